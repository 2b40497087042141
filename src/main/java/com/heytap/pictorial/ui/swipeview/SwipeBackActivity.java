/*
 * An activity base that lays a swipe layout over its content: onCreate clears the window
 * background and builds the layout at full size, then onPostCreate attaches it. The attach needs
 * the layout that onCreate created. findViewById checks that layout when the normal lookup finds
 * nothing.
 */
package com.heytap.pictorial.ui.swipeview;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.heytap.pictorial.ui.BaseActivity;
import com.heytap.pictorial.ui.view.SwipeBackLayout;

public class SwipeBackActivity extends BaseActivity {
    private SwipeBackLayout swipeLayout;
    private int edgeFlag;

    public SwipeBackActivity() {
        this.edgeFlag = 0;
    }

    @Override
    public void initSwipeBack() {
    }

    @Override
    public String getPageName() {
        return "SwipeBackActivity";
    }

    @Override
    public <T extends View> T findViewById(int id) {
        View v = super.findViewById(id);
        // Fall back to the swipe layout for views not found in the content.
        if (v == null && this.swipeLayout != null) {
            v = this.swipeLayout.findViewById(id);
        }

        // The cast is unchecked, so if T does not match the view's type, the ClassCastException
        // appears at the caller.
        return (T) v;
    }

    @Override
    public void initViews() {
    }

    // Makes the window background transparent and creates a full-size swipe layout.
    void reportCloseEvent() {
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.swipeLayout = new SwipeBackLayout(this);
        // Both -1 values are MATCH_PARENT, for width and height.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
        this.swipeLayout.setLayoutParams(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.reportCloseEvent();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after onCreate has returned, so swipeLayout is already set and any
        // content that subclasses set in onCreate is in place.
        this.swipeLayout.attachToActivity(this);
    }

    public boolean fixDensityDpi() {
        // True for zero or one back-stack entries; two entries give false.
        return this.getSupportFragmentManager().getBackStackEntryCount() <= 1;
    }

    int startLoginCheck() {
        // Returns edgeFlag, which the constructor sets to 0 and this class never changes.
        return this.edgeFlag;
    }
}
