/*
 * Shows the wallpaper auto-play guide screen, with a card carousel, an image, an action button and
 * a line of linked text. onCreateView reads the privacy dialog flag first, then initView wires the
 * clicks and picks which linked text to show, and then the show stat fires. A button click turns
 * the pictorial switch on through the setting service, runs the host's callback and sends a click
 * stat. Stats are built by reflection and sent on an IO scheduler when called from the main
 * thread, or inline otherwise.
 */
package com.heytap.pictorial.wallpaper.ui

import android.os.Bundle
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import com.garberex.appcompat.button.COUIButton
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.locker.LockerService
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.ServerEnv
import com.heytap.pictorial.common_ui.BaseFragment2
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.utils.NavigationBarHelper
import com.heytap.pictorial.common_ui.utils.ImmersiveUtils
import com.heytap.pictorial.common_ui.utils.TypeFaceUtil
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10001.WallpaperGuideClick
import com.heytap.pictorial.stats.units.category10005.WallpaperGuideShowUnit
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.SpUtils
import com.heytap.pictorial.utils.StatisticsGate
import com.heytap.pictorial.utils.UserManager2
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.WallPaperActivity
import com.heytap.pictorial.wallpaper.ui.guide.cardcarouse.WallpaperGuideCarouseManager

import app.config3.OptionConfig

import io.reactivex.Single

import kotlin.reflect.full.primaryConstructor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

/**
 * The host passes refer in. It is sent as the referer on both stats and, when it is all digits, is
 * also parsed into the carousel source number.
 */
class WallpaperAutoPlayGuideFragment(private val refer: String) : BaseFragment2() {

    private val logTag: String = "WallpaperGuideFragment"
    private var wallpaperImage: ImageView? = null
    private var wallpaperButton: COUIButton? = null
    /**
     * These are the host callbacks. They stay null until the setters run, and the ?.invoke calls
     * skip them while they are unset.
     */
    private var buttonClickListener: (() -> Unit)? = null
    private var imageClickListener: (() -> Unit)? = null

    /**
     * Holds a copy of the stored privacy dialog flag, read in onCreateView. It decides which
     * linked text is built and whether enablePictorialSwitch clears the stored flag. Clearing the
     * stored flag does not update this copy.
     */
    private var privacyDialogShown = false

    /**
     * The service is resolved through the router path on first use and cast to LockerService. Only
     * enablePictorialSwitch uses it.
     */
    private val settingService by lazy {
        ReadyGate.getInstance()
            .build("/pictorialMain/setting").navigation() as LockerService
    }
    val carouselManager by lazy { WallpaperGuideCarouseManager(this, this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_wallpaperguide, container, false)
        // This has to be read before initView, because initView picks the linked text from it.
        privacyDialogShown = StatisticsGate.getPrivacyDialogValue()
        initView(view)
        fireGuideShowStat()
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the carousel's auto scroll once the fragment is destroyed.
        carouselManager.cancelAutoScroll()
    }

    override fun onResume() {
        super.onResume()
        // The label is checked on every resume, so it follows switch or keyguard changes made
        // while the screen was away. It reads "enter" only when the feature is enabled and the
        // default keyguard is in use.
        if (DeviceUtils.isPictorialEnabled() && UserManager2.getInstance()
                .isDefaultKeyguard
        ) {
            wallpaperButton?.text = requireActivity().getString(R.string.wallpaper_tv_enter)
        } else {
            wallpaperButton?.text = requireActivity().getString(R.string.wallpaper_btn_open)
        }
    }

