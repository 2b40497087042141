package com.heytap.pictorial.core.bean

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.UIControlUtil

open class BasePictorialData : Cloneable, Parcelable {
    var index: Int = 0

    var newLabels: String? = null

    open var groupId: String

    open var group: GroupData? = null

    var imageType: ImageType

    var enableComment: Boolean = false

    var downType: ImageNodeType

    var content: String? = null

    var coverImg: String? = null

    var isShowed: Boolean = false

    var showTime: Long = 0

    var webUrl: String? = null

    var deepLink: String? = null

    var instantAppLink: String? = null

    var packageNameLink: String? = null

    var weChatAppLink: String? = null

    var weChatAppId: String? = null

    var weChatFallbackLink: String? = null

    var clickText: String? = null

    var textColor: String? = null

    var copyrightDesc: String? = null

    var md5: String? = null

    var showCount: Int = 0

    var location: Int = 0

    var label: List<String>? = null

    var viewCount: Int = 0

    var shareCount: Int = 0

    var deleteCount: Int = 0

    var downloadState: String? = null

    var downloadFinishedTime: Long = 0

    var sync2Core: Boolean = false

    var groupLikeCount: Int = 0

    var path: String? = null

    var fileUri: Uri? = null

    var shareImgPath: String? = null

    var originId: String? = null

    var enableSave: Boolean = false

    var enableLike: Boolean = false

    var transparent: String? = null

    var showedCount: Int = 0

    var clickUrls: List<String>? = null

    var exposeUrls: List<String>? = null

    var likeUrls: List<String>? = null

    var favoriteUrls: List<String>? = null

    var shareUrls: List<String>? = null

    var dislikeUrls: List<String>? = null

    var clickEndUrls: List<String>? = null

    var exposeEndUrls: List<String>? = null

    var commentUrl: String? = null

    var extraUrl: String? = null

    var enableShareShow: Boolean = false

    var favoriteTime: Long = 0

    var realTimeAd: Boolean = false

    var uninterestReasonId: List<String>? = null

    var uninterestReasonName: List<String>? = null

    var contentWebUrl: String? = null

    var contentDeepLink: String? = null

    var contentInstantAppLink: String? = null

    var contentPackageNameLink: String? = null

    var contentWeChatAppLink: String? = null

    var contentWeChatAppId: String? = null

    var contentWeChatFallbackLink: String? = null

    var imageAreaWebUrl: String? = null

    var imageAreaDeepLink: String? = null

    var imageAreaInstantAppLink: String? = null

    var imageAreaPackageNameLink: String? = null

    var imageAreaWeChatAppLink: String? = null

    var imageAreaWeChatAppId: String? = null

    var imageAreaWeChatFallbackLink: String? = null

    var titleWebUrl: String? = null

    var titleDeepLink: String? = null

    var titleInstantAppLink: String? = null

    var titlePackageNameLink: String? = null

    var titleWeChatAppLink: String? = null

    var titleWeChatAppId: String? = null

    var titleWeChatFallbackLink: String? = null

    var mediaNameWebUrl: String? = null

    var mediaNameDeepLink: String? = null

    var mediaNameInstantAppLink: String? = null

    var mediaNamePackageNameLink: String? = null

    var mediaWeChatAppLink: String? = null

    var mediaWeChatAppId: String? = null

    var mediaWeChatFallbackLink: String? = null

    var downloadBtnWebUrl: String? = null

    var downloadBtnDeepLink: String? = null

    var downloadBtnInstantAppLink: String? = null

    var downloadBtnPackageNameLink: String? = null

    var downloadBtnWeChatAppLink: String? = null

    var downloadBtnWeChatAppId: String? = null

    var downloadBtnWeChatFallbackLink: String? = null

    var createTime: Long = 0

    var updateTime: Long = 0

    var adOrder: Int = 0

    var jsonData: ImageExtraData? = null

    var referer: String? = null

    var downloadStatus: Int = 0

    var statusCheckInterval: Long = 0

    var imageWidth: Int = 0

    var imageHeight: Int = 0

    /**
     * Only singlePic equal to 1 means a single picture; a null group or jsonData gives false.
     */
    val isSinglePic: Boolean
        get() = group?.jsonData?.singlePic == 1

