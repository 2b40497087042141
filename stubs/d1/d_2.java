// Stand-in for a shrunk name of androidx.room.util.StringUtil (not served): b makes the builder, a appends placeholders.
package d1;

import androidx.room.util.StringUtil;

public final class d_2 {
    public static StringBuilder b() {
        return StringUtil.newStringBuilder();
    }

    public static void a(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
