package com.heytap.pictorial.stats.units.category10000

/**
 * Adds service_id and service_goal to the fields inherited from PicCardShowUnit, including its
 * statId and category.
 */
class ServiceCardShowUnit : PicCardShowUnit() {
    /**
     *  service_id 服务时获取的service_id
     *  注意：养卡流程不使用此value
     */
    var service_id by long()

    /**
     *  service_goal 养卡任务
     *  值为四个养卡任务滤镜的目标值 (如：天气)
     *  注意：1. 养卡流程不使用此value
     *       2. 展示的首周期流程不使用此value(获取的卡片数据类型为LiveBackground.CARD_ID_DEFAULT)
     */
    var service_goal by int()
}
