package com.heytap.pictorial.core.bean

import android.os.Parcelable
import android.text.TextUtils
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.data.DisLikeInfo
import com.heytap.pictorial.utils.PictorialDataUtils

open class BasePictorialData : Cloneable, Parcelable {

    /**
     * Gallery items report newImageId when it is non-empty; every other type always uses
     * getImageId().
     */
    val likeImageId: String
        get() = if (isGalleryType()) {
            if (newImageId.isEmpty()) getImageId() else newImageId
        } else {
            getImageId()
        }

    var oldGroupId: String = ""

    var newImageId: String = ""

    var newGroupId: String = ""

    var mediaId: String = ""

    var realTimeAd = false

    var showTime: Long = 0L

    var lightTipFilePath: String? = null

    var lightTipId: String? = null

    var lightTipImageId: String? = null

    var markDeleted = false

    var mixSortNum = 0

    /**
     * Parsed once from musicCardJson and cached, and coverImage is taken from getUrlWithScenes()
     * at that moment, so later scene changes do not reach the cached card. While musicCardJson is
     * null nothing is cached, so every read tries again.
     */
    var musicCardData: MusicCardData? = null
        get() {
            // 首次读取时由 musicCardJson 解析生成
            if (field == null) {
                musicCardJson?.let {
                    val data = MusicCardData.toCardData(it)
                    data.coverImage = getUrlWithScenes()
                    field = data
                }
            }
            return field
        }

    /**
     * A value set directly wins; while it is null the getter reads jsonData on every call, so
     * later changes to jsonData show through.
     */
    var newLabels: String? = null
        get() = field ?: jsonData?.newLabels

    var oneDimensionPosition = 0

    var rawBusinessType: BusinessType? = null

    open var media: MediaData? = null

    var webUrl: String? = null

    var packageNameLink: String? = null

    var md5: String? = null

    var showCount = 0

    var location = 0

    var shareCount = 0

    var path: String? = null

    var shareImgPath: String? = null

    var originId: String? = null

    var likeUrls: List<String>? = null

    var shareUrls: List<String>? = null

    var mediaNameWebUrl: String? = null

    var mediaNameDeepLink: String? = null

    var mediaNameInstantAppLink: String? = null

    var mediaNamePackageNameLink: String? = null

    var mediaWeChatAppLink: String? = null

    var mediaWeChatAppId: String? = null

    var mediaWeChatFallbackLink: String? = null

    var mediaWechatNativeLink: String? = null

    var requestLikeCountTime: Long = 0L

    var originThumbHeight = 0

    var originThumbWidth = 0

    var jsonData: ImageExtraData? = null

    var referer: String? = null

    var mediaNameLinkItems: List<LinkItem>? = null

    var orientaion = 0

    var musicCardJson: String? = null

    var resourceType: String? = null

    var pullScene = 0

    var parentId: String? = null

    var lightScreenText: String? = null

    var lightScreenContent: String? = null

    var lightScreenWebUrl: String? = null

    var lightScreenTextGroupId: String? = null

    var lightScreenTransparent: String? = null

    var lightScreenDisplayIndex = 0

    var relationGroupId: List<String>? = null

    /**
     * -1000 is the "unset" marker read by seq. seq's own field is a val fixed at 0, so an unset
     * aidlSeq always yields 0.
     */
    var aidlSeq = -1000

    // aidlSeq 为 -1000 时表示未设置，回退到 seq
    val seq: Int = 0
        get() = if (aidlSeq != -1000) aidlSeq else field

    var mDisLikeData: List<DisLikeInfo> = ArrayList()

    /**
     * Falls back to a fixed ARGB colour when there is no card colour or it has no light-app
     * background.
     */
    val lightAppCardBackgroundColor: String
        get() = getCardColor()?.lightAppBackgroundColor ?: "#B3000000"

    // 轻栏目：有栏目信息时，仅当订阅信息存在且 id 不为 0 才删除
    val needDeleteColumnCoverWithFocusArticleWhileSlide: Boolean
        get() {
            // Any group that is not a light column, or a light column without columnInfo, is
            // always deletable. A missing group also returns true.
            val group = getGroup()
            if (group != null && group.pullScene == PullScene.LIGHT_COLUMN.type && getGroup()?.columnInfo != null) {
                return getGroup()?.subscribeInfo != null && getGroup()?.subscribeInfo?.id != 0L
            }
            return true
        }

