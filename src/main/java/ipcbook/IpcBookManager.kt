package ipcbook

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.ipc.IpcRequest2
import app.ipc.ResponseCallback
import app.market.MarketClient
import app.support2.SupportFeatureQuery
import bookresult.BookResult
import com.google.gson.reflect.TypeToken
import com.heytap.market.external.api.book.bean.ExtBookInfo
import com.heytap.market.external.api.book.bean.ExtBookRequest
import ipc.IpcRequester
import json.JsonEncoder

/**
 * Books and cancels games through the app market's booking service (IPC service "book", methods
 * "start" and "cancel"). Answers arrive on the IPC thread; a call that fails (no market service)
 * answers null.
 */
class IpcBookManager private constructor(private val context: Context) {

    /** Asks the market whether its booking service supports [method]; null when it can't answer. */
    fun checkSupport(method: String, callback: (Boolean?) -> Unit) {
        SupportFeatureQuery.querySupport(context, SERVICE, method, ResponseCallback { callback(it) })
    }

    fun book(request: ExtBookRequest, callback: (BookResult<ExtBookInfo>?) -> Unit) =
        send("start", request, callback)

    fun cancelBook(request: ExtBookRequest, callback: (BookResult<ExtBookInfo>?) -> Unit) =
        send("cancel", request, callback)

    /** Opens the market's detail page of a game by its deep link. */
    fun openAppDetail(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            // No app handles the link: nothing opens.
        }
    }

    private fun send(method: String, request: ExtBookRequest, callback: (BookResult<ExtBookInfo>?) -> Unit) {
        val req = IpcRequest2(SERVICE, method)
        req.setBody(JsonEncoder.toJson(request, ExtBookRequest::class.java))
        val type = TypeToken.getParameterized(BookResult::class.java, ExtBookInfo::class.java).type
        MarketClient.getInstance(context).request(
            req,
            IpcRequester.sendRequest(req, ResponseCallback<BookResult<ExtBookInfo>> { callback(it) }, type)
        )
    }

    companion object {
        private const val SERVICE = "book"

        @Volatile
        private var instance: IpcBookManager? = null

        fun getInstance(context: Context): IpcBookManager =
            instance ?: synchronized(this) {
                instance ?: IpcBookManager(context.applicationContext ?: context).also { instance = it }
            }
    }
}
