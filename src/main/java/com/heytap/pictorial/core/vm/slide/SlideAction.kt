/*
 * Records one slide visit with its index, entry and exit times and direction. It can be printed
 * for logs or flattened into an underscore-joined record.
 */
package com.heytap.pictorial.core.vm.slide

/**
 * @Desc 滑动事件
 */
data class SlideAction(
    //0开始计数的滑动位置
    var slideIndex: Int,
    //进入的时间ms
    var inTime: Long = System.currentTimeMillis(),
    //退出的时间ms
    var outTime: Long = System.currentTimeMillis(),
    //是否上滑
    var isSlideUp: Boolean = false
) {
    /**
     * Turns the direction into 1 or 0 for the underscore-joined record.
     */
    fun getIsSlideUp(): Int {
       return if (isSlideUp) 1 else 0
    }

    override fun toString(): String {
        return StringBuilder().apply {
            append("slideIndex=$slideIndex, ")
            append("inTime=$inTime, ")
            append("outTime=$outTime, ")
            append("isSlideUp=$isSlideUp")
        }.toString()
    }

    /**
     *滑动的索引_进入的时间_退出的时间_是否上滑
     * 滑动的索引：对应pos
     * 进入ms
     * 退出ms
     * 上滑(1/0)
     */
    fun getSlideIndex_2(): String {
        // For example, index 3, in 1000, out 2500, sliding up, gives "3_1000_2500_1". Both times
        // default to construction time, so the span is 0 until they are set.
        return "${slideIndex}_${inTime}_${outTime}_${getIsSlideUp()}"
    }
}
