// Stand-in for com.google.android.flexbox.FlexboxLayoutManager (not served): a RecyclerView layout manager that places items in rows that wrap, scrolling vertically.
package com.google.android.flexbox;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FlexboxLayoutManager extends RecyclerView.LayoutManager {
    private int mFlexDirection = FlexDirection.ROW;
    private int mJustifyContent = JustifyContent.FLEX_START;
    private int mScrollOffset;
    private int mContentHeight;

    public FlexboxLayoutManager(Context context) {
    }

    /**
     * The direction is stored and returned, but onLayoutChildren never reads it, so items always
     * go in wrapping rows; the library's manager lays them out along the chosen direction.
     */
    public void setFlexDirection(int flexDirection) {
        mFlexDirection = flexDirection;
        requestLayout();
    }

    public int getFlexDirection() {
        return mFlexDirection;
    }

    public void setJustifyContent(int justifyContent) {
        mJustifyContent = justifyContent;
        requestLayout();
    }

    public int getJustifyContent() {
        return mJustifyContent;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every item is bound and laid out on each pass, not only those in view as in the library,
        // and scrolling later only shifts these same views.
        detachAndScrapAttachedViews(recycler);
        int n = state.getItemCount();
        View[] views = new View[n];
        int[] widths = new int[n];
        int[] heights = new int[n];
        for (int i = 0; i < n; i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            views[i] = view;
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            widths[i] = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
            heights[i] = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
        }
        int[][] positions = new int[n][2];
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        mContentHeight = FlexLines.place(widths, heights, available, mJustifyContent, positions);
        int space = getHeight() - getPaddingTop() - getPaddingBottom();
        mScrollOffset = Math.max(0, Math.min(mScrollOffset, mContentHeight - space));
        for (int i = 0; i < n; i++) {
            int left = getPaddingLeft() + positions[i][0];
            int top = getPaddingTop() + positions[i][1] - mScrollOffset;
            layoutDecoratedWithMargins(views[i], left, top, left + widths[i], top + heights[i]);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int space = getHeight() - getPaddingTop() - getPaddingBottom();
        int target = Math.max(0, Math.min(mScrollOffset + dy, Math.max(0, mContentHeight - space)));
        int consumed = target - mScrollOffset;
        mScrollOffset = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return mScrollOffset;
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return mContentHeight;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return Math.min(mContentHeight, getHeight() - getPaddingTop() - getPaddingBottom());
    }
}
