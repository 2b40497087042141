/*
 * Builds, for one card, a set of JS-message handlers from a list of function names and sends each
 * incoming message to the first handler whose type codes include the message's "type". The
 * constructor picks the name list. Template 3 uses the card's server-sent list or a default, while
 * other templates read a remote config object keyed by template number. "common" is always
 * appended. releaseFuncs releases and drops every handler, after which every message is only
 * logged as not found.
 */
package com.heytap.pictorial.lightapp.common

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.lightapp.func.LightAppCacheFunc
import com.heytap.pictorial.lightapp.func.LightAppCommonFunc
import com.heytap.pictorial.lightapp.func.LightAppDownloadFunc
import com.heytap.pictorial.lightapp.func.LightAppFuncHandler
import com.heytap.pictorial.lightapp.func.LightAppLoginFunc
import com.heytap.pictorial.lightapp.func.LightAppWidgetFunc
import com.heytap.pictorial.utils.LightAppUtil
import org.json.JSONArray
import org.json.JSONObject
import app.lightapp.card.QuickCard

class LightAppMessageHandler(quickCard: QuickCard, lightAppData: LightAppData) {
    /**
     * JS消息监听
     */
    private val funcMap = mutableMapOf<LightAppFuncHandler, List<Int>>()

    init {
        initFunc(quickCard, lightAppData)
    }

    /**
     * 初始化不同模版支持的能力
     */
    private fun initFunc(quickCard: QuickCard, lightAppData: LightAppData) {
        val templateType = LightAppUtil.getTemplateTypeOf(lightAppData)
        PictorialLog.logInfo("LightAppHandleMessage", "initFunc, templateType:$templateType")
        // With no template type, no handler is registered, so every later message falls through to
        // the "not found" log.
        if (templateType == -1) {
            return
        }
        val funcJsonArray = getFuncListJsonArray(templateType, lightAppData)
        PictorialLog.logInfo("LightAppHandleMessage", "initFunc, func:${hashCode()}")
        // get returns Any and is compared with string literals, so a non-string entry or an
        // unknown name becomes an extra common handler.
        for (i in 0 until funcJsonArray.length()) {
            val funName = funcJsonArray.get(i)
            PictorialLog.logInfo("LightAppHandleMessage", "initFunc, funcName:$funName")
            val func = when (funName) {
                "common" -> {
                    LightAppCommonFunc()
                }

                "widget" -> {
                    LightAppWidgetFunc()
                }

                "download" -> {
                    LightAppDownloadFunc()
                }

                "cache" -> {
                    LightAppCacheFunc()
                }

                "login" -> {
                    LightAppLoginFunc()
                }

                else -> {
                    LightAppCommonFunc()
                }
            }
            // The handler is registered before init runs, and dispatch calls getFuncTypes again
            // rather than reading the stored list.
            val funcList = func.getFuncTypes()
            funcMap[func] = funcList
            func.init(quickCard, lightAppData)
        }
    }

