/*
 * Keeps a database cache of recently viewed pictorial groups, with their pictorials and media, and
 * rebuilds it into GroupList pages for display. Writes enter through insertOrUpdateGroup or
 * prepareAndInsertGroup, which drop default, card and ad data, then insertOrUpdateGroupSync runs
 * on the IO dispatcher: it refreshes the group's show time, decides whether a rewrite is needed,
 * and calls clearOldWeatherGroups and insertDataList, which saves entities in one transaction
 * through saveBatch. Reads pass a GroupPictorialSource to buildGroupList, which joins pictorials
 * to groups and media by key. Every method shares one dao.
 */
package com.heytap.pictorial.history.repo

import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.MediaData
import com.heytap.pictorial.core.bean.PullScene
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.db.entity.Media
import com.heytap.pictorial.core.db.entity.PicGroup
import com.heytap.pictorial.core.db.entity.Pictorial
import com.heytap.pictorial.core.vm.PictorialDataProxy
import pictorial.convert.CoreConverter
import pictorial.convert.GroupConverter
import pictorial.convert.MediaConverter
import com.heytap.pictorial.toJsonString
import com.heytap.pictorial.utils.CardGroupIdUtil
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.FileUtils2
import com.heytap.pictorial.utils.WaterFrequentUtil

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import java.util.Collections

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

@HostProcess("main")
object RecentPictorialRepo : RecentRepo {
    private const val TAG = "RecentRepo"
    /**
     * Fetched once when the object is first used; every read and write below, including the nested
     * source classes, goes through this one dao.
     */
    private val dao = CoreDatabase.getInstance().getRecentDao()

    /**
     * Used as the subscriber for insertOrUpdateGroupAsync: success and failure are only logged, so
     * callers never see an error, and the Disposable given to onSubscribe is not kept, so the work
     * cannot be cancelled.
     */
    private class LoggingSingleObserver(
        private val tag: String,
        private val logBody: String
    ) : SingleObserver<Any> {
        override fun onSubscribe(d: Disposable) {}
        override fun onSuccess(t: Any) {
            PictorialLog.i(tag, "$logBody: ret success: $t")
        }
        override fun onError(e: Throwable) {
            CommonUtils.logException(tag, logBody, e)
        }
    }

    /**
     * Supplies one page of cached groups together with the pictorials of those groups;
     * buildGroupList reads pictorials first and returns an empty list if either side is empty.
     */
    interface GroupPictorialSource {
        val groups: List<PicGroup>
        val pictorials: List<Pictorial>
    }

    /** Loads the first page of recent groups from the cache DB. */
    private class FirstPageGroupSource : GroupPictorialSource {
        /**
         * Queried once when the source is constructed, whereas the pictorials getter below queries
         * the dao again on each access, using the group ids held here.
         */
        override val groups: List<PicGroup> = dao.getTopRecentGroups()

        /**
         * Collects the groupId of every loaded group, in order, and fetches all cached pictorials
         * for those ids in one dao call.
         */
        override val pictorials: List<Pictorial>
            get() {
                val ids = ArrayList<String>(groups.size)
                for (group in groups) {
                    ids.add(group.groupId)
                }
                return dao.getRecentPicsByGroupIds(ids)
            }
    }

    /** Loads the recent groups in the range (start, size) from the cache DB. */
    private class PageGroupSource(start: Int, size: Int) : GroupPictorialSource {
        /**
         * Same pattern as FirstPageGroupSource, but the groups come from the page query, with
         * start and size passed straight to the dao.
         */
        override val groups: List<PicGroup> = dao.getRecentGroupsByPage(start, size)

        override val pictorials: List<Pictorial>
            get() {
                val ids = ArrayList<String>(groups.size)
                for (group in groups) {
                    ids.add(group.groupId)
                }
                return dao.getRecentPicsByGroupIds(ids)
            }
    }

