/*
 * Reports a download whose callback was not triggered by filling one DownloadCallbackUnit inside
 * fireStat. The app name, task id, reason and progress come straight from the caller. The scene
 * id, queue, request ids and score are derived from the bean's pictorial data. Mix sort info is
 * preferred over the plain ad data wherever both exist.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.common.Common
import com.heytap.pictorial.downapk.DownloadBean
import com.heytap.pictorial.stats.base.fireStat
import com.heytap.pictorial.utils.InheritStateUtils
import com.heytap.pictorial.utils.StatKeyConstants

object DownLoadNoTriggerCallbackStat {

    /**
     * Host config key read for the first ad mix flag.
     */
    private const val KEY_SLIDE_ONE_MIX_SORT_SWITCH = "slide_one_ad_mix_sort_switch"

    /**
     * 发射下载回调失败统计
     */
    fun onNoTriggerCallBackStat(
        downloadBean: DownloadBean,
        noTriggerReason: Int,
        downloadTaskId: String,
        progress: Float = 0f
    ) {
        fireStat<DownloadCallbackUnit> {
            // Uses the performance scene id only when the data is both a one-slide ad and a
            // performance ad; null pictorial data falls back to the bean's own scene id.
            sceneid = if (downloadBean.pictorialData?.isOneSlideAd() == true && downloadBean.pictorialData?.isPerformanceAd() == true) {
                StatKeyConstants.getPerformanceSceneId()
            } else {
                downloadBean.sceneId
            }
            apk_name = downloadBean.apkName
            status = "download_no_trigger"
            no_trigger_reason = noTriggerReason
            download_task_id = downloadTaskId
            progress?.let {
                this.progress = it
            }
            // Queue must be set here, because the mix sort fields below are filled only when it
            // equals "2".
            queue = InheritStateUtils.getInheritState(
                downloadBean.adCase,
                downloadBean.pictorialData
            )
            val data = downloadBean.pictorialData?.group?.jsonData
            val mixSortInfo = data?.mixSortInfo
            requestid = mixSortInfo?.requestId ?: data?.adExtraInfo?.reqId
            parevtid = mixSortInfo?.adRequestId ?: data?.adRequestId
            // When neither mix sort info nor the ad data has a recall score, the score is 0.0.
            score = mixSortInfo?.recallScore ?: data?.recallScore ?: 0.0
            if(queue == "2"){
                // Defaults are scene 6 and mix flag 0 when mix sort info is missing; other queues
                // leave both fields unset.
                request_scene = mixSortInfo?.requestScene ?: 6
                is_recommend_ad_mix = mixSortInfo?.isMixSort ?: 0
            }
            // Reads the host switch for new ads only, and gives 0 if no host callback is set.
            if (downloadBean.pictorialData?.isNewAd() == true) {
                /*
                 * 首刷流量是否是混排流量：0 否 1 是
                 */
                firstad_is_recommend_ad_mix = Common.getInstance().config.hostCallback?.getConfigInt(KEY_SLIDE_ONE_MIX_SORT_SWITCH, 0) ?: 0
            }
        }
    }
}