    private fun initView(view: View) {
        ImmersiveUtils.setStatusBarLightMode(
            requireActivity().window.decorView,
            true
        )

        wallpaperImage = view.findViewById(R.id.iv_wallpaper_image)

        // The lambda reads imageClickListener at click time, so a callback that is set after the
        // view is built still takes effect.
        wallpaperImage?.setOnClickListener { imageClickListener?.invoke() }

        wallpaperButton = view.findViewById<COUIButton>(R.id.but_wallpaper)?.apply {
            TypeFaceUtil.setMediumStyle(this)
            // On click, the switch is turned on first, then the host callback runs, then the click
            // stat is sent with case 2. The go-view link sends case 1 instead.
            this.setOnClickListener {
                enablePictorialSwitch()
                buttonClickListener?.invoke()
                fireGuidePririNex(2)
            }
        }

        adjustButtonBottomMargin()

        val privacyTV = view.findViewById<TextView>(R.id.tv_privacy_detail)

        val mainSwitchOn = DeviceUtils.isMainSwitchOn()
        PictorialLog.logInfo(
            logTag,
            "[initView],mainSwitch=$mainSwitchOn,isPrivacyDialog=$privacyDialogShown"
        )
        // The condition reduces to !mainSwitchOn || privacyDialogShown. The agreement and policy
        // links show unless the switch is on and the flag is clear, in which case the go-view link
        // shows.
        val spannable =
            if (!mainSwitchOn || (mainSwitchOn && privacyDialogShown)) buildPrivacySpannable()
            else buildGoViewSpannable()
        // LinkMovementMethod is what routes taps to the ClickableSpans. The transparent highlight
        // hides the colour it would paint over a pressed link.
        privacyTV?.highlightColor = BaseApplication.getInstance().getColor(R.color.transparent)
        privacyTV?.movementMethod = LinkMovementMethod.getInstance()
        privacyTV?.text = spannable

        privacyTV?.visibility = if (OptionConfig.isScreenAdaptive()) View.GONE else View.VISIBLE

        // isDigitsOnly returns true for an empty string, so isNotEmpty is what keeps "" away from
        // parseInt. For example, "3" gives source 3, and "abc" or "" gives 0.
        carouselManager.setSource(
            if (TextUtils.isDigitsOnly(refer) && refer.isNotEmpty())
                Integer.parseInt(refer) else 0,
            fromSystemSetting = false
        )
        carouselManager.initCardView(view)
    }

