/*
 * Defines a deletion target: a named source of current entries, plus the action that removes the
 * matched ones.
 */
package com.heytap.pictorial.core.deletion

import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * 删除目标资源接口
 */
interface DeletionTarget {
    val name: String

    fun getCurList(): List<BasePictorialData>

    /**
     * 删除数据
     * @param list 待删除列表
     */
    fun onHandleList(list: List<BasePictorialData>)
}
