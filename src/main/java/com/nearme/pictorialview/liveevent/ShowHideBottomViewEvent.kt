/*
 * Bus event with a mutable image id and a shown or hidden flag.
 */
package com.nearme.pictorialview.liveevent

import com.jeremyliao.liveeventbus.core.LiveEvent

class ShowHideBottomViewEvent(var imageId: String, var isShown: Boolean) : LiveEvent
