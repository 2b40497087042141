package com.heytap.unified.jsapi_framework.core

/**
 * 接口调用统计信息
 */
interface JsApiStat
