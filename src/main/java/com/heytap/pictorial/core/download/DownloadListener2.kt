/*
 * Callback contract for download events: only onFailed must be implemented, and every other hook
 * has an empty default, so a listener overrides just the events it handles.
 */
package com.heytap.pictorial.core.download

import com.android.providers.downloads.DownloadInfoData

interface DownloadListener2 {

    fun onSuccess(taskList: List<DownloadTask>, session: DownloadSession? = null) {}

    fun onFailed(task: DownloadTask, code: Int, msg: String)

    fun onPrepare(task: DownloadTask) {}

    fun onCreate(task: DownloadTask, oldId: Long) {}

    fun onProgressChanged(progress: Int) {}

    fun onTimeout(timeoutList: List<DownloadTask>) {}

    fun onSessionUnFinish(sessionId: Int, idSet: MutableSet<Long>) {}

    fun onTaskInfoUpdated(task: DownloadTask, info: DownloadInfoData) {}

    fun onFinished() {}

}
