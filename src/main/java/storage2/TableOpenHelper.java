/*
 * Opens a schema-version-1 SQLite database and creates one key/content table in it, with an
 * autoincrement _id and no uniqueness on key. SQLiteOpenHelper calls onCreate when the file is
 * first created, and calls onDowngrade when the file holds a higher version, which drops and
 * rebuilds the table and discards its rows.
 */
package storage2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;

import ga.Logger2;

public class TableOpenHelper extends SQLiteOpenHelper {
    public final String tableName;

    public TableOpenHelper(@NonNull Context context, @NonNull String name, @NonNull String tableName) {
        // A null CursorFactory means default cursors; any file stamped above version 1 triggers
        // onDowngrade.
        super(context, name, null, 1);
        this.tableName = tableName;
    }

    public final void createTable(SQLiteDatabase db) {
        String createSql = "CREATE TABLE " + tableName + " ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT ,"
                + "key TEXT,"
                + "content TEXT"
                + ")"
                + ";";

        // A failed CREATE is printed and, in debug mode, logged; the caller carries on with no
        // table.
        try {
            db.execSQL(createSql);
            if (DatabaseStorage.debug) {
                Logger2.debug("storage_database_db", "create table success, db: " + db.getPath()
                        + " ,table: " + tableName);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            if (DatabaseStorage.debug) {
                Logger2.error("storage_database_db", "create table failed, db: " + db.getPath()
                        + " ,table: " + tableName);
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            String dropSql = "DROP TABLE " + tableName;
            // If the table is absent DROP throws, the catch runs and createTable is skipped.
            db.execSQL(dropSql);
            createTable(db);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
