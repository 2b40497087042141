/*
 * Glide transformation that redraws a bitmap, through a clamped BitmapShader, into a pooled or new
 * ARGB_8888 bitmap shaped as a rounded rectangle. It can crop to a square first, and each corner
 * flag set to true paints that corner back square.
 */
package app.image.transform;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 圆角图片
 */
public class RoundedCornersTransformation2 extends BitmapTransformation {
    public float radius = 0.0f; // 圆角的弧度
    public boolean oval = false; // 是否裁成正方形

    public boolean cornerTopLeft; // 圆角的左上角
    public boolean cornerTopRight; // 圆角的右上角
    public boolean cornerBottomLeft; // 圆角的左下角
    public boolean cornerBottomRight; // 圆角的右下角

    public RoundedCornersTransformation2(Context context, int radius, boolean oval) {
        // The radius is given in dp and stored in pixels using the system display density, so 8 at
        // density 3.0 becomes 24 px.
        this.radius = radius * Resources.getSystem().getDisplayMetrics().density;
        this.oval = oval;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        return roundBitmap(pool, bitmap);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest digest) {
    }

    private Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The square uses the shorter side and the shader starts at 0,0, so a 300x200 source keeps
        // only its left 200x200 region.
        if (oval) { // [是否裁成正方形]
            width = Math.min(width, height);
            height = width;
        }
        Bitmap toTransform = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (toTransform == null) {
            // 缓存池没有位图时新建一张位图
            toTransform = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(toTransform);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        // Draws the whole target with all four corners rounded. The corner flags below then
        // repaint only the corners they select.
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);

        // 用直角遮住选中的角
        if (cornerTopLeft) { // 圆角的左上角
            /**
             * 用正方形画块挡住 参数一：左坐标 参数二：上坐标 参数三：右坐标 参数四：下坐标 正方形的长宽为原始图的圆角半径
             */
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (cornerTopRight) { // 圆角的右上角
            // Each square is radius by radius and uses the same shader paint, so it fills the
            // corner with the source pixels that the rounding cut away. The canvas size equals the
            // width and height computed above.
            canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
        }

        if (cornerBottomLeft) { // 圆角的左下角
            canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }

        if (cornerBottomRight) { // 圆角的右下角
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(),
                    canvas.getHeight(),
                    paint);
        }

        return toTransform;
    }
}
