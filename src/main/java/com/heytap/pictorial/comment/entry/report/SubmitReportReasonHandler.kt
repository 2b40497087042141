package com.heytap.pictorial.comment.entry.report

import androidx.lifecycle.MediatorLiveData

import com.heytap.pictorial.data.model.protobuf.response.PbNegativeAddData

import resource.Resource2

/**
 * Forwards the result of submitting a report reason to the given live data.
 */
internal class SubmitReportReasonHandler(private val liveData: MediatorLiveData<Resource2<PbNegativeAddData.NegativeAddData>>) :
    Function1<Resource2<PbNegativeAddData.NegativeAddData>, Unit> {
    /**
     * Every result is forwarded, failures included, unlike the report list, which forwards only
     * successes.
     */
    override fun invoke(result: Resource2<PbNegativeAddData.NegativeAddData>) {
        liveData.setValue(result)
    }
}
