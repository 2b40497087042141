/*
 * Builds the main settings screen from an XML preference resource, keeps each row's checked state,
 * summary and visibility in line with the feature's on/off state, and stores user changes as
 * integer system settings. onCreatePreferences binds the row fields, then initPreferences sets
 * states and listeners; the view model, local broadcast receiver, settings observer and
 * subscription-save observer are set up only if the feature is already on, or later by
 * updateMainSwitch the first time the user turns it on. Switch changes and row taps all go through
 * onPreferenceChange and onPreferenceClick, which dispatch on the row key. Turning the feature or
 * auto-play off goes through confirm dialogs whose callbacks either restore the switch or commit
 * the new state. Local broadcasts refresh the update-entry row, onResume re-reads stored settings
 * after the first resume, and onDestroy unregisters what was registered.
 */
package com.heytap.pictorial.ui

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.database.ContentObserver
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.Preference

import a6.WallpaperConstantsHolder
import com.garberex.appcompat.dialog.COUIAlertDialogBuilder
import com.garberex.appcompat.preference.COUIJumpPreference
import com.garberex.appcompat.preference.COUIPagerFooterPreference
import com.garberex.appcompat.preference.COUIPreference
import com.garberex.appcompat.preference.COUIPreferenceCategory
import com.garberex.appcompat.preference.COUISwitchPreference
import com.heytap.cdo.theme.domain.dto.response.ChannelCategoryDto
import com.heytap.pictorial.PictorialBroadcasts
import com.heytap.pictorial.R
import com.heytap.pictorial.activities.PolicyWebActivity
import com.heytap.pictorial.activities.SettingChildActivity
import com.heytap.pictorial.common.CommonConstants
import com.heytap.pictorial.theme.MagazineDisplayManager
import com.heytap.pictorial.ui.privacy.PrivacyStateHelper
import com.heytap.pictorial.activities.CarouselWallpapersActivity
import com.heytap.pictorial.ui.scriptionmanage.SubscriptionManageActivity
import com.heytap.pictorial.ui.scriptionmanage.SubscriptionSaveEvent
import com.heytap.pictorial.ui.scriptionmanage.net.CategoryListParams
import com.heytap.pictorial.ui.scriptionmanage.net.CategoryListResult
import com.heytap.pictorial.ui.scriptionmanage.net.MagazineCategoryListViewModel
import com.heytap.pictorial.ui.slide.SlideDialogHelper
import com.heytap.pictorial.upgrade.AppAutoUpgradeManager
import com.heytap.pictorial.upgrade.UpgradeConfigHolder
import com.heytap.pictorial.utils.ActivateStateHelper
import com.heytap.pictorial.utils.ActivityUtils
import com.heytap.pictorial.utils.DeviceStateUtils2
import com.heytap.pictorial.utils.FeedbackManager
import com.heytap.pictorial.utils.FlavorResUtil
import com.heytap.pictorial.utils.SauUtils
import com.heytap.pictorial.utils.SearchUtils
import com.heytap.pictorial.utils.StatsHelper
import com.heytap.pictorial.utils.TaskUtils
import com.heytap.pictorial.utils.TimeFormatter
import com.heytap.pictorial.utils.TimeUtils
import com.heytap.pictorial.utils.OnePlusUtils
import com.heytap.pictorial.utils.KeyguardUtils
import com.heytap.pictorial.utils.LocaleUtils
import com.heytap.pictorial.utils.VersionUtils
import com.heytap.pictorial.utils.polling.AlarmRepairManager
import com.heytap.pictorial.views.AssignmentPreference
import com.heytap.pictorial.views.PrivacyUpdatePreference
import com.heytap.pictorial.views.RecommendPreference
import com.jeremyliao.liveeventbus.LiveEventBus
import com.nearme.common.util.AppUtil
import com.nearme.themespace.framework.common.utils.click.ClickUtil
import com.nearme.utils.DateUtils
import com.nearme.utils.DelayedTaskUtil
import com.nearme.utils.LogUtil2
import com.nearme.utils.SettingsManager
import com.nearme.utils.ToastUtil

import h1.SingleChoiceAdapter
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import l6.DecouplingState
import l6.RedBadge
import n6.RegionUtil
import p5.ClickStatsPrefs
import p9.StatisticsReporter
import r6.EventTracker
import tb.FeatureSwitch
import u5.ConfirmDialog
import u5.OnePlusConfirmDialog

import java.util.HashMap
import java.util.Locale

class SettingMainFragment : BasePreferenceFragment(), Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener {
    private val logTag = SettingMainFragment::class.java.simpleName
    /**
     * True until the end of the first onResume; the resync blocks in onResume skip that first pass
     * because initPreferences has just read the same settings.
     */
    private var firstResume = true
    /**
     * Lets the search highlight in onResume run once per fragment instance; later highlights go
     * through tryHighLightItem.
     */
    private var highlightDone = false
    /**
     * Stays null until registerUserNameReceiver runs, and updateMainSwitch uses that null to tell
     * that the listeners have not been set up yet, so they are never registered twice.
     */
    private var broadcastReceiver: BroadcastReceiver? = null
    private var broadcastManager: LocalBroadcastManager? = null
    /**
     * Built on first use by showDownloadConfirmDialog and then only re-shown.
     */
    private var downloadConfirmDialog: AlertDialog? = null
    /**
     * Holds the upgrade-mode dialog between taps; dismissUpgradeDialog sets it to null so the next
     * show builds a fresh one.
     */
    private var upgradeModeDialog: AlertDialog? = null
    private var categoryViewModel: MagazineCategoryListViewModel? = null

    /**
     * Set once the exposure category has been given h(1) through the privacy flow, so
     * updatePrivacyVisibility and the privacy listener never do it twice.
     */
    private var exposureReported = false
    /**
     * Read from the host activity's "is_open_from_image" extra; it hides the main category, is
     * passed on to the theme child page and picks the source codes sent with statistics and the
     * carousel intent.
     */
    private var openFromImage = false
    /**
     * Set when the user turns the feature on from this screen; while it is true,
     * handleUpdateResponse does not show the download confirm dialog.
     */
    private var pictorialStarted = false

