/*
 * Replays app launches that were queued while the device was locked. startDelayOpen reads the
 * stored LockStartEntity records from LockStartMMKV on the main thread, sends each one through
 * startDelayedEntity to JumpLinkApiUtil.jumpSimple, and then clears the store. It takes one of
 * three paths: floating-window mode, an immediate loop, or a loop paced at 300 ms by an
 * Observable. The private canSchedule flag makes a call that arrives during a replay return
 * without effect. Each entity is merged into the shared JumpIntent, whose callback reports success
 * or passes failure to onDelayOpenFailed. A separate pair of fields remembers one immediate app
 * link and package for isSameImmediateApp.
 */
package com.heytap.pictorial.common_ui.utils

import android.annotation.SuppressLint
import android.os.Looper
import android.text.TextUtils

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.floatwindow.DelayOpenWindowController
import com.heytap.pictorial.common_ui.stat.ModelStatReporter
import com.heytap.pictorial.core.bean.LightAppExtraData
import com.heytap.pictorial.core.bean.LockStartEntity
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10003.AdDownloadOpenUnit
import com.heytap.pictorial.utils.PackageUtils

import schedulers.MainThreadSchedulers

import app.config3.MainHandler

import io.reactivex.Observable
import io.reactivex.Single

import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

import kotlin.reflect.full.primaryConstructor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

object DelayOpenScheduler {

    /**
     * Exposes the object itself as a static field, so Java callers can write
     * DelayOpenScheduler.instance.
     */
    @JvmField
    val instance: DelayOpenScheduler = this

    /**
     * Set by saveImmediateAppPkg, compared in isSameImmediateApp and reset to null by
     * clearImmediateAppInfo.
     */
    var immediateAppPkg: String? = null

    /**
     * Set by saveImmediateAppLink; compared both as a string and by the package that PackageUtils
     * derives from it.
     */
    var immediateAppLink: String? = null

    /**
     * Set false while a batch is replayed and back to true at the end of each path, in doFinally,
     * or in onDelayOpenFailed; a call that finds it false does nothing.
     */
    private var canSchedule = true

