/*
 * Forwards analytics events to STManager and holds back any event that arrives before STManager
 * has finished its background init. checkAndInit starts that init on a background thread. Each
 * onEvent overload either reports at once when hasInit is set, or wraps the call in an
 * IReportInitListener and queues it. When init completes, the queue is replayed and cleared before
 * hasInit is set. Both the replay and each enqueue run under the initCompleteListener lock, so no
 * event is queued after the replay has run.
 */
package com.ixtavio.overseas.ad.entry.api.delegate

import android.content.Context

import com.ixtavio.acs.st.STManager
import com.ixtavio.ad.overseas.base.delegate.IEventReportDelegate
import com.ixtavio.ad.overseas.base.utils.RegionUtils
import com.ixtavio.ad.st.obus.StLogConfig
import com.ixtavio.overseas.ad.api.manager.netstate.NetworkStateManager
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import executor.BackgroundExecutor

import java.lang.ref.SoftReference
import java.util.concurrent.CopyOnWriteArrayList

object EventReportDelegateImpl : IEventReportDelegate {
    val tag = "EventReportDelegateImpl"
    /**
     * This flag is read without a lock on the fast path of every onEvent. It is volatile so that
     * the background thread's write is seen by callers on other threads.
     */
    @Volatile
    private var hasInit = false
    /**
     * This array is used only as the monitor that serialises the init block in checkAndInit.
     */
    private var initLock = byteArrayOf(0)

    // Events reported before init has finished are replayed through these listeners.
    private val initCompleteListener: CopyOnWriteArrayList<SoftReference<IReportInitListener>> = CopyOnWriteArrayList()

    @JvmStatic
    fun checkAndInit(
        applicationContext: Context,
        brand: String,
        region: String
    ): IEventReportDelegate? {
        // Blocked regions get no delegate and no init. Otherwise the delegate is returned at once,
        // before init has run.
        if(RegionUtils.isBlockedRegion(region)){
            return null
        }
        BackgroundExecutor.execute {
            if (!hasInit) {
                synchronized(initLock) {
                    try {
                        val start = System.currentTimeMillis()
                        val adLogOpen = AdLogUtils.isAdLogOpen()
                        if (adLogOpen) {
                            StLogConfig.config.setIsLogOpen(true)
                            STManager.getInstance().enableDebugLog()
                        }
                        STManager.getInstance().init(applicationContext, brand, region)
                        AdLogUtils.i(tag, "EventReportDelegateImpl  init:  adLogOpen：$adLogOpen  cost time:${System.currentTimeMillis() - start}")
                    }catch (e:Throwable){
                        AdLogUtils.e(tag, "EventReportDelegateImpl  init error", e)
                    }
                    // This block runs whether or not init threw, so queued events are replayed and
                    // hasInit becomes true even after a failed init. The replay happens on the
                    // background thread, and a listener whose soft reference has been cleared is
                    // skipped.
                    synchronized(initCompleteListener) {
                        for (other in initCompleteListener) {
                            other.get()?.onInitComplete()
                        }
                        initCompleteListener.clear()
                        hasInit = true
                    }
                }
            }
        }
        return this
    }

    /**
     * A queued listener captures appContext and the same dataMap object, so the map's contents at
     * replay time are what gets reported.
     */
    override fun onEvent(context: Context?, dataMap: Map<String, String>?) {
        try {
            val appContext = context?.applicationContext
            fillExtraInfo(dataMap)
            // An event that reads hasInit just before it flips is checked again under the list
            // lock, and is sent directly if the list has already been replayed.
            if (hasInit) {
                STManager.getInstance().onEvent(appContext, dataMap)
                return
            }
            val listener = object : IReportInitListener {
                override fun onInitComplete() {
                    try {
                        STManager.getInstance().onEvent(appContext, dataMap)
                    } catch (e: Throwable) {
                        AdLogUtils.i(tag, "EventReportDelegateImpl  onEvent 1  error:", e)
                    }

                }

            }
            // CopyOnWriteArrayList.add returns true, so queued is simply whether init was still
            // pending under the lock. If the replay has already run, the event is sent now on the
            // caller's thread.
            val queued = synchronized(initCompleteListener) { !hasInit && initCompleteListener.add(SoftReference(listener)) }
            if (!queued) listener.onInitComplete()
        } catch (e: Throwable) {
            AdLogUtils.i(tag, "EventReportDelegateImpl  onEvent 1  error:", e)
        }
    }

