/*
 * Draws a short vertical line centred in its bounds, with an anti-aliased fill-and-stroke paint of
 * fixed width whose color callers change through setColor; its intrinsic size is a small fixed box
 * given in dp.
 */
package app.feed.scroll;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.feed.util.FeedUtilities;

import logging.Logger2;

public class DividerLineDrawable extends Drawable {
    private static final String TAG = "DividerLineDrawable";
    public static final int INTRINSIC_WIDTH = FeedUtilities.dpToPxRounded(2f);
    public static final int INTRINSIC_HEIGHT = FeedUtilities.dpToPxRounded(10f);

    public static final float STROKE_WIDTH = FeedUtilities.dpToPx(0.66f);
    /**
     * Line length of 8dp, 2dp less than the intrinsic height, so at intrinsic size 1dp stays free
     * above and below the line.
     */
    public static final int DIVIDER_HEIGHT = FeedUtilities.dpToPxRounded(8f);
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DividerLineDrawable() {
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(STROKE_WIDTH);
    }

    public void setColor(int color) {
        Logger2.debug(TAG, "setColor: " + Integer.toHexString(color));
        paint.setColor(color);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect rect = getBounds();
        float cx = rect.left + rect.width() / 2f;
        // Centres the line vertically: with bounds starting at top 0, 10px high, and an 8px
        // divider, cy is 1 and the line runs from 1 to 9; bounds shorter than the divider push cy
        // above the top.
        float cy = rect.top + (rect.height() - DIVIDER_HEIGHT) / 2f;
        canvas.drawLine(cx, cy, cx, cy + DIVIDER_HEIGHT, paint);
    }

    @Override
    public void setAlpha(int alpha) {


    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicHeight() {
        return INTRINSIC_HEIGHT;
    }

    @Override
    public int getIntrinsicWidth() {
        return INTRINSIC_WIDTH;
    }
}
