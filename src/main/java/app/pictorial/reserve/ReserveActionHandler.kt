/*
 * Reserves or cancels a reservation for a scene and task id, exposing button state as a value and
 * LiveData.
 */
package app.pictorial.reserve

import androidx.lifecycle.LiveData
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState

interface ReserveActionHandler : Initializable {
    /**
     * 操作后行为（预约或取消预约）
     */
    fun reserve(sceneId: String, reserveTaskId: String?)

    /**
     * The argument order is reversed relative to reserve: the task id comes first.
     */
    fun cancelReserve(reserveTaskId: String?, sceneId: String)

    /**
     * 按钮状态的可观察collection
     */
    val buttonStateLiveData: LiveData<SelraTorButtonState>

    val state: SelraTorButtonState
}
