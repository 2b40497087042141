/*
 * Serves two image-cache requests for a light app card. Request 8001 downloads named images into
 * the card's image folder and replies with a status code. Request 8003 replies with whether each
 * named image already exists there. dispatchJsonMessage routes each request to a handler, which
 * ends by wrapping a result object and sending it through replyMessage. For 8001, missing files
 * are downloaded into the shared picture directory in one session, then moved into the image
 * folder when the session finishes or times out. The handler must be initialised first, because
 * paths and download tags come from lightAppData.
 */
package com.heytap.pictorial.lightapp.func

import android.util.ArraySet
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.download.DownloadCenter
import com.heytap.pictorial.core.download.DownloadListener2
import com.heytap.pictorial.core.download.DownloadTask
import com.heytap.pictorial.core.download.TaskTag
import com.heytap.pictorial.data.TaskSource
import com.heytap.pictorial.data.TaskType
import com.heytap.pictorial.toJsonString
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.PictorialPathUtils
import java.io.File
import org.json.JSONObject

/**
 * 图片缓存相关功能
 */
class LightAppCacheFunc : LightAppAbstractFunc() {

    override fun onInit() {

    }

    override fun onRelease() {

    }

    override var logTag: String = "LightAppCacheFunc"

    override fun generateFuncTypeList(): MutableList<Int> {
        // The types come from the constants in CacheType. A new constant is advertised
        // automatically but still needs its own branch in dispatchJsonMessage.
        return getTypesByReflect(CacheType::class.java).apply {
            PictorialLog.logInfo(logTag, "generateFuncTypeList, list size:${this.size}")
        }
    }

    override fun dispatchJsonMessage(channelType: Int, requestType: Int, message: JSONObject) {
        // channelType is not used, and request types other than the two constants get no reply.
        when (requestType) {
            CacheType.TYPE8001 -> {
                replyCacheFiles(message)
            }

            CacheType.TYPE8003 -> {
                replySaveAndQueryImage(message)
            }

            else -> {
                // DO NOTHING
            }
        }
    }

    private fun replyCacheFiles(message: JSONObject) {
        val param = message.optJSONObject("params")
        val arrays = param?.optJSONArray("urls")
        // Keyed by file name, so when the same name appears twice the later url replaces the
        // earlier one.
        val imageMap = HashMap<String, String>()
        if (arrays != null) {
            for (index in 0 until arrays.length()) {
                val item = arrays.optJSONObject(index)
                val fileName = item.optString("fileName")
                val url = item.optString("url")
                // An invalid entry is kept under a unique placeholder key so its failed download
                // still counts in the result set; with two entries and one invalid, full success is
                // never reached and the status is at most 3.
                if (url.isNullOrEmpty() || fileName.isNullOrEmpty() || !isFileNameInsideDirs(fileName)) {
                    imageMap["exception__$index"] = ""
                } else {
                    imageMap[fileName] = url
                }
            }
        }
        downloadImages(imageMap) { resultSet ->
            val status = when {
                resultSet.isEmpty() -> {
                    if (arrays == null) {
                        -1
                    } else {
                        1
                    }
                }

                // Compares against the downloaded entries only; files that already existed are
                // not part of the result set, while placeholders are and count as failures.
                resultSet.count { it.second } == resultSet.size -> {
                    1
                }

                else -> {
                    if (resultSet.count { it.second } == 0) {
                        2
                    } else {
                        3
                    }
                }
            }
            wrapObject(CacheType.TYPE8001,
                JSONObject().apply { put("result", status) }).apply {
                replyMessage(this.toString())
            }

        }
    }

    private fun replySaveAndQueryImage(message: JSONObject) {
        PictorialLog.logInfo(logTag, "replyType8001SaveAndQueryImage.")
        val param = message.optJSONObject("params")
        // files is read as a string that holds a JSON array of names, not as a JSON array itself.
        // When params or files is missing, Gson yields null and the reply carries an empty map.
        val stickerFiles = param?.optString("files")
        val files = Gson().fromJson(stickerFiles, object : TypeToken<List<String>>() {}.type) as List<String>?
        val finalMap: Map<String, Boolean> = files?.run {
            // Duplicate names collapse into one entry. A value is true only when the name stays
            // inside both folders and the file is present in the image folder.
            queryImageFiles(files).map {
                it.first to it.second
            }.toMap(mutableMapOf())
        } ?: emptyMap()
        wrapObject(CacheType.TYPE8003,
            JSONObject().apply {
                put("result", finalMap.toJsonString())
            }).apply {
            replyMessage(this.toString())
        }
    }

    private fun queryImageFiles(fileNames: List<String>): MutableList<Pair<String, Boolean>> {
        return mutableListOf<Pair<String, Boolean>>().apply {
            fileNames.forEach {
                val path = getImagePath(it)
                add(it to (isFileNameInsideDirs(it) && FileUtils3.isFileAvailable(path)))
            }
            PictorialLog.logDebug(logTag, "queryStickImages, fileSet: $this")
        }
    }

