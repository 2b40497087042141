/*
 * Extends the AndroidX FileProvider so the provider's context reaches AppContextHolder.init before
 * its own setup runs.
 */
package com.heytap.fennevex.utils

import android.content.Context
import appcontext.AppContextHolder

class FileProvider : androidx.core.content.FileProvider() {

    override fun onCreate(): Boolean {
        context?.let {
            AppContextHolder.init(it)
        }
        return super.onCreate()
    }
}
