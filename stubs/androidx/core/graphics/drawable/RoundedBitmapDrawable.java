// Stand-in for androidx.core.graphics.drawable.RoundedBitmapDrawable (core, not served): draws a bitmap with rounded corners.
package androidx.core.graphics.drawable;

import android.content.res.Resources;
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
import android.graphics.drawable.Drawable;

public class RoundedBitmapDrawable extends Drawable {
    private final Bitmap mBitmap;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final RectF mDstRectF = new RectF();
    private final Matrix mShaderMatrix = new Matrix();
    private final int mTargetDensity;
    private float mCornerRadius;
    private boolean mIsCircular;

    RoundedBitmapDrawable(Resources res, Bitmap bitmap) {
        mBitmap = bitmap;
        mTargetDensity = res != null ? res.getDisplayMetrics().densityDpi : 160;
        if (bitmap != null) {
            mPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        }
    }

    public final Bitmap getBitmap() {
        return mBitmap;
    }

    /**
     * The library clears the circular flag here; this stub keeps it, so a circular drawable still
     * draws as a circle.
     */
    public void setCornerRadius(float cornerRadius) {
        mCornerRadius = cornerRadius;
        invalidateSelf();
    }

    public float getCornerRadius() {
        return mCornerRadius;
    }

    /**
     * The library also sets the radius to half the bitmap's smaller side, or zero when turned off;
     * here the radius is untouched.
     */
    public void setCircular(boolean circular) {
        mIsCircular = circular;
        invalidateSelf();
    }

    public void setAntiAlias(boolean aa) {
        mPaint.setAntiAlias(aa);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (mBitmap == null) {
            return;
        }
        Rect b = getBounds();
        mDstRectF.set(b);
        mShaderMatrix.setRectToRect(new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight()), mDstRectF, Matrix.ScaleToFit.FILL);
        mPaint.getShader().setLocalMatrix(mShaderMatrix);
        float radius = mIsCircular ? Math.min(b.width(), b.height()) / 2f : mCornerRadius;
        canvas.drawRoundRect(mDstRectF, radius, radius, mPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return mBitmap == null ? -1 : mBitmap.getScaledWidth(mTargetDensity);
    }

    @Override
    public int getIntrinsicHeight() {
        return mBitmap == null ? -1 : mBitmap.getScaledHeight(mTargetDensity);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        mPaint.setColorFilter(cf);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
