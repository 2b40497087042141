// Stand-in for the shrunk name of androidx.sqlite.db.SupportSQLiteQuery (not served).
package androidx.f.a;

public interface e {
    String b();
}
