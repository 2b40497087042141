/*
 * Runs reservation and calendar operations for a brand-ad activity and reports each one through
 * resultLiveData. Each operation creates an ActivityReserveBean, posts it as loading, then calls
 * the reserve service. The service callback writes code and message into that same bean and posts
 * it again as success or error. The reserve and login services are looked up by route through
 * ReadyGate on first use, and the reserve service is given viewModelScope at that point. Making a
 * reservation, but not cancelling one, first requires a server login with membership.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.suit.activity

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.bridge2.UnlockCallback
import app.callback6.ResultCallback
import app.repo.Resource2 as Resource
import app.reserve.ReserveInfo
import app.reserve.WriteCalendarInfo
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.bean.SingleLiveEvent
import com.heytap.pictorial.common_ui.utils.LoginUtil
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.mainapp._api.IActivityReserveService
import com.heytap.pictorial.utils.ReserveTracker

class BrandAdActivityReserveViewModel : ViewModel() {

    companion object Companion {
        private const val TAG = "BrandAdActivityReserveViewModel"

        /**
         * Builds the requested class through its public no-arg constructor by reflection, so it
         * only suits ViewModels that have one.
         */
        class Factory : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return modelClass.getConstructor().newInstance()
            }
        }
    }

    val resultLiveData = SingleLiveEvent<Resource<ActivityReserveBean>>()
    /**
     * The route lookup and initService run once, on the first access to reserveService by any
     * operation, so the service's work is tied to this ViewModel's scope.
     */
    val reserveServiceLazy: Lazy<IActivityReserveService> = lazy {
        (ReadyGate.getInstance().build("/mainapp/activity_reserve")
            .navigation() as IActivityReserveService).apply {
            initService(viewModelScope)
        }
    }
    val loginServiceLazy: Lazy<ILoginService> = lazy {
        (ReadyGate.getInstance().build("/login/service")
            .navigation() as ILoginService)
    }
    private val loginService by loginServiceLazy
    val reserveService by reserveServiceLazy

    fun onCalendarSynced(eventId: String, isSuccess: Boolean) {
        PictorialLog.d(TAG, "syncCalendar, eventId:$eventId, isSuccess:$isSuccess")
        // A failed sync is only logged: nothing is posted and the service is not called.
        if (!isSuccess) {
            PictorialLog.d(TAG, "syncCalendar, sync fail!")
            return
        }
        val result = ActivityReserveBean(ActivityReserveBean.WRITE_CALENDAR_CALLBACK)
        resultLiveData.postValue(Resource.loading(data = result))
        reserveService.syncCalendarWrite(eventId, true, object : ResultCallback {
            override fun onResult(resultCode: Int, code: Int, message: String?) {
                // The bean already posted as loading is changed in place, so anyone holding that
                // loading value sees the new code and message too.
                result.code = code
                result.message = message
                // For calendar writes, a resultCode of 1 means success and any other value is
                // treated as an error.
                if (resultCode == 1) {
                    resultLiveData.postValue(Resource.success(result.markSuccess()))
                } else {
                    resultLiveData.postValue(Resource.error(code, message, result.markFailed()))
                }
            }
        })
    }

    fun writeCalendar(
        context: Context,
        writeCalendarInfo: WriteCalendarInfo,
        reserveInfo: ReserveInfo,
    ) {
        val result = ActivityReserveBean(ActivityReserveBean.WRITE_CALENDAR)
        resultLiveData.postValue(Resource.loading(data = result))
        reserveService.calenderWrite(
            context, writeCalendarInfo, reserveInfo, object : ResultCallback {
                override fun onResult(resultCode: Int, code: Int, msg: String?) {
                    result.code = code
                    result.message = msg
                    if (resultCode == 1) {
                        resultLiveData.postValue(Resource.success(result.markSuccess()))
                    } else {
                        resultLiveData.postValue(Resource.error(code, msg, result.markFailed()))
                    }
                }
            })
    }

    fun deleteCalendarEvent(eventId: String) {
        val result = ActivityReserveBean(ActivityReserveBean.DELETE_CALENDAR_EVENT)
        resultLiveData.postValue(Resource.loading(data = result))
        reserveService.calendarDelete(eventId, object : ResultCallback {
            override fun onResult(resultCode: Int, code: Int, msg: String?) {
                result.code = code
                result.message = msg
                // Deletion reports success with 0
                if (resultCode == 0) {
                    resultLiveData.postValue(Resource.success(result.markSuccess()))
                } else {
                    resultLiveData.postValue(Resource.error(code, msg, result.markFailed()))
                }
            }
        })
    }

    fun doOrCancelReserve(
        sceneId: String,
        eventId: String,
        isCancel: Boolean,
        status: String,
        reserveTaskId: String?,
    ) {
        PictorialLog.i(TAG, "doOrCancelReserve, eventId:$eventId, isCancel:$isCancel")
        if (!isCancel) {
            // Both checks must pass. A logged-in user who is not a member also takes the login
            // path.
            val isLogin = loginService.isServerLogin() && loginService.isMember()
            PictorialLog.i(TAG, "doOrCancelReserve, isLogin:$isLogin")
            if (!isLogin) {
                val activity =
                    PictorialActivityManager.getInstance().getPictorialOrAppTopActivity(true)
                // The login prompt needs a ComponentActivity. With no suitable top activity, the
                // request is only logged and dropped.
                if (activity != null && activity is ComponentActivity) {
                    LoginUtil().verifyLogin(activity, object : UnlockCallback {
                        // A successful login is only logged, so the reservation is not resumed
                        // here and the caller has to invoke this method again.
                        override fun onSucceeded() {
                            PictorialLog.i(TAG, "doOrCancelReserve, login success.")
                        }

                        override fun onFailed(state: Int) {
                            super.onFailed(state)
                            PictorialLog.d(TAG, "doOrCancelReserve, login fail:$state")
                        }
                    })
                } else {
                    PictorialLog.d(
                        TAG,
                        "doOrCancelReserve, need login, but activity is wrong:$activity"
                    )
                }
                // Returns before anything is posted, so observers get no loading or error value
                // for this attempt.
                return
            }
        }
        if (!isCancel) {
            // Progress is reported only for new reservations. The last argument is true only when
            // status is exactly "reserve_start".
            ReserveTracker.getInstance().reportReserveProgress(
                reserveTaskId, "activity_login_continue", sceneId, status == "reserve_start"
            )
        }
        val eventType =
            if (isCancel) ActivityReserveBean.CANCEL_RESERVE else ActivityReserveBean.DO_RESERVE
        val result = ActivityReserveBean(eventType)
        resultLiveData.postValue(Resource.loading(data = result))
        reserveService.reserveActivity(
            sceneId,
            eventId,
            // -1 cancels the reservation, 1 reserves
            if (isCancel) -1 else 1,
            reserveTaskId,
            object : ResultCallback {
                override fun onResult(resultCode: Int, code: Int, message: String?) {
                    PictorialLog.i(
                        TAG,
                        "doOrCancelReserve, eventId:$eventId, result:$resultCode, code:$code, message:$message"
                    )
                    result.code = code
                    result.message = message
                    // Unlike the calendar calls, a reservation counts as successful for either 1
                    // or 2. For example, resultCode 2 with code 0 still posts success.
                    if (resultCode == 1 || resultCode == 2) {
                        // reserveTaskId is copied onto the bean only on success, so error results
                        // leave it null.
                        val successResult = result.markSuccess().also {
                            it.reserveTaskId = reserveTaskId
                        }
                        resultLiveData.postValue(
                            Resource.success(
                                successResult
                            )
                        )
                    } else {
                        resultLiveData.postValue(Resource.error(code, message, result.markFailed()))
                    }
                }
            })
    }
}