    private fun downloadImages(
        fileNameUrls: HashMap<String, String>, onComplete: (processedSet: ArraySet<Pair<String, Boolean>>) -> Unit
    ) {
        // Only names not already available in the image folder are queued below, and names already
        // present never appear in the result set.
        val queryResultList = mutableListOf<String>().apply {
            fileNameUrls.forEach { (filename, _) ->
                add(filename)
            }
        }.let {
            queryImageFiles(it)
        }

        val taskList = mutableListOf<DownloadTask>()
        val downloadMap = mutableMapOf<String, String>()
        fileNameUrls.forEach { (fileName, url) ->
            if (queryResultList.find { fileName == it.first }?.second != true) {
                downloadMap[fileName] = url
            }
        }

        // 不需要下载任何图片
        if (downloadMap.isEmpty()) {
            // Completes synchronously with an empty set, before any session is created.
            onComplete.invoke(ArraySet())
            return
        }

        downloadMap.forEach { (fileName, url) ->
            val savePath = getSavePath(fileName)
            // Each task downloads into the shared picture directory under the requested name and
            // is tagged with the light app's image and group ids.
            val task = DownloadTask(
                0,
                lightAppData.imageId,
                url,
                savePath,
                null,
                TaskTag.create(lightAppData.imageId, lightAppData.groupId, TaskType.LIGHT_APP)
            )
            PictorialLog.logDebug(
                logTag,
                "downloadStickImages, url:$url, savePath:$savePath, fileName:$fileName"
            )
            taskList.add(task)
        }
        val taskSource = TaskSource(true, taskList, -1, 200L)
        // All tasks share one session. Both onTimeout and onFinished build the result from the
        // files found on disk at that moment.
        DownloadCenter.createSession(taskSource, object : DownloadListener2 {
            override fun onTimeout(timeoutList: List<DownloadTask>) {
                super.onTimeout(timeoutList)
                PictorialLog.logVerbose(logTag, "downloadStickImages, onTimeout.")
                onComplete.invoke(processSuccessSet())
            }

            override fun onFinished() {
                super.onFinished()
                PictorialLog.logDebug(logTag, "downloadStickImages, onFinished.")
                onComplete.invoke(processSuccessSet())
            }

            // Only logged. A failed task is reported later as false, because processSuccessSet
            // finds no file for it.
            override fun onFailed(task: DownloadTask, code: Int, msg: String) {
                PictorialLog.logVerbose(
                    logTag,
                    "downloadStickImages, onFailed, url:${task.url}, code:$code, msg:$msg"
                )
            }

            /*
                下载成功了后的结果处理，下载后的文件放在了不同的位置，
                供后续使用的时候统一移动到LightAppCacheFunc#getImagePath下
             */
            private fun processSuccessSet(): ArraySet<Pair<String, Boolean>> {
                return ArraySet<Pair<String, Boolean>>().apply {
                    taskList.forEach { downloadTask ->
                        val originExist = FileUtils3.isFileAvailable(downloadTask.savePath)
                        val overrideExist = FileUtils3.isFileAvailable(downloadTask.overridePath)
                        // The result key is the last path segment of savePath, and the file is
                        // moved into the image folder under that segment.
                        val sticker = downloadTask.savePath.substringAfterLast("/")
                        val overrideSticker = (originExist || overrideExist).takeIf { it }
                            ?.run {
                                val originPath =
                                    if (originExist) downloadTask.savePath else downloadTask.overridePath
                                val newPath = getImagePath(sticker)
                                try {
                                    FileUtils3.moveFile(File(originPath), File(newPath))
                                } catch (e: Throwable) {
                                    PictorialLog.logVerbose(
                                        logTag,
                                        "[processSuccessSet] error: ${e.message}, originPath: $originPath, newPath: $newPath"
                                    )
                                }
                                FileUtils3.isFileAvailable(newPath)
                            } ?: false
                        add(sticker to overrideSticker)
                    }
                }
            }
        })
    }

    private fun getImagePath(fileName: String): String {
        val path = "${getImageDir()}${File.separator}$fileName"
        return path
    }

    private fun getImageDir(): String {
        // Example: an unzip directory of /data/app and an image id of 42 give /data/app/42/images.
        val directory = lightAppData.lightAppUzipFile
        return "$directory${File.separator}${lightAppData.imageId}${File.separator}images"
    }

    private fun isFileNameInsideDirs(fileName: String): Boolean {
        // Both folders are checked because the same name forms the download path under picDir and
        // the final path under the image folder.
        return isInsideDir("${PictorialPathUtils.picDir}", fileName) && isInsideDir(getImageDir(), fileName)
    }

    private fun isInsideDir(baseDir: String, fileName: String): Boolean {
        return try {
            // Canonical paths resolve .. segments and symbolic links before the prefix test, so
            // ../a.png is rejected. A name that resolves to the base itself, such as an empty name
            // or ., is rejected too. Any exception during resolution gives false.
            val base = File(baseDir).canonicalFile
            val target = File("${base.path}${File.separator}$fileName").canonicalFile
            target != base && target.toPath().startsWith(base.toPath())
        } catch (e: Exception) {
            PictorialLog.logVerbose(logTag, "isInsideDir, error: ${e.message}")
            false
        }
    }

    private fun getSavePath(fileName: String): String {
        // Downloads land here first and are moved into the image folder by processSuccessSet.
        val path = "${PictorialPathUtils.picDir}${File.separator}$fileName"
        return path
    }

    /**
     * getTypesByReflect reads these constants. They compile to static fields of CacheType next to
     * a Companion field, which getTypesByReflect filters out.
     */
    class CacheType {
        companion object {
            /**
             * 图片缓存 8001
             */
            const val TYPE8001 = 8001

            /**
             * 图片保存到本地路径 8003
             */
            const val TYPE8003 = 8003
        }
    }
}
