/*
 * Plain mutable holder for a notification's id, time window and watermark data; toString leaves
 * out bsWaterMarkNotify.
 */
package com.heytap.pictorial.core.bean

class JsonNotifyData {
    var id: Long = 0
    var startTime: Long = 0
    var endTime: Long = 0
    var bsWaterMark: BSWaterMark? = null
    var bsWaterMarkNotify: BSWaterMarkNotify? = null

    override fun toString(): String {
        return "id = $id startTime = $startTime endTime = $endTime bsWaterMark = $bsWaterMark"
    }
}
