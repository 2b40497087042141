package com.heytap.pictorial.core.bean

import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

open class BasePictorialData(
    /**
     * id处理这个Id, 其他Id均为标签Id(ImageId, GroupId, UserId...), 所以只能通过id拿到Image, GroupId等等
     */
    var id: String = "",
    var groupId: String,
    businessType: BusinessType,
    var groupData: GroupData? = null,
    var media: MediaData? = null,
    var imageType: ImageType? = ImageType.NORMAL,
    var isTop: Boolean = false,
    var nodeType: ImageNodeType? = ImageNodeType.AUTOPLAY,
    var imageUrl: String? = null,
    var groupCoverUrl: String? = null,
    var isLike: Boolean = false,
    var updateTime: Long = 0,
    var userId: String? = null,
    var userName: String? = null,
    var userNameRemark: String? = null,
    var userNickname: String? = null,
    var userIcon: String? = null,
    var userMark: String? = null,
    var groupName: String? = null,
    var groupType: String? = null,
    var groupDesc: String? = null,
    var groupMark: String? = null,
    var coreKey: String? = null,
    var imageId: String? = null,
    var screenType: Int = 0,
    var startType: Int = 0,
    var groupList: List<*>? = null,
    var fetchIndex: Int = 0,
    var todayShare: Int = 0,
    var todayDl: Int = 0,
    var appReplaceName: String? = null,
    var publishTime: Long = 0,
    var isCache: Boolean = false,
    var imageIndex: Int = 0,
    var groupCoverPath: String? = null,
    var lastSyncTime: Uri? = null,                 //文档的localId
    var groupTag: String? = null,
    var groupTagColor: String? = null,
    var isShareViaPrivate: Boolean = false,  //是否通过私人信息分享
    var isShareViaGroup: Boolean = false,  //是否通过专辑分享
    var appReplaceTuid: String? = null,
    var bannerType: Int = 0,
    var sinkFlags: List<*>? = null,
    var sinkGroupIds: List<*>? = null,
    var sinkImageIds: List<*>? = null,
    var sinkSubscribers: List<*>? = null,
    var sinkUserIds: List<*>? = null,
    var sinkAwardCodes: List<*>? = null,
    var sinkMarkInfos: List<*>? = null,
    var sinkCategories: List<*>? = null,
    var payType: String? = null,
    var priceType: String? = null,
    var isNewStyle: Boolean = false,
    var panelStatus: Long = 0,
    var isKps: Boolean = false,
    var sinkStickers: List<*>? = null,
    var sinkWordArts: List<*>? = null,
    var orientation: String? = null,
    var commonToken: String? = null,
    var commonReserve: String? = null,
    var commonPath: String? = null,
    var commonResId: String? = null,
    var commonDw: String? = null,
    var commonDh: String? = null,
    var commonPt: String? = null,
    var commonCategory: String? = null,
    var ratio: String? = null,
    var imageSrc: String? = null,
    var imageTypeCount: String? = null,
    var albumParentId: String? = null,
    var fsize: String? = null,
    var title: String? = null,
    var subTitle: String? = null,
    var description: String? = null,
    var author: String? = null,
    var source: String? = null,
    var copyright: String? = null,
    var tags: String? = null,
    var color: String? = null,
    var format: String? = null,
    var md5: String? = null,
    var thumbnailUrl: String? = null,
    var previewUrl: String? = null,
    var downloadUrl: String? = null,
    var channel: String? = null,
    var scene: String? = null,
    var trackId: String? = null,
    var extra: String? = null,
    var style: String? = null,
    var theme: String? = null,
    var location: String? = null,
    var language: String? = null,
    var region: String? = null,
    var label: String? = null,
    var version: String? = null,
    var resolution: String? = null,
    var hasAnalysisData: Boolean = false,
    var totalFsize: Long = 0,
    var commonAlbumId: String? = null,
    var commonCmtCount: Int = 0,
    var likeStatus: Int = 0,
    var likeNum: Int = 0,
    var commentCount: Int = 0,
    var collectNum: Long = 0,
    var startTime: Long = 0,
    var sasId: Int = 0,
    var extraData: ImageExtraData? = null,
    var intent: Intent? = null,
    var reserveFull: String? = null,
    var imageIndexType: Int = 0,
    var isFootMarkInfo: Boolean = false,
    var isCollect: Boolean = false,
    var isDownloaded: Boolean = false,
    var authorImg: String? = null,
    var endTime: Long = 0,
    var shareNum: Int = 0,
    var downloadNum: Int = 0,
    var viewNum: Int = 0,
    var isRecommend: Boolean = false,
    var tabInfo: ImageGroupTabInfo? = null,
    var tabIndex: Int = -1,
    var simpleAlgo: String? = null,
    var logicDpi: String? = null,
    var awardText: String? = null,
    var authorDesc: String? = null,
    var tagName: String? = null,
    var tagColor: String? = null,
    var recommendReason: String? = null,
    var tagList: List<*>? = null,
    var labelList: List<*>? = null,
    var colorList: List<*>? = null,
    var relatedList: List<*>? = null,
    var recommendList: List<*>? = null,
    var extraList: List<*>? = null,
    var imageWidth: Int = 0,
    var imageHeight: Int = 0,
    var detailUrl: String? = null,
    var shareUrl: String? = null,
    var downloadProgress: Int = 0,
    var downloadState: Int = 0,
    var isSelected: Boolean = false,
    var autoTemplate: Int = 1,
    var commonImageId: String? = null,
    var bizResourceId: Int = PullScene.DEFAULT.type,
    var freshDayWallpaperList: List<*>? = null,
    var freshDayIds: String? = null,
    var weatherTemperature: String? = null,
    var weatherCode: String? = null,
    var weatherCondition: String? = null,
    var wallpaperName: String? = null,
    var wallpaperIntro: String? = null,
    var images: Int = 0,
    var hasLike: Boolean = false,
    var paintInteractData: InteractImageResponse? = null,
    var freshartUrl: String? = null,
    var typeOId: List<*>? = null,
    var uploadDevice: String? = null,
    var uploadOid: String? = null,
    var selectKey: String? = "",
    var drawId: String? = "",
    var drawUrl: String? = "",
    var markDisplayInfo : String?="",
    var detailData : MediaData?=null
) : Cloneable, Parcelable {
    var isHasNoLockScreen: Boolean = false

    //是否热图,这是为了区分热图被删除的情况
    var isHot: Boolean = false

    /**
     * 真实的图库id，和id用于区分是否是自定义图库
     */
    var realGroupId: String? = null
    var interactImages: Interactimgs? = null

    //etGroupDescActivity 标记是否第一次进入本地状态
    var isFirstLoadLocalState = true //是否是第一次进入本地加载状态

    var isNeedDownLoad: Boolean = false //是否需要需要显现出下载的图标
    var interactInfo: InteractRule? = null

    var oppoId: String? = null
    var authorUid: String? = null
    var authorName: String? = null
    var authorIcon: String? = null
    var leftCount: Long = 0

    // 媒体类型: (大卡片/自定义图/视频)
    var businessType: BusinessType = BusinessType.NORMAL

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BasePictorialData> =
            object : Parcelable.Creator<BasePictorialData> {
                override fun createFromParcel(source: Parcel): BasePictorialData {
                    return BasePictorialData(source)
                }

                override fun newArray(size: Int): Array<BasePictorialData?> {
                    return arrayOfNulls(size)
                }
            }
    }

    constructor(imageId: String, groupId: String) : this(
        imageId,
        groupId,
        BusinessType.NORMAL
    )

    // Reads id then groupId in the same order writeToParcel writes them. The second argument lands
    // in groupId even though the two-argument constructor names it imageId. A null string read
    // back becomes "", so a restored object always has non-null keys.
    constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readString() ?: "") {
        // The rest of the parcel (media, lastSyncTime, business type) must be read in exactly the
        // sequence writeToParcel uses, or every later field is misread.
        parcelIn(parcel, false)
    }

    // Only id, groupId, media, lastSyncTime and businessType cross the parcel. Every other
    // property, including extraData and intent, comes back at its default after unparcelling.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(groupId)
        dest.writeParcelable(media, Parcelable.PARCELABLE_WRITE_RETURN_VALUE)
        dest.writeParcelable(lastSyncTime, Parcelable.PARCELABLE_WRITE_RETURN_VALUE)
        // businessType is written as its int value, so the reading side has to map that int back
        // to a BusinessType.
        dest.writeInt(businessType.value)
    }

    // Identity is the (id, groupId) pair alone. Two objects with different media or flags still
    // compare equal, so sets and maps treat them as one entry.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Comparing runtime classes means a subclass instance never equals a plain
        // BasePictorialData with the same keys.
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
        // Built from the same two fields as equals, which keeps the hashCode contract. With id "a"
        // and groupId "b", this gives 31*"a".hashCode() + "b".hashCode().
        return 31 * id.hashCode() + groupId.hashCode()
    }


    // Same key comparison as equals, but without the class check, so a subclass with matching id
    // and groupId returns true. A null argument returns false.
    fun checkEquals(data: BasePictorialData?): Boolean {
        return if (data == null) {
            false
        } else {
            data.id == id && data.groupId == groupId
        }
    }

    // Compares only id, so matching images from different groups both return true.
    fun checkEquals(targetImageId: String) = id == targetImageId

    /**
     * 返回一个资源id
     */
    fun getResourceId(): String? = ImageUtils.getLocalId(this)

    // A KPS item counts one unit per sticker plus one per word art. With 3 stickers and a null
    // word-art list this gives 3. Any other item always counts as 1.
    fun getTotalEstimatedCount() = if (isKps) {
        (sinkStickers?.size ?: 0) + (sinkWordArts?.size ?: 0)
    } else {
        1
    }


    /**
     * 保存到本地
     */
    fun isCanSave(intent: Intent?): Boolean {
        //撤回图片不能保存
        intent?.apply {
            // The intent extra "canSave" defaults to true, so only an explicit false blocks
            // saving. A null intent skips this check entirely.
            if (intent.getBooleanExtra("canSave", true).not()) {
                return false
            }
        }
        // Only GroupImage items can be refused here, and only in the "inside" flavor when
        // isHasNoLockScreen is set. Every other business type can be saved.
        return when (businessType) {
            // 有嗨图发图且非线上，不能保存。（线上 isHasNoLockScreen = false）
            BusinessType.GroupImage -> !(BuildConfig.FLAVOR == "inside" && this.isHasNoLockScreen)
            else -> true
        }
    }

    // Fallback order is the media resource id, then media.url, then imageId, then groupId. A blank
    // imageId counts as absent, so the result is groupId rather than "".
    fun getOriginPath(): String? = media?.getResourceId() ?: media?.url ?: if (imageId.isNullOrBlank()) {
        groupId
    } else {
        imageId
    }

    // A non-null imageUrl wins even when it is empty, because ?: only tests for null. The
    // imageId/groupId fallback matches getOriginPath.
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

    // An empty imageId falls through to id. The "0" default applies only if that branch value is
    // null, and id is non-null, so a non-empty imageId or id is always returned as is.
    fun getBackendId() =
        if (!TextUtils.isEmpty(imageId)) {
            imageId
        } else {
            id
        } ?: "0"
}
