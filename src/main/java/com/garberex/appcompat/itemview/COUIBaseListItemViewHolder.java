/*
 * Supplies divider settings for a RecyclerView row through the divider decoration interface. The
 * divider starts aligned to startAlignView and has the same inset at both ends. It is drawn only
 * for certain card positions inside a selectable card layout.
 */
package com.garberex.appcompat.itemview;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.COUIRecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import com.garberex.appcompat.cardlist.COUICardListSelectedItemLayout;

public class COUIBaseListItemViewHolder extends RecyclerView.ViewHolder implements COUIRecyclerView.ICOUIDividerDecorationInterface {
    private View cardLayout;
    private TextView startAlignView;
    private int dividerInset;
    private int cardPosition;

    /**
     * The holder wraps the given item view; RecyclerView rejects a null one.
     */
    protected COUIBaseListItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public View getDividerStartAlignView() {
        return startAlignView;
    }

    @Override
    public View getDividerEndAlignView() {
        // With no end-alignment view, the end of the divider is placed only by the end inset.
        return null;
    }

    @Override
    public int getDividerStartInset() {
        return dividerInset;
    }

    @Override
    public int getDividerEndInset() {
        // Both ends share one inset, which gives a symmetric divider.
        return dividerInset;
    }

    @Override
    public boolean drawDivider() {
        // True only when the card layout is a COUICardListSelectedItemLayout and cardPosition is 1
        // or 2. A null layout, another layout type, or position 0 or 3 all give false.
        if(cardLayout != null && cardLayout instanceof COUICardListSelectedItemLayout){
            if(cardPosition == 1 || cardPosition == 2){
                return true;
            }
            return false;
        }
        return false;
    }
}
