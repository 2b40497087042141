/*
 * Fades in and widens a divider inside the child as content in the nested scrolling view moves up
 * past the child's top. On the first nested scroll start it records the child's screen Y as the
 * anchor and derives an alpha band and a width band from it. It then registers a scroll-change
 * listener on the target. Each scroll event measures the target's first visible child and maps
 * that child's screen Y to an alpha and a width.
 */
package com.heytap.nearx.uikit.widget.statement;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.heytap.nearx.uikit.R;

/**
 * 根据滚动内容的位置调整分割线的透明度和宽度
 */
public class NearStatementBehavior extends CoordinatorLayout.Behavior {
    /**
     * 分割线的初始变化点
     */
    private int startY;
    // 设定的是透明度变化范围
    private int alphaRange;
    // 在变化范围内已滚动的距离
    private int offset;
    // 透明度达到最大时的位置
    private int alphaStartY;
    // 分割线长度变化点
    private int widthStartY;
    // 设定的是分割线长度变化的范围
    private int widthRange;
    private int widthEndY;
    // 当前的位置
    private int currentY;
    // 本来具备的长度
    public int lineWidth;
    /**
     * horizontalMargin holds the margin dimension doubled, so a fully narrowed divider loses both
     * side margins. distance mirrors offset for the progress math.
     */
    private int horizontalMargin, distance;
    private View divider, scrollView, scrollChild;
    private Resources resources;
    private float widthProgress, alphaProgress;
    private ViewGroup.LayoutParams dividerParams;
    private int[] location = new int[2];

    public NearStatementBehavior() {
    }

    public NearStatementBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadDimens(context);
    }

    /**
     * Needs onStartNestedScroll to have set scrollView, divider, dividerParams and the band bounds
     * first.
     */
    private void updateDivider() {
        scrollChild = null;
        // The top of the first visible child moves with the content. A target that is not a
        // ViewGroup, or has no visible child, is measured itself.
        if (scrollView instanceof ViewGroup) {
            ViewGroup group = ((ViewGroup) scrollView);
            if (group.getChildCount() > 0) {
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (group.getChildAt(i).getVisibility() == View.VISIBLE) {
                        scrollChild = group.getChildAt(i);
                        break;
                    }
                }
            }
        }
        if (scrollChild == null) {
            scrollChild = scrollView;
        }

        scrollChild.getLocationOnScreen(location);
        currentY = location[1];
        offset = 0;
        // Example: startY 500 and alphaRange 30 give alphaStartY 470. A currentY of 485 gives
        // offset 15 and alpha 0.5. A currentY under 470 clamps alpha to 1, and one over 500 clamps
        // it to 0.
        if (currentY < alphaStartY) {
            offset = alphaRange;
        } else if (currentY > startY) {
            offset = 0;
        } else {
            offset = startY - currentY;
        }
        distance = offset;
        if (!(alphaProgress > 1)) {
            alphaProgress = Math.abs(distance) / (float) alphaRange;
            divider.setAlpha(alphaProgress);
        }

        if (currentY < widthStartY) {
            offset = widthRange;
        } else if (currentY > widthEndY) {
            offset = 0;
        } else {
            offset = widthEndY - currentY;
        }
        distance = offset;
        widthProgress = Math.abs(distance) / (float) widthRange;
        ViewGroup.LayoutParams lp = dividerParams;
        // Example with lineWidth 1000 and horizontalMargin 48: progress 0 gives 952, progress 0.5
        // gives 976, and progress 1 gives the full 1000. The shared params object is changed in
        // place and set again so the divider is laid out anew.
        lp.width = (int) (lineWidth - horizontalMargin * (1 - widthProgress));
        divider.setLayoutParams(lp);
    }

    /**
     * Runs in the inflating constructor, or on the first nested scroll when the no-arg constructor
     * was used.
     */
    private void loadDimens(Context context) {
        resources = context.getResources();
        horizontalMargin = resources.getDimensionPixelOffset(R.dimen.NXpreference_divider_margin_horizontal) * 2;
        alphaRange = resources.getDimensionPixelOffset(R.dimen.NXpreference_line_alpha_range_change_offset);
        widthRange = resources.getDimensionPixelOffset(R.dimen.NXpreference_divider_width_change_offset);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild,
                                       View target, int axes, int type) {
        // Setup runs once startY is positive. If the child's screen Y is 0 or less, the anchor is
        // captured again on each nested scroll start.
        if (startY <= 0) {
            if (resources == null) {
                loadDimens(child.getContext());
            }
            child.getLocationOnScreen(location);
            startY = location[1];
            scrollView = target;
            divider = child.findViewById(R.id.divider_line);
            lineWidth = divider.getWidth();
            dividerParams = divider.getLayoutParams();
            alphaStartY = startY - alphaRange;
            // The width band ends a fixed resource offset above the anchor and reaches widthRange
            // further up.
            widthEndY = startY - resources.getDimensionPixelOffset(R.dimen.NXpreference_divider_width_start_count_offset);
            widthStartY = widthEndY - widthRange;
        }
        // The listener replaces any earlier one on target. Below API 23 no listener is set, and
        // the divider never updates.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            target.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    updateDivider();
                }
            });
        }
        // Returning false declines the nested scroll, so updates come only from the scroll-change
        // listener.
        return false;
    }
}
