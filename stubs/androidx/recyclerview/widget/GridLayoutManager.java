// Stand-in for androidx.recyclerview.widget.GridLayoutManager (not served): a LinearLayoutManager that places items in rows (or columns) of spans sized by a SpanSizeLookup.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class GridLayoutManager extends LinearLayoutManager {
    public static final int DEFAULT_SPAN_COUNT = -1;

    private int mSpanCount = DEFAULT_SPAN_COUNT;
    private SpanSizeLookup mSpanSizeLookup = new DefaultSpanSizeLookup();
    private final ArrayList<View> mRow = new ArrayList<>();

    /**
     * Reads spanCount straight from the raw attribute set, so a value given only through a style
     * or theme is not seen here, unlike the library, which resolves the RecyclerView styleable
     * attributes.
     */
    public GridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setSpanCount(attrs == null ? 1
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "spanCount", 1));
    }

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        setSpanCount(spanCount);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        setSpanCount(spanCount);
    }

    public int getSpanCount() {
        return mSpanCount;
    }

    /**
     * Any value is accepted here, including zero or negative counts, which spans() then treats as
     * 1; the library throws IllegalArgumentException for a span count below 1.
     */
    public void setSpanCount(int spanCount) {
        if (spanCount == mSpanCount) return;
        mSpanCount = spanCount;
        requestLayout();
    }

    private int spans() {
        return Math.max(1, mSpanCount);
    }

    public SpanSizeLookup getSpanSizeLookup() {
        return mSpanSizeLookup;
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        mSpanSizeLookup = spanSizeLookup;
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

    /**
     * An item asking for more spans than the grid has is cut down to the span count here, and a
     * size below 1 is raised to 1, where the library throws IllegalArgumentException during layout
     * for a span size above the span count.
     */
    private int spanSize(int position) {
        return Math.max(1, Math.min(mSpanSizeLookup.getSpanSize(position), spans()));
    }

    private int rowStart(int position) {
        int p = position;
        while (p > 0 && mSpanSizeLookup.getSpanIndex(p, spans()) != 0) p--;
        return p;
    }

    @Override
    int normalizeAnchor(int position) {
        return rowStart(position);
    }

    private int layoutRow(RecyclerView.Recycler recycler, RecyclerView.State state, int first, int last,
            boolean forward, int coord) {
        int spanCount = spans();
        boolean vertical = mOrientation == VERTICAL;
        int otherStart = vertical ? getPaddingLeft() : getPaddingTop();
        int otherSpace = vertical ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
        mRow.clear();
        int rowSize = 0;
        int insertAt = 0;
        for (int pos = first; pos <= last; pos++) {
            View view = recycler.getViewForPosition(pos);
            if (forward) addView(view);
            else addView(view, insertAt++);
            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            int spanIndex = mSpanSizeLookup.getSpanIndex(pos, spanCount);
            int size = spanSize(pos);
            if (lp.mSpanIndex != spanIndex || lp.mSpanSize != size) lp.mInsetsDirty = true;
            lp.mSpanIndex = spanIndex;
            lp.mSpanSize = size;
            lp.mRowStart = first;
            measureInRow(view, lp, otherSpace, spanCount, -1);
            rowSize = Math.max(rowSize, mOrientationHelper.getDecoratedMeasurement(view));
            mRow.add(view);
        }
        int mainStart = forward ? coord : coord - rowSize;
        for (View view : mRow) {
            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            if ((vertical ? lp.height : lp.width) == ViewGroup.LayoutParams.MATCH_PARENT) {
                measureInRow(view, lp, otherSpace, spanCount, rowSize);
            }
            int offset = otherStart + otherSpace * lp.mSpanIndex / spanCount;
            int other = mOrientationHelper.getDecoratedMeasurementInOther(view);
            int main = mOrientationHelper.getDecoratedMeasurement(view);
            if (vertical) {
                layoutDecoratedWithMargins(view, offset, mainStart, offset + other, mainStart + main);
            } else {
                layoutDecoratedWithMargins(view, mainStart, offset, mainStart + main, offset + other);
            }
        }
        mRow.clear();
        return rowSize;
    }

    private void measureInRow(View view, LayoutParams lp, int otherSpace, int spanCount, int exactMain) {
        android.graphics.Rect insets = new android.graphics.Rect();
        calculateItemDecorationsForChild(view, insets);
        int cellStart = otherSpace * lp.mSpanIndex / spanCount;
        int cellEnd = otherSpace * (lp.mSpanIndex + lp.mSpanSize) / spanCount;
        int cell = cellEnd - cellStart;
        boolean vertical = mOrientation == VERTICAL;
        int hInsets = insets.left + insets.right + lp.leftMargin + lp.rightMargin;
        int vInsets = insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
        int widthSpec;
        int heightSpec;
        if (vertical) {
            widthSpec = getChildMeasureSpec(cell, View.MeasureSpec.EXACTLY, hInsets, lp.width, false);
            heightSpec = exactMain >= 0
                    ? View.MeasureSpec.makeMeasureSpec(Math.max(0, exactMain - vInsets), View.MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(mOrientationHelper.getTotalSpace(), getHeightMode(), vInsets, lp.height, true);
        } else {
            heightSpec = getChildMeasureSpec(cell, View.MeasureSpec.EXACTLY, vInsets, lp.height, false);
            widthSpec = exactMain >= 0
                    ? View.MeasureSpec.makeMeasureSpec(Math.max(0, exactMain - hInsets), View.MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(mOrientationHelper.getTotalSpace(), getWidthMode(), hInsets, lp.width, true);
        }
        view.measure(widthSpec, heightSpec);
    }

    @Override
    int layoutChunkForward(RecyclerView.Recycler recycler, RecyclerView.State state, int pos, int coord) {
        int spanCount = spans();
        int itemCount = state.getItemCount();
        int used = 0;
        int last = pos;
        for (int p = pos; p < itemCount; p++) {
            int size = spanSize(p);
            if (p > pos && (used + size > spanCount || mSpanSizeLookup.getSpanIndex(p, spanCount) == 0)) break;
            used += size;
            last = p;
        }
        mNextPosition = last + 1;
        return layoutRow(recycler, state, pos, last, true, coord);
    }

    @Override
    int layoutChunkBackward(RecyclerView.Recycler recycler, RecyclerView.State state, int pos, int coord) {
        int first = rowStart(pos);
        int size = layoutRow(recycler, state, first, pos, false, coord);
        mNextPosition = first - 1;
        return size;
    }

    private int rowBound(View child, boolean end) {
        int rowStart = ((LayoutParams) child.getLayoutParams()).mRowStart;
        int bound = end ? Integer.MIN_VALUE : Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (((LayoutParams) c.getLayoutParams()).mRowStart != rowStart) continue;
            bound = end ? Math.max(bound, mOrientationHelper.getDecoratedEnd(c))
                    : Math.min(bound, mOrientationHelper.getDecoratedStart(c));
        }
        return bound;
    }

    @Override
    int chunkStart(View child) {
        return rowBound(child, false);
    }

    @Override
    int chunkEnd(View child) {
        return rowBound(child, true);
    }

    public static class LayoutParams extends RecyclerView.LayoutParams {
        public static final int INVALID_SPAN_ID = -1;
        int mSpanIndex = INVALID_SPAN_ID;
        int mSpanSize;
        int mRowStart;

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

        public int getSpanIndex() {
            return mSpanIndex;
        }

        public int getSpanSize() {
            return mSpanSize;
        }
    }

    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);

        public int getSpanIndex(int position, int spanCount) {
            int positionSpanSize = getSpanSize(position);
            if (positionSpanSize == spanCount) return 0;
            int span = 0;
            for (int i = 0; i < position; i++) {
                int size = getSpanSize(i);
                span += size;
                if (span == spanCount) {
                    span = 0;
                } else if (span > spanCount) {
                    span = size;
                }
            }
            return span + positionSpanSize <= spanCount ? span : 0;
        }

    }

    public static final class DefaultSpanSizeLookup extends SpanSizeLookup {
        @Override
        public int getSpanSize(int position) {
            return 1;
        }

        @Override
        public int getSpanIndex(int position, int spanCount) {
            return position % spanCount;
        }
    }
}
