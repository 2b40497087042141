/*
 * Builds a developer settings screen from a preference XML resource. Jump entries get this class
 * as click listener and switch entries get it as change listener. Their summaries and states are
 * filled from login data, MMKV flags and shared preferences. Creation also registers a clipboard
 * broadcast receiver and starts a delayed background load of the user agent and ID; onDestroy
 * undoes both. Clicks mostly open debug screens or copy an entry's text, while switches toggle
 * stored debug flags, drive a debug overlay by reflection, or end the app's processes.
 */
package com.heytap.pictorial.view.developer

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.preference.Preference
import androidx.preference.PreferenceManager

import assistant.AssistantToolsManager
import assistant.scan.DBCopyConfig
import assistant.scan.FileScanConfig
import assistant.scan.FileToolsClient
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import com.garberex.appcompat.preference.COUIJumpPreference
import com.garberex.appcompat.preference.COUISwitchPreference
import com.garberex.appcompat.preference.g_2
import com.heytap.browser.tools.util.HeytapIdUtil
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.UiNetLogger
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.operation._api.IImageOperationService
import com.heytap.pictorial.service.IMainProxy
import com.heytap.pictorial.service.IReportLog
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.ui.SettingActivity
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.HttpEnvUtils
import com.heytap.pictorial.utils.PictorialUserAgent
import com.heytap.pictorial.utils.UiSpManager
import com.heytap.pictorial.view.UploadXlogActivity
import com.heytap.pictorial.view.developer.ad.AdInfoActivity
import com.heytap.pictorial.view.developer.clipboard.ClipperReceiver
import com.heytap.pictorial.view.developer.kkua.DebugKKUAActivity
import com.heytap.pictorial.view.developer.preview.PreviewGroupActivity
import com.heytap.pictorial.view.developer.push.PushSettingActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.asScheduler
import log.adapter.LogPrinter
import schedulers.MainThreadSchedulers
import java.util.concurrent.TimeUnit