    /**
     * Pictorial rows are removed before group rows; deleteDataByGroupId runs this inside a
     * transaction so both deletions land together.
     */
    private fun deleteByIds(ids: List<String>) {
        dao.deletePicsByGroupIds(ids)
        dao.deleteRecentGroups(ids)
    }

    /**
     * Runs inside the transaction opened by insertDataList. Trims old groups so the stored count
     * plus the incoming groups does not exceed the configured maximum, then inserts groups, media
     * and pictorials in that order.
     */
    private fun saveBatch(
        picGroupList: List<PicGroup>,
        mediaList: List<Media>,
        pictorialList: List<Pictorial>
    ) {
        val groupIds = dao.getRecentGroupIds()
        val oldCount = groupIds.size
        val maxCount = CoreHolder.getConfig().getMaxRecentCount()
        // Example: 48 stored ids, 5 incoming groups and a maximum of 50 give delta 3, so the ids
        // at indexes 45 to 47, the last three in the order getRecentGroupIds returns, are deleted.
        // Incoming groups are counted whether or not they already exist in the table.
        val delta = groupIds.size + picGroupList.size - maxCount
        if (delta > 0) {
            PictorialLog.i(TAG, "deleteDataByGroupId deta = $delta")
            // Goes through deleteDataByGroupId, which opens its own transaction nested in the one
            // already running; null ids are dropped first.
            deleteDataByGroupId(groupIds.subList(oldCount - delta, oldCount).filterNotNull())
        }
        dao.insertRecentGroups(picGroupList)
        dao.insertRecentMedias(mediaList)
        dao.insertRecentPics(pictorialList)
    }

    override fun getDataCount(): Int {
        return dao.getDataCount()
    }

    /**
     * Converts each cached pictorial of the exact group key to a bean; the group and gallery media
     * are attached only when the group row itself is found, otherwise the beans are returned bare.
     */
    override fun queryPictorialsByGroupId(groupId: String, groupType: Int, pullScene: Int): List<BasePictorialData> {
        val group = dao.getRecentGroup(groupId, groupType, pullScene)
        val list = dao.queryPictorialsByGroupId(groupId, groupType, pullScene)
        val result = ArrayList<BasePictorialData>()
        for (pic in list) {
            result.add(
                CoreConverter.toBasePictorial(pic)
            )
        }
        if (group != null) {
            for (item in result) {
                if (item.isGalleryType) {
                    // For every gallery-type item the whole recent media table is reloaded and
                    // converted, then matched by the item's own mediaId; a null mediaId or no
                    // match leaves galleryMedia null.
                    val medias = dao.getRecentMedias()
                    val mediaDataList = ArrayList<MediaData>()
                    for (media in medias) {
                        mediaDataList.add(MediaConverter.toMediaData(media))
                    }
                    val mediaMap = mediaDataList.associateBy { it.mediaId }
                    item.galleryMedia = item.mediaId?.let { mediaMap[it] }
                }
                // Converted again from the same group row for each item in the result.
                item.group = GroupConverter.toGroupData(group)
            }
        }
        return result
    }

    override fun insertOrUpdateGroup(groupKey: UniqueGroupKey, scene: Int) {
        prepareAndInsertGroup(groupKey, null, scene)
    }

    override fun loadData(start: Int, size: Int): List<GroupList> {
        return buildGroupList(PageGroupSource(start, size))
    }

    /**
     * Returns either nothing or exactly three strings in this order: groupId, group type number
     * and pull scene; for example a row with groupId "g1", type 2 and scene 0 gives ["g1", "2",
     * "0"].
     */
    override fun loadFirstGroupIdByShowTime(): List<String> {
        val groupKeys = ArrayList<String>()
        dao.loadFirstGroupIdByShowTime()?.let {
            groupKeys.add(it.groupId)
            groupKeys.add(it.groupType.type.toString())
            groupKeys.add(it.pullScene.toString())
        }
        return groupKeys
    }

    /**
     * Reads through FirstPageGroupSource, so the number of groups is whatever
     * dao.getTopRecentGroups returns.
     */
    override fun loadFirstPageByShowTime(pageSize: Int): List<GroupList> {
        return buildGroupList(FirstPageGroupSource())
    }

