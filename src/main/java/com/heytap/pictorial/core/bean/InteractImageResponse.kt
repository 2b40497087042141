/*
 * Wraps a protobuf interact-image reply as a parcelable bean that carries only its evaluation
 * part, converted through EvaluateResponse.parseItem with the given image id.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbInteractImageResponse
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InteractImageResponse(
    var evaluateResponse: EvaluateResponse? = null
) : Parcelable {

    companion object {
        private const val TAG = "InteractImageResponse"

        fun parseItem(
            imageId: String,
            interactImageResponse: PbInteractImageResponse.InteractImageResponse?
        ): InteractImageResponse? {
            // A null protobuf message yields null rather than an empty bean, so callers can tell
            // an absent reply apart.
            if (interactImageResponse == null) {
                return null
            }
            val result = InteractImageResponse()
            result.evaluateResponse =
                EvaluateResponse.parseItem(imageId, interactImageResponse.evaluateResponse)
            return result
        }
    }
}
