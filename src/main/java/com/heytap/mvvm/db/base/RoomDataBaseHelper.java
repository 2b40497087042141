/*
 * Creates and migrates the tables of the app's SQLite database through a SupportSQLiteDatabase
 * handle, using only static methods. The table-creation methods run CREATE TABLE IF NOT EXISTS
 * statements built by private string builders. The addColumn family runs ALTER TABLE ADD COLUMN
 * and calls clearDatabases whenever a statement throws. The copy methods read rows through a
 * cursor into ContentValues and write them back; where rows are collected first, the writes run
 * inside one transaction. updateFavorGroupTableValues chooses its rows from the groupIds already
 * in favorite, so its result depends on what favorite holds, such as rows copied there by
 * updateFavorTableValues. validateMigration opens the database so that migration or open errors
 * show up, then clears the databases, sets a flag or exits, depending on the error.
 */
package com.heytap.mvvm.db.base;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.f.a.f;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import com.heytap.pictorial.PictorialApplication;
import com.heytap.pictorial.common.CommonConfig;
import com.heytap.pictorial.common.Logger2;
import com.heytap.pictorial.data.source.PictureInfoQuery;
import com.heytap.pictorial.ui.media.PictureInfo;
import com.heytap.pictorial.utils.PictorialFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Has no instance state; every member is static, and the log tag is the only field.
 */
public class RoomDataBaseHelper {
    private static final String TAG = "RoomDataBaseHelper";

