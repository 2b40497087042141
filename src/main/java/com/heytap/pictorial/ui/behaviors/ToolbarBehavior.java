/*
 * Drives an app bar divider from the scroll position of the content below a CoordinatorLayout.
 * When a vertical nested scroll starts and the scrolling child fills the space under the bar,
 * onStartNestedScroll caches the bar's size and its divider view, and attaches a scroll listener
 * to the target. On each scroll, onListScroll reads the on-screen Y of the target's first visible
 * child. It then fades the divider in over the half of collapseDistance just above the bar's
 * bottom. It also widens the divider over the half above that. The behavior never claims the
 * nested scroll itself.
 */
package com.heytap.pictorial.ui.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.heytap.pictorial.mainapp.R;

public class ToolbarBehavior extends CoordinatorLayout.Behavior<AppBarLayout> implements AbsListView.OnScrollListener{

    /**
     * Scroll span, in pixels, over which the divider changes; half drives the alpha, the other
     * half drives the width.
     */
    public int collapseDistance;
    public View scrollTarget;
    /**
     * Screen Y below which the divider is fully opaque: appBarHeight minus half of
     * collapseDistance.
     */
    public int midThreshold;
    public int appBarHeight;
    public int appBarWidth;
    public View visibleChild;
    public int[] screenLocation=new int[2];
    public int screenY;
    public int offsetDelta;
    public int savedOffset;
    /**
     * Inset removed from each side of the divider at its narrowest.
     */
    public int horizontalPadding;
    public AppBarLayout appBarLayout;
    public View dividerLine;
    public ViewGroup.LayoutParams dividerLayoutParams;
    public int scrollStartOffset;

    public ToolbarBehavior() {
    }

    public ToolbarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Only the XML-inflation constructor calls this, so the no-arg constructor leaves
     * collapseDistance and horizontalPadding at zero.
     */
    private void init(Context context) {
        horizontalPadding = context.getResources().getDimensionPixelOffset(R.dimen.TF29);
        collapseDistance = context.getResources().getDimensionPixelOffset(R.dimen.TF27);
        scrollStartOffset = 0;
    }

    /**
     * Requires scrollTarget, which onStartNestedScroll captures; the first visible child is
     * measured so that hidden headers don't skew the position.
     */
    private void onListScroll() {
        visibleChild=null;
        if (scrollTarget instanceof ViewGroup) {
            ViewGroup viewGroup=(ViewGroup) scrollTarget;
            if (viewGroup.getChildCount()>0) {
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    if (viewGroup.getChildAt(i).getVisibility()==View.VISIBLE) {
                        visibleChild = viewGroup.getChildAt(i);
                        break;
                    }
                }
            }
        }
        if (visibleChild==null) {
            visibleChild=scrollTarget;
        }
        visibleChild.getLocationOnScreen(screenLocation);
        screenY=screenLocation[1];
        offsetDelta = 0;
        // Alpha pass: with appBarHeight 200 and collapseDistance 100, midThreshold is 150, so
        // screenY 170 gives offset 30 and alpha 30/50 = 0.6, and any screenY below 150 gives alpha
        // 1.
        if (dividerLine!=null) {
            if (screenY < midThreshold) {
                offsetDelta=collapseDistance/2;
            } else {
                if (screenY>appBarHeight) {
                    offsetDelta=0;
                } else {
                    offsetDelta=appBarHeight-screenY;
                }
            }
            savedOffset=offsetDelta;
            float mod=(float) Math.abs(savedOffset)/(float) (collapseDistance/2);
            dividerLine.setAlpha(mod);
        }
        // Width pass over the band from appBarHeight minus collapseDistance to appBarHeight minus
        // half: with the same numbers, screenY 120 gives offset 30 and mod 0.6, so the width is
        // appBarWidth minus 0.8 × horizontalPadding. At screenY 150 or more, the full inset of 2 ×
        // horizontalPadding is removed.
        if (dividerLine!=null) {
            if (screenY < appBarHeight - collapseDistance) {
                offsetDelta=collapseDistance-collapseDistance/2;
            } else {
                if (screenY>appBarHeight-collapseDistance/2) {
                    offsetDelta=0;
                } else {
                    offsetDelta=appBarHeight-collapseDistance/2-screenY;
                }
            }
            savedOffset=offsetDelta;
            float mod=(float) Math.abs(savedOffset)/(float) (collapseDistance-collapseDistance/2);
            dividerLayoutParams.width = (int)(appBarWidth - horizontalPadding * 2 * (1f - mod));
            dividerLine.setLayoutParams(dividerLayoutParams);
        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                       @NonNull AppBarLayout abl, @NonNull View directTargetChild,
                                       @NonNull View target, int axes, int type) {

        // Acts only on vertical scrolls where the scrolling child leaves no more room than the
        // bar's own height; the bar's measurements are cached once, on the first call where
        // appBarHeight is still unset.
        if ((axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0 &&coordinatorLayout.getHeight()-directTargetChild.getHeight()<=abl.getHeight()) {
            if (appBarHeight<=0) {
                appBarHeight=abl.getMeasuredHeight();
                midThreshold=appBarHeight-collapseDistance/2;
                scrollTarget=target;
                dividerLine=abl.findViewById(R.id.divider_line);
                if (dividerLine!=null) {
                    dividerLayoutParams=dividerLine.getLayoutParams();
                }
                appBarWidth=abl.getMeasuredWidth();
                appBarLayout=abl;
            }
            // Android keeps one OnScrollChangeListener per view, so each new nested scroll
            // replaces the earlier listener rather than stacking another.
            target.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    onListScroll();
                }
            });
        }
        // Returning false leaves the scroll itself to the other behaviors; this call is used only
        // to hook the listener.
        return false;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    /**
     * Lets the behavior also serve as an AbsListView scroll listener, using the same divider
     * update.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        onListScroll();
    }
}
