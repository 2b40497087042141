/*
 * Parcelable item naming one thing to delete, where valueType says how to read value.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DeletionItem(
    val valueType: Int,
    val value: String
) : Parcelable {

    companion object {
        /**
         * These are the known valueType codes, but the constructor does not check values against
         * them.
         */
        const val MEDIA_ID = 1
        const val IMAGE_TYPE = 2

        /**
         * 用户选择标签
         */
        const val NEW_LABELS = 3

        /**
         * 瀑布流本位标签
         */
        const val CONTENT_LABELS = 4
    }

}
