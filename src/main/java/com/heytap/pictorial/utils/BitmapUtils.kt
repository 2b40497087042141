/*
 * Decodes, crops, scales, watermarks, rounds, tints and saves Android bitmaps for the wallpaper
 * screens, and preloads their pictures into Glide's caches. Decoding tries the AVIF decoder first
 * and falls back to BitmapFactory. Most transforms return a new bitmap and leave the input alone.
 * The center-crop, save and fold-display helpers recycle a bitmap through both Bitmap.recycle and
 * BitmapRecycler, so a caller must not touch that bitmap after the call. Saved and shared files go
 * to a share_temp folder under the cache root, with random UUID names built by createTempFilePath
 * and removed by deleteShareFolder.
 */
package com.heytap.pictorial.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.text.TextUtils
import android.widget.ImageView.ScaleType
import androidx.core.graphics.createBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.BitmapRecycler
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.coroutine.PDispatcher
import io.reactivex.Single
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.ByteBuffer
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.aomedia.avif.android.AvifDecoder
import schedulers.MainThreadSchedulers
import support.isContextAlive

object BitmapUtils {
    /**
     * Returns the object itself, so callers that expect a getInstance-style accessor reach the
     * same singleton.
     */
    val instance: BitmapUtils get() = this

    private val TAG = "BitmapUtils"
    // chunk size used when reading avif files
    private val bufferSize = 102400
    /**
     * Folder under the common cache root, ending with a separator, so createTempFilePath can
     * append a file name to it directly; deleteShareFolder clears it.
     */
    private val shareTempDir =
        "${Common.getInstance().getCacheRoot()}${File.separator}pic${File.separator}share_temp${File.separator}"

    /** Drops the decoded pictures Glide keeps in memory (the slide screen does so when it goes). */
    @JvmStatic
    fun clearCache() {
        Glide.get(BaseApplication.getInstance()).clearMemory()
    }


    /**
     * Scales each axis on its own, so the aspect ratio changes whenever the two factors differ:
     * 1000x500 to 500x500 gives factors 0.5 and 1.0. The true flag filters the pixels while
     * resampling.
     */
    @JvmStatic
    fun scaleBitmap(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap? { //按新的宽高缩放图片
        val width = bm.width
        val height = bm.height
        val matrix = Matrix()
        val scaleWidth = newWidth.toFloat() / width.toFloat()
        val scaleHeight = newHeight.toFloat() / height.toFloat()
        matrix.postScale(scaleWidth, scaleHeight) //产生缩放后的Bitmap对象
        val resizeBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true)
        return resizeBitmap
    }

