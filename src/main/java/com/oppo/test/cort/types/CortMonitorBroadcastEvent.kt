/*
 * Monitor event with an optional dump path, null by default.
 */
package com.oppo.test.cort.types

class CortMonitorBroadcastEvent(val dumpPath: String? = null) : CortMonitorEvent()
