/*
 * Adds spacing around the items of a two-column staggered RecyclerView. getItemOffsets finds the
 * item's span, puts horizontalSpacing on the inner side of each column and sets topSpacing above
 * every item. Adapter positions 0 and 1 get firstRowTopMargin instead. An item with no valid
 * position, adapter or layout manager gets no offsets.
 */
package com.heytap.pictorial.feature.slide.ui_v10.upglide_doublestream.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.heytap.pictorial.common.PictorialLog;

/**
 * 前两项为第一行，第一行的marginTop需要大一点
 */

public class UpglideDoubleStreamItemDecoration extends RecyclerView.ItemDecoration {

    public int leftMargin;
    public int topSpacing;
    public int bottomSpacing;
    public int horizontalSpacing;
    public int firstRowTopMargin;

    public UpglideDoubleStreamItemDecoration(int marginLeftRight, int marginTop, int marginItem, int marginBottom,
                                       int marginEnd, int colSpacing, int firstRowMarginTop) {
        // leftMargin takes marginLeftRight, while marginTop and marginBottom are not stored;
        // topSpacing comes from marginItem and bottomSpacing from marginEnd.
        this.leftMargin = marginLeftRight;
        this.topSpacing = marginItem;
        this.bottomSpacing = marginEnd;
        this.horizontalSpacing = colSpacing;
        this.firstRowTopMargin = firstRowMarginTop;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);

        RecyclerView.Adapter adapter = parent.getAdapter();
        // The RecyclerView must use a StaggeredGridLayoutManager, because this cast throws for any
        // other layout manager.
        StaggeredGridLayoutManager gridLayoutManager = (StaggeredGridLayoutManager) parent.getLayoutManager();

        // Positions outside 0..itemCount-1 happen while items are being removed or are not yet
        // bound. They are left without offsets.
        if (position < 0 || adapter == null || position > adapter.getItemCount() - 1 || gridLayoutManager == null) {
            return;
        }

        adapter.getItemCount();

        StaggeredGridLayoutManager.LayoutParams layoutParam =
                (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanIndex = layoutParam.getSpanIndex();
        int spanCount = gridLayoutManager.getSpanCount();

        // -1 marks a span index that is not assigned yet
        if (spanIndex == -1) {
            if (spanCount <= 0) {
                PictorialLog.logError("UpglideDoubleStreamItemDecoration",
                        "[getItemOffsets] spanCount is invalid: " + spanCount + ", skip decoration");
                return;
            }
            // Guesses the column from the position, assuming strict alternation. Position 5 with 2
            // spans gives span 1, so the item is treated as the right column.
            spanIndex = position % spanCount;
            PictorialLog.logDebug("UpglideDoubleStreamItemDecoration",
                    "[getItemOffsets] spanIndex is INVALID, calculated from position: " + position + " -> " + spanIndex);
        }

        if (spanCount <= 0) {
            PictorialLog.logError("UpglideDoubleStreamItemDecoration", "[getItemOffsets] invalid spanCount: " + spanCount);
            return;
        }

        // Even spans get spacing on their right and odd spans on their left, so the outer edges
        // get none. With horizontalSpacing 8 the gap between the columns is 16.
        if (spanIndex % 2 == 0) {
            outRect.right = horizontalSpacing;
        } else {
            outRect.left = horizontalSpacing;
        }

        outRect.top = topSpacing;
        PictorialLog.logDebug("MediaHomeItemDecoration","[getItemOffsets] marginTop:"+firstRowTopMargin);
        // Positions 0 and 1 count as the first row whatever span they land in.
        if (position == 0 || position == 1){
            outRect.top = firstRowTopMargin;
        }

    }
}
