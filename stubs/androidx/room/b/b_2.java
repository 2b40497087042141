// Stand-in for the shrunk name of androidx.room.util.CursorUtil (not served): b looks a column up or throws.
package androidx.room.b;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class b_2 {
    public static int a(Cursor c, String name) {
        return CursorUtil.getColumnIndex(c, name);
    }

    public static int b(Cursor c, String name) {
        return CursorUtil.getColumnIndexOrThrow(c, name);
    }
}
