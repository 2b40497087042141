/*
 * Turns an image file into a screen-sized, orientation-corrected, re-encoded byte stream.
 * compressImage asks decodeSampledBitmap for a bitmap bounded by the screen's short side (width)
 * and long side (height), then encodes it in a format picked from the file extension.
 * decodeSampledBitmap reads the bounds first, derives an aspect-preserving target size, subsamples
 * the decode through calculateInSampleSize, draws onto an exact-size canvas and finally applies
 * the EXIF rotation. getFileSizeKb and isGif are standalone helpers.
 */
package comment.time

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.media.ExifInterface
import app.log2.LogDispatcher
import com.heytap.unified.comment.interaction.util.ScreenUtil2
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.math.roundToInt

object ImageCompressor {
    private const val TAG = "ImageCompressor"
    private val defaultConfig = Bitmap.Config.ARGB_8888

    /**
     * Reads the size from options, so the bounds pass must have filled outWidth and outHeight.
     * Example: a 4000x3000 image with a 1080x810 request gives both ratios round(3.70)=4;
     * 12,000,000/16=750,000 is under the 1,749,600 cap, so the result stays 4.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            // Calculate ratios of height and width to requested height and width
            val heightRatio = (height.toFloat() / reqHeight).roundToInt()
            val widthRatio = (width.toFloat() / reqWidth).roundToInt()

            // Choose the smallest ratio as inSampleSize value
            inSampleSize = if (heightRatio < widthRatio) heightRatio else widthRatio
        }

        // Keep the sampled pixel count within twice the requested area
        val totalPixels = (width * height).toFloat()
        val totalReqPixelsCap = (reqWidth * reqHeight * 2).toFloat()

        // Raises the factor one step at a time until the subsampled pixel count is at most twice
        // the requested area; the factor is never below 1.
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++
        }
        return inSampleSize
    }

    /**
     * 对图片进行压缩和修复方向
     *
     * @param context  上下文
     * @param filePath 文件地址
     * @return data
     */
    fun compressImage(context: Context, filePath: String): ByteArrayInputStream {
        val bitmap = decodeSampledBitmap(
            filePath,
            ScreenUtil2.getScreenShortSide(context) * 1F,
            ScreenUtil2.getScreenLongSide(context) * 1F,
            defaultConfig
        )
        val baos = ByteArrayOutputStream()
        // If decoding failed, bitmap is null, nothing is written and the returned stream is empty.
        // The quality of 80 affects JPEG and WEBP; PNG ignores it.
        bitmap?.compress(getCompressFormat(filePath), 80, baos)
        val data = baos.toByteArray()
        val inputSteam = ByteArrayInputStream(data)
        LogDispatcher.info2("ImageCompressor", "compressed size = " + data.size / 1024 + "k")
        return inputSteam
    }

    private fun getCompressFormat(filePath: String): Bitmap.CompressFormat {
        val fmt = getFileExtension(filePath)
        // The comparison is case-sensitive, so "PNG" or "WebP" fall through to JPEG.
        if ("png" == fmt) {
            return Bitmap.CompressFormat.PNG
        } else if ("webp" == fmt) {
            return Bitmap.CompressFormat.WEBP
        }
        return Bitmap.CompressFormat.JPEG
    }

    private fun getFileExtension(fileName: String): String? {
        val lastIndex = fileName.lastIndexOf(".")
        // With no dot, lastIndexOf gives -1 and the whole name is returned, so "photo" yields
        // "photo". A trailing dot yields null, and both cases lead to JPEG.
        return if (lastIndex == fileName.length - 1) {
            null
        } else fileName.substring(lastIndex + 1)
    }

    /**
     * 得到文件大小
     *
     * @param filePath 文件地址
     * @return 文件大小，单位k
     */
    fun getFileSizeKb(filePath: String): Long {
        val blockSize = File(filePath).length()
        LogDispatcher.info2(TAG, "getImageFileSize = " + blockSize / 1024 + "k")
        // The division truncates, so 1500 bytes reports 1; a missing file reports 0 because
        // File.length returns 0.
        return blockSize / 1024
    }

