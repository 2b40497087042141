/*
 * Holds two weak-network detection settings per instance, one entity for the app in the foreground
 * and one for the background, and turns them into a switch value and score weights. Each getter
 * gets its entity from the in-memory field or, failing that, from the HashUtil2 store. It falls
 * back to a fixed default when the center is null, nothing is stored, conversion fails or a weight
 * is outside 0.0..1.0. setCloudConfigCtrl preloads both entities and subscribes to the cloud
 * providers. Each pushed entity replaces the field, is turned into weights for WeakNetSendUtil,
 * and is written back to the store for the next start.
 */
package com.heytap.okhttp.extension.weaknetdetect.cloudconfig

import android.content.Context
import app.repository.HttpDnsLogger
import com.heytap.common.util.HashUtil2
import com.heytap.nearx.tangramconfig.TangramConfigCtrl
import com.heytap.nearx.taphttp.core.HeyCenter
import com.heytap.okhttp.extension.weaknetdetect.WeakNetSendUtil
import org.json.JSONObject

class WeakNetLogic {
    companion object {

    }
    /**
     * Preference store name and the two keys under which the foreground and background entities
     * are persisted; load and persist must use the same pair.
     */
    private var storeName = "WNDCloudConfig"
    private var appBackConfigKey = "AppBackGroundRunningDetectConfig"
    private var appRunningConfigKey = "AppRunningDetectConfig"

    /**
     * In-memory copies; once non-null they are returned without re-reading the store, and only the
     * cloud subscriptions replace them.
     */
    private var appBackGroundEntity :AppBackGroundRunningDetectEntity? = null
    private var appRunningEntity :AppRunningDetectEntity? = null
    /**
     * 开关
     */
    fun getAppBackRunningEnable(heyCenter: HeyCenter?): Int {
        // With no center, no stored entity or a value whose toInt() throws, the switch defaults to
        // 1.
        heyCenter ?: return 1
        val cacheValue = loadAppBackGroundEntity(heyCenter)
        if (cacheValue != null) {
            try {
                return cacheValue.enable.toInt()
            } catch (e: Exception) {
                HttpDnsLogger.log(heyCenter.logger, logTag, "WeakNetLogic:getAppBackRunningEnable${e.message}")
            }
        }
        return 1
    }

    /**
     *  Ping测试得分权值,[0,1.0]
     */
    fun getAppBackRunningPingScoreWeights(heyCenter: HeyCenter?): Double {
        // The weight is range-checked as well as converted: a parsed 1.5 or -0.1 falls outside
        // 0.0..1.0 and returns 0.4, as does any conversion failure; the 0.4 default pairs with the
        // 0.6 system default to sum to 1.0.
        heyCenter ?: return 0.4
        val cacheValue = loadAppBackGroundEntity(heyCenter)
        if (cacheValue != null) {
            try {
                val pingScoreWeights = cacheValue.pingScoreWeights.toDouble()
                if (pingScoreWeights !in 0.0..1.0) {
                    return 0.4
                }
                return pingScoreWeights
            } catch (e: Exception) {
                HttpDnsLogger.log(heyCenter.logger, logTag, "WeakNetLogic:getAppBackRunningPingScoreWeights${e.message}")
            }
        }
        return 0.4
    }

    /**
     * 系统网络得分权值,[0,1.0]
     */
    fun getAppBackRunningSystemScoreWeights(heyCenter: HeyCenter?): Double {
        // Same pattern as the ping weight, with default 0.6; each weight is checked on its own, so
        // configured ping and system weights need not add up to 1.
        heyCenter ?: return 0.6
        val cacheValue = loadAppBackGroundEntity(heyCenter)
        if (cacheValue != null) {
            try {
                val pingScoreWeights = cacheValue.systemScoreWeights.toDouble()
                if (pingScoreWeights !in 0.0..1.0) {
                    return 0.6
                }
                return pingScoreWeights
            } catch (e: Exception) {
                HttpDnsLogger.log(heyCenter.logger, logTag, "WeakNetLogic:getAppBackRunningSystemScoreWeights${e.message}")
            }
        }
        return 0.6
    }

    private fun loadAppBackGroundEntity(heyCenter: HeyCenter?): AppBackGroundRunningDetectEntity? {
        // Without a center there is no context for the store, so only the in-memory entity can be
        // returned.
        heyCenter ?: return appBackGroundEntity
        if (appBackGroundEntity != null ) {
            return appBackGroundEntity
        }
        val value = HashUtil2.getString(heyCenter.context, storeName, appBackConfigKey, "")
        // A missing key reads as the empty default; null is not cached, so each later call
        // re-reads the store until something is stored.
        if (value.isNullOrEmpty()) {
            appBackGroundEntity = null
            return null
        }
        // A parse failure is logged and leaves the field null, so the caller sees null and falls
        // back to its default.
        try {
            appBackGroundEntity = AppBackGroundRunningDetectEntity.fromJson(JSONObject(value))
        } catch (e: Exception) {
            HttpDnsLogger.log(heyCenter.logger, logTag, "HubbleConfigLogic:loadData${e.message}")
        }
        return appBackGroundEntity
    }

