/*
 * Decides whether a policy-update dialog is due for the privacy policy and the user policy, and
 * records what the user does with it. requestPolicy fetches server policy versions at most once
 * per rolling day, merges them into a PolicyInfo and stores it as JSON in SubscriptionMMKV.
 * checkLocalPolicyInfo reads that stored record, ORs the still-new policy types into policyCase,
 * and sets the per-scene showing flags or calls a callback. getTopContent, clickPositiveButton and
 * onAgreeClicked depend on the activity and callback that checkLocalPolicyInfo saved, so it has to
 * run first. Every show or click also sends a CtaShowUnit or CtaClickUnit statistic.
 */
package com.heytap.pictorial.core.utils

import android.app.Activity
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.BaseAppCompatActivity
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.config.utils.TimeRangeUtils
import com.heytap.pictorial.core.PolicyGetControl
import com.heytap.pictorial.core.R
import com.heytap.pictorial.core.bean.PolicyInfo
import com.heytap.pictorial.stats.units.category10000.CtaShowUnit
import com.heytap.pictorial.stats.units.category10001.CtaClickUnit
import com.heytap.pictorial.toJsonString
import com.heytap.pictorial.utils.DynamicWallpaperChecker
import com.heytap.pictorial.utils.StatisticsGate
import io.reactivex.Single
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Locale
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import schedulers.MainThreadSchedulers

/**
 * 隐私条款/用户条款 弹窗管理
 */
object PolicyDialogManager {
    //上一次是否需要展示协议弹窗
    var needShowDialog: Boolean = false
        /**
         * Only checkLocalPolicyInfo writes this, and only when the scene is LEFT_WELCOME, so
         * checks from the settings or lock-screen scenes leave the previous value in place.
         */
        private set

    /**
     * Set to true by checkLocalPolicyInfo when a dialog is due in the SETTINGS scene. Set back to
     * false when no dialog is due there, or when onAgreeClicked runs with that scene.
     */
    var settingsDialogShowing = false
        private set

    /**
     * Same lifecycle as settingsDialogShowing, but for the LOCK_SCREEN_SELECTION scene.
     */
    var lockScreenDialogShowing = false
        private set

    /**
     * The flags are separate bits, so they can be ORed together: FLAG_PRIVACY or FLAG_USER gives
     * 0x3, which means both policies changed. FLAG_NONE means no policy needs attention.
     */
    const val FLAG_NONE = 0x00000

    const val FLAG_PRIVACY = 0x00001

    const val FLAG_USER = 0x00002

    private const val TAG = "PolicyDialogManager"

    /**
     * Held weakly so this singleton does not keep a finished activity alive. Every use goes
     * through get(), which may return null.
     */
    private var activityRef: WeakReference<Activity>? = null

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms. It is computed in Int and then widened, which fits
     * because the product is below Int.MAX_VALUE.
     */
    private const val ONE_DAY_MILLIS = (24 * 60 * 60 * 1000).toLong()

    /**
     * The flags from the most recent checkLocalPolicyInfo. getTopContent reads it, and
     * onAgreeClicked resets it to FLAG_NONE.
     */
    private var policyCase : Int = FLAG_NONE

    /**
     * Stored by checkLocalPolicyInfo and invoked only when the user agrees in the LEFT_WELCOME
     * scene.
     */
    private var confirmCallback: (() -> Unit)? = null

    /**
     * computeFlags uses this to ignore a user-policy entry with exactly version 93900, even if it
     * is marked new. Entries of any other type or version pass through unaffected.
     */
    private fun isUserPolicyVersion93900(policyEntry: MutableMap.MutableEntry<String, PolicyInfo.Policy>): Boolean {
        val isVersion93900 = policyEntry.value.type == "pictorial_user_policy" &&
                policyEntry.value.version == 93900
        PictorialLog.logInfo(TAG, "[isUserPolicyVersion93900] type=${policyEntry.value.type}, version=${policyEntry.value.version}")
        return isVersion93900
    }

    /**
     * Drops the stored lambda so it cannot fire on a later agree and no longer holds whatever it
     * captured.
     */
    fun clearConfirmCallback() {
        confirmCallback = null
    }

