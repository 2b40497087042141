/*
 * Counts distinct image exposures each day for the logged-in user and, once the count reaches a
 * server-configured target, sends a notify request that marks the task done. startTaskCount reads
 * the target and loads the user's record from a JSON list kept in CommonMMKV. countExposure
 * handles day rollover and user switches, drops repeated image ids and starts completeTask when
 * the target is reached. stopTaskCount saves the record and clears the session. Network callbacks
 * retry completion while a record has met the target but is not yet confirmed.
 */
package com.heytap.pictorial.ability.utils.interactivedesktop

import android.annotation.SuppressLint
import android.text.TextUtils
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.utils.DayRangeUtils
import com.heytap.pictorial.utils.JsonUtils
import com.heytap.pictorial.utils.NetWorkController
import app.api.interact.InteractApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler
import java.util.function.Function
import java.util.stream.Collectors

class ImageExposedCountForTask: BaseInteractiveDesktopTask(), NetWorkController.OnNetWorkChangeListener {
    private val tag = "ImageExposedCountForTask"
    /**
     * Record of the current user; null before startTaskCount and after stopTaskCount, and
     * countExposure does nothing while it is null.
     */
    private var taskState: LocalTaskState? = null
    private val taskService by lazy { ApiUrls.getMainUrl().service(InteractApi::class.java) }
    private val loginService by lazy { (ReadyGate.awaitInstance().build("/login/service").navigation() as ILoginService) }

    /**
     * Zero, which is also the config default, makes countExposure return before counting.
     */
    private var targetCount = 0
    /**
     * Records of every user seen, keyed by uid; the whole map is written back as one JSON list.
     */
    private var localTaskStates = mutableMapOf<String?, LocalTaskState>()

    /**
     * The netState value is not checked: any change retries completion when the target is met, the
     * record is not completed and a uid is present.
     */
    override fun onNetStateChanged(netState: Int) {
        super.onNetStateChanged(netState)
        taskState?.let {
            if (it.amount < targetCount || it.completed || TextUtils.isEmpty(it.uid)) return
            PictorialLog.logInfo(tag, "network available")
            completeTask()
        }
    }

    /**
     * Only logs; no state changes here.
     */
    override fun onNoNetwork() {
        super.onNoNetwork()
        taskState?.let {
            if (it.amount < targetCount || it.completed) return
            PictorialLog.logInfo(tag, "no net work")
        }
    }

    /**
     * Changes the record in place and keeps its uid, so the map entry for that uid is reset too.
     */
    private fun resetTaskState(localTaskState: LocalTaskState, currentDate: String) {
        localTaskState.date = currentDate
        localTaskState.amount = 0
        localTaskState.completed = false
    }

