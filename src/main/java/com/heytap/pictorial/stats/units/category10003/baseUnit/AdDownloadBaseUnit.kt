/*
 * Abstract base for ad download stat units that fixes category 10003 and declares shared app, ad,
 * card, scene and download-task fields, with no statId of its own.
 */
package com.heytap.pictorial.stats.units.category10003.baseUnit

import com.heytap.pictorial.stats.base.BaseStatUnit

abstract class AdDownloadBaseUnit : BaseStatUnit() {
    /**
     * Subclasses inherit this category unless they override it.
     */
    override val category: String = "10003"

    // 广告方案类型
    var adcard_show_type: Int by int()
    
    // 应用名字
    var app_name: String? by string()
    
    // 应用包名 
    var apk_name: String? by string()
    
    // case值
    var case: Int by int()
    
    // 广告类型
    var ad_class: Int by int()
    
    // 广告样式
    var ad_style: Int by int()
    
    // 卡片类型
    var card_type: Int by int()
    
    // 场景id 
    var sceneid: String? by string()
    
    // 下载任务ID
    var download_task_id: String? by string() 
}
