package operation

import app.poll.BasePollTask
import com.heytap.pictorial.api.functionEntry.OperationPositionModel
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.service.IOperationCallback
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Poll task of the operations: the server-config observer registers it with the poller on the first
 * decoupling version. Each page's OperationController registers here; when the poll time comes every
 * registered controller reloads its operations.
 */
class OperationManager private constructor() :
    BasePollTask(BaseApplication.getInstance(), TAG, DEFAULT_GAP) {

    private val controllers = CopyOnWriteArraySet<OperationController>()

    fun register(controller: OperationController) {
        controllers.add(controller)
    }

    fun unregister(controller: OperationController) {
        controllers.remove(controller)
    }

    /** The UI process's listener for drawer-operation changes (one at a time; a new one replaces it). */
    @Volatile
    private var callback: IOperationCallback? = null

    /** The drawer's operation position; null while none has been loaded. */
    @Volatile
    private var drawerOperation: OperationPositionModel? = null

    fun setCallback(callback: IOperationCallback?) {
        this.callback = callback
    }

    fun unregisterCallback() {
        callback = null
    }

    fun getDrawerOperation(): OperationPositionModel? = drawerOperation

    override fun getPollKey(): String = "operation"

    /**
     * True skips the poll (BasePollTask's convention): with no page registered there is nothing to
     * reload.
     */
    override fun canPoll(): Boolean = controllers.isEmpty()

    override fun doPoll() {
        PictorialLog.logInfo(TAG, "[doPoll] refresh ${controllers.size} operation controllers")
        var success = true
        for (controller in controllers) {
            try {
                controller.refresh()
            } catch (e: Exception) {
                success = false
                PictorialLog.logError(TAG, "[doPoll] refresh failed: ${e.message}")
            }
        }
        recordPoll(success)
    }

    companion object {
        private const val TAG = "OperationManager"

        /** Two hours, the poller's own period. */
        private const val DEFAULT_GAP = 7200000L

        @Volatile
        private var instance: OperationManager? = null

        @JvmStatic
        fun getInstance(): OperationManager =
            instance ?: synchronized(this) { instance ?: OperationManager().also { instance = it } }
    }
}
