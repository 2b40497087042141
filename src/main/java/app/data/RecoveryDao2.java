/*
 * Exposes the recovery table as LiveData holding a list of up to ten Long values, one taken from
 * the first column of each row. The invalidation tracker reruns the query whenever that table
 * changes while the LiveData is observed.
 */
package app.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecoveryDao2 implements RecoveryDao {
    private final RoomDatabase __db;

    public RecoveryDao2(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public LiveData<List<Long>> observeRecoveryIds() {
        // LIMIT 10 without ORDER BY leaves the choice of the ten rows to SQLite. With fewer rows,
        // say three, the list has three entries.
        final String _sql = "SELECT * FROM recovery limit 10";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // false means each refresh runs outside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"recovery"}, false, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Long _item;
                        // Column 0 is read by position rather than by name, so it is the table's
                        // first column; a NULL there becomes a null element instead of being
                        // skipped.
                        if (_cursor.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _cursor.getLong(0);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The query is reused on every refresh, so it is only released when the callable goes away.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }
}
