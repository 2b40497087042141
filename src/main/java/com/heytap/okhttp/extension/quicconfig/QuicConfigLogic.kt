/*
 * Keeps one in-memory QUIC config that is loaded lazily from local storage and replaced by values
 * pushed from the cloud config stream. getEntity returns the cached entity and reads and parses
 * storage only while none is cached. setCloudConfigCtrl first loads the stored copy, then
 * subscribes once per process. Each emitted entity overwrites the cache and is written back as its
 * JSON string. Storage reads and writes are serialized on the class object lock.
 */
package com.heytap.okhttp.extension.quicconfig

import android.content.Context
import com.heytap.common.util.HashUtil2
import com.heytap.nearx.tangramconfig.TangramConfigCtrl
import app.repository.HttpDnsLogger
import org.json.JSONObject

/**
 * QuicConfig Logic
 */
class QuicConfigLogic {

    // load & save config key
    private val configKey = "quicConfig"

    // logic tag
    private val logTag = "QuicConfigLogic"

    /**
     * The cached config stays null until it is loaded or pushed, and it remains null when nothing
     * valid is stored.
     */
    private var entity: QuicConfigEntity? = null

    /**
     * Because this flag lives in the companion, every instance shares it, so only the first
     * setCloudConfigCtrl call in the process subscribes.
     */
    companion object LogicCompanion {
        //  =true: subscribe a http data
        @Volatile
        private var cloudConfigSubscribed: Boolean = false
    }

    /**
     *  load quic config from local
     *  @param context: Context?
     */
    private fun loadEntity(context: Context?, logger: HttpDnsLogger): QuicConfigEntity? {

        // Once an entity is cached, storage is not read again; a null context just returns
        // whatever is cached.
        if (context == null || entity != null) {
            return entity
        }

        val data: String?
        synchronized(QuicConfigLogic::class.java) {
            //  load data
            data = HashUtil2.getString(
                context,
                configKey,
                configKey,
                ""
            )
        }
        // When no config is stored, the cache is cleared and no config is reported.
        if (data == null || data.isEmpty()) {
            entity = null
            return null
        }
        try {
            val json = JSONObject(data)
            entity = QuicConfigEntity.json2Entry(json)
        } catch (e: Exception) {
            // If parsing fails, entity stays null because json2Entry throws before the assignment,
            // so callers see no config.
            logger.error(logTag, "QuicConfigLogic:loadData" + e.message)
        }
        return entity
    }

    /**
     *  get local data
     *  @param context: Context
     */
    fun getEntity(context: Context?, logger: HttpDnsLogger): QuicConfigEntity? {
        return loadEntity(context, logger)
    }

    /**
     *  save data to memory and local
     *  @param context: Context
     */
    private fun saveEntity(context: Context?, quicConfigEntity: QuicConfigEntity?) {
        context ?: return
        synchronized(QuicConfigLogic::class.java) {
            // save to local
            if (quicConfigEntity != null) {
                // Stores the toString JSON, which is the same form loadEntity parses back.
                HashUtil2.putString(
                    context,
                    configKey,
                    configKey,
                    quicConfigEntity.toString()
                )
            } else {
                // A null entity deletes the stored entry instead of saving it.
                HashUtil2.remove(
                    context,
                    configKey
                )
            }
        }
    }

    /**
     *  Config from network
     *  @param context: Context
     */
    fun setCloudConfigCtrl(
        cloudConfigCtrl: TangramConfigCtrl,
        context: Context?,
        logger: HttpDnsLogger
    ) {
        // The flag is checked here and again inside the lock, so concurrent callers cannot both
        // subscribe.
        if (cloudConfigSubscribed) {
            return
        }
        synchronized(QuicConfigLogic::class.java) {
            if (cloudConfigSubscribed) {
                return
            }
            // if not has value, load data
            loadEntity(context, logger)
            // The flag is set before create and subscribe run, so if either throws, later calls
            // still skip subscribing.
            cloudConfigSubscribed = true
        }

        cloudConfigCtrl.create(CloudConfigService::class.java)
            .fetchConfig()
            .subscribe { itt ->
                try {
                    // Each emission replaces the cached entity and is then persisted, so instances
                    // that load from storage later see it.
                    entity = itt

                    if (context != null) {
                        saveEntity(context, entity)
                    }
                } catch (e: Exception) {
                    logger.error(logTag, "QuicConfigLogic:setCloudConfigCtrl" + e.message)
                }
            }
    }
}
