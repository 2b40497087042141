// Stand-in for com.google.android.material.appbar.ViewOffsetBehavior (not served): a Behavior that lays its view out normally and then keeps it shifted by a top/bottom and left/right offset.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ViewOffsetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    private V mView;
    private int mLayoutTop, mLayoutLeft;
    private int mOffsetTop, mOffsetLeft;

    public ViewOffsetBehavior() {
    }

    public ViewOffsetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        layoutChild(parent, child, layoutDirection);
        mView = child;
        mLayoutTop = child.getTop();
        mLayoutLeft = child.getLeft();
        applyOffsets();
        return true;
    }

    protected void layoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

    private void applyOffsets() {
        if (mView == null) return;
        mView.offsetTopAndBottom(mOffsetTop - (mView.getTop() - mLayoutTop));
        mView.offsetLeftAndRight(mOffsetLeft - (mView.getLeft() - mLayoutLeft));
    }

    /**
     * Returns true when the value changes even before the first layout, while the library returns
     * false until the view has been laid out.
     */
    public boolean setTopAndBottomOffset(int offset) {
        if (mOffsetTop == offset) return false;
        mOffsetTop = offset;
        applyOffsets();
        return true;
    }


    public int getTopAndBottomOffset() {
        return mOffsetTop;
    }

}
