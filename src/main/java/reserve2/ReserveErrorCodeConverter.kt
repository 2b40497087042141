/*
 * Maps error codes, given as strings, to string resource ids. It uses a table filled once in init
 * and falls back to a generic warning chosen by the target status.
 */
package reserve2

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.reserve.R
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import java.util.HashMap

object ReserveErrorCodeConverter {
    /**
     * Public and mutable, so other code can add or override entries after init.
     */
    val errorMessages: HashMap<Int, Int> = HashMap()
    fun getErrorMessageResId(errorCode: String, targetStatus: ReserveStatus): Int? {
        var code = 0
        var resId: Int?
        try {
            // A non-numeric code leaves code at 0, which has no entry, so the status-based
            // fallback is used.
            code = errorCode.toInt()
        } catch (e: Exception) {
        }
        resId = errorMessages[code]
        if (resId == null) {
            // Only RESERVED gets the reserve warning, and any other status gets the unreserve one;
            // for example "-7" with a non-RESERVED target returns unreserve_ad_warning.
            resId = if (targetStatus == ReserveStatus.RESERVED) {
                R.string.reserve_ad_warning
            } else {
                R.string.unreserve_ad_warning
            }
        }
        PictorialLog.logDebug(
            TAG,
            "[getErrorMessageResId] errorCode: $errorCode, resId: $code, mapValue: ${errorMessages[code]}"
        )
        return resId
    }

    private const val TAG = "ReserveErrorCodeConvert"

    init {
        // 系统错误
        errorMessages[-100] =
            R.string.reserve_error_system_error
        // 验证失败
        errorMessages[-101] =
            R.string.reserve_error_auth_failed
        // 存在安全威胁
        errorMessages[-102] =
            R.string.reserve_error_security_risk
        // Several codes share one message, and -999 maps to the same resource as the RESERVED
        // fallback.
        errorMessages[-103] =
            R.string.reserve_error_security_risk
        errorMessages[-104] =
            R.string.reserve_error_taken_down
        errorMessages[-105] =
            R.string.reserve_error_system_error
        errorMessages[-106] =
            R.string.reserve_error_system_error
        errorMessages[-999] =
            R.string.reserve_ad_warning
    }
}
