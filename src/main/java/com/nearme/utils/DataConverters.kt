/*
 * Turns server image records (ImageInfoDto) into LocalImageInfo3 entries grouped under a
 * LocalMagazineInfo3, and builds the string keys and file paths those entries are stored under.
 * createPullImagesMagazine is the main path: it drops server images that are already on display,
 * creates a magazine whose id carries the current pull-image index, and fills its images through
 * convertServerImages, which gives each image a key from buildMagazineImageKey. The carousel
 * helpers put single LocalImageInfo3 records into the shared CacheManager under a wallpaper id.
 * Most path helpers create their base folder before returning a child path, and
 * parsePullImageIndex reads back the index that the pull-image magazine id carries.
 */
package com.nearme.utils

import android.text.TextUtils
import com.heytap.cdo.theme.domain.dto.ImageInfoDto
import com.heytap.pictorial.theme.MagazineDisplayManager
import com.nearme.cache.CacheManager
import com.nearme.common.util.AppUtil
import com.nearme.pictorialview.bean.LocalCommercialAdConfig
import com.nearme.pictorialview.bean.LocalFeedSdkConfig
import com.nearme.pictorialview.bean.LocalFeedSdkInfo
import com.nearme.pictorialview.bean.LocalHotNewsInfo
import com.nearme.pictorialview.bean.LocalSelfDetailPageConfig
import com.nearme.pictorialview.views.GameRankingsView
import com.nearme.themespace.shared.pictorial.HotSpotConfig
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.themespace.shared.pictorial.LocalMagazineInfo3
import com.nearme.themespace.shared.pictorial.SubImageInfo
import paths.PathConfig
import java.io.File
import java.util.TimeZone

/**
 * Has no instance state; every helper sits in the companion object, so callers use
 * DataConverters.someHelper(...) without creating an instance.
 */
