/*
 * Stores feed ads as rows of the feed_cache SQLite table and rebuilds their links on read. Each
 * row holds the native ad as JSON, plus optional JSON arrays of group-member uids and sub-item
 * uids. The helper calls the create, upgrade and downgrade hooks, and start() schedules one
 * background purge of expired rows. Reads go from getFeedAdsByAdUids, which builds an IN
 * selection, to queryFeedAds, which parses rows and calls back into getFeedAdsByAdUids to load
 * groups and sub-items; two flags stop that recursion after one level. Each query, insert and
 * delete runs under the helper's read or write lock.
 */
package app.feed.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.feed.api.ad.UniqueAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import stats.event.ErrorReporter;
import ad.feed.FeedNativeAd;
import app.feed.util.DownloadEventLogger;
import app.feed.util.FeedUtilities;
import app.feed4.FeedAd;
import executor.BackgroundExecutor2;
import stats.event.ReportEvent;
import logging.Logger2;

/**
 * Responsible for Feed Ads storage and batch operations
 */
public class FeedAdDatabase {

    private static final String TAG = "FeedAdDatabase";

    private final Context context;
    private final DatabaseHelper dbHelper;
    /**
     * Holds a reference back to this object so that its background task can call deleteFeedAds.
     */
    private final ExpireCleaner expiryCleaner;
    private boolean started;

    public FeedAdDatabase(Context context, DatabaseHelper dbHelper) {
        this.context = context;
        this.dbHelper = dbHelper;
        this.expiryCleaner = new ExpireCleaner(context, this);
    }

    public void start() {
        // Only the first call schedules the expiry purge; later calls return at once.
        if (started) {
            return;
        }

        started = true;
        Logger2.debug(TAG, "onStart: ");
        expiryCleaner.clearExpired();
    }

    /**
     * A fresh table already has the two columns that the upgrade path adds.
     */
    public void onDatabaseCreate(SQLiteDatabase db) {
        Logger2.info(TAG, "onDatabaseCreate: db = " + db);
        createTable(db);
    }