    // Daily progress of the exposure task for one user.
    class LocalTaskState(
        var uid: String,
        var date: String,
        var amount: Int,
        var completed: Boolean
    ) {
        /**
         * Compares all four fields, and hashCode below combines the same four fields, so the two
         * stay consistent.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LocalTaskState) return false
            return this.uid == other.uid &&
                    this.date == other.date &&
                    this.amount == other.amount &&
                    this.completed == other.completed
        }

        override fun hashCode(): Int {
            var result = uid.hashCode()
            result = 31 * result + date.hashCode()
            result = 31 * result + amount.hashCode()
            result = 31 * result + (if (completed) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "$uid,$date,$amount,$completed"
        }
    }

    /**
     * Example: a record dated yesterday with amount 5 becomes today's date, 0, false. If the
     * logged-in uid differs, the old record is first saved under its own uid, then the new user's
     * record is loaded.
     */
    private fun refreshTaskState() {
        taskState?.let {
            val currentDateString = DayRangeUtils.getTodayDateString()
            if (!TextUtils.equals(it.date, currentDateString)) {
                resetTaskState(it, currentDateString)
            }

            val uid = loginService.getUserInfo()?.uid ?: ""
            if (!TextUtils.equals(uid, it.uid)) {
                saveLocalTaskState()
                taskState = loadLocalTaskState()
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun completeTask() {
        // The request is built on the single-thread dispatcher, sent on IO, and its result handled
        // back on the single-thread dispatcher.
        CoroutineScope(PDispatcher.singleThreadDispatcher).launch {
            val state = taskState ?: return@launch
            PictorialLog.logInfo(tag, "[completeTask] task complete, amount: ${state.amount}")
            val param = QueryParam.build()
            val uid = loginService.getUserInfo()?.uid ?: ""
            PictorialLog.logDebug(tag, "[completeTask] uid: $uid")
            // The record belongs to another user than the one logged in now: nothing is sent.
            if (!TextUtils.equals(state.uid, uid)) return@launch
            param.put("uid", uid)
            taskService.fetchEventNotify(param)
                .subscribeOn(Dispatchers.IO.asScheduler())
                .observeOn(PDispatcher.singleThreadDispatcher.asScheduler())
                .subscribe({
                    // The flag is set on the captured record. If taskState is still that record,
                    // the next saveLocalTaskState persists it. If the record was replaced by a
                    // user switch or cleared by stopTaskCount, it is written to the map and
                    // storage here instead.
                    state.completed = true
                    if (taskState !== state) {
                        localTaskStates[state.uid] = state
                        CommonMMKV.taskStateOfInterativeDesktop = JsonUtils.listToJson(localTaskStates.values.stream().collect(Collectors.toList()))
                    }
                    PictorialLog.logInfo(tag, "[completeTask] task complete!")
                }, {
                    PictorialLog.logError(tag, "[completeTask] error: " + it.message)
                })
        }
    }

    fun countExposure(imageId: String) {
        // Order of checks: availability, an active record, then a nonzero target.
        if (isAvailable.not()) return

        val state = taskState
        if (state == null) {
            PictorialLog.logDebug(tag, "[countAmountOfInteractiveDesktopTask] do not open by interactiveDesktop")
            return
        }

        if (targetCount == 0) {
            PictorialLog.logDebug(tag, "[countAmountOfInteractiveDesktopTask] no config")
            return
        }

        // Refreshed before counting; the current record is read again afterwards, so after a user
        // switch this exposure goes to the new user's record.
        refreshTaskState()
        val current = taskState ?: state

        // Repeats are tracked for the whole session, not per day, until stopTaskCount clears the
        // map. The check runs after the refresh, so a repeated image still triggers the day and
        // user checks.
        if (exposedImages.containsKey(imageId)) {
            PictorialLog.logDebug(tag, "[countAmountOfInteractiveTask] this image: $imageId has Exposed!")
            return
        }

        exposedImages[imageId] = 1
        // Example: target 3, amount 2, new image, so amount becomes 3, which meets the target
        // while the record is not completed. With an empty uid the count still rises but nothing
        // is sent.
        current.let {
            it.amount += 1
            if (it.amount >= targetCount && !it.completed) {
                if (!TextUtils.isEmpty(it.uid)) {
                    completeTask()
                }
            }
        }
    }


    fun getExposedCountConfig(): Int {
        // Default 0 when the key is missing, which disables counting.
        return UIServerConfig.getCacheIntValue2("interactive_task_img_exposed_count_list", 0)
    }

    /**
     * A parse error, including the IllegalStateException that Collectors.toMap throws on a
     * duplicate uid, empties the map. A null list keeps the previous map. A stored record is used
     * only if it is dated today; otherwise a fresh record with amount 0 is returned but not yet
     * put in the map.
     */
    private fun loadLocalTaskState(): LocalTaskState {
        runCatching {
            PictorialLog.logInfo(tag, "state: ${CommonMMKV.taskStateOfInterativeDesktop}")
            val stringToList = JsonUtils.jsonToList(CommonMMKV.taskStateOfInterativeDesktop, LocalTaskState::class.java)
            stringToList?.let {
                localTaskStates = stringToList.stream().collect(Collectors.toMap(LocalTaskState::uid, Function.identity()))
            }
        }.exceptionOrNull()?.let {
            PictorialLog.logVerbose(tag, "getLocalTaskState error: " + it.message)
            localTaskStates = mutableMapOf()
        }

        val todayDate = DayRangeUtils.getTodayDateString()
        val uid = loginService.getUserInfo()?.uid ?: ""
        val taskState = localTaskStates[uid]
        val available = taskState?.date?.let { TextUtils.equals(it, todayDate) } ?: false
        PictorialLog.logDebug(tag, "[getLocalTaskState] uid: $uid, localInfo: ${taskState?.toString()}")
        val localTaskState = if (taskState == null || available.not()) LocalTaskState(uid, todayDate, 0, false) else taskState
        return localTaskState
    }

    /**
     * Puts the current record into the map and writes every user's record, not only the current
     * one.
     */
    private fun saveLocalTaskState() {
        taskState?.let {
            localTaskStates[it.uid] = it
            val taskStateJSONString = JsonUtils.listToJson(localTaskStates.values.stream().collect(Collectors.toList()))
            PictorialLog.logDebug(tag, "[saveLocalTaskState] json: $taskStateJSONString")
            CommonMMKV.taskStateOfInterativeDesktop = taskStateJSONString
        }
    }

    private fun registerNetworkListener() {
        NetWorkController.getInstanceUsing().registerOnNetWorkChange(this)
    }

    private fun unregisterNetworkListener() {
        NetWorkController.getInstanceUsing().unRegisterOnNetWorkChange(this)
    }

    fun startTaskCount() {
        // The started guard keeps the listener from being registered twice. The target is read
        // before the record is loaded.
        if (isAvailable.not()) return

        if (started) return

        targetCount = getExposedCountConfig()
        taskState = loadLocalTaskState()

        PictorialLog.logDebug(tag, "[startInterativeDesktopTaskCount] taskConfig: $targetCount")

        registerNetworkListener()
        started = true
    }

    fun stopTaskCount() {
        // saveLocalTaskState reads taskState, so it must run before taskState is set to null, or
        // the session's progress would not be stored.
        if (isAvailable.not()) return

        count = 0
        exposedImages.clear()
        saveLocalTaskState()
        taskState = null
        unregisterNetworkListener()
        started = false
    }
}
