package com.nearme.cache

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nearme.common.util.AppUtil
import com.nearme.themespace.shared.pictorial.LocalImageInfo3

/**
 * The records of favorited pictures whose file was copied into the favorites folder, keyed by
 * mediaId in the order they were added; kept as JSON in the "favorite_images" preferences.
 */
object FavoriteImageInfoCacheManager {

    private const val PREFS = "favorite_images"
    private const val KEY_RECORDS = "records"
    private val gson = Gson()

    private val records: LinkedHashMap<String, LocalImageInfo3> by lazy {
        val json = prefs().getString(KEY_RECORDS, null)
        val type = object : TypeToken<LinkedHashMap<String, LocalImageInfo3>>() {}.type
        (if (json.isNullOrEmpty()) null else try { gson.fromJson<LinkedHashMap<String, LocalImageInfo3>>(json, type) } catch (e: RuntimeException) { null })
            ?: LinkedHashMap()
    }

    private fun prefs() = AppUtil.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private fun save() {
        prefs().edit().putString(KEY_RECORDS, gson.toJson(records)).apply()
    }

    @Synchronized
    fun get(mediaId: String): LocalImageInfo3? = records[mediaId]

    @Synchronized
    fun insert(mediaId: String, info: LocalImageInfo3) {
        records[mediaId] = info
        save()
    }

    @Synchronized
    fun delete(mediaId: String) {
        if (records.remove(mediaId) != null) save()
    }

    @Synchronized
    fun deleteAll(mediaIds: List<String>) {
        var changed = false
        for (id in mediaIds) changed = records.remove(id) != null || changed
        if (changed) save()
    }

    /** The records, oldest first; the selection and its arguments are unused (null: all). */
    @Synchronized
    fun query(selection: String?, args: Array<String>?): MutableList<LocalImageInfo3> = records.values.toMutableList()
}