    override fun loadGroupIds(start: Int, size: Int): List<String> {
        val groupIds = dao.loadGroupIds(start, size)
        // Null ids from the dao are dropped, so the result may be empty but never contains null.
        return groupIds.filterNotNull().ifEmpty { emptyList() }
    }

    fun updateGroupShowTime(uniqueGroupKey: UniqueGroupKey) {
        dao.deletePicsByGroup(uniqueGroupKey.groupId.orEmpty(), uniqueGroupKey.groupType, uniqueGroupKey.pullScene)
    }

    override fun updateLikeNum(imageId: String, num: Int) {
        dao.updateLikeNum(imageId, num)
    }

    override fun updateLiked(imageId: String, liked: Int) {
        dao.updateLiked(imageId, liked)
    }

    override fun updateSubscribe(mediaId: String, subscribeStatus: Int) {
        dao.updateMediaSubscribe(mediaId, subscribeStatus)
    }

    override fun updateSubscribeColumnState(subscribeId: Long, subscribeState: Int) {
        dao.updateSubscribeColumnState(subscribeId, subscribeState)
    }

    /**
     * Logs the ids, then deletes their pictorials and groups in one transaction; media rows are
     * left in place.
     */
    override fun deleteDataByGroupId(ids: List<String>) {
        CommonUtils.logCollection(TAG, "deleteDataByGroupId", ids, PictorialLog.isLogEnabled())
        CoreDatabase.getInstance().runInTransaction {
            deleteByIds(ids)
        }
    }

    /**
     * Mutates the entity in place to choose which image path and URLs it carries for the given
     * scene; scenes other than 1 and 2 change nothing. In scene 1, for watermarkScenes 0 or 2,
     * frequency control is checked first and, when it applies, returns early with the no-watermark
     * path.
     */
    fun applyWatermarkScene(pictorial: Pictorial, scene: Int) {
        if (scene == 1) {
            if (pictorial.watermarkScenes == 0
                || pictorial.watermarkScenes == 2
            ) {
                // 图片需要进行频控,用无品牌水印代替
                if (WaterFrequentUtil.getInstance().checkFrequencyControl(pictorial.jsonData?.waterMarkInfo?.id, scene, pictorial.groupId)) {
                    // The current download and thumb URLs are copied into the watermark fields, so
                    // they are still kept while path points at the alternate file.
                    pictorial.path = pictorial.jsonData?.waterMarkInfo?.noWaterPath
                    pictorial.watermarkUrl = pictorial.downloadUrl
                    pictorial.watermarkThumbUrl = pictorial.thumbUrl
                    return  // 无品牌水印不用再设置实景图
                }
            }
            // Example: scene 1, watermarkScenes 2, no frequency control and an available
            // brightPath: path becomes brightPath and the download and thumb URLs take the
            // watermark URLs. With watermarkScenes 1 the copy runs the other way, from download to
            // watermark fields. If brightPath is unavailable nothing changes.
            if (pictorial.watermarkScenes == 2) {
                if (FileUtils2.isFileAvailable(pictorial.brightPath)) {
                    pictorial.path = pictorial.brightPath
                    pictorial.downloadUrl = pictorial.watermarkUrl
                    pictorial.thumbUrl = pictorial.watermarkThumbUrl
                }
            } else if (pictorial.watermarkScenes == 1) {
                if (FileUtils2.isFileAvailable(pictorial.brightPath)){
                    pictorial.path = pictorial.brightPath
                    pictorial.watermarkUrl = pictorial.downloadUrl
                    pictorial.watermarkThumbUrl = pictorial.thumbUrl
                }
            }
        } else if (scene == 2) {
            // In scene 2 only frequency control can change the entity; there is no brightPath
            // branch, and watermarkScenes 2 is left untouched.
            if ( pictorial.watermarkScenes == 0||
                pictorial.watermarkScenes == 1) {
                // 需要频控时,用无品牌水印代替
                if (WaterFrequentUtil.getInstance().checkFrequencyControl(pictorial.jsonData?.waterMarkInfo?.id, scene, pictorial.groupId)) {
                    pictorial.path = pictorial.jsonData?.waterMarkInfo?.noWaterPath
                    pictorial.watermarkUrl = pictorial.downloadUrl
                    pictorial.watermarkThumbUrl = pictorial.thumbUrl
                }
            }
        }
    }

