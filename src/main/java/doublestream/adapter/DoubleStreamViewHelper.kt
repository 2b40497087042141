/*
 * Binds feed items of a two-column stream to card views: the type badge, title, user name, like
 * state, avatar and cover thumbnail. bindItem is the full path. It skips empty groups, undoes the
 * placeholder state and binds the first group entry, loading its avatar and thumbnail. It then
 * fills the text and fires an exposure stat once. Thumbnails come first from bitmaps held by
 * DoubleStreamPreloadManager, waiting briefly on its locks for positions 0 to 3, and otherwise
 * from Glide, whose ThumbLoadListener stops the scan-light shimmer and gives a copy of the bitmap
 * to the detail preload service. showPlaceholder puts a card into its skeleton state, and
 * bindItemWithoutPreload fills only the text and icons from an entry the caller passes in.
 */
package doublestream.adapter

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.garberex.appcompat.textview.COUITextView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.transform.RoundedCornersTransformation
import com.heytap.pictorial.common_ui.utils.CommonUtil
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.NumberFormatUtils
import com.heytap.pictorial.common_ui.view.ScanLightView
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.details._api.IDetailPreloadServiceV10
import com.heytap.pictorial.feature.slide.bean.getLikeCount
import com.heytap.pictorial.feature.slide.bean.isLiked
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.doublestream.preload.DoubleStreamPreloadManager
import com.heytap.pictorial.slidepicture.stat.DoubleStreamItemStat
import com.heytap.pictorial.utils.FileUtils2
import feed.item.PictorialItem
import io.reactivex.Single
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import support.isContextAlive
import com.bumptech.glide.request.target.Target
import v2.TransitionOptionsFactory

internal object DoubleStreamViewHelper {
    /**
     * Log tag for this helper, also passed to CommonUtil.roundImageCorners.
     */
    private val TAG = "DoubleStreamViewHelper"

