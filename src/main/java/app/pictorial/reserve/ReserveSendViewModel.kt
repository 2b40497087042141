/*
 * Adds sending a reservation to ReserveStateProvider. sendReserve takes a scene, the target
 * status, optional success, failure and cancel-dialog callbacks that default to null, and a task
 * id. Count and button state are exposed as LiveData.
 */
package app.pictorial.reserve

import androidx.lifecycle.LiveData
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.reserve._pojo.ReserveStatus

/**
 * 发送预约viewModel接口
 */
interface ReserveSendViewModel : ReserveStateProvider {

    fun sendReserve(
        sceneId: String,
        targetStatus: ReserveStatus,
        successCallback: (() -> Unit)? = null,
        failureCallback: ((String) -> Unit)? = null,
        cancelReserveYesCallback: (() -> Unit)? = null,
        cancelReserveNoCallback: (() -> Unit)? = null,
        reserveTaskId: String? = null
    )
    /**
     * 按钮下装文字
     */
    val countLiveData: LiveData<Int>

    /**
     * 按钮状态的可观察collection
     */
    val buttonStateLiveData: LiveData<SelraTorButtonState>
}