    private fun persistAppBackGroundEntity(context: Context?, entity: AppBackGroundRunningDetectEntity?) {
        context ?: return
        // A null entity deletes the key, so a later load finds nothing and the getters use
        // defaults; a non-null one is stored as its toString() text, which load later parses with
        // JSONObject.
        if (null != entity) {
            HashUtil2.putString(context, storeName, appBackConfigKey, entity.toString())
        } else {
            HashUtil2.remove(context, storeName, appBackConfigKey)
        }
    }

    /**
     *  开关
     */
    fun getAppRunningEnable(heyCenter: HeyCenter?): Int {
        // Foreground switch, with the same fallback rules as the background one: it defaults to 1.
        heyCenter ?: return 1
        val cacheValue = loadAppRunningEntity(heyCenter)
        if (cacheValue != null) {
            try {
                return cacheValue.enable.toInt()
            } catch (e: Exception) {
                HttpDnsLogger.log(heyCenter.logger, logTag, "WeakNetLogic:getAppRunningEnable${e.message}")
            }
        }
        return 1
    }

    /**
     * Ping测试得分权值,[0,1.0]
     */
    fun getAppRunningPingScoreWeights(heyCenter: HeyCenter?): Double {
        // Foreground ping weight defaults to 0.2; together with the 0.4 HTTP-call and 0.4 system
        // defaults, the three defaults sum to 1.0.
        heyCenter ?: return 0.2
        val cacheValue = loadAppRunningEntity(heyCenter)
        if (cacheValue != null) {
            try {
                val pingScoreWeights = cacheValue.pingScoreWeights.toDouble()
                if (pingScoreWeights !in 0.0..1.0) {
                    return 0.2
                }
                return pingScoreWeights
            } catch (e: Exception) {
                HttpDnsLogger.log(heyCenter.logger, logTag, "WeakNetLogic:getAppRunningPingScoreWeights${e.message}")
            }
        }
        return 0.2
    }

    /**
     * 网络请求得分权值,[0,1.0]
     */
    fun getAppRunningHttpCallScoreWeights(heyCenter: HeyCenter?): Double {
        heyCenter ?: return 0.4
        val cacheValue = loadAppRunningEntity(heyCenter)
        if (cacheValue != null) {
            try {
                val pingScoreWeights = cacheValue.httpCallScoreWeights.toDouble()
                if (pingScoreWeights !in 0.0..1.0) {
                    return 0.4
                }
                return pingScoreWeights
            } catch (e: Exception) {
                HttpDnsLogger.log(heyCenter.logger, logTag, "WeakNetLogic:getAppRunningHttpCallScoreWeights${e.message}")
            }
        }
        return 0.4
    }

    /**
     * 系统网络得分权值,[0,1.0]
     */
    fun getAppRunningSystemScoreWeights(heyCenter: HeyCenter?): Double {
        heyCenter ?: return 0.4
        val cacheValue = loadAppRunningEntity(heyCenter)
        if (cacheValue != null) {
            try {
                val pingScoreWeights = cacheValue.systemScoreWeights.toDouble()
                if (pingScoreWeights !in 0.0..1.0) {
                    return 0.4
                }
                return pingScoreWeights
            } catch (e: Exception) {
                HttpDnsLogger.log(heyCenter.logger, logTag, "WeakNetLogic:getAppRunningSystemScoreWeights${e.message}")
            }
        }
        return 0.4
    }

    /**
     * 实际网络rtt得分权值,[0,1.0]
     */
    fun getAppRunningRttWeights(heyCenter: HeyCenter?): Double {
        // RTT weight defaults to 0.7, and with the 0.3 loss-rate default the two sum to 1.0.
        heyCenter ?: return 0.7
        val cacheValue = loadAppRunningEntity(heyCenter)
        if (cacheValue != null) {
            try {
                val pingScoreWeights = cacheValue.rttWeights.toDouble()
                if (pingScoreWeights !in 0.0..1.0) {
                    return 0.7
                }
                return pingScoreWeights
            } catch (e: Exception) {
                HttpDnsLogger.log(heyCenter.logger, logTag, "WeakNetLogic:getAppRunningRttWeights${e.message}")
            }
        }
        return 0.7
    }


    /**
     * 实际网络丢包得分权值,[0,1.0]
     */
    fun getAppRunningLossRateWeights(heyCenter: HeyCenter?): Double {
        heyCenter ?: return 0.3
        val cacheValue = loadAppRunningEntity(heyCenter)
        if (cacheValue != null) {
            try {
                val pingScoreWeights = cacheValue.lossRateWeights.toDouble()
                if (pingScoreWeights !in 0.0..1.0) {
                    return 0.3
                }
                return pingScoreWeights
            } catch (e: Exception) {
                HttpDnsLogger.log(heyCenter.logger, logTag, "WeakNetLogic:getAppRunningLossRateWeights${e.message}")
            }
        }
        return 0.3
    }

