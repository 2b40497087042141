/*
 * Lists the app card kinds; fromType maps 1 to TOPSEARCH and throws RuntimeException for every
 * other integer.
 */
package com.heytap.pictorial.lightapp.ui.factory

enum class AppcardType(type: Int) {
    TOPSEARCH(1);

    companion object {

        fun fromType(type: Int): AppcardType {
            when (type) {
                1 -> return TOPSEARCH
                else -> throw RuntimeException("geigei create appcardview error");
            }
        }
    }
}
