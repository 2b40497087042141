/*
 * Passes straight through to UnifiedXlogUpload.reset with no arguments.
 */
package com.heytap.unified.xlog.upload

private fun uploadFilesReset() = UnifiedXlogUpload.reset()
