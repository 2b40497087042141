/*
 * Decides whether a light-sensing tip may be shown on the keyguard, keeps the counters behind that
 * decision, and resolves the image URI of a tip. Exposure reports arrive through onLightExpose,
 * which reads a tip id from the key image id and then resets or advances the interval counter held
 * in CoreRebootCaches. canShowTip later combines image conditions, a total show cap and that
 * interval counter, all bounded by server config values. Per-tip, total and enter-slide counts
 * live in CoreRecordUtils under string keys, and tip ids may carry the "ltid" prefix, which
 * extractTipId strips. getLightTipUri checks the cached tip image, regenerates it when it cannot
 * be decoded, and otherwise falls back to resolveTipUri.
 */
package com.heytap.pictorial.core.light

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import app.keyguard.KeyguardImageId
import app.keyguard.VersionTwoImageId
import app.poll.ServerConfigManager
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.CoreRebootCaches
import com.heytap.pictorial.core.PictorialCore
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LightTip
import com.heytap.pictorial.core.bean.PullScene
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.light.v10.LightQueueController
import com.heytap.pictorial.core.repo.DefaultRepository
import com.heytap.pictorial.core.vm.KeyguardNotifier
import com.heytap.pictorial.core.vm.LightExposeControllerV9
import com.heytap.pictorial.core.vm.LightTipImageCreator
import com.heytap.pictorial.core.vm.LightTipUtils
import com.heytap.pictorial.core.vm.LightTipViewModel
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.core.vm.WallpaperFrequencyController
import com.heytap.pictorial.utils.CoreRecordUtils
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.FileUtils2
import com.heytap.pictorial.utils.NameRuleUtil
import com.heytap.pictorial.utils.StoragePathUtil
import com.heytap.pictorial.utils.UIControlUtil
import com.heytap.pictorial.utils.UserManager2

import java.io.File

object LightTipController {

    private val TAG = "LightTipController"
    /**
     * Prefix that buildTipKey puts in front of a tip id and that extractTipId removes again.
     */
    private const val tipIdPrefix = "ltid"
    /**
     * Used by buildTipKey when there is no tip, giving the key "ltidempty".
     */
    private const val emptyTipKey = "empty"
    @JvmField
    var pendingTipId: String? = null
    /**
     * Cleared at the start of every onLightExpose and set only when a tip id is found there, so
     * after a call it holds the id from the latest tip exposure or null.
     */
    @JvmField
    var exposedTipId: String? = null

