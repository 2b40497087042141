/*
 * Shows previously browsed items in a three-column grid, backed by a view model shared with the
 * host activity. bindViews looks up the views; setupContent then builds the grid and adapter
 * before subscribing to the model's loading flag, load results and selected key. Each load result
 * either feeds the adapter or triggers a fresh load, and also decides whether the empty page and
 * the end-of-list footer appear. Scrolling to a selected item waits until the next pre-draw pass.
 */
package com.heytap.pictorial.fragments

import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.COUIRecyclerView
import androidx.recyclerview.widget.GridLayoutManager
import com.garberex.appcompat.progressbar.COUILottieLoadingView
import com.heytap.pictorial.R
import com.heytap.pictorial.adapter.BrowsingHistoryAdapter
import com.heytap.pictorial.common.CommonConstants
import com.heytap.pictorial.vm.AbstractBrowsingModel
import com.heytap.pictorial.vm.BrowsingHistoryModel
import com.nearme.pictorialview.views.BlankButtonPage
import java.lang.ref.WeakReference

class BrowsingHistoryFragment : AbstractBrowsingFragment() {

    /**
     * Scoped to the activity, so the same model instance outlives this fragment's view and is
     * shared with anything else in that activity.
     */
    private val modelLazy: BrowsingHistoryModel by activityViewModels()

    private lateinit var listViewGroup: CoordinatorLayout
    private lateinit var recyclerView: COUIRecyclerView
    private lateinit var loadingProgressView: RelativeLayout
    private lateinit var progressView: COUILottieLoadingView
    private lateinit var blankPage: BlankButtonPage
    private lateinit var adapter: BrowsingHistoryAdapter
    override fun getLayoutId(): Int = 2131493138

    /**
     * Order matters: the observers use the lateinit adapter, which only setupRecyclerView assigns,
     * so a value delivered before it would throw.
     */
    override fun setupContent() {
        setupRecyclerView()
        observeProgress()
        observeData()
    }

    override fun bindViews(rootView: View) {
        if (CommonConstants.needFitSystemWindows()) {
            rootView.setFitsSystemWindows(true)
        }
        listViewGroup = rootView.findViewById(2131296439)
        recyclerView = rootView.findViewById(R.id.recycler_view)
        loadingProgressView = rootView.findViewById(R.id.layout_progress_widget)
        progressView = loadingProgressView.findViewById(R.id.progress)
        blankPage = rootView.findViewById(R.id.blank_page_widget)
    }

    private fun observeProgress() {
        modelLazy.loadingData().observe(viewLifecycleOwner) {
            if (it) showLoading() else hideLoading()
        }
    }

    private fun setupRecyclerView() {
        // Over-scroll stays off while more pages may follow; handleLoadResult turns it on once
        // hasMore is false.
        recyclerView.setOverScrollEnable(false)
        recyclerView.layoutManager =
            GridLayoutManager(recyclerView.context, 3)
        adapter = BrowsingHistoryAdapter(WeakReference(activity))
        recyclerView.adapter = adapter
        adapter.setOnLoadMore {
            modelLazy.loadData(false)
        }

        // Only a true value changes the footer; false leaves the current text in place.
        modelLazy.showFooterTip().observe(viewLifecycleOwner) {
            if (it) {
                adapter.setFooterText(2131821357)
            }
        }
    }

    private fun observeData() {
        modelLazy.loadResult().observe(viewLifecycleOwner) { result ->
            handleLoadResult(result)
        }

        modelLazy.selectedImageKey().observe(viewLifecycleOwner) {
            if (!TextUtils.isEmpty(it)) {
                // indexOfFirst gives -1 for a missing key, so with one header the position becomes
                // 0; a match at index 4 with one header gives position 5.
                val index = adapter.dataList().indexOfFirst { d -> d.mediaId == it }
                // adapter positions are offset by the header items
                val position = index + adapter.headerCount()
                // Deferred to pre-draw so the grid has laid out its items; the listener removes
                // itself, so each selection scrolls once.
                recyclerView.viewTreeObserver.addOnPreDrawListener(object :
                    ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        recyclerView.viewTreeObserver.removeOnPreDrawListener(this)
                        (recyclerView.layoutManager as GridLayoutManager)
                            .scrollToPosition(position)
                        return true
                    }
                })
            }
        }
    }

    /**
     * The three checks are independent, so an empty result with no more pages both shows the blank
     * page and sets the end footer.
     */
    private fun handleLoadResult(result: AbstractBrowsingModel.LoadResult) {
        if (result.hasResult()) {
            adapter.updateData(result)
        } else {
            modelLazy.loadData(true)
        }
        if (result.isEmpty()) {
            blankPage.showSimpleState(
                false,
                2131821109,
                BlankButtonPage.ErrorImage.NO_CONTENT,
            )
            // Nothing in this fragment hides the blank page again once shown.
            blankPage.visibility = View.VISIBLE
        }
        if (!result.hasMore()) {
            recyclerView.setOverScrollEnable(true)
            adapter.setFooterText(2131820646)
        }
    }

    private fun hideLoading() {
        loadingProgressView.visibility = View.GONE
    }

    private fun showLoading() {
        loadingProgressView.visibility = View.VISIBLE
    }
}
