/*
 * Controller registered under the name head_image that drops any loaded item other than
 * HeadImageData and logs the rest at debug level.
 */
package com.heytap.pictorial.cyvirix.viewmodel

import app.ui.callback.TextProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.cyvirix.repo.CyviRixListener
import headimage.config.HeadImageData

class CyviRixHeadBgController: CyviRixListener {
    private val TAG = "CyviRixHeadBgController"
    override val name: String
        get() = "head_image"

    override fun onItemLoaded(data: TextProvider) {
        if (data !is HeadImageData) {
            return
        }
        PictorialLog.logDebug(TAG, "[onDataReturned] data: $data")
    }
}
