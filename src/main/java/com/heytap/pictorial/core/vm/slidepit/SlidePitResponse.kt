/*
 * Immutable result of one slide-pit fetch: version, pull position, transparent payload, slide
 * location, configs and optional image groups. toString prints only the list sizes, with null when
 * dataList is absent.
 */
package com.heytap.pictorial.core.vm.slidepit

import com.heytap.pictorial.core.bean.SlidePitConfig
import com.heytap.pictorial.core.repo.ImageGroup

class SlidePitResponse(

    val version: Long, val pullPos: String,
    val transparent: String, val slideLocation: Int, val configList: List<SlidePitConfig>,
    val dataList: List<ImageGroup>?
) {
    override fun toString(): String {
        return "slideLocation=$slideLocation, version=$version, pullPos='$pullPos', configList=${configList.size}, dataList=${dataList?.size})"
    }
}
