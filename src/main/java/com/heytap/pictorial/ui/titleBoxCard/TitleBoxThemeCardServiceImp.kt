/*
 * Shows a theme operation card inside a pager page's container and reports its exposure and click
 * statistics. attachToView stores the container, page data and position, and bindData records data
 * and recolors the card once its views exist. onResume inflates a fresh card, binds its views,
 * sizes and adds it to the container, colors it, fills in the thumbnail and texts, and starts an
 * entry animation. Clicks on the button or the card body build a JumpIntent whose callback fires
 * the click stat at once, then open a web or deep link. Stat work runs in Callable tasks that move
 * to the IO scheduler when called on the main thread, and release clears the shown flag and
 * cancels any pending exposure timer.
 */
package com.heytap.pictorial.ui.titleBoxCard

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.heytap.pictorial.api.titleBoxCard.AdCardParams
import com.heytap.pictorial.api.titleBoxCard.AppActionListener
import com.heytap.pictorial.api.titleBoxCard.TitleBoxCard
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.transform.RoundedCornersTransformation
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.LinkItemUtils
import com.heytap.pictorial.common_ui.utils.LinkResolver
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ITitleBox
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.stats.units.category10000.ThemeOperationCardShowUnit
import com.heytap.pictorial.stats.units.category10001.ThemeOperationCardClickUnit
import com.heytap.pictorial.utils.AnimationUtils2
import com.heytap.pictorial.utils.StatKeyConstants
import support.isContextAlive
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import schedulers.MainThreadSchedulers
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import kotlin.reflect.full.primaryConstructor

/**
 * View fields stay null until onResume calls bindViews, so methods that run earlier, such as
 * bindData, find adCardContext null and return without styling.
 */
class TitleBoxThemeCardServiceImp : TitleBoxCard, View.OnClickListener {

    private var adCardContext: ConstraintLayout? = null
    private var appIcon: ImageView? = null
    private var appName: TextView? = null
    private var appDesc: TextView? = null
    private var downloadButton: DownloadProgressButton? = null
    private var closeButton: ImageView? = null
    private var cardRootView: ViewGroup? = null
    /**
     * Set by onResume and read only by the log in isAdLoaded.
     */
    private var isInflated: Boolean = false
    private var containerView: ViewGroup? = null
    private var pictorialData: BasePictorialData? = null
    /**
     * Page position from attachToView; the click stat reports it as case and falls back to 0 while
     * it is still null.
     */
    private var position: Int? = null
    private var contentContainer: ConstraintLayout? = null
    /**
     * Pending 100 ms exposure timer from statCardShow. Only the latest subscription is kept, and
     * release disposes it.
     */
    private var statDisposable: Disposable? = null
    internal val animManger by lazy { TitleBoxAnimations() }
    /**
     * True from attachToView until release, and returned by isShowing.
     */
    private var initialized = false
    /**
     * The hashCode suffix separates logs from several card instances alive at once; the stat tasks
     * reuse this tag.
     */
    private val logTag = "TitleBoxCardServiceImp_${this.hashCode()}"

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun bindViews(titleBoxView: View) {
        adCardContext = titleBoxView.findViewById(R.id.ad_card_context)
        appIcon = titleBoxView.findViewById(R.id.app_icon)
        appName = titleBoxView.findViewById(R.id.app_name)
        appDesc = titleBoxView.findViewById(R.id.app_desc)
        downloadButton = titleBoxView.findViewById(R.id.download_btn)
        closeButton = titleBoxView.findViewById(R.id.card_close)
        closeButton?.setOnClickListener(this)
        closeButton?.visibility = View.INVISIBLE
        downloadButton?.setOnClickListener(this)
        // Themes of type 10 or 12 hide the button entirely, and onResume gives them a narrower
        // root width to match. This reads the pictorialData field, so it must be set before
        // binding.
        downloadButton?.visibility = if (isClipButtonTheme(pictorialData)) {
            View.GONE
        } else {
            View.VISIBLE
        }
        contentContainer = titleBoxView.findViewById(R.id.content_container)
        // Forced left-to-right so the content and title keep the same order under right-to-left
        // locales.
        contentContainer?.setLayoutDirection(View.LAYOUT_DIRECTION_LTR)
        appName?.setLayoutDirection(View.LAYOUT_DIRECTION_LTR)
        contentContainer?.setOnClickListener(this)
        contentContainer?.setClickable(true)
        titleBoxView.findViewById<TextView>(R.id.card_ad_label).visibility = View.GONE

        // Without an icon view the remaining layout setup is skipped.
        val iconView = appIcon?: return
        val margin_start_icon = iconView.context.resources.getDimensionPixelOffset(R.dimen.theme_effect_ad_icon_margin_start)
        val margin_end_icon = iconView.context.resources.getDimensionPixelOffset(R.dimen.theme_effect_ad_icon_margin_end)
        val margin_bottom_icon = iconView.context.resources.getDimensionPixelOffset(R.dimen.theme_effect_ad_icon_margin_bottom)
        val width_icon = iconView.context.resources.getDimensionPixelOffset(R.dimen.theme_effect_ad_icon_width)
        val height_icon = iconView.context.resources.getDimensionPixelOffset(R.dimen.theme_effect_ad_icon_height)
        // Replaces the icon's XML layout params with a fixed size from dimension resources. The
        // icon is pinned to the parent's start and bottom edges with start, end and bottom
        // margins.
        val contentLayoutParams = ConstraintLayout.LayoutParams(width_icon, height_icon)
        contentLayoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        contentLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        contentLayoutParams.setMargins(margin_start_icon, 0, margin_end_icon, margin_bottom_icon)
        iconView.layoutParams = contentLayoutParams
    }

