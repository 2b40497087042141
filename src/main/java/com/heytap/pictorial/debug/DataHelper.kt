package com.heytap.pictorial.debug

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.vm.PictorialDataProxy
import java.io.File

/**
 * Debug dumps of the loaded pictorial data (debug broadcasts of DebugHelper): the items of the
 * given business types, and a check that every item's image file is on disk.
 */
object DataHelper {
    private const val TAG = "DataHelper"

    /** Logs every loaded item whose business type name is in [types]; all items when [types] is null. */
    @JvmStatic
    fun dumpTypes(types: List<String>?) {
        val wanted = types?.map { it.trim() }?.filter { it.isNotEmpty() }?.toSet()
        val images = PictorialDataProxy.impl.getAllImages()
        var count = 0
        images.forEach { data ->
            val type = data.businessType?.name
            if (wanted == null || (type != null && type in wanted)) {
                count++
                PictorialLog.logInfo(TAG, "[dumpTypes] type: $type, ${data.toSimpleString()}")
            }
        }
        PictorialLog.logInfo(TAG, "[dumpTypes] types: $wanted, dumped $count of ${images.size}")
    }

    /** Logs each loaded item whose image file is missing, and the totals. */
    @JvmStatic
    fun checkCacheFile() {
        val images = PictorialDataProxy.impl.getAllImages()
        var missing = 0
        images.forEach { data ->
            val path = data.path
            if (path.isNullOrEmpty() || !File(path).exists()) {
                missing++
                PictorialLog.logInfo(TAG, "[checkCacheFile] missing file of ${data.imageId}: $path")
            }
        }
        PictorialLog.logInfo(TAG, "[checkCacheFile] ${images.size} items, $missing files missing")
    }
}
