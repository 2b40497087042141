// Stand-in for the shrunk name of androidx.room.RoomDatabase (not served): what generated DAOs call; RoomDatabase fills it in.
package androidx.room;

public abstract class i {
    public abstract void assertNotSuspendingTransaction();

    public abstract void beginTransaction();

    public abstract void setTransactionSuccessful();

    public abstract void endTransaction();

    public abstract androidx.f.a.g compileStatement(String sql);

    /** The shrunk name of RoomDatabase.Builder in the other Room form: a adds migrations, a() allows main-thread queries, b() falls back to a destructive migration, a(callback), c() builds. */
    public static class a<T extends RoomDatabase> {
        private final RoomDatabase.Builder<T> builder;

        a(RoomDatabase.Builder<T> builder) {
            this.builder = builder;
        }

        public a<T> a(androidx.room.migration.Migration... migrations) {
            builder.addMigrations(migrations);
            return this;
        }

        public a<T> a() {
            builder.allowMainThreadQueries();
            return this;
        }

        public a<T> b() {
            builder.fallbackToDestructiveMigration();
            return this;
        }

        public a<T> a(RoomDatabase.Callback callback) {
            builder.addCallback(callback);
            return this;
        }

        public T c() {
            return builder.build();
        }
    }

    protected androidx.f.a.c_2 createOpenHelper(a_2 configuration) {
        throw new IllegalStateException("createOpenHelper is not implemented by " + getClass().getName());
    }
}
