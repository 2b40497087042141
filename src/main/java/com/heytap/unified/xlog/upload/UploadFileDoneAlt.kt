/*
 * Marks the file done by its name alone, the same call uploadFileDone makes.
 */
package com.heytap.unified.xlog.upload

import java.io.File

private fun File.uploadFileDoneAlt() = UnifiedXlogUpload.setDone(this.name)
