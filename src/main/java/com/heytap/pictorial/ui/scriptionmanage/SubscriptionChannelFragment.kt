/*
 * Shows channel categories in a two-column grid, fetched through MagazineCategoryListViewModel.
 * Each creation of the fragment starts a background sync of the subscription list. Once the view
 * exists, the fragment sets up the grid and adapter, observes the view model's LiveData and sends
 * the request. The screen then switches between three states: a loading layout, the list, and a
 * blank page for no network or no content. A click on the blank page syncs again and re-requests.
 * A LoadListener, if one is set, hears when each request starts and when data has arrived.
 */
package com.heytap.pictorial.ui.scriptionmanage

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garberex.appcompat.progressbar.COUILottieLoadingView
import com.heytap.pictorial.R
import com.heytap.pictorial.ui.scriptionmanage.net.CategoryListParams
import com.heytap.pictorial.ui.scriptionmanage.net.CategoryListResult
import com.heytap.pictorial.ui.scriptionmanage.net.MagazineCategoryListViewModel
import com.heytap.pictorial.utils.NetworkUtils
import com.nearme.pictorialview.views.BlankButtonPage
import com.nearme.transaction.BaseTransaction
import com.nearme.utils.DensityUtil
import com.nearme.utils.SettingsManager

class SubscriptionChannelFragment : Fragment() {

    private var recyclerView: RecyclerView? = null
    private var loadingLayout: RelativeLayout? = null
    private var loadingView: COUILottieLoadingView? = null
    /**
     * Readable from outside but set only here, this stays null until onViewCreated runs
     * initAdapter.
     */
    var adapter: ChannelPrefAdapter? = null
        private set
    private var blankPage: BlankButtonPage? = null
    private var loadListener: LoadListener? = null

    private var viewModel: MagazineCategoryListViewModel? = null

    private fun initSubscriptionList(){
        // Scoping the provider to this fragment keeps one view model for the fragment's life.
        viewModel = ViewModelProvider(this).get(MagazineCategoryListViewModel::class.java)
        val liveData = viewModel!!.liveData
        // Observing with viewLifecycleOwner drops updates once the view is destroyed. A null
        // result is shown as the empty page.
        liveData.observe(viewLifecycleOwner) {
            if (it != null) {
                handleResponse(it)
            } else {
                showEmptyPage()
            }
        }
        requestData()
    }

    private fun requestData(){
        // onLoadStart fires even when there is no network, and in that case onLoadSuccess never
        // follows.
        loadListener?.onLoadStart()
        if (!NetworkUtils.isNetworkAvailable(context)) {
            showNoNetworkPage()
        } else {
            showLoading()
            val params = CategoryListParams(1, 100)
            viewModel!!.requestMagazineCategoryList(params)

        }
    }

    private fun initAdapter() {
        adapter = ChannelPrefAdapter(activity)
        recyclerView?.adapter = adapter
    }

    private fun initRecyclerView() {
        val gridLayoutManager = GridLayoutManager(activity, 2)
        recyclerView!!.layoutManager = gridLayoutManager
        addSpacingDecoration()
    }

    /**
     * The list is made INVISIBLE rather than GONE, so it keeps its layout space while the blank
     * page covers the screen.
     */
    private fun showBlankState() {
        setLoadingVisible(false)
        recyclerView?.visibility = View.INVISIBLE
        blankPage?.visibility = View.VISIBLE
    }

    private fun showEmptyPage() {
        showBlankState()
        blankPage?.showSimpleState(true,
            R.string.pictorial_network_error_text2, BlankButtonPage.ErrorImage.NO_CONTENT)
    }

    private fun showNoNetworkPage() {
        showBlankState()
        blankPage?.showSimpleState(
            true, R.string.pictorial_network_error_text1,
            BlankButtonPage.ErrorImage.NO_NETWORK
        )
    }