    /**
     * Sends a server request only when four gates all pass: the first-run privacy dialog is
     * already handled, the main switch is on, the time-range check passes, and the last request
     * was more than a day ago. A missing stored record always allows the request.
     */
    fun requestPolicy(){
        // While the initial privacy consent is still pending, no policy data is fetched.
        if (StatisticsGate.instance.shouldShowPrivacyDialog()) {
            PictorialLog.logDebug(TAG, "[requestPolicy] notAgreeCta")
            return
        }

        // 检查变更控制开关总开关是否开启,关闭则不链接服务器
        val isOpen = DynamicWallpaperChecker.isMainSwitchOn()
        if (!isOpen) {
            PictorialLog.logDebug(TAG, "[requestPolicy] main switch is off")
            return
        }

        // 检查是否在黑名单时段
        if (TimeRangeUtils.instance.isOutsideBlackTimeRange()) {
            PictorialLog.logDebug(TAG, "[requestPolicy] isInBlackTimeRange")
            return
        }

        val info = getLocalInfo()
        val today = System.currentTimeMillis()
        info?.let {
            val firstRequestTime = it.fristRequestTimestamp
            val hasRequestTimes = it.todayRequestTimes
            PictorialLog.logDebug(TAG, "[requestPolicy] firstRequestTime: $firstRequestTime, hasRequestTimes: $hasRequestTimes")
            // Worked example: first request at T. A call at T+2h returns without fetching. A call
            // at T+25h moves the window start to the current time and saves it before fetching, so
            // a failed fetch still counts as that day's request.
            if (today > firstRequestTime + ONE_DAY_MILLIS) {
                info.fristRequestTimestamp = today
                info.todayRequestTimes = 1
                savePolicyInfo(info)
            } else {
                // The day's single request has already been made, so nothing is fetched and
                // nothing is saved.
                return
            }
        }

        // info can be null here when nothing has been stored yet. The fetch then builds a fresh
        // record from the current time.
        fetchPolicyFromServer(localInfo = info, today = today)
    }

    /**
     * Merges the server list into the local record on success. On failure it saves the existing
     * record, or a fresh one, so the daily throttling timestamp is still kept.
     */
    private fun fetchPolicyFromServer(localInfo: PolicyInfo?, today: Long) {
        val policyGetControl = PolicyGetControl.instance

        val singlePolicy = policyGetControl.getPolicyInfo(policyGetControl.batchUrlType)
        // If getPolicyInfo returns null, nothing is subscribed and nothing is saved for this
        // attempt.
        singlePolicy?.subscribe(
            {
                for (item in it) {
                    PictorialLog.logDebug(TAG,"[requestPolicy] info: ${item.toJsonString()}")
                }
                // The merge works on a copy of the local record when there is one, otherwise on a
                // new record whose day window starts at the request time.
                var info = localInfo?.copy()?: PolicyInfo().apply {
                    fristRequestTimestamp = today
                    todayRequestTimes = 1
                }
                // mergePolicies changes info in place, setting isNew on the server items, and info
                // is then saved as a whole.
                mergePolicies(info, it)
                savePolicyInfo(info)
            },
            {
                // With no stored record, a new one is written so the next requestPolicy within the
                // day is throttled.
                if (localInfo == null) {
                    val info = PolicyInfo().apply {
                        fristRequestTimestamp = today
                        todayRequestTimes = 1
                    }
                    savePolicyInfo(info)
                } else {
                    savePolicyInfo(localInfo)
                }
                PictorialLog.logVerbose(TAG,"[requestPolicy] error: ${it.message}")
            }
        )
    }


    /**
     * Serializes the whole record and overwrites the single stored JSON value. getLocalInfo reads
     * the same value back.
     */
    private fun savePolicyInfo(info: PolicyInfo) {
        val json = info.toJsonString()
        PictorialLog.logInfo(TAG,"[savePolicyInfo] info: $json")
        val mmkv = SubscriptionMMKV.instance
        mmkv.setLocalPolicyInfo(json)
    }

    /**
     * Sends a dialog-shown statistic. It does nothing when no record is stored or the record
     * cannot be parsed.
     */
    fun reportShowStat(){
        getLocalInfo()?.let {
            val list = it.infoList
            if (list != null) {
                val whichStatView = getSceneForActivity(activityRef)
                val case = computeFlags(list)
                // The record is read and parsed from storage a second time to attach the policy
                // versions to the statistic.
                fireShowStat(whichStatView, case, getLocalInfo())
            }
        }
    }

