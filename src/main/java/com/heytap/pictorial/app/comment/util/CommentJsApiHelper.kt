/*
 * Sends JS API callbacks to the web side. Every helper funnels into sendCallback, which wraps the
 * payload in a JSON envelope of code, message, data and extension. sendCallback logs that envelope
 * and hands it to the IUnifiedJSAPIEntry under the given API name. The helpers differ only in the
 * API name and the data they pass; defaults give code 0 and an empty message.
 */
package com.heytap.pictorial.app.comment.util

import com.google.gson.Gson
import app.log2.LogDispatcher
import com.heytap.unified.comment.base.common.jsapi.IUnifiedJSAPIEntry
import org.json.JSONObject

/**
 * <br> Description: 调用到web侧的help类，避免调用点重复代码太多
 */

class CommentJsApiHelper {

    companion object {

        /**
         * If data is a String, it is stored as a JSON string rather than nested. For example,
         * "{\"id\":1}" arrives as "data":"{\"id\":1}". Per org.json, a null data removes the key.
         */
        private fun buildResponseJson(data: Any?, extension: String?, code:Int, message: String): String {
            val jsonObject: JSONObject = JSONObject()
            jsonObject.put("code", code)
            jsonObject.put("message", message)

            jsonObject.put("data", data)
            // A null or empty extension becomes "". Any other value is parsed as a JSON object, so
            // text that is not valid JSON throws JSONException before anything is sent.
            jsonObject.put("extension", if (extension == null || extension.isEmpty()) "" else JSONObject(extension))
            return jsonObject.toString()
        }

        /**
         * 发送jsapi给到web侧
         */
        @JvmStatic
        fun sendCallback(jsapiManager: IUnifiedJSAPIEntry,
                         callApi: String,
                         data:Any? = null,
                         extension: String? = null,
                         code: Int = 0,
                         message: String = "") {

            val commentJSON: String = buildResponseJson(data, extension, code, message)
            // The full envelope is logged under the tag PictorialCallH5Util before it reaches the
            // web side.
            LogDispatcher.repeatedLogError("PictorialCallH5Util", commentJSON)
            jsapiManager.onCallBack(callApi, commentJSON)
        }

        /**
         * 删除评论，回调使用评论原来的JSON结构体
         */
        fun deleteComment(jsapiManager: IUnifiedJSAPIEntry, commentJSON: String) {
            sendCallback(jsapiManager, "delComment", commentJSON)
        }

        /**
         * 获取快捷评论
         */
        fun getFastComments(jsapiManager: IUnifiedJSAPIEntry, category:Any?) {

            val callBackData : MutableMap<String, Any?> = java.util.HashMap()

            callBackData["category"] = category
            callBackData["quickCommentVersion"] = 2

            // The map is serialized by Gson first, so the web side receives it as a JSON string
            // inside data, not as an object.
            val jsonBody: String = Gson().toJson(callBackData)
            sendCallback(jsapiManager, "getFastComments", jsonBody)
        }

        /**
         * 已举报评论
         */
        fun notifyReportSuccess(jsapiManager: IUnifiedJSAPIEntry, commentJSON: String) {
            sendCallback(jsapiManager, "notifyReportSuccess", commentJSON)
        }

        /**
         * 通知登录状态
         */
        fun notifyLoginState(jsapiManager: IUnifiedJSAPIEntry, state: Boolean) {
            // The Boolean is passed as data, so the envelope carries "data":true or "data":false.
            sendCallback(jsapiManager, "onLogined", state)
        }

        /**
         * 打开评论锚点
         */
        fun jumpToCommentAnchor(jsapiManager: IUnifiedJSAPIEntry) {
            sendCallback(jsapiManager, "pageAnchor", "comment")
        }

        /**
         * 发送评论给到web侧
         */
        fun sendComment(jsapiManager: IUnifiedJSAPIEntry, commentJSON: Any?) {
            sendCallback(jsapiManager, "sendComment", commentJSON)
        }

        /**
         * 发送评论给到web侧
         */
        fun sendCommentV2(jsapiManager: IUnifiedJSAPIEntry, commentJSON: Any?, extension: String?) {
            // Only this helper forwards an extension, which must be empty, null or a JSON object
            // text.
            sendCallback(jsapiManager, "sendCommentV2", commentJSON, extension)
        }
    }
}
