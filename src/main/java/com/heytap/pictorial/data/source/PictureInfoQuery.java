/*
 * Runs one raw SQL query on the app database's readable connection and wraps the rows in a Result.
 */
package com.heytap.pictorial.data.source;

import android.database.Cursor;

import com.heytap.mvvm.db.base.AppDatabase;
import com.heytap.pictorial.ui.media.PictureInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the user's favourite pictures (the favorite table of the old database) as PictureInfo,
 * newest first; RoomDataBaseHelper.testUpdate lists their image ids.
 */
public class PictureInfoQuery {

    public Result query() {
        List<PictureInfo> data = new ArrayList<>();
        // Try-with-resources closes the cursor even if reading a row throws. Query errors
        // propagate to the caller.
        try (Cursor cursor = AppDatabase.getInstance().getOpenHelper().getReadableDatabase()
                .query("SELECT groupId, imageId FROM favorite ORDER BY favoriteTime DESC")) {
            while (cursor.moveToNext()) {
                PictureInfo info = new PictureInfo();
                // Column indexes follow the SELECT order: 0 is groupId and 1 is imageId. Other
                // PictureInfo fields keep their defaults.
                info.setGroupId(cursor.getString(0));
                info.setImageId(cursor.getString(1));
                data.add(info);
            }
        }
        // An empty table gives an empty list, not null.
        return new Result(data);
    }

    public static class Result {
        /**
         * Keeps the list it was given without copying, so getData returns that same mutable list.
         */
        private final List<PictureInfo> data;

        Result(List<PictureInfo> data) {
            this.data = data;
        }

        public List<PictureInfo> getData() {
            return data;
        }
    }
}
