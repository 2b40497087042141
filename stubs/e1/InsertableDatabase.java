// Stand-in for a shrunk-package name of androidx.sqlite.db.SupportSQLiteDatabase (not served), as the table creators use it.
package e1;

public interface InsertableDatabase {
    void execSQL(String sql);

    /** Closes the database, as SupportSQLiteDatabase.close(). */
    void close();

    default void execSql(String sql) {
        execSQL(sql);
    }
}
