/*
 * Holds one app download or install record: the package, its status, progress percent, total
 * length, speed and error code, read and open flags, creation time, and display data such as icon,
 * name and deep link.
 */
package com.nearme.oaps

/**
 * 安装记录的实体类
 */
data class OapsDownloadRecord(
        var packageName: String,
        /**
         * 安装状态
         */
        var status: Int,
        var percent: Double,
        var totalLength: Long,
        var speed: Long,
        var errorCode: Int,
        var isRead: Boolean,
        var isOpen: Boolean,
        var createTime: Long,
        var iconUrl: String,
        var appName: String,
        var deepLink: String,
        var adPosId: String,
        var isCheckPop: Boolean,
        var ext: String
) {
    /**
     * Replaces the generated data-class string with one that wraps each String property in single
     * quotes, e.g. appName='Foo', while other values appear bare.
     */
    override fun toString(): String {
        return "OapsDownloadRecord(packageName='$packageName', status=$status, percent=$percent, " +
                "totalLength=$totalLength, speed=$speed, errorCode=$errorCode, isRead=$isRead, " +
                "isOpen=$isOpen, createTime=$createTime, iconUrl='$iconUrl', appName='$appName', " +
                "deepLink='$deepLink', adPosId='$adPosId', isCheckPop=$isCheckPop, ext='$ext')"
    }
}
