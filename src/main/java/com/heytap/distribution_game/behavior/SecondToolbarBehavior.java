/*
 * Ties an app bar's divider line to the scroll position of a nested scrolling view inside a
 * CoordinatorLayout. onStartNestedScroll records the app bar's measured size, its divider and the
 * scroll target once, then attaches a scroll-change listener to the target. Each scroll event runs
 * onListScroll. It reads the screen top of the target's first visible child and sets the divider's
 * alpha and width from it. The behavior never takes part in the nested scroll itself, because
 * onStartNestedScroll always returns false.
 */
package com.heytap.distribution_game.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.heytap.distribution_game.R;

public class SecondToolbarBehavior extends CoordinatorLayout.Behavior<AppBarLayout> implements AbsListView.OnScrollListener {
    public int currentTop;
    public int scrollHeight;
    public int originalWidth;
    public int offset;
    public int appBarHeight;
    public int margin;
    public int lastOffset;
    public ViewGroup.LayoutParams dividerLayoutParams;
    public Context context;
    public View dividerView;
    public View listChild;
    public View scrollView;
    public int[] screenLocation = new int[2];
    public int fadeStartOffset;
    public int topThreshold;

    public SecondToolbarBehavior() {
        super();
    }

    public SecondToolbarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Only the two-argument constructor calls this, so with the no-argument constructor margin and
     * scrollHeight stay 0.
     */
    private void init(Context context) {
        margin = context.getResources().getDimensionPixelOffset(R.dimen.unified_common_margin);
        scrollHeight = context.getResources().getDimensionPixelOffset(R.dimen.unified_standard_scroll_height);
        topThreshold = 0;
    }


    /**
     * Measures the target's first VISIBLE child. It falls back to the target itself when the
     * target is not a ViewGroup or has no visible child.
     */
    private void onListScroll() {
        listChild = null;
        if (scrollView instanceof ViewGroup) {
            ViewGroup parentView = (ViewGroup) scrollView;
            if (parentView.getChildCount() > 0) {
                for (int index = 0; index < parentView.getChildCount(); index++) {
                    if (parentView.getChildAt(index).getVisibility() == View.VISIBLE) {
                        listChild = parentView.getChildAt(index);
                        break;
                    }
                }
            }
        }
        if (listChild == null) {
            listChild = scrollView;
        }
        listChild.getLocationOnScreen(screenLocation);
        currentTop = screenLocation[1];
        offset = 0;
        // Alpha pass. With appBarHeight 200 and scrollHeight 100, fadeStartOffset is 150. A top of
        // 180 gives offset 20 and alpha 20/50 = 0.4, a top under 150 gives alpha 1, and a top over
        // 200 gives alpha 0.
        if (dividerView != null) {
//            设置dividerView的透明度
            if (currentTop < fadeStartOffset) {
                offset = scrollHeight / 2;
            } else if (currentTop > appBarHeight) {
                offset = 0;
            } else {
                offset = appBarHeight - currentTop;
            }
            lastOffset = offset;
            float alpha = (float) Math.abs(lastOffset) / (scrollHeight/2);
            dividerView.setAlpha(alpha);
        }

        // Width pass, ramping over the upper half of scrollHeight (51 for 101). With appBarHeight
        // 200, scrollHeight 100, margin 16 and originalWidth 400, a top of 120 gives offset 30 and
        // diffPercent 0.6, so the width is 400 - 32 * 0.4 = 387. A top over 150 gives 368, and a
        // top under topThreshold gives the full 400.
        if (dividerView != null) {
            if (currentTop < topThreshold) {
                offset = scrollHeight - scrollHeight / 2;
            } else if (currentTop > appBarHeight - scrollHeight / 2) {
                offset = 0;
            } else {
                offset = appBarHeight - scrollHeight / 2 - currentTop;
            }
            lastOffset = offset;
            float diffPercent = Math.min(1f, Math.abs(lastOffset) / (float) (scrollHeight - scrollHeight / 2));
            dividerLayoutParams.width = (int) (originalWidth - margin * 2 * (1 - diffPercent));
            dividerView.setLayoutParams(dividerLayoutParams);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /**
     * List scrolls feed the same divider update as nested scroll-change events.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        onListScroll();
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // True when the height left over after the scrolling child is no more than the app bar's
        // height.
        boolean childNoHaveScroll = (parent.getHeight() - directTargetChild.getHeight()) <= child.getHeight();
        if ((axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0 && childNoHaveScroll) {
            // Setup runs only until a positive height is captured. Later starts reuse the first
            // target and divider for measuring.
            if (appBarHeight <= 0) {
                this.context = parent.getContext();
                this.appBarHeight = child.getMeasuredHeight();
                fadeStartOffset = appBarHeight - (scrollHeight/2);
                scrollView = target;
                dividerView = child.findViewById(R.id.divider_line);
                if (dividerView != null) {
                    dividerLayoutParams = dividerView.getLayoutParams();
                }
                originalWidth = child.getMeasuredWidth();
            }
            // Re-attached on every qualifying start, but onListScroll still measures the
            // scrollView captured at setup.
            target.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> onListScroll());
        }
        // Returning false declines the nested scroll, so only the listener reacts to scrolling.
        return false;
    }
}
