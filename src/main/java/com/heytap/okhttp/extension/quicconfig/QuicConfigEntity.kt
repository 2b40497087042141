/*
 * Holds the QUIC switches as integer flags, with field indexes for the config library, and
 * converts them to and from JSON. toString writes each field as a string, and json2Entry reads it
 * back with getInt, which also accepts numeric strings, so a saved toString result parses back
 * into the same values.
 */
package com.heytap.okhttp.extension.quicconfig

import androidx.annotation.Keep
import com.heytap.nearx.tangramconfig.anotation.FieldIndex
import org.json.JSONObject

/**
 * Quic Config Entity
 */
@Keep
data class QuicConfigEntity(
    // 总开关
    @FieldIndex(index = 1)
    var enable: Int = 0,
    // 关闭Quic
    @FieldIndex(index = 2)
    var is_closed_quic: Int = 0,
    // 关闭多路复用
    @FieldIndex(index = 3)
    var is_closed_reuse: Int = 0,
    // 多路复用HTTP流的最大数量
    @FieldIndex(index = 4)
    var max_concurrent_streams: Int = 0,
    // 关闭Quic0Rtt
    @FieldIndex(index = 5)
    var is_close_0rtt: Int = 0
) {

    /**
     * Produces the form that is saved locally; for example, enable=1 is written as the string "1"
     * under the key enable.
     */
    override fun toString(): String {
        JSONObject().apply {
            accumulate("enable", enable.toString())
            accumulate("is_closed_quic", is_closed_quic.toString())
            accumulate("is_closed_reuse", is_closed_reuse.toString())
            accumulate("max_concurrent_streams", max_concurrent_streams.toString())
            accumulate("is_close_0rtt", is_close_0rtt.toString())
            return toString()
        }
    }

    companion object {
        @JvmStatic
        @Throws(Exception::class)
        fun json2Entry(json: JSONObject): QuicConfigEntity {
            // Starts from the all-zero defaults. If any key is missing or not numeric, getInt
            // throws, so a partial object yields no entity.
            return with(QuicConfigEntity()) {
                enable = json.getInt("enable")
                is_closed_quic = json.getInt("is_closed_quic")
                is_closed_reuse = json.getInt("is_closed_reuse")
                max_concurrent_streams = json.getInt("max_concurrent_streams")
                is_close_0rtt = json.getInt("is_close_0rtt")
                this
            }
        }
    }
}
