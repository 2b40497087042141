/*
 * A CoordinatorLayout behavior that lets the parent lay out its child and then applies pending
 * offsets through a ViewOffsetHelper made on the first layout. It has the same public fields as
 * ViewOffsetBehavior but no accessors, so other code fills pendingTopOffset and
 * pendingBottomOffset by writing to them directly.
 */
package com.heytap.pictorial.common_ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ui.offset.ViewOffsetHelper;

public class ViewOffsetBehaviorOld<V extends View> extends CoordinatorLayout.Behavior<V> {

    public ViewOffsetHelper offsetHelper;
    public int pendingTopOffset = 0;
    public int pendingBottomOffset = 0;

    public float topHeight = 0.2f;
    public float bottomHeight = 0.75f;
    public float scrollUpTopHeight = 0;
    public float scrollUpBottomHeight = 0;

    public int scrollOffset = 0;

    public boolean topLocked = false;
    public boolean scrollUp = false;
    public int state = -1;

    public boolean shouldOffset = false;

    public boolean dragging = false;
    public boolean animating = false;
    public boolean touchable = false;
    public float midRatio = 0.6f;


    public ViewOffsetBehaviorOld() {

    }

    public ViewOffsetBehaviorOld(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void layoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        // Parent layout comes first. Pending offsets are then applied once and reset to 0, and a
        // value of 0 counts as nothing pending.
        layoutChild(parent, child, layoutDirection);
        if (offsetHelper == null) {
            offsetHelper = new ViewOffsetHelper(child);
        }
        offsetHelper.onViewLayout();
        if (pendingTopOffset != 0) {
            offsetHelper.setOffsetTopAndBottom(pendingTopOffset);
            pendingTopOffset = 0;
        }
        if (pendingBottomOffset != 0) {
            offsetHelper.setOffsetLeftAndRight(pendingBottomOffset);
            pendingBottomOffset = 0;
        }
        return true;
    }


}
