/*
 * Answers per-index questions about a list of InterestItem2 for a view that draws first-level
 * items and their second-level children. It covers size and margin from the large flag, names and
 * ids, selection counts and an angle spread for the children. Parent indexes are never
 * range-checked, so an out-of-range parent index throws.
 */
package com.heytap.pictorial.slidepicture.interest.new_version

import android.content.Context
import android.util.Log
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.slidepicture.interest.interest_area.InterestItem2

class InterestViewAdapter(val data: List<InterestItem2>, private val context: Context) {

    /**
     * Both widths are converted to pixels once, at construction: 120dp for large items and 100dp
     * for the rest.
     */
    private val wideItemWidth: Int = DensityUtils2.dpToPx(context, 120f)
    private val narrowItemWidth: Int = DensityUtils2.dpToPx(context, 100f)

    // 函数：获取数据数量
    fun getItemCount(): Int {
        return data.size
    }

    // 函数：获取指定索引处项目间的间距
    fun getItemMargin(index: Int): Int {
        // Large items get 30dp and others 10dp, converted again on each call.
        return if (data[index].isSizeTypeLarge) DensityUtils2.dpToPx(context, 30f) else DensityUtils2.dpToPx(context, 10f)
    }

    // 函数：获取指定索引处项目的图标资源ID
    fun getItemId(index: Int): Int {
        return data[index].iconResourceId
    }

    fun getInterestId(index: Int): Long {
        return data[index].id
    }

    // 函数：获取指定索引处项目的名称
    fun getInterestName(index: Int): String {
        return data[index].name
    }

    // 函数：获取项目的宽度
    fun getItemWidth(index: Int): Int {
        return if (data[index].isSizeTypeLarge) wideItemWidth else narrowItemWidth
    }

    // 函数：获取项目的状态
    fun getGroupType(index: Int): Int {
        return data[index].selected // The item keeps its state as selected
    }

    // 函数：获取指定索引处子项的数量
    fun getSecondCount(index: Int): Int {
        val secondInterestList = data[index].list
        return secondInterestList?.size ?: 0
    }

    // 函数：获取指定组中的小球ID
    fun getSecondInterestId(parentIndex: Int, secondInterestIndex: Int): Long? {
        val secondInterestList = data[parentIndex].list
        return secondInterestList?.let {
            try {
                it[secondInterestIndex]?.id
            } catch (e: Exception) {
                Log.e(TAG, "[getLevelSecondInterestId] error:${e.message}")
                -1L
            }
        }
    }

    // 函数：获取指定组中的小球名称
    fun getSecondInterestName(parentIndex: Int, secondInterestIndex: Int): String? {
        val secondInterestList = data[parentIndex].list
        return secondInterestList?.let {
            try {
                it[secondInterestIndex]?.name
            } catch (e: Exception) {
                Log.e(TAG, "[getLevelSecondInterestName] error:${e.message}")
                ""
            }
        }
    }

    // 函数：获取指定组中被选中的小球数量
    fun getSelectedSecondCount(index: Int): Int {
        val secondInterestList = data[index].list
        var count = 0
        secondInterestList?.forEach {
            if (it.isSelected) {
                count++
            }
        }
        return count
    }

    // 函数：检查指定组中的小球是否被选择
    fun isSecondInterestSelected(parentIndex: Int, secondInterestIndex: Int): Boolean? {
        val secondInterestList = data[parentIndex].list
        return secondInterestList?.let {
            it[secondInterestIndex]?.isSelected
        }
    }


    fun isWide(index: Int): Boolean {
        return data[index].isSizeTypeLarge
    }

    /**
     * Maps the child count to a symmetric pair of bounds. 0 children give an empty array, 1 gives
     * 0 to 0, 2 give ±20.5 for large items or ±22 otherwise, 3 give ±45, 4 give ±65 and any larger
     * count ±95.
     */
    fun getAngleRange(index: Int): FloatArray {
        var s = getSecondCount(index)
        return when (s) {
            0 -> floatArrayOf()
            1 -> floatArrayOf(0f, 0f)
            2 -> {
                return if (isWide(index)) floatArrayOf(-20.5f, 20.5f) else floatArrayOf(
                    -22f, 22f
                )
            }

            3 -> floatArrayOf(-45f, 45f)
            4 -> floatArrayOf(-65f, 65f)
            else -> floatArrayOf(-95f, 95f)
        }
    }

    companion object {
        private const val TAG = "InterestViewAdapter"
    }

}
