/*
 * Server reply envelope; data carries the presigned URL, scene id or timestamp as text.
 */
package com.oppo.test.cort.core.upload

data class CortResponse(
    val errno: Int,
    val errmsg: String,
    val data: String?
)
