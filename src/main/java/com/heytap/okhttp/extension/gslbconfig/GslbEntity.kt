/*
 * A cloud-config record that pairs a url with its GSLB value string.
 */
package com.heytap.okhttp.extension.gslbconfig

import com.heytap.annotation.Keep
import com.heytap.nearx.tangramconfig.anotation.FieldIndex

@Keep
data class GslbEntity(
    @FieldIndex(index = 1) val url: String = "",
    @FieldIndex(index = 2) var gslbValue: String = ""
)
