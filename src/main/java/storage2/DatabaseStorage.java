/*
 * Persists string-keyed values in one SQLite table through a Converter that turns each value into
 * the text stored in the content column beside its key. Each operation opens the helper's writable
 * database, and failures inside these methods are printed and swallowed, so callers see null, an
 * empty map or no effect instead of an exception. Batch writes share one transaction; single
 * writes do not. The key column is not unique, so put adds a row per call, get reads the first
 * match, and remove, replace and removeAll touch every matching row.
 */
package storage2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ga.Logger2;

import java.util.HashMap;
import java.util.Map;

import app.storage4.Converter;
import app.storage4.MapCache;

public class DatabaseStorage<T> implements MapCache<String, T> {
    /**
     * Global switch, also read by TableOpenHelper; when true each operation logs its table, key
     * and result.
     */
    public static boolean debug = false;

    @NonNull
    public final Converter<T> converter;
    @NonNull
    public final SQLiteOpenHelper helper;
    @NonNull
    public final String table;

    /**
     * Only builds the helper; the database file and table are opened lazily on the first
     * getWritableDatabase call.
     */
    public DatabaseStorage(@NonNull Context context, @NonNull String dbName, @NonNull String table, @NonNull Converter<T> converter) {
        this.helper = new TableOpenHelper(context, dbName, table);
        this.table = table;
        this.converter = converter;
    }

    @Nullable
    public static String readColumn(@NonNull Cursor c, @NonNull String columnName) {
        // getColumnIndex gives -1 for a column the cursor lacks, which maps to null here rather
        // than an exception.
        int index = c.getColumnIndex(columnName);
        return (index >= 0) ? c.getString(index) : null;
    }

