/*
 * Routes a clicked link to its target and reports the click statistics and ad tracking that go
 * with it. Subclasses supply the link type, validation, preprocessing and the actual launch, while
 * jump() fixes the order: it sets the type, checks developer preview and validity, records a
 * keyguard-dismiss message, preprocesses, assigns a click task id, reports it, and then either
 * shows a confirmation dialog or calls doJump directly. The inner YSGUtil handles links that need
 * a verified user and a user-info placeholder filled in before launching. DelayOpenAttempt decides
 * whether an app launch is queued, deferred behind a snackbar, or left to the caller.
 */
package com.heytap.pictorial.utils.jumplink

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import androidx.activity.ComponentActivity
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.ad._pojo.AdTrackBean
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.floatwindow.DelayExtraData
import com.heytap.pictorial.common_ui.stat.ModelStatReporter
import com.heytap.pictorial.common_ui.stat.ScenesUtil
import com.heytap.pictorial.common_ui.utils.CommonUtil
import com.heytap.pictorial.common_ui.utils.DelayOpenHandler
import com.heytap.pictorial.common_ui.utils.DeviceInfoUtils
import com.heytap.pictorial.common_ui.utils.JumpUiUtils
import com.heytap.pictorial.common_ui.utils.KeyguardUtil
import com.heytap.pictorial.common_ui.utils.LinkUrlTypeUtil
import com.heytap.pictorial.common_ui.utils.SecureUtils
import com.heytap.pictorial.core.bean.DismissKeyguardMsg
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.VerifyType
import com.heytap.pictorial.core.stat.ImageDataActionReportManager
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.entity.UrlUserInfo
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.DetailVHAgent
import com.heytap.pictorial.lightapp._api.ILightAppTrackService
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.stats.AdStatHelper
import com.heytap.pictorial.stats.AdStatUtils
import com.heytap.pictorial.stats.DelayOpenFromForStat
import com.heytap.pictorial.stats.TrackUrlBuilder
import com.heytap.pictorial.stats.units.category10001.ClickCallbackUnit
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.ClickTaskReporter
import com.heytap.pictorial.utils.CommentVerifyUtil
import com.heytap.pictorial.utils.FragmentManagerUtils
import com.heytap.pictorial.utils.JsonUtils
import com.heytap.pictorial.utils.PictorialPathUtils
import com.heytap.pictorial.utils.StringUtils2
import com.heytap.pictorial.view.developer.DevelopJumpActivity
import com.heytap.browser.tools.util.PackageUtils
import io.reactivex.Single
import app.bridge2.UnlockCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor
import org.json.JSONObject
import schedulers.MainThreadSchedulers
import java.io.Serializable

abstract class BaseJumpCenter {
    /**
     * Created on first access; only the slide branch of reportClickTrackingStat uses it.
     */
    val imageDataActionReportManager by lazy { ImageDataActionReportManager() }

    /**
     * Resolved through the router on first use, which blocks on ReadyGate.awaitInstance; only
     * scene type 2 of reportClickTrackingStat touches it.
     */
    val lightAppTrackService by lazy { ReadyGate.awaitInstance().build("/lightapp/track_service").navigation() as ILightAppTrackService }

    /**
     * default main page
     */
    val defaultLink: String = "hap://app/onscreen.show/pages/main?v=1"
    /**
     * genRealLink builds its placeholder from this key: the template "$$userInfoKey$" yields the
     * literal text $userInfo$, which is replaced in the link URL.
     */
    val userInfoKey = "userInfo"

    /**
     * jump() stamps this onto the incoming LinkItem, so every later step sees the subclass's type
     * rather than the caller's.
     */
    abstract val linkType: LinkType
    abstract val tag: String
    /**
     * jump() calls this without requestCode, so the default of 0 applies there.
     */
    abstract fun isValidLink(linkItem: LinkItem?, requestCode: Int? = 0): Boolean

