/*
 * Describes one image download: where to fetch it, where it lands, its checksum, and the TaskTag
 * that ties it to an image and a group. resolvedPath lets a later overridePath replace savePath as
 * the destination without changing identity, because equals and hashCode cover only the
 * constructor values.
 */
package com.heytap.pictorial.core.download

import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.data.TaskType

/**
 * desc   : 下载任务
 */
class DownloadTask(
    /** 任务ID */
    var taskId: Long = 0L,
    var imageId: String,
    /** 下载任务的资源链接 */
    val url: String,
    /** 图片最终存放路径 */
    val savePath: String,
    /** md5值 */
    val md5: String?,
    /** 下载任务的标签 */
    val tag: TaskTag,
    /** 任务组类别 */
    val groupType: GroupType? = null,
    /** 任务来源类别 */
    val sourceType: ImageSourceType? = null,
    val isMobileNetworkEnable: Boolean = false,
    val startTime: Long = System.currentTimeMillis(),
    val isBrightTask: Boolean = false,
) {

    /**
     * Null by default, in which case resolvedPath falls back to savePath.
     */
    var overridePath: String? = null

    public val resolvedPath: String
        get() = overridePath ?: savePath

    /**
     * 判断是否是普通图片类型（非亮屏提示任务）
     */
    public fun isNormalTask(): Boolean {
        // A null groupType fails the first check, while a tag whose taskType is null still passes
        // the second.
        return groupType == GroupType.NORMAL && tag.taskType != TaskType.LIGHT_TIP
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadTask) return false

        // taskId is mutable yet compared here and hashed below, so changing it alters the equality
        // and hash code of a task already held as a map key or set element.
        if (taskId != other.taskId) return false
        if (imageId != other.imageId ) return false
        if (url != other.url) return false
        if (savePath != other.savePath) return false
        if (md5 != other.md5) return false
        if (tag != other.tag) return false
        if (groupType != other.groupType) return false
        if (sourceType != other.sourceType) return false
        if (isMobileNetworkEnable != other.isMobileNetworkEnable) return false
        // startTime defaults to the clock at construction, so two tasks built from the same
        // arguments a millisecond apart are unequal unless startTime is passed explicitly.
        if (startTime != other.startTime) return false
        if (isBrightTask != other.isBrightTask) return false

        return true
    }

    /**
     * Mixes the same fields in the same order as equals with a multiplier of 31; a null md5,
     * groupType or sourceType adds 0, and the booleans add 1 or 0.
     */
    override fun hashCode(): Int {
        var result = taskId.hashCode()
        result = 31 * result + imageId.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + savePath.hashCode()
        result = 31 * result + (md5?.hashCode() ?: 0)
        result = 31 * result + tag.hashCode()
        result = 31 * result + (groupType?.hashCode() ?: 0)
        result = 31 * result + (sourceType?.hashCode() ?: 0)
        result = 31 * result + (if (isMobileNetworkEnable) 1 else 0)
        result = 31 * result + startTime.hashCode()
        result = 31 * result + (if (isBrightTask) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "DownloadTask(" +
                "id=$taskId, " +
                "imageId=$imageId, " +
                "url=$url, " +
                "savePath=$savePath, " +
                "md5=$md5, " +
                "tag=$tag, " +
                "groupType=$groupType, " +
                "sourceType=$sourceType, " +
                "isMobileNetworkEnable=$isMobileNetworkEnable, " +
                "startTime=$startTime, " +
                "isBrightTask=$isBrightTask" +
                ")"
    }
}
