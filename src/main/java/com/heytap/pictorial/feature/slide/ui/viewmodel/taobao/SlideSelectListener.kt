package com.heytap.pictorial.feature.slide.ui.viewmodel.taobao

import app.songlist.listener.PictorialListView
import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * Every parameter is nullable, so implementations must handle null direction, positions and data.
 */
interface SlideSelectListener {
    /**
     * 选中数据的回调
     * @param slideDirection 滑动方向
     * @param curPos 新的当前Pos
     * @param parentCurPos 旧的ParentPos
     * @param curData 当前Data
     * @param curList 滑动后对应的集合
     * @param slideDataCenter DataCenter
     */
    fun onSelected(
        slideDirection: Int?,
        curPos: Int?,
        parentCurPos: Int?,
        curData: BasePictorialData?,
        curList: List<BasePictorialData>?,
        slideDataCenter: PictorialListView? = null
    )
}
