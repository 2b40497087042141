/*
 * Builds the About settings screen from R.xml.about_me_preference and routes taps to web pages,
 * activities, the privacy-policy flow and a withdraw dialog. The lifecycle order matters: onAttach
 * stores the context and activity, onCreatePreferences inflates the preferences and binds
 * listeners, onCreate sets text, colors and flags, and onViewCreated starts the policy-update
 * check. Subscriptions from policy requests are held in disposables until onDestroy. The
 * system_to_setting flag read from the host intent is passed on to the web, registration and
 * open-source pages and to the close-reason dialog. Turning the pictorial switch off goes through
 * a reason dialog whose callback applies the change.
 */
package com.heytap.pictorial.ui.about

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import com.garberex.appcompat.preference.COUIJumpPreference
import com.garberex.appcompat.preference.COUIPreferenceFragment
import com.garberex.appcompat.preference.COUISwitchPreference
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.shortcut.ShortcutConfig
import com.heytap.pictorial.common_ui.utils.LockScreenQuickEntranceUtil
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.PolicyGetControl
import com.heytap.pictorial.core.utils.LocalRecordManager
import com.heytap.pictorial.feature.slide.utils.UnlockH5Manager
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.preference.LoadingPreference
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.stats.units.category10000.CtaShowUnit
import com.heytap.pictorial.stats.units.category10001.CtaClickUnit
import com.heytap.pictorial.ui.SettingFragment
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.PrivacyDialogUtils
import com.heytap.pictorial.utils.ThrottleGate
import com.heytap.pictorial.utils.UserManager2
import com.heytap.pictorial.video.utils.VideoAutoPlayUtil
import com.heytap.pictorial.video.utils.VideoStatUtil
import com.heytap.pictorial.view.dialog.CloseReasonController
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor
import support.isContextAlive
import ui.dialog2.DialogBuilder
import java.util.Locale

