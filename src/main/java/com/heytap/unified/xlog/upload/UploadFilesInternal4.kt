/*
 * Uploads a batch of xlog files together and reports progress and outcome to the shared
 * UnifiedXlogUpload instance. It builds a request body for every file first, adding each body's
 * length into the shared total. Next it tells the main thread the upload has begun, and then it
 * sends all bodies in parallel. On either outcome each file is marked finished, and per-file and
 * overall callbacks run on the main dispatcher. The two Ref holders are shared with the caller and
 * the progress callbacks, so running byte counts reach outside this function.
 */
package com.heytap.unified.xlog.upload

import app.log2.LogDispatcher
import com.heytap.unified.xlog.upload.net.UploadXlogRepository
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

private suspend fun CoroutineScope.uploadFilesInternal4(
    canUploadFilesFilterUploading: List<File>,
    multipleFileCurrent: Ref.ObjectRef<Any?>,
    multipleFileTotal: Ref.LongRef,
    isReUpload: Boolean
): Result<Boolean> {
    LogDispatcher.debug2(
        "[unified_xlog_upload] UnifiedXlogUpload",
        "runBlocking current thread = ${Thread.currentThread().name}"
    )
    // Any exception from body building or an upload becomes a failure Result; the same Result is
    // returned after onSuccess or onFailure runs.
    return runCatching {
        val requestBodies = canUploadFilesFilterUploading.map { file ->
            LogDispatcher.debug2("[unified_xlog_upload] UnifiedXlogUpload", "prepare fileName = ${file.name}")
            val requestBody = UploadXlogRepository.buildRequestBody(
                file
            ) { current, total, progress ->
                multipleFileCurrent.element = current
                multipleFileTotal.element = total
                UnifiedXlogUpload.instance.uploadXlogProgress(
                    xlogFile = file,
                    current = current,
                    total = total,
                    progress = progress,
                    coroutineScope = this
                )
            }
            multipleFileTotal.element += requestBody.contentLength()
            requestBody
        }
        withContext(Dispatchers.Main) {
            UnifiedXlogUpload.instance.uploadOnMain(
                multipleFileCurrent,
                isReUpload
            )
        }

        // awaitAll waits for every upload and throws if any one fails, sending the whole batch
        // down the failure path.
        requestBodies.map {
            async {
                UploadXlogRepository.uploadRequestBody(it)
            }
        }.awaitAll()
        // every upload finished without throwing
        true
    }.onSuccess {
        // Both branches mark every file finished before its per-file main-thread callback.
        canUploadFilesFilterUploading.forEach { file ->
            UnifiedXlogUpload.instance.markFileUploadFinished(
                file
            )
            withContext(Dispatchers.Main) {
                UnifiedXlogUpload.instance.onFileUploadedOnMain(
                    file
                )
            }
        }
        withContext(Dispatchers.Main) {
            UnifiedXlogUpload.instance.onUploadSucceededOnMain(
                isReUpload
            )
        }
    }.onFailure {
        canUploadFilesFilterUploading.forEach { file ->
            UnifiedXlogUpload.instance.markFileUploadFinished(
                file
            )
            withContext(Dispatchers.Main) {
                UnifiedXlogUpload.instance.onFileUploadFailedOnMain(
                    file
                )
            }
        }
        LogDispatcher.debug2("[unified_xlog_upload] UnifiedXlogUpload", "onFailure")
        withContext(Dispatchers.Main) {
            UnifiedXlogUpload.instance.onUploadFailedOnMain()
        }
    }
}
