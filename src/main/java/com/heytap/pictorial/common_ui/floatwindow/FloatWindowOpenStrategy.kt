/*
 * Handles the events of the delay-open float window and turns them into queue entries and stat
 * reports. Each handler reads the current task from delayTaskRef, which setDelayTaskRef fills
 * through the superclass. Each handler except onDelayOpenFinished skips its work when the
 * reference or its target is null. A cancel or "later" click queues the task and reports stats on
 * an IO scheduler. Dismissing the window closes it and continues the open at once. addToQueue
 * builds a LockStartEntity from the link type, jump intent and card, stores it through
 * LockStartMMKV, and shows the common window on the main thread once the store succeeds.
 */
package com.heytap.pictorial.common_ui.floatwindow

import android.app.Activity
import android.content.Context
import android.os.Parcel
import android.view.View

import app.config3.MainHandler

import io.reactivex.Observable

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.bean.DraneMexBean
import com.heytap.pictorial.common_ui.stat.ModelStatReporter
import com.heytap.pictorial.common_ui.utils.DelayOpenHandler
import com.heytap.pictorial.common_ui.utils.DelayOpenHelper
import com.heytap.pictorial.common_ui.utils.LinkUrlTypeUtil
import com.heytap.pictorial.common_ui.utils.LockStartMMKV
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.LightAppExtraData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.LockStartEntity
import com.heytap.pictorial.core.bean.LockStartType
import com.heytap.pictorial.stats.DelayOpenFromForStat
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

