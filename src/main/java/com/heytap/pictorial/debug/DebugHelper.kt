/*
 * Turns debug broadcasts into calls on private methods of this singleton, picked by reflection.
 * init gathers every declared method that carries an ActionListener annotation into mActionMap,
 * keyed by the annotation value, and then registers mReceiver for those actions behind the DUMP
 * permission. When a broadcast arrives, the receiver checks and strips the "ui." prefix that is
 * required outside the isMiniGameProcessLazy process, looks up the method and invokes it with the
 * Intent, logging anything it throws. Handlers read their parameters from Intent extras, fill in
 * defaults and pass them on to view models, pull helpers, the core database, the calendar or the
 * settings providers, or start activities.
 */
package com.heytap.pictorial.debug

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.database.DatabaseUtils
import android.net.Uri
import android.os.RemoteException
import android.provider.Settings
import android.text.TextUtils
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.ResourceVersion
import com.heytap.pictorial.core.bean.CalendarAdData
import com.heytap.pictorial.core.bean.CalendarExtentData
import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.core.bean.ImageData
import com.heytap.pictorial.core.bean.RemindBean
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.core.bean.TriggerData
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.utils.LocalRecordManager
import com.heytap.pictorial.core.vm.ClearOldFileTask
import com.heytap.pictorial.core.vm.DirtyDataCleanTask
import com.heytap.pictorial.core.vm.FestivalWallpaperViewModel
import com.heytap.pictorial.core.vm.HotSpotViewModel
import com.heytap.pictorial.core.vm.LightTipViewModel
import com.heytap.pictorial.core.vm.OperationalStrategyViewModel
import com.heytap.pictorial.core.vm.nonimm.HotSpotViewModel10
import com.heytap.pictorial.feature.slide.ui.weather.WeatherRequestInterval
import com.heytap.pictorial.feature.slide.utils.InterestPrefs
import com.heytap.pictorial.notification.light.LightExposedNotificationManager
import com.heytap.pictorial.service.IPullCallback
import com.heytap.pictorial.service.ui.AwakeUIService
import com.heytap.pictorial.slidepicture._api.IShellActivityService
import com.heytap.pictorial.utils.CalendarUtils
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.ErrorReporter
import com.heytap.pictorial.utils.FileUtils2
import com.heytap.pictorial.utils.PullImageUtils
import com.heytap.pictorial.utils.UIControlUtil
import com.heytap.pictorial.PullImageHelper
import com.heytap.pictorial.wallpaper.selection.LockScreenSelectionActivity
import com.heytap.pictorial.wallpaper.selection.viewmodel.SelectionDailyAtlasViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.Single
import io.reactivex.internal.schedulers.SchedulerPoolFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler
import app.poll.ServerConfigManager
import java.io.File
import java.io.FileOutputStream
import java.io.PrintStream
import java.lang.reflect.Method
import java.util.concurrent.ScheduledExecutorService
import kotlin.math.abs

object DebugHelper {

    private const val TAG = "DebugHelper"

