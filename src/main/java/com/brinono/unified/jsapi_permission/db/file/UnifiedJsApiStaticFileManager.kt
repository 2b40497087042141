/*
 * Downloads, checks, stores and reads back keyed static files. fetchStaticFileList posts a list
 * request on BackgroundWorker, and FileListCallback parses the JSON reply. It passes the files to
 * handleFileList, which keeps only entries whose key equals targetKey and skips any already held
 * under the same sign. downloadFile checks the body's MD5 against that sign, writes it under
 * filesDir/static, records lastSign and tells JsApiPermissionChecker to refresh the key.
 * loadStaticFile reads the file back off the main thread and deletes it when the callback rejects
 * the data.
 */
package com.brinono.unified.jsapi_permission.db.file

import android.content.Context
import android.text.TextUtils
import android.util.Log
import network.ApiUrlProvider
import network.HttpRequestHelper
import app.util3.BackgroundWorker
import app.util3.CryptoUtil
import app.util3.FileUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brinono.unified.jsapi_permission.bean.NetWorkResponse2
import com.brinono.unified.jsapi_permission.bean.StaticFileListResult
import com.brinono.unified.jsapi_permission.bean.StaticFileResult
import com.heytap.unified.jsapi_framework.core.DebugSettings
import jsapi.permission.JsApiPermissionChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Locale

/**
 * 静态文件管理类（下载，更新，存储）
 *
 * 接入方
 * UnifiedJsApiStaticFileManager.obtain().fetchStaticFileList()
 */
class UnifiedJsApiStaticFileManager(context: Context) {
    private val TAG = UnifiedJsApiStaticFileManager::class.java.simpleName

    /**
     * 文件路径设置
     */
    private val staticDir: File = File(context.filesDir, "static")

    /**
     * 最近一次下载文件的签名
     */
    @Volatile
    private var lastSign: String = ""

    /**
     * 不同的文件有不同的 key，用来区分不同的文件
     */
    private var targetKey: String = "three_interface_controller_domain_list_new"

