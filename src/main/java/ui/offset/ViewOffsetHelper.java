package ui.offset;

import android.util.Log;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.utils.PictorialConstants;

/**
 * Utility helper for moving a {@link View} around by offsets from its laid-out position.
 */
public class ViewOffsetHelper {

    /**
     * Shared by every instance; when set, each vertical offset change is logged.
     */
    public static boolean DEBUG = PictorialConstants.FLAG_FALSE;

    public final View view;

    /**
     * Laid-out position captured in onViewLayout; offsets are measured from here, not from the
     * view's current position.
     */
    public int layoutTop;
    public int layoutLeft;
    /**
     * Desired displacement in px from the laid-out position, kept across layout passes.
     */
    public int offsetTop;
    public int offsetLeft;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public int getOffsetTop() {
        return offsetTop;
    }

    /**
     * Call after every layout pass; layout resets the view to its laid-out position, so the stored
     * offsets must be reapplied relative to the new top and left.
     */
    public void onViewLayout() {
        // Now grab the intended top
        layoutTop = view.getTop();
        layoutLeft = view.getLeft();

        // And offset it as needed
        applyOffsets();
    }

    public final void applyOffsets() {
        // Subtracting the distance already moved from the layout position makes repeated calls
        // idempotent: with layoutTop 100, view top 110 and offsetTop 10, the delta is 0.
        ViewCompat.offsetTopAndBottom(view, offsetTop - (view.getTop() - layoutTop));
        // Same idempotent delta as the vertical case; with layoutLeft 20, view left 5 and
        // offsetLeft 0, the view moves right by 15.
        ViewCompat.offsetLeftAndRight(view, offsetLeft - (view.getLeft() - layoutLeft));
    }

    /**
     * Set the top and bottom offset for this {@link ViewOffsetHelper}'s view.
     *
     * @param offset the offset in px.
     * @return true if the offset has changed
     */
    public boolean setOffsetTopAndBottom(int offset) {

        // Debug logging captures a full stack trace on every call, so it is costly and guarded by
        // the static flag.
        if (DEBUG) {
            PictorialLog.logInfo("ViewOffsetHelper", "[setTopAndBottomOffset]" + ",offset="
                    + offset + ",mLayoutTop=" + layoutTop + ",viewTop=" + view.getTop()
                    + ",view=" + view.getClass().getCanonicalName());
            PictorialLog.logInfo("ViewOffsetHelper", "[setTopAndBottomOffset]," + view.getClass()
                    .getCanonicalName() + "\n" + Log.getStackTraceString(new Throwable()));
        }
        // Equal offsets skip applyOffsets and return false, so callers can use the result to
        // decide whether anything moved.
        if (offsetTop != offset) {
            offsetTop = offset;
            applyOffsets();
            return true;
        }
        return false;
    }

    /**
     * Set the left and right offset for this {@link ViewOffsetHelper}'s view.
     *
     * @param offset the offset in px.
     * @return true if the offset has changed
     */
    public boolean setOffsetLeftAndRight(int offset) {
        // Only the horizontal offset changes here; applyOffsets also reapplies the stored vertical
        // offset.
        if (offsetLeft != offset) {
            offsetLeft = offset;
            applyOffsets();
            return true;
        }
        return false;
    }

}
