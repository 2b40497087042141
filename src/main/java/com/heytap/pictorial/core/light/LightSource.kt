/*
 * Contract for a source ranked by two priorities that hands out light nodes one at a time through
 * next and is told which item was accepted at which position.
 */
package com.heytap.pictorial.core.light

import com.heytap.pictorial.core.bean.BasePictorialData

interface LightSource : TaggedSource {
    val firstPriority: Int

    val secondPriority: Int

    fun next(isMoveToNext: Boolean = true): LightNode?

    /**
     * true: 有数据
     */
    fun hasData(): Boolean

    fun onAccept(data: BasePictorialData, pos: Int)

    fun setCurrentGroup(curGroupId: String, curImageId: String) {}

    fun isAvailable(): Boolean = false
}
