/*
 * Holds the column-name strings of the database layer as read-only String properties of a
 * singleton object. The upper-case properties carry the names. The camel-case ones further down
 * are mostly computed getters that return an upper-case value, while pictorialPath and tagText
 * hold their own strings. All are plain val, not const val, so none can serve as an annotation
 * argument, and Java reaches them through DbColumns.INSTANCE getters such as getROW_ID(). Several
 * constants share one string, so the property name alone does not tell which column a query
 * touches.
 */
package com.heytap.pictorial.core.db

object DbColumns {
    /**
     * "_id" and "_count" are the same strings as android.provider.BaseColumns._ID and _COUNT, and
     * CursorAdapter needs a column named _id.
     */
    val ROW_ID = "_id"

    val ROW_COUNT = "_count"

    val USER_NAME = "userName"

    val TIME_SEC = "timeSec"

    /**
     * SUBSCRIBE_SOURCE holds this same "source" string, so both name one column of whatever table
     * the query targets.
     */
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
     * The stored name is sync2Core, not the spelled-out property name, so raw SQL and migrations
     * must use that string.
     */
    val SYNC_TO_CORE = "sync2Core"

    val BUSINESS_TYPE = "businessType"

    val DOWNLOAD_FINISHED_TIME = "downloadFinishedTime"

    val URL = "url"

    val LOG_TYPE = "logType"

    val LOG = "log"

    /**
     * ID ("id") and ROW_ID ("_id") are separate columns that differ only by the leading
     * underscore.
     */
    val ID = "id"

    val VERSION = "version"

    val REASON_ID = "reasonId"

    val REASON_NAME = "reasonName"

    val ORIGIN_IMAGE_ID = "originImageId"

    val RECORD_TIME = "recordTime"

    val SUBJECT_ID = "subjectId"

    /**
     * ITEM_NAME holds this same "name" string, as ITEM_TYPE does with TYPE; changing the value of
     * one of a pair leaves the other on the old name.
     */
    val NAME = "name"

    val TYPE = "type"

    val JUMP_URL = "jumpUrl"

    val ENTRY_ICON = "entryIcon"

    val ENTRY_TEXT = "entryText"

    val BG_IMG = "bgImg"

    /**
     * viewCnt is a separate column from VIEW_COUNT's viewCount, just as LIKE_CNT's likeCnt is
     * separate from LIKE_COUNT's likeCount.
     */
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

    /**
     * MD5_CHECK holds this same md5 string, whereas FILE_MD5 names a different column, fileMd5.
     */
    val MD5 = "md5"

    val SHOW_COUNT = "showCount"

    val LOCATION = "location"

    val LABEL = "label"

    val VIEW_COUNT = "viewCount"

    val SHARE_COUNT = "shareCount"

    val LIKE_COUNT = "likeCount"

    val DELETE_COUNT = "deleteCount"

    /**
     * RESOURCE_PATH reuses this "path" string, so both refer to one column name.
     */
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

    /**
     * The FILE_ prefix set (fileUrl, fileMd5, fileDownloadState, fileUnzipPath, fileType) are five
     * distinct strings, and of them only FILE_URL has a camel-case alias below.
     */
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

    val ITEM_NAME = "name"

    val ICON = "icon"

    val DESC = "desc"

    /**
     * The column strings are abbreviated to subscribeCnt here and productCnt in PRODUCT_COUNT,
     * unlike the property names.
     */
    val SUBSCRIBE_COUNT = "subscribeCnt"

    val PRODUCT_COUNT = "productCnt"

    val ITEM_TYPE = "type"

    val ORIGIN_ID = "originId"

    val SUBSCRIBE = "subscribe"

    /**
     * LOCAL_FILE_PATH carries the same filePath string, so both aliases below resolve to one
     * column.
     */
    val FILE_PATH = "filePath"

    val FOLLOW_TIME = "followTime"

