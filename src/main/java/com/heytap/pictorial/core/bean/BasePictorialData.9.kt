package com.heytap.pictorial.core.bean

import android.os.Parcel
import android.os.Parcelable
import com.heytap.pictorial.common_ui.utils.LinkItemUtils
import com.heytap.pictorial.utils.DateUtils2

open class BasePictorialData : Cloneable, Parcelable {

    //图片ID
    open var imageId: String? = null

    //服务器返回的原始的类型
    var rawBusinessType: BusinessType? = null

    /**
     * lateinit and never given a default. Reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageType: ImageType

    /**
     * lateinit like imageType; toString, toSimpleString and writeToParcel all read it.
     */
    lateinit var downType: ImageNodeType
    var path: String? = null
    var shareImgPath: String? = null
    //查看次数
    var viewCount = 0
    var shareCount = 0
    var showCount = 0
    var shareUrls: List<String>? = null
    var showTime: Long = 0
    var thumbPath: String? = null

    //喜欢计数请求发送时间
    var requestLikeCountTime: Long = 0
    var isShowed = false

    //图片内容文案
    var content: String? = null

    //分组ID
    open var groupId: String? = null

    //分组数据位置
    lateinit var slideDataPosition: SlideDataPositionV10
        /**
         * Assignable only inside this class, including the Parcel constructor.
         */
        private set

    /**
     * Written first in the parcel, ahead of imageId.
     */
    var oneDimensionPosition:Int = 0

    var jsonData: ImageExtraData? = null
    var thumbUrl: String? = null
    var downloadUrl: String? = null
    var imageAreaLinkItems : List<LinkItem> ?= null
    var detailLinkItems: List<LinkItem>? = null
    var contentLinkItems: List<LinkItem>? = null
    var titleLinkItems: List<LinkItem>? = null

    //点击事件
    var webUrl: String? = null
    var packageNameLink: String? = null
    var weChatAppLink: String? = null
    var weChatAppId: String? = null
    var weChatNativeLink: String? = null
    var weChatFallbackLink: String? = null
    var contentPackageNameLink: String? = null
    var imageAreaPackageNameLink: String? = null
    var titleWebUrl: String? = null
    var titleDeepLink: String? = null
    var titleInstantAppLink: String? = null
    var titlePackageNameLink: String? = null
    var titleWeChatAppLink: String? = null
    var titleWeChatAppId: String? = null
    var titleWeChatFallbackLink: String? = null
    var titleWechatNativeLink: String? = null

    var textColor: String? = null
    var sync2Core: Boolean = false
    var originId: String? = null
    var transparent: String? = null
    var showedCount: Int = 0
    var realTimeAd: Boolean = false
    var uninterestReasonId: List<String>? = null
    var uninterestReasonName: List<String>? = null

    var thumbWidth: Int = 0
    var thumbHeight: Int = 0
    var originThumbHeight: Int = 0
    var originThumbWidth: Int = 0
    var updateTime: Long = 0
    /**
     * Sent as the referer on image requests.
     */
    var referer : String? = null//防盗链请求使用
    /**
     * Nullable, while the parcel code reads it back as a plain long.
     */
    var tableId: Long? = null
    var slideId: String? = null
    var thumbUrlWithScenes: String? = null
    var slideUrlWithScenes: String? = null
    var slideThumbUrlWithScenes: String? = null
    var isInheritData: Boolean = false
    var isRealtimeData: Boolean = false
    var isRealtimeMixSortData: Boolean = false
    var isFakeMedia: Boolean = false
    var watermarkScenes: Int = 0
    var watermarkUrl: String? = null
    var pullScene: Int = 0
    var watermarkThumbUrl: String? = null
    var brightPath: String? = null
    var brightDownloadUrl : String? = null
    var backupPath: String?= null
    var lightTipFilePath: String? = null
    var subjectId: String? = null
    var isFromWallerpaper: Boolean = false
    var waterMarkedLockScreen: Int = 0
    var statusCheckInterval: Long = 0

    var isShowScrollUpHitView: Boolean? = null
    var isSupportDirectDisplay: Boolean = false
    var isSupportRecognizePicture: Boolean = false
    var isV10SlideVideoStrem: Boolean = false
    open var group: GroupData? = null

    open var media: MediaData? = null
    var galleryMedia: MediaData? = null
    var imageGroupTabInfo: ImageGroupTabInfo? = null
    /**
     * Child entries of this item. clone does not copy this list, so the copy shares it.
     */
    var subItems: List<BasePictorialData>? = null
    var subItemIds: List<String>? = null
    var parentId: String? = null
    var relationGroupId: List<String>? = null
    var orientaion : Int = 0
    var songListId: String? = null
    var resourceType: String? = null
    var weatherCardJson: String? = null
    /**
     * 是否是壁纸频道
     */
    var isWallpaperChannelContainer: Boolean = false
    var isWallpaperChannel: Boolean = false
    var isWallPaper : Boolean = false

