/*
 * Builds and runs the root view of a comment list. onCreateView inflates the root layout, places a
 * RecyclerView backed by a ConcatAdapter into the list scene through the view-tree helper, then
 * fills the adapter chain and tip containers from the RootViewListener. The listener, config and
 * view-tree helper setters must be called before onCreateView, because that pass reads them once
 * and is not rerun. State callbacks switch which sibling container is visible, and each first
 * checks an offline flag that overrides every other state. Scroll methods turn comment indexes
 * into adapter positions by adding firstCommentPosition.
 */
package com.heytap.unified.comment.inner.android_impl.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.comment.ui.CommentItemHolderFactory
import app.comment.ui.RootViewListener
import app.comment.ui.UnifiedCommentView
import com.heytap.unified.abtest.UnifiedABTestHelper
import com.heytap.unified.comment.android.mvc.controller.CommentPageView
import com.heytap.unified.comment.base.common.UnifiedCommentConfig
import com.heytap.unified.comment.base.common.ViewScene
import com.heytap.unified.comment.base.common.ui.UnifiedViewTreeHelper
import com.heytap.unified.comment.base.common.ui.android.EmptyAdapter
import com.heytap.unified.comment.inner.android_impl.R
import eventbus.EventData
import bus.LiveDataBus

class CommentRootLayout : UnifiedCommentView {
    private var mRecycler: RecyclerView? = null
    var layoutManager: LinearLayoutManager? = null
    /**
     * Created with the object, so notifyDataChanged, the scroll methods and
     * notifyRecyclerViewItemInserted can reach it before or without a successful initOther.
     */
    val commentListAdapter = FlatCommentAdapter()
    /**
     * Always the last adapter in the chain when a listener is present; in the non-floating
     * bottom-bar case its base height is set from the listener's layout resource id.
     */
    val footerAdapter = LoadFooterAdapter()

    private var commentConfig: UnifiedCommentConfig? = null
    private var listener: RootViewListener? = null
    private var mController: CommentPageView? = null
    private var viewTreeHelper: UnifiedViewTreeHelper? = null

    /**
     * 1. 评论列表容器
     * 2. 网络异常tip容器
     * 3. 加载tip容器
     * 4. 服务器失败tip容器
     * 5. 评论列表空tip容器
     */
    private var commentListContainer: RelativeLayout? = null
    private var listNoNetTipContainer: RelativeLayout? = null
    private var listLoadTipContainer: RelativeLayout? = null
    private var listErrorTipContainer: RelativeLayout? = null
    private var listEmptyTipContainer: RelativeLayout? = null
    /**
     * Shown only by checkIfIsCommentOffline; hideAllPage never touches it.
     */
    private var listSDKOfflineContainer: RelativeLayout? = null //sdk组件下线的样式

    private var context: Context? = null

    //首个评论的插入位置
    private var firstCommentPosition = 0

    /**
     * Rows run in this order: retry view, empty view holder, comment list, header view, footer
     * view holder, then footerAdapter. firstCommentPosition is raised by one for each of the first
     * two, so the offset is right only if each contributes one row. With both present it is 2, so
     * comment index 0 sits at adapter position 2.
     */
    private val mConcatAdapter = ConcatAdapter()

    //销毁回调,提供给外部做销毁控制使用
    override fun destroyView() {
        // Only the listener is cleared; the recycler, controller and containers stay referenced.
        listener = null
    }

    override fun setOnInitRootViewListener(listener: RootViewListener) {
        this.listener = listener
    }

    override fun setCommentConfig(config: UnifiedCommentConfig?) {
        this.commentConfig = config
    }

    override fun setViewTreeHelper(viewTreeHelper: UnifiedViewTreeHelper) {
        this.viewTreeHelper = viewTreeHelper
    }

    override fun addScrollListener(listener: RecyclerView.OnScrollListener) {
        mRecycler?.addOnScrollListener(listener)
    }

