/*
 * Callback contract for reporting a button state change with its position, a progress value and
 * optional data.
 */
package com.heytap.pictorial.atlas

import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.core.bean.BasePictorialData

interface SelraTorButtonListener {
    /**
     * 按钮状态变化处理
     */
    fun onButtonStateChanged(state: SelraTorButtonState, position: Int, progress: Float, data: BasePictorialData?)
}
