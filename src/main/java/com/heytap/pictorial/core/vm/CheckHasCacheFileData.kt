/*
 * Splits wallpaper items into those with a usable local image and those without. It then either
 * hands the cached ones to onOK or reports an empty result on the main thread.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.utils.FileUtils3
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WallpaperController.checkHasCacheFileData(
    dataList: List<BasePictorialData>,
    onOK: (List<BasePictorialData>) -> Unit,
    action: (Map<String, Boolean>) -> Unit
) {
    val cacheList = arrayListOf<BasePictorialData>()
    val losedCacheList = arrayListOf<BasePictorialData>()
    // 列表中没有轻应用或视频时才视为真正为空
    var realEmpty = true
    dataList.forEach {
        // Light-app and video items are never checked for files; they only mark the list as not
        // truly empty.
        if (it.isLightApp() || it.isVideo) { // isLightApp is a function on the data
            realEmpty = false
            losedCacheList.add(it)
            return@forEach
        }
        var flag = it.path?.let { path ->
            File(path).exists()
        } ?: false
        // A default item whose path file is missing falls back to the file at saveUrl; a null path
        // or saveUrl counts as missing.
        if (!flag) {
            if (it.isDefault) {
                flag = it.saveUrl?.let { file ->
                    File(file).exists()
                } ?: false
            }
        }
        when {
            flag -> {
                cacheList.add(it)
            }

            // If neither file exists, an image in the disk cache keyed by downloadUrl still counts
            // as cached.
            FileUtils3.isFileAvailable(FileUtils3.getImageDiskCachePath(it.downloadUrl)) -> {
                cacheList.add(it)
            }
            else -> {
                PictorialLog.logVerbose("WallpaperController", "[checkHasCacheFile] hasCacheFile error downloadUrl :" + it.downloadUrl + " ")
                losedCacheList.add(it)
            }
        }
    }
    // onOK runs on the caller's context. For example, [video, uncached image] sends only the empty
    // map with no tips, while an empty list also shows the tips.
    if (cacheList.isNotEmpty()) {
        onOK.invoke(cacheList)
    } else {
        if (realEmpty) {
            withContext(Dispatchers.Main) {
                action.invoke(emptyMap())
                showOriginalDownloadingTips()
                PictorialLog.logVerbose("WallpaperController", "[checkHasCacheFile] datalist is empty")
            }
        } else {
            withContext(Dispatchers.Main) {
                action.invoke(emptyMap())
            }
            PictorialLog.logVerbose("WallpaperController", "[checkHasCacheFile] datalist is not support type")
        }
    }
}
