/*
 * Parcelable pairing of a slide location with its operation pit control parameters.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ControlInfo(
    var slideLocation: Int,
    var operationPitControl: OperationPitControlParams,
) : Parcelable
