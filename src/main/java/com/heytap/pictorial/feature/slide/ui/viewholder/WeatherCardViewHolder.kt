/*
 * Drives one slide-page card that shows weather: a background and mask, a rounded center image
 * loaded through Glide, temperature and location texts, and a WeatherTextureView effect. bindData
 * is the entry point. It draws the front background, then either reuses a first-page bitmap
 * preloaded by the data manager or starts loadCenterImage, then binds the mask, texts and stats.
 * Glide callbacks decide whether the loaded bitmap feeds the weather effect or the plain center
 * image, and they toggle the shared progress and error views. Page and view lifecycle overrides
 * pause or resume the effect, and release views and Glide requests on recycle or destroy.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.Target
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.stat.ScenesUtil
import com.heytap.pictorial.common_ui.transform.RoundedCornersTransformation
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.utils.CharSequenceUtils
import com.heytap.pictorial.common_ui.utils.CommonUtil
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.SlidePictorialUtil
import com.heytap.pictorial.common_ui.utils.ToastUtil
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.feature.slide.stat.WeatherBarStatReporter
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.LargeImageVHAgent
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.ErrorReporter
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.ViewClickHelper
import app.slide5.SlidePage
import support.isContextAlive
import com.oplus.weathereffect.WeatherTextureView
import com.oplus.weathereffect.WindLevel
import java.io.File
import kotlin.Lazy
import kotlin.Pair
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Holder for the weather card item; itemView is used for all view lookups, and myReferer seeds
 * statPageId, which openDetailPage sends as the page id.
 */
