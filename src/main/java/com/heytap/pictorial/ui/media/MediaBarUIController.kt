/*
 * Keeps one bar UI service per group id for the game bars of list items. bindData and
 * onBarViewRecycled both go through getBarService, which creates a service on the first request
 * from the subscription status and caches it. clearBar empties the cache, so later requests build
 * fresh services.
 */
package com.heytap.pictorial.ui.media

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BarInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import java.lang.ref.WeakReference

internal class MediaBarUIController(private val contextRef: WeakReference<Context>) {

    companion object {
        private const val TAG = "MediaBarUIController"
    }

    /**
     * Read once at construction; if the context has already been collected, this stays null.
     */
    private val context = contextRef.get()

    private val serviceCache: HashMap<String, IGameBarUIService?> = HashMap()

    private var barTextView: TextView?=null

    /**
     * Holds the bar info of the last bound item that had one, whatever its type.
     */
    private var barInfo: BarInfo? = null


    /**
     * Binds the game bar of [info] to [holder].
     */
    fun bindData(info: BasePictorialData, holder: RecyclerView.ViewHolder) {
        val groupItem = info.group
        // Items without a group or bar info leave barInfo as it was and bind nothing.
        if (groupItem?.barInfo == null) {
            return
        }
        PictorialLog.logDebug(TAG, "[bindData] ${info.toSimpleString()}")
        barInfo = info.group?.barInfo
        // type 1 is a game bar
        if (info.group?.barInfo?.type == 1) {
            getBarService(info)?.bindItem(holder, info)
        }
    }

    /**
     * Status 0 or 1 gives a reserve service and 2 a download service; any other status yields
     * null, so nothing is cached.
     */
    private fun createBarService(info: BasePictorialData, status: Int): IGameBarUIService? {
        return when (status) {
            0, 1 -> {
                GameBarReserveUIService(info, contextRef)
            }
            2 -> {
                GameBarDownloadUIService(info, contextRef)
            }
            else -> {
                null
            }
        }
    }

    fun getBarService(info: BasePictorialData?): IGameBarUIService? {
        if (info?.group?.barInfo == null) {
            return null
        }

        // An absent entry and a cached null both lead to creation, so a group whose status maps to
        // no service is tried again on every call. Without subscription info nothing is created
        // and null is returned.
        if (serviceCache[info.groupId] == null) {
            info.group?.barInfo?.subscriptionInfo?.apply {
                val service = createBarService(info, status)
                service?.run {
                    serviceCache[info.groupId] = service
                }
            }
        }
        return serviceCache[info.groupId]
    }

    fun clearBar() {
        barTextView = null
        serviceCache.clear()
    }

    fun onBarViewRecycled(info: BasePictorialData?, holder: RecyclerView.ViewHolder) {
        // Items lacking subscription info are skipped before any service lookup.
        if (info?.group?.barInfo?.subscriptionInfo == null) {
            return
        }
        PictorialLog.logDebug(TAG, "[onViewRecycled] ${info.toMinString()}")

        // This can create and cache the group's service if none exists yet.
        getBarService(info)?.unbindHolder(holder)
    }

}
