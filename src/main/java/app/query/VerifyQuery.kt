/*
 * Answers a download-verification query. It writes queryVerifyResult into the request bundle and
 * returns that bundle. The result is true whenever the server value disableAskDownload equals 1;
 * otherwise it is whatever VerifyUtil.isVerified(3) reports.
 */
package app.query

import android.os.Bundle
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.utils.VerifyUtil

class VerifyQuery() : MethodHandler {

    companion object {
        private const val TAG = "MethodQueryVerify"
    }

    override fun handle(bundle: Bundle): Bundle? {
        val isDownloadVerify = isDownloadVerified()
        PictorialLog.logInfo(TAG, "isDownloadVerify $isDownloadVerify")
        bundle.putBoolean("queryVerifyResult", isDownloadVerify)
        return bundle
    }

    /**
     * 判断下载是否已验证，服务端关闭询问时直接返回true
     */
    private fun isDownloadVerified(): Boolean {
        // Any value other than 1, including the default 0, falls through to the VerifyUtil check.
        val askDisable = UIServerConfig.getIntValue2("disableAskDownload", 0) == 1
        if (askDisable) {
            PictorialLog.logInfo(TAG, "queryDownloadVerify askDisable = $askDisable")
            return true
        }
        val isVerified = VerifyUtil.isVerified(3)
        PictorialLog.logInfo(TAG, "isVerified = $isVerified")
        return isVerified
    }
}
