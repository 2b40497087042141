/*
 * Tracks app downloads started through an OAPS DownloadApi and mirrors them as OapsDownloadRecord
 * objects kept both in memory and in DownloadRecordCache.dao, for a toolbar icon and an
 * OapsPopView popup. Records are loaded once, trimmed by age, sorted by createTime into
 * downloadRecordList and indexed by package in downloadRecordMap. From these, updateNeedShowRecord
 * derives needShowRecordList and the red-dot flag. The registered intercepter passes every
 * DownloadTask change to handleChange, which broadcasts a LiveEventBus status event and copies
 * progress into the record. On a real change it also persists the record, refreshes the popup,
 * reports installs and may show an install tip. initOapsIfNeed must succeed before downloads
 * start, and release drops the activity and view references.
 */
package com.nearme.oaps

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import com.fenrenia.oaps.api.download.DownloadStatus
import com.heytap.pictorial.AppSessionManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.ui.slide.SlideDialogHelper
import com.heytap.pictorial.utils.ActivityUtils
import com.heytap.pictorial.utils.DateUtils
import com.heytap.pictorial.utils.PackageUtils
import com.heytap.pictorial.views.OapsPopView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.nearme.cache.DownloadRecordCache
import com.nearme.common.util.AppUtil
import com.nearme.pictorialview.liveevent.OapsStatusEvent
import com.nearme.pictorialview.views.SlideUpDetailView
import com.nearme.utils.DelayedTaskUtil
import com.tencent.mmkv.MMKV
import downloadsdk.DownloadApi
import downloadsdk.DownloadConfig
import downloadsdk.DownloadRequest
import downloadsdk.DownloadTask
import downloadsdk.IDownloadIntercepter
import kotlin.math.abs
import okhttp3.internal.NamedRunnable
import oapsconfig.OapsConfig
import oapsconfig.OapsConfigProvider
import statistics.StatisticsReporter

/**
 * Both constructor arguments are optional; without an activity, opening an app goes straight to
 * the app detail page and install tips are never shown.
 */
class OapsDownloadHelper(mActivity: Activity? = null, slideUpDetailView: SlideUpDetailView? = null) {

    /**
     * ID of the MMKV instance that holds only the last read date used by isSameDay.
     */
    private val MMKV_OAPS_DOWNLOAD = "mmkv_oaps_download"
    private val KEY_READ_DATE = "key_read_date"
    /**
     * Upper bound on how many of the newest records needShowRecordList holds.
     */
    private val MAX_SHOW_COUNT = 3
    // Records older than two days are dropped when loading
    private val REMOVE_RECORD_TIME = 48 * 60 * 60 * 1000L
    /**
     * Set once records have been loaded; it makes initAllDownloadRecordIfNeed a no-op afterwards.
     */
    private var isInitData = false
    /**
     * Set only after the CTA check and DownloadApi support both pass, so failed initialisation is
     * retried on every later call.
     */
    private var isInitOaps = false
    private var oapsDownloadApi: DownloadApi? = null
    var oaps: OapsConfig? = null
    private var mmkv: MMKV? = null
    private var mActivity: Activity? = mActivity
    private var slideUpDetailView: SlideUpDetailView? = slideUpDetailView
    private var oapsPopView: OapsPopView? = null
    /**
     * Kept in ascending createTime order at load, and new records are appended at the end, so the
     * last entries are the newest.
     */
    var downloadRecordList: MutableList<OapsDownloadRecord> = ArrayList()
    /**
     * Same records as downloadRecordList, keyed by package name; handleChange, statOpenApp and
     * cancelDownload look records up here.
     */
    var downloadRecordMap: MutableMap<String, OapsDownloadRecord> = LinkedHashMap()
    /**
     * Derived list of up to MAX_SHOW_COUNT newest records, rebuilt in place by
     * updateNeedShowRecord; the popup is handed this list.
     */
    var needShowRecordList: MutableList<OapsDownloadRecord> = ArrayList()
    private var mRegistered = false
    var onDownloadRecordChangeListener: OnDownloadRecordChangeListener? = null
    /**
     * Makes checkAndShowRecentInstallAppTip do its work at most once per helper instance.
     */
    private var hasCheck = false
    /**
     * True when any shown record is INSTALLED and not yet read.
     */
    var needShowRedDoc = false
    /**
     * Stays false until startDownload or showAppDownloadPopTips runs, so install tips from
     * handleChange only appear after that.
     */
    var canShowInstalledTips = false
    /**
     * Forwards every download change reported by the DownloadApi to handleChange once
     * doRegisterIntercepter has run.
     */
    private val oapsDownloadIntercepter: IDownloadIntercepter = object : IDownloadIntercepter {
        override fun onChange(downloadInfo: DownloadTask?) {
            handleChange(downloadInfo)
        }
    }

