/*
 * Runs the screen where the user turns the RalraRen mode on or off, showing either an open or a
 * close button depending on what the mode service reports. onCreate reads the launch flags,
 * inflates a layout, wires both buttons to onClick and builds a tip text whose suffix is a
 * tappable help link. Opening goes through the mode service with a callback that switches the
 * slide stream, refreshes the title bar, pulls images and fires a statistic. Closing first checks
 * RalraRenSwitch.isCloseAllowed and then shows a confirmation dialog. Services are resolved lazily
 * through ReadyGate routes, and most slide calls pick the V10 or regular slide service by
 * UIControlUtil.is10UIStyle.
 */
package com.heytap.pictorial.ralraren

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.garberex.appcompat.button.COUIButton
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.dialog.MinorModeDialogHelper
import com.heytap.pictorial.common_ui.ext.exitCloseToTop
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.utils.SecureUtils
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.core.PolicyGetControl
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.mainapp._api.IRalraRenService
import com.heytap.pictorial.slidepicture._api.ISlideService
import com.heytap.pictorial.slidepicture._api.ISlideServiceV10
import com.heytap.pictorial.stats.units.category10001.SwitchRalraRenUnit
import com.heytap.pictorial.ui.about.WebViewActivity
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.RalraRenUtil
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.TimeSpan
import com.heytap.pictorial.utils.UIControlUtil
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import schedulers.MainThreadSchedulers
import theme.ThemeAttrResolver

class RalraRenSettingsActivity : BaseActivity(), View.OnClickListener {

    /**
     * Holds this activity once onCreate has run; it is null before then, so click handlers and
     * spans reach it through safe calls.
     */
    private var context: Context? = null
    private var describeText: TextView? = null
    private var openButton: COUIButton? = null
    private var closeButton: COUIButton? = null
    private var iconView: ImageView? = null
    private var checkBoxText: TextView? = null
    /**
     * Comes from the "slide_to_child" extra and defaults to false; onClick uses it to choose
     * between actionOpenFromSlide and actionOpenModeFromOther.
     */
    private var openFromSlide: Boolean = false

    /**
     * The route lookup runs only on first access, which is the updateButtonState call in onCreate;
     * the unchecked cast fails at that moment if the route yields another type.
     */
    private val ralraRenServiceLazy = lazy {
        ReadyGate.awaitInstance().build("/mainapp/children_mode_function").navigation() as IRalraRenService
    }

    private val ralraRenService by ralraRenServiceLazy

    /**
     * Help page opened by the clickable suffix span through mDetailService.
     */
    private val helpUrl: String =
        "https://static.example/children-mode/index.html?__noHeadPic__=1"

    /**
     * Throttle with an interval of 800; tryTick lets the help link react to only one tap within
     * that window.
     */
    private val mObservableLazy = lazy {
        TimeSpan.create("childrenActivityOnClick").also { it.interval = 800 }
    }
    private val mObservable by mObservableLazy

    private val mDetailServiceLazy = lazy {
        ReadyGate.awaitInstance().build("/detail/service").navigation() as IDetailService
    }
    private val mDetailService by mDetailServiceLazy

    private val slideServiceLazy = lazy {
        ReadyGate.awaitInstance().build("/slideviewpicture/slide_view_picture").navigation() as ISlideService
    }
    private val slideService by slideServiceLazy

    private val slideServiceV10Lazy = lazy {
        ReadyGate.awaitInstance().build("/slideviewpicture/slide_view_pictureV10").navigation() as ISlideServiceV10
    }
    private val slideServiceV10 by slideServiceV10Lazy

    /**
     * Home and menu keys are blocked unless the screen was launched from system settings.
     */
    override fun isDisableHomeAndMenuKey(): Boolean {
        return !isFromSystemSetting
    }

