/*
 * A parcelable text item that pairs a type code with its content string.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/*
 * 线上文案字段
 * */
@Parcelize
data class ContentInfo(
    val type: Int,
    val content: String
) : Parcelable{

    override fun toString(): String {
        return "ContentInfo(type=$type, content=$content)"
    }
}
