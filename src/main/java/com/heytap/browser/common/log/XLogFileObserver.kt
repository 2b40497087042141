/*
 * Keeps the number of .xlog files per name prefix in a directory under a limit. addWatching
 * creates one channel per path, holding a FileObserver and a map of configs keyed by prefix. On
 * each CREATE event, an IO coroutine lists the directory and, for every config, deletes the oldest
 * matching files beyond totalMaxSize / cacheMaxSize. observerMap and each configMap are guarded by
 * their own locks, and configMap is copied before it is iterated.
 */
package com.heytap.browser.common.log

import android.os.FileObserver
import android.util.Log
import java.io.File
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Xlog 控制总大小工具类
 */
object XLogFileObserver {

    const val TAG = "XLogFileObserver"
    const val UNIT =  1

    @JvmStatic
    fun addWatching(path: String, namePrefix: String, totalMaxSize: Int, cacheMaxSize: Int) {
        // 过滤一下无效值
        val targetCacheMaxSize = cacheMaxSize.coerceAtLeast(1)

        val targetTotalMaxSize = totalMaxSize.coerceAtLeast(targetCacheMaxSize)

        synchronized(observerMap) {
            // A repeated path reuses its channel, and the same prefix on a path replaces the
            // earlier config.
            val channel = observerMap[path]

            if ( channel == null) {
                val tmpChannel = FileObserverChannel(path)

                tmpChannel.addConfig(XLogSizeConfig(
                    namePrefix = namePrefix,
                    totalMaxSize= targetTotalMaxSize,
                    cacheMaxSize = targetCacheMaxSize))

                observerMap[path] = tmpChannel

                // Watching starts only when the channel is first created.
                tmpChannel.fileObserver.startWatching()
            } else {
                channel.addConfig(XLogSizeConfig(
                    namePrefix = namePrefix,
                    totalMaxSize= targetTotalMaxSize,
                    cacheMaxSize = targetCacheMaxSize))
            }
        }
    }

    private val observerMap = HashMap<String, FileObserverChannel>()

    internal class FileObserverChannel(val path: String) {
        val configMap = HashMap<String, XLogSizeConfig>()

        fun addConfig(config: XLogSizeConfig) {
            synchronized(configMap) { configMap[config.namePrefix] = config }
        }

        val fileObserver = object : FileObserver(path) {
            override fun onEvent(event: Int, fileNameInPath: String?) {
                // Only CREATE events trigger cleanup; all other events are ignored.
                if (event == CREATE) {
                    Log.i(TAG, "detected path = $path  CREATE")

                    GlobalScope.launch(Dispatchers.IO) {
                        // 当出现创建文件的时候才需要去检索。
                        val pathFile = File(path)

                        if ( !pathFile.exists( )) {
                            return@launch
                        }

                        val list = pathFile.listFiles()
                        if ( list != null ) {
                            // 遍历所有的需要处理的配置
                            for ( entry in synchronized(configMap) { HashMap(configMap) }.entries) {
                                val config = entry.value
                                Log.i(TAG, "detected namePrefix = ${config.namePrefix}  " )

                                // 统计所有的类型的文件数量
                                val filteredResult = ArrayList<File>()

                                for ( file in list) {
                                    // The prefix must be followed by an underscore: prefix "net"
                                    // matches "net_a.xlog" but not "network_a.xlog".
                                    if ( file.name.endsWith(".xlog")
                                        && file.name.startsWith(config.namePrefix + "_") ) {
                                        filteredResult.add(file)
                                    }
                                }

                                val nowSize = filteredResult.size

                                // This uses integer division: a total of 50 and a cache of 20 keep
                                // 2 files.
                                val TotalLimitSize = config.totalMaxSize / config.cacheMaxSize

                                if ( nowSize > TotalLimitSize) {
                                    val deleteSize = nowSize - TotalLimitSize

                                    // After the ascending sort, indices 0 until deleteSize are the
                                    // oldest files. For example, 5 files with a limit of 2 delete
                                    // the 3 oldest.
                                    Collections.sort(filteredResult, LastModifiedComparator)

                                    for ( index in 0 until deleteSize) {
                                        val deletedFile = filteredResult[index]

                                        Log.i(TAG, "delete = ${deletedFile.name}  " )
                                        // The existence check skips files removed since the
                                        // listing; the result of delete() is not checked.
                                        if ( deletedFile.exists()) {
                                            deletedFile.delete()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    internal data class XLogSizeConfig(
        val namePrefix: String,
        val totalMaxSize: Int,
        val cacheMaxSize: Int)
}
