/*
 * Wraps the "apps" content provider in static methods that read and write per-user game records
 * held as GameInfoRow objects. Single-row reads filter by whichever fields of a probe row are set,
 * and always return the first matching row. Writes first try an update keyed by user_id and
 * app_id, then insert when no row changed. Multi-row and play-count reads turn query failures into
 * IllegalStateException, while the update path, the people count and the by-id reader return
 * false, 0 or null instead. The stored package name is shared state that AppProvider.onCreate
 * reads to register a second authority.
 */
package com.nearme.instant.minigame.game.content;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nearme.instant.minigame.game.content.model.GameInfoRow;
import com.nearme.instant.runtime.AtlasFollowTracker;
import com.nearme.instant.runtime.BrowseAnimations;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class ProviderAppHelper {

    /**
     * 数量-0
     */
    private static int _COUNT_ZERO = 0;

    /**
     * Stays null until SetPackageName is called; AppProvider.onCreate skips the extra authority
     * while it is null or empty.
     */
    private static String _package_name;
    private static final String _TAG = "runtime_provider";

    public static void SetPackageName(String packname) {
        _package_name = packname;
    }
    public static String GetPackageName() {
        return _package_name;
    }

    /**
     * Builds one update per row that sets removed to 1 where user_id and app_id match, then sends
     * them all in a single applyBatch, which AppProvider runs inside one transaction. Remote and
     * batch exceptions are only printed, so the caller cannot tell whether the batch was applied.
     * An empty list sends an empty batch.
     */
    public static void BatchUpdateGameRemoved(List<GameInfoRow> lst) {
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        for (GameInfoRow info: lst) {
            String selection = String.format("%s = ? and %s = ? ", "user_id", "app_id");
            String[] selectionArgs = {String.valueOf(info.userID), String.valueOf(info.gameID)};
            ContentProviderOperation op = ContentProviderOperation.newUpdate(_GetContentURI())
                    .withValue("removed", 1)
                    .withSelection(selection, selectionArgs)
                    .withYieldAllowed(true)
                    .build();
            ops.add(op);
        }
        try {
            Context context = AtlasFollowTracker.getAppContext();
            context.getContentResolver().applyBatch(AppProvider.authority, ops);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (OperationApplicationException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the matching rows outright rather than setting the removed flag, and returns true
     * when at least one row was deleted.
     */
    public static boolean RemoveGameInfo(String userID, String gameID) {
        Context context = AtlasFollowTracker.getAppContext();
        ContentResolver cr = context.getContentResolver();
        String selection = String.format("%s = ? and %s = ? ", "user_id", "app_id");
        String[] selectionArgs = {String.valueOf(userID), String.valueOf(gameID)};
        int effect_count = cr.delete(_GetContentURI(), selection, selectionArgs);
        return effect_count > _COUNT_ZERO;
    }

    /**
     * Only the two ids are set on the probe row, so _GetGameInfo filters on user_id and app_id
     * alone and returns the first match, or null when no row matches.
     */
    public static @Nullable GameInfoRow GetGameInfoByUserIDAndGameID(@NonNull String userID, @NonNull String gameID) {
        GameInfoRow row = new GameInfoRow();
        row.userID = userID;
        row.gameID = gameID;
        // Readers treat a failed query as no row; only the play-count writers must stop on it.
        try {
            return _GetGameInfo(row);
        } catch (IllegalStateException e) {
            return null;
        }
    }

    /**
     * The row carries only the ids and the extra text, so an update rewrites just those columns.
     * When extraString is empty, the extend column is left out and the stored value stays as it
     * was.
     */
    public static boolean UpdateExtra(String userID, String gameID, String extraString) {
        GameInfoRow row = new GameInfoRow();
        row.userID = userID;
        row.gameID = gameID;
        row.extraInfo = extraString;
        return UpdateOrInsertGameInfo(row);
    }

    /**
     * 游戏玩过之后，最后插入或者更新数据库的方法
     * @param userID 用户id
     * @param gameID 游戏id
     * @param extraInfo 额外信息
     */
    public static void InsertOrUpdateExtraAndPlay(final String userID, final String gameID, final String extraInfo) {
        // Only null ids are rejected here; empty strings pass and are checked again by the update
        // and insert paths.
        if(userID == null || gameID == null) {
            return;
        }

        GameInfoRow row = new GameInfoRow();
        row.userID = userID;
        row.gameID = gameID;
        // Query failures raise IllegalStateException, which is not caught here, so nothing is
        // written in that case.
        GameInfoRow oldRow = _GetGameInfo(row);
        if(oldRow == null) {
            GameInfoRow newRow = new GameInfoRow();
            newRow.userID = userID;
            newRow.gameID = gameID;
            newRow.played = 1;
            newRow.extraInfo = extraInfo;
            // Stored in seconds since the epoch, not milliseconds.
            newRow.lastPlayTime = System.currentTimeMillis() / 1000;
            UpdateOrInsertGameInfo(newRow);
        } else {
            // The row read back carries every stored column except reserve, so the update rewrites
            // removed and the auth flags with their current values. Example: played 3 becomes 4.
            oldRow.played++;
            oldRow.extraInfo = extraInfo;
            oldRow.lastPlayTime = System.currentTimeMillis() / 1000;
            UpdateOrInsertGameInfo(oldRow);
        }
    }

    /**
     * 插入或更新游戏数据，不存在的情况下，做新增操作，反之，做更新操作
     * @param row 待操作的新数据
     */
    public static boolean UpdateOrInsertGameInfo(@NonNull GameInfoRow row) {
        // Update first, so an existing row keeps the columns this row leaves null. An insert
        // happens only when the update changed no rows, was rejected, or threw.
        if(false == UpdateGameInfo(row)) {
            if (true == _InsertGameInfo(row)) {
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * 通过ContentProvider更新游戏信息
     */
    public static boolean UpdateGameInfo(@NonNull GameInfoRow row) {
        Context context = AtlasFollowTracker.getAppContext();

        ContentResolver cr = context.getContentResolver();
        String selection = String.format("%s = ? and %s = ? ", "user_id", "app_id");

        if(TextUtils.isEmpty(row.userID) || TextUtils.isEmpty(row.gameID)) {
            Log.e(_TAG, String.format("UpdateGameInfo row.userID or row.gameID is empty."));
            return false;
        }

        ContentValues values = _GameInfoRowConvertContentValues(row);

        if(values.size() == 0) {
            return false;
        }

        int effect_count;
        try {
            effect_count = cr.update(_GetContentURI(), values, selection, new String[]{row.userID, row.gameID});
        } catch (Exception e) {
            Log.e(_TAG, "UpdateGameInfo exception:", e);
            return false;
        }
        return effect_count > _COUNT_ZERO;
    }

    /**
     * Column indexes follow the projection order, from 0 for user_id to 11 for reserve. userID is
     * copied from the argument rather than read from column 0. Any failure is rethrown as
     * IllegalStateException carrying only the message text. The cursor is closed in all cases.
     */
    public static List<GameInfoRow> GetGameInfoListByUserID(String userID) {
        ArrayList<GameInfoRow> result = new ArrayList<>();
        Context context = AtlasFollowTracker.getAppContext();

        ContentResolver cr = context.getContentResolver();
        String selection = String.format("%s = ?", "user_id");
        String[] selectionArgs = {String.valueOf(userID)};
        Cursor cursor = null;
        try {
            cursor = cr.query(_GetContentURI(), new String[]{"user_id", "app_id", "played", "play_at_time", "removed", "auth_location", "auth_record", "auth_user_info", "auth_write_photos_album", "auth_camera", "extend", "reserve"}, selection, selectionArgs, null);
            if(cursor != null) {
                while (cursor.moveToNext()) {
                    GameInfoRow row = new GameInfoRow();
                    row.userID = userID;
                    row.gameID = cursor.getString(1);
                    row.played = cursor.getInt(2);
                    row.lastPlayTime = cursor.getLong(3);
                    row.removed = cursor.getInt(4);
                    row.authLocation = cursor.getInt(5);
                    row.authRecord = cursor.getInt(6);
                    row.authUserInfo = cursor.getInt(7);
                    row.authWritePhoto = cursor.getInt(8);
                    row.authCamera = cursor.getInt(9);
                    row.extraInfo = cursor.getString(10);
                    row.reserve = cursor.getString(11);
                    result.add(row);
                }
            }
        } catch (Exception e) {
            IllegalStateException illegalStateException = new IllegalStateException(String.format("GetGameInfoListByUserID Exception:%s", e));
            throw illegalStateException;
        } finally {
            if (null != cursor && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Returns rows for every user, including rows marked removed. Failures are reported the same
     * way as in GetGameInfoListByUserID.
     */
    public static List<GameInfoRow> GetGameInfoList() {
        LinkedList<GameInfoRow> result = new LinkedList<>();
        Context context = AtlasFollowTracker.getAppContext();

        ContentResolver cr = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = cr.query(_GetContentURI(), new String[]{"user_id", "app_id", "played", "play_at_time", "removed", "auth_location", "auth_record", "auth_user_info", "auth_write_photos_album", "auth_camera", "extend", "reserve"}, null, null, null);
            if(cursor != null) {
                while (cursor.moveToNext()) {
                    GameInfoRow row = new GameInfoRow();
                    row.userID = cursor.getString(0);
                    row.gameID = cursor.getString(1);
                    row.played = cursor.getInt(2);
                    row.lastPlayTime = cursor.getLong(3);
                    row.removed = cursor.getInt(4);
                    row.authLocation =cursor.getInt(5);
                    row.authRecord =cursor.getInt(6);
                    row.authUserInfo =cursor.getInt(7);
                    row.authWritePhoto =cursor.getInt(8);
                    row.authCamera =cursor.getInt(9);
                    row.extraInfo = cursor.getString(10);
                    row.reserve = cursor.getString(11);
                    result.add(row);
                }
            }
        } catch (Exception e) {
            IllegalStateException illegalStateException = new IllegalStateException(String.format("GetGameInfoList Exception:%s", e));
            throw illegalStateException;
        } finally {
            if(cursor != null && false == cursor.isClosed()) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Starts from " 1 = 1 " so that every filter can be added with " and ". Strings are bound as
     * "?" arguments, while numbers are written into the SQL text. Example: userID "u1", gameID
     * "g9" and removed 0 give " 1 = 1  and  user_id = ?  and  app_id = ?  and  removed = '0' "
     * with arguments ["u1", "g9"]. Empty ids add no filter at all.
     */
    private static @Nullable GameInfoRow _GetGameInfo(@NonNull GameInfoRow row) {
        Context context = AtlasFollowTracker.getAppContext();

        GameInfoRow result = null;
        ContentResolver cr = context.getContentResolver();

        Cursor cursorValue = null;
        String selection = " 1 = 1 ";
        ArrayList<String> selectionArgs = new ArrayList<>();
        if(!TextUtils.isEmpty(row.userID)) {
            selection += String.format(" and  %s = ? ", "user_id");
            selectionArgs.add(row.userID);
        }
        if(!TextUtils.isEmpty(row.gameID)) {
            selection += String.format(" and  %s = ? ", "app_id");
            selectionArgs.add(row.gameID);
        }
        if(row.removed != null) {
            selection += String.format(" and  %s = '%s' ", "removed", row.removed);
        }
        if(row.played != null) {
            selection += String.format(Locale.getDefault(), " and  %s = %d ", "played", row.played);
        }
        if(row.authLocation != null) {
            selection += String.format(Locale.getDefault(), " and  %s = %d ", "auth_location", row.authLocation);
        }
        if(row.authUserInfo != null) {
            selection += String.format(Locale.getDefault(), " and  %s = %d ", "auth_user_info", row.authUserInfo);
        }
        if(row.authRecord != null) {
            selection += String.format(Locale.getDefault(), " and  %s = %d ", "auth_record", row.authRecord);
        }
        if(row.authCamera != null) {
            selection += String.format(Locale.getDefault(), " and  %s = %d ", "auth_camera", row.authCamera);
        }
        if(row.authWritePhoto != null) {
            selection += String.format(Locale.getDefault(), " and  %s = %d ", "auth_write_photos_album", row.authWritePhoto);
        }
        if(row.extraInfo != null) {
            selection += String.format(" and  %s = ? ", "extend");
            selectionArgs.add(row.extraInfo);
        }
        try {
            cursorValue = cr.query(_GetContentURI(),
                    new String[]{"user_id",
                            "app_id",
                            "played",
                            "play_at_time",
                            "removed",
                            "auth_location",
                            "auth_record",
                            "auth_user_info",
                            "auth_write_photos_album",
                            "auth_camera",
                            "extend",
                            "reserve"},
                    selection,
                    selectionArgs.toArray(new String[0]), null);
            // Only the first row is read, and reserve is not copied, so it stays null on the
            // result.
            if (cursorValue != null && cursorValue.moveToFirst()) {
                result = new GameInfoRow();
                result.userID = cursorValue.getString(0);
                result.gameID = cursorValue.getString(1);
                result.played = cursorValue.getInt(2);
                result.lastPlayTime = cursorValue.getLong(3);
                result.removed = cursorValue.getInt(4);
                result.authLocation = cursorValue.getInt(5);
                result.authRecord =cursorValue.getInt(6);
                result.authUserInfo =cursorValue.getInt(7);
                result.authWritePhoto =cursorValue.getInt(8);
                result.authCamera =cursorValue.getInt(9);
                result.extraInfo =cursorValue.getString(10);
            }
        } catch (Exception e) {
            Log.e(_TAG, String.format("_GetGameInfo, Exception:%s", e));
            // Every query failure surfaces as IllegalStateException; the cursor is still closed by
            // the finally block.
            throw new IllegalStateException(String.format("_GetGameInfo Exception:%s", e));
        } finally {
            if(null != cursorValue && false == cursorValue.isClosed()) {
                cursorValue.close();
            }
        }
        return result;
    }

    /**
     * Every call in this class goes through this one URI, except BatchUpdateGameRemoved, which
     * names AppProvider.authority directly.
     */
    private static Uri _GetContentURI() {
        return BrowseAnimations.CONTENT_URI;
    }

    /**
     * Returns true once the insert has been issued; the returned Uri is not checked.
     */
    private static boolean _InsertGameInfo(@NonNull GameInfoRow row)
    {
        Context context = AtlasFollowTracker.getAppContext();
        ContentResolver cr = context.getContentResolver();

        if(TextUtils.isEmpty(row.userID) || TextUtils.isEmpty(row.gameID)) {
            Log.e(_TAG, String.format("_InsertGameInfo row.userID or row.gameID is empty."));
            return false;
        }

        ContentValues values = _GameInfoRowConvertContentValues(row);

        if(values.size() == 0) {
            return false;
        }

        cr.insert(_GetContentURI(), values);
        return true;
    }

    /**
     * Null fields are left out, so an update leaves those columns untouched. The extend and
     * reserve text is also left out when empty, so an empty string can never clear a stored value.
     */
    private static @NonNull ContentValues _GameInfoRowConvertContentValues(@NonNull  GameInfoRow row) {
        ContentValues values = new ContentValues();
        if(row.userID != null) {
            values.put("user_id", row.userID);
        }
        if(row.gameID != null) {
            values.put("app_id", row.gameID);
        }
        if(row.played != null) {
            values.put("played", row.played);
        }
        if(row.lastPlayTime != null) {
            values.put("play_at_time", row.lastPlayTime);
        }
        if(row.removed != null) {
            values.put("removed", row.removed);
        }
        if(row.authLocation != null) {
            values.put("auth_location", row.authLocation);
        }
        if(row.authRecord != null) {
            values.put("auth_record", row.authRecord);
        }
        if(row.authUserInfo != null) {
            values.put("auth_user_info", row.authUserInfo);
        }
        if(row.authWritePhoto != null) {
            values.put("auth_write_photos_album", row.authWritePhoto);
        }
        if(row.authCamera != null) {
            values.put("auth_camera", row.authCamera);
        }
        if(false == TextUtils.isEmpty(row.extraInfo)) {
            values.put("extend", row.extraInfo);
        }
        if(false == TextUtils.isEmpty(row.reserve)) {
            values.put("reserve", row.reserve);
        }
        return values;
    }

    /**
     * Counts the rows for one app that are not marked removed, across all users; the selection
     * becomes " 1 = 1  and  app_id = ?  and  removed = 0 ". Any failure is logged and reported as
     * 0.
     */
    public static int GetPeopleCount(String appID) {
        if(TextUtils.isEmpty(appID)) {
            Log.e(_TAG, String.format("getPeopleCountByNoSelf userID or gameID is empty."));
            return 0;
        }
        String[] PROJECTION = {"count(1)"};
        String selection = " 1 = 1 ";
        selection += String.format(" and  %s = ? ", "app_id");

        // Locale.US makes %d print ASCII digits here.
        selection += String.format(Locale.US, " and  %s = %d ", "removed", 0);

        Context context = AtlasFollowTracker.getAppContext();
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;

        int result = _COUNT_ZERO;
        try {
            cursor = contentResolver.query(_GetContentURI(), PROJECTION, selection, new String[]{appID}, null);
            if(cursor != null && cursor.moveToFirst()) {
                result = cursor.getInt(0);
            }
        } catch (Exception e) {
            Log.e(_TAG, String.format("getPeopleCountByNoSelf e:%s", e));
        } finally {
            if (cursor != null && false == cursor.isClosed()) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * 通过ContentProvider插入游戏信息的接口
     * @param userID 用户id
     * @param gameID 游戏id
     * @return 是否插入成功，removed=0
     */
    public static boolean InsertGameIDAndUserID(String userID, String gameID) {
        GameInfoRow row = new GameInfoRow();
        row.userID = userID;
        row.gameID = gameID;
        row.removed = 0;
        if(false == UpdateGameInfo(row)) {
            GameInfoRow new_row = new GameInfoRow();
            new_row.userID = userID;
            new_row.gameID = gameID;
            new_row.removed = 0;
            return _InsertGameInfo(new_row);
        }
        return false;
    }

    /**
     * 增加游戏的play次数，记录不存在时新增
     * @param userID 用户ID
     * @param appID 游戏ID
     */
    public static void SetGameIdPlayIncreaseBySelf(String userID, String appID) {
        Context context = AtlasFollowTracker.getAppContext();

        String selection = String.format("%s = ? and %s = ? ", "user_id", "app_id");
        String[] selectionArgs = {String.valueOf(userID), String.valueOf(appID)};
        int play_count = 0;
        int new_play_count;

        GameInfoRow gameinfo = new GameInfoRow();
        gameinfo.userID = userID;
        gameinfo.gameID = appID;
        GameInfoRow self = _GetGameInfo(gameinfo);
        if(self == null) {
            play_count = 0;
        } else {
            //找出当前表的play_count，没有更新0
            play_count = self.played;
        }
        new_play_count = play_count + 1;
        ContentValues values = new ContentValues();
        values.put("played", new_play_count);
        //更新
        int result = context.getContentResolver().update(_GetContentURI(), values, selection, selectionArgs);
        //数据库不存在，执行insert
        if(result == _COUNT_ZERO) {
            // values still holds played, so the new row is inserted with the incremented count and
            // the two ids.
            values.put("user_id", userID);
            values.put("app_id", appID);
            context.getContentResolver().insert(_GetContentURI(), values);
        }
    }
}
