/*
 * Keeps process-wide SDK initialization state and passes each milestone on to the registered
 * IInitCallback listeners. Each on...Complete method first updates its volatile flag (or the
 * per-channel map) and then calls the matching method on every registered callback. A Throwable
 * from a callback is logged and swallowed, so the callbacks after it still run. The flags are only
 * ever set to true, so code that starts after a milestone has to read them, because that event is
 * not sent again.
 */
package com.ixtavio.overseas.ad.api

import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import com.ixtavio.overseas.ad.strategy.api.response.ChannelAppInfo
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.JvmStatic

object AdInitCallbacks {

    private val tag = "AdInitCallbacks"


    /**
     * Iteration runs over a snapshot, so a callback that adds or removes itself during a
     * notification does not disturb the loop in progress.
     */
    private val callbackList = CopyOnWriteArrayList<IInitCallback>()

    /**
     * 所有初始化完成的channel
     */
    private val initCompleteChannelMap = ConcurrentHashMap<Int, ChannelAppInfo?>()


    @JvmStatic
    @Volatile
    var hasInitComplete: Boolean = false
        private set

    @JvmStatic
    @Volatile
    var hasStrategyInitComplete: Boolean = false
        private set

    @JvmStatic
    @Volatile
    var hasIxteDorInitComplete: Boolean = false
        private set


    /**
     * 全渠道期初始化完成
     */
    @JvmStatic
    fun onInitComplete() {

        TraceUtil.endSection()

        // The flag is set before any callback runs, so a callback that reads hasInitComplete
        // already sees true.
        hasInitComplete = true
        for (callback in callbackList) {
            try {
                callback.onInitComplete()
            } catch (throwable: Throwable) {
                AdLogUtils.e(tag, throwable)
            }
        }

        // After the full-init notification the list is emptied. Later strategy, IxteDor or channel
        // events reach only callbacks registered after this point, and those callbacks never hear
        // about full init.
        callbackList.clear()
    }

    @JvmStatic
    @Volatile
    var hasStartInit = false
        private set

    @JvmStatic
    fun init() {

        hasStartInit = true
    }

    /**
     * 策略服务初始化完成
     */
    @JvmStatic
    fun onStrategyInitComplete() {
        hasStrategyInitComplete = true

        for (callback in callbackList) {
            try {
                callback.onStrategyInitComplete()
            } catch (throwable: Throwable) {
                AdLogUtils.e(tag, throwable)
            }
        }
    }


    /**
     * 混合广告初始化完成
     */
    @JvmStatic
    fun onIxteDorInitComplete() {
        hasIxteDorInitComplete = true

        for (callback in callbackList) {
            try {
                callback.onIxteDorInitComplete()
            } catch (throwable: Throwable) {
                AdLogUtils.e(tag, throwable)
            }
        }
    }

    /**
     * 渠道初始化完成
     */
    @JvmStatic
    fun onChannelInitComplete(channel: Int, channelAppInfo: ChannelAppInfo?, isSuc: Boolean) {
        // ConcurrentHashMap does not accept null values
        if (channelAppInfo != null) {
            initCompleteChannelMap[channel] = channelAppInfo
        } else {
            initCompleteChannelMap.remove(channel)
        }
        for (callback in callbackList) {
            try {
                callback.onChannelInitComplete(channel, channelAppInfo)
            } catch (throwable: Throwable) {
                AdLogUtils.e(tag, throwable)
            }
        }
    }

    /**
     * 是否初始化完成
     */
    @JvmStatic
    fun checkChannelComplete(channel: Int): Boolean {
        // True only when the latest report for this channel carried a non-null ChannelAppInfo; a
        // later report with null removes the entry and turns this back to false.
        return initCompleteChannelMap[channel] != null
    }

    @JvmStatic
    fun addCallback(callback: IInitCallback?) {

        // Duplicates are rejected by equals, so adding the same listener twice still notifies it
        // once per event.
        if (callback != null && !callbackList.contains(callback)) {
            callbackList.add(callback)
        }
    }

    @JvmStatic
    fun removeCallback(callback: IInitCallback?) {
        if (callback != null && callbackList.contains(callback)) {
            callbackList.remove(callback)
        }
    }

    @JvmStatic
    fun clear() {
        // Only the listeners are dropped; the flags and the channel map keep their values.
        callbackList.clear()
    }
}