    /**
     * Converts beans into Pictorial, PicGroup and Media entities and writes them in one
     * transaction through saveBatch. The caller's group beans are mutated: showTime is set to the
     * current time.
     */
    fun insertDataList(dataList: List<BasePictorialData>?, scene: Int, forceUpdateUrl: Boolean) {
        PictorialLog.i(TAG, "[insertDataList]---------------")
        // A null or empty list returns before any database work, so no old groups are trimmed
        // either.
        if (dataList.isNullOrEmpty()) {
            PictorialLog.e(TAG, "[insertDataList] failed because list is null or empty!")
            return
        }
        for (item in dataList) {
            PictorialLog.i(TAG, item.toSimpleString())
        }

        val insertList = ArrayList<Pictorial>()
        val picGroupList = ArrayList<PicGroup>()
        val mediaList = ArrayList<Media>()
        // Insertion-ordered sets: only the first group and the first media seen for each id are
        // converted, so later duplicates within the same list are dropped rather than overwriting.
        val groupIds = LinkedHashSet<String?>()
        val mediaIds = LinkedHashSet<String?>()

        for (item in dataList) {
            val groupType = (item.group?.groupType ?: GroupType.NORMAL)
            val pictorial: Pictorial = CoreConverter.toPictorial(item)
            pictorial._id = 0L
            pictorial.groupType = groupType.type
            // The first image of a template image group keeps its converted paths and URLs; every
            // other item goes through applyWatermarkScene for the current scene.
            if (!item.isFirstImageInTemplateImageGroup) {
                applyWatermarkScene(pictorial, scene)
            }
            insertList.add(pictorial)

            /** 视频的互动数据单独存一条 */
            if (item is VideoData) {
                // Stored with the same group type as its video, and not passed through
                // applyWatermarkScene.
                val interactionPictorial = item.interactionData
                if (interactionPictorial != null) {
                    val pictorial: Pictorial = CoreConverter.toPictorial(interactionPictorial)
                    pictorial._id = 0L
                    pictorial.groupType = groupType.type
                    insertList.add(pictorial)
                }
            }

            item.group?.let {
                // Stamped on every item's group bean before the duplicate check, so repeated
                // groups all get a time, but only the first one seen is converted and saved.
                it.showTime = System.currentTimeMillis()
                if (!groupIds.contains(it.groupId)) {   //去掉相同的
                    groupIds.add(it.groupId)
                    val picGroup = GroupConverter.run { it.toPicGroup() }
                    picGroup._id = 0L
                    picGroupList.add(picGroup)
                }
            }

            item.media?.let {
                if (!mediaIds.contains(it.mediaId)) {
                    mediaIds.add(it.mediaId)
                    val media = MediaConverter.run { it.toMedia() }
                    media._id = 0L
                    mediaList.add(media)
                }
            }

            item.galleryMedia?.let {
                PictorialLog.e(TAG, " galleryMedia ==== ${item.media?.mediaId}" )
                // media and galleryMedia share one id set, so a gallery media with the same id as
                // an earlier media is not saved twice.
                if (!mediaIds.contains(it.mediaId)) {
                    mediaIds.add(it.mediaId)
                    val media = MediaConverter.run { it.toMedia() }
                    media._id = 0L
                    mediaList.add(media)
                }
            }
            PictorialLog.e(TAG, " mediaId = ${item.media?.mediaId}")
            // Only logged; the pictorial is still inserted without a media row.
            if((item.media == null) && (item.galleryMedia == null)){
                PictorialLog.e(TAG, "insertDataList but meida is null, mediaId = ${item.imageId}")
            }
        }

        /** 在事务内插入数据 */
        CoreDatabase.getInstance().runInTransaction {
            saveBatch(picGroupList, mediaList, insertList)
        }
    }

