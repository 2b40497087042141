package com.heytap.pictorial.download

import com.heytap.pictorial.download.ResDownloadConstants.ResDownloadState

/**
 * The state of the resource downloads. One kind downloads at a time: a kind may start unless the
 * last state is one of the DOWNLOADING_ states.
 */
object DownloadStateManager {

    @Volatile
    private var state: ResDownloadState? = null

    @JvmStatic
    fun updateState(newState: ResDownloadState) {
        state = newState
    }

    /** type: the kind asking (4 is the slot images). */
    @JvmStatic
    fun canStartDownload(type: Int): Boolean {
        val current = state ?: return true
        return !current.name.startsWith("DOWNLOADING_")
    }
}
