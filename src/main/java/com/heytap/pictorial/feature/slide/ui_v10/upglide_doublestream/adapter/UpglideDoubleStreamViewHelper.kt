/*
 * Binds a double-stream feed card's thumbnail, type badge, title, avatar, user name and like
 * state, and shows a skeleton state while data is pending. The thumbnail flows like this:
 * getThumbSourceUrl picks a source, setThumbImage stamps that url on the ImageView as a tag, and
 * the bitmap comes from UpglidePreloadManager or, when nothing is cached or in flight, from a
 * Glide request built by buildThumbRequest. preloadThumbImage warms the same manager with that
 * same request builder. Each bitmap that reaches the view is also offered to the detail preload
 * service through putThumbImageSafe. The rounded top corners come from a Glide transformation and,
 * on API 30 and above, from an outline clip set by applyRoundedOutline.
 */
package com.heytap.pictorial.feature.slide.ui_v10.upglide_doublestream.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Outline
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.request.target.Target
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.garberex.appcompat.textview.COUITextView
import router.ServiceRouter as PictorialRouter
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.transform.RoundedCornersTransformation
import com.heytap.pictorial.common_ui.utils.NumberFormatUtils
import com.heytap.pictorial.common_ui.view.ScanLightView
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.details._api.IDetailPreloadServiceV10
import com.heytap.pictorial.feature.slide.bean.isLiked
import com.heytap.pictorial.feature.slide.bean.likeCount
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.FileUtils2 as FileUtils
import feed.card.FeedCardData
import support.isContextAlive
import v2.TransitionOptionsFactory

object UpglideDoubleStreamViewHelper {
    /**
     * Read from application resources on first access, not when the object is initialised.
     */
    private val thumbWidth: Int by lazy {
        BaseApplication.getInstance().getResources()
            .getDimensionPixelSize(R.dimen.double_stream_thumb_image_width_common)
    }

    private val thumbHeight: Int by lazy {
        BaseApplication.getInstance().getResources()
            .getDimensionPixelSize(R.dimen.double_stream_thumb_image_height_common)
    }

    /**
     * 绑定双流卡片的缩略图、类型角标、标题、头像、用户名与点赞信息。
     */
    fun bindUserInfo(
        context: Context,
        ivContent: ImageView,
        ivType: ImageView,
        tvTitle: COUITextView,
        ivHead: ImageView,
        tvUserName: TextView,
        lavLike: LottieAnimationView,
        tvLikeNum: TextView,
        scanLightView: ScanLightView,
        userInfoPojo: FeedCardData,
        @Suppress("UNUSED_PARAMETER") position: Int,
        tvTitleSkeleton: View
    ) {
        // An empty, non-null groupList returns here and leaves the views untouched. A null
        // groupList passes this check, gets the visibility reset below, and then returns at the
        // final else branch.
        if (userInfoPojo.groupList != null && userInfoPojo.groupList.isEmpty()) {
            return
        }

        // Views are recycled, so this undoes most of what showSkeletonState hid. ivType may be
        // hidden again below when the item is neither video nor gallery.
        ivType.setVisibility(View.VISIBLE)
        ivHead.setVisibility(View.VISIBLE)
        lavLike.setVisibility(View.VISIBLE)
        tvLikeNum.setVisibility(View.VISIBLE)
        scanLightView.setVisibility(View.GONE)
        tvTitleSkeleton.setVisibility(View.GONE)

        tvTitle.setBackgroundColor(context.getColor(R.color.transparent))
        tvUserName.setBackgroundColor(context.getColor(R.color.transparent))

        // For gallery groups, the chosen item is the first one whose imageId equals its own
        // group's showResourceId. The trailing elvis returns if the chosen element is null.
        val data: BasePictorialData = if (userInfoPojo.groupList != null && userInfoPojo.groupList.group?.isGalleryType() == true) {
            var showPos = -1
            for (i in userInfoPojo.groupList.indices) {
                if (userInfoPojo.groupList.get(i).imageId == userInfoPojo.groupList.get(i).group?.jsonData?.showResourceId) {
                    showPos = i
                    break
                }
            }
            // A match at index 0 falls to the else branch, which also uses index 0, so the result
            // is the same. For example, a match at index 2 picks item 2, and no match (showPos -1)
            // picks item 0. Both gallery branches replace media with galleryMedia, so the avatar
            // and user name below come from it.
            if (showPos > 0) {
                userInfoPojo.groupList.get(showPos).also {
                    it.media = it.galleryMedia
                }
            } else {
                userInfoPojo.groupList.get(0).also {
                    it.media = it.galleryMedia
                }
            }
        } else if (userInfoPojo.groupList != null) {
            userInfoPojo.groupList.get(0)
        } else {
            return
        } ?: return

        // Video is checked first, so an item that reports both video and gallery gets the video
        // badge.
        if (data.isVideo) {
            ivType.setVisibility(View.VISIBLE)
            ivType.setBackgroundResource(R.drawable.ic_video_projection_thumb)
        } else if (data.isGalleryType) {
            ivType.setVisibility(View.VISIBLE)
            ivType.setBackgroundResource(R.drawable.ic_album_thumb)
        } else {
            ivType.setVisibility(View.GONE)
        }

        // 用户信息
        loadUserAvatar(context, ivHead, data)

        // Stops any shimmer left over from the skeleton state. setThumbImage stops it again on
        // every path where a bitmap arrives.
        scanLightView.stopScan()
        setThumbImage(context, ivContent, scanLightView, data, userInfoPojo.dataType)

        if (data.group != null) {
            tvTitle.setText(getGroupDisplayTitle(data))
        } else {
            tvTitle.setText("")
        }

        tvUserName.setText(data.media?.name)
        // The like count is converted to Long and formatted by NumberFormatUtils for the current
        // context.
        tvLikeNum.setText(NumberFormatUtils.formatCount(context, data.likeCount.toLong()))
        if (data.isLiked) {
            lavLike.setImageResource(R.drawable.double_stream_like)
        } else {
            lavLike.setImageResource(R.drawable.double_stream_unlike)
        }
        lavLike.setVisibility(View.VISIBLE)
    }

