/*
 * Schedules and runs the image pulls that feed the wallpaper data: full and sub pulls through
 * StandingUpdateViewModel, realtime pulls through RealtimeUpdateViewModel, and the alarms that
 * trigger them again later. Requests arrive from alarm intents (processAlarmTrigger,
 * processRetryPull), the interval poll listener, or direct calls, and each passes gates (the
 * running flag, download state, main switch, version and config flags) before a pre-check callback
 * or view model starts the network work. Two pieces of shared state tie the paths together:
 * isRunning, mirrored to runningLiveData, and currentTask, mirrored to taskLiveData, which
 * realtime pulls create, reuse for up to 15 minutes, and clear once data is applied or the task is
 * cancelled. Success paths update CoreSharedPrefs counters, notify listeners and
 * IntervalPollManager, and book the next full pull, while failure paths set a retry alarm.
 */
package com.heytap.pictorial.core

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData
import app.ralraren.VersionController
import app.config3.OptionConfig
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import app.poll.IntervalPollManager
import com.heytap.pictorial.LogicException
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.bean.TriggerData
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.download.DownloadStateManager
import com.heytap.pictorial.core.repo.DefaultRepository
import com.heytap.pictorial.core.stat.DownloadStatUtil
import com.heytap.pictorial.core.utils.DateUtils2
import com.heytap.pictorial.core.utils.DownloadPreDetect
import com.heytap.pictorial.core.utils.PullCallbackWrapper
import com.heytap.pictorial.core.utils.PullLogUtil
import com.heytap.pictorial.core.utils.PullStateHelper
import com.heytap.pictorial.core.utils.isNetworkAllowed
import com.heytap.pictorial.core.utils.isRealtimeOrPredownload
import com.heytap.pictorial.core.vm.LightWallpaperVM
import com.heytap.pictorial.core.vm.PendingTaskHelper
import com.heytap.pictorial.core.vm.PushStrategyViewModel
import com.heytap.pictorial.core.vm.RealtimeUpdateViewModel
import com.heytap.pictorial.core.vm.SortListManager
import com.heytap.pictorial.core.vm.StandingUpdateViewModel
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.service.ICheckStatusCallback
import com.heytap.pictorial.service.IPullCallback
import com.heytap.pictorial.utils.AlarmStat
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.PictorialCoreUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import schedulers.SchedulerProvider
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The object keeps no Context field of its own; getContext fetches the application instance on
 * every call.
 */
@SuppressLint("StaticFieldLeak")
object PullImageDispatcher {
    /**
     * Returns the object itself, so Java callers and the helpers that take a dispatcher argument
     * all reach the same single state.
     */
    val instance: PullImageDispatcher get() = this

    private const val TAG = "PullImageDispatcher"
    /**
     * Alarm intents carry the trigger source as its enum name, and receivers parse it back with
     * TriggerSource.valueOf; an unknown name becomes null rather than throwing.
     */
    private const val EXTRA_TRIGGER_SOURCE = "trigger.source"
    /**
     * The trigger time travels as epoch milliseconds converted to a string.
     */
    private const val EXTRA_TRIGGER_TIME = "trigger.time"
    /**
     * The two actions keep the full-pull timer and the realtime retry apart: both use the same
     * receiver and request code, but PendingIntent identity includes the action, so cancelling one
     * never cancels the other.
     */
    private const val ACTION_PULL_IMAGE_TIMER = "pictorial.intent.ACTION_PULL_IMAGE_TIMER"
    private const val ACTION_RETRY_REALTIME_PULL = "pictorial.intent.ACTION_RETRY_REALTIME_PULL"
    private const val PICTORIAL_ALARM_RECEIVER = "com.heytap.pictorial.PictorialAlarmReceiver"
    private const val REQUEST_CODE_ALARM_RECEIVER = 1001
    /**
     * 5400000 ms is 90 minutes; used as the retry after a failed full pull, for
     * scheduleFullPullDelayed, and for deferred sub pulls.
     */
    private const val DELAY_NEXT_FULL = 5400000L
    /**
     * The same 90 minutes, handed to realtime retries, both on failure and when a new request
     * meets a running task.
     */
    private const val DELAY_RETRY_PULL_TASK = 5400000L
    /**
     * Smallest lead time for a full-pull alarm, 10 seconds, applied when the stored time is closer
     * than that.
     */
    private const val DELAY_TIME_OFFSET = 10000L

    /**
     * Only doFullPull and doSubPull check this flag; realtime pulls set it through setActive but
     * never test it before starting.
     */
    private var isRunning = false
    /**
     * Exposed as a plain field for Java; setCurrentTask also posts the value to taskLiveData,
     * which a direct write here would skip.
     */
    @JvmField var currentTask: RealtimePullTask? = null
    /**
     * Written with postValue, so it can be updated from any thread; observers see the change on a
     * later main-thread pass.
     */
    private val taskLiveData = MutableLiveData<RealtimePullTask?>()
    val dataLiveData = MutableLiveData<List<BasePictorialData>>()

    /**
     * Mirrors isRunning through postValue, so the flag changes at once while observers learn of it
     * slightly later.
     */
    val runningLiveData = MutableLiveData<Boolean>()

    /**
     * Wrapped in a synchronized list so registration from other threads does not corrupt it while
     * pulls notify.
     */
    private val listeners = Collections.synchronizedList(ArrayList<PullListener>())

    /**
     * Lazy, so the preferences file is opened on the first getPreferences call, by which time the
     * application instance exists.
     */
    private val preferencesLazy = lazy {
        getContext().getSharedPreferences("push_down_info", Context.MODE_PRIVATE)
    }

    /**
     * The last retry PendingIntent, kept so cancelRetryPending can cancel it before a new retry
     * alarm replaces it.
     */
    private var realtimeRetryIntent: PendingIntent? = null

    /**
     * Timer for a deferred sub pull; doFullPull and doSubPull dispose it so an old deferral does
     * not fire after a newer pull starts.
     */
    private var delayedTaskDisposable: Disposable? = null

    /**
     * Told the trigger name and error code whenever a realtime pull fails; null means nobody is
     * told.
     */
    private var checkStatusCallback: ICheckStatusCallback? = null

