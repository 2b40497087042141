package app.ui.util;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * Rectangle path whose chosen corners are smooth (continuous-curvature) rounds: each corner's
 * curve starts further along the edge than a circular arc would and bends in with a cubic.
 */
public final class SmoothRectPath {

    /** How far along each edge a smooth corner starts, as a multiple of the radius. */
    private static final float SMOOTH = 1.28f;

    private SmoothRectPath() {
    }

    /**
     * Resets path and fills it with rect; the radius is capped to fit half the shorter side.
     */
    public static Path buildSmoothPath(Path path, RectF rect, float radius, boolean leftTop,
            boolean rightTop, boolean rightBottom, boolean leftBottom) {
        Path out = path != null ? path : new Path();
        out.reset();
        float d = Math.min(radius * SMOOTH, Math.min(rect.width(), rect.height()) / 2);
        float lt = leftTop ? d : 0, rt = rightTop ? d : 0, rb = rightBottom ? d : 0, lb = leftBottom ? d : 0;
        out.moveTo(rect.left + lt, rect.top);
        out.lineTo(rect.right - rt, rect.top);
        out.cubicTo(rect.right - rt / 3, rect.top, rect.right, rect.top + rt / 3, rect.right, rect.top + rt);
        out.lineTo(rect.right, rect.bottom - rb);
        out.cubicTo(rect.right, rect.bottom - rb / 3, rect.right - rb / 3, rect.bottom, rect.right - rb, rect.bottom);
        out.lineTo(rect.left + lb, rect.bottom);
        out.cubicTo(rect.left + lb / 3, rect.bottom, rect.left, rect.bottom - lb / 3, rect.left, rect.bottom - lb);
        out.lineTo(rect.left, rect.top + lt);
        out.cubicTo(rect.left, rect.top + lt / 3, rect.left + lt / 3, rect.top, rect.left + lt, rect.top);
        out.close();
        return out;
    }
}
