package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * 10001_internal_notification_click
 * 应用内推送点击
 *
 * @property scene Int 页面场景
 * @property num String? 随机数长度8位
 * @property click_area Int 点击区域
 * 1代表小窗口关闭按钮，
 * 2代表小窗口内部，
 * 3代表查看消息入口，
 * 4代表一起使用按钮
 */
class InternalNotifyClickUnit : BaseStatUnit() {

    /**
     * click_area takes 1 to 4 as listed in the KDoc.
     */
    var scene by int_()
    /**
     * num is held as a string, so an eight-digit value keeps any leading zeros.
     */
    var num by string()
    var click_area by int_()

    override val statId: String = "internal_notification_click"
    override val category: String = "10001"
}