    /**
     * Builds an anti-aliased paint whose text size and shadow offset are converted from dp to
     * pixels, then draws on a copy of the bitmap. The text baseline sits paddingBottom dp above
     * the bottom edge and paddingLeft dp from the left edge.
     */
    @JvmStatic
    fun addTextWatermark(
        context: Context,
        bitmap: Bitmap,
        text: String,
        size: Int,
        color: Int,
        shadow: Int,
        paddingLeft: Int,
        paddingBottom: Int
    ): Bitmap {
        PictorialLog.logDebug("BitmapUtils", "bitmap width:${bitmap.width} bitmap height:${bitmap.height}")
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = color
            this.textSize = dpToPx(context, size.toFloat()).toFloat()
            setShadowLayer(4f, dpToPx(context, 1f).toFloat(), dpToPx(context, 1f).toFloat(), shadow)
        }
        val bounds = Rect()
        textPaint.getTextBounds(text, 0, text.length, bounds)
        return drawTextOnBitmap(
            context, bitmap, text, textPaint, bounds,
            dpToPx(context, paddingLeft.toFloat()),
            bitmap.height - dpToPx(context, paddingBottom.toFloat())
        )
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: at density 3, 1.5dp gives 4.5 +
     * 0.5 = 5px.
     */
    fun dpToPx(context: Context, dp: Float): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    private fun drawTextOnBitmap(
        context: Context,
        bitmap: Bitmap,
        text: String,
        textPaint: Paint,
        bounds: Rect,
        paddingLeft: Int,
        paddingBottom: Int
    ): Bitmap {
        // Bitmap.config can be null, so ARGB_8888 is used in that case; the mutable copy is what
        // the Canvas draws on, and the input bitmap is left unchanged.
        val bitmapConfig: Bitmap.Config? = bitmap.config
        textPaint.isDither = true
        textPaint.isFilterBitmap = true
        val newBitmap = bitmap.copy(bitmapConfig ?: Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(newBitmap)
        // The y value is the text baseline, so glyph descenders extend below it.
        canvas.drawText(text, paddingLeft.toFloat(), paddingBottom.toFloat(), textPaint)
        return newBitmap
    }

    /**
     * Draws the watermark at pixel offsets from the top-left corner, with no dp conversion unlike
     * the text variant, onto a mutable copy; the original bitmap stays unchanged.
     */
    @JvmStatic
    fun addImageWatermark(
        context: Context,
        bitmap: Bitmap,
        waterMarkBitmap: Bitmap,
        paddingLeft: Int,
        paddingTop: Int
    ): Bitmap {
        val bitmapConfig: Bitmap.Config? = bitmap.config
        val newPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isDither = true
            isFilterBitmap = true
        }
        val newBitmap = bitmap.copy(bitmapConfig ?: Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(newBitmap)
        canvas.drawBitmap(waterMarkBitmap, paddingLeft.toFloat(), paddingTop.toFloat(), newPaint)
        return newBitmap
    }


    /**
     * Returns null for a null context or an empty path. Any FileNotFoundException,
     * OutOfMemoryError or Exception is logged and also yields null.
     */
    @JvmStatic
    fun decodeBitmapFromPath(
        context: Context?,
        path: String?,
        options: BitmapFactory.Options?
    ): Bitmap? {
        if (context == null) {
            PictorialLog.logDebug(TAG, "getBitmapFromUri, context is null and return null")
            return null
        }
        if (TextUtils.isEmpty(path)) {
            PictorialLog.logDebug(TAG, "getBitmapFromUri, uri is null and return null")
            return null
        }
        var decoded: Bitmap? = null
        var inputStream: FileInputStream? = null
        try {
            // For an AVIF file the native decoder runs first; if it returns null, control falls
            // through to BitmapFactory on the same path, with the caller's options.
            if (FileUtils2.isAvifFile(path)) {
                path?.let {
                    decoded = decodeAvifFile(it)
                }
            }
            if (decoded == null) {
                inputStream = FileInputStream(path)
                decoded = BitmapFactory.decodeStream(inputStream, null, options)
            }
        } catch (ex: FileNotFoundException) {
            PictorialLog.logVerbose(TAG, "getBitmapFromUri, couldn't open pictorial $path; $ex")
        } catch (e: OutOfMemoryError) {
            PictorialLog.logVerbose(TAG, "getBitmapFromUri, failed to allocate memory for pictorial $path; $e")
        } catch (e: Exception) {
            PictorialLog.logVerbose(TAG, "getBitmapFromUri, exception when getString $path; $e")
        } finally {
            CloseUtils.closeQuietly(inputStream)
        }
        return decoded
    }

    /**
     * 解析下载到本地的avif文件
     */
    @JvmStatic
    fun decodeAvifFile(filePath: String): Bitmap? {
        // Reads the whole file into a direct ByteBuffer sized from the file length, reads the
        // header for width and height, then decodes into a new ARGB_8888 bitmap of that size. A
        // failed header read, a failed decode or any Throwable gives null.
        try {
            PictorialLog.logInfo(TAG, "start to read inputStream")
            val file = File(filePath)
            val inputStream = FileInputStream(file)
            val buf = ByteBuffer.allocateDirect(file.length().toInt())
            val buffer = ByteArray(bufferSize)
            var len: Int
            // Copies the file in bufferSize chunks until read returns -1, filling buf from its
            // start.
            while (inputStream.read(buffer).also { len = it } != -1) {
                buf.put(buffer, 0, len)
            }
            inputStream.close()
            PictorialLog.logInfo(TAG, "end to read inputStream")
            val info = AvifDecoder.Info()
            // Information (width, height) obtained here can be used to resize calculation.
            if (!AvifDecoder.getInfo(buf, buf.capacity(), info)) {
                PictorialLog.logVerbose(TAG, "Requested to decode byte buffer which cannot be handled by AvifDecoder")
                return null
            }

            // Decoding
            val bitmap = Bitmap.createBitmap(info.width, info.height, Bitmap.Config.ARGB_8888)

            // Decoding writes straight into the bitmap allocated above, which is why its size must
            // match info.
            if (!AvifDecoder.decode(buf, buf.capacity(), bitmap)) {
                PictorialLog.logVerbose(TAG, "Failed to decode ByteBuffer as Avif. ")
                return null
            }
            return bitmap
        } catch (e: Throwable) {
        PictorialLog.logInfo(TAG, "exception  ${e.message}")
    }
        return null
    }

    /**
     * Wraps preloadPictorial in an RxJava Single and runs it on the scheduler that
     * MainThreadSchedulers provides; the result is not used.
     */
    @JvmStatic
    fun preloadThumbnails(curInfo: BasePictorialData?, context: Context) {
        Single.fromCallable {
            preloadPictorial(curInfo, context)
        }
            .subscribeOn(MainThreadSchedulers.getScheduler())
            .subscribe()
    }

    private fun preloadPictorial(
        curData: BasePictorialData?,
        context: Context
    ) {
        // Preloading only happens when the local file at curData.path is missing or empty; a
        // picture already on disk needs no network fetch.
        if (curData == null || !FileUtils2.isFileMissingOrEmpty(curData.path)) {
            return
        }
        if (!TextUtils.isEmpty(curData.thumbUrlWithScenes)) {
            // Liveness is checked again before each Glide call, because Glide.with rejects a
            // destroyed activity.
            if (!context.isContextAlive()) {
                return
            } else {
                // DiskCacheStrategy.ALL keeps both the original and the transformed data on disk,
                // so a later load of the same URL can be served from cache.
                Glide.with(context).load(curData.thumbUrlWithScenes).diskCacheStrategy(
                    DiskCacheStrategy.ALL
                ).preload()
            }

        }
        // The full picture is preloaded after the thumbnail, each only when its URL is not empty.
        if (!TextUtils.isEmpty(curData.urlWithScenes)) {
            if (!context.isContextAlive()) {
                return
            } else {
                Glide.with(context).load(curData.urlWithScenes).diskCacheStrategy(
                    DiskCacheStrategy.ALL
                ).preload()
            }
        }
    }

    /**
     * Center-crops to the requested size without enlarging. The target is first clamped to the
     * bitmap's own size, then scaled by the larger of the two ratios so both sides still cover it.
     * Example: 1000x2000 to 500x500 gives ratios 0.5 and 0.25, scale 0.5, a 500x1000 image, then a
     * 500x500 crop at y = 250. Null input or any Throwable returns null.
     */
    @JvmStatic
    fun resizeBitmap(bitmap: Bitmap?, currentWidth: Float, currentHeight: Float): Bitmap? {
        var currentWidth0 = currentWidth
        var currentHeight0 = currentHeight
        var newBitmap: Bitmap? = null
        try {
            bitmap?.run {
                if (currentWidth0 > this.width) {
                    currentWidth0 = this.width.toFloat()
                }
                if (currentHeight0 > this.height) {
                    currentHeight0 = this.height.toFloat()
                }
                val scaleWidth = currentWidth0 / this.width
                val scaleHeight = currentHeight0 / this.height
                val scale = scaleWidth.coerceAtLeast(scaleHeight)
                val matrix = Matrix()
                matrix.postScale(scale, scale)
                val temp = Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, true)
                if (temp != null) {
                    val x = (temp.width - currentWidth0) / 2
                    val y = (temp.height - currentHeight0) / 2
                    newBitmap = Bitmap.createBitmap(temp, x.toInt(), y.toInt(), currentWidth0.toInt(), currentHeight0.toInt())
                }
            }
        } catch (e: Throwable) {
            PictorialLog.logDebug(TAG, "resizeBitmap errorMsg ${e.message}")
        }

        return newBitmap
    }

