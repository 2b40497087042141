// Stand-in for COUI's round-rect path util under a shrunk name (u4.b_2): a() is its shared
// instance, b(rect, radius) the path of the rect with rounded corners.
package u4;

import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

public final class b_2 {
    private static final b_2 INSTANCE = new b_2();
    private final Path path = new Path();

    private b_2() {
    }

    public static b_2 a() {
        return INSTANCE;
    }

    public Path b(Rect rect, float radius) {
        path.reset();
        path.addRoundRect(new RectF(rect), radius, radius, Path.Direction.CW);
        return path;
    }
}
