/*
 * Glide transformation that stores a requested maximum width and height in public fields but
 * returns each bitmap unchanged from transform.
 */
package app.image.transform;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

// 保存目标尺寸，但不对图片做任何处理
public class ResizeTransformation extends BitmapTransformation {
    public int height;
    public int width;

    public ResizeTransformation(Context context, int maxWidth, int maxHeight) {

        this.height = maxHeight;
        this.width = maxWidth;
    }

    /**
     * Returns the input bitmap itself, ignoring pool, outWidth and outHeight. The stored width and
     * height are not read here.
     */
    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {

        // [效果] 图片没有真做调整大小/裁剪
        return toTransform;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
