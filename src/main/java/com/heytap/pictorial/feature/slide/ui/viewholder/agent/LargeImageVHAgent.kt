/*
 * Loads, shows and clears the full-screen image of one slide item, and turns touches on that image
 * into taps, double taps and long presses for its host. initLargeImage decides whether the item is
 * near enough to the current page to load. initLargeImageView then uses a preloaded first bitmap,
 * a default drawable, or setLargeImage. setLargeImage picks a local file, Glide's own disk-cache
 * file or the network URL, with an optional thumbnail, and every successful path ends in
 * applyDrawableMask to refresh the bottom mask and group info. The flags largeImageLoading,
 * released, clearedMemory and errorViewShowed are shared by these paths and reset by release,
 * onViewStop and clearImageMemory. The companion builds Glide request options and disk-cache keys
 * and appends load statistics.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.text.StaticLayout
import android.text.TextUtils
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.bridge2.AppInfoHolder
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.EmptySignature
import com.bumptech.glide.util.Util
import com.heytap.browser.tools.util.ScreenUtils
import router.ServiceRouter as PictorialRouter
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.utils.CommonUtil
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.GraphicMemoryRecycler
import com.heytap.pictorial.common_ui.utils.MarketDeepJumpTokenController
import com.heytap.pictorial.common_ui.utils.MemoryUtils
import com.heytap.pictorial.common_ui.utils.SlidePictorialUtil
import com.heytap.pictorial.common_ui.utils.ToastUtil
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.core.repo.DefaultRepository
import com.heytap.pictorial.core.utils.WindowSizeHolder
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.feature.slide.api.ISlideService
import com.heytap.pictorial.feature.slide.stat.RefererStatReporter
import com.heytap.pictorial.feature.slide.ui.anim.SlideUpAnimHelper as ImageToDetailAnimHelper
import com.heytap.pictorial.feature.slide.ui.anim.ImageToDetailAnimHelper as SlideUpAnimHelper
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideGroupViewHolder as MultiAgentViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideViewHolder
import com.heytap.pictorial.feature.slide.ui.viewmodel.SlidePreloadConfig
import com.heytap.pictorial.feature.slide.ui.viewmodel.taobao.SlideLabelHost as TaoBaoLabelListener
import com.heytap.pictorial.feature.slide.ui.viewmodel.taobao.TaoBaoPicSearchController
import com.heytap.pictorial.feature.slide.ui.widget.SlideBottomContentView
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10001.MagPicClickNotReportUnit
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.ErrorReporter
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.LightAppUtil
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.PictorialPathUtils
import com.heytap.pictorial.utils.RedBookLightUtil
import com.heytap.pictorial.utils.WallpaperRequestOptions
import com.heytap.pictorial.utils.getDisplayPath
import config.FeatureConfig
import lifecycle.ContextChecker
import device.DeviceState
import imagemask.ImgMaskAgent
import imagemask.OverlayDrawableFactory
import io.reactivex.Single
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.Callable
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler
import kotlinx.coroutines.withContext

/**
 * State is per item: the host supplies the views (itemBinding), the bound data (host.info) and the
 * presenter, and this agent keeps only loading flags and cached view lookups between calls.
 */
class LargeImageVHAgent(val host: AgentHost) : DataBindable {
    /**
     * Assigned from host.context in init. Several methods cast it to BaseActivity or Activity, so
     * the host context has to be one of those for those paths to run.
     */
    val context: Context
    val viewHelper = host.itemBinding()
    private val slidePresenter = host.slidePresenter()
    private var bottomContentView: SlideBottomContentView? = null
    /**
     * Read for the scroll state, the current position and the touch-down time; the double-tap time
     * is written through host.commonData() directly.
     */
    val positionTracker = host.commonData()
    private val overlayDrawableFactory = OverlayDrawableFactory(slidePresenter)
    private val slideService: ISlideService = PictorialRouter.getInstance().build("/slide/service")
        .navigation() as ISlideService

    /**
     * Created lazily on the main looper the first time resetFirstBitmap runs.
     */
    private var uiHandler: Handler? = null

    /**
     * Written only by updateErrorView; the touch listener logs while it is true but still forwards
     * every event to the gesture detector.
     */
    private var errorViewShowed = false

    /**
     * Becomes true once a load is decided in initLargeImage or initLargeImageView. It turns false
     * on release, on clearImageMemory, and in onViewStop for items that are not at the current
     * position.
     */
    var largeImageLoading = false
        private set

    /**
     * Cache filled by getClickEndThreshold and moved by onDetailScroll. initLargeImageView nulls
     * it so each new binding looks the container up again.
     */
    private var bottomContainer: ViewGroup? = null

    /**
     * Built by initViewAgents or lazily by updateTopBar with viewHelper; used for the top-level
     * drag updates.
     */
    private var topAgent: SlideUpAnimHelper? = null

    /**
     * Built without viewHelper; updateTopBar hands viewHelper to it on every drag update instead.
     */
    private var childAgent: SlideUpAnimHelper? = null

    var largeImageHelper: ImageToDetailAnimHelper? = null

    /**
     * Bitmap preloaded for the first image, taken from firstImageInfo when this item's imageId
     * matches preloadImageId. resetFirstBitmap and release drop this reference.
     */
    private var firstBitmap: Bitmap? = null
    /**
     * Id of the image last shown at the enter position or from the preloaded bitmap.
     * initLargeImageView uses it to skip reloading an item that is entered again.
     */
    private var lastImageId: String? = null
    private var taoBaoListener: TaoBaoLabelListener? = null
    /**
     * Set by onViewStop and consumed by onViewRestart, so the restart work runs once per stop.
     */
    private var isOnStop: Boolean = false
    /**
     * Set by release and cleared again by initLargeImage; retryLoadWebp checks it so no retry
     * starts after release.
     */
    internal var released: Boolean = false
    /**
     * Set by clearImageMemory and cleared when initLargeImageView binds again; hasLoaded and
     * isClearedMemory read it.
     */
    private var clearedMemory: Boolean = false
    private var imageLoadCallback: ImageLoadCallback? = null
    /**
     * Exposed for callers; the touch listener installed in initLargeImageView feeds only
     * doubleTapDetector.
     */
    val singleTapDetector : GestureDetector

    val doubleTapDetector : GestureDetector

    /**
     * Time of the last long press passed to the host; used for the 2000 ms throttle in
     * onLongPress.
     */
    private var lastLongPressTime = 0L

