package com.heytap.pictorial.ui.view;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** A page that hears when a nested scroll in its coordinator layout stops. */
public interface NestedScrollHandler {
    void onStopNestedScroll(CoordinatorLayout layout, View child, View target);
}
