/*
 * Composites a tip icon onto a wallpaper at a position and size given as percentages of the
 * wallpaper, and caches the result as a JPEG. createImage is the entry point. It checks storage
 * and returns an existing cached file at once. Otherwise it decodes the wallpaper and the icon, or
 * reuses an icon the caller supplies, and hands both to drawImage. drawImage validates the
 * geometry, scales and draws, and writes the file only if none exists yet. Every call returns a
 * success flag together with the cache path, which is fixed at construction.
 */
package com.heytap.pictorial.core.vm

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LightTip
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.FileUtils3
import java.io.File
import java.io.IOException

/**
 * 产生一个提示图
 */
class LightTipImageCreator(private val tip: LightTip, private val data: BasePictorialData) {

    /**
     * Null percentages fall back to 0, so a missing position puts the icon at the top-left corner.
     */
    private val relativeX: Float = tip.relativeXPoint ?: 0f  // 相对壁纸X坐标 0-100%
    private val relativeY: Float = tip.relativeYPoint ?: 0f  // 相对壁纸Y坐标 0-100%
    private val relativeWidth: Float = tip?.relativeWidth ?: 0f //相对长度
    private val relativeHeight: Float = tip?.relativeHeight ?: 0f
    private val imagePath: String = LightTipUtils.buildImagePath(tip, data)

    @Throws(IOException::class)
    private fun drawImage(tipIcon: Bitmap, wallpaper: Bitmap): Boolean {
        if (tipIcon.width <= 0 || tipIcon.height <= 0 || wallpaper.width <= 0 || wallpaper.height <= 0) {
            PictorialLog.logVerbose(TAG_LTAG, "width and height must be > 0")
            return false
        }

        // Rejects a box that would overflow the wallpaper, for example X 80 plus width 30 gives
        // 110; negative values pass this check but calc clamps them to 0.
        if (this.relativeX + this.relativeWidth > 100 || this.relativeY + this.relativeHeight > 100) {
            PictorialLog.logVerbose(TAG_LTAG, "drawImage: invalid " + toDebugString())
            return false
        }

        val config = wallpaper.config
        if (config == null) {
            PictorialLog.logVerbose(TAG_LTAG, "drawImage: config cant be null")
            return false
        }

        //将0-100%转为实际像素
        val calc: (Float, Int) -> Float = { percent: Float, wallpaperWidth: Int ->
            (percent / 100 * wallpaperWidth).coerceAtLeast(0f)
        }
        val x = calc(this.relativeX, wallpaper.width)
        val y = calc(this.relativeY, wallpaper.height)
        val w = calc(this.relativeWidth, wallpaper.width)
        val h = calc(this.relativeHeight, wallpaper.height)

        val matrix = Matrix()
        // The scale factors map the icon to exactly w by h pixels; a 100-pixel-wide icon with w of
        // 270 is scaled by 2.7.
        matrix.postScale(w / tipIcon.width, h / tipIcon.height)
        val newBmp =
            Bitmap.createBitmap(tipIcon, 0, 0, tipIcon.width, tipIcon.height, matrix, true)

        // A fresh bitmap with the wallpaper's config; the wallpaper is drawn first so the icon
        // lands on top.
        val result = Bitmap.createBitmap(wallpaper.width, wallpaper.height, config)
        val canvas = Canvas(result)
        canvas.drawBitmap(wallpaper, 0f, 0f, null)
        canvas.drawBitmap(newBmp, x, y, null)

        // Writes only when the file is missing or empty, at JPEG quality 60, so an existing cache
        // file is never overwritten.
        if (FileUtils3.isFileMissingOrEmpty(imagePath)) {
            val file = File(imagePath)
            FileUtils3.ensureParentDirectory(file)
            BitmapUtils.instance.saveBitmapAsJpegWithQuality(result, file, 60)
        }

        // Only the two intermediate bitmaps are recycled here; the input bitmaps are handled by
        // createImage.
        newBmp?.recycle()
        result.recycle()
        return true
    }

    fun createImage(cachedIcon: Bitmap? = null): Pair<Boolean, String> {
        if (!LightTipUtils.hasEnoughStorage()) {
            PictorialLog.log(TAG_LTAG, "storage is unavailable")
            return Pair(false, imagePath)
        }

        // An already available cached file skips all decoding.
        if (FileUtils3.isFileAvailable(imagePath)) {
            return Pair(true, imagePath)
        }

        if (FileUtils3.isFileMissingOrEmpty(data.path)) {
            PictorialLog.logError(
                TAG_LTAG,
                "data path is empty ${tip.toMinString()} ${data.toMinString()}"
            )
            return Pair(false, imagePath)
        }

        //此次调用图片大小为原图 不做压缩
        val opt = BitmapFactory.Options()
        val icon: Bitmap? = cachedIcon ?: BitmapUtils.instance.decodeFileSafely(tip.path, opt)
        val wallpaper: Bitmap? = BitmapUtils.instance.decodeFileSafely(data.path, opt)

        var compResult = false
        if (icon != null && wallpaper != null) {
            try {
                compResult = drawImage(icon, wallpaper)
            } catch (ex: Throwable) {
                PictorialLog.logError(
                    TAG_LTAG,
                    "create image failed ex=$ex ${tip.toMinString()}"
                )
            }
        }
        wallpaper?.recycle()
        // A caller-supplied icon is not recycled, so the caller can reuse it across images.
        if (icon != cachedIcon) {
            icon?.recycle()
        }
        // The flag is false when either decode returned null, validation failed or drawing threw.
        return Pair(compResult, imagePath)
    }

    private fun toDebugString(): String {
        return "r=[$relativeX,$relativeY-$relativeWidth,${relativeHeight}]" +
                " tipId=${tip.tipId}" +
                " imagePath=$imagePath" +
                " ${data.toMinString()}"
    }

    companion object {
        private const val TAG_LTAG = "LightTipImageCreator"
    }
}
