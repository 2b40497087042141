/*
 * Declares login calls that take no JSON input, except startLogin with its callback string; both
 * user info getters declare JSONException for Java callers.
 */
package com.heytap.unified.comment.base.common.jsapi

import com.heytap.unified.comment.base.common.livedatabus.IUnifiedPrivateBusKeyRegister
import org.json.JSONException

interface ILoginJSInterface : IUnifiedJSInterface, IUnifiedPrivateBusKeyRegister {

    fun getAgeLevel(): String

    fun getSession(): String

    @Throws(JSONException::class)
    fun getUserInfo(): String

    @Throws(JSONException::class)
    fun getUserInfoImmediately(): String

    fun isAlreadyCommentVerify(): Boolean

    fun startLogin(callback: String)
}
