/*
 * Parcelable ranking entry: group id, rank id, icon, name and an observableTrace that stays
 * reassignable.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable

import com.heytap.pictorial.trace.ObservableTrace

import kotlinx.android.parcel.Parcelize

@Parcelize
data class RankEntryInfo(
        val groupId: String,
        val rankId: Long,
        val rankEntryIcon: String,
        val rankEntryName: String,
        var observableTrace: ObservableTrace
): Parcelable
