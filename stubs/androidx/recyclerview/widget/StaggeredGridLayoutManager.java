// Stand-in for androidx.recyclerview.widget.StaggeredGridLayoutManager (not served): places each item in the shortest span (full-span items across all), remembers item sizes and scrolls by a content offset.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;
    public static final int GAP_HANDLING_NONE = 0;
    @Deprecated
    public static final int GAP_HANDLING_LAZY = 1;
    public static final int GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS = 2;

    private int mSpanCount;
    private int mOrientation;
    private int mGapStrategy = GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS;
    private OrientationHelper mPrimary;
    private int mScrollOffset;
    private int mPendingScrollPosition = RecyclerView.NO_POSITION;
    private int mPendingScrollOffset = LinearLayoutManager.INVALID_OFFSET;
    private int[] mSizes = new int[0];
    private boolean[] mFull = new boolean[0];
    private int[] mStarts = new int[0];
    private int[] mSpans = new int[0];
    private int mComputed;
    private int mContentEnd = -1;
    private int mCachedOtherSpace = -1;
    private final SparseArray<View> mMeasured = new SparseArray<>();

    public StaggeredGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // This stub reads only spanCount and orientation from the XML attributes and has no
        // reverse layout at all. The library constructor reads them through getProperties and also
        // applies reverseLayout.
        this(attrs == null ? 1 : attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "spanCount", 1),
                attrs == null ? VERTICAL
                        : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "orientation", VERTICAL));
    }

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        mSpanCount = spanCount;
        setOrientation(orientation);
    }

    public int getSpanCount() {
        return mSpanCount;
    }

    public void setSpanCount(int spanCount) {
        if (spanCount == mSpanCount) return;
        mSpanCount = spanCount;
        clearCache();
        requestLayout();
    }

    private int spans() {
        return Math.max(1, mSpanCount);
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation.");
        }
        mOrientation = orientation;
        mPrimary = OrientationHelper.createOrientationHelper(this, orientation);
        clearCache();
        requestLayout();
    }

    public int getGapStrategy() {
        return mGapStrategy;
    }

    /**
     * Any value is stored here, and it only switches auto-measure. The library throws
     * IllegalArgumentException for anything other than GAP_HANDLING_NONE or
     * GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS, and it moves items between spans to close gaps. This
     * stub does no gap repair: computeLayout reassigns every span in order from position 0
     * instead.
     */
    public void setGapStrategy(int gapStrategy) {
        mGapStrategy = gapStrategy;
        requestLayout();
    }

    public void invalidateSpanAssignments() {
        clearCache();
        requestLayout();
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return mGapStrategy != GAP_HANDLING_NONE;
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
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return mOrientation == HORIZONTAL
                ? new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                : new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return new LayoutParams(c, attrs);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        if (lp instanceof ViewGroup.MarginLayoutParams) return new LayoutParams((ViewGroup.MarginLayoutParams) lp);
        return new LayoutParams(lp);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return lp instanceof LayoutParams;
    }

    @Override
    void onAdapterContentChanged() {
        clearCache();
    }

    private void clearCache() {
        Arrays.fill(mSizes, -1);
        mComputed = 0;
        mContentEnd = -1;
    }

    private void ensureCapacity(int n) {
        if (mSizes.length >= n) return;
        int old = mSizes.length;
        int size = Math.max(n, old * 2 + 16);
        mSizes = Arrays.copyOf(mSizes, size);
        Arrays.fill(mSizes, old, size, -1);
        mFull = Arrays.copyOf(mFull, size);
        mStarts = Arrays.copyOf(mStarts, size);
        mSpans = Arrays.copyOf(mSpans, size);
    }

    private int otherSpace() {
        return mOrientation == VERTICAL ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private void measureItem(View view) {
        LayoutParams lp = (LayoutParams) view.getLayoutParams();
        Rect insets = new Rect();
        calculateItemDecorationsForChild(view, insets);
        int other = lp.mFullSpan ? otherSpace() : otherSpace() / spans();
        int hInsets = insets.left + insets.right + lp.leftMargin + lp.rightMargin;
        int vInsets = insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
        int widthSpec;
        int heightSpec;
        if (mOrientation == VERTICAL) {
            widthSpec = getChildMeasureSpec(other, View.MeasureSpec.EXACTLY, hInsets, lp.width, false);
            heightSpec = getChildMeasureSpec(mPrimary.getTotalSpace(), getHeightMode(), vInsets, lp.height, true);
        } else {
            heightSpec = getChildMeasureSpec(other, View.MeasureSpec.EXACTLY, vInsets, lp.height, false);
            widthSpec = getChildMeasureSpec(mPrimary.getTotalSpace(), getWidthMode(), hInsets, lp.width, true);
        }
        view.measure(widthSpec, heightSpec);
    }

    private static void assignSpan(View view, int span) {
        LayoutParams lp = (LayoutParams) view.getLayoutParams();
        if (lp.mSpanIndex != span) {
            lp.mSpanIndex = span;
            lp.mInsetsDirty = true;
        }
    }

    private void cacheSize(int pos, View view) {
        mSizes[pos] = mPrimary.getDecoratedMeasurement(view);
        mFull[pos] = ((LayoutParams) view.getLayoutParams()).mFullSpan;
    }

    private void computeLayout(RecyclerView.Recycler recycler, RecyclerView.State state, int until) {
        int n = state.getItemCount();
        ensureCapacity(n);
        int spanCount = spans();
        int[] spanEnds = new int[spanCount];
        mComputed = 0;
        mContentEnd = -1;
        for (int pos = 0; pos < n; pos++) {
            View view = null;
            if (mSizes[pos] < 0) {
                view = recycler.getViewForPosition(pos);
                mFull[pos] = ((LayoutParams) view.getLayoutParams()).mFullSpan;
            }
            int start;
            int span = 0;
            if (mFull[pos]) {
                start = max(spanEnds);
            } else {
                for (int s = 1; s < spanCount; s++) if (spanEnds[s] < spanEnds[span]) span = s;
                start = spanEnds[span];
            }
            mSpans[pos] = span;
            if (view != null) {
                assignSpan(view, span);
                measureItem(view);
                cacheSize(pos, view);
                mMeasured.put(pos, view);
            }
            if (mFull[pos]) {
                Arrays.fill(spanEnds, start + mSizes[pos]);
            } else {
                spanEnds[span] = start + mSizes[pos];
            }
            mStarts[pos] = start;
            mComputed = pos + 1;
            if (min(spanEnds) >= until) break;
        }
        if (mComputed == n) mContentEnd = max(spanEnds);
    }

    private static int max(int[] a) {
        int m = a[0];
        for (int v : a) m = Math.max(m, v);
        return m;
    }

    private static int min(int[] a) {
        int m = a[0];
        for (int v : a) m = Math.min(m, v);
        return m;
    }

    private void placeVisible(RecyclerView.Recycler recycler) {
        int total = mPrimary.getTotalSpace();
        int visStart = mScrollOffset;
        int visEnd = mScrollOffset + total;
        int spanCount = spans();
        int otherSpace = otherSpace();
        int otherStart = mOrientation == VERTICAL ? getPaddingLeft() : getPaddingTop();
        int mainStart = mPrimary.getStartAfterPadding();
        for (int pos = 0; pos < mComputed; pos++) {
            int start = mStarts[pos];
            int end = start + mSizes[pos];
            if (end <= visStart || start >= visEnd) continue;
            View view = mMeasured.get(pos);
            if (view != null) {
                mMeasured.remove(pos);
            } else {
                view = recycler.getViewForPosition(pos);
                assignSpan(view, mSpans[pos]);
                measureItem(view);
            }
            addView(view);
            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            int main0 = mainStart + start - mScrollOffset;
            int main1 = main0 + mPrimary.getDecoratedMeasurement(view);
            int other0 = otherStart + (lp.mFullSpan ? 0 : otherSpace * mSpans[pos] / spanCount);
            int other1 = other0 + mPrimary.getDecoratedMeasurementInOther(view);
            if (mOrientation == VERTICAL) layoutDecoratedWithMargins(view, other0, main0, other1, main1);
            else layoutDecoratedWithMargins(view, main0, other0, main1, other1);
        }
        for (int i = 0; i < mMeasured.size(); i++) recycler.recycleView(mMeasured.valueAt(i));
        mMeasured.clear();
    }

    /**
     * Each layout here rebuilds item positions from item 0, using cached sizes and a single pixel
     * offset. The library instead lays out outward from an anchor child and keeps span assignments
     * between layouts.
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int n = state.getItemCount();
        if (n == 0) {
            removeAndRecycleAllViews(recycler);
            mScrollOffset = 0;
            clearCache();
            return;
        }
        if (otherSpace() != mCachedOtherSpace) {
            mCachedOtherSpace = otherSpace();
            clearCache();
        }
        ensureCapacity(n);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int pos = getPosition(child);
            if (pos < 0 || pos >= n || lp.isItemRemoved() || lp.isViewInvalid() || lp.isItemChanged()) continue;
            measureItem(child);
            cacheSize(pos, child);
        }
        detachAndScrapAttachedViews(recycler);
        int total = mPrimary.getTotalSpace();
        if (mPendingScrollPosition != RecyclerView.NO_POSITION) {
            int target = Math.max(0, Math.min(mPendingScrollPosition, n - 1));
            computeLayout(recycler, state, Integer.MAX_VALUE);
            int start = mStarts[target];
            int end = start + mSizes[target];
            if (mPendingScrollOffset != LinearLayoutManager.INVALID_OFFSET) {
                mScrollOffset = start - mPendingScrollOffset;
            } else if (start < mScrollOffset) {
                mScrollOffset = start;
            } else if (end > mScrollOffset + total) {
                mScrollOffset = end - total;
            }
            mPendingScrollPosition = RecyclerView.NO_POSITION;
            mPendingScrollOffset = LinearLayoutManager.INVALID_OFFSET;
        }
        computeLayout(recycler, state, mScrollOffset + total);
        if (mContentEnd >= 0) mScrollOffset = Math.max(0, Math.min(mScrollOffset, mContentEnd - total));
        else mScrollOffset = Math.max(0, mScrollOffset);
        placeVisible(recycler);
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || delta == 0) return 0;
        int total = mPrimary.getTotalSpace();
        int target = mScrollOffset + delta;
        computeLayout(recycler, state, Math.max(target, mScrollOffset) + total);
        if (mContentEnd >= 0) target = Math.min(target, Math.max(0, mContentEnd - total));
        target = Math.max(0, target);
        int consumed = target - mScrollOffset;
        if (consumed == 0) {
            for (int i = 0; i < mMeasured.size(); i++) recycler.recycleView(mMeasured.valueAt(i));
            mMeasured.clear();
            return 0;
        }
        mScrollOffset = target;
        detachAndScrapAttachedViews(recycler);
        placeVisible(recycler);
        return consumed;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return mOrientation == HORIZONTAL ? scrollBy(dx, recycler, state) : 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return mOrientation == VERTICAL ? scrollBy(dy, recycler, state) : 0;
    }

    @Override
    public void scrollToPosition(int position) {
        mPendingScrollPosition = position;
        mPendingScrollOffset = LinearLayoutManager.INVALID_OFFSET;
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

    /**
     * With no children this stub returns null. The library still returns a vector pointing toward
     * the start in that case.
     */
    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        if (getChildCount() == 0) return null;
        int first = getPosition(getChildAt(0));
        int direction = targetPosition < first ? -1 : 1;
        return mOrientation == HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }

    private int[] findVisible(int[] into, boolean first, boolean completely) {
        int spanCount = spans();
        if (into == null) into = new int[spanCount];
        else if (into.length < spanCount) {
            throw new IllegalArgumentException("Provided int[]'s size must be more than or equal to span count. Expected:"
                    + spanCount + ", array size:" + into.length);
        }
        Arrays.fill(into, 0, spanCount, RecyclerView.NO_POSITION);
        int start = mPrimary.getStartAfterPadding();
        int end = mPrimary.getEndAfterPadding();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int ds = mPrimary.getDecoratedStart(child);
            int de = mPrimary.getDecoratedEnd(child);
            boolean visible = completely ? ds >= start && de <= end : ds < end && de > start;
            if (!visible) continue;
            int pos = getPosition(child);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            for (int s = 0; s < spanCount; s++) {
                if (!lp.mFullSpan && lp.mSpanIndex != s) continue;
                if (into[s] == RecyclerView.NO_POSITION || (first ? pos < into[s] : pos > into[s])) into[s] = pos;
            }
        }
        return into;
    }

    public int[] findFirstVisibleItemPositions(int[] into) {
        return findVisible(into, true, false);
    }

    public int[] findFirstCompletelyVisibleItemPositions(int[] into) {
        return findVisible(into, true, true);
    }

    public int[] findLastVisibleItemPositions(int[] into) {
        return findVisible(into, false, false);
    }

    public int[] findLastCompletelyVisibleItemPositions(int[] into) {
        return findVisible(into, false, true);
    }

    private int scrollRange(RecyclerView.State state) {
        if (mContentEnd >= 0) return mContentEnd;
        if (mComputed == 0) return 0;
        int end = 0;
        for (int pos = 0; pos < mComputed; pos++) end = Math.max(end, mStarts[pos] + mSizes[pos]);
        return (int) ((long) end * state.getItemCount() / mComputed);
    }

    /**
     * Offset, extent and range here are exact pixels taken from the computed layout. When the
     * content end is not yet known, the range is extrapolated by item count in scrollRange. The
     * library estimates these values from the visible children through its scrollbar helper.
     */
    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return getChildCount() == 0 ? 0 : mScrollOffset;
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return getChildCount() == 0 ? 0 : mScrollOffset;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return getChildCount() == 0 ? 0 : Math.min(mPrimary.getTotalSpace(), scrollRange(state));
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return computeVerticalScrollExtent(state);
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return getChildCount() == 0 ? 0 : scrollRange(state);
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return computeVerticalScrollRange(state);
    }

    public static class LayoutParams extends RecyclerView.LayoutParams {
        public static final int INVALID_SPAN_ID = -1;
        boolean mFullSpan;
        int mSpanIndex = INVALID_SPAN_ID;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(RecyclerView.LayoutParams source) {
            super(source);
        }

        public void setFullSpan(boolean fullSpan) {
            mFullSpan = fullSpan;
        }

        public boolean isFullSpan() {
            return mFullSpan;
        }

        public final int getSpanIndex() {
            return mSpanIndex;
        }
    }
}
