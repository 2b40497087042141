/*
 * Sets the spacing around each RecyclerView grid item from its adapter position. The column is
 * position % spanCount, and left and right are swapped when the layout is right-to-left. The top
 * gap depends on whether the item is in the first row, and the adapter's last item gets no top,
 * left or right offset. All values are pixel counts passed to the constructor.
 */
package com.heytap.pictorial.syrotro.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.pictorial.common_ui.utils.LayoutUtils;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Number of columns. Each item's column is its adapter position modulo this value.
     */
    public int spanCount;
    /**
     * Only half of this is applied, on one side of the inner gap between columns.
     */
    public int spacing;
    public int edgeSpacing;//边缘横向间隔
    public int firstRowTop;//第一行顶部空间距离
    public int otherRowTop;//剩余各行顶部间隔

    /**
     * The argument order differs from the field order: spacing comes last, after edgeSpacing,
     * firstRowTop and otherRowTop.
     */
    public GridSpacingDecoration(int spanCount, int edgeSpacing, int firstRowTop, int otherRowTop, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.edgeSpacing = edgeSpacing;
        this.firstRowTop = firstRowTop;
        this.otherRowTop = otherRowTop;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        //RTL模式下排版反向
        if(LayoutUtils.isRtl()){
            // Mirror of the left-to-right branch below: column 1 gets spacing/2 on the right,
            // column 0 gets the edge on the right, and every later column gets the edge on the
            // left.
            if(position % spanCount == 1){
                outRect.right = spacing/2;
                outRect.left = 0;
            }else if(position % spanCount == 0){
                outRect.right = edgeSpacing;
                outRect.left = spacing/2;
            }else {
                outRect.right = 0;
                outRect.left = edgeSpacing;
            }
        }else {

            // With spanCount 3, edge 16 and spacing 8, position 4 is column 1 and gets left 4,
            // right 0, while position 5 is column 2 and gets left 0, right 16. With spanCount 2
            // the final else never runs.
            if(position % spanCount == 0){
                outRect.left = edgeSpacing;
                outRect.right = spacing/2;
            }else if(position % spanCount == 1){
                outRect.left = spacing/2;
                outRect.right = 0;
            }else {
                outRect.left = 0;
                outRect.right = edgeSpacing;
            }
        }
        // Positions 0 to spanCount-1 form the first row.
        if (position < spanCount){
            outRect.top = firstRowTop;
        }else {
            outRect.top = otherRowTop;
        }
        // Overrides the column and row offsets for the last adapter item whatever its column. The
        // bottom offset is never set in this method.
        if (position == parent.getAdapter().getItemCount() - 1){
            outRect.top = 0;
            outRect.left = 0;
            outRect.right = 0;
        }
    }
}
