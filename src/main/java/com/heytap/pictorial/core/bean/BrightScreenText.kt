/*
 * Holds one bright-screen text entry as a Parcelable bean and builds it from its protobuf
 * counterpart, so it can be passed between Android components in a Bundle or Intent.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbBrightScreenTextRt
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BrightScreenText(var groupId: String="",
                       var textGroupId: String="",
                       var webUrl: String = "",
                       var screenText: String = "",
                       var screenContent: String = "",
                       var screenTransparent: String = "",
                       var screenDisplayIndex: Int = 0)
    : Parcelable {
    companion object {
        /**
         * Never returns null: a null message gives an all-default instance, and each null string
         * field becomes "". screenDisplayIndex is not read from the message, so it stays 0.
         */
        fun fromPb(pbBrightScreenText: PbBrightScreenTextRt.BrightScreenText?): BrightScreenText {
            return pbBrightScreenText?.let {
                BrightScreenText(it.groupId ?: "",
                    it.textGroupId ?: "",
                    it.webUrl ?: "",
                    it.screenText ?: "",
                    it.screenContent ?: "",
                    it.screenTransparent ?: "");
            } ?: BrightScreenText();
        }
    }

}
