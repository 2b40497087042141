// Stand-in for a shrunk name of androidx.sqlite.db.SupportSQLiteStatement (not served): B null, x long, G double, v string, l update/delete.
package e1;

public interface l_2 {
    void B(int index);

    void x(int index, long value);

    void G(int index, double value);

    void v(int index, String value);

    int l();
}
