/*
 * Stores tags as one row per id, stamping each write with the current time, and reads them back
 * newest first. Inserting a tag again replaces its row with a fresh time, which moves it to the
 * top.
 */
package com.cyberia.haokan.lehualock.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cyberia.haokan.lehualock.business.release_works.taglist.TagItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The tags the user gave works on this phone, latest first (a tag used again moves to the top).
 */
public class TagDao {

    static final String TABLE = "tag";

    private final LhRoomDb db;

    TagDao(LhRoomDb db) {
        this.db = db;
    }

    public void insert(TagItem tag) {
        ContentValues values = new ContentValues();
        values.put("id", tag.id);
        values.put("name", tag.name);
        values.put("used_at", System.currentTimeMillis());
        // CONFLICT_REPLACE on the id primary key means re-inserting id 5 removes the old row and
        // writes its name and time anew.
        db.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public List<TagItem> getAll() {
        List<TagItem> tags = new ArrayList<>();
        // Ordered by used_at DESC, so tags written at times 100 and 200 come back with the 200 one
        // first. The try-with-resources block closes the cursor.
        try (Cursor c = db.getReadableDatabase().query(TABLE, new String[]{"id", "name"}, null, null, null, null, "used_at DESC")) {
            while (c.moveToNext()) {
                TagItem tag = new TagItem();
                tag.id = c.getLong(0);
                tag.name = c.getString(1);
                tags.add(tag);
            }
        }
        return tags;
    }
}
