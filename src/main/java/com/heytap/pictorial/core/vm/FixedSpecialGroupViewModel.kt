/*
 * Keeps one special reach image fixed as the shown group until it has been exposed a
 * server-configured number of times. addFixedDataList fixes the first item of an incoming list
 * when it is flagged special and differs from the last fixed image, starting a fresh ExposureState
 * at zero. expose counts matching exposures and marks the state completed at the configured count.
 * getFixedSpecialDataList hands back the held list only while that state is incomplete. All
 * methods share currentFixedData, previousFixedData and specialGroupList.
 */
package com.heytap.pictorial.core.vm

import android.graphics.BitmapFactory
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.repo.ExposureState
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.FileUtils3
import app.ralraren.VersionController
import app.poll.ServerConfigManager
import java.io.File

/**
 * 特殊图组固定展示：曝光次数达到配置值之前，固定返回当前特殊图组
 */
@HostProcess("main")
object FixedSpecialGroupViewModel {

    private const val TAG = "FixedSpecialGroupViewModel"

    /**
     * The state that was current before the last switch. addFixedDataList compares against it
     * while currentFixedData is null, so a just-finished image is not fixed again at once.
     */
    private var previousFixedData: ExposureState? = null
    var currentFixedData: ExposureState? = null
    /**
     * Holds the fixed special item first and, when the incoming list had one, the item after it.
     */
    private val specialGroupList: MutableList<BasePictorialData> = mutableListOf()

    fun addFixedDataList(list: List<BasePictorialData>) {
        // Leaving the mode drops all state, including the previous image used for comparison.
        if (!isFixedSpecialGroupMode()) {
            PictorialLog.logInfo(TAG, "addFixedDataList, mode is not suit.")
            reset()
            return
        }
        // Only a null or completed state lets a new list replace the fixed group.
        if ((currentFixedData?.isCompletedFixed == false)) {
            PictorialLog.logInfo(TAG, "addFixedDataList, last fixed has not completed.")
            return
        }
        val firstInList = list.firstOrNull()
        PictorialLog.logInfo(TAG, "addFixedDataList, firstInList:${firstInList?.toMinString()}, isSpecial:${firstInList?.isSpecialReachGroup}")
        if (firstInList?.isSpecialReachGroup == true) {
            // Example: the current state completed on image "a" and the new list starts with "a",
            // so nothing changes and the completed state stays.
            val previousImageId = (currentFixedData ?: previousFixedData)?.data?.imageId
            val currentImageId = firstInList.imageId
            if (previousImageId == currentImageId) {
                PictorialLog.logInfo(TAG, "addFixedDataList, last fixed is same as this, wait next.")
            } else {
                previousFixedData = currentFixedData
                currentFixedData = ExposureState(firstInList, 0, false)

                specialGroupList.clear()
                specialGroupList.add(firstInList)
                if (list.size >= 2) {
                    specialGroupList.add(list[1])
                }
                CommonUtils.logCollection(TAG, "addNewData, special group list", specialGroupList, PictorialLog.getNormalLogger())
            }
        } else {
            // A non-special head ends fixing; specialGroupList keeps its items, but
            // getFixedSpecialDataList no longer returns them, as its check needs a current state.
            previousFixedData = currentFixedData
            currentFixedData = null
        }
    }

    fun deleteFixDataGroup(groupIds: List<String>) {
        val fixGroupId = currentFixedData?.data?.groupId
        // Moving the state to previous stops the deleted image from being fixed again by the next
        // list.
        if (fixGroupId != null && groupIds.contains(fixGroupId)) {
            PictorialLog.logInfo(TAG, "[deleteFixDataGroup] fixGroupId: $fixGroupId")
            moveCurrentToPrevious()
        }
    }

    /**
     * Returns true when the ids match or isIgnoreImageId is set, even with no state held: two null
     * ids match and nothing is counted. exposeScene is only logged.
     */
    fun expose(imageId: String?, isDirectlyCompleteFixed: Boolean, exposeScene: String, isIgnoreImageId: Boolean = false): Boolean {
        if (!isFixedSpecialGroupMode()) {
            PictorialLog.logInfo(TAG, "expose, Now it's not a fixed special image group mode!")
            return false
        }
        PictorialLog.logInfo(TAG, "expose, imageId:$imageId, isDirectlyCompleteFixed:$isDirectlyCompleteFixed, exposeScene:$exposeScene, isIgnoreImageId:$isIgnoreImageId")
        val currentImageId = currentFixedData?.data?.imageId
        if (currentImageId != imageId && !isIgnoreImageId) {
            PictorialLog.logDebug(TAG, "expose, not the same imageId, current:$currentImageId, your:$imageId")
            return false
        }
        currentFixedData?.apply {
            if (isDirectlyCompleteFixed) {
                isCompletedFixed = true
            } else {
                exposeCount++
                PictorialLog.logInfo(TAG, "expose, exposeCount:$exposeCount")
                // With the default count of 6, the sixth counted exposure completes the state.
                if (exposeCount >= getFixedSpecialCount()) {
                    isCompletedFixed = true
                }
            }
        }
        return true
    }

