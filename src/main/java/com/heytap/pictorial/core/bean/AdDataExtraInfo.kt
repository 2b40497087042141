package com.heytap.pictorial.core.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 广告数据对象扩展信息
 */
@Parcelize
data class AdDataExtraInfo (
    var channel: String? = null, //广告推广渠道
    var performanceAdExtra: PerformanceAdExtra? = null, //效果类广告扩展信息
    var dislikeReasonList: MutableList<DislikeReasonBean>? = null, //可选的厌恶理由列表
) : Parcelable
