/*
 * Holds one mutable timeout setting with defaults and converts it to and from org.json objects.
 * toString writes every field under its own name and turns the numbers into strings. json2Entry
 * reads them back with getInt, which parses such numeric strings, so the two round-trip.
 * json2Entity only forwards to json2Entry.
 */
package com.heytap.okhttp.extension.timeouts

import androidx.annotation.Keep
import com.heytap.nearx.tangramconfig.anotation.FieldIndex
import kotlin.jvm.JvmStatic
import org.json.JSONObject

@Keep
data class TimeoutsEntity(
    @FieldIndex(index = 1)
    var enable: Int = 0,
    @FieldIndex(index = 2)
    var name: String = "connectTimeout",
    @FieldIndex(index = 3)
    var protocol: String = "tcp",
    @FieldIndex(index = 4)
    var timeout: Int = 10000,
    @FieldIndex(index = 5)
    var timeout1: Int = 0,
    @FieldIndex(index = 6)
    var timeout2: Int = 0,
    @FieldIndex(index = 7)
    var timeout3: Int = 0,
    @FieldIndex(index = 8)
    var algorithm: Int = 1 )
{

    override fun toString(): String {
        // The keys are distinct, so accumulate acts like put here and each key maps to a single
        // value.
        return JSONObject()
            .accumulate("enable", enable.toString())
            .accumulate("name", name)
            .accumulate("protocol", protocol)
            .accumulate("timeout", timeout.toString())
            .accumulate("timeout1", timeout1.toString())
            .accumulate("timeout2", timeout2.toString())
            .accumulate("timeout3", timeout3.toString())
            .accumulate("algorithm", algorithm.toString())
            .toString()
    }

    companion object{
        @JvmStatic
        fun json2Entry(json: JSONObject):TimeoutsEntity{
            val timeoutsEntity = TimeoutsEntity()
            timeoutsEntity.also {
                // Each get call throws JSONException when its key is missing or cannot be coerced,
                // so partial JSON fails instead of keeping the constructor defaults.
                it.enable = json.getInt("enable")
                it.name = json.getString("name")
                it.protocol = json.getString("protocol")
                it.timeout = json.getInt("timeout")
                it.timeout1 = json.getInt("timeout1")
                it.timeout2 = json.getInt("timeout2")
                it.timeout3 = json.getInt("timeout3")
                it.algorithm = json.getInt("algorithm")
            }
            return timeoutsEntity
        }

        /** Reads the timeouts from JSON (see [json2Entry]). */
        @JvmStatic
        fun json2Entity(json: JSONObject): TimeoutsEntity = json2Entry(json)
    }
}