    // Stores today's date and reports whether the last stored date was today (or none was stored)
    private fun isSameDay(): Boolean {
        initMMKVIfNeed()
        var lastReadDate = ""
        // A read failure leaves the date empty, which counts as the same day below, so no records
        // are reset.
        try {
            lastReadDate = mmkv?.decodeString(KEY_READ_DATE, "") ?: ""
        } catch (ex: Throwable) {
        }
        val currentDate = DateUtils.getCurrentDate()
        // With no stored date (first run) the result is true, so nothing is marked unread.
        val isSameDay = if (TextUtils.isEmpty(lastReadDate)) {
            true
        } else {
            currentDate == lastReadDate
        }
        // Today's date is written on every call, so a second call on the same day returns true;
        // calling this method changes state.
        try {
            mmkv?.encode(KEY_READ_DATE, currentDate)
        } catch (ex: Throwable) {
        }
        return isSameDay
    }

    private fun initMMKVIfNeed() {
        if (mmkv == null) {
            mmkv = MMKV.mmkvWithID(MMKV_OAPS_DOWNLOAD)
        }
    }

    private fun handleChange(downloadInfo: DownloadTask?) {
        if (downloadInfo == null) {
            PictorialLog.d(TAG, "handleChange info is null")
            return
        }
        PictorialLog.d(TAG, "handleChange info=$downloadInfo")
        // Changes for packages without a record are ignored completely, including the status
        // event.
        if (!downloadRecordMap.containsKey(downloadInfo.pkgName)) {
            return
        }
        // The event is posted before the needUpdate check, so observers see every progress tick,
        // even ones below the 0.1 threshold.
        sendOapsStatusEvent(downloadInfo)
        val record = downloadRecordMap[downloadInfo.pkgName] ?: return
        // Captured before the record is overwritten; the helpers below compare it with the new
        // status to detect transitions.
        val oldStatus = record.status
        val needUpdate = checkIfNeedUpdate(record, downloadInfo)
        PictorialLog.d(TAG, "handleChange needUpdate=$needUpdate")
        // The in-memory fields are always refreshed, but the database is written only when
        // needUpdate is true.
        record.status = downloadInfo.status
        record.percent = downloadInfo.percent
        record.totalLength = downloadInfo.totalLength
        record.speed = downloadInfo.speed
        if (needUpdate) {
            // isRead is set before dao.update so the flag is persisted. The shown list is rebuilt
            // before the popup receives it. deleteUninitializedRecord runs last because it may
            // remove the record.
            updateIsReadStatus(oldStatus, record, downloadInfo)
            DownloadRecordCache.dao.update(downloadInfo.pkgName, record)
            doUpdateNeedShowRecord()
            oapsPopView?.setDownloadRecords(needShowRecordList)
            oapsPopView?.refreshDownloadRecordView(oldStatus != downloadInfo.status)
            statInstallFinish(oldStatus, record, downloadInfo)
            updateInstallStatus(oldStatus, record, downloadInfo)
            deleteUninitializedRecord(oldStatus, record, downloadInfo)
        }
    }

