package app.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Draws bitmaps into circular or rounded frames with a coloured border, on bitmaps taken from
 * Glide's pool.
 */
public final class FrameBitmapUtils {
    private FrameBitmapUtils() {
    }

    /**
     * The centre square of the source, scaled to the smaller of the out sizes, cut to a circle with
     * a border of the given width and colour.
     */
    public static Bitmap circleBorder(BitmapPool pool, Bitmap source, int outWidth, int outHeight,
                                      int borderWidth, int borderColor) {
        int size = Math.min(outWidth, outHeight);
        Bitmap result = pool.get(size, size, config(source));
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        float half = size / 2f;
        Paint paint = shaderPaint(source, size, size);
        canvas.drawCircle(half, half, half - borderWidth / 2f, paint);
        if (borderWidth > 0) {
            canvas.drawCircle(half, half, half - borderWidth / 2f, borderPaint(borderWidth, borderColor));
        }
        canvas.setBitmap(null);
        return result;
    }

    /**
     * The source in a frame of its own size with the given corner radii (top left, top right,
     * bottom right, bottom left) and a border of the given width and colour.
     */
    public static Bitmap roundedBorder(BitmapPool pool, Bitmap source, float topLeft, float topRight,
                                       float bottomRight, float bottomLeft, int borderWidth, int borderColor) {
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = pool.get(width, height, config(source));
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        float inset = borderWidth / 2f;
        RectF rect = new RectF(inset, inset, width - inset, height - inset);
        float[] radii = {topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        Path path = new Path();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        canvas.drawPath(path, shaderPaint(source, width, height));
        if (borderWidth > 0) {
            canvas.drawPath(path, borderPaint(borderWidth, borderColor));
        }
        canvas.setBitmap(null);
        return result;
    }

    private static Bitmap.Config config(Bitmap source) {
        return source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888;
    }

    private static Paint shaderPaint(Bitmap source, int width, int height) {
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        float scale = Math.max(width / (float) source.getWidth(), height / (float) source.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((width - source.getWidth() * scale) / 2f, (height - source.getHeight() * scale) / 2f);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setShader(shader);
        return paint;
    }

    private static Paint borderPaint(int borderWidth, int borderColor) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setColor(borderColor);
        return paint;
    }

    /** The framed bitmap, under the name the image save manager draws. */
    public static Bitmap createFramedBitmap(BitmapPool pool, Bitmap source, int outWidth, int outHeight,
                                      int borderWidth, int borderColor) {
        return circleBorder(pool, source, outWidth, outHeight, borderWidth, borderColor);
    }
}