    val FOLLOW_USER_NAME = "followUserName"

    val SUBSCRIBE_SOURCE = "source"

    val LIKE_CNT = "likeCnt"

    val IS_CHECKED_SERVER = "isCheckedServer"

    val BIND_IMAGE_ID = "bindImageId"


    val AUDIO = "audio"
    /**
     * The stored string is smplRate, and the sampleRate getter below returns that same abbreviated
     * value.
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
    val MD5_CHECK = "md5"
    val RULE = "rule"
    val CDN_URL = "cdnUrl"
    val RESOURCE_PATH = "path"
    val EXPIRE_TIME = "expireTime"
    val FORCE = "force"
    val IS_LOCAL_EXIST = "isLocalExist"
    val LOCAL_FILE_PATH = "filePath"

    val JSON = "json"

    // Callers also name the columns in camel case; each of these reads the constant above.
    val audio get() = AUDIO
    /**
     * None of these getters has a backing field, so each access returns the current constant and a
     * change to an upper-case value flows to its alias.
     */
    val audioSampleNum get() = AUDIO_SAMPLE_NUM
    val bitrate get() = BITRATE
    val businessType get() = BUSINESS_TYPE
    val category get() = CATEGORY
    val channel get() = CHANNEL
    val clickEndUrls get() = CLICK_END_URLS
    val clickText get() = CLICK_TEXT
    val clickUrls get() = CLICK_URLS
    val commentCount get() = COMMENT_COUNT
    val commentUrl get() = COMMENT_URL
    val content get() = CONTENT
    val contentDeepLink get() = CONTENT_DEEP_LINK
    val contentInstantAppLink get() = CONTENT_INSTANT_APP_LINK
    val contentWebUrl get() = CONTENT_WEB_URL
    val copyrightDesc get() = COPYRIGHT_DESC
    val coverImg get() = COVER_IMG
    val createTime get() = CREATE_TIME
    val deepLink get() = DEEP_LINK
    val deleteCount get() = DELETE_COUNT
    val desc get() = DESC
    val dislikeUrls get() = DISLIKE_URLS
    val downloadFinishedTime get() = DOWNLOAD_FINISHED_TIME
    val downloadState get() = DOWNLOAD_STATE
    val downloadUrl get() = DOWNLOAD_URL
    val duration get() = DURATION
    val enableComment get() = ENABLE_COMMENT
    val enableLightShow get() = ENABLE_LIGHT_SHOW
    val enableLike get() = ENABLE_LIKE
    val enableOfflineShow get() = ENABLE_OFFLINE_SHOW
    val enableSave get() = ENABLE_SAVE
    val enableShareShow get() = ENABLE_SHARE_SHOW
    val endTime get() = END_TIME
    val exposeEndUrls get() = EXPOSE_END_URLS
    val exposeUrls get() = EXPOSE_URLS
    val extra get() = EXTRA
    val extraUrl get() = EXTRA_URL
    val favoriteTime get() = FAVORITE_TIME
    val favoriteUrls get() = FAVORITE_URLS
    val filePath get() = FILE_PATH
    val fileUrl get() = FILE_URL
    val followTime get() = FOLLOW_TIME
    val fps get() = FPS
    val frames get() = FRAMES
    val groupDesc get() = GROUP_DESC
    val height get() = HEIGHT
    val icon get() = ICON
    val imageAreaDeepLink get() = IMAGE_AREA_DEEP_LINK
    val imageAreaInstantAppLink get() = IMAGE_AREA_INSTANT_APP_LINK
    val imageAreaWebUrl get() = IMAGE_AREA_WEB_URL
    val imageId get() = IMAGE_ID
    val imageType get() = IMAGE_TYPE
    val instantAppLink get() = INSTANT_APP_LINK
    val isCheckedServer get() = IS_CHECKED_SERVER
    /**
     * Because the property name starts with "is" and an upper-case letter, Java sees its getter as
     * isFavor() rather than getIsFavor(); the other is-names follow the same rule.
     */
    val isFavor get() = IS_FAVOR
    val isRealTimeAd get() = IS_REAL_TIME_AD
    val isSecondCover get() = IS_SECOND_COVER
    val isShowed get() = IS_SHOWED
    val isSoftAd get() = IS_SOFT_AD
    /**
     * These return the same "name" and "type" strings as the name getter and TYPE.
     */
    val itemName get() = ITEM_NAME
    val itemType get() = ITEM_TYPE
    val json get() = JSON
    val label get() = LABEL
    val likeCnt get() = LIKE_CNT
    val likeCount get() = LIKE_COUNT
    val likeType get() = LIKE_TYPE
    val likeUrls get() = LIKE_URLS
    val liked get() = LIKED
    /**
     * This returns the same string as filePath, so both aliases point at one column.
     */
    val localFilePath get() = LOCAL_FILE_PATH
    val location get() = LOCATION
    val markDeleted get() = MARK_DELETED
    val md5 get() = MD5
    /**
     * This returns NAME, the same string that itemName yields above.
     */
    val name get() = NAME
    val originGroupId get() = ORIGIN_GROUP_ID
    val originId get() = ORIGIN_ID
    val originThumbHeight get() = ORIGIN_THUMB_HEIGHT
    val originThumbWidth get() = ORIGIN_THUMB_WIDTH
    val path get() = PATH
    /** Column of the old Pictorial.db only. */
    val pictorialPath = "pictorialPath"
    val position get() = POSITION
    val productCount get() = PRODUCT_COUNT
    val requestLikeCountTime get() = REQUEST_LIKE_COUNT_TIME
    /**
     * These return _count and _id, the BaseColumns-style names.
     */
    val rowCount get() = ROW_COUNT
    val rowId get() = ROW_ID
    val sampleRate get() = SAMPLE_RATE
    val shareCount get() = SHARE_COUNT
    val shareUrls get() = SHARE_URLS
    val shareVideoUrl get() = SHARE_VIDEO_URL
    val showCount get() = SHOW_COUNT
    val showOrder get() = SHOW_ORDER
    val showTime get() = SHOW_TIME
    val showedCount get() = SHOWED_COUNT
    val source get() = SOURCE
    val startTime get() = START_TIME
    val subscribe get() = SUBSCRIBE
    val subscribeCount get() = SUBSCRIBE_COUNT
    /**
     * This returns "source", the same string as the source getter.
     */
    val subscribeSource get() = SUBSCRIBE_SOURCE
    val syncToCore get() = SYNC_TO_CORE
    /** Column of the old Pictorial.db only. */
    val tagText = "tagText"
    val thumbHeight get() = THUMB_HEIGHT
    val thumbUrl get() = THUMB_URL
    val thumbWidth get() = THUMB_WIDTH
    val timeSec get() = TIME_SEC
    val title get() = TITLE
    val titleDeepLink get() = TITLE_DEEP_LINK
    val titleInstantAppLink get() = TITLE_INSTANT_APP_LINK
    val titleWebUrl get() = TITLE_WEB_URL
    val trackings get() = TRACKINGS
    val transparent get() = TRANSPARENT
    val uninterestReasonId get() = UNINTEREST_REASON_ID
    val uninterestReasonName get() = UNINTEREST_REASON_NAME
    val updateTime get() = UPDATE_TIME
    val uploadTime get() = UPLOAD_TIME
    val video get() = VIDEO
    val videoSampleNum get() = VIDEO_SAMPLE_NUM
    val viewCount get() = VIEW_COUNT
    /**
     * ID, VERSION, URL, LOG, LOG_TYPE, JUMP_URL, CDN_URL, RULE, FORCE, EXPIRE_TIME and several
     * others have no camel-case alias here, so callers must use their upper-case names.
     */
    val width get() = WIDTH
}