    private fun checkIfNeedUpdate(
        downloadRecord: OapsDownloadRecord?,
        downloadInfo: DownloadTask
    ): Boolean {
        if (downloadRecord == null) {
            return true
        }
        if (downloadRecord.status != downloadInfo.status) {
            return true
        }
        // A change counts only when the status differs or percent moves by at least 0.1. For
        // example, 45.02 to 45.08 is skipped, while 45.0 to 45.2 triggers an update.
        if (abs(downloadRecord.percent - downloadInfo.percent) < 0.1) {
            return false
        }
        return true
    }

    private fun updateIsReadStatus(
        oldStatus: Int,
        downloadRecord: OapsDownloadRecord,
        downloadInfo: DownloadTask
    ) {
        // Only on the transition into INSTALLED: if the download popup is open at that moment, the
        // record counts as already seen, so no red dot appears for it.
        if (oldStatus != DownloadStatus.INSTALLED.index() && downloadInfo.status == DownloadStatus.INSTALLED.index()) {
            if (oapsPopView?.isDownloadPopupShowing() == true) {
                downloadRecord.isRead = true
            }
        }
    }

    private fun statInstallFinish(
        oldStatus: Int,
        downloadRecord: OapsDownloadRecord,
        downloadInfo: DownloadTask
    ) {
        // Fires once per transition into INSTALLED; later INSTALLED callbacks have an INSTALLED
        // oldStatus and are skipped. Null name or position fields are sent as empty strings.
        if (oldStatus != DownloadStatus.INSTALLED.index() && downloadInfo.status == DownloadStatus.INSTALLED.index()) {
            val valueMap: MutableMap<String, String> = HashMap()
            valueMap["pack_name"] = downloadRecord.packageName ?: ""
            valueMap["ad_pos_id"] = downloadRecord.adPosId ?: ""
            StatisticsReporter.instance.onEvent("3007", "300705", valueMap)
        }
    }

    private fun updateInstallStatus(
        oldStatus: Int,
        downloadRecord: OapsDownloadRecord,
        downloadInfo: DownloadTask
    ) {
        if (!canShowInstalledTips) {
            return
        }
        if (oldStatus != DownloadStatus.INSTALLED.index() && downloadInfo.status == DownloadStatus.INSTALLED.index()) {
            checkToShowInstalledTips(downloadRecord)
        }
    }

    private fun deleteUninitializedRecord(
        oldStatus: Int,
        downloadRecord: OapsDownloadRecord,
        downloadInfo: DownloadTask
    ) {
        PictorialLog.d(
            TAG,
            "deleteUninitializedRecord, lastStatus=$oldStatus, currentStatus=${downloadInfo.status}"
        )
        // When a task falls back to UNINITIALIZED, the record is removed locally and from the
        // database without calling the API, then the popup closes if nothing is left to show.
        if (oldStatus != DownloadStatus.UNINITIALIZED.index() && downloadInfo.status == DownloadStatus.UNINITIALIZED.index()) {
            cancelDownload(downloadRecord.packageName, false)
            dismissWhenRecordIsEmpty()
        }
    }

    public fun initRecordData() {
        // Loads records through DelayedTaskUtil rather than on the caller.
        DelayedTaskUtil.execute(object : NamedRunnable("initOapsRecordData") {
            override fun execute() {
                initAllDownloadRecordIfNeed()
            }
        })
    }

