package com.nearme.cache

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.nearme.common.util.AppUtil
import stat.GlanceEvent

/**
 * Glance events waiting for upload, kept in preferences across restarts and keyed by their
 * timestamp (a later event with the same timestamp replaces the earlier one).
 */
object GlanceEventCache {
    private const val PREFS = "glance_event_cache"
    private val gson = Gson()

    private fun prefs(): SharedPreferences =
        AppUtil.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun insert(key: Long, event: GlanceEvent) {
        prefs().edit().putString(key.toString(), gson.toJson(event)).apply()
    }

    /** Every kept event, oldest first; entries that no longer parse are skipped. */
    fun getAll(): List<GlanceEvent> {
        return prefs().all.entries
            .sortedBy { it.key.toLongOrNull() ?: 0L }
            .mapNotNull { entry ->
                runCatching { gson.fromJson(entry.value as String, GlanceEvent::class.java) }.getOrNull()
            }
    }

    fun delete(key: Long) {
        prefs().edit().remove(key.toString()).apply()
    }
}
