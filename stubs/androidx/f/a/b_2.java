// Stand-in for the shrunk name of androidx.sqlite.db.SupportSQLiteDatabase (not served); SupportSQLiteDatabase fills it in.
package androidx.f.a;

import android.content.ContentValues;
import android.database.Cursor;

public interface b_2 {
    void a();

    void b();

    void c();

    boolean d();

    void c(String sql);

    Cursor b(String sql);

    Cursor a(e query);

    long a(String table, int conflictAlgorithm, ContentValues values);

    int a(String table, String whereClause, Object[] whereArgs);

    int a(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs);
}
