/*
 * Runs startup wiring once the core reports a value on its initialized LiveData: it refreshes the
 * keyguard image queue, initializes the action handler, registers a network listener, may schedule
 * first-boot work, and clears a statistics exception table one time. The network listener moves
 * its sync, retry and download checks onto a background scheduler on every network change. The
 * one-time clear runs on the IO dispatcher and stores a success flag in shared preferences, so
 * later starts skip it. Nothing happens until run() is called.
 */
package com.heytap.pictorial.init.main.observer

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.Observer
import app.ralraren.VersionController
import app.mirror.KeyguardRuleManager
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.actionhandler.ActionHandler
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.FBEManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.utils.CloseUtils.closeQuietly
import com.heytap.pictorial.core.PictorialCore
import com.heytap.pictorial.core.stat.ServerLogReport
import com.heytap.pictorial.core.vm.FirstPullTrigger
import com.heytap.pictorial.core.vm.LightTipViewModel
import com.heytap.pictorial.feature.slide.festival.FestivalDownloadManager
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.reserve._api.IReserveRepoService
import com.heytap.pictorial.reserve._pojo.ReserveType
import com.heytap.pictorial.status.DynamicPropertyRepo
import com.heytap.pictorial.status.UserOfflineDataManager
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.PrivacyDialogUtils
import com.heytap.pictorial.vm.KeyguardCursorHelper
import com.heytap.pictorial.wallpaper.viewmodel.WallpaperOfflineDataManager
import reserve.ReserveSession
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import schedulers.SchedulerProvider

/**
 * The task is set for the ON_CREATE startup stage and for the processes returned by
 * ProcessInfoProvider.getMainValue(). The thread and priority values go to TaskConfig unchanged.
 */
