package com.heytap.pictorial.core.vm.slidepit

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.GroupExtraData
import com.heytap.pictorial.core.bean.SlidePitConfig

/**
 * 提取 slidePit 配置的顶级扩展方法：
 * 从 group 的 jsonData 中提取。
 *
 * @return 解析出的 [SlidePitConfig] 对象，提取失败返回 null
 */
fun BasePictorialData.slidePitConfig(): SlidePitConfig? {
    // The group is copied to a local so the null checks hold for the reads that follow.
    val group: GroupData? = group
    if (group != null) {
        val jsonData: GroupExtraData? = group.jsonData
        if (jsonData != null) return jsonData.slidePitConfig
    }

    // Null covers both a missing group and missing jsonData, so callers cannot tell which was
    // absent.
    return null
}
