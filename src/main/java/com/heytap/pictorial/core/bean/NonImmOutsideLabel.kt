package com.heytap.pictorial.core.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @description 非沉浸式标签
 *
 */
@Parcelize
data class NonImmOutsideLabel(
        val name: String? = null,
        val originLabelId: String? = null,
) : Parcelable
