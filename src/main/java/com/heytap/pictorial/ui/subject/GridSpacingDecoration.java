package com.heytap.pictorial.ui.subject;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Spacing of the two-column subject grid: outer margins left and right, half the middle gap on
 * each inner side, and the vertical gap above each picture. The header (position 0) gets none.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int left;
    private final int right;
    private final int middle;
    private final int vertical;

    public GridSpacingDecoration(int left, int right, int middle, int vertical) {
        this.left = left;
        this.right = right;
        this.middle = middle;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position <= 0) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        boolean firstColumn = (position - 1) % 2 == 0;
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            firstColumn = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex() == 0;
        }
        outRect.left = firstColumn ? left : middle / 2;
        outRect.right = firstColumn ? middle / 2 : right;
        outRect.top = vertical;
        outRect.bottom = 0;
    }
}
