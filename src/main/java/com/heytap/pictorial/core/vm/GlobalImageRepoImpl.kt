/*
 * Keeps an in-memory cache of pictorial images, their groups and their media, and answers image,
 * group and media lookups from it. insertImages fills the three maps through cacheImageData. Image
 * lookups try the exact key first. For unique-group-id scenes they then match on scene and imageId
 * alone. Next they ask the IImageRepo from getImageRepo, then either a scene-specific view model
 * repo or the sources registered with addSource. Update methods change cached objects in place.
 * Like and follow states go to the main status service.
 */
package com.heytap.pictorial.core.vm

import android.os.Bundle
import android.os.RemoteException
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common_ui.mirror.BitmapHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BrightScreenText
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.MediaData
import com.heytap.pictorial.core.bean.PullScene
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.service.IMainPictorialStatusService
import com.heytap.pictorial.service.IImageRepo
import com.heytap.pictorial.utils.BuildTypeUtils as FeatureCheck
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.isWatermarkAllowed
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * In-memory data source. Each read checks the maps first; repository and source fallbacks are only
 * reached on a miss.
 */
open class GlobalImageRepoImpl : PictorialDataProxy.PictorialDataSource {

    /**
     * Images keyed by UniqueImageKey.createImageKey, so two images with the same key replace each
     * other.
     */
    private val dataMap = ConcurrentHashMap<UniqueImageKey, BasePictorialData>()
    /**
     * Group objects keyed by the group key built from the image that carried them; the last image
     * cached for a key decides the stored group.
     */
    private val groupMap = ConcurrentHashMap<UniqueGroupKey, GroupData>()
    /**
     * Both an image's media and its galleryMedia are stored here by mediaId, so later entries with
     * the same id overwrite earlier ones.
     */
    private val mediaMap = ConcurrentHashMap<String, MediaData>()

    private var imageRepo: IImageRepo? = null

    /**
     * Copy-on-write list, so addSource can run while lookups iterate. Addition order sets lookup
     * priority, because the searches return the first match.
     */
    private val sources = CopyOnWriteArrayList<PictorialDataSource>()

    /**
     * Resolves a cache miss by scene. The four named scenes read the NORMAL business-type repo of
     * their view model; every other scene searches the registered sources with groupType and
     * scene. A null imageId yields null.
     */
    private fun queryImageByScene(imageKey: UniqueImageKey): BasePictorialData? {
        return when (imageKey.pullScene) {
            PullScene.LIGHT_TIP.type -> {
                imageKey.imageId?.let {
                    LightTipViewModel.repo
                        .getRepoByType(BusinessType.NORMAL)
                        .getImage(it)
                }
            }

            PullScene.LIGHT_COLUMN.type -> {
                imageKey.imageId?.let {
                    LightColumnViewModel.repo
                        .getRepoByType(BusinessType.NORMAL)
                        .getImage(it)
                }
            }

            PullScene.SUBSCRIBE_COLUMN.type -> {
                imageKey.imageId?.let {
                    SubscribeColumnViewModel.repo
                        .getRepoByType(BusinessType.NORMAL)
                        .getImage(it)
                }
            }

            PullScene.FESTIVAL_WALLPAPER.type -> {
                imageKey.imageId?.let {
                    FestivalWallpaperViewModel.repo
                        .getRepoByType(BusinessType.NORMAL)
                        .getImage(it)
                }
            }

            else -> {
                // Scenes without a dedicated view model repo depend entirely on what addSource has
                // registered.
                imageKey.imageId?.let {
                    findImageInSourcesWithScene(it, imageKey.groupType, imageKey.pullScene)
                }
            }
        }
    }

