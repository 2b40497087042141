/*
 * Collects query parameters; build() then sorts them by name, URL-encodes the values as UTF-8 and
 * joins them onto the base URL.
 */
package net.norvilor

import android.util.Pair
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator

class UrlBuilder(private val baseUrl: String) {

    private val params: ArrayList<Pair<String, String>> = ArrayList()

    /**
     * 添加参数到Url后面，参数是一组name/value对。
     *
     * param key   参数的名字。
     * param value 参数的值。
     */
    fun addParam(key: String?, value: String): UrlBuilder {
        // Null or empty names are dropped without error, and the value is kept as given.
        if (key != null && key.isNotEmpty()) {
            params.add(Pair(key, value))
        }
        return this
    }

    /**
     * 添加参数集合。
     *
     * param params 参数列表。
     */
    fun addParams(params: Map<String, String?>?): UrlBuilder {
        if (params != null && params.size > 0) {
            for (key in params.keys) {
                // Unlike addParam, this adds every key and keeps null values, which build() later
                // writes as an empty value.
                this.params.add(Pair(key, params[key]))
            }
        }
        return this
    }

    /**
     * 创建完整的Url地址，结果形如“http://www.abc.com/test?bh=23&wid=0”。
     *
     * return Url地址。
     */
    fun build(): String {
        if (params.isEmpty()) {
            return baseUrl
        }
        // The sort is stable and happens in place, so repeated names keep their insertion order
        // and the builder's own list stays sorted after build().
        Collections.sort(params, paramOrder)
        val sb = StringBuilder()
        try {
            for (item in params) {
                if (sb.isNotEmpty()) {
                    sb.append("&")
                }
                // Only values are encoded; names are appended raw. For example, base "p?v=1" with
                // b="1 2" and a="" gives "p?v=1&a=&b=1+2".
                if (item.second != null && item.second!!.isNotEmpty()) {
                    sb.append(item.first).append("=").append(URLEncoder.encode(item.second, "UTF-8"))
                } else {
                    sb.append(item.first).append("=")
                }
            }
        } catch (ex: UnsupportedEncodingException) {
            throw IllegalArgumentException(ex.message)
        }
        return buildUrl(baseUrl, sb.toString())
    }

    companion object {
        private fun buildUrl(url: String, params: String): String {
            // Appends ? when the base has no query, nothing when it already ends with &, and &
            // otherwise.
            return if (url.contains("?")) {
                if (url.endsWith("&")) url + params else "$url&$params"
            } else {
                "$url?$params"
            }
        }

        private val paramOrder: Comparator<Pair<String, String>> = Comparator { p1, p2 ->
            p1.first.compareTo(p2.first)
        }

        /**
         * 根据基础Url创建一个UrlBuilder对象。
         *
         * param baseUrl 基础Url地址。
         * return UrlBuilder对象。
         */
        fun create(baseUrl: String): UrlBuilder {
            return UrlBuilder(baseUrl)
        }
    }
}
