/*
 * Opens deep links for the jump framework. preprocessLink rewrites the link and handles some links
 * itself: VIP links, open-app links and request code 254. doJump first obtains a token-bearing
 * market link when needed, then either defers the open through the delay queue or calls
 * unlockAndJump. unlockAndJump decides whether the keyguard must be dismissed first and builds an
 * ACTION_VIEW intent with extras, flags and launch options. It starts that intent as a floating
 * window or full screen, reports stats and notifies jumpIntent's callback. The unlock decision
 * reads lockOpenAppList, a shared whitelist that loadLockOpenAppList refills from server config.
 */
package com.heytap.pictorial.utils.jumplink

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import app.ralraren.VersionController
import app.poll.ServerConfigManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R as CommonUiR
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.bean.OnSecureOpenCallback
import com.heytap.pictorial.common_ui.floatwindow.DelayOpenWindowController
import com.heytap.pictorial.common_ui.stat.ModelStatReporter
import com.heytap.pictorial.common_ui.utils.DelayOpenHelper
import com.heytap.pictorial.common_ui.utils.DelayOpenScheduler
import com.heytap.pictorial.common_ui.utils.JumpUiUtils
import com.heytap.pictorial.common_ui.utils.MarketDeepJumpTokenController
import com.heytap.pictorial.common_ui.utils.SecureUtils
import com.heytap.pictorial.common_ui.utils.WakeUpManager
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.utils.VipDeeplinkUtils
import com.heytap.pictorial.instant.InstantDeeplinkReplacer
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.utils.AppInfoCache
import com.heytap.pictorial.utils.AppValidUtil
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.DeepLinkSchemeChecker
import com.heytap.pictorial.utils.FloatWindowLinkRecorder
import com.heytap.pictorial.utils.FragmentManagerUtils
import com.heytap.pictorial.utils.LightAppUtil
import com.heytap.pictorial.utils.PictorialPathUtils
import com.heytap.pictorial.utils.StatKeyConstants
import com.heytap.pictorial.view.JumpTipFragment

/**
 * Singleton jump center for LinkType.DEEPLINK. Because it is an object, lockOpenAppList is one
 * list shared by every caller and every thread that uses it.
 */
object DeepLinkJumpCenter : BaseJumpCenter() {

    /**
     * Resolve a valid deep link and open it, reporting failures via callbacks.
     */
    override fun doJump(context: Context, processResult: BaseJumpCenter.ProcessResult, jumpIntent: JumpIntent?) {
        // Only a JumpResult carries the link. Any other ProcessResult ends the jump silently, with
        // no callback fired.
        val linkItem = when (processResult) {
            is JumpResult -> processResult.linkItem
            else -> return
        }
        // srcLink keeps the link as preprocessLink left it. startDeepLink compares the final link
        // against it to learn whether the market token step rewrote it.
        var srcLink = linkItem?.url.orEmpty()
        // Receives the link to open. It is called directly for most links, or handed as a callback
        // to MarketDeepJumpTokenController for market detail links.
        val startDeepLink: (deepLink: String) -> Unit = { finalDeepLink ->
            try {
                if (finalDeepLink.startsWith("market://details?")) {
                    if (finalDeepLink != srcLink) {
                        processResult.linkItem?.url = finalDeepLink
                        jumpIntent?.hasDynamicToken = true
                    } else {
                        jumpIntent?.hasDynamicToken = false
                    }
                }

                // Unlock links skip the delay queue and go straight to unlockAndJump. Other links
                // try DelayOpenAttempt first, which also receives unlockAndJump as a lambda. When
                // tryOpenDelay returns false, the link opens immediately.
                val isCantCache = CommonUtils.isUnlockLink(finalDeepLink)
                if (!isCantCache && DelayOpenAttempt().tryOpenDelay(context, processResult.linkItem, jumpIntent) {
                        unlockAndJump(context, processResult.linkItem, jumpIntent)
                    }
                ) {
                    PictorialLog.logInfo(
                        tag,
                        "[startJumpPage] go to delay, deeplink: $srcLink"
                    )
                } else {
                    unlockAndJump(context, processResult.linkItem, jumpIntent)
                }
            } catch (e: Exception) {
                // Exceptions thrown synchronously by the delay attempt or by unlockAndJump land
                // here. They are reported with result code 0 and the message, logged with the
                // stack trace, and passed to the jump callback as a failure.
                ModelStatReporter.fireOpenResultStat(
                    0,
                    "${tag} startJumpPage openType:${processResult.linkItem?.type},failed ${e.message}",
                    processResult.linkItem,
                    null,
                    imageId = jumpIntent?.basePictorialData?.imageId,
                    groupId = jumpIntent?.basePictorialData?.groupId
                )
                PictorialLog.logWarn(tag, "[startDeepLink] error = %s", Log.getStackTraceString(e))
                jumpIntent?.jumpCallback?.notifyOpenFailed()
            }
        }
        // Market detail links go through the token controller with the delay scene id, and the
        // controller invokes startDeepLink itself. Every other link starts with srcLink unchanged.
        if (srcLink.startsWith("market://details?")) {
            MarketDeepJumpTokenController.splitTokenJumpMarket(
                srcLink,
                jumpIntent?.delayOpenData?.sceneId,
                startDeepLink
            )
        } else {
            startDeepLink(srcLink)
        }
    }


