/*
 * Maps a magazine service type value to its display label. The four known types get fixed labels,
 * and any other value gets an empty string.
 */
@file:JvmName("ServiceTypeLabels")

package com.heytap.pictorial.cyvirix.stat

import com.heytap.pictorial.cyvirix.bean.MagazineServiceType

private const val LABEL_GOLD_CENTER = "金币中心"
private const val LABEL_DRINK      = "喝水提醒"
private const val LABEL_ART_PARK   = "艺术馆 "
private const val LABEL_VEGETABLES = "挖野菜 "

/**
 * Because of the JvmName, Java callers reach this as ServiceTypeLabels.getServiceLabel.
 */
fun getServiceLabel(type: Int): String = when (type) {
    MagazineServiceType.goldCenter.typeValue -> LABEL_GOLD_CENTER
    MagazineServiceType.drink.typeValue      -> LABEL_DRINK
    MagazineServiceType.artPark.typeValue    -> LABEL_ART_PARK
    MagazineServiceType.vegetables.typeValue -> LABEL_VEGETABLES
    else                                     -> ""
}
