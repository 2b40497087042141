/*
 * Declares the two outcomes a download task reports: success with its LightAppData, or failure
 * with a code and message.
 */
package pictorial.download.callback

import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.download.DownloadTask

interface DownloadCallback {
    fun onSuccess(task: DownloadTask, lightAppData: LightAppData)
    fun onFailed(task: DownloadTask, code: Int, msg: String)
}
