/*
 * Bus event carrying two integer codes: a download type and a failure reason.
 */
package com.nearme.pictorialview.liveevent

import com.jeremyliao.liveeventbus.core.LiveEvent

class PullImageFailedEvent(val downloadType: Int, val failReason: Int)  : LiveEvent
