/*
 * Holds one risk-control command for a module and turns it into a Base64 string and back through
 * an Android Parcel. encode writes the fields with writeToParcel, marshalls the parcel to bytes
 * and Base64-encodes them. decode reverses these steps and rebuilds the object through CREATOR and
 * the parcel constructor. Parcels are read by position, so writeToParcel and the parcel
 * constructor must keep the same field order. equals and hashCode cover all five fields, including
 * commandId, so two commands with the same content but different ids are unequal.
 */
package com.heytap.cli.riskctrl.api

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

class RiskControlCommand(
    val moduleName: String,
    val actionType: RiskControlAction,
    private val expireTime: Long,
    private val extraData: String? = null,
    val commandId: String = UUID.randomUUID().toString(),
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel wrote them. A null action name falls back to
     * UNDEFINED, but a name with no matching entry makes valueOf throw. A null id is replaced by a
     * new random UUID.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        RiskControlAction.valueOf(parcel.readString() ?: RiskControlAction.UNDEFINED.name),
        parcel.readLong(),
        parcel.readString(),
        (parcel.readString() ?: UUID.randomUUID().toString())
    )

    companion object {

        /**
         * [RiskControlCommand]数据转String
         */
        @OptIn(ExperimentalEncodingApi::class)
        fun encode(riskControlCommand: RiskControlCommand): String {
            return Parcel.obtain().run {
                riskControlCommand.writeToParcel(this, 0)
                val byteArray = marshall()
                // marshall has already produced the byte array, so the parcel can go back to the
                // pool before the Base64 step.
                recycle()
                Base64.encode(byteArray)
            }
        }

        /**
         * String数据转[RiskControlCommand]
         */
        @OptIn(ExperimentalEncodingApi::class)
        fun decode(string: String): RiskControlCommand {
            val byteArray = Base64.decode(string)
            val newCommand = Parcel.obtain().run {
                unmarshall(byteArray, 0, byteArray.size)
                // unmarshall leaves the read position at the end of the data, so it is rewound to
                // zero before the constructor reads the first field.
                setDataPosition(0)
                val r = CREATOR.createFromParcel(this)
                recycle()
                r
            }
            return newCommand
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<RiskControlCommand> {
            override fun createFromParcel(parcel: Parcel): RiskControlCommand {
                return RiskControlCommand(parcel)
            }

            override fun newArray(size: Int): Array<RiskControlCommand?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RiskControlCommand) {
            return false
        }
        if (moduleName != other.moduleName) {
            return false
        }
        if (actionType != other.actionType) {
            return false
        }
        if (expireTime != other.expireTime) {
            return false
        }
        if (extraData != other.extraData) {
            return false
        }
        if (commandId != other.commandId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = moduleName.hashCode()
        result = 31 * result + actionType.hashCode()
        result = 31 * result + expireTime.hashCode()
        result = 31 * result + (extraData?.hashCode() ?: 0)
        result = 31 * result + commandId.hashCode()
        return result
    }

    override fun toString(): String {
        return "RiskControlCommand(moduleName=$moduleName, actionType=$actionType, expireTime=$expireTime, extraData=$extraData, commandId=$commandId)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(moduleName)
        parcel.writeString(actionType.name)
        parcel.writeLong(expireTime)
        parcel.writeString(extraData)
        parcel.writeString(commandId)
    }
}