    /**
     * All ob* values read the observable trace from adExtraInfo for new ads and from the group's
     * jsonData otherwise. A missing trace gives null ids, "" times, obSlideSwitch true and the
     * other switches false.
     */
    val obRequestId: String?
        get() = if (isNewAd()) {
            getGroup()?.jsonData?.adExtraInfo?.observableTrace?.obRequestId
        } else {
            getGroup()?.jsonData?.observableTrace?.obRequestId
        }

    val obRrvRespTime: String
        get() = if (isNewAd()) {
            getGroup()?.jsonData?.adExtraInfo?.observableTrace?.obRrvRespTime?.toString() ?: ""
        } else {
            getGroup()?.jsonData?.observableTrace?.obRrvRespTime?.toString() ?: ""
        }

    val obSlideSwitch: Boolean
        get() = if (isNewAd()) {
            getGroup()?.jsonData?.adExtraInfo?.observableTrace?.obSlideSwitch ?: true
        } else {
            getGroup()?.jsonData?.observableTrace?.obSlideSwitch ?: true
        }

    val obSrvReqTime: String
        get() = if (isNewAd()) {
            getGroup()?.jsonData?.adExtraInfo?.observableTrace?.obSrvReqTime?.toString() ?: ""
        } else {
            getGroup()?.jsonData?.observableTrace?.obSrvReqTime?.toString() ?: ""
        }

    val obTraceId: String?
        get() = if (isNewAd()) {
            getGroup()?.jsonData?.adExtraInfo?.observableTrace?.obTraceId
        } else {
            getGroup()?.jsonData?.observableTrace?.obTraceId
        }

    val obTraceSwitch: Boolean
        get() = if (isNewAd()) {
            getGroup()?.jsonData?.adExtraInfo?.observableTrace?.obTraceSwitch ?: false
        } else {
            getGroup()?.jsonData?.observableTrace?.obTraceSwitch ?: false
        }

    val obTransparent: String?
        get() = if (isNewAd()) {
            getGroup()?.jsonData?.adExtraInfo?.observableTrace?.obTransparent
        } else {
            getGroup()?.jsonData?.observableTrace?.obTransparent
        }

    val obV10TraceSwitch: Boolean
        get() = if (isNewAd()) {
            getGroup()?.jsonData?.adExtraInfo?.observableTrace?.obV10TraceSwitch ?: false
        } else {
            getGroup()?.jsonData?.observableTrace?.obV10TraceSwitch ?: false
        }

    val observableExtra: ObservableExtraData?
        get() = getGroup()?.jsonData?.observableExtra

    /**
     * 资讯卡片原始 newsId，取 originGroupId 最后一个 "_" 之后的部分
     */
    fun getOriginNewsId(): String? {
        if (getGroup() == null) {
            PictorialLog.debug("BasePictorialData", "[InformationCard] info group is null")
            return null
        }
        val originGroupId = getGroup()?.originGroupId
        return try {
            val originNewsId = originGroupId?.substringAfterLast("_")
            PictorialLog.debug("BasePictorialData", "[InformationCard] originGroupId = $originGroupId, originNewsId = $originNewsId")
            originNewsId
        } catch (e: Exception) {
            PictorialLog.debug("BasePictorialData", "[InformationCard] error return originGroupId = $originGroupId, errorMsg = ${e.message}")
            originGroupId
        }
    }

    val performanceAdExtra: PerformanceAdExtra?
        get() = jsonData?.adExtraData?.performanceAdExtra

    val picType: Int
        get() = PictorialDataUtils.getPicType(this)

    val saveUrl: String?
        get() = jsonData?.saveUrl

    val seriesWallpaperId: Long
        get() = getGroup()?.jsonData?.seriesWallpaperId ?: 0L

    /**
     * Only new ads carry a short trace id. Performance ads read it from their own jsonData, other
     * new ads from the group. An empty string is turned into null.
     */
    val shortTraceId: String?
        get() {
            if (isNewAd()) {
                if (isPerformanceAd()) {
                    return jsonData?.adExtraData?.performanceAdExtra?.shortTraceId?.takeIf { it.isNotEmpty() }
                }
                return getGroup()?.adExtra?.shortTraceId?.takeIf { it.isNotEmpty() }
            }
            return null
        }

