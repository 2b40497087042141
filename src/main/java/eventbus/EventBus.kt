package eventbus

import statbus.BaseStatHandler
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Delivers stat events: handlers register for an event type under a bus key, and a post under
 * that key reaches each of them. A sticky registration also gets the last event posted before it.
 */
object EventBus {
    private class Registration(val key: String, val type: Class<out BusEvent>, val handler: BaseStatHandler)

    private val registrations = CopyOnWriteArrayList<Registration>()
    private val stickyEvents = HashMap<Pair<String, Class<*>>, EventData>()

    @get:JvmName("instance")
    val instance: EventBus
        get() = this

    @JvmStatic
    fun getInstance(): EventBus = this

    @JvmStatic
    fun register(key: String, type: Class<out BusEvent>, handler: BaseStatHandler) {
        if (registrations.none { it.key == key && it.type == type && it.handler === handler }) {
            registrations.add(Registration(key, type, handler))
        }
    }

    @JvmStatic
    fun registerSticky(key: String, type: Class<out BusEvent>, handler: BaseStatHandler) {
        register(key, type, handler)
        val last = synchronized(stickyEvents) { stickyEvents[key to type] }
        if (last != null) {
            handler.onStatEvent(type, last)
        }
    }

    @JvmStatic
    fun unregister(handler: BaseStatHandler) {
        registrations.removeAll { it.handler === handler }
    }

    @JvmStatic
    fun <T : BusEvent> post(key: String, type: Class<T>, data: EventData?) {
        val eventData = data ?: EventData.obtain()
        synchronized(stickyEvents) {
            stickyEvents[key to type] = eventData
        }
        for (registration in registrations) {
            if (registration.key == key && registration.type == type) {
                registration.handler.onStatEvent(type, eventData)
            }
        }
    }

    @JvmStatic
    fun <T : BusEvent> sendEvent(key: String, type: Class<T>, data: EventData?) {
        post(key, type, data)
    }

    /** Same as [post]: the comment bottom bar's name for it. */
    @JvmStatic
    fun <T : BusEvent> send(key: String, type: Class<T>, data: EventData?) {
        post(key, type, data)
    }
}
