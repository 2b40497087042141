package com.heytap.pictorial.core.vm.nonimm.slidepit

import com.heytap.pictorial.core.bean.OperationPitControl
import com.heytap.pictorial.core.repo.ImageGroup

/**
 * 单组滑屏数据
 */
class SlidePitGroupData(
    /**
     * 滑屏坑位配置表
     */
    val pitControl: OperationPitControl?,

    /**
     * 当前滑屏坑位插入的图片组数据
     */
    val dataList: List<ImageGroup>
) {

    /** The inserted image groups (dataList), under the name EveningSlidePitRepo reads. */
    val imageGroups: List<ImageGroup> get() = dataList
}
