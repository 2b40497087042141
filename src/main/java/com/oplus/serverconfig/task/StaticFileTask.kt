/*
 * Keeps a folder of static files in step with a file list from the server. A poll tick fetches the
 * list once the request gap has passed and otherwise re-reads the cached list, and a fast refresh
 * with a newer version forces a fetch. parseData compares each entry's sign with the stored sign,
 * downloads changed or missing files on an IO coroutine, notifies the callback registered for that
 * key and, for a fetched list, deletes files whose keys were dropped. Signs, the last request time
 * and the gap live in the ConfigStore, so resetKey forces a fresh download.
 */
package com.oplus.serverconfig.task

import android.content.Context
import android.text.TextUtils
import app.util2.FileUtils2
import util.Logger2
import com.oplus.serverconfig.net.NetRequest
import com.oplus.serverconfig.net.NetworkObserver
import com.oplus.serverconfig.proto.PbParseFactoryHolder
import com.oplus.serverconfig.proto.StaticFileInfo
import filedata.FileDataCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.util.Locale

class StaticFileTask(context: Context, filesDir: String): BaseTask(context), FastRefreshListener {
    /**
     * When true, parseData skips every entry that has no registered callback.
     */
    private var registerMode = false
    /**
     * Set by setPollingTime; when non-null it replaces the stored gap in getListReqGap and is not
     * clamped.
     */
    private var pollingTime: Long? = null

    private val staticFilesDir = File(filesDir, "staticFiles")
    /**
     * Holds key+url strings of downloads in flight so the same file is not fetched twice at once;
     * guarded by locking on the list.
     */
    private val downloadingKeys = ArrayList<String>()
    /**
     * At most one callback per key, guarded by locking on the map.
     */
    private val callbacks = HashMap<String, FileDataCallback>()

    companion object{
        private const val TAG = "StaticFileTask"
        private const val KEY_LAST_REQUEST_TIME = "static_file_list_last_req_time"
        private const val KEY_REQUEST_GAP =  "static_file_list_request_gap"
        private const val KEY_LAST_VERSION = "staticFiles_fast_refresh_last_version"
    }

    /**
     * Overrides BaseTask's routing, so onPollTime is never called for this task.
     */
    override fun execute3() {
        Logger2.debug(TAG, "onPollTime")

        if(!NetworkObserver.getInstance(this.context1).isNetworkAvailable){
            Logger2.debug(TAG, "onPollTime, network is unAvailable, return")
            return
        }
        // A missing or unparsable stored time counts as 0, so the next tick fetches the list.
        val lastTimeStr = storage?.getString(KEY_LAST_REQUEST_TIME, "0")
        val lastRequestTime = try {
            lastTimeStr?.toLong() ?: 0L
        }catch (e: Exception){
            Logger2.error(TAG, "onPollTime, lastRequestTime[$lastTimeStr] error: " + e.message)
            0L
        }
        Logger2.debug(TAG, "onPollTime, during time : ${System.currentTimeMillis() - lastRequestTime}")

        // Example: with the default gap of 900000 ms, a tick 600000 ms after the last request
        // re-reads the cached list, and one 960000 ms after fetches it.
        if(System.currentTimeMillis() - lastRequestTime > getListReqGap()){
            NetRequest.instance.request(this)
        }else{
            val listFile = getFileForKey("fileList")
            if(listFile != null && listFile.exists()){
                // Parsing the cached list only downloads changed files and never deletes any.
                FileUtils2.readBytes(listFile)?.let {data -> parseData(data, true)}
            }
        }
    }

    override fun onFastRefresh(curVersion: Long) {
        var lastVersion = 0L
        try {
            val lastVersionStr = storage?.getString(KEY_LAST_VERSION, "0")
            lastVersion = lastVersionStr?.toLong()?:0L
        }catch (e: Exception){
            Logger2.error(TAG, "onFastRefresh, lastVersion error: " + e.message)
        }

        Logger2.debug(TAG, "onFastRefresh, lastVersion = $lastVersion, curVersion = $curVersion")
        // The current version is saved whenever it is positive, even when no request follows.
        if(curVersion > 0L) {
            storage?.putString(KEY_LAST_VERSION, curVersion.toString())
        }

        // request only when a saved version exists and is older than the current one
        if(lastVersion in 1..< curVersion)
            // Example: saved 0 and current 5 only saves 5; saved 3 and current 5 requests; a
            // current of 0 or less never requests.
            NetRequest.instance.request(this)
    }

