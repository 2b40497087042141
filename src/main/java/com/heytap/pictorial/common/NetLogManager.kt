/*
 * Records network request and response text as JSON lines in a cache file, or in a memory list
 * when file writing is off, and reads them back. addLog first checks the file size and wipes the
 * file once it passes the limit, then hands the entry to a coroutine that appends it under a file
 * lock. getNetLogs parses the file on an IO thread and passes the entries to a listener. An on/off
 * flag is kept in a multi-process MMKV store.
 */
package com.heytap.pictorial.common

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.utils.FileUtils3
import com.tencent.mmkv.MMKV
import java.io.File
import java.io.FileOutputStream
import java.nio.channels.FileLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

object NetLogManager {
    private const val MMKV_KEY_NET_LOG = "MKV_KEY_NET_LOG"
    /**
     * Size limit in megabytes; trimIfOversized compares it with the byte length divided by 1024 *
     * 1024.
     */
    private const val MAX_SIZE_MB = 10.0

    /**
     * Used only when writeToFile is false; getNetLogs hands this same list to the listener, not a
     * copy.
     */
    private val memoryLogs = ArrayList<NetLogEntry>()
    private var filePath:String = ""
    private var mmkv: MMKV ? = null
    /**
     * Chooses file storage over memoryLogs for every add, clear and read.
     */
    private val writeToFile = true
    /**
     * Lock from the latest append; while it is still valid, writeLogToFile returns without
     * writing.
     */
    private var fileLock: FileLock? = null
    init {
        // If the cache root can't be resolved, falls back to a fixed path under the package's
        // external files directory.
        filePath = try {
            Common.getInstance().cacheRoot + File.separator + "netLog" + File.separator + "netLog.txt"
        } catch (e: Exception) {
            "/storage/emulated/0/Android/data/${BaseApplication.getInstance().packageName}${File.separator}files${File.separator}netLog${File.separator}netLog.txt"
        }
        // Multi-process mode lets other processes of the app read and change the same enable flag.
        mmkv = MMKVHelper.mmkvWithIdAndMode("MKV_ID_NET_LOG", MMKV.MULTI_PROCESS_MODE)
    }
    fun addLog(requestTag :String,isRequest :Boolean, content :String){
        // Runs before each write, so an oversized file is deleted before the new entry is
        // appended.
        trimIfOversized()
        if (writeToFile) {
            writeLogToFile(requestTag, isRequest, content)
        } else {
            addLogToMemory(requestTag, isRequest, content)
        }
    }

    fun clearLogs() {
        if (writeToFile) {
            FileUtils3.deleteFile(filePath)
        } else {
            memoryLogs.clear()
        }
    }

    fun getNetLogs(netLogResultListener: NetLogResultListener) {
        // Reading happens on an IO thread, so onResult is called off the caller's thread.
        CoroutineScope(Dispatchers.IO).launch {
            if (writeToFile) {
                netLogResultListener.onResult(loadLogsFromFile())
            } else {
                netLogResultListener.onResult(memoryLogs)
            }
        }
    }
    fun isNetLogEnabled(): Boolean {
        // Defaults to false when the key is unset or the store could not be opened.
        return mmkv?.getBoolean(MMKV_KEY_NET_LOG,false)?: false
    }

    fun setNetLogEnabled(enable :Boolean){
        mmkv?.putBoolean(MMKV_KEY_NET_LOG,enable)
    }

    private fun addLogToMemory(requestTag: String, isRequest: Boolean, content: String) {
        val entry = NetLogEntry(requestTag, isRequest, content, System.currentTimeMillis())
        memoryLogs.add(entry)
    }

    private fun trimIfOversized() {
        if (FileUtils3.isFileAvailable(filePath)) {
            val fileSizeBytes = File(filePath).length()
            // Example: 10,485,760 bytes gives exactly 10.0 and is kept; one byte more exceeds the
            // limit and the whole file is deleted.
            val sizeMB = fileSizeBytes / (1024.0 * 1024.0)
            if (sizeMB > MAX_SIZE_MB) {
                clearLogs()
            }
        }
    }

    private fun loadLogsFromFile(): List<NetLogEntry> {
        val entries = mutableListOf<NetLogEntry>()
        val fileText = FileUtils3.readFileOrEmpty(filePath)
        // Each line holds one JSON entry; the empty text after the final line break fails to parse
        // and is dropped by the catch.
        fileText.lines().forEach { line ->
            try {
                val json = JSONObject(line)
                // Missing fields fall back to an empty string, false or 0 instead of failing the
                // line.
                val tag = json.optString("Tag")
                val isRequest = json.optBoolean("isRequest")
                val content = json.optString("content")
                val time = json.optLong("time")
                entries.add(NetLogEntry(tag, isRequest, content, time))
            } catch (e: JSONException) {
                // lines that are not valid JSON are skipped
            }
        }

        return entries
    }

    private fun writeLogToFile(requestTag: String, isRequest: Boolean, content: String) {
        if (!FileUtils3.isFileAvailable(filePath)) {
            FileUtils3.createFile(File(filePath))
        }
        // Drops this entry while an earlier append still holds the lock.
        if (fileLock != null && fileLock!!.isValid) {
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Append mode places each entry after the existing ones.
                val fileStream = FileOutputStream(filePath, true)
                // If locking fails, the stream is closed here and the outer catch logs the error.
                fileLock = try {
                    fileStream.channel.lock()
                } catch (e: Exception) {
                    fileStream.close()
                    throw e
                }
                try {
                    val json = JSONObject().apply {
                        put("Tag", requestTag)
                        put("isRequest", isRequest)
                        put("content", content)
                        put("time", System.currentTimeMillis())
                    }
                    fileStream.write(json.toString().toByteArray(Charsets.UTF_8))
                    // CRLF ends each entry, giving loadLogsFromFile one JSON object per line.
                    fileStream.write("\r\n".toByteArray(Charsets.UTF_8))
                } catch (e: Exception) {
                    PictorialLog.logError("NetLogManager", "putLogToFile ", e)
                } finally {
                    // The lock is released before the stream closes; finally runs whether or not
                    // the write succeeded.
                    fileLock?.release()
                    fileStream.close()
                }
            } catch (e: Exception) {
                PictorialLog.logError("NetLogManager", "putLogToFile ", e)
            }
        }
    }

    interface NetLogResultListener {
        fun onResult(netLogList : List<NetLogEntry>)
    }

    /**
     * One logged message; its fields map to the JSON keys Tag, isRequest, content and time in the
     * file.
     */
    data class NetLogEntry(
        val tag : String,
        val isRequest : Boolean,
        val content : String,
        val time: Long
    ){
        override fun toString(): String {
            return "NetLog(Tag=$tag, isRequest=$isRequest, content=$content, time=$time)"
        }
    }
}