    private fun initAllDownloadRecordIfNeed() {
        if (isInitData) {
            return
        }
        PictorialLog.d(TAG, "start initAllDownloadRecordIfNeed.")
        // The cache is loaded before queryAll so the query sees the stored records.
        DownloadRecordCache.dao.load(null, null)
        val allRecord = DownloadRecordCache.dao.queryAll()
        PictorialLog.d(TAG, "db record size is " + allRecord.size)
        val filterList: MutableList<OapsDownloadRecord> = ArrayList()
        // A record expires once now minus createTime reaches REMOVE_RECORD_TIME. For example, one
        // created 49 hours ago is removed from the list and deleted from the database.
        allRecord.forEach { record ->
            if (System.currentTimeMillis() - record.createTime >= REMOVE_RECORD_TIME) {
                filterList.add(record)
            }
        }
        allRecord.removeIf { System.currentTimeMillis() - it.createTime >= REMOVE_RECORD_TIME }
        filterList.forEach {
            DownloadRecordCache.dao.delete(it.packageName)
        }
        // On a new day installed records become unread again
        if (!isSameDay()) {
            allRecord.forEach { record ->
                if (record.status == DownloadStatus.INSTALLED.index()) {
                    if (record.isRead) {
                        record.isRead = false
                        DownloadRecordCache.dao.update(record.packageName, record)
                    }
                }
            }
        }
        PictorialLog.d(TAG, "final record size is " + allRecord.size)
        if (allRecord.isNullOrEmpty().not()) {
            // Sorting oldest first lets updateNeedShowRecord walk the list in reverse to get the
            // newest records.
            if (allRecord.size > 1) {
                allRecord.sortBy { it.createTime }
            }
            downloadRecordList.clear()
            downloadRecordList.addAll(allRecord)
        }
        downloadRecordMap.clear()
        allRecord.forEach { record ->
            downloadRecordMap[record.packageName] = record
        }
        doUpdateNeedShowRecord()
        // Set before initOapsIfNeed because that method calls back into this one, and the flag
        // stops a second load.
        isInitData = true
        mActivity?.let {
            initOapsIfNeed(it.applicationContext)
            // Asks the API to report the current state of each shown package; answers arrive
            // through the intercepter in handleChange.
            needShowRecordList.toMutableList().forEach {
                oapsDownloadApi?.syncDownloadInfo(it.packageName)
            }
        }
    }

    private fun doUpdateNeedShowRecord() {
        val oldSize = needShowRecordList.size
        val oldNeedShowRedDoc = needShowRedDoc
        updateNeedShowRecord()
        val newSize = needShowRecordList.size
        // The listener is told only when the shown count or red-dot flag changes. A status change
        // that leaves both as they were sends no notification, and the listener receives only the
        // count.
        if (oldSize != newSize || oldNeedShowRedDoc != needShowRedDoc) {
            PictorialLog.d(
                TAG,
                "onDownloadRecordChange size=${needShowRecordList.size}, needShowRedDoc=$needShowRedDoc"
            )
            onDownloadRecordChangeListener?.onDownloadRecordChange(newSize)
        }
    }

    private fun updateRecordReadState() {
        var needUpdate = false
        // Marks every shown INSTALLED record as read and persists it; this clears the red dot when
        // the popup opens.
        needShowRecordList.toMutableList().forEach { record ->
            if (record.status == DownloadStatus.INSTALLED.index() && !record.isRead) {
                needUpdate = true
                record.isRead = true
                DownloadRecordCache.dao.update(record.packageName, record)
            }
        }
        if (needUpdate) {
            doUpdateNeedShowRecord()
        }
    }

    // Shows the newest records, at most MAX_SHOW_COUNT of them
    private fun updateNeedShowRecord() {
        needShowRecordList.clear()
        var needRedDoc = false
        var count = 0
        // Walks a reversed copy, so with five records the three most recently added are shown,
        // newest first. The red dot depends only on those three.
        downloadRecordList.toMutableList().asReversed().forEach {
            if (count < MAX_SHOW_COUNT) {
                needShowRecordList.add(it)
                if (it.status == DownloadStatus.INSTALLED.index() && !it.isRead) {
                    needRedDoc = true
                }
                count++
            }
        }
        needShowRedDoc = needRedDoc
    }

