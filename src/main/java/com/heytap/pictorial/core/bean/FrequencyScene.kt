package com.heytap.pictorial.core.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * @description 频控场景
 */
@Parcelize
data class FrequencyScene(
        val sceneType: Int,  // 场景类型
        val frequencyType: Int, // 频率类型
        val frequencyNum: Int, // 频率数量
        val templateStyleLimit: Int, // 在一组频率内全部主题样式的展示限制
        val isTemplateImage: Boolean, // 模板是否带图
        val templateWatermarkId: Long // 模板其它样式水印id
) : Parcelable
