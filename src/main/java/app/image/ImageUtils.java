/*
 * Shrinks an image file into a PNG byte array that stays under a byte limit. compressFileToBytes
 * reads only the bounds and estimates a starting sample size from the raw ARGB_8888 size.
 * compressFileWithSampling then decodes at that and finer sample sizes, keeping the largest PNG
 * under the limit. When a decode's PNG is too large, that bitmap goes to compressBitmapToLimit,
 * which binary-searches a scaled width. Bitmaps decoded or scaled inside these methods are
 * recycled before they return.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;

public class ImageUtils {

    /**
     * 根据原始图片尺寸，计算一个 inSampleSize 值
     * @param width 原始图片的宽度
     * @param height 原始图片的高度
     * @param bytesPerPixels 1像素占几个字节
     * @param expectedMaxByteCount 期望的最大字节数
     * @return 一个采样数。 当等于0时，表示失败
     */
    public static int calculateInSampleSize(int width, int height, int bytesPerPixels, int expectedMaxByteCount) {
        // A negative limit fails at once. A zero limit also ends in 0, because a positive pixel
        // size is never below 0.
        if (expectedMaxByteCount < 0) {
            return 0;
        }

        // 依次使用一个比其之前的 inSampleSize 值大一倍的值，来降低图片的采样率
        int inSampleSize = 1;
        while (inSampleSize <= 32) {
            // 当采样后的数据长度，小于目标最大数据长度，则使用其所在的 inSampleSize 值
            if ((width * height * bytesPerPixels) < (expectedMaxByteCount * inSampleSize * inSampleSize)) {  // 不断降低采样，来变相压缩图片
                return inSampleSize;
            }

            inSampleSize <<= 1;
        }

        // Reached only after 1, 2, 4, 8, 16 and 32 all failed.
        return 0;  // 同时压缩 width 和 height，但仍然无法满足要求，则认为失败了
    }

    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    // 将 Bitmap 以 PNG 格式输出为字节数组
    public static byte[] bitmapToPngBytes(Bitmap bitmap, int quality) {
        // Returns null instead of encoding a missing or recycled bitmap; callers treat null like a
        // zero-length result.
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, quality, baos);
        return baos.toByteArray();
    }

    //  当图片尺寸过大时，依次压缩到一个较低的采样率，以完成压缩文件大小的目的：
    public static byte[] compressFileToBytes(String filePath, int expectedMaxByteCount) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }

        // 先读取图片的原始尺寸
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true; // 只是用于估算图片的尺寸
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // With inJustDecodeBounds set, decodeFile returns no bitmap and only fills outWidth and
        // outHeight. These do not hold a positive size when the file cannot be decoded, which the
        // check below catches.
        BitmapFactory.decodeFile(filePath, options);
        int outWidth = options.outWidth;
        int outHeight = options.outHeight;
        if (outWidth <= 0 || outHeight <= 0) {
            return null;
        }

        // 4 bytes per pixel matches ARGB_8888. The estimate counts uncompressed pixels while the
        // output is PNG, so this sample size is only a starting point that the next step refines
        // toward finer sampling.
        int inSampleSize = calculateInSampleSize(outWidth, outHeight, 4, expectedMaxByteCount);
        if (inSampleSize <= 0) {
            return null;  // 找不到能满足要求的采样率，无法进行压缩
        }

        // The same options object is passed on, so its preferred config carries into the real
        // decodes.
        return compressFileWithSampling(filePath, options, expectedMaxByteCount, inSampleSize);
    }

    public static byte[] compressFileWithSampling(String filePath, @NonNull BitmapFactory.Options options, int expectedMaxByteCount, int inSampleSize) {
        // Switches from bounds-only to full decoding for the loop below.
        options.inJustDecodeBounds = false;

        byte[] bestBytes = null;  // 最大，小于 expectedMaxByteCount 的 图片字节
        int bestByteCount = 0;
        // Halving ends the loop after inSampleSize 1 (1 >> 1 = 0), so full resolution is the
        // finest tried. Example with a 2,000,000 limit: at 8 the PNG is 600,000 bytes and is kept;
        // at 4 it is 1,900,000 and replaces it; at 2 it is 5,000,000, so that bitmap is scaled by
        // compressBitmapToLimit.
        while (inSampleSize >= 1) {
            // 针对特定的 inSampleSize，尝试着解码出 Bitmap
            options.inSampleSize = inSampleSize;
            Bitmap tempBitmap = BitmapFactory.decodeFile(filePath, options);
            if (tempBitmap == null) {
                // A failed decode returns whatever was kept so far, possibly null.
                break;
            }

            // 压缩后生产成字节数组，判断其是否满足压缩目标
            // 如果已经小于 expectedMaxByteCount，则保留该结果，并减小采样率尝试更高分辨率的图片
            // 否则，对当前的图片按尺寸进行精细压缩
            byte[] bytes = bitmapToPngBytes(tempBitmap, 100);
            int byteCount = bytes != null ? bytes.length : 0;

            if (byteCount <= 0) {  // 压缩失败
                recycleBitmap(tempBitmap);
                break;
            }

            if (byteCount < expectedMaxByteCount) { // 已经满足目标压缩要求，记录其中最大的结果
                if (byteCount > bestByteCount) {
                    bestByteCount = byteCount;
                    bestBytes = bytes;
                }

                inSampleSize >>= 1;  // 减小采样率，尝试更高分辨率的图片。既右移一位，inSampleSize = inSampleSize / 2
                recycleBitmap(tempBitmap);
                continue;  // 重新对图片数据进行采样，并再次验证是否满足要求
            }

            // 尝试着进行精细压缩
            byte[] finalBytes = compressBitmapToLimit(tempBitmap, expectedMaxByteCount);
            recycleBitmap(tempBitmap);
            if (finalBytes != null) {
                return finalBytes;
            }

            break;
        }

        return bestBytes;
    }

    public static byte[] compressBitmapToLimit(Bitmap bitmap, int expectedMaxByteCount) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }

        int originalWidth = bitmap.getWidth();
        int originalHeight = bitmap.getHeight();
        if (originalWidth <= 0 || originalHeight <= 0) {
            return null;
        }

        // 按宽度二分查找，得到不超过目标大小的最大缩略图
        int fromWidth = 0;
        int toWidth = originalWidth;

        // Caps scale-and-encode rounds at 10; when the cap is hit, the best result so far is
        // returned.
        int maxTryCount = 10;

        int bestByteCount = 0;
        byte[] bestBytes = null;  // 最大，小于 expectedMaxByteCount 的 图片字节

        // Searches widths in (fromWidth, toWidth]: a fitting width raises fromWidth and an
        // oversized one lowers toWidth. Example for 1000×500: first 500×250; if it fits, next
        // 750×375; if that is too big, next 625×312.
        while (fromWidth < toWidth) {
            if (maxTryCount <= 0) {
                break;  // 超过了最大允许尝试的压缩次数，返回目前最好的结果
            }
            maxTryCount--;

            // Rounding the midpoint up keeps it above fromWidth, so a fitting width always moves
            // the lower bound forward.
            int middleWidth = fromWidth + (toWidth - fromWidth + 1) / 2;
            // Integer division truncates the height, e.g. width 333 on 1000×499 gives 166. A very
            // small width can give height 0, which stops the search.
            int middleHeight = middleWidth * originalHeight / originalWidth;  // 保持原始尺寸比例

            if (middleWidth <= 0 || middleHeight <= 0) {
                break;
            }

            // Passing false for filter gives nearest-neighbour scaling.
            Bitmap outputBitmap = Bitmap.createScaledBitmap(bitmap, middleWidth, middleHeight, false);
            if (outputBitmap == null) {
                break;
            }

            byte[] bytes = bitmapToPngBytes(outputBitmap, 100);
            // createScaledBitmap can return the input itself when the size is unchanged; that
            // bitmap belongs to the caller and must not be recycled here.
            if (outputBitmap != bitmap) {  // 如果不是原始的 Bitmap，则需要进行销毁，不然会出现内存泄露问题
                recycleBitmap(outputBitmap);
            }

            int byteCount = bytes != null ? bytes.length : 0;
            if (byteCount <= 0) {
                break;  // 压缩失败，无需继续按照此方案尝试压缩
            }

            if (byteCount < expectedMaxByteCount) {  // 当前目标图片的尺寸，可以满足压缩要求
                if (byteCount > bestByteCount) {
                    bestByteCount = bytes.length;
                    bestBytes = bytes;
                }

                // Once the result is within 2000 bytes of the limit, further rounds gain little,
                // so the search stops.
                if ((expectedMaxByteCount - bestByteCount) <= 2000) {
                    break;  // 当前已经得到一个很接近 expectedMaxByteCount 的值，不再做过多尝试
                }

                fromWidth = middleWidth;
            } else {
                toWidth = middleWidth;
            }
        }

        // Null when no tried width produced a PNG under the limit.
        return bestBytes;
    }


}