    /**
     * 根据指定大小计算出一个截图，然后再 cropCenter
     */
    /**
     * Center-crops src to the aspect of width x height at 1/scale of that size (a cheap source for
     * a blurred background); null when the crop fails.
     */
    @JvmStatic
    fun cropToSize(src: Bitmap?, width: Int, height: Int, scale: Float): Bitmap? =
        resizeBitmapByCenterCrop(src, (width / scale).toInt().coerceAtLeast(1), (height / scale).toInt().coerceAtLeast(1))

    /** The crop of [cropToSize]; the caller's BlurTransformation blurs it. */
    @JvmStatic
    fun resizeAndBlur(src: Bitmap?, width: Int, height: Int, scale: Float): Bitmap? = cropToSize(src, width, height, scale)

    /**
     * Crops src to the target aspect ratio at its own resolution, with no scaling, keeping the
     * full height or the full width. Returns null when src is null or either size is zero. When
     * temp is zero, src comes back as it is; otherwise src is recycled and only the new crop is
     * valid.
     */
    @JvmStatic
    fun resizeBitmapByCenterCrop(src: Bitmap?, destWidth: Int, destHeight: Int): Bitmap? {
        if (src == null || destWidth == 0 || destHeight == 0) {
            return null
        }
        val originWidth = src.width
        val originHeight = src.height
        val scaleBitmap: Bitmap
        val temp = destHeight / destWidth - originHeight / originWidth
        if (temp == 0) {
            return src
        } else if (temp > 0) {
            // Keeps the full height and narrows the width to the target ratio: a 1000x1000 source
            // with a 1080x2400 target gives 1080*1000/2400 = 450 columns starting at x = 275.
            val scaleSize = destWidth * originHeight / destHeight
            scaleBitmap = Bitmap.createBitmap(
                src, (originWidth - scaleSize) / 2, 0,
                scaleSize , originHeight
            )
        } else {
            val scaleSize = destHeight * originWidth / destWidth
            scaleBitmap = Bitmap.createBitmap(
                src, 0, (originHeight - scaleSize) / 2,
                originWidth, scaleSize
            )
        }
        src.recycle()
        BitmapRecycler.recycle(src, if (temp > 0) "from resizeBitmapByCenterCrop1" else "from resizeBitmapByCenterCrop2")
        return scaleBitmap
    }

