package eventbus

import app.event.EventDataProvider

/**
 * A stat event type posted on [EventBus]; each subclass names the provider that turns the
 * posted [EventData] into its report.
 */
open class BusEvent {
    var eventDataProvider: EventDataProvider? = null
        private set

    fun setDataProviderImpl(provider: EventDataProvider) {
        eventDataProvider = provider
    }
}
