/*
 * Extends ReserveStateProvider with a scene type, a count LiveData, and actions to refresh, toggle
 * or cancel a reservation and to open game details. These actions are keyed by a click task id.
 * progressLiveData pairs the button state with its progress.
 */
package app.pictorial.reserve

import androidx.lifecycle.LiveData
import app.callback.ResultCallback
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState

/**
 * 预约操作viewModel接口
 */
interface ReserveActionViewModel : ReserveStateProvider {
    /**
     * 当前场景类型
     */
    val sceneType: String
    fun refresh()
    /**
     * 按钮下装文字liveData
     */
    val countLiveData: LiveData<Int>
    /**
     * @param clickTaskId 点击预约的唯一任务id，详情传null
     * @param callback 接口调用前回调，用于占位
     */
    fun changeState(clickTaskId: String? = null, callback: ResultCallback? = null)

    fun cancelReserve(clickTaskId: String?)

    /**
     * 打开游戏详情页
     */
    fun jumpToDetail(clickTaskId: String?)

    /**
     * liveData: Pair(按钮状态, 进度值)
     */
    val progressLiveData: LiveData<Pair<SelraTorButtonState, Float>>
}
