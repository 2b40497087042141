// Stand-in for com.google.android.flexbox.FlexboxLayout (not served): lays its children out in rows that wrap, spread by justifyContent.
package com.google.android.flexbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FlexboxLayout extends ViewGroup {
    public static final int FLEX_DIRECTION_ROW = FlexDirection.ROW;
    public static final int FLEX_DIRECTION_ROW_REVERSE = FlexDirection.ROW_REVERSE;
    public static final int FLEX_DIRECTION_COLUMN = FlexDirection.COLUMN;
    public static final int FLEX_DIRECTION_COLUMN_REVERSE = FlexDirection.COLUMN_REVERSE;

    /**
     * flexDirection is stored and returned but never read when measuring or laying out, so
     * children always run left to right in rows; the library's FlexboxLayout also lays out
     * reversed rows and columns.
     */
    private int mFlexDirection = FlexDirection.ROW;
    private int mJustifyContent = JustifyContent.FLEX_START;
    private int[][] mPositions = new int[0][];

    public FlexboxLayout(Context context) {
        this(context, null);
    }

    public FlexboxLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlexboxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("flexDirection".equals(name)) mFlexDirection = attrs.getAttributeIntValue(i, FlexDirection.ROW);
                else if ("justifyContent".equals(name)) mJustifyContent = attrs.getAttributeIntValue(i, JustifyContent.FLEX_START);
            }
        }
    }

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
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        int[] widths = new int[count];
        int[] heights = new int[count];
        int available = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE / 2
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int maxRight = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            widths[i] = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            heights[i] = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        mPositions = new int[count][2];
        // Children always wrap onto new lines here, while the library has a flexWrap setting whose
        // default, nowrap, keeps them on one line.
        int contentHeight = FlexLines.place(widths, heights, available, mJustifyContent, mPositions);
        for (int i = 0; i < count; i++) maxRight = Math.max(maxRight, mPositions[i][0] + widths[i]);
        setMeasuredDimension(resolveSize(maxRight + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount() && i < mPositions.length; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + mPositions[i][0] + lp.leftMargin;
            int top = getPaddingTop() + mPositions[i][1] + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    /**
     * Only margins are kept: the library's per-child flexGrow, flexShrink, order and alignSelf
     * have no counterpart here.
     */
    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
