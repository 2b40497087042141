/*
 * Serves a pictorial list view from two data shapes: flat cards through addItems, and grouped
 * lists through setGroupList, which fills adapterList and adapterListCopy with the same entries.
 * The position lookups branch on UIControlUtil.is10UIStyle(). In that style they match the current
 * id against each group's mainImage; otherwise they search the cards and the flattened images.
 * setImageData supplies the current id, so it and the setter for the active style must run before
 * a lookup can return anything but -1. getGroupList hands out adapterListCopy itself, so a later
 * setGroupList changes what earlier callers hold.
 */
package app.datacenter

import app.songlist.listener.PictorialListView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.UIControlUtil

class DefaultInterestDataCenter : PictorialListView {
    private var pending = false

    private var currentData: BasePictorialData? = null
    private var currentImageId: String? = null
    private var enabled = true
    private val rawCards: MutableList<PictorialDataInfo> = ArrayList()
    private val cachedCards: MutableList<PictorialDataInfo> = ArrayList()
    private val groupCards: MutableList<PictorialDataInfo> = ArrayList()
    private val imageDatas: MutableList<BasePictorialData> = ArrayList()
    private val cachedImageDatas: MutableList<BasePictorialData> = ArrayList()
    private val groupLists: MutableList<NonImmGroupList> = ArrayList()
    private val interestLists: MutableList<NonImmGroupList> = ArrayList()
    private val adapterList: MutableList<NonImmGroupList> = ArrayList()
    private val adapterListCopy: MutableList<NonImmGroupList> = ArrayList()
    private val pagedGroupLists: MutableList<NonImmGroupList> = ArrayList()
    /**
     * Constant zero, not taken from any data.
     */
    override fun getTimestamp(): Long {
        return 0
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
     * Logs the incoming cards, then replaces groupCards. The flattening puts each child's data in
     * order, or the card's own data when it has no children, so three children plus one childless
     * card give four images.
     */
    override fun addItems(addCards: List<PictorialDataInfo>) {
        CommonUtils.logCollection(TAG, "putAdapterList", addCards, PictorialLog.dataCenterLogFlag())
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

    override fun setGroupList(list: List<NonImmGroupList>) {
        putAdapterList(list, adapterList, adapterListCopy)
    }

    /**
     * Clears both target lists and refills them with the same element references. After the call
     * the two lists have equal contents and order, even though they are separate list objects.
     */
    private fun <T : Any> putAdapterList(list: List<T>, mutableList: MutableList<T>, mutableList2: MutableList<T>) {
        CommonUtils.logCollection(TAG, "putAdapterList", list, PictorialLog.dataCenterLogFlag())
        mutableList.clear()
        mutableList.addAll(list)
        mutableList2.apply {
            clear()
            addAll(list)
        }
    }

    override fun isLoading(): Boolean {
        return enabled
    }

    override fun getCurrentId(): String? {
        return currentImageId
    }

    /**
     * In the 10UI style this is the index of the first group whose mainImage id equals the current
     * id. Otherwise it is the index of the card whose children contain that id; childless cards
     * never match. In both cases -1 means no match.
     */
    override fun getPageIndex(): Int {
        if (UIControlUtil.is10UIStyle()) {
            adapterList.forEachIndexed { index, nonImmGroupList ->
                if (nonImmGroupList.mainImage.imageId == currentImageId) {
                    return index
                }
            }
        } else {
            groupCards.forEachIndexed { index, pictorialDataInfo ->
                pictorialDataInfo.children.find { it.data.imageId == currentImageId }?.apply {
                    return index
                }
            }
        }
        return -1
    }

    /**
     * Because adapterListCopy mirrors adapterList, the 10UI branch gives the same index as
     * getPageIndex. The other branch gives the position in the flattened image list, e.g. 3 for
     * the fourth image.
     */
    override fun getPageSize(): Int {
        if (UIControlUtil.is10UIStyle()) {
            adapterListCopy.forEachIndexed { index, nonImmGroupList ->
                if (nonImmGroupList.mainImage.imageId == currentImageId) {
                    return index
                }
            }
        } else {
            imageDatas.forEachIndexed { index, basePictorialData ->
                if (basePictorialData.imageId == currentImageId) {
                    return index
                }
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

    /**
     * Returns the internal mutable list itself, not a snapshot.
     */
    override fun getGroupList(): List<NonImmGroupList> {
        return adapterListCopy
    }

    override fun hasMore(): Boolean = pending

    companion object {
        private const val TAG = "DefaultInterestDataCenter"
    }

}
