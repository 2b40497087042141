/*
 * Bus event pairing a risk-control flag with a list of LocalImageInfo3 entries.
 */
package com.nearme.pictorialview.liveevent

import com.jeremyliao.liveeventbus.core.LiveEvent
import com.nearme.themespace.shared.pictorial.LocalImageInfo3

class SlideViewMoreInfoEvent(
    val isRiskControl: Boolean,
    val mList: List<LocalImageInfo3>
) : LiveEvent