    /**
     * Lookup order: exact cache key, then a scene-and-imageId match, then the repository, then the
     * scene fallback. Only a fallback result matching imageId, pullScene and groupType is
     * returned, so a repository hit for another groupType gives null.
     */
    override fun getImageInfo(imageKey: UniqueImageKey): BasePictorialData? {
        // 先直接命中缓存
        dataMap[imageKey]?.let {
            return it
        }

        // 再尝试放开groupType
        if (PullScene.isUniqueGroupIdScene(imageKey.pullScene)) {
            // In these scenes groupType is ignored. For example, a key with groupType 2 can return
            // a cached image stored with groupType 1 if scene and imageId match; the first such
            // value in map iteration order wins.
            dataMap.values.forEach {
                if (it.pullScene == imageKey.pullScene
                    && it.imageId == imageKey.imageId
                ) {
                    return it
                }
            }
        }

        // 再去数据库命中
        imageKey.imageId?.let {
            // The repository payload is cast to BasePictorialData. When the repository is absent
            // or returns nothing, queryImageByScene is tried instead.
            val dbData = getImageRepo()?.getImageInfo(imageKey)?.payload as BasePictorialData?
                ?: queryImageByScene(imageKey)
            if (dbData != null
                && dbData.imageId == imageKey.imageId
                && dbData.pullScene == imageKey.pullScene
                && dbData.groupType == imageKey.groupType
            ) {
                return dbData
            }
        }

        return null
    }

    /**
     * Returns the first match by imageId alone across sources in addition order, ignoring scene
     * and group type.
     */
    private fun findImageInSources(imageId: String): BasePictorialData? {
        for (source in sources) {
            val image = source.findPictorialById(imageId)
            if (image != null) {
                return image
            }
        }
        return null
    }

    /**
     * Scene-aware variant used by queryImageByScene; the first non-null answer wins.
     */
    private fun findImageInSourcesWithScene(
        imageId: String,
        groupType: Int,
        pullScene: Int
    ): BasePictorialData? {
        for (source in sources) {
            val image = source.findPictorial(imageId, groupType, pullScene)
            if (image != null) {
                return image
            }
        }
        return null
    }

    /**
     * Pure cache read that leaves the map unchanged, unlike getGroupData.
     */
    override fun getGroupInfo(groupKey: UniqueGroupKey): GroupData? = groupMap[groupKey]

    /**
     * Group counterpart of queryImageByScene, keyed by groupId; a null groupId yields null.
     */
    private fun queryGroupList(groupKey: UniqueGroupKey): GroupList? {
        return when (groupKey.pullScene) {
            PullScene.LIGHT_TIP.type -> {
                groupKey.groupId?.let {
                    LightTipViewModel.repo
                        .getRepoByType(BusinessType.NORMAL)
                        .getGroupList(it)
                }
            }

            PullScene.LIGHT_COLUMN.type -> {
                groupKey.groupId?.let {
                    LightColumnViewModel.repo
                        .getRepoByType(BusinessType.NORMAL).getGroupList(it)
                }
            }

            PullScene.SUBSCRIBE_COLUMN.type -> {
                groupKey.groupId?.let {
                    SubscribeColumnViewModel.repo
                        .getRepoByType(BusinessType.NORMAL)
                        .getGroupList(it)
                }
            }

            PullScene.FESTIVAL_WALLPAPER.type -> {
                groupKey.groupId?.let {
                    FestivalWallpaperViewModel.repo
                        .getRepoByType(BusinessType.NORMAL).getGroupList(it)
                }
            }

            else -> {
                groupKey.groupId?.let {
                    findGroupInSources(it, groupKey.groupType, groupKey.pullScene)
                }
            }
        }
    }

    private fun findGroupInSources(
        groupId: String,
        groupType: Int,
        pullScene: Int
    ): GroupList? {
        for (source in sources) {
            val group = source.findGroup(groupId, groupType, pullScene)
            // A source returning an empty list counts as a miss, so later sources are still asked.
            if (!group.isNullOrEmpty()) {
                return group
            }
        }
        return null
    }

    /**
     * Removes the entry while returning it, so a second call with the same key returns null until
     * the image is cached again.
     */
    override fun getGroupData(groupKey: UniqueGroupKey): GroupData? = groupMap.remove(groupKey)

    /**
     * Copies into a new list so callers can modify it without touching the map.
     */
    override fun getAllImages(): List<BasePictorialData> {
        val data = ArrayList<BasePictorialData>()
        dataMap.forEach {
            data.add(it.value)
        }
        return data
    }

