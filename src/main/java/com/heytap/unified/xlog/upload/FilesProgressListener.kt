/*
 * Adds each progress report's byte count to a running total shared through the upload context,
 * then posts the batch total and that running count to uploadBroadLd on the main dispatcher.
 */
package com.heytap.unified.xlog.upload

import com.heytap.unified.xlog.upload.net.ProgressRequestBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FilesProgressListener constructor(
    private val context: UploadFilesContext,
    private val scope: CoroutineScope,
) : ProgressRequestBody.ProgressListener {

    override fun onProgress(length: Long, contentLength: Long, progress: Long) {
        // The counter is atomic, so reports from several request bodies add up correctly; for
        // example, reports of 100 and then 50 leave 150.
        context.multipleFileCurrent.addAndGet(progress)
        // The count is read inside the coroutine, so it may already include later additions.
        GlobalScope.launch(Dispatchers.Main) {
            uploadBroadLd.updateProgress(
                context.multipleFileTotal,
                context.multipleFileCurrent.get(),
            )
        }
    }
}
