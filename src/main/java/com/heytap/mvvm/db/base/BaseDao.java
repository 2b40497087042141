package com.heytap.mvvm.db.base;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import java.util.List;

/**
 * Shared write operations inherited by entity DAOs. Inserts use REPLACE, so a row whose key
 * clashes with an existing one replaces that row instead of failing.
 */
public interface BaseDao<T> {

    /**
     * @param item 表对应的实体类
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertItem(T item);

    /**
     * @param items 表对应的实体类列表
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertItems(List<T> items);

    /**
     * @param item 表对应的实体类
     */
    @Update
    void updateItem(T item);

    /**
     * @param item 表对应的实体类
     */
    @Delete
    void deleteItem(T item);
}
