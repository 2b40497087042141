// Stand-in for androidx.recyclerview.widget.LinearSnapHelper (not served): snaps the child nearest the centre to the centre and lets a fling travel a few items.
package androidx.recyclerview.widget;

import android.view.View;

public class LinearSnapHelper extends SnapHelper {
    static OrientationHelper helper(RecyclerView.LayoutManager lm) {
        return lm.canScrollVertically() ? OrientationHelper.createVerticalHelper(lm) : OrientationHelper.createHorizontalHelper(lm);
    }

    static int distanceToCenter(View view, OrientationHelper helper) {
        int childCenter = helper.getDecoratedStart(view) + helper.getDecoratedMeasurement(view) / 2;
        int containerCenter = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
        return childCenter - containerCenter;
    }

    static View closestToCenter(RecyclerView.LayoutManager lm, OrientationHelper helper) {
        View closest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < lm.getChildCount(); i++) {
            View child = lm.getChildAt(i);
            int d = Math.abs(distanceToCenter(child, helper));
            if (d < best) {
                best = d;
                closest = child;
            }
        }
        return closest;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToCenter(targetView, OrientationHelper.createHorizontalHelper(layoutManager));
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(targetView, OrientationHelper.createVerticalHelper(layoutManager));
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        return closestToCenter(layoutManager, helper(layoutManager));
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) return RecyclerView.NO_POSITION;
        View current = findSnapView(layoutManager);
        if (current == null) return RecyclerView.NO_POSITION;
        int position = layoutManager.getPosition(current);
        OrientationHelper helper = helper(layoutManager);
        int[] distance = calculateScrollDistance(velocityX, velocityY);
        int d = layoutManager.canScrollVertically() ? distance[1] : distance[0];
        int size = Math.max(1, helper.getDecoratedMeasurement(current));
        // This stub converts the fling distance into an item count by dividing by the size of the
        // snapped child, unlike the library, which divides by the average size of all laid-out
        // children.
        return Math.max(0, Math.min(itemCount - 1, position + Math.round((float) d / size)));
    }
}
