/*
 * Monitor event that carries a non-null message, visible only inside the module.
 */
package com.oppo.test.cort.types

internal class CortMonitorInnerNotiEvent(val msg: String) : CortMonitorEvent()
