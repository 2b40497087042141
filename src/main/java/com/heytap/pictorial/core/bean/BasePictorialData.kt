package com.heytap.pictorial.core.bean

import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.heytap.pictorial.core.data.DisLikeInfo
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.JvmField
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.AdUtils
import android.text.TextUtils
import com.heytap.pictorial.utils.PictorialDataUtils
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.ServerEnv
import com.heytap.pictorial.toJsonString
import com.heytap.pictorial.utils.CardGroupIdUtil
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.HttpEnvUtils
import com.heytap.pictorial.utils.WaterFrequentUtil
import app.ralraren.VersionController
import com.heytap.pictorial.ResourceType
import com.heytap.pictorial.utils.UIControlUtil
import com.heytap.pictorial.common_ui.utils.LinkItemUtils
import com.heytap.pictorial.utils.DateUtils2

/**
 * The empty primary constructor leaves imageId, groupId and businessType unassigned; the secondary
 * constructor near the end of the class and the parcel readers assign them. The CREATOR below
 * always builds a plain BasePictorialData, never a subclass instance.
 */
open class BasePictorialData() : Cloneable, Parcelable {

    var contentLabels: String? = null
    var fixedInherit: Boolean = false
    var imageLabels: String? = null
    var index: Int = 0
    var isBottomData: Boolean = false
    var isEnterVideoStream: Boolean = false
    var isShowScrollUpHitView: Boolean? = null
    var isSupportDirectDisplay: Boolean = false
    var isSupportRecognizePicture: Boolean = false
    var isV10SlideVideoStrem: Boolean = false
    var isWallpaperChannelContainer: Boolean = false
    var lastLikeNumSyncTime: Long = 0
    var lastLikeStateSyncTime: Long = 0
    var lightTipFilePath: String? = null
    var lightTipId: String? = null
    var lightTipImageId: String? = null
    var markDeleted: Boolean = false
    var mixSortNum: Int = 0
    var musicCardData: MusicCardData? = null
    var newLabels: String? = null
    var oneDimensionPosition: Int = 0
    var rawBusinessType: BusinessType? = null
    var slideId: String? = null
    /**
     * The thumbnail a slide page shows: the watermarked one in watermark scenes 0 and 1 of a NORMAL
     * image, unless the frequency control for its watermark id passes; else the plain thumbnail.
     */
    val slideThumbUrlWithScenes: String?
        get() {
            // All three tests must pass: watermark scene 0 or 1, a non-empty watermarkThumbUrl,
            // and imageType NORMAL. With scene 2, or for a VIDEO, the plain thumbUrl comes back
            // even when a watermark thumbnail exists.
            if ((watermarkScenes == 1 || watermarkScenes == 0) && !watermarkThumbUrl.isNullOrEmpty()
                && imageType == ImageType.NORMAL
            ) {
                // With no extra data, no watermark info or a null id, the frequency check is
                // skipped and the watermarked thumbnail is returned.
                jsonData?.waterMarkInfo?.id?.let { id ->
                    val handler = WaterFrequentUtil.getInstance()
                    // A true result from the frequency control for this watermark id, scene type A
                    // and groupId makes the plain thumbnail win; the return inside let leaves the
                    // getter itself.
                    if (handler.checkFrequencyControl(id, WaterFrequentUtil.getSceneTypeA(), groupId)) {
                        return thumbUrl
                    }
                }
                return watermarkThumbUrl
            }
            return thumbUrl
        }

    /** The picture a slide page loads: as [slideThumbUrlWithScenes], for the full image. */
    val slideUrlWithScenes: String?
        get() {
            // isWatermarkScene tests watermarkUrl rather than watermarkThumbUrl and ignores
            // imageType, so unlike the thumbnail getter, a video in scene 0 or 1 with a watermark
            // URL also gets the watermarked image.
            return if (isWatermarkScene) {
                // When the id chain is null, let yields null, that value is discarded and
                // watermarkUrl is returned without any frequency check.
                jsonData?.waterMarkInfo?.id?.let { id ->
                    val handler = WaterFrequentUtil.getInstance()
                    if (handler.checkFrequencyControl(id, WaterFrequentUtil.getSceneTypeA(), groupId)) {
                        return downloadUrl
                    }
                }
                watermarkUrl
            } else {
                downloadUrl
            }
        }
    var subItems: List<BasePictorialData>? = null
    var tableId: Long? = null
    /** Unlike [slideThumbUrlWithScenes], no frequency control: the watermarked thumbnail wins in its scenes. */
    val thumbUrlWithScenes: String?
        get() = if ((watermarkScenes == 1 || watermarkScenes == 0) && !watermarkThumbUrl.isNullOrEmpty()
            && imageType == ImageType.NORMAL
        ) {
            watermarkThumbUrl
        } else {
            thumbUrl
        }
    var weatherCardJson: String? = null

    /**
     * Integer orientation carried by parcelIn and updateIfNeed; it is a separate field from the
     * String orientation further down, which neither of them touches.
     */
    var orientaion: Int = 0
    /**卡片类型*/
    var cardType: Int = 0
    //音乐卡片新增字段
    /**专辑id**/
    var songListId: String? = null
    /**单曲JSON**/
    var musicCardJson: String? = null
    //资源曝光频率(秒)
    var exposeInterval: Int = 0
    var clickInterval: Int = 0
    //是否关联壁纸主题
    var isAttachToWallpaper:Boolean = false
    //0不含正文，1含正文
    var hasArticleContent:Int = 0
    /**
     * Compared against ResourceType type names by isMusicGroupResourceType, isMinorModeCard and
     * isInterestCard.
     */
    var resourceType:String? = null
    /**
     * The picture's own pull scene; isOperation and
     * needDeleteColumnCoverWithFocusArticleWhileSlide read group.pullScene instead of this field.
     */
    var pullScene:Int = 0

    var subItemIds:List<String>? = null

    var parentId:String? = null

    /* 添加和浅屏相关的字段 */
    var lightScreenText:String? = null
    var lightScreenContent:String? = null
    var lightScreenWebUrl:String? = null
    var lightScreenTextGroupId:String? = null
    var lightScreenTransparent:String? = null
    var lightScreenDisplayIndex:Int = 0

    /* 是否实时混排 */
    var isRealtimeMixSortData: Boolean = false

    /**
     * Parceled by parcelIn and handed over by reference in updateIfNeed; paintInteractData further
     * down has the same type but is a separate field that neither of them touches.
     */
    var interactResponse:InteractImageResponse? = null

    var thumbPath:String? = null;

    var relationGroupId: List<String>? = null
    //详情页Url
    var detailPageInfo: String? = null
    //下载缩略图Url
    var downloadThumbUrl:String? = null


    /*下面是缩放图新加的字段*/
    // Empty until a gallery picture sets them: the core store copies them for every picture.
    var oldGroupId:String = ""  //原来的groupId
    /**
     * Read by likeImageId and galleryNewImageId only for GALLERY_IMAGES groups, where an empty
     * value falls back to imageId or to null respectively.
     */
    var newImageId:String = "" //缩放图新的imageId
    /**
     * galleryGroupId returns it only for gallery groups and only when it is non-empty.
     */
    var newGroupId:String = "" //缩放图新的groupId
    var mediaId:String = ""
    /**
     * Printed as galleryMediaId by toSimpleString; parcelIn and updateIfNeed carry it alongside
     * media.
     */
    var galleryMedia: MediaData? = null //用于缩放mediaId的query

    //AIDL流水号 (-1000: not set, seq is then this instance's own)
    var aidlSeq = -1000

    //全局流水号: the order in which instances were made (a group's pictures sort by it), or the AIDL one
    val seq: Int = nextSeq.incrementAndGet()
        get() = if (aidlSeq != -1000) aidlSeq else field

    /**
     * lateinit with no default, so reading it before something assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mDisLikeData: List<DisLikeInfo> //dislike数据

    /**
     * Created once per instance and never reassigned. Neither parcel layout nor updateIfNeed
     * carries it, while clone shares this same object with the copy because clone copies field
     * references.
     */
    val slideDataPosition: SlideDataPositionV10 = SlideDataPositionV10() //v10幻灯片全局位置

    /**
     * Compiled as a plain public field for Java callers, with no getter or setter.
     */
    @JvmField
    var fromCyviRix = false

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side without the other shifts every later read. Only these fields cross the
     * parcel, so every other property arrives at its default value (downType keeps INVALID).
     */
    constructor(parcel: Parcel) : this() {
        // A null string in the parcel becomes the empty string, so imageId and groupId are
        // initialized once this constructor finishes.
        imageId = parcel.readString() ?: ""
        groupId = parcel.readString() ?: ""
        // Enums travel as their int type and are mapped back with valueOf, so these int values
        // must match between writer and reader.
        businessType = BusinessType.valueOf(parcel.readInt())
        // Each nested Parcelable is read with its own class's loader so that its CREATOR can be
        // found.
        group = parcel.readParcelable(GroupData::class.java.classLoader)
        imageType = ImageType.valueOf(parcel.readInt())
        media = parcel.readParcelable(MediaData::class.java.classLoader)
        content = parcel.readString()
        webUrl = parcel.readString()
        deepLink = parcel.readString()
        md5 = parcel.readString()
        downloadState = parcel.readString()
        // A list written as null comes back as null, not as an empty list.
        label = parcel.createStringArrayList()
        path = parcel.readString()
        fileUri = parcel.readParcelable(Uri::class.java.classLoader)
        shareImgPath = parcel.readString()
        coverImg = parcel.readString()
        // Nothing past uninterestReasonId is read, so fields such as downloadUrl, thumbUrl,
        // jsonData and downType keep their defaults on this path.
        uninterestReasonId = parcel.createStringArrayList()
    }

    /**
     * Object.clone copies every field without running constructors or initializers. The copy
     * therefore keeps the same seq and aidlSeq and shares group, media, jsonData, every list and
     * slideDataPosition with the original, so a change made to a shared object through one
     * instance is visible through the other.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Writes the short layout that the parcel constructor reads. parcelIn expects a different,
     * much longer layout, with media before imageType and dozens more fields, so data written here
     * must be read back through CREATOR, not through parcelIn.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // imageId and groupId are lateinit like businessType, so an unassigned id throws here
        // instead of falling back to the empty string.
        parcel.writeString(imageId ?: "")
        parcel.writeString(groupId ?: "")
        // businessType is lateinit, so writing an object that never had it assigned throws
        // instead of writing a default; imageType writes NORMAL unless set.
        parcel.writeInt(businessType.type)
        parcel.writeParcelable(group, flags)
        // imageType always holds a value, NORMAL by default, so this write does not depend on any
        // assignment.
        parcel.writeInt(imageType.type)
        parcel.writeParcelable(media, flags)
        parcel.writeString(content)
        parcel.writeString(webUrl)
        parcel.writeString(deepLink)
        parcel.writeString(md5)
        parcel.writeString(downloadState)
        // writeStringList accepts null, and the reader recreates the null.
        parcel.writeStringList(label)
        parcel.writeString(path)
        parcel.writeParcelable(fileUri, flags)
        parcel.writeString(shareImgPath)
        parcel.writeString(coverImg)
        parcel.writeStringList(uninterestReasonId)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        private const val TAG = "BasePictorialData"

        /** Picture [id] of group [contentId], of type [imageCardType], at [downloadUrl] (thumbnail [thumbImg]). */
        fun create(id: String, contentId: String, imageCardType: ImageType, downloadUrl: String?, thumbImg: String? = null) =
            BasePictorialData(id, contentId).apply {
                // BasePictorialData(id, contentId) runs the secondary constructor with the default
                // businessType NORMAL, so the result has all three lateinit fields set and can be
                // parceled or printed at once.
                imageType = imageCardType
                this.downloadUrl = downloadUrl
                thumbUrl = thumbImg
            }

