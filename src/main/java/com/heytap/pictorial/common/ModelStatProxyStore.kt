/*
 * Queues stat events in a multi-process MMKV store and fires them later through StatEventBuilder.
 * saveStat serializes each event to JSON under a numeric string key. uploadPending walks the keys
 * in ascending numeric order and removes each entry before firing it; it is called directly or on
 * the io scheduler through uploadPendingAsync. Key order rests on the in-process idCounter and the
 * persisted CommonMMKV.modelStatCurrentId, which saveStat updates on every save.
 */
package com.heytap.pictorial.common

import com.heytap.pictorial.data.ModelStatProxyData
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.utils.JsonUtils
import com.tencent.mmkv.MMKV
import io.reactivex.Single
import schedulers.SchedulerProvider
import java.util.Comparator
import java.util.concurrent.atomic.AtomicInteger

object ModelStatProxyStore {
    private val TAG = "ModelStatProxyMMKV"
    private val idCounter = AtomicInteger()

    /**
     * Orders keys as numbers, so 9 sorts before 10, unlike plain string order. Keys that do not
     * parse compare as 0.
     */
    class NumericKeyComparator : Comparator<String> {
        override fun compare(o1: String, o2: String): Int {
            return (o1.toLongOrNull() ?: 0L).compareTo(o2.toLongOrNull() ?: 0L)
        }
    }

    private fun getMmkv(): MMKV? {
        return MMKVHelper.mmkvWithIdAndMode("model_stat_proxy",
            MMKV.MULTI_PROCESS_MODE)
    }

    fun uploadPendingAsync() {
        val mmkv = getMmkv()
        if (mmkv != null) {
            Single.fromCallable {
                uploadPending(mmkv)
            }.subscribeOn(SchedulerProvider.io()).subscribe()
        }
    }

    /**
     * Opens the store and discards the handle.
     */
    fun openStore() {
        getMmkv()
    }

    fun saveStat(category: String, eventId: String, extras: MutableMap<String, String>?, callback: () -> Unit) {
        val mmkv = getMmkv()
        if (mmkv != null) {
            val kset = mmkv.allKeys()
            // while entries are pending, a new id must stay above the last stored one
            var currentId = if (kset != null && kset.isNotEmpty()) {
                val curr = CommonMMKV.modelStatCurrentId
                val next = idCounter.incrementAndGet().toLong()
                // Example: a stored id of 40 with a counter of 3 gives 41, while a counter of 50
                // against 40 gives 50. With an empty store, the counter alone decides.
                if (next > curr) next else curr + 1
            } else {
                idCounter.incrementAndGet().toLong()
            }
            CommonMMKV.modelStatCurrentId = currentId
            val data: String = JsonUtils.objectToJson(ModelStatProxyData(category, eventId, extras))
            mmkv.putString(currentId.toString(), data)
            PictorialLog.logInfo(TAG, "[saveStat] id: $currentId, eventId: $eventId")
        } else {
            // When the store cannot be opened, nothing is saved and only the callback runs.
            callback()
        }
    }

    fun uploadPending(mmkv: MMKV) {
        var kset = mmkv.allKeys()
        if (kset != null && kset.size > 1) {
            kset.sortWith(NumericKeyComparator())
        }
        if (kset != null) {
            for (idstr in kset) {
                val json = mmkv.getString(idstr, null)
                if (json != null && json.isNotEmpty()) {
                    JsonUtils.jsonToObject(json, ModelStatProxyData::class.java)?.let {
                        // The entry is removed before the event fires, so an entry whose firing
                        // throws is not picked up again by a later pass.
                        mmkv.remove(idstr)
                        PictorialLog.logInfo(TAG, "[statChanged] id: $idstr, eventId: ${it.id}")
                        StatEventBuilder.create()
                            .setEventCode(it.category)
                            .setEventName(it.id)
                            .putAll(it.extras).fire()
                    } ?: run {
                        mmkv.remove(idstr);
                        PictorialLog.logInfo(TAG, "[statChanged] id: $idstr, not json")
                        // a broken entry ends this pass
                        return
                    }
                } else {
                    // A missing or empty value is also removed and likewise ends the pass, leaving
                    // later keys for the next call.
                    mmkv.remove(idstr);
                    PictorialLog.logInfo(TAG, "[statChanged] id: $idstr, value is null")
                    return
                }
            }
        }
    }
}