    fun saveWatermarkedImage(data: BasePictorialData): String? {
        // Only debuggable builds in the mode, for the currently fixed image and with the MMKV
        // special reach flag set, get a watermarked copy; anything else returns null.
        if (PackageUtils.isDebuggable(BaseApplication.instance) && isFixedSpecialGroupMode() && currentFixedData?.data?.imageId == data.imageId && CommonMMKV.instance.isSpecialReachGroup()) {
            val path = data.path
            if (path != null) {
                val inputFile = File(path)
                val watermarkDir = File(getWatermarkDir(), inputFile.name)
                val bitmap = BitmapUtils.decodeBitmapFromPath(BaseApplication.instance, path, BitmapFactory.Options())
                val watermarkedBitmap = bitmap?.let { BitmapUtils.instance.drawWatermarkText(it, "特殊固定图组标记水印", 50, 200) }
                val parentDir = watermarkDir.parentFile
                if (parentDir != null && !parentDir.exists()) {
                    //递归的创建文件夹
                    parentDir.mkdirs()
                }
                // The path is returned only when the JPEG save reports success.
                if (FileUtils3.saveBitmapAsJpeg(watermarkedBitmap, watermarkDir.absolutePath)) {
                    return watermarkDir.absolutePath
                }
            }
        }
        return null
    }

    /**
     * The checks stop at the first failure: decoupling version, host app, a positive count, not
     * subscription mode one, and for non-light users no group wallpaper. Non-light users then
     * qualify; light users qualify only under screen-off frequency.
     */
    fun isFixedSpecialGroupMode(): Boolean {
        val isDecoupling = VersionController.instance.isFirstDecouplingVersion
        PictorialLog.logInfo(TAG, "isFixedSpecialGroupMode, isDecoupling:$isDecoupling")
        if (!isDecoupling) {
            return false
        }
        val isHeyTap = VersionUtil.isHostApp()
        PictorialLog.logInfo(TAG, "isFixedSpecialGroupMode, isHeyTap:$isHeyTap")
        if (!isHeyTap) {
            return false
        }
        val configTime = getFixedSpecialCount()
        // A configured count of zero or less turns the mode off.
        if (configTime <= 0) {
            PictorialLog.logInfo(TAG, "isFixedSpecialGroupMode, configTime:$configTime")
            return false
        }
        val isSubscriptionMode = SubscriptionMMKV.instance.isCurrentSubModeOne()
        PictorialLog.logInfo(TAG, "isFixedSpecialGroupMode, isSubscriptionMode:$isSubscriptionMode")
        if (isSubscriptionMode) {
            return false
        }
        val isLightUser = CommonUtils.shared.isPictorialLightUser()
        if (!isLightUser) {
            val isGroupWallpaperMode = FestivalWallpaperViewModel.isGroupWallpaperAvailable()
            if (isGroupWallpaperMode) {
                return false
            }
        }
        val wallpaperScreenOffMode: Boolean = WallpaperFrequencyController.isScreenOffFrequency()
        PictorialLog.logInfo(TAG, "isFixedSpecialGroupMode, isLightUser:$isLightUser, wallpaperScreenOffMode:$wallpaperScreenOffMode")
        val result = if (!isLightUser) {
            true
        } else {
            wallpaperScreenOffMode
        }
        PictorialLog.logInfo(TAG, "isFixedSpecialGroupMode, result:$result")
        return result
    }

    /**
     * Unlike moveCurrentToPrevious, this also forgets the previous image, so the same image can be
     * fixed again.
     */
    fun reset() {
        previousFixedData = null
        currentFixedData = null
        specialGroupList.clear()
    }

    fun moveCurrentToPrevious() {
        previousFixedData = currentFixedData
        currentFixedData = null
        specialGroupList.clear()
    }

    fun getFixedSpecialDataList(): List<BasePictorialData> {
        val fixedData = specialGroupList.firstOrNull()
        // Hands out the list only while its head is the current image, the state is incomplete and
        // the mode still holds.
        if (fixedData != null && fixedData.imageId == currentFixedData?.data?.imageId && currentFixedData?.isCompletedFixed == false && isFixedSpecialGroupMode()) {
            return specialGroupList
        }
        return emptyList()
    }

    fun getFixedSpecialCount(): Int {
        return ServerConfigManager.instance.getIntConfig("fixed_special_count_config", 6)
    }

    fun getWatermarkDir(): String {
        val path =
            (File.separator + "waterMark" + File.separator + "fixedSpecialGroupWaterMark").intern()
        // If reading the cache root throws, an external app-files path for this package is used
        // instead.
        return try {
            Common.instance.cacheRoot + path
        } catch (e: Exception) {
            "/storage/emulated/0/Android/data/" + BaseApplication.instance.applicationContext.packageName + File.separator + "files" + path
        }
    }

    fun onKeyguardUnlocked(isUnLock: Boolean) {
        PictorialLog.logInfo(TAG, "setKeyguardUnLockedForFixed, isUnLock:$isUnLock")
        // Only an unlock by a light user completes fixing here.
        if (!isUnLock || !CommonUtils.shared.isPictorialLightUser()) {
            return
        }
        val currentExposeDataId = currentFixedData?.data?.imageId
        currentFixedData?.apply {
            // Passing the current image's own id makes expose match, and true completes the state
            // without counting.
            expose(currentExposeDataId, true, "keyguard", false)
        }
    }
}
