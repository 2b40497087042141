/*
 * Passes the given group ids, which may be null, on to ClearOldFileTask.clearOldFiles.
 */
package com.heytap.pictorial.core.vm

private fun RealtimeUpdateViewModel?.clearFile(groupIds: MutableList<String>?) {
    ClearOldFileTask.clearOldFiles(groupIds)
}
