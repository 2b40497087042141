package com.heytap.okhttp.trace

/**
 * The trace sampling ratio that a SampleRatioSource serves.
 */
data class SampleRatioEntity(val sampleRatio: Int = 0)
