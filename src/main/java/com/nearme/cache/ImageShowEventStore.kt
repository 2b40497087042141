package com.nearme.cache

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.nearme.common.util.AppUtil
import stat.KeyguardImageShowEvent

/**
 * Lock-screen image show events waiting for the sampled upload, kept in preferences across
 * restarts and keyed by their show time (a later event with the same time replaces the earlier one).
 */
object ImageShowEventStore {
    private const val PREFS = "keyguard_image_show_events"
    private val gson = Gson()

    private fun prefs(): SharedPreferences =
        AppUtil.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun saveImageShowEvent(key: Long, event: KeyguardImageShowEvent) {
        prefs().edit().putString(key.toString(), gson.toJson(event)).apply()
    }

    /** Every kept event, oldest first; entries that no longer parse are skipped. */
    fun getAllImageShowEvents(): MutableList<KeyguardImageShowEvent> {
        return prefs().all.entries
            .sortedBy { it.key.toLongOrNull() ?: 0L }
            .mapNotNull { entry ->
                runCatching { gson.fromJson(entry.value as String, KeyguardImageShowEvent::class.java) }.getOrNull()
            }.toMutableList()
    }

    fun removeImageShowEvent(key: Long) {
        prefs().edit().remove(key.toString()).apply()
    }
}
