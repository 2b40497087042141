// Stand-in for the shrunk name of androidx.sqlite.db.SupportSQLiteQueryBuilder (not served): builds a SELECT as a SimpleSQLiteQuery.
package androidx.f.a;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class f {
    private final String table;
    private String[] columns;
    private String selection;
    private Object[] selectionArgs;
    private String groupBy;

    private f(String table) {
        this.table = table;
    }

    public static f a(String table) {
        return new f(table);
    }

    public f a(String[] columns) {
        this.columns = columns;
        return this;
    }

    public f a(String selection, Object[] selectionArgs) {
        this.selection = selection;
        this.selectionArgs = selectionArgs;
        return this;
    }

    public f b(String groupBy) {
        this.groupBy = groupBy;
        return this;
    }

    /**
     * Builds only SELECT, FROM, WHERE and GROUP BY; the library builder can also add DISTINCT,
     * HAVING, ORDER BY and LIMIT.
     */
    public SupportSQLiteQuery b() {
        StringBuilder sql = new StringBuilder("SELECT ");
        if (columns == null || columns.length == 0) {
            sql.append('*');
        } else {
            sql.append(String.join(", ", columns));
        }
        sql.append(" FROM ").append(table);
        if (selection != null && !selection.isEmpty()) {
            sql.append(" WHERE ").append(selection);
        }
        if (groupBy != null && !groupBy.isEmpty()) {
            sql.append(" GROUP BY ").append(groupBy);
        }
        return new SimpleSQLiteQuery(sql.toString(), selectionArgs);
    }
}
