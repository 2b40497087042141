/*
 * Registers the open method; all behaviour comes from BaseJsApiExecutor.
 */
package app.jsapi

import com.heytap.webpro.annotation.JsApi
import com.heytap.webpro.jsapi.BaseJsApiExecutor

@JsApi(method = "open")
class OpenApi : BaseJsApiExecutor()