    /**
     * Adds the same scene parameters to uriBuilder and, when given, to paramBuilder, so an outer
     * link and its nested realDeepLink carry matching values. A null sceneId adds nothing.
     * reportCode239 adds fromAction, and the five listed codes add operationId. For example,
     * reportCode220 yields sceneId, operationId and yoliDpJumpTime, while any other id gets only
     * sceneId and yoliDpJumpTime.
     */
    private fun appendSceneParams(
        sceneId: String?,
        intent: JumpIntent,
        uriBuilder: Uri.Builder,
        paramBuilder: Uri.Builder? = null
    ) {
        sceneId?.let {
            uriBuilder.appendQueryParameter("sceneId", it)
            paramBuilder?.appendQueryParameter("sceneId", it)
            when (sceneId) {
                StatKeyConstants.reportCode239 -> {
                    uriBuilder.appendQueryParameter("fromAction", intent.fromAction)
                    paramBuilder?.appendQueryParameter("fromAction", intent.fromAction)
                }

                StatKeyConstants.reportCode220,
                StatKeyConstants.reportCode212,
                StatKeyConstants.reportCode244,
                StatKeyConstants.reportCode257,
                StatKeyConstants.reportCode260 -> {
                    uriBuilder.appendQueryParameter("operationId", intent.operationId)
                    paramBuilder?.appendQueryParameter("operationId", intent.operationId)
                }
            }
            // One timestamp is read once and shared by both builders, so the outer and nested
            // links report the same jump time.
            val time = System.currentTimeMillis().toString()
            uriBuilder.appendQueryParameter("yoliDpJumpTime", time)
            paramBuilder?.appendQueryParameter("yoliDpJumpTime", time)
        }
    }

    // yoli 唤起链接追加参数
    fun replaceYoliDeeplink(deeplink: String, jumpIntent: JumpIntent?): String {
        return if (deeplink.startsWith("yoli://")) {
            replaceYoli(deeplink, jumpIntent)
        } else {
            deeplink
        }
    }

    /**
     * Builds its result in two stages. First comes the WakeUpManager rewrite, with swl=1 appended
     * when the rewritten link is not an unlock link. Then, only when jumpIntent is non-null, the
     * scene parameters are added. If appending swl fails, the plain wake-up URL is kept.
     */
    fun replaceYoli(deeplink: String, jumpIntent: JumpIntent?): String {
        var replaceDeepLink = deeplink
        if (WakeUpManager.isSupportedUrl(deeplink)) {
            val wakeUpUrl = WakeUpManager.replaceDeepLink(deeplink)
            replaceDeepLink = wakeUpUrl
            // 确保生成的 wakeup 链接不是解锁类链接
            if (!CommonUtils.isUnlockLink(wakeUpUrl)) {
                runCatching {
                    val builder = Uri.parse(wakeUpUrl).buildUpon()
                    builder.appendQueryParameter("swl", "1")
                    builder.build().toString()
                }.onSuccess { newUrl ->
                    replaceDeepLink = newUrl
                }.onFailure { e ->
                    // 追加参数失败时保留 wakeUpUrl
                    PictorialLog.logVerbose(tag, "[replaceYoli] error: ${e.message}")
                }
            }
        }

        // 场景来源相关的参数
        if (jumpIntent != null) {
            val uri = Uri.parse(replaceDeepLink)
            val realDeepLinkStr = uri.getQueryParameter("realDeepLink")
            var builder = uri.buildUpon()
            // The intent's own sceneid wins, and delayOpenData.sceneId is the fallback. Empty
            // strings count as absent. With neither present, appendSceneParams adds nothing, but
            // the link is still re-serialized through the builder.
            val sceneId = jumpIntent.sceneid?.takeIf { it.isNotEmpty() }
                ?: jumpIntent.delayOpenData?.sceneId?.takeIf { it.isNotEmpty() }
            // With a nested realDeepLink, the parameters go both to the outer builder and to a
            // parsed copy of the nested link. The outer query is then rebuilt so it carries the
            // updated inner link.
            if (realDeepLinkStr?.isNotEmpty() == true) {
                val builder1 = Uri.parse(realDeepLinkStr).buildUpon()
                appendSceneParams(sceneId, jumpIntent, builder, builder1)
                val tempUri = builder.build()

                // 获取参数键
                val tempParamNames = tempUri.queryParameterNames
                // Every outer key except realDeepLink is collected with all of its values, so
                // repeated keys survive the rebuild. They keep the order that queryParameterNames
                // reports.
                val otherParamKeys = tempParamNames.filter { it != "realDeepLink" }

                // 收集所有非realDeepLink参数
                val allOtherParams = mutableListOf<Pair<String, String>>()
                otherParamKeys.forEach { key ->
                    tempUri.getQueryParameters(key).forEach { value ->
                        allOtherParams.add(key to value)
                    }
                }

                // 重建Uri（仅包含基础部分）
                builder = Uri.Builder().apply {
                    scheme(tempUri.scheme)
                    authority(tempUri.authority)
                    path(tempUri.path)
                    fragment(tempUri.fragment)
                }

                // 添加realDeepLink
                builder.appendQueryParameter("realDeepLink", builder1.build().toString())

                // 添加其他所有参数（保持原始顺序）
                allOtherParams.forEach { (key, value) ->
                    builder.appendQueryParameter(key, value)
                }
            } else {
                appendSceneParams(sceneId, jumpIntent, builder)
            }
            replaceDeepLink = builder.build().toString()
        }
        PictorialLog.logInfo(
            tag,
            "[replaceYoli] deepLink:$deeplink realDeepLink:$replaceDeepLink"
        )
        return replaceDeepLink
    }

