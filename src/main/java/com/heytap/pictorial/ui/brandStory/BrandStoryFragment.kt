/*
 * Shows a paged, vertically scrolling list of brand stories and fetches each page through one of
 * two view models, chosen by the host activity. onCreateView runs initView before initViewModel,
 * so the adapter already exists when an observer first fires. When a device or user id arrives,
 * loadData(true) clears the list and asks for the first page. After that, the adapter's onLoadMore
 * calls loadData(false), which passes lastId as the cursor for the next page. The isLoading flag
 * is set by each request and cleared by its result, so it both blocks overlapping requests and
 * makes results that arrive with no request pending be ignored.
 */
package com.heytap.pictorial.ui.brandStory

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.heytap.mvvm.pojo.BrandStoryBean
import com.heytap.mvvm.viewmodel.MediaViewModel
import com.heytap.pictorial.api.webview.IWebViewService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.media.MediaEntry
import com.heytap.pictorial.syrotro.bean.UserInfo2
import com.heytap.pictorial.syrotro.ui.PictorialPersonalCenterActivity
import com.heytap.pictorial.syrotro.viewmodel.PersonalCenterViewModel
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.ui.media.MediaFragmentContract
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.struct.webservice.opb.BaseResult

/**
 * mediaHomeCallback supplies the media view model, and it is only used when the host is not the
 * personal-center activity.
 */
