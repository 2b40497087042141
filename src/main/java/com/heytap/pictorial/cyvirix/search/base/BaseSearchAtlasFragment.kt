/*
 * Shows a paged list of image sets with subscribe buttons, pull-to-refresh and load-more, for
 * subclasses that supply the data through loadData. The list imageSets is shared by reference with
 * SubscribeAdapter, so changes to it plus a notify call are what the screen shows. initView builds
 * the list and scroll paging, and initData gets SubscribeViewModel, sets up the prompt and
 * observes its status and detail results. A subscribe tap remembers its position and state and
 * sends fetchStatus, and the status observer copies that state into the item. An item tap
 * remembers the id, and each later onResume reloads that item's detail to sync its subscribe
 * state.
 */
package com.heytap.pictorial.cyvirix.search.base

import android.annotation.SuppressLint
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbSearchAtlas
import com.heytap.pictorial.feature.slide.stat.ModelStatSender
import com.heytap.pictorial.cyvirix.R
import com.heytap.pictorial.cyvirix.databinding.SearchFragmentBaseAtlasBinding
import com.heytap.pictorial.cyvirix.search.adapter.SubscribeAdapter
import com.heytap.pictorial.cyvirix.search.bean.SubscribeDetailPojo
import com.heytap.pictorial.cyvirix.search.bean.SubscribePojo
import com.heytap.pictorial.cyvirix.search.ui.SearchActivity
import com.heytap.pictorial.cyvirix.search.utils.PromptState
import com.heytap.pictorial.cyvirix.search.vm.SubscribeViewModel
import app.search.ui.PromptController
import baseadapter.BaseStreamAdapter

