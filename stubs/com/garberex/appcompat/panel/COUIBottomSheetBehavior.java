// Stand-in for com.garberex.appcompat.panel.COUIBottomSheetBehavior (COUI kit, not served): the state of a bottom panel (expanded or hidden, draggable or not) and the callbacks told of its changes.
package com.garberex.appcompat.panel;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class COUIBottomSheetBehavior<V extends View> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;

    public abstract static class i_2 {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }

    private final List<i_2> callbacks = new ArrayList<>();
    private V sheet;
    private int state = STATE_HIDDEN;
    private boolean draggable = true;
    private boolean skipCollapsed;
    private boolean hideable = true;

    void attach(V sheet) {
        this.sheet = sheet;
    }

    /** Adds a state callback. */
    public void w(i_2 callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void addBottomSheetCallback(i_2 callback) {
        w(callback);
    }

    public void removeBottomSheetCallback(i_2 callback) {
        callbacks.remove(callback);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        if (this.state == state) {
            return;
        }
        this.state = state;
        for (i_2 callback : new ArrayList<>(callbacks)) {
            callback.onStateChanged(sheet, state);
            callback.onSlide(sheet, state == STATE_HIDDEN ? -1f : 1f);
        }
    }

    public boolean isDraggable() {
        return draggable;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public boolean getSkipCollapsed() {
        return skipCollapsed;
    }

    public void setSkipCollapsed(boolean skipCollapsed) {
        this.skipCollapsed = skipCollapsed;
    }


    public void setHideable(boolean hideable) {
        this.hideable = hideable;
    }
}
