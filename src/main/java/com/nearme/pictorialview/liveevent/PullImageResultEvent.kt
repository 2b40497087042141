/*
 * Bus event pairing a TriggerSource with an integer result code.
 */
package com.nearme.pictorialview.liveevent

import com.jeremyliao.liveeventbus.core.LiveEvent
import com.nearme.utils.TriggerSource

class PullImageResultEvent(val triggerSource: TriggerSource, val resultCode: Int) : LiveEvent