class FloatWindowOpenStrategy : DelayOpenStrategy() {
    override fun onCancelClicked(clickCancel: Boolean) {
        //取消后走应用打开流程，并上传延时弹窗展示数据
        PictorialLog.logDebug(
            "DelayOpenStrategy",
            "[FloatWindowOpenStrategy#openAppWidthDelay]," +
                    "clickCancel = $clickCancel," +
                    "${delayTaskRef == null},${delayTaskRef?.get() == null}"
        )

        // The stored entities are read on the calling thread before either background job starts,
        // and this list is handed to reportLaterStat instead of being read again there.
        val lockStartEntities = LockStartMMKV.readLockStartEntities()
        delayTaskRef?.get()?.also { task ->
            // 加入延时打开队列
            Observable.create<DelayOpenHandler.DelayTask?> {
                // The emitter is never used; subscribing only runs openAppLater on a scheduler
                // backed by Dispatchers.IO, so the call does not block the caller.
                openAppLater(task, clickCancel)
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()

            // The "later" frame stat fires only when the jump intent is missing or has no
            // openType. A cancel click sends 1 and 1 in the two numeric slots, and any other
            // trigger sends 2 and 3.
            if (task.jumpIntent?.openType == null) {
                ModelStatReporter.fireFrameLaterPririNex(
                    task.basePictorialData,
                    task.linkItem,
                    "later",
                    if (clickCancel) 1 else 2,
                    task.jumpIntent,
                    task.draneMexBean,
                    if (!clickCancel) 3 else 1,
                    task.jumpIntent?.delayOpenData?.clickTaskId,
                    task.jumpIntent?.delayOpenData?.detailCase
                )
            }

            // Runs on its own IO subscription, so the stat check runs in parallel with
            // openAppLater and is not ordered after it.
            Observable.create<Boolean> {
                reportLaterStat(task, lockStartEntities, clickCancel)
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        }
    }

    override fun setDelayTaskRef(taskBean: DelayOpenHandler.DelayTask) {
        super.setDelayTaskRef(taskBean)
        PictorialLog.logDebug("DelayOpenStrategy", "[initEachDelayInfo],${taskBean}")
    }

    override fun onDelayOpenFinished(snackbarView: View?, activity: Context) {
        // 来源应用与当前应用一致时显示提示气泡
        delayTaskRef?.get().also {
            val delayRecordFromComp = it?.jumpIntent?.delayOpenRecordFromPkg
            PictorialLog.logInfo(
                "DelayOpenStrategy",
                "[clickDelayOpenTips],record from =$delayRecordFromComp"
            )
            // The tip appears only when the task was recorded from the same package as the given
            // context.
            if (delayRecordFromComp == activity.packageName) {
                showToast(
                    snackbarView,
                    activity,
                    R.string.delay_open_tips
                )
            }
        }
    }

    override fun onDelayPanelClosed(
        isSlideOpen: Boolean,
        hasClickClose: Boolean,
        hasClickBtn: Boolean
    ) {
        delayTaskRef?.get()?.also { task ->
            val statFrameLater = { laterStatus: String ->
                ModelStatReporter.fireFrameLaterPririNex(
                    task.basePictorialData,
                    task.linkItem,
                    laterStatus,
                    1,
                    task.jumpIntent,
                    task.draneMexBean,
                    -1,
                    detailCase = task.jumpIntent?.delayOpenData?.detailCase
                )
            }

            when {
                // Branch order matters: a close click reports "close" even if a button was also
                // clicked. With neither click, the report is "auto_close". A button click without
                // a close click reports nothing.
                hasClickClose -> statFrameLater.invoke("close")
                !hasClickBtn -> statFrameLater.invoke("auto_close")
            }

            // 如有必要，手动关闭哟
            if (isSlideOpen) {
                // If the task's context is not an Activity, the safe cast passes null to
                // dismissOtherPageDetail.
                dismissOtherPageDetail(task.context as? Activity)
            }
        }
    }

    override fun onDismiss() {
        delayTaskRef?.get()?.also { task ->
            PictorialLog.logDebug("DelayOpenStrategy", "[FloatWindowOpenStrategy#openAppImmediately]")
            // Quick-app links skip closing the window. For the other types, the package is
            // resolved from the link type and url, with a null type treated as INVALID and a null
            // url as an empty string.
            if (task.linkItem?.type != LinkType.QUICK_APP) {
                dismissFloatWindow(
                    LinkUrlTypeUtil.getLinkPackageName(
                        task.linkItem?.type ?: LinkType.INVALID,
                        task.linkItem?.url ?: ""
                    )
                )
            }
            // The open continues before any stat work, so the early return below never blocks the
            // jump itself.
            task.continueOpenCallback.invoke()

            task.jumpIntent.also { jumpIntent ->
                if (jumpIntent?.openType != null) {
                    // This is a non-local return from onDismiss, because also is inline. When an
                    // openType is set, only the "next" stat is skipped.
                    return
                }
                // When the intent has no delay data, a new DelayOpenData is attached to it, so the
                // id filled in below stays on the intent. If the intent itself is null, the object
                // exists only locally, and the stat below gets a null id.
                val delayData = jumpIntent?.delayOpenData ?: DelayOpenData().apply {
                    jumpIntent?.delayOpenData = this
                }
                if (delayData.clickTaskId.isNullOrEmpty()) {
                    // 如果为空值，则补上
                    delayData.clickTaskId = ClickSceneSeq.createSequenceId()
                }

                // Reports "next" with 1 and 2 in the numeric slots. The id and case are read back
                // through the intent, so they reflect the value just filled in.
                ModelStatReporter.fireFrameLaterPririNex(
                    task.basePictorialData,
                    task.linkItem,
                    "next",
                    1,
                    jumpIntent,
                    task.draneMexBean,
                    2,
                    jumpIntent?.delayOpenData?.clickTaskId,
                    jumpIntent?.delayOpenData?.detailCase
                )
            }
        }
    }

    /**
     * Always returns false. The result of the MMKV replace decides only whether the window is
     * launched.
     */
    override fun addToQueue(
        data: BasePictorialData?,
        linkItem: LinkItem?,
        pkgName: String,
        activity: Context,
        isCalledByCancelBtn: Boolean,
        openFrom: Int,
        jumpIntent: JumpIntent?,
        delayExtraData: DelayExtraData?,
        draneMexData: DraneMexBean?
    ): Boolean {
        //添加到队列
        val type = when (linkItem?.type) {
            // Only five link types map to a lock-start type. A null link item, or any other type,
            // is stored as LOCK_START_TYPE_INVALID.
            LinkType.PACKAGE_NAME -> LockStartType.LOCK_START_TYPE_PKG.type
            LinkType.DEEPLINK -> LockStartType.LOCK_START_TYPE_DEEPLINK.type
            LinkType.QUICK_APP -> LockStartType.LOCK_START_TYPE_QUICK_APP.type
            LinkType.WECHAT -> LockStartType.LOCK_START_TYPE_WECHAT.type
            LinkType.WECHAT_NATIVE -> LockStartType.LOCK_START_TYPE_WECHAT_Native.type
            else -> LockStartType.LOCK_START_TYPE_INVALID.type
        }

        val picImageActionInfo = jumpIntent?.delayOpenData?.picImageActionInfo
        // The card passed in wins over the one carried by the jump intent.
        val pictorialData = data ?: jumpIntent?.basePictorialData
        var lightAppExtraData: LightAppExtraData? = null
        var basePictorialReceiveCard: BasePictorialData? = null

        // 需要上报点击追踪时，复制一份卡片数据
        if (jumpIntent?.delayOpenData?.reportClickTracking == true) {
            // Light-app extras are captured only when the card is a LightAppData.
            if (pictorialData is LightAppData) {
                lightAppExtraData = LightAppExtraData(pictorialData)
            }
            pictorialData?.also { data ->
                val parcel = Parcel.obtain()
                // Writing to a Parcel and reading it back through BasePictorialData.CREATOR yields
                // a separate card instance for the stored entity.
                data.writeToParcel(parcel, 0)
                // Rewinds to the start; without this, createFromParcel would read from the end of
                // the written data.
                parcel.setDataPosition(0)
                basePictorialReceiveCard = BasePictorialData.CREATOR.createFromParcel(parcel)
                parcel.recycle()
            }
            // The action info receives the copied card, or null when there was no card to copy.
            picImageActionInfo?.pictorialData = basePictorialReceiveCard
        }
        // For both WeChat link types, the quick-app icon, name and apk fields are stored as empty
        // strings. For other types they come from draneMexData and may be null.
        val isUseApp =
            linkItem?.type == LinkType.WECHAT || linkItem?.type == LinkType.WECHAT_NATIVE
        val appIcon = if (isUseApp) "" else draneMexData?.iconUrl
        val appName = if (isUseApp) "" else draneMexData?.appName
        val apkName = if (isUseApp) "" else draneMexData?.apkName

        // Fallbacks apply only to null values. adId falls back to the group's originGroupId,
        // detailCase to DELAY_OPEN_FROM_OTHER, case to -99, sceneId to the intent's sceneid, the
        // tracking scene type to 0, and the recording package to this application's package name.
        // draneMexOriginLink is set only when isDraneMex is true.
        val lockStartEntity = LockStartEntity(
            type = type,
            pkgName = pkgName,
            linkItem = linkItem,
            adId = jumpIntent?.delayOpenData?.adId
                ?: pictorialData?.group?.originGroupId,
            traceID = jumpIntent?.delayOpenData?.traceID
                ?: pictorialData?.group?.jsonData?.adExtraInfo?.traceId,
            requestID = jumpIntent?.delayOpenData?.requestID,
            imageId = pictorialData?.imageId,
            groupId = pictorialData?.groupId,
            openFrom = openFrom,
            adClass = jumpIntent?.delayOpenData?.adClass,
            buttonType = jumpIntent?.delayOpenData?.buttonType,
            detailCase = jumpIntent?.delayOpenData?.delayOpenFromForStat?.value
                ?: DelayOpenFromForStat.DELAY_OPEN_FROM_OTHER.value,
            detailButtonType = jumpIntent?.delayOpenData?.detailButtonType,
            case = jumpIntent?.delayOpenData?.case ?: -99,
            operationId = jumpIntent?.delayOpenData?.operationId,
            sceneId = jumpIntent?.delayOpenData?.sceneId ?: jumpIntent?.sceneid,
            draneMexOriginLink = if (delayExtraData?.isDraneMex == true) delayExtraData.originLinkUrl else null,
            iconURI = appIcon,
            appName = appName,
            apkName = apkName,
            downloadTaskId = jumpIntent?.delayOpenData?.downLoadTaskId,
            clickTaskId = jumpIntent?.delayOpenData?.clickTaskId,
            reportClickTracking = jumpIntent?.delayOpenData?.reportClickTracking,
            reportClickTrackingSceneType = jumpIntent?.delayOpenData?.reportClickTrackingSceneType
                ?: 0,
            basePictorialData = basePictorialReceiveCard,
            lightAppExtraData = lightAppExtraData,
            clickScene = jumpIntent?.delayOpenData?.clickScene,
            clickType = jumpIntent?.delayOpenData?.clickType,
            clickTypeForStat = jumpIntent?.delayOpenData?.clickTypeForStat,
            picImageActionInfo = picImageActionInfo,
            delayOpenRecordFromPkg = jumpIntent?.delayOpenRecordFromPkg
                ?: BaseApplication.getInstance().packageName,
            fromAction = jumpIntent?.fromAction,
            clickTraceId = jumpIntent?.delayOpenData?.clickTraceId
        )

        // Only a successful replace leads to the launch, which is posted to the main thread
        // because it shows a window.
        val linkItemResult = LockStartMMKV.replaceEntity(lockStartEntity)
        if (linkItemResult) {
            //主线程执行
            MainHandler.runOnMainThread {
                launchDelayOpen(pkgName, draneMexData, linkItem, jumpIntent)
            }
        }
        return false
    }

    /**
     * Passes the possibly null package to the controller's same-package check.
     */
    fun dismissFloatWindow(pkgName: String?) {
        //关闭浮窗
        DelayOpenWindowController.checkWhetherSamePackage(pkgName)
    }

    private fun openAppLater(
        task: DelayOpenHandler.DelayTask,
        clickCancel: Boolean
    ) {
        task.also {
            // The task is re-queued with the cancel-button flag set to true. The open source is 2
            // for a cancel click and 3 otherwise, and no delay extra data is passed.
            addToDelayOpenQueue(
                it.basePictorialData,
                it.linkItem,
                it.context,
                true,
                if (clickCancel) 2 else 3,
                it.jumpIntent,
                draneMexData = it.draneMexBean
            )
        }
    }

    companion object {
        /**
         * Shows the common window, with flags telling whether the link is WECHAT or WECHAT_NATIVE,
         * then notifies the intent's jump callback that delay-open was chosen.
         */
        private fun launchDelayOpen(
            pkgName: String,
            draneMexBean: DraneMexBean?,
            linkItem: LinkItem?,
            jumpIntent: JumpIntent?
        ) {
            DelayOpenWindowController.showCommonWindow(
                pkgName,
                true,
                true,
                draneMexBean,
                linkItem?.type == LinkType.WECHAT,
                linkItem?.type == LinkType.WECHAT_NATIVE
            )
            jumpIntent?.jumpCallback?.onDelayOpenSelected()
        }

        /**
         * 稍后打开
         */
        private fun reportLaterStat(
            task: DelayOpenHandler.DelayTask,
            lockStartEntities: MutableList<LockStartEntity>?,
            clickCancel: Boolean
        ) {
            // The upload is gated by DelayOpenHelper.canUploadStat, which checks the link item
            // against the entities read before the IO jobs began.
            if (DelayOpenHelper.canUploadStat(task.linkItem, lockStartEntities)) {
                // Link type 2 marks a PACKAGE_NAME link and 1 marks any other type. The report
                // type is 1 for a cancel click and 3 otherwise.
                val type = if (task.linkItem?.type == LinkType.PACKAGE_NAME) 2 else 1
                val reportType = if (!clickCancel) 3 else 1
                // Unlike addToQueue, an empty adId also counts as missing here: an adId of ""
                // makes this report use originGroupId, while the stored entity keeps the empty
                // string.
                ModelStatReporter.fireLaterFloatShowStat(
                    task.basePictorialData?.imageId,
                    task.basePictorialData?.groupId,
                    task.jumpIntent?.delayOpenData?.adId?.takeIf { str ->
                        str.isNotEmpty()
                    } ?: task.basePictorialData?.group?.originGroupId,
                    task.jumpIntent?.delayOpenData?.traceID,
                    task.jumpIntent?.delayOpenData?.requestID,
                    type,
                    task.linkItem,
                    reportType,
                    task.jumpIntent?.delayOpenData?.clickTaskId
                )
            }
        }
    }
}
