/*
 * A Parcelable, Gson-mapped copy of the protobuf generic-data extra. fromPb copies the type, pool
 * id and control id field by field, so the result can go through Android parcels or JSON without
 * the protobuf class.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.heytap.pictorial.data.model.protobuf.response.PbGenericData
import kotlinx.parcelize.Parcelize

@Parcelize
data class GenericDataExtra(
    @SerializedName("genericDataType")
    val genericDataType: String,
    @SerializedName("poolId")
    val poolId: String,
    @SerializedName("controlId")
    val controlId: String
) : Parcelable {
    companion object {
        /**
         * Plain one-to-one copy with no validation or conversion.
         */
        fun fromPb(extra: PbGenericData.GenericDataExtra): GenericDataExtra {
            return GenericDataExtra(
                genericDataType = extra.genericDataType,
                poolId = extra.poolId,
                controlId = extra.controlId
            )
        }
    }
}
