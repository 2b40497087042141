/*
 * Binds a download to an image and a group through a pipe-separated text form that toString writes
 * and parse reads back.
 */
package com.heytap.pictorial.core.download

import com.heytap.pictorial.data.TaskType

/**
 * desc   : 下载任务绑定对象
 */
class TaskTag private constructor(
    val imageId: String,
    val groupId: String
) {
    public var taskType: TaskType? = null
    /**
     * 判断是否属于media分组
     */
    public val isMediaGroup: Boolean
        get() = "media" == groupId

    override fun toString(): String = "$imageId|$groupId|$taskType"

    companion object {

        public fun parse(str: String): TaskTag? {
            // Needs at least three pipe-separated parts and ignores any extras; an imageId or
            // groupId that contains a pipe shifts the fields.
            val array = str.split("|")
            if (array.size >= 3) {
                val result = TaskTag(array[0], array[1])
                // Throws if the third part is not a TaskType name, for example the text null
                // written for an unset taskType.
                result.taskType = TaskType.valueOf(array[2])
                return result
            }
            return null
        }

        public fun create(imageId: String, groupId: String, type: TaskType): TaskTag {
            val result = TaskTag(imageId, groupId)
            result.taskType = type
            return result
        }

        public fun createMediaTag(mediaId: String): TaskTag = create(mediaId, "media", TaskType.MAIN)

        /** Same as createMediaTag, under the name DownloadHelper calls. */
        public fun createForMedia(mediaId: String): TaskTag = createMediaTag(mediaId)
    }
}
