/*
 * Keeps a global map from grid position to view index, plus the highest column saved in each row,
 * so a row can be read back in column order. Keys are the string "row,column". Entries last across
 * layouts until clear runs; without clear, a row's highest column never shrinks.
 */
package com.heytap.pictorial.slidepicture.interest.new_version

import android.util.ArrayMap

object InterestViewIndexManager {
    // 映射：存储 (row, column) -> viewIndex 的关系
    private val viewIndexMap = ArrayMap<String, Int>()
    // 映射：存储每行的列数
    private val columnCountMap = ArrayMap<Int, Int>()

    internal fun clear(){
        viewIndexMap.clear()
        columnCountMap.clear()
    }

    // 获取列数
    fun getColumnCount(row: Int): Int {
        InterestViewConfig.logDebug("InterestViewIndexManager", "[getColumCount4Row] row:$row")
        return columnCountMap[row] ?: -1
    }

    // 获取视图索引
    fun getViewIndex(row: Int, column: Int): Int {
        val key = "$row,$column"
        return viewIndexMap[key] ?: -1
    }

    // 获取某一行的所有 viewIndex 数组
    fun getRowViewIndexes(row: Int): List<Int> {
        val columnCount = getColumnCount(row)
        val tempArray = mutableListOf<Int>()
        if (columnCount >= 0) {
            // 遍历所有列并收集视图索引
            for (column in 0 ..columnCount) {
                val key = "$row,$column"
                val viewIndex = viewIndexMap[key] ?: -1
                InterestViewConfig.logDebug(
                    "InterestViewIndexManager",
                    "[getSpecifyRowViewIndexArray] row:$row,columnCount:$columnCount,viewIndex:$viewIndex"
                )
                tempArray.add(viewIndex)
            }
        }
        return tempArray
    }

    // 储存映射关系
    fun saveViewIndex(row: Int, column: Int, viewIndex: Int) {
        InterestViewConfig.logDebug(
            "InterestViewIndexManager",
            "[save] row:$row,column:$column,index:$viewIndex"
        )
        val key = "$row,$column"
        viewIndexMap[key] = viewIndex
        saveColumnCount(row, column)
    }

    // 储存列数信息
    fun saveColumnCount(row: Int, column: Int) {
        if (null == columnCountMap[row]) {
            columnCountMap[row] = column
        } else if (null != columnCountMap[row]) {
            val maxColumnCount = columnCountMap[row]?.toInt()
            if (maxColumnCount != null) {
                if (column > maxColumnCount) {
                    columnCountMap[row] = column
                }
            } else {
                columnCountMap[row] = column
            }
        }
        InterestViewConfig.logDebug(
            "InterestViewIndexManager",
            "[saveColumnCount] row:$row,columnCount:" + columnCountMap[row]
        )
    }
}
