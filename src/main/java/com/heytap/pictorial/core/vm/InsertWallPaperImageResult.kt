/*
 * Handles the outcome of inserting a wallpaper image, passing the result to action first in every
 * case. On success it may show a snackbar about the switch, clears the privacy-dialog flag if it
 * is set, and records an add-wallpaper stat when needStat is true. On failure it logs and shows an
 * error toast on the controller's activity.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.stat.WallpaperOperateStat
import com.heytap.pictorial.common_ui.ActivityStack
import com.heytap.pictorial.common_ui.utils.ShowUtil
import com.heytap.pictorial.common_ui.utils.SnackBarUtil
import com.heytap.pictorial.core.R
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.utils.WallpaperSwitchUtils
import com.heytap.pictorial.utils.StringResUtils
import com.heytap.pictorial.utils.PrivacySettings

class InsertWallPaperImageResult(
    private val action: (Boolean) -> Unit,
    private val autoPlaySwitchOpen: Boolean,
    private val controller: WallpaperController,
    private val openFrom: Int,
    private val needStat: Boolean,
    private val data: BasePictorialData,
    private val lightMode: Int
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        action.invoke(p1)
        if (p1) {
            // The snackbar appears only if the auto-play switch is off, the device supports the
            // switch and the controller allows a toast for openFrom; with no top activity it is
            // skipped.
            if (!autoPlaySwitchOpen && WallpaperSwitchUtils.isSupported() && controller.canShowToast(openFrom)) {
                val activity = ActivityStack.getInstance().getTopActivity()
                if (activity != null) {
                    val snackContent = StringResUtils.getStringFromOther("wallpaper_switch_open")
                    SnackBarUtil.showSnackBar(activity, snackContent)
                }
            }

            val privacySettings = PrivacySettings
            val mmkv = privacySettings.mmkv
            // A missing store or an unset key reads as false, so the flag is reset only when it is
            // stored as true.
            if (mmkv != null && mmkv.getBoolean("key_privacy_dialog", false)) {
                privacySettings.setPrivacyDialogValue(false)
            }

            PictorialLog.logInfo("WallpaperController", "[insertImage] success!")
            val openFromPageName = controller.mapOpenFrom(openFrom)
            if (needStat) {
                WallpaperOperateStat.addWallpaperStat(
                    data,
                    data.imageId,
                    data.groupId,
                    2,
                    lightMode,
                    controller.openPosition,
                    "0",
                    openFromPageName,
                    data.originId, data.group?.transparent
                )
            }
        } else {
            PictorialLog.logInfo("WallpaperController", "[insertImage] failed!")
            ShowUtil.showToast(controller.activity, controller.activity.getString(R.string.wallpaper_insert_image_error))
        }
    }
}
