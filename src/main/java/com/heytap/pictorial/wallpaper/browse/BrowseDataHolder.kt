/*
 * Keeps one process-wide list of pictorial data, which may be null, and returns whatever was set
 * last.
 */
package com.heytap.pictorial.wallpaper.browse

import com.heytap.pictorial.core.bean.BasePictorialData

object BrowseDataHolder {
    private var dataList: List<BasePictorialData>? = null

    fun setDataList(list: List<BasePictorialData>?) {
        dataList = list
    }

    fun getDataList(): List<BasePictorialData>? = dataList


}