    fun dismissKeyguardReplace(deeplink: String): String {
        var replaceDeeplink = deeplink
        // Rewrites only when the cached server flag dp_must_dismiss_keyguard equals 1; the default
        // is 0. Otherwise the link is returned as given. When the flag is set, the result is
        // InstantDeeplinkReplacer.cleanLink's output.
        if (ServerConfigManager.instance.getCachedIntConfig("dp_must_dismiss_keyguard", 0) == 1) {
            val dismissDeepLink = InstantDeeplinkReplacer.cleanLink(deeplink, false)
            if (dismissDeepLink != deeplink) {
                replaceDeeplink = dismissDeepLink
            }
        }
        PictorialLog.logDebug(tag, "dismissKeyGuardReplace replaceDeeplink")
        return replaceDeeplink
    }

    // 拼图 app 内页优先使用显式组件打开，找不到时保留隐式跳转
    private fun fixIntentForPictorialAppDeepLink(context: Context, uri: Uri, intent: Intent) {
        val path = uri.path
        if (path != null && "pictorial".equals(uri.scheme, true) &&
            "pictorial.com".equals(uri.host, true) && path.startsWith("/app/")
        ) {
            val component = ComponentName(
                context.packageName,
                "com.cyberia.haokan.lehualock.business.splash.ActivitySplashApp"
            )
            // getActivityInfo throws when the component cannot be resolved. The component is
            // therefore set only after the lookup succeeds, and a failure leaves the intent
            // implicit.
            runCatching {
                context.packageManager.getActivityInfo(component, 0)
                intent.component = component
                PictorialLog.logInfo(
                    tag,
                    "[fixIntentForPictorialAppDeepLink] use explicit component=com.cyberia.haokan.lehualock.business.splash.ActivitySplashApp, uri=$uri"
                )
            }.onFailure {
                PictorialLog.logError(
                    tag,
                    "[fixIntentForPictorialAppDeepLink] target activity not found, keep implicit. uri=$uri, err=${it.message}"
                )
            }
        }
    }

