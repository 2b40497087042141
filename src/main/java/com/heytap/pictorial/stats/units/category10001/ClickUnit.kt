package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.units.category10001.base.ClickBaseUnit

/**
 * Stats record for one click event; each property is a field of the report, declared through the
 * int/string/long/double delegates inherited from ClickBaseUnit.
 */
open class ClickUnit : ClickBaseUnit() {
    companion object {
        /**
         * Event name that getStatId returns for every ClickUnit; changing it moves these records
         * under a different event.
         */
        const val EVENT_ID = "click"
    }

    // 跳转类型
    var linktype by int()

    // 展示次数
    var show_num by string()

    // 新的展示次数
    var new_show_num by string()

    // 展示来源类型
    var show_from_type by int()

    // 队列id
    var queue by string()

    // 0	打开 1	点赞 2	取消点赞 3	淡化 4	不感兴趣 5	编辑 7	分享/不再显示
    var zhangku_action by string()

    // 安装应用名称
    var apk_name by string()

    // 是否已安装：1 未安装  2 已安装
    var installed_apk by int()

    // 渠道，如福利、广告渠道信息
    var channel_name by string()

    // 渠道id
    var channel_id by string()

    //列表类型：0:推荐列表; 1:发布列表; 2:搜索列表; 3:关注列表; 4：收藏列表; 5:热点图片列表; 6:热点壁纸默认列表; 7:热点壁纸类型列表
    var list_type by int()

    //内容形态 0-一级页 1-二级页
    var content_form by int()

    //是否监控中内容
    var monitor_report by int()

    //点击类型
    var operation_type by int()

    // 聚合id
    var polymer_id by string()

    //素材风格
    var material_style by int()

    // 活动id
    var activity_id by string()
    /**卡片id */
    var cards_id by string()

    // 集卡进度
    var collect_progress by int()

    // 数据报表id
    var service_id by long()

    // 广告目的
    var service_goal by int()

    // 内容链接广告 0否 1是,
    var content_link_ad by int()

    // 文字框流id
    var txt_groupid by string()

    // 生命周期类型：1：默认无填充 2：本地填充 3.生命周期
    var lifecycle_type by int()

    // 生命周期id
    var lifecycle_id by int()

    // 算法流id
    var recommend_groupid by string()

    // 卡片类型
    var card_type by int()

    // 模板id
    var template by int()

    // 资源位类型
    var request_scene by int()

    // 请求id
    var requestid by string()

    // 父事件id
    var parevtid by string()

    // 分数
    var score by double()

    // 另一个广告是否混出
    var is_recommend_ad_mix by int()

    // 横幅位置
    var num by string()

    // 是否拉新接口下发 0否 1是
    var game_expose by int()

    // 是否拥有透出标识，仅用于统计展示逻辑，0，1默认值：1;透出 0:不透出
    var obTransparent by string()

    // 壁纸开关
    var wallpaper_switch_state by int()

    // 天气卡片类型
    var weather_card_type by int()

    // 首个广告是否混出
    var firstad_is_recommend_ad_mix by int()

    // 广告请求id
    var obRequestId by string()

    // 广告追踪id
    var obTraceId by string()

    // APP每次启动的唯一标识
    var sessionId by long()

    // 图集id
    var picset_id by string()

    // 图集分组id
    var picset_groupid by string()

    /**
     * Supplies the event id for this record; it always returns EVENT_ID, so every instance reports
     * under "click" whatever its fields hold.
     */
    override val statId: String get() {
        return EVENT_ID
    }

}
