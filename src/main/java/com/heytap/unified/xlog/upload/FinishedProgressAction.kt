/*
 * Marks an upload batch complete by setting progress to its full total and then calling
 * uploadBroadLd.finish.
 */
package com.heytap.unified.xlog.upload

internal class FinishedProgressAction(
    private val context: UploadFilesContext
) {
    fun run() {
        uploadBroadLd.updateProgress(
            current = context.multipleFileTotal,
            total = context.multipleFileTotal
        )
        uploadBroadLd.finish()
    }
}
