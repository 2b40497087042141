package listener

import app.download4.DownloadInfo2
import db.response.ResponseHandler

/**
 * Hears about one package's OAPS download: its progress and state changes, and the market's
 * answers to the requests made for it.
 */
interface AttiLikeImpl {
    fun onDownloadChange(downloadInfo: DownloadInfo2)

    fun onResponse(responseData: ResponseHandler.ResponseData?)
}
