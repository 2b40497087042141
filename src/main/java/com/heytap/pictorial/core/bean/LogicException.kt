/*
 * Exception whose message joins the code and text as "1001: msg", optionally wrapping a cause.
 */
package com.heytap.pictorial.core.bean

class LogicException @JvmOverloads constructor(
    code: Int,
    msg: String,
    e: Throwable? = null
) : Exception("$code: $msg", e)
