/*
 * Holds all the operation items for one image group in typed, nullable lists, and builds
 * priority-ordered views and per-type lookups from them. The companion creates instances in one of
 * two ways. It can parse a protobuf group response, sending each repeated field through its bean's
 * parseItem with the request id. It can also split one flat list by class and by showInDetail. The
 * sorted views and lookups are built on their first call and kept in transient fields that
 * Parcelable skips, so resetCache must run after any list is reassigned for them to show the
 * change. Float buttons stay outside these views and are ordered again by DetailResourceHelper on
 * every call.
 */
package com.heytap.pictorial.operation._pojo

import android.os.Parcelable
import app.bridge2.AppInfoHolder
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DetailResourceHelper
import com.heytap.pictorial.core.bean.DetailResourceContentInfo
import com.heytap.pictorial.core.bean.ImageOperationType
import com.heytap.pictorial.data.model.protobuf.response.PbGroupOperationRt
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes only the constructor properties, so a parcelled copy brings the lists and flags
 * but arrives with every cached view empty.
 */
@Parcelize
data class ImageGroupOperationList(
    val groupId: String = "",
    var imageSetList: List<AtlasBean>? = null,
    var activityList: List<ActivityOperationBean>? = null,
    var adBrandList: List<AdOperationBean>? = null,
    var contentList: List<ContentOperationBean>? = null,
    var gameList: List<GameOperationBean>? = null,
    var interDeskList: List<InteractiveDesktopOperationBean>? = null,
    var memberList: List<MembershipOperationBean>? = null,
    var queryWordList: List<QueryWordOperationBean>? = null,
    var videoList: List<VideoOperationBean>? = null,
    var wallpaperList: List<WallpaperOperationBean>? = null,
    var detailVideoList: List<VideoOperationBean>? = null,
    var detailGameList: List<GameOperationBean>? = null,
    var detailInterDeskList: List<InteractiveDesktopOperationBean>? = null,
    var floatButtonList: List<DetailResourceContentInfo>? = null,
    var seriesWallpaperList: List<SeriesWallpaperGroupOperationBean>? = null,
    val supportPicSearch: Int = 0,
    val picSearchDp: String? = null,
    val observableId: String? = null
) : Parcelable {

    /**
     * Set once at construction from the data-class hashCode, so it does not change when the var
     * lists are reassigned later. Two instances with equal contents get the same tag.
     */
    @Transient
    @IgnoredOnParcel
    private val tag = "ImageGroupOperationList_${hashCode()}"

    // 按展示优先级排序的列表
    @Transient
    @IgnoredOnParcel
    private var _sortedList: ArrayList<BaseImageOperation>? = null

    /**
     * Cache for getAllList, which is the normal and detail views merged and sorted again. It is
     * null until the first call and again after resetCache.
     */
    @Transient
    @IgnoredOnParcel
    private var _allList: ArrayList<BaseImageOperation>? = null

    /**
     * Cache for getSortedDetailList, built only from the three detail lists.
     */
    @Transient
    @IgnoredOnParcel
    private var _sortedDetailList: ArrayList<BaseImageOperation>? = null

    /**
     * Type-to-list lookup for getOperations, built on first use; it holds the list references that
     * were present when it was built.
     */
    @Transient
    @IgnoredOnParcel
    private var _map: HashMap<ImageOperationType, List<BaseImageOperation>?>? = null

    /**
     * Lookup for the detail lists, keyed by the same VIDEO_OP, GAME_OP and INTERACTIVE_DESKTOP
     * types, so one type maps to a different list here than in the normal lookup.
     */
    @Transient
    @IgnoredOnParcel
    private var _detailMap: HashMap<ImageOperationType, List<BaseImageOperation>?>? = null

    /**
     * Adds up every list except floatButtonList, counting null as zero, and is computed again on
     * each read. For example, 2 activities, 1 wallpaper and a null video list give 3.
     */
    val totalSize: Int
        get() = (imageSetList?.size ?: 0) +
                (activityList?.size ?: 0) +
                (adBrandList?.size ?: 0) +
                (contentList?.size ?: 0) +
                (gameList?.size ?: 0) +
                (interDeskList?.size ?: 0) +
                (memberList?.size ?: 0) +
                (queryWordList?.size ?: 0) +
                (videoList?.size ?: 0) +
                (wallpaperList?.size ?: 0) +
                (detailVideoList?.size ?: 0) +
                (detailGameList?.size ?: 0) +
                (detailInterDeskList?.size ?: 0) +
                (seriesWallpaperList?.size ?: 0)

    /**
     * Removes items whose dataId matches from the lists filtered below, leaving imageSetList and
     * queryWordList as they are. Each filter makes a new list, so references taken earlier and the
     * cached views still hold the old items.
     */
    fun deleteOperations(operationId: String): Boolean {
        val oldSize = totalSize
        activityList = activityList?.filter { it.dataId != operationId }
        adBrandList = adBrandList?.filter { it.dataId != operationId }
        contentList = contentList?.filter { it.dataId != operationId }
        gameList = gameList?.filter { it.dataId != operationId }
        interDeskList = interDeskList?.filter { it.dataId != operationId }
        memberList = memberList?.filter { it.dataId != operationId }
        videoList = videoList?.filter { it.dataId != operationId }
        wallpaperList = wallpaperList?.filter { it.dataId != operationId }
        detailVideoList = detailVideoList?.filter { it.dataId != operationId }
        detailGameList = detailGameList?.filter { it.dataId != operationId }
        detailInterDeskList = detailInterDeskList?.filter { it.dataId != operationId }
        seriesWallpaperList = seriesWallpaperList?.filter { it.dataId != operationId }
        // A smaller total means at least one match. With 3 activities of which one matches, a
        // total of 5 becomes 4 and true is returned, and an id found in two lists removes both
        // items. Null lists stay null.
        return totalSize != oldSize
    }

    /**
     * Joins the non-detail lists in the fixed order below, skipping nulls, and stores the result.
     * The returned ArrayList is the stored instance itself, so a caller that changes it changes
     * what later calls see until resetCache.
     */
    fun getSortedList(): ArrayList<BaseImageOperation> {
        return _sortedList ?: ArrayList<BaseImageOperation>().apply {
            imageSetList?.let { addAll(it) }
            activityList?.let { addAll(it) }
            adBrandList?.let { addAll(it) }
            contentList?.let { addAll(it) }
            gameList?.let { addAll(it) }
            interDeskList?.let { addAll(it) }
            memberList?.let { addAll(it) }
            queryWordList?.let { addAll(it) }
            videoList?.let { addAll(it) }
            wallpaperList?.let { addAll(it) }
            seriesWallpaperList?.let { addAll(it) }
            // Highest showPriority comes first. The sort is stable, so equal priorities keep the
            // join order above: an image set and an activity both at 5 stay with the image set
            // first.
            sortByDescending { it.showPriority }
        }.also {
            _sortedList = it
        }
    }

    /**
     * Calling this also fills the normal and detail caches. The union is sorted again because each
     * part is sorted only within itself: normal priorities 9 and 3 with a detail priority of 5
     * give 9, 5, 3.
     */
    fun getAllList(): List<BaseImageOperation> {
        return _allList ?: ArrayList<BaseImageOperation>().apply {
            addAll(getSortedList())
            addAll(getSortedDetailList())
            sortByDescending { it.showPriority }
        }.also {
            _allList = it
        }
    }

    /**
     * Only the detail video, game and interactive-desktop lists feed this view. It is stored like
     * getSortedList, and the returned list is likewise the cached instance.
     */
    fun getSortedDetailList(): ArrayList<BaseImageOperation> {
        return _sortedDetailList ?: ArrayList<BaseImageOperation>().apply {
            detailVideoList?.let { addAll(it) }
            detailGameList?.let { addAll(it) }
            detailInterDeskList?.let { addAll(it) }
            sortByDescending { it.showPriority }
        }.also {
            _sortedDetailList = it
        }
    }

    // get operations from groupOperation
    fun getOperations(type: ImageOperationType): List<BaseImageOperation>? {
        // The lookup captures the list references at its first call, so a list assigned afterwards
        // is not seen until resetCache. floatButtonList and the detail lists have no entry here.
        if (_map == null) {
            _map = hashMapOf(
                Pair(ImageOperationType.IMAGE_SET, imageSetList),
                Pair(ImageOperationType.ACTIVITY_OP, activityList),
                Pair(ImageOperationType.AD_OP, adBrandList),
                Pair(ImageOperationType.CONTENT_OP, contentList),
                Pair(ImageOperationType.GAME_OP, gameList),
                Pair(ImageOperationType.INTERACTIVE_DESKTOP, interDeskList),
                Pair(ImageOperationType.MEMBER_SHIP, memberList),
                Pair(ImageOperationType.QUERY_WORD, queryWordList),
                Pair(ImageOperationType.VIDEO_OP, videoList),
                Pair(ImageOperationType.WALLPAPER_OP, wallpaperList),
                Pair(ImageOperationType.SERIES_WALLPAPER, seriesWallpaperList),
            )
        }
        // Returns null both for a type with no entry and for an entry whose list is null, and the
        // caller cannot tell these apart.
        return _map?.get(type)
    }

    fun getDetailOperations(type: ImageOperationType): List<BaseImageOperation>? {
        if (_detailMap == null) {
            _detailMap = hashMapOf(
                Pair(ImageOperationType.VIDEO_OP, detailVideoList),
                Pair(ImageOperationType.GAME_OP, detailGameList),
                Pair(ImageOperationType.INTERACTIVE_DESKTOP, detailInterDeskList),
            )
        }
        // Any type other than the three keys above gives null.
        return _detailMap?.get(type)
    }

    /**
     * 返回需要在详情页展示的浮按钮数据
     */
    fun getFloatButtonList(): ArrayList<DetailResourceContentInfo>? {
        // 筛选时优先级重排
        PictorialLog.i(TAG, "[getFloatButtonList] floatButtonList=${floatButtonList}")
        // A new list is made on every call, so float buttons are never cached and floatButtonList
        // itself is never passed to the helper. A null floatButtonList gives an empty list, so the
        // result is never null even though the return type allows it.
        val sourceDetailList: ArrayList<DetailResourceContentInfo> = arrayListOf()
        floatButtonList?.let { list -> sourceDetailList.addAll(list) }
        PictorialLog.i(TAG, "[getFloatButtonList] sourceDetailList=${sourceDetailList}")
        // The same list object passed to the helper is the one returned, so any reordering the
        // helper does must happen inside that list to appear in the result.
        DetailResourceHelper.arrangeByPriority(sourceDetailList)
        PictorialLog.i(TAG, "[getFloatButtonList] filterDetailList=${sourceDetailList}")
        return sourceDetailList
    }

    /**
     * Clears all five cached views so the next getter rebuilds them from the current lists. Float
     * buttons and totalSize need no reset because they are computed on each call.
     */
    fun resetCache() {
        this._sortedList = null
        this._allList = null
        this._sortedDetailList = null
        this._map = null
        this._detailMap = null
    }

    /**
     * Logs the normal, detail and float-button items under the per-instance tag. Reading the
     * sorted views here builds their caches if they are empty, and the float-button step runs the
     * priority helper again.
     */
    fun printList(extraInfo: String? = null) {
        PictorialLog.i(
            tag,
            "[printList]_${extraInfo} groupId: ${groupId} size: ${getSortedList().size}, detailSize: ${getSortedDetailList().size}"
        )
        getSortedList().forEachIndexed { index, op ->
            val operationType = op.operationType
            val showPriority = op.showPriority
            PictorialLog.i(
                tag,
                "[printList]_${extraInfo} normal_${index} " +
                        "groupId:${groupId}, type: ${operationType}, priority: ${showPriority}, operation: ${op}"
            )
        }
        getSortedDetailList().forEachIndexed { index, op ->
            val operationType = op.operationType
            PictorialLog.i(
                tag,
                "[printList]_${extraInfo} detail_${index} " +
                        "groupId:${groupId}, type: ${operationType}, operation: ${op}"
            )
        }
        getFloatButtonList()?.forEachIndexed { index, float ->
            PictorialLog.i(
                tag,
                "[printList]_${extraInfo} float button_${index} " +
                        "groupId:${groupId}, type: ${float}, float: ${float}"
            )
        }
    }

    /**
     * Collects the distinct dataIds of normal and detail items in priority order, because the set
     * keeps the order in which ids were first added. IMAGE_SET and QUERY_WORD items and items with
     * a null dataId add nothing.
     */
    fun getAllOperationIds(): List<String> {
        val resultSet = mutableSetOf<String>()
        // Loops over a copy of the stored getAllList instance rather than the cached list itself.
        ArrayList(getAllList()).forEach {
            if (it.operationType == ImageOperationType.IMAGE_SET ||
                it.operationType == ImageOperationType.QUERY_WORD
            ) {
                // imageSet & hot word 不用处理
                return@forEach
            }
            it.dataId?.let {
                resultSet.add(it)
            }
        }
        // For example, items sorted with dataIds a, b, a give [a, b].
        return resultSet.toList()
    }

    companion object {
        /**
         * Runs the log block only when AppInfoHolder.isDebug() returns true, so the strings built
         * inside the lambda are not built otherwise.
         */
        private fun printLog(block: () -> Unit) {
            if (AppInfoHolder.isDebug().not()) {
                return
            }
            block()
        }

        /**
         * Rebuilds a group from one flat list by runtime class. Video, game and
         * interactive-desktop beans are split by showInDetail, so one with showInDetail true goes
         * only to its detail list. Every list is non-null here, though possibly empty, and
         * supportPicSearch, picSearchDp and observableId keep their defaults.
         */
        fun getFromSeparatedOperations(groupId: String, list: List<BaseImageOperation>):
                ImageGroupOperationList {
            return ImageGroupOperationList(
                groupId = groupId,
                imageSetList = list.filterIsInstance<AtlasBean>(),
                activityList = list.filterIsInstance<ActivityOperationBean>(),
                adBrandList = list.filterIsInstance<AdOperationBean>(),
                contentList = list.filterIsInstance<ContentOperationBean>(),
                gameList = list.filterIsInstance<GameOperationBean>().filter {
                    !it.showInDetail
                },
                interDeskList = list.filterIsInstance<InteractiveDesktopOperationBean>().filter {
                    !it.showInDetail
                },
                memberList = list.filterIsInstance<MembershipOperationBean>(),
                queryWordList = list.filterIsInstance<QueryWordOperationBean>(),
                wallpaperList = list.filterIsInstance<WallpaperOperationBean>(),
                videoList = list.filterIsInstance<VideoOperationBean>().filter {
                    !it.showInDetail
                },
                detailVideoList = list.filterIsInstance<VideoOperationBean>().filter {
                    it.showInDetail
                },
                detailGameList = list.filterIsInstance<GameOperationBean>().filter {
                    it.showInDetail
                },
                detailInterDeskList = list.filterIsInstance<InteractiveDesktopOperationBean>().filter {
                    it.showInDetail
                },
                floatButtonList = list.filterIsInstance<DetailResourceContentInfo>(),
                seriesWallpaperList = list.filterIsInstance<SeriesWallpaperGroupOperationBean>()
            )
        }

        /**
         * Takes groupId and the pic-search fields from the item and passes its nested
         * groupOperation to the parser below.
         */
        fun parse(pb: PbGroupOperationRt.GroupOperationItem, requestId: String): ImageGroupOperationList {
            return parse(
                groupId = pb.groupId,
                pb = pb.groupOperation,
                supportPicSearch = pb.supportPicSearch,
                picSearchDp = pb.picSearchDp,
                requestId = requestId
            )
        }

        /**
         * Maps each repeated protobuf field to its bean type with requestId, and requestId also
         * becomes observableId.
         */
        fun parse(
            groupId: String,
            pb: PbGroupOperationRt.GroupOperationRt?,
            supportPicSearch: Int = 0,
            picSearchDp: String? = null,
            requestId: String? = null
        ): ImageGroupOperationList {
            // When pb is null, the result keeps only groupId: the lists stay null, and
            // supportPicSearch, picSearchDp and requestId are not used.
            return pb?.let {
                val atlasList =
                    pb.imageSetWrapperListList?.map { item ->
                        AtlasBean.parseItem(item, requestId)
                    }
                val activityList =
                    pb.activityImageGroupOperationListList?.map { item ->
                        ActivityOperationBean.parseItem(item, requestId)
                    }
                val adBrandList =
                    pb.adImageGroupOperationListList?.map { item ->
                        AdOperationBean.parseItem(item, requestId)
                    }
                val contentList =
                    pb.imageGroupOperationListList?.map { item ->
                        ContentOperationBean.parseItem(item, requestId)
                    }
                val gameList =
                    pb.subImageGroupOperationListList?.map { item ->
                        GameOperationBean.parseItem(item, requestId = requestId)
                    }
                val interDeskList =
                    pb.interactiveImageGroupOperationListList?.map { item ->
                        InteractiveDesktopOperationBean.parseItem(item, requestId = requestId)
                    }
                val memberList =
                    pb.membershipImageGroupOperationListList?.map { item ->
                        MembershipOperationBean.parseItem(item, requestId)
                    }
                val queryWordList =
                    pb.queryWordListList?.map { item ->
                        QueryWordOperationBean.parseItem(item, requestId)
                    }
                val videoList =
                    pb.videoImageGroupOperationListList?.map { item ->
                        VideoOperationBean.parseItem(item, requestId = requestId)
                    }
                val wallpaperList =
                    pb.carouselWallPaperGroupOperationListList?.map { item ->
                        WallpaperOperationBean.parseItem(item)
                    }
                // The detail parsers are given showInDetail = true, which the normal-list parsers
                // above do not pass. Each parsed detail item is logged only in debug builds.
                val detailGameList =
                    pb.detailSubImageGroupOperationListList?.map { item ->
                        GameOperationBean.parseItem(item, showInDetail = true, requestId = requestId).apply {
                            printLog { PictorialLog.i(TAG, "[parse] detailGame=$this") }
                        }
                    }
                val detailVideoList =
                    pb.detailVideoImageGroupOperationListList?.map { item ->
                        VideoOperationBean.parseItem(item, showInDetail = true, requestId = requestId).apply {
                            printLog { PictorialLog.i(TAG, "[parse] detailVideo=$this") }
                        }
                    }
                val detailInterDeskList =
                    pb.detailInteractiveImageGroupOperationListList?.map { item ->
                        InteractiveDesktopOperationBean.parseItem(item, showInDetail = true, requestId = requestId)
                            .apply {
                                printLog { PictorialLog.i(TAG, "[parse] detailInterDesk=$this") }
                            }
                    }
                val floatButtonList = pb.floatButtonResourcesList?.map { item ->
                    DetailResourceContentInfo.parseItem(item, requestId).apply {
                        printLog { PictorialLog.i(TAG, "[parse] floatButton=$this") }
                    }
                }
                val seriesWallpaperList = pb.seriesWallpaperGroupOperationListList?.map {
                    SeriesWallpaperGroupOperationBean.parseItem(it, requestId).apply {
                        printLog { PictorialLog.i(TAG, "[parse] seriesWallpaper=$this") }
                    }
                }
                // Arguments are positional up to seriesWallpaperList, so their order must follow
                // the constructor. Swapping two lists of the same bean type, such as videoList and
                // detailVideoList or gameList and detailGameList, would still compile but would
                // put the items in the wrong view.
                ImageGroupOperationList(
                    groupId,
                    atlasList,
                    activityList,
                    adBrandList,
                    contentList,
                    gameList,
                    interDeskList,
                    memberList,
                    queryWordList,
                    videoList,
                    wallpaperList,
                    detailVideoList,
                    detailGameList,
                    detailInterDeskList,
                    floatButtonList,
                    seriesWallpaperList,
                    supportPicSearch = supportPicSearch,
                    picSearchDp = picSearchDp,
                    observableId = requestId
                )
            } ?: ImageGroupOperationList(groupId)
        }

        /**
         * Shared log tag for parsing and for getFloatButtonList. printList uses the per-instance
         * tag instead.
         */
        private const val TAG = "ImageGroupOperationList"
    }

    /** The float buttons in their showing order (see [getFloatButtonList]). */
    fun getSortedFloatButtonList(): ArrayList<DetailResourceContentInfo>? = getFloatButtonList()
}
