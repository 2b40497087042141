/*
 * Decodes a wallpaper image for clipping from a file path or a content Uri, downsamples it, can
 * center-crop it to the screen, and rotates it by the ClipInfo degree. Each load method first
 * picks a power-of-two sample size from the original size. It then decodes, and if a side is still
 * over 3000 pixels it decodes again with scaling off. loadClipBitmap's second pass is sampled to
 * fit the screen through decodeBitmapFitScreen. One BitmapFactory.Options object is changed and
 * reused between passes, so the order of field writes before each decode matters.
 */
package com.heytap.pictorial.wallpaper.clip

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Point
import android.net.Uri
import android.view.WindowManager
import app.config3.OptionConfig
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.applyPreferredColorSpace
import com.heytap.pictorial.utils.FoldDisplayAllDisplaySize
import kotlin.math.min

object ClipImageUtil {
    /**
     * 压缩图片
     * @param bitmap 原始图片
     */
    fun resizeBitmapByCenterCrop(ctx: Context, bitmap: Bitmap?): Bitmap? {
        var rst: Bitmap? = null
        val width: Int
        var height: Int
        // In screen-adaptive mode the fold display size is used, and each dimension that reads 0
        // falls back to displayMetrics on its own.
        if (OptionConfig.isScreenAdaptive()) {
            val displaySize = FoldDisplayAllDisplaySize.getDisplaySize()
            width = if (displaySize.first.toInt() != 0) {
                displaySize.first.toInt()
            } else {
                ctx.resources.displayMetrics.widthPixels
            }
            height = if (displaySize.second.toInt() != 0) {
                displaySize.second.toInt()
            } else {
                ctx.resources.displayMetrics.heightPixels
            }
            rst = BitmapUtils.resizeBitmapCenterCropForFoldDisplay(bitmap, width, height)
            PictorialLog.logInfo(
                TAG,
                "[resizeBitmapByCenterCropForFoldDisplay] width: $width height: $height bitmapWidth: ${rst?.width} bitmapHeight: ${rst?.height}"
            )
        } else {
            width = ctx.resources.displayMetrics.widthPixels
            height = ctx.resources.displayMetrics.heightPixels

            // The width stays from displayMetrics, but the height is replaced by the window bounds
            // (Android 11+) or the display's real size when that is positive; a missing
            // WindowManager gives 0 and keeps the displayMetrics height.
            val windowManager = ctx.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            val screenHeight = windowManager?.run {
                if (VersionUtil.isAboveAndroid11()) {
                    val metrix = currentWindowMetrics
                    metrix.bounds.height()
                } else {
                    val point = Point()
                    defaultDisplay.getRealSize(point)
                    point.y
                }
            } ?: 0
            if (screenHeight > 0) {
                height = screenHeight
            }

            rst = BitmapUtils.resizeBitmapByCenterCrop(bitmap, width, height)
            PictorialLog.logDebug(
                TAG,
                "[resizeBitmapByCenterCrop] width: $width height: $height bitmapWidth: ${rst?.width} bitmapHeight: ${rst?.height}"
            )
        }
        return rst
    }

    /**
     * Returns null when both attempts fail. With inJustDecodeBounds set, decodeFile always returns
     * null, so the stream is also read whenever uri is non-null, and outWidth/outHeight are filled
     * by whichever pass succeeds.
     */
    private fun decodeBitmap(ctx: Context, url: String?, options: BitmapFactory.Options, uri: Uri?): Bitmap? {
        var bitmap: Bitmap? = null
        // Try opening the file normally first
        bitmap = BitmapFactory.decodeFile(url, options)
        if (bitmap == null && uri != null) {
            // If it fails then try opening it with a stream through ContentResolver
            bitmap = ctx.contentResolver.openInputStream(uri)?.use { input ->
                BitmapFactory.decodeStream(input, null, options)
            }
        }

        return bitmap
    }

    private const val TAG = "ClipImageUtil"

