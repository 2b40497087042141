/*
 * Answers an unlock query. It writes true under queryUnlockResult when VerifyUtil.isLocked()
 * returns false, and false otherwise. It then returns the same request bundle.
 */
package app.query

import android.os.Bundle
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.utils.VerifyUtil

class UnlockQuery() : MethodHandler {

    companion object {
        private const val TAG = "MethodQueryUnlock"
    }

    override fun handle(bundle: Bundle): Bundle? {
        val isUnlock = isLocked()
        PictorialLog.logInfo(TAG, "doCall isUnlock $isUnlock")
        bundle.putBoolean("queryUnlockResult", isUnlock)
        return bundle
    }

    private fun isLocked(): Boolean {
        // 需要对当前的锁屏状态进行判断
        return !VerifyUtil.isLocked()
    }
}
