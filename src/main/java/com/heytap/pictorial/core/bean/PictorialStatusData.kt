/*
 * Holds the interaction state of one image (likes, like type, comments, follow flag, update time)
 * and carries it between Android components through a Parcel. The companion parsers flatten
 * protobuf image groups, or mixed-sort entries that wrap an image group, into one entity per
 * image. Each image goes through parseImageToEntity together with its group's groupId and its
 * media info's id and subscribe flag. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcel
import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup
import com.heytap.pictorial.data.model.protobuf.response.PbImageObj
import com.heytap.pictorial.data.model.protobuf.response.PbMixSortData

/**
 * @see PictorialStatusTableBean
 */
class PictorialStatusData() : Parcelable {
    /**
     * Filled by parseImageToEntity from newImageId, or from imageId when newImageId is empty.
     */
    var imageId = ""
    var groupId = ""
    var mediaId = ""
    var likeCnt = 0
    var liked = false
    /**
     * 点赞类型，取自 [PbImageObj.ImageObj.getLikeType]
     */
    var likeType = -2
    var commentCnt = 0
    /**
     * The parsers only write 0 or 1 here, but isSubscribe also counts 2 as subscribed.
     */
    var followed = 0

    /**
     * 数据更新时间
     */
    var requestUpdateTime = 0L

    val isSubscribe: Boolean
        get() = followed == 1 || followed == 2

    /**
     * Mirrors writeToParcel field by field, with likeType last even though it is declared earlier;
     * a null string becomes "". Changing one order without the other shifts every later field.
     */
    constructor(parcel: Parcel) : this() {
        imageId = parcel.readString() ?: ""
        groupId = parcel.readString() ?: ""
        mediaId = parcel.readString() ?: ""
        likeCnt = parcel.readInt()
        // Any nonzero byte reads as true; writeToParcel only writes 1 or 0.
        liked = parcel.readByte() != 0.toByte()
        commentCnt = parcel.readInt()
        followed = parcel.readInt()
        requestUpdateTime = parcel.readLong()
        likeType = parcel.readInt()
    }

    override fun toString(): String {
        // Shows the derived isSubscribe rather than the raw followed value, and leaves out
        // requestUpdateTime.
        return "PictorialStatusData(imageId='$imageId', groupId='$groupId', mediaId='$mediaId', likeCnt=$likeCnt, liked=$liked, " +
                "likeType:$likeType, commentCnt=$commentCnt, isSubscribe=$isSubscribe)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageId)
        parcel.writeString(groupId)
        parcel.writeString(mediaId)
        parcel.writeInt(likeCnt)
        parcel.writeByte(if (liked) 1 else 0)
        parcel.writeInt(commentCnt)
        parcel.writeInt(followed)
        parcel.writeLong(requestUpdateTime)
        parcel.writeInt(likeType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PictorialStatusData> {
            override fun createFromParcel(parcel: Parcel): PictorialStatusData {
                return PictorialStatusData(parcel)
            }

            override fun newArray(size: Int): Array<PictorialStatusData?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Keeps group order, then image order within each group. A group with no images adds
         * nothing, and an empty input gives an empty list. For example, groups with 3 and 2 images
         * yield 5 entities, and the first 3 share the first group's groupId and mediaId.
         */
        @JvmStatic
        fun parseImageGroupListToEntityList(imageDataList: List<PbImageGroup.ImageGroup>): List<PictorialStatusData> {
            val entityList = mutableListOf<PictorialStatusData>()
            for (imageData in imageDataList) {
                val mediaInfoData = imageData.mediaInfo
                val groupId = imageData.groupId
                val imageObjDataList = imageData.imagesList
                imageObjDataList.forEach {
                    entityList.add(parseImageToEntity(it, groupId, mediaInfoData.id, mediaInfoData.subscribe))
                }
            }
            return entityList
        }

        /**
         * Leaves requestUpdateTime at 0, so callers that need it must set it afterwards.
         */
        @JvmStatic
        fun parseImageToEntity(imageData: PbImageObj.ImageObj, groupId: String, mediaId: String, isSubscribe: Boolean): PictorialStatusData {
            val entity = PictorialStatusData().apply {
                // Prefers newImageId and falls back to imageId when newImageId is empty.
                this.imageId = imageData.newImageId.ifEmpty { imageData.imageId }
                this.groupId = groupId
                this.mediaId = mediaId
                // Counts of zero or below are clamped to 0, so -1 becomes 0 and 7 stays 7. likeCnt
                // is also narrowed with toInt.
                commentCnt = if (imageData.commentCnt > 0) imageData.commentCnt else 0
                likeCnt = if (imageData.likeCnt > 0) imageData.likeCnt.toInt() else 0
                liked = imageData.isLiked
                likeType = imageData.likeType
                followed = if (isSubscribe) 1 else 0
            }
            return entity
        }

        /**
         * Same flattening as parseImageGroupListToEntityList, but it reads each entry's imageGroup
         * and ignores everything else in the entry.
         */
        @JvmStatic
        fun parseMixSortDataListToEntityList(mixDataList: List<PbMixSortData.MixSortData>): List<PictorialStatusData> {
            val entityList = mutableListOf<PictorialStatusData>()
            for (imageData in mixDataList) {
                val mediaInfoData = imageData.imageGroup.mediaInfo
                val groupId = imageData.imageGroup.groupId
                val imageObjDataList = imageData.imageGroup.imagesList
                imageObjDataList.forEach {
                    entityList.add(parseImageToEntity(it, groupId, mediaInfoData.id, mediaInfoData.subscribe))
                }
            }
            return entityList
        }

    }
}