    /**
     * Collects cached images of one group sorted by seq ascending. When queryDb is true, the
     * result is empty and groupId is non-null, it falls back to queryGroupList. A missing fallback
     * result becomes an empty list.
     */
    override fun getGroupImages(
        groupKey: UniqueGroupKey,
        queryDb: Boolean
    ): List<BasePictorialData> {
        // Unique-group-id scenes match on groupId and scene only; other scenes also require
        // groupType.
        val data = dataMap.values.filter {
            if (PullScene.isUniqueGroupIdScene(groupKey.pullScene)) {
                it.groupId == groupKey.groupId && it.pullScene == groupKey.pullScene
            } else {
                it.groupId == groupKey.groupId && it.pullScene == groupKey.pullScene && it.groupType == groupKey.groupType
            }
        }.sortedWith(SeqOrderComparator())
        if (groupKey.groupId != null && queryDb && data.isEmpty()) {
            return queryGroupList(groupKey) ?: emptyList()
        }
        return data
    }

    /**
     * Consults the repository only when FeatureCheck.isReleaseBuild() returns true, flattening all
     * returned groups. The sources are searched only when that gave nothing, and they add at most
     * one image.
     */
    private fun queryImagesByImageId(imageId: String): List<BasePictorialData> {
        val data = ArrayList<BasePictorialData>()
        if (FeatureCheck.isReleaseBuild()) {
            val imageRepo = getImageRepo()
            val list = imageRepo?.getImageListByImageId(imageId)?.dataGroups
            if (list != null && list.isNotEmpty()) {
                data.addAll(list.flatten())
            }
        }
        if (data.isEmpty()) {
            findImageInSources(imageId)?.let {
                data.add(it)
            }
        }
        return data
    }

    /**
     * Cache matches by imageId win. Otherwise a copy of the fallback result is returned, and null
     * when neither finds anything, never an empty list.
     */
    @Deprecated("该方法特意不返回BasePictorialData，请优先使用参数为UniqueImageKey的方法")
    override fun getImagesByImageId(imageId: String): List<BasePictorialData>? {
        // Stays null until the first match, which is what lets the method return null for no
        // match.
        var targetImages: MutableList<BasePictorialData>? = null

        dataMap.forEach {
            if (it.value.imageId == imageId) {
                if (targetImages == null) {
                    targetImages = mutableListOf()
                }
                targetImages?.add(it.value)
            }
        }

        if (!targetImages.isNullOrEmpty()) {
            return targetImages
        }

        queryImagesByImageId(imageId).takeIf {
            it.isNotEmpty()
        }?.let {
            return ArrayList(it)
        }

        return targetImages
    }

    /**
     * Collects the imageId of each cached image. The LinkedHashSet drops repeats and keeps the
     * first-seen order of the map's iteration.
     */
    override fun getAllGroupIds(): List<String> {
        // LinkedHashSet去重并保持遍历顺序
        val groupIds = LinkedHashSet<String>()

        dataMap.forEach {
            groupIds.add(it.value.imageId)
        }

        return groupIds.toList()
    }

    override
    fun getMediaData(mediaId: String): MediaData? {
        return mediaMap[mediaId]
    }

    /**
     * Lists the groupId of every group-map key that has one, in map iteration order, without
     * removing duplicates.
     */
    override fun getImageIds(): List<String> {
        val imageIds = ArrayList<String>()
        groupMap.forEach { entry ->
            val key = entry.key
            key.groupId?.let { imageIds.add(it) }
        }
        return imageIds
    }

    override fun insertImages(list: List<BasePictorialData>) {
        list.forEach {
            cacheImageData(it)
        }
    }

    /**
     * The group is updated only under the exact key. Images are matched by groupId and pullScene
     * regardless of groupType, so images of other group types may also change.
     */
    override fun updateGroupTime(groupKey: UniqueGroupKey, time: Long) {
        groupMap[groupKey]?.apply {
            createTime = time
        }
        dataMap.values.forEach {
            if (it.groupId == groupKey.groupId && it.pullScene == groupKey.pullScene) {
                it.createTime = time
            }
        }
    }

