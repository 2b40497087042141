/*
 * Holds three optional color strings for regions of the bright screen. It is parcelable through
 * @Parcelize, and the companion builds instances from JSON.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.JsonUtils
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BrightScreenColor(
    //中上方颜色
    var middleUpColor: String? = null,
    //左下角颜色
    var leftDownColor: String? = null,
    //右下角颜色
    var rightDownColor: String? = null
) : Parcelable {
    companion object {
        private const val TAG = "BrightScreenColor"
        /**
         * The image id is used only in the log line written before conversion.
         */
        fun parse(imageId: String, jsonString: String): BrightScreenColor {
            PictorialLog.logInfo(
                TAG,
                "[parse] imageId: $imageId, jsonString: $jsonString"
            )
            return JsonUtils.jsonToObject(jsonString, BrightScreenColor::class.java)
        }
    }
}
