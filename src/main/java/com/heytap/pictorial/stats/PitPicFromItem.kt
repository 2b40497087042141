/*
 * Supplies a StatEventBuilder with the pair ("pit_pic_from", value), where value is
 * OpStubUnit.getPitPicFrom for the held data, recomputed and turned into a string on each call.
 */
package com.heytap.pictorial.stats

import android.util.Pair
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.stats.units.base.OpStubUnit

internal class PitPicFromItem constructor(private val pictorialData: BasePictorialData) : StatEventBuilder.PairItemSource {

    override fun getItem(): Pair<String, String> {
        return Pair.create("pit_pic_from", OpStubUnit.getPitPicFrom(pictorialData).toString())
    }
}