internal class WeatherCardViewHolder(
    binding: SlideItemBinding,
    val itemView: View,
    viewLifecycleOwner: LifecycleOwner,
    val commonSuits: SlidePage,
    val myReferer: String,
) : BaseViewHolder(binding, viewLifecycleOwner, commonSuits) {
    private val logTag: String = "WeatherCardViewHolder"

    /**
     * Wraps the center click so rapid repeated taps are throttled rather than each opening the
     * detail page.
     */
    private val touchGuard = ViewClickHelper()

    /**
     * Resolved from the router path only on first use, which is the first openDetailPage call, so
     * binding a card never waits on ReadyGate.
     */
    private val detailServiceLazy: Lazy<IDetailService> = lazy {
        ReadyGate.awaitInstance().build("/detail/service")
            .navigation() as IDetailService
    }
    private val detailService: IDetailService
        get() = detailServiceLazy.value


    /**
     * Nullable because findViewById returns null when the layout lacks an id; every use goes
     * through a safe call.
     */
    private var weatherRootBg: FrameLayout? = null
    private var imagesScrollView: FrameLayout? = null
    private var weatherBgView: ImageView? = null
    private var weatherFrontBgView: ImageView? = null
    private var weatherCenterLayout: FrameLayout? = null
    private var centerImageView: ImageView? = null
    private var centerMaskView: ImageView? = null
    private var highTemperatureView: TextView? = null
    private var lowTemperatureView: TextView? = null
    private var locationView: TextView? = null
    private var timeView: TextView? = null
    private var nameView: TextView? = null
    private var contentView2: TextView? = null
    private var titleView: TextView? = null
    private var progressView: View? = null

    private var slideArrowView: ImageView? = null

    /**
     * Created in bindViews and never inflated from XML; releaseResources detaches it from whatever
     * parent it was given before calling F() on it.
     */
    private var weatherTextureView: WeatherTextureView? = null

    /**
     * Set true once a load has begun for the bound data; reloadImageIfNeeded skips reloading while
     * it is true, and only onCleanup resets it.
     */
    private var bitmapLoading: Boolean = false

    override var statPageId: String = myReferer

    /**
     * Views must be looked up before listeners are bound, since bindClickListeners uses
     * weatherCenterLayout and weatherFrontBgView.
     */
    init {
        bindViews()
        bindClickListeners()
    }

    /** 记录浏览页统计信息 */
    private fun recordSlideStat() {
        // Must run first so getSourceInfo() returns an object whose position and click type can be
        // filled in.
        ensureSourceInfo()
        this.getSourceInfo().position = absoluteAdapterPosition
        getSourceInfo().clickType =
            ScenesUtil.mapClickType(
                dataManager.getScene()
            )
    }

    private fun bindClickListeners() {
        // If the center container is missing, neither the tap nor the long-press handler is
        // installed on it; the front background still gets its long press below.
        weatherCenterLayout?.let { centerContainer ->
            val helper = TouchFeedbackHelper(true)
            helper.setupTouchFeedback(centerContainer)
            // A tap opens the detail page first, then reports the click scene, but only when data
            // has been bound.
            touchGuard.setThrottledClickListeners({
                openDetailPage()
                // 52: click scene of the weather card center area
                val clickSceneSeq = ClickSceneSeq(52, ClickSceneSeq.createSequenceId())
                data?.let { reportClickScene(it, clickSceneSeq) }
            }, centerContainer)
            // Returning true consumes the long press, so the throttled click does not also fire
            // after it.
            centerContainer.setOnLongClickListener {
                handleLongPressTouch(null)
                true
            }
        }
        weatherFrontBgView?.setOnLongClickListener {
            handleLongPressTouch(null)
            true
        }
    }

    /** 初始化控件 */
    private fun bindViews() {
        weatherRootBg = itemView.findViewById(R.id.fl_weather_root_bg)
        imagesScrollView = itemView.findViewById(R.id.fl_images_scroll_view)
        weatherBgView = itemView.findViewById(R.id.iv_weather_bg)
        weatherFrontBgView = itemView.findViewById(R.id.iv_weather_front_bg)
        weatherCenterLayout = itemView.findViewById(R.id.fl_weather_center)
        centerImageView = itemView.findViewById(R.id.iv_weather_center_image)
        centerMaskView = itemView.findViewById(R.id.iv_weather_center_mask)
        highTemperatureView = itemView.findViewById(R.id.tv_weather_temperature_high)
        lowTemperatureView = itemView.findViewById(R.id.tv_weather_temperature_low)
        locationView = itemView.findViewById(R.id.tv_weather_location)
        timeView = itemView.findViewById(R.id.tv_weather_time)
        nameView = itemView.findViewById(R.id.tv_weather_name)
        contentView2 = itemView.findViewById(R.id.tv_weather_content)
        titleView = itemView.findViewById(R.id.tv_weather_title)
        progressView = itemView.findViewById(R.id.slide_item_progress_include)
        slideArrowView = itemView.findViewById(R.id.iv_weather_slide_arrow)

        // Uses the holder's context; the view has no layout parent until
        // initWeatherAnimationBitmap attaches it.
        weatherTextureView = WeatherTextureView(context)

        // 适配小屏
        if(itemView.resources.configuration.densityDpi <= 320) {
            weatherCenterLayout?.let {
                (it.layoutParams as? FrameLayout.LayoutParams)?.let { params ->
                    params.topMargin = itemView.resources.getDimensionPixelOffset(R.dimen.weather_card_center_margin_top) - DensityUtils2.dpToPx(itemView.context, 10F)
                    weatherCenterLayout?.layoutParams = params
                }
            }

            titleView?.let {
                (it.layoutParams as? FrameLayout.LayoutParams)?.let { params ->
                    params.bottomMargin =  itemView.resources.getDimensionPixelOffset(R.dimen.weather_card_title_margin_bottom) - DensityUtils2.dpToPx(itemView.context, 10F)
                    titleView?.layoutParams = params
                }
            }
            slideArrowView?.let {
                (it.layoutParams as? FrameLayout.LayoutParams)?.let { params ->
                    params.bottomMargin =  itemView.resources.getDimensionPixelOffset(R.dimen.weather_card_arrow_margin_bottom) - DensityUtils2.dpToPx(itemView.context, 10F)
                    slideArrowView?.layoutParams = params
                }
            }
        }
    }

    /** 释放资源 */
    private fun releaseResources() {
        // The texture view is removed from its parent before release, so a recycled holder does
        // not leave a stale effect view in the scroll container.
        if (null != weatherTextureView && null != weatherTextureView!!.parent) {
            val parent =
                weatherTextureView!!.parent as ViewGroup
            parent.removeView(weatherTextureView)
        }
        weatherTextureView?.F()

        weatherBgView?.background = null
        centerMaskView?.background = null
        weatherFrontBgView?.setImageDrawable(null)
        // Also clears the Glide request on the center image, which stops a late onResourceReady
        // from writing into a recycled view.
        safelyReleaseImageResources()
    }

    /** 检查是否使用预加载的Bitmap */
    private fun tryShowPreloadBitmap(data: BasePictorialData): Boolean {
        // Applies only when no first-page image id is recorded, or when this card is that first
        // page; other cards fall through and return false.
        if (dataManager.firstPageInfo.imageId == null || data.imageId == dataManager.firstPageInfo.imageId) {
            var firstBitmap: Bitmap? = dataManager.firstPageInfo.bitmap
            if (firstBitmap == null) {
                val beginTime = System.currentTimeMillis()
                PictorialLog.logInfo(
                    logTag,
                    "[setFirstPageBitmap] lock is " + dataManager.firstPageInfo.lock?.isLocked
                )
                // Locking and then unlocking at once blocks this thread until the thread that
                // holds the lock releases it, so the preloaded bitmap is either finished or
                // abandoned before it is read.
                if (dataManager.firstPageInfo.lock?.isLocked == true) {
                    dataManager.firstPageInfo.lock?.lock()
                    dataManager.firstPageInfo.lock?.unlock()
                }
                // Re-checks the id after waiting, because the first-page info may have been filled
                // for a different image while this thread was blocked.
                firstBitmap = if (data.imageId == dataManager.firstPageInfo.imageId) {
                    dataManager.firstPageInfo.bitmap
                } else {
                    null
                }

                PictorialLog.logInfo(
                    logTag, "[setFirstPageBitmap] lock time " + (System.currentTimeMillis() - beginTime)
                            + ", imageId: " + dataManager.firstPageInfo.imageId
                            + " firstBitmap: " + firstBitmap
                )
            }
            // A recycled bitmap cannot be drawn, so in that case the method returns false and the
            // caller falls back to a network or disk load.
            if (firstBitmap != null && !firstBitmap.isRecycled) {
                PictorialLog.logInfo(
                    logTag,
                    "[setFirstPageBitmap] imageId: " + data.imageId + " use preload bitmap"
                )
                setWeatherBackground(firstBitmap, data)
                // The bitmap is handed off once: clearing it stops a later bind from reusing a
                // bitmap that this card now owns.
                dataManager.firstPageInfo.bitmap = null
                return true
            }
        }
        return false
    }

    /** 绑定天气文本信息 */
    private fun bindWeatherTexts(data: BasePictorialData) {
        WeatherCardHelper.applyWeatherTexts(highTemperatureView, lowTemperatureView, locationView, timeView, nameView, contentView2, titleView, data)
    }

    /** 设置天气背景 */
    private fun setWeatherBackground(bitmap: Bitmap?, data: BasePictorialData, isStillPicture: Boolean = true) {
        PictorialLog.logInfo(
            logTag, "[setWeatherBg] isStillPicture:" + isStillPicture
                    + ", isBitmapRecycled:" + bitmap?.isRecycled
        )
        // Looks up the card's weatherName in WeatherCardHelper.weatherLevels; a missing card, a
        // missing name or an unknown name all fall back to level 0 with WindLevel.LIGHT.
        val value = data.group?.jsonData?.operationCardData?.weatherCard?.let { weatherCard ->
            WeatherCardHelper.weatherLevels[weatherCard.weatherName.orEmpty()]
        } ?: Pair(0, WindLevel.LIGHT)
        // Levels 2 through 8 inclusive hide the static center image and route the bitmap into the
        // texture effect; level 0, level 1 and anything above 8 take the else branch.
        if (value.first in 2..8) {
            centerImageView?.visibility = View.GONE
            WeatherCardHelper.initWeatherAnimationBitmap(
                bitmap, weatherTextureView, imagesScrollView
            )
            WeatherCardHelper.updateEffect(
                weatherTextureView, value.first, value.second
            )
        } else {
            // Only the preload path shows the bitmap directly; Glide results pass false because
            // the target has already put the bitmap into the image view.
            if (isStillPicture && bitmap != null) {
                centerImageView?.visibility = View.VISIBLE
                centerImageView?.setImageBitmap(bitmap)
            }
        }
    }

    /**
     * Glide target for the center image; it shares the showLoading and startTime boxes with
     * loadCenterImage's listener, so both sides see the same flag and timestamp.
     */
    @SuppressLint("CheckResult")
    private class WeatherImageTarget(
        view: ImageView,
        private val showLoading: Ref.BooleanRef,
        private val holder: WeatherCardViewHolder,
        private val data: BasePictorialData,
        private val startTime: Ref.LongRef,
    ) : BitmapImageViewTarget(view) {
        /**
         * Hides the progress view only when this load had shown it, so a load that skipped the
         * spinner never touches it.
         */
        override fun setResource(resource: Bitmap?) {
            super.setResource(resource)
            if (showLoading.element) {
                holder.setProgressVisible(false)
            }
        }

        override fun onDestroy() {
            super.onDestroy()
            PictorialLog.logDebug(
                holder.logTag,
                "[setWeatherCenterImage][onDestroy] " + data.imageId
            )
        }

        /**
         * Restarts the timer at the moment Glide actually begins, so the duration measured in
         * onResourceReady excludes the setup done in loadCenterImage.
         */
        override fun onLoadStarted(placeholder: Drawable?) {
            super.onLoadStarted(placeholder)
            holder.showErrorView(false, data)
            startTime.element = System.currentTimeMillis()
            SlidePictorialUtil.recordLoadStage(0, UniqueImageKey.createImageKey(data))
            PictorialLog.logDebug(
                holder.logTag,
                "[setWeatherCenterImage][onLoadStarted] " + data.imageId
            )
        }
    }

    /**
     * Skips a destroyed context, because Glide.with on a finished Activity throws; any other
     * exception from clearing is swallowed.
     */
    private fun safelyReleaseImageResources() {
        centerImageView?.let { imageView ->
            if (imageView.context.isContextAlive()) {
                try {
                    imageView.setImageDrawable(null)
                    Glide.with(imageView.context).clear(imageView)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * 加载天气中心图
     * @param picData 数据源
     */
    @SuppressLint("CheckResult")
    fun loadCenterImage(picData: BasePictorialData) {
        // Set before the early returns below, so a card with no center view or a dead context
        // still counts as loading.
        bitmapLoading = true
        val context: Context = itemView.context
        val imageView = centerImageView ?: return
        if (!context.isContextAlive()) return

        PictorialLog.logInfo(logTag,
            "[setWeatherCenterImage] imageId: ${picData.imageId}, url: ${picData.urlWithScenes}")

        viewHolder.coverView?.isVisible = false
        showErrorView(false, picData)
        setProgressVisible(false)
        val glideRequestManager = Glide.with(context)
        // Ref boxes let the anonymous listener and WeatherImageTarget read values that this method
        // changes after the objects are built.
        val startTime = Ref.LongRef()
        startTime.element = System.currentTimeMillis()
        val showLoading = Ref.BooleanRef()
        showLoading.element = true
        val urlRef = Ref.ObjectRef<String?>()
        val glidePath = picData.path
        val builder: RequestBuilder<Bitmap>

        // A usable local file is loaded directly with no spinner, but realtime data always goes
        // through the URL branch even when a file exists.
        if (FileUtils3.isFileAvailable(glidePath) && !picData.isRealtimeData) {
            PictorialLog.logDebug(logTag, "[setWeatherCenterImage] picData: " + picData.toSimpleString())
            builder = glideRequestManager.asBitmap().load(glidePath)
            urlRef.element = glidePath
            PictorialLog.logDebug(
                logTag, "[setWeatherCenterImage] builder url: "
                        + glidePath + " imageId: " + picData.imageId + " groupId: " + picData.groupId
            )
            showLoading.element = false
        } else {
            var isExistLocalFile = false
            val downloadUrl = picData.urlWithScenes

            var glideDownPath: String? = null
            if (downloadUrl != null) {
                // Rebuilds the path of Glide's disk-cache file for this URL under the app cache
                // directory; a hit loads that file instead of the URL and skips the spinner.
                val glideCachePath = LargeImageVHAgent.getDiskCacheKey(context, downloadUrl)
                val cachePath = (context.getCacheDir().getPath()
                        + File.separator + "image_manager_disk_cache"
                        + File.separator + glideCachePath)
                isExistLocalFile = FileUtils3.isFileAvailable(cachePath)
                if (!isExistLocalFile) {
                    PictorialLog.logInfo(logTag, ("[setWeatherCenterImage] imageId: "
                            + picData.imageId + " glidePath: "
                            + cachePath) + " isExistLocalFile: " + isExistLocalFile)
                    showLoading.element = true
                } else {
                    showLoading.element = false
                    glideDownPath = cachePath
                }
            }
            // When the first page is already being loaded for this image, the spinner is
            // suppressed even on a cache miss.
            if (dataManager.firstPageInfo.loadingImageId == picData.imageId) {
                showLoading.element = false
            }
            // Falls back to the URL when there is no cached path, including the case where
            // urlWithScenes is null, in which Glide's load fails and onLoadFailed runs.
            builder = glideRequestManager.asBitmap()
                .load(if ((glideDownPath.isNullOrEmpty())) picData.urlWithScenes else glideDownPath)
            urlRef.element = picData.urlWithScenes
            PictorialLog.logDebug(logTag, ("[setWeatherCenterImage] builder downloadUrl: "
                    + picData.urlWithScenes) + " imageId: " + picData.imageId
                    + " groupId: " + picData.groupId + " isExistLocalFile: " + isExistLocalFile
                    + " needShowLoading: " + showLoading.element)
            val thumbUrl = picData.thumbUrlWithScenes
            // A thumbnail is requested only when the full image is not on disk, so a cache hit
            // never spends a second request.
            if (!thumbUrl.isNullOrEmpty() && !isExistLocalFile) {
                val thumbDiskKey = LargeImageVHAgent.getDiskCacheKey(context, thumbUrl, true)
                val thumbPath = context.getCacheDir().getPath()+ File.separator +
                        "image_manager_disk_cache" + File.separator + thumbDiskKey
                val isThumbExistLocalFile = FileUtils3.isFileAvailable(thumbPath)
                // The thumbnail listener returns false so Glide still delivers the thumbnail to
                // the target, and its success clears the shared loading state before the full
                // image arrives.
                builder.thumbnail(
                    Glide.with(context).asBitmap()
                        .load(if (isThumbExistLocalFile) thumbPath else picData.thumbUrlWithScenes)
                        .listener(object : RequestListener<Bitmap> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Bitmap>,
                                isFirstResource: Boolean,
                            ): Boolean {
                                return false
                            }

                            override fun onResourceReady(
                                resource: Bitmap,
                                model: Any,
                                target: Target<Bitmap>,
                                dataSource: DataSource,
                                isFirstResource: Boolean,
                            ): Boolean {
                                dataManager.imageLoadState?.setLoading(false)
                                return false
                            }
                        }))
                PictorialLog.logDebug(logTag, ("[setWeatherCenterImage] builder thumbUrl: "
                        + picData.thumbUrlWithScenes) + " imageId: " + picData.imageId
                        + " groupId: " + picData.groupId)
            }
        }
        // Each result is center-cropped and then given 16dp rounded corners on every side; the
        // order matters, because rounding before cropping would cut the corners away.
        val options = RequestOptions().transform(
            CenterCrop(),
            RoundedCornersTransformation(
                DensityUtils2.dpToPx(context,
                    16F),
                0,
                RoundedCornersTransformation.CornerType.ALL
            )
        )

        // The spinner is shown only after all branches have settled the flag, so a cache hit or a
        // first-page match never flashes it.
        if (showLoading.element) {
            setProgressVisible(true)
        }
        // Caches both source and transformed data, so a later bind can hit the disk-cache path
        // checked above.
        builder.priority(Priority.IMMEDIATE)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(options)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean,
                ): Boolean {
                    PictorialLog.logDebug(
                        logTag, "[setWeatherCenterImage][onLoadFailed] e: "
                                + (e?.message)
                    )
                    // Clears the shared loading state on failure too, so a failed card does not
                    // leave the loading flag stuck on.
                    dataManager.imageLoadState?.setLoading(false)
                    if (showLoading.element) {
                        setProgressVisible(false)
                    }

                    // For a URL containing "avif", the query is dropped and written back to
                    // picData, so a retry from the reload button asks for the bare URL; for
                    // example, "a.jpg?fmt=avif" becomes "a.jpg".
                    if (!CharSequenceUtils.isEmpty(urlRef.element)) {
                        if (urlRef.element!!.contains("avif")) {
                            val strs = urlRef.element!!.split("?")
                            if (strs.isNotEmpty()) {
                                picData.setUrlWithScenes(strs[0])
                                PictorialLog.logDebug(logTag, "[setWeatherCenterImage] avif load error  new url : ${picData.urlWithScenes} ${urlRef.element}")
                            }

                        }
                    }

                    // Shows the error view with a reload handler bound to this same picData, which
                    // calls loadCenterImage again.
                    showErrorView(true, picData)
                    ErrorReporter.report(logTag + " load image failed"
                            + " downloadUrl: " + picData.urlWithScenes + ", thumbUrl: " + picData.thumbUrlWithScenes, e)
                    LargeImageVHAgent.recordImageLoadDuration(picData.isRealtimeData, -1L)
                    LargeImageVHAgent.recordAvifUrl(urlRef.element)
                    viewHolder.coverView?.isVisible = false
                    SlidePictorialUtil.recordLoadFailure(1, UniqueImageKey.createImageKey(picData), true)
                    // Stores status 0 for this image id in the data manager's status store.
                    dataManager.imageStatusStore
                        ?.putStatus(picData.imageId, 0)
                    // Returning false lets Glide go on to notify the target's failure callbacks.
                    return false
                }

                // Runs before the target's setResource, so the duration here is measured from the
                // timestamp reset in onLoadStarted.
                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    dataManager.imageLoadState?.setLoading(false)
                    if (showLoading.element) {
                        setProgressVisible(false)
                    }
                    SlidePictorialUtil.recordLoadStage(1, UniqueImageKey.createImageKey(picData))
                    showErrorView(false, picData)
                    val spanTime: Long = System.currentTimeMillis() - startTime.element
                    LargeImageVHAgent.recordImageLoadDuration(picData.isRealtimeData, spanTime)
                    // Passing false stops setWeatherBackground from setting the image again, since
                    // the target already shows the bitmap; only the effect branch uses it here.
                    setWeatherBackground(resource, picData, false)
                    PictorialLog.logDebug(
                        logTag, ("[setWeatherCenterImage][onResourceReady] " + picData.imageId).toString() + ", cost:" + spanTime + "ms" + " realtime:" + picData.isRealtimeData
                    )
                    return false
                }
            })
            .into(
                WeatherImageTarget(
                    imageView,
                    showLoading,
                    this,
                    picData,
                    startTime
                )
            )
    }

    private fun bindCenterMask(data: BasePictorialData) {
        centerMaskView?.let { WeatherCardHelper.setWeatherCenterMask(it, data) }
    }

    // 设置天气前景背景
    private fun bindFrontBackground(data: BasePictorialData) {
        weatherBgView?.setBackgroundResource(R.drawable.ic_weather_background)
        weatherFrontBgView?.let { WeatherCardHelper.setWeatherMask(it, data) }
    }

    /**
     * Rebinds the image, mask and front background only when no load has begun since the last
     * onCleanup.
     */
    override fun reloadImageIfNeeded() {
        if (!bitmapLoading) {
            data?.let {
                loadCenterImage(it.data)
                bindCenterMask(it.data)
                bindFrontBackground(it.data)
            }
        }
    }

    /**
     * The effect is paused before the base class handles the leave, and resumed in onPageSelected,
     * so only the selected page keeps its effect running.
     */
    override fun onPageLeave() {
        PictorialLog.logDebug(logTag, "[onPageLeave]")
        pauseWeatherEffect()
        super.onPageLeave()
    }

    /**
     * Resumes the effect before the base class handles selection, mirroring onPageLeave.
     */
    override fun onPageSelected(callbackDisLike: Boolean) {
        PictorialLog.logDebug(logTag, "[onPageSelected]")
        startWeatherEffect()
        super.onPageSelected(callbackDisLike)
    }

    /**
     * 显示错误视图
     * @param showError 是否显示错误
     * @param picData 当前数据源
    */
    fun showErrorView(showError: Boolean, picData: BasePictorialData) {
        // Hiding never inflates the stub; it only hides a root that exists already.
        if (!showError) {
            if (viewHolder.errorStub?.isInflated == true) {
                viewHolder.errorStub?.root?.isVisible = false
            }
            return
        }

        // The error layout is inflated lazily, only the first time an error has to be shown.
        if (!viewHolder.errorStub.let { it?.isInflated == true }) {
            viewHolder.errorStub?.viewStub?.inflate()
        }

        val errorView = viewHolder.errorStub?.root
        errorView?.isVisible = true
        val animationView = errorView?.findViewById<LottieAnimationView>(R.id.iv_slide_error)
        val errorTipView = errorView?.findViewById<TextView>(R.id.tv_slide_error_tip)
        val reloadButton =
            errorView?.findViewById<TextView>(R.id.tv_large_image_reload)
        // With a network, the button retries the load, checking the connection again at click
        // time; without one, it sends the user toward settings.
        val isNetWork = NetWorkController.getInstanceUsing().isNetworkConnected
        if (isNetWork) {
            animationView?.setAnimation(R.raw.no_network_scence)
            animationView?.playAnimation()
            errorTipView?.text = context.getString(R.string.no_loading_tip)
            reloadButton?.text = context.getString(R.string.large_image_reload_text)
            // Checks the connection again at click time, because it may have dropped since the
            // error view was shown.
            reloadButton?.setOnClickListener {
                if (NetWorkController.getInstanceUsing().isNetworkConnected
                ) {
                    loadCenterImage(picData)
                } else {
                    ToastUtil.showToastWithDuration(
                        BaseApplication.getInstance(),
                        R.string.no_network_request,
                        Toast.LENGTH_SHORT
                    )
                }
            }
        } else {
            animationView?.setAnimation(R.raw.no_network_scence)
            animationView?.playAnimation()
            errorTipView?.text = context.getString(R.string.update_network_error)
            reloadButton?.text = context.getString(R.string.slide_stream_go_setting)
            // Uses the holder's context if it is an Activity; otherwise falls back to the top
            // Activity, and does nothing when there is none.
            reloadButton?.setOnClickListener { v: View? ->
                if (context is Activity) {
                    CommonUtil.unlockScreen(context)
                } else {
                    val topActivity: Activity? = PictorialActivityManager.getInstance().topActivity

                    if (topActivity != null) {
                        CommonUtil.unlockScreen(topActivity)
                    }
                }
            }
        }
    }

    /** 设置进度可见性 */
    private fun setProgressVisible(visible: Boolean) {
        // Toggles the shared progress layout between VISIBLE and GONE, so a hidden spinner takes
        // no layout space.
        viewHolder.progressLayout?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // 开始天气特效
    private fun startWeatherEffect() {
        PictorialLog.logDebug(logTag, "[showWeatherEffect]")
        // Called from onPageSelected and onViewRestart.
        weatherTextureView?.w()
    }

    /** 上报点击场景统计信息 */
    private fun reportClickScene(dataInfo: PictorialDataInfo, clickSceneSeq: ClickSceneSeq) {
        // Only sources 0 and 4 send a report; any other source value sends nothing.
        when (getSourceInfo().source) {
            0 -> {
                WeatherBarStatReporter.reportPortraitClick(getSourceInfo(), commonSuits, dataInfo.data, clickSceneSeq)
            }

            4 -> {
                WeatherBarStatReporter.reportLandscapeClick(getSourceInfo(), dataInfo.data, clickSceneSeq)
            }
        }
    }

    /** 暂停天气特效 */
    private fun pauseWeatherEffect() {
        PictorialLog.logDebug(logTag, "[pauseWeatherEffect]")
        // Called from onPageLeave and onViewStop.
        weatherTextureView?.v()
    }

    /**
     * Casts itemView.context to Activity, so the holder must be inflated with an Activity context;
     * the extra config marks the click area as "_1".
     */
    private fun openDetailPage() {
        detailService.openDetail(
            activity = itemView.context as Activity,
            data = data?.data,
            shareItems = emptyList(),
            notifyTabPageId = "click_weather_bar",
            pageId = statPageId,
            searchKeyword = "",
            extraInfo = null,
            pvIsDay = -1,
            requestFrom = 0,
            isFromPush = false,
            isFromSearch = false,
            extraConfig = JSONObject().apply {
                put(
                    "pictorial_detail_click_area", "_1"
                )
            }.toString()
        )
    }

    /**
     * Releases only after the base class has handled the destroy.
     */
    override fun onViewDestroy(holder: SlideViewHolder<PictorialDataInfo>) {
        PictorialLog.logDebug(logTag, "[onViewDestroy]")
        super.onViewDestroy(holder)
        releaseResources()
    }

    /**
     * Recycling detaches the texture view and clears images, so a reused holder starts with no
     * previous weather.
     */
    override fun onViewRecycled(picData: BasePictorialData?) {
        PictorialLog.logDebug(logTag, "[onViewRecycled]")
        super.onViewRecycled(picData)
        releaseResources()
    }

    /**
     * Resumes the effect before delegating, as onPageSelected does.
     */
    override fun onViewRestart(
        holder: SlideViewHolder<PictorialDataInfo>,
        curPos: Int
    ) {
        PictorialLog.logDebug(logTag, "[onViewRestart]")
        startWeatherEffect()
        super.onViewRestart(holder, curPos)
    }

    /**
     * Pauses the effect before delegating, as onPageLeave does.
     */
    override fun onViewStop(
        holder: SlideViewHolder<PictorialDataInfo>,
        curPos: Int
    ) {
        PictorialLog.logDebug(logTag, "[onViewStop]")
        pauseWeatherEffect()
        super.onViewStop(holder, curPos)
    }


    /**
     * Resetting bitmapLoading here is what lets the next reloadImageIfNeeded load the image again.
     */
    override fun onCleanup() {
        bitmapLoading = false
        safelyReleaseImageResources()
        centerMaskView?.background = null
        weatherBgView?.background = null
        weatherFrontBgView?.setImageDrawable(null)
    }


    /** 绑定数据到视图 */
    fun bindData(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        data: PictorialDataInfo,
    ) {
        PictorialLog.logDebug(logTag, "[bindData]")
        // Data must be stored first, because click reporting, reloadImageIfNeeded and
        // openDetailPage all read this.data.
        this.data = data
        bindFrontBackground(data.data)

        // 若无Bitmap缓存则正常加载大图
        if (!tryShowPreloadBitmap(data.data)) {
            // Runs only when no preloaded bitmap was shown; a preload hit skips Glide entirely for
            // this bind.
            loadCenterImage(data.data)
        }
        // Marks loading as begun even on the preload path, so reloadImageIfNeeded does not start a
        // second load over the preloaded bitmap.
        bitmapLoading = true
        bindCenterMask(data.data)
        bindWeatherTexts(data.data)
        // Runs last so the stats pick up the holder's current adapter position and scene after the
        // views are bound.
        recordSlideStat()

    }
}