    /**
     * 根据服务端配置获取需要支持的模块功能
     */
    private fun getFuncListJsonArray(templateType: Int, lightAppData: LightAppData): JSONArray {
        val funcJsonArray = when (templateType) {
            3 -> {
                val funListFromServer =
                    lightAppData.jsonData?.lightAppComData?.funcList
                // A template-3 performance ad always uses the default list, even when the server
                // sent one. For example, an empty server list gives the five default names plus
                // "common", which is six entries with "common" twice.
                var funJsonStr = if (lightAppData.isTemplate3PerformanceAd()
                    ||
                    funListFromServer.isNullOrEmpty()
                ) {
                    DEFAULT_FUNC_CONFIG_STRING
                } else {
                    funListFromServer
                }
                PictorialLog.logInfo(
                    LIGHT_APP_HANDLE_MESSAGE,
                    "[getFuncListJsonArray],funListFromServer=$funListFromServer" +
                            ",funJsonStr=$funJsonStr"
                )
                // A server string such as "[\"widget\"]" becomes ["widget","common"]; a malformed
                // string falls back to just ["common"], not to the default list.
                try {
                    JSONArray(funJsonStr).apply {
                        put("common")
                    }
                } catch (e: Exception) {
                    PictorialLog.logVerbose(LIGHT_APP_HANDLE_MESSAGE, "parse error, msg=${e.message}")
                    JSONArray().apply {
                        put("common")
                    }
                }
            }

            else -> {
                // The config is a JSON object keyed by template number as a string. For example,
                // {"4":["widget"]} gives template 4 the list ["widget","common"].
                val functionConfigJsonString = UIServerConfig.getConfigValueWithDefault(
                    "light_app_function_config",
                    "{}"
                )
                PictorialLog.logInfo(
                    LIGHT_APP_HANDLE_MESSAGE,
                    "[getFuncListJsonArray]," +
                            "functionConfigJsonString=$functionConfigJsonString"
                )
                val configuration = try {
                    JSONObject(functionConfigJsonString)
                } catch (e: Exception) {
                    PictorialLog.logVerbose(LIGHT_APP_HANDLE_MESSAGE, "parse error, msg=${e.message}")
                    JSONObject()
                }
                // optJSONArray yields null when the key is missing or not an array. put appends to
                // the parsed array in place and returns it, so a missing key gives only
                // ["common"].
                val functionConfigJSONArray = configuration.optJSONArray(templateType.toString())?.put(
                    "common"
                ) ?: JSONArray().put("common").also {
                    PictorialLog.logVerbose("LightAppHandleMessage", "initFunc, no this templateType config.")
                }
                // 模版5默认带上download能力
                if (templateType == 5) {
                    functionConfigJSONArray.put("download")
                }
                functionConfigJSONArray
            }
        }
        return funcJsonArray
    }

    /**
     * 处理消息
     */
    fun handleLightAppMessage(code: Int, data: String?) {
        // A null or unparsable payload gives null here, and the type check below then drops the
        // message.
        val jsonData = try {
            if (data != null) {
                JSONObject(data)
            } else {
                null
            }
        } catch (e: Exception) {
            PictorialLog.logVerbose(
                LIGHT_APP_HANDLE_MESSAGE,
                "handleLightAppMessage, json error:${e.message}"
            )
            null
        }
        // optInt returns 0 when "type" is absent or not numeric. So the null check only catches a
        // missing payload, and a payload without a type is dispatched as type 0.
        val type = jsonData?.optInt("type")
        PictorialLog.logInfo(LIGHT_APP_HANDLE_MESSAGE, "handleLightAppMessage, type: $type")
        if (type == null) {
            PictorialLog.logVerbose(LIGHT_APP_HANDLE_MESSAGE, "handleLightAppMessage, not find 'type'.")
            return
        }
        // Only the first matching handler in registration order gets the message. A handler
        // exception is logged and swallowed, and dispatch still stops there.
        for (item in funcMap.keys) {
            if (item.getFuncTypes().contains(type)) {
                try {
                    item.dispatchJsonMessage(code, type, jsonData)
                } catch (e: Exception) {
                    PictorialLog.logVerbose(
                        LIGHT_APP_HANDLE_MESSAGE,
                        "handleLightAppMessage, error:msg:${e.message}, ${e.cause}"
                    )
                }
                return
            }
        }
        PictorialLog.logVerbose(LIGHT_APP_HANDLE_MESSAGE, "handleLightAppMessage, type:$type was not found in the registration list.")
    }

    fun releaseFuncs() {
        // Each handler is released before removal; the map ends empty.
        val iterator = funcMap.entries.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            val abstractFunc = next.key
            abstractFunc.release()
            iterator.remove()
        }
    }

    companion object {
        /**
         * 默认模版的能力配置
         */
        private var DEFAULT_FUNC_CONFIG_STRING =
            "[\"common\",\"widget\",\"download\",\"cache\",\"login\"]"

        private const val LIGHT_APP_HANDLE_MESSAGE = "LightAppHandleMessage"
    }
}
