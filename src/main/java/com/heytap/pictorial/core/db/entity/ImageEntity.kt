/*
 * Plain mutable holder with no Room annotations. It has a no-argument constructor and a default
 * for every field, so a converter can create an empty instance and set only the fields it knows,
 * leaving the rest at 0, false, null or ImageType.NORMAL. Its fields mirror those of Pictorial
 * under the same names, apart from tableId in place of _id and a few that only one side has, such
 * as buttonJson and localId here and category, businessType and the light-app fields there.
 */
package com.heytap.pictorial.core.db.entity

import com.heytap.pictorial.core.bean.ImageType

/**
 * A stored picture row of the old image table, read and written by the converters in
 * com.heytap.pictorial.core.converter. Each field carries the same value as the BasePictorialData
 * field of the same meaning; extra holds the type-specific JSON (video or ZK file fields) and
 * buttonJson the interaction button.
 */
class ImageEntity {
    var tableId: Long = 0
    /**
     * Non-null with NORMAL as its start value, so an entity whose type is never set reads as a
     * normal picture.
     */
    var imageType: ImageType = ImageType.NORMAL
    var showed: Boolean = false
    var showTime: Long = 0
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
    /**
     * Nullable list, like the tracking URL lists below; null and an empty list are different
     * values, so readers have to check both.
     */
    var label: List<String>? = null
    var viewCount: Int = 0
    var shareCount: Int = 0
    var likeCount: Int = 0
    var deleteCount: Int = 0
    var downloadState: String? = null
    var sync2Core: Boolean = false
    var downloadFinishedTime: Long = 0
    var path: String? = null
    var originId: String? = null
    var enableSave: Boolean = false
    var enableLike: Boolean = false
    var liked: Boolean = false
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
    var enableComment: Boolean = false
    var commentCount: Int = 0
    var favoriteTime: Long = 0
    var thumbUrl: String? = null
    var uninterestReasonId: List<String>? = null
    var uninterestReasonName: List<String>? = null
    var contentWebUrl: String? = null
    var contentDeepLink: String? = null
    var contentInstantAppLink: String? = null
    var imageAreaWebUrl: String? = null
    var imageAreaDeepLink: String? = null
    var imageAreaInstantAppLink: String? = null
    var titleWebUrl: String? = null
    var titleDeepLink: String? = null
    var titleInstantAppLink: String? = null
    var requestLikeCountTime: Long = 0
    var subjectId: String? = null
    var thumbWidth: Int = 0
    var thumbHeight: Int = 0
    var originThumbHeight: Int = 0
    var originThumbWidth: Int = 0
    var createTime: Long = 0
    var updateTime: Long = 0
    var markDeleted: Boolean = false
    /**
     * imageId and groupId are non-null, unlike the other text fields, and start as an empty string
     * until a converter sets them.
     */
    var imageId: String = ""
    var groupId: String = ""
    var localId: String? = null
    var extra: String? = null
    var buttonJson: String? = null
}