    /**
     * 单例
     */
    companion object {
        @Volatile
        private var instance: UnifiedJsApiStaticFileManager? = null

        /**
         * Double-checked locking builds one shared instance; the first call throws if
         * DebugSettings.getContext() is null, because of the !! on it.
         */
        fun obtain(): UnifiedJsApiStaticFileManager {
            if (instance == null) {
                synchronized(UnifiedJsApiStaticFileManager::class.java) {
                    if (instance == null) {
                        instance = UnifiedJsApiStaticFileManager(DebugSettings.getContext()!!)
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * 从网络加载数据到本地
     */
    fun downloadStaticFile(key: String, url: String, sign: String) {
        BackgroundWorker.post {
            downloadFile(url, this@UnifiedJsApiStaticFileManager, key, sign)
        }
    }

    private fun downloadFile(url: String, manager: UnifiedJsApiStaticFileManager, key: String, sign: String) {
        HttpRequestHelper.post(url, null, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.i(manager.TAG, "[download file]download file [$key] failed: [${e.message}]")
            }

            override fun onResponse(call: Call, response: Response) {
                response.body()?.let { body ->
                    val data = body.bytes()
                    // 验证签名
                    val fileMd5 = CryptoUtil.md5(data)
                    // On a mismatch nothing is written and lastSign stays as it was, so the next
                    // list fetch with the same sign tries the download again.
                    if (fileMd5 != sign) {
                        Log.i(manager.TAG, "[download file]file $key check sign failed")
                        return
                    }
                    // The stored text is the body decoded as UTF-8, the same bytes the MD5 was
                    // taken over.
                    val content = String(data, Charsets.UTF_8)
                    Log.d(manager.TAG, "[download file]download file $key: $content")

                    // 存储到文件
                    CoroutineScope(Dispatchers.IO).launch {
                        val file = manager.resolveFile(key)
                        file?.let {
                            FileUtil.writeText(file, content)
                        }
                        synchronized(manager) {
                            lastSign = sign
                        }

                        // The refresh comes after the write and the lastSign update, so the
                        // checker reads the new content for this key.
                        JsApiPermissionChecker.refreshStaticFile(key)
                    }
                }
            }
        })
    }

    /**
     * 获取更新列表
     */
    private fun requestStaticFileList(appType: Int, appId: String, manager: UnifiedJsApiStaticFileManager) {
        val url = ApiUrlProvider.getUrl(appType)
        val session = HashMap<String, Any>()
        session["appId"] = appId
        session["f"] = "json"

        // The request body carries appId and f=json; the target URL depends only on appType.
        HttpRequestHelper.post(url, session, FileListCallback(manager))
    }

    /**
     * A non-null key replaces targetKey on the shared instance, so it also filters every later
     * list response until it is changed again.
     */
    fun fetchStaticFileList(key: String? = null) {
        key?.let {
            targetKey = it
        }
        val appType = DebugSettings.getAppType()
        // The !! throws on the caller's thread when no appId is set, before any request is posted.
        val appId = DebugSettings.getAppId()!!
        BackgroundWorker.post {
            requestStaticFileList(appType, appId, this@UnifiedJsApiStaticFileManager)
        }
    }

    class FileListCallback(private val manager: UnifiedJsApiStaticFileManager) : Callback {
        class FileListResponseType: TypeToken<NetWorkResponse2<StaticFileListResult>>()

        override fun onFailure(call: Call, e: IOException) {
            Log.i(manager.TAG, "[download file]getStaticFileList failed: [" + e.message + "]")
        }

        override fun onResponse(call: Call, response: Response) {
            // A missing body gives null, Gson returns null for it, and reading resp.ret then
            // throws; the catch below logs that as a parse error.
            val jsonString = response?.body()?.string()
            try {
                val gson = Gson()
                val resp: NetWorkResponse2<StaticFileListResult> = gson.fromJson(jsonString, FileListResponseType().type)
                Log.i(manager.TAG, "[download file]getStaticFileList code: ${resp.ret}, size: ${resp.result?.files?.size}")
                val fileList = resp.result?.files
                // A missing or empty file list is only logged, and local files stay untouched.
                if (fileList.isNullOrEmpty()) {
                    Log.i(manager.TAG, "[download file]fileList is empty")
                } else {
                    manager.handleFileList(fileList)
                }
            } catch (e: Exception) {
                Log.e(manager.TAG, "[download file]parse data error: [${e.message}]")
            }
        }
    }

    /**
     * 获取更新列表之后的处理函数 handleFileList
     */
    fun handleFileList(list: List<StaticFileResult>) {
        for (result in list) {
            if (result.key != targetKey) {
                continue
            }
            val key = result.key
            val url = result.url
            val sign = result.sign

            // Example: with lastSign "ab", an entry with sign "ab" is skipped only while
            // static-KEY.dat exists. An empty sign, or the initial empty lastSign, always leads to
            // a download.
            if ((sign != "") && (lastSign == sign)) {
                val file = resolveFile(key)
                if (file != null && file.exists()) {
                    Log.d(TAG, "[download file]same data for key $key")
                    continue
                }
            }
            // 下载数据
            Log.d(TAG, "[download file]download expired file [$key]")
            downloadStaticFile(key, url, sign)
        }
    }

    /**
     * 文件读取
     */
    private fun readFileToString(file: File): String {

        // A missing file yields an empty string, which loadStaticFile still passes to the
        // callback.
        if (!file.exists()) {
            return ""
        }

        var inputStream: InputStream? = FileInputStream(file)
        // The reader uses the platform default charset, which is UTF-8 on Android and matches how
        // the file was written.
        var isr: InputStreamReader? = InputStreamReader(inputStream)

        try {
            val buffer = CharArray(1024)
            val stringBuilder = StringBuilder()

            // 分批读取
            var read: Int
            // Characters are read in 1024-char chunks until the reader returns -1 at end of file.
            while ((isr!!.read(buffer).also { read = it }) != -1) {
                stringBuilder.append(buffer, 0, read)
            }

            return stringBuilder.toString()
        } finally {
            // Both handles are closed in finally, so a read error still releases the file.
            if (inputStream != null) {
                inputStream.close()
                inputStream = null
            }

            if (isr != null) {
                isr.close()
                isr = null
            }
        }
    }

    /**
     * 根据 key 解析本地文件路径
     */
    private fun resolveFile(key: String?) : File? {
        if (!staticDir.exists()) {
            // If the directory can't be created, null is returned and callers treat the key as
            // having no file.
            if (!staticDir.mkdirs()) {
                return null
            }
        }

        if (!TextUtils.isEmpty(key)) {
            // Example: key "abc" maps to filesDir/static/static-abc.dat; the Locale.US format
            // keeps the name the same on every device locale.
            return File(staticDir, String.format(Locale.US, "static-%s.dat", key))
        }
        return null
    }

    /**
     * 数据加载结束之后的回调函数
     */
    interface FileLoadCallback {
        /**
         * Returning false tells loadStaticFile that the data was rejected, which deletes the
         * stored file.
         */
        fun onFileLoaded(key: String?, data: String): Boolean
    }

    /**
     * 按 key 加载本地文件，本地的文件路径是由 key 确定的；加载失败时删除文件
     */
    fun loadStaticFile(key: String, callback: FileLoadCallback): Boolean {
        // File io must not run on the UI thread.
        if (BackgroundWorker.isOnMainThread()) {
            throw IllegalStateException("Cannot call on UI thread.")
        }
        var success = false

        val file = resolveFile(key)
        if (file != null) {
            val data = readFileToString(file)
            // The callback's verdict is the method's result; it gets an empty string when the file
            // is absent.
            success = callback.onFileLoaded(key, data)

            Log.d(TAG, "[load file]load file $key: $data")
        }

        if (!success) {
            // Deleting a rejected file means the next handleFileList can't match the same sign
            // against an existing file, so that file is downloaded again.
            deleteStaticFile(key)
        }
        return success
    }

    /**
     * 直接加载传入的数据
     */
    fun loadStaticData(data: String, callback: FileLoadCallback): Boolean {
        // Must not be called on the UI thread.
        if (BackgroundWorker.isOnMainThread()) {
            throw IllegalStateException("Cannot call on UI thread.")
        }
        var success = false

        Log.d(TAG, "[load file]load file: $data")
        // The key is passed as null, so the callback can tell inline data from a stored file; a
        // failure here deletes nothing.
        success = callback.onFileLoaded(null, data)

        return success
    }

    /**
     * 删除文件
     */
    fun deleteStaticFile(key: String?) : Boolean {
        val file = resolveFile(key)
        // Returns false when no path could be resolved or the delete itself fails.
        return file?.delete() ?: false
    }

    /** Loads the static file for the key (see [loadStaticFile]). */
    fun registerStaticFile(key: String, callback: FileLoadCallback): Boolean = loadStaticFile(key, callback)

    /** Loads the static domains (see [loadStaticData]). */
    fun registerStaticDomains(data: String, callback: FileLoadCallback): Boolean = loadStaticData(data, callback)
}
