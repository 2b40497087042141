package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * 10001_liferemind_water_record
 * 快速饮水入口点击
 *
 * @property scene Int 1代表快速一喷，2代表生活创意页快速入口，3代表快速工具页面快速入口，4代表控制中心点击生活创意，5代表设置控制中心开关，6代表设置快速工具开关
 * @property page_source String? 记录上一个页面来源，a-主题详情页，b-控制中心，c-提示框，d-设置，e-个人主页，f-快速工具 g-底部指示条 h-充值生效通知消息 i-头像
 */
class LifeRemindWaterRecordUnit : BaseStatUnit() {

    /**
     * scene is numeric, while page_source uses letter codes a to i.
     */
    var scene by int_()
    /**
     * Letters are sent as is; adding a source means taking the next free letter.
     */
    var page_source by string()

    override val statId: String = "liferemind_water_record"
    override val category: String = "10001"
}
