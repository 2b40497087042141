package com.heytap.pictorial.core.bean

import com.heytap.pictorial.stats.units.category10001.SubWebClickUnit
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * explorationContent 需要进入动效的视图内容
 * cancelCurTask 是否需要取消当前正在执行任务
 * deleteCurTaskFile 是否需要删除任务在进行中的任务文件(如代理的缓存文件或 m3u8 内容文件)
 * type 触发类型
 */
@Parcelize
data class TriggerData(
    val id: String? = null,  //来源于推荐内容
    val explorationContent: ExplorationModelContent? = null,
    val cancelCurTask: Boolean = false,
    val deleteCurTaskFile: Boolean = false,
    val type: Int = SubWebClickUnit.EXPLORE_DETAIL_CLICK,
    val referer: Int = 0  //搜索结果主卡片（0），关联搜索卡片（1），锚点卡片（2）
) : Parcelable
