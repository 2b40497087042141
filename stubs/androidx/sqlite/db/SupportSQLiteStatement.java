// Stand-in for androidx.sqlite.db.SupportSQLiteStatement (not served): binds values to a compiled statement and runs it.
package androidx.sqlite.db;

public interface SupportSQLiteStatement extends SupportSQLiteProgram {
    void execute();

    int executeUpdateDelete();

    long executeInsert();

    long simpleQueryForLong();

    String simpleQueryForString();
}
