package com.heytap.pictorial.feature.slide.stat

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * The slide screen's stat entry: builds a unit of type T, lets block fill it (the unit is its argument) and sends it, off the
 * main thread (see stats.base.fireStat).
 */
object MStat {

    inline fun <reified T : BaseStatUnit> fireStat(crossinline block: (T) -> Unit) {
        com.heytap.pictorial.stats.base.fireStat<T> { block(this) }
    }
}
