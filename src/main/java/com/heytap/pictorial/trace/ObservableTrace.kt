/*
 * Holds the trace ids, switches and server request and response timestamps from a protobuf
 * ObservableTrace message as a Parcelable value that Android can pass between components.
 * fromProto copies every field of the message into the constructor in order.
 */
package com.heytap.pictorial.trace

import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbObservableTrace
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ObservableTrace(
    var obRequestId: String? = null,
    var obTraceId: String? = null,
    var obTransparent: String? = null,
    var obTraceSwitch: Boolean? = null,
    var obSlideSwitch: Boolean? = null,
    var obAdRequestId: String? = null,
    var obSrvReqTime: Long = 0,
    var obRrvRespTime: Long = 0,
    var obV10TraceSwitch: Boolean = false,
) : Parcelable {
    companion object {
        /**
         * The arguments are positional, so their order must match the constructor's parameters.
         * Swapping two same-typed entries, such as the String ids, would still compile but mix up
         * the fields.
         */
        fun fromProto(pbObservableTrace: PbObservableTrace.ObservableTrace): ObservableTrace {
            return ObservableTrace(
                pbObservableTrace.obRequestId,
                pbObservableTrace.obTraceId,
                pbObservableTrace.obTransparent,
                pbObservableTrace.obTraceSwitch,
                pbObservableTrace.obSlideSwitch,
                pbObservableTrace.obAdRequestId,
                pbObservableTrace.obSrvReqTime,
                pbObservableTrace.obRrvRespTime,
                pbObservableTrace.obV10TraceSwitch,
            )
        }
    }
}
