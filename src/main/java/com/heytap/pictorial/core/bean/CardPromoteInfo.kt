/*
 * Groups several optional promotional card payloads, such as atlas, media, exploration, service
 * and theme content, into one parcelable holder.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code, and every property defaults to null, so an empty
 * instance is valid.
 */
@Parcelize
data class CardPromoteInfo(
        var atlasCardInfoList: List<AtlasCardInfo>? = null,
        var atlasCardTransparent: String? = null,
        var weiboCardInfo: WeiboCardInfo? = null,
        var mediaCardInfoList: List<MediaCardInfo>? = null,
        var exploreCardInfoList: List<ExplorationModelContent>? = null,
        var serviceCard: ServiceCard? = null,
        var themeContent: ThemeContent? = null
) : Parcelable
