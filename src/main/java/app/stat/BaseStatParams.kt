/*
 * Builds event params by stringifying each entry of the event data, then overlaying the base data
 * map once updateBaseData has set it, so base keys override event keys with the same name.
 */
package app.stat

import app.event.EventData
import app.event.EventDataProvider
import com.heytap.unified.statistic.UnifiedStatBaseData

abstract class BaseStatParams : EventDataProvider {

    var baseData: UnifiedStatBaseData? = null
        private set

    fun updateBaseData(baseData: UnifiedStatBaseData) {
        this.baseData = baseData
    }

    override fun buildParams(data: EventData): Map<String, String> {
        val innerParams = data.getData()
        val params = HashMap<String, String>()
        innerParams?.forEach {
            params[it.key] = it.value.toString()
        }

        val stat = baseData ?: return params
        params.putAll(stat.toMap())
        return params
    }

}
