// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (not served): lays items out in a vertical or horizontal line from an anchor, fills and recycles while scrolling.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

public class LinearLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;
    public static final int INVALID_OFFSET = Integer.MIN_VALUE;

    int mOrientation = VERTICAL;
    OrientationHelper mOrientationHelper;
    /**
     * mReverseLayout and mStackFromEnd are only stored and returned in this stub; layout,
     * scrolling and the scroll vector never read them, so items are always laid out from the start
     * in adapter order, unlike the library, which reverses the order or fills from the end when
     * they are set.
     */
    private boolean mReverseLayout;
    private boolean mStackFromEnd;
    int mPendingScrollPosition = RecyclerView.NO_POSITION;
    int mPendingScrollOffset = INVALID_OFFSET;
    private int mAnchorPosition;
    private int mAnchorOffset;
    int mNextPosition;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        setOrientation(orientation);
        mReverseLayout = reverseLayout;
    }

    /**
     * This stub reads the attributes directly by name and takes only orientation and
     * reverseLayout; it ignores defStyleAttr and defStyleRes and never reads stackFromEnd, unlike
     * the library, which reads all three through getProperties and applies stackFromEnd.
     */
    public LinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context, attrs == null ? VERTICAL
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "orientation", VERTICAL),
                attrs != null && attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res-auto", "reverseLayout", false));
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        if (orientation != mOrientation || mOrientationHelper == null) {
            mOrientation = orientation;
            mOrientationHelper = OrientationHelper.createOrientationHelper(this, orientation);
            requestLayout();
        }
    }

    public boolean getReverseLayout() {
        return mReverseLayout;
    }

    /**
     * This stub always stores the value and requests a layout, even when nothing changed, unlike
     * the library, which returns early when the value is the same.
     */
    public void setReverseLayout(boolean reverseLayout) {
        mReverseLayout = reverseLayout;
        requestLayout();
    }

    public boolean getStackFromEnd() {
        return mStackFromEnd;
    }

    public void setStackFromEnd(boolean stackFromEnd) {
        mStackFromEnd = stackFromEnd;
        requestLayout();
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    @Override
    public void scrollToPosition(int position) {
        mPendingScrollPosition = position;
        mPendingScrollOffset = INVALID_OFFSET;
        requestLayout();
    }

    public void scrollToPositionWithOffset(int position, int offset) {
        mPendingScrollPosition = position;
        mPendingScrollOffset = offset;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        if (getChildCount() == 0) return null;
        // The direction depends only on whether the target lies before the lowest child position;
        // the library also flips it for reverse layout.
        int direction = targetPosition < minChildPosition() ? -1 : 1;
        return mOrientation == HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }

    // ---- layout ----

    int visibleStart() {
        return getClipToPadding() ? mOrientationHelper.getStartAfterPadding() : 0;
    }

    int visibleEnd() {
        return getClipToPadding() ? mOrientationHelper.getEndAfterPadding() : mOrientationHelper.getEnd();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int itemCount = state.getItemCount();
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler);
            mAnchorPosition = 0;
            mAnchorOffset = 0;
            return;
        }
        OrientationHelper h = mOrientationHelper;
        int start = h.getStartAfterPadding();
        int end = h.getEndAfterPadding();
        int anchorPos;
        int anchorCoord;
        boolean alignEnd = false;
        if (mPendingScrollPosition != RecyclerView.NO_POSITION) {
            anchorPos = Math.max(0, Math.min(mPendingScrollPosition, itemCount - 1));
            if (mPendingScrollOffset != INVALID_OFFSET) {
                anchorCoord = start + mPendingScrollOffset;
            } else {
                View v = findViewByPosition(anchorPos);
                if (v != null) {
                    int ds = h.getDecoratedStart(v);
                    int de = h.getDecoratedEnd(v);
                    if (ds < start) {
                        anchorCoord = start;
                    } else if (de > end && ds > start) {
                        alignEnd = true;
                        anchorCoord = end;
                    } else {
                        anchorCoord = ds;
                    }
                } else {
                    int first = minChildPosition();
                    if (first != RecyclerView.NO_POSITION && anchorPos > first) {
                        alignEnd = true;
                        anchorCoord = end;
                    } else {
                        anchorCoord = start;
                    }
                }
            }
        } else {
            View ref = null;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                if (!lp.isItemRemoved() && (ref == null || getPosition(child) < getPosition(ref))) ref = child;
            }
            if (ref != null) {
                anchorPos = getPosition(ref);
                anchorCoord = chunkStart(ref);
            } else {
                anchorPos = mAnchorPosition;
                anchorCoord = start + mAnchorOffset;
            }
        }
        anchorPos = normalizeAnchor(Math.max(0, Math.min(anchorPos, itemCount - 1)));
        detachAndScrapAttachedViews(recycler);
        if (alignEnd) {
            fillBackward(recycler, state, anchorPos, anchorCoord);
            fillForward(recycler, state, maxChildPosition() + 1, maxChildEnd());
        } else {
            fillForward(recycler, state, anchorPos, anchorCoord);
            fillBackward(recycler, state, anchorPos - 1, anchorCoord);
        }
        fixGaps(recycler, state);
        recycleOutOfBounds(recycler);
        // As the library, a measure pass keeps its anchor (a pending position, or the one it found) for the final layout.
        if (!state.isMeasuring()) {
            mPendingScrollPosition = RecyclerView.NO_POSITION;
            mPendingScrollOffset = INVALID_OFFSET;
        } else if (mPendingScrollPosition == RecyclerView.NO_POSITION) {
            mPendingScrollPosition = anchorPos;
            mPendingScrollOffset = anchorCoord - start;
        }
        rememberAnchor();
    }

    int normalizeAnchor(int position) {
        return position;
    }

    private void fillForward(RecyclerView.Recycler recycler, RecyclerView.State state, int pos, int coord) {
        int limit = visibleEnd();
        int itemCount = state.getItemCount();
        while (coord < limit && pos >= 0 && pos < itemCount) {
            coord += layoutChunkForward(recycler, state, pos, coord);
            pos = mNextPosition;
        }
    }

    private void fillBackward(RecyclerView.Recycler recycler, RecyclerView.State state, int pos, int coord) {
        int limit = visibleStart();
        while (coord > limit && pos >= 0 && pos < state.getItemCount()) {
            coord -= layoutChunkBackward(recycler, state, pos, coord);
            pos = mNextPosition;
        }
    }

    private void fixGaps(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0) return;
        OrientationHelper h = mOrientationHelper;
        int start = h.getStartAfterPadding();
        int end = h.getEndAfterPadding();
        int itemCount = state.getItemCount();
        if (maxChildPosition() == itemCount - 1 && maxChildEnd() < end) {
            int gap = end - maxChildEnd();
            if (minChildPosition() == 0) gap = Math.min(gap, Math.max(0, start - minChildStart()));
            if (gap > 0) {
                h.offsetChildren(gap);
                fillBackward(recycler, state, minChildPosition() - 1, minChildStart());
                if (minChildPosition() == 0 && minChildStart() > start) {
                    h.offsetChildren(start - minChildStart());
                }
            }
        }
        if (minChildPosition() == 0 && minChildStart() > start) {
            h.offsetChildren(start - minChildStart());
            fillForward(recycler, state, maxChildPosition() + 1, maxChildEnd());
        }
    }

    int layoutChunkForward(RecyclerView.Recycler recycler, RecyclerView.State state, int pos, int coord) {
        View view = recycler.getViewForPosition(pos);
        addView(view);
        measureChildWithMargins(view, 0, 0);
        int size = mOrientationHelper.getDecoratedMeasurement(view);
        placeChild(view, coord, coord + size);
        mNextPosition = pos + 1;
        return size;
    }

    int layoutChunkBackward(RecyclerView.Recycler recycler, RecyclerView.State state, int pos, int coord) {
        View view = recycler.getViewForPosition(pos);
        addView(view, 0);
        measureChildWithMargins(view, 0, 0);
        int size = mOrientationHelper.getDecoratedMeasurement(view);
        placeChild(view, coord - size, coord);
        mNextPosition = pos - 1;
        return size;
    }

    void placeChild(View view, int mainStart, int mainEnd) {
        int other = mOrientationHelper.getDecoratedMeasurementInOther(view);
        if (mOrientation == VERTICAL) {
            int left = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                    ? getWidth() - getPaddingRight() - other : getPaddingLeft();
            layoutDecoratedWithMargins(view, left, mainStart, left + other, mainEnd);
        } else {
            // A horizontal list is always laid out left to right here, even in RTL, unlike the
            // library, which reverses horizontal layout when the layout direction is RTL.
            int top = getPaddingTop();
            layoutDecoratedWithMargins(view, mainStart, top, mainEnd, top + other);
        }
    }

    int chunkStart(View child) {
        return mOrientationHelper.getDecoratedStart(child);
    }

    int chunkEnd(View child) {
        return mOrientationHelper.getDecoratedEnd(child);
    }

    private void recycleOutOfBounds(RecyclerView.Recycler recycler) {
        int start = visibleStart();
        int end = visibleEnd();
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (getChildCount() > 1 && (chunkEnd(child) <= start || chunkStart(child) >= end)) {
                removeAndRecycleView(child, recycler);
            }
        }
    }

    private void rememberAnchor() {
        if (getChildCount() == 0) return;
        mAnchorPosition = minChildPosition();
        mAnchorOffset = minChildStart() - mOrientationHelper.getStartAfterPadding();
    }

    int minChildPosition() {
        int min = RecyclerView.NO_POSITION;
        for (int i = 0; i < getChildCount(); i++) {
            int p = getPosition(getChildAt(i));
            if (min == RecyclerView.NO_POSITION || p < min) min = p;
        }
        return min;
    }

    int maxChildPosition() {
        int max = RecyclerView.NO_POSITION;
        for (int i = 0; i < getChildCount(); i++) max = Math.max(max, getPosition(getChildAt(i)));
        return max;
    }

    int minChildStart() {
        int min = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) min = Math.min(min, mOrientationHelper.getDecoratedStart(getChildAt(i)));
        return min;
    }

    int maxChildEnd() {
        int max = Integer.MIN_VALUE;
        for (int i = 0; i < getChildCount(); i++) max = Math.max(max, mOrientationHelper.getDecoratedEnd(getChildAt(i)));
        return max;
    }

    // ---- scrolling ----

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return mOrientation == VERTICAL ? 0 : scrollBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return mOrientation == HORIZONTAL ? 0 : scrollBy(dy, recycler, state);
    }

    int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || delta == 0) return 0;
        OrientationHelper h = mOrientationHelper;
        int itemCount = state.getItemCount();
        int consumed;
        if (delta > 0) {
            int end = h.getEndAfterPadding();
            int lastPos = maxChildPosition();
            int lastEnd = maxChildEnd();
            while (lastEnd - delta < visibleEnd() && lastPos + 1 < itemCount) {
                lastEnd += layoutChunkForward(recycler, state, lastPos + 1, lastEnd);
                lastPos = mNextPosition - 1;
            }
            consumed = Math.min(delta, Math.max(0, lastEnd - end));
        } else {
            int start = h.getStartAfterPadding();
            int firstPos = minChildPosition();
            int firstStart = minChildStart();
            while (firstStart - delta > visibleStart() && firstPos - 1 >= 0) {
                firstStart -= layoutChunkBackward(recycler, state, firstPos - 1, firstStart);
                firstPos = mNextPosition + 1;
            }
            consumed = -Math.min(-delta, Math.max(0, start - firstStart));
        }
        if (consumed != 0) h.offsetChildren(-consumed);
        recycleOutOfBounds(recycler);
        rememberAnchor();
        return consumed;
    }

    // ---- visible positions ----

    private int findVisible(boolean first, boolean completely) {
        int start = mOrientationHelper.getStartAfterPadding();
        int end = mOrientationHelper.getEndAfterPadding();
        int best = RecyclerView.NO_POSITION;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int ds = mOrientationHelper.getDecoratedStart(child);
            int de = mOrientationHelper.getDecoratedEnd(child);
            boolean visible = completely ? ds >= start && de <= end : ds < end && de > start;
            if (!visible) continue;
            int pos = getPosition(child);
            if (best == RecyclerView.NO_POSITION || (first ? pos < best : pos > best)) best = pos;
        }
        return best;
    }

    public int findFirstVisibleItemPosition() {
        return findVisible(true, false);
    }

    public int findFirstCompletelyVisibleItemPosition() {
        return findVisible(true, true);
    }

    public int findLastVisibleItemPosition() {
        return findVisible(false, false);
    }

    public int findLastCompletelyVisibleItemPosition() {
        return findVisible(false, true);
    }

    // ---- scroll bars ----

    private int computeScrollOffset(RecyclerView.State state) {
        if (getChildCount() == 0 || state.getItemCount() == 0) return 0;
        int minPos = minChildPosition();
        int maxPos = maxChildPosition();
        float avg = (maxChildEnd() - minChildStart()) / (float) (maxPos - minPos + 1);
        return Math.round(minPos * avg + (mOrientationHelper.getStartAfterPadding() - minChildStart()));
    }

    private int computeScrollExtent(RecyclerView.State state) {
        if (getChildCount() == 0 || state.getItemCount() == 0) return 0;
        return Math.min(mOrientationHelper.getTotalSpace(), maxChildEnd() - minChildStart());
    }

    private int computeScrollRange(RecyclerView.State state) {
        if (getChildCount() == 0 || state.getItemCount() == 0) return 0;
        float avg = (maxChildEnd() - minChildStart()) / (float) (maxChildPosition() - minChildPosition() + 1);
        return (int) (avg * state.getItemCount());
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return computeScrollOffset(state);
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return computeScrollOffset(state);
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return computeScrollExtent(state);
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return computeScrollExtent(state);
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return computeScrollRange(state);
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return computeScrollRange(state);
    }
}
