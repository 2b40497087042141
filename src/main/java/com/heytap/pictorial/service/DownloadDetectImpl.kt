/*
 * Binder service that answers download pre-checks and daily pull counts. Source and trigger names
 * arrive as strings and become enum constants through valueOf, which throws
 * IllegalArgumentException for a name that matches no constant.
 */
package com.heytap.pictorial.service

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.utils.DownloadPreDetect
import com.heytap.pictorial.utils.PullImageStore

internal class DownloadDetectImpl : IDownloadDetect.Stub() {
    override fun check(sourceType: String, triggerSource: String): Int {
        return DownloadPreDetect.instance.checkStatus(
            BaseApplication.instance,
            ImageSourceType.valueOf(sourceType), TriggerSource.valueOf(triggerSource)
        )
    }

    override fun checkPullImageCount(triggerSource: String): Boolean {
        return DownloadPreDetect.instance.isPullCountExhausted(TriggerSource.valueOf(triggerSource))
    }

    /**
     * Records a pull under the business name, the same key getTodayPullCount later reads from
     * PullImageStore.
     */
    override fun savePullCount(curBusiness: String) {
        PullImageStore.instance.recordPull(curBusiness)
    }

    override fun getTodayPullCount(curBusiness: String): Int {
        return PullImageStore.instance.getPosCount(curBusiness)
    }
}
