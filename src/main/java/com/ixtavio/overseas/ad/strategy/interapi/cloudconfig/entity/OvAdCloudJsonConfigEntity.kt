/*
 * One key/value row of the JSON cloud config, with both fields nullable and mutable.
 */
package com.ixtavio.overseas.ad.strategy.interapi.cloudconfig.entity

import com.heytap.nearx.cloudconfig.anotation.FieldIndex

data class OvAdCloudJsonConfigEntity(

    @FieldIndex(index = 1)
    var configKey: String? = null,

    @FieldIndex(index = 2)
    var configValue: String? = null
)
