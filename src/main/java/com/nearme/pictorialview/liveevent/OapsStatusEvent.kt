/*
 * Bus event bundling a package name, an integer status and a Double percent.
 */
package com.nearme.pictorialview.liveevent

import com.jeremyliao.liveeventbus.core.LiveEvent

class OapsStatusEvent(val packageName: String, val status: Int, val percent: Double) : LiveEvent
