/*
 * Holds one multi-image group and builds it from a protobuf ImageGroup through the companion's
 * parseItem. parseItem copies the core fields onto the object and packs the secondary fields into
 * a GroupExtraData stored in jsonData. Most derived properties below read through jsonData and
 * fall back to fixed defaults when it is null. isShowTime checks visibility against the current
 * clock in epoch seconds, trying operationConfig, hotSpotInfo, the HOT_SPOT node type and
 * CommonUtils in that order. @Parcelize writes only the primary-constructor properties, so the
 * properties declared in the class body are not carried across a parcel.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import android.text.TextUtils
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup
import com.heytap.pictorial.data.model.protobuf.response.PbLinkTableRt
import com.heytap.pictorial.data.model.protobuf.response.PbTimeSec
import com.heytap.pictorial.utils.CommonUtils
import java.util.Calendar
import kotlinx.android.parcel.Parcelize

/**
 * 多图集数据对象，可通过 Parcel 传递。
 */
// CHECKSTYLE:OFF
@Parcelize
class GroupData (
        var _id: Long = 0,
        //多图集 id
        var groupId: String = "",
        // 多图节点类型，如 AUTOPLAY、HOT_SPOT
        var downType: ImageNodeType = ImageNodeType.AUTOPLAY,
        //当前多图一共有几节点
        var _count: Int = 0,
        // 结束时间（秒）
        var endTime: Long = 0,
        // 时间段字符串，格式 beginTime_endTime_timeset，多个以 ; 分隔
        var timeSec: String? = null,
        // 是否可离线展示(1 | 0)
        var enableOfflineShow: Int = 0,
        var groupType: GroupType = GroupType.NORMAL,
        //多图组描述
        var groupDesc: String? = null,
        var coverImg: String? = null,
        var enableLightShow: Boolean = false,
        var originGroupId: String? = null,
        var startTime: Long = 0,
        //来源
        var source: String? = null,
        // 多图名称
        var title: String? = null,
        var groupTitle: String? = null,
        // 分类集合
        var category: List<String>? = null,
        var mediaId: String? = null,
        //本地维护字段
        var position: Int = -1,
        //本地维护字段
        var createTime: Long = 0,
        //是否支持第二屏展示 true：展示 false 不展示
        var secondCover: Boolean = false,
        // 是否是软广告
        var softAd: Boolean = false,
        var showTime: Long = 0,
        // 关注与评论显示顺序
        var showOrder: InteractionShowOrder? = null,
        // 是否是轮播主动预览
        var isWallPaperPreview: Boolean = false,
        // 聚合 id
        var aggregationId: String = "",
        var operationConfig: OperationConfig? = null,
        //是否用于到自己屏幕
        var toSelfScreen: Boolean? = null,
        var hotSpotInfo: DateRange? = null,
        //拓展数据
        var jsonData: GroupExtraData?  = null,
        // 底部关联连接
        var bottomLinkPair: LinkItem? = null,
        // 拉取场景类型
        var pullScene: Int = 0,
        var adExtra: AdExtraOffline? = null,
        //订阅id
        var subscribeId:Long = -1,
        //订阅状态
        var subscribeStatus: Int = 0,
        //是否是活动多图
        var isActivityGroup: Boolean = false,
        //活动详情页数据
        var activityDetailInfo: ActivityDetailInfo? = null,
        // 是否是支持聚合后的轮播频道
        var wallpaperChannel: Boolean = false,
        var v10DetailClickHeadImage: Boolean = false,
        // 通用信息
        var genericInfo: GenericInfo? = null
)  : Parcelable{

    // 聚合后的轮播频道 图片封面显示大图
    var wallpaperChannelBigImage: Boolean = false

    // Set by parseItem only when the protobuf bar info has a non-zero type; otherwise it stays
    // null.
    var barInfo: BarInfo? = null
    // 兴趣区域，优先取 jsonData 中的值
    var interestArea: InterestArea? = null
        get() = jsonData?.interestArea
    // 角标图标地址，优先取 jsonData 中的值
    var markIconUrl: String? = null
        get() = jsonData?.markIconUrl

    // 多期连载 对应后台字段 serialContentInfo
    var novelInfo: NovelInfo? = null
        get() = jsonData?.novelInfo

    // Declared in the class body, so @Parcelize does not write it.
    var pbLinkTable: PbLinkTableRt.LinkTable? = null

    // 信息流文案、沉浸详情页、千人千片与屏蔽开关；拉取数据不带时保持默认值
    var tag: Tag? = null
    // These body properties sit outside the primary constructor, so @Parcelize skips them and a
    // parcelled copy comes back with these defaults.
    var isTrickSlide: Boolean = false
    var isOpenUnity: Boolean = false
    var requestId: String? = null
    var poolId: String? = null
    var intimateMode: Boolean = false
    var advExtra: AdExtraOffline? = null
    var isNeedShield: Boolean = false

    // 正文开始时间，优先取 jsonData 中的值
    var articleContentStartTime: Long? = 0L
        get() = jsonData?.articleContentStartTime

    // Returns 0 because no parcelled field carries a file descriptor.
    override fun describeContents() = 0

    // 是否处于展示时间内
    val isShowTime: Boolean get() {
        // 默认多图始终返回true
        if (this.isDefault()) return true
        // Checked first, so an operationConfig overrides hotSpotInfo and downType. The group is
        // shown only when now falls within effectTime..expireTime, both ends inclusive, and also
        // within startTime..endTime unless it is an image card. Example: effect 100, expire 200,
        // start 0, end 120, now 150 gives false for a non-image card and true for an image card.
        if (null != operationConfig) {
            val currentDate = System.currentTimeMillis() / 1000
            val effectTime = operationConfig!!.effectTime
            return !(currentDate > operationConfig!!.expireTime || effectTime > currentDate) &&
                    (operationConfig!!.isImageCard() || !(currentDate > this.endTime || this.startTime > currentDate))
        }
        if (null != hotSpotInfo) {
            // Only reached when operationConfig is null; the decision is left entirely to the hot
            // spot range.
            return hotSpotInfo!!.isTime()
        }
        if (downType == ImageNodeType.HOT_SPOT) {
            // Both bounds are exclusive here: with startTime 100 and endTime 200, now 100 and now
            // 200 are hidden, while 101 and 199 are shown. This differs from the inclusive
            // operationConfig check.
            val currentDate = System.currentTimeMillis() / 1000
            // 未配置结束时间时始终展示
            return endTime == 0L || !(currentDate >= endTime || startTime + 1 > currentDate)
        }
        // Fallback for every other group; the time rule comes from the shared utility, and only a
        // false result is logged, with the group's times.
        val showTime = CommonUtils.isShowTime(groupType.type, isAd(), this.softAd, this.startTime, this.endTime)
        if (!showTime) {
            PictorialLog.logInfo("GroupData", "[isShowTime] groupId = $groupId, startTime = $startTime, endTime = $endTime")
        }
        return showTime
    }

    // 是否是休闲话题
    val isLightTip: Boolean
    get() = pullScene == PullScene.LIGHT_TIP.type

    // 是否是运营多图
    val isOperationPullScene: Boolean
        get() = pullScene == PullScene.OPERATION.type

    // 是否是可重复观看运营多图
    val isRecycleOperation: Boolean
        get() = isOperationPullScene && null != jsonData && jsonData!!.display == 1// 运营多图可重复观看

    // 拉取场景是否为 LIGHT_COLUMN
    val isLightColumn: Boolean
    get() = pullScene == PullScene.LIGHT_COLUMN.type

    // Matches on the "default_" prefix of groupId; isShowTime treats such groups as always
    // visible.
    fun isDefault(): Boolean {
        return groupId.startsWith("default_")
    }

    // 运营多图是否开启转化
    fun isOpenOpConvert(): Boolean {
        // Copied into a local val so the nullable var property can be smart-cast.
        val jsonData = this.jsonData
        return if (jsonData != null) jsonData.isOpenOpConvert else false
    }

    // 是否需要展示订阅
    fun isNeedShowSubScribe(): Boolean {
        // Needs subscribeInfo from jsonData plus a real subscribeId; 0 and the constructor default
        // -1 both count as absent.
        return if (subscribeInfo == null || subscribeId == 0L || subscribeId == -1L) {
            false
        } else true
    }

    // 订阅状态为 2 时返回 true
    fun isStarSubscribeInfo():Boolean {
        // Reads the status inside jsonData's subscribeInfo, not the top-level subscribeStatus
        // field that isSubscribed uses.
        val jsonData = this.jsonData
        if (jsonData?.subscribeInfo != null) {
            if (jsonData.subscribeInfo!!.subscribeStatus == 2) {
                return true
            }
        }
        return false
    }

    fun isSubscribed(): Boolean {
        // Uses the top-level subscribeStatus; both 1 and 2 count as subscribed, and the default 0
        // does not.
        return subscribeStatus == 1 || subscribeStatus == 2
    }

    fun isAd(): Boolean = groupType == GroupType.AD

    fun isHotSpot(): Boolean {
        return hotSpotInfo != null
    }

    fun isThemeContent(): Boolean {
        // Compares the numeric type codes rather than the enum constants.
        return groupType.type == GroupType.THEME_CONTENT.type
    }

    fun isFestivalWallpaper(): Boolean {
        return pullScene == PullScene.FESTIVAL_WALLPAPER.type
    }

    fun isSubscribeColumn():Boolean {
        // True when any of three holds: a SUBSCRIBE_COLUMN pull scene, a column info of type 1, or
        // a showable subscription.
        return pullScene == PullScene.SUBSCRIBE_COLUMN.type || subscribeColumnInfo != null ||
                isNeedShowSubScribe()
    }

    fun isGeneralGroupSubscribe():Boolean {
        //focusArticleList 焦点文列表为空
        if (isSubscribeColumn()) {
            // A subscribe column counts as general only when its focus article list is null or
            // empty.
            val focusArticleInfo = focusArticleList
            if (focusArticleInfo.isNullOrEmpty()) {
                return true
            }
        }
        return false
    }

    fun isGeneralGroupLightColumn():Boolean {
        //focusArticleList 焦点文列表为空
        if (isLightColumn) {
            // Same rule as above, applied to a LIGHT_COLUMN pull scene.
            val focusArticleInfo = focusArticleList
            if (focusArticleInfo.isNullOrEmpty()) {
                return true
            }
        }
        return false
    }

    val columnInfo: ColumnInfo? get() {
        // Returns the column info whatever its type; the two properties below filter it by type.
        return jsonData?.columnInfo
    }

    val lightColumnInfo: ColumnInfo? get() {
        val jsonData = this.jsonData
        if (jsonData != null) {
            val columnInfo = jsonData.columnInfo
            // Type 0 marks the light column variant; any other type gives null.
            if (columnInfo != null && columnInfo.type == 0) {
                return columnInfo
            }
        }
        return null
    }

    val subscribeColumnInfo: ColumnInfo? get() {
        val jsonData = this.jsonData
        if (jsonData != null) {
            val columnInfo = jsonData.columnInfo
            // Type 1 marks the subscribe column variant that isSubscribeColumn relies on.
            if (columnInfo != null && columnInfo.type == 1) {
                return columnInfo
            }
        }
        return null
    }

    //订阅
    val subscribeInfo: SubscribeInfo? get() {
        return jsonData?.subscribeInfo
    }

    val lifecycleCard: LifecycleCard? get() {
        return jsonData?.lifecycleCard
    }

    val exposure: Int get() {
        // Gives -1 when jsonData or its exposure is absent. parseItem always fills it from the
        // protobuf.
        return jsonData?.exposure?:-1
    }
    //白天黑夜的透明颜色值
    val transparent: String? get() {
        return jsonData?.transparent
    }

    // 模板多图
    val isTemplateImageGroup: Boolean get() {
        // True whenever parseItem's TemplateInfo.parserFrom returned a non-null value.
        return if (jsonData?.templateInfo != null) {
            true
        } else false
    }

    // 节点详情布局类型，默认 1
    val detailPageShowType: Int get() {
        // Falls back to layout 1 when jsonData is absent.
        return jsonData?.detailPageShowType ?: 1
    }

    val focusArticleList: List<FocusArticleUnionInfo>? get() {
        return jsonData?.focusArticleList
    }

    val focusArticleCardColor: String? get() {
        // Uses the banner color of the first focus article only; a null or empty list gives null.
        if (focusArticleList.orEmpty().isNotEmpty()) {
            return focusArticleList!![0].bannerCardColor
        }
        return null
    }

    //图片遮罩，默认 true
    val imageMask: Boolean get() {
        // Defaults to true without jsonData, but parseItem sets it to true only when the protobuf
        // imageMask is 1.
        return jsonData?.imageMask ?: true
    }

    val showContent: Boolean get() {
        // Without jsonData, content is shown exactly for ads.
        return jsonData?.showContent ?: isAd()
    }

    fun isInfoFlowVideo(): Boolean {
        return groupType == GroupType.INFO_FLOW_VIDEO
    }

    //运营多图干预开关
    val interveneOpSwitch: Boolean get() {
        // parseItem sets this only for OPERATION pull scenes that carry operationImage; otherwise
        // the GroupExtraData default applies.
        return jsonData?.interveneOpSwitch ?: false
    }
    // 对于同期的先后顺序
    val interveneOpPriority: Int get() {
        // With no jsonData, the priority is the largest possible Int.
        return jsonData?.interveneOpPriority ?: Int.MAX_VALUE
    }
    // 默认是0
    val interveneOpCounts: Int get() {
        return jsonData?.interveneOpCounts?:0
    }

    val configId: Int get() {
        return jsonData?.configId?:0
    }

    val recommendTitle: String? get() {
        return jsonData?.recommendReason
    }
    fun isCollectionCardOverTime(): Boolean {
        // When activityCardSetInfo is missing, start and end both stay 0, so any current time
        // above 0 counts as over time. Example: start 100 and end 200 give false at now 150 and
        // true at now 201.
        var end: Long = 0
        var start: Long = 0
        if (activityDetailInfo?.activityCardSetInfo != null) {
            start = activityDetailInfo?.activityCardSetInfo?.startTime!!
        }
        if (activityDetailInfo?.activityCardSetInfo != null) {
            end = activityDetailInfo?.activityCardSetInfo?.endTime!!
        }
        val now = System.currentTimeMillis() / 1000
        return now > end || now < start
    }

    val dayOfWeek: String? get() {
        return jsonData?.dayOfWeek
    }

    val lightAppUrl: String? get() {
        return jsonData?.operationCardData?.lightAppUrl
    }

    val isContainGameCard: Boolean get() {
        // Card type 2 is the value parseGameRankUrl uses when it creates a game card.
        if (jsonData?.operationCardData != null && jsonData?.operationCardData?.cardType == 2) {
            return true
        }
        return false
    }

    val isContainsOperationLabel: Boolean get() {
        // Needs a non-null and non-empty operation label.
        if (jsonData?.operationLabel != null && jsonData?.operationLabel!!.isNotEmpty()) {
            return true
        }
        return false
    }

    val isWeatherCard: Boolean get() {
        // Card type 1, with no check on the card style.
        if (jsonData?.operationCardData != null && jsonData?.operationCardData?.cardType == 1) {
            return true
        }
        return false
    }

    val slideLocation: Int? get() {
        return this.genericInfo?.slideLocation
    }

    // For card type 1 this is true unless cardStyleType is 1, including when weatherCard is null.
    // For any type-1 card, exactly one of V1 and V2 is true.
    val isWeatherCardV1: Boolean get() {
        if (jsonData?.operationCardData != null && jsonData?.operationCardData?.cardType == 1) {
            if (jsonData?.operationCardData?.weatherCard?.cardStyleType == 1) {
                return false
            }
            return true
        }
        return false
    }

    // The complement of V1 within card type 1: true only when cardStyleType is 1.
    val isWeatherCardV2: Boolean get() {
        if (jsonData?.operationCardData != null && jsonData?.operationCardData?.cardType == 1) {
            if (jsonData?.operationCardData?.weatherCard?.cardStyleType == 1) {
                return true
            }
        }
        return false
    }

    val weakServiceCardInfo: WeakServiceCard? get() {
        return this.jsonData?.weakServiceCardInfo
    }

    override fun toString(): String {
        // Ads print originGroupId and the start and end times; other groups print dayOfWeek
        // instead.
        return if (isAd()) {
            "PicGroup{" +
                    "groupId='" + groupId + '\''.toString() +
                    "originGroupId=" + '\''.toString() + originGroupId + '\''.toString() +
                    ", title='" + title + '\''.toString() +
                    ", mediaId=" + '\''.toString() + mediaId + '\''.toString() +
                    ", startTime=" + '\''.toString() + startTime + '\''.toString() +
                    ", endTime=" + '\''.toString() + endTime + '\''.toString() +
                    '}'.toString()
        } else {
            "PicGroup{" +
                    "groupId='" + groupId + '\'' +
                    ", title='" + title + '\'' +
                    ", dayOfWeek ='" + dayOfWeek + '\'' +
                    ", mediaId=" + '\''.toString() + mediaId + '\''.toString() +
                    '}'.toString()
        }
    }

    fun isContentPool(): Boolean {
        // False when there is no operationConfig.
        return operationConfig?.isContentPool() ?: false
    }

    fun isGalleryType():Boolean {
        return groupType == GroupType.GALLERY_IMAGES
    }
    fun isMixFocusArticleCard():Boolean {
        return groupType == GroupType.MIX_FOCUS_ARTICLE
    }

    /**
     * 是否是首次翻阅广告
     *
     * @return popUpPicA 非空时为 true
     */
    fun isFirstFLipAd(): Boolean {
        // Reads the constructor property adExtra, not the body property advExtra; a null adExtra
        // or an empty popUpPicA gives false.
        var isFirstFlip = false
        var firstFLipAdExtra:String? = null
        if(adExtra!= null) {
            firstFLipAdExtra = adExtra?.popUpPicA
        }
        if(!firstFLipAdExtra.isNullOrEmpty()) {
            isFirstFlip = true
        }
        return isFirstFlip
    }

    // False when jsonData is null or its container is anything other than 1.
    fun isWallpaperContainer(): Boolean {
        // container 为 1 时是壁纸容器
        return jsonData?.container == 1
    }

    fun isFocusArticle():Boolean {
        return groupType == GroupType.FOCUS_ARTICLE
    }

    companion object {

        /**
         * Builds a fresh GroupData from one protobuf group. type becomes downType, fullPullTime
         * becomes createTime, and isMediaHome decides how the two titles are mapped. Secondary
         * fields go into a new GroupExtraData, which is attached as jsonData before barInfo and
         * pullScene are set.
         */
        fun parseItem(pbImageGroup: PbImageGroup.ImageGroup,
                      type: ImageNodeType,
                      fullPullTime: Long, isMediaHome: Boolean): GroupData {
            val item = GroupData()
            item.groupId = pbImageGroup.groupId
            val imageNodeList = pbImageGroup.imagesList
            if (null != imageNodeList) {
                val showOrder = pbImageGroup.showOrderList
                var isShowOrdered = false
                // When the second showOrder entry names one of this group's image ids, that node
                // is left out of the count. Example: 5 images and showOrder ["x", "img3"] with
                // img3 present give _count 4.
                if (null != showOrder && showOrder.size >= 2) {
                    for (node in imageNodeList) {
                        if (null != node && !TextUtils.isEmpty(showOrder[1]) && showOrder[1] == node!!.imageId) {
                            isShowOrdered = true
                            break
                        }
                    }
                }
                item._count = if (isShowOrdered) imageNodeList.size - 1 else imageNodeList.size
            }
            item.source = pbImageGroup.source

            // 是否是解析媒体首页的多图
            if (isMediaHome) {
                // For media home pages the protobuf groupTitle and title are swapped into title
                // and groupTitle.
                item.title = pbImageGroup.groupTitle
                item.groupTitle = pbImageGroup.title
            } else {
                item.title = pbImageGroup.title
            }
            // 未匹配到类型时默认 NORMAL
            var groupType = GroupType.NORMAL
            // Linear scan of the enum; an unmatched type code keeps NORMAL.
            for (type in GroupType.values()) {
                if (pbImageGroup.type == type.type) {
                    groupType = type
                    break
                }
            }
            item.groupType = groupType
            item.category = pbImageGroup.categoryList
            item.originGroupId = pbImageGroup.originGroupId
            item.enableOfflineShow = if (pbImageGroup.enableOfflineShow) 1 else 0
            val timeSec = pbImageGroup.timeSecList
            // The time sections are stored three ways: as a string, as the minimum start and as
            // the maximum end.
            item.timeSec = getTimeSecString(timeSec)
            item.startTime = getStartTime(pbImageGroup)
            item.endTime = getEndTime(pbImageGroup)
            item.downType = type
            item.enableLightShow = pbImageGroup.enableLightShow
            item.createTime = fullPullTime
            // 关注与评论显示顺序
            val showOrderJson: List<String>? = pbImageGroup.showOrderList
            // Built from the first two entries only; with fewer than two entries it is null.
            item.showOrder =
                if (showOrderJson!!.size >= 2) InteractionShowOrder(showOrderJson[0], showOrderJson[1]) else null
            if (null != pbImageGroup.mediaInfo) {
                item.mediaId = pbImageGroup.mediaInfo.id
            }
            item.secondCover = pbImageGroup.enableScreenTwo
            item.softAd = pbImageGroup.softAd
            //GroupData json data
            val data = GroupExtraData()
            data.transparent = pbImageGroup.transparent
            data.display = pbImageGroup.display//运营多图可以重复观看 0-默认不可重复观看1-可重复观看
            data.exposure = pbImageGroup.exposure//多图集数据外显
            data.waterMarkType = pbImageGroup.waterMarkType
            //是否展示内容 0-不展示 1-展示
            data.showContent = pbImageGroup.showContent == 1
            // 针对运营多图的拓展信息
            if (pbImageGroup.pullScene == PullScene.OPERATION.type && null != pbImageGroup.operationImage) {
                // Reached only for OPERATION pull scenes that carry operationImage; otherwise
                // these extra fields keep their GroupExtraData defaults.
                data.interveneOpSwitch = pbImageGroup.operationImage.interveneSwitch == 1
                data.interveneOpPriority = pbImageGroup.operationImage.intervenePriority
                data.interveneOpCounts = pbImageGroup.operationImage.controlCounts
                data.isOpenOpConvert = pbImageGroup.operationImage.isOpenConvert == 1
                data.configId = pbImageGroup.operationImage.configId
            }
            data.reportMonitorStatus = pbImageGroup.reportMonitorStatus
            // 兴趣区域划分
            if ((null != pbImageGroup.interestArea.name && 0 != pbImageGroup.interestArea.name.length)
                || 0L != pbImageGroup.interestArea.id
            ) {
                // Created only when the protobuf interest area has a non-empty name or a non-zero
                // id.
                data.interestArea = InterestArea(pbImageGroup.interestArea.id, pbImageGroup.interestArea.name)
            }
            // 运营推荐标签
            data.label = pbImageGroup.label
            // 主题多图相关
            if (pbImageGroup.themeOperation != null) {
                data.themeTitle = pbImageGroup.themeOperation.title
                data.themeSubtitle = pbImageGroup.themeOperation.subtitle
                data.themeThumbUrl = pbImageGroup.themeOperation.thumbUrl
                data.themeButtonName = pbImageGroup.themeOperation.buttonName
                data.themejumpDeepLink = pbImageGroup.themeOperation.jumpDeepLink
                data.themeType = pbImageGroup.themeOperation.themeType
            }

            data.imageMask = pbImageGroup.imageMask == 1
            if (pbImageGroup.serialContentInfo != null) {
                data.novelInfo = NovelInfo(pbImageGroup.serialContentInfo.articleNum)
            }
            if (pbImageGroup.transparentShowEnd != null) {
                data.transparentShowEnd = pbImageGroup.transparentShowEnd
            }
            if (pbImageGroup.operationCard != null) {
                var groupId: String? = null
                // The first image node's id is passed to the card parser; with no images it passes
                // null.
                if (imageNodeList.isNotEmpty()) {
                    groupId = imageNodeList[0]!!.imageId
                }
                val operationCardData =  pbImageGroup.operationCard?.let { OperationCardData.parseItem(it, groupId) }
                data.operationCardData = operationCardData
            }
            // Copies the protobuf startTime as is, which differs from item.startTime, the minimum
            // over the time sections.
            data.articleContentStartTime = pbImageGroup.startTime
            data.markIconUrl = pbImageGroup.markIconUrl
            data.specialReachType = pbImageGroup.specialReachType
            data.singlePic = pbImageGroup.singlePic
            // 弱服务卡片
            val weakServiceCard =WeakServiceCard.fromPb(pbImageGroup)
            data.weakServiceCardInfo = weakServiceCard
            data.supportAppEmbedView = pbImageGroup.supportAppEmbedView
            data.templateInfo = TemplateInfo.parserFrom(pbImageGroup)
            data.detailPageShowType = pbImageGroup.detailPageShowType
            data.resourceNum = pbImageGroup.resourceNum
            data.showResourceId = pbImageGroup.showResourceId
            val mediaData = MediaData.parseItem(pbImageGroup.mediaInfo)
            data.groupMediaId = mediaData.mediaId
            // Attached only after every extra field is filled, because the getters above read
            // everything through jsonData.
            item.jsonData = data
            // A bar info with type 0 is treated as absent.
            if (pbImageGroup.barInfo != null && pbImageGroup.barInfo.type != 0) {
                val barInfo = BarInfo.parseItem(pbImageGroup.barInfo)
                item.barInfo = barInfo
            }
            item.pullScene = pbImageGroup.pullScene
            return item
        }

        /**
         * 从包含图片表信息的列表中提取开始时间
         *
         * @param group 多图数据集合
         * @return 开始时间
         */
        fun getStartTime(group: PbImageGroup.ImageGroup): Long {
            // Returns the smallest beginTime across the sections, or 0 when there are none.
            // Example: begins 300 and 100 give 100.
            val timeSecGroupList = group.timeSecList
            if (null != timeSecGroupList && timeSecGroupList.size > 0) {
                // 求出 beginTime 中的最小值
                var min = Long.MAX_VALUE
                for (sec in timeSecGroupList) {
                    if (sec.beginTime < min) {
                        min = sec.beginTime
                    }
                }
                return min
            }
            return 0
        }

        /**
         * 从包含图片表信息的列表中提取结束时间
         *
         * @param group 多图数据集合
         * @return 结束时间
         */
        fun getEndTime(group: PbImageGroup.ImageGroup): Long {
            val timeSecGroupList = group.timeSecList
            // The fallback is now plus 21 days, in epoch seconds, and is computed on every call.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            calendar.add(Calendar.DAY_OF_MONTH, 21)
            val endTime = calendar.timeInMillis / 1000

            // 如果 timeSecGroupList 是null 或者没有元素，则返回当前时间+3周
            if (null != timeSecGroupList && timeSecGroupList.size > 0) {
                // 求出 endTime 中的最大值
                var max: Long = 0
                // Takes the largest endTime; if every endTime is 0 or negative, max stays 0 and
                // the 21-day fallback is returned. Example: ends 500 and 900 give 900.
                for (sec in timeSecGroupList) {
                    if (sec.endTime > max) {
                        max = sec.endTime
                    }
                }
                if (max > 0) {
                    return max
                }
            }
            return endTime
        }

        /**
         * 日期格式转化为字符串 模拟示例：12_13_5;14_15_6
         *
         * @param timeSec 列表
         * @return 日期字串
         */
        private fun getTimeSecString(timeSec: List<PbTimeSec.TimeSec>?): String {
            // Joins each section as begin_end_timeset with ";" and no trailing separator, writing
            // an empty timeset as the literal text "null". Example: (12, 13, "5") and (14, 15, "")
            // give "12_13_5;14_15_null"; an empty or null list gives "".
            val stringBuffer = StringBuilder()
            if (!timeSec.isNullOrEmpty()) {
                val size = timeSec.size
                for (i in 0 until size) {
                    val sec = timeSec[i]
                    val valueBuffer = StringBuilder()
                    valueBuffer.append(sec.beginTime)
                    valueBuffer.append("_").append(sec.endTime)
                    valueBuffer.append("_").append(if (TextUtils.isEmpty(sec.timeset)) "null" else sec.timeset)
                    if (i == size - 1) {
                        stringBuffer.append(valueBuffer.toString())
                    } else {
                        stringBuffer.append(valueBuffer.toString()).append(";")
                    }
                }
            }
            return stringBuffer.toString()
        }

        // 游戏卡片时，用 LightAppData 的链接设置或更新 operationCardData
        fun parseGameRankUrl(groupData: GroupData, data: BasePictorialData) {
            // Acts only on LightAppData that reports a game card. It creates a type-2 card holding
            // the URL when none exists, or else updates the URL. When groupData.jsonData is null
            // the safe calls leave it unchanged.
            if (data is LightAppData) {
                val lightAppData: LightAppData = data as LightAppData
                if (lightAppData.isGameCard()) {
                    if (groupData.jsonData?.operationCardData == null) {
                        groupData.jsonData?.operationCardData = OperationCardData(2, lightAppUrl = lightAppData.lightAppUrl)
                    } else {
                        groupData.jsonData?.operationCardData?.lightAppUrl = lightAppData.lightAppUrl
                    }
                }
            }
        }
    }
}
// CHECKSTYLE:ON