    /**
     * Returns true only when the pull was started, not when it succeeded; the outcome arrives
     * later through the success or failure lambda below.
     */
    fun doFullPull(triggerSource: TriggerSource): Boolean {
        if (isRunning) {
            PictorialLog.logInfo(TAG, "task is running")
            PullLogUtil.instance.logMessage(
                "PullLogUtil",
                "[doFull] task is running so return...."
            )
            return false
        }

        // A second pull is refused while DownloadStateManager reports state 1.
        if (DownloadStateManager.getInstance().pullImageState == 1) {
            PictorialLog.logInfo(
                TAG,
                "doFull another pull images is downloading, please try later...."
            )
            return false
        }

        // Clears the pending full-pull alarm and any deferred sub pull before the run, since both
        // outcome paths below book a new alarm themselves.
        cancelPictorialAlarm()
        delayedTaskDisposable?.dispose()

        // The flag is set before pullImpl so a call arriving during the pull is turned away by the
        // check above.
        setActive(true)
        StandingUpdateViewModel.instance.pullImpl(triggerSource, ImageSourceType.FULL, {
            setActive(false)
            CoreSharedPrefs.getInstance().apply {
                // Storing today's start as latestVersion marks today's full data as present;
                // doSubPull compares against it to force a full pull on the next day.
                latestVersion = DateUtils2.getTodayStartMillis()
                currentPullTimes = 1
                clearSpFile("AdShow")
                clearSpFile("AdListShow")
            }

            // The next full pull always uses SERVER_TIME_PREDOWNLOAD, whatever trigger started
            // this one.
            scheduleNextFullPull(TriggerSource.SERVER_TIME_PREDOWNLOAD)
            notifyPullListeners(ImageSourceType.FULL, triggerSource, null)
            DownloadStatUtil.reportDownloadStats(true, ImageSourceType.FULL , triggerSource)
        }, {
            PictorialLog.logInfo(TAG, "doFull failed. ", it)
            setActive(false)
            // A failed full pull retries 90 minutes later with the same trigger; this alarm does
            // not store nextUpdateTime, so scheduleNextFullPull still works from the old value.
            setPictorialAlarm(System.currentTimeMillis() + DELAY_NEXT_FULL, triggerSource)
            notifyPullListeners(ImageSourceType.FULL, triggerSource, it.message)
            DownloadStatUtil.reportDownloadStats(false, ImageSourceType.FULL , triggerSource, it)
        })
        return true
    }

    /**
     * Unlike doFullPull it returns nothing, so callers cannot tell whether the pull started, was
     * converted to a full pull, or was deferred.
     */
    fun doSubPull(triggerSource: TriggerSource) {
        if (isRunning) {
            PictorialLog.logInfo(TAG, "task is running")
            return
        }
        if (DownloadStateManager.getInstance().pullImageState == 1) {
            PictorialLog.logInfo(
                TAG,
                "doSub another pull images is downloading, please try later...."
            )
            return
        }
        // 局部刷新时取消在线壁纸
        delayedTaskDisposable?.dispose()

        // Example: latestVersion holding yesterday's start is below today's start, so the sub pull
        // becomes a full pull; the same happens when current data is default or has too few
        // light-show groups.
        if (CoreSharedPrefs.getInstance()
                .latestVersion < DateUtils2.getTodayStartMillis() || isDefaultOrNotEnoughData()
        ) {
            PictorialLog.logInfo(TAG, "force convert sub to full for new day has not full data")
            doFullPull(triggerSource)
            return
        }
        val emptyCount = CoreSharedPrefs.getInstance().onlineDownloadCount
        // Example: onlineDownloadCount of 6 defers the sub pull by 90 minutes; 5 or less pulls
        // now.
        if (emptyCount > 5) {
            PictorialLog.logInfo("PullImageDispatcher", "[checkOnlineDownloadByThread]" + " emptyCount = " + emptyCount)
            // Kept in delayedTaskDisposable so a later full or sub pull can cancel this deferral.
            delayedTaskDisposable = scheduleDelayedTask(ImageSourceType.SUB, triggerSource, DELAY_NEXT_FULL)
            return
        }

        setActive(true)
        StandingUpdateViewModel.instance.pullImpl(triggerSource, ImageSourceType.SUB, {
            setActive(false)
            // The pull count goes up only on success; a failed sub pull books no retry here.
            incrementPullCount()
            notifyPullListeners(ImageSourceType.SUB, triggerSource, null)
            DownloadStatUtil.reportDownloadStats(true, ImageSourceType.SUB , triggerSource)
        }, {
            setActive(false)
            notifyPullListeners(ImageSourceType.SUB, triggerSource, it.message)
            PictorialLog.logInfo(TAG, "doSub failed. ", it)
            DownloadStatUtil.reportDownloadStats(false, ImageSourceType.SUB , triggerSource, it)
        })
    }

    /**
     * Fires once on PDispatcher's Rx scheduler and returns the Disposable so the caller can cancel
     * it before it fires.
     */
    private fun scheduleDelayedTask(
        sourceType: ImageSourceType,
        triggerSource: TriggerSource,
        delay: Long
    ): Disposable {
        // The delay is passed in milliseconds, so DELAY_NEXT_FULL (5400000) here waits 90 minutes,
        // as it does elsewhere.
        return Observable.timer(delay, TimeUnit.MILLISECONDS, PDispatcher.rxScheduler())
            .subscribe {
                // Goes through runPullTask rather than doSubPull, so the version, main-switch and
                // checkCondition gates are applied again when the timer fires.
                runPullTask(sourceType, triggerSource)
            }
    }

