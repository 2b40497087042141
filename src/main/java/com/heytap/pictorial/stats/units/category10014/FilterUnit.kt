package com.heytap.pictorial.stats.units.category10014

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * 过滤卡片事件
 */
class FilterUnit : BaseStatUnit() {
    /**
     * Initialized once per instance; this id must stay unique within category "10014" to keep
     * filter events apart from other units.
     */
    override val statId: String = "filter"//过滤卡片事件
    /**
     * Same category string as DataUsageUnit; both classes must keep these values identical to stay
     * in one group.
     */
    override val category: String = "10014"
    // 遍历请求链路Id
    var obTraceId :String? by string()
    // obTraceId 区分子traceId
    var obRequestId :String? by string()
    // obRequestId 透传给后端。
    var obTransparent:String? by string()
    // 过滤器名称
    var filterName:  String? by string()
    // 过滤器原因
    var filterReason:  String? by string()
    // 命中的服务端接口
    var apiName: String? by string()
    // 拉取推图的触发类型
    var pullTriggerType: Int by int()
    // 服务器请求时间
    var srvReqTime: String? by string()
    // 服务器返回时间
    var srvRespTime: String? by string()
    // 客户端请求时间
    var reqTime: String? by string()
    // 客户端返回时间
    var respTime: String? by string()
    // 请求返回状态：0是success
    var status: Int by int()
    //  内容Id
    var contentId: String? by string()
    // 资源Id
    var resourceId: String? by string()
    // 资源处于当前组的位移， 不是一组内的排序。
    var resourceIndex: Int by int()
    // 资源Id
    var originId: String? by string()
    // 资源来源
    var contentSource: Int by int()
    // 内容类型
    var contentType: Int by int()
    //  资源池Id
    var poolId: String? by string()
    // 控制策略Id
    var controlId: String? by string()
    // 滑动到的绝对位置
    var slideLocation: Int by int()
    // 打乱前滑动的绝对位置
    var slideLocationShuffle: Int by int()
    // 启用的队列名称
    var queueName: String? by string()
    /**
     * 亮屏换取pageIndex
     */
    var brightSeq: Int by int()
    //  session Id
    var sessionId : Long by long()
    // 进入屏幕的方向
    var entryDirection: String? by string()
    // 队列的进入的slide位置。既落点位置。
    var enterSlideSeq: Int by int()
    // 请求方向
    var reqDirection: Int by int()
    /**
     * pc上报特有的参数
     */
    var extra: String? by string()

}