    /**
     * True if any one of the four sources asks for content to be shown.
     */
    val showContent: Boolean
        get() = getGroup()?.showContent == true || isPerformanceAd() || isOpenUnity() || isContentLinkAd()

    private val noneIsExtremeFillImg = arrayOf(PictorialType.IMG_SINGLE.value, PictorialType.GALLERY.value)
    private val noneSlideWakeLimitType = arrayOf(PictorialType.TEXTPIC_GALLERY.value, PictorialType.REAL_AUTHOR_TAB.value, PictorialType.THEME_TITLE.value)

    /**
     * 唯一确定card类型的 Id 组合
     * itemType + realItemType
     */
    fun getUniqId(): String {
        // Combines both types, so two cards that share itemType but differ in realItemType get
        // different ids.
        return "$itemType-$realItemType"
    }

    /**
     * 获取信息流文案
     */
    val tag: Tag?
        get() = getGroup()?.tag

    /**
     * 获取信息流文案图标固定宽度
     */
    val tagLogoWidth: Int?
        get() = getGroup()?.jsonData?.tagLogoWidth

    /**
     * 获取信息流文案图标固定高度
     */
    val tagLogoHeight: Int?
        get() = getGroup()?.jsonData?.tagLogoHeight

    // 物料打点是否仅在滑动时启用， true：物料滑动时打点。false：点击时打点
    val isTrickSlide: Boolean
        get() = getGroup()?.isTrickSlide ?: false

    /**
     * 获取信息流文案图标地址
     */
    val tagLogoUrl: String?
        get() = getGroup()?.jsonData?.tagLogoUrl


    /*
    * 腾讯广告创意添加超活动
    * */
    fun getTencentElementParam(): String? {
        val group = getGroup()
        // 仅限细分类型为 视频与图片混播和视频的创意显示超活动
        if (group == null || !(group.pictorialType == PictorialType.VIDEO_IMG_MIXPLAY.value || group.pictorialType == PictorialType.VIDEO.value)) {
            return null
        }
        return group.jsonData?.pegasusExtra?.get("elementId")
    }

    /*
    * 腾讯广告创意添加是否有附加课件
    * */
    fun getTencentCourse(): Boolean {
        val group = getGroup()
        // 腾讯视频与图片的混播素材
        if (group == null || group.pictorialType != PictorialType.VIDEO_IMG_MIXPLAY.value) {
            return false
        }
        return group.courseTag != null
    }

    /*
    * 腾讯广告创意添加打点异步处理操作（异步打点分成异步处理和开始异步处理，这里修改了异步处理
      * 异步处理在打过曝光之后延时请求
      * 开始异步处理在曝光那打
      * 点击，滑动相关的，非必现的打点在点击，滑动时请求一次，主动上报异步处理
    * */
    fun isCsjCreative(): Boolean {
        val group = getGroup()
        if (group == null || group.jsonData == null) {
            return false
        }
        return !group.jsonData!!.csjTrackUrlPost.isNullOrEmpty()
    }

    /*
    * 是否打开沉浸模式详情页
    * */
    fun isOpenUnity(): Boolean {
        // Gallery ads never open the immersive page, even when the group enables it.
        return (getGroup()?.isOpenUnity ?: false) && pictorialType != PictorialType.AD_GALLERY.value
    }

    /**
     * 是否开启千人千片
     */
    fun isOpenRecommend(): Boolean {
        // Returns false unless both requestId and poolId are non-empty; only then does
        // intimateMode decide.
        var group: GroupData? = getGroup()
        // 非强偏好权益
        if (group == null || TextUtils.isEmpty(group.requestId)
            || TextUtils.isEmpty(group.poolId)) {
            return false
        }
        return group.intimateMode
    }

    /**
     * 是否允许跳转打开外链
     */
    val allowJump: Boolean
        get() {
            // No group or no advExtra means no jump, and a null allowJump is also treated as
            // false.
            val adExtra = getGroup()?.advExtra ?: return false
            return adExtra.allowJump ?: false
        }