    /**
     * Diagnostic round trip run on the io scheduler: it lists the imageIds returned by
     * PictureInfoQuery, empties favorite, refills it from pictorial, then lists the imageIds
     * again. This lets the two listings be compared around the copy. The context argument is not
     * read.
     */
    public static void testUpdate(final Context context) {
        Observable.create(emitter -> {
            Logger2.logFormat(TAG, "-------------------------------------------------", new Object[0]);
            // The query result's data is cast to a list of PictureInfo, and only each imageId is
            // logged.
            List<PictureInfo> tempList = (List<PictureInfo>) new PictureInfoQuery().query().getData();
            for (PictureInfo info : tempList) {
                Logger2.logFormat(TAG, "imageId = " + (info.getImageId()), new Object[0]);
            }
            SupportSQLiteDatabase db = AppDatabase.getInstance().getOpenHelper().getReadableDatabase();
            // In SQLite "where 1" is true for every row, so this removes all favorite rows before
            // updateFavorTableValues copies the liked pictorial rows back in.
            db.execSQL("delete from favorite where 1");
            updateFavorTableValues(db);
            Logger2.logFormat(TAG, "-------------------------------------------------", new Object[0]);
            List<PictureInfo> tempList2 = (List<PictureInfo>) new PictureInfoQuery().query().getData();
            for (PictureInfo info2 : tempList2) {
                Logger2.logFormat(TAG, "imageId = " + (info2.getImageId()), new Object[0]);
            }
            Logger2.logFormat(TAG, "-------------------------------------------------", new Object[0]);
            // Nothing is emitted besides completion, and subscribe() is called without callbacks,
            // so the Observable serves only to run this block off the main thread.
            emitter.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Moves favourite groups from pic_group into favor_group in three steps: collect the groupIds
     * found in favorite, read the matching pic_group rows into ContentValues, insert them in one
     * transaction, then delete pic_group rows where isFavor=1.
     */
    public static void updateFavorGroupTableValues(SupportSQLiteDatabase db) {
        List<ContentValues> values = new ArrayList<>();
        List<String> favorGroupIds = new ArrayList<>();
        Cursor cursor = null;
        try {
            // 1、获取"favorite"表中的所有GroupIds
            SupportSQLiteQuery sql = f.a("favorite").a(new String[]{"groupId"}).b("groupId").b();
            cursor = db.query(sql);
            // moveToFirst is false on an empty result, which leaves favorGroupIds empty; step 2
            // then keeps its isFavor=1 selection.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String groupId = cursor.getString(cursor.getColumnIndex("groupId"));
                    favorGroupIds.add(groupId);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // A failed read is logged and swallowed, so step 2 proceeds as if favorite held no
            // groupIds.
            Logger2.error(TAG, "[updateGroupTableValues] error = %s", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // 2、从"pic_group"表中获取所有的我的收藏数据
        cursor = null;
        try {
            // Default filter, used only when favorite gave no groupIds.
            String selection = "isFavor" + "=1";
            // 2.1 根据GroupIds进行查询
            if (favorGroupIds.size() > 0) {
                // The groupIds replace the isFavor filter entirely. For example, ids ["g1", "o'k"]
                // give "groupId in ('g1','o''k')", with the quote doubled by
                // generateSelectionByList.
                selection = generateSelectionByList("groupId", favorGroupIds);
            }
            // The selection args are null because the values are written into the selection text
            // itself.
            SupportSQLiteQuery sql = f.a("pic_group").a(selection, null).b();
            cursor = db.query(sql);
            if (cursor != null && cursor.moveToFirst()) {
                // The 17 columns read here are the five from getGroupSql plus the twelve added by
                // addGroupColumns. A pic_group table missing any of them drops into the catch
                // below, and only the rows read before the failure are kept.
                do {
                    ContentValues value = new ContentValues();
                    value.put("groupId", cursor.getString(cursor.getColumnIndex("groupId")));
                    value.put("timeSec", cursor.getString(cursor.getColumnIndex("timeSec")));
                    value.put("source", cursor.getString(cursor.getColumnIndex("source")));
                    value.put("groupType", cursor.getInt(cursor.getColumnIndex("groupType")));
                    value.put("type", cursor.getInt(cursor.getColumnIndex("type")));
                    value.put("title", cursor.getString(cursor.getColumnIndex("title")));
                    value.put("category", cursor.getString(cursor.getColumnIndex("category")));
                    value.put("originGroupId", cursor.getString(cursor.getColumnIndex("originGroupId")));
                    value.put("enableOfflineShow", cursor.getInt(cursor.getColumnIndex("enableOfflineShow")));
                    value.put("startTime", cursor.getInt(cursor.getColumnIndex("startTime")));
                    value.put("endTime", cursor.getInt(cursor.getColumnIndex("endTime")));
                    value.put("_count", cursor.getInt(cursor.getColumnIndex("_count")));
                    value.put("groupDesc", cursor.getString(cursor.getColumnIndex("groupDesc")));
                    value.put("coverImg", cursor.getString(cursor.getColumnIndex("coverImg")));
                    value.put("mediaId", cursor.getString(cursor.getColumnIndex("mediaId")));
                    value.put("enableLightShow", cursor.getInt(cursor.getColumnIndex("enableLightShow")));
                    value.put("position", cursor.getInt(cursor.getColumnIndex("position")));
                    values.add(value);
                } while (cursor.moveToNext());
            } else {
                // This message is also logged when the query returns no rows, not only when the
                // cursor is null.
                Logger2.warn(TAG, "[updateGroupTableValues] cursor == null");
            }
        } catch (Exception e) {
            Logger2.error(TAG, "[updateGroupTableValues] error = %s", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // All inserts share one transaction, so setTransactionSuccessful is reached only if every
        // insert returns without throwing. endTransaction in the finally block then commits or
        // rolls back the whole batch. The 5 is the conflict-algorithm argument of
        // SupportSQLiteDatabase.insert.
        if (values.size() > 0) {
            db.beginTransaction();
            try {
                for (ContentValues value : values) {
                    db.insert("favor_group", 5, value);
                }
                db.setTransactionSuccessful();
            } catch (Exception e) {
                Logger2.error(TAG, "[updateGroupTableValues] error = %s", e);
            } finally {
                db.endTransaction();
            }
        }
        // Runs after the copy whether or not any rows were read or the transaction committed. It
        // always filters on isFavor=1, whichever selection chose the copied rows.
        db.delete("pic_group", "isFavor=1", null);
    }

    /**
     * Copies every pictorial row with liked=1 into favorite, keeping only the columns that both
     * tables share. Each cell is converted by its runtime SQLite type. Errors are logged, not
     * thrown, so callers cannot tell whether any row was copied.
     */
    public static void updateFavorTableValues(SupportSQLiteDatabase db) {
        Cursor cursor = null;
        Cursor pictorialCruros = null;
        try {
            Set<String> colNames = new HashSet<>();
            // 1、获取"favorite"表中的列名
            SupportSQLiteQuery sql = f.a("favorite").b();
            // Favorite is queried only for its column names, which the cursor reports even when
            // the table has no rows.
            cursor = db.query(sql);
            if (cursor != null) {
                String[] columns = cursor.getColumnNames();
                if (columns != null) {
                    for (String col : columns) {
                        colNames.add(col);
                    }
                }
            }
            // 2、从"pictorial"表中获取所有的已经收藏的数据
            if (!colNames.isEmpty()) {
                // 2.1 查询所有的可用列并设置到新的values
                sql = f.a("pictorial").a("liked=?",new String[]{"1"}).b();
                Logger2.logFormat(TAG,"sql: "+sql.getSql(),new Object[0]);
                pictorialCruros = db.query(sql);
                if (pictorialCruros != null) {
                    String[] columns = pictorialCruros.getColumnNames();
                    // One ContentValues is reused for every row and cleared after each insert.
                    ContentValues values = new ContentValues();
                    if (columns != null) {
                        while (pictorialCruros.moveToNext()) {
                            for (String col : columns) {
                                // Columns that favorite lacks are skipped, so pictorial may carry
                                // extra columns without breaking the insert.
                                if (colNames.contains(col)) {
                                    int index = pictorialCruros.getColumnIndex(col);
                                    int colType = pictorialCruros.getType(index);
                                    // Only STRING, INTEGER and FLOAT cells are copied. NULL and
                                    // BLOB cells are left out of values, so those favorite columns
                                    // get their table default. For example, imageId "abc", liked 1
                                    // and path NULL give {imageId="abc", liked=1}.
                                    if (colType == Cursor.FIELD_TYPE_STRING) {
                                        values.put(col, pictorialCruros.getString(index));
                                    } else if (colType == Cursor.FIELD_TYPE_INTEGER) {
                                        // Integer cells are read with getInt and stored as Java
                                        // ints.
                                        values.put(col, pictorialCruros.getInt(index));
                                    } else if (colType == Cursor.FIELD_TYPE_FLOAT) {
                                        values.put(col, pictorialCruros.getFloat(index));
                                    }
                                }
                            }
                            // 3、把本行数据插入到favorite表
                            db.insert("favorite", 4, values);
                            // Without this clear, a column that is NULL in this row would keep the
                            // previous row's value, because NULL cells never overwrite values.
                            values.clear();
                        }
                    }
                }
            } else {
                Logger2.logFormat(TAG,"empty col names",new Object[0]);
            }
        } catch (Throwable e) {
            Logger2.error(TAG, "[updateFavorTableValues] error = %s", e);
        } finally {
            // Each cursor is closed through its own guarded call, so a failing close on the first
            // cursor still lets the second one close.
            safelyCloseCursor(cursor);
            safelyCloseCursor(pictorialCruros);
        }
    }


    /**
     * Accepts null and swallows anything close throws, so it can be called from finally blocks
     * without hiding the original exception.
     */
    private static void safelyCloseCursor(Cursor cursor) {
        try {
            if (cursor != null) {
                cursor.close();
            }
        } catch (Throwable ex) {
            // ignore
        }
    }

    /**
     * Builds an SQL "column in (...)" clause with the values written inline. It returns null for a
     * null or empty list. Integer values go in bare; everything else is quoted as text with each
     * single quote doubled. For example, "groupId" with [7, "a'b"] gives "groupId in (7,'a''b')".
     * Long or other numeric types are quoted, because only Integer is checked. A null element
     * becomes the text 'null'.
     */
    private static <T> String generateSelectionByList(String column, List<T> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        int listSize = list.size();
        StringBuffer builder = new StringBuffer(column + " in (");
        for (int i = 0; i < listSize; i++) {
            T value = list.get(i);
            // Only the last element is written without a trailing comma, which is what makes the
            // closing parenthesis valid.
            if (i == listSize - 1) {
                if (value instanceof Integer) {
                    builder.append(value);
                } else {
                    builder.append("'" + String.valueOf(value).replace("'", "''") + "'");
                }
            } else {
                if (value instanceof Integer) {
                    builder.append(value);
                } else {
                    builder.append("'");
                    builder.append(String.valueOf(value).replace("'", "''"));
                    builder.append("'");
                }
                builder.append(",");
            }
        }
        builder.append(")");
        return builder.toString();
    }

    /**
     * Copies createTime from tableName into pic_group, matching rows by groupId. The rows are read
     * first, then all updates run in one transaction. When tableName has no rows, nothing is
     * written.
     */
    public static void updateGroupTableCreateTime(SupportSQLiteDatabase db, String tableName) {
        List<ContentValues> values = new ArrayList<>();
        Cursor cursor = null;
        try {
            //1、获取所有分组的创建时间
            SupportSQLiteQuery sql = f.a(tableName).a(new String[]{"groupId", "createTime"}).b("groupId").b();
            cursor = db.query(sql);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    ContentValues value = new ContentValues();
                    value.put("groupId", cursor.getString(cursor.getColumnIndex("groupId")));
                    // createTime is read as a long, so values beyond int range are kept whole.
                    value.put("createTime", cursor.getLong(cursor.getColumnIndex("createTime")));
                    values.add(value);
                } while (cursor.moveToNext());
            } else {
                // This message is also logged for an empty result, not only for a null cursor.
                Logger2.warn(TAG, "[updateGroupTableCreateTime] cursor == null");
            }
        } catch (Exception e2) {
            Logger2.error(TAG, "[updateGroupTableCreateTime] error = %s", e2);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (values.size() > 0) {
            db.beginTransaction();
            try {
                for (ContentValues value : values) {
                    // The ContentValues also carries groupId, so each matching pic_group row has
                    // groupId set to its own value along with createTime. A null groupId becomes
                    // the text "null" in the where argument. The 5 is the conflict-algorithm
                    // argument of update.
                    db.update("pic_group", 5, value, "groupId=?", new String[]{String.valueOf(value.get("groupId"))});
                }
                // Reached only if every update returns without throwing; otherwise endTransaction
                // rolls back the whole batch.
                db.setTransactionSuccessful();
            } catch (Exception e) {
                Logger2.error(TAG, "[updateGroupTableCreateTime] error = %s", e);
            } finally {
                db.endTransaction();
            }
        }
    }

    /**
     * Forces the database open so that open-time failures are caught here instead of at first use.
     * The outcome depends on the exception. An IllegalStateException whose message contains
     * "Migration" (case-sensitive) deletes the databases. An open failure only records a flag. Any
     * other exception ends the process.
     */
    public static void validateMigration() {
        // Returns without action when no database instance exists.
        if (AppDatabase.getInstance() == null) {
            return;
        }
        try {
            AppDatabase.getInstance().getOpenHelper().getWritableDatabase();
        } catch (IllegalStateException e) {
            Logger2.log(TAG, "validateMigration IllegalStateException : " + e.getMessage());
            // An IllegalStateException whose message lacks "Migration" is only logged, and the
            // method returns normally.
            if (e.getMessage().contains("Migration")) {
                clearDatabases();
            }
        } catch (Exception e) {
            String errorMsg = e.getMessage();
            // The message check needs the text "Could not open database". The flag stored in
            // CommonConfig is left for other code to read.
            if (!TextUtils.isEmpty(errorMsg) && errorMsg.contains("Could not open database")) {
                Log.i(TAG, "[validateMigration] error = " + errorMsg);
                CommonConfig.getInstance().setDatabaseOpenFailed(true);
            } else {
                Logger2.log(TAG, "validateMigration Exception : " + e.getMessage());
                // Exits with status 0 for every remaining exception.
                System.exit(0);
            }
        }
    }

    /**
     * Deletes the whole "databases" folder under the app's data directory, then closes the
     * AppDatabase instance. The files are removed before the close, so the open instance does not
     * outlive the deletion.
     */
    public static void clearDatabases() {
        Logger2.log(TAG, "clearDatabases");
        File folder = new File(PictorialApplication.getInstance().getApplicationContext().getApplicationInfo().dataDir + "/databases");
        PictorialFileUtils.deleteFile(folder);
        AppDatabase.getInstance().close();
    }

    /**
     * Runs one ALTER TABLE ADD COLUMN statement. For example, ("pic_group", "position", "INTEGER",
     * "-1") gives "ALTER TABLE pic_group ADD COLUMN position INTEGER DEFAULT -1". defValue is
     * appended as written, so a text default must carry its own quotes. Any exception from
     * execSQL, including one for a column that already exists, deletes the databases folder
     * through clearDatabases.
     */
    public static void addColumn(SupportSQLiteDatabase db, String tableName,
                                 String columnName, String columnType, String defValue) {
        Logger2.info(TAG, "addColumn to dbTable " + tableName + ", columnName = "
                + columnName + ", columnType = " + columnType + ", columnDefault = " + defValue);
        if (null == tableName && null == columnName && null == columnType) {
            return;
        }
        StringBuffer sql = new StringBuffer();
        sql.append("ALTER TABLE ").append(tableName);
        sql.append(" ADD COLUMN ").append(columnName).append(" ").append(columnType);
        // Without a default, existing rows get NULL in the new column.
        if (null != defValue) {
            sql.append(" DEFAULT ").append(defValue);
        }
        try {
            db.execSQL(sql.toString());
        } catch (Exception e) {
            clearDatabases();
            Logger2.log(TAG, "addColumn execSQL Exception : " + e.getMessage());
            return;
        }
    }

    /**
     * Each map key is a column name and each value its SQL type, added with no default. HashMap
     * iteration order is unspecified, so the columns may be added in any order.
     */
    public static void addColumn(SupportSQLiteDatabase db, String tableName, HashMap<String, String> values) {
        if (values != null && values.size() > 0) {
            for (Map.Entry<String, String> entry : values.entrySet()) {
                addColumn(db, tableName, entry.getKey(), entry.getValue(), null);
            }
        }
    }

    /**
     * Adds the source TEXT column to media.
     */
    public static void addMediaSourceColumns(SupportSQLiteDatabase db) {
        // 增加source字段
        addColumn(db, "media", "source", "TEXT", null);
    }

    /**
     * isFavor is added with no default, so rows that already exist hold NULL until set.
     */
    public static void addGroupFavorColumns(SupportSQLiteDatabase db,String tableName) {
        // 增加isFavor字段
        addColumn(db, tableName, "isFavor", "INTEGER", null);
    }

    /**
     * Adds the twelve columns that updateFavorGroupTableValues reads beyond the base columns of
     * getGroupSql. Position is added on its own so it can take DEFAULT -1, which gives every
     * existing row -1.
     */
    public static void addGroupColumns(SupportSQLiteDatabase db,String tableName) {
        // 增加字段
        HashMap<String, String> mapString = new HashMap<>();
        mapString.put("source", "TEXT");
        mapString.put("groupType", "INTEGER");
        mapString.put("title", "TEXT");
        mapString.put("category", "TEXT");
        mapString.put("originGroupId", "TEXT");
        mapString.put("enableOfflineShow", "INTEGER");
        mapString.put("startTime", "INTEGER");
        mapString.put("groupDesc", "TEXT");
        mapString.put("coverImg", "TEXT");
        mapString.put("mediaId", "TEXT");
        mapString.put("enableLightShow", "INTEGER");
        RoomDataBaseHelper.addColumn(db, tableName, mapString);
        addColumn(db, tableName, "position", "INTEGER", "-1");
    }

    /**
     * Only enableShareShow gets a default (0); the other added columns start as NULL in existing
     * rows.
     */
    public static void addFavoriteColumns(SupportSQLiteDatabase db) {
        // 增加字段
        RoomDataBaseHelper.addColumn(db, "favorite", "commentUrl", "TEXT", null);
        RoomDataBaseHelper.addColumn(db, "favorite", "extraUrl", "TEXT", null);
        RoomDataBaseHelper.addColumn(db, "favorite", "enableShareShow", "INTEGER", "0");
        RoomDataBaseHelper.addColumn(db, "favorite", "commentCount", "INTEGER", null);
        RoomDataBaseHelper.addColumn(db, "favorite", "favoriteTime", "INTEGER", null);
        RoomDataBaseHelper.addColumn(db, "favorite", "thumbUrl", "TEXT", null);
    }

    /**
     * Uses the fixed favorite schema from getSqlString; IF NOT EXISTS makes a repeated call a
     * no-op.
     */
    public static void createFavoriteTable(SupportSQLiteDatabase db) {
        Logger2.info(TAG, "create table favorite");
        db.execSQL(getSqlString("favorite"));
    }

    /**
     * The table starts with only the base group columns; addGroupColumns adds the rest for
     * whatever table name it is given.
     */
    public static void createFavorGroupTable(SupportSQLiteDatabase db) {
        Logger2.info(TAG, "create table favor_group");
        db.execSQL(getGroupSql("favor_group"));
    }

    public static void createUnInterestTable(SupportSQLiteDatabase db) {
        Logger2.info(TAG, "create table pic_uninterest");
        db.execSQL(getUnInterestSql());
    }

    public static void createUnInterestLogTable(SupportSQLiteDatabase db) {
        Logger2.info(TAG, "create table pic_uninterest_log");
        db.execSQL(getUnInterestLogSql());
    }

    public static void createHtmlAssetTable(SupportSQLiteDatabase db) {
        Logger2.info(TAG, "create table html_static_asset");
        db.execSQL(getHtmlAssetSql());
    }

    /**
     * The full schema is written inline with backquoted names, and IF NOT EXISTS lets this run on
     * a database that already has the table.
     */
    public static void createInteractionPictorialTable(SupportSQLiteDatabase db) {
        Logger2.info(TAG, "create table interaction_pictorial");
        db.execSQL("CREATE TABLE IF NOT EXISTS `interaction_pictorial` " +
                "(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "`groupId` TEXT, `imageId` TEXT, " +
                "`type` INTEGER, `content` TEXT, " +
                "`webUrl` TEXT, `deepLink` TEXT, " +
                "`instantAppLink` TEXT, `clickText` TEXT, " +
                "`textColor` TEXT, `copyrightDesc` TEXT, " +
                "`downloadUrl` TEXT, `md5` TEXT, " +
                "`showCount` INTEGER, `location` INTEGER, " +
                "`category` TEXT, `label` TEXT, " +
                "`viewCount` INTEGER, `shareCount` INTEGER, " +
                "`likeCount` INTEGER, `deleteCount` INTEGER, " +
                "`downloadState` TEXT, `path` TEXT, " +
                "`originId` TEXT, `enableSave` INTEGER, " +
                "`enableLike` INTEGER, `liked` INTEGER, " +
                "`transparent` TEXT, `imageType` INTEGER, " +
                "`showedCount` INTEGER, `clickUrls` TEXT, " +
                "`exposeUrls` TEXT, `likeUrls` TEXT, " +
                "`favoriteUrls` TEXT, `shareUrls` TEXT, " +
                "`dislikeUrls` TEXT, `clickEndUrls` TEXT, `exposeEndUrls` TEXT, " +
                "`createTime` INTEGER, " +
                "`enableLightShow` INTEGER, `commentUrl` TEXT, " +
                "`extraUrl` TEXT, `enableShareShow` INTEGER, " +
                "`commentCount` INTEGER, `favoriteTime` INTEGER, " +
                "`thumbUrl` TEXT, `isRealTimeAd` INTEGER, " +
                "`fileMd5` TEXT, `fileUrl` TEXT, " +
                "`filePath` TEXT, `fileDownloadState` TEXT, " +
                "`fileUnzipPath` TEXT, `fileType` INTEGER, " +
                "`uninterestReasonId` TEXT, `uninterestReasonName` TEXT, " +
                "`contentWebUrl` TEXT, " +
                "`imageAreaDeepLink` TEXT, `contentInstantAppLink` TEXT, " +
                "`imageAreaInstantAppLink` TEXT, `contentDeepLink` TEXT, " +
                "`titleWebUrl` TEXT, `titleDeepLink` TEXT, `titleInstantAppLink` TEXT, " +
                "`imageAreaWebUrl` TEXT, " +
                "`isCheckedServer` INTEGER, `requestLikeCountTime` INTEGER, `subjectId` TEXT, " +
                "`thumbWidth` INTEGER, `thumbHeight` INTEGER, " +
                "`originThumbHeight` INTEGER, `originThumbWidth` INTEGER, " +
                "`shareVideoUrl` TEXT, `pictorialButton` TEXT, `trackings` TEXT)");
    }

    /**
     * Creates video_info, then a unique index on imageId. The index text reads "CREATE UNIQUE
     * INDEX 'index_video_info_imageId' ON 'video_info'  ('imageId')". That statement has no IF NOT
     * EXISTS, so this method must run only when the index is absent; otherwise execSQL throws.
     */
    public static void createVideoInfoTable(SupportSQLiteDatabase db) {
        Logger2.info(TAG, "create table video_info");
        db.execSQL(getVideoInfoSql());
        StringBuffer indexSql = new StringBuffer();
        indexSql.append("CREATE UNIQUE INDEX");
        indexSql.append(" '").append("index_").append("video_info" + "_")
                .append("imageId").append("' ");
        indexSql.append("ON ").append("'").append("video_info").append("' ");
        indexSql.append(" ('").append("imageId").append("')");
        db.execSQL(indexSql.toString());
    }

    /**
     * Adds favoriteTime and thumbUrl to both pictorial and advertisement, and followTime to media.
     */
    public static void addVersionNightColumns(SupportSQLiteDatabase db) {
        // favoriteTime
        RoomDataBaseHelper.addColumn(db, "pictorial", "favoriteTime", "INTEGER", null);
        RoomDataBaseHelper.addColumn(db, "advertisement", "favoriteTime", "INTEGER", null);
        // thumbUrl
        RoomDataBaseHelper.addColumn(db, "pictorial", "thumbUrl", "TEXT", null);
        RoomDataBaseHelper.addColumn(db, "advertisement", "thumbUrl", "TEXT", null);
        RoomDataBaseHelper.addColumn(db, "media", "followTime", "INTEGER", null);
    }

    /**
     * Adds the same file and uninterest columns to pictorial, advertisement and favorite, then the
     * nine link columns through the map overload, then createTime to both group tables. Each call
     * stands alone: one that fails calls clearDatabases, and the calls after it still run.
     */
    public static void addVersionThirteenColumns(SupportSQLiteDatabase db) {
        // fileMd5
        RoomDataBaseHelper.addColumn(db, "pictorial", "fileMd5", "TEXT", null);
        RoomDataBaseHelper.addColumn(db, "pictorial", "fileUrl", "TEXT", null);
        RoomDataBaseHelper.addColumn(db, "pictorial", "filePath", "TEXT", null);
        RoomDataBaseHelper.addColumn(db, "pictorial", "fileDownloadState", "TEXT", null);
        RoomDataBaseHelper.addColumn(db, "pictorial", "fileUnzipPath", "TEXT", null);
        RoomDataBaseHelper.addColumn(db, "pictorial", "fileType", "INTEGER", null);

        RoomDataBaseHelper.addColumn(db, "advertisement", "fileMd5", "TEXT", null);
        RoomDataBaseHelper.addColumn(db, "advertisement", "fileUrl", "TEXT", null);
        RoomDataBaseHelper.addColumn(db, "advertisement", "filePath", "TEXT", null);
        RoomDataBaseHelper.addColumn(db, "advertisement", "fileDownloadState", "TEXT", null);
        RoomDataBaseHelper.addColumn(db, "advertisement", "fileUnzipPath", "TEXT", null);
        RoomDataBaseHelper.addColumn(db, "advertisement", "fileType", "INTEGER", null);

        RoomDataBaseHelper.addColumn(db, "favorite", "fileMd5", "TEXT", null);
        RoomDataBaseHelper.addColumn(db, "favorite", "fileUrl", "TEXT", null);
        RoomDataBaseHelper.addColumn(db, "favorite", "filePath", "TEXT", null);
        RoomDataBaseHelper.addColumn(db, "favorite", "fileDownloadState", "TEXT", null);
        RoomDataBaseHelper.addColumn(db, "favorite", "fileUnzipPath", "TEXT", null);
        RoomDataBaseHelper.addColumn(db, "favorite", "fileType", "INTEGER", null);

        // uninterestReasonId
        RoomDataBaseHelper.addColumn(db, "pictorial", "uninterestReasonId", "TEXT", null);
        RoomDataBaseHelper.addColumn(db, "advertisement", "uninterestReasonId", "TEXT", null);
        RoomDataBaseHelper.addColumn(db, "favorite", "uninterestReasonId", "TEXT", null);
        // uninterestReasonName
        RoomDataBaseHelper.addColumn(db, "pictorial", "uninterestReasonName", "TEXT", null);
        RoomDataBaseHelper.addColumn(db, "advertisement", "uninterestReasonName", "TEXT", null);
        RoomDataBaseHelper.addColumn(db, "favorite", "uninterestReasonName", "TEXT", null);
        // 增加链接相关字段
        HashMap<String, String> mapString = new HashMap<>();
        mapString.put("titleWebUrl", "TEXT");
        mapString.put("titleDeepLink", "TEXT");
        mapString.put("titleInstantAppLink", "TEXT");
        mapString.put("contentWebUrl", "TEXT");
        mapString.put("contentDeepLink", "TEXT");
        mapString.put("contentInstantAppLink", "TEXT");
        mapString.put("imageAreaWebUrl", "TEXT");
        mapString.put("imageAreaDeepLink", "TEXT");
        mapString.put("imageAreaInstantAppLink", "TEXT");
        // The same map instance is reused for the three tables, because addColumn only reads it.
        RoomDataBaseHelper.addColumn(db, "pictorial", mapString);
        RoomDataBaseHelper.addColumn(db, "advertisement", mapString);
        RoomDataBaseHelper.addColumn(db, "favorite", mapString);

        //创建时间
        RoomDataBaseHelper.addColumn(db, "pic_group", "createTime", "INTEGER", null);
        RoomDataBaseHelper.addColumn(db, "favor_group", "createTime", "INTEGER", null);
    }

    /**
     * Adds isRealTimeAd to the three tables that hold picture rows.
     */
    public static void addRealTimeADColumns(SupportSQLiteDatabase db) {
        // 增加字段isRealTimeAd
        RoomDataBaseHelper.addColumn(db, "pictorial", "isRealTimeAd", "INTEGER", null);
        RoomDataBaseHelper.addColumn(db, "advertisement", "isRealTimeAd", "INTEGER", null);
        RoomDataBaseHelper.addColumn(db, "favorite", "isRealTimeAd", "INTEGER", null);
    }

    /**
     * Builds the favorite schema, for example "CREATE TABLE IF NOT EXISTS favorite (_id INTEGER
     * PRIMARY KEY AUTOINCREMENT,groupId TEXT,...,createTime INTEGER)". These column names, plus
     * any added later, are the names updateFavorTableValues matches against pictorial.
     */
    private static String getSqlString(String tableName) {
        StringBuffer sqlString = new StringBuffer();
        sqlString.append("CREATE TABLE IF NOT EXISTS ");
        sqlString.append(tableName).append(" (");
        sqlString.append("_id").append(" INTEGER PRIMARY KEY AUTOINCREMENT,");
        sqlString.append("groupId").append(" TEXT,");
        sqlString.append("imageId").append(" TEXT,");
        sqlString.append("type").append(" INTEGER,");
        sqlString.append("content").append(" TEXT,");
        sqlString.append("webUrl").append(" TEXT,");
        sqlString.append("deepLink").append(" TEXT,");
        sqlString.append("instantAppLink").append(" TEXT,");
        sqlString.append("clickText").append(" TEXT,");
        sqlString.append("textColor").append(" TEXT,");
        sqlString.append("copyrightDesc").append(" TEXT,");
        sqlString.append("downloadUrl").append(" TEXT,");
        sqlString.append("md5").append(" TEXT,");
        sqlString.append("showCount").append(" INTEGER,");
        sqlString.append("location").append(" INTEGER,");
        sqlString.append("category").append(" TEXT,");
        sqlString.append("label").append(" TEXT,");
        sqlString.append("viewCount").append(" INTEGER,");
        sqlString.append("shareCount").append(" INTEGER,");
        sqlString.append("likeCount").append(" INTEGER,");
        sqlString.append("deleteCount").append(" INTEGER,");
        sqlString.append("downloadState").append(" TEXT,");
        sqlString.append("path").append(" TEXT,");
        sqlString.append("originId").append(" TEXT, ");
        sqlString.append("enableSave").append(" INTEGER, ");
        sqlString.append("enableLike").append(" INTEGER, ");
        sqlString.append("liked").append(" INTEGER, ");
        sqlString.append("transparent").append(" TEXT, ");
        sqlString.append("imageType").append(" INTEGER, ");
        sqlString.append("showedCount").append(" INTEGER, ");
        sqlString.append("clickUrls").append(" TEXT, ");
        sqlString.append("exposeUrls").append(" TEXT, ");
        sqlString.append("likeUrls").append(" TEXT, ");
        sqlString.append("favoriteUrls").append(" TEXT, ");
        sqlString.append("shareUrls").append(" TEXT, ");
        sqlString.append("dislikeUrls").append(" TEXT, ");
        sqlString.append("clickEndUrls").append(" TEXT, ");
        sqlString.append("shareVideoUrl").append(" INTEGER, ");
        sqlString.append("enableComment").append(" INTEGER, ");
        sqlString.append("commentCount").append(" TEXT, ");
        sqlString.append("exposeEndUrls").append(" TEXT, ");
        sqlString.append("createTime").append(" INTEGER");
        sqlString.append(")");
        return sqlString.toString();
    }

    /**
     * Only _id, groupId, type, _count, endTime and timeSec are created here.
     */
    private static String getGroupSql(String tableName) {
        StringBuffer sqlString = new StringBuffer();
        sqlString.append("CREATE TABLE IF NOT EXISTS ");
        sqlString.append(tableName).append(" (");
        sqlString.append("_id").append(" INTEGER PRIMARY KEY AUTOINCREMENT,");
        sqlString.append("groupId").append(" TEXT, ");
        sqlString.append("type").append(" INTEGER, ");
        sqlString.append("_count").append(" INTEGER, ");
        sqlString.append("endTime").append(" INTEGER, ");
        sqlString.append("timeSec").append(" TEXT");
        sqlString.append(")");
        return sqlString.toString();
    }

    /**
     * Schema for pic_uninterest: group and image ids with a text recordTime.
     */
    private static String getUnInterestSql() {
        StringBuffer sqlString = new StringBuffer();
        sqlString.append("CREATE TABLE IF NOT EXISTS ");
        sqlString.append("pic_uninterest").append(" (");
        sqlString.append("_id").append(" INTEGER PRIMARY KEY AUTOINCREMENT,");
        sqlString.append("groupId").append(" TEXT, ");
        sqlString.append("imageId").append(" TEXT, ");
        sqlString.append("recordTime").append(" TEXT");
        sqlString.append(")");
        return sqlString.toString();
    }

    /**
     * Schema for pic_uninterest_log. Its own text id column sits beside the _id primary key.
     */
    private static String getUnInterestLogSql() {
        StringBuffer sqlString = new StringBuffer();
        sqlString.append("CREATE TABLE IF NOT EXISTS ");
        sqlString.append("pic_uninterest_log").append(" (");
        sqlString.append("_id").append(" INTEGER PRIMARY KEY AUTOINCREMENT,");
        sqlString.append("id").append(" TEXT, ");
        sqlString.append("version").append(" TEXT, ");
        sqlString.append("reasonId").append(" TEXT, ");
        sqlString.append("reasonName").append(" TEXT, ");
        sqlString.append("originGroupId").append(" TEXT, ");
        sqlString.append("originImageId").append(" TEXT, ");
        sqlString.append("_count").append(" INTEGER");
        sqlString.append(")");
        return sqlString.toString();
    }

    /**
     * Schema for html_static_asset; expireTime is stored as TEXT, while force and isLocalExist are
     * integers.
     */
    private static String getHtmlAssetSql() {
        StringBuffer sqlString = new StringBuffer();
        sqlString.append("CREATE TABLE IF NOT EXISTS ");
        sqlString.append("html_static_asset").append(" (");
        sqlString.append("_id").append(" INTEGER PRIMARY KEY AUTOINCREMENT,");
        sqlString.append("md5").append(" TEXT, ");
        sqlString.append("rule").append(" TEXT, ");
        sqlString.append("cdnUrl").append(" TEXT, ");
        sqlString.append("path").append(" TEXT, ");
        sqlString.append("expireTime").append(" TEXT, ");
        sqlString.append("force").append(" INTEGER, ");
        sqlString.append("isLocalExist").append(" INTEGER, ");
        sqlString.append("filePath").append(" TEXT");
        sqlString.append(")");
        return sqlString.toString();
    }

    /**
     * Builds the video_info schema. imageId is NOT NULL UNIQUE, and every numeric media field is
     * NOT NULL DEFAULT 0, so an insert that leaves them out stores 0. For example, the smplRate
     * part reads "smplRate INTEGER NOT NULL DEFAULT 0, ". Only the last column has no trailing
     * comma before the closing parenthesis.
     */
    private static String getVideoInfoSql() {
        StringBuffer sqlString = new StringBuffer();
        sqlString.append("CREATE TABLE IF NOT EXISTS ");
        sqlString.append("video_info").append(" (");
        sqlString.append("_id").append(" INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,");

        sqlString.append("imageId").append(" TEXT NOT NULL UNIQUE, ");

        // Audio
        sqlString.append("audio").append(" TEXT, ");
        sqlString.append("smplRate").append(" INTEGER NOT NULL DEFAULT ").append(0).append(", ");
        sqlString.append("channel").append(" INTEGER NOT NULL DEFAULT ").append(0).append(", ");
        sqlString.append("bitrate").append(" INTEGER NOT NULL DEFAULT ").append(0).append(", ");

        // Video
        sqlString.append("video").append(" TEXT, ");
        sqlString.append("width").append(" INTEGER NOT NULL DEFAULT ").append(0).append(", ");
        sqlString.append("height").append(" INTEGER NOT NULL DEFAULT ").append(0).append(", ");
        sqlString.append("frames").append(" INTEGER NOT NULL DEFAULT ").append(0).append(", ");
        // fps is the one REAL column, so fractional frame rates keep their decimal part.
        sqlString.append("fps").append(" REAL NOT NULL DEFAULT ").append(0).append(", ");

        // Extra
        sqlString.append("duration").append(" INTEGER NOT NULL DEFAULT ").append(0).append(", ");
        sqlString.append("audioSampleNum").append(" INTEGER NOT NULL DEFAULT ").append(0).append(", ");
        sqlString.append("videoSampleNum").append(" INTEGER NOT NULL DEFAULT ").append(0);

        sqlString.append(")");
        return sqlString.toString();
    }
}