    fun decodeSampledBitmap(
        filePath: String, maxTargetWidth: Float,
        maxTargetHeight: Float, bitmapConfig: Bitmap.Config?
    ): Bitmap? {
        // First decode with inJustDecodeBounds = true to check dimensions
        val options = BitmapFactory.Options()
        // This is a bounds-only pass that fills outWidth and outHeight without allocating pixels;
        // the stream decode below is a second route to the same values.
        options.inJustDecodeBounds = true
        var bitmap = BitmapFactory.decodeFile(filePath, options)
        if (bitmap == null) {
            var fin: FileInputStream? = null
            try {
                fin = FileInputStream(filePath)
                bitmap = BitmapFactory.decodeStream(fin, null, options)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                if (fin != null) {
                    // 解码完，关闭输入流
                    fin.close()
                }
            }
        }
        var actualWidth = options.outWidth
        var actualHeight = options.outHeight

        // Bounds are unknown, so decode the full image to get its size
        if (actualWidth < 0 || actualHeight < 0) {
            val bitm = BitmapFactory.decodeFile(filePath) ?: return null
            actualWidth = bitm.width
            actualHeight = bitm.height
        }

        // Determine how much to scale down the image
        val actualAspect = actualWidth / actualHeight.toFloat()
        val desAspect = maxTargetWidth / maxTargetHeight
        var desWidth = actualWidth
        var desHeight = actualHeight

        // Images larger than the target are scaled down to fit, keeping their aspect ratio
        if (actualHeight > maxTargetHeight || actualWidth > maxTargetWidth) {
            if (actualAspect < desAspect) {
                desWidth = (maxTargetHeight / actualHeight * actualWidth).toInt()
                desHeight = maxTargetHeight.toInt()
            } else if (actualAspect > desAspect) {
                desHeight = (maxTargetWidth / actualWidth * actualHeight).toInt()
                desWidth = maxTargetWidth.toInt()
            } else {
                desHeight = maxTargetHeight.toInt()
                desWidth = maxTargetWidth.toInt()
            }
        }

        // Calculate an inSampleSize to use in order to reduce the image size and free up some
        // memory
        options.inSampleSize = calculateInSampleSize(options, desWidth, desHeight)

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false
        // This is the scratch buffer the decoder uses while reading; 16 KB is allocated for each
        // call.
        options.inTempStorage = ByteArray(16 * 1024)
        try {
            bitmap = BitmapFactory.decodeFile(filePath, options)
            if (bitmap == null) {
                var fin: FileInputStream? = null
                try {
                    fin = FileInputStream(filePath)
                    bitmap = BitmapFactory.decodeStream(fin, null, options)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    if (fin != null) {
                        // 解码完，关闭输入流
                        fin.close()
                    }
                }
            }
        } catch (oomE: OutOfMemoryError) {
            oomE.printStackTrace()
        }

        // Create the bitmap
        var scaledBitmap: Bitmap? = null
        try {
            // bitmapConfig must be non-null here, or the !! throws.
            scaledBitmap = Bitmap.createBitmap(desWidth, desHeight, bitmapConfig!!)
        } catch (oomE: OutOfMemoryError) {
            oomE.printStackTrace()
        }
        // Calculate the scaling ratio and setup the drawing canvas
        val ratioX = desWidth / options.outWidth.toFloat()
        val ratioY = desHeight / options.outHeight.toFloat()
        val scaleMatrix = Matrix()
        scaleMatrix.setScale(ratioX, ratioY, 0f, 0f)
        // Returns null if createBitmap ran out of memory above or both decodes failed.
        if (scaledBitmap == null || bitmap == null) return null
        val canvas = Canvas(scaledBitmap!!)
        canvas.matrix = scaleMatrix
        canvas.drawBitmap(
            bitmap!!, 0f, 0f,
            Paint(Paint.FILTER_BITMAP_FLAG)
        )
        // Only 90, 180 and 270 degree tags add a rotation; for 90 and 270 the result's width and
        // height swap. Other tags, including flips and undefined, keep an identity matrix. If
        // reading EXIF throws IOException, the unrotated scaled bitmap is returned.
        val exif: ExifInterface
        try {
            exif = ExifInterface(filePath)
            val orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED
            )
            val mtx = Matrix()
            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                mtx.postRotate(180f)
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                mtx.postRotate(90f)
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                mtx.postRotate(270f)
            }
            // Passing true as the filter argument smooths the rotated pixels.
            scaledBitmap = Bitmap.createBitmap(
                scaledBitmap, 0, 0,
                scaledBitmap.width,
                scaledBitmap.height,
                mtx,
                true
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return scaledBitmap
    }

    fun isGif(filePath: String): Boolean {
        // Like the format check, this matches only lowercase "gif".
        return "gif" == getFileExtension(filePath)
    }
}
