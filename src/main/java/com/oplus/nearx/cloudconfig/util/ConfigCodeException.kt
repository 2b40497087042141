/*
 * A runtime exception carrying a numeric code with its message; errorCode and errorMessage just
 * return code and message.
 */
package com.oplus.nearx.cloudconfig.util

public class ConfigCodeException(public override val message: String,
                                 public val code: Int) : RuntimeException(message) {
    public val errorCode: Int
        get() = code

    public val errorMessage: String
        get() = message
}
