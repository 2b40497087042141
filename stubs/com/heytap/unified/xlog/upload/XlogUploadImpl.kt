// Stand-in for the upload implementation interface of the unified xlog upload SDK (the version that
// UnifiedXlogUpload is written against) and its result codes. No upload server is reachable here,
// so the default implementation packs the file and answers failure.
package com.heytap.unified.xlog.upload

import app.log2.LogDispatcher
import java.io.File

const val UPLOAD_CLIENT_SUCCESS = 0
const val UPLOAD_CLIENT_FAIL = -1

interface XlogUploadImpl {
    /** Uploads file for teamName/deviceId with its payload holder; answers an UPLOAD_CLIENT_* code. */
    fun uploadFile2(
        file: File,
        extra: String,
        teamName: String,
        deviceId: String,
        encryption: PersistentFileEncryption
    ): Int
}

class NoServerXlogUploadImpl : XlogUploadImpl {
    override fun uploadFile2(
        file: File,
        extra: String,
        teamName: String,
        deviceId: String,
        encryption: PersistentFileEncryption
    ): Int {
        return try {
            val payload = ZipHelper.getInstance().zip(file, encryption)
            LogDispatcher.info2(TAG, "payload ${payload.name} (${payload.length()} bytes) ready, no upload server")
            UPLOAD_CLIENT_FAIL
        } catch (e: Exception) {
            LogDispatcher.error2(TAG, "pack ${file.name} failed: $e")
            UPLOAD_CLIENT_FAIL
        }
    }

    private companion object {
        const val TAG = "[unified_xlog_upload] NoServerXlogUploadImpl"
    }
}