    override fun isShowNavigation(): Boolean {
        return if (isFromSystemSetting) {
            true
        } else {
            super.isShowNavigation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra counts as a launch from system settings. The flag is set before
        // super.onCreate, so the overrides above that read it already return the launch value if
        // the base class calls them during creation.
        isFromSystemSetting = intent.getBooleanExtra("system_to_setting", true)
        openFromSlide = intent.getBooleanExtra("slide_to_child", false)
        val tag = tag
        PictorialLog.logDebug(
            tag,
            "isSystemToSetting RalraRenSettingsActivity " + isFromSystemSetting + ", forbiddenDensityChange: " + forbidDensityChange
        )
        super.onCreate(savedInstanceState)
        context = this
        // Both layouts must contain every view id looked up below, since a missing view only
        // leaves its field null.
        val layoutId = if (VersionUtil.isHostApp()) R.layout.activity_children_mode_settings else R.layout.activity_children_not_decoupling
        setContentView(layoutId)
        initNavigation()
        initActionBar()
        handleBottomSlideUp()
        openButton = findViewById(R.id.btn_open)
        closeButton = findViewById(R.id.btn_close)
        describeText = findViewById(R.id.tv_describe)
        iconView = findViewById(R.id.img_icon)
        checkBoxText = findViewById(R.id.check_box_text)
        openButton?.setOnClickListener(this)
        closeButton?.setOnClickListener(this)
        // Shows exactly one of the two buttons based on the current mode; this is also where the
        // mode service is first resolved.
        updateButtonState()
        checkBoxText?.highlightColor = BaseApplication.getInstance().getColor(R.color.transparent)
        val text = BaseApplication.getInstance().getString(
            R.string.minor_mode_tips,
            BaseApplication.getInstance().getString(R.string.minor_mode_tips_suffix)
        )
        val mark = BaseApplication.getInstance().getString(R.string.minor_mode_tips_suffix)
        // The suffix is found inside the formatted tip to split the spans. For example, in "Read
        // terms Help" with mark "Help", index is 11: [0,11) gets PolicyLinkSpan colouring and
        // [11,15) gets the help link.
        val index = text.indexOf(mark)
        val style = SpannableString(text)
        style.setSpan(PolicyLinkSpan(), 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        style.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // tryTick returns false for a tap that comes too soon after the last accepted one,
                // so rapid taps open a single page.
                if (mObservable.tryTick()) {
                    val ctx = context
                    (ctx as? RalraRenSettingsActivity)?.apply {
                        mDetailService.openNoHeaderDetailActivity(
                            this,
                            helpUrl,
                            "children_mode",
                            null,
                            true
                        )
                    }
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                // The link colour is resolved from the theme attribute each time the span is
                // drawn, and the underline is removed.
                ds.color = ThemeAttrResolver.resolveColor(
                    this@RalraRenSettingsActivity.context,
                    R.attr.couiColorPrimary
                )
                ds.isUnderlineText = false
            }
        }, index, index + mark.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        PictorialLog.logDebug(tag, "mIsNavShow RalraRenSettingsActivity $mIsNavShow")
        // Left-to-right layouts use LinkMovementMethod so the spans receive taps. Right-to-left
        // layouts set no movement method, so the spans do not react; a click anywhere on the view
        // fetches the privacy policy URL instead and shows a snackbar when the URL comes back
        // empty.
        if (!LayoutUtils.isRtl()) {
            checkBoxText?.movementMethod = LinkMovementMethod.getInstance()
        } else {
            checkBoxText?.setOnClickListener {
                PolicyGetControl.getUrl(PolicyGetControl.getPrivacyPolicyType()
                ) {
                    if (it.isEmpty()) {
                        SnackBarUtils.showSnackBar(
                            context,
                            getString(R.string.get_net_privacy_url_toast)
                        )
                    } else {
                        openWebView(getString(R.string.privace_policy), it)
                    }
                }
            }
        }
        checkBoxText?.text = style
    }

    private fun initActionBar() {
        findViewById<TitleBar>(com.heytap.pictorial.core.R.id.title_bar)?.apply {
            setOnBackClickListener {
                // Back returns RESULT_OK with "result" set to "refresh" so the caller knows to
                // reload.
                val intent = Intent()
                intent.putExtra("result", "refresh")
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_open -> {
                context?.let { ctx ->
                    if (openFromSlide) {
                        actionOpenFromSlide(ctx)
                    } else {
                        actionOpenModeFromOther(ctx)
                    }
                    PictorialLog.logDebug(
                        tag,
                        "openRalraRen ${ralraRenService.getIsRalraRen()}"
                    )
                }
            }
            R.id.btn_close -> {
                context?.apply {
                    // The flag is read here to block closing outright, and read again to be passed
                    // to the dialog.
                    val closeAllowed = RalraRenSwitch.isCloseAllowed()
                    if (!closeAllowed) {
                        SnackBarUtils.showSnackBarRes(
                            this,
                            com.heytap.pictorial.common_ui.R.string.minor_mode_out_not_allowed_message
                        )
                    } else {
                        MinorModeDialogHelper.showDialog(
                            this,
                            RalraRenSwitch.isCloseAllowed(),
                            null
                        ) {
                            // Confirming the dialog hands actionCloseMode as the success callback
                            // to the close utility.
                            RalraRenUtil.closeRalraRen(
                                this,
                                ::actionCloseMode,
                                null
                            )
                        }
                    }
                    PictorialLog.logDebug(
                        tag,
                        "closeRalraRen modeState = ${ralraRenService.getIsRalraRen()}, closeAllowed = $closeAllowed"
                    )
                }
            }
        }
    }

    private fun actionCloseMode() {
        // The success callback refreshes the buttons, fires the CLOSE statistic as a
        // settings-scene event and pulls images for the normal stream with a network retry.
        ralraRenService.closeRalraRen(this, {
            updateButtonState()
            fireModelStat(SwitchRalraRenUnit.CLOSE, false)
            triggerPullImage2(this, false, true)
        }, null)
    }

    private fun actionOpenFromSlide(context: Context) {
        // On success the stream is switched and the page finishes DELAY_FINISH_TIME later; the
        // timer runs on a single-thread scheduler and the finish runs on the main thread. The
        // buttons are not updated because the page closes.
        ralraRenService.openRalraRen(
            context,
            {
                applyModeSwitch()
                // close the page shortly after the mode has been switched
                Observable.timer(
                    DELAY_FINISH_TIME,
                    TimeUnit.MILLISECONDS,
                    PDispatcher.singleThreadScheduler()
                )
                    .observeOn(MainThreadSchedulers.getScheduler())
                    .subscribe {
                        with(tag) {
                            PictorialLog.logDebug(this, "finish activity with hide")
                        }
                        finish()
                    }
            }
        )
        // The pull and the statistic run right after the open request, outside its callback, so
        // they happen even before the open completes. The pull is skipped when offline and does
        // not retry over the network.
        if (NetWorkController.getInstanceUsing().isNetworkConnected) {
            triggerPullImage2(BaseApplication.getInstance(), true, false)
        }
        fireModelStat(SwitchRalraRenUnit.OPEN, true)
    }

    private fun actionOpenModeFromOther(context: Context) {
        ralraRenService.openRalraRen(
            context,
            {
                applyModeSwitch()
                fireModelStat(SwitchRalraRenUnit.OPEN, false)
                triggerPullImage2(this, true, true)
                refreshSlideTitleBar2(true)
            }
        )
        // Runs right after the open request rather than inside its callback, so the buttons
        // reflect whatever state the service reports at that moment.
        updateButtonState()
    }

    private fun refreshSlideTitleBar2(forceUpdate: Boolean) {
        if (UIControlUtil.is10UIStyle()) {
            slideServiceV10.refreshSlideTitleBar(forceUpdate)
        } else {
            slideService.refreshSlideTitleBar(forceUpdate)
        }
    }
    /**
     * 按类型刷新图片数据
     */
    private fun triggerPullImage2(context: Context, onChild: Boolean, tryNetWhenNoData: Boolean) {
        // Both services take the same three arguments; only the target changes with the UI style.
        if (UIControlUtil.is10UIStyle()) {
            slideServiceV10.triggerPullImage(context, onChild, tryNetWhenNoData)
        } else {
            slideService.triggerPullImage(context,onChild, tryNetWhenNoData)
        }
    }

    private fun updateButtonState() {
        if (ralraRenService.getIsRalraRen()) {
            // INVISIBLE keeps the hidden button's space, so the layout does not shift when the
            // buttons swap.
            openButton?.visibility = View.INVISIBLE
            closeButton?.visibility = View.VISIBLE
        } else {
            closeButton?.visibility = View.INVISIBLE
            openButton?.visibility = View.VISIBLE
        }
    }

    private fun startActivitySafely(intent: Intent) {
        // The start runs inside the secure-mode handler; a missing target activity is only logged
        // at verbose level.
        SecureUtils.handleSecureMode(this, null) {
            try {
                context?.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                PictorialLog.logVerbose(tag, "ActivityNotFoundException=$e")
            }
        }
    }

    private fun openWebView(title: String, url: String) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("extra.key.title", title)
        // Forwards the launch origin so the web page applies the same system-settings handling.
        intent.putExtra("system_to_setting", isFromSystemSetting)
        startActivitySafely(intent)
    }

    /**
     * Only sets the colour of the tip prefix; its click handler does nothing.
     */
    class PolicyLinkSpan : ClickableSpan() {
        override fun onClick(widget: View) {
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color =
                BaseApplication.getInstance().getColor(R.color.child_mode_policy_main)
            ds.isUnderlineText = false
        }
    }

    override fun finish() {
        super.finish()
        // Applies the exit extension after finishing, so both the back button and the delayed
        // close after opening get it.
        exitCloseToTop()
    }

    override fun getTag(): String = "RalraRenSettingsActivity"

    /**
     * Left empty so the base behaviour for this hook does nothing on this screen.
     */
    override fun setSuppportPullRightOrBottom() {}

    /**
     * Leaves the double stream for the normal slide stream, or switches the V10 slide view to its default mode.
     */
    private fun applyModeSwitch(){
        if (CommonMMKV.isUseDoubleStream){
            switchSlideViewToNormal()
            // Records that the double stream was given up for the mode.
            CommonMMKV.setDoubleStreamSwitchedToSlideForChildren(true)
        } else {
            if (UIControlUtil.is10UIStyle()) {
                slideServiceV10.switchDefaultMode()
            }
        }
        // Runs on every branch; actionOpenModeFromOther calls it again afterwards, so that path
        // refreshes the title bar twice.
        refreshSlideTitleBar2(true)
    }

    private fun switchSlideViewToNormal() {
        if (UIControlUtil.is10UIStyle()) {
            slideServiceV10.changeSlideViewToNormalStream()
        } else {
            slideService.changeSlideViewToNormalStream()
        }
    }

    override fun handleCloseSystemDialogs(): Boolean = false

    private fun fireModelStat(state: Int, fromSlide: Boolean = false) {
        // On the main thread the statistic is moved to the IO scheduler through a Single; on other
        // threads it runs inline. Errors are caught inside the task itself.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(RalraRenSwitchTask(fromSlide, state))
                .subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            RalraRenSwitchTask(fromSlide, state).call()
        }
    }

    private class RalraRenSwitchTask(val fromSlide: Boolean, val state: Int) :
        Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> {
            return runCatching {
                // The unit is built through its primary constructor by reflection; if there is no
                // such constructor the result is null and each later step is skipped by safe
                // calls.
                val unit = SwitchRalraRenUnit::class.primaryConstructor?.call()
                unit?.initStatIdAndCategory()
                unit?.apply {
                    // Only actionOpenFromSlide passes true, so only that path reports the more
                    // scene; every other call reports the settings scene.
                    this.scene = (if (fromSlide) SwitchRalraRenUnit.SCENE_MORE else SwitchRalraRenUnit.SCENE_SETTINGS)
                    this.status = (state)
                }
                unit?.fire()
            }.onFailure {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to " + it.message
                )
            }
        }
    }

    companion object {

        /**
         * Milliseconds between a successful open from the slide and closing this page.
         */
        private const val DELAY_FINISH_TIME: Long = 250
    }
}
