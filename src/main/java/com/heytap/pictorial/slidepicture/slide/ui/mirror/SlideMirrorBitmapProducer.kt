/*
 * Decodes the thumbnail and avatar bitmaps that DoubleStreamMirrorBinder needs for
 * DOUBLE_STREAM_DATA and keeps them in two public maps. createTask wraps the work in a Runnable,
 * and any other mirror type does no work. The maps are never cleared, so a later run overwrites
 * entries with the same key and keeps all others. This task must finish before the binder draws,
 * or the binder throws when a thumbnail is missing.
 */
package com.heytap.pictorial.slidepicture.slide.ui.mirror

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.mirror.MirrorType.DOUBLE_STREAM_DATA
import app.mirror2.MirrorParams
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.FileUtils3

class SlideMirrorBitmapProducer {

    val logTag = "SlideMirrorBitmapProducer"

    /**
     * imageBitmaps holds rounded-corner thumbnails keyed by imageId, and avatarBitmaps holds
     * circle-cropped avatars keyed by mediaId.
     */
    val imageBitmaps = mutableMapOf<String, Bitmap>()
    val avatarBitmaps = mutableMapOf<String, Bitmap>()

    /**
     * 创建双流镜像所需的缩略图和头像Bitmap
     */
    fun createTask(params: MirrorParams): Runnable {
        return Runnable {
            runDoubleStreamTask(params, this)
        }
    }

    companion object {
        private fun runDoubleStreamTask(
            params: MirrorParams, callback: SlideMirrorBitmapProducer) {
            when (params.mirrorType) {
                DOUBLE_STREAM_DATA -> {
                    callback.createDoubleStreamBitmaps(params)
                }

                else -> {
                }
            }
        }

    }

    /**
     * A thumbnail that fails to decode throws, which stops the loop; entries stored for earlier
     * items stay in the maps.
     */
    private fun createDoubleStreamBitmaps(params: MirrorParams) {
        for (data in params.datas) {
            val options = BitmapFactory.Options()
            // Above Android P, ARGB_8888 is always used. At P or below, a screen whose short side
            // is 720 px or less gets RGB_565 (2 bytes per pixel instead of 4). For example, 720
            // gives RGB_565 and 1080 gives ARGB_8888.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                options.inPreferredConfig = Bitmap.Config.ARGB_8888
            } else {
                val screenMinWidth = ScreenUtils.getScreenShortSide(BaseApplication.getInstance())
                options.inPreferredConfig = if (screenMinWidth <= 720) {
                    Bitmap.Config.RGB_565
                } else {
                    Bitmap.Config.ARGB_8888
                }
            }
            PictorialLog.logInfo(
                logTag,
                run {
                    // The existence check only feeds the log message; decoding is tried either
                    // way.
                    val pathExist = FileUtils3.isFileAvailable(data.thumbPath)
                    "[createDoubleStreamBitmap] imageId: ${data.imageId}, pathExist: $pathExist"
                }
            )
            val bitmap = BitmapUtils.decodeBitmapFromPath(
                BaseApplication.getInstance(), data.thumbPath, options
            ) ?: throw Exception("double stream create bitmap failed").apply {
                PictorialLog.logError(
                    logTag,
                    "[createDoubleStreamBitmap] load first image failed. imageId: ${data.imageId}"
                )
            }
            val context = BaseApplication.getInstance()
            val res = context.resources
            // Rounds the corners to the thumb radius dimen and sizes the result to the thumb width
            // and height dimens.
            val roundedCornerBitmap = BitmapUtils.roundBitmapWithPool(
                bitmap,
                res.getDimensionPixelOffset(R.dimen.double_stream_thumb_image_radius).toFloat(),
                res.getDimensionPixelOffset(R.dimen.double_stream_thumb_image_width),
                res.getDimensionPixelOffset(R.dimen.double_stream_thumb_image_height)
            )
            imageBitmaps[data.imageId] = roundedCornerBitmap
            // When media or its filePath is null, no avatar is stored and the binder shows the
            // default portrait.
            var avatarPath: String? = data.media?.filePath
            PictorialLog.logInfo(
                logTag,
                run {
                    "[createDoubleStreamBitmap] mediaId: ${data.media?.mediaId}, pathExist: ${FileUtils3.isFileAvailable(avatarPath)}"
                })
            if (avatarPath != null) {
                if (!FileUtils3.isFileAvailable(avatarPath)) { // 头像文件不可用时改用 Glide 缓存文件
                    avatarPath = FileUtils3.getGlideFilePath(data.media?.icon)
                }
                // A path that cannot be decoded gives null, so no avatar entry is added for this
                // item.
                val bitmap = BitmapFactory.decodeFile(avatarPath)
                if (bitmap != null) {
                    val pool = Glide.get(BaseApplication.getInstance()).bitmapPool
                    // Crops to a circle at the avatar frame size, using Glide's bitmap pool for
                    // the output.
                    val result = TransformationUtils.circleCrop(
                        pool,
                        bitmap,
                        res.getDimensionPixelOffset(R.dimen.slide_media_avatar_frame_width),
                        res.getDimensionPixelOffset(R.dimen.slide_media_avatar_frame_height)
                    )
                    avatarBitmaps[data.media?.mediaId ?: ""] = result
                }
                PictorialLog.logDebug(
                    logTag,
                    "[createDoubleStreamBitmap] mediaId:${data.media?.mediaId}, ${bitmap != null}"
                )
            }
        }
    }
}
