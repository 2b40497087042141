/*
 * Holds per-image like, comment and follow status as a Room row keyed by imageId. Rows are built
 * from protobuf image groups or from PictorialStatusData, and can be turned back into
 * PictorialStatusData. The companion flattens the images of each group into rows that share that
 * group's groupId and media id. Room ignores the followed field, so follow state survives a copy
 * through PictorialStatusData but is not stored in the table.
 */
package app.status2

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.heytap.pictorial.core.bean.PictorialStatusData
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup
import com.heytap.pictorial.data.model.protobuf.response.PbImageObj

@Entity(tableName = "pictorial_state")
class PictorialStatusEntity {

    /**
     * Kept out of the table; a value of 1 or 2 counts as subscribed, while toStatusEntity only
     * ever sets 0 or 1.
     */
    @Ignore
    var followed: Int = 0

    @PrimaryKey
    var imageId: String = ""
    var groupId: String = ""
    var mediaId: String = ""
    var likeCnt: Int = 0
    var liked: Boolean = false
    /**
     * Starts at -2 until set from protobuf or from PictorialStatusData.
     */
    var likeType: Int = -2
    var commentCnt: Int = 0
    var requestUpdateTime: Long = 0

    fun isSubscribe(): Boolean {
        return followed == 1 || followed == 2
    }

    /**
     * Compares every field except requestUpdateTime, so two rows that differ only in update time
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is PictorialStatusEntity) {
            false
        } else {
            val entity = other as PictorialStatusEntity

            if (imageId != entity.imageId) {
                return false
            }

            if (groupId != entity.groupId) {
                return false
            }

            if (mediaId != entity.mediaId) {
                return false
            }

            if (likeCnt != entity.likeCnt) {
                return false
            }

            if (liked != entity.liked) {
                return false
            }

            if (likeType != entity.likeType) {
                return false
            }

            if (commentCnt != entity.commentCnt) {
                return false
            }

            return if (followed != entity.followed) {
                false
            } else {
                true
            }
        }

    }

    override fun toString(): String {
        return "PictorialStatusEntity(imageId='$imageId', groupId='$groupId', mediaId='$mediaId', likeCnt=$likeCnt, liked=$liked, likeType=$likeType, commentCnt=$commentCnt, isSubscribe=${isSubscribe()})"
    }

    companion object PictorialStatusMapper {

        /**
         * Walks the images of each group in order and adds one entity per image, tagging each with
         * the group's groupId, media id and subscribe flag. The map calls are used only for their
         * side effect on result, and an empty list gives an empty result.
         */
        fun toStatusEntities(imageDataList: List<PbImageGroup.ImageGroup>): List<PictorialStatusEntity> {
            val result = ArrayList<PictorialStatusEntity>()
            val groups = imageDataList

            groups.map {
                val mediaInfo = it.mediaInfo
                val groupId = it.groupId
                val imagesList = it.imagesList
                imagesList.map {
                    result.add(toStatusEntity(it, groupId, mediaInfo.id, mediaInfo.subscribe))
                }
            }
            return result
        }

        fun toStatusEntity(imageData: PbImageObj.ImageObj, groupId: String, mediaId: String, isSubscribe: Boolean): PictorialStatusEntity {
            return with(PictorialStatusEntity()) {
                // Prefers newImageId and falls back to imageId when newImageId is empty.
                this.imageId = imageData.newImageId.ifEmpty { imageData.imageId }
                this.groupId = groupId
                this.mediaId = mediaId
                // Clamps negative counts to 0, e.g. a likeCnt of -5 becomes 0, and narrows likeCnt
                // with toInt.
                this.commentCnt = if (imageData.commentCnt > 0) imageData.commentCnt else 0
                this.likeCnt = if (imageData.likeCnt > 0) imageData.likeCnt.toInt() else 0
                this.liked = imageData.isLiked

                this.likeType = imageData.likeType
                // Maps a true subscribe flag to 1 and false to 0, so isSubscribe matches the
                // protobuf flag.
                this.followed = if (isSubscribe) 1 else 0
                this
            }
        }

        /**
         * Copies every field, including the in-memory followed value and requestUpdateTime.
         */
        fun toStatusData(data: PictorialStatusEntity): PictorialStatusData {
            return with(PictorialStatusData()) {
                imageId = data.imageId
                groupId = data.groupId
                mediaId = data.mediaId
                likeCnt = data.likeCnt
                liked = data.liked
                likeType = data.likeType
                commentCnt = data.commentCnt
                followed = data.followed
                requestUpdateTime = data.requestUpdateTime
                this
            }
        }

        /**
         * Reverses toStatusData; followed is set on the object, but Room will not write it.
         */
        fun fromStatusData(data: PictorialStatusData): PictorialStatusEntity {
            return with(PictorialStatusEntity()) {
                imageId = data.imageId
                groupId = data.groupId
                mediaId = data.mediaId
                likeCnt = data.likeCnt
                liked = data.liked
                likeType = data.likeType
                commentCnt = data.commentCnt
                followed = data.followed
                requestUpdateTime = data.requestUpdateTime
                this
            }
        }

        /** Same as toStatusEntities, under the name NonImmStandingRepoV10 calls. */
        fun fromImageGroups(imageDataList: List<PbImageGroup.ImageGroup>): List<PictorialStatusEntity> = toStatusEntities(imageDataList)
    }
}
