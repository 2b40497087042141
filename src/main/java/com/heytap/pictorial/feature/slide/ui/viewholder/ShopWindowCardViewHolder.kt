/*
 * Shows one ad card in the slide feed: a logo and name, a title with a description or a "more"
 * button, and a ViewPager2 carousel of image or video items with a blurred backdrop of the current
 * item. bindData builds the carousel items from the ad data, sets the title layout and registers a
 * page callback. Each page change then updates the text, the backdrop, the active video holder and
 * the exposure tracking. The feed lifecycle callbacks start and stop the two-second auto-advance
 * loop for image carousels and pause or resume video holders. The isPageLeave flag gates most of
 * these callbacks. Clicks are throttled, then resolved to a link item, reported to stats and
 * click-tracking URLs, and opened either as the detail page (WEB_VIEW links) or through
 * JumpLinkApiUtil.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.StaticLayout
import android.text.TextPaint
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.garberex.appcompat.animation.f_2
import com.garberex.appcompat.viewpager.COUIViewPager2
import com.garberex.appcompat.viewpager.d_2
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.ad._pojo.AdTrackBean
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.ext.getCoUIViewPagerRecyclerView
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.interfaces.RootView
import com.heytap.pictorial.common_ui.interfaces.bindView
import com.heytap.pictorial.common_ui.stat.ScenesUtil
import com.heytap.pictorial.common_ui.transform.RoundedCornersTransformation
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.PictorialLinkHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.bean.VideoExtraInfo
import com.heytap.pictorial.core.bean.applyLinkItems
import com.heytap.pictorial.core.bean.adBrandLogo
import com.heytap.pictorial.core.bean.adBrandName
import com.heytap.pictorial.core.bean.shopWindowImageList
import com.heytap.pictorial.core.bean.shopWindowImageUrls
import com.heytap.pictorial.core.bean.shopWindowResourceType
import com.heytap.pictorial.core.bean.shopWindowVideoList
import com.heytap.pictorial.core.bean.isWholePictureClick
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.feature.slide.stat.PririNexReporter
import com.heytap.pictorial.feature.slide.ui.shopWindow.CardPageTransformer
import com.heytap.pictorial.feature.slide.ui.shopWindow.ShopWindowAdapter
import com.heytap.pictorial.feature.slide.ui.shopWindow.ShopWindowImageItem
import com.heytap.pictorial.feature.slide.ui.shopWindow.ShopWindowItem
import com.heytap.pictorial.feature.slide.ui.shopWindow.ShopWindowOuterListenerImpl
import com.heytap.pictorial.feature.slide.ui.shopWindow.ShopWindowVideoItem
import com.heytap.pictorial.feature.slide.ui.shopWindow.ShopWindowViewHolder
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.stats.AdStatHelper
import com.heytap.pictorial.stats.AdStatUtils
import com.heytap.pictorial.stats.TrackUrlBuilder
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.TimeSpan
import app.slide5.SlidePage
import com.ixtavio.ca.ui.pictorial.utils.BlurTransformation
import support.isContextAlive

/**
 * getRootView returns the view passed to the constructor, not anything read from binding;
 * commonSuits is passed to BaseViewHolder and also kept as a property.
 */
