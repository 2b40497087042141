/*
 * Wraps one configured ad with its expiry and predicted time in epoch seconds, and tracks that
 * ad's high-frequency window through a per-ad record in HighFreqStore. Only ads with a positive
 * predictTime get a record. Every mutator only marks the store dirty, so callers bracket work with
 * loadStore and flushStore to reach DailyCache.
 */
package com.heytap.pictorial.core.recall

class CfgAd(
    val adId: String,
    val expireTime: Long,
    val predictTime: Long
) {
    companion object {
        fun loadStore() {
            HighFreqStore.loadIfNewDay()
        }

        fun flushStore() {
            HighFreqStore.persist()
        }
    }

    internal fun removeFromStore() {
        if (highFreqData != null) {
            HighFreqStore.removeAd(adId)
            HighFreqStore.markDirty()
        }
    }

    /**
     * Reading this getter creates the store record on first access, so even a check such as
     * isHighFreqStarted adds an entry for an ad with a positive predictTime.
     */
    internal val highFreqData: HighFreqData?
        get() {
            return if (predictTime > 0L) {
                HighFreqStore.getOrCreateData(this)
            } else {
                null
            }
        }

    fun endHighFreq() {
        highFreqData?.apply {
            endTime = System.currentTimeMillis() / 1000
            HighFreqStore.markDirty()
        }
    }

    fun isHighFreqEnded(): Boolean {
        return (highFreqData?.endTime ?: 0L) > 0L
    }

    fun isHighFreqStarted(): Boolean {
        return (highFreqData?.startTime ?: 0L) > 0L
    }

    fun startHighFreq() {
        highFreqData?.apply {
            startTime = System.currentTimeMillis() / 1000
            HighFreqStore.markDirty()
        }
    }

    fun isPredictTimeChanged(): Boolean {
        // For a positive predictTime, a record created by this very call copies the same value and
        // matches, so only a record saved earlier with another time differs.
        return (highFreqData?.predictTime ?: 0L) != predictTime
    }

    override fun toString(): String {
        return if (predictTime > 0) {
            "OperaCfgAd(adId=$adId, expireTime=$expireTime, predictTime=$predictTime)"
        } else {
            "OperaCfgAd(adId=$adId, expireTime=$expireTime)"
        }
    }
}
