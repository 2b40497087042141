/*
 * Extends ListView so that any selector drawable is wrapped in a toggleable wrapper and painted by
 * this class into selectorBounds before the children are drawn. setSelector installs the wrapper.
 * On each drawable-state change, the wrapper is re-enabled, and the view's state is pushed to the
 * selector only while isSelectorPressed holds. When disabled, the wrapper skips drawing and
 * refuses state and visibility changes. The constructor also fetches a non-public AbsListView
 * field through reflection.
 */
package com.heytap.nearx.uikit.widget.list;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.appcompat.graphics.drawable.DrawableWrapper;

import java.lang.reflect.Field;

public class NearListViewCompat extends ListView {
    public NearListViewCompat(Context context) {
        this(context, null);
    }

    public NearListViewCompat(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reflective handle to AbsListView's mIsChildViewEnabled, or null when that field cannot be
     * found.
     */
    private Field childViewEnabledField;

    public NearListViewCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        try {
            childViewEnabledField = AbsListView.class.getDeclaredField("mIsChildViewEnabled");
            childViewEnabledField.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rectangle that drawSelector paints the selector into; while it is empty, nothing is drawn.
     */
    final Rect selectorBounds = new Rect();
    private ToggleDrawableWrapper selectorWrapper;

    /**
     * Returns false here, so isSelectorPressed is false and updateSelectorState changes nothing
     * unless a subclass overrides this method.
     */
    protected boolean isPressedStateEnabled() {
        return false;
    }

    protected void drawSelector(android.graphics.Canvas canvas) {
        if (!selectorBounds.isEmpty()) {
            final Drawable selector = getSelector();
            if (selector != null) {
                // Bounds are reapplied from selectorBounds on every draw, replacing whatever
                // bounds the drawable held before.
                selector.setBounds(selectorBounds);
                selector.draw(canvas);
            }
        }
    }

    protected boolean isSelectorPressed() {
        return isPressedStateEnabled() && isPressed();
    }


    protected void updateSelectorState() {
        final Drawable selector = getSelector();
        if (selector != null) {
            if (isSelectorPressed()) {
                selector.setState(getDrawableState());
            }
        }
    }


    protected void dispatchDraw(android.graphics.Canvas canvas) {
        // The selector is drawn before super, so it sits beneath the child rows.
        drawSelector(canvas);
        super.dispatchDraw(canvas);
    }


    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Runs after super, so re-enabling happens only after the parent's own state handling, and
        // the updateSelectorState call just below reaches the wrapped drawable.
        setSelectorEnabled(true);
        updateSelectorState();
    }

    public void setSelector(Drawable sel) {
        // A null selector stays null, and super.setSelector receives the wrapper rather than the
        // raw drawable.
        selectorWrapper = sel != null ? new ToggleDrawableWrapper(sel) : null;
        super.setSelector(selectorWrapper);
        Rect padding = new Rect();
        if (sel != null) {
            sel.getPadding(padding);
        }
    }

    protected void setSelectorEnabled(boolean enabled) {
        if (selectorWrapper != null) {
            selectorWrapper.setEnabled(enabled);
        }
    }

    // Wraps the selector so that drawing and state changes can be switched off.
    private static class ToggleDrawableWrapper extends DrawableWrapper {
        /**
         * Starts true, so a new wrapper behaves as a plain pass-through until setEnabled(false) is
         * called.
         */
        private boolean enabled = true;

        public ToggleDrawableWrapper(Drawable drawable) {
            super(drawable);
        }

        @Override
        public void draw(Canvas canvas) {
            if (enabled) {
                super.draw(canvas);
            }
        }

        void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        @Override
        public boolean setState(int[] stateSet) {
            if (enabled) {
                return super.setState(stateSet);
            }
            // Returning false reports no visual change, so a disabled wrapper never asks for a
            // redraw.
            return false;
        }

        @Override
        public boolean setVisible(boolean visible, boolean restart) {
            if (enabled) {
                return super.setVisible(visible, restart);
            }
            return false;
        }
    }
}
