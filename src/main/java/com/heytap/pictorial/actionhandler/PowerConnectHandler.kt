/*
 * Handles the power-connected action by trying the first light-screen pull on a background
 * scheduler, but only in the first decoupling version. The pull result and any error are only
 * logged.
 */
package com.heytap.pictorial.actionhandler

import android.content.Intent
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.core.vm.PendingTaskHelper
import io.reactivex.Single
import schedulers.SchedulerProvider
import app.ralraren.VersionController

class PowerConnectHandler : ActionHandler.ActionCallback {

    companion object {
        private const val TAG = "PowerConnectHandler"
    }

    /**
     * The callable's true result is discarded by the empty success handler, and errors go only to
     * the log.
     */
    override fun onAction(intent: Intent) {
        // 插电时检测一下是否需要首拉 return value暂时无意义
        Single.fromCallable {
            Logger2.logInfo(TAG, "[ACTION_POWER_CONNECTED] received")
            // Outside the first decoupling version the callable only logs and returns true.
            if (VersionController.getInstance().isFirstDecouplingVersion()) {
                PendingTaskHelper.tryFirstLightScreenPull(false) { pullOk ->
                    Logger2.logInfo(TAG, "first light pull after charging, result:$pullOk")
                }
            }
            true
        }.subscribeOn(SchedulerProvider.background())
            .subscribe({}, {
                Logger2.logInfo(
                    TAG,
                    "[ACTION_POWER_CONNECTED] error = " + it.message
                )
            })
    }
}
