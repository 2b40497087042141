/*
 * Answers whether a wallpaper item's media already exists in local storage and whether it has been
 * saved, and deletes files. Images are looked up by a hashed .webp name and videos by a name from
 * FileNameUtils. For videos, saved state comes from the video download service; for images, it
 * comes from an in-memory id set.
 */
package com.heytap.pictorial.utils

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.savefile.ISaveVideoService
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.data.ImageProperty.ImageNodeType

object PictorialFileUtils {

    /** Deletes a file, or a folder with everything under it; true when it is all gone. */
    @JvmStatic
    fun deleteFile(file: java.io.File): Boolean = !file.exists() || file.deleteRecursively()

    /**
     * Process-wide, in-memory and not synchronized; isSaved reads it for images, and nothing in
     * this file adds to it.
     */
    val savedImageIds = mutableSetOf<String>()
    const val SAVE_LIMIT = 3

    fun buildFileName(groupId : String, imageId : String, suffix : String) : String {
        // Example: groupId "g1" and imageId "i9" hash the joined string "g1i9", and the suffix,
        // such as ".webp", is appended to the hash.
        return "${CommonUtils.getInstance().md5(groupId+imageId)}$suffix"
    }

    fun hasLocalMedia(info: BasePictorialData): Boolean {
        // Video or dynamic resources are checked as videos when they are VideoData; anything
        // else falls to the image check.
        return if (info is VideoData && (PictorialDataUtils.isVideo(info) || info.isDynamicRes)) {
            // Only VideoData that is a video or a dynamic resource takes this branch; any other
            // VideoData is checked as an image, unlike in isLocalVideoOrImageExists.
            val name = FileNameUtils.buildFileNameInternal(
                info.groupId,
                info.imageId,
                (info as VideoData).fileUrl,
                ImageNodeType.VIDEO.name,
                false
            )
            // A null or blank name counts as missing, without querying storage.
            if (!name.isNullOrBlank() && MediaStoreUtils.getInstance().isFileExists(name)) {
                true
            } else false
        } else {
            MediaStoreUtils.getInstance()
                .isImageExists(buildFileName(info.groupId, info.imageId, ".webp"))
        }
    }

    /**
     * 检查视频或图片是否存在于本地存储
     * @param data 需要检查的数据对象
     * @return 视频数据检查视频文件，其他数据检查图片文件，存在返回true，否则返回false
     */
    fun isLocalVideoOrImageExists(data: BasePictorialData): Boolean {
        // Here every VideoData is checked as a video, whatever its type.
        return if (data is VideoData) {
            val videoFileName = FileNameUtils.buildFileNameInternal(
                data.groupId,
                data.imageId,
                data.fileUrl,
                ImageNodeType.VIDEO.name,
                false
            )
            if (!videoFileName.isNullOrBlank()) {
                MediaStoreUtils.getInstance().isFileExists(videoFileName)
            } else {
                false
            }
        } else {
            MediaStoreUtils.getInstance().isImageExists(
                fileName = buildFileName( data.groupId, data.imageId, ".webp")
            )
        }
    }

    fun isSaved(imageId : String, isVideo : Boolean) : Boolean {
        return if (isVideo) {
            // For videos, any task the download service holds for the id counts as saved, so a
            // download still in progress already reports true.
            val task = (ReadyGate.awaitInstance().build("/service/downloadvideo")
                .navigation() as ISaveVideoService).getTask(imageId)
            task != null
        } else savedImageIds.contains(imageId)
    }

    /** Whether an image is saved, under the name the dislike controller reads. */
    fun isImageSaving(imageId: String, isVideo: Boolean): Boolean = isSaved(imageId, isVideo)
}
