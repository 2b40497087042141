package com.heytap.nearx.cloudconfig

import com.heytap.nearx.cloudconfig.anotation.FieldIndex

/**
 * 地区配置实体
 *
 * @param countryCode        国家编码
 * @param host  接口域名
 * @param area  地区
 * @param state 状态
 */
internal data class AreaHostEntity(
    @FieldIndex(index = 2) val countryCode: String? = "",
    @FieldIndex(index = 1) val host: String = "",
    @FieldIndex(index = 3) val area: String = "",
    @FieldIndex(index = 4) val tag: String = "",
    var state: Int = 0) {

    /**
     * Builds the entity with tag set to an empty string; state has no FieldIndex in either
     * constructor.
     */
    constructor(countryCode: String? = "", host: String = "", area: String = "", state: Int = 0)
            : this(countryCode = countryCode, host = host, area = area, tag = "", state = state)
}
