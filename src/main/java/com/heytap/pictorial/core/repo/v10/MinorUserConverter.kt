/*
 * For a minor user converting AD business data, returns a Skip with a reason without calling
 * super.convert, and otherwise defers to the inherited conversion unchanged.
 */
package com.heytap.pictorial.core.repo.v10

import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.utils.VerifyUtil

class MinorUserConverter : ConvertHandler() {
    override fun <T> convert(ctx: ConvertContext, data: T, block: () -> ConvertResult): ConvertResult {
        if (VerifyUtil.isMinorUser() && ctx.businessType == BusinessType.AD) {
            return ConvertResult.Skip("ad for minor user")
        }
        return super.convert(ctx, data, block)
    }
}
