/*
 * Routed bridge for the pull-notification request cycle: the caller first asks for request
 * parameters, then reports either the parsed response or the error. Each step fetches the view
 * model from PollNotificationManager again and forwards to it.
 */
package com.heytap.pictorial.apiimpl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.data.model.protobuf.response.PbPullNotificationRt
import com.heytap.pictorial.mainapp._api.IPullNotificationService
import com.heytap.pictorial.notification.poll.viewmodel.PollNotificationManager

@Route(name = "PullNotificationServiceImpl", path = "/mainapp/pullNotification")
class PullNotificationServiceImpl : IPullNotificationService {

    override fun init(context: Context?) {
    }

    override fun getReqParams(): Map<String, Any> {
        return PollNotificationManager.getViewModel().buildParams()
    }

    override fun onNewData(pb: PbPullNotificationRt.PullNotificationRt?) {
        PollNotificationManager.getViewModel().onNewData(pb)
    }

    override fun onFailed(e: Throwable) {
        PollNotificationManager.getViewModel().onFailed(e)
    }
}
