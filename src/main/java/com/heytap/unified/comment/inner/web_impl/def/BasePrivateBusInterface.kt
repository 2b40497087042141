/*
 * Posts events to the shared LiveDataBus on a channel named by a private bus key plus an event
 * key, so only observers of that exact pair receive them.
 */
package com.heytap.unified.comment.inner.web_impl.def

import android.os.Bundle
import livebus.EventData
import bus.LiveDataBus

open class BasePrivateBusInterface {

    /**
     * Wraps the optional bundle in an EventData from EventData.obtain() and then delegates to the
     * overload below.
     */
    fun postPrivateBusEvent(privateBusKey: String, key: String, bundle: Bundle? = null) {
        val eventData = EventData.obtain()
        eventData.setBundle(bundle)
        postPrivateBusEvent(privateBusKey, key, eventData)
    }

    fun postPrivateBusEvent(privateBusKey: String, key: String, dataBundle: EventData) {
        LiveDataBus.getInstance()
            .getChannel(privateBusKey, key, EventData::class.java)
            .postValue(dataBundle)
    }
}