    override fun onCreateView(context: Context, container: ViewGroup?): View {
        this.context = context
        // attachToRoot is false, so the caller must attach the returned view itself.
        val rootLayout = LayoutInflater.from(context).inflate(R.layout.unified_comment_lh_root_layout, container, false)
        val vg = rootLayout as ViewGroup

        viewTreeHelper?.setDefaultRootLayout(vg)

        mRecycler = RecyclerView(context)
        // canScrollVertically reads commentConfig on every call, so a later config change takes
        // effect; with no config the list scrolls.
        layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return commentConfig?.canRecyclerViewScroll ?: true
            }
        }
        mRecycler?.layoutManager = layoutManager
        mRecycler?.adapter = mConcatAdapter
        // Keeps up to ten off-screen rows without rebinding them.
        mRecycler?.setItemViewCacheSize(10)

        commentListContainer = vg.findViewById(R.id.comment_list_container)
        // The recycler was created above, so the non-null assertion holds here. It is placed
        // through the helper by scene rather than added to commentListContainer directly.
        viewTreeHelper?.addView2Container(mRecycler!!, ViewScene.COMMENT_LIST)

        // initOther needs the listener and the context stored above; with no listener the
        // ConcatAdapter stays empty and the comment adapter is never attached.
        initOther(vg)
        return vg
    }

    /**
     * Notifies only the comment adapter, so header, footer and empty rows are not rebound.
     */
    fun notifyDataChanged() {
        commentListAdapter.notifyDataSetChanged()
    }

    private fun initOther(rootView: ViewGroup) {

        listener?.let {
            context?.let { context ->
                it.getItemAnimator()?.run { mRecycler?.itemAnimator = this }

                // Each optional view is wrapped in its own EmptyAdapter; only these first two move
                // the comment offset.
                it.getRetryView()?.let {
                    mConcatAdapter.addAdapter(EmptyAdapter(it, context))
                    ++firstCommentPosition
                }

                // 添加header viewHolder
                it.createEmptyViewHolder(rootView)?.let {
                    mConcatAdapter.addAdapter(EmptyAdapter(it, context))
                    ++firstCommentPosition
                }

                // Added after the optional leading adapters, which is why every comment scroll
                // adds firstCommentPosition.
                mConcatAdapter.addAdapter(commentListAdapter)

                // 2.添加底部view
                it.getHeaderView()?.let {
                    // Despite the getter's name, this row comes after the comments.
                    mConcatAdapter.addAdapter(EmptyAdapter(it, context))
                }

                // 3.添加底部view
                it.getFooterViewHolder()?.let {
                    mConcatAdapter.addAdapter(EmptyAdapter(it, context))
                }

                // 4.添加footer view
                mConcatAdapter.addAdapter(footerAdapter)
                // The same controller serves item binding, the retry buttons' refreshDefaults and
                // the bus key in onLoading.
                val controller = it.getCommentController()
                mController = controller
                commentListAdapter.setController(controller)
                commentListAdapter.setCommentViewFactory(it.getItemHolderFactory())
                //绑定界面与评论内容的控制器

                listEmptyTipContainer = rootView.findViewById(R.id.empty_tip_container_layout)
                // Each tip container is found by id so its visibility can be switched later, while
                // its content view is placed through the helper under its scene.
                it.getEmptyView()?.let { v ->
                    viewTreeHelper?.addView2Container(v, ViewScene.LIST_EMPTY)
                }

                listNoNetTipContainer = rootView.findViewById(R.id.no_net_tip_container_layout)
                // The load-more view is placed under the LIST_NO_NET scene.
                it.getLoadMoreView()?.let { v ->
                    viewTreeHelper?.addView2Container(v, ViewScene.LIST_NO_NET)

                }

                listErrorTipContainer = rootView.findViewById(R.id.server_error_container_layout)
                it.getErrorView()?.let { v ->
                    viewTreeHelper?.addView2Container(v, ViewScene.LIST_ERROR)
                }
                listLoadTipContainer = rootView.findViewById(R.id.loading_tip_container_layout)
                it.getLoadingView()?.let { v ->
                    viewTreeHelper?.addView2Container(v, ViewScene.LIST_LOADING)
                }
                listSDKOfflineContainer = rootView.findViewById(R.id.sdk_offline_container_layout)
                it.getNoDataView()?.let { v ->
                    viewTreeHelper?.addView2Container(v, ViewScene.SDK_OFF_LINE)
                }

                it.getTopBarView(rootView)?.let { v ->
                    viewTreeHelper?.addView2Container(v, ViewScene.TOP_BAR)
                }
                // Nothing is placed unless showBottomBar is true. A non-floating bar goes into the
                // BOTTOM_BAR scene; a floating bar is handed to the listener only when it should
                // show by default.
                it.getFloatBarView()?.let { bottomBarView ->

                    if (commentConfig?.showBottomBar == true) {
                        if (!it.isFloatBottomBarView()) {//并且setShowBottomBar是显示评论列表底部生成的bottombar/
                            viewTreeHelper?.addView2Container(bottomBarView, ViewScene.BOTTOM_BAR)
                            footerAdapter.setBaseHeight(it.getLayoutResId())
                        } else if (it.isFloatBottomBarViewDefaultShowed()) {//如果是悬浮在底部, 并且readerview没有自己实现，可以把默认的显示出来
                            // Posted, so onAddFloatBottomBarView runs later on the UI thread
                            // rather than during view creation.
                            rootView.post {
                                it.onAddFloatBottomBarView(context, bottomBarView)
                            }
                        }
                    }

                }

            }
        }

    }

    override fun onLoadError() {
        //检测是否为sdk offline
        if (checkIfIsCommentOffline()) {
            return
        }

        // Posted to the error container, so the switch happens on a later UI pass.
        listErrorTipContainer?.post {
            commentListContainer?.visibility = View.GONE
            listErrorTipContainer?.visibility = View.VISIBLE
            // If the layout has no such button, the error state offers no retry.
            val retryBtn = listErrorTipContainer?.findViewById<Button>(R.id.btn_retry)
            if (retryBtn != null) {
                retryBtn.setOnClickListener {
                    commentListContainer?.visibility = View.VISIBLE
                    listErrorTipContainer?.visibility = View.GONE
                    // The retry restores the list container before asking the controller to
                    // reload.
                    mController?.refreshDefaults()
                }
            }
        }
    }

    override fun onNoNetwork() {
        //检测是否为sdk offline
        if (checkIfIsCommentOffline()) {
            return
        }

        // Unlike onLoadError this runs at once, not posted.
        commentListContainer?.visibility = View.GONE
        listNoNetTipContainer?.visibility = View.VISIBLE
        val retryBtn =
                listNoNetTipContainer?.findViewById<Button>(R.id.no_network_retry)
        if (retryBtn != null) {
            retryBtn.setOnClickListener {
                mController?.refreshDefaults()
                // Shows the loading tip, which hides every other container.
                onLoading(true)
                listNoNetTipContainer?.visibility = View.GONE
            }
        }
    }

    override fun onLoading(isLoading: Boolean) {
        //检测是否为sdk offline
        if (checkIfIsCommentOffline()) {
            return
        }

        if (isLoading) {
            // Clears whatever state was showing so only the loading tip remains.
            hideAllPage()
            listLoadTipContainer?.visibility = View.VISIBLE
            // The begin and end events are sent on a channel keyed by the controller's private bus
            // key; with no controller, which happens when initOther had no listener, no event is
            // sent.
            if (this.mController != null) {
                LiveDataBus.get().getChannel(this.mController!!.mPrivateBusKey, "comment_root_layout_loading_begin")
                        .postValue(EventData.create())
            }
        } else {
            hideAllPage()
            commentListContainer?.visibility = View.VISIBLE
            if (this.mController != null) {
                LiveDataBus.get().getChannel(this.mController!!.mPrivateBusKey, "comment_root_layout_loading_end")
                        .postValue(EventData.create())
            }
        }
    }

    override fun onCommentListChanged(isEmpty: Boolean) {
        //检测是否为sdk offline
        if (checkIfIsCommentOffline()) {
            return
        }

        // The error and no-network tips are left as they are.
        if (isEmpty) {
            commentListContainer?.visibility = View.GONE
            if (listEmptyTipContainer != null) {
                listEmptyTipContainer!!.visibility = View.VISIBLE
            }
        } else {
            commentListContainer?.visibility = View.VISIBLE
            if (listEmptyTipContainer != null) {
                listEmptyTipContainer!!.visibility = View.GONE
            }
        }
    }

    override fun onRefresh() {
        //检测是否为sdk offline
        if (checkIfIsCommentOffline()) {
            return
        }

        // Only the empty tip is hidden; the list container keeps its current visibility.
        if (listEmptyTipContainer != null) {
            listEmptyTipContainer!!.visibility = View.GONE
        }
    }

    fun getRecyclerChildCount(): Int? {
        return mRecycler?.childCount
    }

    override fun findLastVisibleItemPosition(): Int {
        // Returns 0 before onCreateView, which a caller cannot tell apart from a real first
        // position.
        return layoutManager?.findLastVisibleItemPosition() ?: 0
    }

    override fun findFirstVisibleItemPosition(): Int {
        return layoutManager?.findFirstVisibleItemPosition() ?: 0
    }

    fun getChileByPosition(position: Int): View? {
        return layoutManager?.findViewByPosition(position)
    }

    override fun scrollToFirstComment() {//滚到评论列表第一条评论
        // Moves to the first comment row, past the leading retry and empty rows.
        mRecycler?.scrollToPosition(firstCommentPosition)
    }

    override fun scrollToLastComment() {//滚到评论列表最后一条评论
        // With an offset of 2 and 5 comments this scrolls to adapter position 6.
        mRecycler?.scrollToPosition(firstCommentPosition + commentListAdapter.itemCount - 1)
    }

    override fun scrollToCommentByIndex(index: Int) {
        // Negative indexes are ignored; indexes past the end are not checked here.
        if (index > -1) {
            mRecycler?.scrollToPosition(firstCommentPosition + index)
        }
    }

    override fun scrollToCommentById(targetId: String) {
        // A value of -1 or below is treated as not found, and nothing scrolls.
        val position = commentListAdapter.findPositionById(targetId)
        if (position > -1) {
            mRecycler?.scrollToPosition(firstCommentPosition + position)
        }
    }
    override fun scrollBy(deltaX: Int, deltaY: Int) {
        mRecycler?.scrollBy(deltaX, deltaY)
    }

    override fun scrollTo(x: Int, y: Int) {
        mRecycler?.scrollTo(x, y)
    }

    override fun notifyRecyclerViewItemInserted(position: Int) {
        // The position is in the comment adapter's own index space; ConcatAdapter maps it to the
        // global row, so no offset is added.
        commentListAdapter.notifyItemInserted(position)
    }

    private fun hideAllPage() {
        // Leaves the offline container alone, so this never hides the offline state.
        commentListContainer?.visibility = View.GONE
        listEmptyTipContainer?.visibility = View.GONE
        listNoNetTipContainer?.visibility = View.GONE
        listErrorTipContainer?.visibility = View.GONE
        listLoadTipContainer?.visibility = View.GONE
    }

    private fun checkIfIsCommentOffline() : Boolean{
        // The AB-test helper names this check isCommentSdkOffline()
        if (UnifiedABTestHelper.isCommentSdkOffline()) {
            commentListContainer?.visibility = View.GONE
            listEmptyTipContainer?.visibility = View.GONE
            listNoNetTipContainer?.visibility = View.GONE
            listErrorTipContainer?.visibility = View.GONE
            listLoadTipContainer?.visibility = View.GONE

            listSDKOfflineContainer?.visibility = View.VISIBLE

            return true
        }

        return false
    }
}