class AboutMeFragment :
    COUIPreferenceFragment(),
    Preference.OnPreferenceChangeListener,
    Preference.OnPreferenceClickListener {
    /**
     * Set in onAttach. The cast there throws if the host context is not an Activity.
     */
    private lateinit var mContext: Context
    private lateinit var mActivity: Activity

    /**
     * Each lookup is lazy and caches its first result. None of them may be read before
     * onCreatePreferences adds the preferences, or it stays null for the fragment's whole life.
     */
    private val versionUpdatePreference by lazy { findPreference<LoadingPreference>("version_update") }
    private val userAgreementPreference by lazy { findPreference<COUIJumpPreference>("key_user_agreement") }
    private val applicationRegistrationPreference by lazy {
        findPreference<COUIJumpPreference>("entry_application_registration_number")
    }
    private val privacyPolicyPreference by lazy { findPreference<COUIJumpPreference>("privacy_policy") }
    private val communityConventionPreference by lazy { findPreference<COUIJumpPreference>("community_convention") }
    private val openSourceNoticePreference by lazy { findPreference<COUIJumpPreference>("open_source_notice") }
    private val personalInfoListPreference by lazy { findPreference<COUIJumpPreference>("collect_personal_info_list") }
    private val shareThirdInfoListPreference by lazy { findPreference<COUIJumpPreference>("share_third_info_list") }
    private val withdrawPrivacyPolicyPreference by lazy {
        findPreference<COUIJumpPreference>("withdraw_privacy_policy")
    }
    private val togglePictorialPreference by lazy { findPreference<COUISwitchPreference>("toggle_pictorial") }
    /**
     * Rebuilt by bindPreferenceListeners. It may hold nulls for keys that the XML does not define.
     */
    private var preferenceList = java.util.ArrayList<Preference?>()

    private val pictorialEnabledOnStart = VersionUtil.isHostApp()
    /**
     * True unless the host intent carries system_to_setting=false. It is forwarded to opened pages
     * and passed to F0 in initPreferenceState.
     */
    private var systemToSettingFlag = true

    private companion object {
        private const val TAG = "AboutMeFragment"
    }

    /**
     * Rate-limits onPreferenceClick. A throttled click is reported as consumed but does nothing.
     */
    private val clickGuard = ThrottleGate()
    /**
     * Holds the policy-request subscriptions so that onDestroy can dispose them.
     */
    private val disposables = CompositeDisposable()

    /**
     * Maps true to 1 and false to 0 for the privacy policy item's R0. Does nothing when that item
     * is absent.
     */
    private fun setRedDotVisible(isShow: Boolean) {
        val pref = privacyPolicyPreference ?: return
        pref.R0(if (isShow) 1 else 0)
    }

    /**
     * Compares the server's policy update time with the stored one. For example, stored 0 and
     * server 200 stores 200 and leaves the dot alone. Stored 100 and server 200 stores 200, shows
     * the dot and clears both click flags. Stored 200 and server 200 shows the dot only while
     * policy-click is still false.
     */
    private fun hasPolicyUpdate() {
        val disposable = PolicyGetControl.getUrlBean(
            PolicyGetControl.getPrivacyPolicyType()
        ) { resultBean ->
            if (resultBean.getVersion() == 0 || resultBean.getUpdateTime() == 0L) {
                return@getUrlBean
            }
            val mmkv = CommonMMKV
            val flagTime: Long = mmkv.getPolicyUpdateTime()
            if (flagTime == 0L) {
                // first run
                mmkv.setPolicyUpdateTime(resultBean.getUpdateTime())
            } else if (resultBean.getUpdateTime() > flagTime) {
                // found new
                mmkv.setPolicyUpdateTime(resultBean.getUpdateTime())
                setRedDotVisible(true)
                // Clearing the click flags keeps the dot on in later runs until the privacy policy
                // click sets policy-click back to true.
                mmkv.setAboutClick(false)
                mmkv.setPolicyClick(false)
            } else {
                val isPolicyClick: Boolean = mmkv.isPolicyClick()
                setRedDotVisible(!isPolicyClick)
            }
        }
        // Tracked so that onDestroy can dispose the request.
        disposables.add(disposable)
    }

    private fun initPreferenceState() {
        // A missing intent or a missing extra both count as true. Only an explicit false from the
        // host turns the flag off.
        systemToSettingFlag =
            if (null == mActivity.intent) {
                true
            } else {
                if (mActivity.intent.hasExtra("system_to_setting")) {
                    mActivity.intent.getBooleanExtra("system_to_setting", true)
                        .also { PictorialLog.logInfo(TAG, "isSlideViewToSetting1=$it")}
                } else {
                    true
                }
            }

        // Joins the app identifier with two fixed literals, so identifier 40.abc gives
        // 40.abc_5525aef_251229. Locale.US keeps the formatting independent of the device locale.
        val versionText = java.lang.String.format(Locale.US, "%s_%s_%s",
            getAppIdentifier(), "5525aef", "251229")
        versionUpdatePreference?.B0(versionText)

        withdrawPrivacyPolicyPreference?.let {
            // Reads the private mItemView field declared on the preference's superclass by
            // reflection to reach its title TextView. Any failure, such as a missing field or a
            // non-View value, yields null, and then the text color is simply not set.
            val title: TextView? = try {
                (withdrawPrivacyPolicyPreference?.javaClass?.superclass?.getDeclaredField("mItemView")?.apply {
                    isAccessible = true
                }?.get(withdrawPrivacyPolicyPreference) as View?)
                    ?.findViewById<TextView?>(android.R.id.title)
            } catch (e: Exception) {
                null
            }
            title?.setTextColor(mContext.getColor(R.color.about_me_close_pictorial_txt_bg))
            withdrawPrivacyPolicyPreference?.U0(
                mContext.resources.getColorStateList(
                    R.color.about_me_close_pictorial_txt_bg,
                    mContext.theme))

            it.F0(systemToSettingFlag)
        }

        togglePictorialPreference?.let {
            // The switch's F0 receives true only when both the system_to_setting flag and the
            // left-swipe setting are on.
            updateSwitchTextColor(DeviceUtils.isPictorialEnabled())
            it.F0(systemToSettingFlag && UserManager2.getInstance().isLeftSwipeEnabled)
        }
    }

    /**
     * 退出【大图阅读】流程
     */
    private fun onWithdrawAgreeClicked(di: DialogInterface, i: Int) {
        // These steps run before the stat: the privacy dialog value is set, the shortcut config is
        // cleared and every activity is finished through PictorialActivityManager.
        PrivacyDialogUtils.setPrivacyDialogValue(true)
        ShortcutConfig.instance.clear()
        PictorialActivityManager.getInstance().finishEveryActivity()

        // On the main thread, the stat unit is built and fired on the IO dispatcher through a
        // one-shot Single, which keeps reflection and firing off the UI thread. On any other
        // thread it runs inline. Both paths catch exceptions with runCatching and log them under
        // ModelStat.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            io.reactivex.Single
                .fromCallable(
                    java.util.concurrent.Callable {
                        runCatching {
                            // primaryConstructor comes from kotlin-reflect. If it is null, the
                            // whole chain yields null and no stat fires.
                            CtaClickUnit::class.primaryConstructor?.call()?.apply {
                                initStatIdAndCategory()
                                (this as CtaClickUnit).run {
                                    scene = CtaClickUnit.SETTINGS_ABOUTME
                                    show_type = CtaClickUnit.SHOW_TYPE_WITHDRAW_POLICY
                                    click_type = CtaClickUnit.CLICK_TYPE_AGREE
                                }
                            }?.fire()
                        }.onFailure { it: Throwable ->
                            PictorialLog.logError(
                                "ModelStat",
                                "[ModelStat] fireStat throws exception due to ${it.message}")
                        }
                    }
                )
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            runCatching {
                CtaClickUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    (this as CtaClickUnit).run {
                        scene = CtaClickUnit.SETTINGS_ABOUTME
                        show_type = CtaClickUnit.SHOW_TYPE_WITHDRAW_POLICY
                        click_type = CtaClickUnit.CLICK_TYPE_AGREE
                    }
                }?.fire()
            }.onFailure {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    private fun onWithdrawExitClicked(di: DialogInterface, i: Int) {
        // Dismisses the dialog first. Only the exit-click stat follows, and no setting changes.
        di.dismiss()
        if (Looper.getMainLooper() == Looper.myLooper()) {
            io.reactivex.Single
                .fromCallable(
                    java.util.concurrent.Callable {
                        runCatching {
                            CtaClickUnit::class.primaryConstructor
                                ?.call()
                                ?.apply {
                                    initStatIdAndCategory()
                                    (this as CtaClickUnit).run {
                                        scene = CtaClickUnit.SETTINGS_ABOUTME
                                        show_type =
                                            CtaClickUnit.SHOW_TYPE_WITHDRAW_POLICY
                                        click_type = CtaClickUnit.CLICK_TYPE_EXIT
                                    }
                                }
                                ?.fire()
                        }.onFailure { it: Throwable ->
                            PictorialLog.logError(
                                "ModelStat",
                                "[ModelStat] fireStat throws exception due to ${it.message}")
                        }
                    }
                )
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            runCatching {
                CtaClickUnit::class.primaryConstructor
                    ?.call()
                    ?.apply {
                        initStatIdAndCategory()
                        (this as CtaClickUnit).run {
                            scene = CtaClickUnit.SETTINGS_ABOUTME
                            show_type = CtaClickUnit.SHOW_TYPE_WITHDRAW_POLICY
                            click_type = CtaClickUnit.CLICK_TYPE_EXIT
                        }
                    }
                    ?.fire()
            }.onFailure {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }


    /**
     * A missing target activity is logged at verbose level instead of crashing the screen.
     */
    private fun startActivitySafely(intent: Intent) {
        try {
            mContext.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            PictorialLog.logVerbose(TAG, "ActivityNotFoundException=$ex")
        }
    }

    /**
     * Internal so that PrivacyPolicySimpleCallback can reuse it. The page receives the url, the
     * title and the system_to_setting flag.
     */
    internal fun openWebPage(title: String?, url: String) {
        val intent = Intent(mContext, WebViewActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("extra.key.title", title)
        intent.putExtra("system_to_setting", systemToSettingFlag)
        startActivitySafely(intent)
    }

    /**
     * Runs when the close-reason dialog reports mode 4. It writes the wifi_only sync setting,
     * turns mobile-data autoplay off and fires the autoplay stat and the data_switch stat with
     * case 0. The pictorial setting is left unchanged.
     */
    private fun disableWifiOnly() {
        LocalRecordManager.getInstance().writeSyncSetting("wifi_only")
        VideoAutoPlayUtil.setMobileDataSwitchValue(false)
        VideoStatUtil.fireAutoPlayClick(false)
        StatEventBuilder.create().setEventName("data_switch").setEventCode("10001")
            .putInt("case", 0).fire()
    }

    /**
     * Wraps PolicyGetControl.getUrl so its subscription is tracked and disposed in onDestroy.
     */
    private fun requestPrivacyUrl(type: Int, callback: (String) -> Unit) {
        val disposable = PolicyGetControl.getUrl(type, callback)
        disposables.add(disposable)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
        this.mActivity = context as Activity
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        super.onCreatePreferences(savedInstanceState, rootKey)
        // Listeners are bound right after inflation, because bindPreferenceListeners resolves the
        // lazy lookups and would cache null if it ran earlier.
        addPreferencesFromResource(R.xml.about_me_preference)
        bindPreferenceListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initPreferenceState reads mActivity and mContext, so it depends on onAttach having run
        // first.
        initPreferenceState()
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes every pending policy request and leaves the container usable.
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The policy check starts only once the view exists, since its callback may change the red
        // dot.
        hasPolicyUpdate()
    }


    /**
     * Returning false for the switch tells the preference framework not to store the new value.
     * handlePictorialToggle applies it instead, sometimes only after the reason dialog. All other
     * keys accept the change.
     */
    override fun onPreferenceChange(preference: Preference?, newValue: Any?): Boolean {
        return when (preference?.key) {
            "toggle_pictorial" -> {
                handlePictorialToggle(newValue as Boolean)
                false
            }

            else -> true
        }
    }

    override fun onPreferenceClick(preference: Preference?): Boolean {
        PictorialLog.logDebug(TAG, "[onPreferenceClick] key: ${preference?.key}")
        when {
            // A null preference is not handled, so it returns false. A throttled click returns
            // true, so it counts as consumed.
            preference == null -> return false
            clickGuard.shouldThrottle() -> return true
            else ->
                when (preference.key) {
                    "key_user_agreement" -> openUserAgreementPage()
                    "community_convention" -> openCommunityConventionPage()
                    "open_source_notice" -> openOpenSourceNoticePage()
                    "entry_application_registration_number" -> openAppRegistrationPage()
                    "collect_personal_info_list" -> startActivity(preference.intent)
                    "privacy_policy" -> {
                        context?.let { curContext ->
                            if (!isContextAlive(curContext)) return@let
                            UnlockH5Manager.unlockThenJump(curContext) {
                                setRedDotVisible(false)
                                CommonMMKV.setPolicyClick(true)
                                startPrivacyPolicyActivity()
                            }
                        }
                    }
                    "withdraw_privacy_policy" -> activity?.let {
                        //退出大图流程
                        DialogBuilder(mContext, R.style.COUIAlertDialog_Bottom)
                            .setMessage(getString(R.string.withdraw_privacy_noticeInfo))
                            .setNegativeButton(
                                getString(R.string.withdraw_privacy_agree_noticeInfo)
                            ) { di: DialogInterface, i: Int ->
                                onWithdrawAgreeClicked(di, i)
                            }
                            .setPositiveButton(
                                getString(R.string.withdraw_privacy_disagree_noticeInfo)
                            ) { di: DialogInterface, i: Int ->
                                onWithdrawExitClicked(di, i)
                            }
                            .create()
                            .apply {
                                show()
                                // Fires the dialog-show stat, using the same main-thread split as
                                // the click stats.
                                if (Looper.getMainLooper() == Looper.myLooper()) {
                                    io.reactivex.Single
                                        .fromCallable(
                                            java.util.concurrent.Callable {
                                                runCatching {
                                                    CtaShowUnit::class.primaryConstructor
                                                        ?.call()
                                                        ?.apply {
                                                            initStatIdAndCategory()
                                                            (this as CtaShowUnit).run {
                                                                scene = CtaShowUnit.SETTINGS_ABOUTME
                                                                show_type =
                                                                    CtaShowUnit.SHOW_TYPE_WITHDRAW_POLICY
                                                            }
                                                        }
                                                        ?.fire()
                                                }.onFailure { it: Throwable ->
                                                    PictorialLog.logError(
                                                        "ModelStat",
                                                        "[ModelStat] fireStat throws exception due to ${it.message}"
                                                    )
                                                }
                                            }
                                        )
                                        .subscribeOn(Dispatchers.IO.asScheduler())
                                        .subscribe()
                                } else {
                                    runCatching {
                                        CtaShowUnit::class.primaryConstructor
                                            ?.call()
                                            ?.apply {
                                                initStatIdAndCategory()
                                                (this as CtaShowUnit).run {
                                                    scene = CtaShowUnit.SETTINGS_ABOUTME
                                                    show_type =
                                                        CtaShowUnit.SHOW_TYPE_WITHDRAW_POLICY
                                                }
                                            }
                                            ?.fire()
                                    }.onFailure {
                                        PictorialLog.logError(
                                            "ModelStat",
                                            "[ModelStat] fireStat throws exception due to ${it.message}"
                                        )
                                    }
                                }
                                // Outside touches cannot cancel the dialog, so the user must pick
                                // a button.
                                setCanceledOnTouchOutside(false)
                                // The button is read after show(), once AlertDialog has created
                                // its buttons.
                                getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(
                                    mActivity.getColor(R.color.red)
                                )
                            }
                    }
                }
        }
        // Every known key, and any unknown key, is reported as consumed.
        return true
    }

    /**
     * Passes isOpen to t0. It gives U0 the about_me_close_pictorial_txt_bg colors when isOpen is
     * true and the about_me_button_stroke_bg colors when it is false.
     */
    private fun updateSwitchTextColor(isOpen: Boolean) {
        withdrawPrivacyPolicyPreference?.t0(isOpen)
        val textColorList = if (isOpen) {
            mContext.resources.getColorStateList(R.color.about_me_close_pictorial_txt_bg, mContext.theme)
        } else {
            mContext.resources.getColorStateList(R.color.about_me_button_stroke_bg, mContext.theme)
        }
        withdrawPrivacyPolicyPreference?.U0(textColorList)
    }


    /**
     * Enabling applies at once through changeSettings(0). Disabling shows CloseReasonController's
     * dialog with the lock-screen entrance case, and the dialog calls changeSettings with its
     * chosen mode. Mode 4 only disables wifi-only autoplay and leaves pictorial on. Any other mode
     * switches pictorial, recolors the withdraw item and passes the new value to the switch's N0.
     */
    private fun handlePictorialToggle(newValue: Boolean) {
        val changeSettings = fun(shutdownMode: Int) {
            when (shutdownMode) {
                4 -> disableWifiOnly()
                else -> {
                    handlePictorialSwitch(mContext, newValue, null)
                    updateSwitchTextColor(newValue)
                    togglePictorialPreference?.N0(newValue)
                }
            }
        }
        if (newValue) {
            changeSettings.invoke(0)
            return
        }
        activity?.let {
            val lockCase = LockScreenQuickEntranceUtil.getEntranceCase(it)
            CloseReasonController.showDialog(it, "main", systemToSettingFlag, changeSettings, lockCase)
        }
    }

    private fun bindPreferenceListeners() {
        // The withdraw item's S0 receives null. The switch's N0 receives the current pictorial
        // state from DeviceUtils before any listener is attached, so this does not trigger
        // onPreferenceChange.
        withdrawPrivacyPolicyPreference?.S0(null)
        togglePictorialPreference?.N0(DeviceUtils.isPictorialEnabled())
        preferenceList = arrayListOf(
            versionUpdatePreference,
            userAgreementPreference,
            applicationRegistrationPreference,
            privacyPolicyPreference,
            communityConventionPreference,
            openSourceNoticePreference,
            personalInfoListPreference, // 点击信息收集清单
            shareThirdInfoListPreference, // 点击与第三方分享信息
            withdrawPrivacyPolicyPreference,
            togglePictorialPreference,
        )
        // Jump and loading items get click handling, and the switch gets change handling. Null
        // entries match no branch and are skipped.
        preferenceList.forEach {
            if (it is COUIJumpPreference) {
                it.setOnPreferenceClickListener(this)
            } else if (it is LoadingPreference) {
                it.setOnPreferenceClickListener(this)
            } else if (it is COUISwitchPreference) {
                it.setOnPreferenceChangeListener(this)
            }
        }
    }

    private fun openUserAgreementPage() {
        // The URL comes from the host activity's intent. Without that extra the click does
        // nothing. The page title is empty.
        mActivity.intent.getStringExtra("key_user_agreement")?.let { url ->
            openWebPage("", url)
        }
    }

    private fun openAppRegistrationPage() {
        val intent = Intent(mContext, AppRegistActivity::class.java)
        intent.putExtra("system_to_setting", systemToSettingFlag)
        startActivitySafely(intent)
    }


    private fun openCommunityConventionPage() {
        PictorialLog.logDebug(TAG, "url=" + ServerUrlBuilder.getLocalizedUrl(1, "/userfiles/uploads/jslib/magazine_community_convention.html"))
        // The title joins the settings title and the convention label. The page URL is localized
        // with type 1.
        val title = "${getString(R.string.setting_title)}${getString(R.string.community_convention)}"
        val url = ServerUrlBuilder.getLocalizedUrl(1, "/userfiles/uploads/jslib/magazine_community_convention.html")
        openWebPage(title, url)
    }


    private fun openOpenSourceNoticePage() {
        val intent = Intent(mContext, OpenSourceNoticeActivity::class.java)
        intent.putExtra("system_to_setting", systemToSettingFlag)
        startActivitySafely(intent)
    }

    private fun startPrivacyPolicyActivity() {
        PictorialLog.logDebug(TAG, "url=" + ServerUrlBuilder.getLocalizedUrl(0, "/userfiles/uploads/jslib/magzine_privacy_policy.html"))
        // Asks PolicyGetControl for the current privacy URL. The URL in the log line above is
        // built separately and is not the one opened. An empty result shows a snackbar instead of
        // opening a page.
        val privacyPolicyCallback = fun(url: String) {
            if (url.isEmpty()) {
                SnackBarUtils.showSnackBar(
                    activity, getString(R.string.get_net_privacy_url_toast)
                )
            } else {
                val title = getString(R.string.privace_policy)
                openWebPage(title, url)
            }
        }
        requestPrivacyUrl(
            PolicyGetControl.getPrivacyPolicyType(),
            privacyPolicyCallback
        )
    }


    /**
     * With prefix "40", orgName "abc" becomes "40.abc". orgName "40abc" is returned unchanged,
     * because startsWith checks the bare prefix without the dot.
     */
    private fun getAppIdentifier(): String {
        val orgName = PackageUtils.getOrgName(mContext)
        val prefix = getNamespacePrefix()
        return if (!orgName.startsWith(prefix)) {
            "${prefix}.${orgName}"
        } else {
            orgName
        }
    }


    private fun getNamespacePrefix(): String {
        // Concatenates to "40".
        return "" + '4' + "0"
    }


    /**
     * Forwards the change to SettingFragment.setPictorialEnabled, with ENABLE_KEY_FROM_ABOUT_ME as
     * the source. This class only ever passes null for the callback.
     */
    private fun handlePictorialSwitch(context: Context, newValue: Boolean, enablePictorialSetting : (() -> Unit)?) {
        PictorialLog.logDebug(TAG,"handlePictorialSwitch: $newValue")
        SettingFragment.setPictorialEnabled(
            context, newValue, "ENABLE_KEY_FROM_ABOUT_ME", enablePictorialSetting
        )
    }

}