    /**
     * 立即唤端操作
     *
     * @param jumpIntent 跳转intent
     * @param needInterval 是否需要间隔自动唤端
     * @param userPresent 监听userPress的广播
     */
    @JvmStatic
    @SuppressLint("CheckResult")
    fun startDelayOpen(
        jumpIntent: JumpIntent?, needInterval: Boolean = false, userPresent: Boolean = false
    ) {
        // Returns before the store is read, so queued entities stay stored for a later call.
        if (!EnterDesktopUtilUI.canStartDelayOpen(userPresent)) {
            PictorialLog.logInfo("DelayOpenScheduler", "[startScheduleDelay],can't delay open.")
            return
        }
        PictorialLog.logInfo("DelayOpenScheduler", "[scheduleDelay] jumpIntent: $jumpIntent")
        // Holds the last entity handed to startDelayedEntity, so a failure can report the entity
        // it hit; it stays null if the failure comes before any entity.
        var currentEntity: LockStartEntity? = null
        // Any exception that reaches runCatching is reported through onDelayOpenFailed, which also
        // sets canSchedule back to true.
        runCatching {
            MainHandler.runOnMainThread {
                // Guard against a second replay while one is running, including the paced path
                // whose timer outlives this block.
                if (!canSchedule) {
                    return@runOnMainThread
                }
                canSchedule = false
                // In floating-window mode every stored entity is opened at once in stored order,
                // then the store is cleared and the window dismissed.
                if (DelayOpenWindowController.canShowFloatingWindow()) {
                    // 支持浮窗，则将锁屏打开，浮窗关闭，转到正常打开逻辑
                    LockStartMMKV.readLockStartEntities()?.forEach {
                        currentEntity = it
                        startAppWithFloatWindow(it, jumpIntent)
                    }
                    // Clearing comes after the loop, so the store is emptied only once every
                    // entity has been started.
                    LockStartMMKV.clearEntities()
                    DelayOpenWindowController.dismissWindow()
                    canSchedule = true
                    return@runOnMainThread
                } else if (VersionUtil.isAboveAndroid10() || !needInterval) {
                    // 非浮窗，android10及以上版本或无需间隔时直接依次打开
                    PictorialLog.logInfo("DelayOpenScheduler", "[scheduleDelay],execute new android version logic.")
                    canSchedule = false
                    // Same immediate loop as the window path, without dismissing a window; a null
                    // list skips the loop and the store is still cleared.
                    LockStartMMKV.readLockStartEntities()?.forEach {
                        currentEntity = it
                        startDelayedEntity(it, jumpIntent)
                    }
                    LockStartMMKV.clearEntities()
                    canSchedule = true
                    return@runOnMainThread
                }
                PictorialLog.logInfo("DelayOpenScheduler", "[scheduleDelay],execute old android version logic.")
                // 非浮窗，android10以前版本拉起, 带间隔打开
                val entities = LockStartMMKV.readLockStartEntities()
                // Nothing to pace, so the flag is released at once and no timer is started.
                if (entities.isNullOrEmpty()) {
                    canSchedule = true
                    return@runOnMainThread
                }
                canSchedule = false
                // Emits the indices 0 to n-1, the first at once and then every 300 ms; with 3
                // entities the opens fire at 0, 300 and 600 ms. The subscription is not kept,
                // which is why CheckResult is suppressed.
                Observable.intervalRange(
                    0L,
                    entities.size.toLong(),
                    0L,
                    300L,
                    TimeUnit.MILLISECONDS
                )
                    .map { entities[it.toInt()] }
                    .subscribeOn(MainThreadSchedulers.scheduler)
                    .observeOn(MainThreadSchedulers.scheduler)
                    .doFinally {
                        // doFinally runs after completion, error or disposal, so the flag is
                        // released however the sequence ends.
                        canSchedule = true
                        PictorialLog.logInfo("DelayOpenScheduler", "[doDelayOpenSchedule] doFinally!")
                    }
                    .subscribe({
                        currentEntity = it
                        startDelayedEntity(it, jumpIntent)
                    }, {
                        canSchedule = true
                        // On error the store is not cleared, so the entities remain queued,
                        // including those already opened.
                        onDelayOpenFailed(currentEntity, it.message)
                    }, {
                        PictorialLog.logDebug("DelayOpenScheduler", "scheduleDelay Complete!")
                        canSchedule = true
                        // The store is cleared only after every index has been emitted.
                        LockStartMMKV.clearEntities()
                    })
            }
        }.onFailure {
            onDelayOpenFailed(currentEntity, it.message)
        }
    }

    /**
     * 浮窗模式下启动延迟唤端
     *
     * @param jumpIntent jump intent
     */
    private fun startAppWithFloatWindow(lockStartEntity: LockStartEntity, jumpIntent: JumpIntent?) {
        PictorialLog.logInfo(
            "DelayOpenScheduler",
            "[startAppWidthFloatWindow] delay start:$lockStartEntity"
        )
        // Shares the normal path; the only difference is the log tag.
        startDelayedEntity(lockStartEntity, jumpIntent)
    }

