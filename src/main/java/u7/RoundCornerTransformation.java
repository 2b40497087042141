/*
 * Draws a source bitmap into a new ARGB_8888 bitmap from Glide's pool, clipped to a shape. The
 * shape is either a circle or a rectangle whose chosen corners are rounded by radius pixels. It is
 * filled in order with the background colour, then the image, then a stroked border. All ten
 * settings are joined into one key string, and that string drives the disk cache key, equality and
 * hash.
 */
package u7;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Rounds the chosen corners of a bitmap by radius pixels, or cuts it to a circle, on an optional
 * background colour and with an optional border; optionally centre-cropped to the target size first.
 */
public class RoundCornerTransformation extends BitmapTransformation {

    private static final String ID = "com.nearme.imageloader.RoundCornerTransformation";

    private final int radius;
    private final boolean circle;
    private final boolean topLeft;
    private final boolean topRight;
    private final boolean bottomLeft;
    private final boolean bottomRight;
    private final float borderWidth;
    private final int borderColor;
    private final int backgroundColor;
    private final boolean centerCrop;

    public RoundCornerTransformation(int radius, boolean circle, boolean topLeft, boolean topRight,
            boolean bottomLeft, boolean bottomRight, float borderWidth, int borderColor,
            int backgroundColor, boolean centerCrop) {
        this.radius = radius;
        this.circle = circle;
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
        this.backgroundColor = backgroundColor;
        this.centerCrop = centerCrop;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // With centerCrop the source is first scaled and cropped to exactly outWidth x outHeight;
        // otherwise the output keeps the incoming bitmap's own size.
        Bitmap source = centerCrop ? TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight) : toTransform;
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Alpha must be on so the area outside the shape stays transparent rather than being drawn
        // as opaque black.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);

        Path shape = new Path();
        RectF rect = new RectF(0, 0, width, height);
        if (circle) {
            // The circle fits the shorter side and is centred; for a 100 x 60 bitmap it has centre
            // (50, 30) and radius 30, so the sides are cut off.
            shape.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
        } else {
            float tl = topLeft ? radius : 0;
            float tr = topRight ? radius : 0;
            float br = bottomRight ? radius : 0;
            float bl = bottomLeft ? radius : 0;
            // addRoundRect takes x and y radii per corner, clockwise from top-left; with radius 20
            // and only topLeft set, the array is {20,20,0,0,0,0,0,0}.
            shape.addRoundRect(rect, new float[] {tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
        }

        // A colour value of 0 (fully transparent) is taken to mean no background, and no fill pass
        // is made.
        if (backgroundColor != 0) {
            Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
            background.setColor(backgroundColor);
            canvas.drawPath(shape, background);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The BitmapShader paints the source at its own pixel positions, so filling the shape
        // shows exactly the image inside the shape.
        canvas.drawPath(shape, paint);

        // The stroke is centred on the shape's edge, so about half of borderWidth falls outside
        // the bitmap and is cut off.
        if (borderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(borderWidth);
            border.setColor(borderColor);
            canvas.drawPath(shape, border);
        }
        return result;
    }

    /**
     * Every field that changes the output is part of the key, so two instances with identical
     * settings produce the same string.
     */
    private String key() {
        return ID + radius + circle + topLeft + topRight + bottomLeft + bottomRight + borderWidth
            + borderColor + backgroundColor + centerCrop;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hash both come from the key string, so equal settings let Glide reuse
        // cached results made by another instance.
        return o instanceof RoundCornerTransformation && key().equals(((RoundCornerTransformation) o).key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }
}
