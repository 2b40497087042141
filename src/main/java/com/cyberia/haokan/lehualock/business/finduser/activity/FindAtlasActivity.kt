/*
 * Shows a screen of picture-category tabs loaded through FindAtlasViewModel, with one
 * FindAtlasFragment per category in a ViewPager, a search overlay fragment and a full-screen
 * picture viewer opened from the list. onCreate builds the views, allocates the lists and reads
 * the intent, then starts the tab request; the LiveData results go through handleTabList or
 * handleTabError, and on success addTypes and setupTabs build the pager. slideViewer and
 * dataSource are shared by preview opening, the lifecycle callbacks, the finish receiver and
 * SearchOverlay, and every use checks for null because no viewer exists until
 * startViewPagerAndZoom runs. Back presses are handled in a fixed order: the search overlay, then
 * the detail fragment, then the video stream, and last handleBack.
 */
package com.cyberia.haokan.lehualock.business.finduser.activity

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import app.author.PageStats
import app.base2.PlaceholderTwo
import app.ralraren.VersionController
import eventbus.AppEventBus

import io.reactivex.Single

import com.alibaba.android.arouter.facade.annotation.Route
import com.garberex.appcompat.tablayout.COUITabLayout
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ActivityStack
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.LocalBroadcastHelper
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.utils.ImmersiveUtils
import com.heytap.pictorial.common_ui.view.AbstractStatusBarHolder
import com.heytap.pictorial.common_ui.view.FragmentVisibilityListener
import com.heytap.pictorial.core.utils.GridConfig
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.mainapp._api.IPreviewDeepLinkService
import com.heytap.pictorial.slidepicture._api.ISlideService
import com.heytap.pictorial.utils.PictorialConstants
import com.heytap.pictorial.viewpicture._api.IBrowserControllerService

import com.cyberia.haokan.R
import com.cyberia.haokan.lehualock.App
import com.cyberia.haokan.lehualock.business.finduser.FindAtlasTabPojo
import com.cyberia.haokan.lehualock.business.finduser.adapter.AtlasTabPagerAdapter
import com.cyberia.haokan.lehualock.business.finduser.fragment.AtlasSearchContentFragment
import com.cyberia.haokan.lehualock.business.finduser.fragment.FindAtlasFragment
import com.cyberia.haokan.lehualock.business.finduser.fragment.FindUserFragment
import com.cyberia.haokan.lehualock.business.finduser.viewmodel.FindAtlasViewModel
import com.cyberia.haokan.lehualock.common.base.PromptLayout
import com.cyberia.haokan.lehualock.common.base.PromptLayoutHolder
import com.cyberia.haokan.lehualock.common.base.PromptState

import com.garberex.appcompat.tablayout.b_2 as c_2

import network.NetworkUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

import com.cyberia.haokan.lehualock.common.DisplayUtil.StatusBarUtil

import preview.SlideDataSource
import preview.SlideViewer

import schedulers.MainThreadSchedulers

import java.util.concurrent.TimeUnit

import kotlin.random.Random

/**
 * The ARouter route registers this activity under the path "/app/find_atlas", so other modules can
 * open it by path rather than by class.
 */
@Route(path = "/app/find_atlas")
class FindAtlasActivity : BaseActivity(), View.OnClickListener, FragmentVisibilityListener {

