/*
 * Exposes OperationalStrategyViewModel's operational stub data over binder as IOpStubService, and
 * most methods forward directly to that view model. Results from getActiveDataOrPreDownLoad and
 * cacheStubInfo go to handleStubInfo. That method reports show-time infos to the host through
 * sendOpGroupFinished and records an insert failure for all others. refreshStubData does not use
 * handleStubInfo; it delivers its result to the remote callback instead and marks the config
 * exposed once delivery succeeds.
 */
package com.heytap.pictorial.service

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.bean.OpStubInfo
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.vm.OperationalStrategyViewModel
import com.heytap.pictorial.core.vm.opstub.OpStubTraceTracker
import com.heytap.pictorial.utils.CommonUtils

class OpStubServiceImpl : IOpStubService.Stub() {

    private fun hasCachedStubData(): Boolean = OperationalStrategyViewModel.hasStubManagers()

    override fun hasStubData(): Boolean = hasCachedStubData()

    override fun getActiveDataOrPreDownLoad(
        stubIndex: Int,
        isMobileNetworkAllowed: Boolean
    ): OpStubInfo? = OperationalStrategyViewModel.getStubData(
        stubIndex,
        1,
        isMobileNetworkAllowed,
        ::handleStubInfo
    )

    /**
     * Wraps the view model's groups in a DataList so they can be returned across binder.
     */
    override fun getFirstStubActiveData(preGroupIds: List<String>?): DataList = DataList().apply {
        dataGroups = OperationalStrategyViewModel.getFirstStubActiveData(preGroupIds)
    }

    /**
     * A null key from the caller is ignored, as are the null lists passed to the two mark methods
     * below.
     */
    override fun onImageExpose(stubPos: Int, key: UniqueImageKey?) {
        key?.let { OperationalStrategyViewModel.onImageExposed(stubPos, it) }
    }

    override fun markDeleteImages(uuids: MutableList<String>?) {
        uuids?.let { OperationalStrategyViewModel.removeImages(it) }
    }

    override fun markDeleteGroups(groups: MutableList<UniqueGroupKey>?) {
        groups?.let { OperationalStrategyViewModel.removeGroupKeys(it) }
    }

    override fun refreshStubData(
        stubIndex: Int,
        isMobileNetworkAllowed: Boolean,
        refreshType: Int,
        callback: IOpStubDataCallback?
    ) {
        // The lambda receives whatever info the preload produces, which may be null; a null
        // callback means nothing is delivered.
        OperationalStrategyViewModel.preloadStub(
            stubIndex,
            1,
            isMobileNetworkAllowed,
            true,
            refreshType
        ) { opStubInfo ->
            if (callback != null) {
                try {
                    callback.onData(opStubInfo)
                    // Set only after onData returns normally, so an info whose delivery threw
                    // stays unexposed.
                    opStubInfo?.getOperationConfig()?.hasExposed = true
                } catch (e: Exception) {
                    // Catching here keeps a failing remote callback, such as a dead one throwing
                    // RemoteException, from escaping the preload's completion lambda.
                    PictorialLog.logError("OpStubServiceImpl", "refreshStubData callback catch exception:", e)
                }
            }
        }
    }

    override fun getStubState(stubPos: Int): Int = OperationalStrategyViewModel.getStubItemCount(stubPos)

    companion object {

        /** Hands prepared stub data on like any stub result: shown ones are saved by the host. */
        fun cacheStubInfo(stubInfo: OpStubInfo?) = handleStubInfo(stubInfo)

        private fun handleStubInfo(stubInfo: OpStubInfo?) {
            // A null stubInfo is treated as not show time: the else branch passes null as the
            // first data item together with code 2101.
            if (stubInfo?.isShowTime == true) {
                try {
                    // Throwable is caught, so a failed host send is only logged.
                    CoreHolder.instance.outer.sendOpGroupFinished(stubInfo)
                } catch (e: Throwable) {
                    CommonUtils.logMessage("OpStubServiceImpl", "send EVENT_OP_GROUP_FINISHED failed!")
                }
            } else {
                OpStubTraceTracker.instance.observeInsertFailed(stubInfo?.data?.firstOrNull(), 2101)
                PictorialLog.logInfo(
                    "OpStubServiceImpl",
                    "info is not show time. title = ${stubInfo?.getTitle()}"
                )
            }
        }
    }
}