    private fun showList() {
        setLoadingVisible(false)
        recyclerView?.visibility = View.VISIBLE
        blankPage?.visibility = View.GONE
    }

    private fun setLoadingVisible(visible: Boolean) {
        // The !! here means this must only run after onCreateView has found the loading layout.
        loadingLayout!!.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun showLoading() {
        setLoadingVisible(true)
        recyclerView?.visibility = View.INVISIBLE
        blankPage?.visibility = View.GONE
    }

    private fun addSpacingDecoration() {
        recyclerView!!.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Even positions sit in the left column, with a 4dp gap on their right. Odd
                // positions take a 4dp gap on their left, giving 8dp between the columns and 8dp
                // above every row. For example, position 3 is odd, so its left is 4dp. A
                // NO_POSITION of -1 gives -1 % 2 = -1, so that view is treated as the right
                // column.
                val index = parent.getChildAdapterPosition(view)
                outRect.top = DensityUtil.dpToPx(context, 8f)
                outRect.bottom = 0
                if (index % 2 == 0) {
                    outRect.left = 0
                    outRect.right = DensityUtil.dpToPx(context, 4f)
                } else {
                    outRect.left = DensityUtil.dpToPx(context, 4f)
                    outRect.right = 0
                }
            }
        })
    }

    private fun handleResponse(wrapper: CategoryListResult) {
        // Any non-zero code, missing data or empty list all end on the same empty page.
        // The result holds its code and response as resultCode and response.
        if (wrapper.resultCode == 0) {
            val dto = wrapper.response
            val itemList = dto?.channelCategoryDtoList
            // hasData is false when the response, its list, or both are null, and also when the
            // list is empty.
            val hasData = itemList?.isNotEmpty() ?: false
            if (hasData) {
                showList()
                // dto cannot be null at this point, because hasData was only true for a non-empty
                // list.
                adapter!!.setChannels(dto!!.channelCategoryDtoList)
                // The change range covers the new item count, read back from the adapter after
                // setChannels.
                adapter!!.notifyItemRangeChanged(0, adapter!!.itemCount)
                loadListener?.onLoadSuccess()
            } else {
                showEmptyPage()
            }
        } else {
            showEmptyPage()
        }
    }

    private fun syncSubscriptions() {
        SubscriptionTransaction().execute()
    }

    /**
     * A nested class that is not inner holds no reference to the fragment. Its doTask runs the
     * sync and returns nothing useful.
     */
    private class SubscriptionTransaction : BaseTransaction<Any?>() {
        override fun doTask(): Any? {
            SettingsManager.getInstance().syncSubscriptionList()
            return null
        }
    }

    fun setLoadListener(watcher: LoadListener) {
        loadListener = watcher
    }

    interface LoadListener {
        fun onLoadSuccess()
        fun onLoadStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sync starts before any view exists and runs apart from the category request.
        syncSubscriptions()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.pictorial_fragment_subscription_channel, container, false)
        recyclerView = view.findViewById(R.id.pictorial_list)
        loadingLayout = view.findViewById<View>(R.id.loading_layout) as RelativeLayout
        loadingView = loadingLayout?.findViewById(R.id.loading_view)
        loadingView?.visibility = View.VISIBLE
        blankPage = view.findViewById<View>(R.id.blank_page) as BlankButtonPage
        // Retry repeats both steps of a fresh start: it syncs subscriptions, then requests the
        // category list again.
        blankPage!!.setOnBlankPageClickListener(object : BlankButtonPage.OnBlankPageClickListener {
            // BlankButtonPage's listener step is onBlankPageClick.
            override fun onBlankPageClick() {
                syncSubscriptions()
                requestData()
            }
        })
        return view
    }

    /**
     * The order matters here: handleResponse uses adapter!!, so the grid and adapter must exist
     * before initSubscriptionList observes data and sends the request.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        initAdapter()
        initSubscriptionList()
    }

    companion object {

    }
}