    /**
     * Picks the Intent.putExtra overload that matches the runtime type of value; a value that fits
     * none of the branches is logged and dropped rather than thrown.
     */
    private fun putAnyExtra(intent: Intent, key: String, value: Any) {
        when (value) {
            is Parcelable -> intent.putExtra(key, value)
            is Bundle -> intent.putExtra(key, value)
            is Serializable -> intent.putExtra(key, value)
            is Boolean -> intent.putExtra(key, value)
            is Int -> intent.putExtra(key, value)
            is Long -> intent.putExtra(key, value)
            is Char -> intent.putExtra(key, value)
            is Float -> intent.putExtra(key, value)
            is Double -> intent.putExtra(key, value)
            else -> PictorialLog.logError(tag, "[putAny] not identified class type, please add this one if possible, value: ${value.javaClass.simpleName}")
        }
    }

    /**
     * Copies each key/value pair from jumpIntent.extraIntentData onto the intent; pairs whose
     * value is null are skipped, and a null intent or jumpIntent makes this a no-op.
     */
    fun applyExtraIntentData(intent: Intent?, jumpIntent: JumpIntent?) {
        if (intent == null || jumpIntent == null) return
        jumpIntent.extraIntentData?.forEach {
            it.second?.let { value -> putAnyExtra(intent, it.first, value) }
        }
    }

    /**
     * Runs after preprocessLink in jump(), so the preprocessing step does not see the generated
     * id, but ClickTaskReporter does; an existing download task id alone is enough to suppress
     * generation.
     */
    private fun ensureClickTaskId(jumpIntent: JumpIntent?) {
        val delayOpenData = jumpIntent?.delayOpenData ?: return
        //如果没有clickTaskId 或 downLoadTaskId，则自己生成 clickTaskId
        if (delayOpenData.clickTaskId == null && delayOpenData.downLoadTaskId == null) {
            delayOpenData.clickTaskId = ClickSceneSeq.createSequenceId()
        }
    }

    /**
     * Entry point for every link type; failures are reported through fireOpenResultStat3 with
     * result 0 and, for invalid links, through jumpCallback.onJumpFailed.
     */
    fun jump(context: Context, linkItem: LinkItem?, jumpIntent: JumpIntent?) {
        // Must happen before isValidLink and setDismissKeyguardMessage, which both read
        // linkItem.type.
        linkItem?.type = this.linkType
        // In developer preview mode the link is only shown in DevelopJumpActivity and nothing is
        // validated, reported or launched.
        if (isDevelopMode(jumpIntent)) {
            startDevelopJumpActivity(context, linkItem)
            return
        }

        if (!isValidLink(linkItem)) {
            val isSuccess = "$tag jump openType:${linkItem?.type}" + ",isValidLink is false"
            ModelStatReporter.fireOpenResultStat3(0, isSuccess, linkItem, null, jumpIntent?.basePictorialData?.imageId, jumpIntent?.basePictorialData?.groupId)
            PictorialLog.logError(tag, "[jump] linkInvalid, linkItem: $linkItem")
            jumpIntent?.jumpCallback?.onJumpFailed()
            return
        }
        // Done before preprocessLink so subclasses can read jumpIntent.dismissKeyguardMsg during
        // preprocessing and launch.
        setDismissKeyguardMessage(context, linkItem, jumpIntent)

        val processResult = this.preprocessLink(context, linkItem, jumpIntent)
        ensureClickTaskId(jumpIntent)
        ClickTaskReporter.reportToClickTask(processResult.linkItem, jumpIntent)

        // When continueJump is false the subclass has already handled or refused the link; only a
        // result stat is fired here, with no callback.
        if (processResult.continueJump) {
            // The confirmation dialog applies only to app-type links under the new UI with the
            // switch off, and never to the app's own internal deep links.
            if (needsPreprocess(linkItem, jumpIntent)
                && !PictorialPathUtils.isInternalPictorialDeepLink(linkItem?.url)
            ) {

                val fragmentManager = FragmentManagerUtils.getFragmentManager(context)

                // When the detail fragment with this tag is already attached, the jump is dropped
                // silently: no dialog, no doJump and no callback.
                if (fragmentManager?.findFragmentByTag("other_page_detail_fragment") != null) {
                    PictorialLog.logInfo(tag, "jump otherPageFragment is not null")
                    return
                }
                // doJump runs only from the dialog's lambda, so declining the dialog means no
                // launch.
                showOpenLinkDialog(context, linkItem, jumpIntent) {
                    doJump(context, processResult, jumpIntent)
                }
                return
            }

            doJump(context, processResult, jumpIntent)
        } else {
            val isSuccess = "$tag jump openType:${linkItem?.type}" + ",continueJump is false"
            ModelStatReporter.fireOpenResultStat3(0, isSuccess, linkItem, null, jumpIntent?.basePictorialData?.imageId, jumpIntent?.basePictorialData?.groupId)
        }
    }

