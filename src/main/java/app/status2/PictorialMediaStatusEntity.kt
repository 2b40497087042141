/*
 * Persists the follow state of a media source in the Room table pictorial_media_state, keyed by
 * mediaId. Its companion copies fields between this row, the image-level PictorialStatusEntity and
 * PictorialMediaStatusData. Follow state can thus move from image status or from the data layer
 * into this table, and back out as data.
 */
package app.status2

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.heytap.pictorial.core.bean.PictorialMediaStatusData

@Entity(tableName = "pictorial_media_state")
class PictorialMediaStatusEntity {

    @PrimaryKey
    var mediaId: String = ""
    var followed: Int = 0
    var requestUpdateTime: Long = 0

    override fun toString(): String {
        return "PictorialStatusEntity(mediaId='$mediaId', followed='$followed')"
    }

    companion object MediaStatusMapper {

        /**
         * Copies only mediaId and followed, so requestUpdateTime stays 0. The followed value comes
         * from PictorialStatusEntity, where Room ignores that field, so it carries whatever was
         * set in memory.
         */
        fun toMediaStatusEntity(data: PictorialStatusEntity): PictorialMediaStatusEntity {
            return with(PictorialMediaStatusEntity()) {
                mediaId = data.mediaId
                followed = data.followed
                this
            }
        }

        fun toMediaStatusData(entity: PictorialMediaStatusEntity): PictorialMediaStatusData {
            val mediaStatusData: PictorialMediaStatusData = PictorialMediaStatusData()
            return with(mediaStatusData) {
                mediaId = entity.mediaId
                followed = entity.followed
                requestUpdateTime = entity.requestUpdateTime
                this
            }

        }

        fun fromMediaStatusData(data: PictorialMediaStatusData): PictorialMediaStatusEntity {
            return with(PictorialMediaStatusEntity()) {
                mediaId = data.mediaId
                followed = data.followed
                requestUpdateTime = data.requestUpdateTime
                this
            }
        }
    }
}