    /**
     * Marks every stored policy as no longer new and records the agree time. That time stops
     * checkLocalPolicyInfo from showing the dialog again for one day. It then clears the showing
     * state for the current scene.
     */
    fun onAgreeClicked() {
        getLocalInfo()?.let { info ->
            for ((_, value) in info.infoList) {
                value.isNew = false
            }
            info.lastAgreeTimestamp = System.currentTimeMillis()
            savePolicyInfo(info)
        }

        // The scene comes from the activity saved by the last checkLocalPolicyInfo. If that
        // activity is gone, the scene is -1 and no branch runs.
        val statViewScene = getSceneForActivity(activityRef)
        when (statViewScene) {
            CtaShowUnit.SETTINGS -> {
                settingsDialogShowing = false
            }
            CtaShowUnit.LOCK_SCREEN_SELECTION -> {
                lockScreenDialogShowing = false
            }
            CtaShowUnit.LEFT_WELCOME -> {
                confirmCallback?.invoke()
            }

        }
        // After this reset, getTopContent returns an empty string until the next
        // checkLocalPolicyInfo.
        policyCase = FLAG_NONE
    }

    /**
     * Combines server policies into the local record by type. A type seen for the first time is
     * stored as not new. An existing type is replaced and marked new only when the server version
     * is higher, so equal or lower versions keep the local entry.
     */
    private fun mergePolicies(policyInfo: PolicyInfo, args: ArrayList<PolicyInfo.Policy>) {
        for (i in 0 until args.size) {
            // Entries with an empty type are skipped so they never become a map key.
            if (args[i].type == "") {
                continue
            }
            val localVersion = getLocalVersion(policyInfo, args[i].type)
            // The Int.MAX_VALUE sentinel from getLocalVersion means the type is not stored yet.
            // Example: nothing local and server privacy v5 gives a stored v5 with isNew false.
            if (localVersion == Int.MAX_VALUE) {
                args[i].isNew = false
                policyInfo.infoList?.set(args[i].type, args[i])
            } else {
                // Example: local v5 and server v6 store v6 with isNew true. Local v5 and server v5
                // leave the map untouched.
                if (args[i].version > localVersion) {
                    args[i].isNew = true
                    policyInfo.infoList?.set(args[i].type, args[i])
                }
            }
        }
    }

    private fun getPictorialUserFlag(): Int {
        return  FLAG_USER
    }

    private fun getPrivacyFlag(): Int {
        return  FLAG_PRIVACY
    }

    /**
     * Saves the activity and confirm callback for later calls, then decides whether the dialog is
     * due. It is due when computeFlags is non-zero and more than a day has passed since the last
     * agree. The decision is applied per scene on the main scheduler: LEFT_WELCOME calls
     * showPolicyViewCallback, and SETTINGS or LOCK_SCREEN_SELECTION set their showing flags.
     */
    fun checkLocalPolicyInfo(
        weakRef: WeakReference<Activity>?,
        confirmCallback: (() -> Unit)? = null,
        showPolicyViewCallback: (() -> Unit)? = null
    ) {
        // Overwritten on every call, so the most recent caller's activity decides the scene for
        // the later click, agree and stat methods.
        this.activityRef = weakRef
        this.confirmCallback = confirmCallback
        var lastAgreeTime = 0L
        val currentScence = getSceneForActivity(weakRef)
        val localInfo = getLocalInfo()
        val currentTimeMillis = System.currentTimeMillis()
        // No subscribeOn is given, so the callable runs synchronously on the calling thread during
        // subscribe. policyCase and lastAgreeTime are therefore already set when the log below
        // runs.
        val disposable = Single.fromCallable<Boolean> {
            var needShowDialogInternal = false
            localInfo?.let { info ->
                policyCase = computeFlags(info.infoList)
                lastAgreeTime = info.lastAgreeTimestamp
                // Worked example: policyCase 0x1, lastAgree T, now T+2h gives false (still inside
                // one day). Now T+30h gives true. A policyCase of FLAG_NONE is always false.
                needShowDialogInternal = !(policyCase == FLAG_NONE || (currentTimeMillis <= lastAgreeTime + ONE_DAY_MILLIS))
            }
            // Other scenes still get the result through the subscriber, but needShowDialog is left
            // as it was.
            if (currentScence == CtaShowUnit.LEFT_WELCOME) {
                //仅在左屏弹窗中更新
                needShowDialog = needShowDialogInternal
            }
            needShowDialogInternal
        }
            .observeOn(MainThreadSchedulers.getScheduler())
            .subscribe({
                // A missing record always means no dialog, whatever the callable returned.
                val isShowPolicy = it && localInfo != null
                PictorialLog.logDebug(TAG, "[checkLocalPolicyInfo] needShowDialog =$it scence=$currentScence localInfo =$localInfo ")
                if (isShowPolicy) {
                    if (currentScence == CtaShowUnit.LEFT_WELCOME) {
                        showPolicyViewCallback?.invoke()
                    } else if (currentScence == CtaShowUnit.SETTINGS) {
                            settingsDialogShowing = true
                    } else if (currentScence == CtaShowUnit.LOCK_SCREEN_SELECTION) {
                            lockScreenDialogShowing = true
                    }
                    PictorialLog.logDebug(TAG, "[checkLocalPolicyInfo] show tip view")
                } else {
                    // The welcome scene has no flag to clear, so only SETTINGS and
                    // LOCK_SCREEN_SELECTION are reset here.
                    if (currentScence != CtaShowUnit.LEFT_WELCOME) {
                        if (currentScence == CtaShowUnit.SETTINGS) {
                            settingsDialogShowing = false
                        } else if (currentScence == CtaShowUnit.LOCK_SCREEN_SELECTION) {
                            lockScreenDialogShowing = false
                        }
                    }
                    PictorialLog.logDebug(TAG, "[checkLocalPolicyInfo] isShowPolicy false")
                }
            }, {
                PictorialLog.logVerbose(TAG, "[checkLocalPolicyInfo] error: ${it.message}")
            })
        // needShowDialog here is the shared field, which may be unchanged for scenes other than
        // LEFT_WELCOME.
        PictorialLog.logInfo(TAG, "[checkLocalPolicyInfo] scence: $currentScence, case: $policyCase, lastAgreeTime: $lastAgreeTime, isNeedShowDialog: $needShowDialog, localInfo is null: ${localInfo == null}")
    }

