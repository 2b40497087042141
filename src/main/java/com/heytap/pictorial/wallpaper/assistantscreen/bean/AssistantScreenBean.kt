package com.heytap.pictorial.wallpaper.assistantscreen.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 数据处理
 */
@Parcelize
data class AssistantScreenBean(
        val card: AssistantScreenCardBean? = null,
        val mixResource: List<MixResourceBean>? = null
) : Parcelable
