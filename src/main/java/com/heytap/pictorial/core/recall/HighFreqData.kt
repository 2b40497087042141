/*
 * Holds a predicted time and a start/end window as mutable longs; isEmpty treats the record as
 * unset when both window bounds are zero.
 */
package com.heytap.pictorial.core.recall

/**
 * 高频唤醒数据
 */
class HighFreqData {

    var predictTime: Long = 0

    // 高频设置开始时间
    var startTime: Long = 0

    // 高频设置结束时间
    var endTime: Long = 0

    constructor() {}
    constructor(predictTime: Long, startTime: Long, endTime: Long) {
        this.predictTime = predictTime
        this.startTime = startTime
        this.endTime = endTime
    }

    /**
     * 是否为空
     */
    fun isEmpty(): Boolean {
        // predictTime is not considered here.
        return startTime == 0L && endTime == 0L
    }

    override fun toString(): String {
        return "HighFreqData(predictTime=$predictTime startTime=$startTime, endTime=$endTime)"
    }
}