    /**
     * Sends a click statistic of the ignore type, with the flags recomputed from the stored
     * record.
     */
    fun reportIgnoreClick() {
        getLocalInfo()?.let {
            val list = it.infoList
            if (list != null) {
                val whichStatView = getSceneForActivity(activityRef)
                val case = computeFlags(list)
                firePririNex(whichStatView, case, CtaClickUnit.CLICK_TYPE_INGONR, getLocalInfo())
            }
        }
    }

    /**
     * Opens the web page of the changed policy in the saved activity, then sends the go-to-see
     * click statistic. For BaseActivity the navigation extra takes isFromSystemSetting. For
     * BaseAppCompatActivity it takes isSystemNavigationHidden, and any other activity type leaves
     * it false.
     */
    fun clickPositiveButton() {
        var fromSystemSetting = false
        // The when re-reads the weak reference itself, so a null activity simply falls through to
        // the empty else branch.
        activityRef?.get().let {
            when(activityRef?.get()) {
                is BaseActivity -> {
                    fromSystemSetting = (activityRef?.get() as BaseActivity).isFromSystemSetting
                }
                is BaseAppCompatActivity -> {
                    fromSystemSetting = (activityRef?.get() as BaseAppCompatActivity).isSystemNavigationHidden
                }
                else -> {
                }
            }
        }
        var contentStr: String? = null
        val privacyTitle = BaseApplication.instance.getString(R.string.policydialog_link_personal_policy)
        val pictorialUserTitle = BaseApplication.instance.getString(R.string.policydialog_link_pictorial_user_policy)
        getLocalInfo()?.let {
            val list = it.infoList
            if (list != null) {
                val case = computeFlags(list)
                // Only the privacy flag on its own opens the privacy page. Both flags set go to
                // the user-policy branch below.
                if (case == FLAG_PRIVACY) {
                    PictorialLog.logDebug(TAG, "[clickPositiveButton] policy url flag")
                    list["privacy_policy"]?.let { policy ->
                        val lang = Locale.getDefault().language + Locale.getDefault().country
                        // The key is language plus country with no separator. For example, a
                        // Chinese locale in China gives "zh" + "CN" = "zhCN".
                        contentStr = policy.getUrl(lang)
                        PictorialLog.logDebug(TAG, "[clickPositiveButton] policy url= $contentStr")
                        //跳转webview页面
                        ReadyGate.awaitInstance().build("/mainapp/web_view")
                            .withString("url", contentStr)
                            .withString("extra.key.title", privacyTitle)
                            .withBoolean("need_show_policy_update_dialog", false)
                            .withBoolean("system_to_setting", fromSystemSetting)
                            .navigation(activityRef?.get())
                    }
                } else if (case == FLAG_USER || case == (FLAG_PRIVACY or FLAG_USER)) {
                    // Covers the user flag alone and the combined 0x3 case, so when both changed,
                    // the user-policy page is the one opened.
                    PictorialLog.logDebug(TAG, "[clickPositiveButton] user url flag")
                    list["pictorial_user_policy"]?.let { policy ->
                        val lang = Locale.getDefault().language + Locale.getDefault().country
                        contentStr = policy.getUrl(lang)
                        PictorialLog.logDebug(TAG, "[clickPositiveButton] user url= $contentStr")
                        //跳转webview页面
                        ReadyGate.awaitInstance().build("/mainapp/web_view")
                            .withString("url", contentStr)
                            .withString("extra.key.title", pictorialUserTitle)
                            .withBoolean("need_show_policy_update_dialog", false)
                            .withBoolean("system_to_setting", fromSystemSetting)
                            .navigation(activityRef?.get())
                    }
                } else {
                    PictorialLog.logDebug(TAG, "[clickPositiveButton] unknown flag")
                }
                // Sent even when the flags matched no branch and nothing was opened.
                firePririNex(getSceneForActivity(activityRef), computeFlags(list), CtaClickUnit.CLICK_TYPE_TO_GO_SEE, getLocalInfo())
            }
        }
    }

