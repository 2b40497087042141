/*
 * Holds the cloud-delivered global tracking configuration in mutable properties whose setters
 * normalise the incoming data. Assigning appConfig passes the entity through clampToLimits, which
 * pulls each upload, hash and balance setting between an upper and lower bound read from b_2
 * before it is stored. Assigning areaHosts copies the host of each "BIZ" and "TECH" entry into
 * bizDomain and techDomain. setEventRules and setEventBlacklist build maps keyed
 * "eventType_eventId" and swap them in as a whole, and an empty list keeps the previous map.
 */
package app.cloudconfig

import com.heytap.nearx.tangramconfig.AreaHostEntity
import com.oplus.nearx.track.internal.common.b_2
import com.oplus.nearx.track.internal.remoteconfig.cloudconfig.entity.AppConfigEntity
import com.oplus.nearx.track.internal.remoteconfig.cloudconfig.entity.AppConfigFlexibleEntity
import com.oplus.nearx.track.internal.remoteconfig.cloudconfig.entity.EventBlackEntity
import com.oplus.nearx.track.internal.remoteconfig.cloudconfig.entity.EventRuleEntity
import com.oplus.nearx.track.internal.utils.s_2
import java.util.concurrent.ConcurrentHashMap

/**
 * 云控全局配置
 */
class AppGlobalCloudConfig {

    companion object {}

    var appConfig: AppConfigEntity = AppConfigEntity()
        set(value) {
            // clampToLimits changes the given entity in place and returns that same object, so the
            // caller's instance is clamped too.
            field = value.clampToLimits()
        }

    var flexibleConfig: AppConfigFlexibleEntity = AppConfigFlexibleEntity()

    var bizDomain = ""

    var techDomain = ""

    var areaHosts: List<AreaHostEntity> = emptyList()
        set(value) {
            // When several entries share a tag, the last one wins. A list without a BIZ or TECH
            // entry leaves the earlier domain unchanged rather than clearing it.
            value.forEach { areaHostEntity ->
                when (areaHostEntity.tag) {
                    "BIZ" -> {
                        bizDomain = areaHostEntity.host
                    }
                    "TECH" -> {
                        techDomain = areaHostEntity.host
                    }
                    else -> {
                        s_2.e().d("AppGlobalCloudConfig", "globalDomain tag not in [BIZ,TECH]")
                    }
                }
            }
            field = value
        }


    var eventRules = mapOf<String,  EventRuleEntity>()
        private set
    var eventBlacklist =  mapOf<String, EventBlackEntity>()
        private set

    /**
     * Keeps the upload, hash and balance settings inside the allowed ranges.
     */
    fun AppConfigEntity.clampToLimits(): AppConfigEntity {
        // Each setting is checked against its maximum first and its minimum second, so if a lower
        // bound ever exceeded the upper bound, the lower bound would win. With a maximum of 100
        // and a minimum of 10, 500 becomes 100 and 3 becomes 10.
        if (uploadIntervalCount > b_2.u()) {
            uploadIntervalCount = b_2.u()
        }
        if (uploadIntervalCount < b_2.v()) {
            uploadIntervalCount = b_2.v()
        }
        if (uploadIntervalTime > b_2.x()) {
            uploadIntervalTime = b_2.x()
        }
        if (uploadIntervalTime < b_2.y()) {
            uploadIntervalTime = b_2.y()
        }
        // hashTimeFrom and hashTimeUntil use the same pair of bounds, and nothing here keeps From
        // at or below Until.
        if (hashTimeFrom > b_2.q()) {
            hashTimeFrom = b_2.q()
        }
        if (hashTimeFrom < b_2.r()) {
            hashTimeFrom = b_2.r()
        }
        if (hashTimeUntil > b_2.q()) {
            hashTimeUntil = b_2.q()
        }
        if (hashTimeUntil < b_2.r()) {
            hashTimeUntil = b_2.r()
        }
        if (hashUploadIntervalCount > b_2.n()) {
            hashUploadIntervalCount = b_2.n()
        }
        if (hashUploadIntervalCount < b_2.o()) {
            hashUploadIntervalCount = b_2.o()
        }
        if (balanceIntervalTime > b_2.f()) {
            balanceIntervalTime = b_2.f()
        }
        if (balanceIntervalTime < b_2.g()) {
            balanceIntervalTime = b_2.g()
        }
        if (balanceFlushIntervalTime > b_2.b()) {
            balanceFlushIntervalTime = b_2.b()
        }
        if (balanceFlushIntervalTime < b_2.c()) {
            balanceFlushIntervalTime = b_2.c()
        }
        return this
    }

    fun setEventRules(eventRuleList: List<EventRuleEntity>) {
        // Because of this early return, an empty list cannot clear the rules; the previous map
        // stays in place.
        if (eventRuleList.isEmpty()) return
        val eventRuleMap = ConcurrentHashMap<String, EventRuleEntity>()
        eventRuleList.forEach {
            // Entries with the same eventType and eventId collide on this key, and the later entry
            // replaces the earlier one.
            val key = "${it.eventType}_${it.eventId}"
            eventRuleMap[key] = it
        }
        // The map is fully built before this single reassignment, so readers see either the old
        // map or the complete new one.
        eventRules = eventRuleMap
    }

    fun setEventBlacklist(blackEventList: List<EventBlackEntity>){
        // Same rules as setEventRules: an empty list keeps the old blacklist, and duplicate keys
        // keep the last entry.
        if (blackEventList.isEmpty()) return
        val blackEventMap = ConcurrentHashMap<String, EventBlackEntity>()
        blackEventList.forEach {
            val key = "${it.eventType}_${it.eventId}"
            blackEventMap[key] = it
        }
        eventBlacklist = blackEventMap
    }

}