    private fun loadUserAvatar(context: Context, ivHead: ImageView, data: BasePictorialData) {
        // A local file at media.filePath takes priority. Otherwise the icon value is loaded in its
        // string form.
        val headUrl = if (FileUtils.isFileExist(data.media?.filePath)) data.media?.filePath else data.media?.icon.toString()
        // When the context is no longer alive, no request is started and ivHead keeps whatever it
        // showed before.
        if (isContextAlive(context)) {
            Glide.with(context)
                .load(headUrl)
                .placeholder(R.drawable.lh_ic_defaultportrait)
                .error(R.drawable.lh_ic_defaultportrait)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .transition(TransitionOptionsFactory.defaultOptions())
                .into(ivHead)
        }
    }

    /**
     * Hides the badge, avatar, like views, title skeleton and user name row, and paints the
     * skeleton background on ivContent. When isMirror is true, the scan-light animation is not
     * started, so scanLightView keeps its current visibility.
     */
    fun showSkeletonState(
        ivContent: ImageView,
        ivType: ImageView,
        ivHead: ImageView,
        llTvUsername: LinearLayout,
        scanLightView: ScanLightView,
        rlLike: TextView,
        lavLike: LottieAnimationView,
        tvTitleSkeleton: View,
        isMirror: Boolean = false
    ) {
        ivType.setVisibility(View.GONE)
        ivHead.setVisibility(View.GONE)
        rlLike.setVisibility(View.GONE)
        lavLike.setVisibility(View.GONE)
        tvTitleSkeleton.setVisibility(View.GONE)
        ivContent.setBackgroundResource(R.drawable.bg_upglide_double_stream_skeleton)

        if (!isMirror) {
            scanLightView.setVisibility(View.VISIBLE)
            scanLightView.scheduleNextFrame()
        }

        llTvUsername.setVisibility(View.GONE)
    }

