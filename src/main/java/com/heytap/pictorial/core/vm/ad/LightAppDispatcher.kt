/*
 * Sends light-app ads to LightAppSpkUtil for parsing and handles the three parse callbacks.
 * dispatchLightAppCallbacks computes one download flag for the call, keeps only light-app ad
 * items, and gives each a new LightAppSpkCallback that holds just the log tag. On failure the
 * callback publishes the returned image keys to Page2AdSource. On an update it first saves
 * application-card data to a statistics file, then refreshes the item in the image cache if that
 * image is already cached.
 */
package com.heytap.pictorial.core.vm.ad

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.light.Page2AdSource
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.toJsonString
import com.heytap.pictorial.utils.FileUtils2
import com.heytap.pictorial.utils.LightAppSpkUtil
import com.heytap.pictorial.utils.PictorialConstants
import java.io.File
import org.json.JSONObject

object LightAppDispatcher {
    /**
     * Returns the object itself, so code using instance and code using the object name reach the
     * same single state.
     */
    val instance: LightAppDispatcher get() = this


    /**
     * 统一分发快应用广告的解析回调 (onFailed, onSuccess, onUpdate)
     *
     * @param pictorials 目标广告数据列表
     * @param posType 请求类型（posType == 2 时使用 isSlideReq 作为下载开关）
     * @param isSlideReq posType == 2 时传入的下载开关状态
     * @param tag 日志输出 Tag
     */
    fun dispatchLightAppCallbacks(
        pictorials: List<BasePictorialData>,
        posType: Int,
        isSlideReq: Boolean,
        tag: String
    ) {
        // The flag depends only on posType and isSlideReq, so every item gets the same value. For
        // example, posType 2 with isSlideReq false disables downloads for all items, while posType
        // 3 enables them whatever isSlideReq is.
        pictorials.forEach { data ->
            val downloadEnabled = if (posType == 2) {
                isSlideReq
            } else {
                true
            }
            if (data is LightAppData && data.isLightAppAD()) {
                LightAppSpkUtil.analyzeData(data, isDataAllowed = downloadEnabled, listener = LightAppSpkCallback(tag))
            }
        }
    }

    /**
     * 快应用解析回调
     */
    private class LightAppSpkCallback(private val tag: String) : LightAppSpkUtil.SpkCallback {
        override fun onFailed(data: LightAppData, imageList: List<Pair<String?, String>>) {
            PictorialLog.logVerbose(tag, "parse fail: data:${data.toMinString()}")
            if (imageList.isNotEmpty()) {
                // A non-empty list replaces any earlier groupKeys, so the latest failure wins; an
                // empty list leaves the previous value in place.
                Page2AdSource.groupKeys = imageList
            }
        }

        override fun onSuccess(zipFile: File, data: LightAppData) {
            PictorialLog.logInfo(tag, "parse success: filePath: ${zipFile.absolutePath}, data:${data.toMinString()}")
        }

        override fun onUpdate(isNeedUpdate: Boolean, data: LightAppData) {
            PictorialLog.logInfo(tag, "parse, isNeedUpdate:${isNeedUpdate}, data:${data.toMinString()}")
            if (isNeedUpdate) {
                // 应用卡片：先把卡片信息写入统计文件，写入成功后清空卡片的 tracks
                if (data.isLightAppApplicationCard()) {
                    val nativeData = JSONObject()
                    val card = data.group?.jsonData?.adExtraInfo?.extInfo?.applicationCardWrap
                    if (card != null) {
                        nativeData.put("ApplicationCardWrap", card.toJsonString())
                    }
                    // There is one path per image id, e.g. imageId "a1" gives STATISTIC_DIR/a1, so
                    // later updates for the same image target the same file. With no card, the
                    // content written is an empty JSON object.
                    val statisticFilePath = PictorialConstants.STATISTIC_DIR + File.separator + data.imageId
                    val statisticFile = File(statisticFilePath)
                    val isSuccess = FileUtils2.writeTextToFile(statisticFile, nativeData.toString())
                    PictorialLog.logInfo(tag, "save statistic file success? :${isSuccess}")
                    // Tracks are cleared only after the write succeeds, so a failed write leaves
                    // them on the data that may be cached below.
                    if (isSuccess) {
                        data.group?.jsonData?.adExtraInfo?.extInfo?.applicationCardWrap?.mainCard?.tracks = null
                        data.group?.jsonData?.adExtraInfo?.extInfo?.applicationCardWrap?.subCard?.tracks = null
                    }
                }
                // 仅更新已在缓存中的图片
                if (PictorialDataProxy.impl.getImageInfo(UniqueImageKey.createImageKey(data)) != null) {
                    PictorialLog.logInfo(tag, "update cache :${data.imageId}")
                    PictorialDataProxy.impl.insertImages(mutableListOf(data))
                }
            }
        }
    }
}
