/*
 * Describes one game in a ranking list, built from a JSON object by parse and passed between
 * Android components as a Parcelable.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import org.json.JSONObject

@Parcelize
data class LightAppGameRankInfo(
    val cloudGameMark: Int,
    val displayType: Int,
    val size: Long,
    val sizeDesc: String,
    val appId: Long,
    val pkgName: String,
    val name: String,
    val dlCount: Int,
    val shortDesc: String,
    val iconUrl: String,
    val category: String,
    val type: Int
) : Parcelable {
    companion object {
        /**
         * Missing keys fall back to defaults: numbers to 0, except displayType, which becomes 1,
         * and text to an empty string, including sizeDesc.
         */
        fun parse(jsonObject: JSONObject): LightAppGameRankInfo =
                LightAppGameRankInfo(
                    jsonObject.optInt("cloudGameMark", 0),
                    jsonObject.optInt("displayType", 1),
                    jsonObject.optLong("size", 0),
                    jsonObject.optString("sizeDesc"),
                    jsonObject.optLong("appId", 0),
                    jsonObject.optString("pkgName", ""),
                    jsonObject.optString("name", ""),
                    jsonObject.optInt("dlCount", 0),
                    jsonObject.optString("shortDesc", ""),
                    jsonObject.optString("iconUrl", ""),
                    jsonObject.optString("category", ""),
                    jsonObject.optInt("type", 0)
                )
    }
}
