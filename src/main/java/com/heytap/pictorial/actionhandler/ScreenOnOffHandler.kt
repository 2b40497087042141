/*
 * Starts or stops the app's background work when the screen turns on or off. onReceive sends
 * screen-on to runScreenOnTasks on an IO thread and schedules two delayed checks. Screen-off goes
 * to releaseScreenOffTasks, which stops polling and disposes the pending timers. Two nullable
 * Disposable fields act as run-once guards for the delayed checks: each is set when its timer
 * starts and cleared in doFinally, so a later screen-on can schedule again. The companion keeps
 * the registered instance and lets display-state callers reuse the same path. Its screenOn flag
 * allows at most one UI-process wake-up per screen-on period.
 */
package com.heytap.pictorial.actionhandler

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.annotation.RequiresApi
import androidx.lifecycle.MutableLiveData
import app.bridge2.AppInfoHolder
import app.broadcast.MainBroadcastReceiver
import app.ralraren.VersionController
import app.poll.IntervalPollManager
import app.poll.PollManager
import app.poll.ServerConfigManager
import com.google.gson.Gson
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.BitmapRecycler
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.common_ui.shortcut.ShortcutGuideManager
import com.heytap.pictorial.common_ui.stat.ModelStatReporter
import com.heytap.pictorial.core.CoreSharedPrefs
import com.heytap.pictorial.core.ResourceVersion
import com.heytap.pictorial.core.light.LightAdExposeExt
import com.heytap.pictorial.core.light.v10.LightQueueController
import com.heytap.pictorial.core.utils.PolicyDialogManager
import com.heytap.pictorial.core.vm.ClearOldFileTask
import com.heytap.pictorial.core.vm.FestivalWallpaperViewModel
import com.heytap.pictorial.core.vm.LightColumnViewModel
import com.heytap.pictorial.core.vm.LightExposeControllerV9
import com.heytap.pictorial.core.vm.LightPullImageTrigger
import com.heytap.pictorial.core.vm.LightTipViewModel
import com.heytap.pictorial.core.vm.LightWallpaperVM
import com.heytap.pictorial.core.vm.OperationGroupChecker
import com.heytap.pictorial.core.vm.PendingTaskHelper
import com.heytap.pictorial.core.vm.WallpaperFrequencyController
import com.heytap.pictorial.core.vm.nonimm.slidepit.EveningSlidePitViewModel
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.details._api.IDetailPreloadServiceV10
import com.heytap.pictorial.feature.slide.ui.viewmodel.interest.InterestCardRequestInterval
import com.heytap.pictorial.feature.slide.ui.weather.WeatherRequestInterval
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.notification.remind.TimedRemindManager
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.service.MainProxyImpl
import com.heytap.pictorial.service.ui.AwakeUIService
import com.heytap.pictorial.utils.UIControlUtil
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.RightSwipeUtil
import com.heytap.pictorial.utils.SystemUtil
import com.heytap.pictorial.utils.ErrorReporter
import com.heytap.pictorial.utils.XlogManagerUtil
import com.heytap.pictorial.utils.LaunchBrowserUtil
import com.heytap.pictorial.utils.ScreenOnOffUtils
import com.heytap.pictorial.utils.DateUtils2
import com.heytap.pictorial.utils.PrivacyDialogUtils
import io.reactivex.disposables.Disposable
import io.reactivex.Single
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import io.reactivex.schedulers.Schedulers

/**
 * 锁屏桌面模型，屏幕点亮、熄灭事件响应
 */
class ScreenOnOffHandler : BroadcastReceiver() {