    /**
     * Rewrites the url through replaceYoliDeeplink and wraps the actual start in startDeeplink. It
     * then runs startDeeplink at once when no unlock is needed, or inside
     * SecureUtils.handleSecureMode otherwise. shouldOpenDelay=false skips dispatchDelayOpen.
     * isClickWindow=true forces unlock state 3 and marks the shortcut as successful.
     */
    fun unlockAndJump(
        context: Context,
        linkItem: LinkItem?,
        jumpIntent: JumpIntent?,
        shouldOpenDelay: Boolean = true,
        isClickWindow: Boolean = false
    ) {
        var deepLink = linkItem?.url.orEmpty()
        deepLink = replaceYoliDeeplink(deepLink, jumpIntent)
        PictorialLog.logInfo(
            tag,
            "[unlockAndJump] deepLink: $deepLink, shouldOpenDelay: $shouldOpenDelay, context: ${context.javaClass.simpleName}"
        )
        // A missing jumpIntent or missing delay data counts as not delayed, which always leads to
        // the full-screen branch.
        val isDelayOpen = jumpIntent?.delayOpenData?.isDelayOpen ?: false
        // Only the full-screen failure branch sets this flag. It is read right after a synchronous
        // startDeeplink to suppress onOpenSuccess.
        var openFailed = false
        val startDeeplink: () -> Unit = {
            if (shouldOpenDelay) {
                DelayOpenScheduler.dispatchDelayOpen(jumpIntent)
            }
            PictorialLog.logDebug(
                tag,
                "[unlockAndJump], deepLink: $deepLink, isDelayOpen: $isDelayOpen"
            )
            val canShowFloatingWindow = DelayOpenWindowController.canShowFloatingWindow()
            if (canShowFloatingWindow && isDelayOpen && !isSpecialDpDoNotNeedUnlock(deepLink)) {
                // Floating-window branch: taken only when a floating window can be shown, the open
                // is a delayed one, and the link is not a whitelisted special link. The link is
                // recorded before the start.
                FloatWindowLinkRecorder.record(deepLink)
                PictorialLog.logInfo(
                    tag, "[unlockAndJump],floating window show."
                )
                val uri =
                    Uri.parse(deepLink)
                val dpIntent = Intent(Intent.ACTION_VIEW, uri)
                fixIntentForPictorialAppDeepLink(context, uri, dpIntent)
                dpIntent.putExtra(
                    "start_time",
                    System.currentTimeMillis()
                ) // 传入跳转开始时间
                applyExtraIntentData(dpIntent, jumpIntent)
                // Assigning flags replaces any flags already set. Links that are not open-app
                // links always get NEW_TASK. Open-app links get it only from a non-Activity
                // context, where Android requires NEW_TASK to start an activity.
                if (!DeeplinkJumpAppUtil.isOpenAppLink(deepLink)) {
                    dpIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    PictorialLog.logDebug(tag, "[unlockAndJump] newTask")
                } else {
                    if (context !is Activity) {
                        dpIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        PictorialLog.logDebug(tag, "[unlockAndJump] newTask")
                    }
                }
                // Adds CLEAR_TOP on top of the existing flags when the full URI text contains no
                // "pictorial", including its query.
                addFlagIfNotPictorial(uri, dpIntent)
                val options = Bundle()
                // The floating branch passes windowingMode 100 in the launch options, while the
                // full-screen branch passes 1.
                options.putInt("android.activity.windowingMode", 100)
                startActivityWithOptions(
                    context, jumpIntent, dpIntent, options, linkItem
                )
                // The click stats are reported only after startActivity returns without throwing.
                reportClickTaskStat(jumpIntent, deepLink)
                reportClickTrackingStat(jumpIntent)
                PictorialLog.logInfo(tag, "[unlockAndJump] jump Success, linkUrl: $deepLink intent: $dpIntent")
            } else {
                // Unlike the floating-window branch, start failures here are caught, reported with
                // result code 0, logged and passed to the jump callback as a failure.
                runCatching {  PictorialLog.logInfo(
                    tag, "[unlockAndJump],full screen show."
                )
                // Full-screen branch: the same intent is built as in the floating branch, but with
                // its own flag rules and launch options.
                val uri =
                    Uri.parse(deepLink)
                val dpIntent = Intent(Intent.ACTION_VIEW, uri)
                fixIntentForPictorialAppDeepLink(context, uri, dpIntent)
                dpIntent.putExtra(
                    "start_time",
                    System.currentTimeMillis()
                ) // 传入跳转开始时间
                applyExtraIntentData(dpIntent, jumpIntent)
                // NEW_TASK is set unless DeeplinkJumpAppUtil.isSpecialLink accepts the link for
                // this jumpIntent and context.
                if (!DeeplinkJumpAppUtil.isSpecialLink(deepLink, jumpIntent, context)) {
                    dpIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    PictorialLog.logDebug(tag, "[unlockAndJump] newTask")
                }
                addFlagIfNotPictorial(uri, dpIntent)
                // The start_from_pictorial extra is added only when the light app is visible and
                // its operation is showing.
                if (LightAppUtil.isLightAppVisible() && LightAppUtil.isOperationShowing()) {
                    PictorialLog.logDebug(
                        tag,
                        "[unlockAndJump] addExtra for third small card"
                    )
                    dpIntent.putExtra("start_from_pictorial", true)

                }
                val options = Bundle()
                options.putInt("android.activity.windowingMode", 1)
                startActivityWithOptions(
                    context,
                    jumpIntent,
                    dpIntent,
                    options,
                    linkItem
                )
                reportClickTaskStat(jumpIntent, deepLink)
                reportClickTrackingStat(jumpIntent)
                PictorialLog.logInfo(tag, "[unlockAndJump] jump Success, linkUrl: $deepLink intent: $dpIntent")
                }.onFailure {
                    ModelStatReporter.fireOpenResultStat(
                        0,
                        "${tag} unlockAndJump startDeeplink openType:${linkItem?.type},failed ${it.message}",
                        linkItem,
                        null,
                        imageId = jumpIntent?.basePictorialData?.imageId,
                        groupId = jumpIntent?.basePictorialData?.groupId
                    )
                    PictorialLog.logVerbose(tag, "[unlockAndJump] startDeeplink, error: ${it.message}")
                    openFailed = true
                    jumpIntent?.jumpCallback?.notifyOpenFailed()
                }
            }
        }
        // A link needs an unlock unless it passes isDeepLinkDoNotNeedUnlock, the jumpIntent opts
        // out of secure mode, or it is a whitelisted special link. The RalraRen switch forces an
        // unlock in every case. For example, a bypass link with the switch off gets
        // needUnLock=false and starts immediately.
        val doNotNeedHandleSecureMode = jumpIntent?.doNotNeedHandleSecureMode ?: false
        val isSpecialDp = isSpecialDpDoNotNeedUnlock(deepLink)
        val isDpDoNotNeedUnlock = isDeepLinkDoNotNeedUnlock(deepLink)
        val needUnLock = (!isDpDoNotNeedUnlock && !doNotNeedHandleSecureMode && !isSpecialDp) ||
            RalraRenSwitch.isRalraRenOn()
        // Queues the link with code 4. It runs only from the secure callback below, on cancel or
        // failure.
        val tryOpenDelay = {
            DelayOpenHelper.addToQueue(context, linkItem, jumpIntent, 4)
        }
        if (!needUnLock) {
            // Whitelisted special links report unlock state 2 before starting. Other bypass paths
            // start without this report.
            if (isSpecialDp) {
                ModelStatReporter.fireApkOpenResultStat(
                    linkItem = linkItem, jumpIntent = jumpIntent,
                    unlock_state = 2,
                    iPictorialData = jumpIntent?.basePictorialData
                )
            }
            // startDeeplink runs synchronously here, so openFailed is already set when the success
            // check runs.
            startDeeplink()
            if (!openFailed) {
                jumpIntent?.jumpCallback?.onOpenSuccess()
            }
            return
        }
        // 低版本锁屏且有密码时，先加入延迟打开队列
        val isSecureLockedBelowO = Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 &&
            SecureUtils.isKeyguardSecure2() &&
            SecureUtils.isKeyguardLocked2()
        // On API 25 and lower, with a secure locked keyguard, the link is queued with code 1. The
        // handleSecureMode callback then only clears the saved immediate link and never starts it
        // directly.
        if (isSecureLockedBelowO) {
            DelayOpenHelper.addToQueue(context, linkItem, jumpIntent, 1)
        }
        // The link is saved as the immediate app link before the secure flow begins. Both branches
        // of the callback clear it afterwards.
        DelayOpenScheduler.instance.saveImmediateAppLink(deepLink)
        var unlockType : Int? = null
        // This replaces any earlier delayOpenSecureCallBack on the same jumpIntent.
        jumpIntent?.delayOpenSecureCallBack = object : OnSecureOpenCallback {
            override fun doOpenCancel() {
                tryOpenDelay()
            }

            override fun doOpenFailed() {
                tryOpenDelay()
            }
        }
        // Unlock state is 3 when the window was clicked or the keyguard is not blocking, and 1
        // otherwise. isSucShortcut is true only for window clicks and null otherwise. openType 3
        // skips resolveUnlockOpenState and records case 3.
        val shouldUnlock = if (isClickWindow || !isKeyguardBlocking()) 3 else 1
        val isSucShortcut = if (isClickWindow)true else null
        if (jumpIntent?.openType == 3){
            unlockType = 3
        }else{
            unlockType = ModelStatReporter.resolveUnlockOpenState(shouldUnlock,linkItem, jumpIntent,isSucShortcut)
        }
        // When this callback runs depends on SecureUtils. Above API 25, or when the keyguard is
        // not both secure and locked, it reports the open state, starts the link and clears the
        // saved link.
        SecureUtils.handleSecureMode(context, jumpIntent) {
            if (isSecureLockedBelowO) {
                DelayOpenScheduler.instance.clearImmediateAppInfo()
            } else {
                ModelStatReporter.fireApkOpenResultStat(
                    linkItem = linkItem,
                    jumpIntent = jumpIntent, unlock_state = shouldUnlock,
                    iPictorialData = jumpIntent?.basePictorialData,
                    unlock_state_case = unlockType
                )
                startDeeplink()
                DelayOpenScheduler.instance.clearImmediateAppInfo()
            }
        }
    }

