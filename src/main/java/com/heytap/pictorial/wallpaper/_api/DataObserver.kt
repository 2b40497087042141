/*
 * Callback contract for mode switches, which may carry data, and for single-item or batch data
 * changes tagged with an action mode.
 */
package com.heytap.pictorial.wallpaper._api

import com.heytap.pictorial.core.bean.BasePictorialData

interface DataObserver {

    fun onModeChanged(mode: Int, subMode: Int)

    fun onModeChangedWithData(mode: Int, attachData: BasePictorialData?)

    fun onDataBatchChanged(actionMode: Int, items: List<BasePictorialData>?)

    fun onDataChanged(actionMode: Int, newItem: BasePictorialData?)
}
