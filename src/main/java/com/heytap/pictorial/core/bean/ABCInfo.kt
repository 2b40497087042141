/*
 * Holds integer position values and ids for an image and turns them into dash-separated strings,
 * where a negative value is written as "M" plus its magnitude. It is Parcelable: the Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, so the two must
 * change together. The fields time and isNew sit outside the primary constructor, so they are left
 * out of equals, hashCode and copy, but they still travel through the parcel.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcel
import android.os.Parcelable
import kotlin.math.abs

data class ABCInfo(
    val paramA: Int,
    var paramB: Int = INVALID,
    var paramC: Int = INVALID,
    var paramE: Int,
    var paramBX: Int = INVALID,
    val type: Int = INVALID,
    var imageId: String? = null,
    var groupId: String? = null,

    )  : Parcelable {

    var time: Long = System.currentTimeMillis()

    var isNew = false
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
        // These trailing reads match the last two writes in writeToParcel, after the eight
        // constructor values.
        time = parcel.readLong()
        isNew = parcel.readByte() != 0.toByte()
    }

    /**
     * get "paramA" string
     */
    val a: String
        get() = paramA.toString()

    /**
     * A set paramBX takes the place of paramB and adds an "N" marker; for example paramA=3,
     * paramBX=-2, paramC=5 gives "3-N-M2-M5".
     */
    val ABC: String
        get() {
            if (paramBX != INVALID ) {
                return paramA.toString() + "-N" + "-" + convertToStringB(paramBX) + "-" + convertToStringC(paramBX, paramC)
            }
            return paramA.toString() + "-" + convertToStringB(paramB) + "-" + convertToStringC(paramB, paramC)
        }


    /**
     * [paramE]
     */
    val e: String
        get() = "-$paramE"

    /**
     * convert b number to string
     * @param param Int
     * @return String
     */
    private fun convertToStringB(param: Int): String {
        // For example, 7 gives "7" and -2 gives "M2".
        return if (param >= 0) param.toString() else ("M" + abs(param))
    }

    /**
     * convert c number to string
     * @param paramB Int
     * @param paramC Int
     * @return String
     */
    private fun convertToStringC(paramB: Int, paramC: Int): String {
        // The sign of paramB, not of paramC, decides the prefix; for example paramB=-1 and
        // paramC=4 give "M4".
        return if (paramB >= 0) paramC.toString() else ("M" + abs(paramC))
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(paramA)
        dest.writeInt(paramB)
        dest.writeInt(paramC)
        dest.writeInt(paramE)
        dest.writeInt(paramBX)
        dest.writeInt(type)
        dest.writeString(imageId)
        dest.writeString(groupId)
        dest.writeLong(time)
        // The boolean is stored as one byte, 1 or 0, and read back as true for any nonzero byte.
        dest.writeByte(if (isNew) 1 else 0)
    }


    companion object CREATOR : Parcelable.Creator<ABCInfo> {
        override fun createFromParcel(parcel: Parcel): ABCInfo {
            return ABCInfo(parcel)
        }

        override fun newArray(size: Int): Array<ABCInfo?> {
            return arrayOfNulls(size)
        }

        /**
         * Sentinel for unset fields; a real value of -1000 cannot be told apart from unset.
         */
        const val INVALID = -1000

    }
}
