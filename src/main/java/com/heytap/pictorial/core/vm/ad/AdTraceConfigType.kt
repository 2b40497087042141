/*
 * Holds the generic type of TraceEventReportConfig so that Gson can parse it.
 */
package com.heytap.pictorial.core.vm.ad

import com.google.gson.reflect.TypeToken
import com.heytap.pictorial.trace.TraceEventReportConfig

internal class AdTraceConfigType : TypeToken<TraceEventReportConfig>()
