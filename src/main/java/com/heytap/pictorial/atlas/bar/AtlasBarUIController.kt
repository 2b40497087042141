/*
 * Sends the bar binding and recycling of list items to one cached bar service per group. The
 * service is built on first use from the group's subscription status. bindData and onViewRecycled
 * skip items whose group has no bar info, then look up or build the service keyed by groupId and
 * hand the work to it. Reserve services report status changes back here, and the controller passes
 * them to the other cached reserve services.
 */
package com.heytap.pictorial.atlas.bar

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BarInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import java.lang.ref.WeakReference

class AtlasBarUIController(
    private val context: WeakReference<Context>
) {
    /**
     * Keyed by groupId: the service built from the first item of a group is reused for every later
     * item of that group until clearServices is called.
     */
    private val services = HashMap<String, IAtlasGameBarUIService>()

    /**
     * Copied into a service only when the service is created, so a later change here leaves cached
     * services unchanged.
     */
    var statSource: String? = null

    fun bindData(info: BasePictorialData, showType: Int, holder: RecyclerView.ViewHolder) {
        if (isInvalid(info)) return
        PictorialLog.logDebug(TAG, "[bindData] ${info.toSimpleString()}")
        getOrCreateService(info)?.bindData(holder, showType, info)
    }

    private fun isInvalid(info: BasePictorialData): Boolean = info.group?.barInfo == null

    private fun getOrCreateService(info: BasePictorialData?): IAtlasGameBarUIService? =
        if (info == null || isInvalid(info)) null else {
            if (services[info.groupId] == null) {
                val barInfo = info.group?.barInfo!!
                val status = barInfo.subscriptionInfo?.status
                // If the status is null or createService returns null, nothing is cached, so the
                // next call for this group tries again.
                if (status != null) {
                    val service = createService(info, status)
                    if (service != null) {
                        service.statSource = statSource
                        services[info.groupId] = service
                    }
                }
            }
            services[info.groupId]
        }

    private fun createService(
        info: BasePictorialData,
        status: Int
    ): IAtlasGameBarUIService? {
        // Status 0 or 1 gives a reserve service and 2 a download service. The reserve listener
        // lets one reserve bar update the others through syncReserveStatus.
        return when (status) {
            0, 1 -> {
                AtlasGameBarReserveUIService(info, context).apply {
                    setOnReserveStatusChangedListener(object :
                        AtlasGameBarReserveUIService.OnReserveStatusChangedListener {
                        override fun onStatusChanged(
                            from: AtlasGameBarReserveUIService,
                            barInfo: BarInfo?,
                            targetStatus: ReserveStatus
                        ) {
                            syncReserveStatus(from, barInfo, targetStatus)
                        }
                    })
                }
            }
            2 -> {
                AtlasGameBarDownloadUIService(info, context)
            }
            else -> null
        }
    }

    private fun syncReserveStatus(
        from: AtlasGameBarReserveUIService,
        barInfo: BarInfo?,
        targetStatus: ReserveStatus
    ) {
        // Example: groups A and B point at the same app package and A's reservation changes. B's
        // reserve text is then updated, and A, the source, is skipped. A missing package ends the
        // sync.
        val pkg = barInfo?.subscriptionInfo?.appPkg ?: return
        services.values.forEach {
            if (it is AtlasGameBarReserveUIService && from != it) {
                val itPkg = it.barInfo?.subscriptionInfo?.appPkg
                if (itPkg == pkg) {
                    it.updateReserveText(targetStatus)
                }
            }
        }
    }

    fun clearServices() {
        services.clear()
    }

    fun onViewRecycled(info: BasePictorialData?, holder: RecyclerView.ViewHolder) {
        if (info == null || isInvalid(info)) return
        PictorialLog.logDebug(TAG, "[onViewRecycled] ${info.toMinString()}")
        getOrCreateService(info)?.onViewRecycled(holder)
    }

    companion object {
        private const val TAG = "AtlasBarUIController"
    }
}
