/*
 * Handles a deferred app launch that runs in the background instead of waiting in the delay panel.
 * onDismiss resumes the held task's open callback right away. onCancelClicked queues the task for
 * later on the IO scheduler. addToQueue turns the picture data, link and delay-open metadata into
 * a LockStartEntity and stores it through LockStartMMKV. Both dismiss and cancel act only on the
 * task placed by setDelayTaskRef, and send a stat event only when the jump intent has no openType.
 */
package com.heytap.pictorial.common_ui.floatwindow

import android.content.Context
import android.os.Parcel
import android.view.View
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.bean.DraneMexBean
import com.heytap.pictorial.common_ui.utils.DelayOpenHandler
import com.heytap.pictorial.common_ui.utils.LockStartMMKV
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.LightAppExtraData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.LockStartEntity
import com.heytap.pictorial.core.bean.LockStartType
import com.heytap.pictorial.common_ui.stat.ModelStatReporter
import com.heytap.pictorial.stats.DelayOpenFromForStat
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

/**
 * 功能： 在后台延迟打开
 */
class BackgroundOpenStrategy: DelayOpenStrategy() {

    /**
     * Deliberately empty, so closing the panel neither opens nor queues anything for a background
     * task.
     */
    override fun onDelayPanelClosed(isSlideOpen: Boolean, hasClickClose: Boolean, hasClickBtn: Boolean) {
        //后台打开时不做任何处理
    }

    override fun onDelayOpenFinished(snackBarView: View?, activity: Context) {
        showToast(snackBarView, activity, R.string.delay_open_toast_opened_background)
    }

    /**
     * Does nothing if no task was set or the reference no longer yields one.
     */
    override fun onDismiss() {
        delayTaskRef?.get()?.let {
            PictorialLog.logDebug("DelayOpenStrategy", "[BackgroundOpenStrategy#openAppImmediately]")
            // Resumes the held open flow immediately; the stat report below runs after it.
            it.continueOpenCallback.invoke()
            if (it.jumpIntent?.openType == null) {
                // Reports the "next" choice with fixed values 1 and -1, unlike the cancel path,
                // whose values depend on clickCancel.
                ModelStatReporter.fireFrameLaterPririNex(
                    it.basePictorialData,
                    it.linkItem,
                    "next",
                    1,
                    it.jumpIntent,
                    it.draneMexBean,
                    -1,
                    detailCase = it.jumpIntent?.delayOpenData?.detailCase
                )
            }
        }

    }

    override fun onCancelClicked(clickCancel: Boolean) {
        // Logs whether the reference itself is null and whether its target is null, which tells
        // apart the two ways the block below is skipped.
        PictorialLog.logDebug("DelayOpenStrategy", "[BackgroundOpenStrategy#openAppWidthDelay]" +
                ",clickCancel = $clickCancel,${delayTaskRef == null},${delayTaskRef?.get() == null}")
        delayTaskRef?.get()?.let {
            // Queueing runs on the IO dispatcher, converted to an Rx scheduler, so the caller's
            // thread is not blocked; the disposable from subscribe is not kept.
            Observable.create<Any> { emit ->
                val jumpIntent = it.jumpIntent
                val linkItem = it.linkItem
                val activity = it.context
                // Passes true as isCalledByCancelBtn and 2 as openFrom, regardless of clickCancel.
                addToDelayOpenQueue(it.basePictorialData, linkItem, activity, true, 2, jumpIntent)
            }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
            if (it.jumpIntent?.openType == null) {
                // A button click sends 1 and 1; any other cancel sends 2 and 3.
                ModelStatReporter.fireFrameLaterPririNex(
                    it.basePictorialData,
                    it.linkItem,
                    "later",
                    if (clickCancel) 1 else 2,
                    it.jumpIntent,
                    it.draneMexBean,
                    if (clickCancel) 1 else 3,
                    detailCase = it.jumpIntent?.delayOpenData?.detailCase,
                    clickTaskId = it.jumpIntent?.delayOpenData?.clickTaskId
                )
            }
            if (clickCancel) {
                // The jump callback hears about the later choice only on an explicit cancel click.
                it.jumpIntent?.jumpCallback?.onDelayOpenSelected()
            }
        }
    }