    private fun dismissWhenRecordIsEmpty() {
        if (needShowRecordList.isEmpty()) {
            val isAppDownloadPopShowing = oapsPopView?.isDownloadPopupShowing() ?: false
            if (isAppDownloadPopShowing) {
                PictorialLog.d(TAG, "needShowRecordList is empty && isAppDownloadPopShowing")
                oapsPopView?.hideDownloadPopup()
            }
        }
    }

    fun canShowToolbarIcon(): Boolean {
        // True as soon as at least one record is shown.
        return needShowRecordList.size > 0
    }

    private fun initOapsIfNeed(mContext: Context) {
        if (isInitOaps) {
            return
        }
        PictorialLog.d(TAG, "start init.")
        // Without CTA consent nothing is configured, and isInitOaps stays false.
        val isMarketCtaPass: Boolean = OapsHelper.isMarketCtaPass()
        if (!isMarketCtaPass) {
            PictorialLog.d(
                TAG,
                "oaps is not support. isMarketCtaPass=$isMarketCtaPass"
            )
            return
        }
        // Missing config or a missing id or secret becomes an empty string passed to
        // DownloadConfig.
        oaps = OapsConfigProvider.getFactory()?.get(mContext.applicationContext)
        val oapsEnterId: String = oaps?.oapsEnterId ?: ""
        val oapsSecret: String = oaps?.oapsSecret ?: ""
        val config = DownloadConfig()
        config.setEnterId(oapsEnterId)
        config.setSecret(oapsSecret)
        config.setDebug(false)
        oapsDownloadApi = DownloadApi.getInstance().init(mContext, config)
        if (oapsDownloadApi?.isSupport() != true) {
            PictorialLog.d(
                TAG,
                "oapsDownloadSupport is not support."
            )
            return
        }
        isInitOaps = true
        // Registers the intercepter and then loads records; the load returns at once if
        // initRecordData already finished it.
        doRegisterIntercepter()
        initAllDownloadRecordIfNeed()
    }

    fun openDownload(packageName: String, callback: ((canOpen: Boolean) -> Unit)? = null) {
        PictorialLog.d(TAG, "openDownload: $packageName")
        val appContext = AppUtil.getAppContext()
        initOapsIfNeed(appContext)
        val activity = mActivity
        if (activity != null) {
            // On the lock screen, when the app cannot be opened and CTA consent is missing, the
            // callback gets false without asking to unlock. Otherwise the open action and callback
            // run in the Runnable passed to requestUnlockScreen.
            if (ActivityUtils.isScreenLocked(activity)) {
                val canOpen = PackageUtils.canOpenApp(activity, packageName)
                if (!canOpen && !OapsHelper.isMarketCtaPass()) {
                    PictorialLog.d(TAG, "canOpen is false and isMarketCtaPass is false, no need to request unlockScreen.")
                    callback?.invoke(false)
                    return
                } else {
                    PictorialLog.d(TAG, "openDownload, request unlockScreen.")
                    SlideDialogHelper.requestUnlockScreen(activity, false,
                        Runnable {
                            PictorialLog.d(TAG, "openDownload.onDismissSucceeded")
                            val re = doOpenAction(packageName)
                            PictorialLog.d(TAG, "doOpenAction = $re")
                            callback?.invoke(re)
                        })
                }
            } else {
                PictorialLog.d(TAG, "openDownload, no need to unlock.")
                val re = doOpenAction(packageName)
                PictorialLog.d(TAG, "doOpenAction = $re")
                callback?.invoke(re)
            }
        } else {
            PictorialLog.d(TAG, "openDownload, Activity is null.")
            val re = doOpenAction(packageName)
            PictorialLog.d(TAG, "doOpenAction = $re")
            callback?.invoke(re)
        }
    }