    /**
    *处理折叠屏切换比例逻辑
     * @param src 原始 Bitmap
     * @param destWidth 目标宽度（单位：像素）
     * @param destHeight 目标高度（单位：像素）
     * @return 调整后的 Bitmap，若输入无效则返回 null
     */
    @JvmStatic
    fun resizeBitmapCenterCropForFoldDisplay(src: Bitmap?, destWidth: Int, destHeight: Int): Bitmap? {
        // Unlike the other center crops, this one scales as well: the image is scaled to cover the
        // target in both directions, then the overflow is trimmed evenly from both sides. A source
        // already at the target size is returned as it is, and non-positive sizes give null.
        if (src == null || destWidth <= 0 || destHeight <= 0) return null
        if(destHeight == src.getHeight() && destWidth == src.getWidth()) return src

        // 原始尺寸
        val originWidth = src.getWidth().toFloat()
        val originHeight = src.getHeight().toFloat()

        // 计算缩放因子（保证覆盖目标区域）
        val scale: Float
        // A source that is wider than the target scales by height, and any other source scales by
        // width. Example: a 1000x2000 source with a 1800x2000 target compares ratios 0.5 and 0.9,
        // takes scale 1.8, gives 1800x3600, then crops 1800x2000 at y = 800.
        if (originWidth / originHeight > destWidth.toFloat() / destHeight) {
            // 原始宽高比 > 目标宽高比 → 按高度缩放
            scale = destHeight / originHeight
        } else {
            // 按宽度缩放
            scale = destWidth / originWidth
        }

        // 缩放矩阵
        val matrix = Matrix()
        matrix.postScale(scale, scale)

        // 生成缩放后的 Bitmap
        val scaled = Bitmap.createBitmap(
            src,
            0,
            0,
            src.width,
            src.height,
            matrix,
            true
        )
        if(scaled == null) return null
        // 计算裁剪偏移（居中裁剪）
        val xOffset = (scaled.width - destWidth) / 2
        val yOffset = (scaled.height - destHeight) / 2
        // The offsets and sizes are clamped so rounding in the scaled size cannot push the crop
        // past the bitmap edge. Only the intermediate scaled bitmap is recycled, and any exception
        // from the crop yields null.
        try {
            // 执行居中裁剪
            val bitmap = Bitmap.createBitmap(
                scaled,
                xOffset.coerceAtLeast(0),
                yOffset.coerceAtLeast(0),
                destWidth.coerceAtMost(scaled.width),
                destHeight.coerceAtMost(scaled.height)
            )
            scaled.recycle()
            BitmapRecycler.recycle(scaled, "from resizeBitmapByCenterCropForFoldDisplay")
            return bitmap
        }catch (e: java.lang.Exception){
            return null
        }
    }

