package com.heytap.pictorial.core

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.utils.DownloadPreDetect
import com.heytap.pictorial.core.vm.OperationalStrategyViewModel

internal class OperationStubPullCallback(private val size: Int, private val forceQuery: Boolean) :
    Function1<Int, Unit> {

    /**
     * A non-zero status only logs; no caller callback exists here to notify.
     */
    override fun invoke(status: Int) {
        if (status != 0) {
            val detectCondition = DownloadPreDetect
            PictorialLog.i("PullImageDispatcher", "check condition failed reason. ${detectCondition.describeStatus(status)}")
            return
        }
        // Queries stubs starting at 1 with the given size, passing the network flag and a null
        // callback.
        // isAllNetwork is a function.
        OperationalStrategyViewModel
            .queryStubs(1, size, CoreHolder.isAllNetwork(), forceQuery, callback = null)
    }
}
