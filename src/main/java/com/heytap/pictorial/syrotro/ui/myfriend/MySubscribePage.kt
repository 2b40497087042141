/*
 * Shows a paged list of the image sets one user subscribes to and keeps it in step with
 * SubscribeViewModel2 through LiveData observers registered on the host activity. init must run
 * first: it stores the activity, user id and listener, builds the views, starts the first load and
 * then registers the observers. Each received page is appended to mData, which the adapter shares,
 * and its lastId becomes the cursor for the next request, while mIsLoading keeps loads from
 * overlapping. Subscribe toggles and item clicks record a position first, so the result observers
 * and resume know which row to update and when to notify the FollowStateListener.
 */
package com.heytap.pictorial.syrotro.ui.myfriend

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bridge2.AppInfoHolder
import app.config3.MainHandler
import app.follow.FollowStateListener
import app.follow.SubscribeAdapter2
import app.support.WallpaperSwitch
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse
import com.cyberia.haokan.lehualock.business.tab_personal.subscribe.SubscribeDetailPojo
import com.heytap.pictorial.syrotro.bean.SubscribePojo
import com.heytap.pictorial.syrotro.viewmodel.SubscribeViewModel2
import com.heytap.pictorial.login.utils.LoginManagerDelegate
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.utils.DynamicWallpaperChecker
import com.heytap.pictorial.utils.NetworkUtil2
import com.cyberia.haokan.lehualock.common.base.BaseActivity
import com.cyberia.haokan.lehualock.common.base.BasePage
import com.cyberia.haokan.lehualock.common.base.PromptLayout
import com.cyberia.haokan.lehualock.common.base.PromptState

/**
 * Acts as the adapter's SubscribeListener, so toggles and item taps in the rows arrive at
 * onSubscribeChanged and onItemClick.
 */
class MySubscribePage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BasePage(context, attrs, defStyleAttr), View.OnClickListener, SubscribeAdapter2.SubscribeListener {
    val TAG = "MySubscribePage"

    private lateinit var mActivity: BaseActivity

    private var mListener: FollowStateListener? = null

    var mViewModel: SubscribeViewModel2? = null

    /**
     * User whose subscriptions are listed; every loadSubscribes call sends it, and init compares
     * it with the logged-in BUUID to set mIsSelf.
     */
    var mBuuid: Long = 0

    var mAdapter: SubscribeAdapter2? = null

    /**
     * Paging cursor: 0 for the first request, then replaced by the lastId of every page received,
     * so reload and scrolling continue from where the last page ended.
     */
    var mLastId: Long = 0

    var mRecyclerView: RecyclerView? = null

    var mManager: LinearLayoutManager? = null

    /**
     * Set before each loadSubscribes and cleared by the data or error observer; reload and the
     * scroll listener return early while it is true.
     */
    var mIsLoading: Boolean = false

    /**
     * True only while the latest page reported hasNext == 1; once false, scrolling no longer
     * requests pages.
     */
    var mHasMoreData: Boolean = true

    /**
     * Handed to the adapter by reference, so rows appear only after items are added here and the
     * adapter is notified.
     */
    var mData: ArrayList<SubscribePojo.ImageSetInform> = arrayListOf()

    /**
     * Row and requested state of the last subscribe toggle, read later by the click-state and
     * change-error observers.
     */
    var mClickBtnPosition: Int = 0

    var mClickBtnState: Boolean = true

    /**
     * Empty until the first item tap; while non-empty, every resume refetches that item's detail.
     */
    var mItemClickId = ""

    var mItemClickPosition = 0

    var mLlDataEmptyContainer: LinearLayout? = null

    var mRlContainer: RelativeLayout? = null

    /**
     * Non-null only after the network settings screen was opened from the error prompt; resume
     * runs it once.
     */
    var mSettingNetBackRunnable: Runnable? = null

    var mIsSelf: Boolean = false

    /**
     * Subscribe state last known to the listener, used by notifySubscribeChanged to report only
     * real changes.
     */
    private var mWasSubscribed = true

    private val mRootView: View =
        LayoutInflater.from(context).inflate(R.layout.lh_activity_subscribe, this, true)

