/*
 * LinearLayout that places itself in a CoordinatorLayout through an attached Behavior, sitting
 * below the status bar with margins taken from dimension resources. The Behavior depends on the
 * view with id webview_bar, so CoordinatorLayout orders it after that view, yet changes in that
 * view never move this child.
 */
package com.heytap.pictorial.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.heytap.browser.tools.util.ScreenUtils;
import com.heytap.pictorial.R;

public class FloatingButton extends LinearLayout implements CoordinatorLayout.AttachedBehavior {

    private Behavior behavior;

    public FloatingButton(Context context) {
        this(context, null);
    }

    public FloatingButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        behavior = new Behavior(context, attrs);
    }

    @Override
    public CoordinatorLayout.Behavior getBehavior() {
        return behavior;
    }

    public static class Behavior extends CoordinatorLayout.Behavior<View> {

        public Behavior() {
        }

        public Behavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
            // Any child with id webview_bar becomes a dependency, so CoordinatorLayout calls
            // onDependentViewChanged when it changes.
            return dependency.getId() == R.id.webview_bar;
        }

        @Override
        public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
            return false;
        }

        @Override
        public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
            Context context = parent.getContext();
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            int start = context.getResources().getDimensionPixelOffset(R.dimen.action_bar_back_margin_start);
            // Status bar height plus action_margin_top keeps the button clear of the status bar.
            lp.topMargin = ScreenUtils.getStatusBarHeight(context) + context.getResources().getDimensionPixelOffset(R.dimen.action_margin_top);
            lp.setMarginStart(start);
            child.setLayoutParams(lp);
            // Returning false leaves placement to CoordinatorLayout's default layout, which
            // applies the margins just set.
            return false;
        }
    }
}
