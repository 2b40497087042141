// Stand-in for androidx.room.migration.Migration (not served): one schema step, startVersion to endVersion.
package androidx.room.migration;

public abstract class Migration extends c1.a_2 {
    public Migration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