    /** 准备插入数据 */
    fun prepareAndInsertGroup(groupKey: UniqueGroupKey, dataList: List<BasePictorialData>?, scene: Int) {
        val groupId = groupKey.groupId

        /** 默认组和卡片组不用存 */
        if (groupId == null || groupId.startsWith("default_") || CardGroupIdUtil.isCardGroup(groupId)) {
            PictorialLog.i(TAG, "[insertOrUpdateGroupAsync] is default or image card!")
            return
        }

        var list = dataList
        // With no list given, the group's items are pulled from PictorialDataProxy and filtered;
        // an empty result still reaches insertOrUpdateGroupAsync, where insertDataList then writes
        // nothing, so only the show time update can take effect.
        if (list.isNullOrEmpty()) {
            list = ArrayList()
            for (item in PictorialDataProxy.instance.getPictorialList(groupKey)) {
                var basePictorialData: BasePictorialData? = item
                /** 新的Ad, lightAPP Cover,不用存 */
                if (item.isNewAd() || item.isColumnCover && item.needDeleteColumnCoverWithFocusArticleWhileSlide) {
                    PictorialLog.i(TAG, "[insertOrUpdateGroupAsync] is ad or pure lightColumn cover!")
                    basePictorialData = null
                }
                basePictorialData?.let { list.add(it) }
            }
        } else {    // 含有新的Ad 不用存
            // A caller-supplied list containing any new ad is replaced by null as a whole rather
            // than filtered; the async write then behaves as for an empty list.
            val isAd = list.any { it.isNewAd() }
            if (isAd) {
                PictorialLog.i(TAG, "[insertOrUpdateGroupAsync] is ad or music card!")
                list = null
            }
        }
        PictorialLog.i(TAG, "[insertOrUpdateGroupAsync] groupId = $groupId")

        // Returns at once; the write happens later on the IO dispatcher.
        insertOrUpdateGroupAsync(groupKey, list, scene)
    }

    /** 是否是点击的是光应用提示，并且落在当前光应用的页面中 */
    fun isLightTipFocusGroup(groupKey: UniqueGroupKey): Boolean {
        /** 获取点击的数据 */
        val firstData = PictorialDataProxy.instance.getGroupData(groupKey)
        // A group with no data in the proxy counts as not a light tip focus group.
        return firstData != null && firstData.isLightTip && firstData.isFocusArticle()
    }

