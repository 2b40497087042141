// Stand-in for a shrunk name of androidx.room.util.CursorUtil (not served): d looks a column up, e looks it up or throws.
package d1;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class a_2 {
    public static int d(Cursor c, String name) {
        return CursorUtil.getColumnIndex(c, name);
    }

    public static int e(Cursor c, String name) {
        return CursorUtil.getColumnIndexOrThrow(c, name);
    }
}
