// Stand-in for a shrunk name of androidx.sqlite.db.SimpleSQLiteQuery (not served).
package e1;

import androidx.sqlite.db.SimpleSQLiteQuery;

public class a_2 extends SimpleSQLiteQuery {
    public a_2(String query) {
        super(query);
    }

    public a_2(String query, Object[] bindArgs) {
        super(query, bindArgs);
    }
}
