package shape;

import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

/** Builds the outline of a rounded rectangle, reusing one path (drawing runs on the UI thread). */
public final class RoundRectPathHelper {
    private static final RoundRectPathHelper INSTANCE = new RoundRectPathHelper();
    private final Path path = new Path();

    private RoundRectPathHelper() {
    }

    public static RoundRectPathHelper getInstance() {
        return INSTANCE;
    }

    public Path getRoundRectPath(Rect rect, float radius) {
        path.reset();
        path.addRoundRect(new RectF(rect), radius, radius, Path.Direction.CW);
        return path;
    }
}
