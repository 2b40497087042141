/*
 * Read-only holder of a nullable apk name, app name and jump intent, each assigned once from the
 * constructor in init.
 */
package com.heytap.pictorial.common_ui.bean

class InterativeDesktopInfoData(apkName: String?, appName: String?, intent: JumpIntent?) {
    val apkName: String?
    val appName: String?
    val intent: JumpIntent?

    init {
        this.apkName = apkName
        this.appName = appName
        this.intent = intent
    }
}
