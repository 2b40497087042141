package com.heytap.pictorial.common

import android.content.Context
import android.content.res.Configuration

/**
 * The dialog config of a window: whether its dialogs show in night mode (the window's own
 * night-mode setting).
 */
class DialogConfigProvider private constructor() {

    fun getConfig(context: Context): Boolean =
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    companion object {
        @JvmField
        val INSTANCE = DialogConfigProvider()
    }
}
