/*
 * Linear layout manager subclass whose constructors pass straight to the parent class; its only
 * change is around the layout pass.
 */
package com.heytap.pictorial.slidepicture.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.COUILinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 忽略 onLayoutChildren 过程中抛出的 IndexOutOfBoundsException
 */
public class LinearLayoutManagerWrapper extends COUILinearLayoutManager {

    public LinearLayoutManagerWrapper(Context context, AttributeSet attrs, int defStyleAttr,
                                      int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public LinearLayoutManagerWrapper(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // Catching only IndexOutOfBoundsException ends that layout pass quietly, while any
            // other exception still propagates.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
        }
    }

}
