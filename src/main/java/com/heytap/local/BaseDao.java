package com.heytap.local;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import java.util.List;

/**
 * Shared write operations for an entity type T. Insert conflicts use REPLACE, so a row whose key
 * already exists is deleted and then inserted again.
 */
public interface BaseDao<T> {
    /**
     * Insert an object into the table
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertItem(T object);

    /**
     * Insert a list of objects into the table.
     *
     * @return The SQLite row ids
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertItems(List<T> objects);

    /**
     * Update an object from the table
     */
    @Update
    void updateItem(T object);

    /**
     * Delete an object from the table
     */
    @Delete
    void deleteItem(T object);
}
