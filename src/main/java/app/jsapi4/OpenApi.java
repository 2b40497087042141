/*
 * Binds the open call to the behavior inherited from BaseJsApiExecutor and adds nothing of its
 * own.
 */
package app.jsapi4;

import com.oplus.web.container.annotation.JsApi;
import com.oplus.web.container.comunication.jsapi.BaseJsApiExecutor;

@JsApi(method = "open")
public class OpenApi extends BaseJsApiExecutor {
}