    /**
     * ORs the flags of every entry still marked new, excluding the user policy at version 93900.
     * Example: privacy new and user v2 new give 0x1 or 0x2 = 0x3. Unknown types add 0.
     */
    private fun computeFlags(infoList: MutableMap<String, PolicyInfo.Policy>): Int {
        var result = FLAG_NONE
        for (entry in infoList.entries) {
            if (entry.value.isNew && !isUserPolicyVersion93900(entry)) {
                result = result or getFlagForType(entry.value.type)
            }
        }
        return result
    }

    /**
     * Maps a stored type key to its bit. The same strings are used as map keys by
     * clickPositiveButton and the statistics.
     */
    private fun getFlagForType(type: String): Int {
        return when (type) {
            "privacy_policy" -> FLAG_PRIVACY
            "pictorial_user_policy" -> FLAG_USER
            else -> FLAG_NONE
        }
    }

    /**
     * Returns null when nothing is stored, when the value is empty, or when Gson throws. Every
     * failure is logged and swallowed, so callers only see null.
     */
    internal fun getLocalInfo(): PolicyInfo? {
        val mmkv = SubscriptionMMKV.instance
        val localJson = mmkv.getLocalPolicyInfo()
        PictorialLog.logDebug(TAG, "[getLocalInfo] json = $localJson")
        var localInfo: PolicyInfo? = null

        runCatching {
            if (!localJson.isNullOrEmpty() && localJson != "") {
                val gson = Gson()
                localInfo = gson.fromJson(localJson, PolicyInfo::class.java)
            }
        }.onFailure {
            PictorialLog.logVerbose(TAG, "[getLocalInfo] error: ${it.message}")
        }

        return localInfo
    }

    /**
     * The version of the stored policy for this type, or Int.MAX_VALUE when the type is absent.
     * mergePolicies relies on that value to tell a new type apart from an update.
     */
    private fun getLocalVersion(localInfo: PolicyInfo, type: String): Int {
        val version = localInfo.infoList.get(type)
        return version?.version ?: Int.MAX_VALUE
    }


    /**
     * Chooses the header text from policyCase as last computed by checkLocalPolicyInfo. It returns
     * an empty string when the activity is gone or the flags are FLAG_NONE.
     */
    fun getTopContent(): String {
        val activity = activityRef?.get()
        if (activity != null) {
            if (policyCase == getPrivacyFlag()) {
                return ContextCompat.getString(activity, com.heytap.pictorial.common_ui.R.string.policy_top_content)
            } else if (policyCase == getPictorialUserFlag()) {
                return ContextCompat.getString(activity, com.heytap.pictorial.common_ui.R.string.policy_top_content_user)
            } else if (policyCase == (getPrivacyFlag() or getPictorialUserFlag())) {
                return ContextCompat.getString(activity, com.heytap.pictorial.common_ui.R.string.policy_top_content_all)
            }
        }
        return ""
    }

