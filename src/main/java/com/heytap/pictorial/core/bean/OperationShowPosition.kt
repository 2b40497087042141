/*
 * Lists where a recommendation slot appears in the UI, each with an integer code, and maps codes
 * back to constants.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class OperationShowPosition(
    /**
     * 推荐位在ui的显示位置
     */
    val value: Int
) : Parcelable {

    INVALID(0),

    /**
     * title 左侧按钮
     */
    TITLE_BOX(1),

    /**
     * 图片底部按钮
     */
    IMAGE_BOTTOM_BUTTON(2),

    /**
     * 标题下方胶囊按钮
     */
    UNDER_TITLE(3),

    /**
     * 推荐位在图集大图详情页,右下角的显示位置
     */
    DETAIL(4),

    /**
     * 推荐位在图集大图详情页,正上方的显示位置
     */
    WEIGHT_LIKE(5);

    companion object {
        /**
         * Adds a lookup by code beside the enum's built-in lookup by name; 3 gives UNDER_TITLE,
         * while 0 or any unlisted code such as 7 gives INVALID.
         */
        fun valueOf(value: Int) = when (value) {
            TITLE_BOX.value -> TITLE_BOX
            IMAGE_BOTTOM_BUTTON.value -> IMAGE_BOTTOM_BUTTON
            UNDER_TITLE.value -> UNDER_TITLE
            DETAIL.value -> DETAIL
            WEIGHT_LIKE.value -> WEIGHT_LIKE
            else -> INVALID
        }
    }
}
