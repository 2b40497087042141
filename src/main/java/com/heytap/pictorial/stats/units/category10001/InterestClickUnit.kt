package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * 10001_interest
 * 兴趣点击
 *
 * @property case Int 点击case 点击“确定”按钮值为1，点击“跳过”按钮值为2，其他情况点击值为3 详见 [CASE_CONFIRM] 点击 case
 * @property reason String? 点击“跳过”按钮时，填写跳过原因
 * @property delay Int 点击“跳过”按钮时，是否延迟关闭 延迟值为1，不延迟值为2
 * @property type Int 点击的弹窗类型 详见 [TYPE_DETAIL] 弹窗类型
 * @property id Long 用户当前所处的弹窗上下文该值与展示弹窗的id一致
 * @property page_scene Int 根据功能页面场景号区分不同应用场景 详见 [PAGE_SCENE_SHORT_CUT] 应用场景
 * @property refer Int 跳转入口
 * 1：常驻入口；
 * 2：气泡入口；
 * 3：快捷方式入口
 */
class InterestClickUnit : BaseStatUnit() {

    /**
     * The KDoc lists only 1 to 3 for case, but the constants below run to 7; send one of the CASE_
     * values.
     */
    var case by int_()
    var reason by string()
    var delay by int_()
    var type by int_()
    var id by long_()
    var page_scene by int_()
    var refer by int_()

    /**
     * These constants are the wire values for the fields above, so changing a number changes what
     * past and future events mean.
     */
    companion object {
        /**
         * 应用场景
         */
        const val PAGE_SCENE_SHORT_CUT = 0 // 快捷方式
        const val PAGE_SCENE_USER_CENTER = 1 // 个人中心

        /**
         * 点击 case
         */
        const val CASE_CONFIRM = 1 // 点击“确定”按钮
        // Skip is the only case for which reason and delay are described as filled in.
        const val CASE_SKIP = 2 // 点击“跳过”按钮
        const val CASE_OTHER = 3 // 其他
        // Values 4 to 7 extend the documented 1 to 3 range.
        const val CASE_BACK = 4 // 返回
        const val CASE_MORE = 5 // 更多
        const val CASE_SLIDE = 6 // 滑动
        const val CASE_MANAGEMENT_ENTRY = 7 // 管理入口

        /**
         * 延迟关闭状态
         */
        const val DELAY_YES = 1 // 延迟
        const val DELAY_NO = 2 // 不延迟

        /**
         * 弹窗类型
         */
        const val TYPE_SLIDE = 1 // 侧滑菜单
        const val TYPE_SETTINGS = 2 // 设置页面
        const val TYPE_TOAST = 3 // 提示弹窗
        const val TYPE_DETAIL = 4 // 详情页
        const val TYPE_SPACE_SETTINGS = 5 // 按空间设置界面
        const val TYPE_SPACE_CHANNEL_SETTINGS = 6 // 按频道设置界面
        const val TYPE_STATIC_PAGE_GUIDE = 7 // 静态页面引导
        const val TYPE_WALL_PAPER_SETTINGS = 8 // 壁纸设置
        const val TYPE_INTEREST_CARD = 9 // 兴趣卡片
        const val TYPE_INTEREST_CARD_ALGORITHM = 10 // 算法场景弹窗
        const val TYPE_USER_CENTER = 11 // 个人中心入口
        // New types take the next unused number; reusing one would merge two popup kinds in the
        // data.
        const val TYPE_INTEREST_TAN_TAN = 12 // 兼容tantan模板

    }

    /**
     * The event key is category plus statId, matching the "10001_interest" name in the KDoc.
     */
    override val statId: String = "interest"
    override val category: String = "10001"
}