        /**
         * The Android runtime looks up a static CREATOR field to unparcel this class; JvmField
         * makes it a real static field rather than a companion property.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BasePictorialData> = object : Parcelable.Creator<BasePictorialData> {
            // Always delegates to the short parcel constructor, so only the fields written by
            // writeToParcel come back.
            override fun createFromParcel(parcel: Parcel): BasePictorialData {
                return BasePictorialData(parcel)
            }

            // Returns a null-filled array of the requested size for Parcel's typed array reads.
            override fun newArray(size: Int): Array<BasePictorialData?> {
                return arrayOfNulls(size)
            }
        }

        /** Shared across all instances: each new instance takes the next number as its seq. */
        private val nextSeq: AtomicInteger = AtomicInteger(0)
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
        /**
         * getWaterMarkScenes returns this value when neither wallpaper channel flag holds, and the
         * negative constant below when either one does.
         */
        private const val STATISTIC_SCENE_TAB = 3
        private const val STATISTIC_SCENE_WALLPAPER_CHANNEL = -3
        /**
         * Returns a fresh instance with imageType NORMAL and downType INVALID until they are
         * assigned.
         */
        fun obtainInstance(): BasePictorialData{
            return BasePictorialData()
        }
    }


    open lateinit var imageId: String

    /*所属 groupId*/
    open lateinit var groupId: String

    /*业务类型*/
    open lateinit var businessType: BusinessType
        /**
         * Only code in the same module can reassign businessType; other callers set it through the
         * secondary constructor.
         */
        internal set

    /*已组装好的Group 对象*/
    open var group: GroupData? = null
    /*已组装好的Media 对象*/
    open var media: MediaData? = null

    /*图片原始类型 */
    var imageType: ImageType = ImageType.NORMAL


    /*是否支持评论*/
    var enableComment: Boolean = false
    /*服务器下载标识*/
    var downType: ImageNodeType = ImageNodeType.INVALID

    var content: String? = null
    var coverImg: String? = null  //图集，视频封面

    var isShowed: Boolean = false   //是否曝光过
    var showTime: Long = 0  //曝光时间 单位毫秒
    var webUrl: String? = null
    var deepLink: String? = null
    var instantAppLink: String? = null //华为Deeplink
    var packageNameLink: String? = null //包名 Deeplink
    var weChatAppLink: String? = null //微信小程序对应的 ID
    var weChatAppId: String? = null //微信小程序ID
    var weChatNativeLink: String? = null
    var weChatFallbackLink: String? = null
    var clickText: String? = null //CTA 按钮文案
    var textColor: String? = null  //按钮文本颜色值
    var copyrightDesc: String? = null
    var md5: String? = null
    var showCount: Int = 0
    var location: Int = 0 //最大位置
    var label: List<String>? = null //标签 数组
    /*热度：浏览量浏览次数*/
    var viewCount: Int = 0
    var shareCount: Int = 0
    /*热度：删除次数*/
    var deleteCount: Int = 0

    /*获取下载状态 */
    var downloadState: String? = null
    /*获取下载完成的时间 */
    var downloadFinishedTime: Long = 0
    /*是否同步过*/
    var sync2Core: Boolean = false

    //组的点赞数
    var groupLikeCount: Int = 0

    /**
     * toSimpleString prints lightTipFilePath in place of this value whenever that one is set.
     */
    var path: String? = null

    /**
     * Travels as a Parcelable Uri in both parcel layouts.
     */
    var fileUri: Uri? = null

    var shareImgPath: String? = null
    //原始图片名称
    var originId: String? = null

    /**
     * 是否可保存
     */
    var enableSave: Boolean = false
    /**
     * 是否可点赞
     */
    var enableLike: Boolean = false

    /**
     * 是否透明，如果为null则需要取反取浴室的沉浸式状态
     */
    var transparent: String? = null

    var showedCount = 0

    var clickUrls: List<String>? = null
    var exposeUrls: List<String>? = null

    /**
     * 点赞地址
     */
    var likeUrls: List<String>? = null
    /**
     * 收藏地址
     */
    var favoriteUrls: List<String>? = null
    /**
     * 分享地址
     */
    var shareUrls: List<String>? = null
    /**
     * 不喜欢点击地址
     */
    var dislikeUrls: List<String>? = null

    /**
     * 命中点击地址
     */
    var clickEndUrls: List<String>? = null
    /**
     * 命中曝光地址
     */
    var exposeEndUrls: List<String>? = null
    /**
     * 评论地址
     */
    var commentUrl: String? = null
    var extraUrl: String? = null

    /*是否可分享展示*/
    var enableShareShow: Boolean = false
    /*喜欢时间*/
    var favoriteTime: Long = 0

    /*实时广告请求标记，相比传统广告，实时广告多一个竞价请求环节*/
    var realTimeAd: Boolean = false

    /**
     * Carried by both parcel layouts, unlike uninterestReasonName, which only parcelIn reads.
     */
    var uninterestReasonId: List<String>? = null
    var uninterestReasonName: List<String>? = null


    var isLocalWallpaper: Boolean = false

    /**
     * This block and the four after it repeat one set of link kinds for content, image area,
     * title, media name and download button. parcelIn and updateIfNeed walk them grouped by kind
     * (web, deep, instant app, then package, app link, app id, fallback), so a new field must be
     * added to both methods in the matching position. The native link fields appear in neither
     * method and stay only on the object that set them.
     */
    var contentWebUrl: String? = null
    var contentDeepLink: String? = null
    var contentInstantAppLink: String? = null //华为Deeplink
    var contentPackageNameLink: String? = null //包名 Deeplink
    var contentWeChatAppLink: String? = null //微信小程序对应的 ID
    var contentWeChatAppId: String? = null //微信小程序ID
    var contentWeChatFallbackLink: String? = null
    var contentWechatNativeLink: String? = null

    var imageAreaWebUrl: String? = null
    var imageAreaDeepLink: String? = null
    var imageAreaInstantAppLink: String? = null //华为Deeplink
    var imageAreaPackageNameLink: String? = null //包名 Deeplink
    var imageAreaWeChatAppLink: String? = null //微信小程序对应的 ID
    var imageAreaWeChatAppId: String? = null //微信小程序ID
    var imageAreaWeChatFallbackLink: String? = null
    var imageAreaWeChatNativeLink: String? = null

    var titleWebUrl: String? = null
    var titleDeepLink: String? = null
    var titleInstantAppLink: String? = null //华为Deeplink
    var titlePackageNameLink: String? = null //包名 Deeplink
    var titleWeChatAppLink: String? = null //微信小程序对应的 ID
    var titleWeChatAppId: String? = null //微信小程序ID
    var titleWeChatFallbackLink: String? = null
    var titleWechatNativeLink: String? = null

    var mediaNameWebUrl: String? = null
    var mediaNameDeepLink: String? = null
    var mediaNameInstantAppLink: String? = null //华为Deeplink
    var mediaNamePackageNameLink: String? = null //包名 Deeplink
    var mediaWeChatAppLink: String? = null //微信小程序对应的 ID
    var mediaWeChatAppId: String? = null //微信小程序ID
    var mediaWeChatFallbackLink: String? = null
    var mediaWechatNativeLink: String? = null

    var downloadBtnWebUrl: String? = null
    var downloadBtnDeepLink: String? = null
    var downloadBtnInstantAppLink: String? = null //华为Deeplink
    var downloadBtnPackageNameLink: String? = null //包名 Deeplink
    var downloadBtnWeChatAppLink: String? = null //微信小程序对应的 ID
    var downloadBtnWeChatAppId: String? = null //微信小程序ID
    var downloadBtnWeChatFallbackLink: String? = null

    var isCheckedServer:Boolean = false // 图片时间戳是否较新  防止多次访问服务器

    var requestLikeCountTime: Long = 0  //定时灵动点赞数或者静态点赞数

    var subjectId: String? = null

    //wsx缩略图宽高
    var thumbWidth = 0
    var thumbHeight = 0

    var originThumbHeight = 0
    var originThumbWidth = 0

    var createTime: Long = 0
    /**
     * updateIfNeed replaces this object's fields only when other's updateTime is strictly greater,
     * or when forced, and it copies this value across as well.
     */
    var updateTime: Long = 0

     var adOrder = 0
     /**
      * Per-image extra data, distinct from group.jsonData. setAppCardType and setSaveUrl create it
      * when it is null, setFromSplit leaves a null value alone, and updateIfNeed never replaces
      * it.
      */
     var jsonData: ImageExtraData? = null
    //点击详情参数
    var clickDetailIntent: Intent? = null
    var referer: String? = null

    /**
     * An Int status kept alongside the String downloadState; parcelIn reads both.
     */
    var downloadStatus = 0

    /**
     * 是否获取最新数据
     */
     var isRealtimeData: Boolean = true

    /* 标记是否是同组数据，如果是同组数据则不需要申请时间戳 */
    var isInheritData = false

    /**
     * 服务端缩放图恢复使用
     */
    var isFromWallerpaper = false
    var backupPath: String? = null
    var statusCheckInterval: Long = 0

    var imageWidth: Int = 0
    var imageHeight: Int = 0

    //WS〈X水印，1：开启，0：关闭
    var waterMarkedLockScreen:Int  = 0

    // WSX是否是壁纸主题
    var isWallPaper: Boolean = false

    /**
     * Carried by parcelIn and updateIfNeed; the tabInfo field of the same type further down is a
     * separate field that neither of them touches.
     */
    var imageGroupTabInfo: ImageGroupTabInfo? = null

    //是否给壁纸添加水印  影响 downloadUrl thumbUrl 1:添加 0:不添加
    //获取水印图在网络壁纸里面的哪些地方使用
    var watermarkScenes: Int = 0
    // 水印图地址
    var watermarkUrl: String? = null
    //水印缩略图地址
    var watermarkThumbUrl: String? = null
    //亮屏壁纸专用  亮屏壁纸图片
    var brightPath: String? = null
    //下载地址
    var downloadUrl: String? = null
    //WSX，下载地址，bright缩略图地址
    var thumbUrl: String? = null
    //WSX新增，下载地址，brightDownloadUrl
    var brightDownloadUrl: String? = null
    /*动总身页图片卡片相册图中，首张图的Sdcard路径，请求过程中临时字段*/
    var firstImagePathForTemplateImage:String? = null
    /*获取详情页热区数据*/
    var detailLinkItems: List<LinkItem>? = null
    /**
     * Like detailLinkItems, each of these lists is read by parcelIn through LinkItem.CREATOR and
     * handed over by reference in updateIfNeed.
     */
    var contentLinkItems: List<LinkItem>? = null
    var imageAreaLinkItems: List<LinkItem>? = null
    var titleLinkItems: List<LinkItem>? = null
    var mediaNameLinkItems: List<LinkItem>? = null
    var downloadBtnLinkItems: List<LinkItem>? = null

    /**
     * Returns a new mutable list holding copy() of each item, so later edits to the copies do not
     * reach the items in data; a null input gives an empty list rather than null.
     */
    private fun copyFromLinkItemList(data: List<LinkItem>?): List<LinkItem> {
        val list: MutableList<LinkItem> = ArrayList()
        if (data != null) {
            for (linkItem in data) {
                list.add(linkItem.copy())
            }
        }
        return list
    }

    /**
     * This getter and the four below each read one switch from the group's adUpGestureRule, and
     * each yields false when the group, its extra data, adExtraInfo or the rule is missing;
     * isShowAdSwipeUpGuidanceAnim combines them.
     */
    private val adUpGestureDownloadRule: Boolean
        get() {
            var rule = false
            val adUpGestureRule = group?.jsonData?.adExtraInfo?.adUpGestureRule
            if (adUpGestureRule != null) {
                rule = adUpGestureRule.downLoadAdSwitch
            }
            return rule
        }


    private val adUpGestureFirstSlideRule: Boolean
        get() {
            var rule = false
            val adUpGestureRule = group?.jsonData?.adExtraInfo?.adUpGestureRule
            if (adUpGestureRule != null) {
                rule = adUpGestureRule.firstSlideAdSwitch
            }
            return rule
        }


    private val adUpGestureJumpRule: Boolean
        get() {
            var rule = false
            val adUpGestureRule = group?.jsonData?.adExtraInfo?.adUpGestureRule
            if (adUpGestureRule != null) {
                rule = adUpGestureRule.jumpAdSwitch
            }
            return rule
        }

    private val adUpGestureMainRule: Boolean
        get() = group?.jsonData?.adExtraInfo?.adUpGestureRule?.mainSwitch == true


    private val adUpGestureSecondSlideRule: Boolean
        get() = group?.jsonData?.adExtraInfo?.adUpGestureRule?.secondSlideAdSwitch == true


    /**
     * Reads the query parameter [key] from [url]; null when the url is missing, empty or cannot be parsed.
     */
    private fun getParameterFromUrl(key: String, url: String?): String? {
        if (url != null) {
            try {
                if (url.isNotEmpty()) {
                    // Uri.getQueryParameter throws UnsupportedOperationException for a
                    // non-hierarchical URI such as "mailto:a?b=c", and the catch below turns that
                    // into null.
                    return Uri.parse(url).getQueryParameter(key)
                }
                return null
            } catch (e: Throwable) {
                PictorialLog.logD("BasePictorialData", "[getLinkTableParameter]  error:  ${e.message}")
                return null
            }
        }
        return null
    }


    private val isPromoteReversion: Boolean
        get() {
            // True only for promoteType 3; missing promote info gives false.
            return jsonData?.imagePromoteInfo?.promoteType == 3
        }



    /**
     * Traces: no extra data or promote info gives true; promoteType 0 or below gives true; 2, 7, 8
     * and 9 log and give true; any other positive value, such as 1 or 3, logs and gives false.
     */
    private val isPromoteJumpType: Boolean
        get() {
            jsonData?.imagePromoteInfo?.let {
                val promoteType = it.promoteType
                if (promoteType <= 0) {
                    return true
                } else {
                    PictorialLog.logInfo(
                        "BasePictorialData",
                        "isPromoteJumpType promoteType=$promoteType"
                    )
                    if (promoteType != 2
                        && promoteType != 7
                        && promoteType != 8
                        && promoteType != 9
                    ) {
                        return false
                    }
                }
            }
            return true
        }


    /**
     * Requires promoteType 3 together with reserveSubType 0; any other reserveSubType gives false.
     */
    private val isPromoteGameReserve: Boolean
        get() = isPromoteReversion && jsonData?.imagePromoteInfo?.reserveSubType == 0



    private val isPromoteDesktopWidget: Boolean
        get() {
            return jsonData?.imagePromoteInfo?.promoteType == 5
        }



    /**
     * Requires promoteType 5 and that AdUtils accepts the desktop config, which is passed as null
     * when it is absent.
     */
    private val isSupportAddDesktopAd: Boolean
        get() {
            return isPromoteDesktopWidget && AdUtils.isDesktopAdSupported(
                jsonData?.imagePromoteInfo?.desktopConfigBean
            )
        }


    /**
     * slideUrlWithScenes, urlWithScenes and setUrlWithScenes all branch on this, so
     * setUrlWithScenes writes to the same field that urlWithScenes reads back.
     */
    private val isWatermarkScene: Boolean
        get() {
            return (watermarkScenes == 1 || watermarkScenes == 0) && !watermarkUrl.isNullOrEmpty()
        }



    /**
     * Missing extra data maps to -1, so only an explicit watermarkType of 0 gives false.
     */
    val hasWatermarkType: Boolean
        get() {
            return (jsonData?.watermarkType ?: -1) != 0
        }


    /**
     * Falls back to AppCardType.NORMAL when there is no extra data; isAppCard and
     * isInformationCard compare against this value.
     */
    val appCardType: Int
        get() {
            return jsonData?.appCardType ?: AppCardType.NORMAL.type
        }


    /**
     * Returns 0 when the data is not an ad.
     */
    fun getAdClass(): Int {
        // isPerformanceAd is tested first because a performance ad also satisfies isNewAd; with
        // the branches swapped it would be reported as 1.
        return when {
            isPerformanceAd() -> 2
            isNewAd() -> 1
            else -> 0
        }
    }


    /**
     * Null unless the group is GALLERY_IMAGES and newGroupId is non-empty.
     */
    val galleryGroupId: String?
        get() = if (isGalleryType) newGroupId.ifEmpty { null } else null


    val galleryNewImageId: String?
        get() = if (isGalleryType) newImageId.ifEmpty { null } else null


    /**
     * Wallpaper preview groups supply the id directly; any other picture gets the aggregationId
     * query parameter found by getLinkTableParameter, or null.
     */
    fun getAggregationId(): String? {
        return if (group?.isWallPaperPreview == true) group?.aggregationId else getLinkTableParameter(
            "aggregationId"
        )
    }


    val dislikeReasonList: List<DislikeReasonBean>?
        get() {
            return jsonData?.adExtraData?.dislikeReasonList
        }


    val displayTitle: String
        get() {
            return group?.title.orEmpty()
        }


    val displayContent: String?
        get() {
            return content
        }


    val bottomLinkPair: LinkItem?
        get() {
            return group?.bottomLinkPair
        }


    val cardColor: PicCardColor?
        get() {
            return jsonData?.picCardColor
        }


    fun getGroupNum(): String {
        // Kotlin's toString on a nullable value gives the text "null" when the group, its data or
        // groupNum is missing, so the result is never null.
        return group?.jsonData?.groupNum.toString()
    }


    val groupType: Int
        get() {
            // Falls back to the int of GroupType.NORMAL when there is no group; isThemeContent
            // compares against this value.
            return group?.groupType?.type ?: GroupType.NORMAL.type
        }

    /**
     * For gallery groups a non-empty newImageId wins; every other picture uses imageId.
     */
    val likeImageId: String
        get() = if (isGalleryType) {
            if (newImageId.isEmpty()) imageId else newImageId
        } else {
            imageId
        }


    /**
     * Fixed fallback colour string used when there is no card colour or its light app background
     * is null.
     */
    val lightAppCardBackgroundColor: String
        get() = cardColor?.lightAppBackgroundColor ?: "#B3000000"


    // 轻栏目：有栏目信息时，仅当订阅信息存在且 id 不为 0 才删除
    val needDeleteColumnCoverWithFocusArticleWhileSlide: Boolean
        get() {
            val group = group
            // A missing group, another pull scene or missing column info each give true; with
            // column info present, a missing subscribe info or a subscribe id of 0 gives false.
            if (group != null && group.pullScene == PullScene.LIGHT_COLUMN.type && group?.columnInfo != null) {
                return group?.subscribeInfo != null && group?.subscribeInfo?.id != 0L
            }
            return true
        }


    /**
     * This getter and the seven ob getters after it choose their source the same way: for ads
     * (isNewAd) the observableTrace inside adExtraInfo, otherwise the group's own observableTrace.
     */
    val obRequestId: String?
        get() = if (isNewAd()) {
            group?.jsonData?.adExtraInfo?.observableTrace?.obRequestId
        } else {
            group?.jsonData?.observableTrace?.obRequestId
        }


    val obRrvRespTime: String
        get() = if (isNewAd()) {
            // Times are turned into text, and the result is the empty string when any link of the
            // chain is null.
            group?.jsonData?.adExtraInfo?.observableTrace?.obRrvRespTime?.toString() ?: ""
        } else {
            group?.jsonData?.observableTrace?.obRrvRespTime?.toString() ?: ""
        }


    val obSlideSwitch: Boolean
        get() = if (isNewAd()) {
            // obSlideSwitch defaults to true when no trace is present, while the trace switches
            // below default to false.
            group?.jsonData?.adExtraInfo?.observableTrace?.obSlideSwitch ?: true
        } else {
            group?.jsonData?.observableTrace?.obSlideSwitch ?: true
        }


    val obSrvReqTime: String
        get() = if (isNewAd()) {
            group?.jsonData?.adExtraInfo?.observableTrace?.obSrvReqTime?.toString() ?: ""
        } else {
            group?.jsonData?.observableTrace?.obSrvReqTime?.toString() ?: ""
        }


    val obTraceId: String?
        get() = if (isNewAd()) {
            group?.jsonData?.adExtraInfo?.observableTrace?.obTraceId
        } else {
            group?.jsonData?.observableTrace?.obTraceId
        }


    val obTraceSwitch: Boolean
        get() = if (isNewAd()) {
            group?.jsonData?.adExtraInfo?.observableTrace?.obTraceSwitch ?: false
        } else {
            group?.jsonData?.observableTrace?.obTraceSwitch ?: false
        }


    val obTransparent: String?
        get() = if (isNewAd()) {
            group?.jsonData?.adExtraInfo?.observableTrace?.obTransparent
        } else {
            group?.jsonData?.observableTrace?.obTransparent
        }


    val obV10TraceSwitch: Boolean
        get() = if (isNewAd()) {
            group?.jsonData?.adExtraInfo?.observableTrace?.obV10TraceSwitch ?: false
        } else {
            group?.jsonData?.observableTrace?.obV10TraceSwitch ?: false
        }


    /**
     * setObservableExtra writes to this same place, and only when both the group and its extra
     * data exist.
     */
    val observableExtra: ObservableExtraData?
        get() = group?.jsonData?.observableExtra


    /**
     * 资讯卡片原始 newsId，取 originGroupId 最后一个 "_" 之后的部分
     */
    fun getOriginNewsId(): String? {
        // Traces: "a_b_123" gives "123"; an id with no underscore comes back whole, because
        // substringAfterLast then returns the entire string; a null originGroupId gives null.
        if (group == null) {
            PictorialLog.debug("BasePictorialData", "[InformationCard] info group is null")
            return null
        }
        val originGroupId = group?.originGroupId
        return try {
            val originNewsId = originGroupId?.substringAfterLast("_")
            PictorialLog.debug("BasePictorialData", "[InformationCard] originGroupId = $originGroupId, originNewsId = $originNewsId")
            originNewsId
        } catch (e: Exception) {
            PictorialLog.debug("BasePictorialData", "[InformationCard] error return originGroupId = $originGroupId, errorMsg = ${e.message}")
            originGroupId
        }
    }


    /**
     * A non-null value makes isPerformanceAd true, and through it isNewAd as well.
     */
    val performanceAdExtra: PerformanceAdExtra?
        get() = jsonData?.adExtraData?.performanceAdExtra


    val picType: Int
        get() = PictorialDataUtils.getPicType(this)


    val saveUrl: String?
        get() = jsonData?.saveUrl


    val seriesWallpaperId: Long
        get() = group?.jsonData?.seriesWallpaperId ?: 0L


    /**
     * Non-ads give null. Performance ads read the id from this picture's extra data and other ads
     * read it from the group's adExtra; an empty id becomes null in either case.
     */
    val shortTraceId: String?
        get() {
            if (isNewAd()) {
                if (isPerformanceAd()) {
                    return jsonData?.adExtraData?.performanceAdExtra?.shortTraceId?.takeIf { it.isNotEmpty() }
                }
                return group?.adExtra?.shortTraceId?.takeIf { it.isNotEmpty() }
            }
            return null
        }


    /**
     * Any of four sources turns the content on: the group's own flag, a performance ad,
     * isOpenUnity, or a content link ad.
     */
    val showContent: Boolean
        get() = group?.showContent == true || isPerformanceAd() || isOpenUnity() || isContentLinkAd


    /**
     * 获取信息流文案
     */
    val tag: Tag?
        get() = group?.tag


    /**
     * 获取信息流文案图标固定宽度
     */
    val tagLogoWidth: Int?
        get() = group?.jsonData?.tagLogoWidth


    /**
     * 获取信息流文案图标固定高度
     */
    val tagLogoHeight: Int?
        get() = group?.jsonData?.tagLogoHeight


    // 物料打点是否仅在滑动时启用， true：物料滑动时打点。false：点击时打点
    val isTrickSlide: Boolean
        get() = group?.isTrickSlide ?: false


    /**
     * 获取信息流文案图标地址
     */
    val tagLogoUrl: String?
        get() = group?.jsonData?.tagLogoUrl



    /*
    * 是否打开沉浸模式详情页
    * */
    fun isOpenUnity(): Boolean {
        // The group's flag is ignored for pictures whose picType is AD_GALLERY.
        return (group?.isOpenUnity ?: false) && picType != PictorialType.AD_GALLERY.value
    }


    /**
     * 是否开启千人千片
     */
    fun isOpenRecommend(): Boolean {
        // TextUtils.isEmpty treats null as empty, so requestId and poolId must both be non-empty
        // before the group's intimateMode is consulted.
        var group: GroupData? = group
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
            // A missing advExtra and a null allowJump both read as false.
            val adExtra = group?.advExtra ?: return false
            return adExtra.allowJump ?: false
        }


    fun getLinkTableParameter(key: String): String? {
        webUrl?.takeIf { it.isNotEmpty() }?.let {
            getParameterFromUrl(key, it)?.let { result ->
                return result
            }
        }
        group?.pbLinkTable?.itemsList?.run {
            // Only the first table entry is consulted; later entries are never searched.
            getOrNull(0)?.value?.let {
                getParameterFromUrl(key, it)?.let { result ->
                    return result
                }
            }
        }
        // The labelled return leaves getLinkTableParameter itself, not just the lambda.
        bottomLinkPair.also {
            it?.url?.let { result ->
                getParameterFromUrl(key, result)?.let { parameter ->
                    return@getLinkTableParameter parameter
                }
            }
        }
        return null
    }


    fun getImageList(key: String) : ArrayList<String>? {
        // Maps every table entry to its value, in order; no group or no table gives null, and an
        // empty table gives an empty list.
        group?.pbLinkTable?.itemsList?.run {
            return ArrayList(map { info -> info.value })
        }
        return null
    }


    /*
    * 彩蛋壁纸调取彩蛋列表关键参数
    * */
    fun getJoinGroupId(): Long? {
        // Each lookup searches the sources separately, so "type" and "id" can come from different
        // URLs. A missing id gives null, while an id that is not a number makes toLong throw
        // NumberFormatException.
        if (getLinkTableParameter("type") == "joinGroup") {
            return getLinkTableParameter("id")?.toLong()
        }
        return null
    }


    /**
     * 获取当前卡片是否需要屏蔽
     */
    fun isNeedShield(): Boolean {
        return group?.isNeedShield ?: false
    }


    /**
     * 获取退出露出上限
     */
    fun getExposeTimes(): Int? {
        // Reads the ext map of the group's data; a missing or non-numeric value gives null.
        return group?.jsonData?.ext?.get("exposeTimes")?.toIntOrNull()
    }


    /**
     * 获取退出露出时长
     */
    fun getExposeDuration(): Int? {
        return group?.jsonData?.ext?.get("exposeDuration")?.toIntOrNull()
    }


    /**
     * 获取随心刷下载安装完成跳转详情
     */
    fun getJumpUrl(): String? {
        return group?.jsonData?.ext?.get("url")
    }


    val isFenlaVel: Boolean
        get() = downType == ImageNodeType.BREATH_MODE


    // 是否是大卡
    fun isBigAdvertisement(): Boolean {
        return true
    }


    val isAdUpGestureJumpType: Boolean
        get() = this.jsonData?.imagePromoteInfo?.promoteType?.let{
            when (it) {
                9 -> false
                else ->
                    isPromoteJumpType
            }

        } ?: isPromoteJumpType


    val isBrandAd: Boolean
        get() = isNewAd() && !isPerformanceAd()


    val isAd: Boolean
        get() = group?.groupType == GroupType.AD


    val isContentLinkAd: Boolean
        get() = group?.groupType == GroupType.CONTENT_LINK_AD


    val isRalraRenAd: Boolean
        get() = group?.jsonData?.adExtraInfo?.isRalraRenAd ==true


    val isAppCard: Boolean
        get() = appCardType == AppCardType.WEIBO.type


    /**
     * Only a LightAppData instance can be true; every other instance gives false.
     */
    val isCouponAdCard: Boolean
        get() = (this as? LightAppData)?.isCouponAd() == true

    //节日壁纸专用
    val isFestivalWallpaper: Boolean
        get() = group?.isFestivalWallpaper() ?: false


    /**
     * Builds a new key object on every read.
     */
    val uniqueGroupKey: UniqueGroupKey
        get() = UniqueGroupKey.createGroupKey(this)


    val uniqueImageKey: UniqueImageKey
        get() = UniqueImageKey.createImageKey(this)


    /**
     * Null elements are dropped into a new list; no extra data gives null rather than an empty
     * list.
     */
    val trackingDataList: List<TrackingData>?
        get() = if (this.jsonData != null) {
            this.jsonData?.trackingDataList?.filterNotNull()
        } else null


    /**
     * Reads the lateinit groupId, so it throws if groupId was never set; isExploreCard,
     * isMediaCard and isMiniGameCard behave the same way.
     */
    val isAtlasCard: Boolean
        get() = CardGroupIdUtil.isAtlasCardGroup(groupId)


    val isExploreCard: Boolean
        get() = CardGroupIdUtil.isExploreCardGroup(groupId)


    val isColumnCover: Boolean
        get() = jsonData?.isColumnCover ?: false


    val isFromSplit: Boolean
        get() = jsonData?.isFromSplit ?: false


    /**
     * Same choice as slideUrlWithScenes but without the frequency control, so the watermarked URL
     * always wins in a watermark scene.
     */
    val urlWithScenes: String?
        get() = if (isWatermarkScene) {
            watermarkUrl
        } else {
            downloadUrl
        }


    /**
     * Traces: a VideoData with a non-empty first frame URL returns that URL. Otherwise, including
     * a VideoData with no extra info or an empty frame URL, a non-empty downloadUrl is used, and
     * failing that thumbUrl, which may be null.
     */
    val videoCoverUrl4DoubleStream: String?
        get() = (this as? VideoData)?.videoExtraInfo?.let {
            if (it.videoFirstFrameUrl != null && (it.videoFirstFrameUrl?.length ?:0) >0)
            (this as VideoData).videoExtraInfo?.videoFirstFrameUrl
            else
            null
        } ?: (if (!downloadUrl.isNullOrEmpty())
            downloadUrl
        else
            thumbUrl)


    val wallPaperTitle: String
        get() = group?.jsonData?.wallPaperTitle.toString()


    val isDynamicRes: Boolean
     get() = imageType ==ImageType.DYNAMIC_RES


    val isGalleryType: Boolean
        get() = group?.groupType == GroupType.GALLERY_IMAGES


    val isECommerceCard: Boolean
        get() = (this as? LightAppData)?.isECommerce() == true


    val isGameRankList: Boolean
        get() = (this as? LightAppData)?.isGameCard() == true


    val isCollectionCard: Boolean
        get() = group?.isActivityGroup == true


    /**
     * isOverTime and isShowTime short-circuit on this prefix before any time check.
     */
    val isDefault: Boolean
        get() = groupId.startsWith("default_")


    /**
     * Order of tests: no group means the picture is in period; operation business data is decided
     * entirely by its operation config; hot spot info then decides through isTime; after that,
     * HOT_SPOT down type and content link ads use the group's start and end, and everything else
     * goes to CommonUtils.isShowTime.
     */
    val isEffectivePeriod: Boolean
        get() {
            val group = this.group ?: return true
            // For OPERATION data this branch always returns. A missing operationConfig gives true,
            // and the config's effect and expire times act as inclusive bounds in seconds.
            if (businessType == BusinessType.OPERATION) {
                return this.group?.operationConfig?.let { config ->
                    val currentSecond = System.currentTimeMillis() / 1000
                    // Inside the config window, image cards and mini game cards pass at once,
                    // while other cards must also sit inside the group's start and end, inclusive.
                    // With effect 100, expire 300, a group from 150 to 200 and now at 250, the
                    // result is false.
                    if (currentSecond >= config.effectTime && currentSecond <= config.expireTime) {
                        val currentGroup = this.group
                        currentGroup == null || isImageCard() || isMiniGameCard() ||
                                (currentSecond >= currentGroup.startTime && currentSecond <= currentGroup.endTime)
                    } else {
                        false
                    }
                } ?: true
            }
            this.group?.hotSpotInfo?.run {
                return isTime()
            }
            // Bounds here are strict, and an endTime of 0 means no end: with start 100 and end 200
            // the picture passes at 150 but fails at 100 and at 200.
            return if (downType == ImageNodeType.HOT_SPOT) {
                (System.currentTimeMillis() / 1000).let { currentSecond ->
                    if (group.endTime == 0L || (currentSecond > group.startTime && currentSecond < group.endTime)) true
                        else false
                }

            } else {
                if (isContentLinkAd) {
                    val currentSecond = System.currentTimeMillis() / 1000
                    if(group.endTime == 0L || (currentSecond > group.startTime && currentSecond < group.endTime)) true
                    else false
                } else {
                    // A false result is logged with imageId and the group's start and end times.
                    return CommonUtils.isShowTime(group.groupType.type, group.isAd(),
                        group.softAd, group.startTime, group.endTime).takeIf { result->
                        if (!result) {
                            PictorialLog.printE("BasePictorialData", "[isShowTime] imageId = " + imageId + ", startTime = "
                                        + group.startTime + ", endTime = " +
                                        group.endTime)
                        }
                        true
                    } ?: true
                }
            }

        }


    /**
     * 切割组图外侧卡片
     */
    val isGroupApart: Boolean
        get() {
            // True when the group's selectImageIndex is present and non-empty.
            val isGroupApart = group?.jsonData?.selectImageIndex
            return (isGroupApart.isNullOrEmpty().not())
        }


    fun isFirstOpStub(): Boolean {
        group?.run {
            // True only for operationPos 1; a missing group or config gives false.
            if (operationConfig?.operationPos == 1) {
                return true
            }
        }
        return false
    }


    fun isCardContainsFocusArticle(): Boolean {
        // Traces: a FOCUS_ARTICLE group gives true; a light column with a non-empty
        // focusArticleList gives true; a light column without one, and every other card, falls
        // back to isMixFocusArticleCard.
        return if (isFocusArticleCard) {
            true
        } else if (isLightColumn()) {
            group?.jsonData?.focusArticleList?.takeIf {
                it.isNotEmpty()
            }?.let {
                true
            }?: isMixFocusArticleCard()
        } else {
            isMixFocusArticleCard()
        }
    }


    val isGeneralGroupSubscribe: Boolean
        get() {
            // A subscribe column whose group lists no focus articles; a missing list counts as
            // empty.
            return isSubscribeColumn && group?.jsonData?.focusArticleList.isNullOrEmpty()
        }


    val isFirstImageInTemplateImageGroup: Boolean
        get() {
            val isTemplateImageGroup = group?.isTemplateImageGroup?:false
            val templateInfo = group?.jsonData?.templateInfo
            val isTemplateInfoExisted = !templateInfo?.brightDownloadUrl.isNullOrEmpty()
            // All three must hold: a template image group, a non-empty brightDownloadUrl in its
            // template info, and a non-empty brightDownloadUrl on this picture.
            return isTemplateImageGroup && isTemplateInfoExisted && !brightDownloadUrl.isNullOrEmpty()
        }


    val isFocusArticleColumnCard: Boolean
        get() {
            return isLightColumn() && !group?.jsonData?.focusArticleList.isNullOrEmpty()
        }


    val isFocusArticleCard: Boolean
        get() = group?.groupType == GroupType.FOCUS_ARTICLE


    val isFakeMedia: Boolean
        get() {
            // Debuggable builds compare the media's originId with one of two fixed ids, chosen by
            // whether the server environment is NORMAL, and log the outcome; other builds always
            // compare with the first id. A null media gives false.
            if (PackageUtils.isDebuggable(BaseApplication.getInstance())) {
                val normalServerCode = HttpEnvUtils.getServerEnvType() == ServerEnv.NORMAL.ordinal
                val isFakeMedia = if (normalServerCode) {
                    "8004593" == media?.originId
                 } else {
                    "8000012" == media?.originId
                }
                PictorialLog.printD( "BasePictorialData", "isFakeMedia=" + isFakeMedia
                        + ", release.origin=" + "8004593"
                        + ", media.originId=" + media?.originId)
                return isFakeMedia
            }
            return "8004593" == media?.originId
        }


    val isFeedBackNormalDataResponseRealTimePull: Boolean
        get() {
            // Because the group test is written as isWeatherCard == false, a missing group gives
            // false. A group that is not a weather card passes only when none of the other card,
            // ad and stream flags hold.
            if (!(this is LightAppData || isLightApp() || isMusicCard()) && group?.isWeatherCard == false
                && !isFocusArticleCard && !isWallpaperContainer && !isAtlasCard && !isMediaCard() && !isExploreCard && !isInformationCard() && !isThemeContent && !isNewAd() && !isV10SlideVideoStrem) {
                return true
            }
            return false
        }

    /**
     * 是否 把一个 group 拆成单独的图片
     */
    fun isNeedSplit(): Boolean {
        // True for weather card groups, groups containing game cards, cards with focus articles,
        // first-flip ads, and service cards or their covers.
        return (group?.isWeatherCard == true ||
                // 游戏卡 | 视频卡子卡
                group?.isContainGameCard == true || isCardContainsFocusArticle() ||
                (group?.isFirstFLipAd() == true) ||
                isServiceCard() || isServiceCardCover())
    }


    /**
     * 列表中含有音乐卡时需要特殊拆分
     */
    fun isNeedSplitSpecial(datas: List<BasePictorialData>): Boolean {
        // Ignores this instance and checks only the list: any element with cardType 1 gives true,
        // and an empty list gives false.
        return datas.firstOrNull { data -> data.isMusicCard() } != null
    }


    fun isNormalDataCanPreloadThumbBitmap(): Boolean {
        // Reads isDefault, which needs groupId to be set.
        return !isNewAd() && !isVideo && !isGalleryType && !isDefault
    }


    fun isMixFocusArticleCard(): Boolean {
        return group?.groupType == GroupType.MIX_FOCUS_ARTICLE
    }


    fun isMixFocusArticleFirstPage(): Boolean {
        return jsonData?.isMixFocusFirstPage ?: false
    }


    fun isLightTip(): Boolean {
        return group?.isLightTip ?: false
    }


    fun isLightColumn(): Boolean {
        return group?.isLightColumn ?: false
    }


    fun isInteractionVideo(): Boolean {
        // Only VideoData carries interaction data, so every other instance gives false.
        return this is VideoData && this.interactionData != null
    }


    fun isPictorialVideo(): Boolean {
        return isVideo && !isInteractionVideo()
    }


    fun isInfoFlowVideo(): Boolean {
        return group?.groupType == GroupType.INFO_FLOW_VIDEO
    }


    /**
     * 是否是信息流卡片
     */
    fun isInformationCard(): Boolean {
        return appCardType == AppCardType.INFO.type
    }


    fun isInheritDataFromSlide(): Boolean {
        return downType == ImageNodeType.SLIDE_SOURCE
    }


    fun isImage(): Boolean {
        return imageType == ImageType.NORMAL
    }


    fun isImageCard(): Boolean {
        // isEffectivePeriod lets these card kinds pass an operation window without checking the
        // group's own start and end.
        return isAtlasCard || isMediaCard() || isExploreCard
    }


    fun isImageGroupPoolCard(): Boolean {
        return isThemeContent || isCardContainsFocusArticle()
    }


    fun isMediaCard(): Boolean {
        return CardGroupIdUtil.isMediaCardGroupId(groupId)
    }


    fun isMiniGameCard(): Boolean {
        return CardGroupIdUtil.isMiniGameCardGroupId(groupId)
    }


    fun isInvalidAd(): Boolean {
        // An ad that isEffectivePeriod reports as outside its period.
        return isNewAd() && !isEffectivePeriod
    }


    /**
     * 是否是LightApp广告
     */
    fun isLightAppAD(): Boolean {
        // Data that is not a light app is never a light app ad; for light apps, ranking,
        // application, third-party and coupon cards count.
        if (!isLightApp()) {
            return false
        }

        return isRankingLightAppCard() || isLightAppApplicationCard()
                || isThirdPartyLightAppCard || isCouponAdCard
    }


    fun isOneSlideAd(): Boolean {
        // True only when adExtraInfo exists and has largeAdPos 2.
        return group?.jsonData?.adExtraInfo?.let { m ->
            if (m.largeAdPos == 2) {
                return true
            }
            return false
        } ?: false
    }


    /**
     * 是否是应用卡
     */
    fun isLightAppApplicationCard(): Boolean {
        // Matches extType 2 or 6 in the group's ad extension info.
        return isLightApp() && (group?.jsonData?.adExtraInfo?.extInfo?.extType == 2
                || group?.jsonData?.adExtraInfo?.extInfo?.extType == 6)
    }


    /**
     * 是否是游戏榜单卡
     */
    fun isLightAppGameRankCard(): Boolean {
        // Reads this picture's own extra data, unlike the other light app checks, which read the
        // group's.
        return isLightApp() && jsonData?.lightAppComData?.lightAppScene == 4
    }


    /**
     * 是否是小说榜单卡
     */
    fun isNovelRankingCard(): Boolean {
        // A subset of isRankingLightAppCard: it needs extType 1 and also rankType 3.
        return isLightApp() && (group?.jsonData?.adExtraInfo?.extInfo?.extType == 1 &&
                group?.jsonData?.adExtraInfo?.extInfo?.rankingList?.rankType == 3)
    }


    /**
     * 是否是榜单卡
     */
    fun isRankingLightAppCard(): Boolean {
        return isLightApp() && (group?.jsonData?.adExtraInfo?.extInfo?.extType == 1)
    }


    fun isLightAppSmallCard(): Boolean {
        return isShowWeatherCardStyleV2() || isThirdPartySmallCard
    }


    /**
     * 是否是带标题栏区域的 LightApp 广告数据
     */
    fun isLightAppDataWithTitleArea(): Boolean {
        // Leaves third-party small cards and novel ranking cards out of the light app ads.
        return isLightAppAD() && !isThirdPartySmallCard && !isNovelRankingCard()
    }


    /**
     * 是否是热区卡
     */
    fun isHotSpot(): Boolean {
        return group?.hotSpotInfo != null
    }


    /**
     * 是否能够抽到运营堆栈页上
     */
    fun isOpStub(): Boolean {
        return group?.operationConfig != null
    }


    fun isOpSlidePit(): Boolean {
        return group?.jsonData?.slidePitConfig != null
    }


    fun isInsertOneSlide(): Boolean {
        return group?.operationConfig?.isInsertOneSlide() ?: false
    }


    /**
     * Order: default data and isFromWallerpaper data never expire; isRedBook data expires outside
     * its show time; then come operation expiry, hot spot end, ad end in milliseconds, and finally
     * the group's end or the operation expiry in seconds. An end value of 0 never expires.
     */
    fun isOverTime(): Boolean {
        if (isDefault || isFromWallerpaper) {
            return false
        }
        if (isRedBook()) {
            return !isRedBookShowTime()
        }
        // 当前时间
        val currentTime = System.currentTimeMillis() / 1000
        // The !! is reached only after the null test on operationConfig, and an expireTime of 0 is
        // ignored. With now at 1000, an expireTime of 999 makes the data over time, while 1000
        // does not.
        if (businessType == BusinessType.OPERATION && group?.operationConfig != null) {
            val expireTime = group?.operationConfig?.expireTime!!
            // 运营位
            if (expireTime >= 1 && expireTime < currentTime) {
                return true
            }
        }
        if (group != null) {
            val hotSpotInfo = group?.hotSpotInfo
            // endTime in 1..now-1 means a positive end that has already passed; 0 never expires.
            if ((null != hotSpotInfo)
                    && (hotSpotInfo.endTime in 1..(currentTime - 1))) {
                return true
            }

            val endTime = group?.endTime ?: 0L

            // Hard ad end times are in milliseconds, unlike the seconds of the check below; this
            // applies only to non-soft ads.
            if (businessType == BusinessType.AD && group?.softAd != true &&
                    endTime in 1..(System.currentTimeMillis() - 1)) {
                return true
            }

            // The seconds check applies to every business type, together with a positive operation
            // expireTime that has already passed.
            if ((endTime in 1..(currentTime - 1))
                    || (group?.operationConfig != null && group?.operationConfig!!.expireTime > 0
                            && currentTime > group?.operationConfig!!.expireTime)) {
                return true
            }
        }
        return false
    }


    /**
     * 是否属于红书
     */
    fun isRedBook(): Boolean {
        // Only LightAppData can satisfy isRedBook.
        return this is LightAppData && isRedBookCard()
    }


    /**
     * 是否属于搜索榜单
     */
    fun isSearchRankCard(): Boolean {
        return this is LightAppData && isSearchRank()
    }


    /**
     * 是否在红书的展示时间等
     */
    fun isRedBookShowTime(): Boolean {
        // Strict bounds: with start 100 and end 200, 150 is inside but 100 and 200 are not. A
        // missing group gives false, so isOverTime reports isRedBook data without a group as over
        // time.
        if (!isRedBook()) {
            return false
        }

        val group = group ?: return false
        val cur = System.currentTimeMillis() / 1000

        PictorialLog.logInfo("BasePictorialData", "isRedBookShowTime, cur = $cur, " +
                "start = ${group.startTime}, end = ${group.endTime}")

        return cur > group.startTime && cur < group.endTime
    }


    fun isRecommendPullImage(): Boolean {
        // A missing group or extra data compares null with -1, so it counts as a recommend pull;
        // only an explicit -1 gives false.
        return group?.jsonData?.recommendAction != -1
    }


    fun isProgramAd(): Boolean {
        // True only for largeAdType 3.
        return group?.jsonData?.adExtraInfo?.let { m ->
            if (m.largeAdType == 3) {
                return true
            }
            return false
        } ?: false
    }


    /**
     * 是否是performance ad 卡片
     */
    fun isPerformanceAd(): Boolean {
        return (performanceAdExtra != null)
    }


    /**
     * 是否是ad 卡片
     */
    fun isNewAd(): Boolean {
        // Any of six signals marks an ad: business type AD, an AD group, a soft ad group, a
        // performance ad, an app card, or realTimeAd. businessType is lateinit, so it must be set
        // first.
        return businessType == BusinessType.AD ||
                isAd || isSoftAd || isPerformanceAd() || isAppCard || realTimeAd
    }


    fun isOperation(): Boolean {
        // Reads the group's pullScene, not this picture's own pullScene field.
        return group?.let { it.pullScene == PullScene.OPERATION.type } ?: false
    }


    /** 是否需要判断时间区间 */
    fun isShowTime(): Boolean {
        // Default data and isFromWallerpaper data skip the period check entirely.
        if (isDefault || isFromWallerpaper) {
            return true
        }

        return isEffectivePeriod
    }


    fun isLightApp(): Boolean {
        return this.imageType == ImageType.LIGHTAPP
    }


    fun isPromoteDownloadApkType(): Boolean {
        return jsonData?.imagePromoteInfo?.promoteType == 1
    }


    fun isPureFocusArticleCard(): Boolean {
        return isCardContainsFocusArticle() && !isMixFocusArticleFirstPage() && !isColumnCover
    }


    fun isQuickOpenApp(): Boolean {
        return jsonData?.imagePromoteInfo?.downloadInfo?.quickOpenApp == 1
    }


    /**
     * 服务实况卡
     */
    fun isServiceCard(): Boolean {
        return jsonData?.cardPromoteInfo?.serviceCard != null
    }


    /**
     * 是否是服务实况卡的封面
     */
    fun isServiceCardCover(): Boolean {
        // A SERVICE_CARD group whose picture has no service card data of its own is treated as the
        // cover.
        return group?.groupType == GroupType.SERVICE_CARD && !isServiceCard()
    }


    fun isServiceCardVideo(): Boolean {
        return jsonData?.cardPromoteInfo?.serviceCard?.centerMatType == 1
    }


    fun isMusicCard(): Boolean {
        // Matches cardType 1 only; isNeedSplitSpecial scans a whole list with this test.
        return cardType == 1
    }


    fun isMusicGroupResourceType(): Boolean {
        return this.resourceType == ResourceType.MUSICCARD.typeName
    }


    fun isMinorModeCard(): Boolean {
        return this.resourceType == ResourceType.MINOR_MODE_CARD.typeName
    }


    /**
     * 是否属于兴趣卡
     */
    fun isInterestCard(): Boolean {
        return resourceType == ResourceType.INTEREST_CARD.typeName
    }


    fun isInteractiveDesktop(): Boolean {
        return group?.jsonData?.label?.contains("互动桌面") ?: false
    }


    //是否需要显示向上滑动引导动画
    fun isShowAdSwipeUpGuidanceAnim(): Boolean {
        // Gates in order: the picture must be an ad with the main switch on; download or reversion
        // promotions need the download switch; jump types need the jump switch; one-slide ads need
        // the first-slide switch. A picture that passes all gates shows the animation if it is a
        // one-slide ad or the second-slide switch is on. Missing promote info counts as a jump
        // type, so it needs the jump switch.
        if (!isNewAd() || !adUpGestureMainRule) {
            return false
        }
        if ((isPromoteDownloadApkType() || isPromoteReversion) && !adUpGestureDownloadRule) {
            return false
        }
        if ((isAdUpGestureJumpType) && !adUpGestureJumpRule) {
            return false
        }
        if ((isOneSlideAd()) && !adUpGestureFirstSlideRule) {
            return false
        }
        return isOneSlideAd() || adUpGestureSecondSlideRule
    }


    fun isShowWallpaper(): Boolean {
        // Needs a still picture that is not a video, interaction video, default data, light app,
        // information card or dynamic resource, and the VersionController's first decoupling
        // version check must pass.
        return (!isVideo && !isInteractionVideo()
                && !isDefault
                && VersionController.getInstance().isFirstDecouplingVersion() && !isLightApp() && !isInformationCard() && !isDynamicRes)
    }


    fun isShowWeatherCardStyle(): Boolean {
        // Only weather card groups qualify, and their first image is excluded; a null firstImageId
        // never equals the non-null imageId, so every picture qualifies in that case.
        return group?.let {
            return if (it.isWeatherCard) {
                (imageId != it.jsonData?.operationCardData?.weatherCard?.firstImageId)
            } else return false
        } ?: false
    }


    fun isShopWindowStyle(): Boolean {
        // Brand ads test the group's extType 7, performance ads test their own adContentType 39,
        // and non-ads give false.
        return if (isNewAd()) {
            if (isBrandAd) {
                group?.jsonData?.adExtraInfo?.extInfo?.extType == 7
            } else {
                jsonData?.adExtraData?.performanceAdExtra?.adContentType == 39
            }
        } else {
            false
        }
    }


    /**
     * 单独处理天气卡样式 v1
     */
    fun isShowWeatherCardStyleV1(): Boolean {
        // Splits the weather style by class: instances that are not LightAppData get v1, and
        // LightAppData instances get v2.
        return this !is LightAppData && isShowWeatherCardStyle()
    }


    /**
     * 单独处理天气卡样式 v2
     */
    fun isShowWeatherCardStyleV2(): Boolean {
        return this is LightAppData && isShowWeatherCardStyle()
    }


    fun isLifecycleCard(): Boolean {
        return group?.groupType == GroupType.LIFECYCLE_CARD
    }


    fun isLifecycleJumpCard(): Boolean {
        // The three lifecycle checks share isLifecycleCard and differ only in the lifecycle card
        // type they compare.
        return isLifecycleCard() && group?.jsonData?.lifecycleCard?.type == LifecycleCardType.JUMP_CARD
    }


    fun isLifecycleGuideCard(): Boolean {
        return isLifecycleCard() && group?.jsonData?.lifecycleCard?.type == LifecycleCardType.LEFT_SLIDE
    }


    fun isLifecycleWallpaperCard(): Boolean {
        return isLifecycleCard() && group?.jsonData?.lifecycleCard?.type == LifecycleCardType.WALLPAPER
    }

    val isSinglePic: Boolean
        get() = group?.jsonData?.singlePic == 1


    val isSoftAd: Boolean
        get() = group?.softAd ?: false


    /**
     * A missing value counts as 0, which gives false.
     */
    val isSpecialReachGroup: Boolean
        get() = (group?.jsonData?.specialReachType ?: 0) > 0


    val isStarSubscription: Boolean
        get() = group?.jsonData?.subscribeInfo?.subscribeStatus == 2


    /**
     * Logs the result under [tag] when the tag is not empty.
     */
    fun isStaticLargeImageStyleADV10(tag: String): Boolean {
        // All conditions must hold: the 10 UI style, an ad, not shop window, not a light app, not
        // a first-flip ad, and a jump, download, game reserve or desktop widget promotion. Since
        // isPromoteJumpType is true without promote info, an ad lacking that info qualifies.
        val isStaticLargeImageStyleADV10 =
            UIControlUtil.is10UIStyle() && isNewAd() && !isShopWindowStyle() && !isLightApp() && group?.isFirstFLipAd() != true && (isPromoteJumpType || isPromoteDownloadApkType() || isPromoteGameReserve || isSupportAddDesktopAd)
        // Callers pass an empty tag to skip the log line.
        if (tag.isNotEmpty()) {
            PictorialLog.logInfo(
                tag, "isStaticLargeImageStyleADV10: $isStaticLargeImageStyleADV10, " +
                        "groupId=${groupId}, isLightApp=${isLightApp()}, isShopWindowStyle=${isShopWindowStyle()}, isFirstFLipAd=${group?.isFirstFLipAd().toString()}"
            )
        }
        return isStaticLargeImageStyleADV10
    }


    val isSubscribeColumn: Boolean
        get() = group?.isSubscribeColumn()?: false


    val isSupportAppEmbedView: Boolean
        get() = group?.jsonData?.supportAppEmbedView == 1


    /**
     * True when any one of the five theme fields is non-empty; no group or no data gives false.
     */
    val isTheme: Boolean
        get() = group?.jsonData?.let {
            (it.themeTitle.isNullOrEmpty()
                    && it.themeSubtitle.isNullOrEmpty()
                    && it.themeThumbUrl.isNullOrEmpty()
                    && it.themeButtonName.isNullOrEmpty()
                    && it.themejumpDeepLink.isNullOrEmpty())
                    .not()
        } ?: false


    val isThemeContent: Boolean
        get() = groupType == GroupType.THEME_CONTENT.type && jsonData?.cardPromoteInfo?.themeContent != null


    val isThirdPartyLightAppCard: Boolean
        get() = isLightApp() && group?.jsonData?.adExtraInfo?.extInfo?.extType == 5


    /**
     * True only for third-party light app cards with requestType 2; a null requestType gives
     * false.
     */
    val isThirdPartySmallCard: Boolean
        get() {
            if (isThirdPartyLightAppCard) {
                group?.jsonData?.adExtraInfo?.extInfo?.thirdPartyCardInfo?.requestType?.let {
                    return it == 2
                }
            }
            return false
        }


    val isV10DetailClickHeadImage: Boolean
        get() = group?.v10DetailClickHeadImage ?: false


    val isVideo: Boolean
        get() = imageType == ImageType.VIDEO


    val isWallpaperChannel: Boolean
        get() = true


    val isWallpaperChannelDetail: Boolean
        get() {
            // Plain substring match on the whole web URL, so the text can sit anywhere in it; a
            // null URL gives false.
            val result = webUrl?.contains("magazine/wallpaper_channel") ?: false
            return result
        }


    val isWallpaperChannelNormal: Boolean
        get() = group?.wallpaperChannel ?: false


    /**
     * wallPaperTitle is the text "null" when the title is missing, which is not empty, so such a
     * group fails this test.
     */
    val isWallpaperChannelNormalCanJumpDetail: Boolean
        get() = isWallpaperChannelNormal && !isV10DetailClickHeadImage && wallPaperTitle.isEmpty() && !isGalleryType


    val isWallpaperContainer: Boolean
        get() = group?.isWallpaperContainer() ?: false


    val isWallpaperPreviewContainer: Boolean
        get() = group?.isWallPaperPreview ?: false


    /**
     * Sets the app card type on [jsonData], creating the extra data when it is absent.
     */
    fun setAppCardType(value: Int) {
        jsonData?.let { it.appCardType = value } ?: run {
            jsonData = ImageExtraData(null, null, null, null, appCardType = value)
        }
    }


    /**
     * Restores the fields from [parcel]; the image and group ids are read only when [startZero] is set.
     */
    open fun parcelIn(parcel: Parcel, startZero: Boolean) {
        // When startZero is false, the parcel must already be positioned past the two id strings,
        // and imageId and groupId keep their current values. The read order is fixed, so any
        // writer feeding this method must emit the same fields in the same order and with the same
        // primitive widths.
        if (startZero) {
            imageId = parcel.readString() ?: ""
            groupId = parcel.readString() ?: ""
        }
        businessType = BusinessType.valueOf(parcel.readInt())
        group = parcel.readParcelable(GroupData::class.java.classLoader)
        media = parcel.readParcelable(MediaData::class.java.classLoader)
        imageType = ImageType.valueOf(parcel.readInt())
        // Flags arrive as bytes. Here any non-zero byte is true, while the later reads of
        // isRealtimeData, isInheritData, isRealtimeMixSortData and fixedInherit accept only 1, so
        // a byte of 2 reads as true here but as false there.
        enableComment = parcel.readByte().toInt() != 0
        downType = ImageNodeType.valueOf(parcel.readInt())
        content = parcel.readString()
        coverImg = parcel.readString()
        isShowed = parcel.readByte().toInt() != 0
        showTime = parcel.readLong()
        webUrl = parcel.readString()
        deepLink = parcel.readString()
        instantAppLink = parcel.readString()
        clickText = parcel.readString()
        textColor = parcel.readString()
        copyrightDesc = parcel.readString()
        downloadUrl = parcel.readString()
        md5 = parcel.readString()
        showCount = parcel.readInt()
        location = parcel.readInt()
        label = parcel.createStringArrayList()
        viewCount = parcel.readInt()
        groupLikeCount = parcel.readInt()
        shareCount = parcel.readInt()
        deleteCount = parcel.readInt()
        downloadState = parcel.readString()
        downloadFinishedTime = parcel.readLong()
        sync2Core = parcel.readByte().toInt() != 0
        path = parcel.readString()
        fileUri = parcel.readParcelable(Uri::class.java.classLoader)
        shareImgPath = parcel.readString()
        originId = parcel.readString()
        enableSave = parcel.readByte().toInt() != 0
        enableLike = parcel.readByte().toInt() != 0
        transparent = parcel.readString()
        showedCount = parcel.readInt()
        clickUrls = parcel.createStringArrayList()
        exposeUrls = parcel.createStringArrayList()
        likeUrls = parcel.createStringArrayList()
        favoriteUrls = parcel.createStringArrayList()
        shareUrls = parcel.createStringArrayList()
        dislikeUrls = parcel.createStringArrayList()
        clickEndUrls = parcel.createStringArrayList()
        exposeEndUrls = parcel.createStringArrayList()
        commentUrl = parcel.readString()
        extraUrl = parcel.readString()
        enableShareShow = parcel.readByte().toInt() != 0
        favoriteTime = parcel.readLong()
        thumbUrl = parcel.readString()
        realTimeAd = parcel.readByte().toInt() != 0
        uninterestReasonId = parcel.createStringArrayList()
        uninterestReasonName = parcel.createStringArrayList()
        contentWebUrl = parcel.readString()
        contentDeepLink = parcel.readString()
        contentInstantAppLink = parcel.readString()
        imageAreaWebUrl = parcel.readString()
        imageAreaDeepLink = parcel.readString()
        imageAreaInstantAppLink = parcel.readString()
        titleWebUrl = parcel.readString()
        titleDeepLink = parcel.readString()
        titleInstantAppLink = parcel.readString()
        mediaNameWebUrl = parcel.readString()
        mediaNameDeepLink = parcel.readString()
        mediaNameInstantAppLink = parcel.readString()
        downloadBtnWebUrl = parcel.readString()
        downloadBtnDeepLink = parcel.readString()
        downloadBtnInstantAppLink = parcel.readString()
        isCheckedServer = parcel.readByte().toInt() != 0
        requestLikeCountTime = parcel.readLong()
        subjectId = parcel.readString()
        thumbWidth = parcel.readInt()
        thumbHeight = parcel.readInt()
        originThumbHeight = parcel.readInt()
        originThumbWidth = parcel.readInt()
        createTime = parcel.readLong()
        updateTime = parcel.readLong()
        adOrder = parcel.readInt()
        // jsonData is read before setAppCardType below, which then writes into it, or creates it
        // if the parcel held null; the app card type from the parcel therefore wins over the one
        // inside the parcelled extra data.
        jsonData = parcel.readParcelable(ImageExtraData::class.java.classLoader)
        newLabels = parcel.readString()
        contentLabels = parcel.readString()
        referer = parcel.readString()
        downloadStatus = parcel.readInt()
        index = parcel.readInt()
        isRealtimeData = parcel.readByte().toInt() == 1
        isInheritData = parcel.readByte().toInt() == 1
        statusCheckInterval = parcel.readLong()
        // Any value other than -1000 makes seq return the sender's sequence instead of this
        // instance's own.
        aidlSeq = parcel.readInt()
        packageNameLink = parcel.readString()
        contentPackageNameLink = parcel.readString()
        imageAreaPackageNameLink = parcel.readString()
        titlePackageNameLink = parcel.readString()
        mediaNamePackageNameLink = parcel.readString()
        downloadBtnPackageNameLink = parcel.readString()
        weChatAppLink = parcel.readString()
        contentWeChatAppLink = parcel.readString()
        imageAreaWeChatAppLink = parcel.readString()
        titleWeChatAppLink = parcel.readString()
        mediaWeChatAppLink = parcel.readString()
        downloadBtnWeChatAppLink = parcel.readString()
        weChatAppId = parcel.readString()
        contentWeChatAppId = parcel.readString()
        imageAreaWeChatAppId = parcel.readString()
        titleWeChatAppId = parcel.readString()
        mediaWeChatAppId = parcel.readString()
        downloadBtnWeChatAppId = parcel.readString()
        weChatFallbackLink = parcel.readString()
        contentWeChatFallbackLink = parcel.readString()
        imageAreaWeChatFallbackLink = parcel.readString()
        titleWeChatFallbackLink = parcel.readString()
        mediaWeChatFallbackLink = parcel.readString()
        downloadBtnWeChatFallbackLink = parcel.readString()
        imageWidth = parcel.readInt()
        imageHeight = parcel.readInt()
        setAppCardType(parcel.readInt())
        isWallPaper = parcel.readByte().toInt() != 0
        imageGroupTabInfo = parcel.readParcelable(ImageGroupTabInfo::class.java.classLoader)
        watermarkScenes = parcel.readInt()
        watermarkUrl = parcel.readString()
        watermarkThumbUrl = parcel.readString()
        brightPath = parcel.readString()
        detailLinkItems = parcel.createTypedArrayList(LinkItem.CREATOR)
        contentLinkItems = parcel.createTypedArrayList(LinkItem.CREATOR)
        imageAreaLinkItems = parcel.createTypedArrayList(LinkItem.CREATOR)
        titleLinkItems = parcel.createTypedArrayList(LinkItem.CREATOR)
        mediaNameLinkItems = parcel.createTypedArrayList(LinkItem.CREATOR)
        downloadBtnLinkItems = parcel.createTypedArrayList(LinkItem.CREATOR)
        orientaion = parcel.readInt()
        // Read as a full int compared with 1, not as a byte like the other flags, so the writer
        // must use writeInt at this position.
        isSupportRecognizePicture = parcel.readInt() == 1
        cardType = parcel.readInt()
        songListId = parcel.readString()
        musicCardJson = parcel.readString()
        exposeInterval = parcel.readInt()
        clickInterval = parcel.readInt()
        isAttachToWallpaper = parcel.readByte().toInt() != 0
        hasArticleContent = parcel.readInt()
        resourceType = parcel.readString()
        pullScene = parcel.readInt()
        subItemIds = parcel.createStringArrayList()
        parentId = parcel.readString()
        lightScreenText = parcel.readString()
        lightScreenContent = parcel.readString()
        lightScreenWebUrl = parcel.readString()
        lightScreenTextGroupId = parcel.readString()
        brightDownloadUrl = parcel.readString()
        firstImagePathForTemplateImage = parcel.readString()
        isRealtimeMixSortData = parcel.readByte().toInt() == 1
        fixedInherit = parcel.readByte().toInt() == 1
        interactResponse = parcel.readParcelable(InteractImageResponse::class.java.classLoader)
        thumbPath = parcel.readString()
        relationGroupId = parcel.createStringArrayList()
        detailPageInfo = parcel.readString()
        downloadThumbUrl = parcel.readString()
        // The string template turns a null read into the text "null" rather than an empty string,
        // so a missing newImageId or newGroupId arrives non-empty, and likeImageId or
        // galleryGroupId would then use it.
        oldGroupId = "${parcel.readString()}"
        newImageId = "${parcel.readString()}"
        newGroupId = "${parcel.readString()}"
        mediaId = "${parcel.readString()}"
        galleryMedia = parcel.readParcelable(MediaData::class.java.classLoader)
    }


    // Stores the flag in the image's extra data; does nothing when there is none.
    fun setFromSplit(fromSplit: Boolean) {
        val jsonData = jsonData
        if (jsonData == null) {
            return
        }
        jsonData.isFromSplit = fromSplit
    }


    // Stores the value in the group's extra data; does nothing when group or its data is missing.
    fun setObservableExtra(observableExtra: ObservableExtraData?) {
        val group = group
        val groupExtraData = if (group != null) group.jsonData else null
        groupExtraData ?: return
        groupExtraData.observableExtra = observableExtra
    }


    /**
     * Unlike setFromSplit, this creates the extra data when it is missing, so the URL is never
     * dropped.
     */
    fun setSaveUrl(saveUrl: String?) {
        jsonData?.apply {
            this.saveUrl = saveUrl
        } ?: kotlin.run {
            jsonData = ImageExtraData(saveUrl = saveUrl)
        }
    }


    /**
     * Writes whichever field urlWithScenes would read, chosen by isWatermarkScene at the time of
     * the call; when watermarkUrl is empty, the value goes to downloadUrl.
     */
    fun setUrlWithScenes(urlWithScenes: String?) {
        if (isWatermarkScene) {
            this.watermarkUrl = urlWithScenes
        } else {
            this.downloadUrl = urlWithScenes
        }
    }


    /**
     * Returns STATISTIC_SCENE_WALLPAPER_CHANNEL (-3) when either wallpaper channel flag holds,
     * otherwise STATISTIC_SCENE_TAB (3).
     */
    fun getWaterMarkScenes() =
        if (isWallpaperChannelContainer || isWallpaperChannel) {
            STATISTIC_SCENE_WALLPAPER_CHANNEL
        } else {
            STATISTIC_SCENE_TAB
        }


    /**
     * Reads the lateinit fields businessType, imageId and groupId directly, so logging an
     * instance before they are set throws instead of printing.
     */
    override fun toString(): String {
        // Besides the lateinit reads, building the string runs the thumbUrlWithScenes and
        // slideUrlWithScenes getters, which query WaterFrequentUtil, and isFakeMedia, which logs
        // in debuggable builds.
        return "BasePictorialData(businessType=$businessType, " +
                "path=$path, " +
                "shareImgPath=$shareImgPath, " +
                "oneDimensionPosition = $oneDimensionPosition, " +
                "viewCount=$viewCount, " +
                "shareCount=$shareCount, " +
                "showCount=$showCount, " +
                "shareUrls=$shareUrls, " +
                "showTime=$showTime, " +
                "isShowed=$isShowed, " +
                "content=$content, " +
                "imageId=$imageId, " +
                "imageType=$imageType, " +
                "groupId=$groupId, " +
                "slideDataPosition = $slideDataPosition, " +
                "group=$group, " +
                "imageGroupTabInfo=$imageGroupTabInfo, " +
                "jsonData=$jsonData, " +
                "textColor=$textColor, " +
                "shareUrls=$shareUrls, " +
                "webUrl=$webUrl, " +
                "packageNameLink=$packageNameLink, " +
                "weChatAppLink=$weChatAppLink, " +
                "weChatAppId=$weChatAppId, " +
                "weChatNativeLink=$weChatNativeLink, " +
                "weChatFallbackLink=$weChatFallbackLink, " +
                "downType=$downType, " +
                "showCount=$showCount, " +
                "group=$group, " +
                "sync2Core=$sync2Core, " +
                "shareImgPath=$shareImgPath, " +
                "originId=$originId, " +
                "transparent=$transparent, " +
                "showTime=$showTime, " +
                "showedCount=$showedCount, " +
                "shareUrls=$shareUrls, " +
                "realTimeAd=$realTimeAd, " +
                "groupId=$groupId, " +
                "uninterestReasonId=$uninterestReasonId, " +
                "uninterestReasonName=$uninterestReasonName, " +
                "imageId=$imageId, " +
                "contentPackageNameLink=$contentPackageNameLink, " +
                "imageAreaPackageNameLink=$imageAreaPackageNameLink, " +
                "titleDeepLink=$titleDeepLink, " +
                "titlePackageNameLink=$titlePackageNameLink, " +
                "tile=$titleWebUrl, " +
                "titleWeChatAppLink=$titleWeChatAppLink,titleWeChatAppId=$titleWeChatAppId," +
                "titleWeChatFallbackLink=$titleWeChatFallbackLink,titleWechatNativeLink=$titleWechatNativeLink," +
                "requestLikeCountTime=$requestLikeCountTime, " +
                "isShowed=$isShowed, " +
                "subjectId=$subjectId,  " +
                "group=$group, " +
                "media=$media, " +
                "subItems=$subItems, " +
                "thumbWidth=$thumbWidth,thumbHeight=$thumbHeight," +
                "originThumbHeight=$originThumbHeight, originThumbWidth=$originThumbWidth," +
                "isWallpaperChannelContainer = $isWallpaperChannelContainer, " +
                "isWallpaperChannel = $isWallpaperChannel," +
                "updateTime= $updateTime," +
                "jsondata = $jsonData," +
                "T= $tableId," +
                "slideId= $slideId," +
                "referer= $referer," +
                "thumbUrlWithScenes=$thumbUrlWithScenes," +
                "slideUrlWithScenes=$slideUrlWithScenes, " +
                "isInheritData = $isInheritData, " +
                "isFakeMedia = $isFakeMedia," +
                "watermarkScenes=$watermarkScenes," +
                "watermarkUrl=$watermarkUrl," +
                "watermarkThumbUrl=$watermarkThumbUrl, orientaion=$orientaion," +
                "brightDownloadUrl = $brightDownloadUrl," +
                "brightPath = $brightPath," +
                "isFromWallerpaper = $isFromWallerpaper," +
                "waterMarkedLockScreen =$waterMarkedLockScreen," +
                "isRealtimeData = $isRealtimeData," +
                "backupPath = $backupPath," +
                "subjectId = $subjectId," +
                "songListId = $songListId" +
                ")"
    }


    /**
     * Shorter log form: it prints only whether brightDownloadUrl is empty, and it shows
     * lightTipFilePath in place of path when that is set.
     */
    open fun toSimpleString(): String {
        val enableLightShow = group?.enableLightShow

        return "businessType: ${businessType}, " +
            "imageId = ${imageId}, groupId = ${groupId},slideLocation=${group?.genericInfo?.slideLocation}, " +
            "slideDataPosition = ${this.slideDataPosition}, " +
            "imageType = ${this.imageType}, " +
            "originGroupId = ${this.group?.originGroupId}, " +
            "isInformationCard=${isInformationCard()}, " +
            "downType = ${this.downType}, " +
            "groupType = ${this.group?.groupType}, " +
            "originId=${this.media?.originId}, " +
            "isFakeMedia=${this.isFakeMedia}, " +
            "mediaName=${this.media?.name}, " +
            "mediaId=${this.media?.mediaId}, " +
            "galleryMediaId=${this.galleryMedia?.mediaId}" +
            " isFirstImageInTemplateImageGroup=${this.isFirstImageInTemplateImageGroup}"+
            ",brightDownloadUrl=${this.brightDownloadUrl.isNullOrEmpty()}"+
            " enableLightShow = ${enableLightShow}, " +
            "title = ${this.group?.title}, " +
            "content: ${this.content}" +
            ",, isFromWallerpaper: ${this.isFromWallerpaper}, " +
            "interest: ${this.group?.interestArea?.name}, " +
            "backupath: ${this.backupPath}, " +
            "path: ${this.lightTipFilePath ?: this.path}, " +
            "saveUrl=${saveUrl}" +
            " ,downloadUrl=${this.downloadUrl}, " +
            "isLightInheritData: ${this.isInheritData}, " +
            "isNewAd: ${this.isNewAd()}, " +
            "imagegropuinfo=${this.imageGroupTabInfo}, " +
            "showContent=${this.group?.showContent}, " +
            "watermarkScenes=$watermarkScenes, " +
            "watermarkUrl=$watermarkUrl, " +
            "watermarkThumbUrl=$watermarkThumbUrl, " +
            "brightPath=$brightPath"+
            " watermarkType=${this.jsonData?.watermarkType}, " +
            "isMixFocusArticleFirstPage=${this.isMixFocusArticleFirstPage()}, " +
            "isQuickOpenApp=${this.isQuickOpenApp()}," +
                "isSupportAppEmbedView=${this.isSupportAppEmbedView}"


    }

    fun toADLogInfoString(): String {
        // Both times go through DateUtils2 only when a group exists; otherwise they print as null.
        val startTime = this.group?.run{DateUtils2.formatDateTime(this.startTime)}
        val endTime = this.group?.run{DateUtils2.formatDateTime(this.endTime)}

        return "title = ${this.group?.title}, " +
            "content: ${this.content} " +
            "isSoftAd: ${this.isSoftAd}, " +
            "groupType: ${this.group?.groupType?.type} " +
            "originId: ${this.originId}, " +
            "originGroupId:${this.group?.originGroupId}, "+
            "imageId: ${this.imageId}, "+
            "groupId:${this.groupId}, " +
            "isFakeMedia=${this.isFakeMedia}, " +
            "originId=${this.media?.originId}, " +
            "mediaId=${this.media?.mediaId}, " +
            "mediaName=${this.media?.name}, " +
            "startTime: ${startTime}, " +
            "endTime: ${endTime}"

    }


    fun toMinString(): String {
        // Reads the lateinit ids, so it throws on an instance whose ids were never set.
        return "imageId = ${this.imageId}, groupId = ${this.groupId}, title = ${this.group?.title}"
    }


    fun toDumpClickString(): String {
        return "toDumpClickString imageId: " + imageId + " groupId: " + groupId +
                "(packageNameLink=" + packageNameLink +
                ", contentPackageNameLink=" + contentPackageNameLink +
                ", imageAreaPackageNameLink=" + imageAreaPackageNameLink +
                ", titlePackageNameLink=" + titlePackageNameLink +
                ")"
    }


    fun toNewLinkItemsString(): String {
        // Describes four of the six link item lists; the mediaName and downloadBtn items are left
        // out.
        val detailLinkItemsString = LinkItemUtils.describeItems(detailLinkItems)
        val titleLinkItemsString = LinkItemUtils.describeItems(titleLinkItems)
        val contentLinkItemsString = LinkItemUtils.describeItems(contentLinkItems)
        val imageAreaLinkItemsString = LinkItemUtils.describeItems(imageAreaLinkItems)
        return "businessType: ${businessType}, " +
            "imageId = ${imageId}, groupId = ${groupId}," +
            "detailLinkItems=${detailLinkItemsString}," +
            "titleLinkItems=$titleLinkItemsString," +
            "contentLinkItems=${contentLinkItemsString}," +
            "imageAreaLinkItems=$imageAreaLinkItemsString"
    }


    /**
     * Overwrites nearly every field with the values from other, and returns true only when it did
     * so. The copy runs when forceUpdate is set, or when both share the same imageId and other's
     * updateTime is strictly greater than this object's. Equal timestamps or a different
     * imageId with forceUpdate false leave this object untouched and return false.
     */
    fun updateIfNeed(other: BasePictorialData, forceUpdate: Boolean): Boolean {
        // The time test keeps the copy only when other is newer. With updateTime 100 here and
        // 200 in other, the fields are replaced by other's; with 200 here and 100 in other,
        // nothing changes.
        if ((imageId == other.imageId && other.updateTime > updateTime) || forceUpdate) {
            // Each assignment hands over other's object or list by reference, so later changes
            // made through either instance are shared. imageId, groupId, businessType and jsonData
            // are not among the copied fields and keep this object's values.
            group = other.group
            media = other.media
            downType = other.downType
            imageType = other.imageType
            coverImg = other.coverImg
            isShowed = other.isShowed
            showTime = other.showTime
            content = other.content
            webUrl = other.webUrl
            deepLink = other.deepLink
            instantAppLink = other.instantAppLink
            clickText = other.clickText
            textColor = other.textColor
            copyrightDesc = other.copyrightDesc
            downloadUrl = other.downloadUrl
            md5 = other.md5
            showCount = other.showCount
            location = other.location
            label = other.label
            viewCount = other.viewCount
            shareCount = other.shareCount
            deleteCount = other.deleteCount
            downloadState = other.downloadState
            sync2Core = other.sync2Core
            path = other.path
            originId = other.originId
            enableSave = other.enableSave
            enableLike = other.enableLike
            transparent = other.transparent
            showedCount = other.showedCount
            clickUrls = other.clickUrls
            exposeUrls = other.exposeUrls
            likeUrls = other.likeUrls
            favoriteUrls = other.favoriteUrls
            shareUrls = other.shareUrls
            dislikeUrls = other.dislikeUrls
            clickEndUrls = other.clickEndUrls
            exposeEndUrls = other.exposeEndUrls
            commentUrl = other.commentUrl
            extraUrl = other.extraUrl
            enableShareShow = other.enableShareShow
            enableComment = other.enableComment
            favoriteTime = other.favoriteTime
            thumbUrl = other.thumbUrl
            uninterestReasonId = other.uninterestReasonId
            uninterestReasonName = other.uninterestReasonName
            contentWebUrl = other.contentWebUrl
            contentDeepLink = other.contentDeepLink
            contentInstantAppLink = other.contentInstantAppLink
            imageAreaWebUrl = other.imageAreaWebUrl
            imageAreaDeepLink = other.imageAreaDeepLink
            imageAreaInstantAppLink = other.imageAreaInstantAppLink
            titleWebUrl = other.titleWebUrl
            titleDeepLink = other.titleDeepLink
            titleInstantAppLink = other.titleInstantAppLink
            mediaNameWebUrl = other.mediaNameWebUrl
            mediaNameDeepLink = other.mediaNameDeepLink
            mediaNameInstantAppLink = other.mediaNameInstantAppLink
            downloadBtnWebUrl = other.downloadBtnWebUrl
            downloadBtnDeepLink = other.downloadBtnDeepLink
            downloadBtnInstantAppLink = other.downloadBtnInstantAppLink
            isCheckedServer = other.isCheckedServer
            requestLikeCountTime = other.requestLikeCountTime
            subjectId = other.subjectId
            thumbWidth = other.thumbWidth
            thumbHeight = other.thumbHeight
            originThumbHeight = other.originThumbHeight
            originThumbWidth = other.originThumbWidth
            createTime = other.createTime
            // Taking other's updateTime here means a second call with the same other fails the
            // strictly-greater test and returns false unless it is forced.
            updateTime = other.updateTime
            adOrder = other.adOrder
            fileUri = other.fileUri
            statusCheckInterval = other.statusCheckInterval
            // Copying aidlSeq also changes what seq returns for this object.
            aidlSeq = other.aidlSeq
            groupLikeCount = other.groupLikeCount
            packageNameLink = other.packageNameLink
            contentPackageNameLink = other.contentPackageNameLink
            imageAreaPackageNameLink = other.imageAreaPackageNameLink
            titlePackageNameLink = other.titlePackageNameLink
            mediaNamePackageNameLink = other.mediaNamePackageNameLink
            downloadBtnPackageNameLink = other.downloadBtnPackageNameLink
            weChatAppLink = other.weChatAppLink
            contentWeChatAppLink = other.contentWeChatAppLink
            imageAreaWeChatAppLink = other.imageAreaWeChatAppLink
            titleWeChatAppLink = other.titleWeChatAppLink
            mediaWeChatAppLink = other.mediaWeChatAppLink
            downloadBtnWeChatAppLink = other.downloadBtnWeChatAppLink
            weChatAppId = other.weChatAppId
            contentWeChatAppId = other.contentWeChatAppId
            imageAreaWeChatAppId = other.imageAreaWeChatAppId
            titleWeChatAppId = other.titleWeChatAppId
            mediaWeChatAppId = other.mediaWeChatAppId
            downloadBtnWeChatAppId = other.downloadBtnWeChatAppId
            weChatFallbackLink = other.weChatFallbackLink
            contentWeChatFallbackLink = other.contentWeChatFallbackLink
            imageAreaWeChatFallbackLink = other.imageAreaWeChatFallbackLink
            titleWeChatFallbackLink = other.titleWeChatFallbackLink
            mediaWeChatFallbackLink = other.mediaWeChatFallbackLink
            downloadBtnWeChatFallbackLink = other.downloadBtnWeChatFallbackLink
            imageWidth = other.imageWidth
            imageHeight = other.imageHeight
            isWallPaper = other.isWallPaper
            imageGroupTabInfo = other.imageGroupTabInfo
            watermarkScenes = other.watermarkScenes
            watermarkUrl = other.watermarkUrl
            watermarkThumbUrl = other.watermarkThumbUrl
            brightPath = other.brightPath
            detailLinkItems = other.detailLinkItems
            contentLinkItems = other.contentLinkItems
            imageAreaLinkItems = other.imageAreaLinkItems
            titleLinkItems = other.titleLinkItems
            mediaNameLinkItems = other.mediaNameLinkItems
            downloadBtnLinkItems = other.downloadBtnLinkItems

            orientaion = other.orientaion
            cardType = other.cardType
            songListId = other.songListId
            musicCardJson = other.musicCardJson

            exposeInterval = other.exposeInterval
            clickInterval = other.clickInterval

            isAttachToWallpaper = other.isAttachToWallpaper
            hasArticleContent = other.hasArticleContent
            resourceType = other.resourceType
            pullScene = other.pullScene
            subItemIds = other.subItemIds
            parentId = other.parentId
            lightScreenText = other.lightScreenText
            lightScreenContent = other.lightScreenContent
            lightScreenWebUrl = other.lightScreenWebUrl
            lightScreenTextGroupId = other.lightScreenTextGroupId
            brightDownloadUrl = other.brightDownloadUrl
            firstImagePathForTemplateImage = other.firstImagePathForTemplateImage
            isRealtimeMixSortData = other.isRealtimeMixSortData
            fixedInherit = other.fixedInherit
            interactResponse = other.interactResponse

            thumbPath = other.thumbPath

            relationGroupId = other.relationGroupId

            detailPageInfo = other.detailPageInfo

            downloadThumbUrl = other.downloadThumbUrl

            oldGroupId = other.oldGroupId
            newImageId = other.newImageId
            newGroupId = other.newGroupId
            mediaId = other.mediaId
            galleryMedia = other.galleryMedia
            return true
        }
        return false
    }


    /**
     * equals, hashCode and checkEquals compare this id, not imageId. It starts empty and the
     * constructors never set it, so two instances of the same class with the same groupId and
     * unset ids are equal even when their imageIds differ.
     */
    var id: String = ""

    var groupData: GroupData? = null

    var isTop: Boolean = false

    /**
     * Defaults to AUTOPLAY and is a separate field from downType, which is the one the
     * classification getters read.
     */
    var nodeType: ImageNodeType? = ImageNodeType.AUTOPLAY

    var imageUrl: String? = null

    var groupCoverUrl: String? = null

    var isLike: Boolean = false

    var userId: String? = null

    var userName: String? = null

    var userNameRemark: String? = null

    var userNickname: String? = null

    var userIcon: String? = null

    var userMark: String? = null

    var groupName: String? = null

    var groupDesc: String? = null

    var groupMark: String? = null

    var coreKey: String? = null

    var screenType: Int = 0

    var startType: Int = 0

    var groupList: List<*>? = null

    var fetchIndex: Int = 0

    var todayShare: Int = 0

    var todayDl: Int = 0

    var appReplaceName: String? = null

    var publishTime: Long = 0

    var isCache: Boolean = false

    var imageIndex: Int = 0

    var groupCoverPath: String? = null

    var lastSyncTime: Uri? = null

    var groupTag: String? = null

    var groupTagColor: String? = null

    var isShareViaPrivate: Boolean = false

    var isShareViaGroup: Boolean = false

    var appReplaceTuid: String? = null

    var bannerType: Int = 0

    var sinkFlags: List<*>? = null

    var sinkGroupIds: List<*>? = null

    var sinkImageIds: List<*>? = null

    var sinkSubscribers: List<*>? = null

    var sinkUserIds: List<*>? = null

    var sinkAwardCodes: List<*>? = null

    var sinkMarkInfos: List<*>? = null

    var sinkCategories: List<*>? = null

    var payType: String? = null

    var priceType: String? = null

    var isNewStyle: Boolean = false

    var panelStatus: Long = 0

    var isKps: Boolean = false

    var sinkStickers: List<*>? = null

    var sinkWordArts: List<*>? = null

    var orientation: String? = null

    var commonToken: String? = null

    var commonReserve: String? = null

    var commonPath: String? = null

    var commonResId: String? = null

    var commonDw: String? = null

    var commonDh: String? = null

    var commonPt: String? = null

    var commonCategory: String? = null

    var ratio: String? = null

    var imageSrc: String? = null

    var imageTypeCount: String? = null

    var albumParentId: String? = null

    var fsize: String? = null

    var title: String? = null

    var subTitle: String? = null

    var description: String? = null

    var author: String? = null

    var source: String? = null

    var copyright: String? = null

    var tags: String? = null

    var color: String? = null

    var format: String? = null

    var thumbnailUrl: String? = null

    var previewUrl: String? = null

    var channel: String? = null

    var scene: String? = null

    var trackId: String? = null

    var extra: String? = null

    var style: String? = null

    var theme: String? = null

    var language: String? = null

    var region: String? = null

    var version: String? = null

    var resolution: String? = null

    var hasAnalysisData: Boolean = false

    var totalFsize: Long = 0

    var commonAlbumId: String? = null

    var commonCmtCount: Int = 0

    var likeStatus: Int = 0

    var likeNum: Int = 0

    var commentCount: Int = 0

    var collectNum: Long = 0

    var startTime: Long = 0

    var sasId: Int = 0

    var extraData: ImageExtraData? = null

    var intent: Intent? = null

    var reserveFull: String? = null

    var imageIndexType: Int = 0

    var isFootMarkInfo: Boolean = false

    var isCollect: Boolean = false

    var isDownloaded: Boolean = false

    var authorImg: String? = null

    var endTime: Long = 0

    var shareNum: Int = 0

    var downloadNum: Int = 0

    var viewNum: Int = 0

    var isRecommend: Boolean = false

    var tabInfo: ImageGroupTabInfo? = null

    var tabIndex: Int = -1

    var simpleAlgo: String? = null

    var logicDpi: String? = null

    var awardText: String? = null

    var authorDesc: String? = null

    var tagName: String? = null

    var tagColor: String? = null

    var recommendReason: String? = null

    var tagList: List<*>? = null

    var labelList: List<*>? = null

    var colorList: List<*>? = null

    var relatedList: List<*>? = null

    var recommendList: List<*>? = null

    var extraList: List<*>? = null

    var detailUrl: String? = null

    var shareUrl: String? = null

    var downloadProgress: Int = 0

    var isSelected: Boolean = false

    var autoTemplate: Int = 1

    var commonImageId: String? = null

    var bizResourceId: Int = PullScene.DEFAULT.type

    var freshDayWallpaperList: List<*>? = null

    var freshDayIds: String? = null

    var weatherTemperature: String? = null

    var weatherCode: String? = null

    var weatherCondition: String? = null

    var wallpaperName: String? = null

    var wallpaperIntro: String? = null

    var images: Int = 0

    var hasLike: Boolean = false

    var paintInteractData: InteractImageResponse? = null

    var freshartUrl: String? = null

    var typeOId: List<*>? = null

    var uploadDevice: String? = null

    var uploadOid: String? = null

    var selectKey: String? = ""

    var drawId: String? = ""

    var drawUrl: String? = ""

    var markDisplayInfo: String? = ""

    var detailData: MediaData? = null

    var isHasNoLockScreen: Boolean = false


    //是否热图,这是为了区分热图被删除的情况
    var isHot: Boolean = false


    //etGroupDescActivity 标记是否第一次进入本地状态
    var isFirstLoadLocalState = true //是否是第一次进入本地加载状态


    var oppoId: String? = null

    var authorUid: String? = null

    var authorName: String? = null

    var authorIcon: String? = null

    var leftCount: Long = 0


    @JvmOverloads
    constructor(imageId: String, groupId: String, businessType: BusinessType = BusinessType.NORMAL) : this() {
        this.imageId = imageId
        this.groupId = groupId
        this.businessType = businessType
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Exact class comparison: a subclass instance never equals a BasePictorialData with the
        // same id and groupId.
        if (javaClass != other?.javaClass) {
            return false
        }

        other as BasePictorialData

        if (id != other.id) {
            return false
        }
        if (groupId != other.groupId) {
            return false
        }
        return true
    }


    override fun hashCode(): Int {
        // Uses the same two fields as equals, so equal objects hash alike. groupId is lateinit, so
        // hashing an instance before groupId is set throws, for example when adding it to a
        // HashSet.
        return 31 * id.hashCode() + groupId.hashCode()
    }



    /**
     * Same fields as equals but without the class check, so a subclass instance and a base
     * instance with equal id and groupId match here.
     */
    fun checkEquals(data: BasePictorialData?): Boolean {
        return if (data == null) {
            false
        } else {
            data.id == id && data.groupId == groupId
        }
    }


    /**
     * Compares the id field, which is a different field from imageId.
     */
    fun checkEquals(targetImageId: String) = id == targetImageId


    /**
     * 返回一个资源id
     */
    fun getResourceId(): String? = ImageUtils.getLocalId(this)


    /**
     * For isKps data the count is the number of stickers plus word arts, with a null list counting
     * as 0, so an isKps item with neither gives 0; all other data counts as 1.
     */
    fun getTotalEstimatedCount() = if (isKps) {
        (sinkStickers?.size ?: 0) + (sinkWordArts?.size ?: 0)
    } else {
        1
    }



    /**
     * A blank imageId such as "  " falls back to groupId; imageId itself is lateinit and throws if
     * it was never set.
     */
    fun getOriginPath(): String? = if (imageId.isNullOrBlank()) {
        groupId
    } else {
        imageId
    }


    /**
     * imageUrl wins whenever it is non-null, even if empty; otherwise this makes the same choice
     * as getOriginPath.
     */
    fun getOriginBak(): String? = imageUrl ?: if (imageId.isNullOrBlank()) {
        groupId
    } else {
        imageId
    }


    /**
     * 是否要需要通过设置锁屏图开放锁屏功能
     */
    fun isNeedOpenNotice(): Boolean = false


    /**
     * 是否要需要通过设置锁屏图关闭锁屏功能
     */
    fun isNeedCloseNotice(): Boolean = false


}
