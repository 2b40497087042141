/*
 * Turns an image sent from an H5 page into a local wallpaper entry. The bean's ids and URLs are
 * wrapped in an ImageData, and the image at downloadUrl is loaded as a bitmap with Glide. On
 * success, createPictorialData makes fresh ids from a counter kept in WallpaperPrefs, saves the
 * bitmap as PNG data to a path from getWallpaperFile, and passes a new ImageData that points at
 * that file to the callback. A failed load passes null instead. If the context is not alive,
 * nothing is loaded and the callback never runs.
 */
package com.heytap.pictorial.wallpaper.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.ImageData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.FileUtils2
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper._api.WallpaperService
import com.heytap.pictorial.wallpaper.bean.WallpaperForJsCallBackBean
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.wallpaper.data.WallpaperPrefs
import support.isContextAlive
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 本地添加壁纸用于H5传递过来的图片
 * */
object WallpaperForH5AddHelper {
    /**
     * Holds the job of the most recent call; each call replaces the stored reference.
     */
    private var addJob: Job? = null
    /**
     * Resolved by route on first use and then reused.
     */
    private val mWallpaperService by lazy { ReadyGate.getInstance().build("/pictorial/wallpaper").navigation() as WallpaperService }

    /**
     * Null imageId or groupId in the bean become empty strings. The callback runs from Glide's
     * target callbacks, not from the coroutine body.
     */
    fun addWallpaperForH5(context: Context?, bean: WallpaperForJsCallBackBean, callBack: (BasePictorialData?) -> Unit) {
        addJob = CoroutineScope(Dispatchers.Main).launch {
            val imageData = ImageData(imageId = bean.imageId ?: "", groupId = bean.groupId ?: "")
            imageData.thumbUrl = bean.thumbUrl
            imageData.downloadUrl = bean.downloadUrl
            // The group title is the localized local-wallpaper title followed by a "  |"
            // separator, the same format createPictorialData uses.
            imageData.group = GroupData(title = BaseApplication.instance.getString(R.string.wallpaper_local_title) + "  |", groupId = bean.groupId ?: "")
            imageData.content = BaseApplication.instance.getString(R.string.wallpaper_local_desc)
            imageData.enableSave = true
            PictorialLog.logInfo("WallpaperForH5AddHelper", "[addWallpaperForH5] imageData imageId:${imageData.imageId}, groupId:${imageData.groupId}")
            // This check comes after the ImageData is built, so a dead context ends the coroutine
            // quietly with no callback at all.
            if (!context.isContextAlive()) return@launch
            // A null context falls back to the application instance so Glide still has a context
            // to load with.
            Glide.with(context ?: BaseApplication.instance)
                .asBitmap()
                .load(imageData.downloadUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        PictorialLog.logDebug("WallpaperForH5AddHelper", "[addWallpaperForH5] download Image Ready")
                        // The bitmap is written to disk here, in the resource-ready callback,
                        // before the result reaches the caller.
                        callBack.invoke(createPictorialData(imageData, resource))
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        PictorialLog.logDebug("WallpaperForH5AddHelper", "[addWallpaperForH5] download Image Failed")
                        callBack.invoke(null)
                    }

                    // When Glide clears this target, the request is cleared as well, but only
                    // while the context is still alive.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        if (!context.isContextAlive()) return
                        Glide.with(context ?: BaseApplication.instance).clear(this)
                    }
                })

        }
    }

    /**
     * Makes sure the cache wallpaper folder exists and builds a .ppic file name from the ids. Any
     * existing file at that path is deleted so the new save starts from an empty path.
     */
    private fun getWallpaperFile(imageId: String, groupId: String): File {
        val wallpaperRoot = ("${Common.getInstance().cacheRoot}${File.separator}wallpaper/").intern()
        val file = File(wallpaperRoot)
        if (!file.exists()) {
            file.mkdirs()
        }
        val filePath = wallpaperRoot + CommonUtils.buildFileName(imageId, groupId, "", ".ppic", ImageNodeType.INVALID, true)
        val newFile = File(filePath)
        if (newFile.exists()) {
            newFile.delete()
        }
        return newFile
    }

    private fun getWallpaperService(): WallpaperService {
        return mWallpaperService
    }

    /**
     * Example: with a stored count of 3 and data.imageId "abc", imageId becomes "wpi_3abc". If
     * that id already exists, the count becomes 4 and imageId becomes "wpi_4wpi_3abc", and groupId
     * gets the prefix "wpg_4". In that case the stored count ends at 5. Without a clash, groupId
     * uses "wpg_3" and the count is stored as 4. Only one clash check is made.
     */
    private fun createPictorialData(data: BasePictorialData, bitmap: Bitmap): BasePictorialData {
        var wallpaperCount = WallpaperPrefs.getLocalWallpaperCount()
        var imageId = "wpi_$wallpaperCount" + data.imageId
        if (getWallpaperService().isImageExist(imageId)) {
            wallpaperCount++
            imageId = "wpi_$wallpaperCount$imageId"
        }
        val groupId = "wpg_$wallpaperCount${data.groupId}"
        // The pre-increment stores one past the number used in the ids, so the next call begins
        // from a new number.
        WallpaperPrefs.setLocalWallpaperCount(++wallpaperCount)
        val saveFile = getWallpaperFile(imageId, groupId)
        FileUtils2.saveBitmapToFile(
            bitmap, saveFile.absolutePath,
            Bitmap.CompressFormat.PNG
        )
        val imageData = ImageData(imageId, groupId)
        val groupData = GroupData()
        groupData.title = BaseApplication.instance.getString(R.string.wallpaper_local_title) + "  |"
        groupData.groupId = groupId
        imageData.group = groupData
        imageData.path = saveFile.absolutePath
        // downloadUrl is set to the local path, so later loads of this entry read the saved file.
        imageData.downloadUrl = imageData.path
        imageData.content = BaseApplication.instance.getString(R.string.wallpaper_local_desc)
        imageData.enableSave = true
        return imageData
    }

}