    /**
     * A null msg means success; any other value is the failure message and suppresses the finished
     * callbacks below.
     */
    fun notifyPullListeners(
        imageSourceType: ImageSourceType,
        triggerSource: TriggerSource,
        msg: String?
    ) {
        // Every registered listener hears every outcome, full or sub, success or failure, on the
        // calling thread.
        for (listener in listeners) {
            listener.onPullStateChanged(imageSourceType, triggerSource, msg)
        }
        // A successful full pull reports to IntervalPollManager only while the main switch is on;
        // a successful sub pull always reports; failures report neither.
        if (imageSourceType == ImageSourceType.FULL && msg == null) {
            if (CoreHolder.outer.isMainSwitchOn()) {
                IntervalPollManager.getInstance().onFullDownloadFinished()
            }
        } else if (imageSourceType == ImageSourceType.SUB && msg == null) {
            IntervalPollManager.getInstance().onSubDownloadFinished()
        }
        // The request time is recorded on every call, including failures.
        IntervalPollManager.getInstance().recordLastRequestTime()
    }

    /**
     * Callback for pull outcomes from notifyPullListeners; msg follows the same null-means-success
     * rule.
     */
    interface PullListener {
        fun onPullStateChanged(
            sourceType: ImageSourceType,
            triggerSource: TriggerSource,
            msg: String?
        )
    }

    private fun getContext(): Context {
        return BaseApplication.getInstance()
    }

    /**
     * Same value as the currentTask field, for callers that want a method.
     */
    fun getCurrentTask(): RealtimePullTask? = currentTask

    fun getPreferences(): SharedPreferences = preferencesLazy.value

    /**
     * Updates the flag synchronously and the LiveData asynchronously.
     */
    private fun setActive(active: Boolean) {
        isRunning = active
        runningLiveData.postValue(active)
    }

    /**
     * Passing null stops failure reports.
     */
    fun setCheckStatusCallback(checkStatusCallback: ICheckStatusCallback?) {
        this.checkStatusCallback = checkStatusCallback
    }

    /**
     * Runs one realtime pull through the view model; success clears the throttle, failure reports
     * the error, books a retry unless the night-pull blank case applies, and arms the throttle for
     * auto sources.
     */
    fun startRealtimeRequest(
        viewModel: RealtimeUpdateViewModel,
        triggerSource: TriggerSource,
        imageSourceType: ImageSourceType,
        delay: Long
    ) {
        viewModel.pullImpl(triggerSource, {
            setActive(false)
            notifyPullListeners(imageSourceType, triggerSource, null)
            DownloadStatUtil.reportDownloadStats(true, imageSourceType, triggerSource)
            if (triggerSource == TriggerSource.NIGHT_PULL) {
                // Only a successful night pull books the next full pull from here.
                scheduleNextFullPull(triggerSource)
            }
            // A zero fail time lets the next auto realtime pull pass the isRetryDue check straight
            // away.
            realtimeThrottle.setLastFailTime(0L)
        }, { e ->
            setActive(false)
            notifyPullListeners(imageSourceType, triggerSource, e.message)
            PictorialLog.logInfo(viewModel.TAG, "realtimePull failed. ", e)
            DownloadStatUtil.reportDownloadStats(false, imageSourceType, triggerSource, e)
            try {
                // A LogicException passes its own code; any other error is reported as code 1.
                checkStatusCallback?.onPullResult(
                    triggerSource.name,
                    if (e is LogicException) e.code else 1
                )
            } catch (ignored: Exception) {
                // 回调异常不影响后续重试
            }
            // A night pull failing with LogicException code 5 gets no retry; every other failure
            // goes to scheduleRealtimeRetry, which itself acts only for some sources.
            if (e is LogicException && e.code == 5 && triggerSource == TriggerSource.NIGHT_PULL) {
                PictorialLog.logInfo(viewModel.TAG, "night_pull match blank ,not retry. ")
            } else {
                scheduleRealtimeRetry(triggerSource, delay)
            }
            // Only the three auto sources record the failure time, which realtimePull then uses to
            // hold back further auto requests.
            if (triggerSource == TriggerSource.REALTIME_LIGHT_AUTO
                || triggerSource == TriggerSource.REALTIME_SLIDE_AUTO
                || triggerSource == TriggerSource.REALTIME_SLIDE_AUTO_HEAD
            ) {
                realtimeThrottle.setLastFailTime(SystemClock.elapsedRealtime())
            }
        })
    }

    /**
     * Read-modify-write on the stored counter; on success doFullPull resets it to 1 and doSubPull
     * adds one.
     */
    fun incrementPullCount() {
        CoreSharedPrefs.getInstance().apply {
            currentPullTimes += 1
        }
    }

    /**
     * Initial scheduling runs unless this is the first decoupling version with night pull
     * disabled: not decoupling schedules, decoupling with night pull enabled schedules, decoupling
     * with it disabled does not.
     */
    fun init(context: Context) {
        setActive(false)
        val isFirstDecouplingVersion = VersionController.getInstance().isFirstDecouplingVersion()
        val nightEnable = PullImageHelperV10.isPrePullInNightEnabled()
        PictorialLog.logInfo(
            TAG,
            "isFirstDecouplingVersion = $isFirstDecouplingVersion, isNightPullEnable = $nightEnable"
        )
        if (!isFirstDecouplingVersion || nightEnable) {
            scheduleInitialPull()
        }
        if (isFirstDecouplingVersion) {
            // Posted to the main looper because LiveData observers must be attached on the main
            // thread; this observer only logs what arrives.
            Handler(Looper.getMainLooper()).post {
                PushStrategyViewModel.getInstance().newData
                    .observeForever { result ->
                        PictorialLog.logInfo("Pictorial", "push strategy return $result")
                    }
            }
        }
        // onlineDownloadCallback is an object property set up when the object is created, so it is
        // already non-null here even though it is declared further down.
        IntervalPollManager.getInstance().setPullListener(onlineDownloadCallback)
    }

    // 在线下载
    private val onlineDownloadCallback: IntervalPollManager.PullListener =
        IntervalPollManager.PullListener {
            // Each poll tick asks for a sub pull with ONLINE_DOWNLOAD, which still passes through
            // runPullTask's gates.
            runPullTask(ImageSourceType.SUB, TriggerSource.ONLINE_DOWNLOAD)
        }

    /**
     * The decoupling version books a NIGHT_PULL alarm; others book FIRST_CONNECT_PREDOWNLOAD; both
     * use the stored next-update time through scheduleNextFullPull.
     */
    private fun scheduleInitialPull() {
        setActive(false)
        val triggerSource: TriggerSource
        if (VersionController.getInstance().isFirstDecouplingVersion()) {
            triggerSource = TriggerSource.NIGHT_PULL
            scheduleNextFullPull(triggerSource)
            return
        }
        scheduleNextFullPull(TriggerSource.FIRST_CONNECT_PREDOWNLOAD)
    }

