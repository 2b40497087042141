/*
 * Contract for a tagged source with a single priority that can filter data through pickData and
 * consume it.
 */
package com.heytap.pictorial.core.light

import com.heytap.pictorial.core.bean.BasePictorialData

interface PriorityLightSource : TaggedSource {
    val priority: Int

    /**
     * 根据逻辑选择是否要返回 data 中的数据
     */
    fun pickData(data: BasePictorialData?): BasePictorialData?

    /**
     * 消费data
     */
    fun consume(data: BasePictorialData)
}
