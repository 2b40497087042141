/*
 * Gives raw write access to CoreDatabase's writable database alongside Room's generated queries.
 * putValue turns a Kotlin value into a ContentValues entry, and runInTransaction wraps an action
 * that returns a row count in a transaction, returning -1 on failure. updateMusicValue combines
 * the two to set one column.
 */
package com.heytap.pictorial.core.dao

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.Dao
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.db.CoreDatabase

@Dao
abstract class PictorialCommonDao {
    private val TAG = "PictorialCommonDao"

    fun getDatabase() = CoreDatabase.getInstance().openHelper.writableDatabase

    fun putValue(values: ContentValues, key: String, value: Any?) {
        // Dispatches on the runtime type to the matching ContentValues.put overload; null becomes
        // SQL NULL and any other type throws IllegalArgumentException.
        when (value){
            null -> values.putNull(key)
            is String -> values.put(key, value)
            is Byte -> values.put(key, value)
            is Short -> values.put(key, value)
            is Int -> values.put(key, value)
            is Long -> values.put(key, value)
            is Float -> values.put(key, value)
            is Double -> values.put(key, value)
            is Boolean -> values.put(key, value)
            is ByteArray -> values.put(key, value)
            else -> throw IllegalArgumentException("Unsupported type ${value?.javaClass}")
        }
    }

    fun runInTransaction(callContext: String, action: () -> Int): Int {
        try {
            getDatabase().beginTransaction()
            // setTransactionSuccessful is reached only if the action returns normally.
            // endTransaction in finally then commits; otherwise it rolls back, and the caught
            // error yields -1.
            return action().apply {
                getDatabase().setTransactionSuccessful()
            }
        } catch (e: Throwable) {
            PictorialLog.logInfo(TAG, "[runInTransaction] failed! " +
                    "callContext: $callContext, error: ${e.message}")
        } finally {
            getDatabase().endTransaction()
        }
        return -1
    }

   fun updateMusicValue(table :String,songListId :String,key :String,value :Any?){
       val values = ContentValues()
           putValue(values,key,value)
       // Updates rows for songListId whose cardType is 1; the affected count, or -1, is discarded.
       runInTransaction("updateMusicValue") {
           getDatabase().update(
               table,
               SQLiteDatabase.CONFLICT_NONE,
               values,
               "songListId = ? and cardType = ?",
               arrayOf<Any>(songListId, 1)
           )
       }
   }

}
