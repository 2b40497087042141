/*
 * Holds the list of slide-pit configs that the cache loader saves and restores for each slide
 * location.
 */
package com.heytap.pictorial.core.vm.nonimm.slidepit

import com.heytap.pictorial.core.bean.SlidePitConfig

class SlidePitConfigData(
    val configList: List<SlidePitConfig>? = null
)
