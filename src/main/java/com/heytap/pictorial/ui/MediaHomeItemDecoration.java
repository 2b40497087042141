/*
 * Adds spacing around items of a StaggeredGridLayoutManager list. getItemOffsets reads each
 * child's layout position and span index. It gives even spans an outer margin on the left and odd
 * spans one on the right, puts verticalSpacing above each item, and puts firstRowTopMargin above
 * positions 0 and 1.
 */
package com.heytap.pictorial.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.heytap.pictorial.common.PictorialLog;

/**
 * 用于 stagger girdLayout 给 item range 设置边距
 */
public class MediaHomeItemDecoration extends RecyclerView.ItemDecoration {

    public int edgeMargin;             // 两列分别 边缘边距

    public int verticalSpacing;        // 之间的垂直间距

    public int columnGap;              // 两列之间的水平间距

    public int horizontalGap;

    public int firstRowTopMargin;      // 第一行距离顶部高度

    /**
     * Only rightMargin, verticalSpacing, LColumnGap, RFGap and topMargin are stored; rightMargin
     * becomes the outer margin of both columns.
     */
    public MediaHomeItemDecoration(int leftMargin, int rightMargin, int verticalSpacing, int LFGap, int LColumnGap, int RFGap, int topMargin) {
        this.edgeMargin = rightMargin;
        this.verticalSpacing = verticalSpacing;
        this.columnGap = LColumnGap;
        this.horizontalGap = RFGap;
        this.firstRowTopMargin = topMargin;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {

        int adapterPosition = parent.getChildLayoutPosition(view);

        RecyclerView.Adapter adapter = parent.getAdapter();
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) parent.getLayoutManager();

        // Returns with outRect untouched when the view has no layout position yet (-1), or when
        // the adapter or the layout manager is missing.
        if (adapterPosition < 0 ||
                null == adapter ||
                adapterPosition > adapter.getItemCount() - 1 ||
                null == layoutManager) {
            return;
        }

        int totalItem = adapter.getItemCount();

        // 最后一个不加顶部间距
        if (adapterPosition == totalItem - 1) {
            outRect.top = 0;
            return;
        }

        StaggeredGridLayoutManager.LayoutParams pam = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int columnPosition = (pam).getSpanIndex();
        int spanCount = layoutManager.getSpanCount();

        // Also leaves the offsets unset when the span is unknown or the span count is not below
        // the item count, e.g. 2 spans with only 2 items.
        if (columnPosition == -1 ||
                spanCount < 0 ||
                spanCount >= totalItem) {
            return;
        }


        if (columnPosition % 2 == 0) {
            // spanIndex 为偶数
            outRect.left = edgeMargin;
            outRect.right = horizontalGap;
        } else {
            // spanIndex 为奇数
            outRect.right = edgeMargin - columnGap / 2;
            outRect.left = horizontalGap;

        }
        outRect.top = verticalSpacing;

        PictorialLog.logDebug("MediaHomeItemDecoration", "[getItemOffsets] marginTop:" + firstRowTopMargin);
        // Positions 0 and 1 are treated as the first row, which matches a two-span grid.
        if (adapterPosition == 0 || adapterPosition == 1) {
            outRect.top = firstRowTopMargin;
        }

    }
}
