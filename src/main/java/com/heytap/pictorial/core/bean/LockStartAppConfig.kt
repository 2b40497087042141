package com.heytap.pictorial.core.bean

/**
 * 锁屏启动配置项，数据格式：{"link": "...", "des": "..."}
 */
data class LockStartAppConfig(
    val link: String,
    //描述
    val des: String
) {
}