    /**
     * Handles one keyguard exposure. Tip exposures reset the interval counter and record the tip,
     * while other exposures advance the counter unless legacy interval mode is on.
     */
    fun onLightExpose(keyguardImageId: KeyguardImageId?) {
        exposedTipId = null

        // Returns before the interval counter is touched, so exposures that happen before
        // initialization do not count toward the interval.
        if (PictorialCore.initializedLiveData.value != true) {
            PictorialLog.logInfo(TAG, "[lightExpose] core not init!")
            return
        }

        if (keyguardImageId == null) {
            PictorialLog.logInfo(TAG, "[lightExpose] keyImageId is null")
            return
        }

        // An "lti" parameter marks a tip exposure (a version-2 id has it only with a liveType). A
        // version-2 id takes the id from liveType, otherwise the "lti" parameter is used; if the
        // cast fails it is null and only "lightTipId is null" is logged.
        if (keyguardImageId.hasParam("lti")) {
            PictorialLog.logInfo(TAG, "[lightExpose] it is v2, $keyguardImageId")
            val lightTipId = when {
                keyguardImageId.version == 2 -> {
                    val keyguardImageIdV2 = keyguardImageId as? VersionTwoImageId
                    keyguardImageIdV2?.liveType
                }
                keyguardImageId.hasParam("lti") -> {
                    keyguardImageId.getParam("lti")
                }
                else -> null
            }
            // For example "ltid42" becomes "42", and an id without the prefix passes through
            // unchanged.
            val tipId = lightTipId?.let { extractTipId(it) }
            // 光感露出，更新间隔时间
            CoreRebootCaches.resetLightTipIntervalTime()
            // Below API 33 (TIRAMISU) the counter is advanced once right after the reset, which
            // pairs with isLegacyIntervalMode skipping the advance for non-tip exposures.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                CoreRebootCaches.incrementLightTipIntervalTime()
            }
            if (tipId != null) {
                LightTipController.exposedTipId = tipId
                // 如果当前tip不存在或已失效，需要通知UI更新
                val vm = LightTipViewModel.instance
                val tip = vm.findTipById(tipId)
                // The keyguard is notified when the tip is missing or invalid, so it can replace
                // what it shows.
                if (tip != null) {
                    if (vm.isTipInvalid(tip)) {
                        KeyguardNotifier.instance.notifyLightTipChanged()
                    }
                } else {
                    KeyguardNotifier.instance.notifyLightTipChanged()
                }
                // The logged per-tip and total values include whatever onLightTipShow records.
                vm.onLightTipShow(tipId)
                // These values are read only to build the log line below.
                val singleTipTime = getSingleTipShowTime(tipId)
                val controlCounts = tip?.controlCounts
                val currentTotalShowTime = getTotalShowTime()
                val maxTimes = getLightTipMaxTimes()
                PictorialLog.logInfo(
                    TAG,
                    "[lightExpose] light tip $tipId show, single: [$singleTipTime, $controlCounts], " +
                            "total: [$currentTotalShowTime, $maxTimes]"
                )
            } else {
                PictorialLog.logInfo(TAG, "[lightExpose] lightTipId is null")
            }
        } else {
            // 不是光感露出，增加间隔
            PictorialLog.logInfo(TAG, "[lightExpose] increase interval time")
            // In legacy mode (below API 33 with an interval of 1), non-tip exposures leave the
            // counter unchanged.
            if (!isLegacyIntervalMode()) {
                CoreRebootCaches.incrementLightTipIntervalTime()
            }
        }
    }

    /**
     * True only on devices below API 33 whose configured interval is exactly 1.
     */
    fun isLegacyIntervalMode() =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && getLightTipInterval() == 1

    fun setPendingTipId(tipId: String?) {
        LightTipController.pendingTipId = tipId
    }

    /**
     * Does nothing when there is no current tip. Otherwise it only asks the keyguard to refresh.
     */
    fun tryCancelLightTip() {
        val curTip = LightTipViewModel.instance.currentTip ?: return
        PictorialLog.logInfo(TAG, "[tryCancelLightTip] curTip: ${curTip.tipId}")
        KeyguardNotifier.instance.notifyLightTipChanged()
    }

    /**
     * 无效引导缓存
     * @param groupIds 受影响的 groupId 列表
     */
    fun invalidateCurrentTip(groupIds: List<UniqueGroupKey>) {
        groupIds.forEach { key ->
            key.groupId?.let { id ->
                LightTipViewModel.instance.addUninterestGroup(id)
                CoreRebootCaches.saveDeletedGroupId(id)
            }
        }
        val curTip = LightTipViewModel.instance.currentTip ?: return
        val bindId = curTip.bindGroupId ?: return
        // A refresh is needed only when the current tip is bound to one of the deleted groups.
        if (!UniqueGroupKey.containsGroup(bindId, groupIds)) return
        PictorialLog.logInfo(TAG, "[tryInvalidCurrentTip] curTip: ${curTip.tipId}, bindId: $bindId")
        // The 10 UI style checks the light queue's group keys, and older styles ask the V9 expose
        // controller.
        val stillExists =
            if (UIControlUtil.is10UIStyle())
                UniqueGroupKey.containsGroup(bindId, LightQueueController.instance.getAllGroupKeys().toList())
            else LightExposeControllerV9.instance.hasGroupId(bindId)
        if (stillExists) KeyguardNotifier.instance.notifyLightTipChanged()
    }

    /**
     * Example: with an interval of 3, a counter of 2 gives 3 >= 3 and returns true, while a
     * counter of 1 returns false. With an interval of 1, any counter of 0 or more passes.
     */
    fun isNextIntervalReached() =
        CoreRebootCaches.getLightTipIntervalTime() + 1 >= getLightTipInterval()

    /**
     * An interval of 0 or below means the interval rule is switched off.
     */
    fun isLightTipIntervalDisabled(): Boolean = getLightTipInterval() <= 0

    fun reset() {}

    fun release() {}

    /**
     * 获取光感引导图片的 Uri
     * path.lastIndexOf("/"):从右向左获取"/"的位置
     * substring:获取从"/"后一位到结尾的文件名
     * substring获取语法:从该位置开始到结尾，或者从该位置开始到指定位置复制字符，遵循左闭右开原则
     * */
    fun getLightTipUri(uri: Uri): Uri? {
        return try {
            val value = uri.toString()
            uri.path?.let { path ->
                val tipDirUri =
                    "content://${BaseApplication.instance.packageName}.data.provider.FileProvider/pictorial_external_files/${LightTipUtils.RELATIVE_PIC_DIR}${File.separator}"
                if (!value.startsWith(tipDirUri)) return@let uri
                val startIndex = path.lastIndexOf("/") + 1
                val name = path.substring(startIndex)
                // Without a "lightTip" query parameter, the cached-image check is skipped and the
                // fallback path is used.
                val tipId = uri.getQueryParameter("lightTip")
                if (tipId != null) {
                    // 判断缓存图片是否可用
                    val imagePath = LightTipUtils.buildPicFilePath(tipId, name)
                    // A header-only decode confirms that the cached tip image is still usable
                    // before the original uri is kept.
                    val canDecode = canDecodeTipImage(imagePath)
                    // 图片可用
                    if (canDecode) return@let uri
                    val tip = LightTipViewModel.instance.findTipById(tipId)
                    // 图片不可用, 尝试生成
                    val imageId = getTipImageId(path) ?: return@let uri
                    val data = PictorialDataProxy.impl.getImageInfo(UniqueImageKey.createImageKey(imageId, PullScene.LIGHT_TIP.type))
                    if (tip == null || data == null) {
                        PictorialLog.logInfo(TAG, "[getLightTipUri] tip or data is null, name: $name")
                        // Inside let, this plain return exits getLightTipUri itself and skips the
                        // outer "?: uri".
                        return resolveTipUri(path, name) ?: uri
                    }
                    // createImage yields a pair of a success flag and the path of the generated
                    // file.
                    val result = LightTipImageCreator(tip, data).createImage()
                    if (result.first) {
                        val authority = BaseApplication.instance
                        // Without a host callback, no package can be granted access, so the
                        // original uri is kept.
                        val grantedPkg = Common.instance.config.hostCallback?.getUserAgent() ?: return@let uri
                        return FileUtils2.makeUriWithPermission(
                            authority,
                            result.second,
                            grantedPkg,
                            (com.heytap.pictorial.common.Common.instance.getConfig().hostCallback?.getSelectedImageIds() ?: emptyList<String>())
                        )
                    } else {
                        PictorialLog.logInfo(TAG, "[getLightTipUri] tip result is false, name: $name")
                        return resolveTipUri(path, name) ?: uri
                    }
                } else {
                    PictorialLog.logInfo(TAG, "[getLightTipUri] tip or data is null, name: $name")
                    return resolveTipUri(path, name) ?: uri
                }
            } ?: uri
        } catch (e: Exception) {
            PictorialLog.logError(TAG, "[getLightTipUri] error: ${e.message}")
            uri
        }
    }

    /**
     * For example, a tip with tipId "7" gives "ltid7", and null gives "ltidempty".
     */
    fun buildTipKey(lightTip: LightTip?): String {
        return if (lightTip != null) {
            tipIdPrefix + lightTip.tipId
        } else {
            tipIdPrefix + emptyTipKey
        }
    }

    /**
     * 兜底策略：从原始壁纸缓存中解析 URI
     */
    private fun resolveTipUri(path: String, name: String): Uri? {
        val pictorialDir = StoragePathUtil.getPictorialDir() + File.separator+name;
        var filePath: String? =pictorialDir;
        if (!FileUtils2.isFileAvailable(filePath)) {
            val imageId = getTipImageId(path) ?: return null
            val data = PictorialDataProxy.impl.getImageInfo(UniqueImageKey.createImageKey(imageId, PullScene.LIGHT_TIP.type)) ?: return null
            filePath=data.path;
        }
        if (filePath == null) return null
        val authority = BaseApplication.instance
        val grantedPkg = Common.instance.config.hostCallback?.getUserAgent() ?: return null
        return FileUtils2.makeUriWithPermission(
            authority,
            filePath,
            grantedPkg,
            (com.heytap.pictorial.common.Common.instance.getConfig().hostCallback?.getSelectedImageIds() ?: emptyList<String>())
        )
    }

    /**
     * Example: "/dir/sub/abc.jpg" gives the file name "abc.jpg", which NameRuleUtil turns into an
     * image id.
     */
    private fun getTipImageId(path: String?): String? {
        if (path == null) return null
        val index = path.lastIndexOf("/") + 1
        val fileName = path.substring(index)
        return NameRuleUtil.getImageId(fileName)
    }

    /**
     * Uses the same id extraction as onLightExpose but without the "lti" gate, so a version-2 id
     * uses its liveType even when it has no "lti" parameter.
     */
    fun clearEnterSlideFromKeyImage(keyguardImageId: KeyguardImageId?) {
        val keyguardImageId = keyguardImageId ?: return
        val lightTipId = when {
            keyguardImageId.version == 2 -> {
                val keyguardImageIdV2 = keyguardImageId as? VersionTwoImageId
                keyguardImageIdV2?.liveType
            }
            keyguardImageId.hasParam("lti") -> {
                keyguardImageId.getParam("lti")
            }
            else -> null
        }
        lightTipId?.let {
            clearEnterSlideRecord(extractTipId(it))
        }
    }

    /**
     * inJustDecodeBounds reads only the image header and allocates no pixels. A file that cannot
     * be decoded leaves the width or height non-positive, so it counts as unusable.
     */
    private fun canDecodeTipImage(imagePath: String): Boolean {
        if (FileUtils2.isFileAvailable(imagePath)) {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(imagePath, options)
            return if (options.outWidth > 0 && options.outHeight > 0) true
            else {
                PictorialLog.logError(TAG, "[tryDecode] failed, path: $imagePath, width: ${options.outWidth}, height: ${options.outHeight}")
                false
            }
        } else {
            PictorialLog.logError(TAG, "[tryDecode] not exist, path: $imagePath")
            return false
        }
    }

    private fun getSingleTipShowTime(tipId: String): Int {
        return CoreRecordUtils.getTypeCount("each_light_tip_time-$tipId")
    }

    /**
     * Example: "ltid42" gives "42". A bare "ltid" is not longer than the prefix, so it is returned
     * unchanged.
     */
    fun extractTipId(lightTipIdentify: String) =
        if (lightTipIdentify.startsWith(tipIdPrefix) && lightTipIdentify.length > tipIdPrefix.length) {
            lightTipIdentify.substring(tipIdPrefix.length)
        } else lightTipIdentify

    /**
     * Total show cap across all tips, 3 when the server sets no value.
     */
    private fun getLightTipMaxTimes(): Int =
        ServerConfigManager.getInstance().getIntConfig("light_tip_max_time", 3)

    /**
     * Increments the per-tip count that getSingleTipShowTime and isLessSingleLightTipTime read.
     */
    fun incrementSingleTipTime(id: String) {
        CoreRecordUtils.incrementRecordCount("each_light_tip_time-$id")
    }

    private fun clearSingleTipShowTime(tipId: String) {
        CoreRecordUtils.removeRecord("each_light_tip_time-$tipId")
    }

    private fun getTotalShowTime(): Int {
        return CoreRecordUtils.getTypeCount("light_tip_current_total_time")
    }

    private fun clearTotalShowTime() {
        CoreRecordUtils.removeRecord("light_tip_current_total_time")
    }

    /**
     * Returns true once the total count has reached the cap. For example, a total of 3 with a cap
     * of 3 returns true, and canShowTip then refuses.
     */
    private fun isLessConfigMaxTimes(): Boolean {
        val totalTime = getTotalShowTime()
        PictorialLog.logInfo(TAG, "[isGreaterConfigMaxTimes] times: $totalTime, configTimes: ${getLightTipMaxTimes()}")
        return totalTime >= getLightTipMaxTimes()
    }

    /**
     * Returns true once this tip's count reaches its controlCounts. For example, a count of 2 with
     * controlCounts 2 returns true.
     */
    fun isLessSingleLightTipTime(tip: LightTip): Boolean {
        val times = CoreRecordUtils.getTypeCount("each_light_tip_time-${tip.tipId}")
        PictorialLog.logInfo(TAG, "[isGreaterSingleLightTipTime] tip: ${tip.tipId} times: [$times, ${tip.controlCounts}]")
        return times >= tip.controlCounts
    }

    /**
     * Returns true while the tip must still wait. An interval of 0 forces 0 < 0, so it never
     * blocks, and isNext counts the coming exposure. Example: a counter of 1 with an interval of 3
     * gives 1 < 3, so the tip is blocked.
     */
    private fun isLessIntervalTime(isNext: Boolean): Boolean {
        // 间隔为0，不限制间隔
        var lastExposedInterval = CoreRebootCaches.getLightTipIntervalTime()
        if (getLightTipInterval() == 0) lastExposedInterval = 0
        else if (isNext) lastExposedInterval += 1
        PictorialLog.logInfo(TAG, "[isLessIntervalTime] it is below interval, [$lastExposedInterval, ${getLightTipInterval()}]")
        return lastExposedInterval < getLightTipInterval()
    }

    /**
     * Checks run in this order: image conditions, the total cap, then the interval. The interval
     * is applied only after some tip has been shown, so the first showing ignores it.
     */
    fun canShowTip(data: BasePictorialData): Boolean {
        // 先判断通用条件（不涉及配置）
        if (!isSatisfyCondition(data)) return false
        // 再判断计数（在检查 hasLastId 之前）
        if (isLessConfigMaxTimes()) return false
        val hasLastId = CoreRebootCaches.hasLightTipShown()
        if (hasLastId && isLessIntervalTime(false)) return false
        if (!hasLastId) PictorialLog.logInfo(TAG, "[isCanShowTip] hasLastId is false")
        return true
    }

    /**
     * Number of exposures between tips, 1 when the server sets no value.
     */
    private fun getLightTipInterval(): Int {
        return ServerConfigManager.getInstance().getIntConfig("light_tip_interval", 1)
    }

    /**
     * A tip counts as having entered the slide once its record count is at least 1.
     */
    fun hasEnteredSlide(id: String): Boolean {
        return CoreRecordUtils.getTypeCount("light_tip_enter_slide_prefix-$id") >= 1
    }

    /**
     * Kotlin == is null-safe, so a tip with no bound group matches data whose groupId is also
     * null.
     */
    fun isSameBindGroup(lightTip: LightTip, data: BasePictorialData): Boolean {
        val groupId = lightTip.bindGroupId
        if (data.groupId == groupId) {
            PictorialLog.logInfo(TAG, "[lightGroupIsBindGroup] it is same groupId: ${data.groupId}")
            return true
        } else {
            return false
        }
    }

    /**
     * Each rejecting condition logs and returns false, and the first match wins. Images that pass
     * all of them still need the default keyguard and support for dynamic wallpaper.
     */
    private fun isSatisfyCondition(data: BasePictorialData): Boolean {
        if (data.isFirstImageInTemplateImageGroup) {
            PictorialLog.logInfo(TAG, "[isSatisfyCondition] it's isFirstImageInTemplateImageGroup")
            return false
        } else if (data.hasWatermarkType || data.watermarkScenes != -1) {
            PictorialLog.logInfo(TAG, "[isSatisfyCondition] it has watermark")
            return false
        } else if (data.isNewAd()) {
            PictorialLog.logInfo(TAG, "[isSatisfyCondition] it is ad")
            return false
        } else if (data.isLocalWallpaper || data.isFromWallerpaper) {
            PictorialLog.logInfo(TAG, "[isSatisfyCondition] it is wallpaper")
            return false
        } else if (data.isDefault || DefaultRepository.instance.isInlayResPath(data.path)) {
            PictorialLog.logInfo(TAG, "[isSatisfyCondition] it is default image")
            return false
        } else if (LightSlideSameChecker.instance.isLightAndSlideSame(data)) {
            PictorialLog.logInfo(TAG, "[isSatisfyCondition] it is need light and slide same")
            return false
        } else if (SubscriptionMMKV.instance.isCurrentSubModeOne()) {
            PictorialLog.logInfo(TAG, "[isSatisfyCondition] it is subscribe mode")
            return false
        } else {
            val isDefaultKeyguard = UserManager2.getInstance().isDefaultKeyguard
            val isDynamicWallpaper = DeviceUtils.isDynamicWallpaperSupported()
            // When both flags hold, the return false statements inside also exit
            // isSatisfyCondition. So the screen-off frequency mode and the left slide switch must
            // both be on for the method to return true.
            return (isDefaultKeyguard && isDynamicWallpaper)
                .also {
                    if (!it) PictorialLog.logInfo(TAG, "[isSatisfyCondition] it is theme or wallpaper")
                    else if (!WallpaperFrequencyController.isScreenOffFrequency()) {
                        PictorialLog.logInfo(TAG, "[isSatisfyCondition] it is not screen off mode")
                        return false
                    }
                    else if (!DeviceUtils.isLeftSlideSwitchOn()) {
                        PictorialLog.logInfo(TAG, "[isSatisfyCondition] left slide switch is off")
                        return false
                    }
                }
        }
    }

    /** Whether the light tips together have been shown the configured maximum number of times. */
    val isMaxTimesReached: Boolean
        get() = isLessConfigMaxTimes()

    /** Drops the show count and the enter-slide record kept for a tip that has been deleted. */
    fun removeTipRecord(tipId: String) {
        clearSingleTipShowTime(tipId)
        clearEnterSlideRecord(tipId)
    }

    /**
     * Removes the same key that hasEnteredSlide reads, so the tip is treated as not having entered
     * the slide.
     */
    private fun clearEnterSlideRecord(tipId: String) {
        CoreRecordUtils.removeRecord("light_tip_enter_slide_prefix-$tipId")
    }

    /** Same as isLightTipIntervalDisabled, under the name LightTipPageBinder calls. */
    fun isIntervalDisabled(): Boolean = isLightTipIntervalDisabled()

    /** Same as isLessSingleLightTipTime, under the name LightTipViewModel calls. */
    fun isSingleTipTimesReached(tip: LightTip): Boolean = isLessSingleLightTipTime(tip)

    /** Invalidates the tip on a delete, under the name the data interface calls. */
    fun onCheckLightTipEachDelete(groupIds: List<UniqueGroupKey>) = invalidateCurrentTip(groupIds)

    /** Tells the keyguard the tip was clicked back. */
    fun onLightTipClickBack() = KeyguardNotifier.instance.notifySlideClickBack()

    /** Clears the slide entry of the key image, under the name the data interface calls. */
    fun updateLightTipLocalInfo(keyguardImageId: KeyguardImageId?) = clearEnterSlideFromKeyImage(keyguardImageId)
}