    /**
     * All the row fields below are found by key in bindPreferences and may be null if the XML has
     * no such key, so every use of them is null-safe.
     */
    private var mainSwitch: COUISwitchPreference? = null
    private var mainCategory: COUIPreferenceCategory? = null
    private var exposureCategory: COUIPreferenceCategory? = null
    private var autoPlaySwitch: COUISwitchPreference? = null
    private var ribbonSwitch: COUISwitchPreference? = null
    private var carouselJump: COUIJumpPreference? = null
    private var recommendPref: RecommendPreference? = null
    private var dataCategory: COUIPreferenceCategory? = null
    private var mobileDataSwitch: COUISwitchPreference? = null
    private var wallpaperCategory: COUIPreferenceCategory? = null
    private var upgradeModePref: COUIPreference? = null
    private var otherCategory: COUIPreferenceCategory? = null
    private var updateEntry: AssignmentPreference? = null
    private var settingChildJump: COUIJumpPreference? = null
    private var themeJump: COUIJumpPreference? = null
    private var pictorialJump: COUIJumpPreference? = null
    private var serviceEmailJump: COUIJumpPreference? = null
    private var footerPref: COUIPagerFooterPreference? = null
    private var privacyCategory: COUIPreferenceCategory? = null
    private var privacyUpdatePref: PrivacyUpdatePreference? = null

    private val sauHelper by lazy { UpgradeConfigHolder() }

    /**
     * Built with the fragment's context on first use; only updateAutoUpgrade reads its date
     * format.
     */
    private val mColorDateUtils by lazy { TimeFormatter(context) }

    /**
     * Handler() takes the Looper of the thread that builds the fragment, and onChange runs there.
     * When the watched switch setting turns the feature off, including from outside this screen,
     * it broadcasts an intent to finish the slide activity.
     */
    private val settingsObserver: ContentObserver = object : ContentObserver(Handler()) {
        override fun onChange(selfChange: Boolean) {
            if (!DeviceStateUtils2.isPictorialEnabled(context)) {
                broadcastManager?.sendBroadcast(Intent("com.heytap.pictorial.finish.slide.activity"))
            }
        }
    }

    /**
     * Each confirm dialog is built on first access; if context was null then, the lazy keeps that
     * null and every later show is skipped.
     */
    private val turnOffPictorialConfirmDialog by lazy {
        context?.let { ConfirmDialog(it) }
    }

    private val turnOffOnePlusPictorialConfirmDialog by lazy {
        context?.let { OnePlusConfirmDialog(it) }
    }

    /**
     * Same class as turnOffPictorialConfirmDialog, built with an extra argument 2; only
     * handleAutoPlaySwitch shows it.
     */
    private val turnOffRollingSwitchConfirmDialog by lazy {
        context?.let { ConfirmDialog(it, 2) }
    }

