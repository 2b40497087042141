/*
 * Handles the insert result from the wallpaper service's binder stub on the main thread through
 * the controller's coroutine scope. Every item of dataList is marked as wallpaper, and any item
 * whose imageId the result lacks gets a false entry and is unmarked. The completed map then goes
 * to action. If wallpaper support was off when the callback was built but is on now, a snackbar
 * appears on the top activity. Last, each result is logged and the successes found in resultList
 * are reported.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PopShowListener
import com.heytap.pictorial.common_ui.stat.WallpaperOperateStat
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.ResourceUtils
import com.heytap.pictorial.wallpaper._api.IWallPaperChangedCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 壁纸插入结果回调：在主线程补全结果、通知调用方并上报成功项。
 */
internal class InsertWallPaperCallback(
    private val controller: WallpaperController,
    private val dataList: List<BasePictorialData>,
    private val action: (Map<String, Boolean>) -> Unit,
    private val openFrom: Int,
    private val resultList: List<BasePictorialData>,
    private val lightMode: Int,
) : IWallPaperChangedCallback.Stub() {

    private val wasWallpaperSupported = DeviceUtils.isWallpaperSupported()

    override fun onWallPaperInserted(result: Map<Any, Any>?) {
        // Binder callbacks can arrive on a binder thread, so launching on Dispatchers.Main keeps
        // the flag updates, action and snackbar on the UI thread.
        controller.coroutineScopeProxy.launch(Dispatchers.Main) {
            // A null result becomes an empty map, so every item is marked failed below. The copy
            // is mutable so that the missing ids can be added.
            @Suppress("UNCHECKED_CAST")
            val result = (result as? Map<String, Boolean>)?.toMutableMap() ?: linkedMapOf()

            BaseApplication.getContext()
            // Read when this callback is created, before the insert, so the later check can tell
            // whether wallpaper support turned on during this call.
            val isEnable = wasWallpaperSupported

            // 先全部标记为壁纸
            dataList.forEach { it.wallPaper = true }

            // 没回结果的标失败
            val missedWallpaperIds = dataList
                .filterNot { result.containsKey(it.imageId) }

            // Example: dataList ids a and b with result {a=true} gives {a=true, b=false}, and b's
            // wallPaper flag goes back to false.
            missedWallpaperIds.forEach {
                result[it.imageId] = false
                it.wallPaper = false
            }

            // action runs only after the gaps are filled, so it gets one entry per dataList item
            // plus any extra ids the service returned.
            action(result)

            // 壁纸开关由关变开时提示
            if (!isEnable && DeviceUtils.isWallpaperSupported() && controller.canShowToastStatic(openFrom)) {
                PopShowListener.getInstance().topActivity?.let {
                    val sMsg: String = ResourceUtils.getStringFromOther("wallpaper_switch_open")
                    SnackBarUtils.showSnackBar(it, sMsg)
                }
            }

            // The controller's mapping of openFrom, passed to the stat report.
            val storeForm = controller.mapOpenFromProxy(openFrom)

            val resultTrue = mutableListOf<BasePictorialData>()

            result.forEach { (imageId, success) ->
                val wallpaper = resultList.firstOrNull { it.imageId == imageId }
                // An id counts only if it is true and matches an item in resultList. A true id
                // that is absent from resultList is logged as failed with a null id.
                if (wallpaper != null && success) {
                    resultTrue.add(wallpaper)
                    PictorialLog.logInfo(
                        "WallpaperController",
                        "[insertImage] imageId: ${wallpaper.imageId} success!"
                    )
                } else {
                    PictorialLog.logInfo(
                        "WallpaperController",
                        "[insertImage] imageId: ${wallpaper?.imageId} failed!"
                    )
                }
            }

            // The stat report is skipped when nothing succeeded.
            if (resultTrue.isNotEmpty()) {
                WallpaperOperateStat.statWallpaperList(
                    resultTrue,
                    2,
                    lightMode,
                    controller.getOpenPosition(),
                    "0",
                    storeForm
                )
            }
        }
    }
}