    fun loadClipBitmap(
        ctx: Context,
        clipInfo: ClipInfo,
        url: String?,
        uri: Uri?,
        isNeedCenterCrop: Boolean = false
    ): Bitmap? {
        var width = clipInfo.oriWidth
        var height = clipInfo.oriHeight
        PictorialLog.logInfo(TAG, "degree ${clipInfo.degree}")
        // Sizes are swapped for quarter turns so they describe the image as it will look after
        // rotation.
        if (clipInfo.degree == 90 || clipInfo.degree == 270) {
            width = clipInfo.oriHeight
            height = clipInfo.oriWidth
        }
        val options = BitmapFactory.Options()
        // Example: 8000x4500 halves once to 4000x2250 and stops because the height is now within
        // 3000, giving 2; 5000x2000 gives 1 because one side is already within 3000 and neither
        // exceeds 6000.
        options.inSampleSize = calculateInSampleSize(3000, 3000, width, height)
        options.inJustDecodeBounds = false

        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        options.applyPreferredColorSpace(options)

        val densityDpi = ctx.resources.displayMetrics.densityDpi
        PictorialLog.logInfo(TAG, ctx.resources.displayMetrics.toString())
        options.inDensity = densityDpi
        options.inScaled = true
        // bitmap 可能过大，尝试直接获取屏幕宽高获取
        var resizedBitmap = decodeBitmap(ctx, url, options, uri)
        // This catches the case where sampling stopped early, such as 5000x2000 decoded at full
        // size, and re-decodes it sized to the screen instead.
        if (resizedBitmap != null && (resizedBitmap.width > 3000 || resizedBitmap.height > 3000)) {
            options.inScaled = false
            resizedBitmap = decodeBitmapFitScreen(ctx, url, options, uri)
        }
        // Cropping runs before rotation, so it works on the unrotated orientation.
        if (isNeedCenterCrop) {
            resizedBitmap = resizedBitmap?.let { resizeBitmapByCenterCrop(ctx, it) }
        }
        // Rotation builds a new filtered bitmap; the unrotated one is not recycled here.
        if (clipInfo.degree != 0 && resizedBitmap != null) {
            val matrix = Matrix()
            matrix.postRotate(clipInfo.degree.toFloat())
            PictorialLog.logInfo(TAG, "resizedBitmap ${clipInfo.degree}")
            resizedBitmap = Bitmap.createBitmap(
                resizedBitmap, 0, 0,
                resizedBitmap.width, resizedBitmap.height, matrix, true
            )
        }
        return resizedBitmap
    }

    /**
     * Unlike loadClipBitmap, this reads only from the Uri string and never center-crops. Its
     * oversized retry reopens the stream with the same sample size and only inScaled turned off,
     * so it is not fitted to the screen.
     */
    fun loadClipBitmapFromUri(ctx: Context, clipInfo: ClipInfo, uri: String?): Bitmap? {
        var width = clipInfo.oriWidth
        var height = clipInfo.oriHeight
        if (clipInfo.degree == 90 || clipInfo.degree == 270) {
            height = clipInfo.oriWidth
            width = clipInfo.oriHeight
        }
        val options = BitmapFactory.Options()
        options.inSampleSize = calculateInSampleSize(3000, 3000, width, height)
        options.inJustDecodeBounds = false

        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        val densityDpi = ctx.resources.displayMetrics.densityDpi
        PictorialLog.logInfo(TAG, ctx.resources.displayMetrics.toString())
        options.inDensity = densityDpi
        options.inScaled = true

        options.applyPreferredColorSpace(options)

        var resizedBitmap: Bitmap? =
            ctx.contentResolver.openInputStream(Uri.parse(uri))?.use { input ->
                BitmapFactory.decodeStream(input, null, options)
            }

        if (resizedBitmap != null && (resizedBitmap.width > 3000 || resizedBitmap.height > 3000)) {
            options.inScaled = false
            resizedBitmap = ctx.contentResolver.openInputStream(Uri.parse(uri))?.use { input ->
                BitmapFactory.decodeStream(input, null, options)
            }
        }
        if (clipInfo.degree != 0 && resizedBitmap != null) {
            val matrix = Matrix()
            matrix.postRotate(clipInfo.degree.toFloat())
            resizedBitmap = Bitmap.createBitmap(
                resizedBitmap, 0, 0,
                resizedBitmap.width, resizedBitmap.height, matrix, true
            )
        }
        return resizedBitmap
    }