class PictorialCoreObserverTask(
    private val application: Application
) : InitTask(
    "PictorialCoreObserverTask",
    TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getMainValue())
        .withThread(10001)
        .withPriority(5011)
        .build()
) {
    /**
     * The lookup is lazy, so ReadyGate.awaitInstance() is called only when a network callback
     * first reaches the reserve release step, and then on the background thread.
     */
    private val mReserveRepoService: IReserveRepoService by lazy {
        ReadyGate.awaitInstance().getService(IReserveRepoService::class.java)
    }
    /**
     * The listener is kept in a field so that one instance is registered with NetWorkController.
     */
    private val networkListener =
        object : NetWorkController.SimpleOnNetWorkChange() {
            override fun onNetStateChanged(netType: Int) {
                // The callable does its work when it is subscribed on the background scheduler, so
                // onNetStateChanged returns at once. The empty subscribe() ignores the result.
                Single.fromCallable({
                    // A netType of 1 or a disabled feature ends the callable with no work. For
                    // example, a change reported as 1 syncs nothing.
                    if (netType == 1 || !DeviceUtils.isFeatureEnabled()) return@fromCallable
                    if (!PrivacyDialogUtils.shouldShowPrivacyDialog()) {
                        val loginService: ILoginService = ReadyGate.awaitInstance().build("/login/service")
                            .navigation() as ILoginService
                        val dm = UserOfflineDataManager(
                            BaseApplication.getInstance(),
                            DynamicPropertyRepo()
                        )
                        dm.syncToServer(
                            loginService.getUserName()
                        )
                        ServerLogReport.retryReport()
                        (mReserveRepoService.getSpecificReserveService(ReserveType.VIDEO) as? ReserveSession)?.release()

                        WallpaperOfflineDataManager.retryPost(loginService.getBUUID().toString())

                        FestivalDownloadManager.checkDownloadFestivals()

                        LightTipViewModel.checkDownload()
                    }
                })
                    .subscribeOn(SchedulerProvider.background())
                    .subscribe()
            }
        }

    companion object {
        /**
         * The same string is used as the preferences file name and as the boolean key in that
         * file.
         */
        private const val SP_IS_FIRST_CLEAR = "is_first_clear_exception_table"
        private const val EXCEPTION_TABLE_NAME = "NearMeSTAT.db"
        private const val TAG = "PictorialCoreObserverTask"
    }

    @SuppressLint("CheckResult")
    fun initOnMainThread() {
        KeyguardCursorHelper.refreshImageQueue()
        PictorialLog.logInfo(TAG, "begin to init on main thread.")
        ActionHandler.init()
        registerNetworkListener()
        // The first-boot alarm is scheduled only when VersionController reports the first
        // decoupling version.
        if (VersionController.getInstance().isFirstDecouplingVersion()) {
            KeyguardRuleManager.getInstance().scheduleFirstBootAlarm()
        }
        PictorialLog.logInfo(TAG, "init ok!")

        // All three checks must pass, and then the privacy check. A version code of 65999 skips
        // the first pull even on the first decoupling version.
        if (DeviceUtils.isFeatureEnabled()
            && VersionController.getInstance()
                .isFirstDecouplingVersion()
            && VersionUtil.getVersionCode(application) >= 66000
        ) {
            if (!PrivacyDialogUtils.shouldShowPrivacyDialog()) {
                FirstPullTrigger(application).scheduleFirstPull()
            }
        }

        // Called last. It only schedules the clear, so initOnMainThread returns before the table
        // is touched.
        firstClearExceptionTable()
    }

    private fun registerNetworkListener() {
        NetWorkController.getInstance().registerOnNetWorkChange(networkListener)
    }

    @SuppressLint("CheckResult")
    fun firstClearExceptionTable() {

        val clearTask = Single.fromCallable {
            clearExceptionTableOnFirstRun()
        }.subscribeOn(Dispatchers.IO.asScheduler())

        // The success callback is empty. clearExceptionTableOnFirstRun already catches
        // IllegalStateException, so only other throwables reach the error logger.
        clearTask.subscribe(
            {

            },
            {
                PictorialLog.logInfo(
                    TAG,
                    "[clearStatExceptionTableImpl] error = " + it.message
                )
            }
        )
    }

    /**
     * The clear is attempted only when the version code is at least 71000 and the flag is still
     * false. The flag is written only when clearStatExceptionTable returns true. At version 70999
     * nothing happens, and the flag stays false.
     */
    private fun clearExceptionTableOnFirstRun() {
        try {
            val preferences =
                application.getSharedPreferences(SP_IS_FIRST_CLEAR, Context.MODE_PRIVATE)
            PictorialLog.logDebug(TAG, "isFirst =${preferences.getBoolean(SP_IS_FIRST_CLEAR, false)}")
            if (VersionUtil.getVersionCode(application) >= 71000 && !preferences.getBoolean(
                    SP_IS_FIRST_CLEAR,
                    false,
                )
            ) {
                PictorialLog.logInfo(TAG, "first clear =")
                if (clearStatExceptionTable(application)) {
                    preferences.edit().putBoolean(SP_IS_FIRST_CLEAR, true).apply()
                }
            }
        } catch (e: IllegalStateException) {
            // An IllegalStateException from the preferences or clear steps is recorded on
            // FBEManager instead of being rethrown, and the flag stays unset.
            FBEManager.getInstance().happenedFBEException = true
        }
    }

    /**
     * 清空STAT异常堆栈库的异常堆栈表
     *
     * @param context 上下文对象
     */
    fun clearStatExceptionTable(context: Context?): Boolean {
        if (context == null) return false
        PictorialLog.logInfo(TAG, "[clearStatExceptionTableImpl] context not null")
        // The parent of the database path is the databases directory. The directory can exist
        // while the NearMeSTAT.db file itself does not.
        val file = context.getDatabasePath(EXCEPTION_TABLE_NAME).parentFile
        // Stays null when the folder is missing or the database could not be opened
        var result: Unit? = null
        if (file != null) {
            // A missing databases folder or a failed open or delete returns false; every other
            // path returns true.
            if (!file.exists()) return false

            PictorialLog.logInfo(TAG, "f is exist")
            val DATABASES_DOC = file.path
            var db: SQLiteDatabase? = null
            try {
                // openOrCreateDatabase creates the file when it is missing. On a new file without
                // table_exception, the delete throws and the catch returns false.
                db = SQLiteDatabase.openOrCreateDatabase(
                    DATABASES_DOC + "/" + EXCEPTION_TABLE_NAME,
                    null,
                )
                if (db != null) {
                    if (db.isOpen) {
                        PictorialLog.logInfo(TAG, "[clearStatExceptionTableImpl] db is open")
                        val sql = "delete from table_exception"
                        db.execSQL(sql)
                        PictorialLog.logInfo(TAG, "[clearStatExceptionTableImpl] delete success = ")
                    }
                    // result is set whenever a database object was returned, whether or not isOpen
                    // was true.
                    result = Unit
                }
            } catch (e: Exception) {
                PictorialLog.logInfo(TAG, "[clearStatExceptionTableImpl] error = " + e.message)
                // The exception is logged and false is returned, so the caller leaves the flag
                // unset and the clear runs again on the next start.
                return false
            } finally {
                // The finally block closes the database on every path after the open, including
                // the early return in the catch.
                if (db != null) closeQuietly(db)
            }
        }
        if (result == null) {
            PictorialLog.logInfo(TAG, "[clearStatExceptionTableImpl] file is null")
        }
        return true
    }

    /**
     * run() only registers the observer. Initialization waits for
     * PictorialCore.initializedLiveData to deliver a value.
     */
    override fun run() {
        PictorialLog.logDebug("PictorialCoreObserverTask", "[run] initializing PictorialCoreObserverTask")
        PictorialCore.initializedLiveData
            .observeForever(object : Observer<Boolean> {
                // onChanged runs initOnMainThread for any delivered value, true or false. It then
                // removes itself, so later changes to the LiveData do not run initialization
                // again.
                override fun onChanged(t: Boolean) {
                    initOnMainThread()
                    PictorialCore.initializedLiveData.removeObserver(this)
                }
            })
    }
}