    override fun onReceive(ctx: Context?, intent: Intent?) {
        // A null context falls back to the application instance, so the screen-on tasks always get
        // a usable context.
        val p = ctx ?: BaseApplication.getInstance()
        if (intent == null) {
            return
        }
        // Intents without an action are ignored. Any other action still reaches the Android 13
        // forwarding below, even if neither branch matches it.
        val action = intent.action ?: return
        BitmapRecycler.log(TAG, "[onReceive] action = $action")
        when (action) {
            Intent.ACTION_SCREEN_ON -> {
                //需要弹隐私弹窗时提前退出
                if (PrivacyDialogUtils.shouldShowPrivacyDialog()) {
                    // This return also skips the Android 13 forwarding and the final log, so
                    // nothing screen-on related runs while the privacy dialog is pending.
                    return
                }
                if (DeviceUtils.isScreenOnTaskEnabled()) {
                    // runScreenOnTasks always returns true, so the success callback gets a value
                    // it ignores. Any exception thrown inside reaches dispatchScreenOnError and is
                    // only logged.
                    Single.fromCallable {
                        runScreenOnTasks(p,this)
                    }.subscribeOn(Schedulers.io())
                            .subscribe(::dispatchScreenOnNext, ::dispatchScreenOnError)
                }
                TimedRemindManager.handleBrightNotifications()
                // Only schedules a timer on this thread. A second screen-on before the timer fires
                // is skipped by the guard in checkOperationGroupOnScreenOn.
                checkOperationGroupOnScreenOn()

                Single.fromCallable(::refreshLoginServerIfChanged)
                        .subscribeOn(Schedulers.io())
                        .subscribe()
            }
            Intent.ACTION_SCREEN_OFF -> {
                // Resetting the companion flag lets the next screen-on wake the UI process again
                // through startWakeUpUIProcess.
                screenOn = false
                //更新锁屏标记位
                CommonMMKV.setWallpaperLightPullEnd(false)
                // Increments once per screen-off handled here, whether it came from the broadcast
                // or from onScreenOff.
                CommonMMKV.setScreenOffCount(CommonMMKV.getScreenOffCount() + 1)
                ModelStatReporter.clearReportedClickTaskIds()
                // Both stay 0 if an exception is thrown before they are assigned, so the log line
                // below still prints.
                var fromCallableTime = 0L
                var removeLockTimeMsgTime = 0L
                try {
                    val startTime = System.currentTimeMillis()
                    //清除定时任务
                    WallpaperFrequencyController.cancelTimeRunnable()
                    removeLockTimeMsgTime = System.currentTimeMillis() - startTime
                    // releaseScreenOffTasks returns Unit rather than nothing because RxJava 2's
                    // fromCallable does not accept a null result.
                    Single.fromCallable(::releaseScreenOffTasks)
                        .subscribeOn(Schedulers.io())
                        .subscribe()
                    // Measures the time spent creating and subscribing the Single after the cancel
                    // step. With start at 1000 ms, cancel done at 1003 and subscribe done at 1010,
                    // removeLockTimeMsgTime is 3 and this is 1010 - 3 - 1000 = 7.
                    fromCallableTime = System.currentTimeMillis() - removeLockTimeMsgTime - startTime
                } catch (e: Exception) {
                    ErrorReporter.logError("screen_off", e)
                }
                BitmapRecycler.log(TAG, "[onReceive]," + "ACTION_SCREEN_OFF finish," +
                        "removeLockTimeMsgTime=" + removeLockTimeMsgTime + "," +
                        "fromCallableTime=" + fromCallableTime)
            }
        }
        if (VersionUtil.isAboveAndroid13()) {
            BitmapRecycler.log(TAG, "[onReceive] action:$action")
            // Uses PDispatcher's single-thread dispatcher, so the forwarded actions reach
            // MainBroadcastReceiver one at a time.
            CoroutineScope(PDispatcher.singleThreadDispatcher).launch { MainBroadcastReceiver.dispatchBroadcast(action) }
        }

        BitmapRecycler.log(TAG, "[onReceive],finish")
    }

    /**
     * 注册本对象锁屏监听广播
     */
    fun register() {
        val mFilter = IntentFilter()
        mFilter.addAction(Intent.ACTION_SCREEN_ON)
        mFilter.addAction(Intent.ACTION_SCREEN_OFF)

        mFilter.priority = 100
        // From Android 13 the export flag is passed explicitly. Older platforms use the overload
        // without flags.
        if (VersionUtil.isAndroid13OrLater()) {
            BaseApplication.getInstance().registerReceiver(this, mFilter, Context.RECEIVER_EXPORTED)
        } else {
            BaseApplication.getInstance().registerReceiver(this, mFilter)
        }
    }

