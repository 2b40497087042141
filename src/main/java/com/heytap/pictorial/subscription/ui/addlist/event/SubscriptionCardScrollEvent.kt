/*
 * Event object sent over LiveEventBus that reports whether a subscription card is scrolling, keyed
 * by SCROLL_EVENT.
 */
package com.heytap.pictorial.subscription.ui.addlist.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class SubscriptionCardScrollEvent(val isScroll: Boolean): LiveEvent {
     companion object {
         // 滑动
         const val SCROLL_EVENT = "scroll_event"
     }
}