    private fun doOpenAction(packageName: String): Boolean {
        // Reported first because cancelDownload below removes the map entry that statOpenApp
        // reads.
        statOpenApp(packageName)
        var re = false
        // Opening an app removes its record locally and from the database, without cancelling
        // through the API.
        cancelDownload(packageName, false)
        val activity = mActivity
        oapsPopView?.hideDownloadPopup()
        oapsPopView?.hideInstallTipsPopup()
        if (activity != null) {
            // Falls back to the app detail page when the app cannot be opened
            if (!PackageUtils.openApp(activity, packageName)) {
                // re becomes true only through a successful startAppDetail; a direct openApp
                // success leaves it false.
                re = oaps?.startAppDetail(packageName) == true
            }
        } else {
            re = oaps?.startAppDetail(packageName) == true
        }
        if (re) {
            // Only a true result marks the session as having launched another app.
            AppSessionManager.getInstance().setLaunchedOtherApp(true)
        }
        return re
    }

    private fun statOpenApp(packageName: String) {
        // Nothing is reported for packages without a record.
        val record = downloadRecordMap[packageName]
        if (record != null) {
            val valueMap: MutableMap<String, String> = HashMap()
            valueMap["pack_name"] = record.packageName ?: ""
            valueMap["ad_pos_id"] = record.adPosId ?: ""
            valueMap["button_type"] = "10"
            StatisticsReporter.instance.onEvent("3005", "300541", valueMap)
        }
    }

    fun startDownload(packageName: String) {
        // Empty strings stand in for the name, icon and ad position, which are stored as given on
        // a new record.
        startDownload(packageName, "", "", "")
    }

    fun startDownload(packageName: String, appName: String?, iconUrl: String?, adPosId: String?) {
        PictorialLog.d(
            TAG,
            "startDownload: $packageName, appName=$appName, iconUrl=$iconUrl"
        )
        val appContext = AppUtil.getAppContext()
        initOapsIfNeed(appContext)
        // If initialisation failed, no record is created and no request is sent.
        if (!isInitOaps) {
            PictorialLog.d(TAG, "startDownload: isInitOaps is false, return.")
            return
        }
        // A record is created only for an unknown package, starting as UNINITIALIZED with the
        // current time as createTime. Restarting an existing download keeps its record and
        // original age.
        if (!downloadRecordMap.containsKey(packageName)) {
            val record = OapsDownloadRecord(
                packageName,
                DownloadStatus.UNINITIALIZED.index(),
                0.0,
                0L,
                0L,
                0,
                false, false, System.currentTimeMillis(),
                iconUrl ?: "", appName ?: "", "", adPosId ?: "", false, ""
            )
            DownloadRecordCache.dao.insert(packageName, record)
            downloadRecordList.add(record)
            downloadRecordMap[packageName] = record
        }
        val builder = DownloadRequest.newBuilder()
        builder.setPkgName(packageName)
        val request: DownloadRequest = builder.build()
        oapsDownloadApi?.startDownload(request)
        // Recomputes the shown list so a new record can make the toolbar icon appear before any
        // progress arrives.
        doUpdateNeedShowRecord()
        canShowInstalledTips = true
    }

    public fun checkAndShowRecentInstallAppTip() {
        PictorialLog.d(TAG, "checkAndShowRecentInstallAppTip call.")
        // Checks only once per instance; hasCheck is set even when no record qualifies.
        if (!hasCheck) {
            var showRecord: OapsDownloadRecord? = null
            // The first matching record in needShowRecordList, which is the newest, gets the tip.
            // The other matches are marked isCheckPop and persisted, so they never get a tip
            // later.
            needShowRecordList.toMutableList().forEach { record ->
                if (record.status == DownloadStatus.INSTALLED.index() && !record.isRead && !record.isCheckPop) {
                    if (showRecord == null) {
                        showRecord = record
                    } else {
                        record.isCheckPop = true
                        DownloadRecordCache.dao.update(record.packageName, record)
                    }
                }
            }
            PictorialLog.d(TAG, "showRecord is " + showRecord)
            showRecord?.let { record ->
                checkToShowInstalledTips(record)
            }
        }
        hasCheck = true
    }