    /**
     * Null whenever jsonData is null, even if a save URL was never meant to be absent.
     */
    fun getSaveUrl() = jsonData?.saveUrl

    /**
     * Updates saveUrl in place when jsonData exists, otherwise creates an ImageExtraData holding
     * only saveUrl. Callers therefore never need to create jsonData first.
     */
    fun setSaveUrl(saveUrl: String?) {
        jsonData?.apply {
            this.saveUrl = saveUrl
        } ?: kotlin.run {
            jsonData = ImageExtraData(saveUrl = saveUrl)
        }
    }

    /**
     * The watermark flag decides which of the two URL fields is the live one. For example, with
     * the flag on the getter returns watermarkUrl and the setter writes watermarkUrl, leaving
     * downloadUrl untouched.
     */
    fun getUrlWithScenes() = if (isWatermarkScene()) watermarkUrl else downloadUrl

    /**
     * Writes to the same field the getter reads, so a set followed by a get round-trips only while
     * isWatermarkScene() keeps the same answer in between.
     */
    fun setUrlWithScenes(urlWithScenes: String?) {
        if (isWatermarkScene()) {
            this.watermarkUrl = urlWithScenes
        } else {
            this.downloadUrl = urlWithScenes
        }
    }

    /**
     * Returns -3 when either wallpaper-channel flag is set, otherwise 3. The container flag and
     * the channel flag are treated alike here.
     */
    fun getWaterMarkScenes() =
        if (isWallpaperChannelContainer || isWallpaperChannel) {
            STATISTIC_SCENE_WALLPAPER_CHANNEL
        } else {
            STATISTIC_SCENE_TAB
        }

    /**
     * Reads the lateinit fields imageType, downType and slideDataPosition directly, so logging an
     * instance before they are set throws instead of printing.
     */
    override fun toString(): String {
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
                "interceteptNextDelete=$interceteptNextDelete, " +
                "submitTime=$submitTime, " +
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
                "displayCountFromWallpaperShow=$displayCountFromWallpaperShow, " +
                "displayCountFromDragic=$displayCountFromDragic, " +
                "displayCountFromWallpaperService=$displayCountFromWallpaperService, " +
                "shareUrls=$shareUrls, " +
                "realTimeAd=$realTimeAd, " +
                "groupId=$groupId, " +
                "interestId=$interestId, " +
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
                "isSelectAll=$isSelectAll," +
                "collectionTime=$collectionTime" +
                "watermarkThumbUrl=$watermarkThumbUrl, orientaion=$orientaion," +
                "brightDownloadUrl = $brightDownloadUrl," +
                "brightPath = $brightPath," +
                "isFromWallerpaper = $isFromWallerpaper," +
                "waterMarkedLockScreen =$waterMarkedLockScreen," +
                "isRealtimeData = $isRealtimeData," +
                "backupPath = $backupPath," +
                "subjectId = $subjectId," +
                "songListId = $songListId" +
                "interestAreaId=$interestAreaId" +
                ")"
    }

