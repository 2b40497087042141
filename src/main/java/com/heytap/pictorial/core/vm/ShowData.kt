/*
 * Mutable record of an item's id, type, times count and end time.
 */
package com.heytap.pictorial.core.vm

data class ShowData(var id: Int = 0, var type: Int = -1, var times: Int = 0, var endTime: Long = 0)