    init {
        context = host.context
        singleTapDetector = GestureDetector(context,  object: GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
                PictorialLog.i(TAG, "singleDetector, [onSingleTapConfirmed] event=${event.action} ")
                // A confirmed single tap passes true, so isSingleTap may open a link; if
                // handleSingleTap declines, the superclass default (false) is returned.
                return handleSingleTap(event, true) || super.onSingleTapConfirmed(event)
            }

            override fun onSingleTapUp(event: MotionEvent): Boolean {
                PictorialLog.i(TAG, "singleDetector, [onSingleTapUp] event=${event.action} ")
                // Tap-up passes false, so the same hit test runs and reports a hit without opening
                // anything.
                return handleSingleTap(event, false) || super.onSingleTapUp(event)
            }
        })
        // This detector gets the image's touch events. Because SimpleOnGestureListener also
        // implements the double-tap callbacks, onSingleTapConfirmed here fires only after the
        // double-tap timeout passes without a second tap.
        doubleTapDetector = GestureDetector(context,  object: GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                val event = e.action
                val data = currentData()
                PictorialLog.i(TAG, "[onDoubleTap] ,event=$event,data: ${data?.toMinString()}")
                // The stored time lets handleSingleTap swallow any tap that arrives within 800 ms
                // after this double tap.
                host.commonData().updateLastDoubleTapTime(System.currentTimeMillis())
                // SimpleOnGestureListener.onDoubleTap returns false, so host.onDoubleTap always
                // runs and its answer becomes the result.
                return super.onDoubleTap(e) || host.onDoubleTap(e)
            }

            override fun onLongPress(e: MotionEvent) {
                PictorialLog.i(TAG, "[onLongPress] event=${e.action} ")
                // Presses in the bottom quarter of the screen are ignored, and presses are
                // throttled to one every 2000 ms. Example: a press at t=10000 is handled, one at
                // 11500 is skipped, and one at 12100 is handled.
                if (!isBottomViewTouch(e) && System.currentTimeMillis() - lastLongPressTime >= 2000L) {
                    val view = getLargeImageView()
                    // Stops the parent views from intercepting the rest of this gesture, so a
                    // following move does not cancel the long-press handling.
                    view?.parent?.requestDisallowInterceptTouchEvent(true)
                    host.onLongPress(e)
                    lastLongPressTime = System.currentTimeMillis()
                }
            }

            override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
                PictorialLog.i(TAG, "[onSingleTapConfirmed] event=${event.action} ")
                return handleSingleTap(event, true) || super.onSingleTapConfirmed(event)
            }

            override fun onSingleTapUp(event: MotionEvent): Boolean {
                PictorialLog.i(TAG, "[onSingleTapUp] event=${event.action} ")
                return handleSingleTap(event, false) || super.onSingleTapUp(event)
            }
        })
    }

    /**
     * Always re-reads host.info, so callers see the host's current binding rather than a copy
     * taken at init.
     */
    internal fun currentData(): BasePictorialData? {
        return host.info
    }

    /**
     * Clears the shown labels, unregisters under the host's current imageId, and drops the
     * listener so the next registerTaoBaoLabelListener creates a fresh LabelController.
     */
    fun unregisterTaoBaoLabelListener() {
        taoBaoListener?.clearLabels()
        slidePresenter.taoBaoController()?.unregisterLabelListener(host.info?.imageId)
        taoBaoListener = null
    }

    /**
     * Does nothing when the host has no data bound.
     */
    fun registerTaoBaoLabelIfNeeded() {
        val data = currentData()
        if (data != null) {
            registerTaoBaoLabelListener(data)
        }
    }

    /**
     * Adds two preview buttons over the image mask; each call adds another pair. It is only called
     * from initLargeImageView, in debug mode, for isRedBook() data.
     */
    private fun addViewModeButtons() {
        val imageMaskContainer = viewHelper.imageMaskContainer() ?: return
        // mirror image button
        TextView(imageMaskContainer.context).let { mirrorImage ->
            mirrorImage.text = "查看镜像图"
            mirrorImage.textSize = DensityUtils2.scaleTextSize(mirrorImage.context, 6.0f)
            mirrorImage.setTextColor(AppCompatResources.getColorStateList(mirrorImage.context, R.color.red))
            imageMaskContainer.addView(mirrorImage)
            // The params exist only because addView has already attached the view. The
            // FrameLayout.LayoutParams cast needs the mask container to be a FrameLayout,
            // otherwise it throws ClassCastException.
            val mirrorImageLayoutParams = mirrorImage.layoutParams
            mirrorImageLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            mirrorImageLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            val mirrorImageMl = mirrorImageLayoutParams as ViewGroup.MarginLayoutParams
            mirrorImageMl.topMargin = DensityUtils2.dp2px(mirrorImage.context, 100f)
            mirrorImageMl.marginEnd = DensityUtils2.dp2px(mirrorImage.context, 40f)
            (mirrorImageLayoutParams as FrameLayout.LayoutParams).gravity = Gravity.END
            mirrorImage.layoutParams = mirrorImageLayoutParams
            mirrorImage.setOnClickListener {
                // mirror image
                showPreviewImage(1)
            }
        }
        // light screen button
        TextView(imageMaskContainer.context).let { lightImage ->
            lightImage.text = "查看亮屏图"
            lightImage.textSize = DensityUtils2.scaleTextSize(lightImage.context, 6.0f)
            lightImage.setTextColor(AppCompatResources.getColorStateList(lightImage.context, R.color.red))
            imageMaskContainer.addView(lightImage)
            val lightImageLayoutParams = lightImage.layoutParams
            lightImageLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            lightImageLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            val lightImageMl = lightImageLayoutParams as ViewGroup.MarginLayoutParams
            lightImageMl.topMargin = DensityUtils2.dp2px(lightImage.context, 100f)
            lightImageMl.marginStart = DensityUtils2.dp2px(lightImage.context, 40f)
            (lightImageLayoutParams as FrameLayout.LayoutParams).gravity = Gravity.START
            lightImage.layoutParams = lightImageLayoutParams
            lightImage.setOnClickListener {
                // Type 0 shows data.path, re-downloading the template when needed, in
                // showPreviewImage.
                showPreviewImage(0)
            }
        }
    }

    /**
     * Runs on every bind. A MultiAgentViewHolder host keeps this agent as a callback under its
     * hashCode. The released and loading flags are reset, and the preloaded first bitmap is picked
     * up when this is the preloaded image.
     */
    fun initLargeImage(picData: BasePictorialData, position: Int, isFirstEnter: Boolean, isEnterPos: Boolean) {
        if (host is MultiAgentViewHolder) {
            host.putCallback(hashCode(), this)
        }
        released = false
        largeImageLoading = false
        // 首图使用预加载的图片
        firstBitmap = if (picData.imageId == slidePresenter.firstImageInfo().preloadImageId()) {
            slidePresenter.firstImageInfo().bitmap()
        } else {
            null
        }
        // The spacing view and bottom content view are resolved before any early return, so both
        // paths below have them.
        showMarginBottomSpacing()
        findBottomContentView()

        // On like_pic_page without multi-link support the image loads at once, skipping the
        // preload window check below.
        if (host.pageName() == "like_pic_page" && !FeatureConfig.getInstance().isSupportMultiLink()) {
            initLargeImageView(picData, position, isFirstEnter, isEnterPos)
            return
        }

        val currentPosition = slidePresenter.getCurrentPosition()
        val newPos = picData.oneDimensionPosition
        val isSlideToRight = slidePresenter.isSlideToRight()
        val loopViewPager = slidePresenter.loopViewPager()
        val scrollState = loopViewPager?.isScrolling() ?: false

        // Number of pages ahead, in the slide direction, that may load early.
        val preloadCount = SlidePreloadConfig.preloadCount()

        isSlideToRight.let { rightFlag ->
            val isNeedLoadImage =
                if (rightFlag) (newPos >= currentPosition - 1 && newPos <= preloadCount + currentPosition) || scrollState else (newPos >= currentPosition - preloadCount && newPos <= currentPosition + 1) || scrollState
            PictorialLog.important(
                TAG,
                "[init] curPos: $currentPosition newPos: $newPos isSlideToRight: $rightFlag isNeedLoadImage: $isNeedLoadImage title: ${picData.displayTitle}"
            )
            if (isNeedLoadImage) {
                largeImageLoading = true
                initLargeImageView(picData, position, isFirstEnter, isEnterPos)
            } else if (slidePresenter.isMagazineMode()) {
                if (newPos == 1 || newPos == 2) {
                    getLargeImageView()?.let {
                        it.setImageDrawable(ColorDrawable(context.getColor(R.color.black)))
                        it.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    fun findBottomContentView() {
        bottomContentView = viewHelper.findView(R.id.slideBottomContent) as SlideBottomContentView?
    }

    /**
     * Installs the touch handling and then shows the image along one of three paths: the light-app
     * default background, the preloaded first bitmap, or setLargeImage. Default data goes through
     * DefaultRepository instead. The mask and group info are updated on each path.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun initLargeImageView(
        picData: BasePictorialData,
        position: Int,
        isFirstEnter: Boolean,
        isEnterPos: Boolean
    ) {
        // A new binding starts with the memory flag cleared and the bottom container unresolved,
        // so getClickEndThreshold searches again.
        clearedMemory = false
        bottomContainer = null
        largeImageLoading = true

        // The helper is rebuilt only while the list is idle (scroll state 0). The previous one is
        // released first so two helpers never stay live for the same item.
        if (positionTracker.scrollState() == 0 && ImageToDetailAnimHelper.isSupported()) {
            largeImageHelper?.onRelease()
            largeImageHelper = ImageToDetailAnimHelper(
                context as BaseActivity,
                currentData(),
                viewHelper,
                slidePresenter.eventManager()
            )
        }

        if (context is BaseActivity && PictorialActivityManager.getInstance()
                .isDebugEnabled(context as Activity) && currentData()?.isRedBook() == true
        ) {
            addViewModeButtons()
        }

        val largeImage = getLargeImageView()
        if (largeImage != null) {
            largeImage.isClickable = true
            // Records the touch-down time and feeds every event to doubleTapDetector. If the
            // detector throws, the error is logged and the event counts as unhandled (false).
            largeImage.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    positionTracker.setTouchDownTime(System.currentTimeMillis())
                }
                var handled = false
                if (errorViewShowed) {
                    PictorialLog.important(TAG, "isErrorViewShowed large image OnTouchListener cancel")
                }
                if (event.action == MotionEvent.ACTION_DOWN) {
                    PictorialLog.i(TAG, "setOnTouchListener action down")
                } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    PictorialLog.i(TAG, "setOnTouchListener action = ${event.action}")
                }
                runCatching {
                    handled = doubleTapDetector.onTouchEvent(event)
                }.onFailure {
                    PictorialLog.error(TAG, "[onTouchEvent],error=${it.message}")
                }
                handled
            }

            MarketDeepJumpTokenController.preloadFromPictorialData(currentData(), "pic")

            // Light apps flagged needUseDefaultBackground show a fixed drawable tinted by a
            // foreground color. Color.parseColor throws on a string it cannot parse.
            if (picData is LightAppData && picData.needUseDefaultBackground) {
                largeImage.setImageResource(R.drawable.ic_light_app_background)
                val cardColorInt = Color.parseColor(LightAppUtil.getBackgroundColor(picData))
                largeImage.foreground = ColorDrawable(cardColorInt)
                recordTaoBaoLabelExposure(picData)
            } else {
                // The foreground is cleared because the view may still carry a light-app tint from
                // an earlier binding.
                largeImage.foreground = null
                // If the preloaded bitmap was not ready at bind time, the code waits for the
                // preloader. When the lock is held, lock() blocks until it is released and is then
                // freed at once. Either way the bitmap is read afterwards and may still be null.
                if (firstBitmap == null && picData.imageId == slidePresenter.firstImageInfo().preloadImageId()) {
                    val s = System.currentTimeMillis()
                    val lock = slidePresenter.firstImageInfo().lock()
                    PictorialLog.i(TAG, "[findLargeImageView] lock is ${lock?.isLocked}")
                    // 等待首图预加载完成
                    if (slidePresenter.firstImageInfo().lock()?.isLocked == true) {
                        slidePresenter.firstImageInfo().lock()?.lock()
                        slidePresenter.firstImageInfo().lock()?.unlock()
                    }
                    firstBitmap = slidePresenter.firstImageInfo().bitmap()
                    PictorialLog.i(
                        TAG,
                        "[findLargeImageView] lock time ${System.currentTimeMillis() - s}, imageId: ${slidePresenter.firstImageInfo().preloadImageId()} firstBitmap: $firstBitmap"
                    )
                }
                // Real images go here; default data, by flag or by path, falls through to the else
                // branch below.
                if (!picData.isDefault && !DefaultRepository.isDefaultPath(picData.path)) {
                    if (firstBitmap != null) {
                        PictorialLog.i(TAG, "[findLargeImageView] imageId: ${picData.imageId} use preload bitmap")
                        lastImageId = currentData()?.imageId
                        // The preloaded bitmap is shown directly, without Glide, so the first page
                        // appears without waiting for a decode.
                        largeImage.setImageBitmap(firstBitmap)
                        val isAgentNonDefault = ImgMaskAgent.isNonDefault(currentData())
                        ImgMaskAgent.updateMask(isAgentNonDefault, viewHelper.bottomMask(), viewHelper.overlayView())
                        if (!isAgentNonDefault) {
                            // A pending group-info request from the preloader is cleared before
                            // showing. The else branch uses !!, which throws if host.info is null.
                            if (slidePresenter.firstImageInfo().pendingInfo() != null) {
                                slidePresenter.firstImageInfo().setPending(false)
                                slidePresenter.firstImageInfo().setPendingInfo(null)
                                viewHelper.bottomMask()?.let {
                                    host.showGroupInfo(it, currentData())
                                }
                            } else {
                                viewHelper.bottomMask()?.let {
                                    host.showGroupInfo(it, currentData()!!)
                                }
                            }
                            viewHelper.overlayView()?.background =
                                overlayDrawableFactory.createOverlay(picData.imageId, picData.cardColor?.overlayColor)
                        }
                        slidePresenter.imageLoadObserver()?.setShowLoading(false)
                        // Schedules the shared preloaded bitmap to be released in 2 s and drops
                        // this agent's reference at once.
                        resetFirstBitmap()
                        // When the presenter asks for a reload, a full Glide load replaces the
                        // preloaded bitmap that was just shown.
                        if (slidePresenter.firstImageInfo().needReload()) {
                            slidePresenter.firstImageInfo().setNeedReload(false)
                            setLargeImage(largeImage, picData, position, isFirstEnter)
                        }
                        setLoadingVisibility(false)
                        slidePresenter.imageLoadObserver()?.onImageShown()
                    } else {
                        if (isEnterPos && firstBitmap == null) {
                            ErrorReporter.report("first image not load. imageId = ${picData.imageId}", null)
                        }
                        // Example: entering again on the same imageId while a BitmapDrawable is
                        // still shown skips setLargeImage. Any other case, including a non-bitmap
                        // drawable, reloads.
                        val isSameItem = lastImageId != null && lastImageId?.equals(picData.imageId) == true
                        if (!isEnterPos || !isSameItem || largeImage.drawable !is BitmapDrawable) {
                            setLargeImage(largeImage, picData, position, isEnterPos)
                            if (isEnterPos) {
                                lastImageId = picData.imageId
                            }
                        }
                        // setLargeImage hides the bottom mask, so when it was skipped for the same
                        // item the mask is made visible again here.
                        if (isEnterPos && isSameItem) {
                            viewHelper.bottomMask()?.let {
                                if (it.visibility == View.GONE) {
                                    it.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                } else {
                    if (firstBitmap != null) {
                        setImageWithDrawable(
                            largeImage,
                            BitmapDrawable(host.context.resources,
                                firstBitmap),
                            picData,
                            isFirstEnter)
                    } else {
                        // A ComponentActivity's lifecycleScope cancels the load when the activity
                        // is destroyed; a plain scope is not tied to any lifecycle.
                        val coroutineScope = if (slidePresenter.getContext() is ComponentActivity) {
                            ((slidePresenter.getContext()) as ComponentActivity).lifecycleScope
                        } else {
                            CoroutineScope(EmptyCoroutineContext)
                        }
                        // The default drawable is produced on the IO dispatcher and set on Main,
                        // since views may only be touched on the main thread.
                        coroutineScope.launch(Dispatchers.IO) {
                            val drawable = DefaultRepository.defaultDrawable(picData)
                            withContext(Dispatchers.Main) {
                                setImageWithDrawable(largeImage, drawable, picData, isFirstEnter)
                            }
                        }
                    }
                }
            }
        } else {
            PictorialLog.i(TAG, "no need set large image ${picData.imageId}")
        }
        // Video and dynamic items update the mask and group info whatever path the image took
        // above, including when no image view was found.
        if (picData.isVideo || picData.isDynamicRes) {
            val isAgentNonDefault = ImgMaskAgent.isNonDefault(currentData())
            ImgMaskAgent.updateMask(isAgentNonDefault, viewHelper.bottomMask(), viewHelper.overlayView())
            if (!isAgentNonDefault) {
                viewHelper.bottomMask()?.let {
                    host.showGroupInfo(it, picData)
                }
            }
        }
    }

    /** The page's large-image root view goes into the item (see addLargeImageView). */
    fun bindRootView(rootView: View, itemType: Int) {
        addLargeImageView(rootView, itemType)
    }

    /** Whether the agent dropped its image memory (a late load then binds nothing). */
    fun isClearedMemory(): Boolean = clearedMemory

    /** Whether the large image is shown (set and not cleared from memory since). */
    fun hasLoaded(): Boolean = !clearedMemory && getLargeImageView()?.drawable != null

    /**
     * Returns contentView itself when it is an ImageView, otherwise its large_image_view child.
     * Returns null if neither is an ImageView.
     */
    fun getLargeImageView(): ImageView? {
        val view = if (host.contentView is ImageView) {
            host.contentView
        } else {
            host.contentView?.findViewById<View>(R.id.large_image_view)
        }
        return view as? ImageView
    }

    /**
     * The detail page slides over this item: while it scrolls, the bottom container follows the
     * content's move (offset px); when the scroll ends it goes back in place.
     */
    fun onDetailScroll(scrolling: Boolean, offset: Int, titleBar: TitleBar?, animate: Boolean, isChild: Boolean, isInteractiveDesktop: Boolean) {
        bottomContainer?.translationY = if (scrolling) offset.toFloat() else 0f
    }

    /**
     * Same view as viewHelper.bottomMask(); only logs when one exists.
     */
    fun getBottomMask(): View? {
        viewHelper.bottomMask()?.apply {
            PictorialLog.i(TAG, "[getBottomMask] is child item")
        }
        return viewHelper.bottomMask()
    }

    /**
     * Returns the height of the bottom container, which marks the lower end of the image's tap
     * zone. It uses the cached view first, then the one inside the mask container, then the one
     * under the enclosing item_container. Returns 0 when none is found.
     */
    fun getClickEndThreshold(): Int {
        bottomContainer?.let {
            PictorialLog.i(
                TAG,
                "[getClickEndThreshold],has found bottom view" + ",height=" + it.height + ",view=" + it.javaClass.canonicalName
            )
            return it.height
        }
        bottomContainer = viewHelper.imageMaskContainer()?.findViewById<ViewGroup>(R.id.bottom_container)
        bottomContainer?.let {
            PictorialLog.i(
                TAG,
                "[getClickEndThreshold],not group" + ",height=" + it.height + ",view=" + it.javaClass.canonicalName
            )
            return it.height
        }
        // Walks up the parents to the first ViewGroup with id item_container. If none is found,
        // bottomContainer stays null and the result is 0.
        var parent = viewHelper.imageMaskContainer()?.parent
        while (parent != null) {
            if (parent is ViewGroup && parent.id == R.id.item_container) {
                bottomContainer = parent
                break
            }
            parent = parent.parent
        }
        bottomContainer = bottomContainer?.findViewById<ViewGroup>(R.id.bottom_container)
        PictorialLog.i(
            TAG,
            "[getClickEndThreshold] child view" + ",height=" + bottomContainer?.height + ",view=" + bottomContainer?.javaClass?.canonicalName
        )

        return bottomContainer?.height ?: 0
    }

    /**
     * Returns [start, end] in raw screen Y; taps inside this band count as image taps in
     * isSingleTap.
     */
    private fun getTapYRange(): IntArray {
        val statusBarBottom = context.resources.getDimensionPixelOffset(R.dimen.image_click_hot_area_start)
        val endClickArea = getClickEndThreshold()
        // Wallpaper containers with a mark icon add the icon's height, so taps on the
        // set-wallpaper icon fall outside the band.
        val bottomArea = endClickArea + if (currentData()?.isWallpaperContainer == true) {
            if (currentData()?.group?.markIconUrl.isNullOrEmpty()) 0 else context.resources.getDimensionPixelOffset(R.dimen.image_click_wallpaper_set_icon_height)
        } else 0
        PictorialLog.i(
            TAG,
            "[getTapYArea],endClickArea=$bottomArea"
        )
        val bottomMargin: Int
        // Example with a 2400 px screen, bottomArea 300 and a margin dimension of 48: the band
        // ends at 2400-300-48 = 2052. With no bottom area the end uses the margin dimension for
        // ranking light-app cards and the end dimension for everything else.
        if (bottomArea != 0) {
            bottomMargin =
                ScreenUtils.getScreenHeight(BaseApplication.appContext()) - bottomArea - context.resources.getDimensionPixelOffset(
                    R.dimen.image_click_hot_area_margin
                )
        } else {
            if (currentData()?.isRankingLightAppCard() == true) {
                bottomMargin =
                    ScreenUtils.getScreenHeight(BaseApplication.appContext()) - context.resources.getDimensionPixelOffset(
                        R.dimen.image_click_hot_area_margin
                    )
            } else {
                bottomMargin =
                    ScreenUtils.getScreenHeight(BaseApplication.appContext()) - context.resources.getDimensionPixelOffset(
                        R.dimen.image_click_hot_area_end
                    )
            }
        }
        return intArrayOf(statusBarBottom, bottomMargin)
    }

    /**
     * When AppInfoHolder.isHeyTap() is true the drawable goes in as the image; otherwise the image
     * is cleared and the drawable becomes the background. Either way the mask is updated and the
     * preloaded bitmap released.
     */
    fun setImageWithDrawable(draweeView: ImageView, drawable: Drawable?, picData: BasePictorialData, isFirstEnter: Boolean) {
        if (AppInfoHolder.isHeyTap()) {
            draweeView.setImageDrawable(drawable)
        } else {
            draweeView.setImageDrawable(null)
            draweeView.background = drawable
        }

        applyDrawableMask(drawable, picData, isFirstEnter)
        resetFirstBitmap()
    }

    /**
     * Shows the mask for the current data. Group info is drawn only when ImgMaskAgent does not
     * report a non-default mask.
     */
    fun applyDrawableMask(resource: Drawable?, picData: BasePictorialData, isFirst: Boolean) {
        if (resource != null) {
            (resource as? BitmapDrawable)?.bitmap
        }
        val isAgentNonDefault = ImgMaskAgent.isNonDefault(currentData())
        ImgMaskAgent.updateMask(isAgentNonDefault, viewHelper.bottomMask(), viewHelper.overlayView())
        if (!isAgentNonDefault) {
            viewHelper.bottomMask()?.let {
                host.showGroupInfo(it, picData)
            }
        }
    }

    /**
     * The first call for a missing helper only creates it and returns, so that drag update is not
     * applied; later calls forward to onDragUpdate.
     */
    fun updateTopBar(
        isMoving: Boolean,
        diffY: Int,
        titleBar: TitleBar? = null,
        isFlingUp: Boolean = false,
        isChildViewHolder: Boolean = false,
        hasHitAnim: Boolean = false
    ) {
        if (isChildViewHolder) {
            val agent = childAgent
            if (agent == null) {
                childAgent = SlideUpAnimHelper(context as BaseActivity)
                return
            }
            agent.onDragUpdate(isMoving, diffY, titleBar, isFlingUp, viewHelper, hasHitAnim)
        } else {
            val agent = topAgent
            if (agent == null) {
                topAgent = SlideUpAnimHelper(context as BaseActivity, viewHelper)
                return
            }
            agent.onDragUpdate(isMoving, diffY, titleBar, isFlingUp, null, hasHitAnim)
        }
    }

    /**
     * Only the top-level helper is reset; childAgent is left as it is.
     */
    fun hideTopAgent() {
        topAgent?.resetViews()
    }

    /**
     * 响应双击
     */
    fun onDoubleTapEvent(event: MotionEvent?) {
        // Records the double-tap time first, so taps within the next 800 ms are swallowed. Hosts
        // that are not a BaseViewHolder get only that time update.
        val data = currentData()
        PictorialLog.important(TAG, "[onDoubleTap] data: ${data?.toMinString()}")
        host.commonData().updateLastDoubleTapTime(System.currentTimeMillis())
        (host as? BaseViewHolder)?.onDoubleTap(event)
    }

    /**
     * Reloads only when contentView itself is an ImageView with no drawable, for example after
     * clearImageMemory, and then registers labels for the newly selected page.
     */
    fun onSlidePageSelected() {
        val contentView = host.contentView
        if (contentView != null && contentView is ImageView && currentData() != null) {
            if (contentView.drawable == null) {
                val position: Int = positionTracker.currentPosition()
                PictorialLog.i(TAG, "[onSlidePageSelected] position: $position, imageId: ${currentData()?.imageId}")
                setLargeImage(contentView, currentData()!!, positionTracker.currentPosition(), false)
            }
        }
        registerTaoBaoLabelIfNeeded()
    }

    /**
     * Clears the cache on the background dispatcher in a standalone scope; currentData() is read
     * when the coroutine runs, not when it is launched.
     */
    fun onViewDestroy() {
        CoroutineScope(PDispatcher.background()).launch {
            RedBookLightUtil.clearCache(currentData())
        }
    }

    /**
     * Marks the agent released so retries stop, drops the image and the Glide request, hides the
     * cover, clears the mask and overlay backgrounds, and unregisters labels.
     */
    fun release() {
        released = true
        firstBitmap = null
        largeImageLoading = false
        host.contentView?.also { largeImg ->
            if (ContextChecker.isAlive(largeImg.getContext()) && largeImg is ImageView) {
                largeImg.setImageDrawable(null)
                Glide.with(largeImg.context).clear(largeImg)
            }
            viewHelper.coverStub()?.also {
                if (it.isInflated) {
                    viewHelper.coverStub()?.inflatedView()?.visibility = View.GONE
                }
            }
        }
        viewHelper.bottomMask()?.let {
            it.background = null
        }
        viewHelper.overlayView()?.let {
            it.background = null
        }
        largeImageHelper?.onRelease()
        bottomContentView?.release()
        unregisterTaoBaoLabelListener()
    }

    /**
     * Runs only after onViewStop. It rebuilds the helper when idle and reloads the image if the
     * item is no longer at curPos or its drawable was cleared.
     */
    fun onViewRestart(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        PictorialLog.important(TAG, "[onViewRestart] mIsOnStop: $isOnStop")
        if (isOnStop) {
            isOnStop = false
            if (positionTracker.scrollState() == 0 && ImageToDetailAnimHelper.isSupported()) {
                largeImageHelper?.onRelease()
                largeImageHelper = ImageToDetailAnimHelper(
                    context as BaseActivity,
                    currentData(),
                    viewHelper,
                    slidePresenter.eventManager()
                )
            }

            val largeImg = host.contentView
            if (largeImg != null && ContextChecker.isAlive(largeImg.getContext()) && largeImg is ImageView) {
                val info = holder.itemData()
                // Example: for an item at position 3 restarted with curPos 3, the image is
                // reloaded only if it has no drawable; at any other curPos it always reloads.
                if (info != null && (info.pictorialData().oneDimensionPosition != curPos || largeImg.drawable == null)) {
                    PictorialLog.i(
                        TAG,
                        "[onViewRestart] imageId: ${info.pictorialData().imageId} curPos: $curPos newPos: ${info.pictorialData().oneDimensionPosition}"
                    )
                    setLargeImage(largeImg, info.pictorialData(), holder.adapterPosition, false)
                }
            }
        }
    }

    /**
     * Every live item releases its helper, but only items away from curPos drop their image, so
     * the current page keeps showing on return.
     */
    fun onViewStop(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        isOnStop = true
        val largeImg = host.contentView
        if (largeImg != null && ContextChecker.isAlive(largeImg.getContext()) && largeImg is ImageView) {
            largeImageHelper?.onRelease()
            val info = holder.itemData()
            if (info != null && info.pictorialData().oneDimensionPosition != curPos) {
                PictorialLog.i(
                    TAG,
                    "[onViewStop] imageId: ${holder.itemData()?.pictorialData()?.imageId} " +
                        "curPos = $curPos newPos: ${info.pictorialData().oneDimensionPosition}"
                )
                // NullPointerException from the clear is swallowed so onViewStop still clears the
                // mask and the loading flag.
                try {
                    largeImg.setImageDrawable(null)
                    Glide.with(largeImg.context).clear(largeImg)
                } catch (ignore: NullPointerException) {
                }

                viewHelper.bottomMask()?.let {
                    it.background = null
                }
                largeImageLoading = false
            }
        }
    }

    /**
     * 显示预览图片
     */
    fun showPreviewImage(preType: Int)
    {
        // Returns without adding a preview when no data is bound or the mask container is missing.
        val data = currentData() ?: return

        val imageMaskContainer = viewHelper.imageMaskContainer() ?: return

        // 1. 创建全屏预览 imageView，点击后移除
        val back = ImageView(imageMaskContainer.context)
        // The full-screen preview is added before the template checks below, and a tap on it
        // removes it.
        imageMaskContainer.addView(back)
        val params = back.layoutParams
        back.scaleType = ImageView.ScaleType.FIT_XY
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        back.layoutParams = params
        back.setOnClickListener {
            imageMaskContainer.removeView(back)
        }

        // Any missing link in the template chain returns early, leaving the empty preview on
        // screen until it is tapped.
        val jsonExtraData = data.jsonData ?: return
        val redBookExtraData = jsonExtraData.redBookExtraData ?: return
        val templateInfo = redBookExtraData.templateInfo ?: return
        val lightConfig = templateInfo.lightConfig ?: return
        val slideConfig = templateInfo.slideConfig ?: return

        when (preType) {
            0 -> {
                val path = data.path
                // && binds tighter than ||, so the template is downloaded again when path is
                // non-null without "light_screen", or when the file at data.path is missing.
                // Example: an existing file whose path contains "light_screen" skips the download.
                if (path != null && !path.contains("light_screen") || !FileUtils3.isFileAvailable(data.path)) {
                    val gaussImagePath = templateInfo.gaussImagePath
                    val originImagePath = templateInfo.originImagePath
                    val absolutePathLightTemplate = lightConfig.absolutePathTemplateImage

                    val templateId =
                        templateInfo.slideConfig?.run {
                        templateId
                    }
                    // The preview flag is set before the download, and the cast to LightAppData
                    // throws ClassCastException for other data types.
                    lightConfig.isFilePreView = true

                    // 重新下载模版
                    RedBookLightUtil.downloadTemplate(
                        data as LightAppData,
                        templateId,
                        templateInfo,
                        absolutePathLightTemplate,
                        originImagePath,
                        gaussImagePath,
                        true
                    )
                }
                // 2. 预览图片
                back.setImageBitmap(
                    BitmapUtils.decodeBitmap(
                        BaseApplication.appContext(), data.path,
                        BitmapFactory.Options()
                    )
                )
            }
            // If the slide image file is missing, the flag is set and the image is reset and
            // downloaded. The decode below runs right away, so it reads whatever is at imagePath
            // at that moment.
            1 -> {
                val imagePath = Common.getInstance().services().imageService()?.getSlideImagePath(data)
                if (!FileUtils3.isFileAvailable(imagePath)) {
                    slideConfig.isFilePreView = true
                    Common.getInstance().services().imageService()?.resetImage(data)

                    Common.getInstance().services().imageService()?.download(
                        data.imageId,
                        data.pullScene,
                        data.groupType,
                        -1,
                        true
                    )
                }
                back.setImageBitmap(
                    BitmapUtils.decodeBitmap(
                        BaseApplication.appContext(), imagePath,
                        BitmapFactory.Options()
                    )
                )
            }
        }
    }

    /**
     * Resets the error view, loading view and mask, and then shows either a default drawable or a
     * Glide load. Glide reads a local file, Glide's own cache file or the network URL, and adds a
     * thumbnail only when the full image is not cached. isRetry skips the local file, and
     * isAvifFailedRetry stops a second fallback from AVIF.
     */
    @SuppressLint("CheckResult", "UseCompatLoadingForDrawables")
    fun setLargeImage(
        draweeView: ImageView,
        picData: BasePictorialData,
        position: Int,
        isFirst: Boolean,
        isRetry: Boolean = false,
        isAvifFailedRetry: Boolean = false
    ) {
        // Magazine mode loads urlWithScenes; slide mode loads slideUrlWithScenes.
        val url = if (slidePresenter.isMagazineMode()) picData.urlWithScenes else picData.slideUrlWithScenes
        PictorialLog.i(TAG, "[setLargeImage] position: $position, imageId: ${picData.imageId}, url = $url, isFirst = $isFirst")
        viewHelper.bottomMask()?.apply { visibility = View.GONE }
        updateErrorView(false, draweeView, picData, position)
        setLoadingVisibility(false)
        // Everything before this return is UI reset, so a dead context still leaves the error and
        // loading views hidden.
        if (!ContextChecker.isAlive(host.context)) {
            return
        }

        // Default data skips Glide and places the default drawable the same way
        // setImageWithDrawable does.
        if (picData.isDefault ||
            DefaultRepository.isDefaultPath(picData.path)
        ) {
            val resource = DefaultRepository.defaultDrawable(picData)
            if (AppInfoHolder.isHeyTap()) {
                draweeView.setImageDrawable(resource)
            } else {
                draweeView.setImageDrawable(null)
                draweeView.background = resource
            }
            applyDrawableMask(resource, picData, isFirst)

            return
        }

        val requestManager = Glide.with(host.context)

        val start = System.currentTimeMillis()

        // needShowLoading starts true except on first enter. drawableApplied lets the mask be
        // applied once, whichever of thumbnail and full image arrives first. thumbLoaded
        // suppresses the error view when a thumbnail already shows.
        var needShowLoading = !isFirst
        var loadUrl: String? = null
        var drawableApplied = false
        var thumbLoaded = false

        // The local path is a watermarked wallpaper file when the path contains "wallpaper" and a
        // watermark is needed, else the template background for isRedBook(), the large image for
        // e-commerce cards, or the data path. watermarkUrl!! throws if it is null in that first
        // case.
        val imagePath = if (!picData.path.isNullOrEmpty() && picData.path?.contains("wallpaper") == true && SlidePictorialUtil.shouldUseWatermark(picData)) {
            "${PictorialPathUtils.wallpaperDir()}${File.separator}${CommonUtils.buildFileName(picData.groupId, picData.imageId, picData.watermarkUrl!!, ".ppic", ImageNodeType.INVALID, true, true)}"
        } else {
            if (currentData()?.isRedBook() == true) {
                currentData()?.jsonData?.redBookExtraData?.templateInfo?.slideConfig?.backGroundPath
            } else if (currentData()?.isECommerceCard == true) {
                currentData()?.group?.jsonData?.adExtraInfo?.extInfo?.eCommerceCardInfo?.largeImagePath
            } else {
                if (slidePresenter.isMagazineMode()) picData.path else picData.getDisplayPath()
            }
        }
        // 如果本地有原图则显示和url 无关
        val builder: RequestBuilder<Drawable>
        // An existing local file is loaded directly with no loading indicator. The reload button
        // (isRetry) and realtime data skip this and go to the URL.
        if (FileUtils3.isFileAvailable(imagePath) && !isRetry && !picData.isRealtimeData) {
            PictorialLog.important(TAG, "[setLargeImage] picData = ${picData.toSimpleString()}")
            builder = requestManager.load(imagePath)
            loadUrl = imagePath
            PictorialLog.important(TAG, "[setLargeImage] builder url $imagePath     imageId: ${picData.imageId}   ${picData.groupId}")
            needShowLoading = false
        } else {
            var glidePath: String? = null
            var isExistLocalFile = false
            // getDiskCacheKey rebuilds the file name Glide gives this URL with the sized options.
            // When that file exists in image_manager_disk_cache it is loaded by path and no
            // loading is shown.
            if (url != null) {
                val glideDiskCacheKey = getDiskCacheKey(context, url)
                glidePath = "${context.cacheDir.path}${File.separator}image_manager_disk_cache${File.separator}${glideDiskCacheKey}"
                isExistLocalFile = FileUtils3.isFileAvailable(glidePath)
                if (!isExistLocalFile) {
                    PictorialLog.i(TAG, "[setLargeImage] imageId: ${picData.imageId} glidePath: $glidePath isExistLocalFile: $isExistLocalFile")
                    needShowLoading = true
                    glidePath = null
                } else {
                    needShowLoading = false
                }
            }
            val firstImageId = slidePresenter.firstImageInfo()?.firstImageId()
            // The first image never shows a loading indicator.
            if (firstImageId == picData.imageId) {
                needShowLoading = false
            }
            builder = requestManager.load(if (glidePath.isNullOrEmpty()) url else glidePath)
            loadUrl = url
            PictorialLog.important(TAG, "[setLargeImage] builder downloadUrl $url imageId: ${picData.imageId} groupId: ${picData.groupId} isExistLocalFile: $isExistLocalFile,needShowLoading=$needShowLoading")
            val thumbUrl = if (slidePresenter.isMagazineMode()) picData.thumbUrlWithScenes else picData.slideThumbUrlWithScenes
            // The thumbnail is added only when the full image is not in Glide's cache. It skips
            // the memory cache, and its key is computed with isThumb because its request carries
            // no sized options.
            if (!thumbUrl.isNullOrEmpty() && !isExistLocalFile) {
                val thumbDiskCacheKey = getDiskCacheKey(context, thumbUrl, true)
                val thumbGlidePath = "${context.cacheDir.path}${File.separator}image_manager_disk_cache${File.separator}${thumbDiskCacheKey}"
                val isThumbExist = FileUtils3.isFileAvailable(thumbGlidePath)
                val thumbBuilder = Glide.with(context).load(if (!isThumbExist) thumbUrl else thumbGlidePath).skipMemoryCache(true)
                // A ready thumbnail marks thumbLoaded and hides the presenter's loading. It also
                // applies the mask, unless the full image already did; returning false lets Glide
                // display it.
                builder.thumbnail(thumbBuilder.listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e1: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        PictorialLog.important(TAG, "[onResourceReady] imageId=${currentData()?.imageId},thumbnail is load success")
                        thumbLoaded = true
                        slidePresenter.imageLoadObserver()?.setShowLoading(false)
                        if (!drawableApplied) {
                            drawableApplied = true
                            applyDrawableMask(resource, picData, isFirst)
                        }
                        return false
                    }

                }))
                PictorialLog.important(TAG, "[setLargeImage] builder thumbUrl $thumbUrl     imageId: ${picData.imageId}   ${picData.groupId}")
            }
        }
        // In magazine mode the first image uses the preloaded bitmap as a placeholder, and
        // positions 1 and 2 use pure black until the load finishes.
        if (slidePresenter.isMagazineMode()) {
            if (isFirst && slidePresenter.firstImageInfo().bitmap() != null) {
                builder.placeholder(BitmapDrawable(slidePresenter.firstImageInfo().bitmap()))
            } else {
                if (picData.oneDimensionPosition == 1 || picData.oneDimensionPosition == 2) {
                    builder.placeholder(ColorDrawable(context.getColor(R.color.pureBlack)))
                }
            }
        } else if (host.findAgent(picData) != null) {
            if (picData.imageId == slidePresenter.firstImageInfo().firstImageId() && slidePresenter.firstImageInfo().isPending()) {
                slidePresenter.firstImageInfo().setPending(false)
                slidePresenter.firstImageInfo().setPendingInfo(null)
            }

            val isAgentNonDefault = ImgMaskAgent.isNonDefault(currentData())
            ImgMaskAgent.updateMask(isAgentNonDefault, viewHelper.bottomMask(), viewHelper.overlayView())
            if (!isAgentNonDefault) {
                viewHelper.bottomMask()?.let {
                    host.showGroupInfoWithAgent(it, picData)
                }
            }
        }

        // needShowLoading is passed as the cache flag, so disk caching is ALL only when no local
        // or cached copy was found; otherwise the strategy is NONE.
        val options = buildRequestOptions(context, picData, needShowLoading)
        if (needShowLoading) {
            setLoadingVisibility(true)
        }
        // Both listeners return false so Glide still delivers into the ImageLoadTarget, which
        // receives needShowLoading and the start time in Ref boxes.
        builder.priority(Priority.IMMEDIATE).apply(options).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e4: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                PictorialLog.i(TAG, "[onLoadFailed] imageId=${currentData()?.imageId}, msg: ${e4?.message},e: ${e4?.logRootCauses(TAG)}")
                slidePresenter.imageLoadObserver()?.setShowLoading(false)
                if (needShowLoading) {
                    setLoadingVisibility(false)
                }
                // A failed AVIF load is retried once with the rewritten URL. The failure is still
                // counted in recordAvifUrl, and the error view is skipped for this attempt.
                if (!isAvifFailedRetry && replaceAvifUrl(loadUrl, picData)) {
                    recordAvifUrl(loadUrl)
                    retryLoadWebp(draweeView, picData, position)
                    return false
                }
                // The error view stays hidden when a thumbnail is already on screen.
                if (!thumbLoaded) {
                    updateErrorView(true, draweeView, picData, position)
                }
                ErrorReporter.report("LargeImageVHAgent load image failed " + "downloadUrl: ${picData.urlWithScenes}" + ", thumbUrl: ${picData.thumbUrlWithScenes}", e4)
                recordImageLoadDuration(picData.isRealtimeData, -1L)
                recordAvifUrl(loadUrl)
                viewHelper.bottomMask()?.apply { visibility = View.GONE }

                // The failure is recorded as a result and the image state is set to 0.
                SlidePictorialUtil.markResult(1, UniqueImageKey.createImageKey(picData), true)
                slidePresenter.imageStateRecorder()?.updateState(picData.imageId, 0)
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                slidePresenter.imageLoadObserver()?.setShowLoading(false)
                if (needShowLoading) {
                    setLoadingVisibility(false)
                }
                SlidePictorialUtil.markLoaded(1, UniqueImageKey.createImageKey(picData))
                updateErrorView(false, draweeView, picData, position)
                // The cost runs from request creation to ready, for example 1000 at start and 1240
                // at ready gives 240 ms, and it is stored only for realtime data.
                val cost = System.currentTimeMillis() - start
                recordImageLoadDuration(picData.isRealtimeData, cost)
                PictorialLog.important(TAG, "[onResourceReady] ${picData.imageId}, cost:${cost}ms position:$position realtime:${picData.isRealtimeData}")

                if (!drawableApplied) {
                    drawableApplied = true
                    applyDrawableMask(resource, picData, isFirst)
                }

                target.request = null
                largeImageHelper?.uploadBitmap()
                return false
            }

        }).into(ImageLoadTarget(draweeView, this, picData, position, Ref.BooleanRef().apply { element = needShowLoading }, Ref.LongRef().apply { element = start }))
    }

    /**
     * The retry is posted to the activity's lifecycleScope on Main, so it runs after the failing
     * callback returns and is cancelled with the activity. Non-FragmentActivity contexts and
     * released agents get no retry.
     */
    private fun retryLoadWebp(draweeView: ImageView, picData: BasePictorialData, position: Int) {
        val lifecycleOwner = context
        if (lifecycleOwner is FragmentActivity && !released) {
            lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                setLargeImage(draweeView, picData, position, false, false, true)
            }
        }
    }

    fun setImageLoadCallback(callback: ImageLoadCallback?) {
        imageLoadCallback = callback
    }

    fun clearImageMemory() {
        // The flag is set first, so hasLoaded reports false and a late load finds the memory
        // already cleared.
        clearedMemory = true
        getLargeImageView()?.let { view ->
            PictorialLog.important(TAG, "[clearImageMemory] imageId: ${currentData()?.imageId}")
            val drawable = view.drawable
            // The recycler is told the bitmap is no longer shown; it stays Glide's, which may hand
            // it to the page again, so the view only lets go of it.
            if (drawable is BitmapDrawable) {
                val bmp = drawable.bitmap
                GraphicMemoryRecycler.recycle(bmp)
            }
            view.background = null
            view.setImageDrawable(null)
            // Glide.with throws for a destroyed activity, so the request is cleared only while the
            // view's context is alive.
            if (ContextChecker.isAlive(view.context)) {
                Glide.with(context).clear(view)
            }
        }
        largeImageLoading = false
        largeImageHelper?.onRelease()
        // The callback runs after the view and helper have let go of the image.
        imageLoadCallback?.onImageCleared()
        viewHelper.bottomMask()?.background = null
        viewHelper.overlayView()?.background = null
    }

    private fun isBottomViewTouch(motionEvent: MotionEvent?): Boolean {
        return if (motionEvent != null) {
            // Example: on a 2400 px screen, a touch at raw Y 1800 or lower on screen (Y ≥ 1800)
            // counts as a bottom touch.
            val r = motionEvent.rawY >= ScreenUtils.getScreenHeight(BaseApplication.appContext()) * 3 / 4
            PictorialLog.i(
                TAG,
                "[isBottomViewTouch],touch bottom view ,result=$r"
            )
            r
        } else false
    }

    fun isErrorViewShowed(): Boolean {
        return errorViewShowed
    }

    /**
     * Shows or hides the error stub and records the state. Information cards never show it, and
     * the stub is inflated only on first show.
     */
    fun updateErrorView(show: Boolean, draweeView: ImageView, picData: BasePictorialData, position: Int) {
        errorViewShowed = show
        if (!show || picData.isInformationCard()) {
            viewHelper.errorStub()?.also {
                if (it.isInflated) {
                    viewHelper.errorStub()?.inflatedView()?.visibility = View.GONE
                }
            }
            return
        }

        viewHelper.errorStub()?.also {
            if (!it.isInflated) {
                viewHelper.errorStub()?.viewStub?.inflate()
            }
        }
        val errorView = viewHelper.errorStub()?.inflatedView()
        errorView?.visibility = View.VISIBLE
        val imageError: LottieAnimationView? = errorView?.findViewById(R.id.iv_slide_error)
        val sceneText: TextView? = errorView?.findViewById(R.id.tv_slide_error_tip)
        val loadingReload: TextView? = errorView?.findViewById(R.id.tv_large_image_reload)
        // With a network available the button reloads the image; without one it opens network
        // settings.
        if (NetWorkController.getInstance().isNetworkAvailable()) {
            imageError?.setAnimation(R.raw.no_network_scence)
            imageError?.playAnimation()
            sceneText?.text = context.getString(R.string.no_loading_tip)
            loadingReload?.text = context.getString(R.string.large_image_reload_text)
            loadingReload?.setOnClickListener {
                if (!NetWorkController.getInstance().isNetworkAvailable()) {
                    ToastUtil.show(BaseApplication.appContext(), R.string.no_network_request, 0)
                    return@setOnClickListener
                }
                // isRetry true skips the local file and loads from the URL or Glide's cache.
                setLargeImage(draweeView, picData, position, false, true)
            }
        } else {
            imageError?.setAnimation(R.raw.no_network_scence)
            imageError?.playAnimation()
            sceneText?.text = context.getString(R.string.update_network_error)
            loadingReload?.text = context.getString(R.string.slide_stream_go_setting)
            loadingReload?.setOnClickListener {
                // The agent's own context is used when it is an Activity, otherwise the top
                // activity; with neither, nothing opens.
                val currentContext = context
                if (currentContext is Activity) {
                    CommonUtil.gotoNetworkSettings(currentContext)
                    return@setOnClickListener
                }
                PictorialActivityManager.getInstance().topActivity()?.let { activity ->
                    CommonUtil.gotoNetworkSettings(activity)
                }
            }
        }
    }

    /**
     * Without a loading stub the loading view is shown or hidden. With a stub, only a show request
     * is applied, and a hide leaves the view as it is.
     */
    fun setLoadingVisibility(visible: Boolean) {
        if (viewHelper.loadingStub() == null) {
            viewHelper.loadingView()?.apply {
                val state =
                    if (visible) View.VISIBLE else View.GONE
                this.visibility = state
            }
        } else {
            if (visible) {
                viewHelper.loadingView()?.apply {
                    val state =
                        if (visible) View.VISIBLE else View.GONE
                    this.visibility = state
                }
            }
        }
    }

    /**
     * Clears the local reference at once and posts a task that clears the presenter's shared first
     * bitmap after 2000 ms on the main looper. Handler creation errors are logged.
     */
    fun resetFirstBitmap() {
        try {
            if (uiHandler == null) {
                uiHandler = Handler(Looper.getMainLooper())
            }
            val runnable: () -> Unit = { slidePresenter.firstImageInfo().setBitmap(null) }
            uiHandler?.removeCallbacks(runnable)
            uiHandler?.postDelayed(runnable, 2000L)
        } catch (e: IllegalStateException) {
            PictorialLog.warn(TAG, " set firstImageInfo bitmap error = ${e.message}")
        }
        firstBitmap = null
    }

    /**
     * Used for light apps on the default background, which never go through Glide; it makes the
     * same SlidePictorialUtil calls the Glide callbacks make, with the arguments shown.
     */
    fun recordTaoBaoLabelExposure(picData: BasePictorialData) {
        SlidePictorialUtil.markLoaded(0, UniqueImageKey.createImageKey(picData))
        SlidePictorialUtil.markResult(1, UniqueImageKey.createImageKey(picData), false)
    }

    /**
     * Only NORMAL images that support picture search get a listener. The listener is created once
     * per agent and registered only while this image is the presenter's current one.
     */
    fun registerTaoBaoLabelListener(picData: BasePictorialData) {
        if (picData.imageType != ImageType.NORMAL) {
            PictorialLog.important(TAG, "[registerTaoBaoLabelListener] 不是普通图," + picData.businessType)
            return
        }
        val hasTaoBao = TaoBaoPicSearchController.isSupportTaoBaoPicSearch(picData).first
        if (hasTaoBao) {
            if (taoBaoListener == null) {
                taoBaoListener = LabelController(picData, this)
            }
            if (picData.imageId == slidePresenter.currentImageId()) {
                slidePresenter.taoBaoController()?.registerLabelListener(picData.imageId, taoBaoListener)
            }
        }
    }

    fun showMarginBottomSpacing() {
        (viewHelper.findView(R.id.margin_bottom_spacing_view) as View?)?.apply {
            visibility = View.VISIBLE
        }
    }

    /**
     * Replaces both helpers without releasing the previous ones.
     */
    fun initViewAgents() {
        topAgent = SlideUpAnimHelper(context as BaseActivity, viewHelper)
        childAgent = SlideUpAnimHelper(context as BaseActivity)
    }

    /**
     * Type 105 keeps its own id and goes in at child index 2. Every other type gets id
     * slide_wallpaper and index 0, behind the item's other children.
     */
    fun <T : View> addLargeImageView(view: T, itemType: Int) {
        if (itemType != 105) {
            view.id = R.id.slide_wallpaper
        }
        host.bindContentView(view)
        val itemView = viewHelper.itemView()
        if (itemType == 105) {
            (itemView as ViewGroup).addView(view, 2)
            return
        }
        (itemView as ViewGroup).addView(view, 0)
    }

    override fun bindData(data: BasePictorialData) {

    }

    /**
     * The host gets the first chance to consume the tap. Taps within 800 ms of a double tap are
     * then consumed silently, and without data the tap is unhandled.
     */
    fun handleSingleTap(e: MotionEvent?, isStartActivity: Boolean): Boolean {
        if (host.onSingleTapUp(e)) {
            return true
        }
        if (System.currentTimeMillis() - host.commonData().lastDoubleTapTime() < 800L) {
            return true
        }
        val data = currentData() ?: return false
        return isSingleTap(data, e, isStartActivity)
    }

    private fun isSingleTap(picData: BasePictorialData, e: MotionEvent?, isStartActivity: Boolean): Boolean {
        val y = getTapYRange()
        val mEndY = y[1]
        val mStartY = y[0]
        PictorialLog.i(
            TAG,
            "[isSingleTap],mStartY = $mStartY,mEndY = $mEndY, e.rawX =${e?.rawX}, e.rawY =${e?.rawY},isStartActivity=$isStartActivity"
        )
        // The range is computed and logged before the null check, so getClickEndThreshold still
        // resolves and caches the container for a null event.
        if (e == null) {
            return false
        }
        // Every tap with an event clears the share image path, whether or not it hits.
        picData.shareImgPath = ""
        // Example with range [120, 2052]: a tap at raw Y 800 is an image tap. It opens the link
        // when isStartActivity is true, and when no link resolves it fires the not-reported stat
        // instead.
        if (e.rawY >= mStartY && e.rawY <= mEndY) {
            if (isStartActivity) {
                val sequenceId = ClickSceneSeq.createSequenceId()
                val scene = ClickSceneSeq(27, sequenceId)
                val linkItem = host.resolveLinkItem(scene, viewHelper.itemView().context as Activity, "pic", null, picData, false, false, "_1")
                if (linkItem != null) {
                    host.openLink(viewHelper.itemView().context as Activity, picData, "pic", "pic", scene, false, linkItem)
                } else if (Looper.getMainLooper() == Looper.myLooper()) {
                    Single.fromCallable(Callable { fireClickNotReportStat(picData) }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
                } else {
                    fireClickNotReportStat(picData)
                }
            }
            return true
        }
        val title = picData.group?.title
        if (!title.isNullOrEmpty() && hasTitleLink(picData)) {
            val contentView = bottomContentView?.findViewById<TextView>(R.id.tv_content_one)
            val width = context.resources.getDimensionPixelOffset(R.dimen.slide_picture_content_width)
            if (contentView == null) return false
            val lineWidth = StaticLayout(picData.group?.title, contentView.paint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 2.0f, false).getLineWidth(0)
            val location = IntArray(2)
            contentView.getLocationOnScreen(location)
            val widthHit = e.rawX > location[0] && e.rawX < location[0] + lineWidth
            val heightHit = e.rawY > location[1] && e.rawY < location[1] + contentView.measuredHeight
            if (widthHit && heightHit) {
                if (isStartActivity) {
                    picData.shareImgPath = ""
                    val sequenceId = ClickSceneSeq.createSequenceId()
                    val scene = ClickSceneSeq(28, sequenceId)
                    val linkItem = host.resolveLinkItem(scene, viewHelper.itemView().context as Activity, "title", null, picData, false, false, "_2")
                    if (linkItem != null) {
                        host.openLink(viewHelper.itemView().context as Activity, picData, "title", "title", scene, false, linkItem)
                    }
                }
                return true
            }
        }
        return false
    }

    /**
     * The stat unit is built by reflection, and any exception in building or firing it is logged,
     * not thrown.
     */
    private fun fireClickNotReportStat(data: BasePictorialData) {
        runCatching {
            val unit: BaseStatUnit? = MagPicClickNotReportUnit::class.primaryConstructor?.call()
            unit?.initStatIdAndCategory()
            if (unit != null) {
                (unit as MagPicClickNotReportUnit).apply {
                    reason = "url_not_available"
                    image_id = data.imageId
                    image_group_id = data.groupId
                    click_type = "pic"
                    support_whole_clicked = data.jsonData?.supportWholeClicked ?: 0
                }
            }
            unit?.fire()
        }.onFailure {
            PictorialLog.warn("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }

    /**
     * With multi-link support any of the web URL, deep link or instant-app link counts; without it
     * only the web URL counts. Both cases also need title clicks enabled.
     */
    fun hasTitleLink(data: BasePictorialData?): Boolean {
        if (data != null) {
            if (FeatureConfig.getInstance().isSupportMultiLink()) {
                if ((!TextUtils.isEmpty(data.titleWebUrl) || !TextUtils.isEmpty(data.titleDeepLink)
                        || !TextUtils.isEmpty(data.titleInstantAppLink)) && FeatureConfig.getInstance().isTitleClickEnabled()
                ) {
                    return true
                }
            } else if (!TextUtils.isEmpty(data.titleWebUrl) && FeatureConfig.getInstance().isTitleClickEnabled()) {
                return true
            }
        }
        return false
    }

    /**
     * Example: "a.jpg?format,avif" becomes "a.jpg?format,webp". Another URL containing "avif",
     * such as "b.avif?w=1", is cut at "?" to "b.avif". The new URL is stored through
     * setUrlWithScenes, and any other URL returns false.
     */
    fun replaceAvifUrl(loadUrl: String?, picData: BasePictorialData): Boolean {
        if (loadUrl == null) {
            return false
        }
        if (loadUrl.contains("format,avif")) {
            picData.setUrlWithScenes(loadUrl.replace("format,avif", "format,webp"))
            PictorialLog.i(TAG, "[retryLoadWebp] avif load error  new url :${picData.urlWithScenes}   $loadUrl")
            return true
        }
        if (loadUrl.contains("avif")) {
            val newUrl = loadUrl.split("?")
            if (newUrl.isNotEmpty()) {
                picData.setUrlWithScenes(newUrl[0])
                PictorialLog.i(TAG, "[retryLoadWebp] avif load error new url :${picData.urlWithScenes}   $loadUrl")
            }
            return true
        }
        return false
    }

    companion object {
        private const val TAG = "LargeImageVHAgent"

        /**
         * Unsized options for information cards: no animation, and RGB_565 decoding on low-end
         * devices.
         */
        fun createDefaultOptions(context: Context, needCache: Boolean): RequestOptions {
            val options = RequestOptions()
            options.dontAnimate()
            options.diskCacheStrategy(if (needCache) DiskCacheStrategy.ALL else DiskCacheStrategy.NONE)
            if (MemoryUtils.isLowEndDevice()) {
                options.format(DecodeFormat.PREFER_RGB_565)
            }

            return options
        }

        /**
         * Center-crops and resizes to the screen, or, in multi-window mode, to the window size
         * stored as "width*height". For example "1080*1200" gives 1080 by 1200; a size that does
         * not parse throws NumberFormatException.
         */
        @SuppressLint("CheckResult")
        fun createSizedOptions(context: Context, needCache: Boolean): RequestOptions {
            var width = ScreenUtils.getScreenWidth(context)
            var height = ScreenUtils.getScreenHeight(context)
            if (DeviceState.isMultiWindowMode()) {
                val size = WindowSizeHolder.windowSize().split("*")
                width = Integer.parseInt(size[0])
                height = Integer.parseInt(size[1])
            }
            val options = RequestOptions()
            options.centerCrop()
            options.dontAnimate()
            options.diskCacheStrategy(if (needCache) DiskCacheStrategy.ALL else DiskCacheStrategy.NONE)
            options.override(width, height)
            if (MemoryUtils.isLowEndDevice()) {
                options.format(DecodeFormat.PREFER_RGB_565)
            }
            return options
        }

        /**
         * Local wallpapers use the wallpaper options, information cards the unsized defaults, and
         * all others the screen-sized options.
         */
        fun buildRequestOptions(context: Context, picData: BasePictorialData, needShowLoading: Boolean): RequestOptions {
            if (picData.isLocalWallpaper) {
                return WallpaperRequestOptions.applyTo(RequestOptions())
            }
            if (picData.isInformationCard()) {
                return createDefaultOptions(context, needShowLoading)
            }
            return createSizedOptions(context, needShowLoading)
        }

        /**
         * Digests the empty signature, the URL and the request options with SHA-256, matching
         * Glide's resource key for an unsigned, unsized source. Then it appends ".0" to get the
         * file name checked in image_manager_disk_cache, and returns null if anything throws.
         */
        fun getDiskCacheKey(context: Context, url: String, isThumb : Boolean = false): String? {
            try {
                val baseRequestOptions = if (isThumb) {
                    Glide.with(context).load(url)
                } else {
                    Glide.with(context).load(url).apply(createSizedOptions(context, true))
                }
                val options = baseRequestOptions.options
                val messageDigest = MessageDigest.getInstance("SHA-256")
                EmptySignature.obtain().updateDiskCacheKey(messageDigest)
                GlideUrl(url).updateDiskCacheKey(messageDigest)
                options.updateDiskCacheKey(messageDigest)
                return "${Util.sha256BytesToHex(messageDigest.digest())}.0"
            } catch (throwable: Exception) {
                return null
            }
        }

        /**
         * Example: two failed AVIF loads make avifFailCount 2 and avifUrls "u1,u2,".
         */
        fun recordAvifUrl(url: String?) {
            if (!url.isNullOrEmpty() && url.contains("avif")) {
                val statImageInfo = RefererStatReporter
                statImageInfo.avifFailCount = statImageInfo.avifFailCount + 1
                if (statImageInfo.avifUrls == null) {
                    statImageInfo.avifUrls = StringBuilder()
                }
                statImageInfo.avifUrls?.append(url)?.append(",")
            }
        }

        /**
         * Realtime loads store their cost, other data stores -2, and failures pass -1. Example: a
         * realtime 240 ms success, a non-realtime load, then a realtime failure give "240_-2_-1".
         */
        fun recordImageLoadDuration(isRealtimeData : Boolean, imageLoadDuration: Long) {
            val duration = if (isRealtimeData) imageLoadDuration else -2L
            val statImageInfo = RefererStatReporter
            if (statImageInfo.loadDurations == null) {
                statImageInfo.loadDurations = StringBuilder()
                statImageInfo.loadDurations?.append(duration)
            } else {
                statImageInfo.loadDurations?.append("_")?.append(duration)
            }
            PictorialLog.important(TAG, " recordImageLoadDuration isRealtimeData = $isRealtimeData , duration = $duration")
        }
    }

    /** Sets the large image with its drawable, under the name the drawable loader calls. */
    fun applyLargeImage(draweeView: ImageView, drawable: Drawable?, picData: BasePictorialData, isFirstEnter: Boolean) =
        setImageWithDrawable(draweeView, drawable, picData, isFirstEnter)
}
