/*
 * Stores the pop-back animation value through UiSpManager on an IO thread, then notifies observers
 * of ProviderUris.popbackAnimationShowUri.
 */
package com.heytap.pictorial.utils

import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.UiSpManager
import app.mirror.ProviderUris
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

@HostProcess("ui")
object UIKeyguardAnimManager {

    private val TAG = "UIKeyguardAnimManager"

    @JvmStatic
    fun notifyPopBackAnimation(value : Int) {
        PictorialLog.logInfo(TAG, "[notifyPopBackAnimation]")
        // 在 IO 线程记录弹回动画的展示状态
        Observable
            .fromCallable { reportPopBackAnimationShow(value) }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe {
                // This runs only after reportPopBackAnimationShow returns, on the same IO
                // scheduler thread because there is no observeOn, so observers that re-query see
                // the new value.
                BaseApplication.getInstance().contentResolver.notifyChange(
                        ProviderUris.popbackAnimationShowUri, null
                )
            }
    }

    private fun reportPopBackAnimationShow(i : Int) {
        UiSpManager.write("keyguard_rule", "popBackAnimationShow", i)
    }

}
