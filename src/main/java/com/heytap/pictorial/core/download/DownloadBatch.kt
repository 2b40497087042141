/*
 * Holds a batch of download tasks together with mutable per-state counters and sets of task ids,
 * and formats them as one readable string for logging.
 */
package com.heytap.pictorial.core.download

class DownloadBatch(val tasks: List<DownloadTask>) {
    /**
     * Starts at -1, before the first index of tasks. describePosition prints it with the task
     * count, for example "pos=-1, size=3".
     */
    var position: Int = -1
    var runningCount = 0
    var pendingCount = 0
    var pausedCount = 0
    var finishedCount = 0
    var failedCount = 0
    val trackedIds: MutableSet<Long> = mutableSetOf()
    val reportedIds: MutableSet<Long> = mutableSetOf()
    var idSet: MutableSet<Long>? = null

    fun describePosition(): String =
        "pos=$position, " + "size=${tasks.size}"

    override fun toString(): String =
        with(StringBuilder()) {
            append("DownloadBatch(")
            append("${describePosition()}, ")
            // idSet is nullable, so this prints "idSet=null" until a set is assigned.
            append("idSet=$idSet, ")
            append("running=$runningCount, ")
            append("pending=$pendingCount, ")
            append("paused=$pausedCount, ")
            append("finished=$finishedCount, ")
            append("failed=$failedCount")
            append(")")
            toString()
        }
}
