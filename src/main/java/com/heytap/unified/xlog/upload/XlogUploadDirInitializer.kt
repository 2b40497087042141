package com.heytap.unified.xlog.upload

import java.io.File

private object XlogUploadDirInitializer : () -> File {
    override fun invoke(): File {
        // Uses the shared UnifiedXlogUpload.xlogDir rather than creating a new directory.
        return UnifiedXlogUpload.xlogUploadDir // was xlogDir: the upload object names it xlogUploadDir
    }
}
