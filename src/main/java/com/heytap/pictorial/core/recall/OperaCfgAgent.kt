/*
 * Turns the platform's remote configuration for the "magazine" product into lists of offline ads
 * and passes them to RecallAdController. setupOperaCfg is the entry point: it checks the version,
 * device support, minor mode or the switch, and a server flag. It then either builds the SDK
 * client, registers the controller's callback and replays the locally cached "adOffline" config,
 * or tears the client down and clears ads. Results from init, fetch and the SDK callback all go
 * through callCfgResult, which drops failed results, other products and unchanged content before
 * parsing. fetchOfflineCfg, setVersion and getVersion do nothing while the client is null.
 */
package com.heytap.pictorial.core.recall

import com.heytap.msp.kit.operacfg.base.bean.OperaCfgResult
import com.heytap.msp.kit.operacfg.sdk.OperaCfgSdk
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.utils.RalraRenSwitch
import app.ralraren.VersionController
import app.poll.ServerConfigManager
import org.json.JSONArray
import org.json.JSONObject

class OperaCfgAgent {
    private var operaCfgClient: OperaCfgSdk? = null
    /**
     * Last content handed on; identical content is skipped so the controller is not notified twice
     * for the same data. Reset on teardown so the next init delivers again.
     */
    private var lastContent: String? = null

    @Volatile
    var initialized: Boolean = false
        private set

    private fun callCfgResult(method: String, result: OperaCfgResult?) {
        val content = result?.config?.content

        PictorialLog.logInfo(TAG, "[callCfgResult] method: $method result: $result")
        if (result != null && result.code == 0 && result.productId == "magazine" && content != lastContent) {
            // Recorded before parsing, so content that fails to parse is not retried and still
            // yields one onNewData call with whatever lists were filled before the failure.
            lastContent = content

            fun createCfgAdList(objList: JSONArray?): List<CfgAd> {
                objList ?: return emptyList()
                val list = ArrayList<CfgAd>()
                objList.also { jsonArray ->
                    for (index in 0 until jsonArray.length()) {
                        val jsonObject = jsonArray.get(index) as JSONObject
                        val adId = jsonObject.optString("adId")
                        val expireTime = jsonObject.optLong("expireTime") // Long类型:离线广告资源过期时间
                        // Missing fields fall back to the opt* getter defaults instead of
                        // throwing, so an entry is still added.
                        val predictOfflineTime = jsonObject.optLong("predictOfflineTime")
                        list.add(
                            CfgAd(
                                adId,
                                expireTime,
                                predictOfflineTime,
                            ),
                        )
                    }
                }

                return list
            }

            val adsList = ArrayList<CfgAd>()
            val predictAdsList = ArrayList<CfgAd>()

            try {
                if (!content.isNullOrEmpty()) {
                    JSONObject(content).also {
                        adsList.addAll(createCfgAdList(it.optJSONArray("ads")))
                        predictAdsList.addAll(createCfgAdList(it.optJSONArray("predictAds")))
                    }
                }
            } catch (e: Exception) {
                PictorialLog.logVerbose(TAG, "[callCfgResult] failed: $e")
            }

            RecallAdController.onNewData(adsList, predictAdsList)
        }
    }

    fun fetchOfflineCfg() {
        val result = operaCfgClient?.getConfig("adOffline")
        callCfgResult("fetch", result)
    }

    fun setVersion(version: Long) {
        operaCfgClient?.setMaxVersion(version)
    }

    fun getVersion(): String? {
        return operaCfgClient?.getCacheKey()
    }

    private fun isCfgEnabled(): Boolean {
        if (!VersionController.getInstance().isFirstDecouplingVersion) {
            return false
        }
        if (!OperaCfgSdk.isSupported(BaseApplication.getInstance())) {
            PictorialLog.logDebug(TAG, "[isCfgEnabled]: is not support")
            return false
        }
        if (VerifyUtil.isMinorUser() || RalraRenSwitch.isRalraRenOn()) {
            PictorialLog.logInfo(TAG, "[isCfgEnabled] is minor mode")
            return false
        }

        return ServerConfigManager.getInstance()
            .isConfigEnabled("msp_opera_cfg_enabled", "1")
    }

    fun setupOperaCfg() {
        val isCfgEnabled = isCfgEnabled()

        // Only state changes act: an initialized agent is torn down when disabled, and an
        // uninitialized one is built when enabled; otherwise the call does nothing.
        if (initialized) {
            if (!isCfgEnabled) {
                PictorialLog.logInfo(TAG, "[setupOperaCfg] unInit")
                this.initialized = false
                operaCfgClient?.unregister()
                operaCfgClient = null
                lastContent = null
                RecallAdController.clearAds()
            }
        } else {
            if (isCfgEnabled) {
                PictorialLog.logInfo(TAG, "[setupOperaCfg] init")
                operaCfgClient = OperaCfgSdk.Builder()
                    .setContext(BaseApplication.getInstance())
                    .setProductId("magazine")
                    .setCallback { result -> callCfgResult("callback", result) }
                    .setDebug(false)
                    .build()
                this.initialized = true
                RecallAdController.registerConfigCallback()
                // Feeds the locally cached config right away, after the controller has registered,
                // so ads are available before any remote callback arrives.
                callCfgResult("init", operaCfgClient?.getConfigLocal("adOffline"))
            }
        }
    }

    companion object {
        private const val TAG = "OperaCfgAgent"
    }
}