    abstract fun doJump(context: Context, processResult: ProcessResult, jumpIntent: JumpIntent?)

    /**
     * Identity checks on enum constants; these five types are the ones treated as launching
     * another app.
     */
    private fun isAppLinkType(type: LinkType?) = (type === LinkType.PACKAGE_NAME
            || type === LinkType.DEEPLINK || type === LinkType.QUICK_APP ||
            type === LinkType.WECHAT || type === LinkType.WECHAT_NATIVE)

    private fun showOpenLinkDialog(
        context: Context,
        linkItem: LinkItem?,
        jumpIntent: JumpIntent?,
        startJumpPage: () -> Unit
    ) {
        OpenLinkDialogUtil.showOpenLinkDialog(context, linkItem, jumpIntent, startJumpPage)
    }

    /**
     * Attaches an unlock-then-open message only when the keyguard is blocking, the link is an app
     * type and linkItem is non-null; a null app name becomes an empty string.
     */
    private fun setDismissKeyguardMessage(
        context: Context,
        linkItem: LinkItem?,
        jumpIntent: JumpIntent?
    ) {
        if (isKeyguardNotBlocking().not() && isAppLinkType(linkItem?.type) && linkItem != null) {
            val appName = LinkUrlTypeUtil.getAppName(context, linkType, linkItem.url ?: "")
            PictorialLog.logDebug(tag, "set dismissKeyguardMsg $appName")
            val dismissMessage =
                DismissKeyguardMsg(DismissKeyguardMsg.TYPE_UNLOCK_OPEN, appName ?: "")

            // Inside run the receiver is the DismissKeyguardMsg, so linkType here is its Int
            // property, set to the ordinal of the item's type, not the center's own linkType.
            dismissMessage.run {
                linkType = linkItem.type.ordinal
                linkUrl = linkItem.url
            }
            jumpIntent?.dismissKeyguardMsg = dismissMessage
        }
    }

    /**
     * continueJump is mutable so preprocessing can flip it; linkItem may be a rewritten link that
     * is reported and launched instead of the original.
     */
    abstract class ProcessResult(var continueJump: Boolean, val linkItem: LinkItem?)

    /**
     * Lets code outside preprocessLink, such as the YSGUtil success path, build a result of the
     * subclass's concrete type before calling doJump.
     */
    abstract fun createProcessResult(continueJump: Boolean, linkItem: LinkItem?): ProcessResult

    // 锁屏、安全锁与设备锁任一未生效时返回 true
    private fun isKeyguardNotBlocking(): Boolean {
        PictorialLog.logDebug(
            tag, "isKeyguardLocked=" + KeyguardUtil.isKeyguardLocked3()
                    + ", isKeyguardSecure=" + KeyguardUtil.isKeyguardSecure3()
                    + ", isDeviceLocked=" + SecureUtils.isDeviceLocked2()
        )
        // With all three checks true, for example locked, secure and device-locked, this returns
        // false and the keyguard is treated as blocking.
        return !KeyguardUtil.isKeyguardLocked3() || !KeyguardUtil.isKeyguardSecure3()
                || !SecureUtils.isDeviceLocked2()
    }

    /** True while the lock screen, its security lock and the device lock all hold. */
    protected fun isKeyguardBlocking(): Boolean = !isKeyguardNotBlocking()

    /** Whether the jump starts behind the lock screen: the keyguard is blocking. */
    protected fun isFromLockScreen(): Boolean = isKeyguardBlocking()

    /**
     * True when the preview flag in CommonMMKV is on, unless this jump is itself a preview URL,
     * which keeps DevelopJumpActivity's own jumps from looping back to it.
     */
    private fun isDevelopMode(jumpIntent: JumpIntent?): Boolean {
        return CommonMMKV.isJumpPreview && jumpIntent?.isPreViewUrl != true
    }

