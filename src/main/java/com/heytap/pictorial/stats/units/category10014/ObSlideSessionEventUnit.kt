/*
 * Describes one slide session event as typed properties, each read and written through a delegate
 * from the base class's string(), int() or long() helpers. A fixed identifier and category tag the
 * event, and callers set only the fields that apply to a given slide.
 */
package com.heytap.pictorial.stats.units.category10014

import com.heytap.pictorial.stats.base.BaseStatUnit

class ObSlideSessionEventUnit : BaseStatUnit() {
    /**
     * Overrides the base class with a fixed event id and category "10014"; the package name
     * carries the same category number, so change both together.
     */
    override val statId: String = "ob_slide_session_event"
    override val category: String = "10014"

    //用于数据跟踪
    var obTraceId: String? by string()

    //资源标签信息：标识下发广告信息的请求id
    var obRequestId: String? by string()

    //全埋点数据，上报全部下发数据。
    var obTransparent: String? by string()

    //资源标签信息：内容id（后台内容记录）
    var contentId: String? by string()

    //后台-统计-资源
    var resourceId: String? by string()

    //创意序，从0开始，对应返回给客户端的顺序，会被hide的算进去
    var resourceIndex: Int by int()

    //后台-统计-来源
    var originId: String? by string()

    var sessionId: Long by long()

    //ot 单列展示卡片; ol 信息流展示卡片; ou 信息流存在更新数据(卡片数量不变)
    var posType: String? by string()

    var posTypeValue: String? by string()

    var slideLocation: Int by int()

    /**
     * Slide-in and slide-out times are Long values from long(); this class fixes no unit for them.
     */
    var slideInTime: Long by long()

    var slideOutTime: Long by long()

    //1是开机后首次滑入，0是非首次进入
    var entryDirection: String? by string()

    //1是加载下一页
    var reqDirection: Int by int()

    //滑动坐标，表示当前是第几次滑动（代表第几个页面）
    var slideSeq: Int by int()

    //不包含后续随机在列表中替换的情况
    var enterSlideSeq: Int by int()

    //1是向上拖动，2是向下拖动
    var isSlideUp: Int by int()

    //1是暗背景,2是亮背景
    var isLight: Int by int()

    /**
     * Set separately from slideLocation; nothing here ties the two values together.
     */
    var slideLocationShuffle: Int by int()

    //转场队列名称 exp预生成队列 req 请求队列
    var exposeQueueName: String? by string()

    //亮(暗)背景图累计展示次数
    var brightSeq: Int by int()

    //放入skipList数据
    var skipList: String? by string()



    var apiName: String? by string()

    var pullTriggerType: Int by int()

    var srvReqTime: String? by string()

    var srvRespTime: String? by string()

    var reqTime: String? by string()

    var respTime: String? by string()

    var poolId: String? by string()

    var contentSource: Int by int()

    var contentType: Int by int()

    //控件id
    var controlId: String? by string()

    //队列名称
    var queueName: String? by string()

    //是否是底部:1是 0否
    var isBottom: Int by int()

    /**
     * Free-form string; any structure inside it is up to the code that sets it.
     */
    var extra: String? by string()

}
