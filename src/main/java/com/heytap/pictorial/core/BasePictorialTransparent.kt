/*
 * Extensions on BasePictorialData that read the group's JSON transparent text. The plain one falls
 * back to TransData's default, then to an empty string; the show-end one prefers
 * transparentShowEnd when it is non-empty.
 */
package com.heytap.pictorial.core

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.repo.TransData

fun BasePictorialData.getTransparentText(): String {
    return this.group?.jsonData?.transparent ?: TransData.getDefaultTransparent() ?: ""
}

fun BasePictorialData.getTransparentShowEndText(): String {
    return if (this.group?.jsonData?.transparentShowEnd.isNullOrEmpty()) {
        this.group?.jsonData?.transparent ?: "transparent is empty"
    } else {
        this.group?.jsonData?.transparentShowEnd ?: "transparent is empty"
    }
}
