/*
 * Turns a protobuf resource-content message into a parcelable holder. Type, priority and source
 * are copied as-is, the hyperlink and app sub-messages go through their own bean parsers, and the
 * caller's request id is stored as observableId.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbDetailAllCard
import kotlinx.android.parcel.Parcelize

/**
 * 资源
 */
@Parcelize
data class DetailResourceContentInfo(
    var type: Int = 0,
    var priority: Int = 0,
    var source: Int = 0,
    var hyperlinksInfo: DetailHyperlinksInfoBean? = null,
    var appInfo: DetailAppInfoBean? = null,
    val observableId: String? = null
) : Parcelable {
    /**
     * The text leaves out observableId, so two instances that differ only in it print the same.
     */
    override fun toString(): String {
        return "DetailResourceContentInfo(type='$type', priority=$priority," +
                "source=$source,hyperlinksInfo=$hyperlinksInfo,appInfo=$appInfo)"
    }

    companion object {
        fun parseItem(
            pbData: PbDetailAllCard.ResourceContent,
            requestId: String?
        ): DetailResourceContentInfo {
            val type: Int = pbData.type
            val priority: Int = pbData.priority
            val source: Int = pbData.source
            val hyperlinksInfo: DetailHyperlinksInfoBean =
                DetailHyperlinksInfoBean.parseItem(pbData.hyperlinksInfo)
            val appInfo: DetailAppInfoBean =
                DetailAppInfoBean.parseItem(pbData.appInfo)
            // Argument order follows the constructor, so requestId lands in observableId, the last
            // parameter.
            return DetailResourceContentInfo(
                type,
                priority,
                source,
                hyperlinksInfo,
                appInfo,
                requestId
            )
        }
    }
}
