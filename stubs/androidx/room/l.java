// Stand-in for the shrunk name of androidx.room.RoomSQLiteQuery (not served): a(sql, n) acquires, a(...) binds, a() releases, b() is the SQL.
package androidx.room;

public class l extends RoomSQLiteQuery {
    l(String query, int argCount) {
        super(query, argCount);
    }

    public static l a(String query, int argumentCount) {
        return new l(query, argumentCount);
    }

    public void a() {
        release();
    }

    public void a(int index) {
        bindNull(index);
    }

    public void a(int index, long value) {
        bindLong(index, value);
    }

    public void a(int index, double value) {
        bindDouble(index, value);
    }

    public void a(int index, String value) {
        bindString(index, value);
    }

    public void a(int index, byte[] value) {
        bindBlob(index, value);
    }
}
