/*
 * Collects process and application startup timings as mutable Long fields that default to 0. The
 * two record...Cost helpers set the UI application fields, and any other field is assigned
 * directly. joinDurations turns the values into one underscore-separated string.
 */
package com.heytap.pictorial.common_ui.block

data class ApplicationStartTimeInfo(
    var startProcessTime: Long = 0L,
    var processInitTime: Long = 0L,
    var startProcessDuration: Long = 0L,
    var applicationInitDuration: Long = 0L,
    var applicationAttachBaseContextDuration: Long = 0L,
    var applicationOnCreateDuration: Long = 0L,
    var applicationBaseImplOnCreateDuration: Long = 0L,
    var pictorialApplicationImplAttachBaseDuration: Long = 0L,
    var pictorialApplicationImplOnCreateDuration: Long = 0L,
    var uIApplicationImplAttachBaseDuration: Long = 0L,
    var uIApplicationImplOnCreateDuration: Long = 0L
) {
    /**
     * Emits ten values in declared order joined by "_" and omits startProcessDuration. For
     * example, startProcessTime 100 and processInitTime 120 with every other field at 0 give
     * 100_120_0_0_0_0_0_0_0_0.
     */
    fun joinDurations(): String {
        return listOf(
            startProcessTime,
            processInitTime,
            applicationInitDuration,
            applicationAttachBaseContextDuration,
            applicationOnCreateDuration,
            applicationBaseImplOnCreateDuration,
            pictorialApplicationImplAttachBaseDuration,
            pictorialApplicationImplOnCreateDuration,
            uIApplicationImplAttachBaseDuration,
            uIApplicationImplOnCreateDuration
        ).joinToString(separator = "_")
    }

    /** Stores the UI application's attachBaseContext cost. */
    fun recordAttachBaseContextCost(duration: Long) {
        uIApplicationImplAttachBaseDuration = duration
    }

    /** Stores the UI application's onCreate cost. */
    fun recordOnCreateCost(duration: Long) {
        uIApplicationImplOnCreateDuration = duration
    }
}
