package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * 提醒条点击事件
 * @param scene 页面来源
 * @param case 提醒位置
 * @param clicktype 点击类型
 */
class VideoRemindClickUnit : BaseStatUnit() {
    /**
     * Event id for clicks on the reminder bar, in category 10001.
     */
    override val statId = "video_remind_click"

    override val category = "10001"

    var scene: Int by int()

    var case: Int by int()

    var clicktype: Int by int()
}