    private var tabLayout: COUITabLayout? = null
    var viewPager: ViewPager? = null
    private var searchButton: AppCompatImageView? = null
    /**
     * Tab entries handed to AtlasTabPagerAdapter; created empty in initLists and filled with one
     * entry per tab by addTypes.
     */
    private var typeList: ArrayList<FindAtlasTabPojo.atlasType>? = null
    /**
     * Kept parallel to typeList: addTypes appends one FindAtlasFragment per type, so index i here
     * is the page of tab i.
     */
    var fragments: ArrayList<Fragment>? = null
    var viewModel: FindAtlasViewModel? = null
    /**
     * True from reloadTabs until a tab result or error arrives.
     */
    private var loading: Boolean = false
    private var fragmentManager: FragmentManager? = null
    private var searchTransaction: FragmentTransaction? = null
    private var searchResultContainer: FrameLayout? = null
    private var mainContainer: RelativeLayout? = null
    /**
     * Recomputed on every ACTION_DOWN in dispatchTouchEvent.
     */
    private var outsideTouch: Boolean = false
    /**
     * Focus captured at the moment of an outside touch, so hideKeyboardForFocus can check that
     * focus has not moved since.
     */
    private var lastFocusedView: View? = null
    var openFrom: String? = null
    private var searchFragment: AtlasSearchContentFragment? = null
    /**
     * Exposed as isPreviewOpening/setPreviewOpening; handleBack and SearchOverlay.bindItem set it
     * back to false.
     */
    var searchActive: Boolean = false
    /**
     * Set only by startViewPagerAndZoom and cleared to null by SearchOverlay.bindItem; while it is
     * null, the lifecycle forwards below do nothing.
     */
    private var slideViewer: SlideViewer? = null
    private var dataSource: SlideDataSource? = null
    private val categoryKey = "category"
    private val openFromKey = "openFrom"
    private val syrotroSource = "syrotro"
    private var receiverRegistered: Boolean = false
    /**
     * Draws the loading, empty and error states over mainContainer; initViews must set it up
     * before showLoading is called.
     */
    private val promptHolder = PromptLayoutHolder()
    // The services are looked up when first used (opening a preview, a detail, going back from
    // one), so the screen opens before the modules that provide them have answered.
    private val detailService: IDetailService by lazy {
        ReadyGate.awaitInstance().build("/detail/service").navigation() as IDetailService
    }
    private val slideService: ISlideService by lazy {
        ReadyGate.awaitInstance().build("/slideviewpicture/slide_view_picture").navigation() as ISlideService
    }
    private val browserControllerService: IBrowserControllerService by lazy {
        ReadyGate.awaitInstance().build("/viewpicture/browsercontrollerservice").navigation() as IBrowserControllerService
    }
    private val deepLinkService: IPreviewDeepLinkService by lazy {
        ReadyGate.awaitInstance().build("/mainapp/preview_deepLink").navigation() as IPreviewDeepLinkService
    }
    val logTag = "FindAtlasActivity"

    /**
     * initViews must come before initViewModel, because initViewModel calls showLoading on the
     * prompt holder that initViews sets up. initLists must also come before it, so that typeList
     * and fragments exist when the first tab result arrives; otherwise the null-safe adds would
     * quietly drop the tabs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentManager = supportFragmentManager
        initViews()
        initLists()
        initViewModel()
        registerFinishReceiver()
        mReferer = "more_find_atlas"
        initNavigation()
    }

    /**
     * Listens on the local broadcast helper for ACTION_FINISH_LARGE_PAGE only; the flag records
     * that registration happened so unregisterFinishReceiver does not unregister a receiver that
     * was never added.
     */
    private fun registerFinishReceiver() {
        if (finishReceiver != null) {
            val intentFilter = IntentFilter()
            intentFilter.addAction(PictorialConstants.ACTION_FINISH_LARGE_PAGE)
            LocalBroadcastHelper.getInstance().registerReceiver(finishReceiver, intentFilter)
            receiverRegistered = true
        }
    }

    private fun unregisterFinishReceiver() {
        if (finishReceiver != null && receiverRegistered) {
            LocalBroadcastHelper.getInstance().unregisterReceiver(finishReceiver)
        }
    }