    /**
     * A missing or unknown source becomes null and then a default: NIGHT_PULL for a realtime pull
     * on the decoupling version, USER_PREDOWNLOAD for a full pull otherwise.
     */
    fun processAlarmTrigger(intent: Intent) {
        val triggerSource = intent.getStringExtra(EXTRA_TRIGGER_SOURCE)
            ?.let { runCatching { TriggerSource.valueOf(it) }.getOrNull() }
        if (VersionController.getInstance().isFirstDecouplingVersion()) {
            realtimePull(triggerSource ?: TriggerSource.NIGHT_PULL, null)
            return
        }
        val triggerSource2 = triggerSource ?: TriggerSource.USER_PREDOWNLOAD
        PullLogUtil.instance.logMessage("PullLogUtil", "alarm timer trigger full pull images.")
        // Falls back to the current time when the alarm carried no trigger time.
        val triggerTime = intent.getStringExtra(EXTRA_TRIGGER_TIME)
            ?: System.currentTimeMillis().toString()
        recordPullTime(triggerTime, System.currentTimeMillis().toString())
        runPullTask(ImageSourceType.FULL, triggerSource2)
    }

    private fun recordPullTime(initTime: String, alarmTime: String) {
    }

    /**
     * Attaches a MaxDownloadObserver only for SWITCH_SUB_MODE and SWITCH_SUBSCRIPTION tasks; it
     * tests task.triggerSource, while the triggerSource parameter is only passed on to the
     * observer.
     */
    private fun observeSwitchResult(
        maxDownloadResultLiveData: MutableLiveData<Pair<List<BasePictorialData>?, LogicException?>>,
        task: RealtimePullTask,
        triggerSource: TriggerSource
    ) {
        if (task.triggerSource == TriggerSource.SWITCH_SUB_MODE
            || task.triggerSource == TriggerSource.SWITCH_SUBSCRIPTION
        ) {
            maxDownloadResultLiveData.observeForever(
                MaxDownloadObserver(
                    task,
                    maxDownloadResultLiveData,
                    triggerSource
                )
            )
        }
    }

    /**
     * Example: seven groups with three autoplay light-show groups gives 3 < 5, so true; a list the
     * same size as the default repository instead returns the first item's isDefault flag, and any
     * exception, such as indexing an empty list, yields false.
     */
    private fun isDefaultOrNotEnoughData(): Boolean {
        return kotlin.runCatching {
            val curList = PictorialCore.dataManager.getCurList()
            if (curList.size == DefaultRepository.groupList.size) {
                return@runCatching curList[0].isDefault
            }
            var autoCount = 0
            curList.forEach { gl ->
                if (gl.group?.downType == ImageNodeType.AUTOPLAY && gl.group?.enableLightShow == true) {
                    autoCount++
                }
            }
            autoCount < 5
        }.getOrElse {
            CommonUtils.logError(TAG, "isCurDefaultOrNotEnoughData", it)
            false
        }
    }

    /**
     * Cancels whatever task is current (null id matches any), so realtimePull never finds it
     * running; a null deleteCurTaskFile resumes rather than pauses it.
     */
    fun realtimePullWithCancel(
        triggerSource: TriggerSource, triggerData: TriggerData? = null,
        downloadCallback: IPullCallback? = null, nextAction: ((RealtimePullTask?) -> Unit)? = null
    ) {
        cancelCurTask(null, triggerData?.deleteCurTaskFile)
        realtimePull(triggerSource, triggerData, downloadCallback, nextAction)
    }

