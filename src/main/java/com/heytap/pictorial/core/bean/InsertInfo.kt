/*
 * Describes one batch of BasePictorialData to insert at a position, with its stub index, preceding
 * id and direction. It also has helpers that drop repeated image ids and classify the batch by its
 * first item.
 */
package com.heytap.pictorial.core.bean

import com.heytap.pictorial.common.PictorialLog

/**
 * Des: 描述head,data..插入遍历和提交的信息
 */
data class InsertInfo(
    val position: Int,
    val stubIndex: Int,
    val beforeId: String?,
    val dataList: List<BasePictorialData>,
    val isForward: Boolean,
) {
    private val TAG = "InsertInfo"

    /**
     * Keeps the first item for each imageId in the original order and logs later repeats; for
     * example, ids a, b, a become a, b. With one item or none, the same instance is returned;
     * otherwise a copy is returned even when nothing was removed.
     */
    fun duplicateCheck(): InsertInfo {
        if (dataList.size <= 1) return this
        val set = linkedSetOf<String>()
        val list = mutableListOf<BasePictorialData>()
        dataList.forEach {
            if (!set.contains(it.imageId)) {
                set.add(it.imageId)
                list.add(it)
            } else {
                PictorialLog.logError(TAG, "duplicate image ${it.imageId}")
            }
        }
        return copy(dataList = list)
    }

    /**
     * 是否是Ad类型的插入信息
     */
    fun isAd(): Boolean {
        // Only the first element decides the type; an empty list is never an ad.
        return dataList.isNotEmpty() && dataList[0].isNewAd()
    }

    /**
     * 是否是Op类型的插入信息
     */
    fun isOpStub() = dataList.isNotEmpty() && dataList[0].group?.operationConfig != null

    /**
     * isForward is left out of this text.
     */
    override fun toString(): String {
        val builder = StringBuilder("InsertInfo(position=$position, stubIndex=$stubIndex, beforeId='$beforeId')")
        for (data in dataList) {
            builder.append('\n')
            builder.append(data.toSimpleString())
        }
        return builder.toString()
    }
}
