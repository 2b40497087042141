/*
 * Adds swipe-back support to an activity. onCreate builds a full-size SwipeBackLayout and makes
 * the window background transparent, and onPostCreate attaches that layout to the activity. Any
 * call that touches swipeBackLayout, such as setSwipeGestureEnabled, needs onCreate to have run
 * first, or the field is still null. findViewById also searches the swipe layout when the normal
 * lookup finds nothing.
 */
package com.heytap.pictorial.details.ui.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.heytap.pictorial.common_ui.BaseActivity;
import com.heytap.pictorial.details.ui.widget.SwipeBackLayout;

/**
 * BaseActivity支持滑动返回功能
 *
 */
public class SwipeBackActivity extends BaseActivity {
    /**
     * Stays 0 here; a value of 0 makes BaseDetailFragment fall back to the theme's window
     * background.
     */
    public int backgroundResId = 0;
    public SwipeBackLayout swipeBackLayout;

    @Override
    public void initBaseActivity() {
    }

    @Override
    public String getTag() {
        return "SwipeBackActivity";
    }

    @Override
    public void setSuppportPullRightOrBottom() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSwipeBackLayout();
    }


    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        swipeBackLayout.attachToActivity(this);
    }

    @Override
    public void disableSwipe(boolean isEnableSwipe) {
        setSwipeGestureEnabled(isEnableSwipe);
    }

    public int getBackgroundResId(){
        return backgroundResId;
    }

    public void initSwipeBackLayout() {
        // ColorDrawable(0) is fully transparent.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        swipeBackLayout = new SwipeBackLayout(this);
        ViewGroup.LayoutParams layoutParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        swipeBackLayout.setLayoutParams(layoutParam);
    }

    public void setSwipeGestureEnabled(boolean enable) {
        swipeBackLayout.setEnableGesture(enable);
    }

    public boolean isAtRootFragment() {
        // An empty back stack also counts as the root.
        return getSupportFragmentManager().getBackStackEntryCount() <= 1;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T findViewById(int id) {
        View view = super.findViewById(id);
        // Only searches the swipe layout when it exists and the normal lookup returned null.
        if (view == null && swipeBackLayout != null) {
            return (T) swipeBackLayout.findViewById(id);
        }
        return (T) view;
    }
}
