/*
 * Holds a begin time and an end time, both 0 until they are set.
 */
package com.heytap.pictorial.stats.units.category10003

class AdSdkRenderData {
    var beginTime: Long = 0
    var endTime: Long = 0
}
