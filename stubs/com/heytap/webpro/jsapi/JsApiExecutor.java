// Stand-in for com.heytap.webpro.jsapi.JsApiExecutor (web container SDK, not served): runs one JS method.
package com.heytap.webpro.jsapi;

public interface JsApiExecutor extends IJsApiExecutor {
}
