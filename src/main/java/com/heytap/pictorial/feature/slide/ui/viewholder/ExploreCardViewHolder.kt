/*
 * Runs one explore card in the slide pager. Binding copies the item's card list, shows the first
 * card's title, loads its base picture as a screen-sized bitmap and subscribes the card with the
 * explore service, which reports download progress and apply results through the callbacks here.
 * The holder also observes applied-success events on the event bus, so the apply button follows
 * applies made elsewhere. onViewDestroy empties the shared state and sets isDestroyed, which
 * onViewRestart checks before it rebuilds the views and binds again. Taps on four views share one
 * throttle before they open the explore page, either as a detail screen or as a fragment.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import app.card2.CardRotateAnimController
import app.config3.OptionConfig
import app.slide5.SlidePage

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.garberex.appcompat.button.COUIButton
import com.garberex.appcompat.progressbar.COUIInstallLoadProgress
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.widget.PictorialConstraintLayout
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.core.utils.FoldUtil
import com.heytap.pictorial.event.AppliedSuccessEvent
import com.heytap.pictorial.feature.slide.stat.ModelStatReporter
import com.heytap.pictorial.feature.slide.ui.anim.CardExitAnimAgent
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.stats.units.category10000.SubWebShowUnit
import com.heytap.pictorial.subscription._api.ExploreService
import com.heytap.pictorial.subscription.ui.serieswallpaper.SeriesWallpaperDetailActivity
import com.heytap.pictorial.subscription.view.ImageAndVideoView
import com.heytap.pictorial.utils.TimeSpan
import com.heytap.pictorial.utils.UIControlUtil
import com.heytap.pictorial.utils.ViewClickHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.oplus.view.OplusViewBackgroundRenderEffect

import color.ColorUtil
import feature.FeatureSwitch
import support.isContextAlive
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import v4.DisplayMode
import card.rotate.CardDataBinder
import card.rotate.CardInfoBinder

import java.lang.ref.WeakReference

/**
 * One instance serves as the card binder's CardInfoBinder and as the event-bus observer, so the
 * same object is passed to CardDataBinder and to observeForever.
 */
