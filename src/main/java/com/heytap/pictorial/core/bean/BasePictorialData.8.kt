package com.heytap.pictorial.core.bean

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import com.heytap.pictorial.core.data.DisLikeInfo

/**
 * Mutable holder for one pictorial image and its links; lateinit members throw
 * UninitializedPropertyAccessException if read before they are assigned.
 */
open class BasePictorialData : Cloneable, Parcelable {

    var contentLabels: String? = null
    var fixedInherit = false
    var imageLabels: String? = null
    var index = 0
    var isEnterVideoStream = false
    var isLocalWallpaper = false
    /**
     * Kept as a Long, so 0 is the value until a sync time is written.
     */
    var lastLikeNumSyncTime: Long = 0
    var lastLikeStateSyncTime: Long = 0
    var lightTipFilePath: String? = null
    var lightTipId: String? = null
    var lightTipImageId: String? = null
    var markDeleted = false
    /**
     * Open so a subclass can supply its own storage; must be assigned before any read.
     */
    open lateinit var imageId: String
    open lateinit var groupId: String
    /**
     * lateinit on a non-primitive type: no default exists, so the first write must precede any
     * read.
     */
    open lateinit var businessType: BusinessType
    open var group: GroupData? = null
    open var media: MediaData? = null
    lateinit var imageType: ImageType
    var enableComment = false
    lateinit var downType: ImageNodeType
    var content: String? = null
    var coverImg: String? = null
    var deepLink: String? = null
    var instantAppLink: String? = null
    var clickText: String? = null
    var copyrightDesc: String? = null
    var md5: String? = null
    var location = 0
    var label: List<String>? = null
    var deleteCount = 0
    var downloadState: String? = null
    var downloadFinishedTime: Long = 0
    var groupLikeCount = 0
    /**
     * Uri is Parcelable, so this can travel with the object through Parcelable.
     */
    var fileUri: Uri? = null
    var enableSave = false
    var enableLike = false
    var clickUrls: List<String>? = null
    var exposeUrls: List<String>? = null
    var likeUrls: List<String>? = null
    var favoriteUrls: List<String>? = null
    var dislikeUrls: List<String>? = null
    var clickEndUrls: List<String>? = null
    var exposeEndUrls: List<String>? = null
    var commentUrl: String? = null
    var extraUrl: String? = null
    var enableShareShow = false
    var favoriteTime: Long = 0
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
    var mediaNameDeepLink: String? = null
    var mediaNameInstantAppLink: String? = null
    var mediaNamePackageNameLink: String? = null
    var downloadBtnWebUrl: String? = null
    var downloadBtnDeepLink: String? = null
    var downloadBtnInstantAppLink: String? = null
    var downloadBtnPackageNameLink: String? = null
    var downloadBtnWeChatAppLink: String? = null
    var downloadBtnWeChatAppId: String? = null
    var downloadBtnWeChatFallbackLink: String? = null
    var isCheckedServer = false
    var createTime: Long = 0
    var jsonData: ImageExtraData? = null
    /**
     * Intent is Parcelable as well, so it can travel with the object in a Parcel.
     */
    var clickDetailIntent: Intent? = null
    var downloadStatus = 0
    var isInheritData = false
    var isFromWallerpaper = false
    var imageWidth = 0
    var imageHeight = 0
    var imageGroupTabInfo: ImageGroupTabInfo? = null
    var downloadUrl: String? = null
    var firstImagePathForTemplateImage: String? = null
    var detailLinkItems: List<LinkItem>? = null
    var contentLinkItems: List<LinkItem>? = null
    var imageAreaLinkItems: List<LinkItem>? = null
    var mediaNameLinkItems: List<LinkItem>? = null
    var downloadBtnLinkItems: List<LinkItem>? = null
    var cardType = 0
    var exposeInterval = 0
    var clickInterval = 0
    var hasArticleContent = 0
    var lightScreenText: String? = null
    var lightScreenContent: String? = null
    var lightScreenWebUrl: String? = null
    var lightScreenTextGroupId: String? = null
    var lightScreenTransparent: String? = null
    var lightScreenDisplayIndex = 0
    var interactResponse: InteractImageResponse? = null
    var detailPageInfo: String? = null
    var downloadThumbUrl: String? = null
    lateinit var mediaId: String
    var galleryMedia: MediaData? = null
    /**
     * lateinit, so an unset list throws on read instead of reading as empty; callers must assign
     * it before use.
     */
    lateinit var mDisLikeData: List<DisLikeInfo>

    fun setMusicCardJson(musicCardJson: String?) {
        this.musicCardJson = musicCardJson
    }

    fun setMusicCardData(musicCardData: MusicCardData?) {
        this.musicCardData = musicCardData
    }

    fun setOldGroupId(oldGroupId: String) {
        this.oldGroupId = oldGroupId
    }

    fun setNewImageId(newImageId: String) {
        this.newImageId = newImageId
    }

    fun setNewGroupId(newGroupId: String) {
        this.newGroupId = newGroupId
    }

    fun setNewLabels(newLabels: String?) {
        this.newLabels = newLabels
    }

    fun setMixSortNum(mixSortNum: Int) {
        this.mixSortNum = mixSortNum
    }

    fun setMediaNameWebUrl(mediaNameWebUrl: String?) {
        this.mediaNameWebUrl = mediaNameWebUrl
    }

    fun setMediaWeChatAppId(mediaWeChatAppId: String?) {
        this.mediaWeChatAppId = mediaWeChatAppId
    }

    fun setMediaWeChatAppLink(mediaWeChatAppLink: String?) {
        this.mediaWeChatAppLink = mediaWeChatAppLink
    }

    fun setMediaWeChatFallbackLink(mediaWeChatFallbackLink: String?) {
        this.mediaWeChatFallbackLink = mediaWeChatFallbackLink
    }

    fun setMediaWechatNativeLink(mediaWechatNativeLink: String?) {
        this.mediaWechatNativeLink = mediaWechatNativeLink
    }

    // Stores the flag in the image's extra data; does nothing when there is none.
    fun setFromSplit(fromSplit: Boolean) {
        // Local copy so the null check and the call below see the same reference, which also lets
        // Kotlin smart-cast the mutable property.
        val jsonData = jsonData
        // No extra data means the flag is dropped silently rather than creating a holder.
        if (jsonData == null) {
            return
        }
        jsonData.setFromSplit(fromSplit)
    }

    // Stores the value in the group's extra data; does nothing when group or its data is missing.
    fun setObservableExtra(observableExtra: ObservableExtraData?) {
        // Local copy of the open, mutable property lets it be smart-cast and avoids a second read
        // returning a different value.
        val group = group
        val groupExtraData = if (group != null) group.jsonData else null
        // Returns early when either the group or its extra data is null, so the value is discarded
        // without error.
        groupExtraData ?: return
        groupExtraData.setObservableExtra(observableExtra)
    }

}
