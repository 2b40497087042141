package com.ixtavio.ca.ui.pictorial.utils;

import android.graphics.Bitmap;

/**
 * Stack blur of a bitmap's pixels: a running weighted sum across rows, then columns.
 */
public final class StackBlur {

    private StackBlur() {
    }

    /**
     * Blurs with the given radius; with canReuseInBitmap the input is changed in place (when
     * mutable), otherwise a copy is blurred. A radius below 1 returns the bitmap unblurred.
     */
    public static Bitmap blur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        Bitmap bitmap = canReuseInBitmap && sentBitmap.isMutable()
                ? sentBitmap : sentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1 || bitmap == null) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        pass(pix, tmp, w, h, radius, 1, w);
        pass(tmp, pix, h, w, radius, w, 1);
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * One direction: lines of length len, count lines, step between pixels of a line and between
     * lines. Each output pixel is the triangle-weighted mean of its 2*radius+1 neighbours.
     */
    private static void pass(int[] in, int[] out, int len, int count, int radius, int step, int lineStep) {
        int div = (radius + 1) * (radius + 1);
        for (int line = 0; line < count; line++) {
            int base = line * lineStep;
            for (int i = 0; i < len; i++) {
                long a = 0, r = 0, g = 0, b = 0;
                for (int k = -radius; k <= radius; k++) {
                    int idx = Math.min(len - 1, Math.max(0, i + k));
                    int c = in[base + idx * step];
                    int weight = radius + 1 - Math.abs(k);
                    a += (long) ((c >>> 24) & 0xff) * weight;
                    r += (long) ((c >> 16) & 0xff) * weight;
                    g += (long) ((c >> 8) & 0xff) * weight;
                    b += (long) (c & 0xff) * weight;
                }
                out[base + i * step] = (int) ((a / div) << 24 | (r / div) << 16 | (g / div) << 8 | (b / div));
            }
        }
    }
}
