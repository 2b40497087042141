/*
 * Reports the RecyclerView's own view scroll (getScrollY) as part of the vertical scroll offset
 * and range that the linear layout manager computes for its scroll bar.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;

public class NearPanelPreferenceLinearLayoutManager extends LinearLayoutManager {

    public NearPanelPreferenceLinearLayoutManager(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        // The same scrollY goes into both offset and range, so their difference stays the same:
        // offset 200, range 1000 and scrollY 50 give 250 and 1050.
        return super.computeVerticalScrollOffset(state) + mRecyclerView.getScrollY();
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return super.computeVerticalScrollRange(state) + mRecyclerView.getScrollY();
    }
}
