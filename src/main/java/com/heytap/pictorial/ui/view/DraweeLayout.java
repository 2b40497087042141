/*
 * Vertical LinearLayout that serves as a CoordinatorLayout header and supplies its own Behavior.
 * The Behavior moves the header between two offsets derived from its measured height, driven by
 * touch drags and by nested scrolls from a web view below it. The layout sums its children's
 * measured heights plus margins into cached scroll ranges, where -1 means not yet computed.
 * Measuring, or a change of the stored window insets, clears that cache. The Behavior reports the
 * header position to an OffsetListener as top plus 11% of height, and once a fast downward drag is
 * seen it consumes further touches.
 */
package com.heytap.pictorial.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.util.ObjectsCompat;

import com.heytap.pictorial.ui.behaviors.HeaderBehavior;

public class DraweeLayout extends LinearLayout implements CoordinatorLayout.AttachedBehavior, androidx.core.view.NestedScrollingChild {

    /**
     * -1 marks each cached range as not computed; computed values are clamped to at least 0, so
     * they never collide with the marker.
     */
    private int cachedTotalScrollRange = -1;
    private int cachedChildHeight = -1;
    private int cachedDownScrollRange = -1;
    private WindowInsetsCompat insets;
    private Behavior behavior;

    public DraweeLayout(Context context) {
        this(context, null);
    }

    public DraweeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DraweeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Routes inset dispatch through onWindowInsetChanged so the top inset used by
        // getTotalScrollRange follows the system bars.
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(this, (view, windowInsets) -> this.onApplyInsets(view, windowInsets));

