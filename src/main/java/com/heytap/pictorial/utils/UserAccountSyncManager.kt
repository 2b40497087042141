/*
 * Keeps the user's last known BUUId in CommonMMKV and reacts when a login callback reports a
 * different one. onUserInfoChanged compares the stored id with the new one. When they differ, it
 * notifies ILoginChanged on a background coroutine, but only if a non-zero id was stored before.
 * It then saves the new id and refreshes interest info synchronously on the caller's thread. Both
 * services are looked up lazily on first use and then reused.
 */
package com.heytap.pictorial.utils

import com.heytap.login.UserInfo
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.service.ILoginChanged
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.slidepicture._api.IInterestAreaService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 账号同步工具类
 *
 * BUUId变化时通知服务并刷新兴趣信息
 */
object UserAccountSyncManager {
    private const val TAG = "UserAccountSyncManager"

    /**
     * The SupervisorJob means one failed notification does not cancel the scope, so later launches
     * still run.
     */
    private val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /** IInterestAreaService 懒加载服务实例 */
    private val interestAreaService by lazy {
        ReadyGate.awaitInstance().getService(IInterestAreaService::class.java)
    }

    /**
     * ILoginChanged 懒加载服务实例
     */
    private val loginChangedService by lazy {
        ServiceLocator.getService(ILoginChanged::class.java)
    }

    /**
     * 通知服务BUUId已变更
     */
    fun handleAccountChanged() {
        ioScope.launch {
            // If the service lookup returned null, the notification is skipped.
            loginChangedService?.buuidChanged()
        }
    }

    /**
     * 通过服务刷新兴趣信息
     */
    fun refreshInterestInfo() {
        // Runs on the caller's thread; errors are logged only at verbose level and then swallowed.
        try {
            interestAreaService?.getInterestAreaInfo()
        } catch (t: Throwable) {
            PictorialLog.logVerbose(TAG, "refreshInterestInfo failed=${t.message}")
        }
    }

    /**
     * 统一处理用户登录状态回调
     */
    fun onUserInfoChanged(userInfo: UserInfo) {
        val oldBuuid = CommonMMKV.getUserBuuid()
        val newBuuid = userInfo.buuid

        if (oldBuuid != newBuuid) {
            PictorialLog.logInfo(TAG, "BUUId变更: $oldBuuid -> $newBuuid")
            // Example: stored 0, new 123 gives no notification, but 123 is saved and interest info
            // is refreshed. Stored 123, new 456 notifies, saves 456 and refreshes.
            if (oldBuuid != 0L) {
                // 首次记录BUUId时不通知账号变更
                handleAccountChanged()
            }
            // 更新记录的BUUId
            CommonMMKV.setUserBuuid(newBuuid)
            // 执行兴趣信息更新
            refreshInterestInfo()
        } else {
            // When the id is the same, nothing is saved and no refresh happens.
            PictorialLog.logDebug(TAG, "BUUId未变更: $newBuuid")
        }
    }
}