class BrandStoryFragment internal constructor(private val mediaHomeCallback: MediaFragmentContract?) : Fragment(),
    BrandStoryAdapter.BrandStoryListener {
    companion object {
        private const val TAG = "BrandStoryFragment"
    }

    private var mediaViewModel: MediaViewModel? = null
    private var personalCenterViewModel: PersonalCenterViewModel? = null


    private var adapter: BrandStoryAdapter? = null
    /**
     * Never changed after construction in this class, so the adapter always gets 0.
     */
    private var refreshTime: Long = 0
    private var devId: String? = null

    var recyclerView: RecyclerView? = null
        private set

    private var isLoading = false
    private var isClearData = false

    private var webViewService: IWebViewService? = null

    /**
     * The adapter holds this same list, so every change to it must be followed by
     * notifyDataSetChanged.
     */
    private val dataList = mutableListOf<BrandStoryBean.Data>()

    /**
     * Paging cursor: empty asks for the first page, and each result replaces it with the server's
     * lastId.
     */
    private var lastId = ""
    private var hasNext = true
    private var isFirst = true


    private fun addFooterView() {
        val footerView =
            LayoutInflater.from(context).inflate(R.layout.refresh_footer, recyclerView, false)
        adapter?.setFooterView(footerView)
    }

    private fun loadData(isClearData: Boolean) {
        PictorialLog.logDebug(TAG, "loadData isClearData:$isClearData ")
        // Once a page reports hasNext false, onLoadMore shows load state 2 and sends no request,
        // but a clearing reload still goes through. If the list is empty, a request is still sent.
        if (!isClearData && !hasNext && dataList.isNotEmpty()) {
            PictorialLog.logInfo(TAG, "server has no content")
            adapter?.setLoadState(2)
            return
        }
        if (isLoading) {
            return
        }
        // Resetting the cursor and list before the request means the first page replaces old
        // content instead of being appended to it.
        if (isClearData) {
            this.isClearData = true
            lastId = ""
            dataList.clear()
            adapter?.notifyDataSetChanged()
        }
        this.isClearData = isClearData
        isLoading = true
        adapter?.setLoadState(1)
        // initViewModel assigns only one of these two view models, so at most one of the calls
        // below sends a request.
        mediaViewModel?.getBrandStory(devId, lastId)
        personalCenterViewModel?.getBrandStory(devId, lastId)
    }

    private fun initView(view: View) {
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                // The offset is added above every item, including the first one.
                outRect.top =
                    requireContext().resources.getDimension(R.dimen.new_content_padding_16).toInt()
            }
        })
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView?.layoutManager = layoutManager
        // If the fragment has no context, the adapter stays null, and the adapter calls after this
        // do nothing.
        adapter = context?.let {
            BrandStoryAdapter(
                it, refreshTime, dataList, recyclerView, this
            )
        }
        recyclerView?.adapter = adapter
        addFooterView()
    }

    private fun initViewModel() {
        // The host activity decides which data source, and which id, this fragment uses.
        if (activity is PictorialPersonalCenterActivity) {
            initPersonalViewModel(activity as PictorialPersonalCenterActivity)
        } else {
            initMediaViewModel()
        }
    }

    private fun initMediaViewModel() {
        mediaViewModel = mediaHomeCallback?.getMediaViewModel()
        // Only the first media result with a device id starts the initial load
        mediaViewModel?.mediaListData?.observe(viewLifecycleOwner) {
            if (isFirst) {
                (it as BaseResult<MediaEntry>?)?.let { entry ->
                    devId = entry.result.mediaData.devId
                    // A null id leaves isFirst true, so a later media result can still start the
                    // first load.
                    if (devId != null) {
                        loadData(true)
                        isFirst = false
                    }
                }
            }
        }

        mediaViewModel?.brandStoryBeanMutableLiveData?.observe(viewLifecycleOwner) {
            // A page is taken only for a request this fragment sent; a redelivered value is ignored.
            if (!isLoading) return@observe
            val bean = it as BrandStoryBean?
            isLoading = false
            // Load state 3 is set only when no page came back and the network is down; a null
            // result while online just clears isLoading.
            if (bean == null && !NetWorkController.getInstanceUsing().isNetworkConnected) {
                adapter?.setLoadState(3)
            } else {
                bean?.let { dataBean ->
                    adapter?.setLoadState(0)
                    // For example, the first request goes out with lastId "" and its page is
                    // appended here; the lastId it returns becomes the cursor for the next
                    // onLoadMore.
                    dataList.addAll(dataBean.dataList)
                    adapter?.notifyDataSetChanged()
                    lastId = dataBean.lastId
                    hasNext = dataBean.hasNext
                }
            }
        }

    }

    private fun initPersonalViewModel(activity: PictorialPersonalCenterActivity) {
        personalCenterViewModel = activity.getPersonalViewModel()
        // Observed before the user info, so a page cached from an earlier view is redelivered while
        // no request is in flight and is ignored.
        personalCenterViewModel?.brandStoryLiveData?.observe(viewLifecycleOwner) {
            if (!isLoading) return@observe
            val bean = it as BrandStoryBean?
            isLoading = false
            if (bean == null && !NetWorkController.getInstanceUsing().isNetworkConnected) {
                adapter?.setLoadState(3)
            } else {
                bean?.let { dataBean ->
                    adapter?.setLoadState(0)
                    dataList.addAll(dataBean.dataList)
                    adapter?.notifyDataSetChanged()
                    lastId = dataBean.lastId
                    hasNext = dataBean.hasNext
                }
            }
        }
        // Unlike the media path, this observer does not check isFirst, so every user-info emission
        // with a non-null ssoid reloads the list from the start.
        personalCenterViewModel?.userInfoLiveData?.observe(
            viewLifecycleOwner) {
                val userInfo = it as UserInfo2
                devId = userInfo.ssoid
                if (devId != null) {
                    loadData(true)
                    isFirst = false
                }
            }
    }

    fun setWebViewService(webViewService: IWebViewService?) {
        this.webViewService = webViewService
    }

    /**
     * If setWebViewService was never called, the click opens nothing.
     */
    override fun onUrlClick(url: String) {
        webViewService?.openH5WebViewActivity(requireContext(), url)
    }

    override fun onLoadMore() {
        loadData(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // initView must run before initViewModel, because an observer can deliver a value right
        // away and relies on the adapter and list being set up.
        val view = inflater.inflate(R.layout.media_brand_story_fragment, container, false)
        initView(view)
        initViewModel()
        return view
    }

    override fun onDestroy() {
        PictorialLog.logDebug(TAG, "[onDestroy]")
        super.onDestroy()
    }
}
