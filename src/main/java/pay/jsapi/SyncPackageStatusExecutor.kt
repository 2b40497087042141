/*
 * Binds the pay product's syncPackageStatus JS API method to an executor that declares no members
 * of its own.
 */
package pay.jsapi

import com.oplus.web.container.annotation.JsApi
import com.oplus.web.container.comunication.jsapi.BaseJsApiExecutor

@JsApi(method = "syncPackageStatus", product = "pay")
class SyncPackageStatusExecutor : BaseJsApiExecutor()