        // One Behavior per layout, returned from getBehavior, so its drag and fling state lives as
        // long as this view.
        behavior = new Behavior(context, attrs);
        setNestedScrollingEnabled(true);
    }

    private WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat windowInsets) {
        return onWindowInsetChanged(windowInsets);
    }

    private void resetCachedRanges() {
        cachedTotalScrollRange = -1;
        cachedChildHeight = -1;
        cachedDownScrollRange = -1;
    }

    /**
     * Keeps insets only when the view fits system windows, otherwise stores null so getTopInset
     * yields 0. The cache is cleared only when the stored value really changes by
     * ObjectsCompat.equals, and the incoming insets are returned unchanged.
     */
    WindowInsetsCompat onWindowInsetChanged(WindowInsetsCompat windowInsets) {
        WindowInsetsCompat newInsets;
        if (androidx.core.view.ViewCompat.getFitsSystemWindows(this)) {
            newInsets = windowInsets;
        } else {
            newInsets = null;
        }

        if (!ObjectsCompat.equals(this.insets, newInsets)) {
            this.insets = newInsets;
            this.resetCachedRanges();
        }

        return windowInsets;

    }

    /**
     * startNestedScroll refuses nested scrolling when this is false, i.e. when children plus
     * margins do not exceed the top inset.
     */
    boolean hasScrollRange() {
        return this.getTotalScrollRange() != 0;
    }

    @Override
    public Behavior getBehavior() {
        return behavior;
    }

    int getDownNestedPreScrollRange() {
        return 0;
    }

    /**
     * Same sum as getTotalScrollRange but without subtracting the top inset, cached in its own
     * field.
     */
    int getDownNestedScrollRange() {
        int range = this.cachedDownScrollRange;
        if (range != -1) {
            return range;
        } else {
            range = 0;

            int height;
            for (int i = 0; i < this.getChildCount(); ++i) {
                View child = this.getChildAt(i);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) child.getLayoutParams();
                height = child.getMeasuredHeight();
                int topMargin = lp.topMargin;
                range += height + (lp.bottomMargin + topMargin);
            }

            height = Math.max(0, range);
            this.cachedDownScrollRange = height;
            return height;
        }
    }

    final int getTopInset() {
        WindowInsetsCompat currentInsets = this.insets;
        return currentInsets != null ? currentInsets.getSystemWindowInsetTop() : 0;
    }

    /**
     * Sums each child's measured height and vertical margins, then subtracts the top inset.
     * Example: children of 400 px with 10 px margins and 500 px with none give 920, and a 60 px
     * inset leaves 860. Relies on measured sizes, so it is meaningful only after a measure pass.
     */
    public final int getTotalScrollRange() {
        int range = this.cachedTotalScrollRange;
        if (range != -1) {
            return range;
        } else {
            range = 0;

            for (int i = 0; i < this.getChildCount(); ++i) {
                View child = this.getChildAt(i);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) child.getLayoutParams();
                range += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            }

            int totalRange = Math.max(0, range - this.getTopInset());
            this.cachedTotalScrollRange = totalRange;
            return totalRange;
        }
    }

    int getUpNestedPreScrollRange() {
        return this.getTotalScrollRange();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Clearing after super.onMeasure makes the next range query use the children's new
        // measured heights.
        this.resetCachedRanges();
    }

    /**
     * Header behavior whose travel runs from getTopOffset (76% of height above the parent top) to
     * getBottomOffset (11% above). For a 1000 px header these are -760 and -110. While -getTop()
     * is at most that 11%, the header counts as revealed: nested pre-scrolls are swallowed and
     * downward drags can set the fling state.
     */
    public static class Behavior extends HeaderBehavior {

        /**
         * Gates every touch path; handleNestedPreScroll clears it when the nested target should
         * scroll instead of the header.
         */
        private boolean canDrag = true;
        private int activePointerId = -1;
        private int lastTouchY;
        /**
         * -1 until the first touch, when it is read from ViewConfiguration.
         */
        private int touchSlop = -1;
        private VelocityTracker velocityTracker;
        private boolean isDragging;
        /**
         * Set by a fast downward drag on the revealed header; while set, touches are consumed and
         * nested pre-scrolls are ignored.
         */
        private boolean isFlinging;
        private Behavior.OffsetListener offsetListener;
        /**
         * First direct target child seen in startNestedScroll; its top decides whether the header
         * or the content moves.
         */
        private View nestedScrollTarget;

        public Behavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        protected int getTopOffsetForView(View view) {
            return getTopOffset((DraweeLayout) view);
        }

        protected int getTopOffset(DraweeLayout view) {
            return Math.round(-view.getMeasuredHeight() * 0.76f);
        }

        @Override
        protected int getBottomOffsetForView(View view) {
            return getBottomOffset((DraweeLayout) view);
        }

        protected int getBottomOffset(DraweeLayout view) {
            return Math.round(-view.getMeasuredHeight() * 0.11f);
        }

        /**
         * For a 1000 px header the distance is 760 and the range returned below is -110.
         */
        @Override
        protected int getScrollDistanceForView(View view) {
            return getNegativeTopOffset((DraweeLayout) view);
        }

        protected int getNegativeTopOffset(DraweeLayout view) {
            return -getTopOffset(view);
        }

        @Override
        protected int getScrollRangeForView(View view) {
            return getBottomOffsetFor((DraweeLayout) view);
        }

        protected int getBottomOffsetFor(DraweeLayout view) {
            return getBottomOffset(view);
        }

        @Override
        protected void onFlingFinished(CoordinatorLayout parent, View view) {
            notifyOffset(parent, (DraweeLayout) view);
        }

        protected void notifyOffset(CoordinatorLayout parent, DraweeLayout layout) {
            if (offsetListener != null) {
                // 0 when the header sits at its -11% position, negative as it moves up, e.g. top
                // -760 on a 1000 px header gives -650.
                offsetListener.onOffsetChanged(layout.getTop() + layout.getMeasuredHeight() * 0.11f);
            }
        }

        /**
         * Decides for each nested pre-scroll whether the header moves and how much of dy it
         * consumes. The target must be a NestedWebView, as it is cast before any branch runs.
         */
        public void handleNestedPreScroll(CoordinatorLayout parent, DraweeLayout layout, View target, int dx, int dy, int[] consumed, int type) {
            if (isFlinging) return;
            if (offsetListener != null) {
                offsetListener.onOffsetChanged(layout.getTop() + layout.getMeasuredHeight() * 0.11f);
            }
            // Revealed header consumes all of dy so the content does not scroll, e.g. height 1000
            // and top -100 give 100 <= 110.
            if (-layout.getTop() <= (int) (layout.getMeasuredHeight() * 0.11f)) {
                consumed[1] = dy;
                return;
            }
            canDrag = true;
            NestedWebView nestedWebView = (NestedWebView) target;
            // Content moving up while the nested target is still at or below the parent top: the
            // header scrolls within its own two offsets.
            if (dy > 0 && nestedScrollTarget.getTop() >= 0) {
                consumed[1] = scroll(parent, layout, dy, getTopOffset(layout), getBottomOffset(layout));
            } else if (dy < 0 && nestedScrollTarget.getTop() > 0) {
                consumed[1] = scroll(parent, layout, dy, -layout.getTotalScrollRange(), 0);
            } else if (dy < 0 && nestedWebView.getScrollYNative() <= 0) {
                consumed[1] = scroll(parent, layout, dy, -layout.getTotalScrollRange(), 0);
            } else {
                // No case applies, so dragging is turned off and touch events go straight to
                // HeaderBehavior.
                canDrag = false;
            }
        }

        public void setOffsetListener(Behavior.OffsetListener listener) {
            offsetListener = listener;
        }

        public void setCanDrag(boolean canDrag) {
            this.canDrag = canDrag;
        }

        @Override
        protected boolean canDragView(View view) {
            return canDragLayout((DraweeLayout) view);
        }

        protected boolean canDragLayout(DraweeLayout layout) {
            return canDrag;
        }

        @Override
        public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
            return interceptTouch(parent, (DraweeLayout) child, ev);
        }

        /**
         * Watches for a fast downward drag on the revealed header; here dy is current minus last
         * Y, so positive means the finger moved down.
         */
        public boolean interceptTouch(CoordinatorLayout parent, DraweeLayout layout, MotionEvent evt) {
            if (!canDragLayout(layout)) return super.onInterceptTouchEvent(parent, layout, evt);
            if (touchSlop < 0) {
                touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
            }
            switch (evt.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isDragging = false;
                    int x = (int) evt.getX();
                    int y = (int) evt.getY();
                    if (canDragLayout(layout) && parent.isPointInChildBounds(layout, x, y)) {
                        lastTouchY = y;
                        activePointerId = evt.getPointerId(0);
                        ensureVelocityTracker();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Moves are ignored when DOWN landed outside the header or after UP cleared
                    // the pointer.
                    if (activePointerId == -1) break;
                    int pointerIndex = evt.findPointerIndex(activePointerId);
                    if (pointerIndex == -1) break;
                    int curY = (int) evt.getY(pointerIndex);
                    int dy = (curY - lastTouchY);
                    if (Math.abs(dy) > touchSlop) {
                        isDragging = true;
                        lastTouchY = curY;
                    }
                    // Fling detection runs only while the header is revealed and the finger moves
                    // down.
                    if (-layout.getTop() > Math.round(layout.getMeasuredHeight() * 0.11f) || dy <= 0)
                        break;
                    if (velocityTracker != null) {
                        // Units of 1000 give pixels per second, and over 1200 counts as a fling.
                        // The current event is added only after the switch, so the velocity covers
                        // events up to the previous one.
                        velocityTracker.computeCurrentVelocity(1000);
                        float yVelocity = velocityTracker.getYVelocity();
                        if (Math.abs(yVelocity) > 1200) isFlinging = true;
                    }
                    break;
                case MotionEvent.ACTION_UP: {
                    isDragging = false;
                    activePointerId = -1;
                    // onFlingEnd fires once, then the listener is dropped so it gets no later
                    // callbacks; the UP is consumed.
                    if (isFlinging) {
                        if (offsetListener != null) {
                            offsetListener.onFlingEnd();
                            offsetListener = null;
                        }
                        if (velocityTracker != null) {
                            velocityTracker.recycle();
                            velocityTracker = null;
                        }
                        return true;
                    } else {
                        if (velocityTracker != null) {
                            velocityTracker.recycle();
                            velocityTracker = null;
                        }
                    }
                }
                break;
            }
            // DOWN reaches this point too, so a freshly obtained tracker records the gesture
            // start.
            if (velocityTracker != null) {
                velocityTracker.addMovement(evt);
            }
            if (isFlinging) {
                return true;
            }
            return super.onInterceptTouchEvent(parent, layout, evt);
        }

        @Override
        public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
            return measureHeaderChild(parent, (DraweeLayout) child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
        }

        public boolean measureHeaderChild(CoordinatorLayout parent, DraweeLayout child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
            // A wrap_content header is measured with an UNSPECIFIED height so it can grow past the
            // parent's height; other heights use the default measurement.
            if (((CoordinatorLayout.LayoutParams) child.getLayoutParams()).height == CoordinatorLayout.LayoutParams.WRAP_CONTENT) {
                parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), heightUsed);
                return true;
            } else {
                return super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
            }
        }

        @Override
        public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, View child, View target, float velocityX, float velocityY) {
            return handleNestedFling(coordinatorLayout, (DraweeLayout) child, target, velocityX, velocityY);
        }

        /**
         * Returns false to leave the fling to the target, true after starting a header fling
         * between the -76% and -11% offsets.
         */
        public boolean handleNestedFling(CoordinatorLayout coordinatorLayout, DraweeLayout child, View target, float velocityX, float velocityY) {
            // A revealed header with non-negative velocity, a target at or above the parent top,
            // or a fling already flagged all leave the fling to the target.
            if (-child.getTop() <= (int) (child.getMeasuredHeight() * .11f) && velocityY >= 0)
                return false;
            else if (nestedScrollTarget.getTop() <= 0 || isFlinging) {
                return false;
            } else {
                int min = -getNegativeTopOffset(child);
                int max = getBottomOffsetFor(child);
                fling(coordinatorLayout, child, min, max, velocityY);
                return true;
            }
        }

        @Override
        public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int type) {
            handleNestedPreScroll(coordinatorLayout, (DraweeLayout) child, target, dx, dy, consumed, type);
        }

        @Override
        public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes, int type) {
            return startNestedScroll(coordinatorLayout, (DraweeLayout) child, directTargetChild, target, nestedScrollAxes, type);
        }

        public boolean startNestedScroll(CoordinatorLayout coordinatorLayout, DraweeLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
            boolean b = (nestedScrollAxes & View.SCROLL_AXIS_VERTICAL) != 0 && child.hasScrollRange();
            // Recorded once; later nested scrolls from other children do not replace it.
            if (nestedScrollTarget == null)
                nestedScrollTarget = directTargetChild;
            // A new nested gesture stops any unfinished scroller animation so it does not fight
            // the finger.
            if (scroller != null && !scroller.isFinished()) {
                scroller.forceFinished(true);
            }
            return b;
        }

        @Override
        public boolean onTouchEvent(CoordinatorLayout coordinatorLayout, View child, MotionEvent ev) {
            return handleTouch(coordinatorLayout, (DraweeLayout) child, ev);

        }

        /**
         * Counterpart of interceptTouch for events the header owns, but dy is last minus current Y
         * here, so the dy >= 0 exit below also limits fling detection to downward finger movement.
         */
        public boolean handleTouch(CoordinatorLayout coordinatorLayout, DraweeLayout child, MotionEvent ev) {
            if (!canDragLayout(child)) return super.onTouchEvent(coordinatorLayout, child, ev);
            if (touchSlop < 0) {
                final ViewConfiguration vc = ViewConfiguration.get(coordinatorLayout.getContext());
                touchSlop = vc.getScaledTouchSlop();
            }
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    int x = (int) ev.getX();
                    int y = (int) ev.getY();
                    if (coordinatorLayout.isPointInChildBounds(child, x, y) && canDragLayout(child)) {
                        lastTouchY = y;
                        activePointerId = ev.getPointerId(0);
                        ensureVelocityTracker();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    int pointerIndex = ev.findPointerIndex(activePointerId);
                    if (pointerIndex == -1) {
                        break;
                    }
                    final int y1 = (int) ev.getY(pointerIndex);
                    int dy = (lastTouchY - y1);
                    if (!isDragging && Math.abs(dy) > touchSlop) {
                        isDragging = true;
                    }
                    // lastTouchY advances only after the slop is crossed, so small jitter adds up
                    // until it exceeds touchSlop.
                    if (isDragging) {
                        lastTouchY = y1;
                    }
                    if (-child.getTop() > Math.round(child.getMeasuredHeight() * 0.11f) || dy >= 0)
                        break;
                    if (velocityTracker != null) {
                        velocityTracker.computeCurrentVelocity(1000);
                        float yVelocity = velocityTracker.getYVelocity();
                        if (Math.abs(yVelocity) > 1200) isFlinging = true;
                    }
                    break;
                case MotionEvent.ACTION_UP: {
                    isDragging = false;
                    activePointerId = -1;
                    // Unlike interceptTouch, the tracker is recycled on every UP before the fling
                    // check.
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                    if (isFlinging) {
                        if (offsetListener != null) {
                            offsetListener.onFlingEnd();
                            offsetListener = null;
                        }
                        return true;
                    }
                }
                break;
            }
            if (velocityTracker != null) {
                velocityTracker.addMovement(ev);
            }
            if (isFlinging) {
                return true;
            }
            // Each touch outside a fling reports the current header offset before HeaderBehavior
            // handles the event.
            if (offsetListener != null) {
                offsetListener.onOffsetChanged(child.getTop() + child.getMeasuredHeight() * 0.11f);
            }
            return super.onTouchEvent(coordinatorLayout, child, ev);
        }

        protected void ensureVelocityTracker() {
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }
        }

        /**
         * Receives header offsets, 0 at the revealed -11% position, and a single fling-end signal,
         * after which the Behavior drops the listener.
         */
        public interface OffsetListener {

            void onOffsetChanged(float offset);

            void onFlingEnd();
        }
    }
}
