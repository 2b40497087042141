/*
 * Holds one ranked item as mutable properties. The type, source and traceId fields start as empty
 * strings, and every other field starts null until it is set.
 */
package com.heytap.pictorial.apiimpl

class RankItemInfo {
    var type = ""
    var source = ""
    var traceId = ""
    var coverUrl: String? = null
    var title: String? = null
    var subtitle: String? = null
    var author: String? = null
    var score: Float? = null
    var viewCount: Int? = null
    var likeCount: Int? = null
    var commentCount: Int? = null
    var position: Int? = null
    var tag: String? = null
    var extra: String? = null
    var jumpUrl: String? =null//跳转链接
    var reserveTaskId: String? = null
    var status: String? = null
    var jumpType: Int? = null

}
