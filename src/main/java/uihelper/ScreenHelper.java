package uihelper;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

/**
 * Where a popup dialog goes: records the anchor (its rectangle on screen, the visible screen area
 * of its window and the window's offset on screen) and places a panel of a given size below the
 * anchor, or above it when it does not fit, kept inside the screen area.
 */
public final class ScreenHelper {
    private static final Rect anchorRect = new Rect();
    private static final Rect screenRect = new Rect();
    private static final int[] windowOffset = new int[2];
    private static Point touchPoint;

    private ScreenHelper() {
    }

    public static void recordAnchor(View view) {
        record(view);
        touchPoint = null;
    }

    /** x and y are relative to the anchor's top-left corner. */
    public static void recordAnchorPoint(View view, int x, int y) {
        record(view);
        touchPoint = new Point(anchorRect.left + x, anchorRect.top + y);
    }

    private static void record(View view) {
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        anchorRect.set(loc[0], loc[1], loc[0] + view.getWidth(), loc[1] + view.getHeight());
        view.getWindowVisibleDisplayFrame(screenRect);
        view.getRootView().getLocationOnScreen(windowOffset);
    }

    public static Rect getScreenRect() {
        return screenRect;
    }

    public static int[] getWindowOffset() {
        return windowOffset;
    }

    /** The anchor's window does not start at the screen's corner (a floating or split window). */
    public static boolean needsWindowOffset(Context context) {
        return windowOffset[0] != 0 || windowOffset[1] != 0;
    }

    public static int getTopThreshold() {
        return screenRect.top;
    }

    /**
     * The top-left screen position of a width x height panel: under the anchor (or the recorded
     * touch point), above it when there is no room below; aligned to the end edge when
     * alignEnd is set, else to the start edge; kept inside the screen area.
     */
    public static Point calculatePosition(Context context, int width, int height, boolean alignEnd) {
        int refX = touchPoint != null ? touchPoint.x : (alignEnd ? anchorRect.right - width : anchorRect.left);
        int below = touchPoint != null ? touchPoint.y : anchorRect.bottom;
        int above = (touchPoint != null ? touchPoint.y : anchorRect.top) - height;
        int y = below + height <= screenRect.bottom || above < screenRect.top ? below : above;
        int x = Math.max(screenRect.left, Math.min(refX, screenRect.right - width));
        y = Math.max(screenRect.top, Math.min(y, screenRect.bottom - height));
        return new Point(x, y);
    }
}
