/*
 * Reports the given xlog file's name to the shared upload instance with code 2.
 */
package com.heytap.unified.xlog.upload

import java.io.File
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.logCanUploadImmediately(xlogFile: File) {
    UnifiedXlogUpload.instance.report(xlogFile.name, 2)
}
