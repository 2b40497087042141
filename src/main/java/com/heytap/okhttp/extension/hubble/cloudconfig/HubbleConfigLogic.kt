/*
 * Supplies Hubble tuning values, such as delays, bandwidth, report interval, cache size and time
 * slice, from a config entity held in memory. Each getter falls back to a fixed default when the
 * entity or its value is missing, or when the value is zero or negative. loadEntity fills the
 * entity field from a JSON string stored through HashUtil2. bindCloudConfig loads that stored copy
 * once, then subscribes to cloud pushes. Each push replaces the field, updates HubbleConfig's
 * enabled flag and stores the new entity, so every getter reads the latest pushed values.
 */
package com.heytap.okhttp.extension.hubble.cloudconfig

import android.content.Context
import com.heytap.common.util.HashUtil2
import com.heytap.nearx.tangramconfig.TangramConfigCtrl
import com.heytap.nearx.taphttp.core.HeyCenter
import hubble.HubbleConfig
import org.json.JSONObject

class HubbleConfigLogic {
    /**
     * Volatile so the unsynchronized first check in bindCloudConfig sees a flag set by another
     * thread.
     */
    @Volatile
    private var initialized = false
    private val tag: String = "HubbleConfigLogic"
    private var cacheKey = "HubbleConfig"
    /**
     * Stays null until storage or a cloud push supplies it; while null, each loadEntity call with
     * a center tries storage again.
     */
    private var entity: HubbleConfigEntity? = null

    // Always reports disabled, whatever the cloud config says.
    fun isEnabled(center: HeyCenter?): Boolean {
        return false
    }

    fun getConnectDelay(center: HeyCenter?): Long {
        // For example, a stored connectDelay of 0 or -5 yields 745, and so does a null center with
        // nothing loaded.
        val connectDelay = loadEntity(center)?.connectDelay?.toLong() ?: 745L
        return if (connectDelay <= 0L) {
            745L
        } else {
            connectDelay
        }
    }

    fun getDnsDelay(center: HeyCenter?): Long {
        val dnsDelay = loadEntity(center)?.dnsDelay?.toLong() ?: 348L
        return if (dnsDelay <= 0L) {
            348L
        } else {
            dnsDelay
        }
    }

    fun getHeaderDelay(center: HeyCenter?): Long {
        val headerDelay = loadEntity(center)?.headerDelay?.toLong() ?: 728L
        return if (headerDelay <= 0L) {
            728L
        } else {
            headerDelay
        }
    }

    fun getBandWidth(center: HeyCenter?): Float {
        // The Float is compared with the Int literal 0, so any value up to 0.0 falls back to 0.2.
        val bandWidth = loadEntity(center)?.bandWidth?.toFloat() ?: 0.2f
        return if (bandWidth <= 0) {
            0.2f
        } else {
            bandWidth
        }
    }

    fun getReportInterval(center: HeyCenter?): Long {
        val reportInterval = loadEntity(center)?.reportInterval?.toLong() ?: 10L
        return if (reportInterval <= 0) {
            10L
        } else {
            reportInterval
        }
    }

    fun getDbCacheMinSize(center: HeyCenter?): Int {
        val dbCacheMinSize = loadEntity(center)?.dbCacheMinSize?.toInt() ?: 100
        return if (dbCacheMinSize <= 0) {
            100
        } else {
            dbCacheMinSize
        }
    }

    fun getTimeSlice(center: HeyCenter?): Int {
        val timeSLice = loadEntity(center)?.timeSlice?.toInt() ?: 5
        return if (timeSLice <= 0) {
            5
        } else {
            timeSLice
        }
    }

    fun loadEntity(center: HeyCenter?): HubbleConfigEntity? {
        // A null center skips storage and returns whatever entity is already held, possibly null.
        if (center != null && this.entity == null) {
            val json = HashUtil2.getString(center.context, cacheKey, cacheKey, "")
            try {
                // An empty or absent stored string clears the entity rather than keeping an
                // earlier one.
                if (json.isNullOrEmpty()) {
                    this.entity = null
                } else {
                    val jsonObject = JSONObject(json)
                    this.entity = HubbleConfigEntity.fromJson(jsonObject)
                }
            } catch (e: Exception) {
                // On a parse failure the error is logged and the entity keeps its prior value.
                center.logger.log(tag, "HubbleConfigLogic:loadData" + e.message)
            }
            return this.entity
        }
        return this.entity
    }

    private fun saveEntity(context: Context?, data: HubbleConfigEntity?) {
        if (context != null) {
            if (data != null) {
                // The string from toString is what loadEntity later feeds to JSONObject and
                // fromJson.
                HashUtil2.putString(context, cacheKey, cacheKey, data.toString())
            } else {
                // Passing null data deletes the stored key, so the next load falls back to
                // defaults.
                HashUtil2.remove(context, cacheKey)
            }
        }
    }

    fun bindCloudConfig(cloudConfigCtrl: TangramConfigCtrl, center: HeyCenter) {
        if (!initialized) {
            synchronized(this) {
                if (initialized) {
                    // Returning here leaves the whole method, so only the thread that sets
                    // initialized reaches the subscribe below.
                    return
                }
                loadEntity(center)
                initialized = true
            }
            cloudConfigCtrl.create(HubbleConfigApi::class.java).getConfigObservable()
                .subscribe { it ->
                    try {
                        this.entity = it
                        HubbleConfig.getInstance(center.logger)?.apply {
                            // The flag comes from isEnabled, not from the pushed entity's isOpen.
                            setEnabled(isEnabled(center))
                        }
                        center.logger.log(
                            "HubbleLog",
                            "CloudConfig#HubbleConfigEntity: isOpen = ${this.entity?.isOpen}， connectDelay = ${this.entity?.connectDelay}")
                        saveEntity(center.context, entity)
                    } catch (e: Exception) {
                        // The failure is logged and kept inside the handler, so it does not escape
                        // into the observable.
                        center.logger.log(tag, "HubbleConfigLogic:setCloudConfigCtrl" + e.message)
                    }
                }
        }
    }

    companion object
}
