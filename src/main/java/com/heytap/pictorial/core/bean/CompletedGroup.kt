/*
 * A parcelable pair of a group id and a cropped image URL, copied from a protobuf user-record
 * entry.
 */
package com.heytap.pictorial.core.bean

import com.heytap.pictorial.data.model.protobuf.response.PbActivityUserRecord
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CompletedGroup(
    var groupId :String? = null ,

    var cropImageUrl :String? = null
) : Parcelable{

    override fun toString(): String {
        return "CompletedGroup(groupId=$groupId, cropImageUrl=$cropImageUrl)"
    }

    companion object{

        /**
         * Starts from a default instance with null fields and copies both values from the message.
         */
        fun fromPb(pb: PbActivityUserRecord.CompletedGroupList): CompletedGroup {
            val completedGroup = CompletedGroup()
            completedGroup.groupId = pb.groupId
            completedGroup.cropImageUrl = pb.cropImageUrl
            return completedGroup
        }
    }
}
