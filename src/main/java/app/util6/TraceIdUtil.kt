/*
 * Builds a trace id as the MD5 text of the distribution biz type, a random UUID and the current
 * time in milliseconds. Any failure, including a null hash, returns the fixed string
 * DEFAULT_TRACE_ID.
 */
package app.util6

import app.log.AppLog
import app.util2.Md5Utils
import com.heytap.unified_distribution.core.DistributionManager
import java.util.UUID

object TraceIdUtil {

    fun generateTraceId(): String {
        val madeId = DistributionManager.instance.bizType
        val uuid = UUID.randomUUID().toString()
        val longTime = System.currentTimeMillis().toString()
        val traceId: String
        return try {
            traceId =
                Md5Utils.md5Text(madeId + uuid + longTime) ?: throw IllegalStateException("md5 failed")
            traceId
        } catch (e: Throwable) {
            AppLog.logInfo("TraceIdUtils", e.message)
            "DEFAULT_TRACE_ID"
        }
    }
}