    /**
     * Builds and fires one DoubleStreamItemStat so it can run on an Rx IO scheduler; any exception
     * is caught and logged, so the callable returns a Result instead of throwing.
     */
    private class StatFireCallable(
        private val triple: Triple<Int, Int, Int>,
        private val userInfoPojo: PictorialItem
    ) : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> {
            return runCatching {
                // The stat is created by reflection through its primary constructor with no
                // arguments; if that constructor needs arguments, call throws and runCatching
                // takes the exception.
                DoubleStreamItemStat::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                        (this as DoubleStreamItemStat).apply {
                            channel_id = 0.toString()
                            channel_name = "推荐"
                            // The triple is read out of order: first goes to num, second to pages
                            // and third to position, so Triple(3, 1, 7) gives num 3, pages 1,
                            // position 7.
                            num = triple.first
                            position = triple.third
                            pages = triple.second

                            // With no group or cover, the ids and transparent stay null and
                            // pictype falls back to 0.
                            val cover: BasePictorialData? = userInfoPojo.group?.cover
                            pic_id = cover?.imageId
                            pic_groupid = cover?.groupId
                            pictype = cover?.picType ?: 0
                            transparent = cover?.group?.jsonData?.transparent

                            // 固定 广告混排比较字段
                            is_recommend_ad_mix = 1

                            requestid = userInfoPojo.extraId
                            parevtid = userInfoPojo.extraLabel
                            score = userInfoPojo.ratio

                            // Gallery covers also report the new image and group ids as the
                            // picture set ids; the == true check smart-casts cover to non-null
                            // inside the branch.
                            if (cover?.isGalleryType == true) {
                                picset_id = cover.newImageId
                                picset_groupid = cover.newGroupId
                            }
                        }
                }?.fire()
            }.onFailure {
                // Logged under the ModelStat tag; because the failure is caught here, the Single
                // emits a Result instead of an error, so the bare subscribe() never receives
                // onError.
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to " + it.message)
            }
        }
    }

    private fun fireModelStat(
        userInfoPojo: PictorialItem,
        triple: Triple<Int, Int, Int>,
    ) {
        // On the main thread the stat is built on the IO dispatcher through an Rx scheduler, and
        // the returned Disposable is dropped, so nothing cancels it. On any other thread the same
        // work runs inline.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(StatFireCallable(triple, userInfoPojo))
                    .subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe()
        } else {
            // This mirrors StatFireCallable.call line for line, so any change to the stat fields
            // has to be made in both places.
            runCatching {
                DoubleStreamItemStat::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                        (this as DoubleStreamItemStat).apply {
                            channel_id = 0.toString()
                            channel_name = "推荐"
                            num = triple.first
                            position = triple.third
                            pages = triple.second

                            val cover: BasePictorialData? = userInfoPojo.group?.cover
                            pic_id = cover?.imageId
                            pic_groupid = cover?.groupId
                            pictype = cover?.picType ?: 0
                            transparent = cover?.group?.jsonData?.transparent

                            // 固定 广告混排比较字段
                            is_recommend_ad_mix = 1

                            requestid = userInfoPojo.extraId
                            parevtid = userInfoPojo.extraLabel
                            score = userInfoPojo.ratio

                            if (cover?.isGalleryType == true) {
                                picset_id = cover.newImageId
                                picset_groupid = cover.newGroupId
                            }
                        }
                }?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to " + it.message)
            }
        }
    }

    /**
     * The group title wins only when it is non-empty and the group has a game card; otherwise the
     * plain title is used. For example, groupTitle "A" with isContainGameCard false yields
     * group.title.
     */
    private fun resolveTitle(data: BasePictorialData): String? {
        return data.group?.groupTitle?.takeIf { s ->
            s.isNotEmpty() && data.group?.isContainGameCard == true
        } ?: data.group?.title
    }

    @Suppress("LongParameterList")
    fun bindItem(
        context: Context,
        ivContent: ImageView,
        ivType: ImageView,
        tvTitle: COUITextView,
        ivHead: ImageView,
        tvUserName: TextView,
        lavLike: LottieAnimationView,
        tvLikeNum: TextView,
        scanLightView: ScanLightView,
        userInfoPojo: PictorialItem,
        preloadManager: DoubleStreamPreloadManager?,
        position: Int,
        triple: Triple<Int, Int, Int>,
        tvTitleSkeleton: View,
        hasShowed: Boolean,
    ) {
        // Returning before any view is touched leaves a recycled card showing whatever it had
        // before. A null group does not return here, but it skips the binding block below.
        if (userInfoPojo.group?.isEmpty() == true) {
            return
        }

        // Undoes the skeleton state from showPlaceholder: shows the icons, hides the shimmer and
        // the title skeleton, and clears the skeleton backgrounds on the two text views.
        ivType.visibility = View.VISIBLE
        ivHead.visibility = View.VISIBLE
        lavLike.visibility = View.VISIBLE
        tvLikeNum.visibility = View.VISIBLE
        scanLightView.visibility = View.GONE
        tvTitleSkeleton.visibility = View.GONE
        tvTitle.setBackgroundColor(context.getColor(R.color.transparent))
        tvUserName.setBackgroundColor(context.getColor(R.color.transparent))
        // Only the first group entry is bound. If the group is null or its first entry is null,
        // the views keep the reset visibility and their old text.
        userInfoPojo.group?.get(0)?.let {
            val data = it
            if (data?.isVideo == true) {
                ivType.visibility = View.VISIBLE
                ivType.setBackgroundResource(R.drawable.ic_video_projection_thumb)
            } else if (data?.isGalleryType == true) {
                // Gallery items swap their media for galleryMedia on the shared data object, and
                // loadAvatar and the user name below read data.media, so this assignment must stay
                // above them.
                data.media = data.galleryMedia
                ivType.visibility = View.VISIBLE
                ivType.setBackgroundResource(R.drawable.ic_album_thumb)
            } else {
                ivType.visibility = View.GONE
            }
            loadAvatar(context, ivHead, data, preloadManager)
            // Stops the shimmer before loading, because the cached-bitmap path in loadThumbImage
            // never reaches ThumbLoadListener, which would otherwise stop it.
            scanLightView.stopScan()
            loadThumbImage(context, ivContent, scanLightView, data, preloadManager, position, userInfoPojo.dataType)
            if (data?.group != null) {
                tvTitle.text = resolveTitle(data)
            } else {
                tvTitle.text = ""
            }
            tvUserName.text = data?.media?.name
            tvLikeNum.text = NumberFormatUtils.formatCount(context, data.getLikeCount().toLong())
            if (data.isLiked()) {
                lavLike.setImageResource(R.drawable.double_stream_like)
            } else {
                lavLike.setImageResource(R.drawable.double_stream_unlike)
            }
            lavLike.visibility = View.VISIBLE
            // hasShowed keeps a rebind of an already shown card from reporting again; items
            // without an extraId never report.
            if (userInfoPojo.extraId != null && !hasShowed) {
                fireModelStat(userInfoPojo, triple)
            }
        }
    }

    /**
     * Uses the same badge, title and like logic as bindItem, but without an avatar, thumbnail,
     * empty-group check or stat. The caller passes the entry directly.
     */
    @Suppress("LongParameterList")
    fun bindItemWithoutPreload(
        context: Context,
        ivType: ImageView,
        tvTitle: COUITextView,
        tvUserName: TextView,
        lavLike: LottieAnimationView,
        tvLikeNum: TextView,
        data: BasePictorialData,
    ) {
        ivType.visibility = View.VISIBLE
        lavLike.visibility = View.VISIBLE
        tvLikeNum.visibility = View.VISIBLE
        tvTitle.setBackgroundColor(context.getColor(R.color.transparent))
        tvUserName.setBackgroundColor(context.getColor(R.color.transparent))
        if (data.isVideo) {
            ivType.visibility = View.VISIBLE
            ivType.setBackgroundResource(R.drawable.ic_video_projection_thumb)
        } else if (data.isGalleryType) {
            data.media = data.galleryMedia
            ivType.visibility = View.VISIBLE
            ivType.setBackgroundResource(R.drawable.ic_album_thumb)
        } else {
            ivType.visibility = View.GONE
        }
        if (data.group != null) {
            tvTitle.text = resolveTitle(data)
        } else {
            tvTitle.text = ""
        }
        tvUserName.text = data.media?.name
        tvLikeNum.text = NumberFormatUtils.formatCount(context, data.getLikeCount().toLong())
        if (data.isLiked()) {
            lavLike.setImageResource(R.drawable.double_stream_like)
        } else {
            lavLike.setImageResource(R.drawable.double_stream_unlike)
        }
        lavLike.visibility = View.VISIBLE
    }

    /**
     * Skeleton state: hides the badge, avatar, like views, title skeleton and user name row, and
     * puts the holder background on the content image.
     */
    @Suppress("LongParameterList")
    fun showPlaceholder(
        ivContent: ImageView,
        ivType: ImageView,
        ivHead: ImageView,
        llTvUsername: LinearLayout,
        scanLightView: ScanLightView,
        rlLike: TextView,
        lavLike: LottieAnimationView,
        tvTitleSkeleton: View,
        isMirror: Boolean = false,
    ) {
        ivType.visibility = View.GONE
        ivHead.visibility = View.GONE
        rlLike.visibility = View.GONE
        lavLike.visibility = View.GONE
        tvTitleSkeleton.visibility = View.GONE
        // With isMirror true, the scan light's visibility and animation are left as they were.
        if (!isMirror) {
            scanLightView.visibility = View.VISIBLE
            scanLightView.scheduleNextFrame()
        }
        // Set as a background, not as the image, so a bitmap set later by Glide or the cache draws
        // over it.
        ivContent.setBackgroundResource(R.drawable.double_stream_first_row_holder_bg)
        llTvUsername.visibility = View.GONE
    }

    private fun applyRoundedCorners(
        imageView: ImageView,
        cornerRadius: Float,
    ) {
        CommonUtil.roundImageCorners(
            imageView,
            cornerRadius,
            TAG
        )
    }

    private fun loadAvatar(
        context: Context,
        ivHead: ImageView,
        data: BasePictorialData,
        preloadManager: DoubleStreamPreloadManager?,
    ) {
        // A preloaded avatar bitmap, looked up by media id, is shown directly and no Glide request
        // is made.
        val avatarBitmap = preloadManager?.mediaBitmaps?.get(data.media?.mediaId ?: "")
        if (avatarBitmap != null) {
            ivHead.setImageBitmap(avatarBitmap)
        } else {
            // A local file is preferred when FileUtils2 reports it available. Otherwise
            // icon.toString() is loaded, and a null icon becomes the text "null".
            val avatarSource =
                if (FileUtils2.isFileAvailable(data.media?.filePath)) {
                    data.media?.filePath
                } else {
                    data.media?.icon.toString()
                }
            // Glide.with throws for a destroyed activity, so the load is skipped when the context
            // is no longer alive and the view keeps its current image.
            if (context.isContextAlive()) {
                Glide.with(context)
                    .load(avatarSource)
                    .placeholder(R.drawable.lh_ic_defaultportrait)
                    .error(R.drawable.lh_ic_defaultportrait)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .transition(TransitionOptionsFactory.defaultOptions())
                    .into(ivHead)
            }
        }
    }

    private fun loadThumbImage(
        context: Context,
        ivContent: ImageView,
        scanLightView: ScanLightView,
        data: BasePictorialData,
        preloadManager: DoubleStreamPreloadManager?,
        position: Int,
        dataType: Int,
    ) {
        // Looks up the detail preload service by route. If the lookup fails, the error is logged
        // and v is null, so both thumbnail handoffs below are skipped.
        val v: IDetailPreloadServiceV10? =
            try {
                ReadyGate.awaitInstance()
                    .b("/detailShare/detailPreloadV10")
                    .navigation() as? IDetailPreloadServiceV10
            } catch (t: Exception) {
                PictorialLog.logError(TAG, "[setThumbImage] failed to get preloadService: " + t.message)
                null
            }
        // 最多等待 30ms，让预加载缩略图的线程先释放锁
        if (position == 0 || position == 1) {
            val lock = preloadManager?.firstThumbLock
            if (lock?.tryLock(30, TimeUnit.MILLISECONDS) == true) {
                preloadManager?.firstThumbLock?.unlock()
            }
        }
        if (position == 2 || position == 3) {
            val lock = preloadManager?.secondThumbLock
            if (lock?.tryLock(30, TimeUnit.MILLISECONDS) == true) {
                preloadManager?.secondThumbLock?.unlock()
            }
        }

        // remove takes the bitmap out of the cache, so each preloaded thumbnail serves only one
        // bind and later binds of the same image go through Glide.
        val bitmap = preloadManager?.thumbBitmaps?.remove(data.imageId)
        if (bitmap != null) {
            if (data.isNormalDataCanPreloadThumbBitmap()) {
                PictorialLog.logDebug(
                    TAG,
                    "[setThumbImage] imageId: ${data.imageId}, $position use cache bitmap, thumbUrl bitmap stored successfully"
                )
                // Here the service gets the same bitmap object that is set on the view, not a copy
                // as in ThumbLoadListener.
                v?.putThumbImage(data.imageId, bitmap)
            }
            ivContent.setImageBitmap(bitmap)
            applyRoundedCorners(
                ivContent,
                context.resources.getDimensionPixelOffset(R.dimen.double_stream_thumb_image_radius)
                    .toFloat()
            )
        } else {
            // Returning here leaves ivContent and the shimmer as they were.
            if (!context.isContextAlive()) {
                return
            }

            // For dataType 4, videos use videoCoverUrl4DoubleStream and other items use the local
            // path, then downloadUrl, then thumbUrl. Every other type uses thumbPath, then
            // thumbUrl, then downloadUrl, so the larger image is preferred only for type 4.
            val url =
                when (dataType) {
                    4 -> {
                        if (data.isVideo) {
                            data.videoCoverUrl4DoubleStream
                        } else {
                            if (FileUtils2.isFileAvailable(data.path)) {
                                data.path
                            } else {
                                data.downloadUrl ?: data.thumbUrl
                            }
                        }
                    }

                    else -> {
                        if (FileUtils2.isFileAvailable(data.thumbPath)) {
                            data.thumbPath
                        } else {
                            data.thumbUrl ?: data.downloadUrl
                        }
                    }
                }

            PictorialLog.logInfo(
                TAG,
                "[setThumbImage] imageId: ${data.imageId}, url: $url"
            )

            // DATA caches only the fetched source on disk, and the transformation rounds only the
            // top corners. The listener stops the shimmer on success.
            Glide.with(context)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .load(url)
                .apply(
                    RequestOptions().transform(
                        RoundedCornersTransformation(
                            context.resources.getDimensionPixelOffset(
                                R.dimen.double_stream_thumb_image_radius
                            ),
                            0,
                            RoundedCornersTransformation.CornerType.TOP
                        )
                    )
                )
                .placeholder(R.drawable.double_stream_first_row_holder_bg)
                .error(R.drawable.double_stream_first_row_holder_bg)
                .listener(ThumbLoadListener(scanLightView, url, data, v))
                .into(ivContent)

            // Rounds the view itself with the same radius right after the load starts, as the
            // cached path does.
            applyRoundedCorners(
                ivContent,
                context.resources.getDimensionPixelOffset(R.dimen.double_stream_thumb_image_radius)
                    .toFloat()
            )
        }
    }

    /**
     * Both callbacks return false, so Glide still sets the bitmap or the error drawable on the
     * target itself.
     */
    private class ThumbLoadListener(
        private val scanLightView: ScanLightView,
        private val url: String?,
        private val data: BasePictorialData,
        private val v: IDetailPreloadServiceV10?,
    ) : RequestListener<Bitmap> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Bitmap>,
            isFirstResource: Boolean,
        ): Boolean {
            // On failure the scan light is not stopped here, so it keeps the state it had.
            PictorialLog.logInfo(TAG, "[setThumbImage] imageId: ${data.imageId}, error: ${e?.message}")
            return false // 返回 false 继续往 target 传递错误事件
        }

        override fun onResourceReady(
            resource: Bitmap,
            model: Any,
            target: Target<Bitmap>?,
            dataSource: DataSource,
            isFirstResource: Boolean,
        ): Boolean {
            scanLightView.stopScan()
            // A copy is stored only when the request loaded the remote thumbUrl, so local paths,
            // download URLs and video covers are not stored.
            if (resource != null && url == data.thumbUrl) {
                // store a copy of the thumbnail bitmap in the detail preload service
                if (url?.isNotEmpty() == true && data.isNormalDataCanPreloadThumbBitmap()) {
                    // The key falls back to groupId when imageId is empty; if both are empty,
                    // nothing is stored.
                    var imageId: String = data.imageId
                    if (imageId.isEmpty()) {
                        imageId = data.groupId
                    }
                    if (imageId.isNotEmpty()) {
                        // A bitmap whose config is null is not copied. The copy is immutable and
                        // separate from the resource, which Glide may reuse once the view lets go
                        // of it.
                        resource.config?.let {
                            val copiedBitmap: Bitmap = resource.copy(it, false)
                            v?.putThumbImage(imageId, copiedBitmap)
                            PictorialLog.logDebug(
                                TAG,
                                "[setThumbImage] thumbUrl bitmap stored successfully imageId: $imageId, url: $url"
                            )
                        }
                    }
                }
            }
            PictorialLog.logInfo(TAG, "[setThumbImage] imageId: ${data.imageId}, success")
            return false
        }
    }
}
