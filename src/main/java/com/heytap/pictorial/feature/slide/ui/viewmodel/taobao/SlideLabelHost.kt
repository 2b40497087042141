/*
 * Declares what a slide page offers so label views can be added at x,y, removed, hidden, shown or
 * cleared.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.taobao

import android.view.View
import com.heytap.pictorial.core.bean.BasePictorialData

interface SlideLabelHost {
    fun getPosition(): Int

    fun getData(): BasePictorialData

    /**
     * singleClick may be null when a label needs no click action.
     */
    fun addLabel(addedView: View, x: Int, y: Int, singleClick: (() -> Unit)?)

    fun removeLabel(labelView: View)

    fun isLabelShowing(): Boolean

    fun setLabelsVisible(visible: Boolean)

    fun clearLabels()
}
