/*
 * Wraps an EventListener.Factory so each call gets a TrackingEventListener around the wrapped
 * factory's listener. The tracking listener also receives HeyCenter's HttpStatHelper component and
 * stat service, both null when there is no HeyCenter.
 */
package com.heytap.okhttp.extension

import com.heytap.nearx.taphttp.core.HeyCenter
import com.heytap.nearx.taphttp.statitics.HttpStatHelper
import okhttp3.Call
import okhttp3.EventListener

internal class HttpStatEventListenerFactory private constructor(
    val factory: EventListener.Factory, private val heyCenter: HeyCenter?
) : EventListener.Factory {

    override fun create(call: Call): EventListener {
        return TrackingEventListener(
            factory.create(call),
            heyCenter?.getComponent(HttpStatHelper::class.java),
            heyCenter?.statService,
        )
    }

    companion object {
        @JvmStatic
        internal fun wrap(factory: EventListener.Factory, heyCenter: HeyCenter?): EventListener.Factory {
            // The private constructor leaves wrap as the only entry point. Wrap unwraps an
            // existing instance, so tracking never stacks, and the latest heyCenter is the one
            // used.
            return when (factory) {
                is HttpStatEventListenerFactory -> HttpStatEventListenerFactory(
                    factory.factory,
                    heyCenter
                )
                else -> HttpStatEventListenerFactory(
                    factory,
                    heyCenter
                )
            }
        }
    }

}