    /**
     * Waits for a layout pass so the layout params and the navigation bar state are known. When
     * the bar is visible and the screen was opened from system settings, the bottom margin becomes
     * the bar height plus dimen_24. While that condition is false, the listener stays registered
     * and checks again on every layout.
     */
    private fun adjustButtonBottomMargin() {
        wallpaperButton?.apply {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    activity?.let {
                        if (!NavigationBarHelper.isNavigationBarHidden(it) && PictorialActivityManager.getInstance().isFromSystemSetting) {
                            val params = this@apply.layoutParams as ViewGroup.MarginLayoutParams
                            params.bottomMargin = LayoutUtils.getNavigationBarViewHeight(it) + resources.getDimensionPixelOffset(R.dimen.dimen_24)
                            this@apply.layoutParams = params
                            // Removing the listener makes the change one-shot. Setting
                            // layoutParams triggers another layout pass, which would otherwise run
                            // this check again.
                            viewTreeObserver?.removeOnGlobalLayoutListener(this)
                        }
                    }
                }
            })
        }
    }

    /**
     * Clears the stored privacy flag only if it was set when the view was created. It then asks
     * the setting service to turn the pictorial switch on for this activity, tagged with the
     * auto-play guide key.
     */
    fun enablePictorialSwitch() {
        if (privacyDialogShown) {
            StatisticsGate.setPrivacyDialogValue(false)
        }
        settingService.handlePictorialSwitch(requireActivity(),
            true, null, "TENABLE_KEY_FROM_AUTO_PLAY_GUIDE")
    }

    /**
     * The text before the link gets PlainLinkSpan, so it is drawn in the normal colour and ignores
     * taps. The link opens the add-wallpaper screen only when the host is a WallPaperActivity. Any
     * text after the link keeps the TextView's own colour.
     */
    fun buildGoViewSpannable(): SpannableString {
        val need2ClickText =
            BaseApplication.getInstance().getString(R.string.guide_pictorial_go_view)
        val allText = BaseApplication.getInstance()
            .getString(R.string.guide_pictorial_main_switch_close, need2ClickText)
        // lastIndexOf puts the link on the last match, so it lands on the inserted argument even
        // when the same words appear earlier in the template.
        val start = allText.lastIndexOf(need2ClickText)
        val spannable = SpannableString(allText)
        spannable.setSpan(PlainLinkSpan(), 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                (activity as? WallPaperActivity)?.launchAddWallpaper()
                fireGuidePririNex(1)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = BaseApplication.getInstance()
                    .getColor(R.color.privacy_dialog_text_bg)

                ds.isUnderlineText = false
            }
        }, start, start + need2ClickText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * A ForegroundColorSpan paints the whole message in the normal colour. Each link's
     * ClickableSpan then draws its own range in the dialog colour without an underline, and both
     * links open the in-app webview route.
     */
    fun buildPrivacySpannable(): SpannableString {
        val clickTextUserAgent =
            BaseApplication.getInstance().getString(R.string.guide_privacy_user_link_text)
        val clickTextPrivacyPolicy =
            BaseApplication.getInstance().getString(R.string.guide_privacy_personal_link_text)
        val allText = BaseApplication.getInstance().getString(
            R.string.guide_pictorial_privacy_detail,
            clickTextUserAgent, clickTextPrivacyPolicy
        )
        val linkUserAgentStart = allText.lastIndexOf(clickTextUserAgent)
        val linkPrivacyPolicyStart = allText.lastIndexOf(clickTextPrivacyPolicy)

        val spannable = SpannableString(allText)
        spannable.setSpan(
            ForegroundColorSpan(
                BaseApplication.getInstance()
                    .getColor(R.color.privacy_nomal_text_bg)
            ), 0, allText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The agreement page depends on the server environment: NORMAL gets one page,
                    // and any other environment gets the test page.
                    val url = if (Common.getInstance()
                            .config.serverEnv == ServerEnv.NORMAL
                    ) {
                        "https://files.example/userfiles/uploads/jslib/magazine_user_agreement.html"
                    } else {
                        "https://files-test.example/userfiles/uploads/jslib/magazine_user_agreement.html"
                    }
                    ReadyGate.getInstance()
                        .build("/app/webview")
                        .withString("url", url)
                        .withBoolean(
                            "isShowConnectNetDialog",
                            isLocalFlagSet() || isNetAllowed()
                        )
                        .navigation()

                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = BaseApplication.getInstance()
                        .getColor(R.color.privacy_dialog_text_bg)

                    ds.isUnderlineText = false
                }
            },
            linkUserAgentStart,
            linkUserAgentStart + clickTextUserAgent.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ReadyGate.getInstance()
                    .build("/app/webview")
                    .withString("url", "")
                    .withBoolean(
                        "isShowConnectNetDialog",
                        isLocalFlagSet() || isNetAllowed()
                    )
                    .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = BaseApplication.getInstance()
                    .getColor(R.color.privacy_dialog_text_bg)

                ds.isUnderlineText = false
            }
        },
            linkPrivacyPolicyStart,
            linkPrivacyPolicyStart + clickTextPrivacyPolicy.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    fun setButtonClickListener(callback: (() -> Unit)) {
        buttonClickListener = callback
    }

    fun setImageClickListener(callback: (() -> Unit)) {
        imageClickListener = callback
    }

    /**
     * The stat object is made through its no-argument primary constructor and initialised before
     * referer and case are set. If no primary constructor exists, the chain yields null and
     * nothing is sent. Any exception, including a failed cast, is caught and logged instead of
     * being thrown.
     */
    private fun fireGuidePririNex(case: Int) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The subscription is not kept. Errors never reach it, because runCatching inside the
            // callable already catches them.
            Single.fromCallable {
                runCatching {
                    (WallpaperGuideClick::class.primaryConstructor?.call() as? BaseStatUnit)?.apply {
                        initStatIdAndCategory()
                    }?.apply {
                        this as WallpaperGuideClick
                        this.referer = refer
                        this.case = case
                    }?.fire()
                }.onFailure {
                    PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}"
                    )
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Off the main thread, the same steps run synchronously on the caller's thread.
            runCatching {
                (WallpaperGuideClick::class.primaryConstructor?.call() as? BaseStatUnit)?.apply {
                    initStatIdAndCategory()
                }?.apply {
                    this as WallpaperGuideClick
                    this.referer = refer
                    this.case = case
                }?.fire()
            }.onFailure {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}"
                )
            }
        }
    }

    /**
     * Called once per onCreateView, so the show stat fires each time the view is recreated. Main
     * thread dispatch and error handling are the same as for fireGuidePririNex.
     */
    fun fireGuideShowStat() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                runCatching {
                    (WallpaperGuideShowUnit::class.primaryConstructor?.call() as? BaseStatUnit)?.apply {
                        initStatIdAndCategory()
                    }?.apply {
                        this as WallpaperGuideShowUnit
                        // Unlike the click stat, only referer is set here. This stat has no case
                        // field.
                        this.referer = refer
                    }?.fire()
                }.onFailure {
                    PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}"
                    )
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            runCatching {
                (WallpaperGuideShowUnit::class.primaryConstructor?.call() as? BaseStatUnit)?.apply {
                    initStatIdAndCategory()
                }?.apply {
                    this as WallpaperGuideShowUnit
                    this.referer = refer
                }?.fire()
            }.onFailure {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}"
                )
            }
        }
    }

    /**
     * Reads the saved net-allow choice from the UI_LocalRecords preferences, giving false when it
     * was never written.
     */
    private fun isNetAllowed() = SpUtils.readValue("UI_LocalRecords", "feedback_is_net_allow", false)

    /**
     * Reports whether the CTA policy net dialog has been recorded as shown in MMKV storage.
     */
    private fun isLocalFlagSet() = CommonMMKV.isCtaPolicyNetDialogShown()

    companion object
}
