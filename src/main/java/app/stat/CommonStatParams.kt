/*
 * Builds params like its parent but copies only StatKeys.brandKeys from base data, writing an
 * empty string for each missing key; without base data, only event data is returned.
 */
package app.stat

import app.event.EventData

abstract class CommonStatParams : BaseStatParams() {

    override fun buildParams(data: EventData): Map<String, String> {
        val innerParams = data.getData()
        val params = HashMap<String, String>()
        innerParams?.forEach {
            params[it.key] = it.value.toString()
        }

        baseData?.toMap()?.let {
            StatKeys.brandKeys.forEach { key ->
                params[key] = it[key] ?: ""
            }
        }
        return params
    }

}
