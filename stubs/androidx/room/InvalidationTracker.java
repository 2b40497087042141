// Stand-in for androidx.room.InvalidationTracker (not served): tells observers of a database that its tables may have changed after a write transaction.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

public class InvalidationTracker {
    final RoomDatabase mDatabase;
    private final Set<String> mTableNames;
    private final CopyOnWriteArrayList<Observer> mObservers = new CopyOnWriteArrayList<>();

    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        mDatabase = database;
        mTableNames = new HashSet<>();
        for (String name : tableNames) {
            mTableNames.add(name.toLowerCase(java.util.Locale.US));
        }
    }

    /**
     * Empty in this stub; Room sets up its change-recording table and triggers in this method.
     */
    void internalInit(SupportSQLiteDatabase database) {
    }

    public <T> androidx.lifecycle.LiveData<T> createLiveData(String[] tableNames, boolean inTransaction, Callable<T> computeFunction) {
        return new RoomTrackingLiveData<>(this, tableNames, inTransaction, computeFunction);
    }

    public void addObserver(Observer observer) {
        mObservers.addIfAbsent(observer);
    }

    public void removeObserver(Observer observer) {
        mObservers.remove(observer);
    }

    /**
     * Notifies synchronously and reports all tracked tables, written or not; Room runs this on its
     * query executor and reports only changed tables.
     */
    public void refreshVersionsAsync() {
        for (Observer observer : mObservers) {
            Set<String> tables = new HashSet<>();
            for (String table : observer.mTables) {
                if (mTableNames.contains(table.toLowerCase(java.util.Locale.US))) {
                    tables.add(table);
                }
            }
            if (!tables.isEmpty()) {
                observer.onInvalidated(Collections.unmodifiableSet(tables));
            }
        }
    }

    public abstract static class Observer {
        final String[] mTables;

        protected Observer(String firstTable, String... rest) {
            String[] tables = Arrays.copyOf(rest, rest.length + 1);
            tables[rest.length] = firstTable;
            mTables = tables;
        }

        public Observer(String[] tables) {
            mTables = Arrays.copyOf(tables, tables.length);
        }

        public abstract void onInvalidated(Set<String> tables);
    }
}
