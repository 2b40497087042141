/*
 * Holds the extra per-group data for a picture group (display flags, ad and tracking payloads,
 * labels, theme card text and nested card objects) and makes it Parcelable through a hand-written
 * Parceler. The companion's write puts every field into the Parcel in one fixed sequence, and
 * create reads them back in exactly that sequence into a default-constructed instance. The two
 * methods share no state other than that sequence, so a field added, removed or reordered in one
 * must change identically in the other. Otherwise every later read picks up the wrong bytes.
 * Booleans travel as 1/0 ints, nullable numbers and the map travel as type-tagged values, and
 * lists travel as untyped lists that are filtered back to their element type.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcel
import android.os.Parcelable

import com.heytap.pictorial.trace.ObservableTrace

import kotlinx.parcelize.Parceler
import kotlinx.android.parcel.Parcelize

/**
 * Plain mutable holder: every property has a default, so the no-argument constructor used by
 * create always yields a complete object before the Parcel values overwrite it.
 */
@Suppress("unused")
@Parcelize
class GroupExtraData : Parcelable {

    //	透传参数
    var transparent: String? = null

    // 显示类型
    var display = 0

    // 点位信息
    var exposure = -1

    //榜单信息
    var rankEntryInfo: RankEntryInfo? = null

    //是否有水印
    var waterMarkType = 0

    // 是否展示内容
    var showContent = false

    //是否拦截此图集运营
    var interveneOpSwitch = false

    //拦截运营的优先级
    var interveneOpPriority = Int.MAX_VALUE

    //运营分总和
    var interveneOpCounts = Int.MAX_VALUE

    //开启运营转化（格式中文本替换）
    var isOpenOpConvert = false

    // 广告等标签
    var label: String? = null

    //——栏目卡ctr化相关字段
    var themeTitle: String? = ""
    /**
     * The theme card strings default to "" for a new object, but after a round trip they hold
     * whatever was written. A null set before writing comes back as null, not "".
     */
    var themeSubtitle: String? = ""
    var themeThumbUrl: String? = ""
    var themeButtonName: String? = ""
    var themejumpDeepLink: String? = ""
    /**
     * Default 1 applies only to instances built in code; create always replaces it with the int
     * read from the Parcel.
     */
    var themeType: Int = 1

    // 图集卡片类型
    var appCardType: Int = AppCardType.NORMAL.type

    //是否显示图片蒙层
    var imageMask: Boolean = true

    // ca广告需要的字段
    var adExtraInfo: AdGroupExtraInfo? = null

    //解析的CA兴趣域数据
    var interestArea: InterestArea? = null

    /**
     * Carried as a plain int between interestArea and showType in both create and write.
     */
    var reportMonitorStatus = 0

    //展示类型
    var showType: Int = 0

    //cp推荐-运营标签
    var operationLabel: String? = null

    //收藏弹框-运营卡片
    var operationCardData: OperationCardData? = null

    //描述指定一周的第几天
    var dayOfWeek: String? = null

    //小说信息
    var novelInfo: NovelInfo? = null

    //透传，预留
    var transparentShowEnd: String? = null

    //标识图（角标，有的有，有的没有）
    var markIconUrl: String? = null

    //图集文章的开始时间
    var articleContentStartTime: Long = 0

    //图集是否需要强更新，默认false
    var forceUpdate = false

    //图集的sourceId
    var sourceId: String? = null

    //特殊触达类型
    var specialReachType = 0

    //是否是单图
    var singlePic = 0

    //单图文章关联作者列表
    var focusArticleCardInfo: List<FocusArticleCardInfo>? = null

    //文章推荐关注列表
    var focusArticleList: List<FocusArticleUnionInfo>? = null

    //创作中心内容类型
    var configId: Int = 0

    //CA栏目卡信息
    var columnInfo: ColumnInfo? = null

    //CA订阅卡信息
    var subscribeInfo: SubscribeInfo? = null

    //CA 微服务卡片
    var weakServiceCardInfo: WeakServiceCard? = null

    //图文广告业务配置类
    var contentLinkAdConfig: ContentLinkAdConfig? = null

    //生命周期卡片
    var lifecycleCard: LifecycleCard? = null

    //是否包含app卡片
    var supportAppEmbedView = 0

    //点亮屏幕文案
    var brightScreenText: BrightScreenText? = null

