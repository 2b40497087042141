/*
 * Reports progress as zero out of the batch total, leaving the context's running counter
 * unchanged.
 */
package com.heytap.unified.xlog.upload

import kotlinx.coroutines.CoroutineScope

internal class ResetProgressAction(
    private val context: UploadFilesContext,
    private val scope: CoroutineScope
) {
    fun run() {
        uploadBroadLd.updateProgress(context.multipleFileTotal, 0L)
    }
}