    public static void closeCursorQuietly(Cursor cursor) {
        try {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void endTransactionQuietly(SQLiteDatabase db) {
        // Null when getWritableDatabase threw before any transaction began, so there is nothing to
        // end.
        if (db == null) {
            return;
        }
        try {
            // Commits only if setTransactionSuccessful ran first; otherwise every change since
            // beginTransaction is rolled back.
            db.endTransaction();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @NonNull
    public final ContentValues toContentValues(@NonNull String key, @NonNull T value) {
        ContentValues values = new ContentValues();
        // These column names must match the schema built in TableOpenHelper.createTable.
        values.put("key", key);
        values.put("content", converter.serialize(value));
        return values;
    }

    @Override
    public T remove(@NonNull String key) {
        // Reads the value first so it can be returned; an absent key returns null without issuing
        // a delete.
        T oldValue = get(key);
        if (oldValue == null) {
            return null;
        }

        String where = "key=?";
        try {
            SQLiteDatabase database = helper.getWritableDatabase();
            // Deletes every row carrying the key; the old value is still returned if this call
            // throws.
            int rows = database.delete(this.table, where, new String[]{key});
            if (debug) {
                Logger2.debug("storage_database_db", "table: " + this.table + ", delete: " + key
                        + ", count: " + rows + ", value: " + oldValue);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return oldValue;
    }

    @NonNull
    public final Pair<String, T> readEntry(@NonNull Cursor cursor) {
        String key = readColumn(cursor, "key");
        String content = readColumn(cursor, "content");
        // A null content column reaches the converter as an empty string.
        T value = this.converter.deserialize((content != null) ? content : "");
        return new Pair<>(key, value);
    }

    @Override
    public T get(@NonNull String key) {
        T t = null;

        Cursor cursor = null;
        try {
            SQLiteDatabase database = helper.getWritableDatabase();
            String sel = "key=?";
            String[] selectionArgs = new String[]{key};
            cursor = database.query(this.table, null, sel, selectionArgs, null, null, null);
            // Only the first row in cursor order is read; rows added for the same key by repeated
            // put calls are ignored here.
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                Pair<String, T> pair = readEntry(cursor);
                return pair.second;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeCursorQuietly(cursor);
        }
        // Still null here when no row matched or the query threw.
        return t;
    }

    @Override
    public void put(@NonNull String key, @NonNull T value) {
        try {
            SQLiteDatabase database = helper.getWritableDatabase();
            // Adds a new row even when the key already exists; SQLiteDatabase.insert reports
            // failure as -1 instead of throwing.
            long rowId = database.insert(this.table, null, toContentValues(key, value));
            if (debug) {
                Logger2.debug("storage_database_db", "table: " + this.table + ", insert: " + key
                        + ", rowId: " + rowId + ", value: " + value);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void replace(@NonNull String key, @NonNull T value) {
        try {
            SQLiteDatabase database = helper.getWritableDatabase();
            String whereClause = "key=?";
            String[] whereArgs = new String[]{key};
            // Rewrites every row with the key; a missing key changes 0 rows and inserts nothing.
            int rowsAffected = database.update(this.table, toContentValues(key, value), whereClause, whereArgs);
            if (debug) {
                Logger2.debug("storage_database_db", "table: " + this.table + ", update: " + key
                        + ", count: " + rowsAffected + ", value: " + value);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes every row with each key. Entries with an empty key or null value are skipped,
     * all inside one transaction.
     */
    @Override
    public void removeAll(@NonNull Map<String, T> elementMap) {
        // Returns before opening the database, so an empty map costs no transaction.
        if (elementMap.isEmpty()) {
            return;
        }

        SQLiteDatabase database = null;
        try {
            database = helper.getWritableDatabase();
            database.beginTransaction();
            for (Map.Entry<String, T> element : elementMap.entrySet()) {
                String key = element.getKey();
                T value = element.getValue();
                if (TextUtils.isEmpty(key) || value == null) {
                    continue;
                }
                String whereClause = "key=?";
                String[] whereArgs = new String[]{key};
                // Rows are matched by key alone; the value is only checked for null and logged.
                int rowsAffected = database.delete(this.table, whereClause, whereArgs);
                if (debug) {
                    Logger2.debug("storage_database_db", "table: " + this.table + ", delete: " + key
                            + ", count: " + rowsAffected + ", value: " + value);
                }
            }
            // Committed only when the whole loop finishes. Any exception rolls back every delete
            // in the batch.
            database.setTransactionSuccessful();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            endTransactionQuietly(database);
        }
    }

    @Override
    public void putAll(@NonNull Map<String, T> elementMap) {
        // Same early exit, skip rules and single transaction as removeAll.
        if (elementMap.isEmpty()) {
            return;
        }

        SQLiteDatabase database = null;
        try {
            database = helper.getWritableDatabase();
            // All inserts share this transaction, so an exception anywhere in the loop leaves
            // endTransaction to roll back every insert of the batch.
            database.beginTransaction();

            for (Map.Entry<String, T> element : elementMap.entrySet()) {
                String key = element.getKey();
                T value = element.getValue();
                if (TextUtils.isEmpty(key) || value == null) {
                    continue;
                }
                ContentValues values = toContentValues(key, value);
                long rowId = database.insert(this.table, null, values);
                if (debug) {
                    Logger2.debug("storage_database_db", "table: " + this.table + ", insert: " + key
                            + ", count: " + rowId + ", value: " + value);
                }
            }
            database.setTransactionSuccessful();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            endTransactionQuietly(database);
        }
    }

    @Override
    @NonNull
    public Map<String, T> getAll() {
        Map<String, T> elementMap = new HashMap<String, T>();

        Cursor cursor = null;
        try {
            SQLiteDatabase database = helper.getWritableDatabase();
            String selection = null;
            String[] selectionArgs = null;
            // A null selection reads every row of the table.
            cursor = database.query(table, null, selection, selectionArgs, null, null, null);

            if (debug) {
                int count = (cursor == null) ? 0 : cursor.getCount();
                Logger2.debug("storage_database_db", "query: total, table: " + this.table + ", cursor: " + count);
            }

            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                do {
                    // A row that fails to deserialize is printed and skipped; the remaining rows
                    // are still collected.
                    try {
                        Pair<String, T> pair = readEntry(cursor);
                        String key = pair.first;
                        if (TextUtils.isEmpty(key)) {
                            // In a do-while, continue jumps to the moveToNext condition, so
                            // skipped rows do not stall the loop.
                            continue;
                        }
                        T value = pair.second;
                        if (value == null) {
                            continue;
                        }
                        // For duplicate keys the row read last overwrites earlier ones, whereas
                        // get keeps the first.
                        elementMap.put(key, value);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } while (cursor.moveToNext());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            closeCursorQuietly(cursor);
        }
        return elementMap;
    }
}
