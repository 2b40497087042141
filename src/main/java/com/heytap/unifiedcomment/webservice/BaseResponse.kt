/*
 * Common response envelope: a numeric result code and a description that defaults to empty.
 */
package com.heytap.unifiedcomment.webservice

open class BaseResponse(
    var code: Int, var desc: String = ""
) {
    override fun toString(): String {
        return "BaseResponse(code=$code, desc=$desc)"
    }
}
