/*
 * Keeps a list of observers for each config key and calls their onChange when a notified batch of
 * changed keys includes that key. The map is concurrent and each list is guarded by locking on the
 * list itself, so adding, removing and notifying can run on different threads.
 */
package com.heytap.pictorial.core.config

import com.heytap.pictorial.common.PictorialLog
import java.util.concurrent.ConcurrentHashMap

object UIConfigNotifier {

    interface ChangeObserver {
        fun onChange()
    }

    private val notifierMap: ConcurrentHashMap<String, MutableList<ChangeObserver>> by lazy {
        ConcurrentHashMap()
    }

    fun addObserver(key: String, observer: ChangeObserver?) {
        observer?:return
        // Concurrent calls for a new key share the list stored first, and additions are made
        // under the list's lock.
        val notifiers = notifierMap.getOrPut(key) { mutableListOf() }
        synchronized(notifiers) {
            // An observer already in the list is not added again, so it is called once per
            // notification for that key.
            if (!notifiers.contains(observer)) {
                notifiers.add(observer)
            }
        }
        notifierMap[key] = notifiers
    }

    fun notifyAllObserver(config: List<String>) {
        notifierMap.entries.forEach { entry ->
            val key = entry.key
            val observers = entry.value
            if (!config.contains(key) || observers.isEmpty()) {
                return@forEach
            }
            PictorialLog.logInfo("UIConfigNotifier", "[notifyAllObserver] key: $key")
            val realObserver = mutableListOf<ChangeObserver>()
            // The list is copied under its lock and onChange is called outside the lock, so a
            // callback can add or remove observers without modifying the list being iterated.
            synchronized(observers) {
                realObserver.addAll(observers)
            }
            realObserver.forEach {
                it.onChange()
            }
        }
    }

    fun removeObserver(key: String, observer: ChangeObserver) {
        val notifiers = notifierMap[key] ?: return
        synchronized(notifiers) {
            notifiers.remove(observer)
        }
    }

    fun clearObservers() {
        notifierMap.clear()
    }
}
