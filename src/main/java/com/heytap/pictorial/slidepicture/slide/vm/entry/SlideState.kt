/*
 * Holds one snapshot of the slide list: the items, the selected index, flags for how the list was
 * produced and an optional interest area. Lookups by the selected index yield null when it lies
 * outside the list.
 */
package com.heytap.pictorial.slidepicture.slide.vm.entry

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.slidepicture.interest.interest_area.InterestAreaItem

/**
 * data is a var, so the list can be swapped after construction, while cur is fixed.
 */
data class SlideState(var data: List<BasePictorialData>,
                      val cur: Int,
                      val replaceMode: Boolean = false,
                      val preFetchCur: Boolean = false,
                      val triggerSource: TriggerSource? = null,
                      val interestAreaItemBean: InterestAreaItem?) {

    /** The list, its selected index and the interest area, under the names the slide managers use. */
    constructor(items: List<BasePictorialData>, currentIndex: Int, interestAreaItem: InterestAreaItem?) :
            this(items, currentIndex, interestAreaItemBean = interestAreaItem)

    /** [data], [cur] and [interestAreaItemBean] under the names SlideDataManager and ListEditHelper read. */
    var items: List<BasePictorialData>
        get() = data
        set(value) { data = value }
    val currentIndex: Int get() = cur
    val interestAreaItem: InterestAreaItem? get() = interestAreaItemBean

    /**
     * Evaluated once at construction, so a later assignment to data or items leaves it unchanged;
     * currentItem reads data on every access.
     */
    val currentImageId: String? = if (cur in data.indices) data[cur].imageId else null

    val currentItem: BasePictorialData?
        get() {
            return if (cur in data.indices) data[cur]
            else null
        }

    /**
     * Prints each item as imageId : groupId on its own line, then cur and its imageId, which shows
     * null when cur is out of range.
     */
    override fun toString(): String {
        return StringBuilder().apply {
            data.forEach {
                append("${(it.imageId + " : " + it.groupId)}")
                append('\n')
            }
            val item = currentItem
            append("cur: $cur, ${item?.imageId}")
        }.toString()
    }
}
