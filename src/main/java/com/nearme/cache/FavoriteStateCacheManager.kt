package com.nearme.cache

import android.content.Context
import com.nearme.common.util.AppUtil

/**
 * Which pictures are favorited (by mediaId), in the order they were favorited; kept in the
 * "favorite_state" preferences so the marks survive a restart.
 */
object FavoriteStateCacheManager {

    private const val PREFS = "favorite_state"
    private const val KEY_IDS = "ids"
    private const val SEPARATOR = "\n"

    private val ids: MutableList<String> by lazy {
        prefs().getString(KEY_IDS, null)?.split(SEPARATOR)?.filter { it.isNotEmpty() }?.toMutableList() ?: mutableListOf()
    }

    private fun prefs() = AppUtil.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private fun save() {
        prefs().edit().putString(KEY_IDS, ids.joinToString(SEPARATOR)).apply()
    }

    /** Marks the picture; the value is its id again (the state holds nothing else). */
    @Synchronized
    fun insert(mediaId: String, value: String) {
        if (!ids.contains(mediaId)) {
            ids.add(mediaId)
            save()
        }
    }

    @Synchronized
    fun delete(mediaId: String) {
        if (ids.remove(mediaId)) save()
    }

    @Synchronized
    fun deleteAll(mediaIds: List<String>) {
        if (ids.removeAll(mediaIds.toSet())) save()
    }

    @Synchronized
    fun contains(mediaId: String): Boolean = ids.contains(mediaId)

    /** The favorited ids, oldest first; the selection and its arguments are unused (null: all). */
    @Synchronized
    fun query(selection: String?, args: Array<String>?): MutableList<String> = ids.toMutableList()
}
