package com.heytap.pictorial.feature.slide.bean

import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * Result of loading a stub.
 */
data class StubLoadResult(
    /**
     * Whether the data is preloaded.
     */
    val isPreloadData: Boolean,
    /**
     * Position of the stub.
     */
    val position: Int,
    /**
     * Whether loading succeeded.
     */
    val result: Boolean,
    /**
     * Message of the result.
     */
    val msg: String?,
    /**
     * Loaded data, if any.
     */
    val value: BasePictorialData?
)
