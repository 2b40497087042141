/*
 * Models the connection config as four raw fields plus two parsed views. The views are per-mode IP
 * connect limits from ipconnect_times_json and a host-to-protocol list from specify_hosts. The
 * views are filled only when ipConnectTimes() and specifyHosts() run, which json2Entry and the
 * config logic do right after obtaining an entity. toString serializes the four raw fields back
 * into the JSON object that json2Entry reads.
 */
package com.heytap.okhttp.extension.connection

import androidx.annotation.Keep
import com.heytap.nearx.tangramconfig.anotation.FieldIndex
import org.json.JSONArray
import org.json.JSONObject

@Keep
data class ConnectionEntity(
    @FieldIndex(index = 1) var enable: Int = 0,
    @FieldIndex(index = 2) var protocol: String = "quic",
    @FieldIndex(index = 3) var specify_hosts: String = "",
    @FieldIndex(index = 4) var ipconnect_times_json: String = ""
) {
    companion object {
        @JvmStatic
        fun json2Entry(json: JSONObject): ConnectionEntity {
            val connectionEntity = ConnectionEntity()
            connectionEntity.run {
                enable = json.getInt("enable")
                protocol = json.getString("protocol")
                specify_hosts = json.getString("specify_hosts")
                ipconnect_times_json = json.getString("ipconnect_times_json")
            }
            connectionEntity.ipConnectTimes()
            connectionEntity.specifyHosts()
            return connectionEntity
        }
    }

    /**
     * Only the four raw fields count, so two entities with equal strings are equal even if their
     * parsed views were never built.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ConnectionEntity) return false

        if (enable != other.enable) return false
        if (protocol != other.protocol) return false
        if (specify_hosts != other.specify_hosts) return false
        if (ipconnect_times_json != other.ipconnect_times_json) return false

        return true
    }

    override fun hashCode(): Int {
        var result = enable.hashCode()
        result = 31 * result + protocol.hashCode()
        result = 31 * result + specify_hosts.hashCode()
        result = 31 * result + ipconnect_times_json.hashCode()
        return result
    }

    /*不可被观测到*/
    private var ipConnectTimes: IpConnectTimes? = null
    /**
     * Each specifyHosts() call appends the parsed entries again. inSpecifyHosts always takes the
     * first entry whose host matches.
     */
    private val specifyHosts: MutableList<SpecifyHost> = mutableListOf()

    fun inSpecifyHosts(host: String?): SpecifyHost? {
        val specifyHosts = specifyHosts.filter { it.host == host }
        return if (specifyHosts.isEmpty()) null else specifyHosts[0]
    }

    class IpConnectTimes(val tcpMax: Int, val quicMax: Int, val mutiRaceMax: Int)
    class SpecifyHost(val host: String, val protocol: String)


    /**
     * Throws if the string is not a JSON object or lacks any of the three keys. On success, the
     * limits are kept for ipConnectTimes(connectMode).
     */
    fun ipConnectTimes(): IpConnectTimes? {
        ipconnect_times_json?.run {
            val json = JSONObject(ipconnect_times_json)
            val tcp_max = json.getInt("tcp_max")
            val quic_max = json.getInt("quic_max")
            val muti_race_max = json.getInt("muti_race_max")
            ipConnectTimes = IpConnectTimes(tcp_max, quic_max, muti_race_max)
        }
        return ipConnectTimes
    }

    /**
     * An empty string leaves the list as it is. Otherwise every array element must be an object
     * with host and protocol strings.
     */
    fun specifyHosts(): MutableList<SpecifyHost> {
        specify_hosts.takeIf { it.isNotEmpty() }?.run {
            val array = JSONArray(specify_hosts)
            val length = array.length()
            for (i in 0 until length) {
                val jsonObject = array.getJSONObject(i)
                specifyHosts.add(
                    SpecifyHost(
                        jsonObject.getString("host"),
                        jsonObject.getString("protocol")
                    )
                )
            }
        }
        return specifyHosts
    }

    override fun toString(): String {
        val json = JSONObject()
        // enable is written as a string, for example "1". json2Entry still reads it with getInt,
        // because org.json converts numeric strings.
        json.accumulate("enable", enable.toString())
        json.accumulate("protocol", protocol)
        json.accumulate("specify_hosts", specify_hosts)
        json.accumulate("ipconnect_times_json", ipconnect_times_json)
        return json.toString()
    }

    /**
     * If tcp_max is 3, then "tcp" returns 3. An unknown mode, or limits never parsed, returns 0.
     */
    fun ipConnectTimes(connectMode: String?): Int {
        if (ipConnectTimes != null) {
            ipConnectTimes?.run {
                return when (connectMode) {
                    "tcp" -> tcpMax
                    "quic" -> quicMax
                    "muti_race" -> mutiRaceMax
                    else -> 0
                }
            }
        }
        return 0
    }
}
