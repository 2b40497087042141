/*
 * Keeps per-call timeout entries from cloud config in memory and mirrors them to local storage
 * under the "CallTimeoutsConfig" key. setCloudConfigCtrl first restores any stored JSON array
 * through loadData, then subscribes to TimeoutsConfigSource. Each emission replaces the entity
 * list, regroups it with buildGroups and writes it back, while a stream error wipes both memory
 * and storage.
 */
package com.heytap.okhttp.extension.timeouts

import android.content.Context
import app.repository.HttpDnsLogger
import com.heytap.common.util.HashUtil2
import com.heytap.nearx.tangramconfig.TangramConfigCtrl
import com.heytap.okhttp.extension.HeyConfig
import org.json.JSONArray
import org.json.JSONObject

internal class TimeoutsLogic {
    /**
     * Checked both before and inside the lock, so only the first setCloudConfigCtrl call restores
     * data and subscribes.
     */
    @Volatile
    private var loaded: Boolean = false
    private val tag = "TimeoutsLogic"
    /**
     * Entities keyed by name and protocol joined with an underscore; null until buildGroups runs,
     * and reset to null by the stream callbacks.
     */
    private var groupedEntities: Map<String, List<TimeoutsEntity>>? = null
    private var entities: MutableList<TimeoutsEntity> = arrayListOf()

    private fun loadData(context: Context?, logger: HttpDnsLogger) {
        if (context == null) {
            return
        } else if (entities.isNullOrEmpty()) {
            val data = HashUtil2.getString(context, "CallTimeoutsConfig", "CallTimeoutsConfig", "")

            if (data.isNullOrEmpty()) {
                return
            }

            try {
                val listJsonObject = JSONArray(data)
                val length = listJsonObject.length()
                entities.clear()
                for (i in 0 until length) {
                    // A non-object element or a failing conversion throws into the catch below,
                    // keeping the entries added before it.
                    val jsonObject = listJsonObject.get(i) as JSONObject
                    val entity = TimeoutsEntity.json2Entity(jsonObject)
                    entities.add(entity)
                }
                //双重校验，防止从缓存加载数据后groupedEntities没有数据的情况
                buildGroups(entities)
            } catch (e: Exception) {
                logger.log(tag, "TimeoutsLogic::loadData${e.message}")
            }

        }
    }

    private fun saveData(context: Context?, timeoutEntitys: List<TimeoutsEntity>?) {
        context ?: return

        // A null or empty list removes the stored config instead of writing an empty value.
        if (timeoutEntitys.isNullOrEmpty()) {
            HashUtil2.clear(context, "CallTimeoutsConfig")
            return
        }
        val value = timeoutEntitys.toString()
        HashUtil2.putString(
            context, "CallTimeoutsConfig", "CallTimeoutsConfig",
            value
        )
    }

    fun setCloudConfigCtrl(
        cloudConfigCtrl: TangramConfigCtrl,
        config: HeyConfig?, logger: HttpDnsLogger
    ) {
        if (loaded) {
            return
        }
        synchronized(this) {
            if (loaded) {
                return
            }
            loadData(config?.context, logger)
            loaded = true
        }
        // The subscription happens outside the lock; the loaded flag already keeps later callers
        // from reaching this point.
        val source = cloudConfigCtrl.create(TimeoutsConfigSource::class.java)
        source.getTimeoutsConfig()
            .subscribe({ timeoutsEntities ->
                entities.clear()
                groupedEntities = null
                entities.addAll(timeoutsEntities)
                buildGroups(entities)
                config?.run {
                    saveData(config.context, entities)
                }
            }, {
                entities.clear()
                groupedEntities = null
                config?.run {
                    HashUtil2.clear(config.context, "CallTimeoutsConfig")
                }
            })
    }

    private fun buildGroups(timeoutEntities: List<TimeoutsEntity>) {
        val tempMap = mutableMapOf<String, MutableList<TimeoutsEntity>>()
        for (value in timeoutEntities) {
            // Example: entities with name A and protocol B share the key "A_B", and each duplicate
            // is appended to that key's list rather than replacing it.
            val key = value.name + "_" + value.protocol
            tempMap.getOrPut(key) { mutableListOf() }.add(value)
        }
        groupedEntities = tempMap
    }
}
