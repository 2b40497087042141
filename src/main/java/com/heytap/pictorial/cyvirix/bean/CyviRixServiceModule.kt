/*
 * Pairs each service slot with its string key value.
 */
package com.heytap.pictorial.cyvirix.bean

enum class CyviRixServiceModule(val value: String) {
    magazine("magazineService"),//主服务位
    continuation("continueService"),//副服务位
    recommend("recommendService")//推荐服务
}