    private fun removeCard() {
        // Detaching the old card before reinflating keeps repeated onResume calls from stacking
        // cards. Resetting alpha to 1 lets a re-added view start fully opaque.
        containerView?.removeView(cardRootView)
        cardRootView?.alpha = 1f
    }

    /**
     * Builds a bitmap of the frame color at the root's measured size through animManger, rounds
     * its corners by 12 dp with Glide and hands it to BackgroundBitmapTarget. The measured size is
     * only set after layout, which is why applyCardColor posts this call.
     */
    private fun applyBlurBackground(hexColor: String, root: ConstraintLayout) {
        val blurRadius = 0.55f
        val bitmap: Bitmap? = animManger.createColorBitmap(hexColor, root.measuredWidth, root.measuredHeight, blurRadius)
        // A null bitmap or a dead context leaves the existing background in place.
        if (bitmap != null && isContextAlive(root.context)) {
            val radius = DensityUtils2.dp2px(root.context, 12f)
            Glide.with(root.context).asBitmap().apply(RequestOptions().transform(RoundedCornersTransformation(radius, 0))).load(bitmap).into(BackgroundBitmapTarget(this, root))
        }
    }


    /**
     * Fills the thumbnail, title, subtitle and button text from the group's jsonData. parentView
     * must be non-null because its context is unwrapped with !!, and appIcon must already be
     * bound. When the context is not alive, only the image load is skipped; the texts are still
     * set.
     */
    fun bindThemeData(parentView: ViewGroup?, data: BasePictorialData?) {
        val round_corner = parentView?.context?.resources?.getDimensionPixelOffset(R.dimen.theme_effect_ad_icon_round_corner)!!
        val context = parentView?.context!!
        if (!isContextAlive(context)) {
            PictorialLog.logDebug(logTag, "[initData] context is not available")
        }
        else {
            val thumb = data?.group?.jsonData?.themeThumbUrl
            val placeHolder = R.drawable.effect_ad_shape_default_bg
            // Glide shows the default shape while loading and when the load fails, and rounds the
            // result by the theme_effect_ad_icon_round_corner dimension.
            Glide.with(context)
                .load(thumb)
                .centerCrop()
                .placeholder(placeHolder)
                .error(placeHolder)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(round_corner)))
                .listener(EmptyGlideRequestListener())
                .into(appIcon!!)
        }
        appName?.text = data?.group?.jsonData?.themeTitle
        appDesc?.text = data?.group?.jsonData?.themeSubtitle
        val themeButtonName = data?.group?.jsonData?.themeButtonName
        PictorialLog.logDebug(logTag, "themeButtonName ${themeButtonName}")
        // Caps the label's width at three ems.
        downloadButton?.maxEms = 3
        downloadButton?.text = themeButtonName
        // Color.parseColor reads these as ARGB strings and would throw IllegalArgumentException on
        // a malformed one.
        appName?.setTextColor(Color.parseColor("#D9FFFFFF"))
        appDesc?.setTextColor(Color.parseColor("#8CFFFFFF"))

        // This logs from the pictorialData field, not the data argument, so the logged values can
        // differ from what was just bound.
        pictorialData?.group?.jsonData?.let {
            PictorialLog.logInfo(logTag, "[initDataForTheme] themeType: ${it.themeType}, themeTitle:${it.themeTitle}")
        }
    }

    /**
     * Example: themeType 10 or 12 gives true. Null data, null jsonData or any other type gives
     * false.
     */
    fun isClipButtonTheme(data: BasePictorialData?): Boolean {
        val jsonData = data?.group?.jsonData
        return (jsonData != null && (jsonData.themeType == 12 || jsonData.themeType == 10))
    }

    /**
     * Restores the stock drawable background and the theme main color on the button. adCardContext
     * and downloadButton are unwrapped with !!, so both must be bound.
     */
    fun applyDefaultStyle() {
        adCardContext?.background = AppCompatResources.getDrawable(adCardContext!!.context, R.drawable.shape_ad_card_bg_corner_new)
        downloadButton?.setDrawableColor(downloadButton!!.context.getColor(R.color.theme_main_color))
    }

    /**
     * Chooses between the server-driven color style and the default style.
     */
    fun applyCardColor(targetData: BasePictorialData?) {
        PictorialLog.logDebug(logTag, "color ${targetData?.cardColor} ${this.hashCode()} imageid ${targetData?.imageId}")
        // Before onResume binds the views, this returns early and leaves styling to the
        // applyCardColor call inside onResume.
        val adRoot = adCardContext ?: return
        val useGoodCardStyle = UIServerConfig.getCacheIntValue2("isUseNewThemeOperationStyle", 0)
        PictorialLog.logDebug(logTag, "isUseNewThemeOperationStyle $useGoodCardStyle")
        val frameColor = targetData?.cardColor?.bottomFrameColor
        val btnColor = targetData?.cardColor?.buttonColor
        // The new style needs a nonzero config flag and both colors non-blank. Example: with flag
        // 1, a frame color set and a blank button color, the default style is used; with flag 0
        // the default style is always used.
        if (useGoodCardStyle != 0 && frameColor?.isNotBlank() == true && btnColor?.isNotBlank() == true) {
            animManger.setButtonColor(downloadButton, btnColor)
            // Posted so the root has been measured by the time the blur bitmap is sized from it.
            adRoot.post {
                applyBlurBackground(frameColor, adRoot)
            }
        } else {
            applyDefaultStyle()
        }
    }

    /**
     * Reports a click stat for the given area. On the main thread the task is wrapped in a Single
     * and subscribed on Dispatchers.IO without handlers, so the caller returns at once; on any
     * other thread it runs inline. Exceptions inside the task are caught by its runCatching.
     */
    fun firePririNex(basePictorialData: BasePictorialData?, clickArea: Int, context: Context?) {
        // Stats are moved off the main thread
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(PririNexTask(basePictorialData, this, clickArea, context))
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
            return
        }
        PririNexTask(basePictorialData, this, clickArea, context).call()
    }

    /**
     * Follows the same threading rule as firePririNex, for the exposure stat; case is passed
     * through as the stat's case field.
     */
    fun fireExposeStat(basePictorialData: BasePictorialData?, case: Int) {
        // Stats are moved off the main thread
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(ExposeStatTask(basePictorialData, case, this))
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
            return
        }
        ExposeStatTask(basePictorialData, case, this).call()
    }

    /**
     * Records the page data and recolors; the color step does nothing until the views exist.
     */
    override fun bindData(pictorialData: BasePictorialData) {
        PictorialLog.logDebug(logTag, "updateData")
        this.pictorialData = pictorialData
        applyCardColor(pictorialData)
    }

    override fun show(noAnim: Boolean) {
    }

    /**
     * Puts back the theme button name, undoing the loading text set when the button was clicked.
     */
    override fun onPause() {
        super.onPause()
        downloadButton?.let {
            val themeButtonName = pictorialData?.group?.jsonData?.themeButtonName
            downloadButton?.setText(themeButtonName)
            PictorialLog.logDebug(logTag, "initBtText ")
        }
    }

    /**
     * Reports attachment state, not visibility: it is true from attachToView until release, even
     * before onResume inflates the card.
     */
    override fun isShowing(): Boolean {
        return initialized
    }

    override fun dismiss(noAnim: Boolean) {
    }

    /**
     * Builds the card from scratch on each resume. The old card is removed first, views are bound
     * before colors and data are applied, and applyCardColor runs after addView so adCardContext
     * is set. pictorialData should already be set by attachToView or bindData, since it decides
     * the button's visibility and the card width.
     */
    override fun onResume() {
        isInflated = true
        removeCard()
        val inflater = LayoutInflater.from(containerView?.context)
        // Inflated with a null root so the FrameLayout params passed to addView decide size and
        // margins.
        cardRootView = inflater.inflate(R.layout.layout_title_box_theme_card, null) as ViewGroup
        bindViews(cardRootView!!)
        containerView?.visibility = View.VISIBLE
        if (cardRootView != null) {
            // Clip-button themes (type 10 or 12) use the narrower width resource to match the
            // hidden button.
            val adWidth = if (isClipButtonTheme(pictorialData)) {
                cardRootView?.context!!.resources.getDimensionPixelOffset(R.dimen.theme_effect_ad_root_width_clip_button)
            } else {
                cardRootView?.context!!.resources.getDimensionPixelOffset(R.dimen.theme_effect_ad_root_width)
            }
            val adHeight = cardRootView?.context!!.resources.getDimensionPixelOffset(R.dimen.theme_effect_ad_root_height)
            val params = FrameLayout.LayoutParams(adWidth, adHeight)
            params.bottomMargin = cardRootView?.context!!.resources.getDimensionPixelOffset(R.dimen.theme_effect_ad_margin_bottom_new)
            params.leftMargin = cardRootView?.context!!.resources.getDimensionPixelOffset(R.dimen.effect_ad_card_width)
            containerView?.addView(cardRootView, params)
            applyCardColor(pictorialData)
        }

        bindThemeData(containerView, pictorialData)

        // createEntryAnimator can return null, and then the card is shown without animation.
        val animSet = createEntryAnimator(containerView)
        animSet?.addListener(object: AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
            }

            // A cancelled entry animation takes the card back out of the container.
            override fun onAnimationCancel(animation: Animator) {
                removeCard()
            }
        })
        animSet?.start()
    }

    /**
     * Posting defers the icon animation to a later main-loop turn. Nothing plays if appIcon is not
     * bound yet.
     */
    override fun bindTitleBox(pagerData: BasePictorialData, titleBoxData: ITitleBox?) {
        PictorialLog.logDebug(logTag, "onPageSelected")
        appIcon?.apply {
            post { animManger.playEntryAnimation(this) }
        }
    }

    /**
     * Stores what onResume needs later: the container the card is added to, the data, and the
     * position used by click stats.
     */
    override fun attachToView(
        dataContainer: ViewGroup,
        pagerData: BasePictorialData,
        position: Int
    ) {
        super.attachToView(dataContainer, pagerData, position)
        pictorialData = pagerData
        PictorialLog.logDebug(logTag, "init ${pictorialData?.imageId}")
        containerView = dataContainer
        this.position = position
        initialized = true
    }

    /**
     * Always returns false; isInflated is only logged.
     */
    override fun isAdLoaded(): Boolean {
        PictorialLog.logInfo(logTag, "isCardShown:${isInflated}")
        return false
    }

    /**
     * Waits 100 ms on the single-thread scheduler, then calls fireExposeStat on the main thread,
     * which moves the stat work on to IO. Disposing statDisposable within those 100 ms, as release
     * does, drops the exposure.
     */
    fun statCardShow(pagerData: BasePictorialData?, position: Int) {
        PictorialLog.logDebug(logTag, "statCardShow imageInfo groupId:${pagerData?.groupId},imageId:${pagerData?.imageId}")
        statDisposable = Single.timer(100L, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
            .observeOn(MainThreadSchedulers.getScheduler())
            .subscribe { fireExposeStat(pagerData, position) }
    }

    override fun bindAd(adParams: AdCardParams, appActionListener: AppActionListener?) {

    }

    /**
     * Handles the button and the card body; clicks from any other view id are ignored.
     */
    override fun onClick(v: View?) {
        if(v == null) return
        val viewId = v.id
        if(viewId == R.id.download_btn) {
            // The loading text stays until onPause resets it.
            downloadButton?.text = v.context.getString(R.string.theme_loading)
            // getJumpIntent runs this callback before returning. The click stat therefore fires
            // here, before the link is opened and whether or not opening succeeds.
            val intent = getJumpIntent { firePririNex(pictorialData, downloadClickArea, v.context) }
            intent.sceneid = StatKeyConstants.getReportCode214()
            var type = LinkType.DEEPLINK
            // A link containing http is opened as a web view; any other link is treated as a deep
            // link.
            if(pictorialData?.group?.jsonData?.themejumpDeepLink != null && pictorialData?.group?.jsonData?.themejumpDeepLink!!.contains("http")) {
                type = LinkType.WEB_VIEW
            }
            val url = pictorialData?.group?.jsonData?.themejumpDeepLink
            // A deep link that lacks swl gets &swl=1 appended. Example: a deep link ending in
            // ?id=5 becomes ?id=5&swl=1, while a link containing http is left unchanged.
            val adUrl = if(type === LinkType.DEEPLINK && url != null && !url.contains("swl")) {
                "$url&swl=1"
            }else url
            PictorialLog.logDebug(logTag, "download-url: $adUrl")
            JumpLinkApiUtil.openLink(v.context, LinkItem(type, adUrl), intent)
        }else if(viewId == R.id.content_container) {
            // Body clicks use the link resolved for the title slot rather than the theme deep
            // link.
            val itemData = LinkResolver.getLinkItem(pictorialData, "title")
            val intent = getJumpIntent { firePririNex(pictorialData, contentClickArea, v.context) }
            intent.sceneid = StatKeyConstants.getReportCode214()
            // With no link item nothing opens, but the click stat has already fired in
            // getJumpIntent.
            itemData?.let {
                var type = it.type
                var adUrl = it.url
                if(adUrl != null && !adUrl.contains("http")) {
                    adUrl = "$adUrl&swl=1"
                }
                PictorialLog.logDebug(logTag, "other-download-url: $adUrl")
                JumpLinkApiUtil.openLink(v.context, LinkItem(type, adUrl, it.weChatAppId), intent)
            }
        }
    }

    /**
     * Clears the shown flag, sets the icon back to unscaled, and cancels a pending exposure timer.
     * The inflated card is not removed here.
     */
    override fun release() {
        PictorialLog.logDebug(logTag, "release." )
        initialized = false
        appIcon?.scaleX = 1f
        appIcon?.scaleY = 1f
        statDisposable?.run {
            if (!isDisposed) dispose()
        }
    }

    /**
     * Shows the atlas entry indicator if the container has one and lets AnimationUtils2 build an
     * animator for it and the card. A missing indicator is passed as null.
     */
    fun createEntryAnimator(parentView: ViewGroup?): AnimatorSet? {
        val titleIndicatorView = parentView?.findViewById<View>(R.id.ll_atlas_entry)
        if(titleIndicatorView != null) {
            titleIndicatorView.visibility = View.VISIBLE
        }
        return AnimationUtils2.createCardAnimator(titleIndicatorView, cardRootView)
    }

    /**
     * Builds the intent used for both click targets. It is opened as another page's detail with no
     * delayed open, uses the referer mag_pic_page, and has a callback that only logs success and
     * failure. stateCallBack runs synchronously just before the return.
     */
    fun getJumpIntent(stateCallBack:()->Unit): JumpIntent {
        val jumpIntent = JumpIntent()
        //详情页作为其他页面打开的配置
        jumpIntent.isOpenOtherPageDetail = true
        jumpIntent.delayOpenData = DelayOpenData(false, false)
        jumpIntent.referer = "mag_pic_page"
        //回调监听
        jumpIntent.jumpCallback = object : IJumpLinkCallback {
            override fun onOpenSuccess() {
                super.onOpenSuccess()
                PictorialLog.logInfo(logTag, "getJumpIntent, open success.")
            }

            override fun doOpenFailed(errMsg: String?) {
                super.doOpenFailed(errMsg)
                PictorialLog.logVerbose(logTag, "getJumpIntent, open fail:$errMsg")
            }

            override fun doOpenDetailsActivity(parentId: String?) {
                super.doOpenDetailsActivity(parentId)
            }

            override fun doOpenOtherPage(url: String?) {
                super.doOpenOtherPage(url)
            }

            override fun onDelayOpenSelected() {
                super.onDelayOpenSelected()
            }

            override fun onJumpSuccess() {
                super.onJumpSuccess()
            }

            override fun onClearTopActivity(isJumpUrl: Boolean) {
                super.onClearTopActivity(isJumpUrl)
            }
        }
        stateCallBack()
        return jumpIntent
    }

    /**
     * Glide target that sets the rounded blur bitmap as the card background. It looks up
     * adCardContext when the bitmap is delivered, so a card whose views are unbound gets nothing,
     * and onLoadCleared leaves the last background in place.
     */
    class BackgroundBitmapTarget(
        private val imp: TitleBoxThemeCardServiceImp,
        private val layout: ConstraintLayout,
    ) : CustomTarget<Bitmap>() {

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val ctx = imp.adCardContext ?: return
            ctx.background = BitmapDrawable(layout.context.resources, resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

    /**
     * Returning false from both callbacks lets Glide carry on with its normal handling, so the
     * target still receives the image or the error drawable.
     */
    class EmptyGlideRequestListener: RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }
    }

    /**
     * Exposure stat job. The unit is built through its primary constructor by reflection and
     * filled from the page data. runCatching turns any exception, including a missing constructor
     * or one that needs arguments, into a failed Result that is logged and not rethrown.
     */
    class ExposeStatTask(
        private val data: BasePictorialData?,
        private val case: Int,
        private val imp: TitleBoxThemeCardServiceImp,
    ) : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> = runCatching {
            ThemeOperationCardShowUnit::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
                (this as ThemeOperationCardShowUnit).run {
                    id = data?.imageId
                    groupid = data?.groupId
                    sceneid = StatKeyConstants.getReportCode214()
                    jump_url = data?.group?.jsonData?.themejumpDeepLink
                    // case is the position passed to statCardShow.
                    case = this@ExposeStatTask.case

                    val itemData = LinkResolver.getLinkItem(this@ExposeStatTask.data, "title")
                    url = itemData?.url
                    adid = this@ExposeStatTask.data?.group?.originGroupId
                    PictorialLog.logDebug(imp.logTag, "statExpose   this.case: ${this.case}   url:${this.url}")
                }
            }?.fire()
        }.onFailure {
            PictorialLog.log("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }

    /**
     * Click stat job for either click area, with the same reflection and error handling as
     * ExposeStatTask.
     */
    class PririNexTask(
        private val data: BasePictorialData?,
        private val imp: TitleBoxThemeCardServiceImp,
        private val clickArea: Int,
        private val context: Context?,
    ) : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> = runCatching {
            ThemeOperationCardClickUnit::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
                (this as ThemeOperationCardClickUnit).run {
                    id = data?.imageId
                    groupid = data?.groupId
                    sceneid = StatKeyConstants.getReportCode214()
                    // Falls back to 0 when attachToView has not set a position.
                    case = imp.position ?: 0
                    click_area = clickArea
                    status = "jump"
                    // Button clicks report the theme deep link with jump type 1 when it contains
                    // http and 2 otherwise, matching the web-or-deep-link choice in onClick.
                    // Example: a link containing https gives jump_type 1.
                    if (clickArea == TitleBoxThemeCardServiceImp.downloadClickArea) {
                        jump_url = data?.group?.jsonData?.themejumpDeepLink
                        jump_type = TitleBoxThemeCardServiceImp.deepLinkJumpType
                        if (jump_url?.contains("http") == true) {
                            jump_type = TitleBoxThemeCardServiceImp.webJumpType
                        } else {
                            jump_type = TitleBoxThemeCardServiceImp.deepLinkJumpType
                        }
                    } else if (context != null) {
                        val linkItem = LinkResolver.getLinkItem(data, "title")
                        jump_url = LinkItemUtils.getLinkUrl(linkItem)
                        jump_type = linkItem.type.intType
                    }
                    adid = data?.group?.originGroupId
                    PictorialLog.logDebug(imp.logTag, "statClick   this.case: ${this.case}   jump_url:${this.jump_url}")
                }
            }?.fire()
        }.onFailure {
            PictorialLog.log("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }

    /**
     * click_area values 1 and 2 tell button clicks from body clicks; jump types 1 and 2 mark web
     * and deep links in the click stat.
     */
    companion object {
        private const val downloadClickArea = 1
        private const val contentClickArea = 2
        private const val webJumpType = 1
        private const val deepLinkJumpType = 2
    }
}
