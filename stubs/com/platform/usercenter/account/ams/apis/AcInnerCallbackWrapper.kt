// Stand-in for the account SDK's AcInnerCallbackWrapper (not served): a waiting caller's callback
// with the trace id of its request.
package com.platform.usercenter.account.ams.apis

class AcInnerCallbackWrapper(val traceId: String, val callback: AcCallback<Any>)
