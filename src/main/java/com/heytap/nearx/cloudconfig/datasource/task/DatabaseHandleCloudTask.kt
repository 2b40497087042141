/*
 * Turns a downloaded, gzip-compressed config into a database file in the config directory, then
 * checks that SQLite can open that file. execute runs decompress and then checkDatabase. It
 * returns whether the check passed, together with the target path, and it returns that path even
 * when the check fails. decompress sets the busy flag and checkDatabase clears it, so a second run
 * while the flag is set reuses an existing output file instead of rewriting it. Progress and
 * errors go to the optional TaskStat.
 */
package com.heytap.nearx.cloudconfig.datasource.task

import android.database.sqlite.SQLiteDatabase
import com.heytap.nearx.cloudconfig.bean.CloudFileIo
import com.heytap.nearx.cloudconfig.datasource.DirConfig
import com.heytap.nearx.cloudconfig.stat.TaskStat
import core.CloudTask
import core.DirConfig2
import java.io.File
import java.io.IOException
import android.database.SQLException
import java.util.concurrent.atomic.AtomicBoolean

internal class DatabaseHandleCloudTask(
    private val dirConfig: DirConfig,
    private val data: CloudConfigData,
    private val stat: TaskStat?
) : CloudTask<CloudConfigData, Pair<Boolean, String>> {

    /**
     * The flag belongs to each instance, so it only coordinates calls on this same task object.
     */
    private var busy = AtomicBoolean(false)

    /**
     * Throws NullPointerException on first use if the data has no config item, so buildFilePath
     * fails for such data.
     */
    private val configItem by lazy { data.getConfigItem() ?: throw NullPointerException() }

    private val logic by lazy {
        object : CloudTaskLogic<CloudConfigData, Pair<Boolean, String>>(this@DatabaseHandleCloudTask) {}
    }

    override fun execute(): Pair<Boolean, String> {
        val file = decompress(data)
        // A null file, from unsuccessful data or a failed decompression, skips the database check
        // and yields false.
        val check = if (file != null) checkDatabase(file) else false
        return Pair(check, buildFilePath())
    }

    private fun buildFilePath(): String =
        DirConfig2.DirPaths.filePath(
            dirConfig,
            configItem.getConfigCode(),
            configItem.getVersion(),
            configItem.getType()
        )

    private fun decompress(inData: CloudConfigData): File? {
        if (inData.isSuccess()) {
            stat?.recordStep(2)

            // If the flag was already set and the output exists, the earlier output is reused; if
            // the flag was set but the output is missing, decompression goes ahead anyway.
            val compareAndSet = busy.compareAndSet(false, true)
            val outFile = File(buildFilePath())
            if (!compareAndSet && outFile.exists()) {
                val tmpFile = File(inData.getFilePath())
                if (tmpFile.exists()) {
                    tmpFile.delete()
                }
                return outFile
            }

            // Missing parent directories are created before the sink opens the output file.
            outFile.parentFile?.let {
                if (!it.exists()) {
                    it.mkdirs()
                }
            }

            try {
                //解压文件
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
                // The compressed input is deleted only after the copy completes; on any exception
                // it is kept, the error is recorded and null is returned.
                File(inData.getFilePath()).delete()
                return outFile
            } catch (e: Exception) {
                stat?.recordError(e)
            }
        }
        return null
    }

    private fun checkDatabase(databaseFile: File): Boolean {
        if (databaseFile.exists()) {

            stat?.recordStep(3)

            try {
                databaseFile.setWritable(true)
                // Opening read-only is the validity test: a file SQLite cannot open throws
                // SQLException, which is recorded and leads to false.
                val database = SQLiteDatabase.openDatabase(
                    databaseFile.absolutePath,
                    null,
                    SQLiteDatabase.OPEN_READONLY
                )
                if (database.isOpen) {
                    database.close()
                    stat?.recordResult(4, buildFilePath())
                    return true
                }
            } catch (e: SQLException) {
                stat?.recordError(e)
            } finally {
                // The busy flag is cleared whether or not the open succeeded.
                busy.set(false)
            }
        }
        return false
    }

    /**
     * Delegates to the CloudTaskLogic wrapper built lazily around this task instead of calling
     * execute directly.
     */
    @Throws(IOException::class)
    fun getResult(): Pair<Boolean, String> {
        return logic.process()
    }
}
