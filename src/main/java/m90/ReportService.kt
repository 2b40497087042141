package m90

import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The report (jubao) calls of the author service: the list of report reasons, and a report sent
 * on a card, comment or reply. The paths are those of the first commit's lehualock
 * LhRetrofitService (getJubaoList, jubao), the older form of this API.
 */
interface ReportService {

    /** Report reasons of one type (type in the body). */
    @POST("v1/image/negativeReasonList")
    fun getReasonList(@Body body: RequestBody): Observable<BaseResult<PbSyrotroResponse.NegativeReasonInfo>>

    /** Sends a report: docId, reportReasonId and optionally commentId/replyId in the body. */
    @POST("v1/image/addNegative")
    fun submit(@Body body: RequestBody): Observable<BaseResult<PbSyrotroResponse.Status>>
}
