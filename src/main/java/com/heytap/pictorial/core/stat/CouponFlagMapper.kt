/*
 * Maps a nullable coupon flag to 2 when true, otherwise 0.
 */
package com.heytap.pictorial.core.stat

object CouponFlagMapper {
    fun mapCouponFlag(hasCoupon: Boolean?): Int = if (hasCoupon == true) 2 else 0
}
