/*
 * Connects one reserve item to a button. It looks up a ReserveService for its reserveType through
 * ServiceLocator and registers itself as that service's status listener. It maps each
 * ReserveStatus it receives to a SelraTorButtonState and posts it on a LiveData that the button
 * observes. The first state comes from applyInitialStatus, and later ones come from
 * onReserveStatusChange. sendReserve forwards the user's request to the same service. The listener
 * is removed when the context's lifecycle owner reaches ON_DESTROY.
 */
package com.heytap.pictorial.reserve.viewmodel

import reservedata.ReserveContext
import reservedata.ReserveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import servicelocator.ServiceLocator
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.reserve._api.IReserveRepoService
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.reserve._pojo.ReserveType
import reservecore.ButtonStateProvider
import reservecore.ReserveEventListener
import reservecore.ReserveService

class ReserveViewModel(
    override val reserveType: ReserveType,
    val reserveData: ReserveData,
    val reserveContext: ReserveContext
) : ReserveEventListener, ButtonStateProvider {
    /**
     * The hashCode suffix keeps log lines from different instances apart.
     */
    private val logTag = "OperationReserveViewModel_${this.hashCode()}"

    private val statusLiveData: MutableLiveData<SelraTorButtonState> = MutableLiveData()

    private val repoService =
        ServiceLocator.getInstance().getService(IReserveRepoService::class.java)

    /**
     * This is null when no service exists for reserveType. Every call on it is then skipped, and
     * resolveStatus returns the default.
     */
    private val specificReserveService: ReserveService? =
        repoService.getSpecificReserveService(reserveType)

    init {
        Logger2.i(
            logTag,
            "[init] reserveData: $reserveData, reserveType: $reserveType"
        )
        specificReserveService?.addStatusListener(this)
        // Stop listening for status changes once the owner is destroyed
        reserveContext.lifecycleOwner?.lifecycle?.addObserver(object : LifecycleObserver {
            // Removing the listener on destroy means the service stops calling back into this view
            // model after its screen is gone.
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy(owner: LifecycleOwner?) {
                specificReserveService?.removeStatusListener(this@ReserveViewModel)
            }
        })
    }

    override fun getStatusLiveData(): MutableLiveData<SelraTorButtonState> {
        return statusLiveData
    }

    override fun resolveStatus(reserveData: ReserveData, defaultStatus: ReserveStatus): ReserveStatus {
        // For example, with no service, resolveStatus(data, UNRESERVED) returns UNRESERVED
        // unchanged.
        return specificReserveService?.getReserveStatus(reserveData, defaultStatus) ?: defaultStatus
    }

    override fun applyInitialStatus(initialStatus: ReserveStatus) {
        applyButtonState(initialStatus)
    }


    override fun sendReserve(
        targetStatus: ReserveStatus,
        successCallback: (() -> Unit)?,
        failureCallback: ((errorMsg: String) -> Unit)?,
        cancelReserveYesCallback: (() -> Unit)?,
        cancelReserveNoCallback: (() -> Unit)?,
        reserveTaskId: String?
    ) {
        Logger2.i(
            logTag,
            "[sendReserve] targetStatus: $targetStatus"
        )
        // Both callbacks are stored on the cancel intent before the request is sent, so that
        // intent holds this call's callbacks, including nulls.
        reserveContext.cancelReserveIntent?.setYesCallback(cancelReserveYesCallback)
        reserveContext.cancelReserveIntent?.setNoCallback(cancelReserveNoCallback)
        specificReserveService?.sendReserve(
            targetStatus, reserveData, reserveContext, successCallback, failureCallback, reserveTaskId
        )
    }

    override fun onReserveStatusChange(status: ReserveStatus, reserveData: ReserveData) {
        Logger2.debug(
            logTag,
            "[onReserveStatusChange] " +
                    "reserveData: $reserveData, status:$status, " +
                    "this: (${this.reserveData})"
        )
        // Events for any other ReserveData, as judged by its equals, are ignored and leave this
        // button unchanged.
        if (reserveData == this.reserveData) {
            applyButtonState(status)
        }
    }

    /**
     * postValue may be called from any thread and delivers the value on the main thread. If
     * several posts arrive before delivery, only the last one is seen.
     */
    private fun applyButtonState(status: ReserveStatus) {
        when (status) {
            ReserveStatus.RESERVED -> {
                statusLiveData.postValue(SelraTorButtonState.RESERVE_RESERVED)
            }
            ReserveStatus.UNRESERVED -> {
                statusLiveData.postValue(SelraTorButtonState.RESERVE_UNRESERVED)
            }
            // A removed game reservation shows the same button as UNRESERVED.
            ReserveStatus.GAME_RESERVE_REMOVED -> {
                statusLiveData.postValue(SelraTorButtonState.RESERVE_UNRESERVED)
            }
            ReserveStatus.UNFOLLOW_VIDEO -> {
                statusLiveData.postValue(SelraTorButtonState.RESERVE_UNFOLLOW_VIDEO)
            }
            ReserveStatus.FOLLOW_VIDEO -> {
                statusLiveData.postValue(SelraTorButtonState.RESERVE_FOLLOWED_VIDEO)
            }
            ReserveStatus.LEARN_MORE -> {
                statusLiveData.postValue(SelraTorButtonState.RESERVE_JUMP)
            }
            else -> {
                // Any status not matched above shows the INVALID button state.
                statusLiveData.postValue(SelraTorButtonState.INVALID)
            }
        }
    }
}
