/*
 * Saves a bitmap to a file as lossless PNG or as JPEG at quality 90, creating missing parent
 * folders first, and returns true only when encoding succeeds.
 */
package com.cyberia.haokan.lehualock.common.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a bitmap to a file as JPEG (quality 90), or PNG when asked to keep transparency.
 */
public final class BitmapSaver {

    private BitmapSaver() {
    }

    public static boolean save(Context context, Bitmap bitmap, File file, boolean png) {
        if (bitmap == null || file == null) {
            return false;
        }
        File dir = file.getParentFile();
        // If the folders cannot be made, opening the stream throws an IOException and save returns
        // false.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, png ? 100 : 90, out);
        } catch (IOException e) {
            return false;
        }
    }
}
