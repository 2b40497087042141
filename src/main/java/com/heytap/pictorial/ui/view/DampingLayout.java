/*
 * Lets its first child be dragged past its scroll limits with resistance, by moving this layout's
 * own scroll offset, and eases that offset back to zero on release. dispatchTouchEvent offers each
 * event to any FastScrollRecyclerView child; once a drag passes the touch slop on one axis, each
 * move goes through handleScroll and handleOverscroll, which either shift the offset by a damped
 * amount or forward the event to the children. Before the offset moves the children's gesture is
 * cancelled, and a DOWN is replayed when they take over again; pressState tracks both. On release
 * springBack runs the shared animator and its listeners.
 */
package com.heytap.pictorial.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.pictorial.R;
import com.heytap.pictorial.fastscroll.FastScrollRecyclerView;

import java.lang.ref.WeakReference;

/**
 * <p/>
 * <p/>
 * A layout that support the scroll damping like this:
 * <p/>
 * <pre>
 * +-------------------------------------------+
 * |  +---------------------------+            |
 * |  |                           |   +--+     |
 * |  |                           |   |  |     |
 * |  |                           |   |  |     |
 * |  |                           |   |  |     |
 * |  |                           |   |  |     |
 * |  |        inner view         |   |  |     |
 * |  |                           |   |  |     |
 * |  |                           |   |  |     |
 * |  |                           |   |  |     |
 * |  |                           |   |  |     |
 * |  |                           |   +--+     |
 * |  +---------------------------+            |
 * |                                           |
 * |                                           |
 * +-------------------------------------------+
 * </pre>
 */
public class DampingLayout extends ViewGroup {
    private int startScrollX;
    private int startScrollY;
    /**
     * Latest animated value from 0 to 1; set to 1 when a live run ends or is cancelled.
     */
    private float animFraction;
    /**
     * Read only in initView, so changing it later does not change the animator's duration.
     */
    private int animDuration = 250;
    private float dampingRatio = 0.6f;
    private int scrollDirection;
    private boolean animating;
    private float downX, downY;
    private float lastX, lastY;
    /**
     * At most one becomes true per gesture, fixed once the drag passes the slop; both reset on
     * DOWN and after release.
     */
    private boolean verticalDrag, horizontalDrag;
    private boolean touchEnabled = true;
    /**
     * Index 0 is true once the children were sent a synthetic CANCEL, index 1 once a synthetic
     * DOWN handed the gesture back to them; both clear on DOWN.
     */
    private boolean[] pressState = new boolean[2];
    private boolean dampingEnabled;
    private ValueAnimator animator;
    private int touchSlop;
    /**
     * Bit 0 lets the child be pulled down past the top, bit 1 up past the bottom, bit 2 right past
     * the left side and bit 3 left past the right side; a clear bit only lets the offset return to
     * zero.
     */
    private int edgeFlags;

    private AnimationUpdater updateListener;
    private AnimationEndListener animatorListener;

    public DampingLayout(Context context) {
        this(context, null);
    }

    public DampingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DampingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(animDuration);
        animator.setInterpolator(new DecelerateInterpolator());

