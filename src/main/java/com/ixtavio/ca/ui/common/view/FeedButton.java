/*
 * A Button that answers ConfigRequester.isTouched from an AtlasFollowTracker and passes touch
 * events to a GridSpacingDecoration bound to this button. The tracker sees every event in
 * dispatchTouchEvent, before normal dispatch. The press helper sees events only when they reach
 * onTouchEvent.
 */
package com.ixtavio.ca.ui.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import widget.AtlasFollowTracker;
import widget.ConfigRequester;
import widget.GridSpacingDecoration;

public class FeedButton extends Button implements ConfigRequester {
    public final AtlasFollowTracker touchTracker = new AtlasFollowTracker();
    public final GridSpacingDecoration pressAnimator = new GridSpacingDecoration(this);

    public FeedButton(Context context) {
        this(context, null);
    }

    public FeedButton(Context context, AttributeSet attrs) {
        // The theme's button style is used as the default style attribute.
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public FeedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isTouched() {
        return touchTracker.isTouched();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Tracking happens before super so the state updates even when an OnTouchListener consumes
        // the event and onTouchEvent is skipped.
        touchTracker.track(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        pressAnimator.handleTouchEvent(event);
        return super.onTouchEvent(event);
    }
}
