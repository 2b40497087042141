package reserve

import androidx.lifecycle.LiveData
import app.reserve.data.ReserveData
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.reserve._pojo.ReserveStatus

/**
 * Controls one reserve button: computes a target status, sends it upstream through callbacks, and
 * exposes the resulting button state as LiveData for the UI to observe.
 */
interface ReserveController2 {


     /**
     * 获取目标状态
     *
     * @param reserveData    reserveData
     * @param defaultStatus  defaultStatus
     * @return ReserveStatus
     */
    fun getReserveStatus(reserveData: ReserveData, defaultStatus: ReserveStatus = ReserveStatus.INVALID ):ReserveStatus


    /**
     * 与上游交互，给上游提示
     *
     * @param sceneId                    sceneId
     * @param targetStatus               targetStatus
     * @param successCallback            successCallback
     * @param failureCallback            failureCallback
     * @param cancelReserveYesCallback   cancelReserveYesCallback
     * @param cancelReserveNoCallback    cancelReserveNoCallback
     * @param reserveTaskId              reserveTaskId
     * @param oppoVideo                  不需要点击到具体的导流剧集(其他视频网站)
     */
    fun sendReserve(sceneId: String, targetStatus: ReserveStatus, successCallback: (() -> Unit)? = null, failureCallback: ((message: String) -> Unit?)? =null,
                    cancelReserveYesCallback: (() -> Unit)? = null,cancelReserveNoCallback: (()->Unit)? =null,reserveTaskId: String? =null,oppoVideo: Boolean =false)

    /**
     * 初始化
     *
     * @param initialStatus initialStatus
     */
    fun initStatus(initialStatus: ReserveStatus)

    /**
     * 获取按钮状态的LiveData
     */
    fun getButtonState(): LiveData<SelraTorButtonState>
}