    override fun onSuccess(data: ByteArray, md5: String?, reqGap: Long) {
        storage?.putString(KEY_LAST_REQUEST_TIME, System.currentTimeMillis().toString())
        // The gap is saved as reqGap × 1000, so 600 becomes 600000, the millisecond value
        // getListReqGap reads.
        storage?.putString(KEY_REQUEST_GAP, (reqGap * 1000L).toString())

        // The new list is cached only after parsing, because parseData reads the previous cached
        // list to find removed keys; an empty body is neither parsed nor cached.
        val netParseResult = parseData(data, false)
        if(netParseResult)
            getFileForKey("fileList")?.let { FileUtils2.writeBytes(it, data) }
    }

    override fun onError(code: Int, errMsg: String) {
        // The time is saved on failure too, so the next fetch waits a full gap rather than running
        // again on the next tick.
        storage?.putString(KEY_LAST_REQUEST_TIME, System.currentTimeMillis().toString())

        reportStatistics("static_file_list_request", code, errMsg)
    }

    fun hasLocalFile(key: String): Boolean{
        return getFileForKey(key)?.exists() ?: false
    }

    /**
     * Forgets every file named in the cached list and the list itself, so the next parse downloads
     * them all; an empty list file resets only fileList, and no list file does nothing.
     */
    fun loadLocalFileList(){
        val listFile = getFileForKey("fileList")
        if(listFile != null && listFile.exists()){
            val oldData = FileUtils2.readBytes(listFile)
            if(oldData != null && oldData.isNotEmpty()){
                val oldList = PbParseFactoryHolder.getInstanceLazy().getParseFactory().getStaticFileParser().parseFrom(oldData)
                for(item in oldList){
                    resetKey(item.key)
                }
            }
            resetKey("fileList")
        }
    }

    /**
     * A second registration for a key is ignored until the first one is unregistered.
     */
    fun registerCallback(key: String, callback: FileDataCallback){
        synchronized(callbacks){
            if(!callbacks.containsKey(key))
                callbacks[key] = callback
        }
    }

    /**
     * The key is removed only when the same callback is passed in.
     */
    fun unregisterCallback(key: String, callback: FileDataCallback){
        synchronized(callbacks){
            if(callbacks[key] == callback)
                callbacks.remove(key)
        }
    }

    /**
     * Zeroing the last time means the elapsed time exceeds any clamped gap, so the next tick
     * fetches the list; the cleared sign makes the key count as new.
     */
    fun resetKey(key: String){
        storage?.putString(KEY_LAST_REQUEST_TIME, "0")
        storage?.putString(KEY_REQUEST_GAP, "0")
        saveSign(key, "")

        getFileForKey(key)?.delete()
    }

    /**
     * Returns false only for empty input; in every other case, parse results included, it returns
     * true.
     */
    private fun parseData(data: ByteArray, local: Boolean): Boolean{
        if(data.isEmpty()){
            return false
        }
        val parseFactory = PbParseFactoryHolder.getInstanceLazy().getParseFactory().getStaticFileParser()
        val oldList = ArrayList<String>()
        // Only a fetched list is compared with the cached list; on the local path that same file
        // is the input.
        if(!local) {
            val oldFileList = getFileForKey("fileList")
            if(oldFileList != null && oldFileList.exists()){
                val oldData = FileUtils2.readBytes(oldFileList)
                if(oldData != null) {
                    val oldFiles = parseFactory.parseFrom(oldData)
                    Logger2.debug(TAG, "parseData, old fileList size = ${oldFiles.size}")
                    for (item in oldFiles) {
                        oldList.add(item.key)
                    }
                }else{
                    Logger2.error(TAG, "parseData failed, old fileList size = 0")
                }
            }
        }

        val staticFileList = parseFactory.parseFrom(data)
        for (staticFile in staticFileList) {
            if(!local)
                // Keys still present are taken out, leaving in oldList only those the new list
                // dropped.
                oldList.remove(staticFile.key)

            if(registerMode){
                var registered = false
                synchronized(callbacks) {
                    registered = callbacks[staticFile.key] != null
                }
                if(!registered){
                    if(!local){
                        Logger2.debug(TAG, "key[${staticFile.key}] not register, don't download")
                    }
                    continue
                }
            }

            var isNew = false
            // A missing file always counts as new; otherwise signs are compared ignoring case, so
            // "ABC" and "abc" match.
            if(hasLocalFile(staticFile.key)){
                val oldSign = getLastSign(staticFile.key).lowercase(Locale.ROOT)
                val newSign = staticFile.sign.lowercase(Locale.ROOT)
                isNew = !TextUtils.equals(oldSign, newSign)
            }else{
                isNew = true
            }

            if(isNew){
                Logger2.debug(TAG, "parseData, need download key: ${staticFile.key}, url : ${staticFile.url}")
                var needDownload = false
                synchronized(downloadingKeys) {
                    // Key plus url identifies a download, so the same key at a new url can start
                    // while an older download is still running.
                    val downKey = staticFile.key + staticFile.url
                    if (!downloadingKeys.contains(downKey)) {
                        downloadingKeys.add(downKey)
                        needDownload = true
                    }
                }
                if (needDownload){
                    // isFetchConfig is true for a fetched list and false for the cached one.
                    downloadFile(staticFile, !local)
                }
            }
        }

        if(!local){
            for(delKey in oldList){
                val delFile = getFileForKey(delKey)
                if(delFile!=null && delFile.exists()){
                    Logger2.debug(TAG, "delete unUsed file from key($delKey)")
                    delFile.delete()
                }
            }
            oldList.clear()
        }
        return true
    }

