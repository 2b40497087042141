// Stand-in for the shrunk name of androidx.room.InvalidationTracker (not served).
package androidx.room;

import java.util.Map;
import java.util.Set;

public class f extends InvalidationTracker {
    public f(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
