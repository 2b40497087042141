package com.heytap.pictorial.core.db.entity

import androidx.room.ColumnInfo
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.ImageExtraData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.InteractImageResponse
import com.heytap.pictorial.core.bean.LinkItem

/**
 * Columns shared by every picture table (core_pic_data, *_pic); each table's entity extends it.
 */
open class Pictorial {
    /**
     * Left at 0, Room treats the row as new and SQLite assigns the id on insert, so a caller
     * inserting a fresh picture need not set it.
     */
    @PrimaryKey(autoGenerate = true)
    var _id: Long = 0
    var groupId: String = ""
    var imageId: String = ""
    /**
     * Non-null and starts as AUTOPLAY, so any row whose down type is never set is stored as an
     * autoplay picture.
     */
    var downType: ImageNodeType = ImageNodeType.AUTOPLAY
    var content: String? = null
    var webUrl: String? = null
    var deepLink: String? = null
    var instantAppLink: String? = null
    var clickText: String? = null
    var textColor: String? = null
    var copyrightDesc: String? = null
    var downloadUrl: String? = null
    var md5: String? = null
    var showCount: Int = 0
    var location: Int = 0
    var category: String? = null
    var label: List<String>? = null
    var viewCount: Int = 0
    var shareCount: Int = 0
    var likeCount: Int = 0
    var deleteCount: Int = 0
    var downloadState: String? = null
    var sync2Core: Boolean = false
    var path: String? = null
    var originId: String? = null
    var enableSave: Boolean = false
    var enableLike: Boolean = false
    var liked: Boolean = false
    var transparent: String? = null
    var imageType: ImageType = ImageType.NORMAL
    var showedCount: Int = 0
    var clickUrls: List<String>? = null
    var exposeUrls: List<String>? = null
    var likeUrls: List<String>? = null
    var favoriteUrls: List<String>? = null
    var shareUrls: List<String>? = null
    var dislikeUrls: List<String>? = null
    var clickEndUrls: List<String>? = null
    var exposeEndUrls: List<String>? = null
    var createTime: Long = 0
    var downloadFinishedTime: Long = 0
    var enableLightShow: Boolean = false
    var commentUrl: String? = null
    var extraUrl: String? = null
    var enableShareShow: Boolean = false
    var enableComment: Boolean = false
    var commentCount: Int = 0
    var favoriteTime: Long = 0
    var thumbUrl: String? = null
    var isRealTimeAd: Boolean = false
    var uninterestReasonId: List<String>? = null
    var uninterestReasonName: List<String>? = null
    var contentWebUrl: String? = null
    var imageAreaDeepLink: String? = null
    var contentInstantAppLink: String? = null
    var imageAreaInstantAppLink: String? = null
    var contentDeepLink: String? = null
    var titleWebUrl: String? = null
    var titleDeepLink: String? = null
    var titleInstantAppLink: String? = null
    var imageAreaWebUrl: String? = null
    var isCheckedServer: Boolean = false
    var requestLikeCountTime: Long = 0
    var subjectId: String? = null
    var thumbWidth: Int = 0
    var thumbHeight: Int = 0
    var originThumbHeight: Int = 0
    var originThumbWidth: Int = 0
    var businessType: BusinessType = BusinessType.NORMAL
    var updateTime: Long = 0
    var isShowed: Boolean = false
    var showTime: Long = 0
    var markDeleted: Boolean = false
    /**
     * Nullable, unlike businessType, which starts as NORMAL; null here means no raw value was set,
     * not a normal picture.
     */
    var rawBusinessType: BusinessType? = null
    var extra: String? = null
    var lightAppUrl: String? = null
    var lightAppExt: String? = null
    var lightAppZipUrl: String? = null
    var lightAppZipMd5: String? = null
    var watermarkScenes: Int = 0
    var watermarkUrl: String? = null
    var watermarkThumbUrl: String? = null
    var brightPath: String? = null
    var detailLinkItems: List<LinkItem>? = null
    var contentLinkItems: List<LinkItem>? = null
    var imageAreaLinkItems: List<LinkItem>? = null
    var titleLinkItems: List<LinkItem>? = null
    var jsonData: ImageExtraData? = null
    var cardType: Int = 0
    /**
     * SegmentCacheDao matches rows on groupId and on songListId = ? with a bound string, so a row
     * whose songListId is null never gets its musicCardJson updated.
     */
    var songListId: String? = null
    var musicCardJson: String? = null
    var exposeInterval: Int = 0
    var clickInterval: Int = 0
    /**
     * Stored in the column isAttachToWallpaper, so raw SQL must use that name while Kotlin code
     * uses attachToWallpaper.
     */
    @ColumnInfo(name = "isAttachToWallpaper")
    var attachToWallpaper: Boolean = false
    var groupType: Int = 0
    var resourceType: String? = null
    var pullScene: Int = 0
    var subItemIds: List<String>? = null
    var parentId: String? = null
    var lightScreenText: String? = null
    var lightScreenContent: String? = null
    var lightScreenWebUrl: String? = null
    var lightScreenTextGroupId: String? = null
    var lightScreenTransparent: String? = null
    var lightScreenDisplayIndex: Int = 0
    var brightDownloadUrl: String? = null
    var firstImagePathForTemplateImage: String? = null
    @ColumnInfo(name = "interactImageResponse")
    var interactResponse: InteractImageResponse? = null
    var thumbPath: String? = null
    @ColumnInfo(name = "relation_groupId")
    var relationGroupId: List<String>? = null
    @ColumnInfo(name = "detail_page_info")
    var detailPageInfo: String? = null
    var downloadThumbUrl: String? = null

    @Ignore
    var mediaId: String? = null
    @Ignore
    var oldGroupId: String? = null
    @Ignore
    var newImageId: String? = null
    @Ignore
    var newGroupId: String? = null

    /**
     * Has no backing field, so Room maps no column to it; it only reads attachToWallpaper and
     * cannot be set.
     */
    val isAttachToWallpaper: Boolean
        get() = attachToWallpaper
}
