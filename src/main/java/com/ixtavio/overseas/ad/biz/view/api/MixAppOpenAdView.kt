/*
 * Shows a full-screen app-open ad built from an AdData, as an image or a video, with a skip
 * button, an ad label, an optional call-to-action and logos. The secondary constructor stores the
 * data and logo ids and then calls init. Init sets the countdown, adds the media and the overlay
 * views, then starts a visibility monitor and a once-per-second countdown on a main-looper
 * handler. The countdown running out, skip, an ad click and video completion all lead to endShow,
 * which reports show-end and dismiss and then calls destroy. Destroy nulls the handler, so later
 * posts and repeated endShow calls do nothing.
 */
package com.ixtavio.overseas.ad.biz.view.api

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.DisplayCutout
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsets
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.ixtavio.acs.base.ad.api.utils.AcsAdUtils
import com.ixtavio.acs.base.ad.api.utils.Utils
import com.ixtavio.acs.internal.AdBitmapLoader
import com.ixtavio.acs.splash.ui.listener.VideoPlayListener
import com.ixtavio.acs.splash.ui.widget.SplashVideoPlayer
import com.ixtavio.ad.overseas.base.utils.LogoUtils
import com.ixtavio.ad.overseas.base.utils.StatReport
import com.ixtavio.overseas.ad.api.IAdData
import com.ixtavio.overseas.ad.api.IViewMonitorListener
import com.ixtavio.overseas.ad.api.utils.AdImageUtils
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import com.ixtavio.overseas.ad.api.utils.ComplianceInfoCheckHelper
import com.ixtavio.overseas.ad.api.utils.EventReportUtils
import com.ixtavio.overseas.ad.api.utils.MixReportUtils
import com.ixtavio.overseas.ad.biz.mix.R
import com.ixtavio.overseas.ad.biz.mix.interapi.ad.IxteDorStat
import com.ixtavio.overseas.ad.biz.mix.interapi.ad.AdPlayReport
import com.ixtavio.overseas.ad.biz.mix.interapi.entity.AdData
import com.ixtavio.overseas.ad.biz.mix.interapi.utils.AdClickUtils
import com.ixtavio.overseas.ad.biz.strategy.proto.ChannelPlacement
import com.ixtavio.overseas.ad.cmn.base.AppManager
import com.ixtavio.overseas.ad.cmn.base.delegate.AdDelegate
import com.ixtavio.overseas.ad.cmn.base.manager.GlobalHandlerManager
import com.ixtavio.overseas.ad.cmn.base.widget.AdSdkInitializer
import com.ixtavio.overseas.ad.strategy.api.response.ComplianceInfo
import me.ScreenUtils
import java.util.Locale

/**
 * Implements IViewMonitorListener so the AdSdkInitializer monitor started in startShowMonitor can
 * call back onExpose and isViewCover. Only the secondary constructor loads data and runs init; the
 * primary constructor alone leaves an empty layout.
 */
class MixAppOpenAdView(val mContext: Context) : RelativeLayout(mContext), IViewMonitorListener {

    /**
     * Set only by the secondary constructor. If the cast to AdData throws, the field stays null
     * and init reports error 1110.
     */
    private var adData: AdData? = null
    /**
     * Read by callers through isValid. It becomes false when the media cannot be shown, when
     * adData is null, or when init throws.
     */
    private var valid: Boolean = true

    /**
     * 定时交互的时间
     */
    private var countDownRunnable: Runnable? = object : Runnable {
        override fun run() {
            try {
                if (countDown > 0) {
                    AdLogUtils.d(logTag, "countDown:$countDown")
                    skipView?.apply {
                        text = String.format(skipTextTemplate, countDown)
                    }
                    // Decrement after drawing so the label shows the current value for a full
                    // second before it drops.
                    countDown--
                    handler?.postDelayed(this, 1000)
                } else {

                    // A video ad stays open one extra second after the count reaches zero; an
                    // image ad ends at once.
                    if (Utils.isVideoAd(adData?.picUrl)) {
                        // 视频广告倒计时结束后延迟1秒关闭
                        handler?.postDelayed({
                            onCloseAfterVideo()
                        }, 1000L)
                    } else {
                        endShow()
                    }

                }
            } catch (e: Throwable) {
                AdLogUtils.e(logTag, e)
            }
        }
    }
    /**
     * Seconds left, set by initShowTime before addSkipView formats it into the label; the runnable
     * counts it down to 0.
     */
    private var countDown = 0

