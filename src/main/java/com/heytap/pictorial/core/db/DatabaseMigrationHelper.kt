package com.heytap.pictorial.core.db

import android.database.Cursor
import android.util.Log
import androidx.sqlite.db.SupportSQLiteDatabase
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.FileUtils3

object DatabaseMigrationHelper {

    private const val TAG = "RoomDataBaseHelper"

    /**
     * For example, addColumn(db, "t", "c", "INTEGER", "0") runs ALTER TABLE t ADD COLUMN c INTEGER
     * DEFAULT 0. Each part is pasted in unquoted, so a text default must carry its own quotes. If
     * the table, name or type is null, the method returns with nothing done. An empty name skips
     * the existence check but still reaches the ALTER.
     */
    fun addColumn(
        database: SupportSQLiteDatabase,
        dbTable: String?,
        columnName: String?,
        columnType: String?,
        columnDefault: String?
    ) {
        PictorialLog.logInfo(
            TAG,
            "addColumn to dbTable $dbTable, columnName = $columnName, columnType = $columnType, columnDefault = $columnDefault"
        )
        //1.先判断同名的列是否存在，如果已存在，则不再添加
        if (columnName != null && columnName.isNotEmpty()) {
            // The check runs first because adding a column that already exists makes SQLite fail,
            // and that failure would land in the catch below and wipe every database.
            val exists = checkColumnExists(
                database, dbTable, columnName
            )
            if (exists) {
                PictorialLog.logVerbose(TAG, "addColumn dbTable, there is already has the column!!")
                return
            }
        }
        //2.如果不存在，通过 alter table 方式增加一列
        if (dbTable == null || columnName == null || columnType == null) {
            PictorialLog.logVerbose(TAG, "dbTable or columnName or columnType is null!!")
            return
        }
        val buffer = StringBuffer()
        buffer.append("ALTER TABLE ").append(dbTable)
        buffer.append(" ADD COLUMN ").append(columnName).append(" ")
        buffer.append(columnType)
        if (columnDefault != null) {
            buffer.append(" DEFAULT ").append(columnDefault)
        }
        // Any execSQL failure is swallowed after the reset, so the caller sees a normal return.
        try {
            database.execSQL(buffer.toString())
        } catch (e: java.lang.Exception) {
            PictorialLog.logVerbose(TAG, "addColumn execSQL Exception : " + e.message)
            clearDatabases()
        }
    }


    /**
     * 检查某一列是否存在
     */
    fun checkColumnExists(
        database: SupportSQLiteDatabase,
        tableName: String?,
        columnName: String?
    ): Boolean {
        var cursor: Cursor? = null
        val sql = "PRAGMA table_info($tableName);"
        try {
            // If the query fails, cursor stays null and the method answers false.
            cursor = database.query(sql)
        } catch (e: java.lang.Exception) {
            PictorialLog.logInfo("[checkColumnExists]", "sql query Exception: " + e.message)
        }
        if (cursor != null) {
            // use closes the cursor even when the loop returns true early. The name comparison is
            // exact and case-sensitive.
            cursor.use {
                while (it.moveToNext()) {
                    val columnIndex = it.getColumnIndex("name")
                    if (columnIndex >= 0) {
                        val value = it.getString(columnIndex)
                        if (value == columnName) {
                            return true
                        }
                    }
                }
            }
        } else {
            PictorialLog.logInfo("[checkColumnExists]", "default return false!!")
        }
        return false
    }

    fun clearDatabases() {
        PictorialLog.logVerbose(TAG, "clearDatabases")
        // The files are deleted before the CoreDatabase instance is closed, and callers get no
        // signal that a reset happened.
        FileUtils3.deleteFile(BaseApplication.instance.applicationInfo.dataDir + "/databases")
        CoreDatabase.instance.close()
    }

    fun validateMigration(database: CoreDatabase) {
        try {
            // Reading writableDatabase makes Room open the file and run its migrations, so their
            // errors surface here instead of at the first query.
            database.openHelper.writableDatabase
        } catch (e: java.lang.IllegalStateException) {
            PictorialLog.logVerbose(TAG, "validateMigration IllegalStateException : " + e.message)
            // Only an IllegalStateException whose message mentions Migration resets the data; any
            // other is just logged.
            if (e.message?.contains("Migration") == true) {
                clearDatabases()
            }
        } catch (e: java.lang.Exception) {
            val errorMsg: String? = e.message
            // An open failure is only logged, while any other exception ends the process with exit
            // code 0.
            if (null != errorMsg && errorMsg.isNotEmpty() && errorMsg.contains("Could not open database")) {
                Log.i(TAG, "[validateMigration] error = " + errorMsg)
            } else {
                PictorialLog.logVerbose(TAG, "validateMigration Exception : $errorMsg")
                System.exit(0)
            }

        }
    }

}
