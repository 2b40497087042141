// Stand-in for Glide's TransformationUtils under a shrunk name: hands on to TransformationUtils.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class y_2 {
    private y_2() {
    }

    public static Bitmap b(BitmapPool pool, Bitmap inBitmap, int width, int height) {
        return TransformationUtils.centerCrop(pool, inBitmap, width, height);
    }
}
