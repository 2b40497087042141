/*
 * Monitor event with no data of its own.
 */
package com.oppo.test.cort.types

class CortMonitorInnerEvent : CortMonitorEvent()
