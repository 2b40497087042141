/*
 * Turns comment-report calls on CommentService into LiveData of Resource results: one flow fetches
 * the report reasons and the other submits a report. Each public call starts the request on the IO
 * scheduler and returns a fresh MutableLiveData at once. Later it posts one success or error into
 * it from the callback thread. The post* methods share one rule: a reply succeeds only when its
 * ResultInfo is successful and its payload is non-null. reportComment only packs its arguments
 * into the query for submitReportReason.
 */
package com.heytap.pictorial.comment.entry.report.loader

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.heytap.mvvm.webservice.CommentService
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.LogicException
import com.heytap.pictorial.comment.entry.report.ReportList
import com.heytap.pictorial.comment.entry.report.ReportReason
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbNegativeAddData
import com.heytap.pictorial.data.model.protobuf.response.PbNegativeReasonList
import com.heytap.struct.webservice.opb.BaseResult
import com.heytap.struct.webservice.opb.ResultInfo

import resource.Resource2 as Resource

import scheduler.SchedulerProvider

open class CommentLoader(private val mCommentService: CommentService) {

    companion object {
        private val TAG = "CommentLoader"
    }

    /**
     * Every call opens a new request and a new LiveData, so observers of an earlier result never
     * see this one. With no observeOn the callbacks run off the main thread, hence postValue.
     */
    open fun loadReportList(): LiveData<Resource<ReportList>> {
        val data = MutableLiveData<Resource<ReportList>>()
        val subscribeOn = mCommentService.reportList()
            .subscribeOn(SchedulerProvider.io())
        subscribeOn.subscribe({ result: BaseResult<PbNegativeReasonList.NegativeReasonList?> ->
            val info = result.first
            //网络正常请求成功
            postReportList(info, result.second, data)
        }
        ) { e: Throwable? ->
            PictorialLog.logError(
                TAG,
                "load loadReportList failed! msg = %s",
                e
            )
            // Transport failures carry the fixed code -1, while server-side rejections in
            // postReportList carry first.ret.
            data.postValue(Resource.error(LogicException(-1)))
        }
        return data
    }

    fun postReportList(
        first: ResultInfo, second: PbNegativeReasonList.NegativeReasonList?,
        liveData: MutableLiveData<Resource<ReportList>>,
    ) {
        // Created before the checks, so a successful reply with a null reason list still posts
        // success, with reportReasons left as ReportList sets them.
        val report = ReportList()
        if (first.isSuccessful && second != null) {
            val reasonList = second.negativeReasonList
            if (reasonList != null) {
                val reportReasonList: MutableList<ReportReason> = ArrayList()
                // Server reasons keep their order, each becoming ReportReason(detail, code); an
                // empty server list gives an empty reportReasons.
                for (reportReason in reasonList) {
                    reportReasonList.add(
                        ReportReason(reportReason.detail, reportReason.code)
                    )
                }
                PictorialLog.logDebug(
                    TAG,
                    "loadReportList itemInfoList size = " + reportReasonList.size
                )
                report.reportReasons = reportReasonList
            }
            liveData.postValue(
                Resource.success(report)
            )
        } else {
            liveData.postValue(Resource.error(LogicException(first.ret)))
        }
    }

    fun submitReportReason(params: QueryParam): LiveData<Resource<PbNegativeAddData.NegativeAddData>> {
        val data = MutableLiveData<Resource<PbNegativeAddData.NegativeAddData>>()
        val subscribeOn = mCommentService.submitReportReason(params)
            .subscribeOn(SchedulerProvider.io())
        subscribeOn.subscribe({
            val info = it.first
            postSubmitResult(info, it.second, data)
        }
        ) { e ->
            data.postValue(Resource.error(e))
            PictorialLog.logError(TAG, "load submitReportReason failed! msg = %s", e)
        }
        return data
    }

    fun postSubmitResult(
        first: ResultInfo, second: PbNegativeAddData.NegativeAddData?,
        liveData: MutableLiveData<Resource<PbNegativeAddData.NegativeAddData>>,
    ) {
        // A successful ResultInfo with a null body still counts as failure and is reported with
        // first.ret.
        if (first.isSuccessful && second != null) {
            PictorialLog.logDebug(
                TAG,
                "load submitReportReason isSuccessful desc code" + second.desc + "code:" + second.code
            )
            liveData.postValue(
                Resource.success(second)
            )
        } else {
            liveData.postValue(Resource.error(LogicException(first.ret)))
            PictorialLog.logError(
                TAG,
                "load submitReportReason failed! ret = " + first.ret + ", msg = " + first.msg
            )
        }
    }

    open fun reportComment(
        groupId: String, reportReasonId: Int, commentId: String,
        replyId: String,
    ): LiveData<Resource<PbNegativeAddData.NegativeAddData>> {
        // The arguments become the query keys groupId, reportReasonId, commentId and replyId, and
        // the caller gets the LiveData made by submitReportReason.
        return submitReportReason(
            QueryParam.build().addParam("groupId", groupId)
                .addParam("reportReasonId", reportReasonId)
                .addParam("commentId", commentId)
                .addParam("replyId", replyId)
        )
    }
}