    override fun pause(context: Context?) {
        context?.let {
            STManager.getInstance().pause(context)
        }
    }

    override fun resume(context: Context?) {
        context?.let {
            STManager.getInstance().resume(context)
        }
    }

    /**
     * This follows the same queue-or-send flow as the first overload and passes biz and bizTrace
     * through to STManager.
     */
    override fun onEvent(context: Context?, dataMap: Map<String, String>?, biz: String?, bizTrace: String?) {
        try {
            val appContext = context?.applicationContext
            fillExtraInfo(dataMap)
            if (hasInit) {
                STManager.getInstance().onEvent(appContext, dataMap, biz, bizTrace)
                return
            }
            val listener = object : IReportInitListener {
                override fun onInitComplete() {
                    try {
                        STManager.getInstance().onEvent(appContext, dataMap, biz, bizTrace)
                    } catch (e: Throwable) {
                        AdLogUtils.i(tag, "EventReportDelegateImpl  onEvent 2  error:", e)
                    }

                }

            }
            val queued = synchronized(initCompleteListener) { !hasInit && initCompleteListener.add(SoftReference(listener)) }
            if (!queued) listener.onInitComplete()
        } catch (e: Throwable) {
            AdLogUtils.i(tag, "EventReportDelegateImpl  onEvent 2  error:", e)
        }
    }

    /**
     * This is the same flow again, for a raw json payload sent alongside the map.
     */
    override fun onEvent(context: Context?, json: String?, dataMap: Map<String, String>?) {
        try {
            val appContext = context?.applicationContext
            fillExtraInfo(dataMap)
            if (hasInit) {
                STManager.getInstance().onEvent(appContext, json, dataMap)
                return
            }
            val listener = object : IReportInitListener {
                override fun onInitComplete() {
                    try {
                        STManager.getInstance().onEvent(appContext, json, dataMap)
                    } catch (e: Throwable) {
                        AdLogUtils.i(tag, "EventReportDelegateImpl  onEvent 3  error:", e)
                    }

                }

            }
            val queued = synchronized(initCompleteListener) { !hasInit && initCompleteListener.add(SoftReference(listener)) }
            if (!queued) listener.onInitComplete()
        } catch (e: Throwable) {
            AdLogUtils.i(tag, "EventReportDelegateImpl  onEvent 3  error:", e)
        }
    }

    /**
     * This skips the init check and the queue and calls STManager at once. It returns STManager's
     * result, with the empty string returned for null or for any thrown error, which is only
     * logged.
     */
    fun onEventWithReturn(
        context: Context?,
        json: String?,
        dataMap: Map<String, String>?
    ): String {
        var result:String? = ""
        try {
            val appContext = context?.applicationContext
            fillExtraInfo(dataMap)
            result = STManager.getInstance().onEvent(appContext, json, dataMap)
        } catch (e: Throwable) {
            AdLogUtils.i(tag, "EventReportDelegateImpl  onEventWithReturn  error:", e)
        }
        return result ?: ""
    }

    /**
     * This is the callback for one deferred event, and instances are held only through soft
     * references in initCompleteListener.
     */
    interface IReportInitListener{
        fun onInitComplete()
    }

    /**
     * This mutates the caller's map in place, adding or overwriting the networkId key. Any
     * exception, such as a put the map rejects, is logged and the event still goes out.
     */
    private fun fillExtraInfo(dataMap: Map<String, String>?) {
        try {
            // Only maps that can be modified get the network type added.
            if (dataMap is MutableMap<String, String>) {
                // currentNetTypeDetail is a Kotlin property of NetworkStateManager (getCurrentNetTypeDetail() is its Java name).
                dataMap.put("networkId", NetworkStateManager.currentNetTypeDetail)
            }
        } catch (e: Exception) {
            AdLogUtils.e(tag, e)
        }
    }
}