    /**
     * Looks in three sources in a fixed order and returns the first hit: a non-empty webUrl, then
     * the first pbLinkTable item only, then the bottom link pair's url. Reordering changes which
     * value wins when several sources carry the key.
     */
    fun getLinkTableParameter(key: String): String? {
        webUrl?.takeIf { it.isNotEmpty() }?.let {
            getParameterFromUrl(key, it)?.let { result ->
                return result
            }
        }
        getGroup()?.pbLinkTable?.itemsList?.run {
            getOrNull(0)?.value?.let {
                getParameterFromUrl(key, it)?.let { result ->
                    return result
                }
            }
        }
        getBottomLinkPair().also {
            it?.url?.let { result ->
                getParameterFromUrl(key, result)?.let { parameter ->
                    return@getLinkTableParameter parameter
                }
            }
        }
        return null
    }

    fun getImageList(key: String) : ArrayList<String>? {
        // Collects the imageId of every link-table item and ignores key. Gives null when there is
        // no link table, and an empty list when it has no items.
        getGroup()?.pbLinkTable?.itemsList?.run {
            return ArrayList(map { info -> info.imageId })
        }
        return null
    }

    /*
    * 彩蛋壁纸调取彩蛋列表关键参数
    * */
    fun getJoinGroupId(): Long? {
        if (getLinkTableParameter("type") == "joinGroup") {
            // toLong throws NumberFormatException if the "id" parameter is not numeric. Both
            // lookups go through the same three-source order.
            return getLinkTableParameter("id")?.toLong()
        }
        return null
    }

    /*
    * 解析广告action_code字段
    * 1 打开网页；2 引导安装；3 唤起三方apk；4 phone
    * */
    fun getActionCode(): Int {
        // Defaults to 1 (open a web page) when there is no group, no advExtra or no actionCode.
        var group: GroupData? = getGroup() ?: return 1
        return group?.getAdvExtra()?.actionCode ?: 1
    }

    /**
     * 判断是否拉起支付宝小程序
     */
    val isContentLinkDetailAndLaunchAlipayApp: Boolean
        get() {
            getGroup()?.contentLinkDetailInfo?.linkType?.let {
                return HyperLinkTypeUtils.isContentLinkDetail(it) && HyperLinkTypeUtils.isLaunchAlipayAction(it)
            }
            return false
        }

    /*
    * 返回viewId,用来查原返联动
    * */
    fun getViewId(): String? {
        return getGroup()?.feedbackInfo?.viewId
    }

    /**
     * 是否需要显示分享按钮
     */
    fun needShowShareBtnByShareStatus(): Boolean {
        var shareStatus: Int? = getShareStatus()
        // A null status shows the button; only the "can't share" and "hidden" statuses hide it.
        if (shareStatus != null && (shareStatus == DataConstants.UNITY_SHARE_STATUS_CANT || shareStatus == DataConstants.UNITY_SHARE_STATUS_HIDDEN)) {
            return false
        }
        return true
    }

    /**
     * SDK 是否全物料侧滑永久有效
     */
    fun isSDkSlideAllLimited(): Boolean {
        // Only a slideToWake of exactly 1 counts; any other value or a missing chain gives false.
        return contentLimitInfo?.trickInfo?.advExtra?.slideToWake?.takeIf { it == 1 }?.run {
            return true
        } ?: return false
    }

    /**
     * SDK 是否标题页侧滑永久有效
     */
    fun isSDkSlideTitlePageLimited(): Boolean {
        // Same rule as above, but read from the title-page result of the group's jsonData.
        return getGroup()?.jsonData?.result?.advExtra?.slideToWake?.takeIf { it == 1 }?.run {
            return true
        } ?: return false
    }

    /**
     * 获得强偏好权益
     */
    fun getChoiceNotice(@ChoiceNoticeType type: Int): ChoiceNoticeExtra? {
        // jsonData is preferred. For feed types with no jsonData the group itself supplies the
        // list; any other type without jsonData gets null.
        var group = getGroup()?.jsonData ?: if (isFeedType()) getGroup() else return null
        group?.choiceNoticeList?.takeIf { it.isNotEmpty() }?.run {
            // Returns the first notice with a matching type, so duplicate types after it are never
            // seen.
            for (choiceNoticeExtra in group.choiceNoticeList) {
                if (choiceNoticeExtra.noticeType == type) {
                    return choiceNoticeExtra
                }
            }
        }
        return null
    }

