/*
 * Feeds the pull-notification request. getReqParams supplies its parameters, onNewData gets the
 * possibly null protobuf result, and onFailed gets the error.
 */
package com.heytap.pictorial.mainapp._api

import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.data.model.protobuf.response.PbPullNotificationRt

/**
 * 拉取通知服务接口
 */
interface IPullNotificationService : IProvider {

    /**
     * 拉取请求需要带的参数
     */
    fun getReqParams(): Map<String, Any?>

    /**
     * 收到新的拉取数据
     */
    fun onNewData(pb: PbPullNotificationRt.PullNotificationRt?)

    fun onFailed(e: Throwable)
}