    /**
     * The parent keeps the task that onDismiss and onCancelClicked read later; this override only
     * adds logging.
     */
    override fun setDelayTaskRef(taskBean: DelayOpenHandler.DelayTask) {
        super.setDelayTaskRef(taskBean)
        PictorialLog.logDebug("DelayOpenStrategy", "[initEachDelayInfo],${taskBean}")
    }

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
        //先找到点击的图片、数据实体
        val backgroundKeyData = data ?: jumpIntent?.basePictorialData
        //打点上报属性
        val reportClickTracking = jumpIntent?.delayOpenData?.reportClickTracking ?: false
        // Holds light-app extras only when click tracking is on and the data is LightAppData;
        // otherwise it stays null in the entity.
        var extraData : LightAppExtraData? = null
        //复制一份，打点上报
        var basePictorialCopyData: BasePictorialData? = null
        if (reportClickTracking) {
            if (backgroundKeyData is LightAppData) {
                extraData = LightAppExtraData(backgroundKeyData)
            }
            //通过parcel进行拷贝
            backgroundKeyData?.apply {
                val parcel = Parcel.obtain()
                writeToParcel(parcel, 0)
                // Writing leaves the parcel position at the end, so it must be rewound to 0 before
                // createFromParcel reads the copy back.
                parcel.setDataPosition(0)
                basePictorialCopyData = BasePictorialData.CREATOR.createFromParcel(parcel)
                // Returns the parcel to the pool; it must not be touched after this.
                parcel.recycle()
            }
            // With tracking off, the copy stays null and picImageActionInfo keeps its
            // pictorialData unchanged.
            jumpIntent?.delayOpenData?.picImageActionInfo?.pictorialData = basePictorialCopyData
        }
        // Fallbacks: adId uses the group's originGroupId, traceID uses the group's adExtraInfo
        // traceId, case uses -99, sceneId uses jumpIntent.sceneid, and the record package uses the
        // app's own package name. The origin link URL is stored only when isDraneMex is true.
        val entity = LockStartEntity(
            when (linkItem?.type) {
                LinkType.PACKAGE_NAME -> LockStartType.LOCK_START_TYPE_PKG.type
                LinkType.DEEPLINK -> LockStartType.LOCK_START_TYPE_DEEPLINK.type
                LinkType.QUICK_APP -> LockStartType.LOCK_START_TYPE_QUICK_APP.type
                LinkType.WECHAT -> LockStartType.LOCK_START_TYPE_WECHAT.type
                LinkType.WECHAT_NATIVE -> LockStartType.LOCK_START_TYPE_WECHAT_Native.type
                else -> {
                    // A null linkItem, or any link type not listed above, is saved as the invalid
                    // type instead of failing.
                    LockStartType.LOCK_START_TYPE_INVALID.type
                }
            }, pkgName, linkItem,
            jumpIntent?.delayOpenData?.adId ?: backgroundKeyData?.group?.originGroupId,
            jumpIntent?.delayOpenData?.traceID
                    ?:(backgroundKeyData?.group?.jsonData?.adExtraInfo?.traceId),
            jumpIntent?.delayOpenData?.requestID,
            backgroundKeyData?.imageId, backgroundKeyData?.groupId, openFrom,
            jumpIntent?.delayOpenData?.adClass,
            jumpIntent?.delayOpenData?.buttonType,
            jumpIntent?.delayOpenData?.delayOpenFromForStat?.value ?: DelayOpenFromForStat.DELAY_OPEN_FROM_OTHER.value,
            jumpIntent?.delayOpenData?.detailButtonType,
            jumpIntent?.delayOpenData?.case ?: -99,
            jumpIntent?.delayOpenData?.operationId,
            jumpIntent?.delayOpenData?.sceneId ?: jumpIntent?.sceneid,
            if (delayExtraData?.isDraneMex == true) delayExtraData.originLinkUrl else null,
            downloadTaskId = jumpIntent?.delayOpenData?.downLoadTaskId,
            clickTaskId = jumpIntent?.delayOpenData?.clickTaskId,
            reportClickTracking = jumpIntent?.delayOpenData?.reportClickTracking,
            reportClickTrackingSceneType = jumpIntent?.delayOpenData?.reportClickTrackingSceneType ?: 0,
            basePictorialData = basePictorialCopyData,
            lightAppExtraData = extraData,
            clickScene = jumpIntent?.delayOpenData?.clickScene,
            clickType = jumpIntent?.delayOpenData?.clickType,
            clickTypeForStat = jumpIntent?.delayOpenData?.clickTypeForStat,
            picImageActionInfo = jumpIntent?.delayOpenData?.picImageActionInfo,
            delayOpenRecordFromPkg = jumpIntent?.delayOpenRecordFromPkg ?: BaseApplication.getInstance().packageName,
            fromAction = jumpIntent?.fromAction,
            clickTraceId =jumpIntent?.delayOpenData?.clickTraceId
        )
        // isSuccess is the negation of addLockStartEntity's result. If that call returns false,
        // isSuccess is true.
        val isSuccess = !LockStartMMKV.addLockStartEntity(entity)
        // Opening is allowed only from the cancel-button path. With isSuccess true but
        // isCalledByCancelBtn false, the entity is still saved and false is returned.
        val canOpen = isSuccess && isCalledByCancelBtn
        return canOpen
    }

}
