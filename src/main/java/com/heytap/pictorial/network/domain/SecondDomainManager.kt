/*
 * Decides whether a request to one of two fixed hosts should switch to a second domain, using
 * rules parsed from the server config key magazineLowDomainOfUrls. The first shouldUseSecondDomain
 * call that finds serviceConfigs null loads the rules and registers configListener. After that,
 * changes to that key reload the rules through updateConfig. getHost gives the host to use for the
 * current server environment.
 */
package com.heytap.pictorial.network.domain

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.heytap.pictorial.api.config.IServerConfigService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.HttpEnvUtils
import callback.ConfigChangeListener
import okhttp3.HttpUrl

object SecondDomainManager {

    private const val TAG = "SecondDomainManager"

    /**
     * Null means not loaded yet; updateConfig replaces it only with a non-empty fetched value, so
     * a failed fetch keeps the previous rules.
     */
    var serviceConfigs: List<ServiceConfig>? = null

    val configListener = object : ConfigChangeListener {
        override fun onConfigChange(changeConfigKeys: MutableList<String>) {
            if (changeConfigKeys.contains("magazineLowDomainOfUrls")) {
                updateConfig()
            }
        }
    }

    private fun matchesUrlParam(httpUrl: HttpUrl, str: String): Boolean {
        // A piece such as "a=1" matches only when the URL's a parameter equals "1" exactly;
        // "a=1=2" and "a" fail the size check and return false.
        val split = str.split("=")
        if (split.size != 2) return false
        val key = split[0]
        val value = split[1]
        httpUrl.queryParameter(key)?.let {
            if (it == value) {
                return true
            }
        }
        return false
    }

    fun getHost(): String {
        val env = HttpEnvUtils.getServerEnvType()
        PictorialLog.logDebug("SecondDomainManager" , "getEnv = $env")
        // Environment 2 selects the first host; 0 and any other value select the second.
        val host = when(env) {
            2 -> "magazine-core-cn-test.pictorial-test.example"
            0 -> "magazine-low-cn.pictorial.example"
            else -> "magazine-low-cn.pictorial.example"
        }
        return host
    }

    private fun parseConfig(json: String): List<ServiceConfig> {
        // Malformed JSON, or a JSON null that fails the Map cast, lands in the catch and yields an
        // empty list.
        val stringMap = try {
            Gson().fromJson(json, StringMapTypeToken().type) as Map<*, *>
        } catch (e: Throwable) {
            PictorialLog.logError(TAG, "parseConfig catch error: ${e.message}")
            return emptyList()
        }
        val list = mutableListOf<ServiceConfig>()
        for (entry in stringMap.entries) {
            val key = entry.key as String
            val value = entry.value as String
            PictorialLog.logInfo(TAG, "parseConfig key: $key, value: $value")
            list.add(ServiceConfig(key, value))
        }
        return list
    }

    fun shouldUseSecondDomain(httpUrl: HttpUrl): Boolean {
        val string = httpUrl.toString()
        PictorialLog.logDebug(TAG, "shouldUseSecondDomain url: $string")
        if ("i.magazine.pictorial.example" != httpUrl.host()
            && "imagzine.test.browserproxy.pictorial-test.example" != httpUrl.host()
        ) {
            return false
        }
        // While serviceConfigs stays null, for instance when the value is empty, this block reruns
        // on every matching request, so unregistering first keeps the listener from stacking up.
        if (serviceConfigs == null) {
            PictorialLog.logInfo(TAG, "shouldUseSecondDomain configList is null!")
            updateConfig()
            // 再注册配置监听
            IServerConfigService.fetchServerConfigService()
                ?.unregisterConfigChangedListener(configListener)
            IServerConfigService.fetchServerConfigService()
                ?.registerConfigChangedListener(configListener)
        }
        // Read once into a local so that a reload by the listener during the loop does not change
        // what this call checks.
        val configList = serviceConfigs
        if (configList.isNullOrEmpty()) {
            PictorialLog.logError(TAG, "shouldUseSecondDomain configList is null or empty!")
            return false
        } else {
            val targetHost = httpUrl.host()
            for (config in ArrayList<ServiceConfig>(configList)) {
                // The rule key must equal the request host, so only keys naming one of the two
                // hosts above can ever match.
                if (targetHost == config.service) {
                    if (config.type.equals("all", true)) {
                        return true
                    }
                    // With "a=1|b=2", a URL carrying b=2 matches on the second piece and returns
                    // true.
                    if (config.type.contains("|")) {
                        val split = config.type.split("|")
                        for (cfgType in split) {
                            if (matchesUrlParam(httpUrl, cfgType)) {
                                return true
                            }
                        }
                    } else if (string.contains(config.type)) {
                        // The result is returned at once, so later rules are skipped. For "a=1", a
                        // URL with "?xa=1" passes the substring test, but its a parameter is
                        // absent, so this returns false.
                        return matchesUrlParam(httpUrl, config.type)
                    }
                }
            }
            return false
        }
    }

    private fun updateConfig() {
        val json = try {
            val serviceProvider = IServerConfigService.fetchServerConfigService()
            serviceProvider?.getConfigValue("magazineLowDomainOfUrls", "")
        } catch (e: Exception) {
            return
        }
        PictorialLog.logInfo(TAG, "updateConfig json: $json")
        if (json.isNullOrEmpty()) return
        serviceConfigs = parseConfig(json)
    }

    class StringMapTypeToken : TypeToken<HashMap<String, String>>()

    data class ServiceConfig(
        val service: String,
        val type: String
    )
}
