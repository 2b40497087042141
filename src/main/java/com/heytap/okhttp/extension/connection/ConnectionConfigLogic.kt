/*
 * Holds one ConnectionEntity per instance. It is first read from a cached JSON string, then
 * replaced by entities pushed through the observed config stream. loadData reads the cache only
 * while no entity is held. setCloudConfigCtrl runs that load once under a lock and then
 * subscribes. Each pushed entity has its parsed views built before it is stored and written back
 * to the cache. An error on the stream drops the entity and clears the cache.
 */
package com.heytap.okhttp.extension.connection

import android.content.Context
import app.repository.HttpDnsLogger
import com.heytap.common.util.HashUtil2
import com.heytap.nearx.tangramconfig.TangramConfigCtrl
import com.heytap.okhttp.extension.HeyConfig
import org.json.JSONObject

class ConnectionConfigLogic {

    private val cacheKey = "connectionConfig"
    private val logTag = "ConnectionConfigLogic"
    /**
     * It is read once outside the lock and again inside it. A caller that loses the race returns
     * early, so the initial load and the subscription happen at most once per instance.
     */
    @Volatile private var initialized = false
    private var entity: ConnectionEntity? = null

    fun loadData(heyConfig: HeyConfig?): ConnectionEntity? {
        if (heyConfig == null || heyConfig.context == null) {
            return entity
        }
        if (entity == null) {
            // A cache miss yields the empty default, which leaves entity null. A string that is
            // not valid JSON throws and is only logged.
            val cacheData = HashUtil2.getString(heyConfig.context, cacheKey, cacheKey, "")
            if (!cacheData.isNullOrEmpty()) {
                try {
                    entity = ConnectionEntity.json2Entry(JSONObject(cacheData))
                } catch (e: Exception) {
                    HttpDnsLogger(heyConfig.logLevel).apply {
                        heyConfig.logHook?.let { setLogHook(it) }
                    }.addLog(logTag, "ConnectionConfigLogic:loadData${e.message}")
                }
            } else {
                entity = null
            }
        }
        return entity
    }

    fun setCloudConfigCtrl(cloudConfigCtrl: TangramConfigCtrl, config: HeyConfig?, logger: HttpDnsLogger) {
        if (!initialized) {
            synchronized(this) {
                if (initialized) return
                loadData(config)
                initialized = true
            }
            val observable =
                cloudConfigCtrl.create(ConnectionConfigApi::class.java).observe()
            observable.subscribe({
                try {
                    // Both calls parse the pushed entity's JSON text and throw if it is malformed.
                    // In that case the previous entity and cache stay unchanged and only a log
                    // line is written.
                    it.ipConnectTimes()
                    it.specifyHosts()
                    entity = it
                    saveEntity(config?.context, entity)
                } catch (e: Exception) {
                    logger.addLog(logTag, "ConnectionConfigLogic:setCloudConfigCtrl${e.message}")
                }
            }, {
                // A stream error discards the in-memory entity and the persisted copy together.
                // After that, loadData finds no cache and returns null.
                entity = null
                config?.let { heyConfig -> HashUtil2.clear(heyConfig.context, cacheKey) }
            })
        }
    }

    private fun saveEntity(context: Context?, connectionEntity: ConnectionEntity?) {
        if (context != null) {
            if (connectionEntity != null) {
                // The stored string is ConnectionEntity.toString(), the same JSON shape that
                // json2Entry parses back.
                HashUtil2.putString(context, cacheKey, cacheKey, connectionEntity.toString())
            } else {
                HashUtil2.clear(context, cacheKey)
            }
        }
    }
}