    //模板化解析信息
    var templateInfo: TemplateInfo? = null

    //通用化排序实验数据
    var mixSortInfo: MixSortInfo? = null

    //图集类型
    var container = 0

    //可观察的埋点数据
    var observableTrace: ObservableTrace? = null

    //详情页的展示类型
    var detailPageShowType: Int = 1

    //图集推荐理由
    var recommendReason: String? = null

    //点击之后的跳转行为
    var recommendAction: Int = -1

    //星尘图集切换壁纸类型（动态视频）常驻点亮
    var slidePitConfig: SlidePitConfig? = null

    //选中图的资源ID
    var selectImageIndex: String? = null

    //壁纸名称
    var wallPaperTitle = ""

    //内容组id
    var groupNum: String? = null

    //系列id
    var seriesWallpaperId: Long = 0

    //非沉浸外化标签信息
    var nonImmOutsideLabels: List<NonImmOutsideLabel> = emptyList()

    //非沉浸二级页外化标签
    var nonImmSecondaryLabels: List<NonImmOutsideLabel> = emptyList()

    //总资源数
    var resourceNum = 0

    //展示的资源id
    var showResourceId = ""

    // 召回分数
    var recallScore: Double = 0.0

    // 广告请求id
    var adRequestId: String? = null

    // CA 外露标签和外露资源
    var observableExtra: ObservableExtraData? = null

    // 缩略图索引
    var thumbImgIdx: Int = 0

    //群组内图集id
    var groupMediaId: String = ""

    //展示的资源内化标签id在, 该图集的资源列表中的索引
    var showResourceIdIndex: Int = -1

    // 信息流文案图标的固定宽高与地址
    var tagLogoWidth: Int? = null
    /**
     * Nullable Int rather than Int, so "not set" is kept apart from 0. It is sent with
     * writeValue/readValue, whose type tag lets null survive the round trip, which writeInt could
     * not do.
     */
    var tagLogoHeight: Int? = null
    var tagLogoUrl: String? = null

    // 扩展参数（退出露出上限、时长、跳转地址等）
    var ext: Map<String, String>? = null

