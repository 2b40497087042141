/*
 * Carries a caller context, a group flag, an expose type, a show flag and a list of pictorial
 * images, and can be passed as a Parcelable. writeToParcel and the parcel constructor handle the
 * fields in the same order, and callerCtx only travels as its string form. Equality and hashing
 * are written by hand over the five constructor fields, and toString lists image ids rather than
 * whole images.
 */
package com.heytap.pictorial.viewpicture.bean

import android.os.Parcel
import android.os.Parcelable
import com.heytap.pictorial.core.bean.BasePictorialData

data class BrowserAdRtResponse constructor(
    val callerCtx: Any?,
    val isRtGroup: Boolean,
    val exposeType: String,
    var isShow: Boolean,
    var images: List<BasePictorialData>?
): Parcelable {

    // String form of callerCtx; only filled when restored from a parcel
    var callerDesc: String? = null
    /**
     * Defaults to 0; it is parcelled but plays no part in equals or hashCode.
     */
    var appCardType: Int = 0

    /**
     * Reads in the order writeToParcel writes; a null expose type falls back to "0", and images
     * start null until read below.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString() ?: "0",
        parcel.readByte() != 0.toByte(),
        null
    ) {
        // Entries that are not BasePictorialData are dropped, and a list written as null reads
        // back as null.
        images = (parcel.readArrayList(BrowserAdRtResponse::class.java.classLoader) as? List<*>)
            ?.mapNotNull { it as? BasePictorialData }
        callerDesc = callerCtx?.toString()
        appCardType = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The string form of callerCtx is written, so it is read back as a string.
        parcel.writeString(callerCtx?.toString())
        parcel.writeByte(if (isRtGroup) 1 else 0)
        parcel.writeString(exposeType)
        parcel.writeByte(if (isShow) 1 else 0)
        parcel.writeList(images)
        // Written last, because the constructor reads it after the images list.
        parcel.writeInt(appCardType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BrowserAdRtResponse> {
        override fun createFromParcel(parcel: Parcel): BrowserAdRtResponse {
            return BrowserAdRtResponse(parcel)
        }

        override fun newArray(size: Int): Array<BrowserAdRtResponse?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * Compares callerCtx, isRtGroup, exposeType, isShow and images only, so responses differing
     * only in appCardType or callerDesc are equal; a restored copy matches its source only when
     * callerCtx was already a String.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }

        if (other !is BrowserAdRtResponse) {
            return false
        }

        if(callerCtx != other.callerCtx){
            return false
        }

        if(isRtGroup != other.isRtGroup){
            return false
        }

        if(exposeType != other.exposeType){
            return false
        }

        if(isShow != other.isShow){
            return false
        }

        if(images != other.images){
            return  false
        }
        return true
    }

    override fun hashCode(): Int {
        // Hashes the same five fields as equals with the usual multiplier of 31, so equal objects
        // hash alike; booleans count as 1 or 0.
        var result = callerCtx?.hashCode() ?: 0
        result = 31 * result + (if (isRtGroup) 1 else 0)
        result = 31 * result + exposeType.hashCode()
        result = 31 * result + (if (isShow) 1 else 0)
        result = 31 * result + (images?.hashCode() ?: 0)
        return result
    }

    /**
     * Leaves out callerCtx and prints only each image's imageId followed by a comma, e.g. "images
     * = (a,b,)".
     */
    override fun toString(): String {

        val sb = StringBuilder()
        sb.append("isRtGroup = ${isRtGroup}, ")
        sb.append("exposeType = ${exposeType}, ")
        sb.append("isShow = ${isShow}, ")
        sb.append("appCardType = ${appCardType}, ")

        sb.append("images = (")
        images?.forEach {
            sb.append("${it.imageId},")
        }
        sb.append(")")

        return sb.toString()
    }
}
