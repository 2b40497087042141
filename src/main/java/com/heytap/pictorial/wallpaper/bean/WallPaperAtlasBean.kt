package com.heytap.pictorial.wallpaper.bean

import android.os.Parcelable
import com.heytap.pictorial.core.bean.BasePictorialData
import kotlinx.android.parcel.Parcelize

/**
 * 壁纸页面中的图集数据
 * @param atlasId 图集ID
 * @param atlasName 图集名
 * @param atlasInfoList 图集信息
 *
 * @param lastId 分页请求中next用到的参数
 * @param hasNext 是否还能加载更多
 */
@Parcelize
data class WallPaperAtlasBean(
    val atlasId: String,
    var atlasName: String,
    val atlasInfoList: List<BasePictorialData>,

    var lastId: String = "",
    var hasNext: Boolean = true,
    var syrotroCardImage: String = "",
    var description: String = ""
) : Parcelable {
    /**
     * A non-blank syrotroCardImage marks the atlas as a large card; an empty or whitespace-only
     * value gives a normal card.
     */
    fun isLargeCard() = syrotroCardImage.isNotEmpty() && syrotroCardImage.isNotBlank()
}