    /**
     * Each gate below that refuses the request calls nextAction with null and returns; when a
     * running task is reused, nextAction gets that task instead.
     */
    @MainThread
    fun realtimePull(
        triggerSource: TriggerSource, triggerData: TriggerData? = null,
        downloadCallback: IPullCallback? = null, nextAction: ((RealtimePullTask?) -> Unit)? = null
    ) {
        PictorialLog.logInfo(TAG, "[realtimePull] triggerSource = $triggerSource")

        // With swipeGesture on, only NIGHT_PULL and the two first-light pulls may go on.
        if (OptionConfig.swipeGesture && triggerSource != TriggerSource.NIGHT_PULL && triggerSource != TriggerSource.FIRST_LIGHT_PULL && triggerSource != TriggerSource.FIRST_LIGHT_PULL_AFTER_NIGHT_PULL) {
            nextAction?.invoke(null)
            return
        }

        val isFirstDecouplingVersion = VersionController.getInstance().isFirstDecouplingVersion()
        // In debug builds a call on a non-decoupling version is reported as a logic error but
        // still proceeds.
        if (Common.instance.getConfig().isDebugMode() && (!isFirstDecouplingVersion)) {
            CommonUtils.reportLogicError("decoupleOnly", Throwable())
        }
        if (triggerSource == TriggerSource.REALTIME_SLIDE_AUTO
            || triggerSource == TriggerSource.REALTIME_SLIDE_AUTO_HEAD
            || triggerSource == TriggerSource.REALTIME_LIGHT_AUTO
        ) {
            // The three auto sources wait until the throttle allows another try after a recorded
            // failure.
            if (!realtimeThrottle.isRetryDue()) {
                PictorialLog.logError(TAG, "[realtimePull] cannot query now!!!")
                nextAction?.invoke(null)
                return
            }
        }
        // A night pull goes ahead only when enabled and neither the night pull nor the first-light
        // pull has finished.
        if (triggerSource == TriggerSource.NIGHT_PULL) {
            if (!PullImageHelperV10.isPrePullInNightEnabled()) {
                PictorialLog.logError(TAG, "[realtimePull] NIGHT_PULL is disabled")
                nextAction?.invoke(null)
                return
            }
            if (PendingTaskHelper.isNightPullDone()) {
                PictorialLog.logInfo(TAG, "[realtimePull] NIGHT_PULL has finished")
                nextAction?.invoke(null)
                return
            }
            if (PendingTaskHelper.isFirstLightPullDone()) {
                PictorialLog.logInfo(TAG, "[realtimePull] FIRST_LIGHT_PULL has finished")
                nextAction?.invoke(null)
                return
            }
        }

        // Applies to every source, after the source-specific gates above.
        if (!CoreHolder.outer.isMainSwitchOn()) {
            PictorialLog.logInfo(TAG, "[runPullTask] main switch is off")
            nextAction?.invoke(null)
            return
        }

        // Example: a task started 10 minutes ago gives 600000 <= 900000 ms, so it is reused and
        // the new request becomes a retry alarm; at 16 minutes the old task is resumed and
        // dropped.
        currentTask?.let { old ->
            if (System.currentTimeMillis() - old.startTime <= 900000L) {
                PictorialLog.logInfo(
                    TAG,
                    "[realtimePull] task is running, triggerSource = ${old.triggerSource}"
                )
                // The running task may use mobile data when the new source allows it, the old one
                // did not, and the device is not on Wi-Fi.
                if (triggerSource.isNetworkAllowed() && !old.triggerSource.isNetworkAllowed()
                    && (!NetWorkController.getInstance().isWifiNetwork)
                ) {
                    old.viewModel.setMobileNetworkAllowed(true)
                }

                scheduleRealtimeRetry(triggerSource, DELAY_RETRY_PULL_TASK)

                nextAction?.invoke(old)
                return
            }
            PictorialLog.logInfo(
                TAG,
                "[realtimePull] cur task is timeout, task = ${old.triggerSource}"
            )
            old.resumeRealtimeUpdate()
        }
        // Cleared before the new pre-check, so a timed-out task is no longer current while it
        // runs.
        setCurrentTask(null)

        // Order decides ties: the screen-adaptive config wins over NIGHT_PULL, which wins over
        // ENTER_SLIDE_OPERATION.
        val sourceType = when {
            OptionConfig.isScreenAdaptive() -> ImageSourceType.NIGHT_FOLD
            triggerSource == TriggerSource.NIGHT_PULL -> ImageSourceType.NIGHT
            triggerSource == TriggerSource.ENTER_SLIDE_OPERATION -> ImageSourceType.ENTER_OPERATION
            else -> ImageSourceType.REALTIME
        }

        // The pre-check runs asynchronously; RealtimePullCallback gets the 90-minute retry delay
        // together with the caller's nextAction, trigger data and download callback.
        DownloadPreDetect.checkAsync(
            getContext(), sourceType, triggerSource,
            RealtimePullCallback(
                triggerSource,
                sourceType,
                DELAY_RETRY_PULL_TASK,
                nextAction,
                triggerData,
                downloadCallback
            )
        )
    }

    /**
     * Applies the current task's result only when the id matches its trigger data and the view
     * model holds a non-empty list; every other case sends error code 7 to the callback, and the
     * current task is cleared at the end in all cases.
     */
    fun applyOnScreen(id: String?, callback: IPullCallback?) {
        currentTask?.let { curTask ->
            if (id == curTask.triggerData?.id) {
                curTask.state = PullCallbackWrapper(callback)
                val result = curTask.viewModel.resultLiveData.value
                val list = result?.first
                if (!list.isNullOrEmpty()) {
                    applyRealtimeData(curTask.triggerSource, list)
                } else {
                    PictorialLog.logError(TAG, "[applyOnScreen] failed for id: $id not data!")
                    PullStateHelper.dispatchErrorCode(
                        curTask,
                        7,
                        0f,
                        curTask.state
                    )
                }
            } else {
                PictorialLog.logError(TAG, "[applyOnScreen] failed for id: $id not equal curTask id: ${curTask.triggerData?.id}")
                PullStateHelper.dispatchErrorCode(
                    curTask,
                    7,
                    0f,
                    curTask.state
                )
            }
        } ?: kotlin.run {
            PictorialLog.logError(TAG, "[applyOnScreen] failed for id: $id not exist task!")
            // With no current task a throwaway task is built only to carry the id and callback
            // into the error dispatch.
            val fakeTask = RealtimePullTask(RealtimeUpdateViewModel(), TriggerSource.NO_USE)
            fakeTask.triggerData = TriggerData(id)
            fakeTask.state = PullCallbackWrapper(callback)
            PullStateHelper.dispatchErrorCode(fakeTask, 7, 0f, fakeTask.extraInfo)
        }
        setCurrentTask(null)
    }

    fun removeTaskImages(ids: LongArray?) {
        // Does nothing when there is no current task.
        currentTask?.viewModel?.cancelNotInRecommendTask(ids)
    }

    fun cancelRetryPending() {
        // If cancel throws, the null assignment is skipped, so the old intent stays stored.
        kotlin.runCatching {
            realtimeRetryIntent?.cancel()
            realtimeRetryIntent = null
        }.onFailure {
            PictorialLog.logError(TAG, "cancelRealtimeRetryPending catch exception", it)
        }
    }

    /**
     * A null id cancels any task and a matching id cancels that task; true deletes its files by
     * pausing, false or null resumes it, and a mismatched id returns without clearing the current
     * task.
     */
    fun cancelCurTask(id: String?, deleteCurTaskFile: Boolean?) {
        PictorialLog.logInfo(TAG, "[cancelCurTask] id: $id, deleteCurTaskFile: $deleteCurTaskFile")
        currentTask?.let { curTask ->
            if (id == null || id == curTask.triggerData?.id) {
                if (deleteCurTaskFile == true) {
                    // 删除任务中的文件
                    curTask.pauseRealtimeUpdate()
                } else {
                    curTask.resumeRealtimeUpdate()
                }
            } else {
                // ID不一致，不做取消
                return
            }
        }
        setCurrentTask(null)
    }

