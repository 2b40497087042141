// Stand-in for the web container SDK's exception for a JS API that has no implementation.
package com.oplus.web.container.comunication.common.exception

class NotImplementException(message: String?) : Exception(message)
