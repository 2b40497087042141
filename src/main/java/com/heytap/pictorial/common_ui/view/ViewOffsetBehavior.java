/*
 * A CoordinatorLayout behavior that lets the parent lay out its child, then applies a vertical
 * offset through a ViewOffsetHelper created on the first layout. Offsets requested before that
 * layout are kept as pending and applied then. It also keeps two pairs of top and bottom height
 * ratios, and the scrollUp flag picks which pair each getter and update reads or writes. The
 * dragging, animating, touchable, locked and state fields are plain values set and read from
 * outside; apart from isStateIdle, nothing here acts on them.
 */
package com.heytap.pictorial.common_ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.heytap.pictorial.common.PictorialLog;

import ui.offset.ViewOffsetHelper;

public class ViewOffsetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    public ViewOffsetHelper offsetHelper;
    /**
     * Zero means nothing is pending, so an offset of 0 requested before the first layout is not
     * replayed.
     */
    public int pendingTopOffset = 0;
    public int pendingBottomOffset = 0;

    /**
     * Default ratios used while scrollUp is false. The scroll-up pair starts at 0 until an update
     * sets it.
     */
    public float topHeight = 0.2f;
    public float bottomHeight = 0.75f;
    public float scrollUpTopHeight = 0;
    public float scrollUpBottomHeight = 0;

    public int scrollOffset = 0;

    public boolean topLocked = false;
    public boolean scrollUp = false;
    /**
     * Stays at -1 until setState is first called. isStateIdle counts -1 as idle, the same as 0.
     */
    public int state = -1;

    public boolean shouldOffset = false;

    public boolean dragging = false;
    public boolean animating = false;
    public boolean touchable = false;
    public float midRatio = 0.6f;

    public boolean debugLog = false;

    public ViewOffsetBehavior() {

    }

    public ViewOffsetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public float getBottomHeight() {
        if (scrollUp) {
            return scrollUpBottomHeight;
        } else {
            return bottomHeight;
        }
    }
    public float getTopHeight() {
        if (scrollUp) {
            return scrollUpTopHeight;
        } else {
            return topHeight;
        }
    }

    public int getState() {
        return state;
    }

    public boolean isTopLocked() {
        return topLocked;
    }

    public int getTopAndBottomOffset() {
        return offsetHelper != null ? offsetHelper.getOffsetTop() : 0;
    }

    public boolean isScrollUp() {
        return scrollUp;
    }

    public int getScrollOffset() {
        return scrollOffset;
    }

    public boolean isDragging() {
        return dragging;
    }

    public void setShouldOffset(boolean shouldOffset) {
        this.shouldOffset = shouldOffset;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void layoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);

    }

    public boolean isStateIdle() {
        return state == 0 || state == -1;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
         // The parent lays the child out first. The helper's onViewLayout then runs on that new
         // position before any pending offset is applied.
         layoutChild(parent, child, layoutDirection);
        if (offsetHelper == null) {
            offsetHelper = new ViewOffsetHelper(child);
        }
        offsetHelper.onViewLayout();
        // Each pending offset is applied once and then cleared, so the next layout does not apply
        // it again.
        if (pendingTopOffset != 0) {
            offsetHelper.setOffsetTopAndBottom(pendingTopOffset);
            pendingTopOffset = 0;
        }
        if (pendingBottomOffset != 0) {
            offsetHelper.setOffsetLeftAndRight(pendingBottomOffset);
            pendingBottomOffset = 0;
        }
        // Returning true tells CoordinatorLayout that the child has been laid out here.
        return true;
    }

    public boolean isTouchable() {
        return touchable;
    }

    public void updateBottomHeight(float height) {
        // Zero and negative ratios are ignored and the previous value is kept. updateTopHeight, by
        // contrast, accepts 0 and drops only negative values.
        if (height <= 0) return;
        if (scrollUp) {
            scrollUpBottomHeight = height;
        } else {
            bottomHeight = height;
        }
        if (debugLog) {
            PictorialLog.logInfo("ViewOffsetBehavior", "mIsScrollUp=" + scrollUp + ",scrollUpBottomHeight=" + scrollUpBottomHeight + ",bgBottomHeight=" + bottomHeight);
        }
    }

    /** The background (content) bottom ratio the detail page sets and reads: the bottom height. */
    public float getBgBottomHeight() {
        return getBottomHeight();
    }

    public void setBgBottomHeight(float height) {
        updateBottomHeight(height);
    }

    /** The background image (header) ratio: the top height. */
    public float getBgImageHeight() {
        return getTopHeight();
    }

    public void setBgImageHeight(float height) {
        updateTopHeight(height);
    }

    public void updateTopHeight(float height) {
        if (height < 0) {
            return;
        }
        if (scrollUp) {
            scrollUpTopHeight = height;
        } else {
            topHeight = height;
        }
    }

    public void setDragging(boolean dragging) {
        this.dragging = dragging;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTopLocked(boolean toLock) {
        topLocked = toLock;
    }

    /**
     * Before the first layout there is no helper, so the offset is saved as pending and false is
     * returned. If this is called several times, the last call wins.
     */
    public boolean setTopAndBottomOffset(int offset) {
        if (offsetHelper != null) {
            return offsetHelper.setOffsetTopAndBottom(offset);
        } else {
            pendingTopOffset = offset;
        }
        return false;
    }

    public void setAnimating(boolean animating) {
        this.animating = animating;
    }

    public void setScrollUp(boolean up) {
        scrollUp = up;
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    /**
     * The bottom ratio shrinks as the scroll offset grows: offset 300 of range 1000 with ratio
     * 0.75 gives 0.45. An offset of 800 gives -0.05, which updateBottomHeight ignores, but
     * scrollOffset is still updated.
     */
    public void updateOffsetRatio(int offset, int range, float ratio) {
        scrollOffset = offset;
        float h = ratio - (float) offset / range;
        updateBottomHeight(h);
    }

    /**
     * Unlike updateOffsetRatio, this stores the value directly as the bottom height, under the
     * same positive-only rule.
     */
    public void updateOffset(int i, float availableScroll) {
        scrollOffset = i;
        updateBottomHeight(availableScroll);
    }

}
