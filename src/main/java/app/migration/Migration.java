package app.migration;

import androidx.annotation.NonNull;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * One step from startVersion to endVersion; migrate applies it to the given database.
 */
public abstract class Migration {

    public final int startVersion;

    public final int endVersion;

    public abstract void migrate(@NonNull SupportSQLiteDatabase database);

    /**
     * Creates a new migration between {@code startVersion} and {@code endVersion}.
     *
     * @param startVersion The start version of the database.
     * @param endVersion The end version of the database after this migration is applied.
     */
    public Migration(int startVersion, int endVersion) {
        // Versions are stored unchecked; nothing requires endVersion to exceed startVersion.
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }
}
