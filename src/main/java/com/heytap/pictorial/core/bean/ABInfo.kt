/*
 * Holds an image's position values and renders them as strings for labels and relative positions.
 * Negative values become "M" plus their magnitude in AB and b, and "-" plus their magnitude in
 * relativePosition. The b getter first asks ABInfoManager for a cached position keyed by imageId
 * and falls back to paramX or paramB only when nothing is cached. Parcel reads in the constructor
 * follow the same order as writeToParcel, so the two must change together. Because time and isNew
 * are declared outside the primary constructor, they are excluded from equals and copy but are
 * still parcelled.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcel
import android.os.Parcelable
import kotlin.math.abs

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.ABInfoManager

data class ABInfo(
    val paramA: Int,
    var paramB: Int = INVALID,
    var paramX: Int = INVALID,
    val type: Int = INVALID,
    var imageId: String? = null,

    )  : Parcelable {
    /**
     * A per-instance body property, so it is left out of equals and the parcel.
     */
    val TAG = "ABInfo"

    var time: Long = System.currentTimeMillis()

    var isNew = false
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()
    ) {
        // Read after the five constructor values, matching the last two writes in writeToParcel.
        time = parcel.readLong()
        isNew = parcel.readByte() != 0.toByte()
    }

    /**
     * [paramA,N,paramX], [N,paramB] when new, or [paramA,paramB]
     */
    val AB: String
        get() {
            // A set paramX takes precedence, then isNew. For example, paramA=2, paramB=-3 gives
            // "N-M3" when isNew is true and "2-M3" otherwise.
            return if (paramX != INVALID) {
                "$paramA-N" + "-" + convertToString(paramX )
            }  else if (isNew) {
                "N-" + convertToString(paramB)
            } else {
                paramA.toString() + "-" + convertToString(paramB)
            }
        }

    /**
     * "-" followed by the cached value for [imageId], else [paramX] or [paramB]
     */
    val b: String
        get()  {
            // A cached position wins over the stored fields, so this string can differ from AB for
            // the same object.
            val dInt= ABInfoManager.Companion.getInstance().getCachedPosition(imageId)
            if (dInt != null) {
                // For example, a cached -4 yields "-M4".
                val dStr =  if( dInt >= 0 ) dInt.toString() else ("M" +abs(dInt))
                PictorialLog.logDebug(TAG, "[dStr][getD] fromCache=true, imageId=${imageId}, dInt=${dInt}, dStr=$dStr")
                return  "-" + dStr
            }
            var dStr = ""
            // Same precedence as AB without the isNew case: a set paramX is used before paramB.
            if( paramX != INVALID ) {
                dStr = convertToString(paramX)
            } else {
                dStr = convertToString(paramB)
            }
            PictorialLog.logDebug(TAG, "[dStr][getD] fromCache=false, imageId=${imageId}, paramB=${paramB}, paramX=${paramX}, dStr=$dStr")
            return "-" + dStr
        }


    /**
     * get relative position
     */
    val relativePosition: String
        get() {
            // isNew does not change the result here, because both later branches use paramB.
            return if (paramX != INVALID) {
                convertToRelativePosition(paramX)
            } else if (isNew) {
                convertToRelativePosition(paramB)
            } else {
                convertToRelativePosition(paramB)
            }
        }

    /**
     * convert b number to string, containing negative prefix "-"
     * @param param Int
     * @return String
     */
    private fun convertToRelativePosition(param: Int): String {
        // For example, -3 gives "-3" and 5 gives "5".
        return if (param >= 0) param.toString() else ("-" + abs(param))
    }

    /**
     * convert b number to string
     * @param param Int
     * @return String
     */
    private fun convertToString(param: Int): String {
        return if (param >= 0) param.toString() else ("M" + abs(param))
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order must stay identical to the reads in the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(paramA)
        dest.writeInt(paramB)
        dest.writeInt(paramX)
        dest.writeInt(type)
        dest.writeString(imageId)
        dest.writeLong(time)
        dest.writeByte(if (isNew) 1 else 0)
    }


    companion object CREATOR : Parcelable.Creator<ABInfo> {
        override fun createFromParcel(parcel: Parcel): ABInfo {
            return ABInfo(parcel)
        }

        override fun newArray(size: Int): Array<ABInfo?> {
            return arrayOfNulls(size)
        }

        /**
         * Sentinel marking paramB, paramX or type as unset.
         */
        const val INVALID = -1000

    }
}
