/*
 * Contract for a comment event hub that collects event keys, observes them on a bus and routes
 * incoming EventData to registered listeners.
 */
package com.heytap.unified.comment.base.common.livedatabus

import livebus.EventData

interface IUnifiedLiveDataEventCenter {

    fun addLiveDataEventListener(listener: UnifiedLiveDataEventListener)

    fun initialize()

    fun initialize(privateBusKey: String)

    fun initObserveEventList(eventList: MutableList<String>)

    fun release()

    fun dispatchLiveDataEvent(event: String, data: EventData)
}
