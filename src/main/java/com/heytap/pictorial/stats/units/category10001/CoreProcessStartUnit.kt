/*
 * Event unit for the core process start, filed under category 10001 as core_process_start, with
 * one int field.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * desc   : 内核进程启动
 */
class CoreProcessStartUnit : BaseStatUnit() {
    override val statId = "core_process_start"

    override val category = "10001"

    var decouple_version by int_()
}
