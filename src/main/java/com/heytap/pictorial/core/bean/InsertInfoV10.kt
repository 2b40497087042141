/*
 * Same batch description as InsertInfo, but the items are NonImmGroupList. Ids come from
 * getImageId(), and the operation-stub check and printing go through each entry's mainImage.
 */
package com.heytap.pictorial.core.bean

import com.heytap.pictorial.common.PictorialLog

/**
 * Des: 描述head,data..插入遍历和提交的信息
 */
data class InsertInfoV10(
    val position: Int,
    val stubIndex: Int,
    val beforeId: String?,
    val dataList: List<NonImmGroupList>,
    val isForward: Boolean,
) {
    /**
     * Same tag as InsertInfo, so duplicate logs from both classes appear under one name.
     */
    private val TAG = "InsertInfo"

    /**
     * Keeps the first entry per getImageId() in order and logs the rest. Lists of size zero or one
     * return this instance unchanged; larger lists always return a copy.
     */
    fun duplicateCheck(): InsertInfoV10 {
        if (dataList.size <= 1) return this
        val set = linkedSetOf<String>()
        val list = mutableListOf<NonImmGroupList>()
        dataList.forEach {
            if (!set.contains(it.getImageId())) {
                set.add(it.getImageId())
                list.add(it)
            } else {
                PictorialLog.logError(TAG, "duplicate image ${it.getImageId()}")
            }
        }

        return copy(dataList = list)

    }

    /**
     * 是否是Ad类型的插入信息
     */
    fun isAd(): Boolean {
        // Classification looks only at the first entry and yields false for an empty list.
        return dataList.isNotEmpty() && dataList[0].isNewAd()
    }

    /**
     * 是否是Op类型的插入信息
     */
    fun isOpStub() = dataList.isNotEmpty() && dataList[0].mainImage.group?.operationConfig != null

    override fun toString(): String {
        val builder = StringBuilder("InsertInfo(position=$position, stubIndex=$stubIndex, beforeId='$beforeId')")
        for (data in dataList) {
            builder.append('\n')
            // Each entry is printed through its mainImage only, and isForward is not shown.
            builder.append(data.mainImage.toSimpleString())
        }
        return builder.toString()
    }

}
