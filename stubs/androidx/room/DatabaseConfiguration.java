// Stand-in for androidx.room.DatabaseConfiguration (not served): what Room.databaseBuilder gathered, handed to createOpenHelper.
package androidx.room;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseConfiguration {
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;
    public final List<androidx.room.migration.Migration> migrations;
    public final List<RoomDatabase.Callback> callbacks;
    public final boolean allowMainThreadQueries;
    public final boolean requireMigration;
    public final boolean allowDestructiveMigrationOnDowngrade;

    DatabaseConfiguration(Context context, String name, SupportSQLiteOpenHelper.Factory factory, List<androidx.room.migration.Migration> migrations,
            List<RoomDatabase.Callback> callbacks, boolean allowMainThreadQueries, boolean requireMigration,
            boolean allowDestructiveMigrationOnDowngrade) {
        this.context = context;
        this.name = name;
        this.sqliteOpenHelperFactory = factory;
        this.migrations = new ArrayList<>(migrations);
        this.callbacks = callbacks;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.requireMigration = requireMigration;
        this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
    }

    public boolean isMigrationRequired(int fromVersion, int toVersion) {
        if (fromVersion > toVersion && allowDestructiveMigrationOnDowngrade) {
            return false;
        }
        // Versions given to fallbackToDestructiveMigrationFrom are not checked in this stub. Room
        // also returns false for those start versions.
        return requireMigration;
    }

    List<androidx.room.migration.Migration> findMigrationPath(int start, int end) {
        List<androidx.room.migration.Migration> path = new ArrayList<>();
        boolean up = end > start;
        int current = start;
        while (up ? current < end : current > end) {
            androidx.room.migration.Migration best = null;
            for (androidx.room.migration.Migration m : migrations) {
                if (m.startVersion != current) {
                    continue;
                }
                boolean fits = up ? m.endVersion > current && m.endVersion <= end : m.endVersion < current && m.endVersion >= end;
                if (fits && (best == null || (up ? m.endVersion > best.endVersion : m.endVersion < best.endVersion))) {
                    best = m;
                }
            }
            if (best == null) {
                return null;
            }
            path.add(best);
            current = best.endVersion;
        }
        return path;
    }
}
