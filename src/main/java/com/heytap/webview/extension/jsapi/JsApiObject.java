package com.heytap.webview.extension.jsapi;

/**
 * Stands in for the web extension SDK's JsApiObject: the arguments of one JS call (the executors
 * here read none of them).
 */
public class JsApiObject {
}
