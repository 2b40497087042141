/*
 * Wraps an OkHttp event listener factory so that each call gets an EventListenerStub around the
 * wrapped factory's listener, carrying the HeyCenter logger and HttpStatHelper.
 */
package com.heytap.okhttp.extension

import com.heytap.nearx.taphttp.core.HeyCenter
import com.heytap.nearx.taphttp.statitics.HttpStatHelper
import okhttp3.Call
import okhttp3.EventListener

/**
 * @description 事件工厂
 */
class EventFactoryStub private constructor(
    val factory: EventListener.Factory,
    val heyCenter: HeyCenter?
) : EventListener.Factory {

    companion object {
        @JvmStatic
        fun newInstance(factory: EventListener.Factory, heyCenter: HeyCenter?): EventListener.Factory {
            // Unwrapping an existing stub keeps stubs from nesting, and the new heyCenter replaces
            // the old one.
            return if (factory is EventFactoryStub) {
                EventFactoryStub(factory.factory, heyCenter)
            } else {
                EventFactoryStub(factory, heyCenter)
            }
        }
    }

    override fun create(call: Call): EventListener {
        // Looked up for each call; a null heyCenter gives a null logger and a null helper.
        val httpStatHelper = heyCenter?.getComponent(HttpStatHelper::class.java)
        return EventListenerStub(factory.create(call), heyCenter?.logger, httpStatHelper)
    }
}
