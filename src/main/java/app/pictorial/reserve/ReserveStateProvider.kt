/*
 * Base for the reservation view models: current button state, an enabled check, click reporting by
 * task and scene id, and an optional gift.
 */
package app.pictorial.reserve

import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.operation._pojo.GiftBean

/**
 * 预约状态类型model
 */
interface ReserveStateProvider : Initializable {
    /**
     * 按钮状态
     */
    val state: SelraTorButtonState

    fun isEnabled():Boolean

    /**
     * @param clickTaskId 点击预约的唯一任务id
     * @param sceneId 场景id
     */
    fun reportClick(clickTaskId: String?,sceneId:String)

    val gift: GiftBean?
}