    /**
     * Inflates the layout, keeps the views the other methods need and connects the back, search
     * and title long-press handlers. The prompt's retry either opens the system wireless settings
     * or requests the tabs again.
     */
    fun initViews() {
        setContentView(R.layout.lh_activity_find_atlas)
        tabLayout = findViewById(R.id.atlas_tab_layout)
        viewPager = findViewById(R.id.find_atlas_viewpager)
        searchButton = findViewById(R.id.atlas_searchButton)
        searchButton?.setOnClickListener(this)
        searchResultContainer = findViewById(R.id.find_atlas_search_result_container)
        mainContainer = findViewById(R.id.rl_find_atlas_container)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_title).setOnLongClickListener {
            onTitleLongClick(it)
        }
        tabLayout?.setTabGravity(0)
        tabLayout?.setTabMode(0)
        promptHolder.initPrompt(this,  mainContainer,  object : PromptLayout.PromptCallback {
            override fun onRetry(state: PromptState?) {
                // On a network error with no network at all, a retry would fail again, so the user
                // is sent to the wireless settings instead. Other states call loadTabList
                // directly, which skips the loading guard in reloadTabs.
                if (state == PromptState.ERROR_NET) {
                    if (!NetworkUtils.isNetworkAvailable(App.sApp)) {
                        startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
                        return
                    }
                    reloadTabs()
                } else {
                    viewModel?.loadTabList()
                }
            }

            override fun isFootMode(): Boolean {
                return false
            }
        })
    }

    /**
     * ViewModelProvider returns the same FindAtlasViewModel across configuration changes. The
     * request is started before the observers are added; LiveData still hands the latest value to
     * an observer added later, and both observers stop with the activity's lifecycle.
     */
    fun initViewModel() {
        if (viewModel == null) {
            viewModel = ViewModelProvider(this).get(FindAtlasViewModel::class.java)
        }
        promptHolder.showLoading()
        viewModel?.loadTabList()
        viewModel?.tabListLiveData?.observe(this, Observer {
            handleTabList(it)
        })
        viewModel?.tabErrorLiveData?.observe(this, Observer {
            handleTabError(it)
        })
    }

    fun reloadTabs() {
        // The loading flag drops repeated retry taps while a request is in flight; handleTabList
        // and handleTabError clear it.
        if (!loading) {
            loading = true
            promptHolder.showLoading()
            typeList?.clear()
            viewModel?.loadTabList()
        }
    }

    private fun handleTabList(tabListInfo: FindAtlasTabPojo) {
        loading = false
        // Both lists are emptied first, so a reload replaces the tabs and does not append a second
        // copy of them.
        clearLists()
        // typeList is filled here for the empty check and emptied again before addTypes appends
        // the entries, so typeList and fragments hold one entry per tab.
        for (tab in tabListInfo.typeList) {
            val atlasTyep = tab
            typeList?.add(atlasTyep)
        }
        // Example: with three types, typeList briefly holds 3 entries, is cleared, and then
        // addTypes appends the 3 types and 3 fragments. With zero types, only the empty prompt is
        // shown and the pager is not rebuilt.
        typeList?.let { list ->
            if (list.isEmpty()) {
                promptHolder.showEmpty()
            } else {
                promptHolder.resetPrompt()
                list.clear()
                addTypes(tabListInfo.typeList)
            }
        }
    }

    /**
     * A throwable counts as a network error only if it has a non-null message and
     * NetworkUtils.isNetError accepts it; every other failure shows the server error. Clearing
     * loading re-enables reloadTabs.
     */
    private fun handleTabError(t: Throwable) {
        loading = false
        promptHolder.resetPrompt()
        if (t.message != null && NetworkUtils.isNetError(t)) {
            promptHolder.showNetError()
        } else {
            promptHolder.showServerError()
        }
    }

    /**
     * Each fragment gets its category id under the "category" argument key. The fragments are only
     * created here; the pager adapter attaches them once setupTabs installs it.
     */
    fun addTypes(types: ArrayList<FindAtlasTabPojo.atlasType>) {
        typeList?.let {
            for (atlastype in types) {
                typeList?.add(atlastype)
                val fragment = FindAtlasFragment()
                val bundle = Bundle()
                bundle.putLong(categoryKey, atlastype.typeId)
                fragment.arguments = bundle
                fragments?.add(fragment)
            }
        }
        setupTabs()
    }

    /**
     * Installs a new adapter over the current typeList and fragments and links the tab strip to
     * the pager. Then it adds a tab listener, sets the indicator and text colours and returns to
     * the first page.
     */
    fun setupTabs() {
        typeList?.let {
            val adapter = AtlasTabPagerAdapter(supportFragmentManager, it)
            fragments?.let { fragments ->
                adapter.setFragments(fragments)
                viewPager?.adapter = adapter
                // The offscreen page limit equals the number of fragments, so every category page
                // stays alive once created; with 5 tabs the limit is 5.
                viewPager?.offscreenPageLimit = fragments.size
            }
        }
        tabLayout?.setupWithViewPager(viewPager)
        tabLayout?.addOnTabSelectedListener(object : COUITabLayout.c_2 {
            override fun a(tab: c_2?) {
            }

            override fun b(tab: c_2?) {
                // The Int taken from the tab is used both for pageSelected and as the pager's
                // current item, which keeps the pager in step with the tab strip.
                tab?.d()?.let {
                    pageSelected(it)
                    viewPager?.currentItem = it
                }
            }

            override fun c(tab: c_2?) {
            }
        })
        tabLayout!!.setSelectedTabIndicatorColor(resources.getColor(R.color.color_d9000000))
        tabLayout!!.i0(resources.getColor(R.color.hei_55), resources.getColor(R.color.color_d9000000))
        viewPager?.currentItem = 0

    }

    /**
     * Resumes only the FindUserFragment pages within one index of position and pauses the rest;
     * other fragment types are left alone. For example, with position 2, indices 1 to 3 resume
     * while 0 and 4 pause.
     */
    private fun pageSelected(position: Int) {
        if (fragments == null) {
            return
        }
        fragments?.let { list ->
            for (i in list.indices) {
                val fragment: Fragment = list[i]
                when (fragment) {
                    is FindUserFragment -> {
                        if (i == position || i == position - 1 || i == position + 1) {
                            fragment.resumeAdapter()
                        } else {
                            fragment.pauseAdapter()
                        }
                    }
                }
            }
        }
    }

    /**
     * Each step returns once it consumes the press. The visible search overlay is closed first,
     * then a "pictorial_details" fragment gets the back through the detail service, then the slide
     * service may remove a video stream, and only then does handleBack run. Nothing runs while
     * fragmentManager is null.
     */
    override fun onBackPressed() {
        fragmentManager?.let {
            if (searchResultContainer != null && searchResultContainer!!.visibility == View.VISIBLE) {
                hideSearchResultFragment()
                return
            }
            detailService.apply {
                val detailsFragment = it.findFragmentByTag("pictorial_details")
                if (detailsFragment != null) {
                    detailFragmentOnBackPressed(detailsFragment, true)
                    return
                }
            }
            slideService.apply {
                if (onVideoStreamBackPressed(this@FindAtlasActivity)) {
                    PictorialLog.logInfo(logTag, "[onBackPressed] remove videostream")
                    return
                }
            }
            handleBack()
        }
    }

    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            R.id.atlas_searchButton -> showSearchResultFragment()
            R.id.iv_back -> finish()
        }
    }

    /**
     * Builds a deep link that carries openFrom and a random number from 1 to 99, since the upper
     * bound of nextInt is exclusive. Returning false leaves the long click unconsumed.
     */
    private fun onTitleLongClick(v: View?): Boolean {
        val uri = "pictorial://gallery.example/app/find_atlas?openFrom=${openFrom}&random=${Random.nextInt(1, 100)}"
        deepLinkService.previewDeepLink(this,uri)
        return false
    }

    /**
     * Reuses the fragment found under its tag, for example one restored by the fragment manager,
     * and creates a new one only when there is none. The clear listener is set only when the
     * fragment is first added. After the fragment is shown, the main list is made invisible, the
     * search container visible, the soft input is toggled and a PlaceholderTwo event is posted.
     */
    fun showSearchResultFragment() {
        PictorialLog.logDebug(logTag, "showSearchResultFragment  fragment: $searchFragment")
        StatusBarUtil.setStatusBarColor(this, R.color.action_bar_fans)
        val transaction = fragmentManager?.beginTransaction()
        var fragment = fragmentManager?.findFragmentByTag("FindAtlasSearchContentFragment")
        fragment?.let {
            searchFragment = it as? AtlasSearchContentFragment
        }
        if (searchFragment == null) {
            searchFragment = AtlasSearchContentFragment()
        }
        searchFragment?.let { curFragment ->
            val fragments = fragmentManager?.fragments
            if (fragments != null) {
                // The containment check keeps a fragment that is already in the manager from being
                // added a second time, which FragmentManager rejects with an exception.
                if (!fragments.contains(curFragment)) {
                    transaction?.add(R.id.find_atlas_search_result_container, curFragment, "FindAtlasSearchContentFragment")
                    curFragment.setClearListener(object : AtlasSearchContentFragment.OnClearListener {
                        override fun onClear() {
                            PictorialLog.logDebug(logTag, "hideSearchResult")
                            hideSearchResultFragment()
                            onSearchResultHidden()
                        }
                    })
                }
            }
            transaction?.show(curFragment)
            transaction?.commit()
            curFragment.markNeedsRefresh()
        }
        // INVISIBLE keeps the main layout's space, so the tabs do not need a new layout pass when
        // the search closes.
        mainContainer?.visibility = View.INVISIBLE
        searchResultContainer?.visibility = View.VISIBLE
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        AppEventBus.getDefault().post(PlaceholderTwo())
    }

    fun onSearchResultHidden() {

    }

    /**
     * Uses the search button's window token, so it works whatever view has focus; onStop and
     * hideSearchResultFragment both call it.
     */
    fun hideInputMethod() {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(searchButton?.windowToken, InputMethodManager.SHOW_FORCED)
    }

    /**
     * Looks only at ACTION_DOWN, and the event is always passed to super, so the touch still
     * reaches its target after the keyboard is hidden.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            outsideTouch = isTouchOutsideEditText(ev)
            if (outsideTouch) {
                lastFocusedView = currentFocus
                hideKeyboardForFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Tests the event position against the focused EditText's bounds in the window. Example: at
     * (100, 200) with size 300×50, touches from x 100 to 400 and y 200 to 250 count as inside.
     * When focus is not an EditText, the result is false.
     */
    fun isTouchOutsideEditText(ev: MotionEvent): Boolean {
        val focusView = currentFocus
        if (focusView is EditText) {
            val location = IntArray(2)
            focusView.getLocationInWindow(location)
            val x = location[0]
            val y = location[1]
            return ev.x < x || ev.x > x + focusView.width || ev.y < y || ev.y > y + focusView.height
        }
        return false
    }

    /**
     * dispatchTouchEvent sets lastFocusedView from currentFocus just before calling this, so the
     * check holds there; the focus is cleared before the keyboard is hidden with that view's
     * token.
     */
    fun hideKeyboardForFocus() {
        if (currentFocus == lastFocusedView) {
            lastFocusedView?.clearFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(lastFocusedView?.windowToken, 0)
        }
    }

    private fun stopViewerAndSendFinish() {
        slideViewer?.stopPlayback()
        sendFinishBroadcast()
    }

    /**
     * Passed to initBrowserController as the viewer's holder. refresh stops playback and
     * broadcasts the finish action, and bindItem drops the viewer and data source, so the
     * lifecycle forwards become no-ops until the next preview.
     */
    inner class SearchOverlay(container: ViewGroup) : AbstractStatusBarHolder(this@FindAtlasActivity, container, this@FindAtlasActivity) {
        override fun refresh() {
            stopViewerAndSendFinish()
        }

        override fun bindItem(itemType: Int) {
            super.bindItem(itemType)
            searchActive = false
            slideViewer = null
            dataSource = null
        }
    }

    /**
     * Unregisters the finish receiver and then frees the viewer and its data source, if a preview
     * was ever opened.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterFinishReceiver()
        slideViewer?.detach()
        dataSource?.release()
    }

    override fun onStop() {
        super.onStop()
        hideInputMethod()
        slideViewer?.onStop()
    }

    override fun setSuppportPullRightOrBottom() {
    }

    /**
     * Passes the base activity's share-view state to the viewer so it knows whether a share panel
     * covers it.
     */
    override fun onPause() {
        super.onPause()
        slideViewer?.setShareViewShowing(this.isShareViewShowing)
    }

    override fun onPreload() {
        slideViewer?.reloadData()
    }

    override fun getTag(): String  = logTag

    /**
     * The viewer's state is reset only when this activity is on top of ActivityStack; otherwise
     * only resume, the enter animation and showCurrent run.
     */
    override fun onResume() {
        super.onResume()
        slideViewer?.onResume()
        slideViewer?.enterAnimation()
        slideViewer?.showCurrent()
        if (ActivityStack.getInstance().isTopActivity(this)) {
            slideViewer?.resetState()
        }
        if (searchResultContainer != null && searchResultContainer!!.visibility == View.GONE) {
            onSearchResultHidden()
        }
    }

    override fun onHostVisibilityChanged(visible: Boolean) {

    }

    override fun isNeedRecycleGraphicMemory(): Boolean {
        return true
    }

    /**
     * Forwards the fragment to the viewer's removeDetailFragment.
     */
    override fun bindFragment(fragment: Fragment) {
        slideViewer?.removeDetailFragment(fragment)
    }

    override fun recycleMemoryWhenCovered() {
        slideViewer?.onStop()
    }

    /**
     * A deep-link launch whose "uri_data" extra is present takes precedence over the intent's data
     * URI. openFrom is read from that URI's "openFrom" query parameter and is null when there is
     * no URI.
     */
    fun parseIntent() {
        var uri: Uri? = null
        intent?.let {
            uri = if (it.getBooleanExtra("from_deep_link", false) && it.hasExtra("uri_data")) {
                Uri.parse(it.getStringExtra("uri_data"))
            } else {
                it.data
            }
        }
        openFrom = uri?.getQueryParameter(openFromKey)
        PictorialLog.logDebug(logTag, "mOpenFrom:$openFrom")
        // Startup is reported only for a non-empty source other than syrotro.
        if (!TextUtils.isEmpty(openFrom) && syrotroSource != openFrom) {
            PageStats().setPageId("find_atlas").setExtraInfo(openFrom).reportStartup()
        }
    }

    /**
     * Called from onCreate before initViewModel, so openFrom is already known when the first tab
     * result arrives.
     */
    fun initLists() {
        typeList = arrayListOf()
        fragments = arrayListOf()
        parseIntent()
    }

    fun clearLists() {
        typeList?.clear()
        fragments?.clear()
    }

    /**
     * Restores the tab list and, if a search fragment exists, hides it through searchTransaction,
     * clears its input and hides the keyboard.
     */
    fun hideSearchResultFragment() {
        PictorialLog.logInfo(logTag, "hideSearchResultFragment")
        searchResultContainer?.visibility = View.GONE
        mainContainer?.visibility = View.VISIBLE
        if (searchFragment != null) {
            searchTransaction?.hide(searchFragment!!)
            searchTransaction?.commit()
            searchFragment?.clearInput()
            hideInputMethod()
        }
    }

    /**
     * When a fragment tagged "other_page_detail_fragment" is present, the back goes to the slide
     * service. Otherwise an open viewer is detached after the grid is set back to 2 columns, and
     * with no viewer the activity finishes with its close animation. The lock-screen windows are
     * cleared only when the referer is "mag_pic_page" and this is not the first decoupling
     * version.
     */
    fun handleBack() {
        val otherPageFragment = supportFragmentManager.findFragmentByTag(
                "other_page_detail_fragment")
        if (otherPageFragment == null) {
            searchActive = false
            if (slideViewer != null) {
                GridConfig.applyColumnCount(2)
                slideViewer!!.detach()
            } else {
                if (!VersionController.getInstance().isFirstDecouplingVersion && TextUtils.equals(mReferer, "mag_pic_page")) {
                    PictorialActivityManager.getInstance().clearShowWhenLockedAll()
                }
                statBackFinshActivity()
                overridePendingTransition(R.anim.activity_close_exit_up_translate, R.anim.activity_close_exit_quit_translate)
            }
        } else {
            slideService.handleBackPressed(otherPageFragment)
            PictorialLog.logInfo(logTag, "backpress otherPageFragment remove")
        }
    }

    /**
     * Returns without opening when curPosition is greater than pictureQueue.size. Otherwise it
     * shows the browser container, builds the viewer with SearchOverlay as its holder and attaches
     * it on the main thread after a 50 ms delay. The Single's value is ignored, because it only
     * serves as the timer.
     */
    @SuppressLint("CheckResult")
    fun startViewPagerAndZoom(curView: ImageView, pictureQueue: PictureQueue, curPosition: Int) {
        if (curPosition > pictureQueue.size) {
            PictorialLog.logInfo(logTag, "[startViewPagerAndZoom] curPosition:" + curPosition + " > pictureQueue.size():" + pictureQueue.size + " return")
            return
        }
        var browserContainer: ViewGroup = findViewById<ViewGroup>(R.id.browser_container)
        var searchContainer = findViewById<ConstraintLayout>(R.id.atlas_container)
        var searchOverlay = SearchOverlay(browserContainer)
        browserContainer.visibility = View.VISIBLE
        slideViewer = browserControllerService.initBrowserController(searchOverlay, 25)
        slideViewer?.let {
            // Attach the viewer on the main thread after a short delay
            Single.fromCallable {
                false
            }.subscribeOn(
                Dispatchers.IO.asScheduler()
            ).delay(50, TimeUnit.MILLISECONDS)
            .observeOn(MainThreadSchedulers.getScheduler())
            .subscribe { load ->
                slideViewer?.attachTo(pictureQueue, curPosition, curView, searchContainer, mReferer, null, 0)
                // Light status bar mode is switched on only after the viewer is attached.
                ImmersiveUtils.setStatusBarLightMode(window.decorView, true)
            }
        }
    }

    // Closes the opened picture viewer when its finish broadcast arrives
    private val finishReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (PictorialConstants.ACTION_FINISH_LARGE_PAGE == action) {
                val referer: String?
                if (slideViewer != null) {
                    referer = slideViewer?.getReferer()
                    val largeManagerHashCode = intent.getStringExtra(
                            "largeManagerHashCode")
                    // Only a broadcast whose "largeManagerHashCode" extra equals the open viewer's
                    // non-empty referer closes it, so finish broadcasts meant for other viewers
                    // are ignored.
                    if (!TextUtils.isEmpty(referer) && referer == largeManagerHashCode) {
                        handleBack()
                    }
                }
            }
        }

    }

    companion object

    /** Whether a preview is opening, under the name the find-atlas list reads. */
    fun isPreviewOpening(): Boolean = searchActive

    /** Marks a preview as opening, under the name the find-atlas list calls. */
    fun setPreviewOpening(opening: Boolean) {
        searchActive = opening
    }

    /** Opens the picture preview, under the name the find-atlas list calls. */
    fun openImagePreview(curView: ImageView, pictureQueue: PictureQueue, curPosition: Int) =
        startViewPagerAndZoom(curView, pictureQueue, curPosition)
}
