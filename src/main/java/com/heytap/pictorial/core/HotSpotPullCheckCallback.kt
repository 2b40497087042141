/*
 * Gates a hotspot pull on a precheck status. Any nonzero status is logged and described to the
 * callback as a failure, while 0 starts the data update, whose result is reported through
 * HotSpotPullResultCallback.
 */
package com.heytap.pictorial.core

import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.utils.DownloadPreDetect
import com.heytap.pictorial.core.vm.HotSpotViewModel

internal class HotSpotPullCheckCallback(private val callback: Function1<String?, Unit>) :
    Function1<Int, Unit> {

    override fun invoke(status: Int) {
        if (status != 0) {
            val detectCondition = DownloadPreDetect
            detectCondition.logDownloadNull(ImageSourceType.HOTSPOT, status)
            callback("check condition failed reason. ${detectCondition.describeStatus(status)}")
            return
        }

        HotSpotViewModel.updateData(HotSpotPullResultCallback(callback))
    }
}
