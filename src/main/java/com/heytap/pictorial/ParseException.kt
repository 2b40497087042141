/*
 * Exception that carries either a raw response with code -1, or a caller-supplied code with a
 * detail message.
 */
package com.heytap.pictorial

class ParseException : Exception {
    var response: String? = null
    val code: Int

    constructor(response: String?) : super() {
        code = -1
        this.response = response
    }

    constructor(code: Int, detailMessage: String?) : super(detailMessage) {
        this.code = code
    }

    companion object {
        private const val serialVersionUID = -7060728402949344933L
    }
}