    /**
     * 跳过按钮布局
     */
    private var skipView: TextView? = null
    /**
     * Filled by addSkipView as "%1$d <label>", so String.format puts the remaining seconds in
     * front of the label text.
     */
    private var skipTextTemplate = ""

    /**
     * Stays -1 until the constructor reads it from AppManager, which sets 0 when no id is
     * configured. addTopLogoView checks it with isDrawableResource before using it.
     */
    private var topLogo = -1

    private var topLogoView: ImageView? = null
    private var bottomLogo = -1

    /**
     * 开屏广告内容布局
     */
    private var imageView: ImageView? = null
    private var videoView: SplashVideoPlayer? = null

    /**
     * Posts the countdown and the delayed video reports on the main thread. After destroy it is
     * null, so every handler?. call becomes a no-op and endShow skips its reports.
     */
    private var handler: Handler? = Handler(Looper.getMainLooper())

    /**
     * Set to true by endShow. reportVideoPlay checks it so no play event is sent after the ad has
     * closed.
     */
    private var endShow = false

    private var bitmap: Bitmap? = null

    /**
     * The cutout offset is applied only on the first insets dispatch; later dispatches pass
     * through untouched.
     */
    private var insetsApplied = false


    /**
     * Created in startShowMonitor. It is stopped and nulled on the first exposure or in destroy.
     */
    private var viewMonitor: AdSdkInitializer? = null  //上报可见性
    private val logTag = "OVERSEAS_AD:RENDER_VIEW:MixAppOpenAdView"


    /**
     * Stores the result in valid. A false result makes init return before any skip, label or
     * call-to-action views are added.
     */
    private fun chooseMediaType(): Boolean {
        if (Utils.isVideoAd(adData?.picUrl)) {
            AdLogUtils.i(logTag, "video")

            valid = showVideo()
        } else {
            valid = showImage()
        }

        return valid
    }

    /**
     * Always returns the result of the super call, so normal inset handling is unchanged. The
     * cutout check only adds translations to the logo and skip views.
     */
    override fun onApplyWindowInsets(insets: WindowInsets?): WindowInsets {
        val windowInsets = super.onApplyWindowInsets(insets)
        try {
            if (!insetsApplied) {
                insetsApplied = true
                if (insets != null) {
                    val cutout: DisplayCutout? = insets.displayCutout
                    if (cutout != null) {
                        applyDisplayCutout(cutout.boundingRectTop, cutout.safeInsetTop)
                    }
                }
            }
        } catch (e: Throwable) {
            AdLogUtils.e(logTag, "", e)
        }
        return windowInsets
    }


    /**
     * Builds the skip button pinned top-right: 28dp tall, 24dp from the right edge and 32dp from
     * the top. applyDisplayCutout later reads these margins.
     */
    private fun addSkipView() {
        try {
            AdLogUtils.i(logTag, "addSkipView, skipText=${adData?.skipText}")
            skipView = TextView(context).apply {
                gravity = Gravity.CENTER
            }
            skipView?.accessibilityDelegate = SkipAccessibilityDelegate()
            val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            // Returns true, so this listener consumes every touch. Lifting the finger calls
            // onSkipClick. When accessibility is on, a press down first marks the view not
            // clickable.
            skipView?.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    if (accessibilityManager.isEnabled) {
                        skipView?.isClickable = false
                    }
                } else if (event.action == MotionEvent.ACTION_UP) {
                    AdLogUtils.i(logTag, "onTouch skip")
                    onSkipClick()
                }
                true

            }

            skipTextTemplate = adData?.skipText ?: ""
            if (skipTextTemplate.isEmpty()) skipTextTemplate = "Skip"
            // Example: an empty or null skipText becomes "Skip", then "%1$d Skip", which formats
            // to "5 Skip" for countDown 5.
            skipTextTemplate = "%1\$d $skipTextTemplate"

