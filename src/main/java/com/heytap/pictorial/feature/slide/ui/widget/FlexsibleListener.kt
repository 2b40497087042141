/*
 * Open base listener whose onReleased only defers to the FlexibleTaskView.Listener default.
 */
package com.heytap.pictorial.feature.slide.ui.widget

import com.oplus.flexiblewindow.FlexibleTaskView

open class FlexsibleListener : FlexibleTaskView.Listener {
    override fun onReleased() {
        super.onReleased()
    }
}
