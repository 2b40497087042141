/*
 * Builds an in-memory data set of pictorial items from group, media and item rows plus a page
 * layout of image ids. Duplicate ids, items whose file is missing, and items whose group or media
 * cannot be resolved are dropped, and every such case except a missing file sets the caller's
 * isDirty flag. The surviving items are exposed as a List of PictorialDataInfo backed by allData,
 * with per-page views through getPage and id-keyed group and media maps. Listeners register
 * through weak references. copyFrom adopts another instance's collections and notifies dataset
 * callbacks, while createOperator hands the current collections to a DataSetOperator that forwards
 * writes to a PageStore.
 */
package com.heytap.pictorial.core.data

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.InteractionData
import com.heytap.pictorial.core.bean.InteractionShowOrder
import com.heytap.pictorial.core.bean.MediaData
import com.heytap.pictorial.core.bean.PageInfo
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.db.entity.Media
import com.heytap.pictorial.core.db.entity.PicGroup
import com.heytap.pictorial.core.repo.DefaultRepository
import com.heytap.pictorial.core.repo.PageStore
import pictorial.convert.GroupConverter
import pictorial.convert.MediaConverter
import java.io.File
import java.lang.ref.WeakReference
import java.util.AbstractList
import java.util.Collections
import java.util.LinkedList

/**
 * Constructed off the main thread. isDirty is an out-parameter: only element 0 is written, and
 * only after the whole build finishes.
 */