class ShopWindowCardViewHolder(
    binding: SlideItemBinding,
    view: View,
    lifecycleOwner: LifecycleOwner,
    private val commonSuits: SlidePage
) : BaseViewHolder(binding, lifecycleOwner, commonSuits),
    RootView {

    private val rootView: View = view
    private lateinit var basePictorialData: BasePictorialData
    /**
     * Set when the blurred backdrop for the current carousel item has loaded (loadImage type 2);
     * together with isBackGroundLoaded it decides when shopMirrorCover can be hidden.
     */
    private var isItemBackLoaded = false
    /**
     * Set from the adapter's imageLoadCallback; the mirror cover is hidden only once both this and
     * isItemBackLoaded are true, except for video carousels, where isItemBackLoaded alone is
     * enough.
     */
    private var isBackGroundLoaded = false
    private var adapter: ShopWindowAdapter? = null
    /**
     * Built in bindData only when the adapter's first item is an image; it stays null for video
     * carousels, so startLoop has nothing to post for them.
     */
    private var loopRunnable: Runnable? = null
    /**
     * previousHolder and currentHolder track the carousel view holders across page changes so the
     * old one can get onPageEnter and the new one onPageVisibilityChanged; both are used only when
     * the first item is not an image.
     */
    private var previousHolder: ShopWindowViewHolder<*>? = null
    private var currentHolder: ShopWindowViewHolder<*>? = null
    private var isSwipingForward = true
    /**
     * Adapter position of the selected carousel page, not the item index; bindData sets it to 1,
     * and the item index is derived as (currentPosition - 1) % getRealItemCount().
     */
    private var currentPosition: Int = 0
    /**
     * Guards startLoop and stopLoop so loopRunnable is posted at most once and removed only while
     * running.
     */
    private var isLooping: Boolean = false
    private var isReleased: Boolean = false
    /**
     * Starts true, so the card counts as off screen until onPageSelected2 clears it; onViewStop,
     * onViewRestart, onBackFromModeSlide and onEnterPullSlide act only while it is false, and
     * onViewRecycled releases only while it is true.
     */
    private var isPageLeave: Boolean = true
    private var currentItem: ShopWindowItem? = null
    /**
     * Kept so that a second bindData on the same holder can unregister the old callback before
     * registering a new one.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * The hashCode suffix keeps log lines from different holder instances apart.
     */
    val logTag = TAG + "_" + hashCode()
    val shopWindowItemLayout: View by bindView(R.id.shop_window_item_layout)
    val shopMirrorCover: ImageView by bindView(R.id.shop_window_mirror_cover)
    val shopBackCover: ImageView by bindView(R.id.shop_back_cover)
    val shopViewPager: COUIViewPager2 by bindView(R.id.shop_viewpager)
    val shopViewpagerMask: ImageView by bindView(R.id.shop_viewpager_mask)
    val shopNameContent: View by bindView(R.id.shop_name_content)
    val shopIcon: ImageView by bindView(R.id.shop_icon)
    val shopName: TextView by bindView(R.id.shop_name)
    val shopTitle: TextView by bindView(R.id.shop_title)
    val shopClickInfo: Button by bindView(R.id.shop_click_info)
    val shopDesc: TextView by bindView(R.id.shop_desc)
    val shopMoreContent: ViewGroup by bindView(R.id.shop_more_content)
    val longPressView: View by bindView(R.id.shop_long_press_view)
    val shopWindowBottomContent: ViewGroup by bindView(R.id.shop_window_bottom_content)
    /**
     * Main-looper handler used for the loop, video-completion paging and the 100 ms holder
     * retries; stopLoop calls removeCallbacksAndMessages(null), which drops every pending post on
     * it, not just the loop.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Read by onPageSelected before falling back to loadImage(url, 2); keyed by nullable image URL
     * and emptied by release.
     */
    private var imageCache: MutableMap<String?, BitmapDrawable> = mutableMapOf()
    /**
     * True only between onPageSelected2 and onPageLeave or release; reportBrandAdExposure returns
     * early while it is false, so pages turned while off screen are not counted.
     */
    private var canReportTracking = false

    /**
     * Item indices already reported as exposed during the current visit; cleared on onPageLeave
     * and release, so each index is reported at most once per visit.
     */
    private var reportedIndices = mutableSetOf<Int>()

    /**
     * Resolved on first use from the ReadyGate router path and cast to the interface; the cast
     * fails if the route yields a different type.
     */
    val adTrackReportManager: IAdTrackReportManager by lazy {
        ReadyGate.awaitInstance().build("/ad/track").navigation() as IAdTrackReportManager
    }

    private val detailService by lazy {
        ReadyGate.awaitInstance().build("/detail/service").navigation() as IDetailService
    }

    /**
     * Clicks pass through observable.tryTick() in reportShopInfoClick, so the interval of 800 set
     * here limits how often a click reaches trackShopInfoClick.
     */
    val observable by lazy {
        TimeSpan.create("openDetailPage").apply { interval = 800 }
    }

    override fun getRootView(): View = rootView

    /**
     * Releases unconditionally, unlike onViewRecycled, which releases only after the card has been
     * left.
     */
    override fun onViewDestroy(holder: SlideViewHolder<PictorialDataInfo>) {
        PictorialLog.logInfo(logTag, "onViewDestroy")
        release()
    }

    /**
     * Pauses only the card on screen: stops the image loop and sends onPageExit to the active
     * video holder.
     */
    override fun onViewStop(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        PictorialLog.logInfo(logTag, "onViewStop isPageLeave $isPageLeave")
        if (!isPageLeave) {
            stopLoop()
            currentHolder?.onPageExit()
        }
    }

    /**
     * Mirror of onViewStop: the holder resumes first, then the loop restarts.
     */
    override fun onViewRestart(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        PictorialLog.logInfo(logTag, "onViewRestart isPageLeave $isPageLeave")
        if (!isPageLeave) {
            currentHolder?.onPageResume()
            startLoop()
        }
    }

    /**
     * Must run before any page or lifecycle callback, since it creates the adapter, the loop
     * runnable and the page callback and sets basePictorialData, which is lateinit. It can run
     * again on a recycled holder, so it clears isReleased and replaces the previous callback.
     */
    fun bindData(data: PictorialDataInfo, position: Int) {
        // Only the first two feed positions start with the mirror cover shown; it is hidden later
        // by the image load callbacks.
        if (position == 0 || position == 1) {
            shopMirrorCover.setVisibility(View.VISIBLE)
        }
        basePictorialData = data.data
        val baseData = data.data
        PictorialLog.logInfo(logTag, "position $position")
        // Cleared here because release sets it and the same holder may be bound again.
        isReleased = false
        val screenWidth = ScreenUtils.getScreenWidth(context)
        val itemWidth = context.resources.getDimensionPixelOffset(R.dimen.shop_window_loop_item_width)
        // Centers one item and lets neighbours peek in: with a screen width of 1080 and an item
        // width of 800, each side gets 140 px of padding.
        val padding = (screenWidth - itemWidth) / 2
        shopViewPager.setPadding(padding, 0, padding, 0)
        // Swiping is disabled, so pages change only through setCurrentItem calls from the loop,
        // video completion or onPageLeave.
        shopViewPager.isUserInputEnabled = false
        shopViewPager.enableFrameRate(false)
        adapter = ShopWindowAdapter()
        // Video carousels advance when a video finishes rather than on a timer; the call is posted
        // to the main handler and moves to currentPosition + 1 with animation.
        adapter?.videoPlayListener = object : ShopWindowOuterListenerImpl.VideoPlayListener {
            override fun onCompleted() {
                handler.post {
                    shopViewPager.setCurrentItem(currentPosition + 1, true)
                }
            }
        }
        // Hides the mirror cover only if the item backdrop has already loaded; otherwise loadImage
        // type 2 hides it once it sees isBackGroundLoaded.
        adapter?.imageLoadCallback = {
            isBackGroundLoaded = true
            PictorialLog.logInfo(logTag, "backGroundLoadSuccess $isItemBackLoaded")
            if (isItemBackLoaded && shopMirrorCover.getVisibility() == View.VISIBLE) {
                shopMirrorCover.setVisibility(View.GONE)
            }
        }
        shopViewPager.adapter = adapter
        val compositePageTransformer = CompositePageTransformer()
        compositePageTransformer.addTransformer(CardPageTransformer())
        compositePageTransformer.addTransformer(d_2(
            context.resources.getDimensionPixelOffset(R.dimen.shop_window_item_margin)
        ))
        shopViewPager.setPageTransformer(compositePageTransformer)
        shopViewPager.setDuration(700)
        shopViewPager.offscreenPageLimit = 1
        shopViewPager.setInterpolator(f_2())
        // Without this, a rebind would leave the old callback registered, and each page change
        // would run both callbacks.
        pageChangeCallback?.let { shopViewPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(tempPos: Int) {
                super.onPageSelected(tempPos)
                // Compared before currentPosition is overwritten, so it records whether the new
                // page lies after the old one.
                isSwipingForward = currentPosition < tempPos
                currentPosition = tempPos
                currentItem = adapter?.getItemAt(tempPos)
                // Brand ads change their title and description on every page, so the layout is
                // recomputed per item: a title that fits on one line selects the *_OF_ONE_LINE
                // sizes (more-content height 85 instead of 75, title margin 5 instead of 6, name
                // margin 15 instead of 19).
                if (baseData.isBrandAd) {
                    val linesCount = measureTitleLines(
                        context,
                        currentItem?.title,
                        shopTitle.paint
                    )
                    if (linesCount == 1) {
                        applyDescLayoutMargins(
                            DensityUtils2.a(
                                context,
                                SHOP_MORE_DESC_HEIGHT_OF_ONE_LINE
                            ),
                            DensityUtils2.a(
                                context,
                                SHOP_DESC_BOTTOM_MARGIN
                            ),
                            DensityUtils2.a(
                                context,
                                SHOP_TITLE_BOTTOM_MARGIN
                            ),
                            DensityUtils2.a(
                                context,
                                SHOP_NAME_CONTENT_BOTTOM_MARGIN_OF_ONE_LINE
                            )
                        )
                    } else {
                        applyDescLayoutMargins(
                            DensityUtils2.a(
                                context,
                                SHOP_MORE_DESC_HEIGHT
                            ),
                            DensityUtils2.a(
                                context,
                                SHOP_DESC_BOTTOM_MARGIN
                            ),
                            DensityUtils2.a(
                                context,
                                SHOP_TITLE_DESC_BOTTOM_MARGIN
                            ),
                            DensityUtils2.a(
                                context,
                                SHOP_NAME_CONTENT_BOTTOM_MARGIN
                            )
                        )
                    }
                    shopTitle.text = currentItem?.title
                    shopDesc.text = currentItem?.description
                }
                // The backdrop comes from the cache when present; otherwise it is fetched blurred
                // through loadImage type 2.
                val imageUrl = currentItem?.imageUrl
                if (imageCache.containsKey(imageUrl)) {
                    shopBackCover.setImageDrawable(imageCache[imageUrl])
                } else {
                    loadImage(imageUrl, 2)
                }
                // Only video carousels track holders. The page may not be laid out yet, so
                // findViewHolderForAdapterPosition can return null.
                if (adapter != null && !adapter!!.isFirstItemImage()) {
                    previousHolder = currentHolder
                    currentHolder =
                        (shopViewPager.getCoUIViewPagerRecyclerView().findViewHolderForAdapterPosition(currentPosition) as? ShopWindowViewHolder<*>)
                    // On a miss, the lookup is retried once after 100 ms using tempPos captured
                    // from this callback; if it misses again, currentHolder stays null and nothing
                    // is notified.
                    if (currentHolder == null) {
                        handler.postDelayed({
                            currentHolder =
                                (shopViewPager.getCoUIViewPagerRecyclerView().findViewHolderForAdapterPosition(tempPos) as? ShopWindowViewHolder<*>)
                            // The holder that just lost focus gets onPageEnter; a repeat selection
                            // of the same holder skips it.
                            if (previousHolder != currentHolder) {
                                previousHolder?.onPageEnter()
                            }
                            currentHolder?.onPageVisibilityChanged(isPageLeave)
                        }, 100)
                    } else {
                        if (previousHolder != currentHolder) {
                            previousHolder?.onPageEnter()
                        }
                        currentHolder?.onPageVisibilityChanged(isPageLeave)
                    }
                }

                // Index example with 3 real items: adapter position 1 gives index 0 and position 4
                // gives (4 - 1) % 3 = 0, so wrapped pages map to the same index and
                // reportedIndices ignores them.
                if (baseData.isBrandAd) {
                    adapter?.let {
                        val realItemCount = it.getRealItemCount()
                        reportBrandAdExposure(
                            (currentPosition - 1) % realItemCount,
                            baseData
                        )
                    }
                }
            }
        }
        shopViewPager.registerOnPageChangeCallback(pageChangeCallback!!)
        // The brand logo goes through type 1, which rounds its corners and sets it on shopIcon.
        loadImage(baseData.adBrandLogo, 1)
        shopName.text = baseData.adBrandName
        setOnShopInfoClickListener(baseData)
        setOnWholePictureClickListener(baseData)
        // Brand ads show the per-item description and hide the "more" button; performance ads use
        // one fixed title from content, show the button and hide the description.
        if (baseData.isBrandAd) {
            shopDesc.visibility = View.VISIBLE
            shopClickInfo.visibility = View.GONE
            adapter?.setItems(createBrandAdData(baseData))
        } else {
            // Performance ads measure the ad's content once, because their title does not change
            // between pages.
            val linesCount = measureTitleLines(
                context,
                baseData.content,
                shopTitle.paint
            )
            if (linesCount == 1) {
                applyClickInfoLayoutMargins(
                    DensityUtils2.a(
                        context,
                        SHOP_MORE_CLICK_INFO_HEIGHT_OF_ONE_LINE
                    ),
                    DensityUtils2.a(
                        context,
                        SHOP_DESC_BOTTOM_MARGIN
                    ),
                    DensityUtils2.a(
                        context,
                        SHOP_TITLE_CLICK_INFO_BOTTOM_MARGIN_OF_ONE_LINE
                    ),
                    DensityUtils2.a(
                        context,
                        SHOP_NAME_CONTENT_CLICK_INFO_BOTTOM_MARGIN
                    )
                )
            } else {
                applyClickInfoLayoutMargins(
                    DensityUtils2.a(
                        context,
                        SHOP_MORE_CLICK_INFO_HEIGHT
                    ),
                    DensityUtils2.a(
                        context,
                        SHOP_DESC_BOTTOM_MARGIN
                    ),
                    DensityUtils2.a(
                        context,
                        SHOP_TITLE_CLICK_INFO_BOTTOM_MARGIN
                    ),
                    DensityUtils2.a(
                        context,
                        SHOP_NAME_CONTENT_CLICK_INFO_BOTTOM_MARGIN
                    )
                )
            }

            shopTitle.text = baseData.content
            shopDesc.visibility = View.GONE
            shopClickInfo.visibility = View.VISIBLE
            adapter?.setItems(createPerformanceAdData(baseData))
        }
        // Starting at adapter position 1 matches the (currentPosition - 1) index mapping, so the
        // first shown page is item index 0.
        shopViewPager.setCurrentItem(1, false)
        currentPosition = 1
        // The runnable reposts itself every 2000 ms after each advance; startLoop schedules the
        // first run, and stopLoop removes it.
        if (adapter != null && adapter!!.isFirstItemImage()) {
            loopRunnable = object : Runnable {
                override fun run() {
                    shopViewPager.setCurrentItem(currentPosition + 1, true)
                    handler.postDelayed(this, 2000)
                }
            }
        }
    }

    /**
     * Only for ads flagged isWholePictureClick: taps on the bottom content or the long-press
     * overlay report a "pic" area click with position 1.
     */
    fun setOnWholePictureClickListener(
        baseData: BasePictorialData
    ) {
        if (baseData.isWholePictureClick) {
            shopWindowBottomContent.setClickWithTrigger {
                PictorialLog.logInfo(logTag, "onClick")
                reportShopInfoClick(baseData, USER_CLICK_AREA_PIC, SHOP_INFO_CLICK_PIC)
            }
            longPressView.setClickWithTrigger {
                PictorialLog.logInfo(logTag, "onClick")
                reportShopInfoClick(baseData, USER_CLICK_AREA_PIC, SHOP_INFO_CLICK_PIC)
            }
        }
    }

    /**
     * Layout for brand ads: sets the more-content height, the description's bottom margin, anchors
     * the title's bottom to the description and sets the name row's bottom margin. Each argument
     * is an already converted pixel value.
     */
    fun applyDescLayoutMargins(
        shopMoreContentHeight: Int,
        shopDescBottomMargin: Int,
        titleBottomMargin: Int,
        nameBottomMargin: Int,
    ) {
        // 设置高度
        val shopMoreContentParams = shopMoreContent.getLayoutParams()
        shopMoreContentParams.height = shopMoreContentHeight
        shopMoreContent.setLayoutParams(shopMoreContentParams)
        // 设置 shop_desc 的 bottomMargin
        val shopDescParams = shopDesc.getLayoutParams()
        var descMarginParams: ViewGroup.MarginLayoutParams? = null
        if (shopDescParams != null) {
            descMarginParams = shopDescParams as ViewGroup.MarginLayoutParams
            descMarginParams.bottomMargin = shopDescBottomMargin
            shopDesc.setLayoutParams(shopDescParams)
        }
        // 修改 shop_title 的 bottomToTop 和 bottomMargin
        val shopTitleParams = shopTitle.getLayoutParams()
        if (shopTitleParams != null && shopTitleParams is ConstraintLayout.LayoutParams) {
            val titleParams = shopTitleParams as ConstraintLayout.LayoutParams
            // Re-anchoring is needed because applyClickInfoLayoutMargins may have pinned the title
            // above shop_click_info on an earlier bind of this recycled view.
            titleParams.bottomToTop = R.id.shop_desc
            titleParams.bottomMargin = titleBottomMargin
            shopTitle.setLayoutParams(titleParams)
        }
        // 修改bottomMargin
        val shopNameContentParams = shopNameContent.getLayoutParams()
        if (shopNameContentParams != null &&
            shopNameContentParams is ConstraintLayout.LayoutParams
        ) {
            val nameMarginParams = shopNameContentParams as ConstraintLayout.LayoutParams
            nameMarginParams.bottomMargin = nameBottomMargin
            shopNameContent.setLayoutParams(shopNameContentParams)
        }
    }

    /**
     * Counterpart of applyDescLayoutMargins for performance ads, with the title pinned above the
     * "more" button instead of the description.
     */
    fun applyClickInfoLayoutMargins(
        shopMoreContentHeight: Int,
        shopClickInfoBottomMargin: Int,
        titleBottomMargin: Int,
        nameBottomMargin: Int,
    ) {
        // 设置高度
        val shopMoreContentParams = shopMoreContent.getLayoutParams()
        shopMoreContentParams.height = shopMoreContentHeight
        shopMoreContent.setLayoutParams(shopMoreContentParams)
        // 设置 shop_click_info 的 bottomMargin
        val shopClickInfoParams = shopClickInfo.getLayoutParams()
        var clickInfoMarginParams: ViewGroup.MarginLayoutParams? = null
        if (shopClickInfoParams != null) {
            clickInfoMarginParams = shopClickInfoParams as ViewGroup.MarginLayoutParams
            clickInfoMarginParams.bottomMargin = shopClickInfoBottomMargin
            shopClickInfo.setLayoutParams(shopClickInfoParams)
        }
        // 修改 shop_title 的 bottomToTop 和 bottomMargin
        val shopTitleParams = shopTitle.getLayoutParams()
        if (shopTitleParams != null && shopTitleParams is ConstraintLayout.LayoutParams) {
            val titleParams = shopTitleParams as ConstraintLayout.LayoutParams
            // The title is anchored to the button here; the button is visible only for performance
            // ads.
            titleParams.bottomToTop = R.id.shop_click_info
            titleParams.bottomMargin = titleBottomMargin
            shopTitle.setLayoutParams(shopTitleParams)
        }
        // 修改bottomMargin
        val shopNameContentParams = shopNameContent.getLayoutParams()
        if (shopNameContentParams != null &&
            shopNameContentParams is ConstraintLayout.LayoutParams
        ) {
            val nameMarginParams = shopNameContentParams as ConstraintLayout.LayoutParams
            nameMarginParams.bottomMargin = nameBottomMargin
            shopNameContent.setLayoutParams(shopNameContentParams)
        }
    }

    /**
     * Four text areas share one click path; each passes its own area string and tracking position
     * code. The description reuses the title's position code 6 but reports area "text".
     */
    fun setOnShopInfoClickListener(baseData: BasePictorialData) {
        shopTitle.setClickWithTrigger {
            reportShopInfoClick(baseData, USER_CLICK_AREA_TITLE, SHOP_INFO_CLICK_TITLE)
        }
        shopDesc.setClickWithTrigger {
            reportShopInfoClick(baseData, USER_CLICK_AREA_TEXT, SHOP_INFO_CLICK_TITLE)
        }
        shopNameContent.setClickWithTrigger {
            reportShopInfoClick(baseData, USER_CLICK_AREA_TITLE, SHOP_INFO_CLICK_NAME)
        }
        shopClickInfo.setClickWithTrigger {
            reportShopInfoClick(baseData, USER_CLICK_AREA_MORE, SHOP_INFO_CLICK_MORE)
        }

        // Long-press listeners on the text views consume the event, so the container long-press
        // handlers below do not run for presses that start on them.
        disableLongClickOn(shopTitle, shopDesc, shopClickInfo, shopNameContent)
        bindLongPressListeners()
    }

    /**
     * All three containers forward a long press to handleLongPressTouch with null and return true
     * to consume it.
     */
    private fun bindLongPressListeners() {
        shopWindowItemLayout.setOnLongClickListener {
            handleLongPressTouch(null)
            true
        }
        longPressView.setOnLongClickListener {
            handleLongPressTouch(null)
            true
        }
        shopWindowBottomContent.setOnLongClickListener {
            handleLongPressTouch(null)
            true
        }
    }

    /**
     * Each listener returns true, which marks the long click as handled and does nothing else.
     */
    fun disableLongClickOn(vararg views: View) {
        views.forEach { it.setOnLongClickListener { true } }
    }

    /**
     * Throttle point for all click sources; a click rejected by tryTick is dropped, with no report
     * and no navigation.
     */
    fun reportShopInfoClick(
        baseData: BasePictorialData,
        clickArea: String,
        clickPosition: Int
    ) {
        if (observable.tryTick()) {
            trackShopInfoClick(baseData, clickArea, clickPosition)
        }
    }

    /**
     * Brand ads take the best link from the current carousel item, so the target changes with the
     * page; performance ads resolve a link from the ad data and the click area. An INVALID link
     * ends the click without any report.
     */
    fun trackShopInfoClick(
        baseData: BasePictorialData,
        clickArea: String,
        clickPosition: Int
    ) {
        PictorialLog.logInfo(logTag, "[onShopWindowInfoClick]")
        val linkItem = if (baseData.isBrandAd) {
            PictorialLinkHelper.selectBestLinkItem(
                currentItem?.links
            )
        } else {
            PictorialLinkHelper.resolveLinkType(
                baseData,
                clickArea
            )
        }
        if (linkItem.type != LinkType.INVALID) {
            val seqId = ClickSceneSeq.createSequenceId()
            val clickSceneSeq = ClickSceneSeq(
                61,
                seqId
            )
            // The cas value of the source info (0 or not) is passed into the slide time-update
            // check; the result is reported as an int through booleanToInt.
            val updated = AdStatHelper.isTimeUpdatedIfSlide(
                AdStatHelper.clickSpan,
                getSourceInfo().cas == 0,
                baseData
            )

            // Null when the ad has no shortTraceId; otherwise, for example, shortTraceId "abc" and
            // sequence "7" give "abc-7", shared by the stat report, the click tracking and the
            // jump.
            val clickTraceId = baseData.shortTraceId?.let { "$it-$seqId" }

            PririNexReporter.firePririNex(
                baseData,
                clickSceneSeq,
                linkItem,
                clickArea,
                dataManager.getTitle(),
                dataManager.getItemId(),
                AdStatUtils.booleanToInt(updated),
                getSourceInfo()
            )
            // Stats and tracking are sent before the jump, so they go out even if opening the link
            // leaves this screen.
            reportShopClickTrack(clickPosition, linkItem, baseData, clickTraceId)

            jumpToLinkItem(
                baseData,
                seqId,
                linkItem,
                clickArea,
                clickTraceId
            )
        }
    }

    /**
     * Sends one event per URL in the current item's tracking entry of type 2. The click position
     * and the link type's click result become URL parameters, and a null trace id is sent as an
     * empty string.
     */
    fun reportShopClickTrack(clickPosition: Int, linkItem: LinkItem, baseData: BasePictorialData, clickTraceId: String?) {
        val position = clickPosition.toString()
        val result = TrackingData.getClickResult(linkItem.type).toString()
        val params = TrackUrlBuilder.AdTrackParams(
            position = position,
            result = result,
            mixIndex = baseData.group?.jsonData?.mixSortInfo?.mixIndex,
            listPos = baseData.group?.jsonData?.mixSortInfo?.listPos,
            clickTraceId = clickTraceId ?: ""
        )

        // Only the first type 2 entry is used; with no current item or no such entry, nothing is
        // reported.
        val clickTrackings = currentItem?.trackingList?.find {
            it.type == 2
        }
        clickTrackings?.urls?.forEach { url ->
            val clickEvent = AdTrackBean.fromTrackingData(
                clickTrackings,
                TrackUrlBuilder.buildClickTrackUrl(
                    url,
                    params
                ),
                baseData
            )
            adTrackReportManager.report(clickEvent)
        }

    }

    /**
     * The JumpIntent carries scene, ad id, case and trace ids for the non-WEB_VIEW path only;
     * WEB_VIEW links ignore it and open the detail page instead.
     */
    fun jumpToLinkItem(
        baseData: BasePictorialData,
        clickTaskId: String,
        linkItem: LinkItem,
        clickArea: String,
        clickTraceId: String?
    ) {
        val jumpIntent = JumpIntent().apply {
            sceneid = ScenesUtil.getSceneIdByCase(0, baseData)
            basePictorialData = baseData
            delayOpenData = DelayOpenData().apply {
                sceneId = ScenesUtil.getSceneIdByCase(0, baseData)
                adId = baseData.group?.originGroupId
                case = getSourceInfo().cas
                this.clickTaskId = clickTaskId
                traceID = baseData.group?.jsonData?.adExtraInfo?.traceId
                this.clickTraceId = clickTraceId
            }
        }
        // Before returning, the active video holder is told it is leaving, because the detail page
        // covers the card.
        if (linkItem.type == LinkType.WEB_VIEW) {
            openDetailPage(clickArea)
            currentHolder?.onPageExit()
            return
        }
        JumpLinkApiUtil.openLink(context, linkItem, jumpIntent)
    }

    /**
     * rootView.context is cast to Activity, so the card must be hosted in one.
     */
    fun openDetailPage(
        clickArea: String
    ) {
        detailService.openDetail(
            rootView.context as Activity,
            data?.data?.also { pictorialData ->
                pictorialData.applyLinkItems(getShopLinkItems())
                // The bound data object is changed in place before it is opened: it gets the
                // current item's links and tracking list, and clickUrls is taken from the tracking
                // entry of type 2.
                pictorialData.jsonData?.trackingDataList = getTrackingDataList()?.toMutableList()
                pictorialData.clickUrls = pictorialData.jsonData?.trackingDataList
                    ?.find { it?.type == 2 }
                    ?.urls
            },
            emptyList(),
            clickArea,
            statPageId,
            "",
            null,
            -1,
            0,
            isFromPush = false,
            isFromSearch = false,
            extraConfig = "{}"
        )
    }

    /**
     * Called when this card becomes the selected feed page. Exposure reporting is enabled and the
     * current item reported on every call, while the loop start and holder lookup run only on the
     * transition from left to selected.
     */
    override fun onPageSelected2(callbackDisLike: Boolean) {
        PictorialLog.logInfo(
            logTag,
            "onPageSelected loop $isLooping isRelease $isReleased isPageLeave $isPageLeave"
        )

        // This must come before reportBrandAdExposeCurrent, or that report would be dropped by the
        // canReportTracking check.
        canReportTracking = true
        reportBrandAdExposeCurrent(basePictorialData)

        // A repeat selection without an onPageLeave in between does not restart the loop or
        // renotify the holder.
        if (isPageLeave) {
            isPageLeave = false
            startLoop()
            if (adapter != null && !adapter!!.isFirstItemImage()) {
                currentHolder =
                    (shopViewPager.getCoUIViewPagerRecyclerView().findViewHolderForAdapterPosition(
                        currentPosition
                    ) as? ShopWindowViewHolder<*>)

                if (currentHolder == null) {
                    handler.postDelayed({
                        currentHolder =
                            (shopViewPager.getCoUIViewPagerRecyclerView().findViewHolderForAdapterPosition(
                                currentPosition
                            ) as? ShopWindowViewHolder<*>)
                        currentHolder?.onPageVisibilityChanged(isPageLeave)
                    }, 100)
                } else {
                    currentHolder?.onPageVisibilityChanged(isPageLeave)
                }
            }
        }
    }

    /**
     * Reports the item at the current position, the same index formula as the page callback, and
     * again only for brand ads.
     */
    fun reportBrandAdExposeCurrent(baseData: BasePictorialData) {
        if (baseData.isBrandAd) {
            adapter?.let {
                reportBrandAdExposure(
                    (currentPosition - 1) % it.getRealItemCount(),
                    baseData
                )
            }
        }
    }

    /**
     * Deduplicates by item index within one visit; the actual URLs come from currentItem, so the
     * callers must have updated it for this index first.
     */
    fun reportBrandAdExposure(currentIndex: Int, baseData: BasePictorialData) {
        PictorialLog.logInfo(
            logTag,
            "[reportBrandAdExposeTracking] " +
                    "currentIndex=$currentIndex, canReportTracking=$canReportTracking, " +
                    "baseData=${baseData.toMinString()}"
        )
        // Example: the pages for indices 0, 1, 2, 0 report three times; the second visit to index
        // 0 returns here.
        if (!canReportTracking || currentIndex in reportedIndices) {
            return
        }
        reportedIndices.add(currentIndex)

        reportShopExposeTrack(baseData)
    }

    fun reportShopExposeTrack(baseData: BasePictorialData) {
        val params = TrackUrlBuilder.ExposeData(
            baseData.group?.jsonData?.mixSortInfo?.mixIndex,
            baseData.group?.jsonData?.mixSortInfo?.listPos
        )

        currentItem?.trackingList?.find { it.type == 1 }?.let { exposeTrackings ->
            exposeTrackings.urls?.forEach { url ->
                val exposeEvent = AdTrackBean.fromTrackingData(
                    exposeTrackings,
                    TrackUrlBuilder.buildExposeTrackUrl(
                        url,
                        params
                    ),
                    baseData
                )
                adTrackReportManager.report(exposeEvent)
            }
        }
    }

    /**
     * Stops the loop, sends the current video holder onPageEnter, rewinds the carousel without
     * animation and resets exposure state, so the next visit reports again from the first item.
     */
    override fun onPageLeave() {
        PictorialLog.logInfo(logTag, "onPageLeave")
        isPageLeave = true
        stopLoop()
        currentHolder?.onPageEnter()
        adapter?.let {
            // This always lands on a page with item index 0: with 3 real items, position 5 becomes
            // 5 - 2 + 1 = 4, and (4 - 1) % 3 = 0.
            currentPosition =
                currentPosition - (currentPosition % it.getRealItemCount()) + 1
            PictorialLog.logInfo(
                logTag,
                "onPageLeave currentPosition $currentPosition dataSize ${it.getRealItemCount()}"
            )
            shopViewPager.setCurrentItem(currentPosition, false)
        }
        // Clearing here lets the next onPageSelected2 report the same indices again.
        reportedIndices.clear()
        canReportTracking = false
    }

    /**
     * Same resume order as onViewRestart, and only while the card is on screen.
     */
    override fun onBackFromModeSlide() {
        if (!isPageLeave) {
            currentHolder?.onPageResume()
            startLoop()
        }
    }

    /**
     * The base implementation runs only while this card is on screen; in that case the video
     * pauses and the loop stops.
     */
    override fun onEnterPullSlide() {
        if (!isPageLeave) {
            super.onEnterPullSlide()
            currentHolder?.onPageExit()
            stopLoop()
        }
    }

    /**
     * Recycling while still on screen keeps the state; onViewDestroy or a later recycle after
     * leaving releases it.
     */
    override fun onViewRecycled(info: BasePictorialData?) {
        PictorialLog.logInfo(logTag, "onViewRecycled isPageLeave $isPageLeave")
        if (isPageLeave) {
            release()
        }
    }

    /**
     * Pauses without touching isPageLeave, so a later onViewRestart or onBackFromModeSlide can
     * resume it.
     */
    fun pauseShopWindow() {
        currentHolder?.onPageExit()
        stopLoop()
    }

    /**
     * Restores the 700 duration that stopLoop shortened. Only image carousels loop; video
     * carousels advance in videoPlayListener.
     */
    fun startLoop() {
        shopViewPager.setDuration(700)
        if (adapter != null && adapter!!.isFirstItemImage()) {
            PictorialLog.logInfo(logTag, "startLoop loop $isLooping")
            if (!isLooping) {
                isLooping = true
                // The first advance comes 2000 ms after starting, then the runnable reposts itself
                // at the same interval.
                loopRunnable?.let { handler.postDelayed(it, 2000) }
            }
        }
    }

    /**
     * The duration drops to 10 even when nothing is looping, so page jumps made while stopped,
     * such as the rewind in onPageLeave, finish almost at once.
     */
    fun stopLoop() {
        shopViewPager.setDuration(10)
        if (adapter != null && adapter!!.isFirstItemImage()) {
            PictorialLog.logInfo(logTag, "stopLoop isLoop $isLooping")
            if (isLooping) {
                isLooping = false
                // This clears every message on the shared handler, including a pending 100 ms
                // holder retry or a queued video-completion advance.
                handler.removeCallbacksAndMessages(null)
                loopRunnable?.let { handler.removeCallbacks(it) }
            }
        }
    }

    /**
     * The type decides both the transformation and the target view: 1 is the brand logo (rounded
     * corners, shopIcon), 2 is the carousel backdrop (blurred, shopBackCover). A null URL or a
     * dead context returns before any request is made.
     */
    @SuppressLint("CheckResult")
    fun loadImage(url: String?, type: Int) {
        if (url == null) {
            return
        }
        PictorialLog.logDebug(logTag, "loadImage url $url type $type")
        if (!isContextAlive(context)) {
            return
        }
        val requestBuilder = Glide.with(context).asBitmap().load(url)
            .placeholder(R.drawable.shop_window_blur)
            .transform(com.bumptech.glide.load.resource.bitmap.CenterCrop())
        // Any type other than 1 gets BlurTransformation(25, 12), but only types 1 and 2 set a view
        // in onResourceReady.
        if (type == 1) {
            requestBuilder.transform(
                RoundedCornersTransformation(
                    context.resources.getDimensionPixelOffset(R.dimen.shop_window_icon_radius),
                    0
                )
            )
        } else {
            requestBuilder.transform(BlurTransformation(25, 12))
        }
        requestBuilder.into(object : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {

            override fun onResourceReady(
                resource: Bitmap,
                transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
            ) {
                // The bitmap goes to a CustomTarget, not to the ImageView, so releaseImages' Glide
                // clear on the view does not cancel these requests.
                when (type) {
                    1 -> {
                        shopIcon.setImageBitmap(resource)
                    }

                    2 -> {
                        shopBackCover.setImageBitmap(resource)
                        isItemBackLoaded = true
                        PictorialLog.logInfo(logTag, "itemBackLoadSuccess $isBackGroundLoaded")
                        // A video carousel does not wait for the adapter's background callback; an
                        // image carousel hides the cover only after both loads.
                        if ((isBackGroundLoaded || (adapter != null && !adapter!!.isFirstItemImage())) &&
                            shopMirrorCover.getVisibility() == View.VISIBLE
                        ) {
                            shopMirrorCover.setVisibility(View.GONE)
                        }
                    }
                }
            }

            // Any failed load, including the logo, hides the mirror cover so it is not left
            // covering the card.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                shopMirrorCover.setVisibility(View.GONE)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    /**
     * Counts the lines the title wraps to at the title max-width resource, using the title view's
     * paint; null or empty text counts as 1, which selects the one-line layout.
     */
    fun measureTitleLines(
        context: Context,
        title: String?,
        paint: TextPaint
    ): Int {
        if (title.isNullOrEmpty()) {
            return 1  // 空内容返回1行
        }

        // 获取最大宽度资源
        val maxWidth = context.resources.getDimensionPixelOffset(
            R.dimen.shop_window_title_max_width
        )

        // 创建 StaticLayout
        val layout = StaticLayout.Builder.obtain(
            title,
            0,  // 起始位置
            title.length,
            paint,  // TextPaint 对象
            maxWidth
        ).build()

        return layout.lineCount
    }

    /**
     * Resource type 1 builds image items from shopWindowImageList, where imageUrl and
     * backgroundUrl are both the background URL; any other type builds video items from
     * shopWindowVideoList. A missing list gives an empty result. All items carry their own title,
     * description, links and tracking, and autoPlay is true.
     */
    fun createBrandAdData(baseData: BasePictorialData): MutableList<ShopWindowItem> {
        val shopWindowItems = arrayListOf<ShopWindowItem>()
        if (baseData.shopWindowResourceType == 1) {
            baseData.shopWindowImageList?.let { imageList ->
                imageList.forEach {
                    val item = ShopWindowImageItem()
                    item.backgroundUrl = it.backgroundUrl
                    item.autoPlay = true
                    item.imageUrl = it.backgroundUrl
                    item.itemType = 1
                    item.title = it.title
                    item.description = it.desc
                    item.links = it.linkItems
                    item.trackingList = it.trackingDataList
                    shopWindowItems.add(item)
                }
                PictorialLog.logInfo(logTag, "getBrandAdShopWindowData imageSize " + shopWindowItems.size)
            }
        } else {
            // Each video also gets a VideoData for the player, built from the same item fields.
            baseData.shopWindowVideoList?.let {
                for (index in it.indices) {
                    val video = it[index]
                    val item = ShopWindowVideoItem()
                    item.imageUrl = video.backgroundUrl
                    item.autoPlay = true
                    item.itemType = 2
                    item.title = video.title
                    item.description = video.desc
                    item.videoUrl = video.videoUrl
                    item.width = video.width
                    item.height = video.height
                    item.links = video.linkItems
                    item.trackingList = video.trackingDataList

                    val videoData = VideoData().apply {
                        group = GroupData().apply {
                            // The ids get the item index as a suffix to keep them distinct, e.g.
                            // groupId "g1" and index 2 give "g1_2".
                            groupId = "${baseData.groupId}_$index"
                        }
                        imageId = "${baseData.imageId}_$index"
                        imageType = ImageType.VIDEO
                        fileUrl = item.videoUrl
                        thumbUrl = video.backgroundUrl
                        videoExtraInfo = VideoExtraInfo().apply {
                            // A missing video size falls back to the carousel item's dimension
                            // resources.
                            width = item.width
                                ?: context.resources.getDimensionPixelOffset(R.dimen.shop_window_loop_item_width)
                            height = item.height
                                ?: context.resources.getDimensionPixelOffset(R.dimen.shop_window_loop_item_height)
                        }
                    }
                    item.videoData = videoData
                    shopWindowItems.add(item)
                }
                PictorialLog.logInfo(logTag, "getBrandAdShopWindowData videoSize " + shopWindowItems.size)
            }
        }
        return shopWindowItems
    }

    /**
     * Builds one image item per URL with autoPlay false and no title, description or links. That
     * is why trackShopInfoClick resolves links from the ad data, not from the item, for
     * performance ads.
     */
    fun createPerformanceAdData(baseData: BasePictorialData): MutableList<ShopWindowItem> {
        val items = arrayListOf<ShopWindowItem>()
        baseData.shopWindowImageUrls?.also {
            it.forEach { imageUrl ->
                val item = ShopWindowImageItem()
                item.backgroundUrl = imageUrl
                item.autoPlay = false
                item.imageUrl = imageUrl
                item.itemType = 1
                // Every item shares the ad's own tracking list with null entries dropped, so click
                // and exposure tracking are the same whichever page is shown.
                item.trackingList = baseData.jsonData?.trackingDataList?.filterNotNull()
                items.add(item)
            }
        }
        PictorialLog.logInfo(logTag, "getPerformanceAdData imageSize " + items.size)
        return items
    }

    /**
     * getShopLinkItems and getTrackingDataList read the current carousel item and return null
     * before any page has been selected.
     */
    fun getShopLinkItems(): List<LinkItem>? {
        return currentItem?.links
    }

    fun getTrackingDataList(): List<TrackingData>? {
        return currentItem?.trackingList
    }

    /**
     * Stops the loop and resets state so a later bindData starts fresh; loopRunnable is dropped,
     * so startLoop has nothing to post until bindData runs again.
     */
    private fun release() {
        PictorialLog.logInfo(logTag, "release")
        stopLoop()
        loopRunnable = null
        isLooping = false
        isReleased = true
        isItemBackLoaded = false
        isBackGroundLoaded = false
        releaseImages(shopBackCover, shopIcon, shopViewpagerMask, shopMirrorCover)
        imageCache.clear()
        adapter?.releaseHolders()
        reportedIndices.clear()
        canReportTracking = false
    }

    /**
     * With a dead context, this returns without clearing the views.
     */
    fun releaseImages(vararg images: ImageView) {
        if (!isContextAlive(context)) {
            return
        }
        images.forEach {
            it.setImageDrawable(null)
            Glide.with(context).clear(it)
        }
    }

    /**
     * The size constants are passed through DensityUtils2.a before use. *_OF_ONE_LINE values apply
     * when measureTitleLines returns 1.
     */
    companion object {
        private const val TAG = "ShopWindowCardViewHolder"

        /**
         * The more-content heights are larger for one-line titles: 78 versus 68 with the button
         * and 85 versus 75 with the description.
         */
        private const val SHOP_MORE_CLICK_INFO_HEIGHT = 68f
        private const val SHOP_MORE_DESC_HEIGHT = 75f
        private const val SHOP_MORE_CLICK_INFO_HEIGHT_OF_ONE_LINE = 78f
        private const val SHOP_MORE_DESC_HEIGHT_OF_ONE_LINE = 85f
        private const val SHOP_DESC_BOTTOM_MARGIN = 0f
        private const val SHOP_TITLE_BOTTOM_MARGIN = 5f
        private const val SHOP_TITLE_DESC_BOTTOM_MARGIN = 6f
        private const val SHOP_TITLE_CLICK_INFO_BOTTOM_MARGIN = 15f
        private const val SHOP_TITLE_CLICK_INFO_BOTTOM_MARGIN_OF_ONE_LINE = 20f
        private const val SHOP_NAME_CONTENT_BOTTOM_MARGIN_OF_ONE_LINE = 15f
        private const val SHOP_NAME_CONTENT_BOTTOM_MARGIN = 19f
        private const val SHOP_NAME_CONTENT_CLICK_INFO_BOTTOM_MARGIN = 9f

        /**
         * Click-area strings go to link resolution, the stat report and the detail page.
         */
        private const val USER_CLICK_AREA_PIC = "pic"
        private const val USER_CLICK_AREA_TITLE = "title"
        private const val USER_CLICK_AREA_TEXT = "text"
        private const val USER_CLICK_AREA_MORE = "more"

        /**
         * Position codes become the position parameter of the click-tracking URL; 4 and 5 are not
         * used here.
         */
        private const val SHOP_INFO_CLICK_PIC = 1
        private const val SHOP_INFO_CLICK_MORE = 2
        private const val SHOP_INFO_CLICK_NAME = 3
        private const val SHOP_INFO_CLICK_TITLE = 6
    }
}
