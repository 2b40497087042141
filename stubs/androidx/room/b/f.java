// Stand-in for the shrunk name of androidx.room.util.StringUtil (not served).
package androidx.room.b;

import androidx.room.util.StringUtil;

public final class f {
    public static StringBuilder a() {
        return StringUtil.newStringBuilder();
    }

    public static void a(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
