/*
 * Describes one ad as the SDK hands it around: placement and request identifiers, display content
 * such as titles, images, video and buttons, and landing targets. It also carries tracking URL
 * lists, a validity window and cache flags, plus read-only checks such as isAdExpired and
 * isAdEffective. Implementations hold the data. The companion constants name the codes for Int
 * properties such as orderType and h5OpenMethod, and for event types.
 */
package com.ixtavio.overseas.ad.api

import com.heytap.ad.show.gateway.overseas.AdAbility
import com.heytap.ad.show.gateway.overseas.AdFormat
import com.ixtavio.overseas.ad.api.entity.AdmData
import com.ixtavio.overseas.ad.api.entity.MatData
import com.ixtavio.overseas.ad.strategy.api.response.AdAppInfo
import com.ixtavio.overseas.ad.strategy.api.response.ComplianceInfo

/**
 * Most text, URL and list properties are nullable and must be null-checked before use. The Int,
 * Long and Boolean ones are non-null, so every implementation supplies some value for them.
 */
interface IAdEntity {
    companion object {
        /** 不可缓存 */
        const val VIDEO_LTE_CANOT_CACHE = 0

        /** 可缓存 */
        const val VIDEO_LTE_CAN_CACHE = 1

        /**
         * Named forms of the four orderType codes.
         */
        const val ORDER_TYPE_SALES_ORDER = 1
        const val ORDER_TYPE_SUPPLEMENT_ORDER = 2
        const val ORDER_TYPE_TEST_ORDER = 3
        const val ORDER_TYPE_OPERATION_ORDER = 4

        /**
         * 不显示角标
         */
        const val TYPE_NOT_SHOW_LOGO = 0
        /**
         * 显示角标
         */
        const val TYPE_SHOW_LOGO = 1

        /**
         * adEventType
         */
        const val TRACK_TYPE_EXPOSE_BEGIN = 1
        /**
         * The event codes are not contiguous. Exposure and click use 1, 2 and 5, while the video
         * milestones start at 101 and rise by one through 25, 50 and 75 percent to 105 at the end.
         */
        const val TRACK_TYPE_CLICK = 2
        const val TRACK_TYPE_EXPOSE_END = 5
        const val TRACK_TYPE_VIDEO_START = 101
        const val TRACK_TYPE_VIDEO_PROGRESS_25 = 102
        const val TRACK_TYPE_VIDEO_PROGRESS_50 = 103
        const val TRACK_TYPE_VIDEO_PROGRESS_75 = 104
        const val TRACK_TYPE_VIDEO_END = 105


        const val H5_OPEN_METHOD_WEBVIEW = 0
        const val H5_OPEN_METHOD_BROWSER = 1
    }

    /**
     * 媒体请求的广告位 id
     */
    var posId: String?

    /**
     * 小卡片需要区分的参数
     */
    @Deprecated(" 2.21.0 v3自营策略废弃,通过posType 和 posStyle判断广告样式")
    var styleCode: String?

    /**
     * 广告位类型
     */
    var posType: Int

    /**
     * 子类型，结合PosType来展示最终样式
     */
    var posStyle: Int

    /*
     *用于返回给媒体方的策略服务请求id
     */
    var mediaReqId: String?

    /**
     * 正式订单 1 补充订单 2 测试订单 3 运营订单 4
     */
    var orderType: Int

    var bidPlacementId: String?

    var globalSpec: Int

    var ecpm: Long

    @Deprecated("废弃creative，建议使用posType和posStyle")
    var creative: Int

    /**
     * 视频的时长
     */
    var videoDuration: Int

    /**
     * 视频是否可以全屏播放 只有true的时候才可以全屏播放
     */
    var videoFullScreenSwitch: Boolean

    /**
     * 该广告的过滤配置，供SDK过滤使用
     */
    var filter: Int

    var mediaTransparency: String?

    var templateId: String?

    var skipText: String?

    var btnText: String?

    var storeType: Int

    var onelinkUrl: String?

    var pkg: String?

    var appSize: Int

    var targetUrl: String?

    var storeUri: String?

    var dplUrl: String?

    var edlUrl: String?

    /**
     * 曝光开始上报链接
     */
    var exposeBeginUrls: MutableList<String>?

    var exposeEndUrls: MutableList<String>?

    var clickUrls: MutableList<String>?

    /**
     * 支持的地区列表
     */
    var countryList: MutableList<String>?

    var ext: Map<String, String>?

    /**
     * 广告主标示
     */
    var advertiser: String?


    /**
     * 广告返回的trace_id
     */
    var traceId: String?

    var chainId: String?

    /**
     * 广告物料id,区别不同的广告资源
     */
    var id: String?

    var reqId: String?

    /**
     * 广告标题
     */
    var title: String?

    /**
     * 广告语
     */
    var subTitle : String ?

    /**
     * 广告描述
     */
    var adText: String?

     var admData:AdmData?

    //封面图url
    var picUrl: String?
    //用于内置封面
    var picId: Int

    /**
     * 视频url
     */
     var videoUrl: String?

    var transparent: String?

    /**
     * 倒计时
     */
    var countDown: Int

    var typeCode: String?

    /**
     * 是否支持离线展示
     */
    var offlineShow: Boolean

    /**
     * 广告到期时间
     */
    var expireMilliSeconds: Long

    /**
     * 是否为磁盘缓存广告
     */
    var isDiskCacheAd: Boolean

    /**
     * 是否是品牌广告
     */
    var isBrandAd: Boolean


    /**
     * 加载广告的请求类型
     */
    var adRequestType: Int?

    /**
     * 广告获取方式
     */
    var obtainType: Int

    var complianceInfo: ComplianceInfo?

    /**
     * 商业化策略场景
     */
    var bizType: Int

    /**
     * v3广告样式
     */
    var adFormat: AdFormat?

    var mats: MutableList<MatData>?

    var appInfo: AdAppInfo?

    /**
     * 开始时间
     */
    var beginTime: Long

    /**
     * 结束时间
     */
    var endTime: Long


    /**
     * 广告logo
     */
    var adLogo: MatData?

    var adDesc : String?

    /**
     * h5活动打开方式，0表示webview内部打开，1表示跳转浏览器
     */
    var h5OpenMethod: Int

    /**
     * 广告的归属方
     */
    val adSource: String

     var admSource : Int

     var costTime: Long


    /**
     * 广告位标识
     */
    var placementId: String?

    @Deprecated("已废弃，根据AdFormat读取AdmData中的value值")
    var adm: String?

    @Deprecated("已废弃，根据AdFormat读取AdmData中的value值")
    var adMarkup: String?


    var h5Engine: Int

    /**
     * Non-null, so an implementation must return at least an empty list.
     */
    var adAbility:List<AdAbility>

    var channel:String?

    var moreBtnText:String?

    fun isAdExpired(): Boolean
    /**
     * @return if this ad is effective .
     */
    fun isAdEffective(): Boolean
    /**
     * These are read-only and computed by the implementation, so unlike the var properties above,
     * callers cannot set them.
     */
    val isAdValid: Boolean
    val isVideo: Boolean
    val matSpec: Int
    val uiType: Int
    val showFlag: Long

    fun destroy()

    /**
     * 获取事件上报链接
     * @param event 事件类型
     * @return 事件上报链接列表
     */
    fun getEventUrlList(event: Int): MutableList<String>?

}