    /**
     * Reads only the dimensions into the returned options without allocating pixels; it returns
     * null only for a null path.
     */
    fun readImageBounds(url: String?): BitmapFactory.Options? {
        url?.let {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            options.applyPreferredColorSpace(options)
            BitmapFactory.decodeFile(url, options)
            return options
        }
        return null
    }


    /**
     * Halving continues while both sides exceed the request or either side exceeds 6000, with
     * sizes truncated to ints at each step. For example, 7000x2000 gives 2 because the width is
     * over 6000.
     */
    internal fun calculateInSampleSize(
        reqWidth: Int,
        reqHeight: Int, oriW: Int, oriH: Int
    ): Int {
        var inSampleSize = 1
        var width = oriW
        var height = oriH
        while (width > reqWidth && height > reqHeight || width > 6000 || height > 6000) {
            inSampleSize *= 2
            width = (width * 0.5f).toInt()
            height = (height * 0.5f).toInt()
        }
        return inSampleSize
    }

    /**
     * Returns 1 when the image already fits; otherwise returns the smaller rounded ratio, so one
     * side may still exceed its limit. Example: 3240x7200 against 1080x2400 gives 3, which
     * BitmapFactory applies as 2; a ratio that rounds to 0 is treated as 1.
     */
    fun calculateFitInSampleSize(reqWidth: Int, reqHeight: Int, options: BitmapFactory.Options): Int {
        PictorialLog.logDebug(
            TAG,
            "[getFitInSampleSize] reqWidth=$reqWidth, reqHeight=$reqHeight, options.outWidth=${options.outWidth}, options.outHeight=${options.outHeight}"
        )
        if (options.outWidth <= reqWidth &&
            options.outHeight <= reqHeight
        ) {
            return 1
        }

        val widthRatio = Math.round(
            options.outWidth.toFloat() / reqWidth.toFloat()
        ).toInt()
        val heightRatio = Math.round(
            options.outHeight.toFloat() / reqHeight.toFloat()
        ).toInt()

        return min(widthRatio, heightRatio)
    }

    /**
     * Uses the screen's short side as the width limit and its long side as the height limit.
     */
    private fun decodeBitmapFitScreen(
        context: Context,
        url: String?,
        options: BitmapFactory.Options,
        uri: Uri?,
    ): Bitmap? {
        val screenShortSize = ScreenUtils.getScreenShortSide(context)
        val screenLongSide = ScreenUtils.getScreenLongSide(context)

        // A bounds-only decode without sampling runs here, so calculateFitInSampleSize reads the
        // original outWidth and outHeight.
        options.inJustDecodeBounds = true
        options.inSampleSize = 1
        decodeBitmap(context, url, options, uri)

        // The bounds pass ran with sample size 1, so these limits are compared against the
        // original dimensions.
        options.inSampleSize = calculateFitInSampleSize(screenShortSize, screenLongSide, options)
        options.inJustDecodeBounds = false

        return decodeBitmap(context, url, options, uri)
    }

    /**
     * Only all-lowercase or all-uppercase extensions match, so a mixed-case name such as ".Heic"
     * returns false.
     */
    fun isHeicPath(path: String?): Boolean {
        return path?.endsWith(".heic") == true || path?.endsWith(".HEIC") == true ||
                path?.endsWith(".heif") == true || path?.endsWith(".HEIF") == true
    }
}
