/*
 * Carries no fields; only its type distinguishes it when posted on the LiveEventBus.
 */
package com.nearme.pictorialview.liveevent

import com.jeremyliao.liveeventbus.core.LiveEvent

class FavoriteStatusEvent : LiveEvent
