package listener

import com.heytap.upgrade.exception.UpgradeException
import com.heytap.upgrade.model.UpgradeInfo

/** Callbacks of an upgrade check: started, the upgrade found (null: none), or why it failed. */
interface CheckUpgradeListener {
    fun onStartCheck()
    fun onResult(upgradeInfo: UpgradeInfo?)
    fun onCheckError(exception: UpgradeException?)
}