class ExploreCardViewHolder(
        lifecycleOwner: LifecycleOwner,
        binding: SlideItemBinding,
        commonSuits: SlidePage,
        itemView: View,
        referer: String?
) : BaseViewHolder(binding, lifecycleOwner, commonSuits),
        CardInfoBinder<ExplorationModelContent>, Observer<AppliedSuccessEvent> {

    /**
     * Holds the card whose id the progress, downloading and applied callbacks compare against.
     * Both showExploreCardInfo and handleRefreshAndRunAnimation set it, so it holds whichever of
     * the two ran last.
     */
    var currentContent: ExplorationModelContent? = null
    /**
     * bindData appends to this list and only onViewDestroy empties it.
     * handleRefreshAndRunAnimation indexes into it and returns early while it is empty.
     */
    val cardList: MutableList<ExplorationModelContent> = mutableListOf()
    /**
     * Receives this holder as its CardInfoBinder, whose overrides near the end map onto this
     * card's own show and visibility methods.
     */
    private val cardPager: CardDataBinder<ExplorationModelContent> = CardDataBinder(this)
    private var rotateController: CardRotateAnimController? = null
    /**
     * A value of -1 means no card is chosen. bindData sets it to 0 for a non-empty list, and
     * onViewDestroy returns it to -1.
     */
    private var currentIndex = -1

    val itemView: View = itemView
    private val tag4 = "ExploreCardViewHolder"
    /**
     * Bound in onPageSelected and onViewRestart, paused by onPageLeave and released by
     * onViewRecycle.
     */
    private var videoView: ImageAndVideoView? = null
    var backgroundImage: ImageView? = null

    private var previewButton: COUIButton? = null
    private var bottomInfoContainer: LinearLayout? = null
    private var cardContainer: LinearLayout? = null
    private var titleView: TextView? = null
    private var worksNumberView: TextView? = null
    private var bottomMask: ImageView? = null
    private var logoView: ImageView? = null
    private var logoContainer: RelativeLayout? = null
    private var progressButton: COUIInstallLoadProgress? = null

    /**
     * Set by onViewDestroy and cleared by initViews. onViewRestart rebuilds the views only while
     * it is true.
     */
    var isDestroyed = false
    var currentData: BasePictorialData? = null
    /**
     * True from onPageSelected until onPageLeave.
     */
    var isPageSelected = false
    private var cardId: String? = null
    private var pictorialLayout: PictorialConstraintLayout? = null

    /**
     * Looked up once, on first use, through the router path behind ReadyGate. The cast throws if
     * that path yields another type.
     */
    private val exploreService: ExploreService by lazy {
        ReadyGate.awaitInstance().build("/subscription/service").navigation() as ExploreService
    }

    /**
     * All four click handlers in the companion share this one throttle. A tap on any of those
     * views therefore counts against the same 800 interval, not a separate interval per view.
     */
    private val mObservable: TimeSpan by lazy {
        TimeSpan.create("onImageClick").apply {
            interval = 800
        }
    }
    /**
     * Holds the throttled listeners that initViews attaches. onViewDestroy disposes them, except
     * when the destroy comes from recycling.
     */
    private val clickBinder =
            ViewClickHelper().apply {
            }

    /**
     * Adds the back button to the views the constraint layout must not intercept, then builds the
     * views. If the page returns no layout, pictorialLayout stays null, and setIntercept and
     * onViewDestroy leave it alone.
     */
    init {
        pictorialLayout = commonSuits.getConstraintLayout()?.apply {
            val backBar = commonSuits.getTitleBar()
            isIntercept = false
            notInterceptViews.add(backBar?.backButton)
        }
        initViews()
    }

    override fun startAnimation() {

    }

    /**
     * Runs from init and again from onViewRestart after a destroy. Each run therefore looks the
     * views up afresh, puts back the placeholder background, hides the logo and attaches new
     * listeners.
     */
    private fun initViews() {
        PictorialLog.logInfo(tag4, "[initViews]," + hashCode())
        isDestroyed = false

        videoView = itemView.findViewById(R.id.explore_card_top)
        backgroundImage = itemView.findViewById(R.id.explore_card_bg)
        backgroundImage?.setTag(R.id.tag_slide_image, "slideLargeImage")
        backgroundImage?.setImageDrawable(
                AppCompatResources.getDrawable(
                        context,
                        R.drawable.explore
                )
        )
        cardContainer = itemView.findViewById(R.id.ll_explore_card_item)
        bottomInfoContainer = itemView.findViewById(R.id.ll_bottom_info_container)
        bottomMask = itemView.findViewById(R.id.iv_bottom_mask)
        progressButton = itemView.findViewById(R.id.btn_apply)
        titleView = itemView.findViewById(R.id.tv_title)
        worksNumberView = itemView.findViewById(R.id.tv_works_number)
        logoContainer = itemView.findViewById(R.id.rl_logo_view)
        previewButton = itemView.findViewById(R.id.btn_preview)
        previewButton?.let { initBlurButton(it) }
        // The logo container starts hidden. The card binder shows it later through setCardVisible.
        setVisible(false)

        // Created only after the views exist, and driven by the same cardPager that this holder
        // feeds cards into.
        rotateController = CardRotateAnimController(context, cardPager)
        applyBackgroundGradient()
        // The top view, title, works count and preview button all open the explore page, and each
        // tap passes through the shared throttle in the companion.
        itemView.findViewById<View?>(R.id.explore_card_top)?.let {
            clickBinder.setThrottledClickListeners({ view -> onTopClick(this, view) }, it)
        }

        itemView.findViewById<View?>(R.id.tv_title)?.let {
            clickBinder.setThrottledClickListeners({ view -> onTitleClick(this, view) }, it)
        }
        itemView.findViewById<View?>(R.id.tv_works_number)?.let {
            clickBinder.setThrottledClickListeners({ view -> onWorksNumberClick(this, view) }, it)
        }
        // The long press skips the throttle and is always consumed, because onBackgroundLongClick
        // returns true.
        backgroundImage?.setOnLongClickListener { view -> onBackgroundLongClick(this, view) }
        previewButton?.let {
            clickBinder.setThrottledClickListeners({ view -> onPreviewClick(this, view) }, it)
        }
    }

    private fun applyBackgroundGradient() {
        bottomMask?.apply {
            background = createGradientBackground()
        }
    }

    /**
     * Fades from top to bottom over the bottom info, from fully transparent to the opaque card
     * color.
     */
    private fun createGradientBackground(): Drawable {
        val colors = intArrayOf(
                Color.parseColor("#00181E2E"),  // 0%  opacity: 0%
                Color.parseColor("#BF181E2E"),  // 50% opacity: 75%
                Color.parseColor("#FF181E2E")   // 100% opacity: 100%
        )
        return GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                colors
        )
    }

    /**
     * Splits the big-screen size string at '*'. Index 0 serves as the width and index 1 as the
     * height when screen adaptive mode is on. The string must therefore hold two integer parts, or
     * the index lookup or toInt throws; for "1200*2000" the request is 1200 by 2000. Being lazy,
     * the split runs only once.
     */
    private val pi by lazy { FoldUtil.getBigScreenPi().split("*") }

    /**
     * Entry point for a new item. It stores the data, appends the card list and shows the first
     * card, restores the placeholder images, binds card 0 and subscribes it at once, starts
     * observing applied events, and finally runs onPageSelected, which loads the background. The
     * list must be filled before the refresh, because the refresh returns on an empty list.
     */
    fun bindData(viewHolder: SlideViewHolder<PictorialDataInfo>) {
        PictorialLog.logInfo(tag4, "[bindData]," + hashCode())

        currentData = viewHolder.data?.data

        // A null list adds nothing and leaves currentIndex unchanged. An empty list adds nothing,
        // and the refresh below then returns early.
        viewHolder.data?.data?.jsonData?.cardPromoteInfo?.exploreCardInfoList?.let {
            cardList.addAll(it)
            if (it.size != 0) {
                currentIndex = 0
                showExploreCardInfo(it[0], false)
            }
        }
        resetImages(false)
        // Passing true forces index 0 and subscribes right away instead of after the 400 ms delay.
        handleRefreshAndRunAnimation(true)

        observeAppliedEvent()
        onPageSelected(viewHolder.data?.data)
    }

    /**
     * Chooses the card to show, passes that card's cover urls to the pager, and subscribes the
     * card with the explore service, either at once or 400 ms later.
     */
    private fun handleRefreshAndRunAnimation(isSubscribe: Boolean) {
        if (cardList.size == 0) {
            PictorialLog.logVerbose(
                    tag4,
                    "[handleRefreshAndRunAnimation], the allCardList‘s size is 0!!, so return"
            )
            return
        }
        // Subscribing restarts at 0. Otherwise the index steps forward and wraps: with three cards
        // and currentIndex 2, the next index is (2+1)%3 = 0.
        currentIndex = if (isSubscribe) 0 else {
            (++currentIndex) % cardList.size
        }
        currentContent = cardList[currentIndex]

        PictorialLog.logInfo(
                tag4,
                "[handleRefreshAndRunAnimation], currentShowExploreCardIndex=" + currentIndex + ".current size=" + cardList.size
        )

        cardPager.bindCards(
                cardList[currentIndex], currentIndex,
                cardList[currentIndex].getCoverUrlsForExploreCard() as MutableList<String>
        )
        // Passes the service this holder's progress, downloading and applied handlers, the
        // accessors for the progress button, and the click handler. The service calls them back
        // for currentContent.
        if (isSubscribe) {
            exploreService.subscriber(
                    context,
                    currentContent,
                    ::onProgress,
                    ::onDownLoading,
                    ::onAppliedSuccess,
                    ::getProgressBtn,
                    ::initProgressBtn,
                    ::onProgressBtnClick
            )
        } else {

            // The delayed call reads currentContent when it runs, not when it is posted. A refresh
            // inside the 400 ms therefore changes which card gets subscribed.
            Handler(Looper.getMainLooper()).postDelayed({
                subscribeExplore()
            }, 400)
        }
    }

    private fun subscribeExplore() {
        exploreService.subscriber(
            context,
            currentContent,
            ::onProgress,
            ::onDownLoading,
            ::onAppliedSuccess,
            ::getProgressBtn,
            ::initProgressBtn,
            ::onProgressBtnClick
        )
    }

    /**
     * Returns the apply button to its default text and colors with progress 0. Its touch listener
     * returns false, so touches still reach the button's normal handling; onAppliedSuccess swaps
     * in a listener that blocks them.
     */
    private fun initProgressBtn() {
        PictorialLog.logInfo("BaseViewHolder", "initProgressBtn")
        this.progressButton?.apply {
            setProgress(0)
            setState(0)
            setTextId(R.string.series_btn_default_text)
            setBtnTextColor(
                    this@ExploreCardViewHolder.context.resources.getColor(R.color.explore_detail_btn_text_color)
            )
            setThemeColor(
                    this@ExploreCardViewHolder.context.resources.getColor(R.color.explore_detail_btn_main_color)
            )
            setOnTouchListener { _, _ ->
                false
            }
        }

    }

    /**
     * The service receives this as a getter, so it reads whichever button exists at call time, and
     * that button changes after initViews runs again.
     */
    private fun getProgressBtn(): COUIInstallLoadProgress? {
        return progressButton
    }

    /**
     * Callbacks for other cards are ignored by comparing the ids as strings. With no current card,
     * the right-hand side becomes the string "null".
     */
    private fun onDownLoading(id: String) {
        if (id == currentContent?.id.toString()) {
            progressButton?.setState(1)
            PictorialLog.logDebug("BaseViewHolder", "[onDownLoading]")
        }
    }

    /**
     * The progress value is truncated before it sets both the bar and the label, so 42.9 shows as
     * 42%.
     */
    private fun onProgress(id: String, progress: Float) {
        if (id == currentContent?.id.toString()) {
            progressButton?.setProgress(progress.toInt())
            progressButton?.setText("${progress.toInt()}%")
        }
    }

    /**
     * When the item has explore cards, reports a show of the explore picture, using the first
     * card's image id or an empty string. It then runs onPageSelected with the holder's data,
     * which reloads the background.
     */
    override fun onPageSelected2(callbackDisLike: Boolean) {
        val cardPromoteInfo = data?.data?.jsonData?.cardPromoteInfo
        if ((cardPromoteInfo?.exploreCardInfoList?.size ?: 0) > 0) {
            val currentData = currentData
            val currentContent = currentContent
            val operationPos = getOperationPos()
            ModelStatReporter.fireExplorePicShow(
                currentData,
                currentContent,
                operationPos,
                data?.data?.jsonData?.cardPromoteInfo?.exploreCardInfoList?.get(
                    0
                )?.exploreData?.imageId ?: ""
            )
        }
        onPageSelected(data?.data)
    }

    /**
     * With recycle true, both image views drop their drawables. Otherwise the background gets the
     * bundled placeholder and the logo its default icon.
     */
    private fun resetImages(recycle: Boolean) {
        if (recycle) {
            backgroundImage?.setImageDrawable(null)
            logoView?.setImageDrawable(null)
        } else {
            backgroundImage?.setImageDrawable(
                    AppCompatResources.getDrawable(
                            context,
                            R.drawable.explore
                    )
            )
            logoView?.setImageResource(R.drawable.ic_atlas_logo)
        }
    }

    /**
     * observeAppliedEvent registers with observeForever, which no lifecycle removes, so the
     * observer has to be removed here or in onViewDestroy.
     */
    override fun onViewRecycled(data: BasePictorialData?) {
        super.onViewRecycled(data)
        LiveEventBus.get("EVENT_APPLIED_SUCCESS", AppliedSuccessEvent::class.java).removeObserver(this)
    }

    /**
     * Rebuilds only a holder that was destroyed and whose data has explore cards. It runs
     * initViews, then bindData, which already calls onPageSelected and so loads the background,
     * then loadBackImage and the first card's media once more.
     */
    override fun onViewRestart(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        super.onViewRestart(holder, curPos)
        val cardPromoteInfo = data?.data?.jsonData?.cardPromoteInfo
        if ((cardPromoteInfo?.exploreCardInfoList?.size ?: 0) > 0) {
            if (isDestroyed) {
                initViews()
                bindData(holder)
                if (context.isContextAlive()) {
                    loadBackImage(data?.data)
                } else {
                    PictorialLog.logError(
                            "BaseViewHolder",
                            "[onViewRestart] Context is not available, skip loadBackImage"
                    )
                }
                videoView?.bindExploreData(
                        data?.data?.jsonData?.cardPromoteInfo?.exploreCardInfoList?.get(
                                0
                        )?.exploreData
                )
            }
        }
    }

    /**
     * Loads the first card's base picture into the background at target size, and returns early if
     * the context or its hosting activity is gone. get(0) throws on an empty card list, so callers
     * check the list size first.
     */
    fun loadBackImage(data: BasePictorialData?) {
        if (!context.isContextAlive()) {
            PictorialLog.logError(
                    "BaseViewHolder",
                    "[loadBackImage] Context is not available, skip loading"
            )
            return
        }

        val activity = this.activity
        if (activity == null || !activity.isContextAlive()) {
            PictorialLog.logError(
                    "BaseViewHolder",
                    "[loadBackImage] Activity is null or not available, skip loading"
            )
            return
        }

        backgroundImage?.let { imageView ->
            try {
                // A null url is passed as an empty string. An IllegalArgumentException from
                // starting the Glide request is caught and logged, so a failed start does not end
                // the bind.
                Glide.with(imageView)
                        .asBitmap()
                        .load(data?.jsonData?.cardPromoteInfo?.exploreCardInfoList?.get(0)?.basePicUrl ?: "")
                        .apply(
                                createRequestOptions(activity)
                        ).into(BitmapTarget(imageView))
            } catch (e: IllegalArgumentException) {
                PictorialLog.logWarn(
                        "BaseViewHolder",
                        "[loadBackImage] Glide load failed: ${e.message}",
                        e
                )
            }
        }
    }


    /**
     * Sets the bitmap only while the image view's context is alive, so a result that arrives after
     * the screen closes is dropped.
     */
    private class BitmapTarget(
            private val imageView: ImageView
    ) : CustomTarget<Bitmap>() {
        override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
        ) {
            if (imageView.context.isContextAlive()) {
                imageView.setImageBitmap(resource)
            }
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

    /**
     * Skips the memory cache, keeps only the source data on disk, and shows a translucent white
     * placeholder without animation. The decode size comes from getTargetWidth and
     * getScreenHeight.
     */
    private fun createRequestOptions(activity: Activity): RequestOptions {
        val placeholder = ColorDrawable(activity.getColor(R.color.white_25transparent))

        return RequestOptions()
                .dontAnimate()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(placeholder)
                .override(getTargetWidth(activity), getScreenHeight(activity))
    }

    /**
     * In screen adaptive mode the height comes from the big-screen size string; otherwise it is
     * the activity's screen height.
     */
    private fun getScreenHeight(mContext: Activity): Int {
        return if (OptionConfig.isScreenAdaptive()) {
            pi[1].toInt()
        } else {
            LayoutUtils.getScreenHeight(mContext)
        }
    }

    /**
     * Follows the same rule as getScreenHeight, but uses index 0 or the screen width.
     */
    private fun getTargetWidth(mContext: Activity): Int {
        return if (OptionConfig.isScreenAdaptive()) {
            pi[0].toInt()
        } else {
            LayoutUtils.getScreenWidth(mContext)
        }
    }

    /**
     * Marks the page selected. When the data has explore cards, it loads the background and binds
     * the first card's explore data into the top view. The media is bound even when the context
     * check skips the image.
     */
    fun onPageSelected(data: BasePictorialData?) {
        PictorialLog.logDebug("BaseViewHolder", "onPageSelected")
        isPageSelected = true
        val cardPromoteInfo = data?.jsonData?.cardPromoteInfo
        if ((cardPromoteInfo?.exploreCardInfoList?.size ?: 0) > 0) {
            if (context.isContextAlive()) {
                loadBackImage(data)
            } else {
                PictorialLog.logError(
                        "BaseViewHolder",
                        "[onPageSelected] Context is not available, skip loadBackImage"
                )
            }
            videoView?.bindExploreData(
                    data?.jsonData?.cardPromoteInfo?.exploreCardInfoList?.get(0)?.exploreData
            )
        }
    }

    private fun onProgressBtnClick() {}

    /**
     * Tears the holder down in place so onViewRestart can rebuild it. It unregisters the bus
     * observer, drops the images, empties the card list, clears the service's subscriber, resets
     * the layout and index, and clears the stat change counts. Click listeners are disposed only
     * when the call does not come from onViewRecycle.
     */
    fun onViewDestroy(isFromRecycled: Boolean = false) {
        PictorialLog.logInfo(tag4, "[onViewDestroy] " + this.hashCode())
        isDestroyed = true
        if (!isFromRecycled) {
            clickBinder.disposeClicks()
        }
        LiveEventBus.get("EVENT_APPLIED_SUCCESS", AppliedSuccessEvent::class.java)
                .removeObserver(this)
        resetImages(true)
        cardList.clear()
        exploreService.clearSubscriberObject()
        pictorialLayout?.reset()
        currentIndex = -1

        ModelStatReporter.clearChangeCounts()
    }

    /**
     * Falls back to -1 when the current data, its group or its operation config is missing.
     */
    fun getOperationPos(): Int {
        val groupData = currentData?.group
        val operationPos = groupData?.operationConfig?.operationPos ?: -1
        return operationPos
    }

    /**
     * On the 10 UI style, opens the series detail screen for the current card with its image id,
     * id string, title and the slide referer. Otherwise, asks the explore service to build the
     * explore fragment on the root page view and reports a card button click.
     */
    private fun openExplore() {
        if (UIControlUtil.is10UIStyle()) {
            val intent = Intent(activity, SeriesWallpaperDetailActivity::class.java).apply {
                putExtra("IMAGE_ID", currentContent?.exploreData?.imageId)
                putExtra("seriesWallpaperId", currentContent?.id.toString())
                putExtra("businessKey", "")
                putExtra("title", currentContent?.title)
                putExtra("series_page_referer", SubWebShowUnit.REFERER_SLIDE)
            }
            // With a null activity, no screen opens.
            activity?.startActivity(intent)
        } else {
            val slideRootView = dataManager.getRootPageView()
            PictorialLog.logDebug(
                "BaseViewHolder",
                "context=" + context + " ," + "slideRootView=" + slideRootView + ",currentExploreInfo=" + currentContent
            )
            dataManager.getTitleBar()
            for (i in 0..1) {
                exploreService.apply {
                    scrollUpToCreateExploreFragment(
                        context,
                        slideRootView,
                        false,
                        0,
                        0,
                        true,
                        true,
                        SubWebShowUnit.REFERER_SLIDE,
                        "5",
                        currentContent,
                        true
                    )
                }
            }

            val operationPos = getOperationPos()
            ModelStatReporter.fireCardButtonClick(
                3,
                4,
                operationPos,
                currentContent?.transparent,
                currentContent?.id?.toString()
            )
        }
    }

    /**
     * Forwards the flag to the constraint layout; nothing happens when init found no layout.
     */
    override fun setIntercept(isIntercept: Boolean) {
        pictorialLayout?.also {
            it.isIntercept = isIntercept
        }
    }

    /**
     * Pauses the media but keeps it loaded, unlike onViewRecycle, which releases it.
     */
    override fun onPageLeave() {
        PictorialLog.logDebug(tag4, "[onPageLeave]" + this.hashCode())
        isPageSelected = false
        videoView?.pause()
    }

    /**
     * Releases the top view's media, then destroys with isFromRecycled true, so the click
     * listeners stay attached.
     */
    fun onViewRecycle() {
        PictorialLog.logInfo(tag4, "[onViewRecycle]")
        videoView?.release()
        onViewDestroy(true)
    }

    /**
     * Animates only the card container, and passes the activity inside a weak reference.
     */
    fun playExitAnimation(activity: Activity, num: Int) {
        cardContainer?.let {
            CardExitAnimAgent().playSwipeBackAnimation(
                    WeakReference(activity),
                    arrayOf(it), num
            )
        }
    }

    /**
     * Each call must be paired with a removeObserver; onViewDestroy and onViewRecycled make that
     * call.
     */
    fun observeAppliedEvent() {
        LiveEventBus.get("EVENT_APPLIED_SUCCESS", AppliedSuccessEvent::class.java).observeForever(this)
    }

    /**
     * Passes the scroll's up flag to the explore service for the current card. When the scroll
     * went up and actually scrolled, it also reports a card button click with 5 where openExplore
     * passes 4.
     */
    fun onScroll(
            motion: Boolean,
            diffY: Int,
            upY: Int,
            direction: Boolean,
            up: Boolean,
            scrolled: Boolean
    ) {
        exploreService.apply {
            scrollUpToCreateExploreFragment(
                    context,
                    dataManager.getRootPageView(),
                    false,
                    0,
                    0,
                    true,
                    true,
                    SubWebShowUnit.REFERER_SLIDE,
                    "5",
                    currentContent,
                    up
            )
        }
        if (up && scrolled) {
            val operationPos = getOperationPos()
            ModelStatReporter.fireCardButtonClick(
                    3,
                    5,
                    operationPos,
                    currentContent?.transparent,
                    currentContent?.id?.toString()
            )
        }
    }

    /**
     * A cancel event resets the button. Any other event reads the applied subscription from
     * storage and handles it as an apply arriving from the bus, so no dialog opens. A stored id
     * that differs from the current card resets the button instead, and nothing stored means
     * nothing happens.
     */
    override fun onChanged(event: AppliedSuccessEvent) {
        if (event.sourceTags == "cancelCurrentApplied") {
            initProgressBtn()
        } else {
            val contentInfo: ExplorationModelContent? =
                    SubscriptionMMKV.getCurrentSubscriptionInfo()
            if (contentInfo == null) {
                return
            }
            onAppliedSuccess(
                    false,
                    contentInfo.id.toString(),
                    true
            )
        }
    }

    /**
     * Unless isInit is set, an id that is not the current card's resets the button and stops. A
     * matching id, or isInit, shows the applied text in the dimmed color with a touch listener
     * that returns true and so swallows taps. The apply dialog opens only for a direct, non-init
     * apply, not for bus events.
     */
    private fun onAppliedSuccess(
        isInit: Boolean,
        id: String,
        isFromLiveBus: Boolean = false
    ) {
        PictorialLog.logDebug(
            "BaseViewHolder",
            "[onAppliedSuccess] " + "id=" + id + " explorationModelContent.Id = " + currentContent?.id.toString()
        )
        if (!isInit && (id != currentContent?.id.toString())) {
            initProgressBtn()
            return
        } else {
            progressButton?.apply {
                setState(0)
                setTextId(R.string.subscription_applied_succeed)
                setBtnTextColor(
                    this@ExploreCardViewHolder.context.resources.getColor(R.color.explore_detail_btn_main_color_54)
                )
                setOnTouchListener { _, _ ->
                    true
                }
            }
        }
        if (!isInit && !isFromLiveBus) {
            context?.let {
                exploreService.showSeriesWallpaperApplyDialog(
                    it,
                    SubscriptionMMKV.isFirstApplySeriesWallpaper()
                )
            }
        }
    }

    /**
     * 初始化Explore卡详情数据
     *
     * @param info               当前Explore详情
     */
    fun showExploreCardInfo(info: ExplorationModelContent?, isRecreateCardList: Boolean) {
        // Shows the info block. For a non-null card it builds the title from the title, a
        // separator, the image count and a suffix: title "Sea" with count 12 gives "Sea·12 张". A
        // null card still becomes currentContent.
        PictorialLog.logDebug(tag4, "[showAndUpdateExploreCardInfo],info=$info")
        bottomInfoContainer?.visibility = View.VISIBLE
        currentContent = info
        if (info != null) {
            titleView?.text = info.title + "·" + info.imageGroupNum + " 张"
            // Keeps the id of the last non-null card as a string, or an empty string when that id
            // is null.
            cardId = (info.id?.toString() ?: "")
        }
    }

    /** Back to the card's resting state: the text shows, the image flow is hidden and emptied. */
    fun updateUiVisible() {
        updateUiVisible(true, false, null)
    }

    /**
     * The text flag drives the info block's visibility; the image flag and the list only decide
     * what gets logged.
     */
    fun updateUiVisible(
            isTextViewVisible: Boolean,
            isExploreShowViewVisible: Boolean,
            imageList: List<String>?
    ) {
        PictorialLog.logDebug(
                tag4, "[updateCurrentExploreUiVisible]," +
                "textVisible=$isTextViewVisible,bgImageVisible=$isExploreShowViewVisible," +
                "imageUrlList=$imageList, cardInfo=$currentContent"
        )
        bottomInfoContainer?.visibility = if (isTextViewVisible) View.VISIBLE else View.GONE
        if (isExploreShowViewVisible) {
            if (imageList == null) {
                PictorialLog.logInfo(
                        tag4,
                        "[updateCurrentExploreUiVisible] imageUrlList is null"
                )
            }
            PictorialLog.logDebug(tag4, "[exploreShowView] is visible")
        } else {
            PictorialLog.logDebug(tag4, "[exploreShowView] is gone")
        }
    }

    // The card binder's steps under this card's own names.
    override fun showAndUpdateCardInfo(info: ExplorationModelContent?, isOnShowing: Boolean) = showExploreCardInfo(info, isOnShowing)

    /**
     * The binder's visibility call shows or hides the logo container.
     */
    override fun setCardVisible(isVisible: Boolean) = setVisible(isVisible)

    override fun updateCardUi(textVisible: Boolean, bgImageVisible: Boolean, imageUrlList: List<String>?) =
        updateUiVisible(textVisible, bgImageVisible, imageUrlList)

    fun setVisible(isVisible: Boolean) {
        logoContainer?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * With the feature switch on, display mode 1 and API 31 or later, a 100 px mirrored blur is
     * tinted with the bottom color in luminosity mode, then with the top color in overlay mode at
     * night or color dodge by day, and is set through the vendor render-effect call. All other
     * cases give the button flat colors and the series button background.
     */
    private fun initBlurButton(button: COUIButton) {
        if (FeatureSwitch.isEnabled(FeatureSwitch)
            && DisplayMode.currentMode() == 1
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                var renderEffect: RenderEffect =
                    RenderEffect.createBlurEffect(100f, 100f, Shader.TileMode.MIRROR)
                // Each createColorFilterEffect takes the previous effect as its input, so the blur
                // runs first and the top-color filter runs last.
                renderEffect = RenderEffect.createColorFilterEffect(
                    BlendModeColorFilter(
                        ColorUtil.getColor(
                            button.context,
                            R.color.pictorial_webview_wrapper_btn_bottom
                        ), BlendMode.LUMINOSITY
                    ), renderEffect
                )
                button.context?.also {
                    if ((it.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                        renderEffect = RenderEffect.createColorFilterEffect(
                            BlendModeColorFilter(
                                ColorUtil.getColor(
                                    button.context,
                                    R.color.pictorial_webview_wrapper_btn_top
                                ), BlendMode.OVERLAY
                            ), renderEffect
                        )
                    } else {
                        renderEffect = RenderEffect.createColorFilterEffect(
                            BlendModeColorFilter(
                                ColorUtil.getColor(
                                    button.context,
                                    R.color.pictorial_webview_wrapper_btn_top
                                ), BlendMode.COLOR_DODGE
                            ), renderEffect
                        )
                    }
                }
                /**
                 * 兼容性考虑，OplusViewBackgroundRenderEffect 不在 android 平台，
                 * 不可用时捕获异常并记录日志
                 */
                try {
                    // Failures of the vendor call are logged at verbose level, and the button is
                    // left without this effect.
                    OplusViewBackgroundRenderEffect.setBackgroundRenderEffect(
                        renderEffect,
                        button
                    )
                } catch (e: NoClassDefFoundError) {
                    PictorialLog.logVerbose(
                        "BaseViewHolder",
                        "initBlurButton failed: OplusViewBackgroundRenderEffect not available, ${e.message}"
                    )
                } catch (e: Exception) {
                    PictorialLog.logVerbose(
                        "BaseViewHolder",
                        "initBlurButton failed: ${e.javaClass.simpleName}, ${e.message}"
                    )
                }
            } else {
                button.drawableColor =
                    button.context.resources.getColor(R.color.pictorial_webview_wrapper_btn)
                button.disabledColor =
                    button.context.resources.getColor(R.color.pictorial_webview_wrapper_btn)
                button.setBackgroundResource(R.drawable.series_wallpaper_button_bg)
            }
        } else {
            button.drawableColor =
                button.context.resources.getColor(R.color.pictorial_webview_wrapper_btn)
            button.disabledColor =
                button.context.resources.getColor(R.color.pictorial_webview_wrapper_btn)
            button.setBackgroundResource(R.drawable.series_wallpaper_button_bg)
        }
    }

    /**
     * The handlers take the holder as an explicit argument. The four tap handlers share one
     * throttle, so only a tap that passes tryTick opens the explore page.
     */
    companion object {
        @JvmStatic
        private fun onPreviewClick(holder: ExploreCardViewHolder, view: View) {
            if (holder.mObservable.tryTick()) {
                holder.openExplore()
            }
        }

        @JvmStatic
        private fun onTopClick(holder: ExploreCardViewHolder, view: View) {
            if (holder.mObservable.tryTick()) {
                holder.openExplore()
            }
        }

        @JvmStatic
        private fun onTitleClick(holder: ExploreCardViewHolder, view: View) {
            if (holder.mObservable.tryTick()) {
                holder.openExplore()
            }
        }

        @JvmStatic
        private fun onWorksNumberClick(holder: ExploreCardViewHolder, view: View) {
            if (holder.mObservable.tryTick()) {
                holder.openExplore()
            }
        }

        @JvmStatic
        private fun onBackgroundLongClick(holder: ExploreCardViewHolder, view: View): Boolean {
            // Passes the long press on with null, and returns true so the press is consumed and no
            // click follows.
            holder.onImageLongClick(null)
            return true
        }
    }
}