    /**
     * Starts dpIntent with the options bundle. A non-empty click trace id is added to the bundle
     * as launch_source_traceid. startActivityForResult is used only when jumpCode is set and the
     * context is an Activity. The entry animation is applied after the start call returns.
     */
    private fun startActivityWithOptions(
        context: Context,
        intent: JumpIntent?,
        dpIntent: Intent,
        bundle: Bundle,
        linkItem: LinkItem?
    ) {
        intent?.delayOpenData?.clickTraceId?.takeIf { it.isNotEmpty() }?.let {
            bundle.apply {
                putString("launch_source_traceid", it)
            }
        }
        PictorialLog.logInfo(tag, "startActivity bunlde:$bundle")

        //拼图跳转拼图内部页面需要告诉目标界面fromAction
        val isInternalDp = PictorialPathUtils.isInternalPictorialDeepLink(linkItem?.url) &&
            intent?.fromAction == "1"
        if (isInternalDp) {
            // isInternalDp already requires fromAction to be "1", so the extra written here is
            // "1".
            dpIntent.putExtra("fromAction", intent?.fromAction ?: "0")
        }
        if (intent?.jumpCode != null && context is Activity) {
            context.startActivityForResult(dpIntent, intent.jumpCode!!, bundle)
        } else {
            context.startActivity(dpIntent, bundle)
        }
        executeInternalDpAnimation(context, isInternalDp)
    }

    /**
     * Overrides the transition only for internal links started from an Activity. It uses the
     * top-down enter animation with no exit animation.
     */
    fun executeInternalDpAnimation(context: Context, isInternalDp: Boolean) {
        if (context is Activity && isInternalDp) {
            PictorialLog.logDebug(tag, "[executeInternalDpAnimation] ...")
            context.overridePendingTransition(CommonUiR.anim.activity_dp_top_down_enter_anim, 0)
        }
    }

    // 应用商店详情页链接
    fun getMarketDeepLink(pkg: String): String {
        return "market://details?id=$pkg"
    }

