/*
 * Holds one bitmap given at construction and stretches it over the bounds on each draw. Alpha and
 * the color filter are kept on the paint used for that draw.
 */
package w7;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * An animated WebP image as a drawable: it draws its current frame into its bounds.
 */
public class AnimatedWebpDrawable extends Drawable {

    private final Bitmap frame;
    /**
     * Bitmap filtering smooths the frame when it is scaled.
     */
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public AnimatedWebpDrawable(Bitmap frame) {
        this.frame = frame;
    }

    public Bitmap getFrame() {
        return frame;
    }

    @Override
    public void draw(Canvas canvas) {
        // A null or recycled frame draws nothing, since drawing a recycled bitmap throws.
        if (frame != null && !frame.isRecycled()) {
            // A null source rect takes the whole bitmap and stretches it to the bounds without
            // keeping its ratio.
            canvas.drawBitmap(frame, null, getBounds(), paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 means no intrinsic size, so the drawable takes whatever bounds it is given.
        return frame != null ? frame.getWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return frame != null ? frame.getHeight() : -1;
    }
}
