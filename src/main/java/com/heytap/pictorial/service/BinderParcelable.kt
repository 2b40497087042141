/*
 * Wraps an IBinder so it can travel as a Parcelable inside a Parcel or Bundle. Both directions use
 * the strong-binder Parcel methods, so a reader in another process gets a proxy to the same binder
 * object.
 */
package com.heytap.pictorial.service

import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

class BinderParcelable(val binder: IBinder) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readStrongBinder())

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags apply.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStrongBinder(binder)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<BinderParcelable> {
            override fun createFromParcel(parcel: Parcel): BinderParcelable? {
                return BinderParcelable(parcel)
            }

            override fun newArray(size: Int): Array<BinderParcelable?> {
                return arrayOfNulls(size)
            }
        }
    }
}
