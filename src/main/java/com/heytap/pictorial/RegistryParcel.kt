/*
 * Carries an arbitrary object across a Parcel by writing only a long id: writeToParcel registers
 * the object with ObjectRegistry and writes the returned id, and the Parcel constructor looks that
 * id up again, with -1 standing for null.
 */
package com.heytap.pictorial

import android.os.Parcel
import android.os.Parcelable

/**
 * 通过对象注册表中的id在Parcel中传递对象
 */
data class RegistryParcel(private var obj: Any?) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RegistryParcel> {
        override fun createFromParcel(parcel: Parcel): RegistryParcel {
            return RegistryParcel(parcel)
        }

        override fun newArray(size: Int): Array<RegistryParcel?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * 传递空对象时的对象id标记
     */
    private val NULL_ID: Long = -1

    constructor(parcel: Parcel) : this(null) {
        val id = parcel.readLong()
        if (id != NULL_ID) {
            obj = ObjectRegistry.getObject(id)
        }
    }

    /**
     * Returns null both when nothing was carried and when the object is not an instance of cls, so
     * callers cannot tell those cases apart.
     */
    fun <T> getObject(cls: Class<T>): T? {
        if (cls.isInstance(obj)) {
            @Suppress("UNCHECKED_CAST")
            return (obj as T)
        }
        return null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val current = obj
        dest.writeLong(if (current != null) ObjectRegistry.register(current) else NULL_ID)
    }

}
