// Stand-in for the network SDK's app trace settings (not served): holds the values it is given.
package com.heytap.trace

class AppTraceConfig(val enable: Boolean, val appId: Long)
