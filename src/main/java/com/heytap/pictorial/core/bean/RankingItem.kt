/*
 * Parcelable ranking row with nullable title, link items and ext; statisticUrl defaults to null.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class RankingItem(
        var title: String?,
        var linkItem: List<LinkItem>?,
        var ext: String?,
        var statisticUrl: StatisticUrl? = null) : Parcelable
