/*
 * Shows the paged feed for one topic. initPage builds a TopicViewModel and the prompt layout, then
 * asks for the topic head. When the head arrives, it fills the adapter's header, sets the activity
 * title and adjusts the prompt padding. It then requests the first feed page and keeps its paging
 * cursor in lastId and hasNext. loadData resets that cursor on refresh, or fetches the next page
 * on load-more. Load results and errors are posted as LoadStateEvent on the default EventBus. The
 * hosting context must be a TopicActivity, because several calls cast to it.
 */
package com.cyberia.haokan.lehualock.business.topic

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.heytap.syrotro.utils.dp
import com.cyberia.haokan.lehualock.business.evvitix.EvvitixPojo
import com.cyberia.haokan.lehualock.business.evvitix.page.EvvitixAdapter
import com.cyberia.haokan.lehualock.business.evvitix.page.EvvitixBasePage
import com.cyberia.haokan.lehualock.common.base.BaseActivity
import com.cyberia.haokan.lehualock.common.base.PromptState as LoadState
import com.cyberia.haokan.lehualock.common.base.PromptLayout
import org.greenrobot.eventbus.EventBus

class FeedTopicPage : EvvitixBasePage {
    lateinit var viewModel: TopicViewModel
    var loadedHeadInfo = false
    var topicId: String = ""
    var lastId: String = ""
    var hasNext: Int = 1
    override fun getPageSize(): Int {
        return 15
    }

    constructor(context: Context?) : super(context) {
    }

    constructor(context: Context?, topicId: String?) : this(context) {
        // A null topicId throws here because of the non-null assertion.
        this.topicId = topicId!!
    }

    private fun getLoadInitData() {
        viewModel.getTopicHead(topicId, this).observe(
            context as TopicActivity
        ) {
            // This flag is sent with LoadStateEvent from the error callbacks, so listeners can
            // tell whether the header was already shown.
            loadedHeadInfo = true
            //专辑头信息
            (adapter as com.cyberia.haokan.lehualock.business.topic.TopicAdapter).setTopicHead(it)
            (context as TopicActivity).setTopicTitle(it.topic.topicName)
            promptLayoutHelper?.apply {
                // With at least two adapter items, the prompt view is pushed down by 276dp; with
                // fewer, it gets no top padding.
                if (adapter.itemCount >= 2) {
                    setTopPadding(276f.dp)
                } else {
                    setTopPadding(0)
                }
            }
            isLoadingMore = false
            isLoading = true
            refreshLayout.isRefreshing = true
            viewModel.getTopicFeed(
                topicId,
                lastId, this, if (isClearData) listOf() else this.feedData, 0
            )
                .observe(
                    context as TopicActivity
                ) { it_ ->
                    //2、载入分页信息
                    val result = it_.second
                    // lastId is the cursor the next getTopicFeed call continues from, and hasNext
                    // decides whether loadData fetches another feed page.
                    lastId = result.lastId
                    hasNext = result.hasNext


                }

        }
    }

    override fun initPage(activity: com.cyberia.haokan.lehualock.common.base.BaseActivity, recyclePool: RecyclerView.RecycledViewPool) {
        super.initPage(activity, recyclePool)
        // viewModel is lateinit, so it must be assigned before getLoadInitData and loadData use
        // it.
        viewModel =
            ViewModelProvider.AndroidViewModelFactory(activity.application).create(TopicViewModel::class.java)
        initPageStateView(activity, this, object : PromptLayout.PromptCallback {
            override fun isInterceptEnabled() =
                false


            override fun onStateChanged(state: LoadState) {
            }

        })
        getLoadInitData()

    }

    override fun onLoadError(t: Throwable?) {
        super.onLoadError(t)
        EventBus.getDefault()
            .post(LoadStateEvent(loadedHeadInfo, promptLayoutHelper.currentState))
        com.cyberia.haokan.lehualock.common.Logger2.AppLog.d(
            "EvvitixBasePage",
            "currentState = ${promptLayoutHelper.currentState}"
        )
    }

    override fun onDataLoaded(results: MutableList<EvvitixPojo>?) {
        super.onDataLoaded(results)
        // A successful load always reports the header as loaded, whatever loadedHeadInfo holds.
        EventBus.getDefault().post(LoadStateEvent(true, promptLayoutHelper.currentState))

    }

    override fun onRefreshError(t: Throwable?) {
        super.onRefreshError(t)
        EventBus.getDefault().post(LoadStateEvent(loadedHeadInfo, promptLayoutHelper.currentState))


    }


    override fun createAdapter(): EvvitixAdapter {
        return TopicAdapter(
            context as BaseActivity,
            this,
            this.feedData
        )
    }


    override fun loadData(isRefresh: Boolean) {
        com.cyberia.haokan.lehualock.common.Logger2.AppLog.c("EvvitixBasePage", "loadData method $isRefresh")
        // A refresh always proceeds. A load-more is skipped while another load-more is still in
        // flight.
        if (isRefresh || !isLoadingMore) {
            if (isRefresh) {
                isClearData = true
                // Clearing the cursor makes the next feed request start from the first page.
                lastId = ""
                hasNext = 1
            }
            if (isRefresh) {
                // On refresh, only the head is requested again, and the returned LiveData is not
                // observed here.
                viewModel.getTopicHead(topicId, this)
            } else {
                isLoadingMore = true
                // hasNext equal to 1 means another page is available. Any other value hands off to
                // the base loadMore.
                if (hasNext == 1) {
                    viewModel.getTopicFeed(
                        topicId,
                        lastId, this, if (isClearData) listOf() else this.feedData, 0
                    )
                } else {
                    loadMore()
                }

            }

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        com.cyberia.haokan.lehualock.common.Logger2.AppLog.d("EvvitixBasePage", "onDestory")
        viewModel.clear()
    }

}
