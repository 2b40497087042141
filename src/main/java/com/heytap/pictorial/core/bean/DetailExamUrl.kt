/*
 * Holds one exam or banner URL entry as a parcelable bean and converts protobuf DetailExamUrl
 * messages into these beans. Conversion copies url, type, videoCoverPicUrl and cardColor, fixes
 * enableShare to false and leaves groupId and imageId null.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbBrightSubscribe
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DetailExamUrl(
    var url: String? = null,
    var type: Int? = 0,
    var videoCoverPicUrl:String?=null,
    var enableShare:Boolean=false,
    var groupId: String? = null,
    var imageId: String? = null,
    var cardColor: String? = null

) : Parcelable {

    companion object {
        /**
         * Builds a new list in input order with one bean per message, so an empty input gives an
         * empty list.
         */
        fun parseItem(detailExamUrlsList: MutableList<PbBrightSubscribe.DetailExamUrl>): MutableList<DetailExamUrl> {
            val bannerInfoList = mutableListOf<DetailExamUrl>()
            detailExamUrlsList.forEach { topicExam ->
                DetailExamUrl(topicExam.url, topicExam.type,topicExam.videoCoverPicUrl, false, cardColor = topicExam.cardColor).let {
                    bannerInfoList.add(it)
                }
            }
            return bannerInfoList
        }
    }
}
