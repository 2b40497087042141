/*
 * Base fragment for the lock screen selection page: subclasses supply the view, the adapter and
 * the skeleton items, and this class runs the page's shared loading flow. onViewCreated measures
 * the open time, registers a network listener, inserts the skeleton items and then takes the view
 * models from a SelectionPreloadManager, reusing those built during preloading or creating new
 * ones. Preloaded or freshly loaded wallpapers go to onWallpapersLoaded, and the manager's atlas,
 * daily and subscription callbacks are forwarded to overridable handle hooks. Emotional-text
 * results fill the first type-9 list item, and a failure sets needReload, which the network
 * listener consumes to retry.
 */
package com.heytap.pictorial.wallpaper.selection.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.repo.Resource2
import com.heytap.pictorial.api.app.IPolicyCheck
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseFragment2
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.core.utils.PolicyDialogManager
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.repo.Status
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.bean.ContentPoolWallPaper
import com.heytap.pictorial.wallpaper.bean.SelectionEmoTextData
import com.heytap.pictorial.wallpaper.bean.SelectionPolicyTopViewData
import com.heytap.pictorial.wallpaper.bean.WallPaperMainAtlasData
import com.heytap.pictorial.wallpaper.bean.WallPaperMainBaseData
import com.heytap.pictorial.wallpaper.bean.WallPaperMainStatusViewData
import com.heytap.pictorial.wallpaper.selection.LockScreenSelectionActivity
import com.heytap.pictorial.wallpaper.selection.adapter.BaseSelectionAdapter
import com.heytap.pictorial.wallpaper.selection.preload.SelectionPreloadManager
import com.heytap.pictorial.wallpaper.selection.viewmodel.SelectionEmoTextViewModel
import com.heytap.pictorial.wallpaper.vm.WallpaperViewModel
import com.heytap.pictorial.wallpaper.widget.SubscriptionStateLayout
import support.isContextAlive