    /**
     * Reports the open stat first, then builds the link, merges the entity into the intent and
     * jumps; the jump runs even when jumpIntent is null.
     */
    private fun startDelayedEntity(
        lockStartEntity: LockStartEntity, jumpIntent: JumpIntent?
    ) {
        PictorialLog.logInfo(
            "DelayOpenScheduler",
            "[doDelayOpenSchedule] delay start:$lockStartEntity"
        )
        // 上报延迟唤端信息
        ModelStatReporter.fireApkOpenStat(lockStartEntity.linkType, lockStartEntity)

        //设置原始的跳转落点（用户点击的落地页地址）替换服务器合成链接
        val rawLinkItem = lockStartEntity.linkItem?.copy()
        // The origin link wins when non-empty; otherwise the item's own url, or an empty string.
        // The url is set on the copy, not on the entity's linkItem.
        rawLinkItem?.url = if (!TextUtils.isEmpty(lockStartEntity.draneMexOriginLink)) {
            lockStartEntity.draneMexOriginLink
        } else {
            lockStartEntity.linkItem?.url ?: ""
        }

        jumpIntent?.let { intent ->
            if (lockStartEntity.reportClickTracking == true) {
                // Runs only when reportClickTracking is exactly true, so null counts as false;
                // combined light-app data is built only when both parts are present.
                intent.basePictorialData = if (lockStartEntity.lightAppExtraData != null &&
                        lockStartEntity.basePictorialData != null) {
                    LightAppExtraData.createLightAppData(
                        lockStartEntity.basePictorialData,
                        lockStartEntity.lightAppExtraData
                    )
                } else {
                    lockStartEntity.basePictorialData
                }
            }
            // Values already present on the intent win. The entity only fills fields that are
            // null, and a scene type that is still TRACKING_SCENE_INVALID.
            intent.delayOpenData?.apply {
                downLoadTaskId = downLoadTaskId ?: lockStartEntity.downloadTaskId
                clickTaskId = clickTaskId ?: lockStartEntity.clickTaskId
                reportClickTracking = reportClickTracking ?: lockStartEntity.reportClickTracking
                // takeIf turns TRACKING_SCENE_INVALID into null, so the elvis falls back to the
                // entity's scene type; any other value is kept.
                reportClickTrackingSceneType = reportClickTrackingSceneType.takeIf {
                    it != DelayOpenData.TRACKING_SCENE_INVALID
                } ?: lockStartEntity.reportClickTrackingSceneType
                clickType = clickType ?: lockStartEntity.clickType
                clickTypeForStat = clickTypeForStat ?: lockStartEntity.clickTypeForStat
                picImageActionInfo = picImageActionInfo ?: lockStartEntity.picImageActionInfo
                clickScene = clickScene ?: lockStartEntity.clickScene
                // An empty trace id on the intent counts as missing; if the entity's id is also
                // null or empty the result is null, so "" is never stored.
                clickTraceId = clickTraceId?.takeIf {
                    it.isNotEmpty()
                } ?: let {
                    val traceId = lockStartEntity.clickTraceId
                    if (traceId.isNullOrEmpty()) {
                        return@let null
                    }
                    traceId
                }
            }
            // Unlike the delayOpenData fields, these three overwrite whatever the intent held.
            intent.operationId = lockStartEntity.operationId
            intent.sceneid = lockStartEntity.sceneId
            intent.fromAction = lockStartEntity.fromAction
            // Replaces any callback already on the intent with one bound to this entity.
            intent.jumpCallback = object : IJumpLinkCallback {
                override fun onOpenSuccess() {
                    super.onOpenSuccess()
                    PictorialLog.logDebug(
                        "DelayOpenScheduler",
                        "scheduleDelay success,ad id=${lockStartEntity.adId}"
                    )
                    // Result code 1 with an empty message; the failure path in onDelayOpenFailed
                    // sends 0 with the error text.
                    ModelStatReporter.fireOpenResultStat(
                        1,
                        "",
                        lockStartEntity.linkItem,
                        lockStartEntity.adId,
                        lockStartEntity.imageId,
                        lockStartEntity.groupId,
                        lockStartEntity.apkName,
                        lockStartEntity.appName
                    )
                    // On the main thread the stat is built and fired on the IO dispatcher; on any
                    // other thread it runs inline. Both branches log and swallow any exception.
                    if (Looper.getMainLooper() == Looper.myLooper()) {
                        // 主线程中在IO线程上报
                        Single.fromCallable(Callable {
                            // call() passes no arguments, so it works only when the primary
                            // constructor needs none; otherwise the exception is caught and
                            // logged.
                            runCatching {
                                (AdDownloadOpenUnit::class.primaryConstructor?.call() as BaseStatUnit?)
                                    ?.apply {
                                        initStatIdAndCategory()
                                        (this as AdDownloadOpenUnit).download_task_id = lockStartEntity.downloadTaskId
                                    }
                                    ?.fire()
                            }.onFailure {
                                PictorialLog.logError(
                                    "ModelStat",
                                    "[ModelStat] fireStat throws exception due to ${it.message}"
                                )
                            }
                        })
                            .subscribeOn(Dispatchers.IO.asScheduler())
                            .subscribe()
                    } else {
                        runCatching {
                            (AdDownloadOpenUnit::class.primaryConstructor?.call() as BaseStatUnit?)
                                ?.apply {
                                    initStatIdAndCategory()
                                    (this as AdDownloadOpenUnit).download_task_id = lockStartEntity.downloadTaskId
                                }
                                ?.fire()
                        }.onFailure {
                            PictorialLog.logError(
                                "ModelStat",
                                "[ModelStat] fireStat throws exception due to ${it.message}"
                            )
                        }
                    }
                }

                override fun doOpenFailed(errMsg: String?) {
                    super.doOpenFailed(errMsg)
                    PictorialLog.logVerbose(
                        "DelayOpenScheduler",
                        "scheduleDelay failed,error = $errMsg,ad id=${lockStartEntity.adId}"
                    )
                    // Sends the failure to onDelayOpenFailed with this entity, which releases
                    // canSchedule and reports result 0.
                    onDelayOpenFailed(lockStartEntity, errMsg)
                }
            }
        }

        // Uses the copied link item, so the jump targets the origin link when one was stored.
        JumpLinkApiUtil.jumpSimple(
            BaseApplication.getInstance(),
            rawLinkItem,
            jumpIntent
        )
    }

