/*
 * Fragment for one detail page. onCreate builds the view model from the arguments and the host
 * intent, then a DetailContextV10 with the page index and ids, and registers with
 * PictorialDetailFragmentContainer10, passing MAX_FRAGMENTS. onViewCreated reuses the preloaded
 * view when it is free, wires the comment, bottom and web managers and starts the first load.
 * onDestroyView releases the managers, and onDestroy and removeDetailFragment both drop the page
 * from the container.
 */
package com.heytap.pictorial.details.detail_v10.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui.callback.JsonCallback
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseFragment2
import com.heytap.pictorial.core.utils.NetworkDetectHelper
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.detail_v10.anim.DetailContextV10
import com.heytap.pictorial.details.detail_v10.ui.activity.NoHeaderDetailsActivityV10
import com.heytap.pictorial.details.detail_v10.ui.viewmodel.DetailCommentManagerV10
import com.heytap.pictorial.details.detail_v10.ui.viewmodel.DetailWebViewManagerV10
import com.heytap.pictorial.details.detail_v10.ui.viewmodel.DetailsViewModelV10
import com.heytap.pictorial.details_head.v10.viewmodel.DetailPreLoadManagerV10
import detail.manager.PictorialDetailFragmentContainer10

/**
 * Detail page of the V10 style: the web article of one picture, opened over the slide screen by
 * DetailPageOpenHelper or hosted full screen by NoHeaderDetailsActivityV10.
 */
class PictorialDetailFragmentV10 : BaseFragment2() {

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var detailContext: DetailContextV10
    private lateinit var viewModel: DetailsViewModelV10
    /**
     * Must be set before onCreateView for its view to be reused.
     */
    private var preLoadManager: DetailPreLoadManagerV10? = null
    private var nonTouchBackArea: JsonCallback? = null
    private var webViewManager: DetailWebViewManagerV10? = null
    private val commentManager = DetailCommentManagerV10()
    /**
     * Created on first access, which happens in onViewCreated.
     */
    private val bottomViewManager by lazy(bottomViewManagerInit)

    var networkDetectHelper: NetworkDetectHelper? = null
    /**
     * Taken when the fragment object is built, not when it is shown.
     */
    private val createTime = System.currentTimeMillis()
    private var stayDuration = 0L
    /**
     * Follows onPause and onResume, and setIsPaused can also change it.
     */
    private var paused = false
    private var referer: String? = null
    /**
     * Makes removeDetailFragment take effect only once.
     */
    private var removed = false

    fun setPreLoadManager(preLoadManager: DetailPreLoadManagerV10?) {
        this.preLoadManager = preLoadManager
    }

    fun setNonTouchBackArea(callback: JsonCallback?) {
        nonTouchBackArea = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val host = requireActivity()
        // Scoped to this fragment, so each detail page has its own view model.
        viewModel = ViewModelProvider(this).get(DetailsViewModelV10::class.java)
        viewModel.onCreate(
            arguments, host.intent, host is NoHeaderDetailsActivityV10, false,
            arguments?.getString("pictorial_detail_click_area")
        )
        detailContext = DetailContextV10(this, host, viewModel).apply {
            // Falls back to 0 when there are no arguments or no key_position.
            pageIndex = arguments?.getInt("key_position") ?: 0
            imageId = viewModel.imageInfo?.imageId
            groupId = viewModel.imageInfo?.groupId
        }
        networkDetectHelper = NetworkDetectHelper(lifecycleScope, lifecycle)
        // The comment and like infos the page receives go to the shared cache and database.
        viewModel.commentLiveData.observe(this) { commentInfoCacheUpdater(it) }
        // Both removeDetailFragment and onDestroy call remove, so remove must accept a page that
        // is already gone.
        PictorialDetailFragmentContainer10.add(this, MAX_FRAGMENTS)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The preloaded view is used only when it has no parent, since adding a view that already
        // has one throws; otherwise a fresh layout is inflated.
        return preLoadManager?.view?.takeIf { it.parent == null }
            ?: inflater.inflate(R.layout.pictorial_details_activity_10, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val host = requireActivity()
        // A new manager is made for each created view; onDestroyView releases it.
        webViewManager = DetailWebViewManagerV10(detailContext)
        commentManager.bindContext(host, this, viewModel)
        bottomViewManager.init(viewModel.imageInfo, host, viewModel.targetUrl, this)
        // The comment manager takes the page's web view from the pool into fl_container; the web
        // manager loads into it and hears its page events.
        val webView = commentManager.createWebView(view, null)
        // createWebView may return null; the safe calls then skip the listener, setViews receives
        // null, and loadUrl still runs.
        webView?.setOnLoadListener(webViewManager?.getWebViewListener())
        webViewManager?.setViews(view, webView)
        webViewManager?.loadUrl(isFirstLoad = true)
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        paused = false
    }

    override fun onDestroyView() {
        // Releases everything built in onViewCreated; networkDetectHelper is cleared too, so later
        // reads get null.
        commentManager.release()
        bottomViewManager.release()
        webViewManager?.release5()
        networkDetectHelper = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Drops this page from the container even when removeDetailFragment never ran.
        PictorialDetailFragmentContainer10.remove(this)
        super.onDestroy()
    }

    fun getEnterSource(): String? = viewModel.from

    fun getCreateTime(): Long = createTime

    fun setIsPaused(isPaused: Boolean) {
        // The next onPause or onResume overwrites this value.
        paused = isPaused
    }

    fun setStayDuration(time: Long) {
        stayDuration = time
    }

    fun setReferer(template: String?) {
        referer = template
    }

    fun onBackClick(isActivityBackPress: Boolean, isFromSlide: Boolean, withAnim: Boolean) {
        PictorialLog.logInfo(TAG, "[onBackClick] activity=$isActivityBackPress slide=$isFromSlide anim=$withAnim")
        // The page is always removed. For example, an activity back press with videoCloseActivity
        // false removes only this page and leaves the activity open.
        removeDetailFragment()
        if (isActivityBackPress && viewModel.videoCloseActivity) {
            activity?.finish()
        }
    }

    fun removeDetailFragment() {
        if (removed) return
        // Set before the host check, so a call while detached still counts, and later calls return
        // at once.
        removed = true
        val host = activity ?: return
        // No transaction runs when the host is finishing or this fragment is not added, but the
        // container entry is still dropped.
        if (!host.isFinishing && isAdded) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
        PictorialDetailFragmentContainer10.remove(this)
    }

    companion object {
        private const val TAG = "PictorialDetailFragmentV10"
        private const val MAX_FRAGMENTS = 3
    }
}