    /**
     * An action string is dispatched only if some method names it in an ActionListener annotation.
     * Outside the isMiniGameProcessLazy process the sender must add a "ui." prefix, for example
     * ui.debug.ACTION_DUMP_DATA.
     */
    private const val ACTION_RT_IMAGES = "debug.ACTION_RT_IMAGES"
    private const val ACTION_ONLINE_DOWNLOAD = "debug.ACTION_ONLINE_DOWNLOAD"
    private const val ACTION_OFFLINE_PUSH = "debug.ACTION_OFFLINE_PUSH"
    private const val ACTION_DUMP_DATA = "debug.ACTION_DUMP_DATA"
    private const val ACTION_DB_OPERATION = "debug.ACTION_DB_OPERATION"
    private const val ACTION_INVOKE_METHOD = "debug.ACTION_INVOKE_METHOD"
    private const val ACTION_START_UI_SERVICE = "debug.ACTION_START_UI_SERVICE"
    const val ACTION_REALTIME_UPDATE = "debug.ACTION_REALTIME_UPDATE"
    const val CANCEL_REALTIME_UPDATE = "debug.CANCEL_REALTIME_UPDATE"
    private const val ACTION_CHANGE_PULL_MODE = "debug.ACTION_CHANGE_PULL_MODE"
    private const val ACTION_CHECK_CACHE_FILE = "debug.ACTION_CHECK_CACHE_FILE"
    private const val ACTION_CHECK_FILE = "debug.ACTION_CHECK_FILE"
    private const val ACTION_CLEAR_FILE = "debug.ACTION_CLEAR_FILE"
    private const val ACTION_CLEAR_DB_DIRTY = "debug.ACTION_CLEAR_DB_DIRTY"
    private const val ACTION_CREATE_RX_JAVA_PURGE = "debug.ACTION_CREATE_RX_JAVA_PURGE"
    private const val ACTION_REFRESH_HOTSPOT = "debug.ACTION_REFRESH_HOTSPOT"
    private const val ACTION_CLEAR_HOTSPOT = "debug.ACTION_CLEAR_HOTSPOT"
    private const val ACTION_FORCE_CLEAR = "debug.ACTION_FORCE_CLEAR"
    private const val ACTION_DISABLE_ALIVE = "debug.ACTION_DISABLE_ALIVE"
    private const val ACTION_ENABLE_TRIGGER_SOURCE =
        "debug.ACTION_ENABLE_TRIGGER_SOURCE"
    private const val ACTION_DISABLE_TRIGGER_SOURCE =
        "debug.ACTION_DISABLE_TRIGGER_SOURCE"
    private const val ACTION_REFRESH_STUB_LIST =
        "debug.ACTION_REFRESH_STUB_LIST"
    private const val ACTION_CLEAR_STUB_LIST =
        "debug.ACTION_CLEAR_STUB_LIST"
    const val ACTION_UPDATE_STUB_CONFIG =
        "debug.ACTION_UPDATE_STUB_CONFIG"
    const val ACTION_FORCE_UPDATE_CONFIG =
        "debug.ACTION_FORCE_UPDATE_CONFIG"
    const val ACTION_FORCE_UPDATE_RESOURCE =
        "debug.ACTION_FORCE_UPDATE_RESOURCE"
    const val ACTION_FORCE_FETCH_COMBINED_RESOURCE =
        "debug.ACTION_FORCE_FETCH_COMBINED_RESOURCE"
    private const val ACTION_TEST_CALENDAR = "debug.ACTION_TEST_CALENDAR"
    private const val ACTION_TEST_MMKV = "debug.ACTION_TEST_MMKV"
    private const val ACTION_DELETE_CALENDAR = "debug.ACTION_DELETE_CALENDAR"
    private const val ACTION_START_DETAIL_ACTIVITY = "debug.ACTION_START_DETAIL_ACTIVITY"
    private const val ACTION_START_SLIDE_ACTIVITY = "debug.ACTION_START_SLIDE_ACTIVITY"
    private const val ACTION_START_SELECTION_ACTIVITY = "debug.ACTION_START_SELECTION_ACTIVITY"
    private const val ACTION_START_DOWNLOAD_SELECTION = "debug.ACTION_START_DOWNLOAD_SELECTION"
    const val ACTION_FORCE_FETCH_FESTIVAL_WALLPAPER = "debug.ACTION_FORCE_FETCH_FESTIVAL_WALLPAPER"
    const val ACTION_FORCE_OFFLINE_FESTIVAL_WALLPAPER = "debug.ACTION_FORCE_OFFLINE_FESTIVAL_WALLPAPER"
    const val ACTION_FORCE_FETCH_LIGHT_TIP = "debug.ACTION_FORCE_FETCH_LIGHT_TIP"
    const val ACTION_FORCE_FETCH_SUBSCRIBE_COLUMN = "debug.ACTION_FORCE_FETCH_SUBSCRIBE_COLUMN"
    private const val ACTION_CHECK_WEATHER = "debug.ACTION_CHECK_WEATHER"
    private const val ACTION_NOTIFY_KEYGUARD_QUERY_IMAGE =
        "debug.ACTION_NOTIFY_KEYGUARD_QUERY_IMAGE"
    private const val ACTION_CLOSE_PULL = "debug.ACTION_CLOSE_PULL"
    private const val ACTION_SEND_REMIND_NOTIFICATION = "debug.SEND_REMIND_NOTIFICATION"
    private const val ACTION_PRINT_SETTING_WRITER = "debug.ACTION_PRINT_SETTING_WRITER"

    /**
     * Captured once when the object is initialised. The receiver is registered and unregistered on
     * this application instance, not on the Context passed to init.
     */
    private val mContext: BaseApplication = BaseApplication.getInstance()

    var testMode = false

    /**
     * Maps an unprefixed action string to its handler Method. If two methods declare the same
     * value, the one scanned later replaces the earlier entry.
     */
    private val mActionMap = HashMap<String, Method>()