    /**
     * Only logs; the table and its rows are left as they are.
     */
    public void onDatabaseDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Logger2.info(TAG, "onDatabaseDowngrade: db = " + db + ", oldVersion = " + oldVersion + ", newVersion = " + newVersion);
    }

    public void onDatabaseUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Logger2.info(TAG, "onDatabaseUpgrade: db = " + db + ", oldVersion = " + oldVersion + ", newVersion = " + newVersion);
        // Both column additions run in one transaction, so a partly applied upgrade is never
        // committed.
        db.beginTransaction();
        try {
            // Each step runs only for databases older than the version that brought its column.
            // The existence check keeps ALTER TABLE from failing on a duplicate column.
            if (oldVersion < 3) {
                if (!FeedUtilities.isTableFieldExist(db, "feed_cache", "group_ad_uids")) {
                    String query = "ALTER TABLE feed_cache ADD COLUMN group_ad_uids TEXT";
                    db.execSQL(query);
                }
            }
            if (oldVersion < 4) {
                if (!FeedUtilities.isTableFieldExist(db, "feed_cache", "sub_item_ad_uids")) {
                    String query = "ALTER TABLE feed_cache ADD COLUMN sub_item_ad_uids TEXT";
                    db.execSQL(query);
                }
            }
            db.setTransactionSuccessful();
            Logger2.info(TAG, "onDatabaseUpgrade: success ");
        } catch (Exception e) {
            Logger2.error(TAG, "onDatabaseUpgrade: exception1 ", e);
            try {
                db.execSQL("DROP TABLE IF EXISTS feed_cache");
                createTable(db);
                db.setTransactionSuccessful();
                Logger2.info(TAG, "onDatabaseUpgrade: deal update exception success");
            } catch (Exception e2) {
                Logger2.error(TAG, "onDatabaseUpgrade: exception2 ", e2);
            }
        } finally {
            db.endTransaction();
        }
    }

    /**
     * expire_time is compared with System.currentTimeMillis() on read and on purge. ad_uid is the
     * lookup key, and ad_data is the JSON that FeedNativeAd.createFromJson parses back.
     */
    private void createTable(SQLiteDatabase db) {
        String sql = "CREATE TABLE feed_cache (id INTEGER PRIMARY KEY AUTOINCREMENT,create_time INTEGER, expire_time INTEGER, ad_uid TEXT, pos_id TEXT,module_id TEXT,ad_data TEXT,group_ad_uids TEXT,sub_item_ad_uids TEXT)";
        db.execSQL(sql);
    }

    /**
     * Both flags are false, so the ad's group and sub-items are resolved as well. Returns null for
     * a null uid, or when the row is missing, invalid, expired or its group is incomplete.
     */
    @Nullable
    public FeedAd getFeedAd(String adUid) {
        if (adUid == null) {
            return null;
        }

        List<String> adUidList = new ArrayList<>();
        adUidList.add(adUid);

        Map<String, FeedAd> ads = getFeedAdsByAdUids(adUidList, false, false);
        if (ads == null || ads.isEmpty()) {
            return null;
        }
        return ads.get(adUid);
    }

    @Nullable
    public Map<String, FeedAd> getFeedAdsByAdUids(List<String> adUidList, boolean recursiveGroup, boolean recursiveSubItems) {
        // A null or empty list gives null. Any other list gives a map, which may be empty.
        if (adUidList == null || adUidList.isEmpty()) {
            return null;
        }

        // For [a1, b2] this builds (ad_uid IN ('a1', 'b2')). sqlEscapeString quotes each value and
        // doubles any single quote inside it, and String.valueOf turns a null element into 'null'.
        StringBuilder selectionBuilder = new StringBuilder();
        selectionBuilder.append("(");
        selectionBuilder.append("ad_uid");
        selectionBuilder.append(" IN (");
        int count = adUidList.size();
        for (int i = 0; i < count; i++) {
            //取出Uid
            selectionBuilder.append(DatabaseUtils.sqlEscapeString(String.valueOf(adUidList.get(i))));
            if (i != count - 1) {
                selectionBuilder.append(", ");
            }
        }
        selectionBuilder.append("))");

        Map<String, FeedAd> adMap = new HashMap<>();
        List<FeedAd> ads = queryFeedAds(selectionBuilder.toString(), recursiveGroup, recursiveSubItems);
        if (ads != null && !ads.isEmpty()) {
            Iterator<FeedAd> it = ads.iterator();
            while (it.hasNext()) {
                FeedAd feedAd = it.next();
                if (feedAd == null) {
                    continue;
                }
                String adUid = feedAd.getAdId();
                // An ad is kept only when checkError() returns an empty string. Rows that fail
                // either check are left out of the map; the iterator removal touches only the
                // local list.
                String result = feedAd.checkError();
                if (TextUtils.isEmpty(result)) {
                    // Kept only if expiry is strictly later than now: an ad expiring exactly now
                    // is dropped, matching the purge rule expire_time <= now. The map is keyed by
                    // getAdId(), so a later row with the same id replaces an earlier one.
                    long expireTime = feedAd.getNativeAd().getAdBase().getExpireTime();
                    if (expireTime > System.currentTimeMillis()) {
                        adMap.put(adUid, feedAd);
                    } else {
                        Logger2.debug(TAG, "getFeedAdsByAdUids: expired, feedAd = " + feedAd);
                        it.remove();
                    }
                } else {
                    Logger2.debug(TAG, "getFeedAdsByAdUids: invalidReason = " + result + ", feedAd = " + feedAd);
                    it.remove();
                }
            }
        }
        return adMap;
    }

    @NonNull
    private List<FeedAd> queryFeedAds(String selection, boolean recursiveGroup, boolean recursiveSubItems) {
        List<FeedAd> feedAds = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getDatabase();
        if (db == null) {
            return feedAds;
        }

        String[] columns = new String[]{"ad_uid", "ad_data", "group_ad_uids", "sub_item_ad_uids"};

        Cursor cursor = null;
        try {
            try {
                // The read lock covers only the query call; the cursor is read afterwards without
                // it.
                dbHelper.lockRead();
                cursor = db.query("feed_cache", columns, selection, null, null, null, null);
            } finally {
                dbHelper.unlockRead();
            }
        } catch (Exception e) {
            Logger2.warn(TAG, "getFeedAds: ", e);
        }

        // groupAds and subItemAds are shared by every row of this cursor; the group and
        // sub-item lists are replaced for each row that uses them.
        List<UniqueAd> groupAdList = new ArrayList<UniqueAd>();
        List<UniqueAd> subItemAdList = new ArrayList<UniqueAd>();
        List<FeedNativeAd> groupAds = new ArrayList<FeedNativeAd>();
        List<FeedNativeAd> subItemAds = new ArrayList<FeedNativeAd>();
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        String adUid = cursor.getString(cursor.getColumnIndex("ad_uid"));
                        String adDataJson = cursor.getString(cursor.getColumnIndex("ad_data"));
                        // The lists of earlier parsed ads are passed only for the flag that is
                        // set, that is, when this query is loading group members or sub-items.
                        FeedNativeAd nativeAd = FeedNativeAd.createFromJson(adDataJson, recursiveGroup ? groupAds : null, recursiveSubItems ? subItemAds : null);
                        //先添加
                        groupAds.add(nativeAd);
                        subItemAds.add(nativeAd);
                        if (nativeAd == null) {
                            continue;
                        }
                        FeedAd feedAd = new FeedAd(nativeAd);
                        feedAd.setAdUid(adUid);
                        String groupAdUids = cursor.getString(cursor.getColumnIndex("group_ad_uids"));
                        List<String> groupAdUidList = FeedUtilities.jsonToList(groupAdUids);
                        Logger2.debug(TAG, "getFeedAds: adUid = " + adUid + ", groupAdUids = " + groupAdUidList + ", asGroup = " + recursiveGroup);
                        // Only the outer level expands groups, and only for more than one uid.
                        // Members are loaded with recursiveGroup true so they don't expand the
                        // group again, but each still resolves its own sub-items.
                        if (!recursiveGroup && groupAdUidList != null) {
                            int groupAdUidSize = groupAdUidList.size();
                            if (groupAdUidSize > 1) {
                                groupAdList = new ArrayList<UniqueAd>();
                                // 获取子列表
                                Map<String, FeedAd> ads = getFeedAdsByAdUids(groupAdUidList, true, false);
                                // Every listed member must come back valid. For [a, b, c] with b
                                // expired, the map holds 2 ads, 2 != 3, and this row is dropped; a
                                // duplicate uid in the list also makes the sizes differ.
                                if (ads != null && ads.size() == groupAdUidSize) {
                                    for (String groupAdUid : groupAdUidList) {
                                        FeedAd groupFeedAd = ads.get(groupAdUid);
                                        if (groupFeedAd != null) {
                                            // All members get the same list object, filled in
                                            // stored order, so each sees the whole group once the
                                            // loop ends.
                                            groupFeedAd.setRelatedAds(groupAdList);
                                            groupAdList.add(groupFeedAd);
                                        }
                                    }
                                    if (groupAdList.size() == groupAdUidSize) {
                                        // The row is replaced by the first member, the group head,
                                        // because addFeedAd writes group_ad_uids only when the ad
                                        // is first in its related list.
                                        feedAd = (FeedAd) groupAdList.get(0);
                                    } else {
                                        feedAd = null;
                                    }
                                } else {
                                    feedAd = null;
                                }
                                Logger2.debug(TAG, "getFeedAds: groupAds.size() = " + groupAdList.size() + ", ads.size() = " + (ads != null ? ads.size() : 0) + ", groupAdUidSize = " + groupAdUidSize);
                            }
                        }
                        String subItemAdUids = cursor.getString(cursor.getColumnIndex("sub_item_ad_uids"));
                        List<String> subItemAdUidList = FeedUtilities.jsonToList(subItemAdUids);
                        Logger2.debug(TAG, "getFeedAds: adUid = " + adUid + ", subItemAdUids = " + subItemAdUidList + ", asSubItem = " + recursiveSubItems);
                        // Only the outer level loads sub-items. They are loaded with
                        // recursiveSubItems true so they don't load their own, but they still
                        // resolve groups, and they are attached to feedAd, which may now be the
                        // group head.
                        if (!recursiveSubItems && subItemAdUidList != null) {
                            int subItemAdUidSize = subItemAdUidList.size();
                            if (subItemAdUidSize > 0) {
                                subItemAdList = new ArrayList<UniqueAd>();
                                // 获取子列表
                                Map<String, FeedAd> ads = getFeedAdsByAdUids(subItemAdUidList, false, true);
                                // If feedAd was set to null by a failed group lookup above, no
                                // list is attached.
                                if (feedAd != null && ads != null && ads.size() == subItemAdUidSize) {
                                    // The list is attached empty and filled below in stored uid
                                    // order, and only when every sub-item came back valid.
                                    feedAd.setAdList(subItemAdList);
                                    for (String subItemAdUid : subItemAdUidList) {
                                        FeedAd subFeedAd = ads.get(subItemAdUid);
                                        if (subFeedAd != null) {
                                            subItemAdList.add(subFeedAd);
                                        }
                                    }
                                }
                                Logger2.debug(TAG, "getFeedAds: subItems.size() = " + subItemAdList.size() + ", ads.size() = " + (ads != null ? ads.size() : 0) + ", size = " + subItemAdUidSize);
                            }
                        }

                        if (feedAd != null) {
                            feedAds.add(feedAd);
                        } else {
                            // Rows whose group lookup failed are left out of the result.
                            Logger2.debug(TAG, "getFeedAds: feedAd is null, adUid = " + adUid);
                        }

                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                // Reported twice with the same message: once as a real-time download event and
                // once to the error reporter.
                Logger2.error(TAG, "getFeedAds: ", e);
                String msg = FeedUtilities.getErrorMessage(e);
                DownloadEventLogger.obtain(context, 14)
                        .setMethod("getFeedAds")
                        .setMessage(msg)
                        .setRealtime(true)
                        .report();

                ErrorReporter.getInstance(context).report(new ReportEvent.ReportEventBuilder()
                        .setTag(TAG)
                        .setMethod("getFeedAds")
                        .setThrowable(e)
                        .setMessage(msg)
                        .build());

            } finally {
                try {
                    cursor.close();
                } catch (Exception closeException) {
                    // a failure while closing the cursor is ignored
                }
            }
        }

        Logger2.debug(TAG, "getFeedAds: selection = " + selection + ", feedAds = " + feedAds);

        return feedAds;
    }

    /**
     * Does nothing for a null ad or one whose extra info disables persistence. Each call inserts a
     * new row, so the same uid can be stored more than once.
     */
    public void addFeedAd(FeedAd feedAd) {
        if (feedAd == null) {
            return;
        }

        boolean persistentEnable = feedAd.getMaterialInfo().getExtraInfo().isPersistentEnable();
        Logger2.debug(TAG, "addFeedAd: feedAd = " + feedAd + ", isPersistentEnable = " + persistentEnable);
        if (!persistentEnable) {
            return;
        }

        FeedNativeAd nativeAd = feedAd.getMaterialInfo();

        ContentValues values = new ContentValues();
        // 添加字段
        values.put("create_time", nativeAd.getLoadedTime());
        values.put("expire_time", nativeAd.getAdBase().getExpireTime());
        //唯一标识
        values.put("ad_uid", feedAd.getAdId());
        values.put("pos_id", nativeAd.getPosId());
        values.put("module_id", nativeAd.getAdBase().getModuleId());
        values.put("ad_data", nativeAd.toJson().toString());

        List<UniqueAd> list = feedAd.getRelatedAds();
        // The group is written only on its head: the related list must hold more than one ad and
        // begin with this ad. Other members store no group column, so reading one of them alone
        // does not rebuild the group.
        if (list != null && list.size() > 1 && TextUtils.equals(list.get(0).getAdId(), feedAd.getAdId())) {
            JSONArray groupAdUidArray = toUidArray(list);
            if (groupAdUidArray != null) {
                Logger2.debug(TAG, "addFeedAd: groupAdUidArray = " + groupAdUidArray);
                values.put("group_ad_uids", groupAdUidArray.toString());
            }
        }

        // Left as NULL when there is no child with a non-empty id.
        JSONArray subItemAdUidArray = toUidArray(feedAd.getChildAds());
        if (subItemAdUidArray != null) {
            Logger2.debug(TAG, "addFeedAd: subItemAdUidArray = " + subItemAdUidArray);
            values.put("sub_item_ad_uids", subItemAdUidArray.toString());
        }
        // With no database the ad is dropped; insert errors are only logged.
        SQLiteDatabase db = dbHelper.getDatabase();
        if (db != null) {
            try {
                try {
                    dbHelper.lockWrite();
                    db.insert("feed_cache", null, values);
                } finally {
                    dbHelper.unlockWrite();
                }
            } catch (Exception e) {
                Logger2.exception(TAG, "addFeedAd: ", e);
            }
        }
    }

    /** Deletes every cached ad row; returns how many went. */
    public int clear() {
        return deleteFeedAds(null);
    }

    /**
     * A null whereClause deletes every row. Returns 0 when the database is missing or the delete
     * throws.
     */
    private int deleteFeedAds(String whereClause) {
        int count = 0;
        SQLiteDatabase db = dbHelper.getDatabase();
        if (db != null) {
            try {
                try {
                    dbHelper.lockWrite();
                    count = db.delete("feed_cache", whereClause, null);
                } finally {
                    dbHelper.unlockWrite();
                }
            } catch (Exception e) {
                Logger2.exception(TAG, "deleteFeedAds: ", e);
            }
        }
        Logger2.debug(TAG, "deleteFeedAds: whereClause = " + whereClause + ", count = " + count);
        return count;
    }

    @Nullable
    private static JSONArray toUidArray(@Nullable List<UniqueAd> ads) {
        if (ads == null || ads.isEmpty()) {
            return null;
        }
        List<String> uidList = new ArrayList<String>();
        for (Iterator<UniqueAd> iterator = ads.iterator(); iterator.hasNext(); ) {
            UniqueAd ad = iterator.next();
            if (ad == null) {
                continue;
            }
            String adId = ad.getAdId();
            if (TextUtils.isEmpty(adId)) {
                continue;
            }
            uidList.add(adId);
        }
        if (!uidList.isEmpty()) {
            return FeedUtilities.listToJsonArray(uidList);
        }
        return null;
    }

    /**
     * Purges expired rows on the background executor, so start() does not wait for the delete.
     */
    private static class ExpireCleaner {

        private final FeedAdDatabase owner;

        public ExpireCleaner(Context context, FeedAdDatabase owner) {
            this.owner = owner;
        }

        public void clearExpired() {
            BackgroundExecutor2.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    // The time is read when the task runs, not when it is scheduled. A row whose
                    // expire_time equals that time is deleted.
                    String expiryExpr = "expire_time <= " + System.currentTimeMillis();
                    owner.deleteFeedAds(expiryExpr);
                }
            });
        }

    }
}
