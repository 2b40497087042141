/*
 * Describes a click in a component's function area, with id visionapp_function_click in category
 * 10012. function_type is meant to hold one of the companion constants, and refer and page_name
 * are nullable strings.
 */
package com.heytap.pictorial.stats.units.category10012

import com.heytap.pictorial.stats.base.BaseStatUnit

/*************************************************************************
 *
 * Description: 记录点击组件功能区的事件
 *
 **************************************************************************/
class VisionAppFunctionClickUnit : BaseStatUnit() {
    override val statId: String
        get() = "visionapp_function_click"
    override val category: String
        get() = "10012"

    var refer: String? by string()
    var page_name: String? by string()
    /**
     * Takes one of the FUNCTION_TYPE codes below; for example, 7 marks a click on the settings
     * entry.
     */
    var function_type: Int by int()

    /**
     * These are seven distinct codes numbered 1 through 7, one for each function-area entry.
     */
    companion object {
        const val FUNCTION_TYPE_WALLPAPER = 1
        const val FUNCTION_TYPE_FOOTPRINTS = 2
        const val FUNCTION_TYPE_SUBSCRIBE = 3
        const val FUNCTION_TYPE_ATTENTION = 4
        const val FUNCTION_TYPE_LIKE = 5
        const val FUNCTION_TYPE_MESSAGE = 6
        const val FUNCTION_TYPE_SETTING = 7
    }
}