    private companion object : Parceler<GroupExtraData> {
        /**
         * Starts from a fresh default instance and assigns each field in write's order. For
         * example, the first String becomes transparent, the next two ints become display and
         * exposure, and so on to ext.
         */
        override fun create(parcel: Parcel): GroupExtraData =
            GroupExtraData().apply {
                transparent = parcel.readString()
                display = parcel.readInt()
                exposure = parcel.readInt()
                // Nested Parcelables are resolved with this class's class loader from the class
                // name written by writeParcelable. A null written there reads back as null.
                rankEntryInfo = parcel.readParcelable(GroupExtraData::class.java.classLoader)
                waterMarkType = parcel.readInt()
                // Any int other than 1 gives false. Because write emits only 1 or 0, a true
                // showContent goes out as 1, and 1 == 1 restores true.
                showContent = parcel.readInt() == 1
                interveneOpSwitch = parcel.readInt() == 1
                // Read unchanged, so the Int.MAX_VALUE default written as 2147483647 returns as
                // 2147483647 for both interveneOpPriority and interveneOpCounts.
                interveneOpPriority = parcel.readInt()
                interveneOpCounts = parcel.readInt()
                isOpenOpConvert = parcel.readInt() == 1
                label = parcel.readString()
                themeTitle = parcel.readString()
                themeSubtitle = parcel.readString()
                themeThumbUrl = parcel.readString()
                themeButtonName = parcel.readString()
                themejumpDeepLink = parcel.readString()
                themeType = parcel.readInt()
                appCardType = parcel.readInt()
                imageMask = parcel.readInt() == 1
                adExtraInfo = parcel.readParcelable(GroupExtraData::class.java.classLoader)
                interestArea = parcel.readParcelable(GroupExtraData::class.java.classLoader)
                reportMonitorStatus = parcel.readInt()
                showType = parcel.readInt()
                operationLabel = parcel.readString()
                operationCardData = parcel.readParcelable(GroupExtraData::class.java.classLoader)
                dayOfWeek = parcel.readString()
                novelInfo = parcel.readParcelable(GroupExtraData::class.java.classLoader)
                transparentShowEnd = parcel.readString()
                markIconUrl = parcel.readString()
                // readLong pairs with writeLong in write. Reading it as an int would shift every
                // following field by four bytes.
                articleContentStartTime = parcel.readLong()
                forceUpdate = parcel.readInt() == 1
                sourceId = parcel.readString()
                specialReachType = parcel.readInt()
                singlePic = parcel.readInt()
                // readArrayList returns an untyped list. filterIsInstance copies it into a new
                // list holding only FocusArticleCardInfo elements. A null list written by
                // writeList reads back as null, so the field stays null.
                focusArticleCardInfo = parcel.readArrayList(GroupExtraData::class.java.classLoader)
                    ?.filterIsInstance<FocusArticleCardInfo>()
                // Same pattern for the recommended follow list: elements of any other type are
                // dropped, and null stays null.
                focusArticleList = parcel.readArrayList(GroupExtraData::class.java.classLoader)
                    ?.filterIsInstance<FocusArticleUnionInfo>()
                configId = parcel.readInt()
                columnInfo =
                    parcel.readParcelable(GroupExtraData::class.java.classLoader)
                subscribeInfo =
                    parcel.readParcelable(GroupExtraData::class.java.classLoader)
                weakServiceCardInfo =
                    parcel.readParcelable(GroupExtraData::class.java.classLoader)
                contentLinkAdConfig =
                    parcel.readParcelable(GroupExtraData::class.java.classLoader)
                lifecycleCard =
                    parcel.readParcelable(GroupExtraData::class.java.classLoader)
                supportAppEmbedView = parcel.readInt()
                brightScreenText =
                    parcel.readParcelable(GroupExtraData::class.java.classLoader)
                templateInfo =
                    parcel.readParcelable(GroupExtraData::class.java.classLoader)
                mixSortInfo =
                    parcel.readParcelable(GroupExtraData::class.java.classLoader)
                container = parcel.readInt()
                observableTrace =
                    parcel.readParcelable(GroupExtraData::class.java.classLoader)
                detailPageShowType = parcel.readInt()
                recommendReason = parcel.readString()
                recommendAction = parcel.readInt()
                slidePitConfig =
                    parcel.readParcelable(GroupExtraData::class.java.classLoader)
                selectImageIndex = parcel.readString()
                wallPaperTitle = parcel.readString().toString()
                groupNum = parcel.readString()
                seriesWallpaperId = parcel.readLong()
                // Unlike the focus lists, the label lists are non-null, so a null read is replaced
                // with emptyList().
                nonImmOutsideLabels = parcel.readArrayList(GroupExtraData::class.java.classLoader)
                    ?.filterIsInstance<NonImmOutsideLabel>() ?: emptyList()
                // Uses the same element type as nonImmOutsideLabels, since both lists are declared
                // as List<NonImmOutsideLabel>.
                nonImmSecondaryLabels = parcel.readArrayList(GroupExtraData::class.java.classLoader)
                    ?.filterIsInstance<NonImmOutsideLabel>() ?: emptyList()
                resourceNum = parcel.readInt()
                showResourceId = parcel.readString().toString()
                // readDouble pairs with writeDouble; recallScore is the only Double in the format.
                recallScore = parcel.readDouble()
                adRequestId = parcel.readString()
                observableExtra = parcel.readParcelable(GroupExtraData::class.java.classLoader)
                thumbImgIdx = parcel.readInt()
                groupMediaId = parcel.readString().toString()
                showResourceIdIndex = parcel.readInt()
                // readValue returns the boxed value behind the type tag. as? Int yields null both
                // when null was written and when the tag names another type.
                tagLogoWidth = parcel.readValue(GroupExtraData::class.java.classLoader) as? Int
                tagLogoHeight = parcel.readValue(GroupExtraData::class.java.classLoader) as? Int
                tagLogoUrl = parcel.readString()
                // Must remain the last read, matching writeValue(ext) as the final write.
                // readValue rebuilds the map from its tagged keys and values.
                ext = parcel.readValue(GroupExtraData::class.java.classLoader) as? Map<String, String>
            }

        /**
         * Writes fields in the same order create reads them. The flags argument is not forwarded;
         * nested Parcelables are written with flags 0.
         */
        override fun GroupExtraData.write(parcel: Parcel, flags: Int) {
            parcel.writeString(this.transparent)
            parcel.writeInt(this.display)
            parcel.writeInt(this.exposure)
            // writeParcelable records the object's class name before its contents, or a null
            // marker when the field is null, which is what lets readParcelable in create return
            // null.
            parcel.writeParcelable(this.rankEntryInfo, 0)
            parcel.writeInt(this.waterMarkType)
            // Booleans are encoded as 1 for true and 0 for false, the only values create treats
            // consistently.
            parcel.writeInt(if (this.showContent) 1 else 0)
            parcel.writeInt(if (this.interveneOpSwitch) 1 else 0)
            parcel.writeInt(this.interveneOpPriority)
            parcel.writeInt(this.interveneOpCounts)
            parcel.writeInt(if (this.isOpenOpConvert) 1 else 0)
            parcel.writeString(this.label)
            parcel.writeString(this.themeTitle)
            parcel.writeString(this.themeSubtitle)
            parcel.writeString(this.themeThumbUrl)
            parcel.writeString(this.themeButtonName)
            parcel.writeString(this.themejumpDeepLink)
            parcel.writeInt(this.themeType)
            parcel.writeInt(this.appCardType)
            parcel.writeInt(if (this.imageMask) 1 else 0)
            parcel.writeParcelable(this.adExtraInfo, 0)
            parcel.writeParcelable(this.interestArea, 0)
            parcel.writeInt(this.reportMonitorStatus)
            parcel.writeInt(this.showType)
            parcel.writeString(this.operationLabel)
            parcel.writeParcelable(this.operationCardData, 0)
            parcel.writeString(this.dayOfWeek)
            parcel.writeParcelable(this.novelInfo, 0)
            parcel.writeString(this.transparentShowEnd)
            parcel.writeString(this.markIconUrl)
            parcel.writeLong(this.articleContentStartTime)
            parcel.writeInt(if (this.forceUpdate) 1 else 0)
            parcel.writeString(this.sourceId)
            parcel.writeInt(this.specialReachType)
            parcel.writeInt(this.singlePic)
            // writeList tags each element's type, which readArrayList needs in order to rebuild
            // the elements before filterIsInstance runs.
            parcel.writeList(this.focusArticleCardInfo)
            parcel.writeList(this.focusArticleList)
            parcel.writeInt(this.configId)
            parcel.writeParcelable(this.columnInfo, 0)
            parcel.writeParcelable(this.subscribeInfo, 0)
            parcel.writeParcelable(this.weakServiceCardInfo, 0)
            parcel.writeParcelable(this.contentLinkAdConfig, 0)
            parcel.writeParcelable(this.lifecycleCard, 0)
            parcel.writeInt(this.supportAppEmbedView)
            parcel.writeParcelable(this.brightScreenText, 0)
            parcel.writeParcelable(this.templateInfo, 0)
            parcel.writeParcelable(this.mixSortInfo, 0)
            parcel.writeInt(this.container)
            parcel.writeParcelable(this.observableTrace, 0)
            parcel.writeInt(this.detailPageShowType)
            parcel.writeString(this.recommendReason)
            parcel.writeInt(this.recommendAction)
            parcel.writeParcelable(this.slidePitConfig, 0)
            parcel.writeString(this.selectImageIndex)
            parcel.writeString(this.wallPaperTitle)
            parcel.writeString(this.groupNum)
            parcel.writeLong(this.seriesWallpaperId)
            // These lists are never null here, so an empty list is written as length 0 and read
            // back as an empty list.
            parcel.writeList(this.nonImmOutsideLabels)
            parcel.writeList(this.nonImmSecondaryLabels)
            parcel.writeInt(this.resourceNum)
            parcel.writeString(this.showResourceId)
            parcel.writeDouble(this.recallScore)
            parcel.writeString(this.adRequestId)
            parcel.writeParcelable(this.observableExtra, 0)
            parcel.writeInt(this.thumbImgIdx)
            parcel.writeString(this.groupMediaId)
            parcel.writeInt(this.showResourceIdIndex)
            // writeValue is used instead of writeInt so that a null width or height is encoded and
            // restored as null.
            parcel.writeValue(this.tagLogoWidth)
            parcel.writeValue(this.tagLogoHeight)
            parcel.writeString(this.tagLogoUrl)
            // The map is written with its type tag, and each key and value is written as a tagged
            // value. This matches the final readValue in create.
            parcel.writeValue(this.ext)
        }
    }

}
