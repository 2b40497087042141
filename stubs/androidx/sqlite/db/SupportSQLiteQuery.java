// Stand-in for androidx.sqlite.db.SupportSQLiteQuery (not served): SQL text plus the values to bind to it.
package androidx.sqlite.db;

public interface SupportSQLiteQuery extends androidx.f.a.e {
    String getSql();

    void bindTo(SupportSQLiteProgram statement);

    int getArgCount();

    @Override
    default String b() {
        return getSql();
    }
}
