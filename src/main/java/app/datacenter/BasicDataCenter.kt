/*
 * Holds the cards for a pictorial list view and answers position queries about the current image.
 * addItems replaces the grouped cards and flattens them into one image list. setImageData records
 * the image id that getPageIndex and getPageSize later search for. Both lookups return -1 until
 * addItems and setImageData have been called. The loading and more-data flags come straight from
 * the stored enabled and pending fields.
 */
package app.datacenter

import app.songlist.listener.PictorialListView
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.data.PictorialDataInfo

class BasicDataCenter : PictorialListView {
    private var pending = false

    private var currentData: BasePictorialData? = null
    private var currentImageId: String? = null
    private var enabled = true
    private val rawCards: MutableList<PictorialDataInfo> = ArrayList()
    private val cachedCards: MutableList<PictorialDataInfo> = ArrayList()
    private val groupCards: MutableList<PictorialDataInfo> = ArrayList()
    private val imageDatas: MutableList<BasePictorialData> = ArrayList()
    private val cachedImageDatas: MutableList<BasePictorialData> = ArrayList()
    /**
     * Fixed value that does not depend on any stored state.
     */
    override fun getTimestamp(): Long {
        return -1001L
    }

    override fun setImageData(datachannelId: Long, imageId: String) {
        currentImageId = imageId
    }

    override fun setCurrentData(currentData: BasePictorialData?) {
        this.currentData = currentData
    }

    override fun setEditable(editable: Boolean) {
        this.enabled = editable
    }

    /**
     * This call replaces the lists rather than appending to them. A card with children contributes
     * each child's data, and a card without children contributes its own data. Example: card A
     * with three children and card B with none give four entries, A's three children followed by
     * B.
     */
    override fun addItems(addCards: List<PictorialDataInfo>) {
        groupCards.clear()
        groupCards.addAll(addCards)
        imageDatas.clear()
        addCards.forEach {
            if (it.children.size > 0) {
                it.children.forEach {
                    imageDatas.add(it.data)
                }
            } else {
                imageDatas.add(it.data)
            }
        }
    }

    /**
     * Reports the flag last set by setEditable, which starts as true.
     */
    override fun isLoading(): Boolean {
        return enabled
    }

    override fun getCurrentId(): String? {
        return currentImageId
    }

    /**
     * Returns the index of the first card whose children hold the current id. Only children are
     * searched, so in the example above B's own id gives -1.
     */
    override fun getPageIndex(): Int {
        groupCards.forEachIndexed { index, pictorialDataInfo ->
            pictorialDataInfo.children.find { it.data.imageId == currentImageId }?.apply {
                return index
            }
        }
        return -1
    }

    /**
     * Despite its name, this returns the position of the current id in the flattened list. In the
     * example, B gives 3 and an unknown id gives -1.
     */
    override fun getPageSize(): Int {
        imageDatas.forEachIndexed { index, basePictorialData ->
            if (basePictorialData.imageId == currentImageId) {
                return index
            }
        }
        return -1
    }

    override fun getPictorialList(): List<BasePictorialData> {
        return imageDatas
    }

    override fun isRefreshing(): Boolean {
        return false
    }

    /**
     * pending starts false, and no method in this class assigns it.
     */
    override fun hasMore(): Boolean = pending

}