    /**
     * 并不会 recycle 原 Bitmap
     */
    @JvmStatic
    fun cropBitmapCenterScaled(src: Bitmap?, destWidth: Int, destHeight: Int): Bitmap? {
        // Uses the same aspect-only crop arithmetic as resizeBitmapByCenterCrop, but the result
        // can be src itself when temp is zero, so the caller still owns src either way.
        if (src == null || destWidth == 0 || destHeight == 0) {
            return null
        }
        val originWidth = src.width
        val originHeight = src.height
        val scaleBitmap: Bitmap
        val temp = destHeight / destWidth - originHeight / originWidth
        PictorialLog.logInfo(TAG, "temp:$temp")
        return if (temp == 0) {
            src
        } else if (temp > 0) {
            val scaleSize = destWidth * originHeight / destHeight
            scaleBitmap = Bitmap.createBitmap(
                src, (originWidth - scaleSize) / 2, 0,
                scaleSize , originHeight
            )
            scaleBitmap
        } else {
            val scaleSize = destHeight * originWidth / destWidth
            scaleBitmap = Bitmap.createBitmap(
                src, 0, (originHeight - scaleSize) / 2,
                originWidth, scaleSize
            )
            scaleBitmap
        }
    }

    /**
     * Deletes the share temp folder and then dirPath on a single-thread coroutine dispatcher. The
     * call returns before the deletes finish, and any Throwable is discarded.
     */
    fun deleteShareFolder(dirPath: String) {
        CoroutineScope(PDispatcher.singleThreadDispatcher).launch {
            try {
                FileUtils2.deleteFolder(shareTempDir)
                PictorialLog.logInfo(TAG, "slide destroy:  delete share folder")
                FileUtils2.deleteFolder(dirPath)
            } catch (e: Throwable) {

            }
        }
    }

    /**
     * Writes a quality-100 JPEG to a fresh temp path and returns its absolute path, or an empty
     * string if the File could not be built. An existing file at that path is deleted first, and
     * the output stream then creates it again. IOExceptions are reported, not thrown.
     */
    fun saveBitmapToTemp(bitmap: Bitmap?): String {
        var outputFile: File? = null
        try {
            outputFile = File(createTempFilePath())
            if (!outputFile.exists()) {
                outputFile.parentFile.mkdirs()
                outputFile.createNewFile()
            } else {
                outputFile.delete()
            }
            val outputStream: OutputStream = FileOutputStream(outputFile)
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
        }catch (e: IOException) {
            CommonUtils.reportLogicError("saveBitmap failed. ", e)
        }
        return if (outputFile != null) outputFile.absolutePath else ""
    }

    /**
     * Returns a center cut of at most shotWith x shotHeight. A side that is already smaller is
     * kept whole: a 1000x2000 bitmap with a request of 800x800 gives an 800x800 cut at (100, 600).
     * Any failure returns null.
     */
    fun getCenterScreenshot(bitmap: Bitmap, shotWith: Int, shotHeight: Int): Bitmap? {
        try {
            val width = bitmap.width
            val height = bitmap.height
            val newX = if (width > shotWith) (width - shotWith) / 2.0f else 0.0f
            val newY = if (height > shotHeight) (height - shotHeight) / 2.0f else 0.0f
            return Bitmap.createBitmap(bitmap,
                newX.toInt(),
                newY.toInt(),
                if(width > shotWith) shotWith else width,
                if(height > shotHeight) shotHeight else height)
        } catch (e: Throwable) {
            PictorialLog.logVerbose(TAG, "getCenterScreenshot failed")
        }

        return null
    }


    /**
     * 保存图片为 Jpeg 格式
     */
    fun saveBitmapAsJpeg(bitmap: Bitmap?, file: File) {

        // After compressing, the bitmap is recycled, so the caller loses it. A null bitmap writes
        // nothing, and the stream is closed in finally.
        if (bitmap == null) return

        var out: OutputStream? = null
        try {
            out = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            bitmap.recycle()
            BitmapRecycler.recycle(bitmap, "from saveBitmap.")
        } catch (e: java.lang.Exception) {
            PictorialLog.logVerbose("FileUtils", "[saveBitmap] error = " + e.message)
        } finally {
            out?.close()
        }
    }

