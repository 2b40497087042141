/*
 * Sets the offsets around each item in a grid list: horizontal spacing depends on the item's
 * column and is mirrored for right-to-left layouts, and top spacing depends on the row.
 */
package com.heytap.pictorial.ui.media.mypage;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.pictorial.common_ui.utils.LayoutUtils;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;
    public int outerSpacing;
    public int firstRowTopSpacing;
    public int rowTopSpacing;
    public int innerSpacing;

    public GridSpacingItemDecoration(int spanCount, int outerSpacing, int firstRowTopSpacing,
                                     int rowTopSpacing, int innerSpacing) {
        this.spanCount = spanCount;
        this.outerSpacing = outerSpacing;
        this.firstRowTopSpacing = firstRowTopSpacing;
        this.rowTopSpacing = rowTopSpacing;
        this.innerSpacing = innerSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        // Can be NO_POSITION (-1) for a view being removed; -1 % spanCount is -1 in Java, so such
        // a view takes the final branch.
        int position = parent.getChildAdapterPosition(view);
        boolean rtl = LayoutUtils.isRtl();
        if (rtl) {
            // Mirror of the left-to-right case: column 0 gets its outer spacing on the right, and
            // columns from 2 on get theirs on the left.
            if (position % spanCount == 1) {
                outRect.left = outRect.right = innerSpacing;
            } else if (position % spanCount == 0) {
                outRect.right = outerSpacing;
                outRect.left = 0;
            } else {
                outRect.right = 0;
                outRect.left = outerSpacing;
            }
        } else {
            // The column is position % spanCount: column 0 gets outer spacing on the left, column
            // 1 gets inner spacing on both sides, and any other column gets outer spacing on the
            // right. With spanCount 3, position 4 is in column 1.
            if (position % spanCount == 0) {
                outRect.left = outerSpacing;
                outRect.right = 0;
            } else if (position % spanCount == 1) {
                outRect.right = outRect.left = innerSpacing;
            } else {
                outRect.left = 0;
                outRect.right = outerSpacing;
            }
        }

        // The first spanCount positions form the first row.
        if (position < spanCount) {
            outRect.top = firstRowTopSpacing;
        } else {
            outRect.top = rowTopSpacing;
        }

        // The last item always gets zero top spacing, which overrides the row rule.
        if (position == parent.getAdapter().getItemCount() - 1) {
            outRect.top = 0;
        }
    }
}
