/*
 * Fades in and narrows one view inside an AppBarLayout while a nested scrolling view scrolls. The
 * first accepted vertical nested scroll records the header's measured height, the scrolling view,
 * and the view found through getTargetId together with its original side margins. After that, each
 * scroll change the scrolling view reports calls updateHeaderForScroll with its scrollY.
 * onStartNestedScroll returns false on every path, so the behavior never consumes nested scrolling
 * itself and only installs the scroll listener. The AbsListView scroll callbacks do nothing.
 */
package com.nearme.pictorialview.behaviors;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.heytap.pictorial.core.ui.R;
import com.nearme.common.util.AppUtil;

/**
 * <p>Desc:基础behavior</p>
 */
public abstract class WebviewBaseBehavior extends CoordinatorLayout.Behavior<AppBarLayout> implements AbsListView.OnScrollListener {

    /**
     * Measured height of the AppBarLayout, captured once. It is the scroll distance over which
     * alpha rises to 1 and the margins shrink to 0, and a value of 0 or less means nothing has
     * been captured yet.
     */
    private int headerHeight;
    private View scrollTarget;
    private View targetView;
    private int originalLeftMargin;
    private int originalRightMargin;
    private View visibleChild;
    private ViewGroup.MarginLayoutParams targetLayoutParams;

    protected WebviewBaseBehavior(){}

    protected WebviewBaseBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {

    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int i2) {

    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes, int type) {
        // Accepts only vertical scrolls where the space above the scrolling child is no taller
        // than the header. For example, a 2000 px coordinator, a 1700 px child and a 400 px header
        // give 300 <= 400, which is accepted.
        boolean should = (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0 && (coordinatorLayout.getHeight() - directTargetChild.getHeight()) <= child.getHeight();
        if (should) {
            // Setup runs only while no positive height has been captured, so a header that
            // measured 0 is retried on the next scroll start.
            if(headerHeight <= 0) {
                headerHeight = child.getMeasuredHeight();
                scrollTarget = target;
                targetView = child.findViewById(getTargetId());
                if(targetView != null) {
                    // The cast requires the target view's layout params to be MarginLayoutParams.
                    // The same object is mutated later to change the margins.
                    targetLayoutParams = (ViewGroup.MarginLayoutParams)targetView.getLayoutParams();
                    originalLeftMargin = targetLayoutParams.leftMargin;
                    originalRightMargin = targetLayoutParams.rightMargin;
                    if (isDarkMode()) {
                        targetView.setBackgroundColor(target.getContext().getResources().getColor(R.color.lockscreen_wallpaper_button_bg_color));
                    }
                }
            }
            // Installed again on every accepted start. A View holds one scroll-change listener, so
            // the new one replaces the previous one rather than adding to it.
            target.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    updateHeaderForScroll(scrollY);
                }
            });
        }
        return false;
    }

    /**
     * Id of the view inside the AppBarLayout to fade and narrow. If no such view exists, scrolling
     * changes nothing visible.
     */
    protected abstract int getTargetId();

    private boolean isDarkMode() {
        return Configuration.UI_MODE_NIGHT_YES == (AppUtil.getAppContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }

    private void updateHeaderForScroll(int scrollY) {
        // Holds the first visible child of the scrolling view, or the scrolling view itself when
        // it has no visible child or is not a ViewGroup.
        visibleChild = null;

        // 遍历ChildViews找到第一个visible的ChildView
        if (scrollTarget instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) scrollTarget;
            if (viewGroup.getChildCount() > 0) {
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    if (viewGroup.getChildAt(i).getVisibility() == View.VISIBLE) {
                        visibleChild = viewGroup.getChildAt(i);
                        break;
                    }
                }
            }
        }

        if (visibleChild == null) {
            visibleChild = scrollTarget;
        }
        if (targetView != null) {
            // Alpha is scrollY divided by headerHeight, capped at 1. With a 400 px header, scrollY
            // 100 gives 0.25, and any scrollY of 400 or more gives 1.
            float alpha = (scrollY >= headerHeight ? 1 : scrollY < headerHeight ? (scrollY / (float) headerHeight) : 1);
            targetView.setAlpha(alpha);
        }

        if(targetView != null){
            //计算缩放比例
            float scale = Math.max(0f, 1 - (scrollY / (float) headerHeight));
            targetLayoutParams.leftMargin = (int)(originalLeftMargin * scale);
            targetLayoutParams.rightMargin = (int)(originalRightMargin * scale);
            targetView.setLayoutParams(targetLayoutParams);
        }
    }
}
