/*
 * Shows an H5 dislike panel through H5DisLikeController and reports how the user interacts with
 * it. Each call builds a new callback object. It posts tracking events when the panel shows or
 * hides and when a reason is picked. A pick is then forwarded to the caller's callback with the
 * original position and data. Every tracking post is skipped when data is null.
 */
package com.heytap.pictorial.apiimpl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.data.DisLikeInfo
import com.heytap.pictorial.core.stat.TrackingEvents
import com.heytap.pictorial.dislike.h5dislike.H5DisLikeCallback
import com.heytap.pictorial.dislike.h5dislike.H5DisLikeController
import com.heytap.pictorial.feedback.vm.AdControlPolicyViewModel
import com.heytap.pictorial.mainapp._api.IDislikeService

@Route(path = "/mainapp/dislike", name = "DislikeServiceImpl")
class DislikeServiceImpl : IDislikeService {
    override fun init(context: Context?) {
        PictorialLog.logInfo(this::class.java.name, DislikeServiceImpl::class.java.name + " start init.")
    }

    override fun showH5Dislike(
        context: Context?,
        adPosScene: Int,
        list: MutableList<DisLikeInfo?>?,
        position: Int,
        callback: ((Int, BasePictorialData?) -> Unit)?,
        data: BasePictorialData?,
        hideViewCallBack: (() -> Unit)?
    ) {
        // A context that is not a BaseActivity reaches the controller as null; null entries are
        // dropped from the reason list before showing.
        H5DisLikeController(context as? BaseActivity, object : H5DisLikeCallback {
            override fun showView() {
                data?.let {
                    TrackingEvents.postTrackingEventDefault(data, 501)
                }
            }

            override fun hideView() {
                // The caller's hide callback runs before event 502 with feedback code 01 is
                // posted.
                hideViewCallBack?.let { it() }

                data?.let {
                    TrackingEvents.postTrackingEventDefault(data, 502, feedbackEv = "01")
                }
            }

            override fun onDislikeReasonClick(disLikeInfo: DisLikeInfo) {
                data?.let {
                    // A picked reason posts event 502 with code 02 and the chosen DisLikeInfo.
                    TrackingEvents.postTrackingEventDefault(data, 502, feedbackEv = "02", disLikeInfo = disLikeInfo)
                }
                // For scene 5 only, the ad is also marked with type down, before the caller's
                // callback runs.
                if (adPosScene == 5) {
                    AdControlPolicyViewModel.markAdNoInterestWithType("down")
                }
                callback?.let { it(position, data) }
            }
        }).showH5Dislike(list?.filterNotNull())
    }
}
