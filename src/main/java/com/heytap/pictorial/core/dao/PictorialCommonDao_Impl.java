/*
 * Holds the RoomDatabase for PictorialCommonDao, overrides no query methods, and reports that it
 * needs no type converters.
 */
package com.heytap.pictorial.core.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class PictorialCommonDao_Impl extends PictorialCommonDao {
    public final RoomDatabase database;

    public PictorialCommonDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
