/*
 * A function object that sends each message to PictorialLog.logInfo under the WebLogInterceptor
 * tag.
 */
package com.heytap.pictorial.network.interceptor

import com.heytap.pictorial.common.PictorialLog

private object WebLogInterceptorPrintCurlCommand1 : Function1<String, Unit> {
  override fun invoke(message: String) {
    PictorialLog.logInfo("WebLogInterceptor", message)
  }
}
