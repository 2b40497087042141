/*
 * Turns a protobuf subscription wrapper into a Parcelable data class holding a mutable list of
 * converted SubscribeInfo entries.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbSubscribeInfo
import com.heytap.pictorial.data.model.protobuf.response.PbSubscribeInfoWrapper
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SubscribeInfoWrapper(
    var subscribeInfoList: MutableList<SubscribeInfo> = mutableListOf()
) : Parcelable {
    companion object {
        fun fromPb(pbSubscribeInfoWrapper: PbSubscribeInfoWrapper.SubscribeInfoWrapper?)
                : SubscribeInfoWrapper? {
            // A null message gives null, not an empty wrapper.
            pbSubscribeInfoWrapper ?: return null

            val subTmpList: MutableList<PbSubscribeInfo.SubscribeInfo>
                    = pbSubscribeInfoWrapper.subscribeInfoList
            // An empty protobuf list still yields a non-null wrapper with an empty list.
            val ret = SubscribeInfoWrapper()

            // Entries that cannot be converted are skipped
            for (subTmp in subTmpList) {
                // Each entry is converted on its own, and protobuf order is kept.
                SubscribeInfo.fromPb(subTmp)?.apply {
                    ret.subscribeInfoList.add(this)
                }
            }

            return ret
        }
    }
}