    /**
     * Joins the source's pictorials to their groups and media, drops filtered card kinds, sorts by
     * groupId and regroups into GroupList objects. It also deletes cached local wallpaper groups
     * whose files are missing, so a read can write to the database.
     */
    fun buildGroupList(provider: GroupPictorialSource): List<GroupList> {
        val imageList: List<Pictorial> = provider.pictorials
        if (imageList.isEmpty()) {
            PictorialLog.i(TAG, "loadData pictorials is empty!")
            return emptyList()
        }
        val groupList: List<PicGroup> = provider.groups
        if (groupList.isEmpty()) {
            PictorialLog.i(TAG, "loadData groups is empty!")
            return emptyList()
        }
        val mediaDataList = ArrayList<MediaData>()
        // All cached media are loaded and keyed by mediaId; with duplicate ids the last one wins.
        for (media in dao.getRecentMedias()) {
            mediaDataList.add(MediaConverter.toMediaData(media))
        }
        val mediaMap = LinkedHashMap<String?, MediaData>()
        for (item in mediaDataList) {
            mediaMap[item.mediaId] = item
        }
        val groupDataList = ArrayList<GroupData>()
        for (picGroup in groupList) {
            groupDataList.add(GroupConverter.toGroupData(picGroup))
        }
        val groupMap = LinkedHashMap<String, GroupData>()
        for (item in groupDataList) {
            // The key joins the group type number and groupId with an underscore, e.g. type 3 and
            // id "abc" give "3_abc"; pictorials build the same key from their stored groupType,
            // and those with no matching group are skipped.
            groupMap[item.groupType.type.toString() + "_" + item.groupId] = item
        }
        val list = ArrayList<BasePictorialData>()
        for (item in imageList) {
            val data = groupMap[item.groupType.toString() + "_" + item.groupId]
            if (data != null) {
                // Gallery groups take media from each pictorial's own mediaId, other groups from
                // the group's mediaId; the result goes into galleryMedia or media accordingly.
                val mediaData = if (data.isGalleryType()) {
                    item.mediaId?.let { mediaMap[it] }
                } else data.mediaId?.let { mediaMap[it] }
                PictorialLog.i(TAG, "load imageId = ${item.imageId}, groupId = ${item.groupId}, mediaId = ${data.mediaId}," + "data.mediaId = ${item.mediaId}")
                if (mediaData == null){
                    PictorialLog.e(TAG, "load imageId but meida is null, mediaId = ${data.mediaId}")
                }
                val basePictorialData = CoreConverter.toBasePictorial(item)
                basePictorialData.group = data
                if (data.isGalleryType()) { // 图集组设置galleryMedia
                    basePictorialData.galleryMedia = mediaData
                } else {
                    basePictorialData.media = mediaData
                }
                /** 本地壁纸的图片文件不存在，则删除相关数据 */
                if (basePictorialData.isLocalWallpaper && FileUtils2.isFileMissingOrEmpty(basePictorialData.path)){
                    PictorialLog.i(TAG, "file not exist, delete!")
                    val ids = ArrayList<String>()
                    ids.add(basePictorialData.groupId)
                    deleteDataByGroupId(ids)
                    continue
                }
                list.add(basePictorialData)
            }
        }
        /** 过滤相关数据  按照groupId排序*/
        val resultList = ArrayList<BasePictorialData>()
        for (item in list) {
            // Focus article cards, theme content, search rank, information, novel light apps,
            // dynamic resource, service, game-containing and weather groups stay in the cache but
            // are never returned here.
            if(!(item.isFocusArticleCard
                || item.isThemeContent
                || item.isSearchRankCard()
                || item.isInformationCard()
                || (item is LightAppData && item.isNovelCard()) //小说
                || item.group?.groupType == GroupType.DYNAMIC_RES //动态资源卡片
                || item.group?.groupType == GroupType.SERVICE_CARD // 服务卡片
                || item.group?.isContainGameCard == true // 含有游戏的卡片
                || item.group?.isWeatherCard == true )){
                resultList.add(item)
            }
        }
        // compareValues puts null groupIds first; the sort is stable, so items with equal groupId
        // keep their load order.
        Collections.sort(resultList,GroupIdComparator())
        /** 转化成group List */
        val groups = GroupList.convert2GroupList(resultList)
        val groupLists = ArrayList<GroupList>()
        for (item in groups) {
            // Groups for which normaliseByInteractionVideo returns null are left out.
            val group = item.normaliseByInteractionVideo()
            if (group != null) {
                groupLists.add(group)
            }
        }
        return groupLists
    }

    private class GroupIdComparator: Comparator<BasePictorialData> {
        override fun compare(p0: BasePictorialData, p1: BasePictorialData): Int{
            return compareValues(p0.groupId,p1.groupId)
        }
    }