    private fun checkSystemSupportedRecallablePackageNames() {
        // Runs in its own IO coroutine, so runScreenOnTasks returns without waiting for the
        // provider query.
        CoroutineScope(Dispatchers.IO).launch {
            //获取当日的日期
            val todayInt = DateUtils2.getTodayDateInt()
            // Fetches the list at most once per calendar day, and only on Android 13 or later. The
            // stored cache day is compared with today's date number; in any other case the else
            // branch only logs both values.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && CommonMMKV.getCacheTimeOfSystemSupportedRecallablePackageNameList() != todayInt.toLong()) {
                //在安卓13以上 且 该缓存日期不是当天才去拉取
                CommonMMKV.setSystemSupportedRecallablePackageNameList(getSystemSupportedRecallablePackageNameList())
                // The day is stored even when the query returned an empty string, so an empty or
                // failed result is not retried until the next day.
                CommonMMKV.setCacheTimeOfSystemSupportedRecallablePackageNameList(todayInt.toLong())
            } else {
                PictorialLog.info(
                    TAG, "[onReceive]" +
                            " System version is lower than O"
                            + " or cache time " + CommonMMKV.getCacheTimeOfSystemSupportedRecallablePackageNameList()
                            + " equal todayInt " + todayInt
                            + " , can not get systemSupportedRecallablePackageNameList !"
                )
            }
        }
    }

    /**
     * Resolved once when the handler is constructed. If routing throws, the field stays null and
     * releaseScreenOffTasks skips clearing thumbnails.
     */
    val preloadService = try {
        ReadyGate.awaitInstance().build("/detailShare/detailPreloadV10").navigation() as? IDetailPreloadServiceV10
    } catch (e: Exception) {
        PictorialLog.error(TAG, "failed to get preloadService: ${e.message}")
        null
    }

    private val AUTHORITY = "com.oplus.provider.removableapp"
    private val AUTHORITY_URI: Uri = Uri.parse("content://$AUTHORITY")
    private val TABLE_NAME_PRELOADAPP = "preloadapp"
    private val preloadAppUri: Uri = Uri.withAppendedPath(AUTHORITY_URI, TABLE_NAME_PRELOADAPP)
    /**
     * Shared across queries. getSystemSupportedRecallablePackageNameList clears it only when the
     * cursor is non-null, so a null cursor returns whatever an earlier call collected.
     */
    private var packageNameList: MutableList<String> = ArrayList()

    /**
     * Delegates to ClearOldFileTask. For each file name passed back as a List<String>, it removes
     * that name's entry from the "pref_video_starting" preferences. A null result does nothing,
     * and a cast or removal error is dropped.
     */
    fun clearOldData(context: Context){
        ClearOldFileTask().tryClear(context) {
            if (it != null) {
                try {
                    (it as List<String>).forEach { filename ->
                        CoreSharedPrefs.getInstance().removeSpValue("pref_video_starting", filename)
                    }
                } catch (e: Exception){
                }
            }

        }
    }


    /**
     * Runs on an IO thread at screen-off and mirrors runScreenOnTasks. Polling started there is
     * stopped here, and light-ad handling is flipped: onAdStart here versus onAdStop for the v10
     * style, refreshLightAd here versus resumeLightAd otherwise.
     */
    private fun releaseScreenOffTasks(): Unit? {
        //全量的rightSwipe开关跟随接口数据变化
        RightSwipeUtil.syncRightSwipeSwitch(true)
        // 结束深度曝光
        LightAdExposeExt.exposeEndAsync()
        //停止轮询
        PollManager.getInstance().stopPoll()
        //停止接口的轮询
        ServerConfigManager.getInstance().stopPolling()
        //释放封面推荐页一些耗时对象
        PendingTaskHelper.disposeHotSpotTask()
        //切换到后台时候，重置标记位
        LightColumnViewModel.screenOff()
        LightTipViewModel.screenOff()
        if (UIControlUtil.is10UIStyle()) {
            LightQueueController.onAdStart()
        } else {
            LightExposeControllerV9.refreshLightAd()
        }
        //释放图片序列预拉取回包时候启动图片下载任务信号量
        LightPullImageTrigger.cancelTrigger()
        WeatherRequestInterval.cancelTask()
        // Cancels any delayed operation-group or resource-version check from the last screen-on,
        // so neither can fire after the screen has gone off.
        disposeTimers()
        // postValue is used because this runs off the main thread; observers get true on each
        // screen-off.
        screenOnLiveData.postValue(true)
        //最后清空下缩略图的内存
        preloadService?.clearAllThumbImages()
        return Unit
    }


    /**
     * 防止多次调用
     */
    private fun checkOperationGroupOnScreenOn() {
        // A non-null disposable means a timer from an earlier screen-on is still pending.
        // doFinally clears it once the timer fires, fails or is disposed.
        if (operationGroupDisposable != null) {
            PictorialLog.info(TAG, "[screenOnCheckOperationGroup] is running")
            return
        }

        // The delay in seconds comes from server config, with a default of 2. runAfterScreenOn
        // reads the same key with a default of 8, so the two delays differ only when the key is
        // absent: the group check then runs after 2 s and the resource check after 8 s.
        val delayTime = ServerConfigManager.getInstance()
            .getLongConfig("key_delay_request_sever_source", 2)
        PictorialLog.info(TAG, "[screenOnCheckOperationGroup] delayTime = $delayTime")

        operationGroupDisposable = Single.timer(
            delayTime,
            TimeUnit.SECONDS,
            PDispatcher.singleThreadScheduler()
        ).doFinally { clearOperationGroupDisposable() }
            .subscribe(
                ::dispatchCheckOperationGroupNext,
                ::dispatchCheckOperationGroupError
            )


    }

    /**
     * Runs on PDispatcher's single-thread scheduler when the timer fires. The screen is checked
     * again, so one turned off during the delay skips the request; the first decoupling version is
     * also required.
     */
    private fun dispatchCheckOperationGroupNext(aLong: Long) {
        try {
            val isScreenOn = SystemUtil.isScreenOn(BaseApplication.getInstance())
            PictorialLog.info(TAG, "[screenOnCheckOperationGroup] prepare request isScreenOn= $isScreenOn")
            if (isScreenOn && VersionController.getInstance().isFirstDecouplingVersion()) {
                //仅解耦版本才进行鉴定
                val checker = OperationGroupChecker()
                checker.checkOperationGroupAsync()
            }

        } catch (throwable: Throwable) {
            // Errors from the screen query or the checker are caught here and logged at debug
            // level.
            PictorialLog.debug(TAG, "[screenOnCheckOperationGroup]" + ",error =" + throwable.message)
        }
    }

    /**
     * Reached only if the timer itself fails.
     */
    private fun dispatchCheckOperationGroupError(throwable: Throwable?) {
        //这里不做任务处理，看错误
    }

    private fun clearOperationGroupDisposable() {
        operationGroupDisposable?.dispose()
        operationGroupDisposable = null
    }

    /**
     * 通过ContentProvider获取系统支持召回的应用包名
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    fun getSystemSupportedRecallablePackageNameList(): String {
        // Performs a blocking content provider query; its caller runs it inside an IO coroutine.
        try {
            val projection = arrayOf("package_name")
            val cursor = BaseApplication.getInstance().contentResolver.query(
                preloadAppUri,
                projection,
                null,
                null
            )
            // Each row adds its package_name value. getColumnIndexOrThrow throws if that column is
            // missing, and the catch below turns this into an empty result.
            cursor?.let {
                packageNameList.clear()
                while (it.moveToNext()) {
                    val packageName = it.getString(it.getColumnIndexOrThrow("package_name"))
                    packageNameList.add(packageName)
                    PictorialLog.info(TAG, "systemSupportedRecallablePackageNameList : $packageName")
                }
                it.close()
            }
            // An empty string means no packages or a failed query. Otherwise the result is a JSON
            // array; for example, rows "a" and "b" give ["a","b"].
            return if (packageNameList.isEmpty()) {
                ""
            } else {
                Gson().toJson(packageNameList)
            }
        } catch (e: Exception) {
            PictorialLog.error(TAG, "[getSystemSupportedRecallablePackageNameList] " +
                    "happen error, version: " + Build.VERSION.SDK_INT + "! " +
                    "exception: " + e.message)
            return ""
        }
    }

    /**
     * Disposing runs each timer's doFinally, which nulls its field, so the next screen-on can
     * schedule new timers.
     */
    fun disposeTimers() {
        operationGroupDisposable?.dispose()
        screenOnDelayDisposable?.dispose()
    }

    /**
     * 防止多次调用
     */
    private fun runAfterScreenOn(context: Context,action: () -> Unit) {
        // Uses the same run-once guard as checkOperationGroupOnScreenOn but with its own field, so
        // the two timers do not block each other.
        if (screenOnDelayDisposable != null) {
            PictorialLog.info(TAG, "[runAfterScreenOn] timer is running")
            return
        }

        val delayTime = ServerConfigManager.getInstance().getLongConfig("key_delay_request_sever_source", 8)
        PictorialLog.info(TAG, "[runAfterScreenOn] delayTime=" + delayTime)

        screenOnDelayDisposable = Single.timer(delayTime, TimeUnit.SECONDS, PDispatcher.singleThreadScheduler())
                .doFinally {
                    clearScreenOnDelayDisposable()
                }.subscribe(
                        {
                            // Checks the screen again when the timer fires. If it went off during
                            // the delay, the action is dropped rather than queued.
                            val isScreenOn = SystemUtil.isScreenOn(context)
                            PictorialLog.info(TAG, "[runAfterScreenOn] isScreenOn=$isScreenOn")
                            if (isScreenOn) {
                                action()
                            }
                        }, {
                            //这里不做任务处理，看错误
                        }
                )
    }

    private fun clearScreenOnDelayDisposable() {
        screenOnDelayDisposable?.dispose()
        screenOnDelayDisposable = null
    }

    /**
     * Each instance has its own guards. An instance created by onScreenOn or onScreenOff while no
     * handler is registered does not share them.
     */
    private var operationGroupDisposable: Disposable? = null
    private var screenOnDelayDisposable: Disposable? = null
    /**
     * Resolved on first use, inside requestLoginServer on the main thread, and cast without a null
     * check.
     */
    val loginService: ILoginService by lazy {
        (ReadyGate.awaitInstance().build("/login/service")
                .navigation() as ILoginService)
    }


    private fun refreshLoginServerIfChanged() {
        XlogManagerUtil.checkAndClearXlog()
        val versionName = VersionUtil.versionName(BaseApplication.getInstance())
        val debug = AppInfoHolder.isDebug()
        // In release builds the login refresh happens once per app version name; later screen-ons
        // return here once the stored name matches. Debug builds refresh on every screen-on.
        if (!debug && CommonMMKV.getUpdateUserinfoVersion() == versionName) {
            return
        }
        // Stored before the request is sent, so a failed request is not repeated until the version
        // name changes.
        CommonMMKV.setUpdateUserinfoVersion(versionName)
        // Posted 2000 ms later on the main looper, so loginServer is invoked from the main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            requestLoginServer()
        }, 2000)
    }

    private fun requestLoginServer() {
        loginService.loginServer(true)
    }

    private fun dispatchScreenOnNext(result: Boolean?) {
        //这里不做任何处理
    }

    private fun dispatchScreenOnError(throwable: Throwable) {
        PictorialLog.info(TAG, "[ACTION_SCREEN_ON] error = ${throwable.message}")
    }

    /**
     * 执行亮屏具体的逻辑
     */
    private fun runScreenOnTasks(context: Context,handler:ScreenOnOffHandler): Boolean {
        //埋点开锁次数
        ScreenOnOffUtils.recordTodayLightNum()
        // elapsedRealtime counts from boot, including deep sleep. 600000 ms is ten minutes, so a
        // screen-on 5 minutes (300000 ms) after boot skips the wake-up and only logs the uptime.
        val curTime = SystemClock.elapsedRealtime()
        //开机后10分钟之内不要主动触发拉起UI进程
        if (curTime > 600000L) {

            // UI进程不存在时尝试拉起
            if (!MainProxyImpl.isUiAlive()) {
                startWakeUpUIProcess(context)
            } else {
                PictorialLog.info(TAG, "[onReceive] ui process is exist")
            }

        } else {
            PictorialLog.info(TAG, "[onReceive] curTime: $curTime")
        }


        // Paired with stopPoll in releaseScreenOffTasks.
        PollManager.getInstance().startPoll()
        //启动接口的轮询
        ServerConfigManager.getInstance().forceRefresh()
        if (UIControlUtil.is10UIStyle()) {
            LightQueueController.onAdStop()
        } else {
            LightExposeControllerV9.resumeLightAd()
        }
        //检查桌面天气更新
        WeatherRequestInterval.checkUpdate(context)
        //检查是否需要请求兴趣icon等数据
        InterestCardRequestInterval.pullInterestCardInfo()
        //检查是否需要走弹启逻辑
        LaunchBrowserUtil.launchIfAllowed(BaseApplication.getInstance())
        //检查是否需要自动下载应用
        LightTipViewModel.checkDownload()
        //检查是否需要开启广告自增逻辑
        if (!VersionController.getInstance().isFirstDecouplingVersion()) {
            // Builds other than the first decoupling version start the ad auto-increment; that
            // version runs pending pull tasks instead.
            IntervalPollManager.getInstance().startAutoIncrement()
        } else {
            //开启拉取流程
            PendingTaskHelper.tryPendingTask()

        }
        //进入前台，检查是否需要更新弹窗
        PolicyDialogManager.requestPolicy()

        // 更新配置资源etag

        //桌面点亮时候做的事添加在这里
        handler.runAfterScreenOn(context) { ResourceVersion.checkUpdate(context, false) }

        //节日主题壁纸配置
        FestivalWallpaperViewModel.pullOfflineFestivalWallpaperConfigIfNeed()

        //拉取锁屏文案
        LightWallpaperVM.pullScreenTextIfNeeded()

        // 缓存系统支持添加到桌面的应用包名列表
        handler.checkSystemSupportedRecallablePackageNames()

        //清除快捷方式指导的待处理状态
        ShortcutGuideManager.getInstance().clearPendingState()
        // Only the v10 UI style requests the evening slide data.
        if(UIControlUtil.is10UIStyle()){
            /*在亮屏的时候进行请求*/
            EveningSlidePitViewModel.getInstance().requestIfReady()
        }

        // handler is the instance that received the broadcast, so the delayed check and the
        // cleanup use that instance's fields.
        handler.clearOldData(context)
        // The value exists only so fromCallable has a non-null item.
        return true
    }


    companion object {
        private const val TAG = "ScreenOnOffHandler"

        /**
         * Set only by registerInstance. While it is null, onScreenOn and onScreenOff use a new,
         * unregistered instance.
         */
        private var handler: ScreenOnOffHandler? = null

        /**
         * Creates the process's handler and registers it for the screen broadcasts.
         */
        @JvmStatic
        fun registerInstance() {
            val created = ScreenOnOffHandler()
            // The stored instance is the registered one, so display callbacks share its timers and
            // preload service.
            handler = created
            created.register()
        }

        /**
         * Screen-on reported by the display listener: runs the same work as the broadcast.
         */
        @JvmStatic
        fun onScreenOn(context: Context) {
            (handler ?: ScreenOnOffHandler()).onReceive(context, Intent(Intent.ACTION_SCREEN_ON))
        }

        /**
         * Screen-off reported by the display listener; [fromBroadcast] tells a receiver call from
         * a display-state change.
         */
        @JvmStatic
        fun onScreenOff(fromBroadcast: Boolean) {
            // fromBroadcast is only logged; both cases run the same screen-off branch of
            // onReceive.
            PictorialLog.info(TAG, "[onScreenOff] fromBroadcast = $fromBroadcast")
            (handler ?: ScreenOnOffHandler()).onReceive(BaseApplication.getInstance(), Intent(Intent.ACTION_SCREEN_OFF))
        }

        @JvmStatic
        fun startWakeUpUIProcess(context: Context) {
            // Set before the attempt and reset to false only on screen-off or when the attempt
            // throws. This stops repeated wake-ups within one screen-on period.
            if (!isScreenOn()) {
                setScreenOn(true)
                PictorialLog.info(TAG, "[startWakeUpUIProcess] start")
                try {
                    // The default config value 0 selects awakeByDefault; any other value selects
                    // awakeByAlternative.
                    val way = ServerConfigManager.getInstance().getIntConfig("wake_up_ui_process_way", 0)
                    if (way == 0) {
                        AwakeUIService.awakeByDefault(context)
                    } else {
                        AwakeUIService.awakeByAlternative(context)
                    }
                } catch (throwable: Throwable) {
                    // Resetting the flag lets the next screen-on retry.
                    setScreenOn(false)
                }
            }
        }
        /**
         * Set to true only by startWakeUpUIProcess, and to false on screen-off or a failed
         * wake-up. It tracks whether a wake-up was tried in the current screen-on period, not the
         * display state.
         */
        private var screenOn = false
        fun isScreenOn(): Boolean {
            return screenOn
        }

        fun setScreenOn(screenOn: Boolean) {
            this.screenOn = screenOn
        }
        /**
         * Gets true from releaseScreenOffTasks on every screen-off; this class posts no other
         * value.
         */
        val screenOnLiveData = MutableLiveData<Boolean>()


    }

}
