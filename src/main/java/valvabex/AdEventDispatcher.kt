/*
 * Routes each ad event to a single listener chosen by the view's ad type. registerListener stores
 * one listener per scene id in a concurrent map, and onAdEvent forwards to the entry whose key
 * equals view.getAdType(). For example, a listener registered under "x" hears only views whose
 * type is "x". Events with no matching key are dropped silently.
 */
package valvabex

import ads.view.AdView
import ads.view.AdViewListener
import java.util.concurrent.ConcurrentHashMap

/**
 * 给AdView使用的事件分发类
 */
class AdEventDispatcher : AdViewListener {

    private val listeners: ConcurrentHashMap<String, AdViewListener> = ConcurrentHashMap()

    override fun onAdEvent(view: AdView, adEvent: Int, params: Map<String, String>?) {
        dispatch(view, adEvent, params)
    }

    fun registerListener(sceneId: String, eventListener: AdViewListener) {
        // Registering again under the same scene id replaces the earlier listener.
        listeners[sceneId] = eventListener
    }

    private fun dispatch(view: AdView, adEvent: Int, params: Map<String, String>?) {
        listeners[view.getAdType()]?.onAdEvent(view, adEvent, params)
    }
}
