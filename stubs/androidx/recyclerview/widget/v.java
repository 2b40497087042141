// Stand-in for androidx.recyclerview.widget.PagerSnapHelper under its short name v (not served): snaps one item at a time to the centre, a fling moves one page.
package androidx.recyclerview.widget;

import android.view.View;

public class v extends LinearSnapHelper {
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) return RecyclerView.NO_POSITION;
        OrientationHelper helper = helper(layoutManager);
        View before = null;
        View after = null;
        int distanceBefore = Integer.MIN_VALUE;
        int distanceAfter = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int d = distanceToCenter(child, helper);
            if (d <= 0 && d > distanceBefore) {
                distanceBefore = d;
                before = child;
            }
            if (d >= 0 && d < distanceAfter) {
                distanceAfter = d;
                after = child;
            }
        }
        // Unlike PagerSnapHelper, this ignores reversed layouts; there the library steps the other
        // way.
        boolean forward = layoutManager.canScrollHorizontally() ? velocityX > 0 : velocityY > 0;
        if (forward && after != null) return layoutManager.getPosition(after);
        if (!forward && before != null) return layoutManager.getPosition(before);
        View visible = forward ? before : after;
        if (visible == null) return RecyclerView.NO_POSITION;
        int target = layoutManager.getPosition(visible) + (forward ? 1 : -1);
        return target < 0 || target >= itemCount ? RecyclerView.NO_POSITION : target;
    }
}
