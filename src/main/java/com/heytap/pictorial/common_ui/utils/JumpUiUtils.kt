/*
 * Decides whether a jump should use the new UI. A cached server config flag gates the whole check.
 * The intent must then come from a click, not from an SDK, ad SDK or snackbar. It must also carry
 * a listed scene id, or be an image-type click on data that is not a new ad. Each predicate
 * accepts a null intent, returns false for it, and logs its result under the same tag.
 */
package com.heytap.pictorial.common_ui.utils

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.utils.StatKeyConstants

import app.poll.ServerConfigManager

object JumpUiUtils {

    /**
     * Checked against the intent's sceneid, or against the delay-open data's scene id when sceneid
     * is null.
     */
    private val NEW_UI_SCENE_IDS = setOf(
        StatKeyConstants.reportCode212,
        StatKeyConstants.reportCode220,
        StatKeyConstants.reportCode272,
        StatKeyConstants.reportCode273,
        StatKeyConstants.reportCode244,

        StatKeyConstants.reportCode257,
        StatKeyConstants.reportCode260,

        StatKeyConstants.reportCode206,
        StatKeyConstants.reportCode207,

        StatKeyConstants.reportCode258,
        StatKeyConstants.reportCode245,
        StatKeyConstants.reportCode208,
        StatKeyConstants.reportCode228,
        StatKeyConstants.reportCode271,
        StatKeyConstants.reportCode264,
        StatKeyConstants.reportCode241,
        StatKeyConstants.reportCode242,
        StatKeyConstants.reportCode239,
        StatKeyConstants.reportCode291,
        StatKeyConstants.reportCode292,
    )

    private val IMAGE_CLICK_TYPES = setOf("title", "text", "more", "pic", "click_film_lable")

    /**
     * Only a cached value of exactly 1 enables the new UI. Any other value, including the default
     * 0, disables it.
     */
    fun isNewUIEnabled() = ServerConfigManager.getInstance().getCachedIntConfig(
        "show_new_dismiss_keyguard_ui", 0
    ).let {
        val result = it == 1
        PictorialLog.logInfo("JumpUiUtils", "isNewUIEnabled $result")
        result
    }

    fun isNeedNewUi(baseData: BasePictorialData?, jumpIntent: JumpIntent?): Boolean {
        // Returning here skips every intent predicate, so none of them run or log while the
        // feature is off.
        if (!isNewUIEnabled()) return false
        // Example: a click with fromAction "0", clickType "pic" and an unlisted scene id gives
        // true only if baseData is non-null and not a new ad. With a listed scene id, baseData is
        // not consulted.
        val result = isFromClick(jumpIntent) && !isSdkOrAdSdkOpen(jumpIntent) && !isFromSnackBar(jumpIntent) &&
            (isNewUiSceneId(jumpIntent) || (isImageClick(jumpIntent) && baseData != null && !baseData.isNewAd())) // 点击了非新广告图片
        PictorialLog.logInfo("JumpUiUtils", "isNeedNewUi result: $result")
        return result
    }

    fun isFromClick(jumpIntent: JumpIntent?): Boolean {
        val isFromClick = jumpIntent?.fromAction == "0"
        PictorialLog.logInfo("JumpUiUtils", "isFromClick $isFromClick")
        return isFromClick
    }

    fun isImageClick(jumpIntent: JumpIntent?): Boolean {
        // takeIf yields null unless clickType is in IMAGE_CLICK_TYPES. A null intent, null delay
        // data or unlisted type therefore all give false.
        val isImage =
            (jumpIntent?.delayOpenData?.clickType?.takeIf { it in IMAGE_CLICK_TYPES } != null)
        PictorialLog.logInfo(
            "JumpUiUtils",
            "isImageClick $isImage clickType ${jumpIntent?.delayOpenData?.clickType}"
        )
        return isImage
    }

    fun isFromSnackBar(jumpIntent: JumpIntent?): Boolean {
        val isFromSnackBar = jumpIntent?.isFromSnackBar ?: false
        PictorialLog.logInfo("JumpUiUtils", "isFromSnackBar $isFromSnackBar")
        return isFromSnackBar
    }

    fun isSdkOrAdSdkOpen(jumpIntent: JumpIntent?): Boolean {
        val isSDkOpen = (jumpIntent?.isSdkOpen == true || jumpIntent?.isAdSdkOpen == true)
        PictorialLog.logInfo("JumpUiUtils", "isSDkOpen $isSDkOpen")
        return isSDkOpen
    }

    fun isNewUiSceneId(jumpIntent: JumpIntent?): Boolean {
        // The intent's own sceneid takes priority; the delay-open data's scene id is used only
        // when sceneid is null.
        val sceneId = jumpIntent?.sceneid ?: jumpIntent?.delayOpenData?.sceneId
        PictorialLog.logInfo("JumpUiUtils", "isNewUiSceneId sceneId $sceneId")
        return sceneId != null && NEW_UI_SCENE_IDS.contains(sceneId)
    }
}
