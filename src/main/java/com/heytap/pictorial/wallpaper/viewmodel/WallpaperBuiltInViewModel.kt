/*
 * Builds ImageData entries for the wallpapers bundled with DefaultWallpaperManager and marks those
 * whose imageId matches one of the wallpapers passed in. loadBuiltInData reads the bundled list on
 * an IO scheduler and converts it with convertBuiltInData. It publishes the result through
 * postSuccess, or through postFail if anything throws. markWallpapers recomputes the same flag in
 * place on a list that was already built.
 */
package com.heytap.pictorial.wallpaper.viewmodel

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.ImageData
import com.heytap.pictorial.wallpaper.R
import wallpaper.DefaultWallpaperManager
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

class WallpaperBuiltInViewModel(currentPage : Int, pageLimit : Int) : WallPaperMainBaseViewModel<List<BasePictorialData>>(currentPage, pageLimit) {

    override val tag: String = WallpaperBuiltInViewModel::class.java.simpleName

    fun convertBuiltInData(wallpaperList: List<String>, wallpapers : List<BasePictorialData>): List<BasePictorialData> {
        val wallpaperListData: MutableList<BasePictorialData> = ArrayList<BasePictorialData>()
        for (path in wallpaperList) {
            PictorialLog.logDebug(tag, "[convertBuiltInData] path: $path")
            // Each path yields the ids "wpi_<path>" and "wpg_<path>" and also serves as the item's
            // path and downloadUrl.
            val imageId = "wpi_$path"
            val groupId = "wpg_$path"
            val imageData = ImageData(imageId, groupId)
            val groupData = GroupData()
            groupData.title =
                BaseApplication.getInstance().getString(R.string.wallpaper_local_title) + "  |"
            groupData.groupId = groupId
            imageData.imageId = imageId
            imageData.groupId = groupId
            imageData.group = groupData
            imageData.path = path
            imageData.downloadUrl = imageData.path
            imageData.content =
                BaseApplication.getInstance().getString(R.string.wallpaper_local_desc)
            imageData.enableSave = true
            imageData.isWallPaper = false
            // An item is flagged when any entry in wallpapers has the same imageId, so for the
            // path "a.jpg" a match needs the imageId "wpi_a.jpg".
            for (dailyData in wallpapers) {
                if (imageId == dailyData.imageId) {
                    imageData.isWallPaper = true
                }
            }
            wallpaperListData.add(imageData)
        }
        return wallpaperListData
    }

    fun loadBuiltInData(wallpapers: List<BasePictorialData>) {
        // Any throwable, whether from the manager or from the conversion, is caught inside the
        // callable, so the Single itself succeeds and the empty subscribe() never sees an error.
        Single.fromCallable {
            try {
                val wallpaperList = DefaultWallpaperManager.getInstance(BaseApplication.getInstance()).getWallpaperList()
                PictorialLog.logInfo(tag, "wallpaperList=$wallpaperList")
                postSuccess(convertBuiltInData(wallpaperList, wallpapers))
            } catch (e: Throwable) {
                postFail(message = "wallpaperList get failed")
                PictorialLog.logVerbose(tag, "loadBuiltInData onFailure=" + e.message)
            }
        }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
    }

    fun markWallpapers(builtInData: List<BasePictorialData>, wallpapers: List<BasePictorialData>) {
        // Ids are gathered first so that each built-in item needs only one contains check. A null
        // imageId in wallpapers is kept and matches any built-in item whose imageId is also null.
        val dailyIdList: MutableList<String?> = ArrayList<String?>()
        for (basePictorialData in wallpapers) {
            dailyIdList.add(basePictorialData.imageId)
        }
        for (data in builtInData) {
            PictorialLog.logInfo(tag, "imageId=" + data.imageId + ", isWallpaper=" + data.isWallPaper)
            // Resetting to false before the check clears any flag left from an earlier call.
            data.isWallPaper = false
            if (dailyIdList.contains(data.imageId)) {
                data.isWallPaper = true
            }
        }
    }

    /** Loads the built-in wallpapers, under the name the guide carousel calls. */
    fun loadBuiltInWallpapers(wallpapers: List<BasePictorialData>) = loadBuiltInData(wallpapers)
}
