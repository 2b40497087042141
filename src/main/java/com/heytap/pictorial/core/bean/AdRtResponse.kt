/*
 * Carries one real-time ad response between Android components as a Parcelable, holding
 * constructor values plus mutable flags and the pictorial data list. The field order that
 * writeToParcel writes must match the Parcel constructor field by field. callerCtx crosses the
 * parcel only as its string form through stringCtx, so stringCtx must be set before writing or the
 * context arrives null.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcel
import android.os.Parcelable

data class AdRtResponse(
    /**
     * 调用端上下文
     */
    val callerCtx: Any?,
    val isRtGroup: Boolean,
    val exposeType: Int = 0,
    /**
     * 标记实时数据源是否已经被显示过
     */
    var isShow: Boolean = false,
    var result: List<BasePictorialData>? = null
) : Parcelable {

    /**
     * 标记是否需要二次请求广告
     */
    var isNeedSecondRequest: Boolean = false

    /**
     * Only this string is written to the parcel in place of callerCtx; after unparcelling it
     * equals callerCtx.toString().
     */
    var stringCtx: String? = null

    var appCardType: Int = 0


    // The parcel's leading string is passed in as callerCtx, then mirrored into stringCtx
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        null
    ) {
        // Elements that are not BasePictorialData are dropped; a null list read from the parcel
        // stays null.
        result = parcel.readArrayList(AdRtResponse::class.java.classLoader)?.mapNotNull { it as? BasePictorialData } as ArrayList<BasePictorialData>?
        stringCtx = callerCtx?.toString()
        // Read last because writeToParcel writes it after the list; isNeedSecondRequest is not
        // parcelled, so it comes back false.
        appCardType = parcel.readInt()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdRtResponse) return false
        // stringCtx, appCardType and isNeedSecondRequest are not compared, so two responses
        // differing only in those are equal, matching hashCode.
        if (callerCtx != other.callerCtx) return false
        if (isRtGroup != other.isRtGroup) return false
        if (exposeType != other.exposeType) return false
        if (isShow != other.isShow) return false
        if (result != other.result) return false

        return true
    }

    override fun hashCode(): Int {
        var result1 = callerCtx?.hashCode() ?: 0
        result1 = 31 * result1 + (if (isRtGroup) 1 else 0)
        result1 = 31 * result1 + exposeType.hashCode()
        result1 = 31 * result1 + (if (isShow) 1 else 0)
        result1 = 31 * result1 + (result?.hashCode() ?: 0)
        return result1
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append("exposeType = $exposeType, ")
        stringBuilder.append("isShow = $isShow, ")
        // Group id and title come from the first element only, while every element's image id is
        // listed, each followed by a comma.
        if (!result.isNullOrEmpty()) {
            stringBuilder.append("originGroupId = ${result?.get(0)?.group?.originGroupId}, ")
            stringBuilder.append("title = ${result?.get(0)?.group?.title}, ")
            stringBuilder.append("images = (")
            result?.forEach {
                stringBuilder.append("${it.imageId},")
            }
            stringBuilder.append("), ")
        }
        stringBuilder.append("isRtGroup = $isRtGroup, ")
        stringBuilder.append("appCardType = $appCardType ")
        return stringBuilder.toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order must stay string, byte, int, byte, list, int to match the Parcel constructor.
        parcel.writeString(stringCtx)
        parcel.writeByte(if (isRtGroup) 1 else 0)
        parcel.writeInt(exposeType)
        parcel.writeByte(if (isShow) 1 else 0)
        parcel.writeList(result)
        parcel.writeInt(appCardType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<AdRtResponse> {
        override fun createFromParcel(parcel: Parcel): AdRtResponse {
            return AdRtResponse(parcel)
        }

        override fun newArray(size: Int): Array<AdRtResponse?> {
            return arrayOfNulls(size)
        }
    }
}