    private fun startDevelopJumpActivity(context: Context, linkItem: LinkItem?) {
        val intent = Intent(context, DevelopJumpActivity::class.java).apply {
            // linkItem is put through the Parcelable or Serializable overload chosen at compile
            // time; DevelopJumpActivity reads it back under the key "linkItem".
            putExtra("linkItem", linkItem)
        }
        context.startActivity(intent)
    }

    abstract fun preprocessLink(
        context: Context,
        linkItem: LinkItem?,
        jumpIntent: JumpIntent?
    ): ProcessResult

    /**
     * Decides whether jump() must route through the confirmation dialog: app-type link, new UI
     * required, and the RalraRen switch off.
     */
    private fun needsPreprocess(linkItem: LinkItem?, jumpIntent: JumpIntent?): Boolean {
        val newUi = JumpUiUtils.isNeedNewUi(jumpIntent?.basePictorialData, jumpIntent)
        return isAppLinkType(linkItem?.type) && newUi && !RalraRenSwitch.isRalraRenOn()
    }

    /**
     * Fires a ClickCallbackUnit stat carrying the click and download task ids, token result, URL
     * and scene id; exceptions are caught and logged, never rethrown.
     */
    fun reportClickTaskStat(jumpIntent: JumpIntent?, url: String?) {
        val clickTaskId = jumpIntent?.delayOpenData?.clickTaskId
        val downLoadTaskId = jumpIntent?.delayOpenData?.downLoadTaskId
        val hasDynamicToken = jumpIntent?.hasDynamicToken
        val sceneId = jumpIntent?.sceneid
        PictorialLog.logDebug(
            tag,
            "openStatClickTaskId clickTaskId $clickTaskId downLoadTaskId $downLoadTaskId hasDynamicToken $hasDynamicToken sceneId $sceneId"
        )
        // On the main thread the stat is built and fired on the IO dispatcher through a Single; on
        // any other thread the identical body runs inline.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                runCatching {
                    // The unit is created through its primary constructor by reflection; if that
                    // call throws, runCatching catches it and the stat is skipped.
                    val statUnit = ClickCallbackUnit::class.primaryConstructor?.call()
                    statUnit?.initStatIdAndCategory()
                    statUnit?.apply {
                        // Empty or null ids are left unset rather than written as empty strings.
                        if (clickTaskId.isNullOrEmpty().not()) {
                            this.click_task_id = clickTaskId
                        }
                        if (downLoadTaskId.isNullOrEmpty().not()) {
                            this.download_task_id = downLoadTaskId
                        }
                        // token_result is 1 only when hasDynamicToken is explicitly false, which
                        // also sets the reason; true or null both give 0.
                        if (hasDynamicToken != null) {
                            this.token_result = if (!hasDynamicToken) 1 else 0
                            if (!hasDynamicToken) {
                                this.reason = "Token拼接失败"
                            }
                        } else {
                            this.token_result = 0
                        }
                        this.jump_url = url
                        this.sceneid = sceneId
                    }
                    statUnit?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }.subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            // Same body as the main-thread branch, run directly on the current thread.
            runCatching {
                val statUnit = ClickCallbackUnit::class.primaryConstructor?.call()
                statUnit?.initStatIdAndCategory()
                statUnit?.apply {
                    if (clickTaskId.isNullOrEmpty().not()) {
                        this.click_task_id = clickTaskId
                    }
                    if (downLoadTaskId.isNullOrEmpty().not()) {
                        this.download_task_id = downLoadTaskId
                    }
                    if (hasDynamicToken != null) {
                        this.token_result = if (!hasDynamicToken) 1 else 0
                        if (!hasDynamicToken) {
                            this.reason = "Token拼接失败"
                        }
                    } else {
                        this.token_result = 0
                    }
                    this.jump_url = url
                    this.sceneid = sceneId
                }
                statUnit?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }


