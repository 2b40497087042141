/*
 * Sets state 0 for each file by name and returns one setState result per file.
 */
package com.heytap.unified.xlog.upload

import java.io.File

private fun List<File>.uploadFilesMarkFinished() =
    this.map { file ->
        UnifiedXlogUpload.setState(file.name, 0)
    }
