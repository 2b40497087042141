/*
 * Enumerates the sources that can start a download or pull, each constant pairing a short name
 * with an integer trigger type. Only triggerType is kept, copied into a mutable property; the
 * short name is a constructor parameter and is not stored. Enum constants are single process-wide
 * instances, so every var declared below is state shared by all code using the same constant, and
 * a value set for one request stays visible to the next until it is overwritten. Trigger types are
 * not unique: many constants use 0, and 2, 6 and 1004 each appear twice. Codes 6 and 1000 to 1004
 * are remapped by TriggerTypeMap.triggerTypeConvert.
 */
package com.heytap.pictorial.core.bean

/**
 * 触发来源
 * 请勿随意调整该枚举(triggerType)
 */
enum class TriggerSource(shortName: String, triggerType: Int) {

    /**
     * UI-主动点击更新
     */
    USER_PREDOWNLOAD("user", 2000),

    /**
     * UI-强制刷新失效组
     */
    USER_FORCE_PREDOWNLOAD("user_force", 0),

    /**
     * 服务器定时刷新
     */
    SERVER_TIME_PREDOWNLOAD("server_time", 0),

    /**
     * 客户端定时刷新
     */
    LOCAL_TIME_PREDOWNLOAD("local_time", 0),

    /**
     * 首次接入
     */
    FIRST_CONNECT_PREDOWNLOAD("fc", 3600000),

    /**
     * UI-请求接口
     */
    ONLINE_DOWNLOAD("online", 0),

    /**
     * 删除文件夹
     */
    DELETE_FOLDER("delete_folder", 0),

    /**
     * 获取热门配置触发
     */
    GET_HOT_CONTENT("hot_content", 0),

    /**
     * 深睡恢复流程使用
     */
    DEEP_SLEEP_RESTORE("deepsleeprestore", 0),

    /**
     * 运营有权限直接触发下载
     */
    OPERATION_STUB_AUTO("operation_stub_auto", 0),

    /**
     * 实时滑动触发-非连续一行(下滑)
     */
    REALTIME_SLIDE_HEAD("real_slide_head", 5),

    /**
     * 实时滑动触发-连续一行(上滑)
     */
    REALTIME_SLIDE_TAIL("real_slide_tail", 4),

    /**
     * 实时滑动自动拉取
     */
    REALTIME_SLIDE_AUTO("real_slide_auto", 3),

    /**
     * 亮屏访问拉取
     */
    REALTIME_LIGHT_AUTO("real_light_auto", 2),

    /**
     * 首次使用拉取
     */
    FIRST_PULL("first_pull", 1000),

    /**
     * 收到实时更新消息拉取
     */
    REALTIME_UPDATE("realtime_update", 1001),

    /**
     * 主开关开启触发(主开关关闭状态下用户再次开启)
     */
    MAIN_SWITCH_ON("main_switch_on", 1002),

    /**
     * 接口超时异常拉取
     */
    TIMEOUT_EXCEPTION("timeout_exception", 1),

    /**
     * 拉取默认组下的数据
     */
    PULL_WHEN_DEFAULT("pull_when_default", 1003),

    /**
     * 晚场
     */
    NIGHT_PULL("night_pull", 0),

    /**
     * 当天首次亮屏拉取
     */
    FIRST_LIGHT_PULL("first_light_pull", 6),

    /**
     * 晚场之后的首次亮屏拉取
     */
    FIRST_LIGHT_PULL_AFTER_NIGHT_PULL("first_light_pull_after_night_pull", 6),

    /**
     * 兴趣偏好触发实时滑动换壁纸
     */
    REALTIME_SLIDE_INTEREST("real_slide_interest", 1004),

    /**
     * Carries trigger type 0, like most refresh and maintenance sources above, so the type alone
     * cannot tell these sources apart.
     */
    ENTER_SLIDE("enter_slide", 0),

    /**
     * 热话题
     */
    HOT_SPOT("hot_spot", 0),

    /**
     * 退出滑屏 Wifi环境拉取
     */
    EXIT_SLIDE_WIFI_PULL("exit_slide_wifi_pull", 8),

    /**
     * 退出滑屏 mobile网络环境拉取
     */
    EXIT_SLIDE_NETWORK_PULL("exit_slide_network_pull", 9),

    /**
     * 兴趣偏好页面 选好兴趣之后 跳转时触发拉取
     */
    INTEREST_PULL("interest_pull", 10),

    /**
     * 设置页面 选好兴趣之后 触发拉取
     */
    REALTIME_SETTING_INTEREST("real_setting_interest", 1004),

    /**
     * 点击dislike触发拉取
     */
    DISLIKE_PULL("dislike_pull", 12),

    /**
     * 随时选 首次拉取兴趣选好之后的壁纸内容
     */
    INTEREST_CHANNEL_PULL("interest_channel_pull", 16),

    /**
     * 第三方实时访问拉取
     */
    REALTIME_LIGHT_AUTO_FOR_THIRD("real_light_third_party_pull", 2),

    /**
     * 结束滑屏之后拉取
     */
    EXIT_SLIDE("exit_slide", 19),

    /**
     * 进入上滑 拉取运营数据
     */
    ENTER_SLIDE_OPERATION("enter_slide_for_operation", 20),

