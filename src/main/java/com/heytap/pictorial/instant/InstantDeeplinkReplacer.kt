package com.heytap.pictorial.instant

import java.util.ArrayList
import java.util.stream.Collectors

object InstantDeeplinkReplacer {

    /**
     * 构造携带复杂的标准 query string 和 traceId 的链接
     *
     * @param noParamLink 无参数链接
     * @param params 待重新组装的 query string
     * @param traceParam traceId
     * @return 重新组装的数据
     */
    fun buildLinkWithParams(
        noParamLink: String,
        params: MutableList<String>,
        traceParam: String?
    ): String {
        // Both builders append to the caller's list, so traceId, and in the other builder the
        // marker, land after the other params.
        if (traceParam != null) {
            params.add(traceParam)
        }
        // With no params the bare link is returned without a trailing "?".
        return if (params.size == 0) {
            noParamLink
        } else "$noParamLink?${params.stream().collect(Collectors.joining("&"))}"
    }

    /**
     * 构造携带 query string、traceId 及白名单标记 _SWL_=1 的链接
     *
     * @param noParamLink 无参数链接
     * @param params 待重新组装的 query string
     * @param traceParam traceId
     * @return 重新组装的数据
     */
    fun buildWhiteListLink(
        noParamLink: String,
        params: MutableList<String>,
        traceParam: String?
    ): String {
        if (traceParam != null) {
            params.add(traceParam)
        }
        // The marker is always added last, so this link always has a query.
        params.add("_SWL_=1")
        return "$noParamLink?${params.stream().collect(Collectors.joining("&"))}"
    }

    /**
     * 提取链接的 query string
     *
     * @param link 标准链接
     * @return 标准链接拆解后的 query string
     */
    fun splitQueryParams(link: String): MutableList<String> {
        // The link is split at the first "?" only. "a?x=1&y=2" gives ["x=1","y=2"], while "a?"
        // gives one empty entry.
        val queryPos = link.indexOf("?")
        if (queryPos == -1) {
            return ArrayList()
        }
        val queryStr = link.substring(queryPos + 1)
        return queryStr.split("&").toMutableList()
    }

    /**
     * 去除链接的参数部分
     *
     * @param link 标准链接
     * @return 无 query string 的标准链接
     */
    fun stripQuery(link: String): String {
        val queryPos = link.indexOf("?")
        if (queryPos == -1) {
            return link
        }
        return link.subSequence(0, queryPos).toString()
    }

    /**
     * 清理链接的参数部分，并提取有效的 query string
     *
     * @return 清理后的链接
     */
    fun cleanLink(link: String, isRemoveTraceID: Boolean = true): String {
        val index = link.indexOf("?")
        if (index == -1) {
            return link
        }
        val uri = link.subSequence(0, index).toString()
        val param = splitQueryParams(link)
        removeWhiteListMarkers(param)
        //针对有些链接末尾加了traceId的处理
        if (isRemoveTraceID) {
            val iterator = param.iterator()
            while (iterator.hasNext()) {
                val item: String = iterator.next()
                if (item.startsWith("traceId=")) {
                    // The loop breaks immediately after the removal so the iterator is never
                    // advanced over a changed list.
                    param.remove(item)
                    break
                }
            }
        }
        if (param.size == 0) {
            return uri
        }
        return uri + "?" + param.stream().collect(Collectors.joining("&"))
    }

    /**
     * 清理 query string 中的白名单标记
     *
     * @param params 拆解后的 query string
     */
    fun removeWhiteListMarkers(params: MutableList<String>) {
        // MutableList.remove drops only the first exact occurrence of each marker.
        params.remove("_SWL_=1")
        params.remove("swl=1")
    }
}
