/*
 * Holds a red-point flag, a last-view date and new-content info keyed by Long.
 */
package com.heytap.pictorial.subscription._pojo

import androidx.annotation.Keep

/**
 * Keep stops shrinking tools from renaming or removing this class.
 */
@Keep
data class WallPaperNewFlagBean(var isRedPoint: Boolean = false, var lastViewDate: String = "", var contentList: Map<Long, ExploreNewAddContentInfo>)