    /**
     * 可放行的deeplink
     */
    fun isDeepLinkDoNotNeedUnlock(
        deepLink: String
    ): Boolean {
        // For the app's own scheme, which is compared ignoring case, the host is lowercased. A
        // host in the splash set returns false. A host in the supported set returns true.
        // Otherwise the result is true only when DeepLinkSchemeChecker does not support the link.
        // Any other scheme returns false. The splash set is checked first, so a host in both sets
        // gets false.
        val uri = Uri.parse(deepLink)
        val deepLinkSupport by lazy {
            mutableSetOf(
                BaseApplication.instance.getString(R.string.deep_link_host_atlas),
                BaseApplication.instance.getString(R.string.deep_link_scheme),
            )
        }
        val deepLinkHostInSplash by lazy {
            mutableSetOf(
                BaseApplication.instance.getString(R.string.deep_link_splash_host),
                BaseApplication.instance.getString(R.string.deep_link_main_host),
                "setting",
            )
        }
        return run {
            val deepLinkSchema = BaseApplication.instance.getString(R.string.deep_link_scheme)
            var flag = true
            PictorialLog.logDebug(tag, "uri host is =${uri.host}")
            if (deepLinkSchema.equals(uri.scheme, true) && (deepLinkHostInSplash.contains(
                    uri.host?.lowercase()
                ))
            ) {
                //要发启动统计的解锁落地页
                flag = false
                return@run flag
            } else if (deepLinkSchema.equals(uri.scheme, true) && (deepLinkSupport.contains(
                    uri.host?.lowercase()
                ))
            ) {
                return@run true
            }
            deepLinkSchema.equals(uri.scheme, true) && !DeepLinkSchemeChecker.isSchemeSupported(deepLink)
        }
    }

    fun isWakeUpYoliLink(deeplink: String): Boolean {
        return if (deeplink.startsWith("yoli://")) {
            WakeUpManager.isSupportedUrl(deeplink)
        } else {
            false
        }
    }

    // 是否可以不解锁直接跳转
    fun isUnlockJump(linkItem: LinkItem): Boolean {
        // Decides in this order. The config bypass returns true. The flag
        // dp_must_dismiss_keyguard=1 returns false. Otherwise the whitelist is reloaded and the
        // special-link test decides. A null or empty url returns false.
        linkItem.url?.takeIf { it.isNotEmpty() }?.let {
            val isDpConfigDoNotNeedUnlock = isDeepLinkDoNotNeedUnlock(it)
            PictorialLog.logInfo(tag, "isUnlockJump isDeepLinkDoNotNeedUnlock $isDpConfigDoNotNeedUnlock")
            if (isDpConfigDoNotNeedUnlock) {
                return true
            }
            val isDpMustDismissKeyguard = ServerConfigManager.instance.getCachedIntConfig("dp_must_dismiss_keyguard", 0) == 1
            PictorialLog.logInfo(tag, "isUnlockJump isDpMustDismissKeyguard $isDpMustDismissKeyguard")
            if (isDpMustDismissKeyguard) return false
            // This is one of the places that refills lockOpenAppList. isSpecialDpDoNotNeedUnlock
            // elsewhere reads whatever list was last loaded.
            loadLockOpenAppList()
            return isSpecialDpDoNotNeedUnlock(it)
        }
        return false
    }

    /**
     *  app白名单中，并且版本支持
     */
    fun isSpecialDpDoNotNeedUnlock(deeplink: String): Boolean {
        // 旧版本不需要特殊放行
        if (!VersionController.instance.isFirstDecouplingVersion()) {
            // Before the first decoupling version, no link gets the special bypass.
            return false
        }
        // Every whitelist entry whose deeplink is a prefix of the link is checked with
        // isVersionSupport. The loop does not stop at the first match, so later matches are
        // checked too.
        var isInWhiteList = false //是否在lock白名单里面
        lockOpenAppList.forEach {
            if (deeplink.startsWith(it.deeplink)) {
                if (isVersionSupport(deeplink, it)) {
                    isInWhiteList = true
                }
            }
        }

        PictorialLog.logDebug(
            tag, "isSpecialDpDoNotNeedUnlock lockCanOpenAppList size = ${lockOpenAppList.size}" +
                " isInWhiteList = $isInWhiteList"
        )
        // Both conditions must hold: the link is on the whitelist, and it is an unlock link or a
        // supported wake-up link. For example, a prefix match that is neither gives false.
        return isInWhiteList && (CommonUtils.isUnlockLink(deeplink) || isWakeUpYoliLink(deeplink))
    }

    /**
     * 根据deeplink解析获取到 packagename 判断app 是否已安装 并且版本满足
     */
    fun isVersionSupport(deeplink: String, lockOpenAppData: LockOpenAppData): Boolean {
        // A whitelist versionCode of 0 accepts any installed version without a lookup.
        if (lockOpenAppData.versionCode == 0) {
            return true
        }
        // Only app deep links with an extractable package name are checked. Anything else returns
        // false. The cached PackageInfo is used first. On a cache miss, PackageManager is queried
        // and the result cached. For example, a required version 1 with installed version 5
        // returns true.
        if (AppValidUtil.isAppDeepLink(deeplink)) {
            AppValidUtil.extractPackageName(deeplink)?.let {
                AppInfoCache.getPackageInfo(it)?.let { packageInfo ->
                    return packageInfo.versionCode >= lockOpenAppData.versionCode
                }
                val info = BaseApplication.instance.packageManager.getPackageInfo(it, 0)
                PictorialLog.logInfo(
                    tag,
                    "isVersionSupport packageName= $it versionCode ${info.versionCode} " +
                        "lockOpenAppData versionCode ${lockOpenAppData.versionCode}"
                )
                AppInfoCache.putPackageInfo(it, info)
                if (info.versionCode >= lockOpenAppData.versionCode) {
                    return true
                }
            }
        }
        return false
    }