    /**
     * A single receiver instance serves every action, so init and uninit must operate on this same
     * object.
     */
    private val mReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            intent.action?.let {
                var action = it
                // In the UI process each action must arrive as "ui." plus the constant.
                // substring(3) strips exactly those three characters, so
                // "ui.debug.ACTION_DUMP_DATA" becomes "debug.ACTION_DUMP_DATA" before lookup.
                if (!BaseApplication.isMiniGameProcessLazy) {
                    // ui线程处理
                    if (!action.startsWith("ui.")) {
                        PictorialLog.logError(TAG, "action should start with ui. in ui thread!")
                        return
                    }
                    action = action.substring(3)
                }
                PictorialLog.logDebug(TAG, "action = $action")
                // An action with no map entry is ignored without logging anything beyond the debug
                // line above.
                mActionMap[action]?.run {
                    try {
                        // Every handler is private, so reflective access has to be enabled before
                        // invoke or the call fails with IllegalAccessException.
                        isAccessible = true
                        // The receiver object is the DebugHelper singleton and the only argument
                        // is the broadcast Intent. A handler whose signature does not match, or
                        // one that throws, ends in the catch below, wrapped in
                        // InvocationTargetException.
                        invoke(this@DebugHelper, intent)
                    } catch (e: Throwable) {
                        CommonUtils.logThrowable(TAG, "handle action failed: ", e)
                    }
                }
            }
        }
    }
    /**
     * Resolved on the first access only, which is startSlideActivity, so ReadyGate is not touched
     * during init. The lazy delegate is synchronized by default.
     */
    private val mIShellActivityService: IShellActivityService by lazy {
        val iModule = ReadyGate.awaitInstance()
        iModule.getService(IShellActivityService::class.java)
    }

    /**
     * Scans declaredMethods, which covers private methods but not inherited ones, and logs every
     * method name and its annotation. getAnnotation sees only annotations that are kept at
     * runtime. The returned list can contain duplicates, and its order follows the reflection
     * order, which is unspecified.
     */
    private fun initActions(): List<String> {
        val actions = ArrayList<String>()
        val methods = DebugHelper::class.java.declaredMethods
        for (method in methods) {
            val name = method.name
            PictorialLog.logDebug(TAG, name)
            val listener = method.getAnnotation(ActionListener::class.java)
            PictorialLog.logDebug(TAG, "listener: $listener")
            if (listener != null) {
                val action = listener.value
                mActionMap[action] = method
                actions.add(action)
            }
        }
        return actions
    }

    fun init(context: Context) {
        val actions = initActions()
        // With no annotated methods nothing is registered, and a later uninit would then try to
        // unregister a receiver that was never registered.
        if (actions.isEmpty()) {
            PictorialLog.logInfo(TAG, "actions is empty, return!")
            return
        }
        val intentFilter = IntentFilter()
        for (action in actions) {
            var s = action
            // This prefix must match the strip in mReceiver: the filter listens for "ui.debug.X"
            // and the receiver maps it back to "debug.X".
            if (!BaseApplication.isMiniGameProcessLazy) {
                s = "ui.$s"
                // ui action
            }
            intentFilter.addAction(s)
        }
        // Only senders that hold DUMP (adb's shell, the system) reach the debug actions.
        if (VersionUtil.isAndroid13OrLater()) {
            // From Android 13 a runtime receiver has to declare whether it is exported. It is
            // exported so that shell-sent broadcasts can reach it, and the DUMP permission
            // argument limits which senders are delivered.
            mContext.registerReceiver(mReceiver, intentFilter, Manifest.permission.DUMP, null, Context.RECEIVER_EXPORTED)
        } else {
            mContext.registerReceiver(mReceiver, intentFilter, Manifest.permission.DUMP, null)
        }
    }

    fun uninit() {
        // Must follow a successful init. Unregistering a receiver that is not registered throws
        // IllegalArgumentException.
        mContext.unregisterReceiver(mReceiver)
    }

    /**
     * Splits on commas only, with no trimming. An empty string gives an empty list, "a,,b" gives
     * ["a", "", "b"] and "a, b" keeps the leading space in " b".
     */
    private fun parseArray(ids: String): ArrayList<String> {
        val list = ArrayList<String>()
        if (!TextUtils.isEmpty(ids)) {
            list.addAll(ids.split(",").toTypedArray())
        }
        return list
    }

    /**
     * Logs the header line even when the list is null or empty, so an empty dump still shows which
     * group was checked.
     */
    private fun dumpList(tag: String, ids: List<String>?) {
        PictorialLog.logDebug(TAG, "$tag: ---------------------------")
        if (ids != null && ids.isNotEmpty()) {
            for (id in ids) {
                PictorialLog.logDebug(TAG, "[dumpList] id = $id")
            }
        }
    }

    @ActionListener(ACTION_RT_IMAGES)
    private fun onRtImages(intent: Intent) {
        // Sent through LocalBroadcastManager, so it reaches only receivers registered with it
        // inside this process. Both limits are passed as zero.
        val requestIntent = Intent("com.heytap.pictorial.action.real_time_request")
        requestIntent.putExtra("requestTimeRange", 0L)
        requestIntent.putExtra("maxTime", 0)
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(mContext).sendBroadcast(requestIntent)
    }

    @ActionListener(ACTION_ONLINE_DOWNLOAD)
    private fun onOnlineDownload(intent: Intent) {
    }

    @ActionListener(ACTION_OFFLINE_PUSH)
    private fun onOfflinePush(intent: Intent) {
        // Each id extra is a comma-separated string. A missing extra yields null, which is
        // different from an empty list.
        val delImageIds = intent.getStringExtra("delImageIds")
        val ids = if (delImageIds != null) parseArray(delImageIds) else null
        val delAdImageIds = intent.getStringExtra("delAdImageIds")
        val adIds = if (delAdImageIds != null) parseArray(delAdImageIds) else null
        dumpList("normal", ids)
        dumpList("ad", adIds)
        val broadcastIntent = Intent("com.heytap.pictorial.action.force_off")
        // size is the total number of ids across both lists. For example, delImageIds "a,b" and
        // delAdImageIds "c" give size 3, and only the non-empty lists are attached as extras.
        var size = 0
        if (ids != null && ids.size > 0) {
            broadcastIntent.putStringArrayListExtra("delImageIds", ids)
            size += ids.size
        }
        if (adIds != null && adIds.size > 0) {
            broadcastIntent.putStringArrayListExtra("delAdImageIds", adIds)
            size += adIds.size
        }
        broadcastIntent.putExtra("size", size)
        // When both lists are missing or empty, nothing is broadcast and only an error is logged.
        if (size > 0) {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(mContext).sendBroadcast(broadcastIntent)
        } else {
            PictorialLog.logError(TAG, "空的删除列表")
        }
    }

    @ActionListener(ACTION_DUMP_DATA)
    private fun dumpData(intent: Intent) {
        // A missing or empty "types" extra passes null to dumpTypes. Otherwise the value is split
        // on commas, so "a,b" becomes ["a", "b"].
        val types = intent.getStringExtra("types")
        if (types == null || types.isEmpty()) {
            DataHelper.dumpTypes(null)
        } else {
            DataHelper.dumpTypes(
                types.split(",")
            )
        }
    }

    /**
     * Converts the extra with Enum.valueOf, which needs the exact, case-sensitive constant name.
     * Missing, empty and unknown values all give null instead of an exception.
     */
    private fun getTriggerSourceFromIntent(intent: Intent): TriggerSource? {
        val s = intent.getStringExtra("trigger_source")
        if (s == null || s.isEmpty()) {
            return null
        }
        return try {
            TriggerSource.valueOf(s)
        } catch (t: Throwable) {
            null
        }
    }

    @ActionListener(ACTION_CHECK_CACHE_FILE)
    private fun checkCacheFile(intent: Intent?) {
        DataHelper.checkCacheFile()
    }

    @ActionListener(ACTION_CHECK_FILE)
    private fun checkFile(intent: Intent) {
        // "dir" is resolved relative to the Common root path. Without it the handler returns
        // silently, while "name" is optional.
        val dir = intent.getStringExtra("dir") ?: return
        val fileName = intent.getStringExtra("name")

        val cacheRoot: File = File(Common.getInstance().getRootPath(), dir)
        if (!cacheRoot.exists()) {
            PictorialLog.logInfo(TAG, "checkFile dir not exists: $cacheRoot")
            return
        }
        // Without a file name, only the direct children of the directory are logged, not a
        // recursive listing. listFiles returns null when the path is not a directory, and then
        // nothing is logged.
        if (fileName == null || fileName.isEmpty()) {
            cacheRoot.listFiles()
                ?.forEach {
                    PictorialLog.logInfo(TAG, "checkFile file: $it")
                }
            return
        }
        val file = File(cacheRoot, fileName)
        if (!file.exists()) {
            PictorialLog.logInfo(TAG, "checkFile file not exists: $file")
        } else {
            PictorialLog.logInfo(TAG, "checkFile file exists: $file")
        }
    }

    @ActionListener(ACTION_CLEAR_FILE)
    @SuppressLint("CheckResult")
    private fun clearFile(intent: Intent) {
        // Clearing runs on the RxJava IO scheduler and the result is logged on the main thread.
        // The returned Disposable is not kept, hence the CheckResult suppression, so the task
        // cannot be cancelled from here.
        Single.fromCallable { ClearOldFileTask().clearCacheFiles(); true }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                PictorialLog.logInfo(TAG, "clear finished! $it")
            }, {
                ErrorReporter.logError("clear failed", it)
            })
    }

    @ActionListener(ACTION_CLEAR_DB_DIRTY)
    private fun clearDbDirty(intent: Intent) {
        DirtyDataCleanTask.deleteDirtyGroups()
    }

    @ActionListener(ACTION_REFRESH_HOTSPOT)
    private fun refreshHotSpot(intent: Intent) {
        // The hot-spot implementation is chosen by UI style: HotSpotViewModel10 for the 10 style,
        // HotSpotViewModel otherwise. Both log the callback result.
        if(UIControlUtil.is10UIStyle()) {
            HotSpotViewModel10.updateData {
                PictorialLog.logInfo(TAG, "refreshHotSpot res = $it")
            }
        } else {
            HotSpotViewModel.updateData({
                PictorialLog.logInfo(TAG, "refreshHotSpot res = $it")
            })
        }
    }

    @ActionListener(ACTION_CLEAR_HOTSPOT)
    private fun clearHotSpot(intent: Intent) {
        // For the 10 style the hot spots are reset. For the other style this path calls
        // pullHotSpotGroup instead.
        if(UIControlUtil.is10UIStyle()) {
            HotSpotViewModel10.resetHotSpots()
        } else {
            HotSpotViewModel.pullHotSpotGroup()
        }
    }

    @ActionListener(ACTION_CLEAR_STUB_LIST)
    private fun clearStubList(intent: Intent) {
        OperationalStrategyViewModel.clear()
    }

    @ActionListener(ACTION_REFRESH_STUB_LIST)
    private fun refreshStubList(intent: Intent) {
        // With the "pos" extra missing or equal to 0, nothing is requested. Any other position
        // fetches its stub data with the fixed arguments 1, false and null.
        val pos = intent.getIntExtra("pos", 0)
        if (pos != 0) {
            OperationalStrategyViewModel.getStubData(pos, 1, false, null)
        }
    }

    @ActionListener(ACTION_UPDATE_STUB_CONFIG)
    private fun updateStubConfig(intent: Intent) {
        OperationalStrategyViewModel.updateConfig()
    }

    @ActionListener(ACTION_FORCE_UPDATE_CONFIG)
    private fun updateConfig(intent: Intent) {
        ServerConfigManager.getInstance().checkUpdate(null)
    }

    @ActionListener(ACTION_FORCE_UPDATE_RESOURCE)
    private fun updateResource(intent: Intent) {
        ResourceVersion.checkUpdate(mContext, true)
    }

    @ActionListener(ACTION_FORCE_FETCH_COMBINED_RESOURCE)
    private fun fetchCombinedResource(intent: Intent?) {
        // A null Intent or a missing "modules" int-array extra submits an empty list.
        val modules: List<Int> =
            intent?.getIntArrayExtra("modules")?.toList() ?: emptyList()
        ResourceVersion.submitModulesByIds(modules)
    }

    @ActionListener(ACTION_CHECK_WEATHER)
    private fun checkWeatherData(intent: Intent) {
        WeatherRequestInterval.checkUpdateIfNeeded(BaseApplication.getInstance(), true)
    }

    @ActionListener(ACTION_INVOKE_METHOD)
    private fun onInvokeMethod(intent: Intent) {
        // "name" must be a fully qualified class name. It is loaded with Class.forName and
        // accepted only if it is assignable to ErrorInfoMarker.
        val cmdClassName = intent.getStringExtra("name")
        if (cmdClassName == null || cmdClassName.isEmpty()) {
            return
        }
        try {
            val errorInfoClass = ErrorInfoMarker::class.java
            val cmdClass = Class.forName(cmdClassName)
            if (errorInfoClass.isAssignableFrom(cmdClass)) {
                // The class needs a public no-argument constructor and its own execute(Intent)
                // method. getDeclaredMethod does not find an execute inherited from a superclass.
                // Any failure is logged by the catch below.
                val cmd = cmdClass.getConstructor().newInstance()
                val executeMethod = cmdClass.getDeclaredMethod("execute", Intent::class.java)
                executeMethod.isAccessible = true
                executeMethod.invoke(cmd, intent)
            } else {
                PictorialLog.logDebug(TAG, "invalid cmd class $cmdClass")
            }
        } catch (t: Throwable) {
            CommonUtils.logThrowable(TAG, "invoke method failed: ", t)
        }
    }

    @ActionListener(CANCEL_REALTIME_UPDATE)
    @Throws(RemoteException::class)
    private fun cancelRealtimeUpdate(intent: Intent) {
        // Without an "id" extra the id "1" is cancelled, which matches the default used by
        // realtimeUpdate.
        var id = intent.getStringExtra("id")
        if (id == null) {
            id = "1"
        }
        PullImageHelper.cancelRealtimePull(id)
    }

    /**
     * Binder callback that only logs each state change for the pulled id. A new instance is
     * created for every realtimeUpdate call.
     */
    class RealtimeUpdateCallback : IPullCallback.Stub() {
        override fun onStateChange(id: String?, state: Int, progress: Float) {
            PictorialLog.logInfo(
                TAG,
                "[realtimeUpdate] id:$id, state: $state, progress: $progress"
            )
        }
    }

    @ActionListener(ACTION_REALTIME_UPDATE)
    private fun realtimeUpdate(intent: Intent) {
        // trigger_source must be an exact TriggerSource constant name. A missing or empty value
        // returns before any pull is started.
        val source = intent.getStringExtra("trigger_source")
        if (source == null || source.isEmpty()) return
        try {
            val triggerSource = TriggerSource.valueOf(source)
            // Missing extras default to "1". The id is parsed with toLong, and feq and match with
            // toInt. With only trigger_source set, the pull uses id 1, times 1 and match 1. A
            // non-numeric value such as "abc" throws NumberFormatException, which is caught below.
            var id = intent.getStringExtra("id")
            if (id == null) id = "1"
            var feq = intent.getStringExtra("feq")
            if (feq == null) feq = "1"
            val times = feq.toInt()
            var match = intent.getStringExtra("match")
            if (match == null) match = "1"
            val matchInt = match.toInt()
            val imageData = ExplorationModelContent(
                id.toLong(),
                null,
                null,
                null,
                times,
                matchInt
            )
            // The same id string goes both to the TriggerData and, as a Long, to the
            // ExplorationModelContent.
            val dataSource = TriggerData(id, imageData, true, true)
            PullImageHelper.realtimePullWithCallback(
                triggerSource, dataSource, RealtimeUpdateCallback()
            )
        } catch (t: Throwable) {
            CommonUtils.logThrowable(TAG, "real time pull failed", t)
        }
    }

    @ActionListener(ACTION_CHANGE_PULL_MODE)
    private fun changePullMode(intent: Intent) {
        // A missing "mode" extra switches to mode 0.
        val mode = intent.getIntExtra("mode", 0)
        PullImageHelper.switchPullMode(mode)
    }

    @ActionListener(ACTION_NOTIFY_KEYGUARD_QUERY_IMAGE)
    private fun notifyKeyguardQueryImage(intent: Intent?) {
        // A null observer is passed, so every observer registered on the content URI of
        // CoreHolder.outer is notified.
        BaseApplication.getInstance().contentResolver?.notifyChange(
            CoreHolder.outer.getContentUri(),
            null
        )
    }

    @ActionListener(ACTION_CLOSE_PULL)
    private fun closePull(intent: Intent) {
        // Without an "ids" extra, four default close reasons are committed after the comma split.
        val ids = intent.getStringExtra("ids") ?: "noInterest,moreAds,moreGames,moreVideos"
        PullImageUtils.commitSwitchCloseReasons(parseArray(ids))
    }

    @ActionListener(ACTION_START_UI_SERVICE)
    private fun startUIService(intent: Intent) {
        AwakeUIService.startService(BaseApplication.getInstance())
    }

    /**
     * Leading whitespace is ignored and the match is case-insensitive, so "  SELECT * FROM t"
     * counts as a query. Any other statement, including ones that start with WITH, takes the
     * update path.
     */
    private fun isQuery(sb: String): Boolean {
        return sb.trimStart().startsWith("select", true)
    }

    @ActionListener(ACTION_DB_OPERATION)
    private fun onDbOperation(intent: Intent) {
        val sb = intent.getStringExtra("sql")
        PictorialLog.logDebug(TAG, "sql = $sb")
        if (sb == null) {
            return
        }
        if (isQuery(sb)) {
            // Query results are written with DatabaseUtils.dumpCursor to a new file in the app's
            // external files directory. The file is named with the current millisecond timestamp,
            // so repeated queries do not overwrite each other.
            val db = CoreDatabase.getInstance().openHelper.readableDatabase
            var cursor: Cursor? = null
            try {
                cursor = db.query(sb)
                val logFile =
                    File(mContext.getExternalFilesDir(null), "pictorial_db_" + System.currentTimeMillis() + ".txt")
                val os: FileOutputStream =
                    FileOutputStream(logFile)
                // use closes the PrintStream and the FileOutputStream, while the cursor is closed
                // separately in the finally block, even when the query or the write fails.
                os.use {
                    PrintStream(it, true, "UTF-8").use { ps ->
                        DatabaseUtils.dumpCursor(
                            cursor,
                            ps
                        )
                    }
                }
            } catch (t: Throwable) {
                CommonUtils.logThrowable(TAG, "db query failed: ", t)
                return
            } finally {
                com.heytap.pictorial.utils.CloseUtils.closeQuietly(cursor)
            }
        } else {
            // A non-query statement runs inside a transaction. If compileStatement or
            // executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
            // rolls the change back. The exception then reaches the receiver's catch.
            val db = CoreDatabase.getInstance().openHelper.readableDatabase
            db.beginTransaction()
            try {
                val stmt = db.compileStatement(sb)
                val lines = stmt.executeUpdateDelete()
                db.setTransactionSuccessful()
                PictorialLog.logDebug(TAG, "lines changed: $lines")
            } finally {
                db.endTransaction()
            }
        }
    }

    @ActionListener(ACTION_DISABLE_ALIVE)
    private fun disableAlive(intent: Intent) {
        // Only the value 1 disables. A missing extra or any other number passes false.
        val disable: Int = intent.getIntExtra("disable", 0)
        DeviceUtils.setDisabled(disable == 1);
        PictorialLog.logDebug(TAG, "[disableAlive] disable = " + (disable == 1))
    }

    @ActionListener(ACTION_FORCE_CLEAR)
    private fun forceClear(intent: Intent) {
        // Forces the clear with the application context, so a throttled request can still show a
        // snackbar.
        sendClearAction(mContext, true)
    }

    /**
     * Deletes one fixed file under the cache root if it exists. The result of delete is not
     * checked.
     */
    private fun clearJsapiFile() {
        val path = FileUtils2.getCacheRoot()
        val file =
            File(path, "static/static-three_interface_controller_domain_list_new.dat")
        if (file.exists()) {
            file.delete()
        }
    }

    /**
     * The whole body runs on the Dispatchers.IO scheduler. abs makes the 5000 ms window work in
     * both directions. For example, a last clear at 10000 and now at 13000 differ by 3000, so only
     * the snackbar is shown. When the gap is over 5 seconds, the clear event is posted across
     * processes, the interest preferences are reset to empty strings and the cache file is
     * removed.
     */
    fun sendClearAction(context: Context?, isForce: Boolean) {
        Single.fromCallable {
            val lastTime: Long = LocalRecordManager.getInstance().readClearDataLastTime()
            if (abs(System.currentTimeMillis() - lastTime) > 5000L) {
                val clearDataLiveEvent =
                    LiveEventBus.get<Boolean>("clear_data_action")
                clearDataLiveEvent.postAcrossProcess(isForce)
                InterestPrefs.setSelectedIds("")
                InterestPrefs.setSelectedNames("")
                InterestPrefs.setSelectedNamesAndIds("")
                InterestPrefs.setLastSavedTabInterests("")
                clearJsapiFile()
            } else if (context != null) {
                SnackBarUtils.showSnackBar(context, "清除数据过快，请等待1s至5s后再次清除数据")
            }
            // Single.fromCallable must not return null, so a constant true is emitted. Nothing in
            // the subscription uses it.
            true
        }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe()
    }

    @ActionListener(ACTION_START_DETAIL_ACTIVITY)
    private fun startDetailActivity(intent: Intent) {
        val groupId = intent.getStringExtra("groupId")
        val imageId = intent.getStringExtra("imageId")
        val openFrom = intent.getStringExtra("openFrom")
        val detailIntent = Intent()
        val builder = Uri.parse("pictorial://detail/").buildUpon()
            .appendQueryParameter("groupId", groupId)
            .appendQueryParameter("imageId", imageId)
        if (openFrom != null) {
            builder.appendQueryParameter("openFrom", openFrom)
        }
        detailIntent.data = builder.build()
        // Limiting the intent to this package keeps the deep link from resolving to another app.
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from an application
        // context, not an Activity.
        detailIntent.setPackage(mContext.packageName)
        detailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mContext.startActivity(detailIntent)
    }

    @ActionListener(ACTION_START_SLIDE_ACTIVITY)
    private fun startSlideActivity(intent: Intent) {
        // The first call here triggers the lazy mIShellActivityService lookup through ReadyGate.
        mIShellActivityService.startSlideViewActivity()
    }

    @ActionListener(ACTION_START_SELECTION_ACTIVITY)
    private fun startSelectionActivity(intent: Intent) {
        // "sub" defaults to false and is forwarded unchanged to LockScreenSelectionActivity.
        val subscribe = intent.getBooleanExtra("sub", false)
        val selectionIntent = Intent(mContext, LockScreenSelectionActivity::class.java)
        selectionIntent.putExtra("sub", subscribe)
        selectionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mContext.startActivity(selectionIntent)
    }

    @ActionListener(ACTION_START_DOWNLOAD_SELECTION)
    private fun startDownloadSelection(intent: Intent) {
        // A new view model instance is created on every broadcast, and no reference to it is kept
        // here.
        SelectionDailyAtlasViewModel.newInstance().loadAllData()
    }

    @ActionListener(ACTION_CREATE_RX_JAVA_PURGE)
    private fun addRxPurgeExecutor(intent: Intent?) {
        try {
            val enabled = SchedulerPoolFactory.PURGE_ENABLED
            // Looks up the non-public static tryPutIntoPool(boolean, ScheduledExecutorService) of
            // SchedulerPoolFactory by reflection and calls it with purge set to true, adding a
            // PurgeLoggingExecutor to the pool. Any reflection failure is printed rather than
            // rethrown.
            val tryPutIntoPool = SchedulerPoolFactory::class.java.getDeclaredMethod(
                "tryPutIntoPool",
                Boolean::class.javaPrimitiveType,
                ScheduledExecutorService::class.java
            )
            tryPutIntoPool.isAccessible = true
            tryPutIntoPool.invoke(null, true, PurgeLoggingExecutor())
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    @ActionListener(ACTION_FORCE_FETCH_FESTIVAL_WALLPAPER)
    private fun fetchFestivalWallpaper(intent: Intent) {
        FestivalWallpaperViewModel.pullFestivalWallpaperConfig()
    }

    @ActionListener(ACTION_FORCE_OFFLINE_FESTIVAL_WALLPAPER)
    private fun offlineFestivalWallpaper(intent: Intent) {
        FestivalWallpaperViewModel.pullOfflineFestivalWallpaperConfig()
    }


    @ActionListener(ACTION_FORCE_FETCH_LIGHT_TIP)
    private fun fetchLightTip(intent: Intent) {
        LightTipViewModel.pullLightTipList()
    }

    @ActionListener(ACTION_FORCE_FETCH_SUBSCRIBE_COLUMN)
    private fun fetchSubscribeColumn(intent: Intent) {
        // Same path as fetchCombinedResource, but with a single fixed module id.
        ResourceVersion.submitModulesByIds(listOf(15))
    }

    @ActionListener(ACTION_DELETE_CALENDAR)
    private fun deleteCalendar(intent: Intent) {
        // Defaults to id "123", the same default testCalendar uses, so the two actions can add and
        // delete the same test event. The coroutine scope is created per call and is not cancelled
        // by anything here.
        val id = intent.getStringExtra("id") ?: "123"
        CoroutineScope(Dispatchers.IO).launch {
            CalendarUtils.deleteEvent(id)
        }
    }

    @ActionListener(ACTION_TEST_CALENDAR)
    private fun testCalendar(intent: Intent) {
        val id = intent.getStringExtra("id") ?: "123"
        val title = intent.getStringExtra("title") ?: "乐划锁屏测试"
        val content = intent.getStringExtra("desc") ?: "测试乐划锁屏日历功能"
        val dp = intent.getStringExtra("dp")
        val inst = intent.getStringExtra("instant")
        val url = intent.getStringExtra("url")
        val pkg = intent.getStringExtra("pkg")
        val pn = intent.getStringExtra("appName")
        val icon = intent.getStringExtra("icon")
        val type = intent.getStringExtra("appType")
        val bt = intent.getStringExtra("buttonText")
        val alarm = intent.getIntExtra("alarm", 0)
        val tracking = intent.getStringExtra("tracking");

        // The offsets are seconds. start = now + start*1000 and end = start + end*1000, so without
        // extras the event begins 10000 ms from now and lasts 3600000 ms (one hour). The
        // multiplication is done in Int, so it stays exact only up to 2147483 seconds.
        val start = System.currentTimeMillis() + intent.getIntExtra("start", 10) * 1000
        val end = start + intent.getIntExtra("end", 3600) * 1000;
        val previous = intent.getIntExtra("previous",0);

        // Builds two TrackingData entries, with ids 1 and 2, each holding one generated URL.
        val trackList = ArrayList<TrackingData>()
        for (i in setOf(1, 2)) {
            val track = TrackingData(i)
            track.urls = ArrayList<String>().also {
                it.add("https://list/${i}");
            }
            trackList.add(track)
        }

        // id is parsed with toLong here and again in the launch below, so a non-numeric id throws
        // before any coroutine starts. A "tracking" extra equal to "empty" passes a null tracking
        // list instead of the two entries.
        val add = CalendarAdData(
            id.toLong(),
            dp,
            inst,
            url,
            pkg,
            pn,
            icon,
            type,
            bt,
            id,
            if (tracking == "empty") null else trackList
        );

        // The ad data is wrapped and passed to the calendar as its toString form.
        val cal = CalendarExtentData(add);

        CoroutineScope(Dispatchers.IO).launch {
            CalendarUtils.addOrUpdateEventInThread(
                id.toLong(),
                title,
                content,
                start,
                end,
                previous,
                alarm,
                cal.toString()
            )
        }
    }

    @ActionListener(ACTION_TEST_MMKV)
    private fun testMMKV(intent: Intent) {
        // All interpretation of the extras is left to MMKVHelper.
        MMKVHelper.handleTestIntent(intent);
    }


    @ActionListener(ACTION_SEND_REMIND_NOTIFICATION)
    private fun sendRemindNotification(intent: Intent) {
        // A missing "pkg" or "jumpurl" becomes an empty string.
        val pkg = intent.getStringExtra("pkg") ?: ""
        var jumpUrl = intent.getStringExtra("jumpurl") ?: ""
        // When "notunlock" is true, "&openFrom=screen_push" is appended to the URL as given. For
        // example, "x?a=1" becomes "x?a=1&openFrom=screen_push", and an empty URL becomes just
        // that suffix.
        val remindBean = RemindBean(
            pkgName = pkg,
            title = "test",
            content = "content test",
            buttonText = "打开",
            jumpUrl = if (intent.getBooleanExtra("notunlock", false))
                "$jumpUrl&openFrom=screen_push"
            else
                jumpUrl
        )
        // A blank ImageData is passed, so the notification content comes from the RemindBean
        // alone.
        LightExposedNotificationManager.showNotification(
            ImageData(),
            remindBean
        )
    }

    @ActionListener(ACTION_PRINT_SETTING_WRITER)
    private fun printSettingWriter(intent: Intent) {
        val key = intent.getStringExtra("key")
        // type 1 reads Settings.Secure and 2 reads Settings.Global. Any other value, including the
        // default 0, reads Settings.System.
        val type = intent.getIntExtra("type", 0)
        when (type) {
            1 -> {
                val contentResolver = BaseApplication.getInstance().contentResolver
                val uri = Settings.Secure.getUriFor(key)
                // Only the first row is read. A VALUE column that is missing logs index -1, and an
                // empty or null cursor logs nothing. The cursor is closed in every branch.
                val cursor = contentResolver.query(uri, null, null, null, null)
                if (cursor != null && cursor.moveToFirst()) {
                    val vi = cursor.getColumnIndex(Settings.NameValueTable.VALUE)
                    if (vi >= 0) {
                        PictorialLog.logDebug(TAG, "[printSettingWriter] Settings.Secure, key: $key, " + cursor.getString(vi))
                    } else {
                        PictorialLog.logDebug(TAG, "[printSettingWriter] Settings.Secure, key: $key, index: $vi")
                    }
                }
                cursor?.close()
            }
            2 -> {
                val contentResolver = BaseApplication.getInstance().contentResolver
                val uri = Settings.Global.getUriFor(key)
                val cursor = contentResolver.query(uri, null, null, null, null)
                if (cursor != null && cursor.moveToFirst()) {
                    val vi = cursor.getColumnIndex(Settings.NameValueTable.VALUE)
                    if (vi >= 0) {
                        PictorialLog.logDebug(TAG, "[printSettingWriter] Settings.Global, key: $key, " + cursor.getString(vi))
                    } else {
                        PictorialLog.logDebug(TAG, "[printSettingWriter] Settings.Global, key: $key, index: $vi")
                    }
                }
                cursor?.close()
            }
            else -> {
                val contentResolver = BaseApplication.getInstance().contentResolver
                val uri = Settings.System.getUriFor(key)
                val cursor = contentResolver.query(uri, null, null, null, null)
                if (cursor != null && cursor.moveToFirst()) {
                    val vi = cursor.getColumnIndex(Settings.NameValueTable.VALUE)
                    if (vi >= 0) {
                        PictorialLog.logDebug(TAG, "[printSettingWriter] Settings.System, key: $key, " + cursor.getString(vi))
                    } else {
                        PictorialLog.logDebug(TAG, "[printSettingWriter] Settings.System, key: $key, index: $vi")
                    }
                }
                cursor?.close()
            }
        }
    }
}
