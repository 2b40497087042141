/*
 * Reads AssistantToolsManager's config at call time and runs the copy or the scan on the calling
 * thread; with no config, copying is skipped, while scanning uses its defaults.
 */
package storage

import android.content.Context
import androidx.lifecycle.ViewModel
import assistant.AssistantToolsManager

class StorageViewModel : ViewModel() {
    fun copyDatabases(context: Context) {
        AssistantToolsManager.config?.dbCopyConfig?.let { DbCopyHelper(context).copyAll(it) }
    }

    fun scanFileSizes(context: Context) {
        FileSizeScanner(context).scan(AssistantToolsManager.config?.fileScanConfig)
    }
}
