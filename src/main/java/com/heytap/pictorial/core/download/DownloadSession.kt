/*
 * Groups download batches into one session that steps through them in order and tracks whether it
 * has gone quiet for too long. The constructor numbers each batch by its list position,
 * moveToNextBatch moves the cursor that currentBatch reads, and isTimeout compares the last
 * recorded activity against timeout. close marks the session shut, drops the listener and the
 * current batch's id set, then passes the session to DownloadCenter's postRemoveSession.
 */
package com.heytap.pictorial.core.download

import com.heytap.pictorial.common.PictorialLog
import kotlin.math.max
import kotlin.math.min

/**
 * desc   : 一次下载任务组合
 */
class DownloadSession(public val sessionId: Int, val batches: List<DownloadBatch>) {

    companion object

    public var interval: Long = 0
    public var timeout: Int = 0 //已打包列表所有任务的超时时间,即多久应该拿到至少一个任务下载完成的任务回调
    public var listener: DownloadListener2? = null
    public var isActive: Boolean = false
    public var isPending: Boolean = false
    private var closed: Boolean = false //该会话是否已经被关闭
    public var startTime: Long = 0
    public var maxTimeout: Long = 0
    private var lastActiveTime: Long = 0
    /**
     * Starts at -1, so no batch is current until the first moveToNextBatch call.
     */
    private var batchIndex: Int = -1

    init {
        batches.forEachIndexed { index, downloadBatch -> downloadBatch.position = index }
    }

    public val isOpen: Boolean
        get() = !closed

    public fun isTimeout(): Boolean {
        // The first check only stamps the clock and reports no timeout, so timing effectively
        // starts here.
        if (lastActiveTime == 0L) {
            updateLastActiveTime()
            return false
        }
        //上次更新的时间已经超过会话设置的超时时间（未设置时默认3分钟），则判定为超时
        return if (Math.abs(System.currentTimeMillis() - lastActiveTime) > (if (timeout < 0) 3 * 60 * 1000 else timeout)) true else false
    }

    public fun close() {
        PictorialLog.logInfo("DownloadCenter", "[close] session\uff1a$this")
        closed = true
        currentBatch?.idSet = null
        listener = null
        DownloadCenter.instance.postRemoveSession(this)
    }

    val currentBatch: DownloadBatch?
        get() = batches.getOrNull(batchIndex)

    /**
     * 是否多批次
     */
    public fun hasMultipleBatches(): Boolean {
        return batches.size > 1
    }

    /**
     * With two batches the index goes from -1 to 0 (true), 0 to 1 (true), then stays at 1 (false);
     * with no batches it becomes 0, returns false, and currentBatch stays null.
     */
    public fun moveToNextBatch(): Boolean {
        val endIndex = batches.lastIndex
        val targetIndex = batchIndex + 1
        val canMoveNext = targetIndex <= endIndex
        batchIndex = max(0, min(targetIndex, endIndex))
        return canMoveNext
    }

    public fun updateLastActiveTime() {
        lastActiveTime = System.currentTimeMillis()
    }

    /**
     * Identity rests only on sessionId and batches; timing values, listener and state flags are
     * ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadSession) return false

        if (sessionId != other.sessionId) return false
        if (batches != other.batches) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sessionId.hashCode()
        result = 31 * result + batches.hashCode()
        return result
    }

    override fun toString(): String {
        return "DownloadSession(" +
                "id=$sessionId, " +
                "batches=${batches.size}, " +
                "interval=$interval, " +
                "timeout=$timeout, " +
                "maxTimeout=$maxTimeout" +
                ")"
    }

}
