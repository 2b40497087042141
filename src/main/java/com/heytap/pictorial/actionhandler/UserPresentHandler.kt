/*
 * Responds to the user-present action by resetting light-exposure session state off the main
 * thread. It then signals observers through presentLiveData. The UI-style check decides whether
 * the V10 queue controller or the V9 controller is reset, and the exposure end runs in both cases.
 */
package com.heytap.pictorial.actionhandler

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.light.LightAdExposeExt
import com.heytap.pictorial.core.light.v10.LightQueueController
import com.heytap.pictorial.core.vm.LightExposeControllerV9
import com.heytap.pictorial.utils.UIControlUtil
import io.reactivex.Observable
import schedulers.SchedulerProvider

class UserPresentHandler: ActionHandler.ActionCallback {

    companion object{
        /**
         * Lives in the companion object, so every handler instance posts to the same LiveData that
         * observers watch.
         */
        val presentLiveData = MutableLiveData<Boolean>()
    }

    override fun onAction(intent: Intent) {
        PictorialLog.logInfo("CoreController", "[ACTION_USER_PRESENT] received")
        // The callable runs on the background scheduler, which is why postValue is used. Its
        // Boolean result is ignored, and any exception is only logged.
        Observable.fromCallable<Boolean>{
            if (UIControlUtil.is10UIStyle()) {
                LightQueueController.markSessionStart()
            } else {
                LightExposeControllerV9.resetKeyguardFlags()
            }
            LightAdExposeExt.exposeEndAsync()
            presentLiveData.postValue(true)
            true
        }.subscribeOn(SchedulerProvider.background()).subscribe({
            // nothing to do on success
        }, {
            PictorialLog.logInfo("CoreController", "[ACTION_USER_PRESENT] error = ${it.message}")
        })

    }

}
