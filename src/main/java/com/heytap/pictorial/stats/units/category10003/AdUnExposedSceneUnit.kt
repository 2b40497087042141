package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.base.BaseStatUnit

// 未曝光状态下各种异常的统计
class AdUnExposedSceneUnit : BaseStatUnit() {

    /**
     * One unit covers every unexposed failure; scene tells the cases apart, and each case fills
     * only the fields it needs.
     */
    override val statId: String
        get() = "ad_unexposed_scene"

    /**
     * The category must stay "10003" so these events are grouped with the other ad events.
     */
    override val category: String
        get() = "10003"

    /**
     * 1.scene=1 广告sdk返回空
     * 2.scene=2 广告图片下载失败
     * 3.scene=3 广告新操作失败
     * 4.scene=4  广告responseCode不是200
     * 5.scene=5  广告exception失败
     * 6.scene=6 广告sdk未初始化 AdSdkReadyUtil.isSuccess=false，（广告位置：详情页，信息流）
     * 7.scene=7 广告sdk初始化未完成或者初始化失败情况下，初始化完成并且广告再次请求成功情况
     * 8.scene=8 推广渠道离线广告请求失败
     */
    var scene: Int by int()

    /**
     * 原因：URL_19 :转第三方下载平台超时,URL_23：跳应用商店,URL_24：运营商字段错误,URL_88：原因未知,URL_99
     * 1=URL_19
     * 2=URL_23
     * 3=URL_24
     * 4=URL_88
     * 5=URL_99
     */
    var null_ad_case by int()


    /**
     *  广告error code
     *  新操作发生error后使用这个值
     */
    var null_ad_reason by int()

    /**
     *  广告error code 返回空时使用这个值
     */
    var null_ad_desc by int()


    /**
     * 广告id
     */
    var ad_id by string()

    /**
     * 广告位置
     * 0x01主屏幕 0x02全屏锁屏  0x04透明锁屏
     */
    var ad_class by int()

    /**
     * 广告位置
     * 1：锁屏  2：详情页  3：错误日志
     */
    var ad_request by int()

    /**
     * 广告位  1  锁屏广告
     *        2  详情页广告
     */
    var ad_pos by int()

    /**
     * 统计使用的唯一id
     */
    var trace_id by string()

    /**
     * Cache flag for the ad, stored as an int like the other yes/no fields.
     */
    var is_cache_ad by int()
    /*
     * 当前网络状态1流量，2为wifi
     */
    var network_state by int()

    /**
     * 是否儿童模式1：是 0：否
     */
    var is_children_mode by int()

    /** 广告id */
    var id by string()
    /** 广告id */
    var groupid by string()

    /**
     * scene=4 新操作返回码
     */
    var request_id by string()

    /**
     * 1 右上角关闭 2 看壁纸 3 详情页
     */
    var request_scene by int()

    /**
     * 广告物料异常情况
     */
    var abnormal by int()
    /**
     *  主屏生效情况  （增加主关机的4）：1：生效中 ；2：待生效；3：失效；4 关机
     */
    var request_scene_screen by int()
}
