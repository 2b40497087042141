/*
 * Integer status codes for game gifts: 1 to 4, plus -1 for a gift that does not exist.
 */
package com.heytap.pictorial.operation._pojo

object GameGiftConstant {

    const val GIFT_AVAILABLE = 1

    const val GIFT_REDEEM = 2

    const val GIFT_FAILED = 3

    const val GIFT_ERROR = 4

    const val GIFT_NOT_EXIST = -1
}
