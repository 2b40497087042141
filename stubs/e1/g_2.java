// Stand-in for a shrunk name of androidx.sqlite.db.SupportSQLiteDatabase (not served): E exec, U query, V in transaction, A insert, i begin, H success, L end.
package e1;

import android.content.ContentValues;
import android.database.Cursor;

public interface g_2 {
    void E(String sql);

    Cursor U(String sql);

    boolean V();

    long A(String table, int conflictAlgorithm, ContentValues values);

    void i();

    void H();

    void L();
}
