// Stand-in for a shrunk name of androidx.room.util.DBUtil (not served): c runs a query.
package d1;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class b_2 {
    public static Cursor c(RoomDatabase db, e1.j_2 query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(db, (SupportSQLiteQuery) query, maybeCopy, signal);
    }

    public static Cursor c(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(db, query, maybeCopy, signal);
    }
}
