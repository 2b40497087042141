package com.platform.spacesdk.http.response

import androidx.annotation.Keep

/**
 *
 * Desc: 全局配置的结果
 */
@Keep
data class GlobalConfigResult (
    var themeData: ThemeData?
) : BaseResult() {
}