open class BaseSearchAtlasFragment : BaseBindingFragment<SearchFragmentBaseAtlasBinding>()
    , SubscribeAdapter.OnSubscribeActionListener {
    var subscribeAdapter: SubscribeAdapter? = null
        private set
    private var clickBtnState = false //true 订阅，false 取消订阅
    private var clickBtnPosition = 0 //点击订阅按钮item的具体位置
    var mItemPosition = 0 //点击跳转详情item位置
    private var mItemClickId = ""  //点击跳转详情item的id
    /**
     * Read before paging; this class never sets it, so it stays true unless a subclass changes it.
     */
    var mHasMoreData = true //分页加载的标识
    /**
     * Checked before every loadData call here, but never set in this class.
     */
    var loading = false //请求数据的标识
    var viewModel: SubscribeViewModel? = null
        private set
    var layoutManager: LinearLayoutManager? = null
        private set
    var mIsPullRefreshing = false
    var mId: Long = 0
    var from = ""
        private set
    /**
     * Passed by reference to SubscribeAdapter in initView, so the adapter shows what this list
     * holds.
     */
    val imageSets = ArrayList<SubscribePojo.ImageSetInform>()
    var pageName = ""

    companion object {}

    override fun onPreInit() {

    }

    override fun onResume() {
        super.onResume()
        // mItemClickId is never cleared here, so once an item has been tapped, every resume
        // reloads its detail.
        if (mItemClickId.isNotEmpty()) {
            PictorialLog.logDebug(tagName, "itemclick position:$mItemPosition----mItemClickId:$mItemClickId")
            viewModel?.loadDetail(mItemClickId)
        }
    }

    private fun refreshData() {
        binding?.let {
            // The refresh-start callback fires even when loading is under way and no new load
            // starts.
            it.searchAtlasSwipeRefresh.onRefreshEndListener?.onRefreshStart()
            if (!loading) {
                // If a swipe already shows the indicator, the list is not moved and only
                // loadData(true) runs.
                if (!it.searchAtlasSwipeRefresh.isRefreshing) {
                    it.searchAtlasSwipeRefresh.isRefreshing = true
                    hidePrompt()
                    // A list scrolled past item 3 jumps to 3 and then to 0; for example, last
                    // visible 20 gives scrollToPosition(3) then (0).
                    if (layoutManager!!.findLastVisibleItemPosition() > 3) {
                        it.rlSubscribe.scrollToPosition(3)
                    }
                    it.rlSubscribe.scrollToPosition(0)
                }
                // true asks the subclass for a fresh first page, while paging and prompt retries
                // pass false.
                loadData(true)
            }
        }
    }

    open fun loadData(isClear: Boolean) {

    }

    /**
     * Subclasses call this when a load ends, to clear the footer, the prompt and the refresh
     * indicator.
     */
    open fun stopRefresh() {
        subscribeAdapter?.hideFooter()
        hidePrompt()
        binding?.searchAtlasSwipeRefresh?.isRefreshing = false
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearAdapterData() {
        if (subscribeAdapter != null) {
            imageSets.clear()
            subscribeAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Read once in initView to enable or disable the swipe gesture.
     */
    open fun isRefreshEnabled(): Boolean {
        return true
    }
    /**
     * item点击跳转到atlas详情页
     */

    override fun onImageSetClick(id: Long, position: Int) { //id:图组id,position:图组ID在adapter中的position
        // Kept as a string so onResume can test isNotEmpty and the detail observer can match ids
        // by string.
        mItemClickId = id.toString() //记录点击跳转页的id，返回时候请求数据刷新
        mItemPosition = position  //记录点击跳转页面的位置，onresume()后更新
        val activity = getActivity()
        activity?.let {
            PictorialLog.logDebug("BaseAtlasFragment", "fromResource:$from")
            // The stat position is 1-based: the first item (position 0) is sent as 1.
            ModelStatSender.statListEntry(0, "atlas", pageName, position + 1)
            ReadyGate.awaitInstance()
                    .build("/atlas/atlas_activity")
                    .withBoolean("extra_atlas_from_app", false)
                    .withString("extra_atlas_id", id.toString())
                    .withInt("extra_atlas_from",
                            //按来源页面区分入口
                            if ("AtlasSearchContentFragment" == from)
                                8
                            else if ("SearchContentFragment" == from)
                                9
                            else
                                0
                    ).navigation(it)
        }

    }

    /**
     * 订阅item样式更新
     */
    override fun onSubscribeChanged(position: Int, state: Boolean) {
        PictorialLog.logDebug(tagName, "position:$position   state:$state")
        clickBtnPosition = position //点击订阅按钮的位置
        clickBtnState = state  //记录按钮点击状态
        // imageSets[position] throws for a position outside the list; true is sent as 1 and false
        // as 0.
        viewModel?.fetchStatus(imageSets[position].id.toString(), if (state) 1 else 0)//更新点击状态
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        viewModel = ViewModelProvider(this).get(SubscribeViewModel::class.java)
        // Missing arguments leave from as the empty string.
        arguments?.let { from = it.getString("from", "") }
        context?.let {
            initPrompt(it, binding?.rlContainer, object : PromptController.PromptListener {
                override fun hasData(): Boolean {
                    // Prompts treat the page as having data only when the adapter exists and the
                    // list is not empty.
                    return subscribeAdapter != null
                            && imageSets.size > 0
                }

                override fun getAdapter(): BaseStreamAdapter? {
                    return subscribeAdapter?.let { adapter -> adapter }
                }

                // A prompt state change, such as a retry, hides the prompt and asks for a page
                // without clearing, unless a load is under way.
                override fun onPromptStateChanged(state: PromptState?) {
                    hidePrompt()
                    if (!loading) {
                        loadData(false)
                    }
                }
            })
        }
        binding?.searchAtlasSwipeRefresh?.setOnRefreshListener { refreshData() }
        // The payload is ignored: the last tapped position and state are applied, and the bounds
        // check skips positions the list no longer has after a refresh.
        viewModel?.status?.observe(this, { _: PbSearchAtlas.Status? ->
            if (clickBtnPosition in imageSets.indices) {
                imageSets[clickBtnPosition].subStatus = clickBtnState //按钮状态点击时就已经更新了，此处只在更新状态成功时替换集合内的状态
                subscribeAdapter?.refreshSubscribeState(imageSets[clickBtnPosition].id)
            }
            PictorialLog.logDebug(tagName, "mClickBtnState:$clickBtnState mClickBtnPosition:$clickBtnPosition----" +
                    "click button state:${imageSets.getOrNull(clickBtnPosition)?.subStatus}")
        })
        viewModel?.detail?.observe(this, { subscribePojo: SubscribeDetailPojo ->
            imageSets.firstOrNull { it.id.toString() == mItemClickId }?.subStatus = subscribePojo.getSubStatus()
            if (mItemClickId.isNotEmpty()) {
                subscribeAdapter?.refreshSubscribeState(mItemClickId.toLong())
            }
        })
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        if (SearchActivity.isWhiteTheme()) {
            binding?.rlContainer?.setBackgroundResource(R.color.white)
        }
        binding?.let { binding ->
            binding.searchAtlasSwipeRefresh.isEnabled = isRefreshEnabled()
            try {
                binding.rlSubscribe.let { recyclerView ->
                    layoutManager = LinearLayoutManager(requireActivity())
                    recyclerView.layoutManager = layoutManager
                    recyclerView.setHasFixedSize(true)
                    recyclerView.itemAnimator = DefaultItemAnimator()
                    recyclerView.layoutManager = layoutManager
                    // The adapter gets this fragment as its listener, so item and subscribe taps
                    // come back to onImageSetClick and onSubscribeChanged.
                    subscribeAdapter = SubscribeAdapter(requireActivity(), this@BaseSearchAtlasFragment, imageSets)
                    recyclerView.adapter = subscribeAdapter
                }

            } catch (throwable: Throwable) {
                //列表初始化失败时忽略
            }

            binding.rlSubscribe.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                }

                // The first attached child stands for the top of the list; if there are no
                // children the position falls back to 0 and nothing loads.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    var topView: View? = null
                    if (recyclerView.childCount > 0) {
                        topView = recyclerView.getChildAt(0)//RecyclerView的第一个view
                    }
                    val firstItemPosition = topView?.let { recyclerView.getChildLayoutPosition(it) } ?: 0 //得到该View的数组位置
                    topView?.let {
                        // Paging only happens once the list is scrolled past the first item, that
                        // is, when the top child is not item 0 and is partly off screen.
                        if (firstItemPosition != 0 && it.top < 0) {
                            binding.searchAtlasSwipeRefresh.let { swipeRefresh ->
                                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                    PictorialLog.logDebug("BaseAtlasFragment", "onScrollStateChanged  mHasMoreData:$mHasMoreData  mIsLoading:$loading")
                                    // Load-more needs an idle scroll, no load under way, more data
                                    // expected and no pull-to-refresh running.
                                    if (!loading && mHasMoreData && !swipeRefresh.isRefreshing) {
                                        val manager = layoutManager
                                        // A next page loads when the last visible index is within
                                        // 15 of the end; with 40 items, index 25 gives 40 >= 40
                                        // and loads, while 24 gives 39 and does not.
                                        if (manager != null && manager.findLastVisibleItemPosition()
                                                +15 >= imageSets.size) {
                                            loadData(false)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * This layout must provide rlContainer, searchAtlasSwipeRefresh and rlSubscribe, which the
     * binding code above uses.
     */
    override fun getLayoutId(): Int {
        return R.layout.search_fragment_base_atlas
    }
}
