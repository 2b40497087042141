/*
 * Monitor event with no data, sent on each clock tick.
 */
package com.oppo.test.cort.types

class CortMonitorClockEvent : CortMonitorEvent()