    /**
     * initView uses mActivity, and observeViewModel starts the first load, so the fields must be
     * stored before both calls.
     */
    fun init(activity: BaseActivity, buuid: Long, listener: FollowStateListener) {
        PictorialLog.logDebug(TAG, "init")
        mListener = listener
        mActivity = activity
        mBuuid = buuid

        mIsSelf = mBuuid == LoginManagerDelegate.getInstance().getBUUID()
        PictorialLog.logDebug(
            TAG,
            "mBuuid = " + mBuuid + ", mIsSelf = " + mIsSelf
        )

        initView()
        observeViewModel()
    }

    private fun initView() {
        PictorialLog.logDebug(TAG, "initView")

        mRecyclerView = mRootView.findViewById(R.id.rl_subscribe) as RecyclerView?
        mLlDataEmptyContainer = mRootView.findViewById(R.id.ll_data_empty_container) as LinearLayout?
        mRlContainer = mRootView.findViewById(R.id.rl_container) as RelativeLayout?

        initPrompt(mActivity, mRlContainer, object : PromptLayout.PromptCallback {
            override fun onRetry(state: PromptState?) {
                mLlDataEmptyContainer?.visibility = View.GONE
                // The net-error button is relabelled as a settings button, so it opens wireless
                // settings and defers the reload until resume; any other state reloads at once.
                if (state === PromptState.ERROR_NET) {
                    val wifiSettingsIntent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
                    mActivity.startActivity(wifiSettingsIntent)

                    // Reload once the user comes back from the network settings
                    if (mSettingNetBackRunnable == null) {
                        // Clears itself before reloading, so returning from settings triggers one
                        // reload only.
                        mSettingNetBackRunnable = Runnable {
                            mSettingNetBackRunnable = null
                            reload()
                        }
                    }
                } else {
                    reload()
                }
            }

            override fun isFootMode(): Boolean {
                return false
            }
        })

        if (!mIsSelf) {
            val tvTitle = mRootView.findViewById(R.id.tv_subscribe_title) as TextView
            tvTitle.text = mActivity.getString(R.string.lh_others_subscribe)
        }
        // Relabels the retry button of the net-error view with the settings text to match the
        // action taken in onRetry.
        val netErrorView = promptHelper.getStateView(PromptState.ERROR_NET)
        val settingView = netErrorView.findViewById(R.id.net_error_try_again) as TextView
        settingView.text = resources.getString(R.string.lh_settings)

        initRecyclerView()
    }

