/*
 * Error callback that records any throwable in the download statistics as a failed realtime
 * download triggered by realtime recommendation.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.stat.DownloadStatUtil

internal object RecommendListErrorReporter : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        DownloadStatUtil.reportDownloadStats(
            false, ImageSourceType.REALTIME, TriggerSource.REALTIME_RECOMMEND, e)
    }
}
