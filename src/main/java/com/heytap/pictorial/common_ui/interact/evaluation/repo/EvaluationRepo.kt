/*
 * Sends one evaluation interaction to the report service as a JSON body and retries after any
 * failed attempt. reportEvaluation builds the body, calls reportInteraction on a ReportApi created
 * on first use, then checks both the HTTP status and the result flag in the body. Every failure
 * path goes through retryReportEvaluation, which calls reportEvaluation again with the count
 * lowered by one. With the default of 2 this gives at most three attempts, made one after another
 * with no delay inside the same coroutine.
 */
package com.heytap.pictorial.common_ui.interact.evaluation.repo

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.network.domain.ApiUrls
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import java.util.concurrent.CancellationException
import report2.ReportApi

class EvaluationRepo {
    private val tag = "EvaluationRepo"

    /**
     * Created on first access and then reused for every report made through this repo instance.
     */
    private val service: Lazy<ReportApi> = lazy {
        ApiUrls.getMainUrl().service(ReportApi::class.java)
    }

    private fun getService() = service.value

    // Reports again with one attempt fewer; gives up once no attempts are left.
    private suspend fun retryReportEvaluation(
        evaluateId: Long,
        optionId: Int,
        groupId: String,
        imageId: String,
        time: Long,
        duration: Long,
        retryTimes: Int
    ) {
        // Trace with the default: the first attempt fails and retries with 1, the second fails and
        // retries with 0, the third fails and reaches 0 here, so only the log line runs.
        if (retryTimes > 0) {
            reportEvaluation(evaluateId, optionId, groupId, imageId, time, duration, retryTimes - 1)
        } else {
            PictorialLog.logInfo(
                tag,
                "[reportEvaluation] retry failed, imageId: $imageId, " +
                        "evaluateId: $evaluateId, optionId: $optionId"
            )
        }
    }

    suspend fun reportEvaluation(
        evaluateId: Long,
        optionId: Int,
        groupId: String,
        imageId: String,
        time: Long,
        duration: Long,
        retryTimes: Int = 2
    ) {
        // Only used to label log lines; it is not sent.
        val map = "imageId: $imageId, evaluateId: $evaluateId, optionId: $optionId"
        try {
            val queryParam = QueryParam.build()
            val json = JSONObject().apply {
                // interactType is always 1 for evaluation reports.
                put("interactType", 1)
                put("evaluateId", evaluateId)
                put("optionId", optionId)
                put("groupId", groupId)
                put("imageId", imageId)
                put("time", time)
                put("duration", duration)
            }
            val requestBody: RequestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString())

            // first holds the HTTP response and second holds the parsed body, which can be null
            // even when the status is a success.
            val response = getService().reportInteraction(queryParam, requestBody)
            // ReportApi answers a nullable result; a missing one is taken as a failed call
            if (response != null && response.first.isSuccessful) {
                val result = response.second
                if (result == null) {
                    PictorialLog.logInfo(
                        tag,
                        "[reportEvaluation] result is null, $map"
                    )
                    retryReportEvaluation(
                        evaluateId,
                        optionId,
                        groupId,
                        imageId,
                        time,
                        duration,
                        retryTimes
                    )
                    // Stops here so the null result is never read below.
                    return
                }
                // A well-formed body whose result flag is false is retried the same way as a
                // failed HTTP call.
                if (!result.result) {
                    PictorialLog.logInfo(
                        tag,
                        "[reportEvaluation] result is false, $map"
                    )
                    retryReportEvaluation(
                        evaluateId,
                        optionId,
                        groupId,
                        imageId,
                        time,
                        duration,
                        retryTimes
                    )
                } else {
                    PictorialLog.logInfo(
                        tag,
                        "[reportEvaluation] success, $map"
                    )
                }
            } else {
                PictorialLog.logInfo(
                    tag,
                    "[reportEvaluation] failed $map"
                )
                retryReportEvaluation(
                    evaluateId,
                    optionId,
                    groupId,
                    imageId,
                    time,
                    duration,
                    retryTimes
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine stops the report at once instead of using
            // up a retry.
            throw e
        } catch (e: Throwable) {
            PictorialLog.logInfo(
                tag,
                "[reportEvaluation] error: ${e.message}, $map"
            )
            // Any other exception, including one thrown while building the body or raised by the service
            // call, counts as a failed attempt and spends one retry the same way as a bad
            // response.
            retryReportEvaluation(evaluateId, optionId, groupId, imageId, time, duration, retryTimes)
        }
    }
}
