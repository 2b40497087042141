package com.heytap.pictorial.core.db

/**
 * Each value is a stored column name, so renaming a string changes which column existing rows are
 * read from and written to. Several constants share one string, and each table uses its own
 * subset.
 */
object DbColumns {
    val ROW_ID = "_id"

    val ROW_COUNT = "_count"

    val USER_NAME = "userName"

    val TIME_SEC = "timeSec"

    val SOURCE = "source"

    val TITLE = "title"

    val CATEGORY = "category"

    val ORIGIN_GROUP_ID = "originGroupId"

    val ENABLE_OFFLINE_SHOW = "enableOfflineShow"

    val START_TIME = "startTime"

    val END_TIME = "endTime"

    val GROUP_DESC = "groupDesc"

    val COVER_IMG = "coverImg"

    val ENABLE_LIGHT_SHOW = "enableLightShow"

    val POSITION = "position"

    val IS_FAVOR = "isFavor"

    val CREATE_TIME = "createTime"

    val IS_SHOWED = "isShowed"

    val UPLOAD_TIME = "uploadTime"

    val IS_SECOND_COVER = "isSecondCover"

    val IS_SOFT_AD = "isSoftAd"

    val SHOW_TIME = "showTime"

    val SHOW_ORDER = "showOrder"

    val PICTORIAL_BUTTON = "pictorialButton"

    val TRACKINGS = "trackings"

    val UPDATE_TIME = "updateTime"

    /**
     * The stored name is "sync2Core", not the constant's spelling, so queries written by hand must
     * use the string.
     */
    val SYNC_TO_CORE = "sync2Core"

    val BUSINESS_TYPE = "businessType"

    val DOWNLOAD_FINISHED_TIME = "downloadFinishedTime"

    val URL = "url"

    val LOG_TYPE = "logType"

    val LOG = "log"

    val ID = "id"

    val VERSION = "version"

    val REASON_ID = "reasonId"

    val REASON_NAME = "reasonName"

    val ORIGIN_IMAGE_ID = "originImageId"

    val RECORD_TIME = "recordTime"

    val SUBJECT_ID = "subjectId"

    val NAME = "name"

    val TYPE = "type"

    val JUMP_URL = "jumpUrl"

    val ENTRY_ICON = "entryIcon"

    val ENTRY_TEXT = "entryText"

    val BG_IMG = "bgImg"

    val VIEW_CNT = "viewCnt"

    val IMAGE_ID = "imageId"

    val CONTENT = "content"

    val WEB_URL = "webUrl"

    val DEEP_LINK = "deepLink"

    val INSTANT_APP_LINK = "instantAppLink"

    val CLICK_TEXT = "clickText"

    val TEXT_COLOR = "textColor"

    val COPYRIGHT_DESC = "copyrightDesc"

    val DOWNLOAD_URL = "downloadUrl"

    val MD5 = "md5"

    val SHOW_COUNT = "showCount"

    val LOCATION = "location"

    val LABEL = "label"

    val VIEW_COUNT = "viewCount"

    val SHARE_COUNT = "shareCount"

    val LIKE_COUNT = "likeCount"

    val DELETE_COUNT = "deleteCount"

    val PATH = "path"

    val DOWNLOAD_STATE = "downloadState"

    val ENABLE_SAVE = "enableSave"

    val ENABLE_LIKE = "enableLike"

    val LIKED = "liked"

    val TRANSPARENT = "transparent"

    val IMAGE_TYPE = "imageType"

    val SHOWED_COUNT = "showedCount"

    val CLICK_URLS = "clickUrls"

    val EXPOSE_URLS = "exposeUrls"

    val LIKE_URLS = "likeUrls"

    val FAVORITE_URLS = "favoriteUrls"

    val SHARE_URLS = "shareUrls"

    val DISLIKE_URLS = "dislikeUrls"

    val CLICK_END_URLS = "clickEndUrls"

    val EXPOSE_END_URLS = "exposeEndUrls"

    val COMMENT_URL = "commentUrl"

    val ENABLE_SHARE_SHOW = "enableShareShow"

