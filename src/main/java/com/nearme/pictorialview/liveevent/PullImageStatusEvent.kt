/*
 * Bus event whose integer status and download type are var, so either can be reassigned after
 * construction.
 */
package com.nearme.pictorialview.liveevent

import com.jeremyliao.liveeventbus.core.LiveEvent

class PullImageStatusEvent(var status: Int, var downloadType: Int) : LiveEvent
