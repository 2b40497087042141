/*
 * Decompresses a downloaded gzip config into a plain file in the config directory and returns that
 * file's absolute path. execute calls decompress and then checkConfigFile. Unlike the database
 * task, it returns the path whatever happened, and checkConfigFile only records progress. The path
 * is built with type 2 instead of the config item's own type. decompress sets the busy flag, and
 * checkConfigFile clears it when the file exists.
 */
package com.heytap.nearx.cloudconfig.datasource.task

import com.heytap.nearx.cloudconfig.bean.CloudFileIo
import com.heytap.nearx.cloudconfig.datasource.DirConfig
import com.heytap.nearx.cloudconfig.stat.TaskStat
import core.CloudTask
import core.DirConfig2
import java.io.File
import java.io.IOException
import java.sql.SQLException
import java.util.concurrent.atomic.AtomicBoolean

internal class FileHandleCloudTask(
    private val dirConfig: DirConfig,
    private val data: CloudConfigData,
    private val stat: TaskStat?
) : CloudTask<CloudConfigData, String> {

    private var busy = AtomicBoolean(false)

    private val configItem by lazy { data.getConfigItem() ?: throw NullPointerException() }

    private val logic by lazy {
        object : CloudTaskLogic<CloudConfigData, String>(this@FileHandleCloudTask) {}
    }

    override fun execute(): String {
        val file = decompress(data)
        // checkConfigFile returns nothing, so a missing or unreadable file still yields its path
        // here and the caller must check the file itself.
        checkConfigFile(file)
        return file.absolutePath
    }

    private fun buildFilePath(): String =
        DirConfig2.DirPaths.filePath(
            dirConfig,
            configItem.getConfigCode(),
            configItem.getVersion(),
            2
        )

    private fun decompress(inData: CloudConfigData): File {
        // The output path is computed before the success check, so unsuccessful data still returns
        // this path although nothing was written to it.
        val outFile = File(buildFilePath())
        if (inData.isSuccess()) {
            stat?.recordStep(2)

            val compareAndSet = busy.compareAndSet(false, true)
            // If the flag is set and the output exists, an earlier run produced it: the temp input
            // is removed and the old output is returned.
            if (!compareAndSet && outFile.exists()) {
                val tmpFile = File(inData.getFilePath())
                if (tmpFile.exists()) {
                    tmpFile.delete()
                }
                return outFile
            }

            try {
                val sink = CloudFileIo.bufferSink(CloudFileIo.fileSink(outFile))
                val source =
                    CloudFileIo.gzipSource(CloudFileIo.fileSource(File(inData.getFilePath() ?: throw NullPointerException())))
                try {
                    sink.writeAll(source)
                    sink.flush()
                } finally {
                    try {
                        sink.close()
                    } finally {
                        source.close()
                    }
                }
                // The compressed input is deleted only after a full copy; on error the input
                // stays, the error is recorded and the output path is still returned.
                File(inData.getFilePath()).delete()
            } catch (e: Exception) {
                stat?.recordError(e)
            }
        }
        return outFile
    }

    private fun checkConfigFile(configFile: File) {
        if (configFile.exists()) {
            stat?.recordStep(3)

            try {
                configFile.setWritable(true)
                // The flag is cleared before the readability test, so it is reset for any existing
                // file, whether readable or not.
                busy.set(false)
                if (configFile.canRead()) {
                    stat?.recordResult(4, buildFilePath())
                }
            } catch (e: SQLException) {
                stat?.recordError(e)
            }
        }
    }

    @Throws(IOException::class)
    fun getResult(): String {
        return logic.process()
    }
}
