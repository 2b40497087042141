/*
 * Turns protobuf ad show controls into plain value objects, each pairing a position type with a
 * next-show flag.
 */
package com.heytap.pictorial.core.bean

import com.heytap.pictorial.data.model.protobuf.response.PbAdRtGroupV2

data class AdMixSortControl(
    val posType: Int = 0,
    val nextShow: Int = CONTROL_SHOW
) {
    companion object {
        const val CONTROL_NOT_SHOW = 2
        const val CONTROL_SHOW = 1

        const val POS_TYPE_ONE_SLIDE = 2
        const val POS_TYPE_LIGHT = 1
        const val POS_TYPE_SLIDE = 3

        /**
         * Maps each input entry, in order, to exactly one object, so an empty list gives an empty
         * result; values are copied as they are, without being checked against the constants
         * above.
         */
        fun parse(pb: List<PbAdRtGroupV2.AdShowControl>): List<AdMixSortControl> {
            val adMixSortControlList = mutableListOf<AdMixSortControl>()
            for (pbAdShowControl in pb) {
                adMixSortControlList.add(
                    AdMixSortControl(
                        pbAdShowControl.posType,
                        pbAdShowControl.nextShow
                    )
                )
            }
            return adMixSortControlList
        }
    }
}
