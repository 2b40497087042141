// Stand-in for com.oplus.web.container.comunication.jsapi.JsApi (web container SDK, not served): the object a page's JS interface is bound to.
package com.oplus.web.container.comunication.jsapi;

public interface JsApi {
}
