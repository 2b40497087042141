package com.heytap.pictorial.cyvirix.viewmodel

import app.ui.callback.TextProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.pullspace.activity.CyviRixNotice
import com.heytap.pictorial.cyvirix.repo.CyviRixListener

class CyviRixNoticeController: CyviRixListener {
    private val TAG = "CyviRixNoticeController"
    /**
     * Listener key "noti"; this controller overrides only the list callback, not the single-item
     * one.
     */
    override val name: String
        get() = "noti"

    /**
     * Filters the loaded list down to CyviRixNotice entries; an empty or all-foreign list logs
     * an empty list.
     */
    override fun onListLoaded(data: List<TextProvider>) {
        val showList = mutableListOf<TextProvider>()
        data.forEach {
            if (it is CyviRixNotice) {
                showList.add(it)
            }
        }
        PictorialLog.logDebug(TAG, "[onDataReturned] data: $showList")
    }
}
