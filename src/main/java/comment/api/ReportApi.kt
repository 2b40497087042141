/*
 * Declares two suspending calls, reporting a comment and fetching report reasons, each returning a
 * nullable response.
 */
package comment.api

import com.heytap.unified.comment.android.response.ReportCommentResponse
import com.heytap.unified.comment.android.response.ReportReasonListResponse
import com.heytap.unifiedcomment.webservice.UnifiedRequestParam

interface ReportApi {
    suspend fun reportComment(param: UnifiedRequestParam): ReportCommentResponse?
    suspend fun getReportReasonList(param: UnifiedRequestParam): ReportReasonListResponse?
}
