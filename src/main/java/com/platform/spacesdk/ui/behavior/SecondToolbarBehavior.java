/*
 * Ties an AppBarLayout's divider and shadow to how far a list has scrolled beneath it.
 * onStartNestedScroll captures the bar's measured size, divider and scroll target on first use,
 * then attaches a scroll listener. Each scroll event, from that listener or from the AbsListView
 * onScroll callback, reads the screen Y of the list's first visible child. It then runs three
 * steps in order: divider alpha, divider width, then bar elevation. The steps share mLocationY and
 * each overwrites mNewOffset and mCurrentOffset in turn.
 */
package com.platform.spacesdk.ui.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.platform.spacesdk.R;

import anim.BrowseAnimations;

@Keep
public class SecondToolbarBehavior extends CoordinatorLayout.Behavior<AppBarLayout>
        implements AbsListView.OnScrollListener {

    private Context mContext;
    private AppBarLayout mAppBarLayout;
    private View mDivider;
    private View mChild;
    /**
     * Reused buffer for getLocationOnScreen; index 1 holds the screen Y.
     */
    private int[] mLocation = new int[2];
    private int mLocationY;
    private int mStandardScroll; //偏移总量
    private int mNewOffset; //目前偏移量
    private int mCurrentOffset;
    private int mMaxHeight;
    private int mMinHeight;
    private int mAlphaMinHeight;
    private int mMaxWidth;
    private int mMarginLeftRight;
    private ViewGroup.LayoutParams mDividerParams;
    //列表view
    private View mScrollView;

    public SecondToolbarBehavior() {
    }

    /**
     * CoordinatorLayout uses this constructor when the behavior is set from layout XML; only this
     * path runs init.
     */
    public SecondToolbarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mMarginLeftRight = context.getResources().getDimensionPixelOffset(R.dimen.s_24_dp);
        // Scroll distance in pixels over which the effects run; half of it drives alpha and
        // elevation, the other half drives the divider width.
        mStandardScroll = context.getResources().getDimensionPixelOffset(R.dimen.s_100_dp);
        mMinHeight = 0;
    }

    private void onListScroll() {
        mChild = null;
        // The first visible child stands in for the list position; if none is visible or the
        // target is not a ViewGroup, the target itself is measured.
        if (mScrollView instanceof ViewGroup) {
            ViewGroup tempView = (ViewGroup) mScrollView;
            if (tempView.getChildCount() > 0) {
                for (int index = 0; index < tempView.getChildCount(); index++) {
                    if (tempView.getChildAt(index).getVisibility() == View.VISIBLE) {
                        mChild = tempView.getChildAt(index);
                        break;
                    }
                }
            }
        }
        if (mChild == null) {
            mChild = mScrollView;
        }
        mChild.getLocationOnScreen(mLocation);
        mLocationY = mLocation[1];
        mNewOffset = 0;
        onListScrollInner();
    }

    private void onListScrollInner() {
        if (mDivider != null) {
            int topOffset = BrowseAnimations.topOffset;
            // Example with mMaxHeight 300 and mStandardScroll 200, so mAlphaMinHeight is 200: Y
            // 250 gives offset 50 and alpha 50/100 = 0.5; Y below 200 clamps to alpha 1; Y above
            // 300 gives alpha 0.
            if (mLocationY < mAlphaMinHeight) {
                mNewOffset = mStandardScroll / 2;
            } else if (mLocationY > mMaxHeight) {
                mNewOffset = 0;
            } else {
                mNewOffset = mMaxHeight - mLocationY;
            }
            mCurrentOffset = mNewOffset;
            float offset = (Math.abs(mCurrentOffset) / (float) (mStandardScroll / 2));
            mDivider.setAlpha(offset);
        }
        if (mDivider != null) {
            int topOffset = BrowseAnimations.topOffset;
            // Same example: Y at or above 200 keeps offset 0, so the width is mMaxWidth minus both
            // margins; Y 150 gives offset 50 and factor 0.5, leaving one margin of inset; Y below
            // 100 gives the full mMaxWidth.
            if (mLocationY < mMaxHeight - mStandardScroll) {
                mNewOffset = mStandardScroll - mStandardScroll / 2;
            } else if (mLocationY > (mMaxHeight - mStandardScroll / 2)) {
                mNewOffset = 0;
            } else {
                mNewOffset = mMaxHeight - mStandardScroll / 2 - mLocationY;
            }
            mCurrentOffset = mNewOffset;
            float offset = (float) Math.abs(mCurrentOffset) / (mStandardScroll - mStandardScroll / 2);
            mDividerParams.width = (int) (mMaxWidth - (1 - offset) * (2 * mMarginLeftRight));
            mDivider.setLayoutParams(mDividerParams);
        }
        onListScrollShadow();
    }

    private void onListScrollShadow() {
        int topOffset = BrowseAnimations.topOffset;
        if (mLocationY < mAlphaMinHeight) {
            mNewOffset = mStandardScroll / 2;
        } else if (mLocationY > mMaxHeight) {
            mNewOffset = 0;
        } else {
            mNewOffset = mMaxHeight - mLocationY;
        }
        mCurrentOffset = mNewOffset;
        float offset = (Math.abs(mCurrentOffset) / (float) (mStandardScroll / 2));
        // Elevation follows the same ramp as the alpha, scaled to 0–8 pixels, so Y 250 in the
        // example gives 4.
        mAppBarLayout.setElevation(offset * 8);

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        onListScroll();
    }

    @Override
    //RecyclerView需要在该函数中设置滑动监听
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child,
            @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        //判断scrollView是不是能滚动的
        if ((axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0) {
            // Acts only when the scrolling child fills the space below the bar, so that the
            // coordinator leaves no more than the bar's height uncovered.
            if ((coordinatorLayout.getHeight() - directTargetChild.getHeight()) <= child.getHeight()) {
                // Setup repeats until a positive measured height has been captured; after that,
                // later scrolls keep the first target, divider and sizes.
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
                // Set on every qualifying scroll start, replacing any scroll-change listener the
                // target already had.
                target.setOnScrollChangeListener((View.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> onListScroll());
            }
        }
        // Returning false declines the nested scroll itself; the method serves only as a hook to
        // capture views and attach the listener.
        return false;
    }
}
