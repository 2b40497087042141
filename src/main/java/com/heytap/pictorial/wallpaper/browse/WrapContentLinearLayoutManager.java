/*
 * A LinearLayoutManager that stops an IndexOutOfBoundsException thrown during layout or horizontal
 * scrolling from leaving RecyclerView. Each such exception is logged under tag and then dropped,
 * and predictive item animations are turned off.
 */
package com.heytap.pictorial.wallpaper.browse;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.pictorial.common.PictorialLog;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public String tag = "WrapContentLinearLayoutManager";

    public WrapContentLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @SuppressLint("AndroidLogDetector")
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler,
                                 RecyclerView.State state) {
        // Only IndexOutOfBoundsException is caught; any other exception still propagates.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            PictorialLog.d(tag, "[onLayoutChildren] meet a IOOBE in RecyclerView");
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            return super.scrollHorizontallyBy(dx, recycler, state);
        } catch (IndexOutOfBoundsException e) {
            PictorialLog.d(tag, "[scrollHorizontallyBy] meet a IOOBE in RecyclerView");
            // Reports zero pixels scrolled, so RecyclerView treats this step as consuming none of
            // dx.
            return 0;
        }
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // With false, RecyclerView does not run its predictive pre-layout step for item
        // animations.
        return false;
    }
}
