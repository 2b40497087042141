package com.heytap.pictorial.core.bean

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.AdUtils

/**
 * Parcelable with describeContents returning 0: no file descriptors are marked in the parcel
 * contents.
 */
open class BasePictorialData : Cloneable, Parcelable {

    /**
     * An explicitly set value wins; otherwise the value from jsonData is read on every access.
     */
    var contentLabels: String? = null
        get() = field ?: jsonData?.contentLabels

    var fixedInherit = false

    /**
     * Same fallback as contentLabels: an explicit value first, then jsonData.
     */
    var imageLabels: String? = null
        get() = field ?: jsonData?.imageLabels

    var index = 0
        private set

    var lastLikeNumSyncTime: Long = 0L
        private set

    var lastLikeStateSyncTime: Long = 0L
        private set

    open var imageId: String = ""

    open var groupId: String = ""

    lateinit var imageType: ImageType

    var enableComment = false

    lateinit var downType: ImageNodeType

    var content: String? = null
    var coverImg: String? = null
    var deepLink: String? = null
    var instantAppLink: String? = null
    var clickText: String? = null
    var copyrightDesc: String? = null
    var label: List<String>? = null
    var deleteCount = 0
    var downloadState: String? = null
    var downloadFinishedTime: Long = 0L
    var groupLikeCount = 0
    var fileUri: Uri? = null
    var enableSave = false
    var enableLike = false
    var clickUrls: List<String>? = null
    var exposeUrls: List<String>? = null
    var favoriteUrls: List<String>? = null
    var dislikeUrls: List<String>? = null
    var clickEndUrls: List<String>? = null
    var exposeEndUrls: List<String>? = null
    var commentUrl: String? = null
    var extraUrl: String? = null
    var enableShareShow = false
    var favoriteTime: Long = 0L
    var contentWebUrl: String? = null
    var contentDeepLink: String? = null
    var contentInstantAppLink: String? = null
    var contentPackageNameLink: String? = null
    var contentWeChatAppLink: String? = null
    var contentWeChatAppId: String? = null
    var contentWeChatFallbackLink: String? = null
    var contentWechatNativeLink: String? = null
    var imageAreaWebUrl: String? = null
    var imageAreaDeepLink: String? = null
    var imageAreaInstantAppLink: String? = null
    var imageAreaPackageNameLink: String? = null
    var imageAreaWeChatAppLink: String? = null
    var imageAreaWeChatAppId: String? = null
    var imageAreaWeChatFallbackLink: String? = null
    var imageAreaWeChatNativeLink: String? = null
    var downloadBtnWebUrl: String? = null
    var downloadBtnDeepLink: String? = null
    var downloadBtnInstantAppLink: String? = null
    var downloadBtnPackageNameLink: String? = null
    var downloadBtnWeChatAppLink: String? = null
    var downloadBtnWeChatAppId: String? = null
    var downloadBtnWeChatFallbackLink: String? = null
    var createTime: Long = 0L
    var adOrder = 0

    var jsonData: ImageExtraData? = null
        private set

    var clickDetailIntent: Intent? = null
    var downloadStatus = 0
    var backupPath: String? = null
    var imageWidth = 0
    var imageHeight = 0
    var imageGroupTabInfo: ImageGroupTabInfo? = null
    var watermarkScenes = 0
    var watermarkUrl: String? = null
    var brightPath: String? = null
    var downloadUrl: String? = null
    var brightDownloadUrl: String? = null
    var firstImagePathForTemplateImage: String? = null
    var detailLinkItems: List<LinkItem>? = null
    var contentLinkItems: List<LinkItem>? = null
    var imageAreaLinkItems: List<LinkItem>? = null
    var titleLinkItems: List<LinkItem>? = null
    var exposeInterval = 0
    var clickInterval = 0
    var hasArticleContent = 0
    var interactResponse: InteractImageResponse? = null

    /**
     * Each access reads through the group's data, so a null group or rule gives false.
     */
    private val adUpGestureMainRule: Boolean
        get() = group?.jsonData?.adExtraInfo?.adUpGestureRule?.mainSwitch == true

    private val adUpGestureSecondSlideRule: Boolean
        get() = group?.jsonData?.adExtraInfo?.adUpGestureRule?.secondSlideAdSwitch == true

