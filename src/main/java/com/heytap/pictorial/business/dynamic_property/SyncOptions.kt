/*
 * Holds four independent sync flags and carries them between components as a Parcelable, with
 * value equality so option sets with the same flags compare and hash alike. writeToParcel stores
 * one byte per flag in the fixed order db, ui, server, memory, and the Parcel constructor reads
 * them back in that same order.
 */
package com.heytap.pictorial.business.dynamic_property

import android.os.Parcel
import android.os.Parcelable

/**
 * 同步选项：分别标记是否同步数据库(db)、界面(ui)、服务器(server)和内存(memory)
 */
class SyncOptions(
    val syncDb: Boolean = false,
    val syncUi: Boolean = false,
    val syncServer: Boolean = false,
    val syncMemory: Boolean = false
) :
    Parcelable {
    /**
     * The reads must keep the exact order of writeToParcel; any nonzero byte reads as true, and
     * reordering either side would silently swap flags.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (syncDb) 1 else 0)
        parcel.writeByte(if (syncUi) 1 else 0)
        parcel.writeByte(if (syncServer) 1 else 0)
        parcel.writeByte(if (syncMemory) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SyncOptions) return false

        if (syncDb != other.syncDb) return false
        if (syncUi != other.syncUi) return false
        if (syncServer != other.syncServer) return false
        if (syncMemory != other.syncMemory) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the flags in declaration order with multiplier 31; for example, only syncUi true
        // gives 0, then 31*0+1=1, then 31*1+0=31, then 31*31+0=961.
        var result = if (syncDb) 1 else 0
        result = 31 * result + (if (syncUi) 1 else 0)
        result = 31 * result + (if (syncServer) 1 else 0)
        result = 31 * result + (if (syncMemory) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "SyncOptions(db=$syncDb, ui=$syncUi, server=$syncServer, memory=$syncMemory)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SyncOptions> {
            override fun createFromParcel(parcel: Parcel): SyncOptions {
                return SyncOptions(parcel)
            }

            override fun newArray(size: Int): Array<SyncOptions?> {
                return arrayOfNulls(size)
            }
        }
    }
}