abstract class LockScreenSelectionBaseFragment : BaseFragment2(),
    SelectionPreloadManager.PreloadResultListener {

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var rootView: View
    var recyclerView: RecyclerView? = null
    private var emoTextViewModel: SelectionEmoTextViewModel? = null
    private var wallpaperViewModel: WallpaperViewModel? = null
    var subscriptionStateLayout: SubscriptionStateLayout? = null
    var preloadManager: SelectionPreloadManager? = null
    private var netListener: NetWorkController.OnNetWorkChangeListener? = null
    /**
     * Set when the emotional-text request fails; the network listener clears it and requests the
     * text again.
     */
    var needReload = false
    var selectionActivity: LockScreenSelectionActivity? = null
        private set
    private var policyTopViewData: SelectionPolicyTopViewData? = null

    /**
     * While true, onResume skips the reload; nothing in this class sets it to false.
     */
    var initialLoad: Boolean = true

    /** True until the first wallpaper list has started the server loads. */
    var isFirstEnter: Boolean = true

    private val pendingItems = mutableListOf<Any>()

    /**
     * Built while the base class is being constructed, so a createAdapter override cannot rely on
     * the subclass's own fields being initialized yet.
     */
    val adapter: BaseSelectionAdapter = createAdapter()

    /**
     * Time in ms from the page being opened until it was measured here.
     * Stays -1 until measured.
     */
    var openDurationMillis: Long = -1L
        private set

    /**
     * Resolved on first use; onPause calls removePolicyTip, so the first pause already resolves
     * it.
     */
    private val policyCheck by lazy {
        ReadyGate.awaitInstance()
            .build("/pictorialCoreService/policyCheck")
            .navigation() as IPolicyCheck
    }

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

    abstract fun createAdapter(): BaseSelectionAdapter

    abstract fun buildSkeletonData(): List<WallPaperMainBaseData<*>>

    /**
     * The decorView post runs once the window has handled its pending layout, and the extra
     * main-looper post defers the reading further. A negative consumeOpenTimeMillis leaves
     * openDurationMillis at -1. For example, an opening time of 1,000 ms read at 1,350 ms gives
     * 350. Only a LockScreenSelectionActivity host is measured.
     */
    private fun scheduleOpenDuration() {
        val activity = requireActivity()
        if (activity is LockScreenSelectionActivity) {
            activity.window.decorView.post {
                if (isContextAlive(activity)) {
                    Handler(Looper.getMainLooper()).post {
                        val time = activity.consumeOpenTimeMillis()
                        if (time >= 0) {
                            this.openDurationMillis = System.currentTimeMillis() - time
                        }
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A different host yields null, so the calls through selectionActivity are skipped.
        selectionActivity = context as? LockScreenSelectionActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = createView(inflater, container, savedInstanceState)
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener outlives the view and is only released here; registerNetListener removes
        // the old one if the view is created again.
        NetWorkController.getInstance().unRegisterOnNetWorkChange(netListener)
    }

    /**
     * Starts the away countdown and drops the policy tip item, so the tip is not still shown when
     * the page returns.
     */
    override fun onPause() {
        super.onPause()
        pendingItems.clear()
        removePolicyTip()
        setCountDown(true)
    }

    /** When the countdown of the time away from the page started (ms), or -1 while it isn't running. */
    private var countDownStartMillis = -1L

    /** Starts (true, the page is left) or stops (false, the page is back) the countdown of the time away. */
    fun setCountDown(start: Boolean) {
        // For example, a start at 1,000,000 ms checked at 2,900,000 ms gives 1,900,000 >
        // 1,800,000, so isExcessTimeout is true; -1 always reads as not timed out.
        countDownStartMillis = if (start) System.currentTimeMillis() else -1L
    }

    /** True when the page has been away longer than [AWAY_TIMEOUT_MILLIS] since the countdown started. */
    fun isExcessTimeout(): Boolean =
        countDownStartMillis >= 0 && System.currentTimeMillis() - countDownStartMillis > AWAY_TIMEOUT_MILLIS

    /**
     * After the first load, returning to the page reloads the wallpapers and refreshes the
     * wallpaper item.
     */
    override fun onResume() {
        super.onResume()
        if (!initialLoad) {
            wallpaperViewModel?.loadDataAsync()
            adapter.dataSource.refreshWallpaperItem()
        }
    }

    override fun onStop() {
        super.onStop()
        onStopVideoPlay()
    }

    /**
     * The skeleton items are added before initViewModel because initViewModel can hand preloaded
     * wallpapers to onWallpapersLoaded synchronously.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scheduleOpenDuration()
        registerNetListener()
        addFixedItem()
        initViewModel()
        selectionActivity?.resetTitleBar()
    }

    private fun initViewModel() {
        PictorialLog.logInfo(TAG, "[initViewModel] start")
        initWallpaperViewModel()
        initEmoTextViewModel()
    }

    /**
     * Creates the manager on first call and registers this fragment as its listener again on every
     * call, so the callbacks always reach the current fragment.
     */
    fun obtainPreloadManager(): SelectionPreloadManager?{
        preloadManager = preloadManager ?: SelectionPreloadManager()
        preloadManager?.setListener(this)
        return preloadManager
    }

    /**
     * Must run after the view exists, because observing uses viewLifecycleOwner. Preloaded data is
     * delivered at once; otherwise a load is started. The observer can then deliver further lists,
     * so onWallpapersLoaded may run more than once.
     */
    fun initWallpaperViewModel() {
        wallpaperViewModel = obtainPreloadManager()?.getWallpaperViewModel()

        // 预请求阶段没有 VM 时新建
        if (wallpaperViewModel == null) {
            wallpaperViewModel = obtainPreloadManager()?.initWallpaperViewModel(this)
        }

        val dataList = obtainPreloadManager()?.getPictorialData()
        if (dataList != null) {
            PictorialLog.logInfo(TAG, "[initWallpaperViewModel] use preload wallpaper")
            onWallpapersLoaded(dataList)
        } else {
            // 主动请求数据
            wallpaperViewModel?.loadDataAsync()
        }

        wallpaperViewModel?.getWallpaperListLiveData()?.observe(viewLifecycleOwner) { wallpapers ->
            onWallpapersLoaded(wallpapers)
        }
    }

    open fun onWallpapersLoaded(wallpapers: List<BasePictorialData>) {}

    /**
     * RecyclerView rejects adapter changes while it computes a layout, so in that case the action
     * is posted to run afterwards. With no recyclerView set, the action is dropped.
     */
    fun safeUpdateRecyclerView(action: () -> Unit) {
        recyclerView?.let {
            if (it.isComputingLayout) {
                it.post {
                    PictorialLog.logInfo(TAG, "safeAddOrUpdateRecyclerViewData, update post.")
                    action()
                }
            } else {
                PictorialLog.logInfo(TAG, "safeAddOrUpdateRecyclerViewData, update immediately")
                action()
            }
        }
    }

    /**
     * Reuses the view model from preloading when there is one and otherwise creates a new one.
     */
    fun initEmoTextViewModel() {
        // 默认使用预请求阶段初始化的 VM
        emoTextViewModel = obtainPreloadManager()?.getEmoTextViewModel()
        if (emoTextViewModel == null) {
            emoTextViewModel = obtainPreloadManager()?.initEmoTextViewModel(this)
        }
    }

    override fun onAtlasChanged(resource: Resource2<List<WallPaperMainAtlasData>>?) {
       handleNewAtlasData(resource)
    }

    open fun handleNewAtlasData(resource: Resource2<List<WallPaperMainAtlasData>>?) {}

    override fun onDailyChanged(resource: Resource2<ContentPoolWallPaper>?) {
        handleNewDailyData(resource)
    }

    open fun handleNewDailyData(resource: Resource2<ContentPoolWallPaper>?) {}

    override fun onSubscriptionChanged(resource: Resource2<List<ExplorationModelContent>>?) {
        handleExplorationData(resource)
    }

    open fun handleExplorationData(resource: Resource2<List<ExplorationModelContent>>?) {}

    override fun onEmoTextChanged(resource: Resource2<Pair<String, String>>?) {
        // A null resource and any status other than SUCCESS or ERROR fall into the empty branch.
        when (resource?.status) {
            Status.SUCCESS -> {
                // SUCCESS with null data returns early, so the policy tip is not shown.
                val data = resource?.data ?: return
                val selectionEmoTextData =
                    adapter.dataSource.findFirstType9Item() as? SelectionEmoTextData

                // Without a type-9 item the text is not bound, but the policy tip is still shown.
                selectionEmoTextData?.let {
                    it.data = data
                    adapter.viewListener?.bind(it)
                }
                showPolicyTip()
                PictorialLog.d(TAG,"[onNewEmoTextData] success")
            }
            Status.ERROR -> {
                PictorialLog.logInfo(TAG, "[onNewEmoTextData] " + resource?.message)
                needReload = true
            }
            else -> {}
        }
    }

    /**
     * Removing the previous listener first keeps repeated calls from leaving duplicate
     * registrations.
     */
    fun registerNetListener() {
        netListener?.let { NetWorkController.getInstance().unRegisterOnNetWorkChange(it) }
        netListener = object : NetWorkController.OnNetWorkChangeListener {
            override fun onNetStateChanged(netStatus: Int) {
                // Any status other than 1 runs the subclass hook, the pending retry and then the
                // emotional-text retry, in that order.
                if (netStatus != 1) {
                    handleNetWorkChanged()
                    retryIfPending()
                    // retry the emo text request that failed before
                    if (needReload) {
                        // Cleared before the request, so a new failure can set it again.
                        needReload = false
                        emoTextViewModel?.loadEmotionalText()
                    }
                }
            }

            override fun onNoNetwork() {
                PictorialLog.d(TAG, "onNoNetWork")
            }
        }

        NetWorkController.getInstance().registerOnNetWorkChange(netListener)
    }

    open fun handleNetWorkChanged() {}

    fun hideSubscriptionState() {
        subscriptionStateLayout?.hide()
    }

    /**
     * Reports the choice to the policy service, then takes the tip item off the list.
     */
    open fun onPositiveClick() {
        policyCheck.clickPositiveButton()
        removePolicyTip()
    }

    open fun clickNegativeButton() {
        policyCheck.clickNegativeButton()
        removePolicyTip()
    }

    /**
     * Chooses the message by connectivity: a server error while connected, otherwise no network.
     */
    open fun showErrorIfNoData() {
        if (NetWorkController.getInstance().isNetworkConnected) {
            SnackBarUtils.showSnackBarRes(context, R.string.server_exception)

        } else {
            SnackBarUtils.showSnackBarRes(context, R.string.no_network)
        }
    }

    fun addFixedItem() {
        PictorialLog.logInfo(TAG, "[addFixedItem] add fixed items.")
        // Passes a new mutable copy of the skeleton list.
        adapter.dataSource.setFixedItems(buildSkeletonData().toMutableList())
    }

    /**
     * Unlike updateStatusView, this pushes the status straight to the item listener instead of
     * notifying the adapter.
     */
    fun setLoadingViewStatus(loadingStatus: Int) {
        PictorialLog.logInfo(TAG, "[setLoadingViewStatus] loadingStatus:$loadingStatus")
        val viewListener = adapter.itemListener
        val statusViewItem =
            adapter.dataSource.findFirstType5Item() as? WallPaperMainStatusViewData

        statusViewItem?.data = loadingStatus

        viewListener?.setStatus(loadingStatus)
    }

    /**
     * Runs [task] on the main thread while the fragment is added; from the main thread it runs at
     * once, otherwise it is posted.
     */
    fun runUiTask(task: () -> Unit) {
        // isAdded is checked when the task actually runs, so a posted task is skipped if the
        // fragment was removed in the meantime.
        val run = {
            if (isAdded) {
                task()
            }
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run()
        } else {
            Handler(Looper.getMainLooper()).post { run() }
        }
    }

    /** Stores the loading status on the status item; [refreshStatusView] shows it. */
    fun setStatusViewState(loadingStatus: Int) {
        val statusViewItem =
            adapter.dataSource.findFirstType5Item() as? WallPaperMainStatusViewData
        statusViewItem?.data = loadingStatus
    }

    /** Rebinds the status item so that its view shows the stored status. */
    fun refreshStatusView() {
        // indexOfType returns a negative value when there is no type-5 item, and then nothing is
        // notified.
        val pos = adapter.dataSource.indexOfType(5)
        if (pos >= 0) {
            adapter.notifyItemChanged(pos)
        }
    }

    /** Stores and shows the loading status of the list's status item. */
    fun updateStatusView(loadingStatus: Int) {
        setStatusViewState(loadingStatus)
        refreshStatusView()
    }

    /** Content has arrived: the full-page state (loading, empty or failed) gives way to the list. */
    open fun onLoadFinished() {
        hideSubscriptionState()
    }

    /** A load failed with nothing to show: the full-page state shows the failure. */
    open fun showLoadError() {
        subscriptionStateLayout?.showFailed()
    }

    /** Stops any video the page plays; called when the page stops being visible. */
    open fun onStopVideoPlay() {}

    /** Retries a load that waited for the network; called when the network comes back. */
    open fun retryIfPending() {}

    /**
     * showTipViewFinish is reported on every call, whether or not a tip item was added.
     */
    fun removePolicyTip() {
        val dataSource = adapter.dataSource
        policyTopViewData?.let { dataSource.removeItem(it) }

        policyCheck.showTipViewFinish()
    }

    /**
     * The tip only appears while the lock screen policy dialog flag is set. The added item is kept
     * so that removePolicyTip can remove it.
     */
    open fun showPolicyTip() {
        PictorialLog.d(TAG, "[showPolicyTip] isShowLockTipView= ${PolicyDialogManager.lockScreenDialogShowing}")
        if (PolicyDialogManager.lockScreenDialogShowing) {
            val topViewData = SelectionPolicyTopViewData("")
            policyTopViewData = topViewData
            adapter.dataSource.addItem(topViewData)

            policyCheck.showTipView()
            PictorialLog.d(TAG, "[showPolicyTip] addPolicyTopData success ")
        }
    }

    companion object {
        private const val TAG = "LockScreenSelectionFragment"

        /** Time away after which the page counts as timed out (30 minutes). */
        private const val AWAY_TIMEOUT_MILLIS = 30 * 60 * 1000L
    }

    /** Sets the preload manager, under the name the selection page calls. */
    fun setSelectionPreloadManager(manager: SelectionPreloadManager?) {
        // Sets the field that obtainPreloadManager reuses instead of creating its own manager.
        preloadManager = manager
    }

    /** The preload manager, under the name the selection page reads. */
    fun getSelectionPreloadManager(): SelectionPreloadManager? = preloadManager
}
