// Stand-in for androidx.swiperefreshlayout.widget.SwipeRefreshLayout (not served): pulling its child down past a distance (by touch or nested scroll) shows a spinner and calls onRefresh until setRefreshing(false).
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;

public class SwipeRefreshLayout extends ViewGroup {
    private static final float DRAG_RATE = .5f;

    private View mTarget;
    /**
     * A plain indeterminate ProgressBar stands in for the library's circular arrow spinner, which
     * fades and scales as it moves; here the spinner only shows, hides and jumps to each offset
     * without animation.
     */
    private final ProgressBar mCircle;
    private final int mCircleDiameter;
    private int mOriginalOffsetTop;
    private int mSpinnerOffsetEnd;
    private int mCurrentTargetOffsetTop;
    private final float mTotalDragDistance;
    private boolean mRefreshing;
    private OnRefreshListener mListener;
    private OnChildScrollUpCallback mChildScrollUpCallback;
    private final int mTouchSlop;
    private float mInitialDownY, mInitialMotionY;
    private boolean mIsBeingDragged;
    private float mTotalUnconsumed;
    private boolean mNestedScrollInProgress;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mCircleDiameter = (int) (40 * density);
        mOriginalOffsetTop = mCurrentTargetOffsetTop = -mCircleDiameter;
        mSpinnerOffsetEnd = (int) (64 * density);
        mTotalDragDistance = mSpinnerOffsetEnd;
        mCircle = new ProgressBar(context);
        mCircle.setIndeterminate(true);
        mCircle.setVisibility(View.GONE);
        addView(mCircle);
        setChildrenDrawingOrderEnabled(true);
        setNestedScrollingEnabled(true);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }


    public boolean isRefreshing() {
        return mRefreshing;
    }

    public void setRefreshing(boolean refreshing) {
        setRefreshing(refreshing, false);
    }

    private void setRefreshing(boolean refreshing, boolean notify) {
        if (mRefreshing == refreshing) {
            if (!refreshing) reset();
            return;
        }
        mRefreshing = refreshing;
        if (refreshing) {
            mCircle.setVisibility(View.VISIBLE);
            setTargetOffsetTop(mOriginalOffsetTop + mSpinnerOffsetEnd);
            if (notify && mListener != null) mListener.onRefresh();
        } else {
            reset();
        }
    }

    private void reset() {
        mCircle.setVisibility(View.GONE);
        setTargetOffsetTop(mOriginalOffsetTop);
    }

    /**
     * Here scale is ignored, end is added to start, and a refresh in progress keeps going; the
     * library stores scale, takes end as the absolute top of the refreshing spinner, and resets
     * with refreshing turned off.
     */
    public void setProgressViewOffset(boolean scale, int start, int end) {
        mOriginalOffsetTop = start;
        mSpinnerOffsetEnd = end;
        setTargetOffsetTop(mRefreshing ? start + end : start);
    }

    public int getProgressViewStartOffset() {
        return mOriginalOffsetTop;
    }

    public int getProgressViewEndOffset() {
        return mSpinnerOffsetEnd;
    }

    private void setTargetOffsetTop(int top) {
        mCircle.offsetTopAndBottom(top - mCircle.getTop());
        mCurrentTargetOffsetTop = top;
    }

    private void ensureTarget() {
        if (mTarget != null && mTarget.getParent() == this) return;
        mTarget = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mCircle) {
                mTarget = child;
                break;
            }
        }
    }

    public boolean canChildScrollUp() {
        if (mChildScrollUpCallback != null) return mChildScrollUpCallback.canChildScrollUp(this, mTarget);
        return mTarget != null && mTarget.canScrollVertically(-1);
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        int circle = indexOfChild(mCircle);
        if (circle < 0) return i;
        if (i == childCount - 1) return circle;
        return i >= circle ? i + 1 : i;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ensureTarget();
        if (mTarget != null) {
            mTarget.measure(
                    MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
        }
        mCircle.measure(MeasureSpec.makeMeasureSpec(mCircleDiameter, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(mCircleDiameter, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = getMeasuredWidth();
        ensureTarget();
        if (mTarget != null) {
            mTarget.layout(getPaddingLeft(), getPaddingTop(), width - getPaddingRight(), getMeasuredHeight() - getPaddingBottom());
        }
        int circleLeft = (width - mCircle.getMeasuredWidth()) / 2;
        mCircle.layout(circleLeft, mCurrentTargetOffsetTop, circleLeft + mCircle.getMeasuredWidth(),
                mCurrentTargetOffsetTop + mCircle.getMeasuredHeight());
    }

    /**
     * The spinner follows the pull linearly, capped at one and a half trigger distances; the
     * library eases it along a tension curve and turns its arrow as the pull grows.
     */
    private void moveSpinner(float overscrollTop) {
        mCircle.setVisibility(View.VISIBLE);
        int offset = (int) Math.min(overscrollTop, mTotalDragDistance * 1.5f);
        setTargetOffsetTop(mOriginalOffsetTop + offset);
    }

    private void finishSpinner(float overscrollTop) {
        if (overscrollTop > mTotalDragDistance) {
            setRefreshing(true, true);
        } else {
            mRefreshing = false;
            reset();
        }
    }

    /**
     * Only the first pointer's Y is read, so a second finger is not tracked the way the library
     * tracks it.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        ensureTarget();
        if (!isEnabled() || canChildScrollUp() || mRefreshing || mNestedScrollInProgress) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setTargetOffsetTop(mOriginalOffsetTop);
                mIsBeingDragged = false;
                mInitialDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                startDragging(ev.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                break;
        }
        return mIsBeingDragged;
    }

    private void startDragging(float y) {
        if (y - mInitialDownY > mTouchSlop && !mIsBeingDragged) {
            mInitialMotionY = mInitialDownY + mTouchSlop;
            mIsBeingDragged = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || canChildScrollUp() || mRefreshing || mNestedScrollInProgress) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mIsBeingDragged = false;
                mInitialDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE: {
                startDragging(ev.getY());
                if (mIsBeingDragged) {
                    float overscrollTop = (ev.getY() - mInitialMotionY) * DRAG_RATE;
                    if (overscrollTop <= 0) return false;
                    moveSpinner(overscrollTop);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    finishSpinner((ev.getY() - mInitialMotionY) * DRAG_RATE);
                }
                return false;
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                return false;
        }
        return true;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        return isEnabled() && !mRefreshing && (nestedScrollAxes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        super.onNestedScrollAccepted(child, target, axes);
        mTotalUnconsumed = 0;
        mNestedScrollInProgress = true;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        if (dy > 0 && mTotalUnconsumed > 0) {
            if (dy > mTotalUnconsumed) {
                consumed[1] = (int) mTotalUnconsumed;
                mTotalUnconsumed = 0;
            } else {
                mTotalUnconsumed -= dy;
                consumed[1] = dy;
            }
            moveSpinner(mTotalUnconsumed);
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        if (dyUnconsumed < 0 && !canChildScrollUp()) {
            mTotalUnconsumed += -dyUnconsumed;
            moveSpinner(mTotalUnconsumed);
        }
    }

    @Override
    public void onStopNestedScroll(View target) {
        super.onStopNestedScroll(target);
        mNestedScrollInProgress = false;
        if (mTotalUnconsumed > 0) {
            finishSpinner(mTotalUnconsumed);
            mTotalUnconsumed = 0;
        }
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnChildScrollUpCallback {
        boolean canChildScrollUp(SwipeRefreshLayout parent, View child);
    }
}
