/*
 * Maps an environment code to an image service base URL; codes 1 and 3 share one host, and any
 * other code, e.g. 0, gets the default.
 */
package com.heytap.pictorial.utils

object ServerUrlProvider {
    /**
     * 根据环境获取图片服务地址
     * @param env 环境
     * @return 服务地址
     */
    fun getBaseUrl(env: Int): String {
        return when (env) {
            1 -> "https://image-test.example"
            2 -> "http://image-dev.example"
            3 -> "https://image-test.example"
            else -> {
                "https://image.example"
            }
        }
    }
}
