/*
 * Describes one subscribe_page_click event in category 10001. Seven properties are declared
 * through BaseStatUnit's long_(), int_() and string() delegates.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class SubscribePageClickUnit : BaseStatUnit() {

    /**
     * The REFER_ constants are Int values 0 through 5, the same type as the refer property.
     */
    companion object {
        const val REFER_PULL_SPACE_ENTER = 0;  //首页下拉
        const val REFER_SUBSCRIBE_MANAGER_TOP_PAGE_ENTER = 1;  //订阅管理页顶部
        const val REFER_SUBSCRIBE_MANAGER_SECONDARY_BACK = 2; //订阅管理二级页返回
        const val REFER_TOP_BANNER_NOTIFICATION_ENTER = 3;  //顶部消息横幅
        const val REFER_DETAIL_TOP_CATEGORY_CLICK_REGION_ENTER = 4; //内容详情顶部类型点击区域
        const val REFER_USER_CENTER_ENTER = 5; //用户中心
    }

    var subscription_id: Long by long_()
    var name: String? by string()
    var position: Int by int_()
    var click_area: Int by int_()
    var refer: Int by int_()
    var click_type: Int by int_()
    var click_way: Int by int_()

    override val category: String
        get() = "10001"

    override val statId: String
        get() = "subscribe_page_click"
}
