/*
 * An ImageView that passes every touch event it receives to a tracker and passes the events it
 * handles itself to a second helper. It answers hasTouched from the tracker's state.
 */
package com.ixtavio.ca.ui.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import widget.AtlasFollowTracker;
import widget.ConfigRequester;
import widget.GridSpacingDecoration;

public class TouchableImageView extends ImageView implements ConfigRequester {

    public final AtlasFollowTracker gestureHelper = new AtlasFollowTracker();

    public final GridSpacingDecoration viewHelper = new GridSpacingDecoration(this);

    public TouchableImageView(Context context) {
        this(context,null);
    }

    public TouchableImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean hasTouched() {
        // hasTouched comes from ConfigRequester and is answered entirely by the tracker.
        return gestureHelper.hasTouched();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The tracker is fed before normal dispatch, so it sees events even when an attached
        // OnTouchListener consumes them and onTouchEvent never runs.
        gestureHelper.onTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        viewHelper.onTouchEvent(event);
        return super.onTouchEvent(event);
    }
}