    /**
     * 关闭原因上报后 拉取新的推荐数据
     */
    SWITCH_CLOSE_REASON_COMMIT("switch_close_reason_commit", 21),

    /**
     * 呼吸模式拉取
     */
    BREATH_MODE_PULL("breath_mode_pull",22),

    /**
     * 沉浸呼吸－拉取仅选择的子模式
     */
    ONLY_MY_CHOOSE("only_my_choose", 23),

    /**
     * 孩童模式 主动拉取
     */
    CHILDREN_MODE_PULL("children_mode_pull",24),

    /**
     * 轻壁纸新增推荐源拉取
     */
    RECOMMEND_SOURCE_ADD_PULL("recommend_source_add_pull",25),

    /**
     * 轻壁纸删除推荐源拉取
     */
    RECOMMEND_SOURCE_DELETE_PULL("recommend_source_delete_pull",26),

    /**
     * 孩童模式 滑动成功替换之后 拉取下一批
     */
    CHILDREN_MODE_SLIDE_PULL("children_mode_slide_pull",27),

    /**
     * 切换子模式
     */
    SWITCH_SUB_MODE("switch_sub_mode",28),

    /**
     * 切换订阅/取消订阅 下载
     */
    SWITCH_SUBSCRIPTION("switch_subscription",29),

    /**
     * 天气卡片拉取
     */
    WEATHER_CARD("weather_card",31),

    /**
     * 焦点图卡片拉取
     */
    FOCUS_ARTICLE_CARD("focus_article_card",32),

    /**
     * 更多推荐末尾拉取下一批
     */
    MORE_RECOMMEND_TAIL_PULL("more_recommend_tail_pull",33),

    /**
     * 许愿灯绑定组之后的拉取
     */
    LIGHT_TIP_BIND_GROUP_PULL("light_tip_bind_group_pull",34),

    /**
     * 广场兴趣页拉取
     */
    REALTIME_PULL_SPACE_INTEREST("real_light_pull_space_interest",36),

    /**
     * 拉取专栏信息
     */
    LIGHT_PULL_COLUMN_INFO("light_pull_column_info",37),

    /**
     * 订阅时 拉取专栏信息
     */
    LIGHT_PULL_SUBSCRIBE_COLUMN("light_pull_subscribe_column",38),

    /**
     * 节日壁纸组绑定之后 拉取数据
     */
    FESTIVAL_WALLPAPER_BIND_GROUP_PULL("festival_wallpaper_bind_group_pull",39),

    /**
     * 右滑实时滑动触发-末尾
     */
    SWIPE_RIGHT_REALTIME_SLIDE_TAIL("swipe_right_real_slide_tail",40),

    /**
     * 右滑实时滑动触发-头部
     */
    SWIPE_RIGHT_REALTIME_SLIDE_HEAD("swipe_right_real_slide_head",41),

    /**
     * 实时滑动触发-自动下载-下滑
     */
    REALTIME_SLIDE_AUTO_HEAD("real_slide_auto_head",42),

    /**
     * 桌面卡片曝光时 拉取页信息
     */
    LIFECYCLE_CARD_PULL("lifecycle_card_pull",43),

    /**
     * 实时推荐数据
     */
    REALTIME_RECOMMEND("real_recommend",44),

    /**
     * 滑屏 事件流
     */
    SLIDE_DOUBLE_STREAM("slide_double_stream",45),

    /**
     * 特殊情况下不使用此参数，固定值
     */
    NO_USE("no_use", -1),

    /**
     * Its code 10100, like the two semi-immersive codes after it, lies outside the values
     * TriggerTypeMap.triggerTypeConvert remaps, so it passes through that conversion unchanged.
     */
    EVENING_PULL("evening_pull", 10100),

    /**
     * 半沉浸M1
     */
    REALTIME_SEMI_M1_PULL("realtime_semi_m1_pull",10300),

    /**
     * 半沉浸M2
     */
    REALTIME_SEMI_M2_PULL("realtime_semi_m2_pull",10301),
    /**
     * The semicolon closes the constant list; Kotlin requires it before the enum declares
     * properties or a companion.
     */
    ;

    // 下载触发类型
    var triggerType = triggerType

    // 某个兴趣id
    var interestId: Long = 0

    // 是否只拉取广告
    var onlyPullAd: Boolean = false

    // 子场景
    var subScene: Int = -1

    // 用来存储额外的信息
    var triggerData: TriggerData? = null

    /**
     * 首页拉取所需参数_是否是从选择的兴趣页跳转过来
     */
    var isFollowFirstRequest = false

    /**
     * Defaults to false and, like the other vars here, lives on the shared constant, so once set
     * it stays true for later users of that constant until code resets it.
     */
    var isFromV10SlideDislike = false

    /**
     * 是否为滑屏场景
     */
    var isSlideScene = true

    /**
     * Plain integer codes kept apart from the constants' trigger types; their values 0, 1, 2, 3, 5
     * and 14 are all distinct, and nothing in this enum reads them.
     */
    companion object {
        const val NO_SPACE_TYPE = 2
        const val SLIDE_NUMBER_INSUFFICIENT_TYPE = 3
        const val NO_POWER_TYPE = 1
        const val NETWORK_TYPE = 0
        const val OTHER_TYPE = 5
        const val SCENE_CONTINUE_BROWSING = 14
    }
}
