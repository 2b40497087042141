/*
 * Declares a switch between single and double stream display, with optional animation, interest
 * data and an optional callback.
 */
package com.heytap.pictorial.slidepicture.common

import com.heytap.pictorial.common_ui.bean.SimpleInterestBean

/**
 * @Describe - 切换双流显示
 */

interface DoubleStreamController {
    fun changeToDoubleStream(
        changeToDouble: Boolean,
        isAnimation: Boolean = false,
        isDefinedV10Show: Boolean = false,
        interest: SimpleInterestBean? = null,
        callback: (() -> Unit)? = null
    )
}