class DataConverters {
    companion object {
        /**
         * Picks a prefix from sourceFrom and puts it in front of the id: 0 gives "local_", 1 gives
         * "server_", and any other value gives "pullimage_". createPullImagesMagazine passes 2
         * with index 4, which yields "pullimage_4". parsePullImageIndex depends on this
         * "pullimage_" form.
         */
        private fun buildSourcePrefixedMagazineId(magazineId: String, sourceFrom: Int): String {
            val prefix =
                    when (sourceFrom) {
                        0 -> "local_"
                        1 -> "server_"
                        else -> "pullimage_"
                    }
            return prefix + magazineId
        }

        /**
         * Builds one LocalImageInfo3 per server image that has a non-empty imageId and returns
         * them in server order. Each server field is copied into a fixed LocalImageInfo3 field,
         * often one with an unrelated name (the title goes into thumbnailPath, the jump content
         * into albumName), so readers of these records must use this same mapping. magazineInfo
         * must already have its magazineId, path and sourceFrom set, because each image reads
         * them.
         */
        fun convertServerImages(
                serverList: Collection<ImageInfoDto>?,
                magazineInfo: LocalMagazineInfo3,
                serviceId: Int,
                subCode: Int
        ): MutableList<LocalImageInfo3>? {
            // A null input returns null, not an empty list. An empty collection returns an empty
            // list.
            if (serverList == null) {
                return null
            }
            val localImages = mutableListOf<LocalImageInfo3>()
            // pos counts every server entry, including skipped ones, so each image keeps its index
            // in the server list. For example, with [A, "", B] under magazine "m", A becomes
            // "m_0_A" with order 0 and B becomes "m_2_B" with order 2. No image gets order 1.
            var pos = 0
            for (serverImage in serverList) {
                val imageId = serverImage.imageId
                // Images with a null or empty id are dropped. pos still moves forward so the
                // following images keep their original positions.
                if (TextUtils.isEmpty(imageId)) {
                    pos++
                    continue
                }
                val originalImageId = serverImage.imageId
                val localImage =
                        LocalImageInfo3().apply {
                            // The key joins magazine id, position and image id, so the same image
                            // id in two magazines or at two positions gives two different keys.
                            mediaId = buildMagazineImageKey(originalImageId, magazineInfo.magazineId, pos)
                            thumbnailPath = serverImage.imageTitle
                            filePath = serverImage.imageDesc
                            displayName = serverImage.imageUrl
                            // Points at the image's file inside the magazine folder, named by
                            // mediaId. The !! throws a NullPointerException if the magazine's path
                            // has not been set before this call.
                            extra =
                                    magazineInfo.path!! + File.separator + mediaId
                            order = pos
                            tag = serverImage.imageId
                            sourceKey = magazineInfo.magazineId
                            fileType = magazineInfo.sourceFrom
                            albumName = serverImage.jumpContent
                            sortIndex = serverImage.jumpType ?: 0
                            author = serverImage.jumpText
                            source = serverImage.authorName
                            caption = serverImage.authorId?.toString()
                            sortOrder = serverImage.sourceType
                            localPath = serverImage.exposureBuriedEvent
                            thumbPath = serverImage.clickBuriedEvent
                            fileName = serverImage.imageMd5
                            smallUrl = serverImage.acceptImgTypeKey
                            largeUrl = serverImage.acceptImgType
                            // Multiplied by 1000 when stored, so an expireTime of 5 is kept as
                            // 5000. Code reading fileSize gets the scaled value.
                            fileSize = serverImage.expireTime * 1000
                            loadState = serverImage.channelId
                            description = serverImage.jumpTextBefore
                            subtitle = serverImage.jumpTextAfter
                            createTime = serverImage.appId
                            sourceUrl = serverImage.packageName
                            pageIndex = serverImage.position
                            isApplied = serverImage.isAdShowLogo
                            extraInfo = serverImage.adIntroduceUrl
                            isDownloaded = serverImage.isAdShowBrightScreen
                            viewCount = serverImage.adSource
                            sortIndex2 = serverImage.adType
                            tag2 = serverImage.advertiserName
                            type = serverImage.imageAttributes
                            coverUrl = serverImage.taglineBgColor
                            coverPath = serverImage.ctaBgColor
                            height = serverImage.businessId
                            author2 = serverImage.businessName
                            // Only the first tag id is kept here, and the first tag name goes into
                            // modelId below. Either one becomes "" when its list has no element at
                            // index 0.
                            category =
                                    if (IntentUtil.hasIndex(serverImage.imageTagIds, 0)) {
                                        serverImage.imageTagIds[0]
                                    } else {
                                        ""
                                    }
                            modelId =
                                    if (IntentUtil.hasIndex(serverImage.imageTagNames, 0)) {
                                        serverImage.imageTagNames[0]
                                    } else {
                                        ""
                                    }
                            contentType = serverImage.buttonType
                            // When there is no buttonJumpInfo, caption2 keeps the default of a new
                            // LocalImageInfo3.
                            if (serverImage.buttonJumpInfo != null) {
                                caption2 = serverImage.buttonJumpInfo.url
                            }
                            versionName = serverImage.defaultJumpContent
                            versionCode = serverImage.defaultJumpType ?: 0

                            // The calendar start and end are converted to milliseconds in the
                            // device's current default time zone. The same server data can
                            // therefore give different stored times on devices set to different
                            // zones.
                            val calendarBookDto = serverImage.calendarBookDto
                            if (calendarBookDto != null) {
                                pageCount = calendarBookDto.calendarLinkType
                                zipPath = calendarBookDto.calendarLinkUrl
                                startTime =
                                        CalendarUtil.toMillis(
                                                calendarBookDto.calendarStartTime,
                                                TimeZone.getDefault()
                                        )
                                endTime =
                                        CalendarUtil.toMillis(
                                                calendarBookDto.calendarEndTime,
                                                TimeZone.getDefault()
                                        )
                                shareUrl = calendarBookDto.calendarTitle
                                linkUrl = calendarBookDto.calendarContent
                            }

                            downloadCount = serviceId
                            likeCount = subCode
                            // These static helpers, and the later feed, hot-news, commercial-ad
                            // and detail-page helpers, get the partly filled image and write their
                            // server section into it.
                            GameRankingsView.saveRankInfo(this, serverImage.rankInfo)
                            authorUrl = serverImage.eventTransparent
                            LocalFeedSdkInfo.setFeedSdkInfo(this, serverImage.feedSdkInfo)
                            layoutType = serverImage.imageType
                            LocalHotNewsInfo.setHotNewsInfo(this, serverImage.hotNews)
                            videoPath = serverImage.offlineDetails
                            imageUrl = serverImage.offlineCommon
                            hotspotUrl = serverImage.slideUpUrl
                            isEnabled = serverImage.isShowBrightScreen
                            offsetX = serverImage.operationResourceType
                            offsetY = serverImage.operationMaxShowTimes
                            scale = serverImage.operationFrequency

                            // Only the first entry of subImageList is kept, and only its id and
                            // URL are copied. A null or empty list leaves subImage unset.
                            if (serverImage.subImageList != null && serverImage.subImageList.size > 0) {
                                val subImageDto = serverImage.subImageList[0]
                                val subImage = SubImageInfo()
                                subImage.imageId = subImageDto.imageId
                                subImage.imageUrl = subImageDto.imageUrl
                                this.subImage = subImage
                            }

                            // When operationResourceType is exactly 7, tagLine and pageToken take
                            // a second copy of offlineCommon and jumpContent, which are already
                            // stored in imageUrl and albumName.
                            if (serverImage.operationResourceType == 7) {
                                tagLine = serverImage.offlineCommon
                                pageToken = serverImage.jumpContent
                            }

                            hotSpots = HotSpotConfig.CREATOR.fromImageInfoDto(serverImage)
                            LocalCommercialAdConfig.setCommercialAdConfig(this, serverImage.commercialAdConfig)
                            // pictureUrl gets every tag id joined by IntentUtil.joinTags, while
                            // category above holds only the first one.
                            pictureUrl = IntentUtil.joinTags(serverImage.imageTagIds)
                            LocalSelfDetailPageConfig.setSelfDetailPageConfig(this, serverImage.selfDetailPageConfig)
                        }
                localImages.add(localImage)
                // Runs only for images that were kept. Together with the pos++ in the skip branch,
                // pos ends equal to the size of serverList.
                pos++
            }
            return localImages
        }

        /** Where the copy of a favorited picture is kept: the favorites folder, named by its mediaId. */
        fun getFavoriteImagePath(imageId: String): String =
            paths.PathConfig.instance.favoriteDir + File.separator + imageId

        /**
         * Gives "<magazineId>_<order>_<imageId>". For example, magazine "pullimage_4", order 2 and
         * image "abc" give "pullimage_4_2_abc". convertServerImages uses it as the mediaId, and
         * therefore as the file name under the magazine path.
         */
        fun buildMagazineImageKey(imageId: String, magazineId: String, order: Int): String {
            return magazineId + "_" + order + "_" + imageId
        }

        /**
         * Caches a small record for a carousel wallpaper that comes from a server image. The
         * record keeps only the server image id in tag, the index in order, and fileType 3. No
         * extra file path is set, unlike the local variant below. The cache key is wallpaperId,
         * the same value as mediaId.
         */
        fun cacheServerCarouselWallpaper(serverImageId: String, wallpaperId: String, wallpaperIndex: Int) {
            val info =
                    LocalImageInfo3().apply {
                        mediaId = wallpaperId
                        order = wallpaperIndex
                        sourceKey = "carousel_wallpapers"
                        fileType = 3
                        tag = serverImageId
                    }
            CacheManager.getInstance().put(wallpaperId, info)
        }

        /**
         * Caches a record for a locally supplied carousel wallpaper with fileType 5. Its extra
         * path comes from getWallpaperCacheDir, so this call also creates the wallpaper folder if
         * it is missing.
         */
        fun cacheLocalCarouselWallpaper(wallpaperId: String, wallpaperIndex: Int) {
            val info =
                    LocalImageInfo3().apply {
                        mediaId = wallpaperId
                        extra = getWallpaperCacheDir(wallpaperId)
                        order = wallpaperIndex
                        sourceKey = "carousel_wallpapers"
                        fileType = 5
                    }
            CacheManager.getInstance().put(wallpaperId, info)
        }

        /**
         * Makes a carousel copy of an existing image and caches it under wallpaperId. mediaId,
         * extra, order and sourceKey are replaced with carousel values, and the other listed
         * fields come from imageInfo, including its fileType. Through getWallpaperCacheDir, extra
         * now points at the wallpaper folder rather than the source image's magazine file.
         */
        fun cacheCopiedImageInfo(imageInfo: LocalImageInfo3, wallpaperId: String, wallpaperIndex: Int) {
            val copied =
                    LocalImageInfo3().apply {
                        mediaId = wallpaperId
                        thumbnailPath = imageInfo.thumbnailPath
                        filePath = imageInfo.filePath
                        displayName = imageInfo.displayName
                        isSelected = imageInfo.isSelected
                        extra = getWallpaperCacheDir(wallpaperId)
                        order = wallpaperIndex
                        dateAdded = imageInfo.dateAdded
                        sourceKey = "carousel_wallpapers"

                        fileType = imageInfo.fileType
                        position = imageInfo.position
                        tag = imageInfo.tag
                        isMarked = imageInfo.isMarked
                        albumName = imageInfo.albumName
                        sortIndex = imageInfo.sortIndex
                        author = imageInfo.author
                        source = imageInfo.source
                        caption = imageInfo.caption
                        rotation = imageInfo.rotation
                        sortOrder = imageInfo.sortOrder
                        localPath = imageInfo.localPath
                        thumbPath = imageInfo.thumbPath
                        fileName = imageInfo.fileName
                        smallUrl = imageInfo.smallUrl
                        largeUrl = imageInfo.largeUrl
                        fileSize = imageInfo.fileSize
                        loadState = imageInfo.loadState
                        description = imageInfo.description
                        subtitle = imageInfo.subtitle
                        createTime = imageInfo.createTime
                        sourceUrl = imageInfo.sourceUrl
                        pageIndex = imageInfo.pageIndex
                        isApplied = imageInfo.isApplied
                        extraInfo = imageInfo.extraInfo
                        isDownloaded = imageInfo.isDownloaded
                        viewCount = imageInfo.viewCount
                        sortIndex2 = imageInfo.sortIndex2
                        tag2 = imageInfo.tag2
                        type = imageInfo.type
                        coverUrl = imageInfo.coverUrl
                        coverPath = imageInfo.coverPath
                        width = imageInfo.width
                        contentType = imageInfo.contentType
                        caption2 = imageInfo.caption2
                        versionName = imageInfo.versionName
                        versionCode = imageInfo.versionCode
                        pageCount = imageInfo.pageCount
                        zipPath = imageInfo.zipPath
                        startTime = imageInfo.startTime
                        endTime = imageInfo.endTime
                        shareUrl = imageInfo.shareUrl
                        linkUrl = imageInfo.linkUrl
                        downloadCount = imageInfo.downloadCount
                        likeCount = imageInfo.likeCount
                        summary = imageInfo.summary
                        detailUrl = imageInfo.detailUrl
                        authorUrl = imageInfo.authorUrl
                        iconUrl = imageInfo.iconUrl
                        layoutType = imageInfo.layoutType
                        audioPath = imageInfo.audioPath
                        videoPath = imageInfo.videoPath
                        imageUrl = imageInfo.imageUrl
                        hotspotUrl = imageInfo.hotspotUrl
                        isEnabled = imageInfo.isEnabled
                        offsetX = imageInfo.offsetX
                        offsetY = imageInfo.offsetY
                        scale = imageInfo.scale
                        pictureUrl = imageInfo.pictureUrl
                        shareCount = imageInfo.shareCount
                        jumpUrl = imageInfo.jumpUrl
                    }
            CacheManager.getInstance().put(wallpaperId, copied)
        }

        /**
         * Creates the wallpaper base folder if needed and returns the path of the child named
         * wallpaperId. Only the base folder is created, not the child. For example, id "w1" gives
         * "<wallpaperDir>/w1".
         */
        fun getWallpaperCacheDir(wallpaperId: String): String {
            val dirPath = PathConfig.instance.wallpaperDir
            val dir = File(dirPath)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            return dirPath + File.separator + wallpaperId
        }

        /**
         * Gives "carousel_wallpapers_<index>_<originImageId>". For example, index 2 and id "abc"
         * give "carousel_wallpapers_2_abc".
         */
        private fun buildCarouselWallpaperId(originImageId: String, wallpaperIndex: Int): String {
            return "carousel_wallpapers" + "_" + wallpaperIndex + "_" + originImageId
        }

        fun getCarouselWallpaperKey(serverImageId: String, wallpaperIndex: Int): String {
            return buildCarouselWallpaperId(serverImageId, wallpaperIndex)
        }

        /**
         * Passes an empty image id, so index 2 gives "carousel_wallpapers_2_". That string is a
         * prefix of every key that getCarouselWallpaperKey builds for index 2.
         */
        fun getCarouselWallpaperKeyByIndex(wallpaperIndex: Int): String {
            return buildCarouselWallpaperId("", wallpaperIndex)
        }

        /**
         * Like getWallpaperCacheDir, but under the image folder. Calling it creates that folder as
         * a side effect.
         */
        fun getImageCacheDir(imageId: String): String {
            val dirPath = PathConfig.instance.imageDir
            val dir = File(dirPath)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            return dirPath + File.separator + imageId
        }

        /**
         * Same pattern for the pictorial image folder: the folder is created if it is absent, then
         * "<pictorialImageDir>/<imageId>" is returned.
         */
        fun getPictorialImageDir(imageId: String): String {
            val dirPath = PathConfig.instance.pictorialImageDir
            val dir = File(dirPath)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            return dirPath + File.separator + imageId
        }

        /**
         * Returns a new LocalImageInfo3 whose listed fields come from imageInfo. Any field not
         * assigned below keeps the default of a new instance. Assignment copies references, so a
         * mutable object held in one of these fields is shared between the copy and the source.
         */
        fun copyImageInfo(imageInfo: LocalImageInfo3): LocalImageInfo3 {
            return LocalImageInfo3().apply {
                mediaId = imageInfo.mediaId
                thumbnailPath = imageInfo.thumbnailPath
                filePath = imageInfo.filePath
                displayName = imageInfo.displayName
                isSelected = imageInfo.isSelected
                extra = imageInfo.extra
                order = imageInfo.order
                dateAdded = imageInfo.dateAdded
                sourceKey = imageInfo.sourceKey
                
                fileType = imageInfo.fileType
                position = imageInfo.position
                tag = imageInfo.tag
                isMarked = imageInfo.isMarked
                remark = imageInfo.remark
                albumName = imageInfo.albumName
                sortIndex = imageInfo.sortIndex
                author = imageInfo.author
                source = imageInfo.source
                caption = imageInfo.caption
                rotation = imageInfo.rotation
                sortOrder = imageInfo.sortOrder
                localPath = imageInfo.localPath
                thumbPath = imageInfo.thumbPath
                fileName = imageInfo.fileName
                smallUrl = imageInfo.smallUrl
                largeUrl = imageInfo.largeUrl
                fileSize = imageInfo.fileSize
                loadState = imageInfo.loadState
                description = imageInfo.description
                subtitle = imageInfo.subtitle
                createTime = imageInfo.createTime
                sourceUrl = imageInfo.sourceUrl
                pageIndex = imageInfo.pageIndex
                isApplied = imageInfo.isApplied
                extraInfo = imageInfo.extraInfo
                isDownloaded = imageInfo.isDownloaded
                viewCount = imageInfo.viewCount
                sortIndex2 = imageInfo.sortIndex2
                tag2 = imageInfo.tag2
                type = imageInfo.type
                coverUrl = imageInfo.coverUrl
                coverPath = imageInfo.coverPath
                width = imageInfo.width
                contentType = imageInfo.contentType
                caption2 = imageInfo.caption2
                versionName = imageInfo.versionName
                versionCode = imageInfo.versionCode
                pageCount = imageInfo.pageCount
                zipPath = imageInfo.zipPath
                startTime = imageInfo.startTime
                endTime = imageInfo.endTime
                shareUrl = imageInfo.shareUrl
                linkUrl = imageInfo.linkUrl
                downloadCount = imageInfo.downloadCount
                likeCount = imageInfo.likeCount
                summary = imageInfo.summary
                detailUrl = imageInfo.detailUrl
                authorUrl = imageInfo.authorUrl
                iconUrl = imageInfo.iconUrl
                layoutType = imageInfo.layoutType
                audioPath = imageInfo.audioPath
                videoPath = imageInfo.videoPath
                imageUrl = imageInfo.imageUrl
                hotspotUrl = imageInfo.hotspotUrl
                isEnabled = imageInfo.isEnabled
                offsetX = imageInfo.offsetX
                offsetY = imageInfo.offsetY
                scale = imageInfo.scale
                pictureUrl = imageInfo.pictureUrl
                shareCount = imageInfo.shareCount
                jumpUrl = imageInfo.jumpUrl
                height = imageInfo.height
            }
        }

        /**
         * Reads the number after "pullimage_" (10 characters) in a magazine id. "pullimage_12"
         * gives 12. Ids of 10 characters or fewer, ids with another prefix, and suffixes that do
         * not parse (such as "pullimage_x") all give 0, so a result of 0 cannot be told apart from
         * a failure.
         */
        fun parsePullImageIndex(magazineId: String): Int {
            if (magazineId.length <= 10 || !magazineId.startsWith("pullimage_")) {
                return 0
            }
            return try {
                val indexStr = magazineId.substring(10)
                Integer.parseInt(indexStr)
            } catch (e: Exception) {
                0
            }
        }

        /**
         * Builds a pull-image magazine from server images. Images already shown are removed first,
         * then the magazine is given its id, path and source, and only after that are its images
         * converted, because convertServerImages reads those magazine fields. The magazine id uses
         * the pull-image index currently held by SettingsManager. This method reads that index but
         * does not change it.
         */
        fun createPullImagesMagazine(
                serverImageInfos: MutableList<ImageInfoDto>,
                downloadType: Int,
                serviceId: Int,
                subCode: Int
        ): LocalMagazineInfo3 {
            // Taken once and used both by the debug logging and by the duplicate removal below.
            val displayedImages = MagazineDisplayManager.getInstance().allImages
            // Logging only, and only in debuggable builds. It lists every incoming image id, marks
            // images where adSource is 4, adType is 1 and imageAttributes is 1, and logs the id
            // and index of each other image whose id matches a displayed image's tag. It changes
            // no data.
            if (AppUtil.isDebuggable(AppUtil.getAppContext())) {
                LogUtil2.e("removeRepeatInfo", "_______________________")
                for (info in serverImageInfos) {
                    LogUtil2.e("removeRepeatInfo", "pullImage_______imageId: ${info.imageId}")
                }
                for ((j, info) in serverImageInfos.withIndex()) {
                    if (info.adSource == 4 && info.adType == 1 && info.imageAttributes == 1) {
                        LogUtil2.e("removeRepeatInfo", "adImage______imageId: ${info.imageId}")
                    }
                    for (consideredImage in displayedImages) {
                        if (info.adSource == 4 && info.adType == 1 && info.imageAttributes == 1) {
                            // inserted ad images are not reported as repeats
                            continue
                        }
                        if (consideredImage.tag == info.imageId) {
                            LogUtil2.e("removeRepeatInfo", "removeRepeat_______imageId: ${info.imageId}")
                            LogUtil2.e("removeRepeatInfo", "removeRepeat________index: $j")
                        }
                    }
                }
            }
            // Gets the full server list before duplicates are removed. The removal that follows
            // runs removeIf on serverImageInfos itself, so the caller's list is changed in place.
            // It removes every image whose imageId equals any displayed image's tag, with no
            // exception for ad images.
            LocalFeedSdkConfig.setConfigIfNeeded(serverImageInfos)
            // drop server images that are already among the displayed images
            displayedImages.forEach { localMagazineInfo ->
                serverImageInfos.removeIf { localMagazineInfo.tag == it.imageId }
            }
            val magazine =
                    LocalMagazineInfo3().apply {
                        // Source code 2 yields the "pullimage_" prefix, so index 4 gives
                        // "pullimage_4". The path line below reads this.magazineId, so this
                        // assignment must come before it.
                        this.magazineId = buildSourcePrefixedMagazineId(SettingsManager.getInstance().getPullImageIndex().toString(), 2)
                        // Counted after duplicate removal but before conversion. Images with an
                        // empty id are skipped later, so images.size can be smaller than this
                        // count.
                        totalImageCount = serverImageInfos.size
                        path = PathConfig.instance.magazineDir + "/" + this.magazineId
                        sourceFrom = 2
                        this.downloadType = downloadType
                        // Runs last inside apply, so the images can read the magazine's path,
                        // magazineId and sourceFrom (2), which are copied into each image's extra,
                        // sourceKey and fileType.
                        this.images = convertServerImages(serverImageInfos, this, serviceId, subCode)
                        createTime = System.currentTimeMillis()
                    }
            return magazine
        }

        /**
         * Creates only the base magazine folder, not the magazineId subfolder, and returns
         * "<magazineDir>/<magazineId>/<imageId>". It uses File.separator, while
         * createPullImagesMagazine builds its path with "/".
         */
        fun getMagazineImagePath(magazineId: String, imageId: String): String {
            val dirPath = PathConfig.instance.magazineDir
            val dir = File(dirPath)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            return dirPath + File.separator + magazineId + File.separator + imageId
        }

        /** Same as parsePullImageIndex, under the name PictorialDao calls. */
        fun parseMagazineId(magazineId: String): Int = parsePullImageIndex(magazineId)

        /** Converts the server images, skipping null entries (see [convertServerImages]). */
        fun convertImages(
                serverList: List<ImageInfoDto?>,
                magazineInfo: LocalMagazineInfo3,
                serviceId: Int,
                subCode: Int
        ): MutableList<LocalImageInfo3>? = convertServerImages(serverList.filterNotNull(), magazineInfo, serviceId, subCode)
    }
}
