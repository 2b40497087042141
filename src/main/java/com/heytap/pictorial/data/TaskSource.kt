/*
 * Bundles download tasks with a mobile data flag, a timeout and polling settings, and gives each
 * instance its own download center id.
 */
package com.heytap.pictorial.data

import com.heytap.pictorial.core.download.DownloadCenter
import com.heytap.pictorial.core.download.DownloadTask

data class TaskSource(val isDataNetworkEnable: Boolean, val tasks: List<DownloadTask>, val timeout: Int, val queryInterval: Long = 1000, val maxTimeout: Long = 0){
    /**
     * As a body property, it is left out of equals, hashCode and toString, and each copy()
     * generates a new id.
     */
    val downloadCenterId = DownloadCenter.generateUuid()
}
