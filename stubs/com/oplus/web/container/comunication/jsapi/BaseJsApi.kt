// Stand-in for the web container SDK's JS API base: one named method of one plugin that a page
// calls. Both call shapes the app overrides are here; a plain page host is trusted LOW, so only
// device fields reach it.
package com.oplus.web.container.comunication.jsapi

import bridge.AdRetCodeHandler
import bridge.BrowseAnimations
import bridge.GridSpacingDecoration
import com.oplus.pay.opensdk.web.interceptor.Interceptor
import com.oplus.web.container.safe.model.HostSecurityLevel
import org.json.JSONObject
import webapi.ApiArguments
import webapi.ApiCallback
import webapi.ApiFragment

abstract class BaseJsApi(val pluginName: String, val methodName: String) : Interceptor {

    open fun handle(fragment: ApiFragment, apiArguments: ApiArguments, callback: ApiCallback): Boolean = false

    @Throws(Throwable::class)
    open fun invoke(jsbContext: AdRetCodeHandler, jsCallInfo: GridSpacingDecoration, jsInvokeReporter: BrowseAnimations): Boolean =
        false

    open fun getHostSecurityLevel(jsbContext: AdRetCodeHandler): HostSecurityLevel = HostSecurityLevel.LOW

    fun callbackSuccess(reporter: BrowseAnimations, result: JSONObject) = reporter.onSuccess(result)

    fun callbackFailure(reporter: BrowseAnimations) = reporter.onFailure()

    fun reportError(callback: ApiCallback, code: Int, message: String?) = callback.fail(code, message)
}
