/*
 * Sets horizontal gaps between RecyclerView items from three mutable fields, which updateOffsets
 * replaces and getItemOffsets reads each time the list lays out its children. Every item after the
 * first gets the spacing on its left. In a left-to-right layout the last item also gets
 * rightOffset on its right.
 */
package com.heytap.iflow.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import u4.DimenUtils;
import u4.LayoutUtils;

public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int leftOffset;
    private int rightOffset;

    /**
     * Returns 0 when no adapter is attached, so the range check in getItemOffsets then rejects
     * every position.
     */
    private int getAdapterItemCount(RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return 0;
        } else {
            return adapter.getItemCount();
        }
    }

    /**
     * 更新偏移量
     *
     * @return 是否真的更新了
     */
    public boolean updateOffsets(int leftOffset, int rightOffset, int spacing) {
        // Returns false when all three values already match, so a caller can skip re-laying out
        // the list.
        if (this.leftOffset == leftOffset
                && this.rightOffset == rightOffset
                && this.spacing == spacing) {
            return false;
        }
        this.leftOffset = leftOffset;
        this.rightOffset = rightOffset;
        this.spacing = spacing;
        return true;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        if (holder == null) {
            return;
        }
        // NO_POSITION (-1) and out-of-range positions keep the zeroed Rect that super produced.
        int position = holder.getAdapterPosition();
        int itemCount = getAdapterItemCount(parent);
        if (position < 0 || position >= itemCount) {
            return;
        }
        boolean firstItem = position == 0;
        boolean lastItem = position == itemCount - 1;
        // In right-to-left layouts only the left edge is set, and the first item gets
        // DimenUtils.toPx(4f) instead of 0.
        if (LayoutUtils.isRtl(parent)) {
            if (firstItem) {
                outRect.left = DimenUtils.toPx(4f);
            } else {
                outRect.left = spacing;
            }
        } else {
            if (firstItem) {
                outRect.left = 0;
            } else {
                outRect.left = spacing;
            }
            // Example: with three items, spacing 8 and rightOffset 16, positions 0, 1 and 2 get
            // left/right of 0/0, 8/0 and 8/16.
            outRect.right = (lastItem ? rightOffset : 0);
        }
    }
}
