/*
 * One retry rule from config: the host string to match and its retry count, kept as unparsed text.
 */
package com.heytap.okhttp.extension.retry

import com.heytap.annotation.Keep
import com.heytap.nearx.tangramconfig.anotation.FieldIndex

@Keep
data class RetryEntity (
        @FieldIndex(index = 1)
        val retryUrl: String = "",
        @FieldIndex(index = 2)
        val retryCount: String = ""
)
