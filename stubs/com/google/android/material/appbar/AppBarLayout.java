// Stand-in for com.google.android.material.appbar.AppBarLayout (not served): a vertical header whose scrolling children collapse and expand as the content beside it in a CoordinatorLayout scrolls, telling its offset to listeners.
package com.google.android.material.appbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;
import java.util.List;

public class AppBarLayout extends LinearLayout implements CoordinatorLayout.AttachedBehavior {
    private final List<OnOffsetChangedListener> mListeners = new ArrayList<>();
    private int mPendingExpanded;

    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    @Override
    public CoordinatorLayout.Behavior<AppBarLayout> getBehavior() {
        return new Behavior();
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        if (listener != null && !mListeners.contains(listener)) mListeners.add(listener);
    }

    public void removeOnOffsetChangedListener(OnOffsetChangedListener listener) {
        mListeners.remove(listener);
    }

    void dispatchOffsetUpdates(int offset) {
        for (OnOffsetChangedListener l : new ArrayList<>(mListeners)) l.onOffsetChanged(this, offset);
    }

    public final int getTotalScrollRange() {
        int range = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int flags = lp.scrollFlags;
            if ((flags & LayoutParams.SCROLL_FLAG_SCROLL) == 0) break;
            range += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if ((flags & LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED) != 0) {
                range -= child.getMinimumHeight();
                break;
            }
        }
        return Math.max(0, range);
    }

    boolean hasScrollableChildren() {
        return getTotalScrollRange() != 0;
    }

    public void setExpanded(boolean expanded) {
        setExpanded(expanded, isLaidOut());
    }

    public void setExpanded(boolean expanded, boolean animate) {
        CoordinatorLayout.Behavior behavior = getLayoutParams() instanceof CoordinatorLayout.LayoutParams
                ? ((CoordinatorLayout.LayoutParams) getLayoutParams()).getBehavior() : null;
        if (behavior instanceof Behavior && getParent() instanceof CoordinatorLayout && isLaidOut()) {
            ((Behavior) behavior).moveTo((CoordinatorLayout) getParent(), this, expanded ? 0 : -getTotalScrollRange(), animate);
        } else {
            mPendingExpanded = expanded ? 1 : -1;
            requestLayout();
        }
    }

    int takePendingExpanded() {
        int pending = mPendingExpanded;
        mPendingExpanded = 0;
        return pending;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof MarginLayoutParams) return new LayoutParams((MarginLayoutParams) p);
        return new LayoutParams(p);
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {
        public static final int SCROLL_FLAG_NO_SCROLL = 0x0;
        public static final int SCROLL_FLAG_SCROLL = 0x1;
        public static final int SCROLL_FLAG_EXIT_UNTIL_COLLAPSED = 1 << 1;
        public static final int SCROLL_FLAG_ENTER_ALWAYS = 1 << 2;
        public static final int SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED = 1 << 3;
        public static final int SCROLL_FLAG_SNAP = 1 << 4;
        public static final int SCROLL_FLAG_SNAP_MARGINS = 1 << 5;

        int scrollFlags = SCROLL_FLAG_SCROLL;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            scrollFlags = SCROLL_FLAG_NO_SCROLL;
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("layout_scrollFlags".equals(attrs.getAttributeName(i))) scrollFlags = attrs.getAttributeIntValue(i, 0);
            }
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams p) {
            super(p);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public void setScrollFlags(int flags) {
            scrollFlags = flags;
        }

        public int getScrollFlags() {
            return scrollFlags;
        }
    }

    public static class Behavior extends HeaderBehavior<AppBarLayout> {
        private ValueAnimator mOffsetAnimator;

        public Behavior() {
        }

        public Behavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild,
                View target, int nestedScrollAxes, int type) {
            boolean started = (nestedScrollAxes & View.SCROLL_AXIS_VERTICAL) != 0 && child.hasScrollableChildren();
            if (started && mOffsetAnimator != null) mOffsetAnimator.cancel();
            return started;
        }

        @Override
        public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx,
                int dy, int[] consumed, int type) {
            // Only upward content scrolls are taken here, so the header collapses first. Downward
            // ones never go to the header before the content, so an enterAlways flag has no
            // effect, unlike the library, where such a header comes back at once.
            if (dy > 0) consumed[1] = scrollHeader(coordinatorLayout, child, dy);
        }

        @Override
        public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target,
                int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
            if (dyUnconsumed < 0) consumed[1] += scrollHeader(coordinatorLayout, child, dyUnconsumed);
        }

        /**
         * Does nothing, so the header stays wherever the scroll left it; the library snaps it here
         * for children with snap flags.
         */
        @Override
        public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int type) {
        }

        private int scrollHeader(CoordinatorLayout parent, AppBarLayout child, int dy) {
            int consumed = scroll(parent, child, dy, -child.getTotalScrollRange(), 0);
            if (consumed != 0) child.dispatchOffsetUpdates(getTopAndBottomOffset());
            return consumed;
        }

        @Override
        int setHeaderTopBottomOffset(CoordinatorLayout parent, AppBarLayout header, int newOffset, int minOffset, int maxOffset) {
            int consumed = super.setHeaderTopBottomOffset(parent, header, newOffset, minOffset, maxOffset);
            if (consumed != 0) header.dispatchOffsetUpdates(getTopAndBottomOffset());
            return consumed;
        }

        @Override
        boolean canDragView(AppBarLayout view) {
            // Any drag is allowed; the library refuses one while the content scrolled last is not
            // at its top.
            return true;
        }

        @Override
        int getMaxDragOffset(AppBarLayout view) {
            return -view.getTotalScrollRange();
        }

        @Override
        public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout abl, int layoutDirection) {
            boolean handled = super.onLayoutChild(parent, abl, layoutDirection);
            int range = abl.getTotalScrollRange();
            int pending = abl.takePendingExpanded();
            // A pending setExpanded lands at 0 or -range in one step, while the library animates
            // it when the call asked for animation. With nothing pending, the old offset is kept
            // but clamped to [-range, 0]: -120 with a range of 80 becomes -80.
            int offset = pending > 0 ? 0 : pending < 0 ? -range : Math.max(-range, Math.min(getTopAndBottomOffset(), 0));
            setTopAndBottomOffset(offset);
            abl.dispatchOffsetUpdates(offset);
            return handled;
        }

        void moveTo(CoordinatorLayout parent, AppBarLayout child, int offset, boolean animate) {
            if (mOffsetAnimator != null) mOffsetAnimator.cancel();
            if (!animate) {
                setTopAndBottomOffset(offset);
                child.dispatchOffsetUpdates(offset);
                parent.dispatchDependentViewsChanged(child);
                return;
            }
            mOffsetAnimator = ValueAnimator.ofInt(getTopAndBottomOffset(), offset);
            // Always 300 ms; the library scales the duration with the distance left to travel.
            mOffsetAnimator.setDuration(300);
            mOffsetAnimator.addUpdateListener(a -> {
                int value = (Integer) a.getAnimatedValue();
                setTopAndBottomOffset(value);
                child.dispatchOffsetUpdates(value);
                parent.dispatchDependentViewsChanged(child);
            });
            mOffsetAnimator.start();
        }
    }

    public static class ScrollingViewBehavior extends ViewOffsetBehavior<View> {
        public ScrollingViewBehavior() {
        }

        public ScrollingViewBehavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
            return dependency instanceof AppBarLayout;
        }

        private AppBarLayout findHeader(CoordinatorLayout parent, View child) {
            for (View v : parent.getDependencies(child)) if (v instanceof AppBarLayout) return (AppBarLayout) v;
            return null;
        }

        @Override
        public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed,
                int parentHeightMeasureSpec, int heightUsed) {
            int childLpHeight = child.getLayoutParams().height;
            if (childLpHeight != ViewGroup.LayoutParams.MATCH_PARENT && childLpHeight != ViewGroup.LayoutParams.WRAP_CONTENT) return false;
            AppBarLayout header = findHeader(parent, child);
            if (header == null) return false;
            int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
            if (availableHeight == 0) availableHeight = parent.getHeight();
            int height = availableHeight - header.getMeasuredHeight() + header.getTotalScrollRange();
            int spec = View.MeasureSpec.makeMeasureSpec(Math.max(0, height),
                    childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
            parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, spec, heightUsed);
            return true;
        }

        @Override
        protected void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
            AppBarLayout header = findHeader(parent, child);
            if (header == null) {
                super.layoutChild(parent, child, layoutDirection);
                return;
            }
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            int left = parent.getPaddingLeft() + lp.leftMargin;
            int top = header.getBottom() + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }

        @Override
        public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            int delta = dependency.getBottom() + lp.topMargin - child.getTop();
            if (delta == 0) return false;
            setTopAndBottomOffset(getTopAndBottomOffset() + delta);
            return true;
        }
    }
}
