package com.heytap.pictorial.utils

import android.content.Context
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.details._api.IDetailService
import pageview.PictorialPageView

object DetailQueueHelper {
    /**
     * The service is resolved, waiting on ReadyGate, before the page check, so even the pictorial
     * page path waits. Other callers must pass a non-null context.
     */
    fun getQueueType(context: Context?, info: BasePictorialData): Int {
        val service = ReadyGate.awaitInstance().build("/detail/service").navigation() as IDetailService
        // On the pictorial page the queue type depends only on whether the data is inherited
        if (context is PictorialPageView) {
            return if (info.isInheritData) 1 else 2
        }
        return service.getCertainQueueType(context!!, info)
    }
}