    //是不是有效的跳转app
    fun isValidAppUrl(linkItem: LinkItem?): Boolean {
        // A null item or null url returns false.
        PictorialLog.logDebug(tag, "[isValidAppUrl] deeplink: ${linkItem?.url}")
        val deeplink = linkItem?.url ?: return false
        //需要排除app内的设置页，启动页，首页 这三个页面
        val uri = Uri.parse(deeplink)
        if ("pictorial".equals(uri.scheme, true) &&
            ("setting".equals(uri.host, true) || "splash".equals(
                uri.host,
                true
            ) || "pictorial.com".equals(uri.host, true))
        ) {
            return false
        }
        if ("pictorial".equals(uri.scheme, true)) {
            return true
        }
        return false

    }


    /**
     * The whitelist used by isSpecialDpDoNotNeedUnlock. It is exposed as a plain field to Java
     * callers and refilled in place by loadLockOpenAppList.
     */
    @JvmField
    val lockOpenAppList = mutableListOf<LockOpenAppData>()

    fun loadLockOpenAppList() {
        if (linkType == LinkType.DEEPLINK) {
            // The list is cleared before parsing. If the JSON fails to parse, the whitelist stays
            // empty until the next load.
            lockOpenAppList.clear()
            // The built-in JSON array is used when the server has no
            // open_app_without_dismiss_keyguard value.
            val openAppWithoutDismissKeyguardJson = UIServerConfig.getConfigValueWithDefault(
                "open_app_without_dismiss_keyguard",
                """[{"deeplink":"yoli://yoli.com","version": ""},{"deeplink":"oaps://gc", "version": ""},{"deeplink":"oaps://theme", "version": ""},{"deeplink":"heytapswan://swan", "version": ""},{"deeplink":"heytapbrowser://iflow/immersiveMix", "version": ""},{"deeplink":"demo://haha", "version": "", "versionCode": 1}]"""
            )
            var list: List<LockOpenAppData> = ArrayList()
            try {
                list = Gson().fromJson(
                    openAppWithoutDismissKeyguardJson,
                    object : TypeToken<List<LockOpenAppData>>() {}.type
                )
            } catch (e: Exception) {
                PictorialLog.logInfo(tag, "getCanLockOpenApp parse json error")
            }
            if (list.isNotEmpty() && linkType == LinkType.DEEPLINK) {
                list.forEach {
                    // Entries with an empty deeplink are dropped, because an empty prefix would
                    // make startsWith match every link.
                    if (it.deeplink.isNotEmpty()) lockOpenAppList.add(it)
                }
            }
        }
    }

    /**
     * A null uri leaves the intent unchanged. The test is a plain substring search over the whole
     * URI string.
     */
    private fun addFlagIfNotPictorial(uri: Uri?, intent: Intent) {
        uri?.let {
            if (!it.toString().contains("pictorial")) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }
    }

    fun openJumpTips(context: Context, linkPair: Pair<LinkType, String>) {
        // Tips are shown only for an Activity context that is not finishing. Any other context
        // returns without effect.
        val activity: Activity = context as? Activity ?: return
        if (activity.isFinishing) return
        activity.findViewById<ViewGroup>(android.R.id.content)?.let {
            JumpTipFragment().apply {
                this.linkPair = linkPair
            }.also { fragment ->
                FragmentManagerUtils.getFragmentManager(context)?.beginTransaction()
                    ?.add(it.id, fragment, "CommonUIConstant.jumptip")
                    ?.commitAllowingStateLoss()
            }
            PictorialLog.logDebug(tag, "openJumpTips JumpTipFragment open.....")
        }
    }


    /**
     * 处理D+三方延迟唤醒
     */
    fun jumpWithDelayOpen(
        context: Context, linkItem: LinkItem?, jumpIntent: JumpIntent?
    ) {
        // The ids are read before the delay data is replaced, so an existing object keeps them. A
        // new DelayOpenData receives null ids. The open is marked as delayed and as not supporting
        // a further delay. A null jumpIntent changes nothing.
        val clickTaskId = jumpIntent?.delayOpenData?.clickTaskId
        val downLoadTaskId = jumpIntent?.delayOpenData?.downLoadTaskId
        jumpIntent?.delayOpenData = (jumpIntent?.delayOpenData ?: DelayOpenData()).apply {
            this.supportOpenDelay = false
            this.isDelayOpen = true
            this.clickTaskId = clickTaskId
            this.downLoadTaskId = downLoadTaskId
        }
        //D+三方延迟唤醒
        jumpIntent?.doNotNeedHandleSecureMode = true
        // doNotNeedHandleSecureMode=true makes needUnLock false unless the RalraRen switch is on.
        // shouldOpenDelay=false skips dispatchDelayOpen.
        return unlockAndJump(context, linkItem, jumpIntent, shouldOpenDelay = false)
    }

