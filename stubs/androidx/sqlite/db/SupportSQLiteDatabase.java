// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase (not served); also answers to its shrunk name androidx.f.a.b_2.
package androidx.sqlite.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SupportSQLiteDatabase extends Closeable, androidx.f.a.b_2 {
    SupportSQLiteStatement compileStatement(String sql);

    void beginTransaction();

    void beginTransactionNonExclusive();

    void endTransaction();

    void setTransactionSuccessful();

    boolean inTransaction();

    boolean isOpen();

    int getVersion();

    void setVersion(int version);

    String getPath();

    boolean isWriteAheadLogging();

    void execSQL(String sql);

    void execSQL(String sql, Object[] bindArgs);

    Cursor query(String sql);

    Cursor query(String sql, Object[] bindArgs);

    Cursor query(SupportSQLiteQuery query);

    Cursor query(SupportSQLiteQuery query, CancellationSignal cancellationSignal);

    long insert(String table, int conflictAlgorithm, ContentValues values);

    int delete(String table, String whereClause, Object[] whereArgs);

    int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs);

    @Override
    default void a() {
        beginTransaction();
    }

    @Override
    default void b() {
        endTransaction();
    }

    @Override
    default void c() {
        setTransactionSuccessful();
    }

    @Override
    default boolean d() {
        return inTransaction();
    }

    @Override
    default void c(String sql) {
        execSQL(sql);
    }

    @Override
    default Cursor b(String sql) {
        return query(sql);
    }

    @Override
    default Cursor a(androidx.f.a.e query) {
        return query((SupportSQLiteQuery) query);
    }

    @Override
    default long a(String table, int conflictAlgorithm, ContentValues values) {
        return insert(table, conflictAlgorithm, values);
    }

    @Override
    default int a(String table, String whereClause, Object[] whereArgs) {
        return delete(table, whereClause, whereArgs);
    }

    @Override
    default int a(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs) {
        return update(table, conflictAlgorithm, values, whereClause, whereArgs);
    }
}