    /**
     * Unlike applyRealtimeData this neither counts the pull nor clears the current task, and does
     * nothing when there is none.
     */
    fun applyRealtimeDataForMaxDownload(
        triggerSource: TriggerSource, dataList: List<BasePictorialData>
    ) {
        currentTask?.let { curTask ->
            if (curTask.triggerSource == TriggerSource.SWITCH_SUB_MODE ||
                curTask.triggerSource == TriggerSource.SWITCH_SUBSCRIPTION
            ) {
                curTask.triggerData?.explorationContent?.let {
                    PictorialCoreUtils.saveExplorationContent(it)
                }
            }

            PictorialLog.logInfo(
                TAG,
                "[applyRealtimeDataForMaxDownload]"
            )

            SortListManager.getInstance()
                .sortAndDispatch(dataList, triggerSource, ApplyRealtimeDataForMaxDownloadCallback(curTask, triggerSource))
        }
    }
    /**
     * Needs a current task; it counts the pull, updates PendingTaskHelper, rebooks the night pull
     * when a first-light pull lands first, dispatches the sorted list, then clears the task.
     */
    fun applyRealtimeData(
        triggerSource: TriggerSource, dataList: List<BasePictorialData>) {
        val curTask = currentTask ?: return
        if (curTask.triggerSource == TriggerSource.SWITCH_SUB_MODE ||
            curTask.triggerSource == TriggerSource.SWITCH_SUBSCRIPTION) {
            curTask.triggerData?.explorationContent?.let {
                PictorialCoreUtils.saveExplorationContent(it)
            }
        }

        // 处理拉取次数
        val fnAddPullImageCount = {
            CoreSharedPrefs.getInstance().incrementPullTimesFor(triggerSource)
        }
        fnAddPullImageCount()

        if (triggerSource != TriggerSource.NIGHT_PULL) {
            // A night pull marks itself done; every other source reports applied realtime data
            // instead.
            PendingTaskHelper.onRealtimeDataApplied()
        } else {
            PendingTaskHelper.setNightPullDone(true)
        }

        if (triggerSource == TriggerSource.FIRST_LIGHT_PULL || triggerSource == TriggerSource.FIRST_LIGHT_PULL_AFTER_NIGHT_PULL || OptionConfig.isScreenAdaptive()) {
            PendingTaskHelper.setFirstLightPullDone(true)

            // Rebooks the night pull only when it has not run yet.
            if (!PendingTaskHelper.isNightPullDone()) {
                if (PendingTaskHelper.isNightPullTimeResetEnabled) {
                    PictorialLog.logInfo(TAG, "[applyRealtimeData] resetFullTimer")
                    // The reset path reuses the stored next-update time through
                    // scheduleNextFullPull.
                    scheduleNextFullPull(TriggerSource.NIGHT_PULL)
                } else {
                    // 86400000 ms is 24 hours; scheduleFullPullAt also stores this as the next
                    // update time.
                    val triggerTime = System.currentTimeMillis() + 86400000L
                    scheduleFullPullAt(TriggerSource.NIGHT_PULL, triggerTime)
                }
            }
        }

        PictorialLog.logInfo(TAG, "[applyRealtimeData],onNewDataFromRealtimePull,dataList=" + dataList.size)
        SortListManager.getInstance().sortAndDispatch(dataList, triggerSource, ApplyRealtimeDataCallback(curTask, triggerSource))
        // Reads currentTask again rather than curTask, so it acts on whatever task is current once
        // sortAndDispatch returns.
        currentTask?.refreshRealtimeUpdate()

        setCurrentTask(null)
    }

    /**
     * Every write through here also posts to taskLiveData, so observers follow task changes.
     */
    private fun setCurrentTask(value: RealtimePullTask?) {
        currentTask = value
        taskLiveData.postValue(value)
    }

    fun processRetryPull(intent: Intent) {
        PictorialLog.logInfo(TAG, "begin to retry")
        val extraSource =
            intent.getStringExtra(EXTRA_TRIGGER_SOURCE)?.let { runCatching { TriggerSource.valueOf(it) }.getOrNull() }
        // A missing or unparsable source name drops the retry with only a log line.
        if (extraSource == null) {
            PictorialLog.logInfo(TAG, "processRetryPull return extraSource is null")
            return
        }
        realtimePull(extraSource)
    }

    /**
     * Records the last auto realtime failure; realtimePull asks isRetryDue before letting auto
     * sources through, and a success resets it to 0.
     */
    private val realtimeThrottle = SlideTimer()
    fun scheduleRealtimeRetry(triggerSource: TriggerSource, delay: Long) {
        // Realtime and predownload sources get a retry alarm; REALTIME_LIGHT_AUTO, if not in that
        // group, is saved as a pending task instead; any other source gets nothing.
        if (triggerSource.isRealtimeOrPredownload()) {
            setRealtimeRetryAlarm(triggerSource, delay)
        } else if (triggerSource == TriggerSource.REALTIME_LIGHT_AUTO) {
            PendingTaskHelper.savePendingRealtimeTask(triggerSource)
        }
    }