    private fun initRecyclerView() {
        mManager = LinearLayoutManager(mActivity)
        mRecyclerView?.layoutManager = mManager

        mRecyclerView?.setHasFixedSize(true)
        mRecyclerView?.itemAnimator = DefaultItemAnimator()
        mRecyclerView?.layoutManager = mManager

        mAdapter = SubscribeAdapter2(mActivity, this, mData)
        mRecyclerView?.adapter = mAdapter

        mRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Checks on idle and on drag start only, not while the list is settling after a
                // fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (!mHasMoreData) return
                    if (mIsLoading) return

                    PictorialLog.logDebug(TAG, "onScrollStateChanged")

                    if (mManager == null) return

                    // Load the next page when the last visible item is close to the end of the loaded data
                    val visibleItemCount = mManager!!.findLastVisibleItemPosition()
                    // Compares against the size of the view model's latest page, not mData: with
                    // the last visible row at 25 and a latest page of 20 items, 35 > 20 requests
                    // the next page.
                    val tempItemCount =
                        visibleItemCount + 10

                    val data = mViewModel?.getListData()?.value?.imageSets
                    if ((data != null) && (tempItemCount > data.size)) {
                        // Shows a footer spinner in the list instead of the full-page loading
                        // prompt used by reload.
                        mIsLoading = true
                        mAdapter?.showFootLoading()
                        mViewModel?.loadSubscribes(mBuuid, mLastId)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }
        })
    }

    /**
     * Creates the view model only if none exists and requests the first page before registering
     * the observers, which take their results from the view model's LiveData.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        if (mViewModel == null) {
            mViewModel = SubscribeViewModel2(mActivity.application)
        }
        mIsLoading = true
        showLoading()
        mViewModel?.loadSubscribes(mBuuid, mLastId)

        mViewModel?.getListData()?.observe(mActivity, Observer<SubscribePojo> {
            initSubscribeData(it)
        })
        mViewModel?.dataErrorLiveData()?.observe(mActivity, Observer<Throwable> {
            initDataError(it)
        })
        mViewModel?.clickStateLiveData()?.observe(mActivity, Observer<PbSyrotroResponse.Status> {
            initSubscribeState(it)
        })
        mViewModel?.getChangeErrorData()?.observe(mActivity, Observer<Throwable> {
            // The request failed, so redrawing the toggled row from mData, whose subStatus was
            // never changed, returns the button to its previous state.
            if (mData.isNotEmpty()) mAdapter?.refreshItemById(mData[mClickBtnPosition].id)
        })
        mViewModel?.getDetailData()?.observe(mActivity, Observer<SubscribeDetailPojo> {
            handleFollowResult(it)
        })
    }

    /**
     * Reads the page from the view model's current value rather than the parameter and appends it
     * to mData.
     */
    private fun initSubscribeData(data: SubscribePojo) {
        if (mRecyclerView?.visibility == View.GONE) {
            mRecyclerView?.visibility = View.VISIBLE
        }
        mIsLoading = false
        PictorialLog.logDebug(TAG, "mData:" + mViewModel?.getListData()?.value)

        val oldDataSize = mData.size
        val newDateSize = mViewModel?.getListData()?.value?.imageSets?.size
        PictorialLog.logDebug(
            TAG,
            "data size:$oldDataSize  device data size:$newDateSize"
        )

        val oriSize = mData.size
        mViewModel?.getListData()?.value?.imageSets?.let { mData.addAll(it) }
        mHasMoreData = mViewModel?.getListData()?.value?.hasNext == 1
        mViewModel?.getListData()?.value?.let { mLastId = it.lastId }

        // Empty only when no page so far held any items; then the empty container replaces the
        // list.
        if (mData.isEmpty()) {
            mLlDataEmptyContainer?.visibility = View.VISIBLE
        } else {
            mLlDataEmptyContainer?.visibility = View.GONE

            mIsLoading = false

            if (!mHasMoreData) mAdapter?.showFootNoMore()

            // The first page needs a full refresh; later pages insert a range, e.g. 20 rows held
            // plus a page of 10 inserts positions 20 to 29.
            if (oriSize == 0) {
                mAdapter?.notifyDataSetChanged()
            } else {
                mViewModel?.getListData()?.value?.imageSets?.let {
                    mAdapter?.notifyContentRangeInserted(
                        oriSize,
                        it.size
                    )
                }
            }
        }

        resetPrompt()
    }

    /**
     * Hides the list and shows the network error only when the error has a message and the device
     * is offline; anything else shows the server error.
     */
    private fun initDataError(ex: Throwable) {
        mRecyclerView?.visibility = View.GONE
        mIsLoading = false

        resetPrompt()
        if (AppInfoHolder.isDebug()) ex.printStackTrace()
        if (ex.message != null && NetworkUtil2.isOffline()) {
            showNetError()
        } else {
            showServerError()
        }
    }

    /**
     * Applies the state recorded in onSubscribeChanged; the status argument itself is only passed
     * in and not read.
     */
    private fun initSubscribeState(subState: PbSyrotroResponse.Status) {
        // Skips the update when the recorded position is no longer present in mData.
        mData.getOrNull(mClickBtnPosition)?.subStatus = mClickBtnState
        if (mData.isNotEmpty()) mAdapter?.refreshItemById(
            mData[mClickBtnPosition].id
        )
        PictorialLog.logDebug(
            TAG,
            "mClickBtnState:" + mClickBtnState + " mClickBtnPosition:" + mClickBtnPosition + "----click button state:" + mData.getOrNull(mClickBtnPosition)?.subStatus
        )
    }

    /**
     * Clears the shared list and the adapter holders before detaching the observers, then drops
     * the view model and any pending settings runnable.
     */
    override fun destroy() {
        mData.clear()
        mAdapter?.clearHolders()
        // All observers registered in observeViewModel are removed explicitly.
        mViewModel?.getListData()?.removeObservers(mActivity)
        mViewModel?.dataErrorLiveData()?.removeObservers(mActivity)
        mViewModel?.clickStateLiveData()?.removeObservers(mActivity)
        mViewModel?.getChangeErrorData()?.removeObservers(mActivity)
        mViewModel?.getDetailData()?.removeObservers(mActivity)
        mViewModel = null
        if (mSettingNetBackRunnable != null) {
            mSettingNetBackRunnable = null
        }
        super.destroy()
        PictorialLog.logDebug(TAG, "onDestroy")
    }

    /**
     * The pending runnable, if any, reloads after the user comes back from network settings.
     */
    override fun resume() {
        super.resume()
        PictorialLog.logDebug(TAG, "onResume")

        mSettingNetBackRunnable?.run()
        if (mItemClickId.isNotEmpty()) {
            PictorialLog.logDebug(
                TAG, "itemclick position:$mItemClickPosition----mItemClickId:${mItemClickId}"
            )
            mViewModel?.getSubscribeDetail(mItemClickId)
        }

    }

    /**
     * Ignored while a load is running; otherwise it requests the page after mLastId rather than
     * starting again at the first page.
     */
    fun reload() {
        if (mIsLoading) return
        mIsLoading = true
        showLoading()
        mViewModel?.loadSubscribes(mBuuid, mLastId)
    }

    override fun onClick(v: View?) {

    }

    /**
     * Records the row's current subscribe state as the baseline and remembers the id and position
     * for the detail refetch in resume.
     */
    override fun onItemClick(id: Long, position: Int) {
        val item = mData.getOrNull(position)
        mWasSubscribed = item?.subStatus == true
        mItemClickId = id.toString()
        mItemClickPosition = position

        val isDynamic = DynamicWallpaperChecker.isDynamicWallpaper()
        val wallpaperSwitch = WallpaperSwitch(mActivity)
        // Without a dynamic wallpaper a switch snackbar is posted to the main thread; otherwise
        // the atlas page opens for this id.
        if (!isDynamic) {
            MainHandler.runOnMainThread {
                mRlContainer?.let {
                    wallpaperSwitch.showSwitchSnack(it, "") {
                    }
                }
            }
        } else {
            val path = "/atlas/atlas_activity"
            ReadyGate.awaitInstance()
                .route(path)
                .withBoolean("extra_atlas_from_app", false)
                .withString("extra_atlas_id", id.toString())
                .withInt("extra_atlas_from", 5)
                .navigation()
        }

    }

    /**
     * Indexes mData directly, so position must lie within the loaded rows; the result arrives
     * later through the click-state or change-error observer.
     */
    override fun onSubscribeChanged(position: Int, state: Boolean) {
        PictorialLog.logDebug(TAG, "position:$position   state:$state")
        mClickBtnPosition = position
        mClickBtnState = state

        val atlasId = mData[position].id.toString()
        val userId = mData[position].name
        // The view model receives 1 to subscribe and 0 to unsubscribe, along with the item's name
        // as the user id.
        mViewModel?.changeSubscribeState(atlasId, if (state) 1 else 0, userId)
    }

    /**
     * Writes the fetched subStatus into the row at mItemClickPosition, redraws that row by id and
     * passes the new state on to notifySubscribeChanged.
     */
    private fun handleFollowResult(result: SubscribeDetailPojo) {
        if (mData.isNotEmpty()) {
            mData[mItemClickPosition].subStatus = result.subStatus
        }

        if (mItemClickId.isNotEmpty()) {
            mAdapter?.refreshItemById(mItemClickId.toLong())

            val item = mData.getOrNull(mItemClickPosition)
            item?.let { notifySubscribeChanged(it.subStatus) }
        }
    }

    fun notifySubscribeChanged(isSubscribe: Boolean) {
        // Nothing is reported before any item has been clicked.
        if (mItemClickId.isEmpty()) return
        // The listener fires only when the reloaded state differs from the state captured in
        // onItemClick or last reported.
        if (isSubscribe != mWasSubscribed) {
            mWasSubscribed = isSubscribe
            mListener?.onFollowStateChanged(isSubscribe)
        }
    }

}
