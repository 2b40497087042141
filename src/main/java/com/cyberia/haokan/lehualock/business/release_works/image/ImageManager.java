package com.cyberia.haokan.lehualock.business.release_works.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.cyberia.haokan.lehualock.App;
import com.cyberia.haokan.lehualock.business.release_works.selectimg.SelectPagePojo;
import com.cyberia.haokan.lehualock.common.utils.BitmapSaver;

import java.io.File;

/**
 * Decodes the picked pictures for the release pages: a preview sampled to about the screen width
 * and turned upright (EXIF rotation), the size of a file, and the crop a user framed on the
 * select page, written to the cache.
 */
public final class ImageManager {

    private static final ImageManager INSTANCE = new ImageManager();

    public static ImageManager getInstance() {
        return INSTANCE;
    }

    /** Reads the pixel size of pojo.path into width/height without decoding the pixels. */
    public void readImageSize(SelectPagePojo pojo) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pojo.path, options);
        if (options.outWidth > 0 && options.outHeight > 0) {
            pojo.width = options.outWidth;
            pojo.height = options.outHeight;
        }
    }

    /** The picture at path for the crop view, sampled down to about the screen width, upright. */
    public Bitmap decodePreviewBitmap(SelectPagePojo pojo, String path) {
        return rotate(decodeSampled(path, targetWidth()), pojo.rotation);
    }

    /** The cropped file (already upright) for the filter page's first preview. */
    public Bitmap decodeClipBitmap(SelectPagePojo pojo, String path) {
        return decodeSampled(path, targetWidth());
    }

    /**
     * Cuts the framed part out of the upright original and writes it to the cache; returns its path
     * (clipWidth/clipHeight get its size). With no saved frame (clipRectW 0) the centre of the
     * picture is cut in the frame's shape.
     */
    public static String clipImage(Context context, SelectPagePojo pojo, RectF clipRect) {
        // The frame was saved in the preview's pixels, so the cut is made on the same decode.
        Bitmap source = rotate(decodeSampled(pojo.path, targetWidth()), pojo.rotation);
        if (source == null) {
            return null;
        }
        float x = pojo.clipOffsetX;
        float y = pojo.clipOffsetY;
        float w = pojo.clipRectW;
        float h = pojo.clipRectH;
        if (w <= 0 || h <= 0) {
            float ratio = clipRect != null && clipRect.height() > 0 ? clipRect.width() / clipRect.height() : 1f;
            w = source.getWidth();
            h = w / ratio;
            if (h > source.getHeight()) {
                h = source.getHeight();
                w = h * ratio;
            }
            x = (source.getWidth() - w) / 2f;
            y = (source.getHeight() - h) / 2f;
        }
        int left = Math.max(0, Math.round(x));
        int top = Math.max(0, Math.round(y));
        int width = Math.min(source.getWidth() - left, Math.round(w));
        int height = Math.min(source.getHeight() - top, Math.round(h));
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap clipped = Bitmap.createBitmap(source, left, top, width, height);
        File dir = new File(context.getCacheDir(), "clip");
        File out = new File(dir, System.currentTimeMillis() + "_" + Math.abs(String.valueOf(pojo.path).hashCode()) + ".jpg");
        if (!BitmapSaver.save(context, clipped, out, false)) {
            return null;
        }
        pojo.clipWidth = width;
        pojo.clipHeight = height;
        return out.getAbsolutePath();
    }

    private static int targetWidth() {
        return App.sScreenW > 0 ? App.sScreenW : 1080;
    }

    private static Bitmap decodeSampled(String path, int reqWidth) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqWidth) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    private static Bitmap rotate(Bitmap bitmap, float degrees) {
        if (bitmap == null || degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