    private fun setThumbImage(
        context: Context,
        ivContent: ImageView,
        scanLightView: ScanLightView,
        data: BasePictorialData,
        dataType: Int
    ) {
        // Returns before touching the view, so a dead context leaves the previous image and scan
        // state in place.
        if (!isContextAlive(context)) {
            return
        }
        // Capture preload service for use inside the load callbacks
        val preloadService = try {
            // The service is looked up once per bind and captured by all three load paths. Any
            // exception yields null, and putThumbImageSafe then does nothing.
            PictorialRouter.getInstance().build("/detailShare/detailPreloadV10").navigation() as? IDetailPreloadServiceV10
        } catch (e: Exception) {
            PictorialLog.warn("UpglideDoubleStreamViewHelper", "[preloadSingleItemThumbImage] failed to get service: ${e.message}")
            null
        }
        // Scale type, padding and margins are reset because a recycled view may carry other
        // values.
        ivContent.setScaleType(ImageView.ScaleType.CENTER_CROP)
        ivContent.setAdjustViewBounds(false)
        ivContent.setPadding(0, 0, 0, 0)
        val layoutParams = ivContent.getLayoutParams()
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.setMargins(0, 0, 0, 0)
            ivContent.setLayoutParams(layoutParams)
        }

        val url = getThumbSourceUrl(data, dataType)
        PictorialLog.info("UpglideDoubleStreamViewHelper", "[setThumbImage] imageId: ${data.imageId}, url: ${url}")
        // The lambda uses a bitmap only while the view's url tag still equals this url. A result
        // for a view that has since been rebound to another url is logged and dropped. A null
        // bitmap is ignored, and the view keeps its placeholder.
        val preloadBitmap = UpglidePreloadManager.getBitmapOrWait(url) { bitmap ->
            val tag = ivContent.getTag(R.id.upglide_image_url_tag) as? String
            if (tag != url) {
                PictorialLog.warn("UpglideDoubleStreamViewHelper", "[setThumbImage] ViewHolder reused, ignore preload callback: ${url}")
                return@getBitmapOrWait
            }
            PictorialLog.info("UpglideDoubleStreamViewHelper", "[setThumbImage] preload finished, set image: ${url}")
            scanLightView.stopScan()
            setThumbBitmap(context, ivContent, bitmap ?: return@getBitmapOrWait)
            // Also hand the preloaded bitmap to the detail preload service
            putThumbImageSafe(preloadService, data.imageId, bitmap, "setThumbImage-preloadFinished")
        }

