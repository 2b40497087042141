/*
 * Attached to a NearAppBarLayout, this behavior watches the vertical scrolling view under the app
 * bar. As content scrolls, it fades in a divider and narrows the divider's side margins. The first
 * nested scroll start records the app bar's measured height as the fade range, along with the
 * scroll target and the divider's original margins. Each start then attaches a scroll listener
 * that feeds scrollY into onListScroll. Subclasses only choose which view id is the divider.
 */
package com.nearme.themespace.framework.common.web.behavior;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.common.statement.R;
import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.nearme.themespace.framework.common.StatementSdkInit;

import uiflag.UiFlags;

/**
 * 本地Webview自定义Behavior，主要用于控制阴影层渐变显示效果
 */
public abstract class WebviewBaseBehavior extends CoordinatorLayout.Behavior<NearAppBarLayout>
        implements AbsListView.OnScrollListener {


    /**
     * Original margins are saved once so each scroll step scales from them rather than from
     * already shrunken values.
     */
    private ViewGroup.MarginLayoutParams mDividerParams;
    private int mLeftMargin;
    private int mRightMargin;
    private View mDivider;

    private View mScrollView;
    private View mChild;
    /**
     * Fade range in pixels; zero means the first-time setup in onStartNestedScroll has not yet
     * captured a height.
     */
    private int mMaxHeight;

    protected WebviewBaseBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected WebviewBaseBehavior() {

    }


    /**
     * Starts only for vertical scrolls where the app bar covers the gap left by the scrolling
     * child. For example, with a 1000 px coordinator, an 880 px child and a 120 px bar, 1000 - 880
     * = 120 <= 120, so it starts.
     */
    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                       @NonNull NearAppBarLayout child, @NonNull View directTargetChild, @NonNull View target,
                                       int nestedScrollAxes, int type) {
        // Ensure we react to vertical scrolling
        boolean started = (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0
                && coordinatorLayout.getHeight() - directTargetChild.getHeight() <= child.getHeight();
        if (started) {
            // Setup runs only while mMaxHeight is not positive, so the first target and divider
            // found are kept for later starts.
            if (mMaxHeight <= 0) {
                mMaxHeight = child.getMeasuredHeight();
                mScrollView = target;

                mDivider = child.findViewById(getDividerResId());
                if (mDivider != null) {
                    mDividerParams = (ViewGroup.MarginLayoutParams) mDivider.getLayoutParams();
                    mLeftMargin = mDividerParams.leftMargin;
                    mRightMargin = mDividerParams.rightMargin;

                    //夜间模式下设置mDivider背景色
                    if (StatementSdkInit.isNightMode()) {
                        mDivider.setBackgroundColor(
                                target.getContext().getResources().getColor(R.color.divider_background_color));
                    }
                }
            }
            // From API 23 any view can report scroll changes; older versions only hook AbsListView
            // targets, through this class's OnScrollListener methods.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                target.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        onListScroll(scrollY);
                    }
                });
            } else if (target instanceof AbsListView) {
                ((AbsListView) target).setOnScrollListener(this);
            }
        }
        // Returning false declines nested scroll callbacks from CoordinatorLayout; the listener
        // set above drives the updates instead.
        return false;
    }

    private void onListScroll(int scrollY) {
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

        if (mDivider != null && !UiFlags.isDividerFixed()) {
            // Alpha grows linearly up to full opacity: scrollY 50 with mMaxHeight 200 gives 0.25,
            // and 200 or more gives 1.
            float v = scrollY >= mMaxHeight ? 1 : scrollY < mMaxHeight ? scrollY / (float) mMaxHeight : 1;
            mDivider.setAlpha(v);

        }

        if (mDivider != null && !UiFlags.isDividerFixed()) {
            // Margins scale by the remaining fraction: a margin of 24 at scrollY 50 of 200 becomes
            // 18; past mMaxHeight the factor stays at 0.
            float alpha = Math.max(0f, 1 - scrollY / (float) mMaxHeight);
            mDividerParams.leftMargin = (int) (mLeftMargin * alpha);
            mDividerParams.rightMargin = (int) (mRightMargin * alpha);
            mDivider.setLayoutParams(mDividerParams);
        }
    }

    /**
     * Id looked up inside the app bar; if no view has it, every divider step is skipped.
     */
    protected abstract int getDividerResId();

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

}