    private fun downloadFile(staticFile: StaticFileInfo, isFetchConfig: Boolean){
        // The download runs on the IO dispatcher, and parseData does not wait for it.
        CoroutineScope(Dispatchers.IO).launch {
            val data = NetRequest.instance.requestFile(staticFile.url)
            var callback: FileDataCallback? = null
            synchronized(callbacks){
                callback = callbacks[staticFile.key]
            }
            var dataStr: String? = null
            data?.let {
                dataStr = String(it, Charsets.UTF_8)
            }
            // The callback is called even when the download returned null, with null data; the
            // file and sign are saved after it, and only when data arrived.
            callback?.onFileDataFetch(staticFile.key, staticFile.sign, dataStr, isFetchConfig)

            data?.let {
                getFileForKey(staticFile.key)?.let { file -> FileUtils2.writeBytes(file, it) }
                saveSign(staticFile.key, staticFile.sign)
            }
            // The marker is cleared after the callback and save, so a key whose download returned
            // null keeps its old sign and is tried again on a later parse.
            synchronized(downloadingKeys) {
                val downKey = staticFile.key + staticFile.url
                if (downloadingKeys.contains(downKey)){
                    downloadingKeys.remove(downKey)
                }
            }
        }
    }

    fun getLastSign(key: String): String{
        // Signs are stored per key under "static_file_last_sign_" plus the key; with no storage or
        // no entry the result is an empty string.
        return storage?.getString("static_file_last_sign_$key", "")?:""
    }

    private fun saveSign(key: String, sign: String){
        storage?.putString("static_file_last_sign_$key", sign)
    }

    /**
     * Returns "static-<key>.dat" inside staticFiles, or null when the folder cannot be made, the
     * path cannot be resolved, or the key leads outside the folder; for example, the key
     * "/../../x" resolves to a file two levels above staticFiles/static-, outside the folder.
     */
    fun getFileForKey(key: String): File?{
        if(!staticFilesDir.exists()){
            if(!staticFilesDir.mkdirs()){
                return null
            }
        }
        val file = File(staticFilesDir, "static-${key}.dat")
        return try {
            val base = staticFilesDir.canonicalFile
            val target = file.canonicalFile
            // Comparing canonical paths rejects any target that is the folder itself or is not
            // under it.
            if (target != base && target.startsWith(base)) {
                file
            } else {
                Logger2.error(TAG, "getFileForKey, key[$key] is outside of staticFiles")
                null
            }
        } catch (e: Exception) {
            Logger2.error(TAG, "getFileForKey, key[$key] error: " + e.message)
            null
        }
    }

    fun getListReqGap(): Long {
        pollingTime?.let {
            Logger2.debug(TAG, "getListReqGap, pollingTime : $it")
            return it
        }

        // An absent entry reads as 900000; with no storage the gap is 0 and is then clamped.
        val reqGapStr = storage?.getString(KEY_REQUEST_GAP, "900000")
        var reqGap = try {
            reqGapStr?.toLong() ?: 0L
        }catch (e: Exception){
            Logger2.error(TAG, "getListReqGap, reqGapStr[$reqGapStr] error: " + e.message)
            0L
        }
        // keep the gap between 5 minutes and 1 day
        if(reqGap < 300000L){
            reqGap = 300000L
        }else if(reqGap > 86400000L){
            reqGap = 86400000L
        }
        Logger2.debug(TAG, "getListReqGap, request gap = $reqGap")
        return reqGap
    }

    fun setPollingTime(time: Long){
        Logger2.debug(TAG, "setPollingTime, time : $time")
        pollingTime = time
    }

    fun setRegisterMode(mode: Boolean){
        registerMode = mode
    }
}
