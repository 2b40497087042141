package com.heytap.pictorial.core.db

import e1.g_2

/**
 * Holds the CREATE statements for two families of tables, each a pic, group and media triple.
 * Every statement uses IF NOT EXISTS, so each method can run on every open without failing on
 * tables left from an earlier run.
 */
class PictorialTableCreator {

    /**
     * Create column_pic & column_group & column_media table
     */
    fun createColumnTables(db: g_2) {
        // IF NOT EXISTS makes this statement a no-op when `column_pic` is already there, so
        // running it again is harmless. It also means an existing table keeps its old column list:
        // adding a column here reaches only fresh installs, and existing databases need a separate
        // ALTER TABLE step.
        app.api.interact.E("CREATE TABLE IF NOT EXISTS `column_pic` " +
                "(`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`groupId` TEXT NOT NULL, " +
                "`imageId` TEXT NOT NULL, " +
                "`downType` INTEGER NOT NULL, " +
                "`content` TEXT, " +
                "`webUrl` TEXT, " +
                "`deepLink` TEXT, " +
                "`instantAppLink` TEXT, " +
                "`clickText` TEXT, " +
                "`textColor` TEXT, " +
                "`copyrightDesc` TEXT, " +
                "`downloadUrl` TEXT, " +
                "`md5` TEXT, " +
                "`showCount` INTEGER NOT NULL, " +
                "`location` INTEGER NOT NULL, " +
                "`category` TEXT, " +
                "`label` TEXT, " +
                "`viewCount` INTEGER NOT NULL, " +
                "`shareCount` INTEGER NOT NULL, " +
                "`likeCount` INTEGER NOT NULL, " +
                "`deleteCount` INTEGER NOT NULL, " +
                "`downloadState` TEXT, " +
                "`sync2Core` INTEGER NOT NULL, " +
                "`path` TEXT, " +
                "`originId` TEXT, " +
                "`enableSave` INTEGER NOT NULL, " +
                "`enableLike` INTEGER NOT NULL, " +
                "`liked` INTEGER NOT NULL, " +
                "`transparent` TEXT, " +
                "`imageType` INTEGER NOT NULL, " +
                "`showedCount` INTEGER NOT NULL, " +
                "`clickUrls` TEXT, " +
                "`exposeUrls` TEXT, " +
                "`likeUrls` TEXT, " +
                "`favoriteUrls` TEXT, " +
                "`shareUrls` TEXT, " +
                "`dislikeUrls` TEXT, " +
                "`clickEndUrls` TEXT, " +
                "`exposeEndUrls` TEXT, " +
                "`createTime` INTEGER NOT NULL, " +
                "`downloadFinishedTime` INTEGER NOT NULL, " +
                "`enableLightShow` INTEGER NOT NULL, " +
                "`commentUrl` TEXT, " +
                "`extraUrl` TEXT, " +
                "`enableShareShow` INTEGER NOT NULL, " +
                "`enableComment` INTEGER NOT NULL, " +
                "`commentCount` INTEGER NOT NULL, " +
                "`favoriteTime` INTEGER NOT NULL, " +
                "`thumbUrl` TEXT, " +
                "`isRealTimeAd` INTEGER NOT NULL, " +
                "`uninterestReasonId` TEXT, " +
                "`uninterestReasonName` TEXT, " +
                "`contentWebUrl` TEXT, " +
                "`imageAreaDeepLink` TEXT, " +
                "`contentInstantAppLink` TEXT, " +
                "`imageAreaInstantAppLink` TEXT, " +
                "`contentDeepLink` TEXT, " +
                "`titleWebUrl` TEXT, " +
                "`titleDeepLink` TEXT, " +
                "`titleInstantAppLink` TEXT, " +
                "`imageAreaWebUrl` TEXT, " +
                "`isCheckedServer` INTEGER NOT NULL, " +
                "`requestLikeCountTime` INTEGER NOT NULL, " +
                "`subjectId` TEXT, " +
                "`thumbWidth` INTEGER NOT NULL, " +
                "`thumbHeight` INTEGER NOT NULL, " +
                "`originThumbHeight` INTEGER NOT NULL, " +
                "`originThumbWidth` INTEGER NOT NULL, " +
                "`businessType` INTEGER NOT NULL, " +
                "`updateTime` INTEGER NOT NULL, " +
                "`isShowed` INTEGER NOT NULL, " +
                "`showTime` INTEGER NOT NULL, " +
                "`markDeleted` INTEGER NOT NULL, " +
                "`rawBusinessType` INTEGER, " +
                "`extra` TEXT, " +
                "`lightAppUrl` TEXT, " +
                "`lightAppExt` TEXT, " +
                "`lightAppZipUrl` TEXT, " +
                "`lightAppZipMd5` TEXT, " +
                "`watermarkScenes` INTEGER NOT NULL, " +
                "`watermarkUrl` TEXT, " +
                "`watermarkThumbUrl` TEXT, " +
                "`brightPath` TEXT, " +
                "`detailLinkItems` TEXT, " +
                "`contentLinkItems` TEXT, " +
                "`imageAreaLinkItems` TEXT, " +
                "`titleLinkItems` TEXT, " +
                "`jsonData` TEXT, " +
                "`cardType` INTEGER NOT NULL, " +
                "`songListId` TEXT, " +
                "`musicCardJson` TEXT, " +
                "`exposeInterval` INTEGER NOT NULL, " +
                "`clickInterval` INTEGER NOT NULL, " +
                "`isAttachToWallpaper` INTEGER NOT NULL)")

        // The unique index on `imageId` means a second row with the same image id is rejected by
        // SQLite unless the insert names a conflict clause such as REPLACE or IGNORE. Upserts of a
        // picture rely on this, and the index must come after its table, because SQLite cannot
        // index a table that does not yet exist.
        app.api.interact.E("CREATE UNIQUE INDEX IF NOT EXISTS `index_column_pic_imageId` ON `column_pic` (`imageId`)")

        // The group table is keyed in practice by `groupId` through the unique index below, not by
        // `_id`. `toSelfScreen` is the one INTEGER column here left nullable, so readers must
        // handle NULL for it.
        app.api.interact.E("CREATE TABLE IF NOT EXISTS `column_group` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `downType` INTEGER NOT NULL, `_count` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `timeSec` TEXT, `enableOfflineShow` INTEGER NOT NULL, `groupType` INTEGER NOT NULL, `groupDesc` TEXT, `coverImg` TEXT, `enableLightShow` INTEGER NOT NULL, `originGroupId` TEXT, `source` TEXT, `title` TEXT, `category` TEXT, `mediaId` TEXT, `position` INTEGER NOT NULL, `isFavor` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, `isSecondCover` INTEGER NOT NULL, `isSoftAd` INTEGER NOT NULL, `showTime` INTEGER NOT NULL, `showOrder` TEXT, `updateTime` INTEGER NOT NULL, `operationConfig` TEXT, `operation` TEXT, `toSelfScreen` INTEGER, `jsonData` TEXT)")

        // This makes `groupId` unique across `column_group`. A repeated group id is therefore a
        // conflict, not a second row.
        app.api.interact.E("CREATE UNIQUE INDEX IF NOT EXISTS `index_column_group_groupId` ON `column_group` (`groupId`)")

        // `desc` is an SQL keyword, so the backticks around every name are what let it serve as a
        // column name. Removing them would break this statement.
        app.api.interact.E("CREATE TABLE IF NOT EXISTS `column_media` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`mediaId` TEXT NOT NULL, " +
                "`name` TEXT, " +
                "`icon` TEXT, " +
                "`desc` TEXT, " +
                "`subscribeCnt` INTEGER NOT NULL, " +
                "`productCnt` INTEGER NOT NULL, " +
                "`type` INTEGER NOT NULL, " +
                "`originId` TEXT, " +
                "`subscribe` INTEGER NOT NULL, " +
                "`filePath` TEXT, " +
                "`followTime` INTEGER NOT NULL, " +
                "`followUserName` TEXT, " +
                "`source` TEXT, " +
                "`likeCnt` INTEGER NOT NULL, " +
                "`isCheckedServer` INTEGER NOT NULL, " +
                "`_count` INTEGER NOT NULL, " +
                "`uploadTime` INTEGER NOT NULL, " +
                "`updateTime` INTEGER NOT NULL, " +
                "`devId` TEXT)")

        // This makes `mediaId` unique in `column_media`. A given media entry can only be stored
        // once.
        app.api.interact.E("CREATE UNIQUE INDEX IF NOT EXISTS `index_column_media_mediaId` ON `column_media` (`mediaId`)")
    }

