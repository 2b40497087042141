/*
 * Describes the pendant_show event in category 10000. Unlike the getter-based units, statId and
 * category here are stored vals that are set when each instance is created.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class PendantShowUnit : BaseStatUnit() {
    override val statId: String = "pendant_show"
    override val category: String = "10000"
    var pendant_id by long_() //业务方返回的pendantId，native提供给stats
    var jump_type by int_() //<业务方配置专用>小窗/推屏广告跳转
    var url by string() //<业务方配置专用>落地页链接
    var adid by string() //<业务方配置专用>adid
    var pendant_source by int_() //<自研都用>挂件来源
    var pendant_location by int_() //<自研都用>挂件位置
}
