// Stand-in for the shrunk name of androidx.room.RoomDatabase (not served): what generated DAOs call; RoomDatabase fills it in.
package androidx.room;

public abstract class i {
    public abstract void assertNotSuspendingTransaction();

    public abstract void beginTransaction();

    public abstract void setTransactionSuccessful();

    public abstract void endTransaction();

    public abstract androidx.f.a.g compileStatement(String sql);

    protected androidx.f.a.c_2 createOpenHelper(a_2 configuration) {
        throw new IllegalStateException("createOpenHelper is not implemented by " + getClass().getName());
    }
}
