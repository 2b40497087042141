/*
 * Draws a bitmap through a BitmapShader whose local matrix places it in the bounds. The round rect
 * it draws is the bitmap's placed area cut to the bounds, so the corners round that visible area.
 * updateMatrix recomputes the matrix and that rect whenever the bounds or the scale type change,
 * and draw only paints the stored rect. Until bounds are set the rect is empty and nothing shows.
 */
package v4;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView.ScaleType;

/**
 * A bitmap drawn with rounded corners, placed in its bounds by a scale type (RoundImageView wraps
 * its images in it).
 */
public class RoundedDrawable extends Drawable {

    private final Bitmap mBitmap;
    private final BitmapShader mShader;
    /**
     * Anti-aliasing smooths the rounded edges.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix mMatrix = new Matrix();
    /**
     * The bitmap's own size as a rect from the origin; the matrix maps it into the bounds.
     */
    private final RectF mBitmapRect;
    /**
     * The bitmap's area after placement, cut to the bounds; this is what draw fills.
     */
    private final RectF mDrawRect = new RectF();
    private float mCornerRadius;
    /**
     * FIT_CENTER until set, which falls to the default case of updateMatrix.
     */
    private ScaleType mScaleType = ScaleType.FIT_CENTER;

    public RoundedDrawable(Bitmap bitmap) {
        mBitmap = bitmap;
        // CLAMP repeats the edge pixels past the bitmap, but the draw rect never reaches past the
        // placed bitmap, so those pixels are never shown.
        mShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        mPaint.setShader(mShader);
        mBitmapRect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    /**
     * A RoundedDrawable of the bitmap, or null for none.
     */
    public static RoundedDrawable wrap(Bitmap bitmap) {
        return bitmap == null ? null : new RoundedDrawable(bitmap);
    }

    /**
     * A drawable that holds a bitmap comes back rounded; any other comes back as it is.
     */
    public static Drawable wrap(Drawable drawable) {
        // An already-rounded drawable comes back as the same instance, so it is never wrapped
        // twice.
        if (drawable == null || drawable instanceof RoundedDrawable) {
            return drawable;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return new RoundedDrawable(((BitmapDrawable) drawable).getBitmap());
        }
        return drawable;
    }

    public RoundedDrawable setScaleType(ScaleType scaleType) {
        // A null type or the same type leaves the matrix as it is, with no recompute.
        if (scaleType != null && scaleType != mScaleType) {
            mScaleType = scaleType;
            updateMatrix();
        }
        return this;
    }

    public RoundedDrawable setCornerRadius(float radius) {
        // The radius only matters in draw, so the matrix is not recomputed.
        mCornerRadius = radius;
        invalidateSelf();
        return this;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateMatrix();
    }

    private void updateMatrix() {
        // All placement is worked out with the bounds' origin at 0,0; the shift to bounds.left and
        // bounds.top comes at the end.
        RectF bounds = new RectF(getBounds());
        mMatrix.reset();
        float bw = mBitmapRect.width();
        float bh = mBitmapRect.height();
        switch (mScaleType) {
            case CENTER:
                // Unscaled, centered and rounded to whole pixels; a bitmap larger than the bounds
                // gets a negative offset and its sides are cut.
                mMatrix.setTranslate(Math.round((bounds.width() - bw) / 2f), Math.round((bounds.height() - bh) / 2f));
                break;
            case CENTER_CROP: {
                // The larger of the two ratios makes the bitmap cover both sides. Example: a
                // 100x50 bitmap in 200x200 bounds gives scale max(2, 4) = 4, so it becomes 400x200
                // shifted by (-100, 0).
                float scale = Math.max(bounds.width() / bw, bounds.height() / bh);
                mMatrix.setScale(scale, scale);
                mMatrix.postTranslate((bounds.width() - bw * scale) / 2f, (bounds.height() - bh * scale) / 2f);
                break;
            }
            case FIT_XY:
                mMatrix.setRectToRect(mBitmapRect, bounds, Matrix.ScaleToFit.FILL);
                break;
            case FIT_START:
                mMatrix.setRectToRect(mBitmapRect, bounds, Matrix.ScaleToFit.START);
                break;
            case FIT_END:
                mMatrix.setRectToRect(mBitmapRect, bounds, Matrix.ScaleToFit.END);
                break;
            case CENTER_INSIDE:
                // Example: a 50x50 bitmap in 200x100 bounds fits, so it is only moved by (75, 25);
                // a bitmap larger on either side is scaled down to fit, keeping its ratio.
                if (bw <= bounds.width() && bh <= bounds.height()) {
                    mMatrix.setTranslate((bounds.width() - bw) / 2f, (bounds.height() - bh) / 2f);
                } else {
                    mMatrix.setRectToRect(mBitmapRect, bounds, Matrix.ScaleToFit.CENTER);
                }
                break;
            default:
                // FIT_CENTER and any other type, MATRIX included, scale to fit while keeping the
                // ratio, centered.
                mMatrix.setRectToRect(mBitmapRect, bounds, Matrix.ScaleToFit.CENTER);
                break;
        }
        mMatrix.postTranslate(bounds.left, bounds.top);
        mMatrix.mapRect(mDrawRect, mBitmapRect);
        // Continuing the CENTER_CROP example, the mapped rect (-100, 0, 300, 200) becomes (0, 0,
        // 200, 200), so the corners round the visible part.
        mDrawRect.intersect(bounds);
        // The shader's matrix and the draw rect come from the same matrix, so the pixels land
        // where the rect is drawn.
        mShader.setLocalMatrix(mMatrix);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(mDrawRect, mCornerRadius, mCornerRadius, mPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return mBitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return mBitmap.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent because the rounded corners leave pixels uncovered.
        return PixelFormat.TRANSLUCENT;
    }
}
