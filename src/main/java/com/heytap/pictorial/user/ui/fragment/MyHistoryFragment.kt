package com.heytap.pictorial.user.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.heytap.pictorial.data.model.Group
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.repo.Status
import com.heytap.pictorial.user.R
import com.heytap.pictorial.user.vm.MyHistoryViewModel
import preview.SlideViewer

/**
 * The "history" tab of the user center: the groups seen lately (MyHistoryViewModel reads them
 * from the recent repo) in a two-column grid, or the empty-history text when there are none.
 */
class MyHistoryFragment(
    private val userCenterFragment: UserCenterFragment?,
    private val operationListener: SlideViewer.OperationListener?
) : Fragment() {

    constructor() : this(null, null)

    /** Where the user center was opened from (UserCenterFragment passes its "origin"). */
    var mOrigin: Int = 0

    private val viewModel by viewModels<MyHistoryViewModel>()
    private var recyclerView: RecyclerView? = null
    private var emptyView: TextView? = null

    /** The groups shown, newest first. */
    val historyGroups: MutableList<Group> = PictureQueue()
    val historyList: List<Group>
        get() = historyGroups

    var layoutManager: StaggeredGridLayoutManager? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView = RecyclerView(inflater.context).also {
            it.layoutManager = layoutManager
            root.addView(it, FrameLayout.LayoutParams(-1, -1))
        }
        emptyView = TextView(inflater.context).also {
            it.setText(R.string.history_default_content)
            it.gravity = Gravity.CENTER
            root.addView(it, FrameLayout.LayoutParams(-1, -1))
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.resultLiveData.observe(viewLifecycleOwner) { result ->
            historyGroups.clear()
            if (result.status == Status.SUCCESS) result.data?.let { historyGroups.addAll(it) }
            showState()
        }
        viewModel.loadDataAsyncFromRemote()
    }

    private fun showState() {
        emptyView?.visibility = if (historyGroups.isEmpty()) View.VISIBLE else View.GONE
    }

    /** The browser opens over the grid: nothing of the grid moves while it zooms in. */
    fun onStartZoom() {
        recyclerView?.stopScroll()
    }

    /** Drops [groups] from the list and from the recent repo (the browser disliked them). */
    fun removeGroups(groups: List<Group>) {
        historyGroups.removeAll(groups.toSet())
        viewModel.deleteDataByIds(groups.mapNotNull { it.groupId })
        showState()
    }
}
