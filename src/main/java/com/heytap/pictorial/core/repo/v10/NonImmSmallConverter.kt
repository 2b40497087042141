/*
 * Runs the inherited conversion, flattens its result to groups, filters them through
 * NonImmSmallViewModel's filterExistSmallListV101 and returns the filtered list as an Array
 * result.
 */
package com.heytap.pictorial.core.repo.v10

import com.heytap.pictorial.core.vm.nonimm.NonImmSmallViewModel

class NonImmSmallConverter : ConvertHandler() {

    override fun <T> convert(ctx: ConvertContext, data: T, block: () -> ConvertResult): ConvertResult {
        val r = super.convert(ctx, data, block)
        return ConvertResult.Array(NonImmSmallViewModel.instance.filterExistSmallListV101(r.toGroups()))
    }
}
