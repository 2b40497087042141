/*
 * Sets state 1 for each file by name and returns one setState result per file.
 */
package com.heytap.unified.xlog.upload

import java.io.File

private fun List<File>.uploadFilesMarkStarted() =
    this.map { file ->
        UnifiedXlogUpload.setState(file.name, 1)
    }