    /**
     * Reports ad or content click monitoring, chosen by reportClickTrackingSceneType; nothing is
     * sent unless reportClickTracking is true and basePictorialData is present, and a type other
     * than 1 to 4 sends nothing.
     */
    fun reportClickTrackingStat(jumpIntent: JumpIntent?) {
        PictorialLog.logDebug(
            tag,
            "[openStatClickTracking] reportClickTracking:${jumpIntent?.delayOpenData?.reportClickTracking == true}, type:${jumpIntent?.delayOpenData?.reportClickTrackingSceneType}"
        )

        // The smart cast on jumpIntent holds after this check, so later jumpIntent accesses need
        // no safe call, while delayOpenData is still read with ?. each time.
        if (jumpIntent?.delayOpenData?.reportClickTracking == true && jumpIntent.basePictorialData != null) {
            val baseImageInfo = jumpIntent.basePictorialData!!
            val clickType = jumpIntent.delayOpenData?.clickType
            val clickTypeStat: String? = jumpIntent.delayOpenData?.clickTypeForStat
            val clickScene = jumpIntent.delayOpenData?.clickScene
            // A missing trace id is sent as an empty string rather than omitted.
            val clickTrackId = jumpIntent.delayOpenData?.clickTraceId ?: ""
            val reportClickTrackingSceneType = jumpIntent.delayOpenData?.reportClickTrackingSceneType

            when (reportClickTrackingSceneType) {
                // Needs the time-span check to pass and clickType, clickTypeForStat and clickScene
                // all to be non-null; the existing click task id is reused in the sequence, or a
                // new one is created.
                4 -> {
                    if (AdStatUtils.nullToTrue(
                            AdStatHelper.isTimeUpdated(
                                AdStatHelper.getClickSpan(),
                                baseImageInfo
                            )
                        )
                        && clickType != null
                        && clickTypeStat != null
                        && clickScene != null
                    ) {
                        val clickTaskId = jumpIntent.delayOpenData?.clickTaskId
                        val clickSceneSeq = ClickSceneSeq(
                            clickScene,
                            clickTaskId ?: ClickSceneSeq.createSequenceId()
                        )
                        DetailVHAgent.reportClickTracking(
                            baseImageInfo,
                            clickTypeStat,
                            this.linkType,
                            clickType,
                            clickSceneSeq
                        )
                    }
                }
                1 -> {
                    // 品牌广告与效果广告分别上报点击监测链接
                    if (!AdStatUtils.nullToTrue(AdStatHelper.updateTime(AdStatHelper.getClickSpan(), baseImageInfo))
                        || CommonUtil.logAndCheckReportSkip(baseImageInfo, 2, "ad_download")
                    ) {
                        return
                    }
                    // An ad that is neither a brand ad nor a performance ad falls through both
                    // branches and reports nothing.
                    if (baseImageInfo.isBrandAd) {
                        val url = baseImageInfo.clickUrls
                        if (url.isNullOrEmpty()) {
                            PictorialLog.logError(tag, "[openStatClickTracking] clickUrl is wrong, url: ${url?.size}")
                        } else {
                            // One monitor request per click URL; for two clickUrls, two
                            // AdTrackBeans are built with the same tracking data (type 2) and the
                            // same trace id.
                            for (item in url) {
                                val adTrackParams = TrackUrlBuilder.AdTrackParams(
                                    "4", "3",
                                    mixIndex = baseImageInfo.group?.jsonData?.mixSortInfo?.mixIndex,
                                    listPos = baseImageInfo.group?.jsonData?.mixSortInfo?.listPos,
                                    clickTraceId = clickTrackId
                                )
                                val clickReportFormat = TrackUrlBuilder.buildClickUrl(item, adTrackParams)
                                val adTrackBean = AdTrackBean.formatFromTrackingAdDTO(
                                    TrackUrlBuilder.findTrackingData(baseImageInfo, 2),
                                    clickReportFormat,
                                    false
                                )
                                (ReadyGate.awaitInstance().build("/ad/track").navigation() as IAdTrackReportManager)
                                    .asyncReportAdDownStartClickMonitor(adTrackBean)
                            }
                        }
                    } else if (baseImageInfo.isPerformanceAd()) {
                        val trackingDataList = baseImageInfo.trackingDataList
                        if (trackingDataList.isNullOrEmpty()) {
                            PictorialLog.logError(tag, "[openStatClickTracking] trackingDataList is wrong, url: ${trackingDataList?.size}")
                        } else {
                            // Only the first tracking entry with type 2 is used; its URLs each
                            // produce a request, and a missing entry or null url list sends
                            // nothing.
                            val trackingAdDTO = trackingDataList.firstOrNull { it.type == 2 }
                            trackingAdDTO?.urls?.let {
                                for (item in it) {
                                    val adTrackParams = TrackUrlBuilder.AdTrackParams(
                                        "4", "3",
                                        mixIndex = baseImageInfo.group?.jsonData?.mixSortInfo?.mixIndex,
                                        listPos = baseImageInfo.group?.jsonData?.mixSortInfo?.listPos,
                                        clickTraceId = clickTrackId
                                    )
                                    val clickReportFormat = TrackUrlBuilder.buildClickUrl(item, adTrackParams)
                                    val adTrackBean = AdTrackBean.formatFromTrackingAdDTO(
                                        trackingAdDTO,
                                        clickReportFormat,
                                        true
                                    )
                                    (ReadyGate.awaitInstance().build("/ad/track").navigation() as IAdTrackReportManager)
                                        .asyncReportAdDownStartClickMonitor(adTrackBean)
                                }
                            }
                        }
                    }
                }
                2 -> {
                    // 轻应用点击监测上报
                    clickScene?.let {
                        if (AdStatUtils.nullToTrue(AdStatHelper.updateTime(AdStatHelper.getClickSpan(), baseImageInfo))) {

                            val sceneId = ScenesUtil.getSceneId(
                                baseImageInfo,
                                jumpIntent.sceneid?.toInt() ?: 0
                            )
                            // An empty JSONObject is passed as the extra payload.
                            lightAppTrackService.reportClickTracking(baseImageInfo, JSONObject(), sceneId)
                        }
                    }
                }
                3 -> {
                    // 上报滑动点击及图片滑动数据
                    if (AdStatUtils.nullToTrue(
                            AdStatHelper.isTimeUpdated(
                                AdStatHelper.getClickSpan(),
                                baseImageInfo
                            )
                        )
                    ) {
                        // Both slide reports get freshly generated sequence ids; the click task id
                        // from delayOpenData is not reused in this branch.
                        val sequenceId = ClickSceneSeq.createSequenceId()
                        val clickSceneSeq = ClickSceneSeq(19, sequenceId)

                        // With no clickType recorded, the click is reported as "title".
                        val slideDetailType = jumpIntent.delayOpenData?.clickType ?: "title"
                        DetailVHAgent.reportClickTracking(
                            baseImageInfo,
                            "slide",
                            this.linkType,
                            slideDetailType,
                            clickSceneSeq
                        )
                        val seq = ClickSceneSeq(46, ClickSceneSeq.createSequenceId())
                        // The image slide data is sent only when picImageActionInfo is present;
                        // the slide click report above is sent regardless.
                        jumpIntent.delayOpenData?.picImageActionInfo?.let {
                            PictorialLog.logDebug(
                                tag,
                                "[openStatClickTracking] startReportImageSlideTrackingData"
                            )
                            imageDataActionReportManager.reportSlideTracking(it, seq)
                        }
                    }
                }
            }
        }
    }

