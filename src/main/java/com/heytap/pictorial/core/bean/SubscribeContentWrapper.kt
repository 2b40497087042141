/*
 * Holds a parcelable, mutable list of subscription contents and builds it from the protobuf
 * response by converting each protobuf entry in order.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable

import com.heytap.pictorial.data.model.protobuf.response.PbSubscribeContentWrapper

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SubscribeContentWrapper(var subscribeContentList: MutableList<SubscribeContent> = mutableListOf()) : Parcelable {

    companion object {

        fun fromPb(pbSubscribeContentWrapper: PbSubscribeContentWrapper.SubscribeContentWrapper?): SubscribeContentWrapper? {

            // A null protobuf yields null rather than an empty wrapper.
            pbSubscribeContentWrapper ?: return null
            val dataList = pbSubscribeContentWrapper.subscribeContentList
            return SubscribeContentWrapper().apply {

                dataList.forEach {

                    // Entries whose conversion returns null are dropped, so the result can be
                    // shorter than the protobuf list.
                    SubscribeContent.fromPb(it)?.let { subContent ->
                        subscribeContentList.add(subContent)
                    }
                }
            }
        }

    }
}
