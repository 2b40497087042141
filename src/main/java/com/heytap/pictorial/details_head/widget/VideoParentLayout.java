/*
 * Frame layout that drops a background whose bitmap has been recycled before each draw, because
 * drawing a recycled bitmap throws. It also logs, through BitmapRecycler, each bitmap background
 * set on it.
 */
package com.heytap.pictorial.details_head.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.common.BitmapRecycler;

public class VideoParentLayout extends FrameLayout {
    public VideoParentLayout(@NonNull Context context) {
        super(context);
    }

    public VideoParentLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoParentLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void draw(Canvas canvas) {
        try {
            // Checked on every draw because the bitmap can be recycled after it was set. Errors
            // here are logged so that super.draw still runs.
            if (getBackground() != null && getBackground() instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) getBackground()).getBitmap();
                if (bitmap != null && bitmap.isRecycled()) {
                    // Goes through the override below, which logs nothing for null.
                    setBackground(null);
                }
            }
        } catch (Exception e) {
            BitmapRecycler.Companion.logError("VideoParentLayout","[draw],error ="+e.getMessage());
        }
        super.draw(canvas);

    }

    @Override
    public void setBackground(Drawable background) {
        super.setBackground(background);
        if (background instanceof BitmapDrawable) {
            BitmapRecycler.Companion.logDebug("VideoParentLayout","setBackground,bitmap object = "+((BitmapDrawable) background).getBitmap());
        }
    }
}
