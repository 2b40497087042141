/*
 * Adds a fixed vertical gap at every boundary between neighbouring items in a RecyclerView list,
 * leaving the top of the first item and the bottom of the last flush.
 */
package com.heytap.iflow.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;


    public VerticalItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    private int getAdapterItemCount(RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return 0;
        } else {
            return adapter.getItemCount();
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        if (holder == null) {
            return;
        }
        int position = holder.getAdapterPosition();
        int itemCount = getAdapterItemCount(parent);

        // Views without a valid adapter position, or in a list with no adapter, keep the Rect
        // unchanged.
        if (position < 0 || position >= itemCount) {
            return;
        }
        boolean firstItem = position == 0;
        boolean lastItem = position == itemCount - 1;
        // Each inner boundary gets spacing from both neighbours. With spacing 4, items 0 and 1 end
        // up 8 apart: 4 below the first plus 4 above the second.
        outRect.top = firstItem ? 0 : spacing;
        outRect.bottom = lastItem ? 0 : spacing;
    }
}