    private fun checkToShowInstalledTips(record: OapsDownloadRecord) {
        // Posted through DelayedTaskUtil. It checks mActivity again when it runs, so nothing is
        // shown after release.
        DelayedTaskUtil.post({
            val mContext = mActivity
            if (mContext != null) {
                var canShow = true
                slideUpDetailView?.let {
                    PictorialLog.d(TAG, "slideUpDetailView?.state = ${slideUpDetailView?.state}")
                    // When a slide-up detail view exists, the tip shows only while its state is 0;
                    // without one, the tip may show.
                    canShow = slideUpDetailView?.state == 0
                }
                if (canShow) {
                    val installedFlagTargetView = mContext.findViewById<View>(R.id.toolbar_icon_download)
                    // The tip needs the toolbar download icon in the activity as its anchor;
                    // without it nothing is shown or flagged.
                    if (installedFlagTargetView != null) {
                        if (oapsPopView == null) {
                            oapsPopView = OapsPopView(this@OapsDownloadHelper)
                        }
                        val isPop = oapsPopView?.showInstallTips(mContext, installedFlagTargetView, record) == true
                        // isCheckPop is set only when the tip was really shown, so a record that
                        // was skipped can still get a tip later.
                        setCheckPopFlag(isPop, record)
                    }
                }
            }
        })
    }

    private fun setCheckPopFlag(isPop: Boolean, record: OapsDownloadRecord) {
        if (isPop) {
            record.isCheckPop = true
            DownloadRecordCache.dao.update(record.packageName, record)
        }
    }

    fun checkHasDownloadRecord(packageName: String): Boolean {
        return downloadRecordMap.containsKey(packageName)
    }

    fun doClickAction(record: OapsDownloadRecord?) {
        PictorialLog.d(TAG, "doClickAction status=${record?.status}")
        if (record != null) {
            val status = record.status
            // Not-running or failed states start the download, STARTED, FINISHED and INSTALLING
            // pause it, and INSTALLED opens the app. Other values do nothing, but the view is
            // still refreshed.
            when {
                status == DownloadStatus.UNINITIALIZED.index() -> startDownload(record.packageName)
                status == DownloadStatus.UPDATE.index() -> startDownload(record.packageName)
                status == DownloadStatus.RESERVED.index() -> startDownload(record.packageName)
                status == DownloadStatus.PREPARE.index() -> startDownload(record.packageName)
                status == DownloadStatus.STARTED.index() -> pauseDownload(record.packageName)
                status == DownloadStatus.PAUSED.index() -> startDownload(record.packageName)
                status == DownloadStatus.FINISHED.index() -> pauseDownload(record.packageName)
                status == DownloadStatus.FAILED.index() -> startDownload(record.packageName)
                status == DownloadStatus.INSTALLING.index() -> pauseDownload(record.packageName)
                status == DownloadStatus.INSTALLED.index() -> openDownload(record.packageName)
            }
            oapsPopView?.refreshDownloadRecordView(true)
        }
    }

    fun showAppDownloadPopTips(context: Context, anchorView: View) {
        if (oapsPopView == null) {
            oapsPopView = OapsPopView(this)
        }
        // The popup is given the current list before showing. The intercepter is then registered,
        // shown packages are re-synced, and their installed records are marked read, which clears
        // the red dot.
        oapsPopView?.setDownloadRecords(needShowRecordList)
        oapsPopView?.refreshDownloadRecordView(true)
        oapsPopView?.showDownloadPopup(context, anchorView)
        doRegisterIntercepter()
        doShowRecordSync()
        updateRecordReadState()
        canShowInstalledTips = true
    }

    private fun doRegisterIntercepter() {
        PictorialLog.d(TAG, "register IDownloadIntercepter")
        oapsDownloadApi?.registerIntercepter(oapsDownloadIntercepter)
        mRegistered = true
    }