    /**
     * Shorter log form. It still reads the lateinit fields, so the same initialisation rule
     * applies as for toString.
     */
    open fun toSimpleString(): String {
        val enableLightShow = group?.enableLightShow

        return "businessType: ${businessType}, " +
            "imageId = ${imageId}, groupId = ${groupId},slideLocation=${group?.genericInfo?.slideLocation}, " +
            "slideDataPosition = ${this.slideDataPosition}, " +
            "imageType = ${this.imageType}, " +
            "originGroupId = ${this.group?.originGroupId}, " +
            "isInformationCard=$isInformationCard, " +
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
            "saveUrl=${getSaveUrl()}" +
            " ,downloadUrl=${this.downloadUrl}, " +
            "isLightInheritData: ${this.isInheritData}, " +
            "isNewAd: ${this.isNewAd}, " +
            "imagegropuinfo=${this.imageGroupTabInfo}, " +
            "showContent=${this.group?.showContent}, " +
            "watermarkScenes=$watermarkScenes, " +
            "watermarkUrl=$watermarkUrl, " +
            "watermarkThumbUrl=$watermarkThumbUrl, " +
            "brightPath=$brightPath"+
            " watermarkType=${this.jsonData?.watermarkType}, " +
            "isMixFocusArticleFirstPage=${this.isMixFocusArticleFirstPage}, " +
            "isQuickOpenApp=${this.isQuickOpenApp}," +
                "isSupportAppEmbedView=${this.isSupportAppEmbedView}"


    }
    /**
     * Start and end times are formatted only when group is present; otherwise both print as null.
     */
    fun toADLogInfoString(): String {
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

    /**
     * Touches no lateinit field, so it is usable on a partly built instance.
     */
    fun toMinString(): String {
        return "imageId = ${this.imageId}, groupId = ${this.groupId}, title = ${this.group?.title}"
    }

    /**
     * Collects only the package-name links, one per click area, for click dumps.
     */
    fun toDumpClickString(): String {
        return "toDumpClickString imageId: " + imageId + " groupId: " + groupId +
                "(packageNameLink=" + packageNameLink +
                ", contentPackageNameLink=" + contentPackageNameLink +
                ", imageAreaPackageNameLink=" + imageAreaPackageNameLink +
                ", titlePackageNameLink=" + titlePackageNameLink +
                ")"
    }

    /**
     * Each of the four link lists goes through LinkItemUtils.describeItems, including null lists.
     */
    fun toNewLinkItemsString(): String {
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
     * Shallow copy from Object.clone, then group, jsonData, media, imageGroupTabInfo and aoiModel
     * are replaced with their own clones so edits to the copy do not reach the source. Every other
     * reference, including the link item lists and subItems, stays shared between both objects.
     */
    override fun clone(): BasePictorialData {
        try {
            val pictorialData: BasePictorialData = super.clone() as BasePictorialData
            if (this.group != null) {
                pictorialData.group = group?.clone()
            }
            if (this.jsonData != null) {
                pictorialData.jsonData = jsonData?.clone()
            }
            if (this.media != null) {
                pictorialData.media = media?.clone()
            }
            if (this.imageGroupTabInfo != null) {
                pictorialData.imageGroupTabInfo = imageGroupTabInfo?.clone()
            }
            if (this.aoiModel != null) {
                pictorialData.aoiModel = aoiModel?.clone()
            }
            // This assigns the same list reference the shallow copy already holds, so both objects
            // share one shareUrls list.
            if (this.shareUrls != null) {
                pictorialData.shareUrls = shareUrls
            }
            return pictorialData
        } catch (e: CloneNotSupportedException) {
            throw e
        }
    }

    constructor()

    /**
     * Reads fields in the same order writeToParcel writes them. Each value is taken from the
     * current Parcel position, so this sequence and the write sequence have to be edited together.
     */
    protected constructor(`in`: Parcel) {
        oneDimensionPosition = `in`.readInt()
        imageId = `in`.readString()
        groupId = `in`.readString()
        readImageType(`in`)
        readDownType(`in`)
        interestId = `in`.readString()
        content = `in`.readString()
        showTime = `in`.readLong()
        textColor = `in`.readString()
        webUrl = `in`.readString()
        packageNameLink = `in`.readString()
        downloadUrl = `in`.readString()
        thumbUrl = `in`.readString()
        webUrl = `in`.readString()

        showCount = `in`.readInt()
        viewCount = `in`.readInt()
        shareCount = `in`.readInt()
        path = `in`.readString()
        shareImgPath = `in`.readString()

        // The boolean travels as one byte: 1 for true, 0 for false. Any non-zero byte reads back
        // as true.
        sync2Core = `in`.readByte().toInt() != 0
        showedCount = `in`.readInt()
        // Returns null when the writer wrote a null list, so shareUrls keeps its null-versus-empty
        // distinction across the parcel.
        shareUrls = `in`.createStringArrayList()
        updateTime = `in`.readLong()
        contentPackageNameLink = `in`.readString()
        imageAreaPackageNameLink = `in`.readString()
        titlePackageNameLink = `in`.readString()
        jsonData = `in`.readParcelable(ImageExtraData::class.java.classLoader)
        imageGroupTabInfo = `in`.readParcelable<ImageGroupTabInfo>(ImageGroupTabInfo::class.java.classLoader)
        // The position is stored by its enum name, not its ordinal, so reordering
        // SlideDataPositionV10 constants keeps old parcels readable. Renaming or removing a
        // constant makes valueOf throw, and a null string fails on the non-null assertion.
        slideDataPosition = SlideDataPositionV10.valueOf(`in`.readString()!!)
        aoiModel = `in`.readParcelable<GoAoiModel>(GoAoiModel::class.java.classLoader)
        thumbHeight = `in`.readInt()
        thumbWidth = `in`.readInt()
        coreSlotId = `in`.readString()
        songListId = `in`.readString()
        weChatNativeLink = `in`.readString()
        weChatAppId = `in`.readString()
        weChatAppLink = `in`.readString()
        weChatFallbackLink = `in`.readString()
        titleWebUrl = `in`.readString()
        titleDeepLink = `in`.readString()
        titlePackageNameLink = `in`.readString()
        titleWeChatAppLink = `in`.readString()
        titleWeChatAppId = `in`.readString()
        titleWeChatFallbackLink = `in`.readString()
        titleWechatNativeLink = `in`.readString()
        tableId = `in`.readLong()
        slideUrlWithScenes = `in`.readString()
        thumbUrlWithScenes = `in`.readString()
        `in`.apply {
            // These two flags are written as whole ints, not bytes, so the read must use readInt
            // to stay aligned with writeToParcel.
            isInheritData = readInt() != 0
            isFakeMedia = readInt() != 0
        }
        lockerThumbUrl = `in`.readString()
        lockerUrl = `in`.readString()
    }

    /**
     * Field order here must match the Parcel constructor exactly. Parcel carries no field names,
     * so inserting, removing or reordering a write without the same change on the read side shifts
     * every later value onto the wrong field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(oneDimensionPosition)
        dest.writeString(imageId)
        dest.writeString(groupId)
        // imageType and downType are lateinit; the write helpers run here, so both must be set
        // before an instance is parcelled.
        writeImageType(dest)
        writeDownType(dest)
        dest.writeString(interestId)
        dest.writeString(content)
        dest.writeLong(showTime)
        dest.writeString(textColor)
        dest.writeString(webUrl)
        dest.writeString(packageNameLink)
        dest.writeString(downloadUrl)
        dest.writeString(thumbUrl)
        dest.writeString(webUrl)

        dest.writeInt(showCount)
        dest.writeInt(viewCount)
        dest.writeInt(shareCount)
        dest.writeString(path)
        dest.writeString(shareImgPath)

        dest.writeByte((if (sync2Core) 1 else 0).toByte())

        dest.writeInt(showedCount)
        dest.writeStringList(shareUrls)

        dest.writeLong(updateTime)
        dest.writeString(contentPackageNameLink)
        dest.writeString(imageAreaPackageNameLink)
        dest.writeString(titlePackageNameLink)
        dest.writeParcelable(jsonData, flags)
        dest.writeParcelable(imageGroupTabInfo, flags)
        // slideDataPosition is lateinit, so writing an instance whose position was never set
        // throws before anything later is written.
        dest.writeString(slideDataPosition.name)
        dest.writeParcelable(aoiModel, flags)
        dest.writeInt(thumbHeight)
        dest.writeInt(thumbWidth)
        dest.writeString(coreSlotId)
        dest.writeString(songListId)
        dest.writeString(weChatNativeLink)
        dest.writeString(weChatAppId)
        dest.writeString(weChatAppLink)
        dest.writeString(weChatFallbackLink)
        dest.writeString(titleWebUrl)
        dest.writeString(titleDeepLink)
        dest.writeString(titlePackageNameLink)
        dest.writeString(titleWeChatAppLink)
        dest.writeString(titleWeChatAppId)
        dest.writeString(titleWeChatFallbackLink)
        dest.writeString(titleWechatNativeLink)
        tableId?.let { dest.writeLong(it) }
        dest.writeString(slideUrlWithScenes)
        dest.writeString(thumbUrlWithScenes)

        dest.apply {
            writeInt(if (isInheritData) 1 else 0)
            writeInt(if (isFakeMedia) 1 else 0)
        }
        dest.writeString(lockerThumbUrl)
        dest.writeString(lockerUrl)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * The two scene codes differ only in sign: 3 for tab and -3 for wallpaper channel.
         */
        private const val STATISTIC_SCENE_TAB = 3
        private const val STATISTIC_SCENE_WALLPAPER_CHANNEL = -3
        /**
         * Parcel classes are rebuilt through this creator. It always builds a plain
         * BasePictorialData, so subclass state is not restored by it.
         */
        private val CREATOR: Parcelable.Creator<BasePictorialData> =
            object : Parcelable.Creator<BasePictorialData> {
                override fun createFromParcel(parcel: Parcel): BasePictorialData {
                    return BasePictorialData(parcel)
                }

                // The array starts with every slot null and is filled by the caller.
                override fun newArray(size: Int): Array<BasePictorialData?> {
                    return arrayOfNulls<BasePictorialData?>(size)
                }
            }

        /**
         * Returns a fresh instance with the lateinit fields imageType, downType and
         * slideDataPosition unset. Reading them, or calling toString or writeToParcel, throws
         * until they are assigned.
         */
        fun obtainInstance(): BasePictorialData{
            return BasePictorialData()
        }
    }
}
