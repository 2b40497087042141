package com.heytap.unified.comment.base.common

/**
 * 用于记录当前sdk的版本号
 *
 */

object VersionConstant {
    /**
     * 版本号
     */
    val VERSION_CODE = 114
}