class DevelopmentFragment : g_2(), Preference.OnPreferenceClickListener,
    Preference.OnPreferenceChangeListener {

    /**
     * Holds the subscription from updateAsyncItems so onDestroy can cancel it while its 1500 ms
     * delay is still pending, before the main-thread callback touches any preference.
     */
    private val disposables = CompositeDisposable()
    /**
     * Resolved through the router path on first access, which is the first refreshPreferenceValues
     * call during onCreatePreferences; the cast throws if the route returns some other type.
     */
    private val loginService by lazy {
        ReadyGate.awaitInstance().build("/login/service").navigation() as ILoginService
    }

    /**
     * Each property casts the result of f0 for its key once, on first read, and caches it. A null
     * result stays null, and every use goes through ?. so that entry is then skipped.
     */
    private val debugItemsPreference by lazy { f0("debug_items") as COUIJumpPreference? }
    private val xlogReportPreference by lazy { f0("xlog_report") as COUIJumpPreference? }
    private val productionModePreference by lazy { f0("production_mode") as COUISwitchPreference? }
    private val exitProcessPreference by lazy { f0("exit_process") as COUISwitchPreference? }
    private val previewPagePreference by lazy { f0("preview_page") as COUIJumpPreference? }
    private val pushPagePreference by lazy { f0("push_page") as COUIJumpPreference? }
    private val jumpPreviewPreference by lazy { f0("jump_preview") as COUIJumpPreference? }
    private val developOperationPreference by lazy { f0("develop_operation") as COUIJumpPreference? }
    private val lightTipFetchPreference by lazy { f0("light_tip_fetch") as COUIJumpPreference? }
    private val dokitIconPreference by lazy { f0("dokit_icon") as COUISwitchPreference? }
    private val copyImageMsgPreference by lazy { f0("copy_image_msg") as COUISwitchPreference? }
    private val netDebugFlagPreference by lazy { f0("net_debug_flag") as COUISwitchPreference? }
    private val osVersionPreference by lazy { f0("os_version") as COUISwitchPreference? }
    private val printStatLogPreference by lazy { f0("print_stat_log") as COUISwitchPreference? }
    private val adInfoPreference by lazy { f0("ad_info") as COUIJumpPreference? }
    private val lastDetailUrlPreference by lazy { f0("last_detail_page") as COUIJumpPreference? }
    private val showUserNamePreference by lazy { f0("show_user_name") as COUIJumpPreference? }
    private val copyUserinfoPreference by lazy { f0("copy_userinfo") as COUIJumpPreference? }
    private val copyUuidPreference by lazy { f0("copy_uuid") as COUIJumpPreference? }
    private val copyBuuidPreference by lazy { f0("copy_buuid") as COUIJumpPreference? }
    private val openIdPreference by lazy { f0("openid") as COUIJumpPreference? }
    private val kkuaV3Preference by lazy { f0("kkua_v3") as COUIJumpPreference? }
    private val assistantToolsPreference by lazy { f0("assistant_tools") as COUIJumpPreference? }
    private val instantUnlockPreference by lazy { f0("instant_unlock") as COUIJumpPreference? }
    private val lightAppDataPreference by lazy { f0("light_app_data") as COUIJumpPreference? }
    private val customKkuaDataPreference by lazy { f0("custom_kkua_data") as COUIJumpPreference? }
    private val customNotificationPreference by lazy { f0("custom_notification") as COUIJumpPreference? }
    private val systemShowStatPreference by lazy { f0("system_show_stat") as COUIJumpPreference? }

    /**
     * The same instance is registered in onCreatePreferences and passed to unregisterReceiver in
     * onDestroy, which needs the identical object to match.
     */
    private val clipperReceiver = ClipperReceiver()

    /**
     * Defaults to true and is overwritten from the launching intent in onViewCreated; it is
     * forwarded to several child screens and gates the develop_operation entry.
     */
    private var fromSystemSetting: Boolean = true

    /**
     * r1 receives the XML resource before bindPreferenceListeners runs, so the lazy lookups there
     * happen after it; the receiver and the async load follow.
     */
    override fun onCreatePreferences(bundle: Bundle?, str: String?) {
        super.onCreatePreferences(bundle, str)
        r1(com.heytap.pictorial.mainapp.R.xml.development_preference)
        bindPreferenceListeners()
        registerClipperReceiver()
        updateAsyncItems()
    }

    /**
     * The twenty jump entries get the click listener. lastDetailUrlPreference is in neither list,
     * so it has no listener and only shows a value.
     */
    private fun bindPreferenceListeners() {
        listOf(
            debugItemsPreference, xlogReportPreference, previewPagePreference,
            pushPagePreference, jumpPreviewPreference, developOperationPreference,
            lightTipFetchPreference, adInfoPreference, showUserNamePreference,
            copyUserinfoPreference, copyUuidPreference, copyBuuidPreference,
            openIdPreference, kkuaV3Preference, assistantToolsPreference,
            instantUnlockPreference, lightAppDataPreference, customKkuaDataPreference,
            customNotificationPreference, systemShowStatPreference
        ).forEach { it?.onPreferenceClickListener = this }

        // The seven switch entries get the change listener instead; null entries in either list
        // are skipped by ?.
        listOf(
            dokitIconPreference, copyImageMsgPreference, netDebugFlagPreference,
            osVersionPreference, printStatLogPreference, productionModePreference,
            exitProcessPreference
        ).forEach { it?.onPreferenceChangeListener = this }

        // This is the only call site in this class, so values are filled once at creation and
        // afterwards change only through the handlers below.
        refreshPreferenceValues()
    }

    /**
     * From API 33, runtime receivers need an explicit export flag; here the receiver is registered
     * as exported for the two clipboard actions. The return stops a second registration, and older
     * versions use the two-argument overload with the same filter.
     */
    fun registerClipperReceiver() {
        if (Build.VERSION.SDK_INT >= 33) {
            requireContext().registerReceiver(
                clipperReceiver,
                IntentFilter().apply {
                    addAction(ClipperReceiver.getAction)
                    addAction(ClipperReceiver.setAction)
                },
                Context.RECEIVER_EXPORTED
            )
            return
        }
        requireContext().registerReceiver(
            clipperReceiver,
            IntentFilter().apply {
                addAction(ClipperReceiver.getAction)
                addAction(ClipperReceiver.setAction)
            }
        )
    }

    fun refreshPreferenceValues() {
        debugItemsPreference?.F0(PackageUtils.isDebuggable(requireContext()))
        dokitIconPreference?.apply {
            // Loading the callback class by name succeeds only when it is on the classpath. Any
            // exception yields false, which goes to F0, and N0 then gets the state reported by
            // isDokitIconShown.
            val dokitAvailable = try {
                Class.forName("com.heytap.pictorial.dokit.DokitOuterCallbackImpl")
                true
            } catch (ignore: Exception) {
                false
            }
            F0(dokitAvailable)
            N0(isDokitIconShown())
        }

        netDebugFlagPreference?.N0(UiNetLogger.isNetDebugEnabled())
        osVersionPreference?.N0(DeviceUtils.isOsVersionEnabled())
        printStatLogPreference?.N0(CommonMMKV.isPrintStatLog)

        // Reads the URL stored under last_detail_page_url in the default shared preferences; it is
        // null when never written.
        lastDetailUrlPreference?.B0(
            PreferenceManager.getDefaultSharedPreferences(requireContext())
                .getString("last_detail_page_url", null)
        )

        copyImageMsgPreference?.N0(CommonMMKV.isCopyImageMsg)
        // A null user name is shown as an empty string.
        showUserNamePreference?.B0(loginService.getUserName() ?: "")

        // Joins the nickname, feed session and session with CRLF. A null value renders as the text
        // null through the string template, so the result is never null.
        val nonNullBuilder = "${loginService.getNickname()}" +
                "\r\nfeedsession:${loginService.getFeedSession()}" +
                "\r\nsession:${loginService.getSession()}"

        copyUserinfoPreference?.B0(nonNullBuilder)
        copyUuidPreference?.B0(Common.getInstance().uuid)

        // A BUUID of 0 counts as absent: 0L is shown as "" and 12345L as "12345".
        val buuid = loginService.getBUUID()
        copyBuuidPreference?.B0(
            if (buuid != 0L) buuid.toString() else ""
        )

        // Production mode follows the stored flag. The exit entry gets false for both calls; only
        // activateProductionMode passes it true.
        setProductionModeVisible(CommonMMKV.isProductionMode)
        setExitProcessVisible(false)
    }

    @SuppressLint("CheckResult")
    fun updateAsyncItems() {
        var kkua = ""
        var openId = ""
        val disposable = Single.fromCallable {
            kkua = PictorialUserAgent.getInstance().getUserAgent(BaseApplication.getInstance())
            openId = HeytapIdUtil.getHeytapId(requireContext(), 1)
            true
        }.subscribeOn(Dispatchers.IO.asScheduler())
            .delay(1500, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
            .observeOn(MainThreadSchedulers.getScheduler())
            .subscribe({
                kkuaV3Preference?.B0(kkua)
                openIdPreference?.B0(openId)
            }, {
                PictorialLog.logInfo("DevelopmentFragment", "[updateAsyncItems] error = ${it.message}")
            })
        // Registered so that disposables.clear() in onDestroy cancels the pending delay.
        disposables.add(disposable)
    }

    /**
     * Turning on only stores the flag and shows a snackbar, without resyncing the switch. Turning
     * off goes through deactivateProductionMode, which clears the flag and resyncs.
     */
    fun handleProductionModeSwitch(newValue: Boolean) {
        if (newValue) {
            CommonMMKV.isProductionMode = true
            SnackBarUtils.showSnackBar(requireContext(), "产运模式已激活")
            PictorialLog.logInfo(
                "DevelopmentFragment",
                "[handleProductionModeSwitch] Production mode switch turned ON"
            )
        } else {
            PictorialLog.logInfo(
                "DevelopmentFragment",
                "[handleProductionModeSwitch] Production mode switch turned OFF"
            )
            deactivateProductionMode()
        }
    }

    /**
     * The stored flag is read before touching the switch, so N0 receives the persisted state
     * rather than newVisible. After deactivation, for example, the flag is false, so F0(false) and
     * N0(false).
     */
    fun setProductionModeVisible(newVisible: Boolean) {
        productionModePreference?.let { switch ->
            val oldValue = CommonMMKV.isProductionMode
            switch.F0(newVisible)
            switch.N0(oldValue)
        }
    }

    /**
     * Passes true to both helpers; this is the only place the exit entry's F0 receives true.
     */
    fun activateProductionMode() {
        PictorialLog.logInfo("DevelopmentFragment", "[activateProductionMode] Production mode activated")

        setProductionModeVisible(true)
        setExitProcessVisible(true)
    }

    /**
     * N0 always gets false whatever newVisible is, so the exit switch is shown reset.
     * handleExitProcess reacts only to true.
     */
    fun setExitProcessVisible(newVisible: Boolean) {
        exitProcessPreference?.let { dialog ->
            dialog.F0(newVisible)
            dialog.N0(false)
        }
    }

    /**
     * Turning off does nothing. The coroutine flushes logs, asks the main proxy (if present) to
     * exit with code 0 and shows a toast on the main thread. It then waits 1800 ms, finishes the
     * tracked activities, waits 200 ms more and calls System.exit(0), about 2000 ms after the
     * toast.
     */
    fun handleExitProcess(newValue: Boolean) {
        if (!newValue) return

        // A fresh scope with its own job is not tied to the fragment, so destroying the screen
        // does not cancel the exit sequence.
        CoroutineScope(Dispatchers.IO).launch {
            flushXlog()
            ServiceLocator.get(IMainProxy::class.java)?.exitProcess(0)
            withContext(Dispatchers.Main) {
                Toast.makeText(BaseApplication.getInstance(), "主子进程2s后退出", Toast.LENGTH_LONG).show()
            }
            delay(1800)
            PictorialActivityManager.getInstance().finishOrderActivities(true)
            delay(200)
            System.exit(0)
        }
    }

    /**
     * The flag is cleared first, so setProductionModeVisible reads false and the switch gets false
     * for both F0 and N0.
     */
    fun deactivateProductionMode() {
        CommonMMKV.isProductionMode = false
        PictorialLog.logInfo(
            "DevelopmentFragment",
            "[deactivateProductionMode] Production mode deactivated"
        )

        setProductionModeVisible(false)
        SnackBarUtils.showSnackBar(requireContext(), "产运模式已关闭")
    }

    /**
     * Invokes the static no-argument isMainIconShow of the reflected class with a null receiver
     * and mirrors the result into UI_LocalRecords under show_dokit_icon. A missing class or
     * method, or a non-Boolean result, returns false and writes nothing.
     */
    fun isDokitIconShown(): Boolean {
        return try {
            val dokitClass = Class.forName("com.didichuxing.doraemonkit.DoKit")
            val method = dokitClass.getMethod("isMainIconShow")
            method.isAccessible = true
            val result = method.invoke(null)
            UiSpManager.writeValue(
                "UI_LocalRecords",
                "show_dokit_icon",
                result as Boolean
            )
            result
        } catch (e: Exception) {
            false
        }
    }

    /**
     * A null preference or value rejects the change by returning false. Known keys cast the value
     * to Boolean, which throws if it is something else. Any other key still returns true,
     * accepting the new state.
     */
    override fun onPreferenceChange(preference: Preference?, newValue: Any?): Boolean {
        preference ?: return false
        newValue ?: return false
        when (preference.key) {
            "production_mode" -> handleProductionModeSwitch(newValue as Boolean)
            "exit_process" -> handleExitProcess(newValue as Boolean)
            "net_debug_flag" -> UiNetLogger.setNetDebug(newValue as Boolean)
            "os_version" -> try {
                // Starts the feature service inside this package and swallows any Throwable;
                // finally stores 1 or 0 whether or not the service started.
                val intent = Intent("pictorial.intent.action.FEATURE_SERVICE")
                intent.setPackage(requireContext().packageName)
                requireContext().startService(intent)
            } catch (ignore: Throwable) {
            } finally {
                DeviceUtils.putInt("os_version", if (newValue as Boolean) 1 else 0)
            }

            "print_stat_log" -> CommonMMKV.isPrintStatLog = newValue as Boolean
            "copy_image_msg" -> CommonMMKV.isCopyImageMsg = newValue as Boolean
            "dokit_icon" -> setDokitIconVisible(newValue as Boolean)
        }
        return true
    }

    /**
     * Null or empty text does nothing: no clip and no snackbar. Otherwise a plain-text clip
     * labelled pictorial replaces the primary clip.
     */
    fun copyToClipboard(text: CharSequence?) {
        if (!TextUtils.isEmpty(text)) {
            val clipboard = requireContext()
                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            ClipData.newPlainText("pictorial", text)
                .apply { clipboard.setPrimaryClip(this) }
            SnackBarUtils.showSnackBar(
                requireContext(),
                getString(com.heytap.pictorial.mainapp.R.string.clear_copy_success)
            )
        }
    }

    /**
     * Flushes the in-process log, then asks the IReportLog service to flush. A missing service is
     * skipped through ?., and a RemoteException is only logged.
     */
    private fun flushXlog() {
        PictorialLog.flush(true)
        ServiceLocator.get(IReportLog::class.java).let {
            try {
                it?.flushXlog(true)
            } catch (e: RemoteException) {
                PictorialLog.logInfo("SettingActivity", "[flushXlog] error = ${e.message}")
            }
        }
    }

    /**
     * Same steps as flushXlog, logging failures under this class's tag; called after copying the
     * user name.
     */
    fun flushLogs() {
        PictorialLog.flush(true)
        ServiceLocator.get(IReportLog::class.java).let {
            try {
                it?.flushXlog(true)
            } catch (e: RemoteException) {
                PictorialLog.logInfo("DevelopmentFragment", "[flushXlog] error = ${e.message}")
            }
        }
    }

    /**
     * Chooses the static show or hide method by name and invokes it. The stored show_dokit_icon
     * value is written only after the call succeeds; any failure is swallowed and leaves that
     * value unchanged.
     */
    fun setDokitIconVisible(visible: Boolean) {
        try {
            val cls = Class.forName("com.didichuxing.doraemonkit.DoKit")
            val methodName = if (visible) "show" else "hide"
            val method = cls.getMethod(methodName)
            method.isAccessible = true
            method.invoke(null)
            UiSpManager.writeValue(
                "UI_LocalRecords",
                "show_dokit_icon",
                visible
            )
        } catch (ignore: Exception) {
        }
    }

    /**
     * unregisterReceiver throws when the receiver is not registered, so that case is ignored;
     * clear() then disposes the async load.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            requireContext().unregisterReceiver(clipperReceiver)
        } catch (ignore: Exception) {
        }
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readSystemSettingExtra()
    }

    /**
     * Without an activity or intent the flag stays true. Otherwise the system_to_setting extra is
     * used, defaulting to true, so it becomes false only when the launcher passes false
     * explicitly.
     */
    private fun readSystemSettingExtra() {
        val activity = activity
        val extra = activity?.intent
        if (activity == null || extra == null) {
            fromSystemSetting = true
        } else {
            fromSystemSetting = extra.getBooleanExtra("system_to_setting", true)
            PictorialLog.logInfo("DevelopmentFragment", "isFromSystemSetting=$fromSystemSetting")
        }
    }

    /**
     * A null preference returns false. Every other case, including unknown keys, returns true to
     * report the click as handled.
     */
    override fun onPreferenceClick(preference: Preference?): Boolean {
        preference ?: return false
        when (preference.key) {
            "debug_items" -> CommonUtils.startActivitySafely(
                requireContext(),
                Intent("pictorial.intent.action.DEBUG_MAIN")
            )

            "xlog_report" -> startActivity(
                Intent(
                    requireContext(), UploadXlogActivity::class.java
                )
            )

            "preview_page" -> {
                startActivity(
                    Intent(
                        requireContext(), PreviewGroupActivity::class.java
                    ).putExtra("system_to_setting", fromSystemSetting)
                )
            }

            "push_page" -> startActivity(
                Intent(
                    requireContext(), PushSettingActivity::class.java
                ).putExtra("system_to_setting", fromSystemSetting)
            )

            "jump_preview" -> startActivity(
                Intent(
                    requireContext(), DevelopJumpActivity::class.java
                )
            )

            "develop_operation" -> {
                // The operation screen opens only when entered from system settings; otherwise a
                // snackbar is shown and the click is reported handled.
                if (fromSystemSetting) {
                    val imageOperation = ReadyGate.awaitInstance().build("/imageOperation/service")
                        .navigation() as IImageOperationService
                    imageOperation.startDevelopActivity(requireActivity())
                } else {
                    SnackBarUtils.showSnackBar(requireContext(), "请从系统设置页进入")
                    return true
                }
            }

            "light_tip_fetch" -> {
                // Posts the value 1 on EVENT_FETCH_LIGHT_TIP across processes, then shows a
                // snackbar.
                LiveEventBus.get("EVENT_FETCH_LIGHT_TIP", Int::class.java).postAcrossProcess(1)
                SnackBarUtils.showSnackBarRes(requireContext(), R.string.light_tip_fetch_toast)
            }

            "ad_info" -> startActivity(
                Intent(requireContext(), AdInfoActivity::class.java)
                    .putExtra("system_to_setting", fromSystemSetting)
            )

            "show_user_name" -> copyToClipboard(showUserNamePreference?.D()).also {
                // Copies the shown user name, then flushes both logs; also runs flushLogs even
                // when the text was empty and nothing was copied.
                flushLogs()
            }

            "copy_userinfo" -> copyToClipboard(copyUserinfoPreference?.D())
            "copy_uuid" -> copyToClipboard(copyUuidPreference?.D())
            "copy_buuid" -> copyToClipboard(copyBuuidPreference?.D())
            "openid" -> copyToClipboard(openIdPreference?.D())
            "kkua_v3" -> copyToClipboard(kkuaV3Preference?.D())
            "assistant_tools" -> {
                // The client is built with false, a LogPrinter, null and the current server
                // environment type. File scanning and database copying are enabled, with the copy
                // limited to Pictorial_Core.db.
                val assistantClient = FileToolsClient.Builder(
                    requireContext(),
                    false,
                    LogPrinter(),
                    null,
                    HttpEnvUtils.getServerEnvType()
                )
                    .withFileScanConfig(FileScanConfig(true))
                    .withDbCopyConfig(
                        DBCopyConfig(true, mutableListOf("Pictorial_Core.db"))
                    )
                    .build()

                // Opens the tool's main screen from the hosting activity with that client.
                AssistantToolsManager.startMainActivity(assistantClient, requireActivity())
            }

            "instant_unlock" -> startActivity(
                Intent(
                    requireContext(), InstantWhiteListActivity::class.java
                )
            )

            "light_app_data" -> {
                // Uses an implicit action, so startActivitySafely decides what happens when no
                // activity matches.
                val intent = Intent()
                intent.action = "android.intent.action.LIGHT_APP_DEBUG"
                CommonUtils.startActivitySafely(requireContext(), intent)
            }

            "custom_kkua_data" -> startActivity(
                Intent(
                    requireContext(), DebugKKUAActivity::class.java
                )
            )

            "custom_notification" -> showCustomNotification()

            "system_show_stat" -> startActivity(
                Intent(
                    requireContext(), SystemuiShowStatActivity::class.java
                )
            )
        }
        return true
    }

    /**
     * Posts a notification that reopens SettingActivity in a new, cleared task. FLAG_IMMUTABLE is
     * required for PendingIntents from API 31. Request code 0 and notification id 0 mean repeated
     * taps reuse the same PendingIntent and replace the same notification.
     */
    fun showCustomNotification() {
        val notificationManager =
            requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val intent = Intent(requireContext(), SettingActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        val pendingIntent = PendingIntent.getActivity(
            requireContext(),
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        // Channels exist only from API 26. Re-creating CHANNEL_ID on later taps keeps the existing
        // channel, and older versions ignore the channel id passed to NotificationCompat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            val name = "My Channel"
            val description = "Channel description"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel("CHANNEL_ID", name, importance).apply {
                this.description = description
            }
            // Register the channel with the system
            notificationManager.createNotificationChannel(channel)
        }

        val builder = NotificationCompat.Builder(requireContext(), "CHANNEL_ID")
            .setSmallIcon(R.drawable.icon)
            .setContentTitle("My notification")
            .setContentText("Hello World!")
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)
            // 设置点击关闭
            .setAutoCancel(true)

        val notificationId = 0
        notificationManager.notify(notificationId, builder.build())

        // The status bar is collapsed after notify; requireActivity throws if the fragment is no
        // longer attached.
        LayoutUtils.collapseStatusBar(requireActivity())
    }
}
