/*
 * Pictorial list view data center keyed by a channel id that is fixed at construction and returned
 * by getTimestamp. addItems replaces the cards and flattens them into images. setImageData records
 * the current image id, and the two position lookups search the cards and the flattened images for
 * it. Unlike the similar classes here, setActive lets callers set the flag that hasMore returns.
 */
package app.datacenter

import app.songlist.listener.PictorialListView
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.data.PictorialDataInfo

/**
 * The constructor argument is stored in the private field by the init block at the end of the
 * class.
 */
class IdDataCenter(datachannelId: Long) : PictorialListView {
    private val datachannelId: Long
    private var pending = false
    private var enabled = true
    private var currentData: BasePictorialData? = null
    private var currentImageId: String? = null
    private val cards: MutableList<PictorialDataInfo> = ArrayList()
    private val pendingCards: MutableList<PictorialDataInfo> = ArrayList()
    private val groupCards: MutableList<PictorialDataInfo> = ArrayList()
    private val imageDatas: MutableList<BasePictorialData> = ArrayList()
    private val cachedImageDatas: MutableList<BasePictorialData> = ArrayList()
    override fun getTimestamp(): Long {
        return datachannelId
    }

    /**
     * Only the image id is stored. The datachannelId argument shadows the field, so the id given
     * to the constructor stays unchanged.
     */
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
     * Replaces the cards and rebuilds the images: children's data in order, or the card's own data
     * when it has none. Two cards with two and zero children give three images.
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

    override fun isLoading(): Boolean {
        return enabled
    }

    /**
     * This is the only writer of pending, so hasMore returns false until it is called with true.
     */
    fun setActive(active: Boolean) {
        pending = active
    }

    override fun getCurrentId(): String? {
        return currentImageId
    }

    /**
     * Searches only card children, so a childless card's own image returns -1.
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
     * Returns the flattened position of the current id, e.g. 2 for the childless card above, or -1
     * when the id is absent.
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

    /**
     * Always reports true.
     */
    override fun isRefreshing(): Boolean {
        return true
    }

    override fun hasMore(): Boolean = pending

    init {
        this.datachannelId = datachannelId
    }
}
