// Stand-in for a shrunk name of androidx.sqlite.db.SupportSQLiteQuery (not served).
package e1;

public interface j_2 {
}
