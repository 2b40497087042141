/*
 * A facade over the process-wide livedatabus.LiveDataBus. Every method forwards to it, so get(),
 * getInstance() and instance all reach the same channels. Methods that take a group use the bus's
 * group variants. Methods without a group use its plain channel calls. Many names are aliases for
 * one another.
 */
package bus

import livedatabus.LiveDataBus.EventLiveData

/**
 * The comment pages' event bus: channels by name, optionally inside a private group (the page's
 * bus key), kept on the process-wide [livedatabus.LiveDataBus].
 */
class LiveDataBus private constructor() {

    /**
     * A getter rather than a stored field: the shared bus is fetched on each access, so this class
     * holds no channel state of its own.
     */
    private val bus: livedatabus.LiveDataBus
        get() = livedatabus.LiveDataBus.getInstance()

    fun with(channel: String): EventLiveData<Any> = bus.getChannel(channel)

    fun getChannel(channel: String): EventLiveData<Any> = bus.getChannel(channel)

    fun channel(channel: String): EventLiveData<Any> = bus.getChannel(channel)

    fun <T> typedChannel(channel: String, clazz: Class<T>): EventLiveData<T> = bus.getTypedChannel(channel, clazz)

    fun <T> with(group: String?, channel: String, clazz: Class<T>): EventLiveData<T> =
        bus.getTypedGroupChannel(group, channel, clazz)

    fun <T> getChannel(group: String?, channel: String, clazz: Class<T>): EventLiveData<T> = with(group, channel, clazz)

    fun <T> getPrivateChannel(group: String?, channel: String, clazz: Class<T>): EventLiveData<T> = with(group, channel, clazz)

    /**
     * Two arguments resolve to the untyped with(group, channel) below, which calls
     * getGroupChannel.
     */
    fun privateChannel(group: String?, channel: String): EventLiveData<Any> = with(group, channel)

    fun channel(group: String?, channel: String): EventLiveData<Any> = with(group, channel)

    /**
     * Removes the whole group at once, which is how a page drops its private channels.
     * removePrivateBusKeyObserver does the same.
     */
    fun removePrivateChannels(group: String?) = bus.removeGroup(group)

    fun removePrivateBusKeyObserver(group: String?) = bus.removeGroup(group)

    fun with(group: String?, channel: String): EventLiveData<Any> = bus.getGroupChannel(group, channel)


    fun getChannel(group: String?, channel: String): EventLiveData<Any> = with(group, channel)

    /**
     * Removes a single ungrouped channel by name.
     */
    fun removeEvent(channel: String) = bus.removeChannel(channel)

    companion object {
        private val INSTANCE = LiveDataBus()

        @JvmStatic
        fun get(): LiveDataBus = INSTANCE

        @JvmStatic
        fun getInstance(): LiveDataBus = INSTANCE

        @get:JvmName("instance")
        val instance: LiveDataBus
            get() = INSTANCE
    }
}
