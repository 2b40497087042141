/*
 * Converts a protobuf query-word wrapper into a list of parcelable query-word and URL pairs,
 * keeping the wrapper's order; both fields start as empty strings until assigned.
 */
package com.heytap.pictorial.operation._pojo

import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbQueryWordWrapper
import kotlinx.android.parcel.Parcelize

@Parcelize
data class QueryWordInfo(
    var queryWord: String? = "",
    var webUrl: String? = ""
): Parcelable{

    companion object{
        fun parseItem(pb:PbQueryWordWrapper.QueryWordWrapper):List<QueryWordInfo>{
            val qwList = mutableListOf<QueryWordInfo>()
            // An empty query-word list yields an empty result list, not null.
            pb.queryWordList.forEach {
                val qw = QueryWordInfo()
                qw.queryWord = it.queryWord
                qw.webUrl = it.webUrl
                qwList.add(qw)
            }
            return qwList
        }
    }
}
