/*
 * Fades in the divider R.id.divider_line inside the app bar and shrinks its start and end margins
 * as the scroll target's first visible child moves up under the bar. onStartNestedScroll records
 * the bar's height, the target and the divider on the first qualifying vertical scroll, then
 * registers a listener that calls onListScroll. It always returns false, so it never takes part in
 * nested scrolling; every update comes from the scroll listener.
 */
package com.heytap.pictorial.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.pictorial.R;

public class HeadScaleBehavior extends CoordinatorLayout.Behavior<NearAppBarLayout> implements AbsListView.OnScrollListener {
    private View mScrollView;
    private Context mContext;
    private int mMinHeight;
    private int mMaxHeight;
    private int mCurrentOffset;
    private NearAppBarLayout mAppBarLayout;
    private View mChild;

    private int mLocationY;
    private int[] mLocation = new int[2];
    private int mAlphaMinHeight;
    private ViewGroup.LayoutParams mDividerParams;
    private View mDivider;
    private int mStandardScroll;
    private int mMarginLeftRight;
    private int mMaxWidth;
    private int mNewOffset;

    public HeadScaleBehavior(){}

    public HeadScaleBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    private void init(Context context) {
        // Both dimensions are read in the attribute constructor only; the no-argument constructor
        // leaves them at 0.
        mMarginLeftRight = context.getResources().getDimensionPixelOffset(R.dimen.TF29);
        mStandardScroll = context.getResources().getDimensionPixelOffset(R.dimen.TF27);
        mMinHeight = 0;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int i2) {
        onListScroll();
    }

    /**
     * 滑动距离回调,API 23及以上通过OnScrollChangeListener监听,
     * 以下通过AbsListView的OnScrollListener监听.
     */
    private void onListScroll() {
        mChild = null;
        if (mScrollView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) mScrollView;
            if (group.getChildCount() > 0) {
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (group.getChildAt(i).getVisibility() == View.VISIBLE) {
                        mChild = group.getChildAt(i);
                        break;
                    }
                }
            }
        }

        if (mChild == null) {
            mChild = mScrollView;
        }
        int[] location = new int[2];
        mChild.getLocationOnScreen(location);
        // Unlike GradientBehavior, the screen top is not clamped, so a negative value selects the
        // full offset.
        int firstChildTop = location[1];
        int offset = 0;
        // Example with mMaxHeight 120: top -10 gives 120, top 30 gives 90, and top 200 keeps the
        // default 0.
        if (firstChildTop < 0) {
            offset = mMaxHeight;
        } else if (firstChildTop <= mMaxHeight) {
            offset = mMaxHeight - firstChildTop;
        }
        if (mCurrentOffset == offset) {
            return;
        }
        mCurrentOffset = offset;
        //根据偏移量改变分割线的透明度和左右边距
        float offsetAlpha = (float) Math.abs(mCurrentOffset) / mMaxHeight;
        // The new offset is already stored, so later calls with the same position still return
        // early.
        if (mDivider == null) {
            return;
        }
        mDivider.setAlpha(offsetAlpha);
        // The cast requires the divider's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mDivider.getLayoutParams();
        // Example: line_margin 40 px and alpha 0.75 give a margin of 40 - 30 = 10 px; at alpha 0
        // the full margin remains.
        int padding = (int) (mContext.getResources().getDimensionPixelOffset(R.dimen.line_margin)
                - (mContext.getResources().getDimensionPixelOffset(R.dimen.line_margin) * offsetAlpha));
        layoutParams.setMarginStart(padding);
        layoutParams.setMarginEnd(padding);
        mDivider.setLayoutParams(layoutParams);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, NearAppBarLayout child,
                                       View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Example: coordinator height 2000, scrolling child 1800 and app bar 200 give 200 <= 200,
        // so the target qualifies.
        boolean directTarget = ((nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0
                && coordinatorLayout.getHeight() - directTargetChild.getHeight() <= child.getHeight());
        if (directTarget) {
            // Runs once, because mMaxHeight is positive after the first measured start;
            // mScrollView is set only here, so onListScroll keeps reading the first target.
            if (mMaxHeight <= 0) {
                mContext = coordinatorLayout.getContext();
                mMaxHeight = child.getMeasuredHeight();
                mAlphaMinHeight = mMaxHeight - mStandardScroll / 2;
                mScrollView = target;
                mDivider = child.findViewById(R.id.divider_line);
                if (mDivider != null) {
                    mDividerParams = mDivider.getLayoutParams();
                }
                mMaxWidth = child.getMeasuredWidth();
                mAppBarLayout = child;
            }
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                target.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        onListScroll();
                    }
                });
            } else {
                if (target instanceof AbsListView) {
                    ((AbsListView)target).setOnScrollListener(this);
                }
            }
        }
        // Declining the nested scroll leaves scrolling to the target; the listener registered
        // above still delivers positions.
        return false;
    }
}
