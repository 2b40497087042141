/*
 * Holds one retry rule as a retry URL and a retry count, both kept as strings that default to
 * empty, at FieldIndex positions 1 and 2.
 */
package com.heytap.retry

import com.heytap.annotation.Keep
import com.heytap.nearx.tangramconfig.anotation.FieldIndex

@Deprecated(
    message = "move to okhttp3_extension module",
    replaceWith = ReplaceWith("com.heytap.okhttp.extension.retry.RetryEntity")
)
@Keep
data class RetryEntity(/*服务器域名*/
                            @FieldIndex(index = 1) val retryUrl : kotlin.String = "",

                            /*当前请求失败后需要重试的次数*/
                            @FieldIndex(index = 2) val retryCount : kotlin.String = "")
