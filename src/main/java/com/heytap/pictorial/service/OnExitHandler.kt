/*
 * Tears down the UI process's registrations and services on an RxJava IO thread when an exit is
 * requested, then stops the awake service and runs the exit callback. The unregistration steps
 * share one runCatching, so a failing step skips the rest of that block but not the service stop
 * or the callback. The executeExitCallback flag tells the error handler whether the callback has
 * already finished.
 */
package com.heytap.pictorial.service

import android.content.Intent
import app.broadcast.BroadcastObserver
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog.logInfo
import com.heytap.pictorial.common.PictorialLog.logVerbose
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.config.UIServerConfigObserver
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.operation._api.IImageOperationService
import com.heytap.pictorial.service.UIApplicationImpl.Companion.TAG
import com.heytap.pictorial.service.ui.AwakeUIService
import com.heytap.pictorial.service.ui.ExitProcessManager
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.utils.EmojiConfigUtil
import com.heytap.pictorial.utils.SearchAdStatJsManager
import io.reactivex.Single
import schedulers.SchedulerProvider

internal class OnExitHandler(
    private val owner: UIApplicationImpl
) : (ExitProcessManager.ExitCallback) -> Unit {
    override fun invoke(exitCallback: ExitProcessManager.ExitCallback) {
        logInfo(TAG, "onExit")

        // Set only after the callback returns normally, so the error handler reruns the callback
        // only when it threw.
        var executeExitCallback = false

        Single.fromCallable {
            runCatching {
                CoreHolder.stator.release()
                owner.mISlideService.unInitLightImageShowObserver()
                UIServerConfigObserver.unregister()
                UIPictorialStatusViewModel.getInstance().uninit()
                EmojiConfigUtil.unregister()
                SearchAdStatJsManager.unregisterCallback()
                // The route result is cast to IImageOperationService; a wrong type throws
                // ClassCastException, which this runCatching absorbs.
                ReadyGate.awaitInstance().build("/imageOperation/service")
                    .navigation().apply {
                        (this as IImageOperationService).uninit()
                    }
                BroadcastObserver.unregisterCallbacks()
                ServiceLocator.getService(IMainProxy::class.java)?.onUIExit()
                // Clears ServiceLocator only after IMainProxy has been fetched from it and
                // notified.
                ServiceLocator.clear()
            }
            // A separate runCatching, so a teardown failure above cannot stop this service from
            // being stopped.
            runCatching {
                owner.getApplication().stopService(Intent(owner.getApplication(), AwakeUIService::class.java))
            }
            exitCallback.execute()
            executeExitCallback = true
        }.subscribeOn(SchedulerProvider.io()).subscribe({}, {
            logVerbose(TAG, "[fnOnExit] error: " + it.message)
            if (!executeExitCallback) {
                exitCallback.execute()
            }
        })
    }
}
