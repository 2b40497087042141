/*
 * Unpacks a downloaded gzip plugin package into a per-config plugin directory, checks each plugin
 * file against the MD5 values listed in its TapManifest, and returns that manifest. loadManifest
 * runs the steps in order: extractPlugins sets the writing flag and moves the decompressed output
 * into place, parseManifest validates the directory, and markFileReady clears the flag. Progress
 * goes to the optional TaskStat as numbered steps and errors. Both directory paths are built from
 * the lazily read config item's id and version.
 */
package com.heytap.nearx.cloudconfig.datasource.task

import com.heytap.nearx.cloudconfig.bean.ConfigItem
import com.heytap.nearx.cloudconfig.bean.TapManifest
import com.heytap.nearx.cloudconfig.bean.buffer
import com.heytap.nearx.cloudconfig.bean.gzip
import com.heytap.nearx.cloudconfig.bean.sink
import com.heytap.nearx.cloudconfig.bean.source
import com.heytap.nearx.cloudconfig.stat.TaskStat
import core.CloudTask
import core.DirConfig
import java.io.File
import java.io.FileFilter
import java.io.IOException
import java.sql.SQLException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import okio.BufferedSink
import okio.GzipSource
import util.FileUtils

class PluginFileHandlerCloudTask(private val dirConfig: DirConfig, private val data: TaskData, private val stat: TaskStat?) :
    CloudTask<TaskData, TapManifest> {

    /**
     * Set by extractPlugins before writing and cleared by markFileReady; while it is set, another
     * extraction that finds the temp path present skips decompression.
     */
    private val writing = AtomicBoolean(false)
    /**
     * Resolved on first use; the !! means a TaskData without a config item throws when a path or
     * config getter first runs.
     */
    private val configItemLazy: Lazy<ConfigItem> = lazy { data.configItem()!! }
    private val logicLazy: Lazy<CloudTaskLogic<TaskData, TapManifest>> =
        lazy { object : CloudTaskLogic<TaskData, TapManifest>(this) {} }


    @Throws(IOException::class)
    override fun loadManifest(): TapManifest {
        val file = extractPlugins(data)
        val manifest = parseManifest(file)
        // Only a manifest that lists plugins marks the directory ready and clears the writing
        // flag.
        if (manifest.pluginList.isNotEmpty()) {
            markFileReady(file)
        }
        return manifest
    }

    @Throws(IOException::class)
    fun fetchManifest(): TapManifest {
        return getLogic().execute()
    }

    fun getTempDirPath() =
        dirConfig.filePath("${getConfigItem().configId()}_plugin_temp", getConfigItem().version(), 2)

    fun getPluginDirPath() =
        dirConfig.filePath(getConfigItem().configId(), getConfigItem().version(), 3)

    /**
     * 1. Take I / O lock
     * 2. Unzip the files
     * 3. remove the gz file
     * 4. move the decompressed file to dir
     * 5. remove the decompressed file
     *
     * The lock is released in markFileReady.
     */
    fun extractPlugins(inData: TaskData): File {

        val tempDir = File(getTempDirPath())
        val pluginDir = File(getPluginDirPath())
        if (!pluginDir.exists()) {
            pluginDir.mkdirs()
        }
        if (inData.isSuccess()) {
            stat?.onStep(2)
            // compareAndSet fails when another extraction holds the flag; if the temp output also
            // exists, this call deletes its own gz file and returns the temp path instead of
            // decompressing again.
            if (!writing.compareAndSet(false, true) && tempDir.exists()) {
                // 锁已被占用：删除GZ文件并返回临时文件
                val gzFile = File(inData.filePath())
                if (gzFile.exists()) {
                    gzFile.delete()
                }
                return tempDir
            }
            try {
                // Decompresses the whole gz stream into the temp path; use closes the source and
                // sink even if writeAll throws.
                val sink: BufferedSink = tempDir.sink().buffer()
                sink.use {
                    val source: GzipSource = File(inData.filePath()!!).source().gzip()
                    source.use {
                        sink.writeAll(source)
                        sink.flush()
                    }
                }
                //删除原GZ文件
                File(inData.filePath()).delete()

                //将解压后的文件搬到插件目录中
                if (FileUtils.moveFile(tempDir, pluginDir, stat)) {

                    // The temp file is deleted only when moveFile reports success; otherwise it
                    // stays in place for a later call to find.
                    tempDir.delete()
                }
            } catch (e: Exception) {
                // Failures here are reported to stat rather than thrown, and the plugin directory
                // is still returned.
                stat?.onError(e)
            }

        }
        // When the data is not successful, nothing is extracted and the existing plugin directory
        // is returned as is.
        return pluginDir
    }

    @Throws(IOException::class)
    fun parseManifest(file: File): TapManifest {
        val md5List = CopyOnWriteArrayList<String>()
        var tapManifest: TapManifest? = null
        // Only a directory is searched, so a plain file or a missing path yields no manifest file.
        val manifestFileList = if (file.exists() && file.isDirectory) {
            val files = file.listFiles(FileFilter { it.name == "TapManifest" })
            files?.firstOrNull()
        } else {
            null
        }
        manifestFileList?.let {
            if (it.canRead()) {
                it.readBytes().let { fileBytes ->
                    if (fileBytes.isNotEmpty()) {
                        tapManifest = TapManifest.ADAPTER.decode(fileBytes)
                    }
                }
            }
        }
        // A missing, unreadable or empty manifest file becomes an empty TapManifest, which takes
        // the else branch below.
        tapManifest = tapManifest ?: TapManifest()
        return if (tapManifest!!.pluginList.isNotEmpty()) {
            tapManifest!!.pluginList.forEach {
                // A single entry without an MD5 replaces the whole result with an empty manifest.
                if (it.md5.isNullOrEmpty()) {
                    stat?.onError(
                        RuntimeException(
                            "TapManifest中${it.pluginName}插件文件MD5值为空...请检查" +
                                    "TapManifest文件!"
                        )
                    )
                    val TapManifest = TapManifest()
                    return TapManifest
                }
                md5List.add(it.md5!!)
            }

            // Each file other than TapManifest must match some listed MD5. For example, with
            // listed {a, b} and a file hashing to c, the result is step -6 and an empty manifest;
            // return@let stops checking at the first mismatch.
            file.listFiles()?.let {
                for ((index, pluginFile) in it.filter { plugin ->
                    plugin.name != "TapManifest"
                }.withIndex()) {
                    val pluginFileMd5 = FileUtils.fileMd5(pluginFile)
                    if (!md5List.contains(pluginFileMd5)) {
                        stat?.onStep(-6)
                        stat?.onError(
                            RuntimeException(
                                "${pluginFile.name}文件MD5值校验失败，${pluginFile.name}" +
                                        " MD5：$pluginFileMd5 PluginInfo MD5：$md5List ...请检查插件文件！"
                            )
                        )
                        tapManifest = TapManifest()
                        return@let
                    }
                }
            }
            tapManifest!!
        } else {
            tapManifest = TapManifest()
            tapManifest!!
        }
    }


    fun markFileReady(configFile: File) {
        if (configFile.exists()) {
            stat?.onStep(3)

            try {
                // Grants write permission before the writing flag is cleared, so the next
                // extraction can decompress again.
                configFile.setWritable(true) // 文件操作只读 给文件写权限
                writing.set(false)
                if (configFile.canRead()) {
                    stat?.onStep(4, configFile.absolutePath)
                }
            } catch (e: SQLException) {
                stat?.onError(e)
            }
        }
    }


    fun getLogic() = logicLazy.value
    fun getConfigItem(): ConfigItem {
        return configItemLazy.value
    }
}
