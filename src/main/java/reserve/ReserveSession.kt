package reserve

import androidx.annotation.CallSuper
import app.reserve.data.ReserveData
import app.reserve.data.VideoReserveData
import com.heytap.pictorial.reserve._pojo.ReserveStatus

/**
 * description ：用来处理预约的
 */
internal interface ReserveSession : ReserveController {

    /**
     * 销毁
     */
    fun release()

    /**
     * 获取对应的预约状态
     *
     * @param reserveData reserveData
     * @param defaultStatus default
     * @return ReserveStatus
     */
    fun getReserveStatus(reserveData: VideoReserveData, defaultStatus: ReserveStatus = ReserveStatus.INVALID):ReserveStatus

    /**
     *  @param reserveData      reserveData
     * @param targetStatus     targetStatus
     * @param reserveTaskId    reserveTaskId
     */
    fun sendReserve(targetStatus: ReserveStatus, reserveData: VideoReserveData, successBlock: (() -> Unit)?, reserveTaskId: String? = null,oppoVideo:Boolean=false)

    /**
     * 初始化
     */
    @CallSuper
    fun  init(){
        // Despite the name, init calls onDestroy3 on AgentAccountClient; implementations
        // overriding init must call super because of CallSuper.
        super.onDestroy()
    }

    /**
     * 注册状态监听
     *
     * @param listener     listener
     * @param reserveData  reserveData
     */
    fun addListener(listener: ReserveStatusListener, reserveData: ReserveData?){
        // Delegates to AgentAccountClient.registerListener; reserveData may be null and is passed
        // through unchanged.
        super.registerStatusListener(listener,reserveData)
    }

    /**
     * 移除状态监听
     *
     * @param listener listener
     */
    fun removeListener(listener: ReserveStatusListener){
        // Removal takes only the listener, so one call drops it whatever reserveData it was
        // registered with.
        super.unregisterListener(listener)
    }

    /**
     * 更新状态
     *
     * @param reserveData    reserveData
     * @param targetStatus   targetStatus
     * @param shouldNotify   shouldNotify
     */
    fun updateStatus(reserveData: ReserveData, targetStatus: ReserveStatus,shouldNotify:Boolean){
        // Writes the status locally through AgentAccountClient; shouldNotify is passed on as
        // given, deciding whether listeners hear of the change.
        super.writeLocalStatus(reserveData,targetStatus,shouldNotify)
    }

}