        // The preload callback above compares against this tag, so it must hold the current url
        // for as long as the view shows this item.
        ivContent.setTag(R.id.upglide_image_url_tag, url)
        if (preloadBitmap != null) {
            scanLightView.stopScan()
            setThumbBitmap(context, ivContent, preloadBitmap)
            // Hand the preloaded bitmap to the detail preload service
            putThumbImageSafe(preloadService, data.imageId, preloadBitmap, "setThumbImage-preloadHit")
        } else if (UpglidePreloadManager.isInflight(url)) {
            // While the manager already has this url in flight, only the placeholder is set. The
            // image then arrives through the callback instead of a second Glide request.
            ivContent.setImageResource(R.drawable.double_stream_first_row_holder_bg)
        } else {
            buildThumbRequest(context, url)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        PictorialLog.info("UpglideDoubleStreamViewHelper", "[setThumbImage] imageId: ${data.imageId}, error: ${e?.message}")
                        // Returning false lets Glide apply the error drawable from
                        // buildThumbRequest.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        scanLightView.stopScan()
                        // The Glide path needs the outline too, because setThumbBitmap, which
                        // applies it for preloaded bitmaps, is not used here.
                        UpglideDoubleStreamViewHelper.applyRoundedOutline(context, ivContent)
                        // Hand the Glide-loaded bitmap to the detail preload service
                        resource?.let { putThumbImageSafe(preloadService, data.imageId, it, "setThumbImage-onResourceReady") }
                        PictorialLog.info("UpglideDoubleStreamViewHelper", "[setThumbImage] imageId: ${data.imageId}, success")
                        // Returning false lets Glide put the bitmap into ivContent itself.
                        return false
                    }
                })
                .into(ivContent)
        }
    }

    /**
     * groupTitle is used only when it is non-empty and the group contains a game card; every other
     * case falls back to group.title. For example, a non-empty groupTitle without a game card
     * still shows group.title.
     */
    private fun getGroupDisplayTitle(data: BasePictorialData): String? {
        val groupTitle: String? = data.group?.groupTitle
        val spannableTitle = if (groupTitle != null && groupTitle.isNotEmpty()) {
            if (data.group?.isContainGameCard == true) {
                groupTitle
            } else {
                null
            }
        } else {
            null
        }
        return spannableTitle ?: data.group?.title
    }

    /**
     * 缩略图来源优先级：
     * 1. dataType 为 4 时：视频用 videoCoverUrl4DoubleStream；图片若本地 path 存在用 path，否则 downloadUrl，再否则 thumbUrl
     * 2. 其余 dataType：本地 thumbPath 存在用 thumbPath，否则 thumbUrl，再否则 downloadUrl
     */
    fun getThumbSourceUrl(pictorialData: BasePictorialData, dataType: Int): String? {
        // When dataType is 4, a video returns videoCoverUrl4DoubleStream even if it is null, with
        // no fallback. For a picture with no local file and a null downloadUrl, thumbUrl is
        // returned.
        if (dataType == 4) {
            if (pictorialData.isVideo) {
                return pictorialData.videoCoverUrl4DoubleStream
            }
            if (FileUtils.isFileExist(pictorialData.path)) {
                return pictorialData.path
            }
            return pictorialData.downloadUrl ?: pictorialData.thumbUrl
        }
        // For other types, a local thumbPath file wins; thumbUrl is next, and then downloadUrl.
        // The result is null only when both urls are null.
        if (FileUtils.isFileExist(pictorialData.thumbPath)) {
            return pictorialData.thumbPath
        }
        return pictorialData.thumbUrl ?: pictorialData.downloadUrl
    }

    /**
     * 预加载双流缩略图，页面已不可用时不再启动。
     */
    fun preloadThumbImage(
        context: Context,
        data: BasePictorialData,
        dataType: Int,
        position: Int,
        index: Int
    ) {
        // No prefetch starts for a dead context, and no request builder is created.
        if (!isContextAlive(context)) {
            return
        }
        val url = getThumbSourceUrl(data, dataType)
        PictorialLog.debug("UpglideDoubleStreamViewHelper", "preloadThumbImage, [preloadThumbImage]")
        // The prefetch gets the same url and request options as the direct Glide load, plus
        // whether this is index 0.
        UpglidePreloadManager.tryPrefetch(context, url, position, index == 0, buildThumbRequest(context, url))
    }

    /**
     * Copies the bitmap and hands the copy to the detail preload service as the thumbnail of imageId.
     * Does nothing without a service or imageId; failures are only logged.
     */
    fun putThumbImageSafe(preloadService: IDetailPreloadServiceV10?, imageId: String?, bitmap: Bitmap?, scene: String) {
        // A missing service or an empty imageId returns silently; only bitmap problems below are
        // logged.
        if (preloadService == null) return
        if (imageId.isNullOrEmpty()) return
        if (bitmap == null || bitmap.isRecycled()) {
            PictorialLog.warn("UpglideDoubleStreamViewHelper", "[putThumbImageSafe][$scene] bitmap is null or recycled, imageId=$imageId")
            return
        }
        // Bitmap.copy needs a config, and getConfig can return null for formats outside
        // Bitmap.Config.
        val config = bitmap.getConfig()
        if (config == null) {
            PictorialLog.warn("UpglideDoubleStreamViewHelper", "[putThumbImageSafe][$scene] bitmap config is null, imageId=$imageId")
            return
        }
        try {
            // The copy is immutable and separate from the bitmap the view and Glide keep using. A
            // recycle of the original therefore does not affect what the service holds.
            val safeBitmap = bitmap.copy(config, false)
            if (safeBitmap == null || safeBitmap.isRecycled()) {
                PictorialLog.warn("UpglideDoubleStreamViewHelper", "[putThumbImageSafe][$scene] copy failed or recycled, imageId=$imageId")
                return
            }
            preloadService.putThumbImage(imageId, safeBitmap)
            PictorialLog.debug("UpglideDoubleStreamViewHelper", "[putThumbImageSafe][$scene] stored thumb bitmap, imageId=$imageId")
        } catch (t: Throwable) {
            PictorialLog.error("UpglideDoubleStreamViewHelper", "[putThumbImageSafe][$scene] failed: ${t.message}")
        }
    }

    private fun buildThumbRequest(context: Context, url: String?): RequestBuilder<Bitmap> {
        // The memory cache is skipped, and DiskCacheStrategy.DATA keeps only the source data on
        // disk. Each load therefore decodes again and applies the top-corner rounding with the
        // radius dimension. The placeholder is also what setThumbImage shows while a preload is in
        // flight.
        return Glide.with(context)
            .asBitmap()
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            // 使用 RGB_565 降低 bitmap 内存。
            .format(DecodeFormat.PREFER_RGB_565)
            .load(url)
            .apply(
                RequestOptions()
                    .transform(
                        RoundedCornersTransformation(
                            context.getResources().getDimensionPixelOffset(R.dimen.double_stream_thumb_image_radius),
                            0,
                            RoundedCornersTransformation.CornerType.TOP
                        )
                    )
            )
            .placeholder(R.drawable.double_stream_first_row_holder_bg)
            .error(R.drawable.double_stream_item_bg)
    }

    /**
     * A preloaded bitmap is routed through Glide so it gets the same CenterCrop and top-corner
     * rounding as a direct load, and then the outline clip.
     */
    private fun setThumbBitmap(context: Context, ivContent: ImageView, bitmap: Bitmap) {
        Glide.with(context)
            .load(bitmap)
            .apply(
                RequestOptions()
                    .transform(CenterCrop(), RoundedCornersTransformation(
                        context.getResources().getDimensionPixelOffset(R.dimen.double_stream_thumb_image_radius),
                        0,
                        RoundedCornersTransformation.CornerType.TOP
                    ))
            )
            .into(ivContent)
        applyRoundedOutline(context, ivContent)
    }

    /**
     * API 30 及以上用 Outline 裁切出上方两角圆角，其余版本关闭裁切。
     */
    private fun applyRoundedOutline(context: Context, ivContent: ImageView) {
        // The radius comes from the same dimension used by the Glide transformations, so the
        // bitmap corners and the outline clip match.
        val radius = context.getResources()
            .getDimensionPixelOffset(R.dimen.double_stream_thumb_image_radius)
            .toFloat()
        // Below API 30, clipping is turned off and any earlier provider is removed, so the rounded
        // corners come only from the bitmap transformation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ivContent.setClipToOutline(true)
            ivContent.setOutlineProvider(RoundedOutlineProvider(radius))
        } else {
            ivContent.setClipToOutline(false)
            ivContent.setOutlineProvider(null)
        }
    }

    /**
     * Builds an outline with rounded top corners and square bottom corners. It reads the view's
     * size on each call, so it follows layout changes.
     */
    private class RoundedOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // 纯代码绘制 Path 以支持"上面两角圆角，下面直角"的效果
            val path = Path()
            // Each corner arc is drawn in a square of side 2 × radius. With radius 12 and width
            // 200, the right arc's box spans x 176 to 200 and y 0 to 24.
            val width = view.width.toFloat()
            val height = view.height.toFloat()

            // 绘制 Path: 左上角圆角 -> 右上角圆角 -> 直角
            // 左上
            path.moveTo(radius, 0f)
            // 上边
            path.lineTo(width - radius, 0f)
            // 右上
            path.arcTo(RectF(width - radius * 2, 0f, width, radius * 2), -90f, 90f, false)
            // 右边
            path.lineTo(width, height)
            // 底边
            path.lineTo(0f, height)
            // 左边
            path.lineTo(0f, radius)
            // 左上
            path.arcTo(RectF(0f, 0f, radius * 2, radius * 2), 180f, 90f, false)
            // Closing the path joins the end of the left arc back to the start point at (radius,
            // 0).
            path.close()

            // Path outlines clip only on API 33+; earlier, a round rect extended past the bottom edge is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                outline.setPath(path)
            } else {
                // The round rect is taller than the view by ceil(radius), so its rounded bottom
                // corners fall outside the view and the visible bottom edge stays square. For
                // example, radius 12.5 extends it 13 pixels below the view's height.
                outline.setRoundRect(0, 0, view.width, view.height + kotlin.math.ceil(radius).toInt(), radius)
            }
        }
    }

    /** Preloads a thumb, under the name the bottom holder calls. */
    fun preloadThumb(
        context: Context,
        data: BasePictorialData,
        dataType: Int,
        position: Int,
        index: Int
    ) = preloadThumbImage(context, data, dataType, position, index)

    /** The thumb source url, under the name the bottom holder stores a bitmap under. */
    fun getImageIdForBitmapStorage(pictorialData: BasePictorialData, dataType: Int): String? = getThumbSourceUrl(pictorialData, dataType)
}