    /**
     * The checks run in order and the first match wins. The result is -1 when the reference or its
     * activity is null.
     */
    private fun getSceneForActivity(weakRef: WeakReference<Activity>?): Int {
        return weakRef?.get()?.let { activity ->
            when {
                PictorialActivityManager.instance.isSettingActivity(activity) -> CtaShowUnit.SETTINGS
                PictorialActivityManager.instance.isWallpaperActivity(activity) -> {
                    // 检查是否从系统设置入口进入
                    val fromSystemSetting = (activity as? BaseActivity)?.isFromSystemSetting == true
                    // Only a BaseActivity opened from the system settings counts as
                    // SYSTEM_WALLPAGER. Any other wallpaper activity is reported as OTHER.
                    if (fromSystemSetting) CtaShowUnit.SYSTEM_WALLPAGER else CtaShowUnit.OTHER
                }
                // Only LEFT_WELCOME leads to the confirm callback and the needShowDialog update
                // elsewhere.
                PictorialActivityManager.instance.isSlideActivity(activity) -> CtaShowUnit.LEFT_WELCOME
                PictorialActivityManager.instance.isLockScreenSelectionActivity(activity) -> CtaShowUnit.LOCK_SCREEN_SELECTION
                else -> CtaShowUnit.OTHER
            }
        } ?: -1
    }

    /**
     * Builds a CtaShowUnit by reflection through its primary constructor and sets the scene. It
     * fills in show_type and the matching policy versions for flags 0x3, 0x1 or 0x2, and any other
     * flag value leaves them unset. Failures are logged instead of thrown.
     */
    private fun fireShowStat(scence: Int, flag :Int, localInfo: PolicyInfo?) {
        // On the main thread, the same work is handed to the IO dispatcher, and this call returns
        // before the statistic is fired. On any other thread, it runs inline below.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable { // 切换到IO线程执行耗时操作
                runCatching {
                    // primaryConstructor?.call() with no arguments works only while the
                    // constructor has no required parameters. Otherwise the exception lands in
                    // onFailure and no statistic is sent.
                    val statUnit = CtaShowUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                    }
                    statUnit?.let { unit ->
                        (unit as CtaShowUnit).run {
                            scene = scence
                            // The combined value is listed first, so 0x3 reports both versions
                            // instead of matching a single-flag branch.
                            when(flag) {
                                (getPrivacyFlag() or getPictorialUserFlag()) -> {
                                    show_type = CtaShowUnit.SHOW_TYPE_ALL_POLICY
                                    localInfo?.let {
                                        it.infoList?.let {
                                            it["privacy_policy"]?.let { privacy ->
                                                privacy_version = privacy.version
                                            }
                                        }
                                    }
                                    localInfo?.let {
                                        it.infoList?.let {
                                            it["pictorial_user_policy"]?.let { user ->
                                                user_version = user.version
                                            }
                                        }
                                    }
                                }
                                getPrivacyFlag() -> {
                                    show_type = CtaShowUnit.SHOW_TYPE_PRIVACY_POLICY
                                    localInfo?.let {
                                        it.infoList?.let {
                                            it["privacy_policy"]?.let { privacy ->
                                                privacy_version = privacy.version
                                            }
                                        }
                                    }
                                }
                                getPictorialUserFlag() -> {
                                    show_type = CtaShowUnit.SHOW_TYPE_PICTORIAL_USER_POLICY
                                    localInfo?.let {
                                        it.infoList?.let {
                                            it["pictorial_user_policy"]?.let { user ->
                                                user_version = user.version
                                            }
                                        }
                                    }
                                }
                            }
                         }
                    }
                    statUnit?.fire()
                }.onFailure { e ->
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()) // 指定在IO线程执行
                .subscribe()


