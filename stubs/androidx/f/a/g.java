// Stand-in for the shrunk name of androidx.sqlite.db.SupportSQLiteStatement (not served): a(...) binds, a() runs an update/delete.
package androidx.f.a;

public interface g {
    void a(int index);

    void a(int index, long value);

    void a(int index, double value);

    void a(int index, String value);

    void a(int index, byte[] value);

    int a();
}