        // Both listeners reach the layout only through weak references, so they do not hold it
        // while the animator lives.
        updateListener = new AnimationUpdater(this);
        animatorListener = new AnimationEndListener(this);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DampingLayout);
        dampingEnabled = ta.getBoolean(0, true);
        // Defaults to bit 0 plus bit 4; isEdgeEnabled tests only bits 0 to 3, so by default only
        // the downward pull past the top may overshoot.
        edgeFlags = ta.getInt(1, 1 | 1 << 4);
        ta.recycle();
    }

    private void springBack(boolean horizontal) {
        // The current offset becomes the start; the update listener scrolls to start times (1
        // minus fraction), e.g. 90 px at fraction 0.5 gives 45.
        startScrollX = getScrollX();
        startScrollY = getScrollY();
        scrollDirection = horizontal ? 1 : -1;

        startAnimation();
    }

    private void scrollDamped(boolean horizontal, MotionEvent event, int diffX) {
        // The first damped move of a gesture cancels the children's touch handling so they don't
        // react while the layout moves; later moves skip this until sendDownEvent hands control
        // back.
        if (!pressState[0]) {
            pressState[0] = true;
            pressState[1] = false;
            event.setAction(MotionEvent.ACTION_CANCEL);
            super.dispatchTouchEvent(event);
        }
        if (horizontal) {
            // Example: a 10 px move scrolls 6 px horizontally but (int)(10 × 0.6 / 3) = 2 px
            // vertically; the cast truncates, so a 1 px horizontal or up to 4 px vertical move
            // shifts nothing.
            scrollBy((int) (diffX * dampingRatio), 0);
        } else {
            scrollBy(0, (int) (diffX * dampingRatio / 3.0f));
        }
    }

    // Picks the edge the drag moves toward and whether the child can still scroll there.
    private void handleScroll(boolean horizontal, MotionEvent event,
            int diffX, int diffY) {
        // For a plain child these compare the offset after this move against zero; for a list or
        // ScrollView child they ask whether the child can still scroll that way.
        boolean isTop = !isListLike() && !isScrollViewChild() ? (getScrollY() + diffY >= 0)
                : ViewCompat.canScrollVertically(getChildAt(0), -1);
        boolean isBottom = !isListLike() && !isScrollViewChild() ? (getScrollY() + diffY <= 0)
                : ViewCompat.canScrollVertically(getChildAt(0), 1);
        boolean isLeft = !isListLike() && !isScrollViewChild() ? (getScrollX() + diffX >= 0)
                : ViewCompat.canScrollHorizontally(getChildAt(0), -1);
        boolean isRight = !isListLike() && !isScrollViewChild() ? (getScrollX() + diffX <= 0)
                : ViewCompat.canScrollHorizontally(getChildAt(0), 1);

        boolean right = horizontal ? isLeft : isTop;
        boolean left = horizontal ? isRight : isBottom;
        int diff = horizontal ? diffX : diffY;

        // A positive diff means the finger moved left or up, pushing the offset toward the right
        // or bottom, so that bit and limit apply; otherwise the top or left bit and the opposite
        // limit are used.
        int leftDirection = diff > 0 ? 1 : 0;
        int scroll = horizontal ? getScrollX() : getScrollY();
        int leftEdge = horizontal ? 0x1 << 2 : 0x1;
        int rightEdge = horizontal ? 0x1 << 3 : 0x1 << 1;
        boolean scrollFlag;
        // scrollFlag marks that the offset already sits on the far side of zero from this push, so
        // the move brings it back; e.g. diff 8 with scrollY −30 is a return.
        if (leftDirection != 0) {
            scrollFlag = scroll < 0;
        } else {
            left = right;
            rightEdge = leftEdge;
            scrollFlag = scroll > 0;
        }

        handleOverscroll(horizontal, event, diff, left, rightEdge, scrollFlag);
    }

    private void handleOverscroll(boolean horizontal, MotionEvent event, int diff, boolean left,
            int leftEdge, boolean scrollFlag) {
        // With the edge enabled the offset moves when it is returning or the limit check from
        // handleScroll is false; otherwise the children get the event.
        if (isEdgeEnabled(leftEdge)) {
            if (scrollFlag || !left) {
                scrollDamped(horizontal, event, diff);
            } else {
                sendDownEvent(event);
            }
        } else {
            if (scrollFlag) {
                scrollDamped(horizontal, event, diff);
            } else {
                if (left) {
                    sendDownEvent(event);
                } else {
                    // After scrollTo(0, 0) getScrollY() is 0, so this call moves nothing and only
                    // cancels the children if that hasn't happened yet.
                    scrollTo(0, 0);
                    diff = getScrollY();
                    scrollDamped(horizontal, event, diff);
                }
            }

            // With the edge disabled, a move that carried the offset past zero onto that side is
            // clipped back to zero on the drag axis.
            if ((horizontal && leftEdge == 0x1 << 2 && getScrollX() < 0) || (horizontal && leftEdge
                    == 0x1 << 3 && getScrollX() > 0)) {
                scrollTo(0, getScrollY());
            } else if ((!horizontal && leftEdge == 0x1 && getScrollY() < 0) || (!horizontal
                    && leftEdge == 0x1 << 1 && getScrollY() > 0)) {
                scrollTo(getScrollX(), 0);
            }
        }
    }

    private boolean isEdgeEnabled(int edgeFlag) {
        switch (edgeFlag) {
            case 0x1 << 3:
                return (edgeFlags & 0x1 << 3) != 0;
            case 0x1 << 2:
                return (edgeFlags & 0x1 << 2) != 0;
            case 0x1 << 1:
                return (edgeFlags & 0x1 << 1) != 0;
            case 0x1:
                return (edgeFlags & 0x1) != 0;
        }
        return false;
    }

    private boolean interceptFastScroll(MotionEvent event) {
        boolean res = false;
        // Every FastScrollRecyclerView child sees the event; only the last one's answer is
        // returned.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof FastScrollRecyclerView) {
                res = ((FastScrollRecyclerView) child).handleTouchEvent(event);
            }
        }
        return res;
    }

    private void sendDownEvent(MotionEvent event) {
        // If the children were cancelled earlier, this event is rewritten as DOWN so they start a
        // fresh gesture at the current point; otherwise it is passed on unchanged.
        if (pressState[0]) {
            pressState[0] = false;
            pressState[1] = true;
            event.setAction(MotionEvent.ACTION_DOWN);
        }
        super.dispatchTouchEvent(event);
    }

    private boolean isListLike() {
        View child = getChildAt(0);
        return child != null && (child instanceof AbsListView || child instanceof RecyclerView);
    }

    private boolean isScrollViewChild() {
        View child = getChildAt(0);
        return child != null && child instanceof ScrollView;
    }

    public void startAnimation() {
        stopAnimation();

        animating = true;
        if (animator != null) {
            animator.addUpdateListener(updateListener);
            animator.addListener(animatorListener);
            animator.start();
        }
    }

    public void stopAnimation() {
        if (animator != null) {
            // Listeners are removed before cancel, so this cancel never reaches
            // AnimationEndListener.
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
        }
        animating = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (!dampingEnabled || getChildCount() <= 0) {
            return super.dispatchTouchEvent(event);
        }

        // When a fast-scroll child consumes the event, the damping state below is left untouched
        // for it.
        boolean res = interceptFastScroll(event);
        if (res) {
            return true;
        }

        float x = event.getX();
        float y = event.getY();
        int diffX, diffY;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch halts any running spring-back, leaving the offset where it stopped
                // so the drag continues from there.
                stopAnimation();
                downX = x;
                lastX = downX;
                downY = y;
                lastY = downY;
                horizontalDrag = false;
                verticalDrag = false;
                touchEnabled = true;

                pressState[1] = false;
                pressState[0] = false;
                super.dispatchTouchEvent(event);
                // Returning true keeps this gesture coming to the layout even when no child takes
                // the DOWN.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!touchEnabled) {
                    return false;
                }

                // The children were handed a synthetic DOWN mid-gesture, so their release is
                // delivered as CANCEL.
                if (pressState[1]) {
                    event.setAction(MotionEvent.ACTION_CANCEL);
                }

                if (horizontalDrag) {
                    super.dispatchTouchEvent(event);
                    springBack(true);
                    horizontalDrag = false;
                    verticalDrag = false;
                    return true;
                } else if (verticalDrag) {
                    super.dispatchTouchEvent(event);
                    springBack(false);
                    horizontalDrag = false;
                    verticalDrag = false;
                    return true;
                } else {
                    return super.dispatchTouchEvent(event);
                }
            case MotionEvent.ACTION_MOVE:
                if (!touchEnabled) {
                    return false;
                }

                // Deltas are taken from the previous event and truncated to whole pixels; e.g. a
                // finger moving from x 200 to 188 gives diffX 12.
                diffX = (int) (lastX - x);
                diffY = (int) (lastY - y);

                lastX = x;
                lastY = y;

                // The axis is chosen once per gesture: the first move whose total displacement
                // from the down point exceeds the slop and outweighs the other axis decides it.
                if (!horizontalDrag && !verticalDrag) {
                    if (Math.abs(x - downX) > touchSlop && Math.abs(x - downX) > Math
                            .abs(y - downY)) {
                        horizontalDrag = true;
                    } else if (Math.abs(y - downY) > touchSlop && Math.abs(y - downY) > Math
                            .abs(x - downX)) {
                        verticalDrag = true;
                    }
                }

                if (horizontalDrag) {
                    // Only one axis may be offset at a time, so a leftover offset on the other
                    // axis is dropped.
                    if (getScrollY() != 0) {
                        scrollTo(getScrollX(), 0);
                    }
                    handleScroll(true, event, diffX, diffY);
                } else if (verticalDrag) {
                    if (getScrollX() != 0) {
                        scrollTo(0, getScrollY());
                    }
                    handleScroll(false, event, diffX, diffY);
                } else {
                    super.dispatchTouchEvent(event);
                }
                return true;
            default:
                return super.dispatchTouchEvent(event);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Only the first child is placed, at this layout's origin with its measured size; any
        // other children are measured but not laid out.
        if (getChildCount() > 0) {
            View view = getChildAt(0);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        int maxWidth = 0;
        int maxHeight = 0;
        int childState = 0;

        // Measures like a frame: the size is the largest non-GONE child, at least the suggested
        // minimum, resolved against the specs with the children's too-small states carried over.
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                maxWidth = Math.max(maxWidth, child.getMeasuredWidth());
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
                childState = combineMeasuredStates(childState, child.getMeasuredState());
            }
        }

        maxHeight = Math.max(maxHeight, getSuggestedMinimumHeight());
        maxWidth = Math.max(maxWidth, getSuggestedMinimumWidth());

        setMeasuredDimension(resolveSizeAndState(maxWidth, widthMeasureSpec, childState),
                resolveSizeAndState(maxHeight, heightMeasureSpec, childState << MEASURED_HEIGHT_STATE_SHIFT));
    }

    static class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {

        private final WeakReference<DampingLayout> layoutRef;

        AnimationUpdater(DampingLayout data) {
            layoutRef = new WeakReference<>(data);
        }

        private boolean isDetached() {
            DampingLayout data = layoutRef.get();
            // Frames are skipped once the layout is collected, its activity is finishing, or
            // stopAnimation has cleared animating.
            return data == null || data.getContext() == null || (data.getContext() instanceof Activity && ((Activity) data.getContext()).isFinishing()) || !data.animating;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            if (isDetached()) {
                return;
            }
            DampingLayout data = layoutRef.get();

            data.animFraction = (Float) animation.getAnimatedValue();

            if (data.scrollDirection == -1) {
                // Offset falls from startScrollY to 0 as the fraction runs 0 to 1, with the
                // decelerate curve doing most of the return early; the other axis is forced to 0.
                data.scrollTo(0, (int) (data.startScrollY - data.startScrollY * data.animFraction));
            } else if (data.scrollDirection == 1) {
                data.scrollTo((int) (data.startScrollX - data.startScrollX * data.animFraction), 0);
            }

            data.invalidate();
        }
    }

    /**
     * Sets animFraction to 1 when the animation ends or is cancelled while the layout is still
     * live and animating.
     */
    static class AnimationEndListener extends AnimatorListenerAdapter {

        private final WeakReference<DampingLayout> layoutRef;

        AnimationEndListener(DampingLayout data) {
            layoutRef = new WeakReference<>(data);
        }

        private boolean isDetached() {
            DampingLayout data = layoutRef.get();
            return data == null || data.getContext() == null || (data.getContext() instanceof Activity && ((Activity) data.getContext()).isFinishing()) || !data.animating;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            if (isDetached()) {
                return;
            }
            layoutRef.get().animFraction = 1f;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (isDetached()) {
                return;
            }
            layoutRef.get().animFraction = 1f;
        }
    }

}
