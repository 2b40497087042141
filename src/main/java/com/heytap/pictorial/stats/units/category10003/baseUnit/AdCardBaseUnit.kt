/*
 * Abstract base for ad card stat units that fixes category 10003 and declares the ad, card group,
 * app and style fields its subclasses share, with no statId of its own.
 */
package com.heytap.pictorial.stats.units.category10003.baseUnit

import com.heytap.pictorial.stats.base.BaseStatUnit

abstract class AdCardBaseUnit : BaseStatUnit() {
    /**
     * Every subclass inherits this category unless it overrides it.
     */
    override val category: String = "10003"

    // 广告方案类型
    var adcard_show_type: Int by int()
    
    // 广告id
    var id: String? by string()
    
    // 卡片组id 
    var groupid: String? by string()
    
    // case值
    var case: Int by int()
    
    // 广告代码位ID
    var adid: String? by string()
    
    // 广告类型
    var ad_class: Int by int()
    
    // 应用名称
    var app_name: String? by string()
    
    // 应用包名 
    var apk_name: String? by string()
    
    // 广告交互方式
    var ad_interact_type: Int by int()
    
    // 广告样式
    var ad_style: Int by int()
}
