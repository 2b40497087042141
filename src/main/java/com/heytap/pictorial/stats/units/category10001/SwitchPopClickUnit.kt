/*
 * Describes the "switch_popup_click" stat event in category 10001. Callers fill in the popup
 * level, the chosen options and the outcome on the delegated properties, using the companion codes
 * as values.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class SwitchPopClickUnit : BaseStatUnit() {

    companion object {
        /**
         * 第一层弹窗
         */
        val LEVE_ONE = 0

        /**
         * 第二层弹框
         */
        val LEVE_TWO = 1

        /**
         * 确认
         */
        val RESULT_COMMIT = 1

        /**
         * 关闭
         */
        val RESULT_CLOSE = 0

        /**
         * Codes for result_more. Closing is 1 here, while RESULT_CLOSE is 0 and RESULT_COMMIT is
         * also 1, so a number means something only together with the field it is written to.
         */
        val RESULT_MORE_CLOSE = 1
        val RESULT_MORE_CONTINUE_USE = 0

        /**
         * 继续使用
         */
        val SECOND_OPTION_ID_CONTINUE_USE = 3

        /**
         * 仍然关闭
         */
        val SECOND_OPTION_ID_STILL_CLOSE = 4
    }

    override val statId: String = "switch_popup_click"

    override val category: String = "10001"

    var scene: Int by int_()

    /**
     * 弹窗层级
     */
    var level by int_()

    var option_id: String? by string()

    var option_name: String? by string()

    /**
     * 本次操作结果
     */
    var result by int_()

    var result_more by int_()

    /**
     * 二级选项id，取值见 SECOND_OPTION_ID_CONTINUE_USE / SECOND_OPTION_ID_STILL_CLOSE
     */
    var second_option_id by int_()

    var second_option_name: String? by string()
}