class PageData @WorkerThread constructor (
    pageInfo: PageInfo,
    groups_: Collection<PicGroup>,
    medias_: Collection<Media>,
    allData_: List<BasePictorialData>,
    isDirty: Array<Boolean>?
) : AbstractList<PictorialDataInfo?>()
{

    /**
     * Holds only groups that at least one surviving page item references, not every input group.
     */
    internal lateinit var groups: HashMap<String, PicGroup>
    internal lateinit var childrenForGroup: HashMap<String, LinkedList<BasePictorialData>>
    internal lateinit var medias: HashMap<String, Media>
    internal lateinit var childrenForMedia: HashMap<String, LinkedList<BasePictorialData>>
    /**
     * Flat list of items in page order. An image id placed in several pages appears once per
     * placement.
     */
    internal var allData = LinkedList<PictorialDataInfo>()
    internal var pages = LinkedList<LinkedList<PictorialDataInfo>>()
    /**
     * Maps each image id to every placement of it. The first entry has duplicated=false and any
     * later ones true.
     */
    internal var allDataById = HashMap<String, LinkedList<PictorialDataInfo>>(50)
    private var curImageId: String?
    internal val groupCallbacks = ArrayList<WeakReference<GroupCallback>>()
    internal val mediaCallbacks = ArrayList<WeakReference<MediaCallback>>()
    internal val pageCallbacks = ArrayList<WeakReference<Any>>()
    internal val dataCallbacks = ArrayList<WeakReference<DataCallback2>>()
    internal val datasetCallbacks = ArrayList<WeakReference<DatasetCallback>>()
    internal val currentPageCallbacks = ArrayList<WeakReference<Any>>()
    /**
     * A one-element array, so the operator built by createOperator writes into the same slot that
     * this instance reads.
     */
    internal var currentPage = arrayOf(0)

    companion object {
        const val TAG = "PictorialDataSet"
    }

    /**
     * Builds an empty data set. The dirty flag it passes in is never read back.
     */
    constructor () : this(
        PageInfo.emptyInfo,
        emptyList(),
        emptyList(),
        emptyList(),
        arrayOf(false),
    )

    init {
        this.curImageId = pageInfo.curImage
        val showOrderMap = LinkedHashMap<String, InteractionShowOrder>()

        PictorialLog.logInfo(
            TAG, "[constructor] initCurImageId = $curImageId" +
                    ", groups = ${groups_.size}" +
                    ", medias = ${medias_.size}" +
                    ", pictorials = ${allData_.size}" +
                    ", pageInfo = ${pageInfo.pages.size}"
        )

        // 过滤重复数据
        val tmpGroups = LinkedHashMap<String, GroupData>()

        // Set for duplicate group, media or item ids and for unresolved data, group or media
        // references, but not for missing files.
        var duplicateFlag = false

        // The first group with a given id is kept. The show order, however, is recorded for every
        // occurrence, so a later duplicate's show order replaces the earlier one in showOrderMap.
        groups_.map {group ->
            with(GroupConverter) { group.toGroupData() }
        }.forEach { group ->
            if (!tmpGroups.containsKey(group.groupId)) {
                tmpGroups[group.groupId] = group
            } else {
                PictorialLog.logVerbose(TAG, "duplicated group: ${group.groupId}")
                duplicateFlag = true
            }

            group.showOrder?.let {
                PictorialLog.logInfo(TAG, "showOrder = $it")
                showOrderMap[group.groupId] = it
            }
        }

        // As with groups, the first media row with a given id wins and later ones are only logged.
        val tmpMedias = LinkedHashMap<String, MediaData>()
        medias_.map { media ->
            with(MediaConverter) { media.toMediaData() }
        }.forEach { media ->
            if (!tmpMedias.containsKey(media.mediaId)) {
                tmpMedias[media.mediaId] = media
            } else {
                PictorialLog.logVerbose(TAG, "duplicated Media: ${media.mediaId}")
                duplicateFlag = true
            }
        }

        // Interaction linking runs as each item is added, so it only sees earlier items.
        // linkInteractionData checks both directions, so the pair links whichever of the two comes
        // second.
        val tmpData = LinkedHashMap<String, BasePictorialData>()
        allData_.forEach {data ->
            if (!tmpData.containsKey(data.imageId)) {
                tmpData[data.imageId] = data
                if (showOrderMap.containsKey(data.groupId)) {
                    linkInteractionData(showOrderMap, data, tmpData)
                }
            } else {
                PictorialLog.logVerbose(TAG, "duplicated data: [${data.imageId}]")
                duplicateFlag = true
            }
        }

        // 初始化数据
        this.groups = HashMap(groups_.size)
        // Sized from the input counts, then filled during the page walk only with entries that
        // surviving items reference.
        this.medias = HashMap(medias_.size)
        this.childrenForGroup = HashMap(groups_.size)
        this.childrenForMedia = HashMap(medias_.size)

        // Walks the page layout in order. Each image id is resolved against the de-duplicated
        // items, and pages that end up empty are skipped, so page indexes can differ from
        // pageInfo.pages.
        pageInfo.pages.forEach { pageImages ->
            val l = LinkedList<PictorialDataInfo>()
            pageImages.forEach { imageId ->
                var isLost = false
                val pageData = tmpData[imageId]
                if (pageData != null) {
                    // A missing file only drops the item; it does not mark the data set dirty
                    if (pageData.path.isNullOrEmpty() ||
                        !File(pageData.path).exists() &&
                        !DefaultRepository.instance.isInlayResPath(pageData.path)
                    ) {
                        PictorialLog.logVerbose(TAG, "data not exist: [$imageId]")
                        // Returns from the inner lambda only, so the walk continues with the next
                        // image id of the same page.
                        return@forEach
                    }
                    val tGroup = tmpGroups[pageData.groupId]
                    if (tGroup != null) {
                        val mediaId = tGroup.mediaId
                        var m: MediaData? = null
                        // A group with a mediaId requires a media. Gallery items use their own
                        // mediaId and others use the group's. For example, a group with mediaId
                        // "m1" and a gallery item with an empty mediaId yields null, so the item
                        // is dropped and the set is marked dirty.
                        if (mediaId != null) {
                            m = if (pageData.isGalleryType) {
                                if (pageData.mediaId.isNotEmpty()) {
                                    tmpMedias[pageData.mediaId]
                                } else {
                                    null
                                }
                            } else {
                                tmpMedias[mediaId]
                            }
                            if (m == null) {
                                PictorialLog.logVerbose(TAG, "media obj lost: [$mediaId]")
                                duplicateFlag = true
                                return@forEach
                            }
                        }
                        // m stays null when the group has no mediaId. The item is then kept with
                        // no media attached.
                        if (m != null) {
                            if (!this.medias.containsKey(m.mediaId)) {
                                this.medias[m.mediaId] = with(MediaConverter) { m.toMedia() }
                            }
                            this.childrenForMedia
                                .getOrPut(m.mediaId) { LinkedList<BasePictorialData>() }
                                .add(pageData)
                        }

                        if (!this.groups.containsKey(tGroup.groupId)) {
                            this.groups.put(tGroup.groupId, with(GroupConverter) { tGroup.toPicGroup() })
                        }
                        this.childrenForGroup
                            .getOrPut(tGroup.groupId) { LinkedList<BasePictorialData>() }
                            .add(pageData)

                        // Attaches the resolved group and media to the item itself. Gallery items
                        // get the media in galleryMedia, others in media.
                        pageData.group = tGroup
                        if (pageData.isGalleryType) {
                            pageData.galleryMedia = m
                        } else {
                            pageData.media = m
                        }
                        // Example: if "a" appears in page 0 and page 2, two infos are created, the
                        // second has duplicated=true, allDataById["a"] holds both, and allData and
                        // size count both.
                        val d = PictorialDataInfo(
                            data = pageData,
                            duplicated = if (allDataById.containsKey(pageData.imageId)) {
                                true
                            } else {
                                allDataById[pageData.imageId] = LinkedList<PictorialDataInfo>()
                                false
                            }
                        )
                        allDataById[pageData.imageId]!!.add(d)
                        allData.add(d)
                        l.add(d)
                    } else {
                        PictorialLog.logVerbose(TAG, "group obj lost: [${pageData.groupId}]")
                        isLost = true
                    }
                } else {
                    PictorialLog.logVerbose(TAG, "data obj lost: [$imageId]")
                    isLost = true
                }
                if (isLost) duplicateFlag = true
            }

            if (l.isNotEmpty()) pages.add(l)
        }

        // A null or empty array is ignored and the flag is then lost.
        if (isDirty != null && isDirty.isNotEmpty()) isDirty[0] = duplicateFlag
    }

    /**
     * Prunes cleared references from the end backwards, so removeAt does not shift entries not yet
     * visited. There is no duplicate check, so adding the same callback twice stores two
     * references.
     */
    fun addDatasetCallback(callback: DatasetCallback) {
        // 检查是否有已回收的弱引用，顺便清理
        for (i in datasetCallbacks.size - 1 downTo 0) {
            if (datasetCallbacks[i].get() == null) {
                datasetCallbacks.removeAt(i)
            }
        }
        datasetCallbacks.add(WeakReference(callback))
    }

    /**
     * Matches by identity across the whole list, so a single call drops every registration of this
     * callback along with any cleared references.
     */
    fun removeDatasetCallback(callback: DatasetCallback) {
        // 检查是否有已回收或无效的弱引用，顺便清理
        for (i in datasetCallbacks.size - 1 downTo 0) {
            val v = datasetCallbacks[i].get()
            if (v == null || v === callback) {
                datasetCallbacks.removeAt(i)
            }
        }
    }

    /**
     * Same prune-then-append pattern as addDatasetCallback.
     */
    fun addGroupCallback(callback: GroupCallback) {
        for (i in groupCallbacks.size - 1 downTo 0) {
            if (groupCallbacks[i].get() == null) {
                groupCallbacks.removeAt(i)
            }
        }
        groupCallbacks.add(WeakReference(callback))
    }

    fun removeGroupCallback(callback: GroupCallback) {
        for (i in groupCallbacks.size - 1 downTo 0) {
            val v = groupCallbacks[i].get()
            if (v == null || v === callback) {
                groupCallbacks.removeAt(i)
            }
        }
    }

    fun addMediaCallback(callback: MediaCallback) {
        for (i in mediaCallbacks.size - 1 downTo 0) {
            if (mediaCallbacks[i].get() == null) {
                mediaCallbacks.removeAt(i)
            }
        }
        mediaCallbacks.add(WeakReference(callback))
    }

    fun removeMediaCallback(callback: MediaCallback) {
        for (i in mediaCallbacks.size - 1 downTo 0) {
            val v = mediaCallbacks[i].get()
            if (v == null || v === callback) {
                mediaCallbacks.removeAt(i)
            }
        }
    }

    fun addDataCallback(callback: DataCallback2) {
        for (i in dataCallbacks.size - 1 downTo 0) {
            if (dataCallbacks[i].get() == null) {
                dataCallbacks.removeAt(i)
            }
        }
        dataCallbacks.add(WeakReference(callback))
    }

    fun removeDataCallback(callback: DataCallback2) {
        for (i in dataCallbacks.size - 1 downTo 0) {
            val v = dataCallbacks[i].get()
            if (v == null || v === callback) {
                dataCallbacks.removeAt(i)
            }
        }
    }

    /**
     * A null element returns false without scanning. Otherwise the inherited scan walks the items
     * through get and compares with equals.
     */
    override fun contains(element: PictorialDataInfo?): Boolean = null != element && containsItem(element)

    fun containsItem(element: PictorialDataInfo?): Boolean {
        return super.contains(element)
    }

    /**
     * Passes the current instances, not copies. If copyFrom later replaces this object's maps and
     * lists, an operator created earlier keeps the old ones, while the callback lists and
     * currentPage stay shared.
     */
    fun createOperator(): DataOperator {
        return DataSetOperator(
            groups,
            childrenForGroup,
            medias,
            childrenForMedia,
            allData,
            pages,
            allDataById,
            currentPage,
            groupCallbacks,
            mediaCallbacks,
            pageCallbacks,
            dataCallbacks,
            datasetCallbacks,
            currentPageCallbacks,
        )
    }

    /**
     * Runs over every show-order entry, not just the item's own group. An interaction item is
     * linked into a video of the same group that has no interaction yet. A video item takes the
     * interaction named by its entry without a group check, and only when it has none.
     */
    fun linkInteractionData(
        showOrderMap: Map<String, InteractionShowOrder>,
        pictorialData: BasePictorialData,
        tmpData: Map<String, BasePictorialData>
    ) {
        showOrderMap.forEach { (groupId, showOrder) ->
            if (pictorialData is InteractionData && pictorialData.imageId.equals(showOrder.imageId)) {
                val videoData = tmpData[showOrder.videoImageId]
                if (videoData != null) {
                    if (videoData is VideoData && videoData.interactionData == null &&
                        pictorialData.groupId.equals(videoData.groupId)
                    ) {
                        videoData.interactionData = pictorialData
                    }
                }
            } else if (pictorialData is VideoData && pictorialData.imageId.equals(showOrder.videoImageId)) {
                val interactionData = tmpData[showOrder.imageId]
                if (pictorialData.interactionData == null && interactionData != null) {
                    if (interactionData is InteractionData) {
                        pictorialData.interactionData = interactionData
                    }
                }
            }
        }
    }

    interface GroupCallback
    interface MediaCallback

    /**
     * Notified by copyFrom after all collections have been swapped, so the callback sees the new
     * state.
     */
    interface DatasetCallback {
        @MainThread
        fun onDatasetChanged()
    }

    interface DataCallback2

    fun logPages() {
        PictorialLog.logInfo(TAG, "--------------- pages ------------------")
        pages.forEach { page ->
            page.forEach {
                PictorialLog.logDebug(TAG, it.describe())
            }
        }
    }

    /**
     * Counts every placement, so a duplicated image id counts once per page it appears in.
     */
    override val size: Int
        get() = getDataCount()

    /**
     * Indexes into a LinkedList, which walks nodes for each lookup. Throws
     * IndexOutOfBoundsException outside 0 until size.
     */
    override fun get(index: Int): PictorialDataInfo{
        return allData[index]
    }

    fun getCurImageId(): String? {
        return curImageId
    }

    /**
     * A null element gives -1 without scanning, matching the null handling of contains.
     */
    override fun indexOf(element: PictorialDataInfo?): Int {
        return if (null != element) {
            indexOfItem(element)
        } else {
            -1
        }
    }

    override fun lastIndexOf(element: PictorialDataInfo?): Int {
        return if (null != element) {
            lastIndexOfItem(element)
        } else {
            -1
        }
    }

    /**
     * A read-only view over the live page list, so later changes to that list show through. Throws
     * IndexOutOfBoundsException outside 0 until getPageCount.
     */
    fun getPage(index: Int): List<PictorialDataInfo> {
        return Collections.unmodifiableList(pages[index])
    }

    fun getPageCount(): Int {
        return pages.size
    }

    fun getDataCount(): Int {
        return allData.size
    }

    /**
     * Write operations exposed by DataSetOperator. Each is meant for the main thread, and
     * setRepository must come first.
     */
    interface DataOperator{
        @MainThread
        fun setRepository(pageStore: PageStore)

        @MainThread
        fun updatePages(pages: List<List<BasePictorialData>>)

        @MainThread
        fun deleteImages2(imageIds: List<String>): Int

        @MainThread
        fun deleteGroups2(groupIds: List<String>): Int

        @MainThread
        fun updatePageInfo(curImageId: String?, pageInfo: Array<Array<String>>)
    }

    fun indexOfItem(element: PictorialDataInfo): Int {
        return super.indexOf(element)
    }

    fun lastIndexOfItem(element: PictorialDataInfo): Int {
        return super.lastIndexOf(element)
    }

    fun removeItem(element: PictorialDataInfo): Boolean {
        return super.remove(element)
    }

    /**
     * A null element returns false without searching.
     */
    override fun remove(element: PictorialDataInfo?): Boolean {
        return if (null != element) {
            removeItem(element)
        } else {
            false
        }
    }

    /**
     * Adopts the other instance's collections by reference, so the two instances then share them.
     * Callback lists and currentPage are not taken over, and each dataset callback is invoked
     * synchronously once every field has been replaced.
     */
    @MainThread
    fun copyFrom(other: PageData) {
        groups = other.groups
        childrenForGroup = other.childrenForGroup
        medias = other.medias
        childrenForMedia = other.childrenForMedia
        allData = other.allData
        pages = other.pages
        allDataById = other.allDataById
        curImageId = other.curImageId
        datasetCallbacks.forEach{it.get()?.onDatasetChanged() }
    }

    /**
     * Copies the group and media values and each page into new lists, so later changes to these
     * collections do not alter the result. The contained items are still shared.
     */
    fun snapshot(): Triple<List<PicGroup>, List<Media>, List<List<PictorialDataInfo>>> {
        return Triple(
            groups.values.toList(),
            medias.values.toList(),
            pages.map { sublist->
                sublist.toList()
            }.toList())
    }
}
