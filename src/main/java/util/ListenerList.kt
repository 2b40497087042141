package util

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Listeners kept once each, in the order added; iterating walks a snapshot, so a listener may be
 * added while others are being notified.
 */
class ListenerList<T> : Iterable<T> {
    private val listeners = CopyOnWriteArrayList<T>()

    fun addListener(listener: T) {
        listeners.addIfAbsent(listener)
    }

    fun isEmpty(): Boolean = listeners.isEmpty()

    override fun iterator(): Iterator<T> = listeners.iterator()
}