    /**
     * Reads the query parameter [key] from [url]; null when the url is missing, empty or cannot be parsed.
     */
    private fun getParameterFromUrl(key: String, url: String?): String? {
        // Null, empty and unparsable urls all give null; any Throwable from parsing is logged and
        // swallowed, not rethrown.
        if (url != null) {
            try {
                if (url.isNotEmpty()) {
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
            return jsonData?.imagePromoteInfo?.promoteType == 3
        }


    private val isPromoteJumpType: Boolean
        get() {
            // With no jsonData or no imagePromoteInfo the block is skipped and the result is true,
            // so missing promote info is treated as a jump type.
            jsonData?.imagePromoteInfo?.let {
                val promoteType = it.promoteType
                if (promoteType <= 0) {
                    return true
                } else {
                    PictorialLog.logInfo(
                        "BasePictorialData",
                        "isPromoteJumpType promoteType=$promoteType"
                    )
                    // A positive promoteType counts as a jump type only for 2, 7, 8 or 9; for
                    // example 3 or 5 returns false, while 0 or a negative value returns true.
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
     * Needs promoteType 3 and a reserveSubType of exactly 0; any other subtype is not a game
     * reserve.
     */
    private val isPromoteGameReserve: Boolean
        get() = isPromoteReversion && jsonData?.imagePromoteInfo?.reserveSubType == 0


    private val isPromoteDesktopWidget: Boolean
        get() {
            return jsonData?.imagePromoteInfo?.promoteType == 5
        }


    /**
     * Requires promoteType 5 and that AdUtils accepts the desktop config.
     */
    private val isSupportAddDesktopAd: Boolean
        get() {
            return isPromoteDesktopWidget && AdUtils.instance.isDesktopAdSupported(
                jsonData?.imagePromoteInfo?.desktopConfigBean
            )
        }

    private val isWatermarkScene: Boolean
        get() {
            // Scenes 0 and 1 both qualify, but only when a non-empty watermarkUrl is present.
            return (watermarkScenes == 1 || watermarkScenes == 0) && !watermarkUrl.isNullOrEmpty()
        }


    val hasWatermarkType: Boolean
        get() {
            // A missing jsonData maps to -1, so absent data reports true; only an explicit
            // watermarkType of 0 reports false.
            return (jsonData?.watermarkType ?: -1) != 0
        }

    val appCardType: Int
        get() {
            // Without jsonData or a card type, the NORMAL card type is used.
            return jsonData?.appCardType ?: AppCardType.NORMAL.type
        }

    var mediaNameLinkItems: List<LinkItem>? = null
    var downloadBtnLinkItems: List<LinkItem>? = null

    /**
     * Shallow copy from Object.clone, then the six link item lists are replaced through
     * copyFromLinkItemList so the clone does not share those list references; every other list and
     * reference field stays shared with the source.
     */
    public override fun clone(): Any {
        val baseObj = super.clone()
        // The type check keeps the override from failing if super.clone yields something other
        // than this type; in that case the object is returned untouched.
        if (baseObj is BasePictorialData) {
            baseObj.detailLinkItems = copyFromLinkItemList(detailLinkItems)
            baseObj.titleLinkItems = copyFromLinkItemList(titleLinkItems)
            baseObj.contentLinkItems = copyFromLinkItemList(contentLinkItems)
            baseObj.imageAreaLinkItems = copyFromLinkItemList(imageAreaLinkItems)
            baseObj.mediaNameLinkItems = copyFromLinkItemList(mediaNameLinkItems)
            baseObj.downloadBtnLinkItems = copyFromLinkItemList(downloadBtnLinkItems)
        }

        return baseObj
    }

    override fun describeContents(): Int {
        return 0
    }

    var detailPageInfo: String? = null
        private set

    var downloadThumbUrl: String? = null

    var newImageId = ""
        private set

    var newGroupId = ""
        private set

    var galleryMedia: MediaData? = null

    /**
     * Returns 0 when the data is not an ad.
     */
    fun getAdClass(): Int {
        // Performance is checked first, so data matching both checks is classed 2, not 1.
        return when {
            isPerformanceAd() -> 2
            isNewAd() -> 1
            else -> 0
        }
    }

    val galleryGroupId: String?
        get() = if (isGalleryType()) newGroupId.ifEmpty { null } else null

    val galleryNewImageId: String?
        get() = if (isGalleryType()) newImageId.ifEmpty { null } else null

    open var businessType: BusinessType = BusinessType.NORMAL

    open var group: GroupData? = null
        protected set

    fun getAggregationId(): String? {
        // Wallpaper preview groups take the id from the group; everything else reads the
        // aggregationId link parameter.
        return if (group?.isWallPaperPreview() == true) group?.aggregationId else getLinkTableParameter(
            "aggregationId"
        )
    }

    var cardType = 0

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
            return group?.getBottomLinkPair()
        }

    val cardColor: PicCardColor?
        get() {
            return jsonData?.picCardColor
        }

    fun getGroupNum(): String {
        // toString on a nullable value gives the text "null" when group, its jsonData or groupNum
        // is missing, never a Kotlin null.
        return group?.jsonData?.groupNum.toString()
    }

    val groupType: Int
        get() {
            // Falls back to the NORMAL type when there is no group or it reports no type.
            return group?.getGroupType()?.type ?: GroupType.NORMAL.type
        }
}
