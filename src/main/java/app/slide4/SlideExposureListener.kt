/*
 * Callbacks for a slide position: its item changed, or that item's suits changed along with a
 * SlidePage.
 */
package app.slide4

import app.slide3.SlidePage
import com.heytap.pictorial.core.bean.NonImmGroupList

interface SlideExposureListener {
    fun onItemChanged(position: Int, data: NonImmGroupList?)
    fun onItemSuitsChanged(position: Int, data: NonImmGroupList, slideSuits: SlidePage)
}