            return
        }

        // Same unit building as the main-thread branch, run synchronously on the caller's thread.
        runCatching {
            val statUnit =  CtaShowUnit::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
            }
            statUnit?.let { unit ->
                (unit as CtaShowUnit).run {
                    scene = scence
                    when(flag) {
                        (getPrivacyFlag() or getPictorialUserFlag()) -> {
                            show_type = CtaShowUnit.SHOW_TYPE_ALL_POLICY
                            localInfo?.let {
                                it.infoList?.let {
                                    it["privacy_policy"]?.let { privacy ->
                                        privacy_version = privacy.version
                                    }
                                }
                            }
                            localInfo?.let {
                                it.infoList?.let {
                                    it["pictorial_user_policy"]?.let { user ->
                                        user_version = user.version
                                    }
                                }
                            }
                        }
                        getPrivacyFlag() -> {
                            show_type = CtaShowUnit.SHOW_TYPE_PRIVACY_POLICY
                            localInfo?.let {
                                it.infoList?.let {
                                    it["privacy_policy"]?.let { privacy ->
                                        privacy_version = privacy.version
                                    }
                                }
                            }
                        }
                        getPictorialUserFlag() -> {
                            show_type = CtaShowUnit.SHOW_TYPE_PICTORIAL_USER_POLICY
                            localInfo?.let {
                                it.infoList?.let {
                                    it["pictorial_user_policy"]?.let { user ->
                                        user_version = user.version
                                    }
                                }
                            }
                        }
                    }
                }
            }
            statUnit?.fire()
        }.onFailure { e ->
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
        }
    }

    /**
     * Mirrors fireShowStat for CtaClickUnit, additionally setting click_type from the caller, such
     * as the ignore or go-to-see click.
     */
    private fun firePririNex(scence: Int, flag :Int, click_type:Int, localInfo: PolicyInfo?) {
        // As in fireShowStat, the main thread only schedules the work on the IO dispatcher and
        // returns at once.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable { // 切换到IO线程执行耗时操作
                runCatching {
                    val statUnit = CtaClickUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                    }
                    statUnit?.let { unit ->
                        (unit as CtaClickUnit).run {
                            scene = scence
                            this.click_type = click_type
                            when(flag) {
                                (getPrivacyFlag() or getPictorialUserFlag()) -> {
                                    show_type = CtaClickUnit.SHOW_TYPE_ALL_POLICY
                                    localInfo?.let {
                                        it.infoList?.let {
                                            it["privacy_policy"]?.let { privacy ->
                                                privacy_version = privacy.version
                                            }
                                        }
                                    }
                                    localInfo?.let {
                                        it.infoList?.let {
                                            it["pictorial_user_policy"]?.let { user ->
                                                user_version = user.version
                                            }
                                        }
                                    }
                                }
                                getPrivacyFlag() -> {
                                    show_type = CtaClickUnit.SHOW_TYPE_PRIVACY_POLICY
                                    localInfo?.let {
                                        it.infoList?.let {
                                            it["privacy_policy"]?.let { privacy ->
                                                privacy_version = privacy.version
                                            }
                                        }
                                    }
                                }
                                getPictorialUserFlag() -> {
                                    show_type = CtaClickUnit.SHOW_TYPE_PICTORIAL_USER_POLICY
                                    localInfo?.let {
                                        it.infoList?.let {
                                            it["pictorial_user_policy"]?.let { user ->
                                                user_version = user.version
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    statUnit?.fire()
                }.onFailure { e ->
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()) // 指定在IO线程执行
                .subscribe()


            return
        }

        // Background callers fire the click statistic inline, with the same flag-to-show_type
        // mapping.
        runCatching {
            val statUnit =  CtaClickUnit::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
            }
            statUnit?.let { unit ->
                (unit as CtaClickUnit).run {
                    scene = scence
                    this.click_type = click_type
                    when(flag) {
                        (getPrivacyFlag() or getPictorialUserFlag()) -> {
                            show_type = CtaClickUnit.SHOW_TYPE_ALL_POLICY
                            localInfo?.let {
                                it.infoList?.let {
                                    it["privacy_policy"]?.let { privacy ->
                                        privacy_version = privacy.version
                                    }
                                }
                            }
                            localInfo?.let {
                                it.infoList?.let {
                                    it["pictorial_user_policy"]?.let { user ->
                                        user_version = user.version
                                    }
                                }
                            }
                        }
                        getPrivacyFlag() -> {
                            show_type = CtaClickUnit.SHOW_TYPE_PRIVACY_POLICY
                            localInfo?.let {
                                it.infoList?.let {
                                    it["privacy_policy"]?.let { privacy ->
                                        privacy_version = privacy.version
                                    }
                                }
                            }
                        }
                        getPictorialUserFlag() -> {
                            show_type = CtaClickUnit.SHOW_TYPE_PICTORIAL_USER_POLICY
                            localInfo?.let {
                                it.infoList?.let {
                                    it["pictorial_user_policy"]?.let { user ->
                                        user_version = user.version
                                    }
                                }
                            }
                        }
                    }
                }
            }
            statUnit?.fire()
        }.onFailure { e ->
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
        }
    }
}