    /**
     * Same as saveBitmapAsJpeg with a caller-chosen quality. Errors from opening or compressing
     * are logged; only the close in finally can throw the declared IOException.
     */
    @Throws(IOException::class)
    fun saveBitmapAsJpegWithQuality(bitmap: Bitmap?, file: File, quality: Int) {
        if (bitmap == null) return
        var out: OutputStream? = null
        try {
            out = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
            bitmap.recycle()
            BitmapRecycler.recycle(bitmap, "from saveBitmap1")
        } catch (e: java.lang.Exception) {
            PictorialLog.logVerbose("FileUtils","[saveBitmap] error = ${e.message}")
        } finally {
            out?.close()
        }
    }

    /**
     * 保存图片为 PNG 格式
     */
    fun saveBitmapAsPng(bitmap: Bitmap?, file: File) {
        // Writes lossless PNG and then recycles the bitmap the same way as the JPEG savers; the
        // quality value is ignored by the PNG format.
        if (bitmap == null) return
        var out: OutputStream? = null
        try {
            out = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            bitmap.recycle()
            BitmapRecycler.recycle(bitmap, "from saveHighQuantityBitmap")
        } catch (e: Exception) {
            PictorialLog.logVerbose("FileUtils","[saveBitmap] error = ${e.message}")
        } finally {
            out?.close()
        }
    }

    fun generateUuid() : String {
        return UUID.randomUUID().toString()
    }

    /**
     * The leading dot makes the file hidden on Unix-style file systems, and the random UUID keeps
     * concurrent saves from colliding.
     */
    fun createTempFilePath() : String {
        return shareTempDir + "." + generateUuid() + ".temp"
    }

    /**
     * Crops the source to the target aspect at 1/scale of the target size, then scales that crop
     * up or down to exactly cropWidth x cropHeight, and optionally rounds its corners. Example: a
     * 2000x1000 source with 400x400 and scale 2 gives a 200x200 crop at (900, 400), then a 400x400
     * result. A zero target or source size, or any exception, returns null.
     */
    fun scaleAndCropCenter(
        source: Bitmap,
        cropWidth: Int = 0,
        cropHeight: Int = 0,
        scale: Float = 1f,
        cornerRadius: Float = 0f
    ): Bitmap? {
        if (cropWidth == 0 || cropHeight == 0) {
            return null
        }
        try {

            val originalWidth = source.width
            val originalHeight = source.height

            if (originalWidth == 0 || originalHeight == 0) return null

            // 根据原始图片的比例计算裁剪框
            val effectiveCropWidth = (cropWidth / scale).toInt()
            val effectiveCropHeight = (cropHeight / scale).toInt()

            // 计算目标比例和原始图片比例
            val targetRatio = cropWidth.toFloat() / cropHeight
            val imageRatio = originalWidth.toFloat() / originalHeight

            // 根据比例计算实际裁剪区域大小
            val actualCropWidth: Int
            val actualCropHeight: Int

            // Both sides are capped at the source size, so a crop larger than the image shrinks
            // while the target ratio is kept as far as integer rounding allows.
            if (imageRatio > targetRatio) {
                // 图片更宽，以高度为基准
                actualCropHeight = effectiveCropHeight.coerceAtMost(originalHeight)
                actualCropWidth = (actualCropHeight * targetRatio).toInt().coerceAtMost(originalWidth)
            } else {
                // 图片更高，以宽度为基准
                actualCropWidth = effectiveCropWidth.coerceAtMost(originalWidth)
                actualCropHeight = (actualCropWidth / targetRatio).toInt().coerceAtMost(originalHeight)
            }

            // 计算居中裁剪的坐标
            val cropX = ((originalWidth - actualCropWidth) / 2).coerceAtLeast(0).coerceAtMost(originalWidth - actualCropWidth)
            val cropY = ((originalHeight - actualCropHeight) / 2).coerceAtLeast(0).coerceAtMost(originalHeight - actualCropHeight)
            // 裁剪
            var cropped = Bitmap.createBitmap(
                source,
                cropX, cropY,
                actualCropWidth.coerceAtMost(originalWidth - cropX),
                actualCropHeight.coerceAtMost(originalHeight - cropY)
            )

            // 处理缩放，确保输出尺寸符合要求
            if (cropped.width != cropWidth || cropped.height != cropHeight) {
                val scaled = Bitmap.createScaledBitmap(cropped, cropWidth, cropHeight, true)
                // The intermediate crop is recycled only when it is a separate bitmap from both
                // the source and the scaled result, so neither of those is freed.
                if(cropped != source && cropped != scaled && !cropped.isRecycled) {
                    cropped.recycle()
                    BitmapRecycler.recycle(cropped, "from scaleAndCropCenter")
                }
                cropped = scaled
            }
            if(cornerRadius > 0f){
                return roundCorners(cropped, cornerRadius)
            }
            return cropped
        }catch (e: Exception){
            e.printStackTrace()
            return null
        }
    }