    /**
     * A scheduled (delayed) open of a deep link: the same D+ delayed wake-up as jumpWithDelayOpen.
     */
    fun jumpSimple(context: Context, linkItem: LinkItem?, jumpIntent: JumpIntent?) {
        jumpWithDelayOpen(context, linkItem, jumpIntent)
    }

    /**
     * SYROTRO_APP links are deep links into this app itself; they are valid as isValidAppUrl says.
     */
    fun isSyrotroApp(linkItem: LinkItem?): Boolean = isValidAppUrl(linkItem)

    /**
     * Whether the deep link opens without unlocking: the same test as unlockAndJump's needUnLock for
     * a link without doNotNeedHandleSecureMode (children mode always unlocks).
     */
    fun isOpenWithoutUnlock(linkItem: LinkItem): Boolean {
        // Mirrors needUnLock without the secure-mode opt-out. It does not reload the whitelist, so
        // the special-link test uses the current lockOpenAppList.
        val deepLink = linkItem.url ?: return false
        return !RalraRenSwitch.isRalraRenOn() &&
            (isDeepLinkDoNotNeedUnlock(deepLink) || isSpecialDpDoNotNeedUnlock(deepLink))
    }

    /**
     * doJump accepts only this result type, and both createProcessResult and preprocessLink
     * produce it.
     */
    class JumpResult(continueJump: Boolean, linkItem: LinkItem?) :
        BaseJumpCenter.ProcessResult(continueJump, linkItem)

    override fun isValidLink(linkItem: LinkItem?, requestCode: Int?): Boolean {
        /**
         * A null or blank url is invalid. Request code 254 uses isValidAppUrl. Any other code asks
         * AppValidUtil.isAppDeepLink, and an exception counts as invalid.
         */
        return linkItem?.url?.takeIf { it.isNotBlank() }?.let {
            if (requestCode != 254) {
                return@let runCatching {
                    Uri.parse(it) ?: return false
                    AppValidUtil.isAppDeepLink(it)
                }.getOrElse { _ -> false }
            }
            return@let isValidAppUrl(linkItem)
        } ?: false
    }

    override fun createProcessResult(continueJump: Boolean, linkItem: LinkItem?): BaseJumpCenter.ProcessResult {
        return JumpResult(continueJump, linkItem)
    }

    override val linkType: LinkType
        get() = LinkType.DEEPLINK

    override val tag: String
        get() = "DeepLinkCenter"

    override fun preprocessLink(
        context: Context,
        linkItem: LinkItem?,
        jumpIntent: JumpIntent?
    ): BaseJumpCenter.ProcessResult {
        // Always returns a JumpResult. continueJump is cleared whenever this method handles the
        // link itself.
        val result = JumpResult(true, linkItem)
        val originDeepLink = result.linkItem?.url.orEmpty()
        val deepLink = dismissKeyguardReplace(originDeepLink)
        // The dismiss-keyguard rewrite is written back into the item. Every later step, doJump
        // included, sees the rewritten url.
        result.linkItem?.url = deepLink

        //VIP直连协议
        if (deepLink.startsWith("ucvip://vip.heytap.pictorial.com/")) {
            val item = Pair(linkType, deepLink)
            VipDeeplinkUtils.handleDeeplink(context, item)
            jumpIntent?.jumpCallback?.onOpenSuccess()
            result.continueJump = false
            return result
        } else {
           if(VersionController.instance.isFirstDecouplingVersion() && !deepLink.startsWith("heytapbrowser://iflow/immersiveMix")){
               val isUnLockDeeplink = CommonUtils.isUnlockLink(deepLink)
               val isWakeupDeeplink = WakeUpManager.isSupportedUrl(deepLink)
               val needNewUi = JumpUiUtils.isNeedNewUi(jumpIntent?.basePictorialData, jumpIntent)
               // Tips show only for an unlock link that is not a wake-up link and does not need
               // the new UI, with isOpenOtherPageDetail exactly false; a null value does not
               // count. The immersiveMix prefix and old versions skip this check. Showing tips
               // does not stop the jump.
               if(isUnLockDeeplink&&!needNewUi&&jumpIntent?.isOpenOtherPageDetail==false&&!isWakeupDeeplink){
                   openJumpTips(context, Pair(linkType, deepLink))
               }
           }
        }

        // Open-app links are handled by DeeplinkJumpAppUtil and stop the jump. Otherwise, request
        // code 254 gets the same handling and also stops.
        if (DeeplinkJumpAppUtil.isOpenAppLink(deepLink)) {
            DeeplinkJumpAppUtil.handleDeepLink(context, deepLink, jumpIntent)
            result.continueJump = false
        } else {
            if (jumpIntent?.requestCode == 254) {
                DeeplinkJumpAppUtil.handleDeepLink(context, deepLink, jumpIntent)
                result.continueJump = false
            }
        }
        return result
    }

}
