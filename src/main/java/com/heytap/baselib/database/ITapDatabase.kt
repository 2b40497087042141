package com.heytap.baselib.database

import android.content.ContentValues
import query.QueryOptions

/** Entity-level access to a TapDatabase: rows are objects of the @DbEntity classes. */
interface ITapDatabase {
    enum class InsertType {
        TYPE_INSERT_REPLACE_ON_CONFLICT,
        TYPE_INSERT_IGNORE_ON_CONFLICT
    }

    /** Inserts each entity; returns the new row ids (-1 for a row not written). */
    fun insert(entities: List<Any>, type: InsertType): Array<Long>?

    /** Deletes the rows the where clause selects ("" deletes all); returns how many went. */
    fun delete(where: String, clazz: Class<*>): Int

    fun update(values: ContentValues, where: String, clazz: Class<*>): Int

    fun <T> query(options: QueryOptions, clazz: Class<T>): MutableList<T>?
}
