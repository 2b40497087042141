/*
 * The whole image is decoded from the content resolver stream. It is then painted through a
 * clamped bitmap shader as one rounded rectangle into a new ARGB_8888 bitmap of the same size, so
 * the pixels cut off at the corners stay transparent.
 */
package com.nearme.play.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;

import java.io.InputStream;

/**
 * Game icons: read from a uri and given rounded corners.
 */
public class IconUtils {
    private static final String TAG = "IconUtils";

    /**
     * The icon at iconUri with corners of the given radius (px), or null when it can't be read.
     */
    public static Bitmap getIconBitmapWithCorner(Context context, Uri iconUri, float cornerRadius) {
        if (context == null || iconUri == null) {
            return null;
        }
        Bitmap source;
        // The stream closes either way. A uri that cannot be opened throws here and gives null
        // after logging.
        try (InputStream in = context.getContentResolver().openInputStream(iconUri)) {
            source = in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            SLogger.d(TAG, "icon read failed: " + e);
            return null;
        }
        // A stream that does not decode as an image yields null.
        if (source == null) {
            return null;
        }
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // A radius of 0 copies the picture unchanged. On a 96×96 icon, a radius of 48 gives a
        // circle.
        new Canvas(out).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()),
                cornerRadius, cornerRadius, paint);
        return out;
    }
}
