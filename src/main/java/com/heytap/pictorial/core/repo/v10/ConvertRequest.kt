package com.heytap.pictorial.core.repo.v10

/**
 * 数据转换请求
 */
class ConvertRequest(
    var reqScene: Int = -1,
    var queue: String = "", // 转换队列
    var adFilterInfo: String? = null      // 广告过滤信息
)
