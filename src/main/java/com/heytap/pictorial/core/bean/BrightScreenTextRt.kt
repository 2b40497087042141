/*
 * Wraps the list of bright-screen text entries decoded from a protobuf response, converting each
 * entry through BrightScreenText.fromPb.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbBrightScreenTextRt
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BrightScreenTextRt(
        var brightScreenTextList: MutableList<BrightScreenText> = mutableListOf()
)
    : Parcelable {
    companion object {

        /**
         * Returns null only when the message itself is null. Otherwise it returns a new list in
         * the message's order, which is empty when the message has no entries.
         */
        fun fromPb(pbBrightScreenTextRt: PbBrightScreenTextRt.BrightScreenTextRt?): BrightScreenTextRt?{
            return pbBrightScreenTextRt?.let {
                val list = it.brightScreenTextListList;
                BrightScreenTextRt().apply {
                    for (brightScreenText in list) {
                        BrightScreenText.fromPb(brightScreenText)?.let { brightScreenText -> brightScreenTextList.add(brightScreenText) }
                    }
                }
            }
        }
    }
}
