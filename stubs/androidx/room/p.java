// Stand-in for the shrunk name of androidx.room.SharedSQLiteStatement (not served).
package androidx.room;

public abstract class p extends SharedSQLiteStatement {
    public p(i database) {
        super((RoomDatabase) database);
    }
}
