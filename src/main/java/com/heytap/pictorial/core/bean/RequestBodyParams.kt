/*
 * Builds a JSON request body by merging UI parameters with a "control" entry that describes
 * slide-pit exposure state. In release builds the control list comes from the data service, and in
 * other builds it comes from SlidePitStrategyViewModelV10. convertControlExposeToInt then rewrites
 * every "expose" value as an integer. toMutableMap and toJson build the same map; toJson
 * serializes it, and buildRequestBody wraps that JSON in an okhttp RequestBody.
 */
package com.heytap.pictorial.core.bean

import com.heytap.pictorial.core.vm.nonimm.slidepit.SlidePitStrategyViewModelV10
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.toJsonString
import com.heytap.pictorial.utils.BuildTypeUtils
import okhttp3.MediaType
import okhttp3.RequestBody

data class RequestBodyParams(
    val fromUiParams: SlideUiReqParams?
) {
    /**
     * Resolved lazily on first use. If get() returns null, the control list is null and becomes an
     * empty list.
     */
    private val dataServiceWrapper by lazy { ServiceLocator.wrapperOf(IPictorialDataInterface::class.java) }
    companion object {
        /**
         * Calls toJson, so the control data is fetched again each time a body is built.
         */
        fun buildRequestBody(requestBodyParams: RequestBodyParams): RequestBody {
            val JSON = MediaType.parse("application/json; charset=utf-8")
            return RequestBody.create(JSON, requestBodyParams.toJson())
        }
    }

    /**
     * Only values under the "expose" key change: "3" becomes 3, and a non-numeric value such as
     * "abc" becomes 0. A null list gives an empty list, so "control" is always present in the
     * output.
     */
    private fun convertControlExposeToInt(controlList: List<ControlInfo>?): Any {
        return controlList?.map { controlInfo ->
            mapOf(
                "slideLocation" to controlInfo.slideLocation,
                "operationPitControl" to mapOf(
                    "lastPullPos" to controlInfo.operationPitControl.lastPullPos,
                    "resourceIdentifyParams" to controlInfo.operationPitControl.resourceIdentifyParams.mapValues { (_, params) ->
                        params.mapValues { (key, value) ->
                            if (key == "expose") value.toIntOrNull() ?: 0 else value
                        }
                    }
                )
            )
        } ?: emptyList<Any>()
    }

    /**
     * "control" is written after the UI parameters, so it replaces any "control" key that came
     * from fromUiParams.
     */
    fun toMutableMap(): Map<String, Any?> {
        val controlList = if (BuildTypeUtils.isReleaseBuild()) {
            dataServiceWrapper.get()?.getSlidePitParamsInfo(false)
        } else {
            SlidePitStrategyViewModelV10.getInstance().buildAllExposedParams(false)
        }
        val fixedControlParams = convertControlExposeToInt(controlList)
        val map = mutableMapOf<String, Any?>()
        fromUiParams?.let { map.putAll(it.toMap()) }
        map["control"] = fixedControlParams
        return map
    }

    /**
     * Repeats the steps of toMutableMap, so a change to one must also be made in the other.
     */
    fun toJson(): String {
        val controlList = if (BuildTypeUtils.isReleaseBuild()) {
            dataServiceWrapper.get()?.getSlidePitParamsInfo(false)
        } else {
            SlidePitStrategyViewModelV10.getInstance().buildAllExposedParams(false)
        }
        val fixedControlParams = convertControlExposeToInt(controlList)
        val map = mutableMapOf<String, Any?>()
        fromUiParams?.let { map.putAll(it.toMap()) }
        map["control"] = fixedControlParams
        return map.toJsonString()
    }
}