    val EXTRA_URL = "extraUrl"

    val COMMENT_COUNT = "commentCount"

    val FAVORITE_TIME = "favoriteTime"

    val THUMB_URL = "thumbUrl"

    val IS_REAL_TIME_AD = "isRealTimeAd"

    val SHARE_VIDEO_URL = "shareVideoUrl"

    val FILE_URL = "fileUrl"

    val FILE_MD5 = "fileMd5"

    val FILE_DOWNLOAD_STATE = "fileDownloadState"

    val FILE_UNZIP_PATH = "fileUnzipPath"

    val FILE_TYPE = "fileType"

    val UNINTEREST_REASON_ID = "uninterestReasonId"

    val UNINTEREST_REASON_NAME = "uninterestReasonName"

    val TITLE_WEB_URL = "titleWebUrl"

    val TITLE_DEEP_LINK = "titleDeepLink"

    val TITLE_INSTANT_APP_LINK = "titleInstantAppLink"

    val CONTENT_WEB_URL = "contentWebUrl"

    val CONTENT_DEEP_LINK = "contentDeepLink"

    val CONTENT_INSTANT_APP_LINK = "contentInstantAppLink"

    val IMAGE_AREA_WEB_URL = "imageAreaWebUrl"

    val IMAGE_AREA_DEEP_LINK = "imageAreaDeepLink"

    val IMAGE_AREA_INSTANT_APP_LINK = "imageAreaInstantAppLink"

    val REQUEST_LIKE_COUNT_TIME = "requestLikeCountTime"

    val ENABLE_COMMENT = "enableComment"
    val MARK_DELETED = "markDeleted"
    val THUMB_WIDTH = "thumbWidth"
    val THUMB_HEIGHT = "thumbHeight"
    val ORIGIN_THUMB_HEIGHT = "originThumbHeight"
    val ORIGIN_THUMB_WIDTH = "originThumbWidth"
    val EXTRA = "extra"


    val LIKE_TYPE = "likeType"

    /**
     * Same string as NAME. The two constants stay interchangeable only while both strings match.
     */
    val ITEM_NAME = "name"

    val ICON = "icon"

    val DESC = "desc"

    val SUBSCRIBE_COUNT = "subscribeCnt"

    val PRODUCT_COUNT = "productCnt"

    /**
     * Same string as TYPE, so it names the same column wherever both are used in one table.
     */
    val ITEM_TYPE = "type"

    val ORIGIN_ID = "originId"

    val SUBSCRIBE = "subscribe"

    val FILE_PATH = "filePath"

    val FOLLOW_TIME = "followTime"

    val FOLLOW_USER_NAME = "followUserName"

    /**
     * Same string as SOURCE.
     */
    val SUBSCRIBE_SOURCE = "source"

    val LIKE_CNT = "likeCnt"

    val IS_CHECKED_SERVER = "isCheckedServer"

    val BIND_IMAGE_ID = "bindImageId"


    val AUDIO = "audio"
    /**
     * The stored name is abbreviated to "smplRate" and does not follow the constant name.
     */
    val SAMPLE_RATE = "smplRate"
    val CHANNEL = "channel"
    val BITRATE = "bitrate"
    val VIDEO = "video"
    val WIDTH = "width"
    val HEIGHT = "height"
    val FRAMES = "frames"
    val FPS = "fps"
    val DURATION = "duration"

    val AUDIO_SAMPLE_NUM = "audioSampleNum"
    val VIDEO_SAMPLE_NUM = "videoSampleNum"
    /**
     * Same string as MD5.
     */
    val MD5_CHECK = "md5"
    val RULE = "rule"
    val CDN_URL = "cdnUrl"
    /**
     * Same string as PATH.
     */
    val RESOURCE_PATH = "path"
    val EXPIRE_TIME = "expireTime"
    val FORCE = "force"
    val IS_LOCAL_EXIST = "isLocalExist"
    /**
     * Same string as FILE_PATH.
     */
    val LOCAL_FILE_PATH = "filePath"

    val JSON = "json"

}
