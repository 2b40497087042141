package app.pictorial.reserve

import androidx.lifecycle.LiveData
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.reserve._pojo.ReserveStatus

/**
 * 预约按钮接口
 */
interface ReserveButtonPresenter :Initializable{
    /**
     * 预约逻辑
     * @param sceneId 场景id
     * @param targetStatusTemp 预约的目标状态，即当前未预约状态
     * @param successCallback 预约成功后回调
     * @param failureCallback 预约失败后回调
     * @param cancelReserveYesCallback 点击【取消预约】按钮回调
     * @param cancelReserveNoCallback 点击【立即预约】按钮回调
     * @param reserveTaskId 预约任务id，如果是列表则传预约任务的唯一id， 详情则传null， 如果当前项没预约则传""
     */
    fun sendReserve(
        sceneId: String,
        targetStatusTemp: ReserveStatus,
        successCallback: (() -> Unit)? = null,
        failureCallback: ((String) -> Unit)? = null,
        cancelReserveYesCallback: (() -> Unit)? = null,
        cancelReserveNoCallback: (() -> Unit)? = null,
        reserveTaskId: String? = null
    )

    /**
     * 按钮状态
     */
    val state: SelraTorButtonState
    /**
     * 按钮状态的可观察collection
     */
    val buttonStateLiveData: LiveData<SelraTorButtonState>

    /**
     * 链接信息，由于样式的不同，获取到的链接信息也可能不同
     * @return Pair(链接，链接类型)
     */
    val linkInfo: Pair<String, LinkType>
}
