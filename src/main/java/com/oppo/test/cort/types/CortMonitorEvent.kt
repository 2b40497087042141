/*
 * Common base for all monitor events; it has no members.
 */
package com.oppo.test.cort.types

abstract class CortMonitorEvent
