/*
 * Uploads one request body and reports each stage on the main dispatcher: a start, or a restart
 * when the context marks a re-upload, then the network call, then success or failure.
 */
package com.heytap.unified.xlog.upload

import com.heytap.unified.xlog.upload.net.ProgressRequestBody
import com.heytap.unified.xlog.upload.net.UploadXlogRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UploadFileTask constructor(
    private val requestBody: ProgressRequestBody,
    private val context: UploadFilesContext,
    private val scope: CoroutineScope,
) {

    suspend fun run() {
        withContext(Dispatchers.Main){
            if (context.isReUpload){
                uploadBroadLd.onStatRestartOf(requestBody.fileName, requestBody.fileLength.toString())
            }else{
                uploadBroadLd.onStatStartOf(requestBody.fileName, requestBody.fileLength.toString());
            }
            uploadBroadLd.onUploadFileStart(requestBody.fileName)
        }
        // Runs on the caller's dispatcher, between the two main-dispatcher blocks.
        val result = UploadXlogRepository.uploadRequestBody(requestBody)
        withContext(Dispatchers.Main){
            // Only "ok" in any letter case counts as success, so "OK" passes, while null or any
            // other text is a failure.
            if ("ok".equals(result, true)) {
                uploadBroadLd.onStatSuccessOf(requestBody.fileName, requestBody.fileLength.toString());
                uploadBroadLd.onUploadFileSuccess(requestBody.fileName)
            } else {
                uploadBroadLd.onStatFailOf(requestBody.fileName, requestBody.fileLength.toString());
                // A null result is reported as "unknown".
                uploadBroadLd.onUploadFileFail(requestBody.fileName, result ?: "unknown")
            }
        }
    }
}
