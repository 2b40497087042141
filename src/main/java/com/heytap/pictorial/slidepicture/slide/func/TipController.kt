package com.heytap.pictorial.slidepicture.slide.func

/**
 * 气泡控制协议
 */
interface TipController {
    /// 是否应展示指定类型的气泡
    fun shouldShowTip(type: Int): Boolean

    /// 气泡是否正在显示
    fun isTipShowing(): Boolean
}
