/*
 * Shows the user's favorite images in a three-column grid and keeps it in step with two sources:
 * the activity-scoped view model's load result, and a bus event that rereads favorites from
 * FavoriteController. Both paths feed the adapter and show a blank page when the list is empty.
 * bindViews must run before setupContent, because setupContent uses the views that bindViews
 * assigns. Outside callers reach selection and edit mode only through the adapter, and selection
 * changes come back out through the optional listener.
 */
package com.heytap.pictorial.fragments

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.COUIRecyclerView
import androidx.recyclerview.widget.GridLayoutManager
import com.heytap.pictorial.R
import com.heytap.pictorial.adapter.BrowsingLikeAdapter
import com.heytap.pictorial.common.CommonConstants
import com.heytap.pictorial.controller.FavoriteController
import com.heytap.pictorial.vm.BrowsingLikeModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.nearme.pictorialview.liveevent.FavoriteStatusEvent
import com.nearme.pictorialview.views.BlankButtonPage
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BrowsingLikeFragment : AbstractBrowsingFragment() {
    override fun getLayoutId(): Int = R.layout.layout_browsing_like_fragment

    /**
     * Scoped to the activity, so any other fragment in the same activity that asks for this model
     * gets the same instance.
     */
    private val viewModel: BrowsingLikeModel by activityViewModels()

    private lateinit var mRecyclerView: COUIRecyclerView
    lateinit var mAdapter: BrowsingLikeAdapter
    private lateinit var mBlankPageBtn: BlankButtonPage

    private fun observeModel() {
        val model = viewModel
        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed. When
        // the result holds nothing yet, a load is requested, and the update that load produces
        // calls back in here.
        model.loadResult().observe(viewLifecycleOwner) {
            if (it.hasResult()) {
                mAdapter.applyListData(it)
            } else {
                model.loadData(true)
            }
            // The blank-page check runs on every update, whichever branch above was taken.
            if (it.isEmpty()) {
                mBlankPageBtn.apply {
                    this.showSimpleState(false, R.string.no_data_prompt, BlankButtonPage.ErrorImage.NO_CONTENT)
                    visibility = View.VISIBLE
                }
            } else {
                mBlankPageBtn.visibility = View.GONE
                mAdapter.setEmptyText(R.string.like_prompt)
            }
        }
    }

    private fun setupRecyclerView() {
        mRecyclerView.run {
            isOverScrollEnable = false
            layoutManager = GridLayoutManager(context, 3)
            // The adapter holds the activity only through a weak reference.
            mAdapter = BrowsingLikeAdapter(WeakReference(activity))
            adapter = mAdapter
        }
    }

    override fun setupContent() {
        setupRecyclerView()
        observeModel()
        // If no listener has been set, selection counts are dropped.
        mAdapter.setSelectionListener { selectSize, totalSize ->
            listener?.onSelectionChanged(selectSize, totalSize)
        }
        // Tied to the fragment's own lifecycle rather than the view's. Each event triggers a full
        // reread of favorites.
        LiveEventBus.get("event_update_favorite_by_sql", FavoriteStatusEvent::class.java).observe(this) {
            observeData()
        }
    }

    private fun observeData() {
        // Runs on the IO dispatcher inside the view's lifecycle scope, so the read is cancelled if
        // the view is destroyed before it finishes.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val favoriteImageInfoList: List<LocalImageInfo3> =
                FavoriteController.instance
                    .favoriteImageInfoList.sortedByDescending { it.commentCount }
            // Views and the model's value are touched only after switching back to the main
            // thread.
            withContext(Dispatchers.Main) {
                if (favoriteImageInfoList.isEmpty()) {
                    mBlankPageBtn.apply {
                        this.showSimpleState(false, R.string.no_data_prompt, BlankButtonPage.ErrorImage.NO_CONTENT)
                        visibility = View.VISIBLE
                    }
                    mAdapter.clearItems()
                } else {
                    // The shared result is rewritten only when this fragment is hosted by
                    // BrowsingHistoryAndLikeFragment and a value already exists. The assignment
                    // notifies the observer in observeModel, which applies the list to the adapter
                    // again.
                    if (parentFragment is BrowsingHistoryAndLikeFragment) {
                        viewModel.loadResult().value?.let {
                            viewModel.loadResult().value = it.copy(items = favoriteImageInfoList)
                        }
                    }
                    mBlankPageBtn.visibility = View.GONE
                    mAdapter.setImageList(favoriteImageInfoList.toMutableList())
                    mAdapter.setEmptyText(R.string.like_prompt)
                }
            }
        }
    }

    override fun bindViews(rootView: View) {
        if (CommonConstants.needFitsSystemWindows()) {
            rootView.fitsSystemWindows = true
        }
        // Assigns the lateinit views that setupRecyclerView and both observers use.
        mRecyclerView = rootView.findViewById(R.id.recycler_view)
        mBlankPageBtn = rootView.findViewById(R.id.blank_page_widget)
    }

    /**
     * With no argument, edit mode is set to false.
     */
    fun setCloseMode(close: Boolean = false) {
        mAdapter.setEditMode(close)
    }

    fun clearSelection() {
        mAdapter.removeCheckedItems()
    }

    fun getSelectionSizes(): Pair<Int, Int> {
        return mAdapter.getSelectionCounts()
    }

    fun getSelectedPaths(): List<String> {
        return mAdapter.getCheckedList()
    }

    fun hasSelection(): Boolean {
        return mAdapter.hasChecked()
    }

    interface SelectionChangeListener {
        fun onSelectionChanged(selectSize: Int, totalSize: Int)
    }

    /**
     * Null until setListener is called, and it can be set back to null.
     */
    private var listener: SelectionChangeListener? = null

    fun setListener(checkedChangedListener: SelectionChangeListener?) {
        this.listener = checkedChangedListener
    }

    fun selectAll(checkAll: Boolean) {
        mAdapter.selectAll(checkAll)
    }

}
