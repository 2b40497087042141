/*
 * Holds a parcelable verify result made of a code, a message and optional Data with a ticket and a
 * cancel flag. The agent uses only its msg, to carry an exception message.
 */
package com.platform.usercenter.sdk.verifysystembasic.data

import android.os.Parcelable

import com.platform.usercenter.basic.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class AcInnerVerifyResultData(
        var code: String? = null,
        var msg: String? = null,
        var data: Data? = null
) : Parcelable {

    /**
     * The nested data is printed through Data.toString.
     */
    override fun toString(): String {
        return "InnerVerifyResultData(code=$code, msg=$msg, data=$data)"
    }

    /**
     * 验证数据
     */
    @Keep
    @Parcelize
    class Data(
            var ticket: String? = null,
            var cancel: Boolean = false
    ) : Parcelable {

        override fun toString(): String {
            return "Data(ticket=$ticket, cancel=$cancel)"
        }
    }
}
