/*
 * OkHttpNetImpl sends a body only for METHOD_POST; anything else goes as GET.
 */
package com.ixtavio.ad.net.api

enum class HttpMethod {
    METHOD_GET,
    METHOD_POST
}
