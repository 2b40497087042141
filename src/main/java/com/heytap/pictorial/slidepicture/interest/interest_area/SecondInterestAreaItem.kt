/*
 * Holds a second-level interest area built from a protobuf item through fromPbData, carrying its
 * nested interact configs exactly as the protobuf list gives them. Unlike InterestAreaItem, it
 * keeps default identity equality.
 */
package com.heytap.pictorial.slidepicture.interest.interest_area

import com.heytap.pictorial.data.model.protobuf.response.PbInteractConfig

class SecondInterestAreaItem(
    val id: Long,
    val icon: String,
    val type: String,
    val interactConfig: List<PbInteractConfig.InteractConfig>

) {


    override fun toString(): String {
        // Uses the same InterestAreaItemBean prefix as InterestAreaItem, so logs cannot tell the
        // two apart by prefix.
        return "InterestAreaItemBean{" +
                "id=" + id +
                ", icon='" + icon + '\'' +
                ", type='" + type + '\'' +
                '}'
    }

    companion object {
        @JvmStatic
        fun fromPbData(pbData: PbInteractConfig.SecondAreaItem): SecondInterestAreaItem {
            return SecondInterestAreaItem(
                pbData.id,
                pbData.icon,
                pbData.type,
                pbData.configListList
            )
        }
    }
}
