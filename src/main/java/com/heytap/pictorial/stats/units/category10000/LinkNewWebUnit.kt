/*
 * Declares one statistics record with fixed statId and category overrides, plus mutable properties
 * whose value type is set by the string(), int() or long() helper they are delegated to. Callers
 * fill in only the properties they need on an instance. How values are kept or sent is left to
 * BaseStatUnit.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class LinkNewWebUnit : BaseStatUnit() {
    /**
     * statId and category are constant overrides, so every instance of this class reports under
     * the same pair: link_new_web in category 10000.
     */
    override val statId: String = "link_new_web"
    override val category: String = "10000"

    /**
     * 网页ID
     */
    var id by string()

    /**
     * 专题id
     */
    var groupId by string()

    /**
     * 图文分类
     */
    var imageCategory by string()

    /**
     * 标签
     */
    var label by string()

    /**
     * 网页地址
     */
    var url by string()

    /**
     * 上游页面refer
     */
    var refer by string()

    /**
     * content is string-typed and declared apart from url, refer and transparent, so each keeps
     * its own value.
     */
    var content by string()

    /**
     * channel is delegated to int(), so it holds an Int.
     */
    var channel by int()

    /**
     * 打开结果
     */
    var result by int()

    /**
     * 入口(调用方)
     */
    var way by int()

    /**
     * 状态
     */
    var status by int()

    /**
     * 错误码
     */
    var error_code by int()

    /**
     * 加载耗时
     */
    var loading_duration by int()

    /**
     * 页面停留时长
     */
    var stay_duration by long()

    /**
     * 评论数
     */
    var comm_num by int()

    /**
     * 触发来源
     */
    var app_refer by string()

    /**
     * 打开的tab
     */
    var default_tab by int()

    /**
     * H5页面加载的百分比
     */
    var completion by int()

    /**
     * 页面启动场景id
     */
    var page_scene by int()

    /**
     * h5页面透传参数
     */
    var transparent by string()

    /**
     * 页面类型
     */
    var page_type by int()

    /**
     * 是否dp过来
     */
    var dpjump by int()

    /**
     * 唤起来源
     */
    var openfrom by string()

    /**
     * pictype uses int(), so it takes an Int code rather than a name.
     */
    var pictype by int()

    /**
     * 音乐id
     */
    var music_id by string()

    /**
     * 音乐标题
     */
    var music_title by string()

    /**
     * 埋点按钮所在位置
     */
    var location by string()

    /**
     * 头像形状
     */
    var headshape by int()

    /**
     * 唤起来源类型
     */
    var from_scene by int()

    /**
     * 操作分类
     */
    var operation_type by int()

    /**
     * 聚合页ID
     */
    var polymer_id by string()

    /**
     * 栏目的序号
     */
    var column by int()

    /**
     * 栏目配置的ID
     */
    var column_id by long()

    /**
     * 专题ID
     */
    var subscription_id by long()

    /**
     * 订阅状态
     */
    var subscription_status by int()

    /**
     * 主题ID
     */
    var theme_id by long()

    /**
     * 主题类型
     */
    var theme_type by int()

    /**
     * 主题原始来源
     */
    var theme_origin_type by int()

    /**
     * txt方式获取到的id
     */
    var txt_groupid by string()

    /**
     * 生命周期类型
     */
    var lifecycle_type by int()

    /**
     * 周期设置ID
     */
    var lifecycle_id by int()

    /**
     * 推荐服务群组id
     */
    var recommend_groupid by string()

    /**
     * h5页面透传参数
     */
    var obTransparent by string()

    /**
     * 文档ID
     */
    var docId by string()

    /**
     * 显示来源
     */
    var show_from by int()

    /**
     * 唤起来源
     */
    var source by string()

    /**
     * obRequestId and obTraceId are string-typed like obTransparent, and each has its own
     * delegate.
     */
    var obRequestId by string()

    var obTraceId by string()

    /**
     * sessionId uses long(), like column_id, subscription_id and theme_id, so it accepts values
     * beyond the Int range.
     */
    var sessionId by long()
}