    val isSoftAd: Boolean
        get() = group?.softAd ?: false

    /**
     * A missing group or specialReachType counts as 0, which is not special reach.
     */
    val isSpecialReachGroup: Boolean
        get() = (group?.jsonData?.specialReachType ?: 0) > 0

    /**
     * Only subscribeStatus 2 counts as a star subscription; a missing group or subscribe info
     * gives false.
     */
    val isStarSubscription: Boolean
        get() = group?.jsonData?.subscribeInfo?.subscribeStatus == 2

    /**
     * Logs the result under [tag] when the tag is not empty.
     */
    fun isStaticLargeImageStyleADV10(tag: String): Boolean {
        // True only on the 10 UI style for a new ad that is neither a shop window style nor a
        // light app, and not the group's first flip ad, when at least one of the promote jump,
        // download APK, game reserve or add-to-desktop types holds.
        val isStaticLargeImageStyleADV10 =
            UIControlUtil.is10UIStyle() && isNewAd && !isShopWindowStyle && !isLightApp && group?.isFirstFLipAd != true && (isPromoteJumpType || isPromoteDownloadApkType || isPromoteGameReserve || isSupportAddDesktopAd)
        // An empty tag skips logging, so callers can ask for the result without writing to the
        // log.
        if (tag.isNotEmpty()) {
            PictorialLog.logInfo(
                tag, "isStaticLargeImageStyleADV10: $isStaticLargeImageStyleADV10, " +
                        "groupId=${groupId}, isLightApp=$isLightApp, isShopWindowStyle=$isShopWindowStyle, isFirstFLipAd=${group?.isFirstFLipAd.toString()}"
            )
        }
        return isStaticLargeImageStyleADV10
    }

    val isSubscribeColumn: Boolean
        get() = group?.isSubscribeColumn()?: false

    val isSupportAppEmbedView: Boolean
        get() = group?.jsonData?.supportAppEmbedView == 1

    /**
     * A theme needs at least one of title, subtitle, thumb URL, button name or jump deep link to
     * be non-empty; a missing group or jsonData gives false.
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

    var isSupportDirectDisplay: Boolean = false

    var isSupportRecognizePicture: Boolean = false

    /**
     * Needs both the theme content group type and a themeContent object on this item's own
     * jsonData, not the group's.
     */
    val isThemeContent: Boolean
        get() = groupType == GroupType.THEME_CONTENT.type && jsonData?.cardPromoteInfo?.themeContent != null

    /**
     * extType 5 on the group's ad extra info marks a light app as a third party card.
     */
    val isThirdPartyLightAppCard: Boolean
        get() = isLightApp && group?.jsonData?.adExtraInfo?.extInfo?.extType == 5

    val isThirdPartySmallCard: Boolean
        get() {
            // Only a third party light app card can be small, and then only when requestType is 2;
            // a null requestType gives false.
            if (isThirdPartyLightAppCard) {
                group?.jsonData?.adExtraInfo?.extInfo?.thirdPartyCardInfo?.requestType?.let {
                    return it == 2
                }
            }
            return false
        }

    val isV10DetailClickHeadImage: Boolean
        get() = group?.v10DetailClickHeadImage ?: false

    var isV10SlideVideoStrem: Boolean = false

    val isVideo: Boolean
        get() = imageType == ImageType.VIDEO

    /**
     * Always true, whatever the data holds.
     */
    val isWallpaperChannel: Boolean
        get() = true

    val isWallpaperChannelDetail: Boolean
        get() {
            // Detail mode is decided from webUrl alone; a null URL gives false.
            val result = webUrl?.contains("magazine/wallpaper_channel") ?: false
            return result
        }

    val isWallpaperChannelNormal: Boolean
        get() = group?.wallpaperChannel ?: false

    /**
     * A normal wallpaper channel item opens the detail page only when the head image click is off,
     * it has no wallpaper title and it is not a gallery type.
     */
    val isWallpaperChannelNormalCanJumpDetail: Boolean
        get() = isWallpaperChannelNormal && !isV10DetailClickHeadImage && wallPaperTitle.isEmpty() && !isGalleryType

    var isWallPaper: Boolean = false

