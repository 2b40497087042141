/*
 * Sends download and click statistics. The three download reports run the caller's map through
 * withCommonParams and pass the result, with fixed codes, to StatDispatcher.sendStat.
 * withCommonParams copies the map into a new ordered map, adds fixed shared fields and turns null
 * values into empty strings. The three click reports pass their map unchanged to
 * StatReporter2.reportClickEvent.
 */
package distribution.stats

import android.content.Context
import app.distribution.StatDispatcher
import app.distribution.StatReporter2
import com.heytap.unified_distribution.core.DistributionManager
import java.util.LinkedHashMap

object StatsReporter {

    /**
     * 添加公共参数
     */
    fun withCommonParams(params: MutableMap<String?, String?>?): MutableMap<String?, String?>? {
        // A null input gives null, and each report method passes that null on to sendStat.
        if (params != null) {
            val newParams = LinkedHashMap<String?, String?>()
            newParams.putAll(params)
            // These puts run after putAll, so a caller key with the same name, such as type, is
            // overwritten by the fixed value.
            newParams["sceneId"] = "401"
            newParams["businessType"] = DistributionManager.instance.bizType
            newParams["sdkType"] = "market"
            newParams["applicationTeam"] = "gameTrans"
            newParams["type"] = "ApkFile"

            val convertedParams: MutableMap<String?, String?> = LinkedHashMap()

            // Null values, including a null bizType, become empty strings, so every value in the
            // result is non-null; keys are copied as they are. Example: {a=null} gives {a=,
            // sceneId=401, ...}.
            for (entry in newParams.entries) {
                val key = entry.key
                val value = if (entry.value != null) entry.value else ""

                convertedParams[key] = value
            }
            return convertedParams
        }
        return null
    }

    fun reportDownloadStart(context: Context, params: MutableMap<String?, String?>?) {
        // The unchecked cast does no runtime check; the non-null values come from the conversion
        // in withCommonParams.
        StatDispatcher.sendStat(
            context,
            "20231023",
            "10002",
            @Suppress("UNCHECKED_CAST") (withCommonParams(params) as Map<String, String>?)
        )
    }

    fun reportDownloadEnd(context: Context, params: MutableMap<String?, String?>?) {
        StatDispatcher.sendStat(
            context,
            "20231024",
            "10002",
            @Suppress("UNCHECKED_CAST") (withCommonParams(params) as Map<String, String>?)
        )
    }

    fun reportDownloadFailed(context: Context, params: MutableMap<String?, String?>?) {
        StatDispatcher.sendStat(
            context,
            "20231009",
            "10002",
            @Suppress("UNCHECKED_CAST") (withCommonParams(params) as Map<String, String>?)
        )
    }

    /** Reports opening the game app (a click event). */
    fun statOpenApp(
        context: Context,
        params: Map<String, String?>?
    ) = StatReporter2.reportClickEvent(context, params)

    /** Reports receiving a gift (a click event). */
    fun statReceiveGift(
        context: Context,
        params: Map<String, String?>?
    ) = StatReporter2.reportClickEvent(context, params)

    /** Reports the subscribe button (a click event). */
    fun statSubscribeButton(
        context: Context,
        params: Map<String, String?>?
    ) = StatReporter2.reportClickEvent(context, params)
}
