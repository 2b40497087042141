/*
 * Each call creates a new TimeSpan named "showDetailPanel" with interval 800.
 */
package com.heytap.pictorial.details.ui.viewmodel.bottomview

import com.heytap.pictorial.utils.TimeSpan

private val ShowPanelSpanProvider: () -> TimeSpan = {
    TimeSpan.create("showDetailPanel").apply {
        interval = 800
    }
}