    private fun setRealtimeRetryAlarm(triggerSource: TriggerSource, delay: Long) {
        PictorialLog.logInfo(TAG, "[delayRealTimeTask2] triggerSource = $triggerSource, delay = $delay")

        // Cancels the previous retry first, so at most one retry from here is outstanding.
        cancelRetryPending()
        val intent = Intent(ACTION_RETRY_REALTIME_PULL)
        intent.putExtra(EXTRA_TRIGGER_SOURCE, triggerSource.name)
        intent.component = ComponentName(getContext(), PICTORIAL_ALARM_RECEIVER)
        var sender: PendingIntent? = null
        // On the newer branch FLAG_IMMUTABLE is added, since Android 12 requires a PendingIntent
        // to declare its mutability.
        if (VersionUtil.isAboveAndroid11()) {
            PictorialLog.logInfo(TAG, "適配android12 PullImageDispatcher 510 执行了")
            sender = PendingIntent.getBroadcast(
                getContext(),
                REQUEST_CODE_ALARM_RECEIVER,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            sender = PendingIntent.getBroadcast(
                getContext(),
                REQUEST_CODE_ALARM_RECEIVER,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        val am: AlarmManager = getContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // AlarmManager.RTC does not wake the device, so the retry fires at the next wake after the
        // time passes, unlike the RTC_WAKEUP full-pull alarm.
        am.cancel(sender)
        am.setExact(
            AlarmManager.RTC, System.currentTimeMillis() + delay, sender
        )
        AlarmStat.logAlarmSet("PullImageDispatcher_delayRealTimeTask2_$ACTION_RETRY_REALTIME_PULL(setExact)", System.currentTimeMillis() + delay)

        realtimeRetryIntent = sender
    }

    /**
     * The lambda adds extras to the intent before the component is set; the action and request
     * code stay fixed.
     */
    private fun createPullImagePendingIntent(action: (Intent) -> Unit): PendingIntent {
        val intent = Intent(ACTION_PULL_IMAGE_TIMER)
        action(intent)
        intent.component = ComponentName(getContext(), PICTORIAL_ALARM_RECEIVER)
        return if (VersionUtil.isAboveAndroid11()) {
            PendingIntent.getBroadcast(
                getContext(),
                REQUEST_CODE_ALARM_RECEIVER,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getBroadcast(
                getContext(),
                REQUEST_CODE_ALARM_RECEIVER,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }

    private fun cancelPictorialAlarm() {
        val am: AlarmManager = getContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The empty intent still matches the stored alarm, because extras are not part of
        // PendingIntent identity.
        am.cancel(createPullImagePendingIntent { })
    }

    @SuppressLint("CheckResult")
    fun setPictorialAlarm(newTime: Long, triggerSource: TriggerSource): Boolean {
        PictorialLog.logInfo(
            TAG,
            "[setPictorialAlarm] " + Date(newTime).toLocaleString() + " triggerSource=" + triggerSource
        )
        // Example: a time one second in the past or 0 is refused and returns false; an equal or
        // later time replaces the existing full-pull alarm.
        if (newTime > 0L && newTime >= System.currentTimeMillis()) {
            val pendingIntent = createPullImagePendingIntent {
                it.putExtra(EXTRA_TRIGGER_SOURCE, triggerSource.name)
                it.putExtra(EXTRA_TRIGGER_TIME, newTime.toString())
            }
            val am: AlarmManager = getContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
            am.cancel(pendingIntent)
            am.setExact(AlarmManager.RTC_WAKEUP, newTime, pendingIntent)
            // Integer division: 3725 seconds logs as 62 minutes.
            val intervals = (newTime - System.currentTimeMillis()) / 1000
            PictorialLog.logInfo(
                TAG,
                "setPictorialAlarm setExact type: 0 triggerAtMillis:" + newTime + " currentTimeMillis: " +
                    System.currentTimeMillis() + " intervals:" + intervals + " 秒," + intervals / 60 + "分"
            )
            AlarmStat.logAlarmSet("PullImageDispatcher_setPictorialAlarm_$ACTION_PULL_IMAGE_TIMER", newTime)
            return true
        }
        return false
    }

    /**
     * Reads, never writes, nextUpdateTime: an unset value (-1000) or a past time gets a jittered
     * time from now, a time under 10 s away becomes now plus 10 s, and anything else is used as
     * stored.
     */
    fun scheduleNextFullPull(triggerSource: TriggerSource) {
        val nextFullPullTime = CoreSharedPrefs.getInstance().nextUpdateTime
        val nowTime = System.currentTimeMillis()
        if (
            -1000L == nextFullPullTime ||
            nextFullPullTime < nowTime) {
            // 未设置或已过期时重新计算下次时间
            setPictorialAlarm(PullImageHelperV10.jitterTime(nowTime), triggerSource)
            return
        }
        val diff = nextFullPullTime - nowTime
        // Example: next time 4000 ms away gives diff 4000 < 10000, so the alarm is set 10000 ms
        // from now.
        if (diff < DELAY_TIME_OFFSET) {
            // 距离下次时间过近，延后一段时间执行
            setPictorialAlarm(nowTime + DELAY_TIME_OFFSET, triggerSource)
            return
        }
        setPictorialAlarm(nextFullPullTime, triggerSource)
    }

    fun scheduleFullPullDelayed(triggerSource: TriggerSource) {
        // Stored as the next update time, so later scheduleNextFullPull calls pick up this
        // 90-minute delay.
        val delayedTime = System.currentTimeMillis() + DELAY_NEXT_FULL
        scheduleFullPullAt(
            triggerSource,
            delayedTime
        )
    }

    private fun scheduleFullPullAt(triggerSource: TriggerSource, nextUpdateTime: Long) {
        // Stored before the alarm is set so a later scheduleNextFullPull uses the same time.
        CoreSharedPrefs.getInstance().nextUpdateTime = nextUpdateTime
        setPictorialAlarm(nextUpdateTime, triggerSource)
    }

    /**
     * Used only outside the decoupling version; there it returns at once, and debug builds also
     * report a logic error.
     */
    fun runPullTask(sourceType: ImageSourceType, triggerSource: TriggerSource) {
        PictorialLog.logInfo(
            TAG,
            "[runPullTask] sourceType = $sourceType, triggerSource = $triggerSource"
        )
        val isDecoupleVersion = VersionController.getInstance().isFirstDecouplingVersion()
        if (Common.instance.getConfig().isDebugMode() && isDecoupleVersion) {
            CommonUtils.reportLogicError("unDecoupleOnly", Throwable())
        }
        if (isDecoupleVersion) {
            return
        }

        if (!CoreHolder.outer.isMainSwitchOn()) {
            PictorialLog.logInfo(TAG, "[runPullTask] main switch is off")
            return
        }

        // checkCondition receives a PullImageRunTask carrying the source type and trigger, which
        // continues the pull once the conditions are checked.
        PullImageHelperV10.checkCondition(
            getContext(),
            sourceType,
            triggerSource,
            PullImageRunTask(triggerSource, sourceType)
        )
    }

    fun pullHotSpot(callback: (gm: String) -> Unit) {
        // With translucentBar on nothing happens, and the callback is never invoked.
        if (!OptionConfig.translucentBar) {
            if (LightWallpaperVM.isNotSpecialMode()) {
                PictorialLog.logInfo(TAG, "not special mode!")
                return
            }

            val triggerSource = TriggerSource.HOT_SPOT
            // A recommend choice of 0 skips the pull without calling the callback or logging.
            if (LightWallpaperVM.getRecommendChoice() != 0) {
                DownloadPreDetect.checkAsync(
                    getContext(), ImageSourceType.HOTSPOT,
                    triggerSource,
                    PullHotSpotCallback(callback)
                )
            }
        }
    }

    fun pullOperationStub(size: Int, forceQuery: Boolean) {
        // With videoPreview on, operation stub pulls are skipped.
        if (OptionConfig.videoPreview) {
            return
        }

        PictorialLog.logInfo(TAG, "[pullOperationStub] size = $size")

        val triggerSource = TriggerSource.OPERATION_STUB_AUTO

        DownloadPreDetect.checkAsync(
            getContext(), ImageSourceType.OPERATION,
            triggerSource,
            OperationStubPullCallback(size, forceQuery)
        )
    }

    // Access for RealtimePullCallback and ImageRequestObserver, which run a pull on behalf of the
    // dispatcher and so reach its private state.
    fun getCheckStatusCallbackStatic(): ICheckStatusCallback? = checkStatusCallback

    fun getDelayedTaskDisposableStatic(): Disposable? = delayedTaskDisposable

    /**
     * The dispatcher argument can only be this object, so these helpers and the ones below act on
     * the same shared state.
     */
    fun getContextStatic(dispatcher: PullImageDispatcher): Context = dispatcher.getContext()

    fun getPreferencesStatic(dispatcher: PullImageDispatcher): SharedPreferences = dispatcher.getPreferences()

    fun setCurrentTaskStatic(dispatcher: PullImageDispatcher, task: RealtimePullTask?) = dispatcher.setCurrentTask(task)

    fun cancelRetryPendingStatic(dispatcher: PullImageDispatcher) = dispatcher.cancelRetryPending()

    fun scheduleRealtimeRetryStatic(dispatcher: PullImageDispatcher, triggerSource: TriggerSource, delay: Long) =
        dispatcher.scheduleRealtimeRetry(triggerSource, delay)

    fun dispatchRealtimeData(dispatcher: PullImageDispatcher, triggerSource: TriggerSource, dataList: List<BasePictorialData>) =
        dispatcher.applyRealtimeData(triggerSource, dataList)

    fun startImageRequestStatic(
        dispatcher: PullImageDispatcher,
        viewModel: RealtimeUpdateViewModel,
        task: RealtimePullTask,
        isFirstPull: Boolean,
        triggerSource: TriggerSource,
        imageSourceType: ImageSourceType,
        delay: Long
    ) = dispatcher.startImageRequest(viewModel, task, isFirstPull, triggerSource, imageSourceType, delay)

    /** Pulls the hotspot list for [triggerSource] (a third-party light ad asks for one). */
    fun pullHotSpot(triggerSource: TriggerSource) {
        // Unlike the callback overload, this one has no translucentBar or special-mode checks, and
        // its result is only logged.
        if (LightWallpaperVM.getRecommendChoice() != 0) {
            DownloadPreDetect.checkAsync(getContext(), ImageSourceType.HOTSPOT, triggerSource,
                PullHotSpotCallback { PictorialLog.logInfo(TAG, "[pullHotSpot] $triggerSource done: $it") })
        }
    }

    /**
     * Attaches the result observers before setting the flag and starting the request, so a fast
     * result is not missed; from the main thread the request moves to SchedulerProvider.single()
     * through a coroutine, otherwise it runs on the current thread.
     */
    fun startImageRequest(
        viewModel: RealtimeUpdateViewModel,
        task: RealtimePullTask,
        isFirstPull: Boolean,
        triggerSource: TriggerSource,
        imageSourceType: ImageSourceType,
        delay: Long
    ) {
        // 监听最大接口返回后的普通壁纸查询
        observeSwitchResult(viewModel.dataLiveData, task, triggerSource)
        viewModel.resultLiveData.observeForever(
            ImageRequestObserver(task, viewModel, isFirstPull, triggerSource))
        setActive(true)
        if (CommonUtils.isMainThread()) {
            CoroutineScope(SchedulerProvider.single().asCoroutineDispatcher()).launch {
                startRealtimeRequest(viewModel, triggerSource, imageSourceType, delay)
            }
        } else {
            startRealtimeRequest(viewModel, triggerSource, imageSourceType, delay)
        }
    }


    /** Same as applyRealtimeDataForMaxDownload, under the name MaxDownloadObserver calls. */
    fun dispatchMaxDownloadData(triggerSource: TriggerSource, dataList: List<BasePictorialData>) =
        applyRealtimeDataForMaxDownload(triggerSource, dataList)

    /** Same as startRealtimeRequest on the given dispatcher, under the name ImageRequestStart calls. */
    fun startRealtimeRequestStatic(
        dispatcher: PullImageDispatcher,
        viewModel: RealtimeUpdateViewModel,
        triggerSource: TriggerSource,
        imageSourceType: ImageSourceType,
        delay: Long
    ) = dispatcher.startRealtimeRequest(viewModel, triggerSource, imageSourceType, delay)

    /** Same as scheduleFullPullDelayed on the given dispatcher, under the name RunPullTaskCallback calls. */
    fun scheduleFullPullDelayedStatic(dispatcher: PullImageDispatcher, triggerSource: TriggerSource) =
        dispatcher.scheduleFullPullDelayed(triggerSource)

    /** Same as doFullPull on the given dispatcher, under the name RunPullTaskCallback calls. */
    fun doFullPullStatic(dispatcher: PullImageDispatcher, triggerSource: TriggerSource): Boolean =
        dispatcher.doFullPull(triggerSource)

    /** Same as doSubPull on the given dispatcher, under the name RunPullTaskCallback calls. */
    fun doSubPullStatic(dispatcher: PullImageDispatcher, triggerSource: TriggerSource) =
        dispatcher.doSubPull(triggerSource)

    /** Pulls the images of a source type: a full pull for FULL, a sub pull otherwise. */
    fun predownload(type: ImageSourceType, triggerSource: TriggerSource) {
        // Any type other than FULL, not only SUB, becomes a sub pull.
        if (type == ImageSourceType.FULL) doFullPull(triggerSource) else doSubPull(triggerSource)
    }
}
