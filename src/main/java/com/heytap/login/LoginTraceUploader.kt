/*
 * Implements the trace uploader by only writing to the log. init records the app id and key with
 * the secret masked, and upload records the system id, tag, event id and data map at info level.
 */
package com.heytap.login

import com.heytap.browser.common.log.Log
import com.platform.usercenter.account.ams.ITraceUploader

class LoginTraceUploader : ITraceUploader {
    override fun init(appId: String, appKey: String, appSecret: String) {
        Log.d("LoginSDK.Login", "TraceUploader init: appId=$appId, appKey=$appKey, appSecret=***")
    }

    override fun upload(systemId: String, logTag: String, eventId: String, data: MutableMap<String, String>) {
        Log.i("LoginSDK.Login", "TraceUploader upload: systemId=$systemId, logTag=$logTag, eventId=$eventId, data=$data")
    }
}
