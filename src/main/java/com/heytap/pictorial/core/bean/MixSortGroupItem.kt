package com.heytap.pictorial.core.bean

import com.google.gson.annotations.SerializedName

/**
 * 说明：后台混排数据splice的子项
 */
data class MixSortGroupItem(
    @SerializedName("type")
    val type: Int,
    @SerializedName("groupId")
    val groupId: String,
    @SerializedName("recallScore")
    val recallScore: Double
)
