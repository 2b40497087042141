/*
 * Parcelable holder for an optional operation position, built from the matching protobuf control
 * rule context.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbOperationControlRule
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ControlRuleContext(var operationPos: Int? = null) : Parcelable {
    companion object {
        /**
         * Copies operationPos across as the only field read from the protobuf.
         */
        fun fromPb(pbControlRuleContext: PbOperationControlRule.ControlRuleContext): ControlRuleContext {
            return ControlRuleContext(
                operationPos = pbControlRuleContext.operationPos,
            )
        }
    }
}
