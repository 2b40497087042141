package com.heytap.pictorial.slidepicture.slide.ui

import android.content.Context
import android.view.LayoutInflater
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.slidepicture.R

/**
 * Inflates the slide pager layout once off the main thread, so its classes and resources are
 * loaded before the slide screen needs them.
 */
object SlideWarmUp {
    fun warmUp(context: Context) {
        runCatching {
            LayoutInflater.from(context).cloneInContext(context).inflate(R.layout.slide_viewpager_view, null, false)
        }.onFailure {
            PictorialLog.logInfo("SlideWarmUp", "[warmUp] ${it.message}")
        }
    }
}
