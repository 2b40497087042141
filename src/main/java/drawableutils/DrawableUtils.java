package drawableutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.InputStream;

/**
 * Drawables the ad SDK's web container loads by path: a file on disk, else an asset of that path;
 * null when neither can be decoded.
 */
public final class DrawableUtils {

    private DrawableUtils() {
    }

    public static Drawable getDrawable(Context context, String path) {
        if (context == null || path == null || path.isEmpty()) {
            return null;
        }
        Bitmap bitmap = null;
        if (new File(path).isFile()) {
            bitmap = BitmapFactory.decodeFile(path);
        } else {
            try (InputStream in = context.getAssets().open(path)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                bitmap = null;
            }
        }
        return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
    }
}
