/*
 * Builds a watermark view that shows the media name, prefixed with "@", next to the media icon
 * drawn inside a white stroked frame, and can render the view into a bitmap sized for a video. The
 * init block picks the icon bitmap, loading it through Glide and blocking if the given bitmap is
 * missing or recycled. It then frames the icon and inflates the layout. Call captureBitmap only
 * after construction: it measures and lays out the view at a size that fits the screen with the
 * video's aspect ratio, draws it, and scales the drawing to the video width.
 */
package com.heytap.pictorial.data

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ralraren.VersionController
import com.bumptech.glide.Glide
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.slide.R as SlideR
import com.heytap.pictorial.utils.FileUtils3
import app.transform.FrameBitmapUtils

/**
 * 视频水印视图
 * 说明：显示媒体名称等水印
 * Note: 水印可先绘制成bitmap。
 */
@SuppressLint("ViewConstructor", "UseCompatLoadingForDrawables", "SetTextI18n")
class RalteRexView(
    context: Context,
    private val data: BasePictorialData,
    private val mediaIconBitmap: Bitmap?,
) : LinearLayout(context) {

    private val logTag = "RalteRexView"
    private val namePrefix = "@"

    init {
        val mediaName = data.media?.name
        // A local icon file that exists wins over the icon URL, so no download is needed when the
        // file is already on disk.
        val mediaIconPath: String? = if (FileUtils3.isFileAvailable(data.media?.filePath)) {
            data.media?.filePath
        } else {
            data.media?.icon
        }
        // Loads a 30dp square bitmap and blocks the calling thread until Glide delivers it; a
        // failed load surfaces as an exception from get().
        fun getBitmapFromPath(): Bitmap {
            PictorialLog.logInfo(logTag, "[init] getBitmapFromPath: $mediaIconPath")
            return Glide.with(context)
                .asBitmap()
                .load(mediaIconPath)
                .W()
                .submit(
                    DensityUtils2.dpToPx(context, 30F),
                    DensityUtils2.dpToPx(context, 30F),
                ).get()
        }

        val mediaBitmap = when {
            // A recycled bitmap can no longer be drawn, so the icon is loaded again from the path
            // instead.
            mediaIconBitmap != null && mediaIconBitmap.isRecycled -> {
                PictorialLog.logInfo(logTag, "[init] mediaIconBitmap is recycled")
                getBitmapFromPath()
            }
            mediaIconBitmap == null -> {
                getBitmapFromPath()
            }
            else -> mediaIconBitmap
        }

        // 给logo加边框
        val iconFrameBitmap = FrameBitmapUtils.applyFrame(
            bitmapPool = Glide.get(BaseApplication.getInstance()).bitmapPool,
            sourceBitmap = mediaBitmap,
            frameWidth = context.resources.getDimensionPixelOffset(SlideR.dimen.slide_media_avatar_frame_width),
            frameHeight = context.resources.getDimensionPixelOffset(SlideR.dimen.slide_media_avatar_frame_height),
            strokeWidth = DensityUtils2.dpToPx(context, 1f),
            strokeColor = context.getColor(SlideR.color.white),
        )
        PictorialLog.logInfo(
            logTag, ("context: $context" +
                ", mediaName: $mediaName, mediaIconPath: $mediaIconPath" +
                ", mediaIconBitmap: ${mediaIconBitmap != null} " +
                "\nmediaBitmap width: ${mediaIconBitmap?.height}, icon width: ${iconFrameBitmap.height}")
        )
        // Passing this as the root attaches the inflated children directly to this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.view_video_water_mark, this)
        val id = findViewById<TextView>(R.id.watermark_media_name)
        // The framed icon sits at the start of the name text at its intrinsic size, so it follows
        // that TextView's visibility.
        id.setCompoundDrawablesRelativeWithIntrinsicBounds(BitmapDrawable(resources, iconFrameBitmap), null, null, null)
        // A blank or missing name hides the whole TextView, which also hides the icon.
        if (mediaName.isNullOrBlank()) {
            id.visibility = View.GONE
        } else {
            id.text = namePrefix + mediaName
        }
        (findViewById<TextView>(R.id.watermark_logo_name))?.run {
            // The label text is replaced only when isFirstDecouplingVersion is false; otherwise
            // the text from the layout stays.
            if (!VersionController.instance.isFirstDecouplingVersion) {
                text = "锁屏杂志"
            }
        }
    }

    fun captureBitmap(videoWidth: Int, videoHeight: Int): Bitmap {
        // Short side as width and long side as height treat the screen as portrait, whatever its
        // current orientation.
        val screenWidth = ScreenUtils.getScreenShortSide(context)
        val screenHeight = ScreenUtils.getScreenLongSide(context)
        val videoRatio = videoWidth.toFloat() / videoHeight
        val screenRatio = screenWidth.toFloat() / screenHeight
        PictorialLog.logInfo(logTag, "[getBitmap] screen($screenWidth, $screenHeight, $screenRatio), video($videoWidth, $videoHeight, $videoRatio)")
        // Example: on a 1080x2400 screen (ratio 0.45), a 1920x1080 video (ratio 1.78) is wider, so
        // the view becomes 1080 wide and 1080/1920*1080 = 607 high.
        val isVideoWider = videoRatio > screenRatio
        // 通过铺满短边+定比例缩放实现，让View铺满屏幕，然后放大到视频尺寸
        val videoViewWidth: Int
        val videoViewHeight: Int
        if (isVideoWider) {
            // 视频宽屏
            videoViewWidth = screenWidth // 以屏幕宽度为基准，等比例放大/缩小视频的高度
            videoViewHeight = (screenWidth.toFloat() / videoWidth * videoHeight).toInt()
        } else {
            // 视频长屏
            videoViewHeight = screenHeight
            // Example: a 1080x2520 video (ratio 0.43) is narrower than 0.45, so the height stays
            // 2400 and the width becomes 2400/2520*1080 = 1028.
            videoViewWidth = (screenHeight.toFloat() / videoHeight * videoWidth).toInt()
        }
        PictorialLog.logDebug(logTag, "[getBitmap] videoWider: $isVideoWider, screen: ($screenWidth, $screenHeight), view ($videoViewWidth, $videoViewHeight)")
        // EXACTLY specs force the computed size whatever the layout params are, and a measure must
        // come before layout and draw.
        measure(
            MeasureSpec.makeMeasureSpec(videoViewWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(videoViewHeight, MeasureSpec.EXACTLY),
        )
        // Create a bitmap backed by the View
        val bitmap = Bitmap.createBitmap(videoViewWidth, videoViewHeight, Bitmap.Config.ARGB_8888)
        val bitmapCanvas = Canvas(bitmap) // draws into the bitmap
        // Layout the child views
        layout(0, 0, videoViewWidth, videoViewHeight)
        draw(bitmapCanvas)

        // 缩放到视频大小
        val widthRatio = videoWidth.toFloat() / videoViewWidth
        // The width ratio scales both axes, which keeps the aspect ratio: for the 1080x607 view
        // and a 1920-wide video, the factor is 1.78, giving about 1920x1079.
        val matrix = Matrix()
        matrix.postScale(widthRatio, widthRatio)
        val scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, videoViewWidth, videoViewHeight, matrix, true)
        PictorialLog.logInfo(logTag, "[getBitmap] bitmap wh: ${scaledBitmap.width}, ${scaledBitmap.height}")
        return scaledBitmap
    }
}
