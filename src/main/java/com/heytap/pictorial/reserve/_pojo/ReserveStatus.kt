/*
 * Parcelable reservation states, each with a stable int code for storage or transport. The
 * companion turns a code back into a constant, and codes it does not know become INVALID.
 */
package com.heytap.pictorial.reserve._pojo

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class ReserveStatus(val intType: Int) : Parcelable {
    INVALID(-1),
    UNRESERVED(0),
    RESERVED(1),
    LEARN_MORE(2),
    FOLLOW_VIDEO(3),
    UNFOLLOW_VIDEO(4),
    GAME_RESERVE_REMOVED(5),
    ;

    companion object {
        @JvmStatic
        fun valueOf(intType: Int): ReserveStatus {
            return when (intType) {
                UNRESERVED.intType -> UNRESERVED
                RESERVED.intType -> RESERVED
                LEARN_MORE.intType -> LEARN_MORE
                FOLLOW_VIDEO.intType -> FOLLOW_VIDEO
                UNFOLLOW_VIDEO.intType -> UNFOLLOW_VIDEO
                GAME_RESERVE_REMOVED.intType -> GAME_RESERVE_REMOVED
                else -> INVALID
            }
        }

        /** The status of the given int type, as valueOf (INVALID for an unknown type). */
        @JvmStatic
        fun fromIntType(intType: Int): ReserveStatus = valueOf(intType)
    }
}
