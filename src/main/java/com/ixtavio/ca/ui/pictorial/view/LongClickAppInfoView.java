/*
 * AppInfoView that swallows the finger-up ending a gesture flagged as a long click, so the gesture
 * is not also handled as a tap.
 */
package com.ixtavio.ca.ui.pictorial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

import logging.Logger2;

public class LongClickAppInfoView extends AppInfoView {
    public final AtomicBoolean longClickTriggered = new AtomicBoolean(false);


    public LongClickAppInfoView(Context context) {
        this(context, null);
    }

    public LongClickAppInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        final int action = ev.getActionMasked();
        Logger2.debug("LongClickAppInfoView", "action = " + action + ", mIsLongClick = " + longClickTriggered.get());
        // Each new gesture clears the flag, so a flag left over from an earlier gesture cannot
        // swallow this gesture's UP.
        if (action == MotionEvent.ACTION_DOWN) {
            longClickTriggered.set(false);
        } else if (action == MotionEvent.ACTION_UP && longClickTriggered.getAndSet(false)) {
            return true;
        }
        return super.onTouchEvent(ev);
    }

    public void setLongClickTriggerState(boolean longClickTriggerState){
        longClickTriggered.set(longClickTriggerState);
    }
}
