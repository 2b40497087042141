/*
 * Always creates a GeneralFrequencyDialog bound to the given activity.
 */
package com.heytap.pictorial.wallpaper.ui.frequency

import android.app.Activity

object FrequencyDialogFactory {
    fun createDialog(context: Activity): FrequencyDialog {
        return GeneralFrequencyDialog(context)
    }

}
