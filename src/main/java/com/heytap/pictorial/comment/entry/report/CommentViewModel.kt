/*
 * Wraps CommentLoader calls for reporting comments in LiveData: each method builds a new
 * MediatorLiveData, adds the loader's LiveData as its source through a FunctionObserver, and
 * returns it. MediatorLiveData watches its sources only while it has an active observer, so
 * nothing is passed on until the caller observes the result.
 */
package com.heytap.pictorial.comment.entry.report

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.heytap.mvvm.webservice.CommentService
import com.heytap.pictorial.comment.entry.report.loader.CommentLoader
import com.heytap.pictorial.data.model.protobuf.response.PbNegativeAddData
import com.heytap.pictorial.network.domain.ApiUrls

import resource.Resource2

class CommentViewModel : ViewModel() {
    private val commentService = ApiUrls.getMainUrl().service(
        CommentService::class.java
    )
    private val commentLoader: CommentLoader = CommentLoader(commentService)

    /**
     * Each read calls loadReportList again, so two reads return two separate LiveData objects,
     * each with its own source.
     */
    val reportList: LiveData<Resource2<ReportList>>
        get() {
            return loadReportList(commentLoader)
        }

    @VisibleForTesting
    fun loadReportList(commentLoader: CommentLoader): LiveData<Resource2<ReportList>> {
        val liveData = MediatorLiveData<Resource2<ReportList>>()
        // A failed result never reaches observers of the returned LiveData, so they cannot see
        // errors through it.
        liveData.addSource(
            commentLoader.loadReportList(),
            FunctionObserver<Resource2<ReportList>?> { result ->
                // Only successful results are forwarded
                if (result!!.isSuccess()) {
                    liveData.setValue(result)
                }
            })
        return liveData
    }

    fun submitReportReason(
        groupId: String,
        reportReasonId: Int,
        commentId: String,
        replyId: String
    ): LiveData<Resource2<PbNegativeAddData.NegativeAddData>> {
        val liveData = MediatorLiveData<Resource2<PbNegativeAddData.NegativeAddData>>()

        // Every result from reportComment is forwarded unfiltered through
        // SubmitReportReasonHandler, so callers must check success themselves.
        liveData.addSource(
            commentLoader
                .reportComment(
                    groupId,
                    reportReasonId,
                    commentId,
                    replyId
                ),
            FunctionObserver(SubmitReportReasonHandler(liveData))
        )
        return liveData
    }

    companion object {
        const val TAG = "CommentViewModel"
    }
}
