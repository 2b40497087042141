/*
 * Receives download outcomes: a response payload and download info, each possibly null.
 */
package app.network8

import app.download.DownloadInfo
import db.response.ResponseHandler

interface DownloadListener {
    fun onResponse(responseData: ResponseHandler.ResponseData?)
    fun onDownloadInfo(info: DownloadInfo?)
}
