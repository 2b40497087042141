package pay.report

import android.content.Context
import com.heytap.pictorial.common.PictorialLog
import com.oplus.pay.opensdk.statistic.statistic.AppContext
import com.platform.usercenter.trace.rumtime.IUploadFactory

/**
 * The pay SDK's statistics: StatisticsLauncher starts it once with the region, the uploader and the
 * common parameters; each reported event is the common parameters plus the event's own (the event's
 * win) and goes to the uploader, which hands it back by event id to uploadEvent or, for task-wall
 * events, uploadTaskWallEvent. Events reported before start are dropped.
 */
object StatisticSdk {
    private const val TAG = "PayStatisticSdk"

    @Volatile
    private var uploader: IUploadFactory? = null
    @Volatile
    private var commonParams: Map<String, String> = emptyMap()
    @Volatile
    var region: String? = null
        private set

    fun init(context: Context, region: String, uploader: IUploadFactory, appContext: AppContext) {
        this.region = region
        this.commonParams = appContext.commonParams
        this.uploader = uploader
    }

    fun reportEvent(params: Map<String, String>) {
        val target = uploader
        if (target == null) {
            PictorialLog.logInfo(TAG, "[reportEvent] not started, event dropped: ${params["event_id"]}")
            return
        }
        target.upload(commonParams + params)
    }

    /** The upload end of an event; this host has no pay statistics server, so it is logged. */
    fun uploadEvent(eventId: String, params: Map<String, String>) {
        PictorialLog.logDebug(TAG, "[uploadEvent] region=$region, eventId=$eventId, params=$params")
    }

    fun uploadTaskWallEvent(eventId: String, params: Map<String, String>) {
        PictorialLog.logDebug(TAG, "[uploadTaskWallEvent] region=$region, eventId=$eventId, params=$params")
    }
}