    companion object {

        /**
         * 动态壁纸
         */
        const val VIDEO_WALLPAPER_TYPE_A0 = "2"

        /**
         * 渐隐星球
         */
        const val VIDEO_WALLPAPER_TYPE_ADV_HIDDEN_STAR = "21"

        /**
         * 水面倒影
         */
        const val VIDEO_WALLPAPER_TYPE_ADV_WATER = "17"

        /**
         * 星空
         */
        const val VIDEO_WALLPAPER_TYPE_STAR_BALL = "18"

        /**
         * 毛玻璃
         */
        const val VIDEO_WALLPAPER_TYPE_FROSTED_WINDOW = "19"

        /*
        * 解r数据
        * */
        const val ONETRACK_LR_TYPE_NORMAL = 0
        const val ONETRACK_LR_TYPE_LR = 1
        const val ONETRACK_LR_TYPE_LR_BACK = 2
    }

    /**
     * 文本缩放类型
     */
    fun getTextScaleType(): Int {
        // 1 is the scale type used when no value is given.
        return getGroup()?.jsonData?.textScaleType ?: 1
    }

    /**
     * 获取视频壁纸标签数据
     */
    fun getVideoWallpaperLabel(): MutableList<VideoWallpaperLabel>  {
        // toMutableList returns a new list, so callers may edit the result without touching the
        // group's data. A missing label list becomes an empty list.
        return (getGroup()?.jsonData?.videoWallpaperLabel ?: emptyList()).toMutableList()
    }

    /**
     * 获取原返连点数量，仅给后台埋点使用
     */
    fun getFeedbackClickNum(): Int {
        return getGroup()?.lrInfo?.clickCount ?: 0
    }

    /**
     * 获取原返回弹时长，仅给后台埋点使用
     */
    fun getFeedbackPopTime(): Int {
        return getGroup()?.lrInfo?.showDuration ?: 0
    }

    /**
     * 获取当前卡片是否需要屏蔽
     */
    fun isNeedShield(): Boolean {
        return getGroup()?.isNeedShield ?: false
    }

    /**
     * 获取退出露出上限
     */
    fun getExposeTimes(): Int? {
        // ext values are strings. A missing key or non-numeric text gives null here and in the
        // getters below.
        return getGroup()?.jsonData?.ext?.get("exposeTimes")?.toIntOrNull()
    }

    /**
     * 获取退出领取上限
     */
    fun getInteractTimes(): Int? {
        return getGroup()?.jsonData?.ext?.get("interactTimes")?.toIntOrNull()
    }

    /**
     * 获取退出露出间隔
     */
    fun getExposeInterval(): Int? {
        return getGroup()?.jsonData?.ext?.get("exposeInterval")?.toIntOrNull()
    }

    /**
     * 获取退出露出时长
     */
    fun getExposeDuration(): Int? {
        return getGroup()?.jsonData?.ext?.get("exposeDuration")?.toIntOrNull()
    }

    /**
     * 获取退出领取间隔
     */
    fun getInteractInterval(): Int? {
        return getGroup()?.jsonData?.ext?.get("interactInterval")?.toIntOrNull()
    }

    /**
     * 获取退出露出整点偏移
     */
    fun getExposeOffset(): Int? {
        return getGroup()?.jsonData?.ext?.get("exposeOffset")?.toIntOrNull()
    }

    /**
     * 获取退出领取整点偏移
     */
    fun getInteractOffset(): Int? {
        return getGroup()?.jsonData?.ext?.get("interactOffset")?.toIntOrNull()
    }

    /**
     * 获取随心刷下载安装完成跳转详情
     */
    fun isFeedbackInstallAndJump(): Boolean {
        // Only the string "1" turns this on; anything else, including "true", gives false.
        return getGroup()?.jsonData?.ext?.get("isOpenOnInstallFinished")?.toIntOrNull() == 1
    }

    /**
     * 获取随心刷下载安装完成跳转详情
     */
    fun getJumpUrl(): String? {
        return getGroup()?.jsonData?.ext?.get("url")
    }

    /**
     * 获取支付宝退出UUID
     */
    fun getAlipayExitUuid(): String? {
        // Unlike the other ext getters, this reads the group's own ext and not jsonData.ext.
        return getGroup()?.ext?.get("alipayExitUuid")
    }

    fun getAlipayAppId(): String? {
        return getGroup()?.jsonData?.ext?.get("appId")
    }

}
