package com.heytap.pictorial.core.vm.nonimm

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.light.PictorialDataSource

/**
 * Data source over non-imm groups that can be replaced, queried, resolved and pruned by group key
 * or image id.
 */
interface NonImmGroupSource : PictorialDataSource {

    fun updateGroups(groups: List<GroupList>, _curData: BasePictorialData?)

    fun containsData(data: BasePictorialData): Boolean

    /**
     * Returns null when the data cannot be resolved in this source.
     */
    fun resolveData(data: BasePictorialData): BasePictorialData?

    fun deleteGroups(keys: List<UniqueGroupKey>)

    fun deleteImage(imageId: String)

    /** The shown picture was replaced by [data] (a wallpaper-frequency unlock): it becomes current. */
    fun onDataReplaced(data: BasePictorialData)

    /** Replaces the current data, under the name the data interface calls. */
    fun changeCurrent(data: BasePictorialData) = onDataReplaced(data)
}
