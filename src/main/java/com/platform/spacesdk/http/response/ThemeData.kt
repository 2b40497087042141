package com.platform.spacesdk.http.response

import androidx.annotation.Keep

/**
 * @param themePackageName 主题包名
 * @param themeMinVersion 主题最小版本号
 * @param isJumpTheme 是否需要跳转三方主题
 * @param themeLink 跳转三方主题URL
 * @param themeText 点击按钮文案
 * @param noLoginLink 当前地域无登录态时，跳转URL
 * @param noLoginText 当前地域无登录态时，登录按钮文案
 * @param chargeThemeLink 付费包跳转URL
 */
@Keep
data class ThemeData(
    var themePackageName: String?,
    var themeMinVersion: Int = 0,
    var isJumpTheme: Boolean = false,
    var themeLink: String?,
    var themeText: String?,
    var noLoginLink: String?,
    var noLoginText: String?,
    var chargeThemeLink: String?
) {
    /**
     * Prints the label "GlobalThemeResult" and quotes each string field, so a null field prints as
     * 'null'.
     */
    override fun toString(): String {
        return "GlobalThemeResult{" +
                "themePackageName='" + themePackageName + '\'' +
                ", themeMinVersion=" + themeMinVersion +
                ", isJumpTheme=" + isJumpTheme +
                ", themeLink='" + themeLink + '\'' +
                ", themeText='" + themeText + '\'' +
                ", noLoginLink='" + noLoginLink + '\'' +
                ", noLoginText='" + noLoginText + '\'' +
                ", chargeThemeLink='" + chargeThemeLink + '\'' +
                '}'
    }
}