    /**
     * Create content_link_ad_pic & content_link_ad_group & content_link_ad_media table
     */
    fun createContentLinkAdTables(db: g_2) {
        // This column list repeats `column_pic` in the same order and then appends `groupType`,
        // `resourceType`, `pullScene`, `subItemIds` and `parentId`. A change to one table's shared
        // columns has to be made in the other as well, or the two drift apart.
        app.api.interact.E("CREATE TABLE IF NOT EXISTS `content_link_ad_pic` " +
                "(`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`groupId` TEXT NOT NULL, " +
                "`imageId` TEXT NOT NULL, " +
                "`downType` INTEGER NOT NULL, " +
                "`content` TEXT, " +
                "`webUrl` TEXT, " +
                "`deepLink` TEXT, " +
                "`instantAppLink` TEXT, " +
                "`clickText` TEXT, " +
                "`textColor` TEXT, " +
                "`copyrightDesc` TEXT, " +
                "`downloadUrl` TEXT, " +
                "`md5` TEXT, " +
                "`showCount` INTEGER NOT NULL, " +
                "`location` INTEGER NOT NULL, " +
                "`category` TEXT, " +
                "`label` TEXT, " +
                "`viewCount` INTEGER NOT NULL, " +
                "`shareCount` INTEGER NOT NULL, " +
                "`likeCount` INTEGER NOT NULL, " +
                "`deleteCount` INTEGER NOT NULL, " +
                "`downloadState` TEXT, " +
                "`sync2Core` INTEGER NOT NULL, " +
                "`path` TEXT, " +
                "`originId` TEXT, " +
                "`enableSave` INTEGER NOT NULL, " +
                "`enableLike` INTEGER NOT NULL, " +
                "`liked` INTEGER NOT NULL, " +
                "`transparent` TEXT, " +
                "`imageType` INTEGER NOT NULL, " +
                "`showedCount` INTEGER NOT NULL, " +
                "`clickUrls` TEXT, " +
                "`exposeUrls` TEXT, " +
                "`likeUrls` TEXT, " +
                "`favoriteUrls` TEXT, " +
                "`shareUrls` TEXT, " +
                "`dislikeUrls` TEXT, " +
                "`clickEndUrls` TEXT, " +
                "`exposeEndUrls` TEXT, " +
                "`createTime` INTEGER NOT NULL, " +
                "`downloadFinishedTime` INTEGER NOT NULL, " +
                "`enableLightShow` INTEGER NOT NULL, " +
                "`commentUrl` TEXT, " +
                "`extraUrl` TEXT, " +
                "`enableShareShow` INTEGER NOT NULL, " +
                "`enableComment` INTEGER NOT NULL, " +
                "`commentCount` INTEGER NOT NULL, " +
                "`favoriteTime` INTEGER NOT NULL, " +
                "`thumbUrl` TEXT, " +
                "`isRealTimeAd` INTEGER NOT NULL, " +
                "`uninterestReasonId` TEXT, " +
                "`uninterestReasonName` TEXT, " +
                "`contentWebUrl` TEXT, " +
                "`imageAreaDeepLink` TEXT, " +
                "`contentInstantAppLink` TEXT, " +
                "`imageAreaInstantAppLink` TEXT, " +
                "`contentDeepLink` TEXT, " +
                "`titleWebUrl` TEXT, " +
                "`titleDeepLink` TEXT, " +
                "`titleInstantAppLink` TEXT, " +
                "`imageAreaWebUrl` TEXT, " +
                "`isCheckedServer` INTEGER NOT NULL, " +
                "`requestLikeCountTime` INTEGER NOT NULL, " +
                "`subjectId` TEXT, " +
                "`thumbWidth` INTEGER NOT NULL, " +
                "`thumbHeight` INTEGER NOT NULL, " +
                "`originThumbHeight` INTEGER NOT NULL, " +
                "`originThumbWidth` INTEGER NOT NULL, " +
                "`businessType` INTEGER NOT NULL, " +
                "`updateTime` INTEGER NOT NULL, " +
                "`isShowed` INTEGER NOT NULL, " +
                "`showTime` INTEGER NOT NULL, " +
                "`markDeleted` INTEGER NOT NULL, " +
                "`rawBusinessType` INTEGER, " +
                "`extra` TEXT, " +
                "`lightAppUrl` TEXT, " +
                "`lightAppExt` TEXT, " +
                "`lightAppZipUrl` TEXT, " +
                "`lightAppZipMd5` TEXT, " +
                "`watermarkScenes` INTEGER NOT NULL, " +
                "`watermarkUrl` TEXT, " +
                "`watermarkThumbUrl` TEXT, " +
                "`brightPath` TEXT, " +
                "`detailLinkItems` TEXT, " +
                "`contentLinkItems` TEXT, " +
                "`imageAreaLinkItems` TEXT, " +
                "`titleLinkItems` TEXT, " +
                "`jsonData` TEXT, " +
                "`cardType` INTEGER NOT NULL, " +
                "`songListId` TEXT, " +
                "`musicCardJson` TEXT, " +
                "`exposeInterval` INTEGER NOT NULL, " +
                "`clickInterval` INTEGER NOT NULL, " +
                "`isAttachToWallpaper` INTEGER NOT NULL, " +
                "`groupType` INTEGER NOT NULL, " +
                "`resourceType` TEXT, " +
                "`pullScene` INTEGER NOT NULL, " +
                "`subItemIds` TEXT, " +
                "`parentId` TEXT)")

        // Same uniqueness rule as `index_column_pic_imageId`, applied to this table's `imageId`.
        app.api.interact.E("CREATE UNIQUE INDEX IF NOT EXISTS `index_content_link_ad_pic_imageId` ON `content_link_ad_pic` (`imageId`)")

        // This matches `column_group` column for column and then adds `pullScene`, `adExtra`,
        // `subscribeId`, `subscribeStatus`, `activityDetailInfo` and `isActivityGroup`. Of these,
        // `pullScene`, `subscribeId`, `subscribeStatus` and `isActivityGroup` are NOT NULL with no
        // default.
        app.api.interact.E("CREATE TABLE IF NOT EXISTS `content_link_ad_group` " +
                "(`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`groupId` TEXT NOT NULL, " +
                "`downType` INTEGER NOT NULL, " +
                "`_count` INTEGER NOT NULL, " +
                "`startTime` INTEGER NOT NULL, " +
                "`endTime` INTEGER NOT NULL, " +
                "`timeSec` TEXT, " +
                "`enableOfflineShow` INTEGER NOT NULL, " +
                "`groupType` INTEGER NOT NULL, " +
                "`groupDesc` TEXT, " +
                "`coverImg` TEXT, " +
                "`enableLightShow` INTEGER NOT NULL, " +
                "`originGroupId` TEXT, " +
                "`source` TEXT, " +
                "`title` TEXT, " +
                "`category` TEXT, " +
                "`mediaId` TEXT, " +
                "`position` INTEGER NOT NULL, " +
                "`isFavor` INTEGER NOT NULL, " +
                "`createTime` INTEGER NOT NULL, " +
                "`isShowed` INTEGER NOT NULL, " +
                "`isSecondCover` INTEGER NOT NULL, " +
                "`isSoftAd` INTEGER NOT NULL, " +
                "`showTime` INTEGER NOT NULL, " +
                "`showOrder` TEXT, " +
                "`updateTime` INTEGER NOT NULL, " +
                "`operationConfig` TEXT, " +
                "`operation` TEXT, " +
                "`toSelfScreen` INTEGER, " +
                "`jsonData` TEXT, " +
                "`pullScene` INTEGER NOT NULL, " +
                "`adExtra` TEXT, " +
                "`subscribeId` INTEGER NOT NULL, " +
                "`subscribeStatus` INTEGER NOT NULL, " +
                "`activityDetailInfo` TEXT, " +
                "`isActivityGroup` INTEGER NOT NULL" +
                ")")

        // `groupId` is unique here, just as in `column_group`.
        app.api.interact.E("CREATE UNIQUE INDEX IF NOT EXISTS `index_content_link_ad_group_groupId` ON `content_link_ad_group` (`groupId`)")

        // This column list is identical to `column_media`, including the backticked `desc` column.
        app.api.interact.E("CREATE TABLE IF NOT EXISTS `content_link_ad_media` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`mediaId` TEXT NOT NULL, " +
                "`name` TEXT, " +
                "`icon` TEXT, " +
                "`desc` TEXT, " +
                "`subscribeCnt` INTEGER NOT NULL, " +
                "`productCnt` INTEGER NOT NULL, " +
                "`type` INTEGER NOT NULL, " +
                "`originId` TEXT, " +
                "`subscribe` INTEGER NOT NULL, " +
                "`filePath` TEXT, " +
                "`followTime` INTEGER NOT NULL, " +
                "`followUserName` TEXT, " +
                "`source` TEXT, " +
                "`likeCnt` INTEGER NOT NULL, " +
                "`isCheckedServer` INTEGER NOT NULL, " +
                "`_count` INTEGER NOT NULL, " +
                "`uploadTime` INTEGER NOT NULL, " +
                "`updateTime` INTEGER NOT NULL, " +
                "`devId` TEXT)")

        // This index is the last statement. Until it has run, duplicate `mediaId` rows can still
        // be inserted into this table.
        app.api.interact.E("CREATE UNIQUE INDEX IF NOT EXISTS `index_content_link_ad_media_mediaId` ON `content_link_ad_media` (`mediaId`)")
    }

}
