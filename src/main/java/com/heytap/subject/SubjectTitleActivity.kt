/*
 * Shows a paged, pull-to-refresh list of topics for the user to pick from, with a load-state
 * overlay and a search-results fragment that stays hidden until the search box is tapped. onCreate
 * binds the views, adds the result fragment hidden, registers with EventBus, then starts the first
 * refresh load. loadData fills the shared `list` and adapter from repository callbacks, and keeps
 * `page` and `isRefresh` between calls to choose between replacing and appending, and between
 * full-screen states and footers. The fragment is shown by showResultFragment, which posts
 * ResultContainerShowEvent, and is hidden when a ResultContainerHideEvent arrives.
 */
package com.heytap.subject

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyberia.haokan.R
import com.cyberia.haokan.lehualock.App
import com.cyberia.haokan.lehualock.business.evvitix.page.TopicListAdapter
import com.cyberia.haokan.lehualock.business.finduser.event.ResultContainerHideEvent
import com.cyberia.haokan.lehualock.business.finduser.event.ResultContainerShowEvent
import com.cyberia.haokan.lehualock.common.base.BaseActivity
import com.cyberia.haokan.lehualock.common.base.PromptState as LoadState
import com.cyberia.haokan.lehualock.common.base.PromptLayout
import com.cyberia.haokan.lehualock.common.adapter.StateProvider
import com.cyberia.haokan.lehualock.common.customview.CV_HkSwipeRefreshLayout
import com.cyberia.haokan.lehualock.common.util.ToastUtils
import com.cyberia.haokan.lehualock.pb.SyroTroTopicResponsePb
import com.cyberia.haokan.lehualock.webservice.ApiCallback
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SubjectTitleActivity : BaseActivity(), View.OnClickListener {
    private var ivBack: View? = null
    private var recyclerView: RecyclerView? = null
    private var repository: TopicRepository? = null
    private var refreshLayout: CV_HkSwipeRefreshLayout? = null
    private var adapter: TopicListAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * True from a refresh request until its success or empty callback. It makes a successful load
     * replace the list instead of appending to it.
     */
    private var isRefresh: Boolean = false
    /**
     * Set true in onDataBegin and back to false by each result callback.
     */
    private var isLoading: Boolean = false
    private var contentLayout: FrameLayout? = null

    private var searchContainer: View? = null         //搜索框
    private var toolbarLayout: View? = null         //标题

    private var searchResultContainer: FrameLayout? = null     //搜索用户结果容器
    private var noJoinSubject: TextView? = null

    private var resultFragment: SubjectResultFragment? = null
    private var transaction: FragmentTransaction? = null
    private var fragmentManager: FragmentManager? = null
    /**
     * The adapter is handed this same list, so it is changed in place with clear and addAll rather
     * than being reassigned after setup.
     */
    private var list: MutableList<SyroTroTopicResponsePb.Topic> = arrayListOf()
    /**
     * Set true after a non-null success and false after an empty result.
     */
    private var hasData = true
    /**
     * Starts at 1 and is reset to 1 on refresh. Any non-null success increments it, so after the
     * first page loads it is 2, and a later network error shows a footer instead of the
     * full-screen error.
     */
    private var page = 1
    /**
     * A success with fewer than this many topics, for example 7, shows the no-more footer.
     */
    private val pageSize = 10

    /**
     * No threadMode is given, so EventBus runs this on the thread that posted the event, and the
     * method changes view visibility.
     */
    @Subscribe
    fun hideResultContainer(event: ResultContainerHideEvent?) {
        if (event != null) {
            hideResultFragment()
        }
    }

    private var titleView: TextView? = null


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, and the event is still passed to super, so the tap still
        // reaches its target.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            hideKeyboardIfOutside(ev, v, this)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Hides the keyboard when a touch falls outside the focused view's box, and the edges count as
     * inside. For example, a view at (40,200) sized 300x60 spans x 40..340 and y 200..260, so a
     * touch at y 300 hides the keyboard.
     */
    private fun hideKeyboardIfOutside(
        ev: MotionEvent,
        v: View?,
        activity: Activity
    ) {
        if (v != null) {
            try {
                val location = intArrayOf(0, 0)
                v.getLocationInWindow(location)

                val left = location[0]
                val top = location[1]
                val right = left + v.width
                val bottom = top + v.height

                if (ev.rawX < left || ev.rawX > right || ev.rawY < top || ev.rawY > bottom) {
                    val token = v.windowToken
                    val imm =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun onClick(v: View?) {
        // Ids other than these two are ignored, and a null view throws here.
        when (v!!.id) {
            R.id.search_container -> {
                //搜索框被点击
                showResultFragment()
            }
            R.id.iv_back -> {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subject_titile)
        // Registered before anything can post a hide event. onDestroy unregisters it.
        EventBus.getDefault().register(this)

        searchContainer = findViewById<View>(R.id.search_container)
        toolbarLayout = findViewById<View>(R.id.toolbar_layout)
        searchResultContainer = findViewById<FrameLayout>(R.id.search_result_container)
        ivBack = findViewById<View>(R.id.iv_back)
        recyclerView = findViewById(R.id.search_result) as RecyclerView
        refreshLayout = findViewById(R.id.smart_refresh) as CV_HkSwipeRefreshLayout
        contentLayout = findViewById(R.id.contentlayout) as FrameLayout
        noJoinSubject = findViewById(R.id.tv_no_join_subject) as TextView
        titleView = findViewById(R.id.tv_title) as TextView

        recyclerView?.visibility = View.VISIBLE
        repository = TopicRepository()

        //fragment
        resultFragment = SubjectResultFragment()
        fragmentManager = supportFragmentManager
        // The fragment is added and hidden in one transaction, so it exists but stays invisible
        // until the search box is tapped.
        transaction = fragmentManager?.beginTransaction()
        transaction?.add(R.id.search_result_container, resultFragment as Fragment)
        transaction?.hide(resultFragment as Fragment)
        transaction?.commit()

        // The option to pick no topic is shown only when the caller passed a non-empty topic_name.
        var name = getIntent().getStringExtra("topic_name")
        if(name==null ||name.isEmpty()){
            noJoinSubject?.visibility = View.GONE
        }else{
            noJoinSubject?.visibility = View.VISIBLE
        }
        // The prompt layout must exist before loadData, because onDataBegin may show its loading
        // state right away.
        setupStateView()
        bindListeners()
        loadData(true)
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Reverses showResultFragment: hides the fragment and its container and brings the title bar
     * back.
     */
    private fun hideResultFragment() {
        val transaction = fragmentManager?.beginTransaction()
        transaction?.hide(resultFragment as Fragment)
        transaction?.commit()

        toolbarLayout?.visibility = View.VISIBLE
        searchResultContainer?.visibility = View.GONE
    }

    protected fun setRefresh(refresh: Boolean) {
        isRefresh = refresh
    }


    protected fun isRefresh(): Boolean {
        return isRefresh
    }


    fun setLoading(loading: Boolean) {
        this.isLoading = loading
    }


    fun setHasData(hasData: Boolean) {
        this.hasData = hasData
    }


    private fun loadData(isRefresh: Boolean) {
        // The adapter and layout manager are built once, on the first call. Later calls reuse them
        // with the same list.
        if (adapter == null) {
            list = arrayListOf()
            adapter = TopicListAdapter(list, this)
            layoutManager = LinearLayoutManager(this)
            recyclerView!!.layoutManager = layoutManager
            recyclerView!!.adapter = adapter
        }

        // A non-refresh call keeps the current page. A refresh starts again from page 1.
        if (isRefresh) {
            setRefresh(true)
            page = 1
        }
        repository?.loadTopics(object : ApiCallback<SyroTroTopicResponsePb.TopicList> {
            override fun onDataBegin() {
                Log.d("test", "SearchResultFragment onDataBegin onSubscribe")
                setLoading(true)
                // The full-screen loading state is skipped while a pull gesture already shows the
                // spinner.
                if (!refreshLayout!!.isPullRefreshing()) {

                    showLoadingLayout()
                }
            }

            override fun onSubscribe(disposable: Disposable) {
                Log.d("test", "SearchResultFragment onSubscribe")
            }

            override fun onDataSuccess(result: SyroTroTopicResponsePb.TopicList?) {
                // A null result changes no state here, so the loading flag and the spinner stay as
                // they are.
                if (result != null) {
                    val topicList = result.topicsList
                    Log.d("test", "onDataSucess  usersList：" + topicList.size)
                    setLoading(false)
                    setHasData(true)
                    if (isRefresh()) {
                        // 刷新
                        setRefresh(false)
                        if (list.size > 0) {
                            list.clear()

                        }
                        list.addAll(topicList)
                        adapter!!.setData(list)
                        adapter!!.notifyDataSetChanged()
                    } else {
                        // The start index is taken before the append is posted to the main
                        // handler. With 10 items and 10 new ones, this notifies items 10 to 19.
                        val posStart = list.size
                        App.sMainHanlder.post( Runnable {
                            list.addAll(topicList)
                            adapter!!.setData(list)
                            adapter!!.notifyItemsAppended(posStart, topicList.size)
                        })

                    }
                    // Both branches dismiss the prompt layout. Only a short page also shows the
                    // no-more footer.
                    if (topicList.size < pageSize) {
                        //列表没数据了，可以判断展示提示文案了
                        dismissAllPromptLayout()
                        if (adapter != null) {
                            adapter!!.showNoMoreFooter()
                        }
                    } else {
                        dismissAllPromptLayout()
                    }
                    // This also runs after a refresh, so page goes from 1 to 2.
                    page++
                    refreshLayout!!.isRefreshing = false
                }

            }

            override fun onDataServerError(error: Throwable) {
                Log.d("test", "SearchResultFragment onDataServerError$error")
                // On the first page the error fills the screen. Later pages keep their items and
                // show an error footer. The toast is shown in both cases.
                if (page == 1) {
                    showServerErrorLayout()
                } else {
                    if (adapter != null) {
                        adapter!!.showServerErrorFooter()
                    }
                }
                refreshLayout!!.isRefreshing = false
                setLoading(false)
                ToastUtils.showToast(this@SubjectTitleActivity, R.string.lh_user_edit_error_data)

            }

            // page is not incremented here. A refresh also empties the list, so the full-screen
            // no-content state replaces old items.
            override fun onDataEmpty() {
                Log.d("test", "SearchResultFragment onDataEmpty")
                setLoading(false)
                setHasData(false)
                refreshLayout!!.isRefreshing = false
                if (isRefresh()) {
                    setRefresh(false)
                    list.clear()
                    if (adapter != null) {
                        adapter!!.notifyDataSetChanged()
                    }
                }
                if (page == 1) {
                    showNoContentLayout()
                } else {
                    if (adapter != null) {
                        adapter!!.showNoMoreFooter()
                    }
                }
            }

            override fun onDataNetError(error: Throwable) {
                Log.d("test", "SearchResultFragment onDataNetError")
                refreshLayout!!.isRefreshing = false
                setLoading(false)
                // Same split as a server error: full-screen on page 1, a footer afterwards.
                if (page == 1) {
                    showNetErrorLayout()
                } else {
                    if (adapter != null) {
                        adapter!!.showNetErrorFooter()
                    }
                }
                ToastUtils.showNetErrorToast(this@SubjectTitleActivity)

            }

        })
    }

    private fun bindListeners() {
        searchContainer?.setOnClickListener(this)
        ivBack?.setOnClickListener(this)
        // Writes the extras into this activity's own intent and returns it with RESULT_OK: an
        // empty title and the id "0".
        noJoinSubject!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@SubjectTitleActivity.intent.putExtra("subject_title", "" )
                this@SubjectTitleActivity.intent.putExtra("subject_id", "0")
                this@SubjectTitleActivity.setResult(Activity.RESULT_OK, intent)
                this@SubjectTitleActivity.finish()
            }

        })

        refreshLayout!!.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The refresh-start listener, if one is set, is told before any loading begins.
                var onRefreshEndListener = refreshLayout!!.onRefreshEndListener
                onRefreshEndListener?.onRefreshStart()
                // When the refresh did not come from a pull gesture, the spinner is turned on and
                // the list scrolls to the top. If the last visible position is 20, it jumps to 3
                // and then to 0. If it is 2, it goes straight to 0.
                if (!refreshLayout!!.isPullRefreshing()) {
                    refreshLayout!!.isRefreshing = true
                    if (layoutManager!!.findLastVisibleItemPosition() > 3) {//先跳到靠近顶部的位置，再回到顶部
                        recyclerView!!.scrollToPosition(3)
                    }
                    recyclerView!!.scrollToPosition(0)
                }
                // Every refresh reloads from page 1, whatever started it.
                loadData(true)
            }
        })

    }

    private fun showResultFragment() {
        val transaction = fragmentManager?.beginTransaction()
        transaction?.show(resultFragment as Fragment)
        transaction?.commit()
        toolbarLayout?.visibility = View.GONE
        searchResultContainer?.visibility = View.VISIBLE
        //发送消息，让搜索结果容器处于显示状态
        EventBus.getDefault().post(ResultContainerShowEvent())
    }

    private fun setupStateView() {
        // The prompt overlay is attached over contentLayout, and these callbacks tell it how to
        // retry and whether any items are present.
        this.initPromptLayout(
            this, contentLayout as ViewGroup,
            object : PromptLayout.PromptCallback {
                override fun onRetry(stateView: LoadState) {
                    // The loading state appears at once. The refresh itself starts 500 ms later on
                    // the main handler.
                    showLoadingLayout()
                    App.sMainHanlder.postDelayed(Runnable {
                        loadData(true)
                    }, 500)
                }


                override fun hasData(): Boolean {
                    // True only when the adapter exists and the list has items. This is separate
                    // from the hasData field.
                    return (adapter != null) && (list!!.isNotEmpty())
                }

                override fun getStateProvider(): StateProvider? {
                    // Returns null before the first loadData. A non-null adapter that is not a
                    // StateProvider would throw here.
                    return adapter as StateProvider?

                }

            }
        )

    }
}
