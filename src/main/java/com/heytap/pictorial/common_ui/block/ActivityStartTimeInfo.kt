/*
 * Holds per-phase timings for an activity's startup as mutable Long fields that default to 0. The
 * record and set helpers fill them in, and joinDurations flattens them into one
 * underscore-separated string. The record helpers write the superBaseActivity and superActivity
 * fields, while the set...Cost helpers write the top-level phase fields. No call order is
 * enforced, and a repeated call simply overwrites the earlier value.
 */
package com.heytap.pictorial.common_ui.block

data class ActivityStartTimeInfo(
    var activityInitTime: Long = 0L,
    var activityInitDuration: Long = 0L,
    var attachBaseContextDuration: Long = 0L,
    var onCreateDuration: Long = 0L,
    var onResumeDuration: Long = 0L,
    var onAttachedToWindowDuration: Long = 0L,
    var onWindowFocusChangedDuration: Long = 0L,
    var superBaseActivityInitDuration: Long = 0L,
    var superBaseActivityAttachBaseContextDuration: Long = 0L,
    var superBaseActivityOnCreateDuration: Long = 0L,
    var superBaseActivityOnResumeDuration: Long = 0L,
    var superActivityOnCreateDuration: Long = 0L,
    var afterOnCreateUtilStatDuration: Long = 0L
) {

    fun recordPreAttach(duration: Long) {
        superBaseActivityInitDuration = duration
    }

    fun recordAttach(duration: Long) {
        superBaseActivityAttachBaseContextDuration = duration
    }

    /**
     * The names cross over here: recordSuperOnCreate fills superActivityOnCreateDuration, while
     * recordOnCreate below fills superBaseActivityOnCreateDuration.
     */
    fun recordSuperOnCreate(duration: Long) {
        superActivityOnCreateDuration = duration
    }

    /**
     * This does not touch onCreateDuration, which only setOnCreateCost writes.
     */
    fun recordOnCreate(duration: Long) {
        superBaseActivityOnCreateDuration = duration
    }

    fun recordOnResume(duration: Long) {
        superBaseActivityOnResumeDuration = duration
    }

    /**
     * Joins twelve values in declared order with "_" and leaves out afterOnCreateUtilStatDuration.
     * With all defaults the result is twelve zeros, such as 0_0_0_0_0_0_0_0_0_0_0_0. Being a data
     * class, equals and copy still cover all thirteen fields.
     */
    fun joinDurations(): String {
        return listOf(
            activityInitTime,
            activityInitDuration,
            attachBaseContextDuration,
            onCreateDuration,
            onResumeDuration,
            onAttachedToWindowDuration,
            onWindowFocusChangedDuration,
            superBaseActivityInitDuration,
            superBaseActivityAttachBaseContextDuration,
            superBaseActivityOnCreateDuration,
            superBaseActivityOnResumeDuration,
            superActivityOnCreateDuration
        ).joinToString(separator = "_")
    }

    /** Sets the attach-base-context time, under the name the details page sets. */
    fun setAttachCost(cost: Long) {
        attachBaseContextDuration = cost
    }

    /** Sets the activity init time, under the name the details page sets. */
    fun setCreateCost(cost: Long) {
        activityInitDuration = cost
    }

    /** Sets the onCreate time, under the name the details page sets. */
    fun setOnCreateCost(cost: Long) {
        onCreateDuration = cost
    }
}
