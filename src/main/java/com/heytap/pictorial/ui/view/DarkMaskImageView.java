/*
 * Shows a MaskDraweeView image darkened by a translucent black tint while the inherited mask flag
 * is on, and reports touch events as consumed only when setInterceptTouchEvent says so.
 */
package com.heytap.pictorial.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.facebook.drawee.view.MaskDraweeView;
import com.heytap.pictorial.common.Logger;

public class DarkMaskImageView extends MaskDraweeView {

    private static final String TAG = "DarkMaskImageView";

    private boolean intercept = false;

    public DarkMaskImageView(Context context) {
        this(context, null, 0);
    }

    public DarkMaskImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DarkMaskImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(21)
    public DarkMaskImageView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            if (maskEnabled) { // The mask flag is MaskDraweeView.maskEnabled
                drawable.setColorFilter(0x16000000, PorterDuff.Mode.SRC_ATOP); // translucent black
            } else {
                // DST keeps what is already drawn, so the image appears untinted; resetting the
                // filter each draw clears a tint left from when the mask was on.
                drawable.setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.DST);
            }
        }

        // Any exception from the parent draw is logged at debug level and dropped, so the frame
        // may be left partly drawn.
        try {
            super.onDraw(canvas);
        } catch (Exception e) {
            Logger.d(TAG, "[onDraw] error = %s", e.getMessage());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The parent still handles every event but its result is ignored; returning false for a
        // DOWN means the rest of that gesture skips this view.
        super.onTouchEvent(event);
        return intercept;
    }

    public void setInterceptTouchEvent(boolean intercept) {
        this.intercept = intercept;
    }
}
