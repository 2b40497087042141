/*
 * Holds one shared PerfTimer, built with the app debug flag and started on first access.
 */
package com.heytap.pictorial.utils

import app.bridge2.AppInfoHolder

object DebugAwareHolder {
    val debugLogger: PerfTimer = PerfTimer(AppInfoHolder.isDebug).also { it.start() }
}