    /**
     * For each (imageId, liked) pair, stamps the current time on every image found by
     * getImagesByImageId. It then forwards 1 for liked or 0 otherwise to the status service,
     * exactly as setImageLiked does.
     */
    override fun updateLikeStates(list: List<Pair<String, Boolean>>) {
        list.forEach {
            getImagesByImageId(it.first)?.forEach {
                it.lastLikeStateSyncTime = System.currentTimeMillis()
            }
            val mainModel = mainPictorialStatusModel
            mainModel.updatePictorialStateValue(
                2,
                it.first,
                if (it.second) 1 else 0,
                3,
                true
            )
        }
    }

    /**
     * Copies all bright-screen fields onto every cached image with this groupId, changing the
     * shared objects in place.
     */
    @HostProcess("main")
    override fun updateBrightScreenText(groupId: String, brightScreenText: BrightScreenText) {
        dataMap.values.forEach {
            if (it.groupId == groupId) {
                it.lightScreenText = brightScreenText.screenText
                it.lightScreenContent = brightScreenText.screenContent
                it.lightScreenWebUrl = brightScreenText.webUrl
                it.lightScreenTextGroupId = brightScreenText.textGroupId
                it.lightScreenTransparent = brightScreenText.screenTransparent
                it.lightScreenDisplayIndex = brightScreenText.screenDisplayIndex
            }
        }
    }

    /**
     * Returns each cached image whose relationGroupId contains any of the given ids. Each image
     * appears once even when several ids match it, in first-match order. A null or empty id list
     * gives an empty list.
     */
    override fun getRelatedImages(relationGroupIds: List<String>?): List<BasePictorialData> {
        // Filters a snapshot copy, so concurrent changes to dataMap do not affect this pass.
        val tempMap = dataMap.toMutableMap()
        var targetImages: MutableList<BasePictorialData>? = null
        val insertImageKeys = mutableListOf<UniqueImageKey>()
        relationGroupIds?.forEach {
            val images = tempMap.filterValues { item ->
                item.relationGroupId?.contains(it) == true
            }
            images.forEach {
                val data = it.value
                val uniqueImageKey = UniqueImageKey.createImageKey(data)
                // Deduplicates by image key. For example, ids ["a","b"] with one image related to
                // both add it only on "a".
                if (!insertImageKeys.contains(uniqueImageKey)) {
                    targetImages?.add(data)
                        ?: run {
                            targetImages = mutableListOf(data)
                        }
                    insertImageKeys.add(uniqueImageKey)
                }
            }
        }
        return targetImages ?: emptyList()
    }

    override fun getGroupsByGroupId(groupId: String): List<GroupData> {
        val data = ArrayList<GroupData>()
        groupMap.forEach {
            val group = it.value
            if (group.groupId == groupId) {
                data.add(group)
            }
        }
        return data
    }

    override fun getImagesOfGroup(groupKey: UniqueGroupKey): List<BasePictorialData> {
        return getGroupImages(groupKey, true)
    }

    /**
     * Selects images whose group's relation key equals a requested id and whose own
     * relationGroupId is null or empty. A repeated id in the input adds the same images again.
     */
    override fun getImagesByRelationGroups(relationGroupIds: List<String>?): List<BasePictorialData> {
        val tempMap = dataMap.toMutableMap()
        val data = ArrayList<BasePictorialData>()
        relationGroupIds?.forEach { relationId ->
            tempMap.filterValues { item ->
                val relationKey = UniqueGroupKey.createGroupKey(item).toRelationKey()
                relationKey == relationId && (item.relationGroupId == null || item.relationGroupId?.isEmpty() == true)
            }
                .forEach {
                    data.add(it.value)
                }
        }
        return data
    }

    /**
     * Same selection as getImagesByRelationGroups, but each match's image and group entries are
     * removed from the live maps while the snapshot is iterated.
     */
    override fun removeRelatedGroups(relationGroupIds: List<String>) {
        val tempMap = dataMap.toMutableMap()
        relationGroupIds.forEach { relationId ->
            tempMap.filterValues { item ->
                val relationKey = UniqueGroupKey.createGroupKey(item).toRelationKey()
                relationKey == relationId && (item.relationGroupId == null || item.relationGroupId?.isEmpty() == true)
            }.forEach {
                dataMap.remove(UniqueImageKey.createImageKey(it.value))
                groupMap.remove(UniqueGroupKey.createGroupKey(it.value))
            }
        }
    }

