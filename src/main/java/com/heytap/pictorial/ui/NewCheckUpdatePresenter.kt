/*
 * Starts a user-requested realtime image pull and tracks it so that repeated requests are refused.
 * checkUpdate2 first checks connectivity, then whether this presenter or the base presenter is
 * already pulling. Only after both checks pass does it call triggerUpdate and fire the stat event.
 * triggerUpdate starts the pull, raises isUpdating, shows the loading view and clears the
 * pending-update flag. It then observes a delayed trigger from the base class, which lowers
 * isUpdating once getState() reads 0 or 4.
 */
package com.heytap.pictorial.ui

import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.PullImageHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.utils.NetWorkController

class NewCheckUpdatePresenter(lifecycleOwner: LifecycleOwner) :
    CheckUpdatePresenter(lifecycleOwner) {

    /** Set while a realtime update started here runs; a second request meanwhile is refused. */
    private var isUpdating = false

    /** Each update makes a new trigger, so every one of them gets its observer (never set). */
    private var isTriggerObserved = false

    fun checkUpdate2() {
        if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
            getView()?.showToast(R.string.update_network_error, -1)
            return
        }
        // isPulling() comes from the base presenter, so a pull started elsewhere also blocks this
        // one.
        if (isUpdating || isPulling()) {
            PictorialLog.logError(TAG, "update is running")
            getView()?.showToast(R.string.already_in_pulling_image_please_later, -1)
            return
        }
        // Both branches start the same realtime pull; a data connection only adds a warning toast
        // first.
        if (NetWorkController.getInstanceUsing().isDataNetwork) {
            PictorialLog.logInfo(TAG, "checkedUpdate sync allowed all network...")
            getView()?.showToast(R.string.data_net_tips, -1)
            triggerUpdate(TriggerSource.REALTIME_UPDATE)
        } else {
            PictorialLog.logInfo(TAG, "checkedUpdate sync allowed WiFi network...")
            triggerUpdate(TriggerSource.REALTIME_UPDATE)
        }
        // Reached only after a pull was started, since every refusal above returns first.
        StatEventBuilder.create()
            .setEventName("update")
            .setEventCode("10001")
            .fire()
    }

    private fun triggerUpdate(triggerSource: TriggerSource) {
        PictorialLog.logInfo(TAG, "[triggerUpdate] $triggerSource")

        PullImageHelper.realtimePull(triggerSource)
        isUpdating = true

        /** 显示加载视图 */
        getView()?.setLoading(true, 0)
        setPendingUpdate(false)

        PictorialLog.logDebug(TAG, "loadingState = ${getState()}")

        val trigger = delayedTrigger(100L)
        // 尚未观察时，在加载状态为 0 或 4 时结束更新状态
        if (!isTriggerObserved) {
            trigger.observe(lifecycleOwner) {
                if(getState() == 0 || getState() == 4){
                    isUpdating = false
                }
            }
        }
    }

    companion object {
        private const val TAG = "NewCheckUpdatePresenter"
    }
}