            AdLogUtils.i(logTag, "final skipText=${adData?.skipText}")

            skipView?.text = String.format(skipTextTemplate, countDown)
            skipView?.setTextColor(resources.getColor(R.color.mix_open_ad_skip_text_view_text_color))
            skipView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            skipView?.setBackgroundResource(R.drawable.mix_open_ad_skip_text_view_bg);
            // Routes to the same onSkipClick path as the touch listener.
            skipView?.setOnClickListener {
                onSkipClickView(it)
            }
            val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, ScreenUtils.dip2px(context, 28f))
            layoutParams.addRule(ALIGN_PARENT_RIGHT, TRUE)
            layoutParams.addRule(ALIGN_PARENT_TOP, TRUE)

            layoutParams.rightMargin = ScreenUtils.dip2px(context, 24f)
            layoutParams.topMargin = ScreenUtils.dip2px(context, 32f)
            skipView?.setPadding(ScreenUtils.dip2px(context, 12f), 0, ScreenUtils.dip2px(context, 12f), 0)
            addView(skipView, layoutParams)
        } catch (e: Exception) {
            AdLogUtils.e(logTag, "", e)
        }
    }

    /**
     * 顶部logo的点击不做处理
     */
    private fun onEmptyClick(view: View) {
    }

    /**
     * 图片广告内容触发点击跳转
     */
    private fun onAdClickView(v: View) {
        onAdClick()
    }

    /**
     * 跳过按钮触发点击跳转
     */
    private fun onSkipClickView(view: View) {
        AdLogUtils.i(logTag, "onClick skip")
        onSkipClick()
    }

    /**
     * 跳过按钮的点击事件
     */
    private fun onSkipClick() {
        AdLogUtils.i(logTag, "onSkipClick")
        endShow()


        StatReport
            .Builder()
            .setActionType("0")
            .setUxType("1")
            .report()

        MixReportUtils.recordAdClickEvent(
            context.applicationContext, "6", "5",
            "1", null, adData, "1"
        )
    }

    /**
     * 广告内容的点击事件
     */
    private fun onAdClick() {
        AdLogUtils.i(logTag, "onAdClick")

        // When adData is null the let yields null, which is not 0, so the click is refused.
        // Otherwise checkClickAble must return errCode 0 before anything else happens.
        if (adData?.let { AcsAdUtils.checkClickAble(it).errCode } != 0) {
            AdLogUtils.e(logTag, "open ad can not click!")
            return
        }
        AdLogUtils.i(logTag, "click open ad!")
        endShow()

        // Uses the View's own postDelayed rather than the handler field, because endShow has just
        // called destroy, which nulls that handler. The report runs 100 ms after the view
        // teardown.
        postDelayed({
            clickReport()
        }, 100)

    }


    /**
     * Adds the top logo 24dp from the left and 26dp from the top. It is skipped when LogoUtils
     * hides it or when topLogo is not a drawable resource id. Only setFullBitmap calls this.
     */
    private fun addTopLogoView() {
        try {
            if(!LogoUtils.isTopLogoHidden()){
                AdLogUtils.i(logTag, "addTopLogoView, topLogo id=$topLogo")
                if (!AdImageUtils.isDrawableResource(context, topLogo)) return
                topLogoView = ImageView(context)
                val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                layoutParams.addRule(ALIGN_PARENT_TOP, TRUE)
                layoutParams.addRule(ALIGN_PARENT_LEFT, TRUE)
                layoutParams.leftMargin = ScreenUtils.dip2px(context, 24f)
                layoutParams.topMargin = ScreenUtils.dip2px(context, 26f)
                val drawable = context.resources.getDrawable(topLogo)
                if (null != drawable) {
                    Utils.setBackgroundOfVersion(topLogoView, drawable)
                } else {
                    AdLogUtils.e(logTag, "addTopLogoView, topLogo is null!")
                }
                // Being clickable, the logo takes taps over its own area, so they do not reach the
                // ad image drawn under it.
                topLogoView?.setOnClickListener { view -> onEmptyClick(view) }
                addView(topLogoView, layoutParams)
            }

        } catch (e: Exception) {
            AdLogUtils.e(logTag, "", e)
        }
    }

    /**
     * Fills the screen below the 640dp vertical image with a coloured band holding the optional
     * bottom logo. Example: a 2400 px screen at density 3 has 640dp = 1920 px, which leaves a 480
     * px band.
     */
    private fun addBottomLogoView() {
        try {
            AdLogUtils.i(logTag, "addBottomLogoView, bottomLogo id=$bottomLogo")
            //底部开发者信息的高度
            val bottomLayoutHeight = ScreenUtils.getScreenHeight(context) - ScreenUtils.dip2px(context, 640f)
            val bottomLayout = RelativeLayout(context)
            bottomLayout.id = R.id.mix_open_ad_bottom_logo_layout
            bottomLayout.gravity = Gravity.CENTER
            val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, bottomLayoutHeight)
            layoutParams.addRule(ALIGN_PARENT_BOTTOM, TRUE)

            // The band is added even when bottomLogo is not a drawable; only the logo image inside
            // it is skipped.
            if (AdImageUtils.isDrawableResource(context, bottomLogo)) {
                try {
                    val logoImg = ImageView(context)
                    val drawable = context.resources.getDrawable(bottomLogo)
                    drawable?.let {
                        Utils.setBackgroundOfVersion(logoImg, it)
                    } ?: {
                        AdLogUtils.e(logTag, "addBottomLogoView, bottomLogo is null!")
                    }
                    bottomLayout.addView(logoImg)
                } catch (e: Exception) {
                    AdLogUtils.e(logTag, "", e)
                }
            }
            bottomLayout.setBackgroundResource(R.color.mix_open_ad_bottom_logo_layout_bg_color)
            AdLogUtils.d(
                logTag,
                "addBottomLogoView" + "==>" + "bottomLayoutHeight=" + bottomLayoutHeight + ", bottomLayout=" + bottomLayout.height
            )
            addView(bottomLayout, layoutParams)
        } catch (e: Exception) {
            AdLogUtils.e(logTag, "", e)
        }
    }

    /**
     * Adds the ad label, which shows "AD" when adText is null, with compliance details added when
     * the helper asks for them. It sits bottom-right, 24dp from the right and 32dp above the image
     * bottom. For video ads imageView is null, so it aligns to the parent bottom instead.
     */
    private fun addAdTextView() {
        try {
            AdLogUtils.i(logTag, "addAdTextView, adText=${adData?.adText}")
            val adTextView = TextView(context)
            val adText = adData?.adText ?: "AD"
            adTextView.text = adText
            var complianceInfo: ComplianceInfo? = adData?.complianceInfo
            if (ComplianceInfoCheckHelper.needCheckComplianceInfo() && null != complianceInfo) {
                ComplianceInfoCheckHelper.setAdLogoTvInfo(
                    adTextView,
                    true,
                    complianceInfo.advertiser,
                    complianceInfo.payer,
                    1
                )
            }
            adTextView.setBackgroundResource(R.drawable.mix_open_ad_ad_logo_text_view_bg)
            adTextView.setTextColor(resources.getColor(R.color.mix_open_ad_ad_logo_text_view_text_color))
            adTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
            val padding = ScreenUtils.dip2px(context, 3f)
            adTextView.setPadding(padding, 0, padding, 0)
            val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            layoutParams.addRule(ALIGN_PARENT_RIGHT, TRUE)
            imageView?.let {
                layoutParams.addRule(ALIGN_BOTTOM, it.id)
            } ?: run {
                layoutParams.addRule(ALIGN_PARENT_BOTTOM, TRUE)
            }

            layoutParams.rightMargin = ScreenUtils.dip2px(context, 24f)
            layoutParams.bottomMargin = ScreenUtils.dip2px(context, 32f)
            addView(adTextView, layoutParams)
        } catch (e: Exception) {
            AdLogUtils.e(logTag, "", e)
        }
    }

    /**
     * Adds a full-width button with 24dp side margins and 96dp above the same bottom anchor as the
     * ad label. It is skipped when btnText is null or empty, and it has no click listener of its
     * own.
     */
    private fun addCallToActionView() {
        try {
            AdLogUtils.i(logTag, "addCallToActionView, btnText=${adData?.btnText}")
            val btnText = adData?.btnText
            if (null == btnText || btnText.isEmpty()) {
                return
            }
            val callToActionView = TextView(context)
            callToActionView.text = adData?.btnText;
            callToActionView.setTextColor(resources.getColor(R.color.mix_open_ad_cta_view_text_color))
            val gradientDrawable = GradientDrawable()
            gradientDrawable.setStroke(
                ScreenUtils.dip2px(context, 3f),
                resources.getColor(R.color.mix_open_ad_cta_view_stroke_color)
            )
            gradientDrawable.cornerRadius = ScreenUtils.dip2px(context, 30f).toFloat()
            gradientDrawable.setColor(resources.getColor(R.color.mix_open_ad_cta_view_bg_color))
            callToActionView.background = gradientDrawable
            callToActionView.gravity = Gravity.CENTER
            callToActionView.setLines(1)
            // Alpha 89 of 255 is about 35% opacity. It applies to the rounded gradient background
            // only, not to the text.
            callToActionView.background.alpha = 89
            callToActionView.ellipsize = TextUtils.TruncateAt.END
            callToActionView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
            val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(context, 60f))
            imageView?.let {
                layoutParams.addRule(ALIGN_BOTTOM, it.id)
            } ?: run {
                layoutParams.addRule(ALIGN_PARENT_BOTTOM, TRUE)
            }
            layoutParams.setMargins(
                ScreenUtils.dip2px(context, 24f),
                0,
                ScreenUtils.dip2px(context, 24f),
                ScreenUtils.dip2px(context, 96f)
            )
            callToActionView.setPadding(
                ScreenUtils.dip2px(context, 24f),
                0,
                ScreenUtils.dip2px(context, 24f),
                0
            )
            addView(callToActionView, layoutParams)
        } catch (e: Exception) {
            AdLogUtils.e(logTag, "", e)
        }
    }

    /**
     * 开始展示广告
     */
    private fun showImage(): Boolean {
        var time = System.currentTimeMillis()
        bitmap = AdBitmapLoader.getBitmapFromFile(adData)
        time = System.currentTimeMillis() - time
        AdLogUtils.i(
            logTag,
            "getBitmapFromFile appOpenAdBitmap = " + bitmap + ", cost time = " + time
        )

        if (null == bitmap) {
            AdLogUtils.e(logTag, "appOpenAdBitmap == null!!!")
            return false
        }
        imageView = ImageView(context)
        // This id is the anchor for the ALIGN_BOTTOM rules in addAdTextView and
        // addCallToActionView.
        imageView?.id = R.id.mix_open_ad_image_media_view
        imageView?.scaleType = ImageView.ScaleType.FIT_XY

        if (adData?.posStyle == ChannelPlacement.PosStyle.FULL.value) {
            bitmap?.let {
                setFullBitmap(it)
            }
        } else {
            bitmap?.let {
                setVerticalLargeBitmap(it)
            }
        }
        imageView?.setOnClickListener { view -> onAdClickView(view) }

        return true
    }

    /**
     * 展示全屏广告
     */
    private fun setFullBitmap(bitmap: Bitmap) {
        var customBitmap: Bitmap = bitmap
        if (bitmap.width * ScreenUtils.getScreenHeight(context) == bitmap.height * ScreenUtils.getScreenWidth(
                context
            )
        ) {
            imageView?.setImageBitmap(customBitmap)
            AdLogUtils.i(
                logTag,
                "full bitmap size width = " + customBitmap.width.toString() + ", height = " + customBitmap.height
            )
        } else {
            val cropTime = System.currentTimeMillis()
            val cropBitmap = Utils.cropBitmap(
                customBitmap, ScreenUtils.getScreenHeight(
                    context
                ), ScreenUtils.getScreenWidth(context), false
            )
            val costTime = System.currentTimeMillis() - cropTime
            if (null != cropBitmap) {
                customBitmap = cropBitmap
            }
            imageView?.setImageBitmap(customBitmap)
            AdLogUtils.i(
                logTag,
                "full cropBitmap size width = " + customBitmap.width + ", height = " + customBitmap.height + ", cost time = " + costTime
            )
        }
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addTopLogoView()
    }

    /**
     * 展示竖版广告
     */
    private fun setVerticalLargeBitmap(bitmap: Bitmap) {
        var customBitmap: Bitmap = bitmap
        val ratio = java.lang.String.format(
            Locale.US, "%.2f", customBitmap.width.toDouble() / customBitmap.height
        )
        val isCrop = ratio.toDouble() != 0.56
        AdLogUtils.i(
            logTag,
            "verticalLarge1 bitmap width:height " + customBitmap.width.toDouble() / customBitmap.height
        )
        if (isCrop) {
            val cropTime = System.currentTimeMillis()
            val cropBitmap = Utils.cropBitmap(
                customBitmap,
                ScreenUtils.dip2px(context, 640f),
                ScreenUtils.getScreenWidth(context),
                false
            )
            val costTime = System.currentTimeMillis() - cropTime
            if (null != cropBitmap) {
                customBitmap = cropBitmap
            }
            imageView?.setImageBitmap(customBitmap)
            AdLogUtils.i(
                logTag,
                "verticalLarge1 cropBitmap size width = " + customBitmap.width + ", height = " + customBitmap.height + ", cost time = " + costTime
            )
        } else {
            imageView?.setImageBitmap(customBitmap)
            AdLogUtils.i(
                logTag,
                "verticalLarge1 bitmap size width = " + customBitmap.width.toString() + ", height = " + customBitmap.height
            )
        }
        addView(
            imageView,
            LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(context, 640f))
        )
        addBottomLogoView()
    }


    /**
     * Nulls the monitor after stopping it, so calls from both onExpose and destroy stop it only
     * once.
     */
    private fun closeViewMonitor() {
        try {
            viewMonitor?.stopMonitor()
            viewMonitor = null
            AdLogUtils.i(logTag, "closeViewMonitor...posId = ${adData?.posId}")
        } catch (e: Exception) {
            AdLogUtils.e(logTag, e)
        }
    }

    /**
     * 开屏广告也使用
     * 上报点击数据
     */
    private fun clickReport() {
        try {
            AdClickUtils.handleAdClick(
                context,
                "2",
                adData,
                IxteDorStat.getStatInfo(),
                false
            )


            IxteDorStat.reportClick(1)
        } catch (e: Exception) {
            AdLogUtils.e(logTag, e)
        }
    }

    /**
     * Second play report, sent with time 2000. onVideoReady posts it two seconds after the video
     * is prepared.
     */
    private fun delayedReport() {
        reportVideoPlay(2000)
    }

    /**
     * 销毁广告数据和操作
     */
    private fun endShow() {
        try {
            AdLogUtils.i(logTag, "endShow endShow = ${this.endShow}")
            this.endShow = true
            if (null != handler) {
                IxteDorStat.reportShowEnd(1)
                IxteDorStat.reportDismiss(1)
                destroy()
            }
        } catch (e: Exception) {
            AdLogUtils.e(logTag, e)
        }
    }

    /**
     * Order matters. initShowTime comes before addSkipView because the label formats countDown.
     * The media comes before the label and call-to-action because they anchor to the image id.
     * startShow comes last. If the media fails, init returns with valid false and without calling
     * destroy.
     */
    private fun init() {
        AdLogUtils.i(logTag, "init...adData = $adData, \ntopLogo = $topLogo, \nbottomLogo = $bottomLogo")
        try {
            if (null != adData) {
                initShowTime()
                if(!chooseMediaType()){
                    return
                }

                addSkipView()
                addAdTextView()
                addCallToActionView()
                startShow()
            } else {
                valid = false
                IxteDorStat.reportError(
                    1,
                    1110,
                    "adData is null!"
                )
                destroy()
            }
        } catch (e: Exception) {
            AdLogUtils.e(logTag, "init app open ad view err!", e)
            valid = false
            IxteDorStat.reportError(
                1,
                1401,
                "init app open ad view err!"
            )
            destroy()
        }
    }

    /**
     * Converts the ad's countDown from milliseconds to whole seconds, defaults to 5 when it is not
     * positive, and never goes below 1. Examples: 3500 gives 3, 800 gives 0 and is raised to 1,
     * and 0 gives 5.
     */
    private fun initShowTime() {
        val showTime = adData?.countDown ?: 0
        countDown = if (showTime > 0) {
            showTime / 1000
        } else {
            5
        }
        if (countDown < 1) {
            countDown = 1
        }
        AdLogUtils.i(logTag, "app open ad show time : $countDown")
    }

    /**
     * Posts the countdown with no delay, so the first tick shows the full count right away.
     */
    private fun startShow() {
        AdLogUtils.i(logTag, "startShow...")
        startShowMonitor()
        countDownRunnable?.let {
            handler?.post(it)
        }
    }

    /**
     * Called by the visibility monitor. It records the exposure event and time, then stops the
     * monitor, so this runs once per monitor.
     */
    override fun onExpose() {
        AdLogUtils.i(logTag, "onExpose...")
        try {
            MixReportUtils.recordAdExpEvent(context.applicationContext, adData)
            AdDelegate.recordAdExpTime(context, adData?.posId)
            closeViewMonitor()
            IxteDorStat.reportExpose(1)
        } catch (e: Exception) {
            AdLogUtils.e(logTag, "onExpose error!", e)
        }
    }

    override fun isViewCover(isCover: Boolean) {
        AdLogUtils.i(logTag, "isViewCover...$isCover")
    }

    /**
     * 启动检测view可见性
     */
    private fun startShowMonitor() {
        // No monitor is created when posId is null, and then onExpose never fires.
        viewMonitor = adData?.posId?.let { it ->
            AdSdkInitializer(it, false, GlobalHandlerManager.getInstance().handler, this)
        }
        viewMonitor?.startMonitor(this)
        AdLogUtils.i(logTag, "openViewMonitor...posId = ${adData?.posId}")
    }

    /**
     * Any exception, including a failed cast, is logged and init still runs. With null data, init
     * then takes its error 1110 path. Logo ids fall back to 0 when AppManager has none.
     */
    constructor(context: Context, adData: IAdData?) : this(context) {
        try {
            this.adData = adData as AdData
            val appManager = AppManager.getInstance()
            topLogo = appManager.topLogoResId ?: 0
            bottomLogo = appManager.bottomLogoResId ?: 0

        } catch (e: Exception) {
            AdLogUtils.e(logTag, "", e)
        }
        init()
    }

    fun getLogTag(): String {
        return logTag
    }

    fun isValid(): Boolean = valid

    /**
     * Lets the owner override the flag set during init.
     */
    fun setValid(valid: Boolean) {
        this.valid = valid
    }

    /**
     * 开屏广告销毁方法
     */
    fun destroy() {
        try {
            AdLogUtils.i(logTag, "destroy...")
            closeViewMonitor()

            videoView?.release()

            handler?.removeCallbacksAndMessages(null)
            handler = null
            countDownRunnable = null
        } catch (e: Exception) {
            AdLogUtils.e(logTag, e)
        }
    }

    /**
     * 挖孔屏或刘海屏适配
     * @param cutoutTop
     */
    private fun applyDisplayCutout(cutoutTop: Rect?, safeInsetTop: Int) {
        AdLogUtils.i(logTag, "applyDisplayCutout:" + "cutoutTop = " + cutoutTop + ", safeInsetTop = " + safeInsetTop)
        if (cutoutTop != null && !cutoutTop.isEmpty) {

            if(safeInsetTop == 0){
                return
            }
            val maxTopMargin = ScreenUtils.getScreenHeight(context) / 3
            if (safeInsetTop > maxTopMargin) {
                return
            }
            var currentMinTopMargin = Int.MAX_VALUE
            var intersects = false
            if (topLogoView != null && topLogoView?.layoutParams is RelativeLayout.LayoutParams) {
                val topLogoWidth = topLogoView?.measuredWidth ?: 0
                val topLogoHeight = topLogoView?.measuredHeight ?: 0
                val topLogoLayoutParams = topLogoView?.layoutParams as RelativeLayout.LayoutParams
                val topLogoMarginLeft = topLogoLayoutParams.leftMargin
                val topLogoMarginTop = topLogoLayoutParams.topMargin
                val topLogoRect =
                    Rect(topLogoMarginLeft, topLogoMarginTop, topLogoWidth + topLogoMarginLeft, topLogoHeight + topLogoMarginTop)
                if (topLogoRect.top < currentMinTopMargin) {
                    currentMinTopMargin = topLogoRect.top
                }
                intersects = Rect.intersects(cutoutTop, topLogoRect) || intersects
            }
            if (skipView != null && skipView?.layoutParams is RelativeLayout.LayoutParams) {
                val screenWidth = ScreenUtils.getScreenWidth(context)
                val skipViewWidth = skipView?.measuredWidth ?: 0
                val skipViewHeight = skipView?.measuredHeight ?: 0
                val skipViewLayoutParams = skipView?.layoutParams as RelativeLayout.LayoutParams
                val skipMarginRight = skipViewLayoutParams.rightMargin
                val skipMarginTop = skipViewLayoutParams.topMargin
                val skipViewRect = Rect(
                    screenWidth - skipViewWidth - skipMarginRight,
                    skipMarginTop,
                    screenWidth - skipMarginRight,
                    skipViewHeight + skipMarginTop
                )
                if (skipViewRect.top < currentMinTopMargin) {
                    currentMinTopMargin = skipViewRect.top
                }
                intersects = Rect.intersects(cutoutTop, skipViewRect) || intersects
            }
            AdLogUtils.i(logTag, "applyDisplayCutout: intersects = $intersects, currentMinTopMargin = $currentMinTopMargin")
            if (intersects && currentMinTopMargin < safeInsetTop) {
                val offsetY = safeInsetTop - currentMinTopMargin
                // translationY moves the views on screen without changing their layout margins.
                topLogoView?.translationY = offsetY.toFloat()
                skipView?.translationY = offsetY.toFloat()
            }
        }
    }

    /**
     * 处理视频广告
     * 播放视频并自动关闭
     */
    private fun showVideo(): Boolean {
        videoView = SplashVideoPlayer(context)

        if (videoView?.prepare(adData?.storeUri) == true) {
            videoView?.setPlayListener(object : VideoPlayListener {
                override fun onPlayComplete() {
                    AdLogUtils.d(logTag, "play video end. ${adData?.picUrl}")
                    endShow()
                }

                override fun onPrepared() {
                    // 视频准备完毕后上报播放
                    if (videoView != null) onVideoReady()
                }

                override fun onPlayError(what: Int, extra: Int) {
                    AdLogUtils.d(logTag, "play video error! ${adData?.picUrl}")
                    destroy()
                    IxteDorStat.reportError(1, what, "play video error! ${adData?.picUrl}")
                }
            })
            // The listener is already attached at this point, but false still makes init stop
            // before adding controls.
            if (videoView?.getVideoView() == null) {
                return false
            }
            videoView?.getVideoView()?.let {
                addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                it.setOnClickListener {view ->
                    onAdClickView(view)
                }
            }
        }else{
            return false
        }
        return true
    }

    /**
     * Reports play at time 0, then posts a second report for 2 seconds later. destroy cancels that
     * second report.
     */
    private fun onVideoReady() {
        reportVideoPlay(0)
        handler?.postDelayed({
            delayedReport()
        }, 2000)
    }

    private fun onCloseAfterVideo() {
        // 仅展示一段时间后自动关闭
        endShow()
    }

    /**
     * Sends event "101" only while the show has not ended and the video view still exists.
     */
    private fun reportVideoPlay(time: Long) {
        if (endShow.not() && videoView?.getVideoView() != null) {
            EventReportUtils.reportPlay(AdPlayReport(adData), "101", time.toString())
        }
    }

    /**
     * Tells screen readers the skip label is a clickable button, whatever isClickable the touch
     * listener has set on the view.
     */
    private class SkipAccessibilityDelegate : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.isClickable = true
            info.className = "android.widget.Button"
        }
    }

    companion object
}
