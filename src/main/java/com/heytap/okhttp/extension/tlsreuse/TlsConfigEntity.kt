/*
 * Holds the TLS reuse switch and session timeout as strings and converts them to and from a flat
 * JSON object. The toString output is what gets persisted, and json2Entry reads it back.
 */
package com.heytap.okhttp.extension.tlsreuse

import androidx.annotation.Keep
import com.heytap.nearx.tangramconfig.anotation.FieldIndex
import org.json.JSONObject

@Keep
data class TlsConfigEntity(
    @FieldIndex(index = 1)
    var tlsReuseSwitch: String = "-1",
    @FieldIndex(index = 2)
    var sessionTimeout: String = "-1"

) {

    companion object {
        @JvmStatic
        fun json2Entry(json: JSONObject): TlsConfigEntity = TlsConfigEntity().apply {
            tlsReuseSwitch = json.getString("tlsReuseSwitch")
            sessionTimeout = json.getString("sessionTimeout")
        }
    }

    override fun toString(): String {
        val jsonTls = JSONObject()
        jsonTls.accumulate("tlsReuseSwitch", tlsReuseSwitch)
        jsonTls.accumulate("sessionTimeout", sessionTimeout)
        val string = jsonTls.toString()
        return string
    }

}
