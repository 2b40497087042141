// Stand-in for org.aomedia.avif.android.AvifDecoder (libavif binding, not served): reads the image size from the AVIF 'ispe' box and decodes through the platform's BitmapFactory where it can.
package org.aomedia.avif.android;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.nio.ByteBuffer;

/**
 * Checks the first 32 bytes for an ftyp brand of avif or avis, gets width and height from the
 * first 'ispe' box found in the first length bytes, and decodes through BitmapFactory, scaling the
 * result into the given bitmap.
 */
public class AvifDecoder {
    public static class Info {
        public int width;
        public int height;
        public int depth;
        public boolean alphaPresent;
    }

    private static byte[] bytes(ByteBuffer buffer, int length) {
        ByteBuffer dup = buffer.duplicate();
        dup.position(0);
        int n = Math.min(length, dup.capacity());
        byte[] out = new byte[n];
        dup.get(out, 0, n);
        return out;
    }

    private static int readInt(byte[] b, int i) {
        return ((b[i] & 0xff) << 24) | ((b[i + 1] & 0xff) << 16) | ((b[i + 2] & 0xff) << 8) | (b[i + 3] & 0xff);
    }

    public static boolean isAvifImage(ByteBuffer encoded) {
        byte[] b = bytes(encoded, 32);
        return b.length >= 12 && b[4] == 'f' && b[5] == 't' && b[6] == 'y' && b[7] == 'p'
                && b[8] == 'a' && b[9] == 'v' && b[10] == 'i' && (b[11] == 'f' || b[11] == 's');
    }

    public static boolean getInfo(ByteBuffer encoded, int length, Info info) {
        if (encoded == null || info == null || !isAvifImage(encoded)) {
            return false;
        }
        byte[] b = bytes(encoded, length);
        // ispe box: size(4) 'ispe'(4) version/flags(4) width(4) height(4)
        for (int i = 4; i + 16 <= b.length; i++) {
            if (b[i] == 'i' && b[i + 1] == 's' && b[i + 2] == 'p' && b[i + 3] == 'e') {
                info.width = readInt(b, i + 8);
                info.height = readInt(b, i + 12);
                // In this stub the depth is always 8 and alphaPresent is never set, whereas the
                // libavif binding reports the image's real bit depth and alpha.
                info.depth = 8;
                return info.width > 0 && info.height > 0;
            }
        }
        return false;
    }

    public static boolean decode(ByteBuffer encoded, int length, Bitmap bitmap) {
        if (encoded == null || bitmap == null) {
            return false;
        }
        byte[] b = bytes(encoded, length);
        Bitmap decoded = BitmapFactory.decodeByteArray(b, 0, b.length);
        if (decoded == null) {
            return false;
        }
        new Canvas(bitmap).drawBitmap(decoded, null, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), null);
        decoded.recycle();
        return true;
    }
}
