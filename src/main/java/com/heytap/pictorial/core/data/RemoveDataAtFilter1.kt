/*
 * Predicate for lambda parameters that is true when a data item's imageId equals id.
 */
package com.heytap.pictorial.core.data

import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * 匹配imageId等于[id]的数据
 */
internal class RemoveDataAtFilter1(private val id:String) : (BasePictorialData) -> Boolean {
    /**
     * Case-sensitive equals.
     */
    override fun invoke(it: BasePictorialData): Boolean {
        return it.imageId == id
    }
}
