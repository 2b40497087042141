package com.heytap.pictorial.core.bean

import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.heytap.pictorial.core.data.DisLikeInfo
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.JvmField

open class BasePictorialData() : Cloneable, Parcelable {

    var contentLabels: String? = null
    var fixedInherit: Boolean = false
    var imageLabels: String? = null
    var index: Int = 0
    var isBottomData: Boolean = false
    var isEnterVideoStream: Boolean = false
    /**
     * Nullable so that "not set" can be told apart from an explicit false.
     */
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
    var slideThumbUrlWithScenes: String? = null
    var slideUrlWithScenes: String? = null
    var subItems: List<BasePictorialData>? = null
    /**
     * Nullable Long, so null stands for an unassigned table id rather than zero.
     */
    var tableId: Long? = null
    var thumbUrlWithScenes: String? = null
    var weatherCardJson: String? = null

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
    var resourceType:String? = null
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

    var interactResponse:InteractImageResponse? = null

    var thumbPath:String? = null;

    var relationGroupId: List<String>? = null
    //详情页Url
    var detailPageInfo: String? = null
    //下载缩略图Url
    var downloadThumbUrl:String? = null


    /*下面是缩放图新加的字段*/
    lateinit var oldGroupId:String  //原来的groupId
    lateinit var newImageId:String //缩放图新的imageId
    lateinit var newGroupId:String //缩放图新的groupId
    lateinit var mediaId:String
    var galleryMedia: MediaData? = null //用于缩放mediaId的query

    //AIDL流水号
    var aidlSeq = 0

    //全局流水号
    val seq = 0

    /**
     * Must be assigned before first read, or access throws UninitializedPropertyAccessException;
     * it is not carried through the parcel.
     */
    lateinit var mDisLikeData: List<DisLikeInfo> //dislike数据

    /**
     * A val created per instance, so each object starts with its own position holder; clone shares
     * it with the copy.
     */
    val slideDataPosition: SlideDataPositionV10 = SlideDataPositionV10() //v10幻灯片全局位置

    /**
     * Exposed as a plain field for Java callers, with no getter or setter.
     */
    @JvmField
    var fromCyviRix = false

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side without the other shifts every later read. Only these fields cross the
     * parcel, so every other property arrives at its default value, and lateinit fields such as
     * imageType and downType stay uninitialized unless assigned here.
     */
    constructor(parcel: Parcel) : this() {
        // A null string in the parcel becomes an empty id, so a parceled object always has imageId
        // and groupId set even if the sender's were never assigned.
        imageId = parcel.readString() ?: ""
        groupId = parcel.readString() ?: ""
        // The enum travels as its int value and is mapped back through convertTypeEnum, so the
        // value written must stay a value that convertTypeEnum accepts.
        businessType = BusinessType.convertTypeEnum(parcel.readInt())
        group = parcel.readParcelable(GroupData::class.java.classLoader)
        imageType = ImageType.convertTypeEnum(parcel.readInt())
        media = parcel.readParcelable(MediaData::class.java.classLoader)
        content = parcel.readString()
        webUrl = parcel.readString()
        deepLink = parcel.readString()
        md5 = parcel.readString()
        downloadState = parcel.readString()
        label = parcel.createStringArrayList()
        path = parcel.readString()
        fileUri = parcel.readParcelable(Uri::class.java.classLoader)
        shareImgPath = parcel.readString()
        coverImg = parcel.readString()
        uninterestReasonId = parcel.createStringArrayList()
    }

    /**
     * Object.clone gives a shallow copy: lists, group, media, Intent and the slideDataPosition
     * instance are shared with the original, so mutating them through one copy is seen by the
     * other.
     */
    override fun clone(): Any {
        return super.clone()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // imageId is lateinit and non-null, so the elvis fallback never fires; reading an
        // unassigned imageId throws UninitializedPropertyAccessException before anything is
        // written.
        parcel.writeString(imageId ?: "")
        parcel.writeString(groupId ?: "")
        // businessType and imageType are lateinit, so writing an object that never had them
        // assigned throws instead of writing a default.
        parcel.writeInt(businessType.value)
        parcel.writeParcelable(group, flags)
        parcel.writeInt(imageType.value)
        parcel.writeParcelable(media, flags)
        parcel.writeString(content)
        parcel.writeString(webUrl)
        parcel.writeString(deepLink)
        parcel.writeString(md5)
        parcel.writeString(downloadState)
        // Written as a string list so the reading side can rebuild it with createStringArrayList;
        // a null list round-trips as null.
        parcel.writeStringList(label)
        parcel.writeString(path)
        parcel.writeParcelable(fileUri, flags)
        parcel.writeString(shareImgPath)
        parcel.writeString(coverImg)
        parcel.writeStringList(uninterestReasonId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        private const val TAG = "BasePictorialData"

        @JvmField
        val CREATOR: Parcelable.Creator<BasePictorialData> = object : Parcelable.Creator<BasePictorialData> {
            override fun createFromParcel(parcel: Parcel): BasePictorialData {
                return BasePictorialData(parcel)
            }

            override fun newArray(size: Int): Array<BasePictorialData?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Shared across all instances; nothing in this class increments it, and seq is a val fixed
         * at 0.
         */
        private val nextSeq: AtomicInteger = AtomicInteger(0)
    }


    lateinit var imageId: String

    /*所属 groupId*/
    lateinit var groupId: String

    /*业务类型*/
    lateinit var businessType: BusinessType
        /**
         * Only code in the same module can reassign the business type; other modules can read it
         * only.
         */
        internal set

    /*已组装好的Group 对象*/
    var group: GroupData? = null
    /*已组装好的Media 对象*/
    var media: MediaData? = null

    /*图片原始类型 */
    lateinit var imageType: ImageType


    /*是否支持评论*/
    var enableComment: Boolean = false
    /*服务器下载标识*/
    lateinit var downType: ImageNodeType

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

    var path: String? = null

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

    /**
     * Visible to subclasses only; it is separate from showCount and isn't parceled.
     */
    protected var showedCount = 0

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

    var uninterestReasonId: List<String>? = null
    var uninterestReasonName: List<String>? = null


    var isLocalWallpaper: Boolean = false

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
    var updateTime: Long = 0

     var adOrder = 0
     var jsonData: ImageExtraData? = null
    //点击详情参数
    var clickDetailIntent: Intent? = null
    var referer: String? = null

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
    var contentLinkItems: List<LinkItem>? = null
    var imageAreaLinkItems: List<LinkItem>? = null
    var titleLinkItems: List<LinkItem>? = null
    var mediaNameLinkItems: List<LinkItem>? = null
    var downloadBtnLinkItems: List<LinkItem>? = null
}
