/*
 * Stores one row per time window in the hot_spot table, keyed by group id, and answers questions
 * about which windows are still running or have ended at a time the caller passes in. One of those
 * queries loads every pictorial row whose group has a running window. Each write binds its
 * arguments to a statement and runs it inside its own transaction, which is marked successful only
 * after the statement completes, so a thrown exception rolls the change back. Each read takes a
 * pooled query, binds any time argument, walks a cursor into new objects, and closes the cursor
 * and returns the query in a finally block. Every time comparison is strict, so a window whose end
 * equals the given time is neither running nor ended.
 */
package com.heytap.pictorial.core.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.heytap.pictorial.core.db.Converters;
import com.heytap.pictorial.core.db.entity.Pictorial;

import app.status2.HotSpotInfoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements HotSpotDao against a single RoomDatabase. The instance keeps ready-made statement
 * wrappers for the fixed-text writes, so repeated calls reuse compiled SQL instead of rebuilding
 * it each time.
 */
public final class HotSpotDao_Impl implements HotSpotDao {
    /**
     * The database that every method works against. Each method calls
     * assertNotSuspendingTransaction on it before the statement runs.
     */
    public final RoomDatabase database;
    /**
     * Builds and binds the INSERT for HotSpotInfoEntity rows. In this class, only insertItems uses
     * it.
     */
    public final EntityInsertionAdapter<HotSpotInfoEntity> insertionAdapter;
    /**
     * One converter instance reused for every row in getActivePictorials, where it turns stored
     * ints and strings into Pictorial's richer field types. How it treats null or unknown stored
     * values is decided in Converters, not here.
     */
    public final Converters converter = new Converters();