    /**
     * Intent extra key read by showNoNeedDownloadToast, updateAutoUpgrade and handleUpdateResponse
     * for the text of an optional toast.
     */
    private val toastKey = "toast"
    /**
     * Used as the feedback address unless SettingsManager holds a non-empty one.
     */
    private val defaultServiceEmail = "support@service.example"

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.setting_pref)
        // Hidden on every creation; only showDevelopmentCategory makes it visible again.
        findPreference<Preference>("development_category")?.setVisible(false)
        // Must run before initPreferences, which reads every field that this call fills.
        bindPreferences()

        // The enabled state is read once here. Observers, receivers and the view model are set up
        // only when the feature is on. If it is off, they are set up when the user turns the
        // feature on.
        val isEnabled = DeviceStateUtils2.isPictorialEnabled(context)
        // Runs in both states, so the rows hidden for "off" are set up too and can be shown when
        // the user turns the feature on.
        initPreferences(isEnabled)

        if (!isEnabled) {
            return
        }

        initViewModel()
        registerUserNameReceiver()
        registerSettingsObserver()
        observeSubscriptionSave()
    }

    /**
     * Each lookup needs a Context, because the keys are read from string resources.
     */
    private fun bindPreferences() {
        val context = context
        if (context != null) {
            mainSwitch = findPreference(context.getString(R.string.mine_pref_switch_key))
            mainCategory = findPreference(context.getString(R.string.mine_key_pref_switch_category))
            exposureCategory = findPreference(context.getString(R.string.pref_key_config_exposure_category))
            autoPlaySwitch = findPreference(context.getString(R.string.pref_key_auto_play))
            ribbonSwitch = findPreference(context.getString(R.string.setting_key_screen_ribbon_apply))
            carouselJump = findPreference(context.getString(R.string.pref_key_carousel))
            recommendPref = findPreference(context.getString(R.string.pref_key_config_recommend))
            dataCategory = findPreference(context.getString(R.string.pref_key_config_data_category))
            mobileDataSwitch = findPreference(context.getString(R.string.pref_key_mobile_data_pictorial_support))
            wallpaperCategory = findPreference(context.getString(R.string.pref_key_config_wallpaper_category))
            upgradeModePref = findPreference(context.getString(R.string.pref_key_upgrade_type))
            otherCategory = findPreference(context.getString(R.string.pref_key_config_other_category))
            updateEntry = findPreference(context.getString(R.string.settings_update_from_oppo))
            settingChildJump = findPreference(context.getString(R.string.setting_pref_share_key))
            themeJump = findPreference(context.getString(R.string.setting_pref_theme_key))
            pictorialJump = findPreference(context.getString(R.string.settings_feedback_pictorial))
            serviceEmailJump = findPreference(context.getString(R.string.settings_feedback_by_email))
            footerPref = findPreference(context.getString(R.string.pictorial_setting_pref_footer))
            privacyCategory = findPreference(context.getString(R.string.pref_key_privacy_category))
            privacyUpdatePref = findPreference(context.getString(R.string.pref_key_privacy_update))
        } else {
            bindPreferences()
        }
    }

    /**
     * The view model is scoped to this fragment and observed with it as lifecycle owner. Results
     * arrive here after refreshSubscriptionSummary calls requestMagazineCategoryList.
     */
    private fun initViewModel() {
        categoryViewModel = ViewModelProvider(this).get(MagazineCategoryListViewModel::class.java)
        categoryViewModel?.liveData?.observe(this) { categoryListResult: CategoryListResult? ->
            if (categoryListResult?.response != null &&
                categoryListResult.response?.channelCategoryDtoList != null
            ) {
                // Only a result with both a response and a channel list gets the joined names; a
                // null result, null response or null list all fall back to the "none" summary.
                recommendPref?.f(joinChannelNamesOf(categoryListResult.response?.channelCategoryDtoList))
            } else {
                recommendPref?.f(
                    context?.getResources()?.getString(R.string.subscription_summary_none)
                )
            }
        }
    }

    /**
     * Keeps only entries whose status is 1, in list order, and joins their channel names with the
     * ideographic comma U+3001. For example, names A (status 1), B (status 0) and C (status 1)
     * give "A、C". A null list, an empty list or a list with no status-1 entry gives the "none"
     * summary string, or null if there is no context.
     */
    private fun joinChannelNamesOf(channelCategoryDtoList: List<ChannelCategoryDto>?): String? {
        val builder = StringBuilder()
        channelCategoryDtoList?.forEachIndexed { _, dto ->
            dto.takeIf { it.status == 1 }?.let {
                builder.append(it.channelName)
                builder.append("\u3001")
            }
        }
        // Each kept name adds one trailing separator, so the last char is always a separator:
        // "A、C、" has length 4, and substring(0, 3) gives "A、C".
        return if (builder.isNotEmpty()) {
            // Drop the trailing separator
            builder.substring(0, builder.length - 1).toString()
        } else {
            context?.getResources()?.getString(R.string.subscription_summary_none)
        }
    }

    /**
     * Called once from onCreatePreferences; it sets visibility, checked states, summaries and
     * listeners, and the fragment itself is the listener for every row it wires up.
     */
    private fun initPreferences(isEnabled: Boolean) {
        applyPrefVisibility(isEnabled)

        try {
            // requireActivity throws when the fragment is not attached; the catch leaves
            // openFromImage false.
            openFromImage = requireActivity().intent.getBooleanExtra("is_open_from_image", false)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        mainSwitch?.setTitle(context?.getResources()?.getString(FlavorResUtil.getAppNameResId()))
        mainSwitch?.setChecked(isEnabled)
        mainCategory?.setVisible(!openFromImage)

        // Must come after openFromImage is read above, because updatePrivacyVisibility depends on
        // it.
        updatePrivacyVisibility()

        // Both buttons acknowledge the privacy state and hide the category. Only the negative one
        // also applies h(1) to the exposure category and sets exposureReported, so
        // updatePrivacyVisibility will not repeat it.
        privacyUpdatePref?.setListener(object : PrivacyUpdatePreference.PrivacyUpdateListener {
            override fun onNegativeClick() {
                PrivacyStateHelper.acknowledge()
                privacyCategory?.setVisible(false)
                exposureCategory?.h(1)
                exposureReported = true
                StatisticsReporter.report("3005", "300541", hashMapOf("button_type" to "8"))
            }

            override fun onPositiveClick() {
                PolicyWebActivity.open(activity, 1)
                PrivacyStateHelper.acknowledge()
                privacyCategory?.setVisible(false)
                StatisticsReporter.report("3005", "300541", hashMapOf("button_type" to "7"))
            }
        })

        // These three switches are read from stored settings here and again in onResume on every
        // resume after the first.
        autoPlaySwitch?.setChecked(DeviceStateUtils2.isAutoPlayOn(context))
        mobileDataSwitch?.setChecked(DeviceStateUtils2.isMobileDataOn(context))
        ribbonSwitch?.setChecked(DeviceStateUtils2.isRibbonOn(context))

        // The callback may run off the main thread; refreshUpgradeSummary posts the row update to
        // the UI thread, so that does not matter here.
        AppAutoUpgradeManager.instance.loadUpgradeType(object : AppAutoUpgradeManager.UpgradeCallback {
            override fun onFinished() {
                refreshUpgradeSummary()
            }
        })

        // Observed with the fragment as lifecycle owner. When the upgrade type changes, the
        // summary is refreshed and an open dialog is rebuilt so that it shows the new choice.
        LiveEventBus.get<Any>("upgrade_type_change_event").observe(this) {
            refreshUpgradeSummary()
            dismissUpgradeDialog()
        }

        // The summary is the version name followed by the two literal tokens, joined with
        // underscores; Locale.US keeps the formatting the same in every locale. An
        // "update_user_name_ui_action" broadcast or an update response can replace it later.
        val updateSummary = String.format(Locale.US, "%s_%s_%s", VersionUtils.getVersionName(context), "86685057", "250702")
        updateEntry?.setSummary(updateSummary)

        // This is the same OS and function_sau switch check as in startAutoUpgrade; keep the two
        // in step. When it fails, the row is made non-selectable, so taps never reach
        // startAutoUpgrade.
        if (AppUtil.isColorOS() && FeatureSwitch.getSwitchValue("module_settings", "function_sau") == 1) {
            updateEntry?.f(context?.getResources()?.getString(R.string.settings_update_from_oppo_tips))
        } else {
            updateEntry?.setPersistent(false)
            updateEntry?.setSelectable(false)
            updateEntry?.h(context?.getColorStateList(R.color.arrow_color))
        }

        themeJump?.setTitle(context?.getResources()?.getString(FlavorResUtil.getThemeTitleResId()))

        // Exactly one feedback row stays usable: overseas builds use the pictorial feedback page,
        // all others use the email row, whose summary doubles as the address that
        // onPreferenceClick sends to.
        if (FeedbackManager.isOverseas()) {
            serviceEmailJump?.setVisible(false)
            pictorialJump?.setOnPreferenceClickListener(this)
        } else {
            pictorialJump?.setVisible(false)
            var email = defaultServiceEmail
            // A remote address replaces the default only when it is non-empty; an empty or null
            // value keeps the default.
            val remoteEmail: String = SettingsManager.getInstance().customerServiceEmail
            if (!TextUtils.isEmpty(remoteEmail)) {
                email = remoteEmail
            }
            serviceEmailJump?.setSummary(email)
            serviceEmailJump?.setOnPreferenceClickListener(this)
        }

        if (isEnabled) {
            reportEntryStat(carouselJump?.getKey())
        }

        // The three rows given setShouldDisableView(false) are exactly those that setPrefsEnabled
        // turns off while a dialog is open, so they keep their normal look while disabled.
        mainSwitch?.setShouldDisableView(false)
        mainSwitch?.setOnPreferenceChangeListener(this)
        autoPlaySwitch?.setShouldDisableView(false)
        autoPlaySwitch?.setOnPreferenceChangeListener(this)
        mobileDataSwitch?.setOnPreferenceChangeListener(this)
        ribbonSwitch?.setOnPreferenceChangeListener(this)
        upgradeModePref?.setShouldDisableView(false)
        upgradeModePref?.setOnPreferenceClickListener(this)
        carouselJump?.setOnPreferenceClickListener(this)
        recommendPref?.setOnPreferenceClickListener(this)
        updateEntry?.setOnPreferenceClickListener(this)
        settingChildJump?.setOnPreferenceClickListener(this)
        themeJump?.setOnPreferenceClickListener(this)
    }

    /**
     * Also stores the local broadcast manager, which settingsObserver, showDownloadConfirmDialog
     * and updateMainSwitch use for sending; before this runs, those sends do nothing.
     */
    private fun registerUserNameReceiver() {
        broadcastManager = PictorialBroadcasts.getLocalBroadcastManager()
        val filter = IntentFilter()
        filter.addAction("update_user_name_ui_action")
        filter.addAction("no_need_download_image_refresh_action")
        filter.addAction("update_response_action")
        filter.addAction("resources_state_refresh_action")
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // While the main switch is unchecked, every broadcast is dropped, so no row
                // summary changes while the feature is off.
                if (mainSwitch?.isChecked == false) {
                    LogUtil2.i(logTag, "onReceive, !mainSwitchPref.isChecked() return")
                    return
                }
                // The "msg" extra carries the summary text that handleUpdateResponse and
                // updateAutoUpgrade compare against the last-version and updating strings.
                val msg = intent.getExtras()?.getString("msg")
                LogUtil2.i(logTag, "onReceive, action = " + intent.getAction() + ", msg = " + msg)
                when (intent.getAction()) {
                    "update_user_name_ui_action" -> updateEntry?.setSummary(intent.getStringExtra("userName"))
                    "no_need_download_image_refresh_action" -> showNoNeedDownloadToast(intent)
                    "update_response_action" -> handleUpdateResponse(msg, intent)
                    "resources_state_refresh_action" -> updateAutoUpgrade(msg, intent)
                }
            }
        }
        // broadcastReceiver is assigned just above, so the !! cannot fail. The filter holds every
        // action that the when branches in onReceive handle.
        broadcastManager?.registerReceiver(broadcastReceiver!!, filter)
    }

    /**
     * Watches the switch setting's URI and its descendants. The writes made by updateMainSwitch
     * trigger it too, and settingsObserver only acts when the feature reads as off.
     */
    private fun registerSettingsObserver() {
        context?.getContentResolver()?.registerContentObserver(
            Settings.System.getUriFor(CommonConstants.getPictorialSwitchKey()), true, settingsObserver
        )
    }

    private fun unregisterSettingsObserver() {
        context?.getContentResolver()?.unregisterContentObserver(settingsObserver)
    }

    /**
     * Only events tagged "source_from_setting", the same tag this screen puts on the subscription
     * intent, show a toast, so saves started elsewhere stay silent here.
     */
    private fun observeSubscriptionSave() {
        LiveEventBus.get("event_subscription_save", SubscriptionSaveEvent::class.java).observe(this) { event ->
            if (event.source == "source_from_setting") {
                ToastUtil.showToast(event.messageRes, activity, ActivityUtils.isActivityAlive(activity))
            }
        }
    }

    /**
     * Always returns true, so the switch keeps its new value at once; when a confirm dialog is
     * cancelled, its callback calls setChecked(true) to put the switch back.
     */
    override fun onPreferenceChange(preference: Preference?, newValue: Any?): Boolean {
        val key = preference?.getKey()

        if (key == context?.getResources()?.getString(R.string.mine_pref_switch_key)) {
            // With no context the change is accepted but not handled, since the handlers need a
            // context to write settings.
            if (context == null) return true
            handleMainSwitch(newValue)
        } else if (key == context?.getResources()?.getString(R.string.pref_key_auto_play)) {
            if (context == null) return true
            handleAutoPlaySwitch(newValue)
        } else if (key == context?.getResources()?.getString(R.string.pref_key_mobile_data_pictorial_support)) {
            // Stored as 1/0 under the "mobile_data_pictorial_support" setting, then tracked and
            // reported with the empty reason.
            val switchOn = newValue as Boolean
            saveSwitchState(switchOn, "mobile_data_pictorial_support")
            EventTracker.getInstance().setModule("data_switch").setEventId("10001")
                .putParam("case", if (switchOn) 1 else 0).commit()
            reportSwitchStat("300603", switchOn, "")
        } else if (key == context?.getResources()?.getString(R.string.setting_key_screen_ribbon_apply)) {
            // The ribbon toggle is stored and counted by reportClickCount, which keeps a per-day
            // tap total.
            val newResult = newValue as Boolean
            saveSwitchState(newResult, "pictorial_ribbon_apply")
            reportClickCount(newResult)
        }

        return true
    }

    /**
     * Always returns true, so the click counts as handled even when a branch does nothing.
     */
    override fun onPreferenceClick(preference: Preference?): Boolean {
        val key = preference?.getKey()

        if (key == context?.getResources()?.getString(R.string.pref_key_upgrade_type)) {
            showUpgradeDialog()
        } else if (key == context?.getResources()?.getString(R.string.pref_key_carousel)) {
            openCarouselWallpapers()
        } else if (key == context?.getResources()?.getString(R.string.pref_key_config_recommend)) {
            TaskUtils.runOnMain {
                val intent = Intent(context, SubscriptionManageActivity::class.java)
                intent.putExtra("source_from", "source_from_setting")
                startActivity(intent)
            }
        } else if (key == context?.getResources()?.getString(R.string.settings_update_from_oppo)) {
            // The double-click key joins the activity's toString with the resource id; a second
            // tap within 1000 ms of the first is ignored.
            if (ClickUtil.isDoubleClickObject(activity?.toString() + R.string.settings_update_from_oppo, 1000)) {
                return true
            }
            startAutoUpgrade()
        } else if (key == context?.getResources()?.getString(R.string.setting_pref_share_key)) {
            SettingChildActivity.openChild(context, SettingChildActivity.homeItemId())
        } else if (key == context?.getResources()?.getString(R.string.setting_pref_theme_key)) {
            val args = Bundle()
            args.putBoolean("is_open_from_image", openFromImage)
            SettingChildActivity.openChild(context, SettingChildActivity.themeItemId(), args)
        } else if (key == context?.getResources()?.getString(R.string.settings_feedback_pictorial)) {
            // The row is only visible on overseas builds, and this repeats that check, so a tap
            // elsewhere does nothing.
            if (FeedbackManager.isOverseas()) {
                SettingChildActivity.openChild(context, SettingChildActivity.pictorialItemId())
            }
        } else if (key == context?.getResources()?.getString(R.string.settings_feedback_by_email)) {
            if (FeedbackManager.isOverseas()) return true
            val hostActivity = activity ?: return true
            if (ActivityUtils.isActivityAlive(hostActivity)) {
                // On a locked screen the keyguard is asked to dismiss, and if it is still locked,
                // the window flags are cleared 100 ms later and this tap sends no email; the user
                // has to tap again.
                SlideDialogHelper.requestDismissKeyguard(hostActivity, false, "4")
                if (SlideDialogHelper.isKeyguardLocked()) {
                    MainScope().launch {
                        delay(100L)
                        // FLAG_SHOW_WHEN_LOCKED | FLAG_DISMISS_KEYGUARD
                        hostActivity.getWindow().clearFlags(4718592)
                    }
                    return true
                }
            }
            // The address is whatever initPreferences put into the row summary; a null summary
            // yields a "mailto:" with no address.
            val email = preference?.getSummary() as String?
            sendFeedbackEmail(email ?: "")
        }

        return true
    }

    /**
     * Counts the apps that can take the mailto intent: more than one gives a chooser, one or none
     * starts the intent directly. For example, two mail apps give the chooser, and with none,
     * startActivity throws ActivityNotFoundException, which is caught and shown as a toast.
     */
    private fun sendFeedbackEmail(email: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
        val activities = context?.getPackageManager()?.queryIntentActivities(intent, 0)
        try {
            if ((activities?.size ?: 0) > 1) {
                startActivity(Intent.createChooser(intent, "Open with"))
            } else {
                startActivity(intent)
            }
        } catch (e: ActivityNotFoundException) {
            ToastUtil.showToast(2131821081, activity, ActivityUtils.isActivityAlive(context))
        }
    }

    /**
     * Always returns true. Nothing happens unless the OS and function_sau switch check passes;
     * then it either runs the upgrade check, whose no-upgrade callback switches to the UI thread
     * to toast and update the row, or only shows a toast when the upgrade service is disabled.
     */
    private fun startAutoUpgrade(): Boolean {
        if (AppUtil.isColorOS() && FeatureSwitch.getSwitchValue("module_settings", "function_sau") == 1) {
            if (SauUtils.isSauEnabled()) {
                sauHelper.checkUpgrade(requireActivity(), object : UpgradeConfigHolder.UpgradeListener {
                    override fun onNoUpgrade() {
                        DelayedTaskUtil.runOnUiThread {
                            ToastUtil.showToast(2131821293, activity, ActivityUtils.isActivityAlive(activity))
                            updateEntry?.f(context?.getResources()?.getString(2131821293))
                        }
                    }
                })
            } else {
                ToastUtil.showToast(2131821393, activity, ActivityUtils.isActivityAlive(context))
            }
        }
        return true
    }

    /**
     * The summary is read on the calling thread and applied on the UI thread, so it is safe to
     * call from upgrade-manager callbacks.
     */
    private fun refreshUpgradeSummary() {
        val summary = AppAutoUpgradeManager.instance.getUpgradeTypeSummary()
        DelayedTaskUtil.runOnUiThread {
            upgradeModePref?.setSummary(summary)
        }
    }

    /**
     * The first call builds the dialog, and building also shows it; later calls only re-show it
     * when it is hidden. If building returns null for lack of context, the field stays null and
     * the next tap tries again.
     */
    private fun showUpgradeDialog() {
        val dialog = upgradeModeDialog
        if (dialog == null) {
            upgradeModeDialog = createUpgradeDialog()
        } else if (!dialog.isShowing()) {
            upgradeModeDialog?.show()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun createUpgradeDialog(): AlertDialog? {
        val adapterContext = context
        val items = resources.getStringArray(2130903055) as Array<CharSequence>
        val adapter = SingleChoiceAdapter(adapterContext, 2131493083, items, null, null, false)
        val listener = DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
            // Positions 0 to 2 map to the same upgrade type; any other position, e.g. 5, maps to
            // -1.
            val upgradeType = when (which) {
                0 -> 0
                1 -> 1
                2 -> 2
                else -> -1
            }
            AppAutoUpgradeManager.instance.switchUpgradeType(upgradeType, object : AppAutoUpgradeManager.UpgradeCallback {
                override fun onFinished() {
                    refreshUpgradeSummary()
                }
            })
        }
        // setPrefsEnabled(false) comes after this check, so a null return leaves the rows enabled.
        if (context == null) {
            return null
        }
        val builder = COUIAlertDialogBuilder(context!!, 2131886410)
        builder.setOnDismissListener { setPrefsEnabled(true) }
        builder.setTitle(2131820616)
        builder.setSingleChoiceItems(adapter, AppAutoUpgradeManager.getUpgradeTypeIndex(), listener)
        builder.setNegativeButton(2131820674, null)
        setPrefsEnabled(false)
        return builder.show()
    }

    /**
     * Built once, then re-shown. The tracked "case" value records how it closed: 0 for the first,
     * non-repeated back key, 1 for the negative button, 2 for the positive one. The positive
     * button also broadcasts a forced update and marks the row as updating. The key listener
     * returns false, so the dialog still handles the key itself too.
     */
    private fun showDownloadConfirmDialog() {
        if (downloadConfirmDialog == null && context != null) {
            val builder = AlertDialog.Builder(context!!)
            builder.setTitle(2131821391)
            builder.setNegativeButton(2131821390) { dialog, _ ->
                LogUtil2.i(logTag, "showDownloadConfirmDialog, click negative download confirm dialog.")
                EventTracker.getInstance().setModule("update_select").setEventId("10001").putParam("case", 1).commit()
                dialog.dismiss()
            }
            builder.setPositiveButton(2131821389) { dialog, _ ->
                LogUtil2.i(logTag, "showDownloadConfirmDialog, click positive download confirm dialog.")
                broadcastManager?.sendBroadcast(Intent("user_force_update_action"))
                LogUtil2.i(logTag,
                    "showDownloadConfirmDialog, mUpdateEntry mUpdateEntry.updateContentView(false, R.string.updating)")
                updateEntry?.f(context?.getResources()?.getString(R.string.updating))
                EventTracker.getInstance().setModule("update_select").setEventId("10001").putParam("case", 2).commit()
                dialog.dismiss()
            }
            downloadConfirmDialog = builder.show()
            downloadConfirmDialog?.setOnKeyListener { dialog, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    dialog.dismiss()
                    EventTracker.getInstance().setModule("update_select").setEventId("10001").putParam("case", 0).commit()
                }
                false
            }
            // getButton is only valid after show(), which is why the tint is applied after
            // builder.show().
            val button: TextView? = downloadConfirmDialog?.getButton(DialogInterface.BUTTON_POSITIVE)
            if (button != null) {
                button.setTextColor(resources.getColor(2131099910))
            } else {
                LogUtil2.i(logTag, "showDownloadConfirmDialog, positive for message in AlertDialog is null!")
            }
        } else if (downloadConfirmDialog?.isShowing() == false) {
            downloadConfirmDialog?.show()
        }
    }

    /**
     * Shows the toast only when a refresh time has been recorded, the text is non-empty and the
     * activity window has focus.
     */
    private fun showNoNeedDownloadToast(intent: Intent) {
        if (RedBadge.getInstance().getLastRefreshTime() > 0L) {
            val toast = intent.getExtras()?.getString(toastKey)
            if (!TextUtils.isEmpty(toast) && activity?.hasWindowFocus() == true) {
                Toast.makeText(context, toast, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The parameter holds the broadcast's "msg". Non-empty text that is neither the last-version
     * nor the updating string becomes the summary with a need-update mark; either of those two
     * strings is passed to f itself. Empty text shows the last refresh time as the summary if one
     * exists (> 0); otherwise only an optional toast and the need-update mark.
     */
    private fun updateAutoUpgrade(action: String?, intent: Intent) {
        val summaryStr = action
        if (!TextUtils.isEmpty(summaryStr)) {
            if (summaryStr != context?.getResources()?.getString(R.string.last_version) &&
                summaryStr != context?.getResources()?.getString(R.string.updating)
            ) {
                updateEntry?.setSummary(summaryStr)
                updateEntry?.f(context?.getResources()?.getString(R.string.need_update))
            } else {
                updateEntry?.f(summaryStr)
            }
        } else {
            val lastRefreshTime = RedBadge.getInstance().getLastRefreshTime()
            if (lastRefreshTime > 0L) {
                val time = TimeUtils.formatTime(lastRefreshTime, mColorDateUtils.getDateFormat())
                LogUtil2.i(logTag, "onReceive RESOURCES_STATE_REFRESH_ACTION, mUpdateEntry mUpdateEntryInfo.setSummary($time)")
                updateEntry?.setSummary(time)
                updateEntry?.f(context?.getResources()?.getString(R.string.need_update))
            } else {
                val toast = intent.getExtras()?.getString(toastKey)
                if (!TextUtils.isEmpty(toast) && activity?.hasWindowFocus() == true) {
                    Toast.makeText(context, toast, Toast.LENGTH_SHORT).show()
                }
                updateEntry?.f(context?.getResources()?.getString(R.string.need_update))
            }
        }
    }

    /**
     * Sets the row like updateAutoUpgrade for non-empty text, but empty text only gets the
     * need-update mark. Then it shows the optional toast and, when asked, the download confirm
     * dialog.
     */
    private fun handleUpdateResponse(action: String?, intent: Intent) {
        val summary = action
        if (!TextUtils.isEmpty(summary)) {
            if (summary != context?.getResources()?.getString(R.string.last_version) &&
                summary != context?.getResources()?.getString(R.string.updating)
            ) {
                updateEntry?.setSummary(summary)
                updateEntry?.f(context?.getResources()?.getString(R.string.need_update))
            } else {
                updateEntry?.f(summary)
            }
        } else {
            updateEntry?.f(context?.getResources()?.getString(R.string.need_update))
        }

        val toast = intent.getExtras()?.getString(toastKey)
        if (!TextUtils.isEmpty(toast) && activity?.hasWindowFocus() == true) {
            Toast.makeText(context, toast, Toast.LENGTH_SHORT).show()
        }

        // getBoolean gives false for a missing key, and a missing Bundle gives null, so only an
        // explicit true passes the check below.
        val showDialog = intent.getExtras()?.getBoolean("showDialog")
        if (showDialog == true && !pictorialStarted) {
            showDownloadConfirmDialog()
        }
    }

    /**
     * context!! holds because onPreferenceChange returns early when the context is null. Turning
     * off shows a confirm dialog; turning on commits at once and also checks the auto-play switch.
     */
    private fun handleMainSwitch(newValue: Any?) {
        val switchOn = newValue as Boolean
        AlarmRepairManager.getInstance()?.dismissNotification(context!!, "alarm_switch_close_notify")
        if (!switchOn) {
            if (OnePlusUtils.isOnePlus()) {
                showTurnOffOnePlusPictorialConfirmDialog()
            } else {
                // Of the callbacks, the first re-checks the switch and shows the rows; the second
                // commits the off state with its reason and reports the choice when type is 2; the
                // third disables the rows and reports exposure; the fourth enables them again.
                turnOffPictorialConfirmDialog?.show(
                    {
                        mainSwitch?.setChecked(true)
                        applyPrefVisibility(true)
                    },
                    { reason: String, type: Int ->
                        mainSwitch?.setChecked(false)
                        updateMainSwitch(false, reason)
                        applyPrefVisibility(false)
                        if (2 == type) {
                            reportExposure(false, "5")
                        }
                    },
                    {
                        setPrefsEnabled(false)
                        reportExposure(true, "5")
                    },
                    { setPrefsEnabled(true) }
                )
            }
        } else {
            autoPlaySwitch?.setChecked(true)
            updateMainSwitch(true)
        }
        // Runs at once, even while the off dialog is still pending, so the rows hide right away;
        // the first dialog callback shows them again.
        applyPrefVisibility(switchOn)
    }

    /**
     * Same pattern as the main switch: turning off waits on the dialog, where the first callback
     * re-checks the switch and the second writes the carousel setting; turning on writes it at
     * once.
     */
    private fun handleAutoPlaySwitch(newValue: Any?) {
        if (!(newValue as Boolean)) {
            turnOffRollingSwitchConfirmDialog?.show(
                { autoPlaySwitch?.setChecked(true) },
                { reason: String, type: Int ->
                    autoPlaySwitch?.setChecked(false)
                    applyCarouselSwitch(false, reason)
                    if (2 == type) {
                        reportExposure(false, "4")
                    }
                },
                {
                    setPrefsEnabled(false)
                    reportExposure(true, "4")
                },
                { setPrefsEnabled(true) }
            )
        } else {
            applyCarouselSwitch(true)
        }
    }

    /**
     * Unlike the other dialog, these callbacks take no reason or type, so updateMainSwitch reports
     * the default empty reason and the exposure reports are not sent.
     */
    private fun showTurnOffOnePlusPictorialConfirmDialog() {
        turnOffOnePlusPictorialConfirmDialog?.show(
            {
                mainSwitch?.setChecked(true)
                applyPrefVisibility(true)
            },
            {
                mainSwitch?.setChecked(false)
                updateMainSwitch(false)
                applyPrefVisibility(false)
            },
            { setPrefsEnabled(false) },
            { setPrefsEnabled(true) }
        )
    }

    /**
     * Writes the feature switch and the carousel setting with the same value. Turning on also
     * starts the pictorial service, sets up the deferred listeners and requests an update check;
     * turning off only stores the activation-tip flag. Both ways end with the two switch reports.
     */
    private fun updateMainSwitch(check: Boolean, reason: String = "") {
        DeviceStateUtils2.setIntSetting(context, CommonConstants.getPictorialSwitchKey(), if (check) 1 else 0)
        DeviceStateUtils2.setIntSetting(context, WallpaperConstantsHolder.carouselKey, if (check) 1 else 0)
        if (check) {
            LiveEventBus.get<Any>("event_carousel_guide_delete").post(null)
            KeyguardUtils.getInstance(context).applyKeyguardSetting()
            RedBadge.getInstance().setRefreshPending(false)
            // The service action depends on the decoupling state; any exception from startService
            // is swallowed, so the switch stays on even if the service does not start.
            val serviceAction = if (DecouplingState.getInstance().isDecoupled()) {
                "activity.name.action.START_DECOUPLING_SERVICE"
            } else {
                "activity.name.service.IPictorialService"
            }
            val intent = Intent(serviceAction)
            intent.setPackage("activity.name")
            try {
                context?.startService(intent)
            } catch (e: Exception) {
            }
            pictorialStarted = true
            // A null receiver means onCreatePreferences saw the feature off and set nothing up;
            // the guard keeps a second toggle-on from registering everything again.
            if (broadcastReceiver == null) {
                initViewModel()
                registerUserNameReceiver()
                registerSettingsObserver()
                observeSubscriptionSave()
                refreshSubscriptionSummary()
            }
            if (SauUtils.isSauEnabled()) {
                val request = Intent("update_request_action")
                request.putExtra("open_pictorial", true)
                broadcastManager?.sendBroadcast(request)
            } else {
                ToastUtil.showToast(2131821393, activity, ActivityUtils.isActivityAlive(context))
            }
        }
        if (!check) {
            // The flag is 0 only when the device supports the activation tip and has not been
            // activated; every other case writes 1.
            if (OnePlusUtils.supportsActivateTip() && !ActivateStateHelper.isActivated(context)) {
                DeviceStateUtils2.setIntSetting(context, "pictorial_activate_not_show", 0)
            } else {
                DeviceStateUtils2.setIntSetting(context, "pictorial_activate_not_show", 1)
            }
        }
        // For example, an off with reason "r", not from a notice, reports 300601 with
        // switch_status 0, fail_reason r, notice_source 2 and opt_obj 2, then 300602 with
        // switch_status 0, enter_source 7 and reason 7.
        reportSwitchStat("300601", check, reason)
        reportSwitchStat("300602", check, "7", "7")
    }

    /**
     * Covers the three rows a confirm or upgrade dialog can conflict with; onResume calls it with
     * true in case a dialog left them disabled.
     */
    private fun setPrefsEnabled(enabled: Boolean) {
        mainSwitch?.setEnabled(enabled)
        autoPlaySwitch?.setEnabled(enabled)
        upgradeModePref?.setEnabled(enabled)
    }

    private fun saveSwitchState(switchState: Boolean, switchKey: String) {
        DeviceStateUtils2.setIntSetting(context, switchKey, if (switchState) 1 else 0)
    }

    /**
     * Keeps a per-day toggle count: it resets to 0 when the last click was not today or the stored
     * count is negative, then adds one. For example, a stored count of 2 from today gives click_pv
     * 3, and the first toggle on a new day gives 1.
     */
    private fun reportClickCount(check: Boolean) {
        val lastClickTime = ClickStatsPrefs.getInstance(context).getLastClickTime()
        var clickCount = ClickStatsPrefs.getInstance(context).getClickCount()
        if (DateUtils.isNotToday(lastClickTime) || clickCount < 0) {
            clickCount = 0
        }
        val now = System.currentTimeMillis()
        clickCount++
        ClickStatsPrefs.getInstance(context).setLastClickTime(now)
        ClickStatsPrefs.getInstance(context).setClickCount(clickCount)
        val params = HashMap<String, String>()
        params["status"] = if (check) "1" else "0"
        params["click_pv"] = clickCount.toString()
        StatisticsReporter.reportWithType("3006", "300615", params, 3)
    }

    private fun reportEntryStat(prefKey: String?) {
        prefKey == context?.getResources()?.getString(R.string.pref_key_carousel)
        StatsHelper.reportEvent("3004", "300408", HashMap())
    }

    /**
     * fromNotice is true only for an explicit true "extra_from_notice" extra; a missing activity
     * or an exception gives false. For 300602 the enter source is always sent and the reason only
     * when turning off; for 300601 the fail reason is sent only when turning off, plus a notice
     * source of 1 or 2.
     */
    private fun reportSwitchStat(operationId: String, newState: Boolean, reason: String, source: String = "") {
        val fromNotice = try {
            activity?.intent?.getBooleanExtra("extra_from_notice", false) == true
        } catch (e: Exception) {
            false
        }

        val params = HashMap<String, String>()
        params["switch_status"] = if (newState) "1" else "0"

        when (operationId) {
            "300602" -> {
                if (newState) {
                    params["enter_source"] = source
                } else {
                    params["enter_source"] = source
                    params["reason"] = reason
                }
            }
            "300601" -> {
                if (!newState) {
                    params["fail_reason"] = reason
                }
                if (fromNotice) {
                    params["notice_source"] = "1"
                } else {
                    params["notice_source"] = "2"
                    params["opt_obj"] = "2"
                }
            }
        }

        StatisticsReporter.report("3006", operationId, params)
    }

    /**
     * With the upgrade service enabled, it requests the category list with CategoryListParams(1,
     * 100), and the result arrives through the observer in initViewModel. Before initViewModel has
     * run, the view model is null and the request does nothing. Otherwise the "none" summary is
     * set only when c() is null.
     */
    private fun refreshSubscriptionSummary() {
        recommendPref?.setRecommendVisible(true)
        if (SauUtils.isSauEnabled()) {
            val listParams = CategoryListParams(1, 100)
            categoryViewModel?.requestMagazineCategoryList(listParams)
        } else if (recommendPref?.c() == null) {
            recommendPref?.f(context?.getResources()?.getString(R.string.subscription_summary_none))
        }
    }

    /**
     * The field is cleared first, so showUpgradeDialog builds a fresh dialog with the new checked
     * index. The old dismiss listener is removed so that its setPrefsEnabled(true) does not run;
     * the new dialog disables the rows again. A hidden dialog is just dropped and rebuilt on the
     * next tap.
     */
    private fun dismissUpgradeDialog() {
        upgradeModeDialog?.let {
            upgradeModeDialog = null
            if (it.isShowing()) {
                it.setOnDismissListener(null)
                it.dismiss()
                showUpgradeDialog()
            }
        }
    }

    /**
     * The enter source is "10" when the screen was opened from an image and "8" otherwise; turning
     * on also posts the carousel-guide delete event, as updateMainSwitch does.
     */
    private fun applyCarouselSwitch(switchOn: Boolean, reason: String = "") {
        DeviceStateUtils2.setIntSetting(context, WallpaperConstantsHolder.carouselKey, if (switchOn) 1 else 0)
        EventTracker.getInstance().setModule("wallpaper").setEventId("10001")
            .putParam("case", if (switchOn) 1 else 0).commit()
        reportSwitchStat("300602", switchOn, reason, if (openFromImage) "10" else "8")
        if (switchOn) {
            LiveEventBus.get<Any>("event_carousel_guide_delete").post(null)
        }
    }

    /**
     * Each row is shown only when visible is true and its own condition holds: the ribbon only
     * internationally, the wallpaper category and upgrade mode only in the Chinese mainland, the
     * footer only for the Chinese or Uyghur locale. The two feedback rows are never both shown:
     * with visible true on an overseas build, the pictorial row shows and the email row hides.
     */
    private fun applyPrefVisibility(visible: Boolean) {
        exposureCategory?.setVisible(visible)
        autoPlaySwitch?.setVisible(if (showRollingSwitch()) visible else false)
        ribbonSwitch?.setVisible(if (RegionUtil.isInternational()) visible else false)
        carouselJump?.setVisible(visible)
        recommendPref?.setVisible(visible)
        dataCategory?.setVisible(visible)
        mobileDataSwitch?.setVisible(visible)
        wallpaperCategory?.setVisible(if (RegionUtil.isChineseMainland()) visible else false)
        upgradeModePref?.setVisible(if (RegionUtil.isChineseMainland()) visible else false)
        otherCategory?.setVisible(visible)
        updateEntry?.setVisible(visible)
        settingChildJump?.setVisible(visible)
        themeJump?.setVisible(visible)
        pictorialJump?.setVisible(if (FeedbackManager.isOverseas()) visible else false)
        serviceEmailJump?.setVisible(if (FeedbackManager.isOverseas()) false else visible)
        footerPref?.setVisible(if (isChineseOrUyghurLocale()) visible else false)

        if (visible) {
            mainSwitch?.setSummary("")
        } else {
            mainSwitch?.setSummary(context?.getResources()?.getString(R.string.pictorial_close_switch_tips))
        }
    }

    /**
     * && binds tighter than ||, so this is (showAway or (rolling not open and default keyguard))
     * and rolling supported. For example, showAway false, rolling not open, default keyguard and
     * rolling supported give true.
     */
    private fun showRollingSwitch(): Boolean {
        val showAway = SettingsManager.getInstance().showAway
        val isRollingSwitchStateOpen = SettingOldActivity.isRollingSwitchStateOpen(context)
        val isDefaultKeyguard = KeyguardUtils.getInstance(context).isDefaultKeyguard()
        LogUtil2.d(logTag, "showRollingSwitch() showAway=$showAway, isRollingSwitchStateOpen=$isRollingSwitchStateOpen, isDefaultKeyguard=$isDefaultKeyguard")
        return (showAway || !isRollingSwitchStateOpen && isDefaultKeyguard) &&
            MagazineDisplayManager.getInstance().supportsRolling()
    }

    /**
     * True only when the region check passes and the default language is "ug" or "zh".
     */
    private fun isChineseOrUyghurLocale(): Boolean {
        return LocaleUtils.isChinaRegion() &&
            (Locale.getDefault().getLanguage() == "ug" || Locale.getDefault().getLanguage() == "zh")
    }

    /**
     * The privacy category can only show when the screen was opened from an image and the privacy
     * check is set; its return value tells onResume whether to report the exposure. When opened
     * from an image with no privacy step, h(1) is applied to the exposure category once.
     */
    private fun updatePrivacyVisibility(): Boolean {
        var needPrivacy = if (openFromImage) PrivacyStateHelper.isPrivacyChecked() else false

        if (openFromImage && !needPrivacy && !exposureReported) {
            exposureReported = true
            exposureCategory?.h(1)
        }

        privacyCategory?.setVisible(needPrivacy)
        return needPrivacy
    }

    /**
     * An exposure goes to event 300403 with the scene; a user choice goes to event 300518 with the
     * scene and button_type 3.
     */
    private fun reportExposure(isExposure: Boolean, scene: String) {
        if (isExposure) {
            StatisticsReporter.report("3004", "300403", mapOf("enter_scene" to scene))
        } else {
            StatisticsReporter.report("3005", "300518",
                mapOf("enter_scene" to scene, "button_type" to "3"))
        }
    }

    /**
     * The switches are re-read only after the first resume and only when no confirm dialog is
     * showing, so a pending choice is not overwritten; the visibility pass runs only when the
     * checked state actually changed.
     */
    override fun onResume() {
        super.onResume()
        setPrefsEnabled(true)
        refreshSubscriptionSummary()

        if (!firstResume && turnOffPictorialConfirmDialog?.isShowing() != true &&
            turnOffOnePlusPictorialConfirmDialog?.isShowing() != true &&
            turnOffRollingSwitchConfirmDialog?.isShowing() != true
        ) {
            val prevCheck = mainSwitch?.isChecked

            mainSwitch?.setChecked(DeviceStateUtils2.isPictorialEnabled(context))
            if (prevCheck != mainSwitch?.isChecked) {
                applyPrefVisibility(DeviceStateUtils2.isPictorialEnabled(context))
            }

            // Recomputed on each later resume, because the rolling-switch conditions can change
            // while the screen is in the background.
            autoPlaySwitch?.setVisible(if (showRollingSwitch()) mainSwitch?.isChecked == true else false)
            autoPlaySwitch?.setChecked(DeviceStateUtils2.isAutoPlayOn(context))
        }

        if (!firstResume) {
            mobileDataSwitch?.setChecked(DeviceStateUtils2.isMobileDataOn(context))
            ribbonSwitch?.setChecked(DeviceStateUtils2.isRibbonOn(context))
        }

        if (!highlightDone) {
            SearchUtils.highlightPreference(getListView(), activity?.getIntent()?.getExtras())
            highlightDone = true
        }

        // Later resumes report the privacy exposure and mark it whenever the category is shown.
        if (!firstResume && updatePrivacyVisibility()) {
            PrivacyStateHelper.markExposure()
            reportExposure(true, "9")
        }

        firstResume = false
    }

    private fun openCarouselWallpapers() {
        StatsHelper.reportEvent("3006", "300613", HashMap())
        val intent = Intent(context, CarouselWallpapersActivity::class.java)
        // The "open_from" extra is 1 when the screen was opened from an image and 2 otherwise.
        intent.putExtra("open_from", if (openFromImage) 1 else 2)
        startActivity(intent)
    }

    override fun onDestroy() {
        // sauHelper is lazy, so this also builds it if no upgrade check ever ran.
        sauHelper.release()
        // The receiver is non-null only once the feature has been enabled on this screen. Unregistering
        // the observer is a no-op if it was never registered.
        broadcastReceiver?.let { broadcastManager?.unregisterReceiver(it) }
        unregisterSettingsObserver()
        super.onDestroy()
    }

    /**
     * The highlight runs 200 ms later on the list view; if there is no list view, nothing is
     * posted.
     */
    fun tryHighLightItem(bundle: Bundle) {
        LogUtil2.d(logTag, "tryHighLightItem bundle=$bundle")
        getListView()?.postDelayed({
            SearchUtils.highlightPreference(getListView(), bundle)
        }, 200L)
    }

    /** Drops the policy-update row at the top of the list; a missing row is skipped. */
    fun removePolicyTopPreference() {
        val screen = preferenceScreen ?: return
        screen.findPreference<Preference>("policy_top")?.let { screen.removePreference(it) }
    }

    /** Shows the developer options' category, hidden until the title bar is tapped three times. */
    fun showDevelopmentCategory() {
        findPreference<Preference>("development_category")?.setVisible(true)
    }

    /**
     * Gives the app name string for the current flavor, the same resource used for the main switch
     * title.
     */
    override fun getAppName(): String {
        return getString(FlavorResUtil.getAppNameResId())
    }
}
