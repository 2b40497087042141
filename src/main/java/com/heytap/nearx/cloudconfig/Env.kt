/*
 * Lists the environments; TEST and DEV report isDebug, and each builds an update-check URL from
 * getBaseUrl().
 */
package com.heytap.nearx.cloudconfig

import b8.getBaseUrl

/**
 * 环境定义
 *
 * @property isDebug        是否是调试环境
 */
@Suppress("UNUSED")
enum class Env {

    RELEASE, TEST, DEV;


    val isDebug get() = this == DEV || this == TEST

    fun testUpdateUrl(): String = getBaseUrl() + "/v2/checkUpdate"

}
