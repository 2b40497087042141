/*
 * Implements StatUploader by only logging each fired event's category and name; appId, extras and
 * the passed Context are ignored, and nothing is sent.
 */
package comment.stat

import android.content.Context
import app.log2.LogDispatcher
import statbus.StatUploader

/**
 * 兼容旧版统计链路的默认上报实现。
 */
@Deprecated("old v1 stat")
class LegacyStatUploader(private val context: Context) : StatUploader {

    private val logTag = "UnifiedStatUploader"

    override fun onStatEventFire(
        context: Context,
        appId: Int,
        category: String,
        name: String,
        extras: Map<String, String>,
    ) {
        LogDispatcher.info2(logTag, "onStatEventFire: category:$category, name:$name")
    }
}