    /**
     * Reused by updateTimeRange. Each acquire must be paired with a release so the cached compiled
     * statement can be handed out again. If it is still held, Room compiles a separate copy for
     * the next caller.
     */
    public final SharedSQLiteStatement updateTimesStatement;
    /**
     * Reused by deleteExpired under the same acquire-then-release rule as the other shared
     * statements.
     */
    public final SharedSQLiteStatement deleteExpiredStatement;
    /**
     * Reused by deleteAll. It takes no arguments, so nothing is bound between acquire and execute.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Only wires up the statement wrappers. Room compiles their SQL lazily on the first acquire,
     * so constructing the DAO does not touch the database.
     */
    public HotSpotDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<HotSpotInfoEntity>(database) {
            @Override
            public String createQuery() {
                // An id of 0 is written as NULL through nullif, so an entity whose id is 0 lets
                // SQLite choose the key when `_id` is the table's integer primary key. Any other
                // id, such as 7, is stored as given. OR ABORT makes a constraint clash throw and
                // undo the current statement.
                return "INSERT OR ABORT INTO `hot_spot` (`_id`,`groupId`,`startTime`,`endTime`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, HotSpotInfoEntity value) {
                // Bind positions 1 to 4 must follow the column order in the INSERT text: `_id`,
                // groupId, startTime, endTime. Reordering one side without the other writes values
                // into the wrong columns.
                statement.bindLong(1, value.getId());
                // A null group id is stored as SQL NULL. Such a row can never be matched by the
                // `groupId = ?` or `groupId in (...)` filters used elsewhere in this class.
                if (value.getGroupId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getGroupId());
                }
                // Start and end times are bound as plain longs with no range check. Callers must
                // pass times in the same unit to the comparison methods for the results to be
                // meaningful.
                statement.bindLong(3, value.getStartTime());
                statement.bindLong(4, value.getEndTime());
            }
        };
        this.updateTimesStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Placeholder order is startTime, endTime, groupId, matching bind indexes 1, 2 and
                // 3 in updateTimeRange. Every row carrying the group receives the same new range.
                return "update hot_spot set startTime = ?, endTime = ? where groupId = ?";
            }
        };
        this.deleteExpiredStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The strict less-than is the same test that getExpiredGroupIds uses. The same
                // cut-off time therefore selects the same rows in both methods.
                return "delete from hot_spot where endTime < ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so it removes every hot_spot row regardless of group or
                // time.
                return "delete from hot_spot";
            }
        };
    }

    /**
     * Writes the whole list in one transaction, so it is all-or-nothing. For example, if item 3 of
     * 5 hits a constraint clash under OR ABORT, the exception skips setTransactionSuccessful and
     * endTransaction also rolls back items 1 and 2. An empty list opens and commits a transaction
     * that writes nothing.
     */
    @Override
    public void insertItems(List<HotSpotInfoEntity> items) {
        // Room's guard against calling this blocking method from inside a suspending (coroutine)
        // transaction. It throws rather than proceeding.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The adapter acquires its statement, binds and executes it once per element, and
            // releases it, all inside the transaction opened above.
            insertionAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Gives every row of the group the new start and end times and returns the number of rows
     * changed. For example, two windows stored for "g" both change and the call returns 2. A group
     * with no rows returns 0 and changes nothing.
     */
    @Override
    public int updateTimeRange(String groupId, long startTime, long endTime) {
        database.assertNotSuspendingTransaction();
        // The shared statement is taken before binding and is handed back only in the finally
        // block below, after the transaction ends.
        SupportSQLiteStatement _stmt = updateTimesStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, startTime);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, endTime);
        _argIndex = 3;
        // A null group id binds NULL. In SQL, `groupId = NULL` is never true, so passing null
        // updates no rows, even rows stored with a NULL group, and returns 0.
        if (groupId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, groupId);
        }
        // Arguments are bound before the transaction opens, but the statement runs only inside it.
        // A failure in executeUpdateDelete therefore leaves the table as it was.
        database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            // The transaction is finished first, committing or rolling back, and then the
            // statement is released. Releasing on every path, including exceptions, keeps the
            // cached statement available to later calls.
            database.endTransaction();
            updateTimesStatement.release(_stmt);
        }
    }

    /**
     * Returns the groupId of every hot_spot row, one entry per row, in no defined order because
     * there is no ORDER BY. Duplicates are kept: two windows for "g" give ["g", "g"]. Rows with a
     * NULL group contribute null entries. An empty table gives an empty list.
     */
    @Override
    public List<String> getGroupIds() {
        final String _sql = "select groupId from hot_spot";
        // Takes a pooled query object sized for zero arguments. It must be released in the finally
        // block so the pool can hand it out again.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        // No cancellation signal is passed, so once started the query cannot be cancelled from
        // outside.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // The row count is used only as the list's starting capacity.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                // Column index 0 is used directly because the SELECT names a single column.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query returned to the pool on every path, including
            // when reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns full pictorial rows whose groupId belongs to at least one hot_spot window with
     * endTime greater than nowTime. For example, with windows (g1, end 500) and (g2, end 1500) and
     * nowTime 1000, only pictorials in g2 come back. startTime is not checked, so a window that
     * has not started yet still counts. IN yields each pictorial at most once even if its group
     * has several running windows, and pictorials with a NULL groupId never match.
     */
    @Override
    public List<Pictorial> getActivePictorials(long nowTime) {
        final String _sql = "select * from pictorial where groupId in (select groupId from hot_spot where endTime > ?)";
        // One placeholder, filled with nowTime in the subquery's `endTime > ?` test.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, nowTime);
        database.assertNotSuspendingTransaction();
        // Runs without a cancellation signal. The cursor covers every column of the pictorial
        // table.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Every column index is looked up once before the loop. getColumnIndexOrThrow throws
            // IllegalArgumentException when a name is missing, so renaming a pictorial column
            // without updating this list makes the whole call fail on first use instead of reading
            // the wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
            final int _cursorIndexOfDownType = CursorUtil.getColumnIndexOrThrow(_cursor, "downType");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
            final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deepLink");
            final int _cursorIndexOfInstantAppLink = CursorUtil.getColumnIndexOrThrow(_cursor, "instantAppLink");
            final int _cursorIndexOfClickText = CursorUtil.getColumnIndexOrThrow(_cursor, "clickText");
            final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
            final int _cursorIndexOfCopyrightDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "copyrightDesc");
            final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfShowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "showCount");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
            final int _cursorIndexOfShareCount = CursorUtil.getColumnIndexOrThrow(_cursor, "shareCount");
            final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
            final int _cursorIndexOfDeleteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteCount");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
            final int _cursorIndexOfSync2Core = CursorUtil.getColumnIndexOrThrow(_cursor, "sync2Core");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfOriginId = CursorUtil.getColumnIndexOrThrow(_cursor, "originId");
            final int _cursorIndexOfEnableSave = CursorUtil.getColumnIndexOrThrow(_cursor, "enableSave");
            final int _cursorIndexOfEnableLike = CursorUtil.getColumnIndexOrThrow(_cursor, "enableLike");
            final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
            final int _cursorIndexOfTransparent = CursorUtil.getColumnIndexOrThrow(_cursor, "transparent");
            final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
            final int _cursorIndexOfShowedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "showedCount");
            final int _cursorIndexOfClickUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "clickUrls");
            final int _cursorIndexOfExposeUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "exposeUrls");
            final int _cursorIndexOfLikeUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "likeUrls");
            final int _cursorIndexOfFavoriteUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteUrls");
            final int _cursorIndexOfShareUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrls");
            final int _cursorIndexOfDislikeUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "dislikeUrls");
            final int _cursorIndexOfClickEndUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "clickEndUrls");
            final int _cursorIndexOfExposeEndUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "exposeEndUrls");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfDownloadFinishedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadFinishedTime");
            final int _cursorIndexOfEnableLightShow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableLightShow");
            final int _cursorIndexOfCommentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "commentUrl");
            final int _cursorIndexOfExtraUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "extraUrl");
            final int _cursorIndexOfEnableShareShow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableShareShow");
            final int _cursorIndexOfEnableComment = CursorUtil.getColumnIndexOrThrow(_cursor, "enableComment");
            final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
            final int _cursorIndexOfFavoriteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteTime");
            final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
            final int _cursorIndexOfIsRealTimeAd = CursorUtil.getColumnIndexOrThrow(_cursor, "isRealTimeAd");
            final int _cursorIndexOfUninterestReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "uninterestReasonId");
            final int _cursorIndexOfUninterestReasonName = CursorUtil.getColumnIndexOrThrow(_cursor, "uninterestReasonName");
            final int _cursorIndexOfContentWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentWebUrl");
            final int _cursorIndexOfImageAreaDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imageAreaDeepLink");
            final int _cursorIndexOfContentInstantAppLink = CursorUtil.getColumnIndexOrThrow(_cursor, "contentInstantAppLink");
            final int _cursorIndexOfImageAreaInstantAppLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imageAreaInstantAppLink");
            final int _cursorIndexOfContentDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "contentDeepLink");
            final int _cursorIndexOfTitleWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "titleWebUrl");
            final int _cursorIndexOfTitleDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "titleDeepLink");
            final int _cursorIndexOfTitleInstantAppLink = CursorUtil.getColumnIndexOrThrow(_cursor, "titleInstantAppLink");
            final int _cursorIndexOfImageAreaWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageAreaWebUrl");
            final int _cursorIndexOfIsCheckedServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckedServer");
            final int _cursorIndexOfRequestLikeCountTime = CursorUtil.getColumnIndexOrThrow(_cursor, "requestLikeCountTime");
            final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
            final int _cursorIndexOfThumbWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbWidth");
            final int _cursorIndexOfThumbHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbHeight");
            final int _cursorIndexOfOriginThumbHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "originThumbHeight");
            final int _cursorIndexOfOriginThumbWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "originThumbWidth");
            final int _cursorIndexOfBusinessType = CursorUtil.getColumnIndexOrThrow(_cursor, "businessType");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfIsShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowed");
            final int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showTime");
            final int _cursorIndexOfMarkDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "markDeleted");
            final int _cursorIndexOfRawBusinessType = CursorUtil.getColumnIndexOrThrow(_cursor, "rawBusinessType");
            final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
            final int _cursorIndexOfLightAppUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lightAppUrl");
            final int _cursorIndexOfLightAppExt = CursorUtil.getColumnIndexOrThrow(_cursor, "lightAppExt");
            final int _cursorIndexOfLightAppZipUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lightAppZipUrl");
            final int _cursorIndexOfLightAppZipMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "lightAppZipMd5");
            final int _cursorIndexOfWatermarkScenes = CursorUtil.getColumnIndexOrThrow(_cursor, "watermarkScenes");
            final int _cursorIndexOfWatermarkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "watermarkUrl");
            final int _cursorIndexOfWatermarkThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "watermarkThumbUrl");
            final int _cursorIndexOfBrightPath = CursorUtil.getColumnIndexOrThrow(_cursor, "brightPath");
            final int _cursorIndexOfDetailLinkItems = CursorUtil.getColumnIndexOrThrow(_cursor, "detailLinkItems");
            final int _cursorIndexOfContentLinkItems = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLinkItems");
            final int _cursorIndexOfImageAreaLinkItems = CursorUtil.getColumnIndexOrThrow(_cursor, "imageAreaLinkItems");
            final int _cursorIndexOfTitleLinkItems = CursorUtil.getColumnIndexOrThrow(_cursor, "titleLinkItems");
            final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonData");
            final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
            final int _cursorIndexOfSongListId = CursorUtil.getColumnIndexOrThrow(_cursor, "songListId");
            final int _cursorIndexOfMusicCardJson = CursorUtil.getColumnIndexOrThrow(_cursor, "musicCardJson");
            final int _cursorIndexOfExposeInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "exposeInterval");
            final int _cursorIndexOfClickInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "clickInterval");
            final int _cursorIndexOfIsAttachToWallpaper = CursorUtil.getColumnIndexOrThrow(_cursor, "isAttachToWallpaper");
            final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
            final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceType");
            final int _cursorIndexOfPullScene = CursorUtil.getColumnIndexOrThrow(_cursor, "pullScene");
            final int _cursorIndexOfSubItemIds = CursorUtil.getColumnIndexOrThrow(_cursor, "subItemIds");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfLightScreenText = CursorUtil.getColumnIndexOrThrow(_cursor, "lightScreenText");
            final int _cursorIndexOfLightScreenContent = CursorUtil.getColumnIndexOrThrow(_cursor, "lightScreenContent");
            final int _cursorIndexOfLightScreenWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lightScreenWebUrl");
            final int _cursorIndexOfLightScreenTextGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "lightScreenTextGroupId");
            final int _cursorIndexOfLightScreenTransparent = CursorUtil.getColumnIndexOrThrow(_cursor, "lightScreenTransparent");
            final int _cursorIndexOfLightScreenDisplayIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "lightScreenDisplayIndex");
            final int _cursorIndexOfBrightDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "brightDownloadUrl");
            final int _cursorIndexOfFirstImagePathForTemplateImage = CursorUtil.getColumnIndexOrThrow(_cursor, "firstImagePathForTemplateImage");
            // The column is named interactImageResponse but fills setInteractResponse. Renaming
            // either side means updating this string too.
            final int _cursorIndexOfInteractResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "interactImageResponse");
            final int _cursorIndexOfThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPath");
            // relation_groupId and detail_page_info are snake case, unlike the other columns, so
            // the lookup must use these exact strings.
            final int _cursorIndexOfRelationGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_groupId");
            final int _cursorIndexOfDetailPageInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_page_info");
            final int _cursorIndexOfDownloadThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadThumbUrl");
            // The GalleryMediaId column fills the mediaId field. The names differ, so a search for
            // one does not find the other.
            final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "GalleryMediaId");
            final int _cursorIndexOfOldGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "oldGroupId");
            final int _cursorIndexOfNewImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "newImageId");
            final int _cursorIndexOfNewGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "newGroupId");
            // The cursor count only sizes the list up front; rows are added in cursor order.
            final List<Pictorial> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // A fresh Pictorial per row, filled only through setters. Any field not set below
                // keeps whatever the Pictorial constructor gives it.
                final Pictorial item = new Pictorial();
                // `_id` is read as a primitive long with no null check.
                item.set_id(_cursor.getLong(_cursorIndexOfId));
                // Nullable text columns all follow one pattern: SQL NULL becomes Java null, and
                // anything else is read as a string. An empty stored string therefore stays empty
                // rather than turning into null.
                if (_cursor.isNull(_cursorIndexOfGroupId)) {
                    item.setGroupId(null);
                } else {
                    item.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
                }
                if (_cursor.isNull(_cursorIndexOfImageId)) {
                    item.setImageId(null);
                } else {
                    item.setImageId(_cursor.getString(_cursorIndexOfImageId));
                }
                final int _tmpDownType;
                _tmpDownType = _cursor.getInt(_cursorIndexOfDownType);
                // downType is stored as an int and is handed to the converter, which maps it to
                // the typed value; the int-to-type mapping lives in Converters.
                item.setDownType(converter.intToImageNodeType(_tmpDownType));
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    item.setContent(null);
                } else {
                    item.setContent(_cursor.getString(_cursorIndexOfContent));
                }
                if (_cursor.isNull(_cursorIndexOfWebUrl)) {
                    item.setWebUrl(null);
                } else {
                    item.setWebUrl(_cursor.getString(_cursorIndexOfWebUrl));
                }
                if (_cursor.isNull(_cursorIndexOfDeepLink)) {
                    item.setDeepLink(null);
                } else {
                    item.setDeepLink(_cursor.getString(_cursorIndexOfDeepLink));
                }
                if (_cursor.isNull(_cursorIndexOfInstantAppLink)) {
                    item.setInstantAppLink(null);
                } else {
                    item.setInstantAppLink(_cursor.getString(_cursorIndexOfInstantAppLink));
                }
                if (_cursor.isNull(_cursorIndexOfClickText)) {
                    item.setClickText(null);
                } else {
                    item.setClickText(_cursor.getString(_cursorIndexOfClickText));
                }
                if (_cursor.isNull(_cursorIndexOfTextColor)) {
                    item.setTextColor(null);
                } else {
                    item.setTextColor(_cursor.getString(_cursorIndexOfTextColor));
                }
                if (_cursor.isNull(_cursorIndexOfCopyrightDesc)) {
                    item.setCopyrightDesc(null);
                } else {
                    item.setCopyrightDesc(_cursor.getString(_cursorIndexOfCopyrightDesc));
                }
                if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
                    item.setDownloadUrl(null);
                } else {
                    item.setDownloadUrl(_cursor.getString(_cursorIndexOfDownloadUrl));
                }
                if (_cursor.isNull(_cursorIndexOfMd5)) {
                    item.setMd5(null);
                } else {
                    item.setMd5(_cursor.getString(_cursorIndexOfMd5));
                }
                // Counters and positions are read straight as ints with no isNull check, unlike
                // the text columns. These mappings assume the column always holds a number.
                item.setShowCount(_cursor.getInt(_cursorIndexOfShowCount));
                item.setLocation(_cursor.getInt(_cursorIndexOfLocation));
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    item.setCategory(null);
                } else {
                    item.setCategory(_cursor.getString(_cursorIndexOfCategory));
                }
                // List-valued columns are stored as one string. The raw text, or null, is read
                // into a temporary and passed to stringToStringList, which decides how null and
                // the stored text become a list.
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfLabel);
                }
                item.setLabel(converter.stringToStringList(_tmp));
                item.setViewCount(_cursor.getInt(_cursorIndexOfViewCount));
                item.setShareCount(_cursor.getInt(_cursorIndexOfShareCount));
                item.setLikeCount(_cursor.getInt(_cursorIndexOfLikeCount));
                item.setDeleteCount(_cursor.getInt(_cursorIndexOfDeleteCount));
                if (_cursor.isNull(_cursorIndexOfDownloadState)) {
                    item.setDownloadState(null);
                } else {
                    item.setDownloadState(_cursor.getString(_cursorIndexOfDownloadState));
                }
                final boolean _tmpSync2Core;
                // Flags are stored as integers and any nonzero value counts as true. Stored 1 and
                // 2 both give true; only 0 gives false.
                _tmpSync2Core = _cursor.getInt(_cursorIndexOfSync2Core) != 0;
                item.setSync2Core(_tmpSync2Core);
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    item.setPath(null);
                } else {
                    item.setPath(_cursor.getString(_cursorIndexOfPath));
                }
                if (_cursor.isNull(_cursorIndexOfOriginId)) {
                    item.setOriginId(null);
                } else {
                    item.setOriginId(_cursor.getString(_cursorIndexOfOriginId));
                }
                final boolean _tmpEnableSave;
                _tmpEnableSave = _cursor.getInt(_cursorIndexOfEnableSave) != 0;
                item.setEnableSave(_tmpEnableSave);
                final boolean _tmpEnableLike;
                _tmpEnableLike = _cursor.getInt(_cursorIndexOfEnableLike) != 0;
                item.setEnableLike(_tmpEnableLike);
                final boolean _tmpLiked;
                _tmpLiked = _cursor.getInt(_cursorIndexOfLiked) != 0;
                item.setLiked(_tmpLiked);
                if (_cursor.isNull(_cursorIndexOfTransparent)) {
                    item.setTransparent(null);
                } else {
                    item.setTransparent(_cursor.getString(_cursorIndexOfTransparent));
                }
                final int _tmpImageType;
                _tmpImageType = _cursor.getInt(_cursorIndexOfImageType);
                // imageType is stored as an int and converted with intToImageType, separately from
                // downType, which uses intToImageNodeType.
                item.setImageType(converter.intToImageType(_tmpImageType));
                item.setShowedCount(_cursor.getInt(_cursorIndexOfShowedCount));
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfClickUrls)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfClickUrls);
                }
                // The click, expose, like, favorite, share, dislike and end-URL columns each use
                // the same read-then-convert pattern as the label column.
                item.setClickUrls(converter.stringToStringList(_tmp_1));
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfExposeUrls)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfExposeUrls);
                }
                item.setExposeUrls(converter.stringToStringList(_tmp_2));
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfLikeUrls)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfLikeUrls);
                }
                item.setLikeUrls(converter.stringToStringList(_tmp_3));
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfFavoriteUrls)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfFavoriteUrls);
                }
                item.setFavoriteUrls(converter.stringToStringList(_tmp_4));
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfShareUrls)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfShareUrls);
                }
                item.setShareUrls(converter.stringToStringList(_tmp_5));
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfDislikeUrls)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfDislikeUrls);
                }
                item.setDislikeUrls(converter.stringToStringList(_tmp_6));
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfClickEndUrls)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfClickEndUrls);
                }
                item.setClickEndUrls(converter.stringToStringList(_tmp_7));
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfExposeEndUrls)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfExposeEndUrls);
                }
                item.setExposeEndUrls(converter.stringToStringList(_tmp_8));
                // Time fields are read as raw longs with no conversion; their unit is whatever was
                // stored.
                item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                item.setDownloadFinishedTime(_cursor.getLong(_cursorIndexOfDownloadFinishedTime));
                final boolean _tmpEnableLightShow;
                _tmpEnableLightShow = _cursor.getInt(_cursorIndexOfEnableLightShow) != 0;
                item.setEnableLightShow(_tmpEnableLightShow);
                if (_cursor.isNull(_cursorIndexOfCommentUrl)) {
                    item.setCommentUrl(null);
                } else {
                    item.setCommentUrl(_cursor.getString(_cursorIndexOfCommentUrl));
                }
                if (_cursor.isNull(_cursorIndexOfExtraUrl)) {
                    item.setExtraUrl(null);
                } else {
                    item.setExtraUrl(_cursor.getString(_cursorIndexOfExtraUrl));
                }
                final boolean _tmpEnableShareShow;
                _tmpEnableShareShow = _cursor.getInt(_cursorIndexOfEnableShareShow) != 0;
                item.setEnableShareShow(_tmpEnableShareShow);
                final boolean _tmpEnableComment;
                _tmpEnableComment = _cursor.getInt(_cursorIndexOfEnableComment) != 0;
                item.setEnableComment(_tmpEnableComment);
                item.setCommentCount(_cursor.getInt(_cursorIndexOfCommentCount));
                item.setFavoriteTime(_cursor.getLong(_cursorIndexOfFavoriteTime));
                if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
                    item.setThumbUrl(null);
                } else {
                    item.setThumbUrl(_cursor.getString(_cursorIndexOfThumbUrl));
                }
                final boolean _tmpIsRealTimeAd;
                _tmpIsRealTimeAd = _cursor.getInt(_cursorIndexOfIsRealTimeAd) != 0;
                // Several setters drop the "is" prefix of their column: isRealTimeAd feeds
                // setRealTimeAd, and isCheckedServer, isShowed and isAttachToWallpaper map the
                // same way.
                item.setRealTimeAd(_tmpIsRealTimeAd);
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfUninterestReasonId)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfUninterestReasonId);
                }
                // The two uninterest-reason columns are list columns converted with
                // stringToStringList, not plain strings.
                item.setUninterestReasonId(converter.stringToStringList(_tmp_9));
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfUninterestReasonName)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfUninterestReasonName);
                }
                item.setUninterestReasonName(converter.stringToStringList(_tmp_10));
                if (_cursor.isNull(_cursorIndexOfContentWebUrl)) {
                    item.setContentWebUrl(null);
                } else {
                    item.setContentWebUrl(_cursor.getString(_cursorIndexOfContentWebUrl));
                }
                if (_cursor.isNull(_cursorIndexOfImageAreaDeepLink)) {
                    item.setImageAreaDeepLink(null);
                } else {
                    item.setImageAreaDeepLink(_cursor.getString(_cursorIndexOfImageAreaDeepLink));
                }
                if (_cursor.isNull(_cursorIndexOfContentInstantAppLink)) {
                    item.setContentInstantAppLink(null);
                } else {
                    item.setContentInstantAppLink(_cursor.getString(_cursorIndexOfContentInstantAppLink));
                }
                if (_cursor.isNull(_cursorIndexOfImageAreaInstantAppLink)) {
                    item.setImageAreaInstantAppLink(null);
                } else {
                    item.setImageAreaInstantAppLink(_cursor.getString(_cursorIndexOfImageAreaInstantAppLink));
                }
                if (_cursor.isNull(_cursorIndexOfContentDeepLink)) {
                    item.setContentDeepLink(null);
                } else {
                    item.setContentDeepLink(_cursor.getString(_cursorIndexOfContentDeepLink));
                }
                if (_cursor.isNull(_cursorIndexOfTitleWebUrl)) {
                    item.setTitleWebUrl(null);
                } else {
                    item.setTitleWebUrl(_cursor.getString(_cursorIndexOfTitleWebUrl));
                }
                if (_cursor.isNull(_cursorIndexOfTitleDeepLink)) {
                    item.setTitleDeepLink(null);
                } else {
                    item.setTitleDeepLink(_cursor.getString(_cursorIndexOfTitleDeepLink));
                }
                if (_cursor.isNull(_cursorIndexOfTitleInstantAppLink)) {
                    item.setTitleInstantAppLink(null);
                } else {
                    item.setTitleInstantAppLink(_cursor.getString(_cursorIndexOfTitleInstantAppLink));
                }
                if (_cursor.isNull(_cursorIndexOfImageAreaWebUrl)) {
                    item.setImageAreaWebUrl(null);
                } else {
                    item.setImageAreaWebUrl(_cursor.getString(_cursorIndexOfImageAreaWebUrl));
                }
                item.setCheckedServer(_cursor.getInt(_cursorIndexOfIsCheckedServer) != 0);
                item.setRequestLikeCountTime(_cursor.getLong(_cursorIndexOfRequestLikeCountTime));
                if (_cursor.isNull(_cursorIndexOfSubjectId)) {
                    item.setSubjectId(null);
                } else {
                    item.setSubjectId(_cursor.getString(_cursorIndexOfSubjectId));
                }
                item.setThumbWidth(_cursor.getInt(_cursorIndexOfThumbWidth));
                item.setThumbHeight(_cursor.getInt(_cursorIndexOfThumbHeight));
                item.setOriginThumbHeight(_cursor.getInt(_cursorIndexOfOriginThumbHeight));
                item.setOriginThumbWidth(_cursor.getInt(_cursorIndexOfOriginThumbWidth));
                final int _tmpBusinessType;
                _tmpBusinessType = _cursor.getInt(_cursorIndexOfBusinessType);
                // businessType and rawBusinessType both go through intToBusinessType, so the two
                // fields hold the same kind of value read from different columns.
                item.setBusinessType(converter.intToBusinessType(_tmpBusinessType));
                item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                final boolean _tmpIsShowed;
                _tmpIsShowed = _cursor.getInt(_cursorIndexOfIsShowed) != 0;
                item.setShowed(_tmpIsShowed);
                item.setShowTime(_cursor.getLong(_cursorIndexOfShowTime));
                final boolean _tmpMarkDeleted;
                _tmpMarkDeleted = _cursor.getInt(_cursorIndexOfMarkDeleted) != 0;
                item.setMarkDeleted(_tmpMarkDeleted);
                final int _tmpRawBusinessType;
                _tmpRawBusinessType = _cursor.getInt(_cursorIndexOfRawBusinessType);
                item.setRawBusinessType(converter.intToBusinessType(_tmpRawBusinessType));
                if (_cursor.isNull(_cursorIndexOfExtra)) {
                    item.setExtra(null);
                } else {
                    item.setExtra(_cursor.getString(_cursorIndexOfExtra));
                }
                if (_cursor.isNull(_cursorIndexOfLightAppUrl)) {
                    item.setLightAppUrl(null);
                } else {
                    item.setLightAppUrl(_cursor.getString(_cursorIndexOfLightAppUrl));
                }
                if (_cursor.isNull(_cursorIndexOfLightAppExt)) {
                    item.setLightAppExt(null);
                } else {
                    item.setLightAppExt(_cursor.getString(_cursorIndexOfLightAppExt));
                }
                if (_cursor.isNull(_cursorIndexOfLightAppZipUrl)) {
                    item.setLightAppZipUrl(null);
                } else {
                    item.setLightAppZipUrl(_cursor.getString(_cursorIndexOfLightAppZipUrl));
                }
                if (_cursor.isNull(_cursorIndexOfLightAppZipMd5)) {
                    item.setLightAppZipMd5(null);
                } else {
                    item.setLightAppZipMd5(_cursor.getString(_cursorIndexOfLightAppZipMd5));
                }
                // watermarkScenes is read as a plain int, not converted, even though the
                // neighbouring watermark columns are text.
                item.setWatermarkScenes(_cursor.getInt(_cursorIndexOfWatermarkScenes));
                if (_cursor.isNull(_cursorIndexOfWatermarkUrl)) {
                    item.setWatermarkUrl(null);
                } else {
                    item.setWatermarkUrl(_cursor.getString(_cursorIndexOfWatermarkUrl));
                }
                if (_cursor.isNull(_cursorIndexOfWatermarkThumbUrl)) {
                    item.setWatermarkThumbUrl(null);
                } else {
                    item.setWatermarkThumbUrl(_cursor.getString(_cursorIndexOfWatermarkThumbUrl));
                }
                if (_cursor.isNull(_cursorIndexOfBrightPath)) {
                    item.setBrightPath(null);
                } else {
                    item.setBrightPath(_cursor.getString(_cursorIndexOfBrightPath));
                }
                final String _tmp_11;
                if (_cursor.isNull(_cursorIndexOfDetailLinkItems)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor.getString(_cursorIndexOfDetailLinkItems);
                }
                // The four link-item columns use stringToLinkItems instead of the string-list
                // converter, so each becomes the converter's link-item type.
                item.setDetailLinkItems(converter.stringToLinkItems(_tmp_11));
                final String _tmp_12;
                if (_cursor.isNull(_cursorIndexOfContentLinkItems)) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = _cursor.getString(_cursorIndexOfContentLinkItems);
                }
                item.setContentLinkItems(converter.stringToLinkItems(_tmp_12));
                final String _tmp_13;
                if (_cursor.isNull(_cursorIndexOfImageAreaLinkItems)) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = _cursor.getString(_cursorIndexOfImageAreaLinkItems);
                }
                item.setImageAreaLinkItems(converter.stringToLinkItems(_tmp_13));
                final String _tmp_14;
                if (_cursor.isNull(_cursorIndexOfTitleLinkItems)) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _cursor.getString(_cursorIndexOfTitleLinkItems);
                }
                item.setTitleLinkItems(converter.stringToLinkItems(_tmp_14));
                final String _tmp_15;
                if (_cursor.isNull(_cursorIndexOfJsonData)) {
                    _tmp_15 = null;
                } else {
                    _tmp_15 = _cursor.getString(_cursorIndexOfJsonData);
                }
                // jsonData is stored as text and is turned into an object by
                // stringToImageExtraData.
                item.setJsonData(converter.stringToImageExtraData(_tmp_15));
                item.setCardType(_cursor.getInt(_cursorIndexOfCardType));
                if (_cursor.isNull(_cursorIndexOfSongListId)) {
                    item.setSongListId(null);
                } else {
                    item.setSongListId(_cursor.getString(_cursorIndexOfSongListId));
                }
                if (_cursor.isNull(_cursorIndexOfMusicCardJson)) {
                    item.setMusicCardJson(null);
                } else {
                    item.setMusicCardJson(_cursor.getString(_cursorIndexOfMusicCardJson));
                }
                item.setExposeInterval(_cursor.getInt(_cursorIndexOfExposeInterval));
                item.setClickInterval(_cursor.getInt(_cursorIndexOfClickInterval));
                final boolean _tmpIsAttachToWallpaper;
                _tmpIsAttachToWallpaper = _cursor.getInt(_cursorIndexOfIsAttachToWallpaper) != 0;
                item.setAttachToWallpaper(_tmpIsAttachToWallpaper);
                item.setGroupType(_cursor.getInt(_cursorIndexOfGroupType));
                if (_cursor.isNull(_cursorIndexOfResourceType)) {
                    item.setResourceType(null);
                } else {
                    item.setResourceType(_cursor.getString(_cursorIndexOfResourceType));
                }
                item.setPullScene(_cursor.getInt(_cursorIndexOfPullScene));
                final String _tmp_16;
                if (_cursor.isNull(_cursorIndexOfSubItemIds)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _cursor.getString(_cursorIndexOfSubItemIds);
                }
                // subItemIds is a list column, read and converted like the URL lists above.
                item.setSubItemIds(converter.stringToStringList(_tmp_16));
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                    item.setParentId(null);
                } else {
                    item.setParentId(_cursor.getString(_cursorIndexOfParentId));
                }
                if (_cursor.isNull(_cursorIndexOfLightScreenText)) {
                    item.setLightScreenText(null);
                } else {
                    item.setLightScreenText(_cursor.getString(_cursorIndexOfLightScreenText));
                }
                if (_cursor.isNull(_cursorIndexOfLightScreenContent)) {
                    item.setLightScreenContent(null);
                } else {
                    item.setLightScreenContent(_cursor.getString(_cursorIndexOfLightScreenContent));
                }
                if (_cursor.isNull(_cursorIndexOfLightScreenWebUrl)) {
                    item.setLightScreenWebUrl(null);
                } else {
                    item.setLightScreenWebUrl(_cursor.getString(_cursorIndexOfLightScreenWebUrl));
                }
                if (_cursor.isNull(_cursorIndexOfLightScreenTextGroupId)) {
                    item.setLightScreenTextGroupId(null);
                } else {
                    item.setLightScreenTextGroupId(_cursor.getString(_cursorIndexOfLightScreenTextGroupId));
                }
                if (_cursor.isNull(_cursorIndexOfLightScreenTransparent)) {
                    item.setLightScreenTransparent(null);
                } else {
                    item.setLightScreenTransparent(_cursor.getString(_cursorIndexOfLightScreenTransparent));
                }
                item.setLightScreenDisplayIndex(_cursor.getInt(_cursorIndexOfLightScreenDisplayIndex));
                if (_cursor.isNull(_cursorIndexOfBrightDownloadUrl)) {
                    item.setBrightDownloadUrl(null);
                } else {
                    item.setBrightDownloadUrl(_cursor.getString(_cursorIndexOfBrightDownloadUrl));
                }
                if (_cursor.isNull(_cursorIndexOfFirstImagePathForTemplateImage)) {
                    item.setFirstImagePathForTemplateImage(null);
                } else {
                    item.setFirstImagePathForTemplateImage(_cursor.getString(_cursorIndexOfFirstImagePathForTemplateImage));
                }
                final String _tmp_17;
                if (_cursor.isNull(_cursorIndexOfInteractResponse)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _cursor.getString(_cursorIndexOfInteractResponse);
                }
                // The stored interactImageResponse text is turned into an object by
                // stringToInteractImageResponse before it is set.
                item.setInteractResponse(converter.stringToInteractImageResponse(_tmp_17));
                if (_cursor.isNull(_cursorIndexOfThumbPath)) {
                    item.setThumbPath(null);
                } else {
                    item.setThumbPath(_cursor.getString(_cursorIndexOfThumbPath));
                }
                final String _tmp_18;
                if (_cursor.isNull(_cursorIndexOfRelationGroupId)) {
                    _tmp_18 = null;
                } else {
                    _tmp_18 = _cursor.getString(_cursorIndexOfRelationGroupId);
                }
                // relation_groupId holds several group ids in one string, converted to a list like
                // the other list columns.
                item.setRelationGroupId(converter.stringToStringList(_tmp_18));
                if (_cursor.isNull(_cursorIndexOfDetailPageInfo)) {
                    item.setDetailPageInfo(null);
                } else {
                    item.setDetailPageInfo(_cursor.getString(_cursorIndexOfDetailPageInfo));
                }
                if (_cursor.isNull(_cursorIndexOfDownloadThumbUrl)) {
                    item.setDownloadThumbUrl(null);
                } else {
                    item.setDownloadThumbUrl(_cursor.getString(_cursorIndexOfDownloadThumbUrl));
                }
                if (_cursor.isNull(_cursorIndexOfMediaId)) {
                    item.setMediaId(null);
                } else {
                    item.setMediaId(_cursor.getString(_cursorIndexOfMediaId));
                }
                if (_cursor.isNull(_cursorIndexOfOldGroupId)) {
                    item.setOldGroupId(null);
                } else {
                    item.setOldGroupId(_cursor.getString(_cursorIndexOfOldGroupId));
                }
                if (_cursor.isNull(_cursorIndexOfNewImageId)) {
                    item.setNewImageId(null);
                } else {
                    item.setNewImageId(_cursor.getString(_cursorIndexOfNewImageId));
                }
                if (_cursor.isNull(_cursorIndexOfNewGroupId)) {
                    item.setNewGroupId(null);
                } else {
                    item.setNewGroupId(_cursor.getString(_cursorIndexOfNewGroupId));
                }
                // A row is added only after every field is set. An exception from any converter
                // aborts the whole call with no partial list returned, and the finally block still
                // closes the cursor.
                _result.add(item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Collections.emptyList returns a shared immutable list, so a caller that tries to add to the
     * result gets UnsupportedOperationException.
     */
    public static List<java.lang.Class<?>> emptyClassList() {
        return Collections.emptyList();
    }

    /**
     * Removes windows whose endTime is strictly less than expiredTime and returns the count. For
     * example, with ends 900, 1000 and 1100 and expiredTime 1000, only the 900 row goes and the
     * call returns 1. The 1000 row stays and is also not returned by getActiveHotSpots(1000). If
     * nothing writes in between, getExpiredGroupIds with the same time names exactly the groups of
     * the rows removed here.
     */
    @Override
    public int deleteExpired(long expiredTime) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = deleteExpiredStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, expiredTime);
        // The delete runs in its own transaction, so an exception rolls back any rows it had
        // already removed.
        database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            // As in updateTimeRange, the transaction ends before the shared statement is released,
            // and both happen on every path.
            database.endTransaction();
            deleteExpiredStatement.release(_stmt);
        }
    }

    /**
     * Removes every row and returns how many there were; an empty table gives 0.
     */
    @Override
    public int deleteAll() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            // executeUpdateDelete reports the number of affected rows, which becomes the return
            // value.
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }

    /**
     * Delete multiple hot spot records by their group IDs
     * @param groupIds List of group IDs to delete
     * @return Number of rows deleted
     */
    @Override
    public int deleteGroups(List<String> groupIds) {
        // Builds the IN list to match the input size. For example, ["a", "b"] gives `delete from
        // hot_spot where groupId in (?,?)` with "a" bound at 1 and "b" at 2. The returned count is
        // rows removed and can exceed the list size when a group has several windows. A null list
        // throws at size() before any SQL is built.
        database.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("delete from hot_spot where groupId in (");
        // An empty list produces `in ()`. SQLite accepts this as a test that is always false, so
        // nothing is deleted and the call returns 0.
        final int _inputSize = groupIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled on every call rather than taken from a shared statement, because the number of
        // placeholders changes with the input.
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        // Bind indexes start at 1 and advance once per element, in step with the placeholders. A
        // null element binds NULL, which matches no row. A repeated id binds twice, but each
        // matching row is still deleted and counted once.
        for (String groupId : groupIds) {
            if (groupId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, groupId);
            }
            _argIndex++;
        }
        // Binding is finished before the transaction opens, so only the delete itself runs inside
        // it.
        database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns every hot_spot row in no defined order, with no time filter; an empty table gives an
     * empty list.
     */
    @Override
    public List<HotSpotInfoEntity> getAllHotSpots() {
        final String _sql = "select * from hot_spot";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Indexes are resolved by name, so the physical column order does not matter. A
            // missing column throws IllegalArgumentException before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final List<HotSpotInfoEntity> _result = new ArrayList<HotSpotInfoEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // A new entity per row. A stored NULL group id comes back as null; id and times
                // are read as primitive longs.
                final HotSpotInfoEntity item = new HotSpotInfoEntity();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                item.setId(_tmpId);
                final String _tmpGroupId;
                if (_cursor.isNull(_cursorIndexOfGroupId)) {
                    _tmpGroupId = null;
                } else {
                    _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                }
                item.setGroupId(_tmpGroupId);
                final long _tmpStartTime;
                _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                item.setStartTime(_tmpStartTime);
                final long _tmpEndTime;
                _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                item.setEndTime(_tmpEndTime);
                _result.add(item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Get all hot spots whose end time is after the given time
     * @param nowTime Time to compare end times against
     */
    @Override
    public List<HotSpotInfoEntity> getActiveHotSpots(long nowTime) {
        // Strict greater-than: with nowTime 1000, windows ending at 999, 1000 and 1001 give only
        // the 1001 row. startTime is not compared, so windows that have not begun are included.
        final String _sql = "select * from hot_spot where endTime > ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, nowTime);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Uses the same row mapping as getAllHotSpots; a change to the entity's columns must
            // be made in both.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final List<HotSpotInfoEntity> _result = new ArrayList<HotSpotInfoEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final HotSpotInfoEntity item = new HotSpotInfoEntity();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                item.setId(_tmpId);
                final String _tmpGroupId;
                if (_cursor.isNull(_cursorIndexOfGroupId)) {
                    _tmpGroupId = null;
                } else {
                    _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                }
                item.setGroupId(_tmpGroupId);
                final long _tmpStartTime;
                _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                item.setStartTime(_tmpStartTime);
                final long _tmpEndTime;
                _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                item.setEndTime(_tmpEndTime);
                _result.add(item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }


    /**
     * Get group ids of all hot spots whose end time is before the given time
     * @param now Time to compare end times against
     */
    @Override
    public List<String> getExpiredGroupIds(long now) {
        // Uses the same strict `endTime < ?` predicate as deleteExpired. Results keep duplicates,
        // one per matching row, and null entries for rows stored without a group.
        final String _sql = "select groupId from hot_spot where endTime < ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, now);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                // Index 0 is the only selected column, groupId.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query is returned to the pool, on every path.
            _cursor.close();
            _statement.release();
        }
    }
}