    /**
     * 删除本地缓存的天气组
     */
    fun clearOldWeatherGroups(list: List<BasePictorialData>?) {
        // Only the first item's group decides whether this is a weather update.
        if (list == null || list.isEmpty()) {
            PictorialLog.e(TAG, "[clearOldWeather] failed because list is null or empty!")
            return
        }
        val data = list[0]
        val group = data.group
        if (group != null && group.isWeatherCard) {
            val groups = dao.getRecentGroups()
            val groupList = ArrayList<String>()
            for (picGroup in groups) {
                // A cached group counts as weather when its operationCardData cardType equals 1; a
                // null anywhere in the chain counts as not weather. Every such group is deleted,
                // including one with the incoming groupId, and insertDataList writes the new data
                // afterwards.
                val isWeather = picGroup.jsonData?.operationCardData?.cardType?.equals(1)
                if (isWeather == true) {
                    groupList.add(picGroup.groupId)
                }
            }
            if (groupList.isNotEmpty()) {
                PictorialLog.i(TAG, "[clearOldWeather] old weather group: $groupList")
                deleteDataByGroupId(groupList)
            }
        }
    }

    /**
     * Wraps the synchronous write in a Single on the coroutine IO dispatcher's scheduler; the call
     * returns immediately and failures reach only the log.
     */
    fun insertOrUpdateGroupAsync(groupKey: UniqueGroupKey, insertList: List<BasePictorialData>?, scene: Int) {
        Single.fromCallable {
            insertOrUpdateGroupSync(groupKey, insertList, scene)
        }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe(LoggingSingleObserver(TAG, "insertOrUpdateGroupAsync"))
    }

    private fun insertOrUpdateGroupSync(groupKey: UniqueGroupKey, dataList: List<BasePictorialData>?, scene: Int) {
        // When true, groupKey.pullScene is overwritten with the default scene; this changes the
        // caller's key object, and every query below uses the new scene.
        val isLightTipFocusGroup = isLightTipFocusGroup(groupKey)
        if (isLightTipFocusGroup) {
            // 光应用引导时，切换为默认场景
            groupKey.pullScene = PullScene.DEFAULT.type
        }
        val groupId = groupKey.groupId
        // res is the number of group rows whose show time was updated; 0 means no cached row
        // matches this key, which forces a full insert below.
        val res = dao.updateRecentGroupShowTime(groupId.orEmpty(), groupKey.groupType, groupKey.pullScene, System.currentTimeMillis())
        PictorialLog.i(TAG, "[insertOrUpdateGroupAsync] res: $res, groupKey: $groupKey")

        /** 更新条数不为0时，那么此数据已存在 */
        var isTrue = res != 0
        /** 如果本地没有数据还需要强刷 */
        var needForceUpdate: Boolean = isTrue && dao.queryPictorialsByGroupId(groupId.orEmpty(), groupKey.groupType, groupKey.pullScene).isEmpty()
        // A group row that exists but has no pictorials is marked for rewrite regardless of the
        // incoming data.
        if (needForceUpdate) {
            isTrue = false
            PictorialLog.e(TAG, "[insertOrUpdateGroupAsync] pictorials is null or empty, groupKey: $groupKey")
        }

        /** 有强刷标识、推荐下发的图片或与当前水印场景匹配的图片时强刷 */
        if (isTrue && !dataList.isNullOrEmpty()) {
            /** 是否存在与当前水印场景匹配的图片 */
            val recommendIndex = dataList.firstOrNull { it.watermarkScenes == 0 ||
                                                        ( it.watermarkScenes == 2
                                                          && scene == 1) ||
                                                        ( it.watermarkScenes == 1
                                                          && scene == 2)
            } != null

            // Only the first item's recommend flag and group jsonData are read; recommendIndex
            // above scans the whole list.
            val firstData = dataList[0]
            val isRecommend = firstData.isRecommendPullImage()
            val group = firstData.group
            val forceUpdate = group?.jsonData?.forceUpdate == true

            // With an existing row and incoming data, a rewrite is needed if the group JSON has
            // forceUpdate true, any item matches the watermark rule above, or the first item is a
            // recommend pull image.
            isTrue = forceUpdate || recommendIndex || isRecommend
            PictorialLog.i(TAG, "[insertOrUpdateGroupAsync] local is not empty, groupId: $groupKey, forceUpdate: $isTrue")

            /** 更新groupJson */
            val groupModel = group?.jsonData?.let { it.toJsonString() }
            // The group JSON is refreshed whenever incoming data carries it, even when the
            // pictorials are not rewritten.
            if (groupModel != null) {
                dao.updateRecentGroupJson(groupId.orEmpty(), groupKey.groupType, groupKey.pullScene, groupModel)
            }

            // A search rank card's first item is written straight to the pictorial table here,
            // outside a transaction, whether or not the full rewrite follows.
            if (firstData.isSearchRankCard()) {
                dao.insertRecentPics(listOf(CoreConverter.toPictorial(firstData)))
            }
        } else if (isTrue) {
            PictorialLog.e(TAG, "[insertOrUpdateGroupAsync] local is empty, groupKey: $groupKey")
            isTrue = false
        }

        /** 水印显示设置,判断数据库存的水印图片是否是当前应该显示的图片*/
        val needUpdateUrl = needsWatermarkUpdate(dataList, scene)

        /** 更新强刷标识判断 */
        var needUpdate = res == 0 || needForceUpdate || isTrue || needUpdateUrl

        // True when the row was new, had no pictorials, the rules above asked for a rewrite, or
        // needsWatermarkUpdate found a change. Example: res 1, pictorials present, no forceUpdate,
        // no matching watermark item, not recommend and no watermark change give false, so only
        // show time and group JSON were updated.
        if (needUpdate) {
            //光应用引导时，下发的数据归属于默认场景
            if (!dataList.isNullOrEmpty()){
                for (data in dataList) {
                    // Only light tip focus article items move to the default scene, on both the
                    // item and its group bean, matching the key changed at the start.
                    if (isLightTipFocusGroup && data.isLightTip() && data.isFocusArticleCard) {
                        data.pullScene = PullScene.DEFAULT.type
                        data.group?.pullScene = PullScene.DEFAULT.type
                    }
                }
            }

            /** 如果当前是天气组，那么更新本地缓存, 先删除本地的旧天气*/
            clearOldWeatherGroups(dataList)
            /** 重新写入新的数据 */
            insertDataList(dataList, scene, needUpdateUrl)
        }
    }