    /**
     * Inner class so it can use the center's tag, linkType, createProcessResult and doJump.
     */
    inner class YSGUtil {
        /**
         * When case 200 is already verified the link is filled and launched at once; otherwise
         * verification runs against an activity, and the launch happens only from its success
         * callback.
         */
        fun jumpForYiShuGuan(
            context: Context,
            linkUrl: String,
            jumpIntent: JumpIntent?
        ) {
            PictorialLog.logInfo(tag, "[jumpForYiShuGuan] linkUrl: $linkUrl")
            val jumpCallback = jumpIntent?.jumpCallback
            if (VerifyUtil.isVerified(200)) {
                getYiShuGuanReplacedLinkAndJump(context, linkUrl, jumpIntent)

            } else {
                val utils = CommentVerifyUtil()
                PictorialLog.logInfo(
                    tag,
                    "[jumpForYiShuGuan] openAppLink verify login...."
                )
                var activity: ComponentActivity? = null
                // When the share grid is on top, verification is hosted by the slide activity
                // instead of the calling context.
                activity = if (PictorialActivityManager.getInstance().isShareGridTop) {
                    PictorialActivityManager.getInstance().findSlideActivity() as ComponentActivity?
                } else {
                    context as ComponentActivity?
                }

                // With no activity available, no verification starts and neither a jump nor a
                // failure callback happens.
                if (null != activity) {
                    val verifyType = VerifyType()
                    verifyType.caseType = 200
                    utils.verifyWithActivity(activity, verifyType, object : UnlockCallback {
                        override fun onStartedUnlock() {}
                        // On failure the caller is notified, the verifier's resources are released
                        // and a failed-open stat is fired with a QUICK_APP item that has no URL.
                        override fun onFailed(state: Int) {
                            jumpCallback?.onJumpFailed()
                            utils.releaseResources()
                            val isSuccess = "$tag jumpForYiShuGuan verify failed $state"
                            ModelStatReporter.fireOpenResultStat3(0, isSuccess, LinkItem(LinkType.QUICK_APP, null), null, jumpIntent?.basePictorialData?.imageId, jumpIntent?.basePictorialData?.groupId)
                        }

                        // Launches first, then releases the verifier.
                        override fun onSucceeded() {
                            getYiShuGuanReplacedLinkAndJump(context, linkUrl, jumpIntent)
                            utils.releaseResources()
                        }
                    })
                }
            }
        }

        @SuppressLint("CheckResult")
        private fun getYiShuGuanReplacedLinkAndJump(
            context: Context,
            linkUrl: String,
            jumpIntent: JumpIntent?
        ) {
            // The filled-in URL becomes a new LinkItem of this center's type and goes straight to
            // doJump with continueJump true, skipping jump()'s validation, dialog and click-task
            // reporting.
            val onSuccess: (String) -> Unit = {
                PictorialLog.logInfo(tag, "[getYiShuGuanRReplacedLinkAndJump]  linkReplaced: $it")
                val linkItem = LinkItem(linkType, it)
                val processedResult = createProcessResult(true, linkItem)
                doJump(context, processedResult, jumpIntent)
            }

            // Any exception from genRealLink lands here: a failed-open stat, onJumpFailed and a
            // verbose log.
            val onError: (Throwable) -> Unit = {
                val isSuccess = "$tag getYiShuGuanReplacedLinkAndJump failed ${it.message}"
                ModelStatReporter.fireOpenResultStat3(
                    0,
                    isSuccess,
                    LinkItem(LinkType.QUICK_APP, null),
                    null
                    , jumpIntent?.basePictorialData?.imageId, jumpIntent?.basePictorialData?.groupId
                )
                jumpIntent?.jumpCallback?.onJumpFailed()
                PictorialLog.logVerbose(tag, "[getYiShuGuanRReplacedLinkAndJump] error = ${it.message}")

            }

            // genRealLink runs on the IO dispatcher, since it resolves the login service and
            // serializes user data, and the result is delivered on the main thread where doJump
            // runs.
            Single.fromCallable {
                genRealLink(linkUrl)
            }.subscribeOn(Dispatchers.IO.asScheduler())
                .observeOn(MainThreadSchedulers.getScheduler())
                .subscribe(onSuccess, onError)
        }

        /**
         * Fills a UrlUserInfo from the logged-in user and device, serializes it to JSON, and
         * substitutes it for every $userInfo$ in linkUrl; for "…?u=$userInfo$" the tail becomes
         * whatever StringUtils2.lookupString returns for that JSON.
         */
        private fun genRealLink(linkUrl: String): String {
            val userInfo = UrlUserInfo()

            (ReadyGate.awaitInstance().build("/login/service").navigation() as ILoginService)
                .getUserInfoImmediately()?.let { loginUser ->
                    val app = BaseApplication.getInstance()
                    // Runs only when a user is returned; otherwise the default UrlUserInfo is
                    // serialized as is.
                    userInfo.run {
                        app_version = PackageUtils.getVersionName(app)
                        id = loginUser.uid
                        username = loginUser.nickname
                        avatar = loginUser.avatar
                        imei = DeviceInfoUtils.getImei_flag(app)
                        vaid = DeviceInfoUtils.getVaid(app)
                        buuid = loginUser.buuid.toString()
                        versionCode = VersionUtil.getVersionCode(app).toString()
                        s = loginUser.session
                    }
                }
            val jsonUserInfo = JsonUtils.objectToJson(userInfo)
            PictorialLog.logInfo(tag, "genRealLink json built")
            // If lookupString returns null, the placeholder is removed by replacing it with an
            // empty string.
            return linkUrl.replace("$$userInfoKey$", StringUtils2.lookupString(jsonUserInfo) ?: "")
        }
    }