    fun syncOapsDownloadRecord(packageName: String) {
        PictorialLog.d(TAG, "syncOapsDownloadStatus: $packageName")
        // Posts the cached state of the record without asking the API; unknown packages are
        // ignored.
        val record = downloadRecordMap[packageName] ?: return
        val oapsStatusEvent = OapsStatusEvent(record.packageName, record.status, record.percent)
        // Same event key as sendOapsStatusEvent, so observers cannot tell a cached replay from a
        // live change.
        LiveEventBus.get("event_on_oaps_download_status_change", OapsStatusEvent::class.java)
            .post(oapsStatusEvent)
    }

    fun syncDownloadInfoList(data: List<OapsDownloadRecord>?) {
        PictorialLog.d(TAG, "syncDownloadInfoList.")
        val appContext = AppUtil.getAppContext()
        initOapsIfNeed(appContext)
        // Iterates a copy, so the caller may pass needShowRecordList itself.
        data?.toMutableList()?.forEach {
            oapsDownloadApi?.syncDownloadInfo(it.packageName)
        }
    }

    fun syncDownloadInfo(packageName: String) {
        PictorialLog.d(TAG, "syncDownloadInfo: $packageName")
        val appContext = AppUtil.getAppContext()
        initOapsIfNeed(appContext)
        oapsDownloadApi?.syncDownloadInfo(packageName)
    }

    private fun doShowRecordSync() {
        PictorialLog.d(TAG, "doShowRecordSync")
        // Refreshes the state of the shown records only; the answers come back through
        // handleChange.
        syncDownloadInfoList(needShowRecordList)
    }

    private fun sendOapsStatusEvent(downloadInfo: DownloadTask) {
        val packageName = downloadInfo.pkgName
        val status = downloadInfo.status
        val percent = downloadInfo.percent
        val oapsStatusEvent = OapsStatusEvent(packageName, status, percent)
        PictorialLog.d(
            TAG,
            "oapsStatusEvent=${oapsStatusEvent.packageName},${oapsStatusEvent.status},${oapsStatusEvent.percent}"
        )
        // Posted for every change of a tracked package, whether or not handleChange then persists
        // it.
        LiveEventBus.get("event_on_oaps_download_status_change", OapsStatusEvent::class.java)
            .post(oapsStatusEvent)
    }

    fun pauseDownload(packageName: String) {
        PictorialLog.d(TAG, "pauseDownload: $packageName")
        val appContext = AppUtil.getAppContext()
        initOapsIfNeed(appContext)
        oapsDownloadApi?.pauseDownload(packageName)
    }

    fun cancelDownload(packageName: String, callOapsApi: Boolean = true) {
        PictorialLog.d(TAG, "cancelDownload: $packageName, callOapsApi=$callOapsApi")
        // Internal callers pass false when only the local record should go and the API task is
        // left alone.
        if (callOapsApi) {
            oapsDownloadApi?.cancelDownload(packageName)
        }
        // The database entry is deleted even when no in-memory record exists.
        DownloadRecordCache.dao.delete(packageName)
        val record = downloadRecordMap[packageName]
        if (record != null) {
            downloadRecordMap.remove(packageName)
            downloadRecordList.remove(record)
        }
        // May notify the listener with a smaller count and hide the toolbar icon.
        doUpdateNeedShowRecord()
    }

    public fun release() {
        // Clearing these makes posted tip tasks skip their work and sends later opens to the app
        // detail page.
        mActivity = null
        slideUpDetailView = null
        if (mRegistered) {
            // Unregisters only after doRegisterIntercepter has run at least once.
            oapsDownloadApi?.unregisterIntercepter(oapsDownloadIntercepter)
        }
        oapsPopView?.dismissAllPopups()
        oapsPopView = null
    }

    /**
     * Receives the new number of shown records whenever that number or the red-dot flag changes.
     */
    interface OnDownloadRecordChangeListener {
        fun onDownloadRecordChange(needShowCount: Int)
    }

    companion object {
        const val TAG = "OapsDownloadHelper"
    }

}
