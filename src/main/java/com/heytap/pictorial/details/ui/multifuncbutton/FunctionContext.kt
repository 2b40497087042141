package com.heytap.pictorial.details.ui.multifuncbutton

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * 功能所需的上下文参数
 *
 * @param context 上下文
 * @param data 数据
 * @param lifecycleOwner 生命周期所有者
 */
open class FunctionContext(
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
    val data: BasePictorialData?,
    val viewPictureCase: Int,
    val adClass: Int
)
