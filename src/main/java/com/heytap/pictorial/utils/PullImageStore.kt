/*
 * Keeps a per-day pull count for each business key in a private SharedPreferences file. Each value
 * is a Gson-encoded map with a single entry, from today's date to that day's count. recordPull
 * reads the map, restarts it at 1 when the stored date is not today, otherwise increments, and
 * writes it back with apply. getCountMap decodes the raw map, and getPosCount returns today's
 * count from it. The clear methods remove one key or the whole file.
 */
package com.heytap.pictorial.utils

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.utils.DateUtils2

@HostProcess("main")
class PullImageStore {

    private val prefs = CoreHolder.getApplication().getSharedPreferences(FILE, Context.MODE_PRIVATE)

    fun recordPullForMode(isLight: Boolean) {
        val curMode: String = if (isLight) LIGHT_PULL else SLIDE_PULL
        recordPull(curMode)
    }

    fun recordPull(curBusiness: String) {
        val record = HashMap<Int, Int>()
        var mapString = prefs.getString(curBusiness, "")
        val today = DateUtils2.getTodayDate()

        if (!TextUtils.isEmpty(mapString)) {
            val gson = Gson()
            val hashMap = gson.fromJson<HashMap<Int, Int>>(mapString, object : TypeToken<HashMap<Int, Int>>() {

            }.type)
            // Only the first key is read, since every write leaves a single entry; a map from
            // another day is replaced by {today: 1}.
            val date = hashMap.keys.iterator().next()

            //隔天清空计数
            if (today != date) {
                hashMap.clear()
                hashMap[today] = 1
                prefs.edit().putString(curBusiness, gson.toJson(hashMap)).apply()
            } else {
                // Example: a stored {today: 2} becomes {today: 3}.
                val count = hashMap[today]
                if (null == count) {
                    hashMap[today] = 1
                } else {
                    hashMap[today] = count + 1
                }
                prefs.edit().putString(curBusiness, gson.toJson(hashMap)).apply()
            }

        } else {
            val gson = Gson()
            record[today] = 1
            mapString = gson.toJson(record)
            prefs.edit().putString(curBusiness, mapString).apply()
        }
    }

    fun clearAll() {
        prefs.edit().clear().apply()
    }

    fun clearBusiness(curBusiness: String) {
        // Putting null removes the key, so a later getPosCount on this business returns 0.
        prefs.edit().putString(curBusiness, null).apply()
    }

    fun getCountMap(curBusiness: String?): HashMap<Int, Int> {
        val map = HashMap<Int, Int>()
        val hashMapString = prefs.getString(curBusiness, "")
        if (!TextUtils.isEmpty(hashMapString)) {
            val gson = Gson()
            val store = gson.fromJson<HashMap<Int, Int>>(hashMapString, object : TypeToken<HashMap<Int, Int>>() {

            }.type)
            if (store != null) {
                map.putAll(store)
            }
        }
        return map
    }

    fun getPosCount(curBusiness: String): Int {
        var curPosCount = 0
        val countMap = getCountMap(curBusiness)
        if (countMap.isEmpty()) {
            return curPosCount
        }

        val today = DateUtils2.getTodayDate()
        // A map left from an earlier day has no entry for today, so getPosCount returns 0 for it
        // without clearing it.
        val count = countMap[today]
        if (null != count) {
            curPosCount = count
        }

        return curPosCount
    }

    companion object {

        private const val FILE = "pull_image"

        private const val LIGHT_PULL = "light_pull_image"

        private const val SLIDE_PULL = "slide_pull_image"

        /**
         * This is a shared instance, and constructing it opens the preferences through
         * CoreHolder's application, which must be available before first access.
         */
        @JvmStatic
        val instance: PullImageStore = PullImageStore()
    }

}
