/*
 * Delivers one event; the manager clears the event and deletes its cached copy once
 * onReportComplete runs.
 */
package com.heytap.pictorial.trace

interface EventReporter{
    fun report(traceEvent: TraceEvent,onReportComplete: () -> Unit)
}