    /**
     * insertDataList 前先判断数据需不需要强制更新
     */
    fun needsWatermarkUpdate(dataList: List<BasePictorialData>?, scene: Int): Boolean {
        // Follows the same branch conditions as applyWatermarkScene without changing any item, and
        // returns true if applyWatermarkScene would rewrite the path or URLs of any item.
        var needUpdateUrl = false
        if (!dataList.isNullOrEmpty()) {
            for (item in dataList) {
                if (scene == 1) {
                    if (item.watermarkScenes == 0
                        || item.watermarkScenes == 2
                    ) {
                        // 图片需要进行频控
                        if (WaterFrequentUtil.getInstance().checkFrequencyControl(item.jsonData?.waterMarkInfo?.id, scene, item.groupId)) {
                            // The loop does not stop at the first hit; every remaining item is
                            // still checked, and continue skips this item's brightPath check.
                            needUpdateUrl = true
                            continue
                        }
                    }
                    /** 实景图文件可用时需要更新 */
                    if (item.watermarkScenes == 2) {
                        if (FileUtils2.isFileAvailable(item.brightPath)){
                            needUpdateUrl = true
                        }
                    }else if (item.watermarkScenes == 1) {
                        if (FileUtils2.isFileAvailable(item.brightPath)){
                            needUpdateUrl = true
                        }
                    }
                } else if (scene == 2) {
                    // In scene 2 only frequency control counts; brightPath is not checked.
                    if (item.watermarkScenes == 0
                        || item.watermarkScenes == 1
                    ) {
                        // 图片需要进行频控
                        if (WaterFrequentUtil.getInstance().checkFrequencyControl(item.jsonData?.waterMarkInfo?.id, scene, item.groupId)) {
                            //需要将品牌水印图重新设置成无品牌的水印
                            needUpdateUrl = true
                        }
                    }
                }
            }
        }
        // False for a null or empty list, or for any scene other than 1 and 2.
        return needUpdateUrl
    }
}
