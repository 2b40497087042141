// Stand-in for androidx.sqlite.db.SupportSQLiteStatement (not served); also answers to its shrunk name (androidx.f.a.g).
package androidx.sqlite.db;

public interface SupportSQLiteStatement extends SupportSQLiteProgram, androidx.f.a.g {
    void execute();

    int executeUpdateDelete();

    long executeInsert();

    long simpleQueryForLong();

    String simpleQueryForString();

    @Override
    default void a(int index) {
        bindNull(index);
    }

    @Override
    default void a(int index, long value) {
        bindLong(index, value);
    }

    @Override
    default void a(int index, double value) {
        bindDouble(index, value);
    }

    @Override
    default void a(int index, String value) {
        bindString(index, value);
    }

    @Override
    default void a(int index, byte[] value) {
        bindBlob(index, value);
    }

    @Override
    default int a() {
        return executeUpdateDelete();
    }
}