    /**
     * With a null entity this only logs and releases canSchedule; with an entity it also reports
     * result 0 with the error message.
     */
    fun onDelayOpenFailed(lockStartEntity: LockStartEntity?, errMsg: String?) {
        PictorialLog.logError(
            "DelayOpenScheduler",
            "[doDelayOpenSchedule] onKeyguardDismissDialogShow failed:$errMsg"
        )
        canSchedule = true
        lockStartEntity?.apply {
            ModelStatReporter.fireOpenResultStat(0, errMsg, linkItem, adId, imageId, groupId, apkName, appName)
        }
    }

    /**
     * Gives false whenever the floating window is not allowed. Otherwise it matches on the same
     * link, the same package, or deep links that resolve to the same package.
     */
    fun isSameImmediateApp(deepLink: String, pkg: String): Boolean {
        PictorialLog.logDebug(
            "DelayOpenScheduler",
            "[isSameWithImmediatelyAppInfo],deeplink=$deepLink,pkg=$pkg,$immediateAppLink,$immediateAppPkg"
        )
        // 浮窗权限关闭，不进行立即唤端
        if (!DelayOpenWindowController.canShowFloatingWindow()) {
            return false
        }
        if (immediateAppLink == deepLink || immediateAppPkg == pkg) {
            return true
        }
        val targetPkgName = PackageUtils.getPkgNameByDeepLink(deepLink)
        // Two different deep links that resolve to the same package give true; a link that
        // resolves to no package gives false.
        return targetPkgName != null && targetPkgName == PackageUtils.getPkgNameByDeepLink(immediateAppLink)
    }

    fun saveImmediateAppLink(link: String) {
        PictorialLog.logInfo("DelayOpenScheduler", "[saveImmediatelyAppLink],save immediately app link.$link")
        // Overwrites any earlier link; only one immediate app is remembered at a time.
        this.immediateAppLink = link
    }

    fun saveImmediateAppPkg(pkg: String) {
        PictorialLog.logInfo("DelayOpenScheduler", "[saveImmediatelyAppPkg],save immediately app package name.$pkg")
        // Overwrites any earlier package; isSameImmediateApp matches on either field alone.
        this.immediateAppPkg = pkg
    }

    fun clearImmediateAppInfo() {
        PictorialLog.logInfo(
            "DelayOpenScheduler",
            "[clearImmediatelyAppInfo],clear immediately app info.$immediateAppLink,$immediateAppPkg"
        )
        // After this, only a deep-link package comparison could still match, and that needs a
        // package resolved from a null link.
        immediateAppLink = null
        immediateAppPkg = null
    }

    /** Starts a delayed open, under the name a jump center calls. */
    @JvmStatic
    fun clearDelayOpen(
        jumpIntent: JumpIntent?, needInterval: Boolean = false, userPresent: Boolean = false
    ) = startDelayOpen(jumpIntent, needInterval, userPresent)

    /** Starts a delayed open, under the name a jump center calls. */
    @JvmStatic
    fun dispatchDelayOpen(
        jumpIntent: JumpIntent?, needInterval: Boolean = false, userPresent: Boolean = false
    ) = startDelayOpen(jumpIntent, needInterval, userPresent)

    /** Starts a delayed open, under the name a jump center calls. */
    @JvmStatic
    fun prepareDelayOpen(
        jumpIntent: JumpIntent?, needInterval: Boolean = false, userPresent: Boolean = false
    ) = startDelayOpen(jumpIntent, needInterval, userPresent)

    /** Starts a delayed open, under the name a jump center calls. */
    @JvmStatic
    fun runDelayOpen(
        jumpIntent: JumpIntent?, needInterval: Boolean = false, userPresent: Boolean = false
    ) = startDelayOpen(jumpIntent, needInterval, userPresent)
}
