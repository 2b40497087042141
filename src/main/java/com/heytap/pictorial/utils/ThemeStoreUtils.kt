/*
 * Decides whether the theme entry is shown for a pictorial item. canShowTheme returns false for
 * null data or when RalraRenSwitch.isRalraRenOn() is true. Otherwise it needs both canShowThemeUi
 * and an installed theme store app. canShowThemeUi reads the item's group jsonData. The subtitle,
 * title, button name, thumbnail URL and deep link must all be non-empty, and the deep link must
 * pass JumpLinkApiUtil.isValidLink as a DEEPLINK item.
 */
package com.heytap.pictorial.utils

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.ThemeStoreUninstallUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.platform.usercenter.tools.datastructure.StringUtil

object ThemeStoreUtils {
    fun canShowTheme(imageInfo: BasePictorialData?): Boolean {
        if (imageInfo == null) {
            return false
        }
        if (RalraRenSwitch.isRalraRenOn()) {
            // 不显示主题
            return false
        }

        // Both values are computed before they are combined, so the log line always shows both.
        val canShowThemeUi = canShowThemeUi(imageInfo)
        val hasInstallThemeStore =
            ThemeStoreUninstallUtils.isThemeStoreInstalled(BaseApplication.getInstance())
        PictorialLog.logInfo(
            "ThemeStoreUtils", "[canShowTheme] canShowThemeUi: $canShowThemeUi, hasInstallThemeStore: $hasInstallThemeStore"
        )
        return canShowThemeUi && hasInstallThemeStore
    }


    /**
     * 判断主题UI是否满足展示条件(只关心UI，并不关心业务,并不关心是否已经安装)
     *
     * @param imageInfo 数据格式
     * @return True 可以显示，false，不显示
     */
    fun canShowThemeUi(imageInfo: BasePictorialData?): Boolean {
        // If imageInfo, group or jsonData is null, every field read here is null. That makes the
        // emptiness checks below fail, so the result is false.
        val isValid = JumpLinkApiUtil.isValidLink(
            LinkItem(
                LinkType.DEEPLINK, imageInfo?.group?.jsonData?.themejumpDeepLink
            )
        )
        // The checks are chained with &&, so the first empty field makes notEmpty false and
        // short-circuits the remaining isEmptyOrNull calls.
        var notEmpty = !StringUtil.isEmptyOrNull(imageInfo?.group?.jsonData?.themeSubtitle)
        notEmpty = (notEmpty
                && !StringUtil.isEmptyOrNull(imageInfo?.group?.jsonData?.themeTitle))
        notEmpty = (notEmpty
                && !StringUtil.isEmptyOrNull(imageInfo?.group?.jsonData?.themeButtonName))
        notEmpty = (notEmpty
                && !StringUtil.isEmptyOrNull(imageInfo?.group?.jsonData?.themeThumbUrl))
        notEmpty = (notEmpty
                && !StringUtil.isEmptyOrNull(imageInfo?.group?.jsonData?.themejumpDeepLink))
        val result = notEmpty && isValid
        PictorialLog.logDebug("ThemeStoreUtils", "[canShowThemeUi] result: $result, notEmpty: $notEmpty, isValid: $isValid, data: " + imageInfo?.toMinString())
        return result
    }


}
