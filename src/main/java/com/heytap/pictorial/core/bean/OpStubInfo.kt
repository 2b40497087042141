/*
 * Wraps an insertion position and a list of BasePictorialData items. Every derived value (group
 * id, title, operation config, show time) is read from the first item only. isValid requires a
 * non-negative position, a non-empty list and an allow-insert flag on the first item's operation
 * config. It logs and records the result in SlideSessionCache on every call, and isValidSoftAd
 * calls it too. Only pos and data go through the parcel; softAdBackup is null after unparceling.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcel
import android.os.Parcelable
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.trace.SlideSessionCache

class OpStubInfo(val pos: Int) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OpStubInfo> {
        override fun createFromParcel(parcel: Parcel): OpStubInfo {
            return OpStubInfo(parcel)
        }

        override fun newArray(size: Int): Array<OpStubInfo?> {
            return arrayOfNulls(size)
        }
        
        const val EVENT_OP_GROUP_FINISHED = "EVENT_OP_GROUP_FINISHED"
    }

    var data: List<BasePictorialData>? = null
    var softAdBackup: List<BasePictorialData>? = null

    /**
     * Reads fields in the order writeToParcel writes them: pos first, then the list. Elements that
     * are not BasePictorialData are dropped.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt()
    ) {
        data = parcel.readArrayList(OpStubInfo::class.java.classLoader)?.mapNotNull {
            it as? BasePictorialData
        }
    }

    val groupId: String?
        get() = data?.run {
            if (isEmpty()) {
                null
            } else {
                get(0).groupId
            }
        }

    fun getOperationConfig() = data?.firstOrNull()?.group?.operationConfig
    fun getTitle() = data?.firstOrNull()?.group?.title

    val isShowTime: Boolean
        get() = data?.run {
            if (isEmpty()) {
                false
            } else {
                get(0).isShowTime()
            }
        } ?: false

    fun isValid(): Boolean {
        // The == true comparison turns a null anywhere in the chain into false.
        val isAllowInsert = data?.firstOrNull()?.group?.operationConfig?.isAllowInsert() == true
        val posValid = pos >= 0
        val dataValid = data != null && data?.isNotEmpty() ?: false
        val valid = posValid && dataValid && isAllowInsert
        PictorialLog.i(
            "FocusArticleList",
            "[isValid] groupId=${data?.firstOrNull()?.groupId}, isAllowInsert=$isAllowInsert, isValid=$valid"
        )

        // The second argument is the negated result, so an invalid stub is recorded with true.
        SlideSessionCache.getInstance().recordSession(data?.firstOrNull(), !valid)
        return valid
    }

    fun isValidSoftAd(): Boolean {
        return when {
            // get(0) cannot fail here because isValid already required a non-empty list.
            isValid() -> data?.get(0)?.isSoftAd == true
            else -> false
        }
    }

    override fun toString(): String {
        return "OpStubInfo(pos=$pos, groupId=$groupId, title = ${getTitle()})"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the Parcel constructor's read order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pos)
        parcel.writeList(data)
    }
}