    /**
     * Matches on the operation card type of the image's group, sorted by seq through
     * SeqOrderComparator2.
     */
    override fun getImagesByCardType(cardType: Int): List<BasePictorialData> {
        return dataMap.values.filter {
            it.group?.jsonData?.operationCardData?.cardType == cardType
        }.sortedWith(SeqOrderComparator2())
    }

    /**
     * Always reports true, whatever the status service does with the update.
     */
    override fun setImageLiked(imageId: String, liked: Boolean): Boolean {
        val mainModel = mainPictorialStatusModel
        mainModel.updatePictorialStateValue(
            2,
            imageId,
            if (liked) 1 else 0,
            3,
            true
        )
        return true
    }

    /**
     * Updates the subscribe status on each cached image's group and on each group in groupMap,
     * including their subscribeInfo. The repository is updated too when
     * FeatureCheck.isReleaseBuild() returns true.
     */
    @Throws(RemoteException::class)
    override fun updateSubscribeColumnState(subscribeId: Long, subscribeState: Int) {
        dataMap.values.forEach {
            // Inside apply, it still refers to the image from forEach, so the writes go through
            // image.group.
            it.group?.takeIf {
                it.subscribeId == subscribeId
            }?.apply {
                it.group?.subscribeStatus = subscribeState
                it.group?.jsonData?.subscribeInfo?.apply {
                    this.subscribeStatus = subscribeState
                }
            }
        }
        // The group map is walked separately because its entries are not reached through dataMap.
        groupMap.values.forEach {
            if (it.subscribeId == subscribeId) {
                it.subscribeStatus = subscribeState
                it.jsonData?.subscribeInfo?.apply {
                    this.subscribeStatus = subscribeState
                }
            }
        }
        if(FeatureCheck.isReleaseBuild()) {
            val imageRepo = getImageRepo()
            imageRepo?.updateSubscribeColumnState(subscribeId, subscribeState)
        }
    }

    /**
     * Returns images with the given songListId and, as a side effect, stores musicCardJson on
     * each; passing null clears it.
     */
    override fun getMusicCardImages(
        songListId: String,
        musicCardJson: String?
    ): List<BasePictorialData> {
        val images = ArrayList<BasePictorialData>()
        dataMap.values.filter { it.songListId == songListId }.forEach {
            images.add(it)
            it.musicCardJson = musicCardJson
        }
        return images
    }

    /**
     * Sends 1 or 0 for the follow flag with mediaId to the status service and always returns true.
     */
    override fun setMediaFollowed(mediaId: String, followed: Boolean): Boolean {
        mainPictorialStatusModel.updatePictorialStateValue(
            8,
            mediaId,
            if (followed) 1 else 0,
            3,
            true
        )
        return true
    }

    /**
     * A cache hit or a scene-and-imageId match gives a bundle built locally by buildImageBundle.
     * Otherwise the repository's large-path bundle is returned, or an empty Bundle when the key
     * has no imageId or no repository answers.
     */
    override fun getImageBundle(imageKey: UniqueImageKey): Bundle {
        return dataMap[imageKey]?.let {
            return buildImageBundle(it)
        } ?: run {
            if (PullScene.isUniqueGroupIdScene(imageKey.pullScene)) {
                dataMap.values.forEach {
                    if (it.pullScene == imageKey.pullScene && it.imageId == imageKey.imageId) {
                        return buildImageBundle(it)
                    }
                }
            }

            val imageId = imageKey.imageId
            if (imageId != null) {
                getImageRepo()?.getLargePath(imageKey) ?: Bundle()
            } else {
                Bundle()
            }
        }
    }