    /**
     * Draws the source through a clamped BitmapShader into a rounded rectangle on a transparent
     * ARGB_8888 bitmap of the same size, so the pixels outside the corners stay transparent. A
     * radius of zero or less, or any exception, returns the source unchanged.
     */
    fun roundCorners(source: Bitmap, cornerRadius: Float): Bitmap {
        if (cornerRadius <= 0) return source

        try {
            // 创建新的空bitmap
            val width = source.width
            val height = source.height
            val rounded = createBitmap(width, height, Bitmap.Config.ARGB_8888)
            rounded.eraseColor(Color.TRANSPARENT)
            // 绘制圆角
            val canvas = Canvas(rounded)
            val paint = Paint()

            paint.isAntiAlias = true
            val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())

            paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

           canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)

            return rounded
        }catch (e: Exception){
            e.printStackTrace()
        }

        return source
    }

    /**
     * Copies the image onto a new bitmap, then paints a linear gradient over it with SRC_ATOP,
     * which only tints pixels that already have alpha, so transparent areas stay transparent.
     * Orientation 0 runs top to bottom, 1 runs left to right, and any other value runs diagonally
     * from the top-left to the bottom-right.
     */
    fun applyGradientOverlay(
        originalBitmap: Bitmap,
        colors: IntArray,
        orientation: Int = 0
    ): Bitmap {
        val width = originalBitmap.width
        val height = originalBitmap.height

        // 创建新的Bitmap
        val newBitmap = createBitmap(width, height)
        val canvas = Canvas(newBitmap)

        // 绘制原始图片
        canvas.drawBitmap(originalBitmap, 0f, 0f, null)

        // 创建渐变
        val shader = when (orientation) {
            // 垂直渐变
            0 -> LinearGradient(
                0f, 0f, 0f, height.toFloat(),
                colors, null, Shader.TileMode.CLAMP
            )
            // 水平渐变
            1 -> LinearGradient(
                0f, 0f, width.toFloat(), 0f,
                colors, null, Shader.TileMode.CLAMP
            )
            else -> LinearGradient(
                0f, 0f, width.toFloat(), height.toFloat(),
                colors, null, Shader.TileMode.CLAMP
            )
        }

        val paint = Paint().apply {
            this.shader = shader
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
        }

        // 绘制渐变叠加层
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)

        return newBitmap
    }

    fun getShareTempDir(): String {
       return shareTempDir
    }


    /**
     * Picks CENTER_CROP when the bitmap is wider than the screen's short side and at least as tall
     * as its long side, or when it is no wider than the short side and not landscape. Otherwise it
     * picks FIT_CENTER. Example: with a 1080x2400 screen, a 1440x1800 image gets FIT_CENTER, and a
     * 720x1280 image gets CENTER_CROP.
     */
    fun getScaleType(origin: Bitmap?, mContext: Context?): ScaleType {
        if (origin == null) return ScaleType.FIT_CENTER
        val width: Int = origin.width
        val height: Int = origin.height
        val shortSide: Int =
            ScreenUtils.getScreenShortSide(mContext)
        val longSide: Int =
            ScreenUtils.getScreenLongSide(mContext)
        if (width > shortSide) {
            return if (height >= longSide) {
                ScaleType.CENTER_CROP
            } else ScaleType.FIT_CENTER
        } else {
            if (width > height) {
                //长大于宽，判定需要fitCenter
                return ScaleType.FIT_CENTER
            }
        }
        return ScaleType.CENTER_CROP
    }

    /**
     * Catches Throwable, so an OutOfMemoryError during decoding is logged and returns null instead
     * of propagating; a null path also gives null.
     */
    fun decodeFileSafely(filePath: String?, options: BitmapFactory.Options?): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            bitmap = filePath?.let { BitmapFactory.decodeFile(it, options) }
        } catch (e: Throwable) {
            PictorialLog.logVerbose(TAG, "decodeFile failed $filePath $e")
        }
        return bitmap
    }

    /**
     * Draws the text twice at the same spot: first a white 6px stroke, then a red fill on top,
     * which gives red text with a white outline. Sizes are raw pixels, and the y value is the
     * baseline.
     */
    fun drawWatermarkText(bitmap: Bitmap, waterMarkText:String, paddingLeft: Int, paddingTop: Int) :Bitmap {
        val bitmapConfig = bitmap.config ?: Bitmap.Config.ARGB_8888
        // resource bitmaps are imutable,
        // so we need to convert it to mutable one
        val bitmap = bitmap.copy(bitmapConfig, true)
        val canvas = Canvas(bitmap)
        // new antialised Paint
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.isDither = true
        paint.isFilterBitmap = true
        // text size in pixels
        paint.textSize = 90F
        paint.color = Color.WHITE
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 6F
        canvas.drawText(waterMarkText, paddingLeft.toFloat(), paddingTop.toFloat(), paint)
        paint.color = Color.RED
        paint.style = Paint.Style.FILL
        canvas.drawText(waterMarkText, paddingLeft.toFloat(), paddingTop.toFloat(), paint)
        return bitmap
    }

    /**
     * 保存bitmap
     *
     * @param path    指定路径，path为空则保存到默认路径
     * @return 路径
     */
    fun saveBitmapToFile(context: Context?, bitmap: Bitmap?, path: String?): String {
        // A null path falls back to a new temp file. An existing file is kept, and
        // FileOutputStream truncates it. The path is returned even when the bitmap is null, in
        // which case an empty file is left behind.
        var outputFile: File? = null
        try {
            outputFile = if (path == null) {
                File(createTempFilePath())
            } else {
                File(path)
            }
            if (!outputFile.exists()) {
                outputFile.parentFile.mkdirs()
                outputFile.createNewFile()
            }
            val outputStream: OutputStream = BufferedOutputStream(FileOutputStream(outputFile))
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
        } catch (e: IOException) {
            CommonUtils.reportLogicError("saveBitmap failed. ", e)
        }
        return if (outputFile != null) outputFile.absolutePath else ""
    }

    /**
     * Center-crops to the target size through Glide's TransformationUtils, then draws the crop
     * through a shader onto a pool bitmap of the same size. Any exception returns the input
     * bitmap.
     */
    fun roundBitmapWithPool(bitmap: Bitmap, radius: Float, targetWidth: Int, targetHeight: Int): Bitmap {
        try {
            val bitmapPool = Glide.get(BaseApplication.getInstance()).bitmapPool
            val croppedBitmap = com.bumptech.glide.load.resource.bitmap.TransformationUtils.centerCrop(bitmapPool, bitmap,  targetWidth, targetHeight)
            val width = croppedBitmap.width
            val height = croppedBitmap.height

            val roundedBitmap = bitmapPool[width, height, Bitmap.Config.ARGB_8888]
            val canvas = Canvas(roundedBitmap)
            val paint = Paint()
            paint.isAntiAlias = true
            paint.shader = BitmapShader(croppedBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, paint)
            // Filling the rectangle from radius down to the bottom squares off the two lower
            // corners, so only the top corners stay rounded.
            canvas.drawRect(RectF(0f, radius, width.toFloat(), height.toFloat()), paint)
            return roundedBitmap
        }catch (e: Exception){
            return bitmap
        }
    }


    /** Same as addTextWatermark, under the name BaseShareHandler calls. */
    @JvmStatic
    fun addWatermark(
        context: Context,
        bitmap: Bitmap,
        text: String,
        size: Int,
        color: Int,
        shadow: Int,
        paddingLeft: Int,
        paddingBottom: Int
    ): Bitmap = addTextWatermark(context, bitmap, text, size, color, shadow, paddingLeft, paddingBottom)

    /** Preloads a picture's thumbnails, under the name the preview page calls. */
    fun bindBlurWallpaper(curInfo: BasePictorialData?, context: Context) = preloadThumbnails(curInfo, context)
}
