// Stand-in for Glide's BitmapPool under a shrunk name: c hands out a cleared bitmap of the size asked.
package com.bumptech.glide.load.engine.bitmap_recycle;

import android.graphics.Bitmap;

public interface d_2 {
    Bitmap c(int width, int height, Bitmap.Config config);
}
