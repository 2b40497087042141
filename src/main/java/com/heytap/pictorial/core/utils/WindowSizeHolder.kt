package com.heytap.pictorial.core.utils

import com.heytap.pictorial.application.BaseApplication

/**
 * The size of the app's window as "width*height" in pixels (e.g. "1080*1200"), used to size image
 * requests in multi-window mode.
 */
object WindowSizeHolder {
    @Volatile
    private var size: String? = null

    /** Records the window's size when it changes (a window's layout pass). */
    fun update(width: Int, height: Int) {
        if (width > 0 && height > 0) size = "$width*$height"
    }

    /** The last recorded window size, else the display's size. */
    fun windowSize(): String = size ?: BaseApplication.appContext().resources.displayMetrics.let {
        "${it.widthPixels}*${it.heightPixels}"
    }
}