    /**
     * Inner class so it can use the center's tag and linkType when naming the app in the snackbar.
     */
    inner class DelayOpenAttempt {
        /**
         * Returns true when this method has taken over the open, either queued or deferred behind
         * a snackbar, and false when the caller should open the link now; continueOpenCallback is
         * handed to the snackbar only.
         */
        fun tryOpenDelay(
            context: Context,
            linkItem: LinkItem?,
            jumpIntent: JumpIntent?,
            delayExtraData: DelayExtraData? = null,
            continueOpenCallback: () -> Unit,
        ): Boolean {

            // Refreshes DelayOpenHandler's state and may show app-store tips before the flags
            // below are read, so those flags reflect this link.
            DelayOpenHandler.updateDelayOpenState(linkItem, jumpIntent, isUnlockFailed = false)
            DelayOpenHandler.showAppStoreDownloadTips(context, linkItem, jumpIntent)
            val shouldOpenDelay = DelayOpenHandler.getIsDelayOpenNeeded().get()
            PictorialLog.logDebug(tag, "[tryOpenDelay] forceOpenDelay: $shouldOpenDelay")
            // Queued opens count as a success for the caller straight away, before the queued open
            // actually runs.
            return if (shouldOpenDelay) {
                jumpIntent?.jumpCallback?.onJumpSuccess()
                DelayOpenHandler.addToDelayOpenQueue(
                    jumpIntent?.basePictorialData,
                    linkItem,
                    context,
                    true,
                    1,
                    jumpIntent,
                    delayExtraData
                )
                true
            } else {
                // Despite the reused name, this local reads isOriginalOpenAllowed, not the
                // delay-needed flag.
                val shouldOpenDelay = DelayOpenHandler.isOriginalOpenAllowed.get()
                PictorialLog.logInfo(tag,"[tryOpenDelay],app shouldOpenDelay = $shouldOpenDelay")
                if (shouldOpenDelay) {
                    val appName = LinkUrlTypeUtil.getAppName(context, linkType, linkItem?.url ?: "")
                    PictorialLog.logInfo(tag, "[tryOpenDelay],app name =$appName")
                    // 优先使用自定义的 snackbar 文案
                    val delaySnackBarContent = jumpIntent?.delayOpenData?.delaySnackBarContentString
                    val defaultSnackBarContent = buildSnackBarContent(context, appName)
                    // detailCase is derived from the current source before that source is
                    // overwritten on the next line: the title box gives 5 and the bottom bar gives
                    // 3, and any other source leaves it unchanged.
                    if (jumpIntent?.delayOpenData?.delayOpenFromForStat == DelayOpenFromForStat.DELAY_OPEN_FROM_TITLE_BOX) {
                        jumpIntent?.delayOpenData?.detailCase = 5
                    } else if (jumpIntent?.delayOpenData?.delayOpenFromForStat == DelayOpenFromForStat.DELAY_OPEN_FROM_BOTTOM_BAR) {
                        jumpIntent?.delayOpenData?.detailCase = 3
                    }
                    jumpIntent?.delayOpenData?.delayOpenFromForStat = DelayOpenFromForStat.DELAY_OPEN_FROM_SNACK_BAR
                    DelayOpenHandler.showDelaySnackBar(
                        delaySnackBarContent ?: defaultSnackBarContent,
                        context,
                        linkItem,
                        jumpIntent?.basePictorialData,
                        jumpIntent,
                        continueOpenCallback
                    )
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * Uses the app-name template when a name is known, for example inserting the name returned by
     * getAppName, and the generic text when appName is null.
     */
    private fun buildSnackBarContent(context: Context, appName: String?): String {
        return if (null != appName) {
            context.getString(R.string.delay_open_snack_bar_content, appName)
        } else {
            context.getString(R.string.delay_open_snack_bar_content_text)
        }
    }
}
