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
        // Two concurrent calls for a new key can each build their own list, and the later put
        // replaces the earlier one, so one observer may be lost.
        val notifiers = notifierMap[key] ?: mutableListOf()
        if (!notifiers.contains(observer)) {
            notifiers.add(observer)
        }
        notifierMap[key] = notifiers
    }

    fun notifyAllObserver(config: List<String>) {
        notifierMap.entries.forEach { entry ->
            val key = entry.key
            val observers = entry.value
            // Keys absent from the changed list and keys whose lists are empty are skipped, so an
            // empty config list notifies nothing.
            if (!config.contains(key) || observers.isEmpty()) {
                return@forEach
            }
            PictorialLog.logInfo("UIConfigNotifier", "[notifyAllObserver] key: $key")
            val realObserver = mutableListOf<ChangeObserver>()
            // The copy is taken under the same lock removeObserver uses, so observers run outside
            // the lock and an onChange that removes an observer does not disturb the iteration.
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
