// Stand-in for androidx.room.RoomDatabase (not served): owns the open helper, runs transactions and queries on Android's SQLite.
package androidx.room;

import android.content.Context;
import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class RoomDatabase extends i {
    protected volatile androidx.f.a.b_2 mDatabase;
    protected List<Callback> mCallbacks;
    private SupportSQLiteOpenHelper mOpenHelper;
    private final InvalidationTracker mInvalidationTracker;
    private boolean mAllowMainThreadQueries;
    private Executor mQueryExecutor;

    public RoomDatabase() {
        mInvalidationTracker = createInvalidationTracker();
    }

    public void init(DatabaseConfiguration configuration) {
        mOpenHelper = createOpenHelper(configuration);
        mCallbacks = configuration.callbacks;
        mAllowMainThreadQueries = configuration.allowMainThreadQueries;
        mQueryExecutor = Executors.newCachedThreadPool();
    }

    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return (SupportSQLiteOpenHelper) createOpenHelper((a_2) configuration);
    }

    protected abstract InvalidationTracker createInvalidationTracker();

    public abstract void clearAllTables();

    public List<androidx.room.migration.Migration> getAutoMigrations(Map<Class<Object>, Object> autoMigrationSpecs) {
        return Collections.emptyList();
    }

    public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return new HashMap<>();
    }

    public SupportSQLiteOpenHelper getOpenHelper() {
        return mOpenHelper;
    }

    public InvalidationTracker getInvalidationTracker() {
        return mInvalidationTracker;
    }

    public Executor getQueryExecutor() {
        return mQueryExecutor;
    }

    protected void internalInitInvalidationTracker(androidx.f.a.b_2 db) {
        mInvalidationTracker.internalInit((SupportSQLiteDatabase) db);
    }

    public boolean isOpen() {
        androidx.f.a.b_2 db = mDatabase;
        return db != null && ((SupportSQLiteDatabase) db).isOpen();
    }

    public void close() {
        if (isOpen()) {
            mOpenHelper.close();
        }
    }

    public void assertNotMainThread() {
        if (mAllowMainThreadQueries) {
            return;
        }
        if (Looper.getMainLooper() != null && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    @Override
    public void assertNotSuspendingTransaction() {
    }

    public Cursor query(String query, Object[] args) {
        return query(new SimpleSQLiteQuery(query, args));
    }

    public Cursor query(SupportSQLiteQuery query) {
        return query(query, null);
    }

    public Cursor query(SupportSQLiteQuery query, CancellationSignal signal) {
        assertNotMainThread();
        assertNotSuspendingTransaction();
        if (signal != null) {
            return mOpenHelper.getWritableDatabase().query(query, signal);
        }
        return mOpenHelper.getWritableDatabase().query(query);
    }

    @Override
    public SupportSQLiteStatement compileStatement(String sql) {
        assertNotMainThread();
        assertNotSuspendingTransaction();
        return mOpenHelper.getWritableDatabase().compileStatement(sql);
    }

    @Override
    public void beginTransaction() {
        assertNotMainThread();
        mOpenHelper.getWritableDatabase().beginTransaction();
    }

    @Override
    public void endTransaction() {
        SupportSQLiteDatabase db = mOpenHelper.getWritableDatabase();
        db.endTransaction();
        if (!db.inTransaction()) {
            mInvalidationTracker.refreshVersionsAsync();
        }
    }

    @Override
    public void setTransactionSuccessful() {
        mOpenHelper.getWritableDatabase().setTransactionSuccessful();
    }

    public boolean inTransaction() {
        return mOpenHelper != null && mOpenHelper.getWritableDatabase().inTransaction();
    }

    public void runInTransaction(Runnable body) {
        beginTransaction();
        try {
            body.run();
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    public <V> V runInTransaction(Callable<V> body) {
        beginTransaction();
        try {
            V result = body.call();
            setTransactionSuccessful();
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            endTransaction();
        }
    }

    public abstract static class Callback {
        private static final ThreadLocal<Boolean> DISPATCHING = ThreadLocal.withInitial(() -> Boolean.FALSE);

        public void onCreate(SupportSQLiteDatabase db) {
            if (DISPATCHING.get()) {
                return;
            }
            DISPATCHING.set(Boolean.TRUE);
            try {
                onCreate((androidx.f.a.b_2) db);
            } finally {
                DISPATCHING.set(Boolean.FALSE);
            }
        }

        public void onCreate(androidx.f.a.b_2 db) {
            if (DISPATCHING.get()) {
                return;
            }
            DISPATCHING.set(Boolean.TRUE);
            try {
                onCreate((SupportSQLiteDatabase) db);
            } finally {
                DISPATCHING.set(Boolean.FALSE);
            }
        }

        public void onOpen(SupportSQLiteDatabase db) {
            if (DISPATCHING.get()) {
                return;
            }
            DISPATCHING.set(Boolean.TRUE);
            try {
                onOpen((androidx.f.a.b_2) db);
            } finally {
                DISPATCHING.set(Boolean.FALSE);
            }
        }

        public void onOpen(androidx.f.a.b_2 db) {
            if (DISPATCHING.get()) {
                return;
            }
            DISPATCHING.set(Boolean.TRUE);
            try {
                onOpen((SupportSQLiteDatabase) db);
            } finally {
                DISPATCHING.set(Boolean.FALSE);
            }
        }

        public void onDestructiveMigration(SupportSQLiteDatabase db) {
            if (DISPATCHING.get()) {
                return;
            }
            DISPATCHING.set(Boolean.TRUE);
            try {
                onDestructiveMigration((androidx.f.a.b_2) db);
            } finally {
                DISPATCHING.set(Boolean.FALSE);
            }
        }

        public void onDestructiveMigration(androidx.f.a.b_2 db) {
            if (DISPATCHING.get()) {
                return;
            }
            DISPATCHING.set(Boolean.TRUE);
            try {
                onDestructiveMigration((SupportSQLiteDatabase) db);
            } finally {
                DISPATCHING.set(Boolean.FALSE);
            }
        }
    }

    public static class Builder<T extends RoomDatabase> {
        private final Class<T> klass;
        private final String name;
        private final Context context;
        private final List<androidx.room.migration.Migration> migrations = new ArrayList<>();
        private final List<Callback> callbacks = new ArrayList<>();
        private SupportSQLiteOpenHelper.Factory factory;
        private boolean allowMainThreadQueries;
        private boolean requireMigration = true;
        private boolean allowDestructiveMigrationOnDowngrade;

        Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public Builder<T> addMigrations(androidx.room.migration.Migration... migrations) {
            Collections.addAll(this.migrations, migrations);
            return this;
        }

        public Builder<T> addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }


        public Builder<T> allowMainThreadQueries() {
            allowMainThreadQueries = true;
            return this;
        }

        public Builder<T> fallbackToDestructiveMigration() {
            requireMigration = false;
            allowDestructiveMigrationOnDowngrade = true;
            return this;
        }

        public Builder<T> fallbackToDestructiveMigrationOnDowngrade() {
            allowDestructiveMigrationOnDowngrade = true;
            return this;
        }

        public Builder<T> enableMultiInstanceInvalidation() {
            return this;
        }

        public T build() {
            if (context == null) {
                throw new IllegalArgumentException("Cannot provide null context for the database.");
            }
            SupportSQLiteOpenHelper.Factory helperFactory = factory != null ? factory : new FrameworkSQLiteOpenHelperFactory();
            DatabaseConfiguration configuration = new DatabaseConfiguration(context, name, helperFactory, migrations, callbacks,
                    allowMainThreadQueries, requireMigration, allowDestructiveMigrationOnDowngrade);
            T db = Room.getGeneratedImplementation(klass, "_Impl");
            db.init(configuration);
            return db;
        }
    }
}
