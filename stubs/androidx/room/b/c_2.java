// Stand-in for the shrunk name of androidx.room.util.DBUtil (not served): a(db, query, ...) runs a query, a(db) drops FTS sync triggers.
package androidx.room.b;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.i;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class c_2 {
    public static Cursor a(i db, androidx.f.a.e query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query((RoomDatabase) db, (SupportSQLiteQuery) query, maybeCopy, signal);
    }

    public static void a(androidx.f.a.b_2 db) {
        DBUtil.dropFtsSyncTriggers((SupportSQLiteDatabase) db);
    }
}
