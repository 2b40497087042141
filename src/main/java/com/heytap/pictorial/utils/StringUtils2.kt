package com.heytap.pictorial.utils

object StringUtils2 {
    // The value passes as given: the code shows no transformation applied to it.
    @JvmStatic
    fun lookupString(value: String?): String? = value
}