    /**
     * Returns the removed image or null.
     */
    override fun removeImage(imageKey: UniqueImageKey): BasePictorialData? {
        var res: BasePictorialData? = null
        // A key with an imageId is removed only by exact match; if that misses, null is returned
        // without trying the fallback below.
        if (imageKey.imageId != null) {
            res = dataMap.remove(imageKey)
        }
        // If the key has no imageId, removes the first image with the same scene and groupType;
        // which one is arbitrary with several candidates.
        if (res == null && imageKey.imageId == null) {
            val iterator = dataMap.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (entry.value.pullScene == imageKey.pullScene && entry.value.groupType == imageKey.groupType) {
                    iterator.remove()
                    return entry.value
                }
            }
        }
        return res
    }

    /**
     * Returns a file path, not a group id. On a cache or scene match the result of
     * getLocalPathIfValid is returned directly, even when it is null, so the repository's mirror
     * path is consulted only when nothing is cached.
     */
    override fun getGroupIdOfImage(imageKey: UniqueImageKey): String? {
        return dataMap[imageKey]?.let {
            return getLocalPathIfValid(it, imageKey)
        } ?: run {
            if (PullScene.isUniqueGroupIdScene(imageKey.pullScene)) {
                dataMap.values.forEach {
                    if (it.pullScene == imageKey.pullScene && it.imageId == imageKey.imageId) {
                        return getLocalPathIfValid(it, imageKey)
                    }
                }
            }

            val inDbImagePath = if (imageKey.imageId != null) {
                getImageRepo()?.getMirrorPath(imageKey)
            } else {
                null
            }
            return inDbImagePath
        }
    }

    /**
     * Indexes one image under its image key, its group under the matching group key, and both
     * media objects by mediaId; null group or media are skipped.
     */
    private fun cacheImageData(it: BasePictorialData) {
        dataMap[UniqueImageKey.createImageKey(it)] = it
        val group = it.group
        if (group != null) {
            groupMap[UniqueGroupKey.createGroupKey(it)] = group
        }
        val media = it.media
        if (media != null) {
            mediaMap[media.mediaId] = media
        }
        val galleryMedia = it.galleryMedia
        if (galleryMedia != null) {
            mediaMap[galleryMedia.mediaId] = galleryMedia
        }
    }

    /**
     * Yields the large image path only when the host callback reports the image downloaded and
     * FileUtils3 finds the file available. A missing host callback therefore gives null.
     */
    private fun getLocalPathIfValid(
        data: BasePictorialData,
        imageKey: UniqueImageKey
    ): String? {
        val isImageDownloaded = Common.getInstance().config.hostCallback?.isImageDownloaded(
            data.imageId,
            imageKey.pullScene,
            imageKey.groupType
        ) == true
        // The watermark flag picks which large image URL the host returns, passed as 1 or 0.
        val isWatermarkData = data.isWatermarkAllowed()
        val path = Common.getInstance().config.hostCallback?.getLargeImageUrl(
            data,
            if (isWatermarkData) 1 else 0
        )
        val isFileAvailable = FileUtils3.isFileAvailable(path)
        return if (isImageDownloaded && isFileAvailable) {
            path
        } else {
            null
        }
    }

    /**
     * Fills the bundle keys read by the receiver. The mirror flag is always false, and the service
     * card height falls back to 0 when the image has no service card.
     */
    private fun buildImageBundle(image: BasePictorialData): Bundle {
        return Bundle().apply {
            putBoolean("one_slide_is_mirror", false)
            putString(
                "one_slide_file_path",
                BitmapHelper.resolveCardImagePath(image)
            )
            putBoolean("one_slide_weather_card_style", image.isShowWeatherCardStyleV1())
            putBoolean("one_slide_horizontal_video", image.isHorizontalVideo2())
            putBoolean("one_slide_service_card", image.isServiceCard())
            val serviceCard = image.jsonData?.cardPromoteInfo?.serviceCard
            if (serviceCard != null) {
                putInt(
                    "one_slide_service_card_height",
                    serviceCard.centerPicHeight
                )
            } else {
                putInt("one_slide_service_card_height", 0)
            }
        }
    }

    /**
     * Open so subclasses can supply the repository; this implementation returns the imageRepo
     * field.
     */
    open fun getImageRepo(): IImageRepo? {
        return imageRepo
    }

    /**
     * Sources registered here back the fallback lookups, so images from them can only be found
     * once they are added.
     */
    fun addSource(source: PictorialDataSource) {
        sources.add(source)
    }

    /**
     * Resolved once, on first use, through ReadyGate.awaitInstance(); later calls reuse the same
     * service reference.
     */
    private val mainPictorialStatusModel by lazy {
        ReadyGate.awaitInstance().getService(IMainPictorialStatusService::class.java)
    }

}
