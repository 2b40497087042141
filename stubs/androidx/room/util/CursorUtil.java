// Stand-in for androidx.room.util.CursorUtil (not served): column lookup by name.
package androidx.room.util;

import android.database.Cursor;

public class CursorUtil {
    public static int getColumnIndex(Cursor c, String name) {
        int index = c.getColumnIndex(name);
        if (index >= 0) {
            return index;
        }
        index = c.getColumnIndex("`" + name + "`");
        if (index >= 0) {
            return index;
        }
        // The suffix search runs on every API level in this stub; Room does it only on API 25 and
        // lower.
        String suffix = "." + name;
        String backtickSuffix = "." + name + "`";
        String[] columnNames = c.getColumnNames();
        for (int i = 0; i < columnNames.length; i++) {
            String columnName = columnNames[i];
            if (columnName.length() >= name.length() + 2 && (columnName.endsWith(suffix) || columnName.endsWith(backtickSuffix))) {
                return i;
            }
        }
        return -1;
    }

    public static int getColumnIndexOrThrow(Cursor c, String name) {
        int index = getColumnIndex(c, name);
        if (index >= 0) {
            return index;
        }
        String available = "";
        try {
            available = String.join(", ", c.getColumnNames());
        } catch (Exception ignored) {
        }
        throw new IllegalArgumentException("column '" + name + "' does not exist. Available columns: [" + available + "]");
    }
}
