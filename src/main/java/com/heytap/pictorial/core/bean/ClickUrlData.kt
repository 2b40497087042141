package com.heytap.pictorial.core.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

// The link fields are not parcelled; only an empty marker is written.
@Parcelize
class ClickUrlData : Parcelable {
    /**
     * These three come back null after unparcelling, whatever was set before.
     */
    var webUrl: String? = null
    var instantAppLink: String? = null
    var appLink: String? = null
}
