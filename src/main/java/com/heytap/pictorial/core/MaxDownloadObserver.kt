/*
 * Observes max-download results for one realtime pull task and forwards each list to the
 * dispatcher while that task is still current.
 */
package com.heytap.pictorial.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.heytap.pictorial.LogicException
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.utils.isDisabled

internal class MaxDownloadObserver(
    private val task: RealtimePullTask,
    private val liveData: MutableLiveData<Pair<List<BasePictorialData>?, LogicException?>>,
    private val triggerSource: TriggerSource
) : Observer<Pair<List<BasePictorialData>?, LogicException?>> {

    override fun onChanged(pair: Pair<List<BasePictorialData>?, LogicException?>) {
        val mCollectionManager = PullImageDispatcher

        // When the dispatcher has no task or a different one, this observer detaches itself, so
        // stale results never reach dispatch. For example, after task B replaces task A, A's
        // observer removes itself on its next value.
        if (mCollectionManager.currentTask == null) {
            PictorialLog.i("PullImageDispatcher", "[maxDownloadResultLiveData] curRealtimeUpdateTask is null")
            liveData.removeObserver(this)
            return
        } else if (mCollectionManager.currentTask != task) {
            PictorialLog.i(
                "PullImageDispatcher",
                "[maxDownloadResultLiveData] curRealtimeUpdateTask" + mCollectionManager.currentTask + " is changed, task: " + task + "!"
            )
            liveData.removeObserver(this)
            return
        }

        // A null list or a disabled trigger source is skipped, and the observer stays attached.
        if (pair.first != null && !triggerSource.isDisabled()) {
            mCollectionManager.dispatchMaxDownloadData(triggerSource, pair.first!!)
        }
    }
}
