/*
 * Forwards page, image, group and page-info writes to a PageStore, while holding the same
 * collection and callback-list instances that PageData.createOperator passes in. setRepository
 * must be called first. Every forwarding call except an updatePages with an empty list goes
 * through requireRepository, which fails while no repository is set. Deletions return the count
 * reported by the store.
 */
package com.heytap.pictorial.core.data

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.db.entity.Media
import com.heytap.pictorial.core.db.entity.PicGroup
import com.heytap.pictorial.core.repo.PageStore
import java.lang.ref.WeakReference
import java.util.LinkedList

internal class DataSetOperator(
    val groups: HashMap<String, PicGroup>,
    val childrenForGroup: HashMap<String, LinkedList<BasePictorialData>>,
    val medias: HashMap<String, Media>,
    val childrenForMedia: HashMap<String, LinkedList<BasePictorialData>>,
    val allData: LinkedList<PictorialDataInfo>,
    val pages: LinkedList<LinkedList<PictorialDataInfo>>,
    val allDataById: HashMap<String, LinkedList<PictorialDataInfo>>,
    val currentPage: Array<Int>,
    val groupCallbacks: List<WeakReference<PageData.GroupCallback>>,
    val mediaCallbacks: List<WeakReference<PageData.MediaCallback>>,
    val pageCallbacks: List<WeakReference<Any>>,
    val dataCallbacks: List<WeakReference<PageData.DataCallback2>>,
    val datasetCallbacks: List<WeakReference<PageData.DatasetCallback>>,
    val currentPageCallbacks: List<WeakReference<Any>>,
) : PageData.DataOperator {

    companion object {}

    private var repository: PageStore? = null
    public var pendingItems: List<Any> = ArrayList()

    override fun setRepository(value: PageStore) {
        this.repository = value
    }

    override fun updatePages(pages: List<List<BasePictorialData>>) {
        // An empty page list returns before the store is touched, so this one call works even
        // before setRepository.
        if (pages.isNotEmpty()) {
            requireRepository().savePages(pages)
        }
    }

    override fun deleteImages2(imageIds: List<String>): Int {
        return requireRepository().deleteImages(imageIds)
    }

    override fun deleteGroups2(groupIds: List<String>): Int {
        return requireRepository().deleteGroups(groupIds)
    }

    override fun updatePageInfo(curImageId: String?, pageInfo: Array<Array<String>>) {
        return requireRepository().savePageInfo(curImageId, pageInfo)
    }

    /**
     * Throws NullPointerException through the non-null assertion if setRepository has not been
     * called on this operator yet.
     */
    fun requireRepository(): PageStore {
        return repository!!
    }
}
