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

    fun checkUpdate2() {
        // Checks run in order: no network, then an update already in progress, then the
        // data-network warning; the first two stop without triggering.
        if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
            view?.showMessage(R.string.update_network_error, -1)
            return
        }
        if (isUpdating || isPulling) {
            PictorialLog.logError(TAG, "update is running")
            view?.showMessage(R.string.already_in_pulling_image_please_later, -1)
            return
        }
        // Both branches trigger the same realtime update; mobile data only adds a warning message
        // first.
        if (NetWorkController.getInstanceUsing().isDataNetwork) {
            PictorialLog.logInfo(TAG, "checkedUpdate sync allowed all network...")
            view?.showMessage(R.string.data_net_tips, -1)
            triggerUpdate(TriggerSource.REALTIME_UPDATE)
        } else {
            PictorialLog.logInfo(TAG, "checkedUpdate sync allowed WiFi network...")
            triggerUpdate(TriggerSource.REALTIME_UPDATE)
        }
        StatEventBuilder.create()
            .setEventName("update")
            .setEventCode("10001")
            .fire()
    }

    private fun triggerUpdate(triggerSource: TriggerSource) {
        PictorialLog.logInfo(TAG, "[triggerUpdate] $triggerSource")

        PullImageHelper.realtimePull(triggerSource)

        /** 显示加载视图 */
        view?.setLoading(true, 0)
        // Cleared after the pull starts so a queued update is not started a second time.
        pendingUpdate = false

        PictorialLog.logDebug(TAG, "loadingState = $loadingState")

        // The observer below is attached only once; later calls reuse the already observed
        // trigger.
        val trigger = delayedTrigger(100L)
        // 尚未观察时，在加载状态为 0 或 4 时结束更新状态
        if (!isTriggerObserved) {
            trigger.observe(lifecycleOwner) {
                // Updating ends only for loading states 0 or 4; any other state leaves isUpdating
                // set.
                if(loadingState == 0 || loadingState == 4){
                    isUpdating = false
                }
            }
        }
    }

    companion object {
        private const val TAG = "NewCheckUpdatePresenter"
    }
}
