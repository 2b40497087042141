// Stand-in for a shrunk name of androidx.room.migration.Migration (not served): moves a database from one version to the next.
package c1;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class a_2 {
    public final int startVersion;
    public final int endVersion;

    public a_2(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(SupportSQLiteDatabase database);
}