    val isWallpaperContainer: Boolean
        get() = group?.isWallpaperContainer ?: false

    var isWallpaperChannelContainer: Boolean = false

    val isWallpaperPreviewContainer: Boolean
        get() = group?.isWallPaperPreview ?: false

    private var contentLabels: String? = null

    /**
     * Sets the app card type on [jsonData], creating the extra data when it is absent.
     */
    fun setAppCardType(value: Int) {
        // When jsonData already exists only its app card type changes; otherwise a new
        // ImageExtraData is built with the other arguments null.
        jsonData?.setAppCardType(value) ?: run {
            jsonData = ImageExtraData(null, null, null, null, appCardType = value)
        }
    }

    private var isCheckedServer: Boolean = false

    private var requestLikeCountTime: Long = 0

    private var subjectId: String? = null

    private var thumbWidth: Int = 0

    private var thumbHeight: Int = 0

    private var originThumbWidth: Int = 0

    private var originThumbHeight: Int = 0

    private var isRealtimeData: Boolean = false

    private var isInheritData: Boolean = false

    var fixedInherit = false

    /**
     * Restores the fields from [parcel]; the image and group ids are read only when [startZero] is set.
     */
    open fun parcelIn(parcel: Parcel, startZero: Boolean) {
        // Callers pass false when the image and group ids were already read from the parcel; the
        // read order must still match the writing side exactly, one field after another.
        if (startZero) {
            // A null string falls back to an empty id so these non-null fields are never left
            // unset.
            imageId = parcel.readString() ?: ""
            groupId = parcel.readString() ?: ""
        }
        // BusinessType.valueOf, ImageType.valueOf and ImageNodeType.valueOf here take the Int that
        // was written.
        businessType = BusinessType.valueOf(parcel.readInt())
        group = parcel.readParcelable(GroupData::class.java.classLoader)
        media = parcel.readParcelable(MediaData::class.java.classLoader)
        imageType = ImageType.valueOf(parcel.readInt())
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
        // Height is read before width for the original thumb size, unlike thumbWidth and
        // thumbHeight above; the writing side has to use the same order.
        originThumbHeight = parcel.readInt()
        originThumbWidth = parcel.readInt()
        createTime = parcel.readLong()
        updateTime = parcel.readLong()
        adOrder = parcel.readInt()
        // jsonData is replaced here and then setAppCardType further down writes into it, so the
        // app card type read later wins over whatever the parcelled extra data held.
        jsonData = parcel.readParcelable(ImageExtraData::class.java.classLoader)
        newLabels = parcel.readString()
        contentLabels = parcel.readString()
        referer = parcel.readString()
        downloadStatus = parcel.readInt()
        index = parcel.readInt()
        // These flags count as true only for the byte 1, while most other booleans here treat any
        // non-zero byte as true.
        isRealtimeData = parcel.readByte().toInt() == 1
        isInheritData = parcel.readByte().toInt() == 1
        statusCheckInterval = parcel.readLong()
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
        // Goes through setAppCardType, so restoring a parcel creates a jsonData when the earlier
        // readParcelable gave null.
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
        // This flag is read as an Int, not a Byte, so the writer must use writeInt for it; a
        // mismatch shifts every later field.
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
        // Wrapping the read in a string template turns a null read into the text "null" rather
        // than an empty string, so these four fields are never null after restore.
        oldGroupId = "${parcel.readString()}"
        newImageId = "${parcel.readString()}"
        newGroupId = "${parcel.readString()}"
        mediaId = "${parcel.readString()}"
        galleryMedia = parcel.readParcelable(MediaData::class.java.classLoader)
    }

    fun setAttachToWallpaper(isAttachToWallpaper: Boolean) {
        this.isAttachToWallpaper = isAttachToWallpaper
    }

    fun setBackupPath(backupPath: String?) {
        this.backupPath = backupPath
    }

    fun setBottomData(isBottomData: Boolean) {
        this.isBottomData = isBottomData
    }

    fun setBrightDownloadUrl(brightDownloadUrl: String?) {
        this.brightDownloadUrl = brightDownloadUrl
    }

    fun setBrightPath(brightPath: String?) {
        this.brightPath = brightPath
    }

}
