/*
 * Forwards pull-image requests from the UI process to a pull service that is looked up on every
 * call. Each method checks UIControlUtil.is10UIStyle(). When it is true, the request goes to the
 * IPullImageServiceV10 from getPreloadService; otherwise it goes to the IPullImageService from
 * getImageService. Trigger sources are passed by their enum name. When the looked-up service is
 * null, the request is skipped without error, and no state is kept between calls.
 */
package com.heytap.pictorial

import android.os.RemoteException
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.core.bean.TriggerData
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.service.ICheckStatusCallback
import com.heytap.pictorial.service.IPullCallback
import com.heytap.pictorial.service.IPullImageService
import com.heytap.pictorial.service.IPullImageServiceV10
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.utils.UIControlUtil

@HostProcess("ui")
object PullImageHelper {

    /**
     * 获取拉图服务
     */
    fun getImageService(): IPullImageService? {
        // Returns whatever ServiceLocator gives for this interface, which may be null, so every
        // caller uses a safe call.
        return ServiceLocator.getService(IPullImageService::class.java)
    }

    fun realtimePull(triggerSource: TriggerSource, cancelCurTask: Boolean = false) {
        // The style is read again on every call and not cached; under the 10 UI style, a realtime
        // pull is sent as preloadPull with the same cancel flag.
        if (UIControlUtil.is10UIStyle()) {
            getPreloadService()?.preloadPull(triggerSource.name, cancelCurTask)
        } else {
            getImageService()?.realtimePull(triggerSource.name, cancelCurTask)
        }
    }

    /**
     * A RemoteException from the service call reaches the caller, while a null service just makes
     * this a no-op.
     */
    @Throws(RemoteException::class)
    fun realtimePullWithCallback(
        triggerSource: TriggerSource, triggerData: TriggerData, callback: IPullCallback
    ) {
        PictorialLog.logInfo(
            "PullImageHelper",
            "[realtimePullCancelAndDeleteCur] triggerData: $triggerData, triggerSource: $triggerSource"
        )
        if (UIControlUtil.is10UIStyle()) {
            getPreloadService()?.preloadPullWithCallback(triggerSource.name, triggerData, callback)
        } else {
            getImageService()?.realtimePullWithCallback(triggerSource.name, triggerData, callback)
        }
    }

    fun switchPullMode(mode: Int) {
        if (UIControlUtil.is10UIStyle()) {
            getPreloadService()?.switchPullMode(mode)
        } else {
            getImageService()?.switchPullMode(mode)
        }
    }

    fun fullPull(triggerSource: TriggerSource) {
        if (UIControlUtil.is10UIStyle()) {
            getPreloadService()?.fullPull(triggerSource.name)
        } else {
            getImageService()?.fullPull(triggerSource.name)
        }
    }

    /**
     * A null callback is passed on unchanged to whichever service is chosen.
     */
    fun setCheckStatusCallback(checkStatusCallback: ICheckStatusCallback?) {
        if (UIControlUtil.is10UIStyle()) {
            getPreloadService()?.setCheckStatusCallBack(checkStatusCallback)
        } else {
            getImageService()?.setCheckStatusCallBack(checkStatusCallback)
        }
    }

    @Throws(RemoteException::class)
    fun cancelSubscription(id: Long): Int {
        // If the looked-up service is null, the Elvis operator below yields 1 instead of a service
        // result.
        return if (UIControlUtil.is10UIStyle()) {
            getImageService()?.cancelSubscription(id)
        } else {
            getImageService()?.cancelSubscription(id)
        } ?: 1
    }

    @Throws(RemoteException::class)
    fun cancelRealtimePull(id: String?) {
        PictorialLog.logInfo("PullImageHelper", "[cancelRealtimePull] id: $id")
        // On the 10 UI style, the id cancels a preload pull rather than a realtime pull.
        if (UIControlUtil.is10UIStyle()) {
            getPreloadService()?.cancelPreloadPull(id)
        } else {
            getImageService()?.cancelRealtimePull(id)
        }
    }

    fun triggerLightAutoPull(imageId: String) {
        if (UIControlUtil.is10UIStyle()) {
            getPreloadService()?.triggerLightAutoPullImage(imageId)
        } else {
            getImageService()?.triggerLightAutoPullImage(imageId)
        }
    }

    /**
     * This is looked up anew on each call and can be null, in which case the V10 branches above do
     * nothing.
     */
    fun getPreloadService(): IPullImageServiceV10? {
        return ServiceLocator.getService(IPullImageServiceV10::class.java)
    }
}