    /**
     * Mirror of loadAppBackGroundEntity for the foreground entity and its own key, with the same
     * caching and null rules.
     */
    private fun loadAppRunningEntity(heyCenter: HeyCenter?): AppRunningDetectEntity? {
        heyCenter ?: return appRunningEntity
        if (appRunningEntity != null ) {
            return appRunningEntity
        }
        val value = HashUtil2.getString(heyCenter.context, storeName, appRunningConfigKey, "")
        if (value.isNullOrEmpty()) {
            appRunningEntity = null
            return null
        }
        try {
            appRunningEntity = AppRunningDetectEntity.fromJson(JSONObject(value))
        } catch (e: Exception) {
            HttpDnsLogger.log(heyCenter.logger, logTag, "HubbleConfigLogic:loadData${e.message}")
        }
        return appRunningEntity
    }

    private fun persistAppRunningEntity(context: Context?, entity: AppRunningDetectEntity?) {
        context ?: return
        if (null != entity) {
            HashUtil2.putString(context, storeName, appRunningConfigKey, entity.toString())
        } else {
            HashUtil2.remove(context, storeName, appRunningConfigKey)
        }
    }

    /**
     * Volatile so the unlocked first check sees a true written under the lock by another thread.
     */
    @Volatile
    private var configSubscribed: Boolean = false
    fun setCloudConfigCtrl(cloudConfigCtrl: TangramConfigCtrl, heyCenter: HeyCenter) {
        // Double-checked: the fast path skips the lock after setup, and the check inside the lock
        // lets only the first caller preload and subscribe.
        if (configSubscribed) {
            return
        }
        synchronized(this) {
            if (configSubscribed) {
                return
            }
            // Preloading from the store before subscribing lets the getters return persisted
            // values until the first cloud push arrives.
            loadAppRunningEntity(heyCenter)
            loadAppBackGroundEntity(heyCenter)
            // Set before the subscriptions are made, and they are made outside the lock, so a
            // concurrent caller returns at once even while subscribing is still under way.
            configSubscribed = true
        }
        cloudConfigCtrl.create(AppRunningDetectProvider::class.java)
            .observeAppRunningEntity()
            .subscribe {
                try {
                    // Must be assigned before the getters run: they go through
                    // loadAppRunningEntity, which returns this field whenever it is non-null, so
                    // the weights come from the new entity.
                    appRunningEntity = it
                    /**
                     * 更新 WeakNetSendUtil 武器库
                     */
                    WeakNetSendUtil.updateDetectWeights(
                            getAppRunningEnable(heyCenter),
                            getAppRunningPingScoreWeights(heyCenter),
                            getAppRunningHttpCallScoreWeights(heyCenter),
                            getAppRunningSystemScoreWeights(heyCenter),
                            getAppRunningRttWeights(heyCenter),
                            getAppRunningLossRateWeights(heyCenter),
                            heyCenter.logger
                    )
                    HttpDnsLogger.log(heyCenter.logger, logTag, "CloudConfig#AppRunningDetectEntity: $appRunningEntity")
                    // Persisting last means that if an earlier step throws, the exception is
                    // caught below and the store keeps the old entity while the field already
                    // holds the new one.
                    persistAppRunningEntity(heyCenter.context, appRunningEntity)
                } catch (e: Exception) {
                    HttpDnsLogger.log(heyCenter.logger, logTag, "WeakNetLogic:setCloudConfigCtrl${e.message}")
                }
            }
        cloudConfigCtrl.create(AppBackGroundRunningDetectProvider::class.java)
            .observeAppBackGroundEntity()
            .subscribe {
                try {
                    // Assigned first so the three getters below read the pushed background entity
                    // rather than the older cached one.
                    appBackGroundEntity = it
                    /**
                     * 更新 WeakNetSendUtil 武器库
                     */
                    WeakNetSendUtil.updateScoreWeights(
                            getAppBackRunningEnable(heyCenter),
                            getAppBackRunningPingScoreWeights(heyCenter),
                            getAppBackRunningSystemScoreWeights(heyCenter),
                            heyCenter.logger
                    )
                    HttpDnsLogger.log(heyCenter.logger, logTag, "CloudConfig#AppBackGroundRunningDetectEntity: $appBackGroundEntity")
                    // Stored so the next instance's preload in setCloudConfigCtrl starts from this
                    // entity.
                    persistAppBackGroundEntity(heyCenter.context, appBackGroundEntity)
                } catch (e: Exception) {
                    HttpDnsLogger.log(heyCenter.logger, logTag, "WeakNetLogic:setCloudConfigCtrl${e.message}")
                }
            }
    }
    /**
     * Log tag for every message here; property initializers run at construction, so it is set
     * before any method can be called.
     */
    private val logTag = "WeakNetLogic"
}
