/*
 * Runs a user search screen made of a text box, a paged result list and a pull-to-refresh layout,
 * all fed by one loader that fetches pages from SearchUserModel. The editor's search action,
 * pull-to-refresh, a prompt retry and scrolling near the list end all call loadResults. Each call
 * passes isClear true to restart at page 1, or false to fetch the next page. The first loadResults
 * call builds the adapter, layout manager and results list, and the response callbacks then
 * replace or append to that list, which is shared with the adapter. The fields loading, hasMore,
 * page, needClear and keyword are shared by the scroll listener, loadResults and the callbacks,
 * and decide when another page may be requested.
 */
package com.heytap.pictorial.cyvirix.search.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.search.ui.PromptController
import app.model.store.UserListPage
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.cyvirix.R
import com.heytap.pictorial.cyvirix.databinding.FragmentSearchResultLayoutBinding
import com.heytap.pictorial.cyvirix.search.adapter.SearchResultAdapter
import com.heytap.pictorial.cyvirix.search.base.BaseBindingFragment
import com.heytap.pictorial.cyvirix.search.base.ResponseListener
import com.heytap.pictorial.cyvirix.search.repo.SearchUserModel
import com.heytap.pictorial.cyvirix.search.utils.PromptState
import baseadapter.BaseStreamAdapter
import io.reactivex.disposables.Disposable

open class SearchResultFragment : BaseBindingFragment<FragmentSearchResultLayoutBinding>() {


    private var layoutManager: LinearLayoutManager? = null
    /**
     * Created on the first loadResults call and null until then, so every use goes through a
     * null-safe call.
     */
    var adapter: SearchResultAdapter? = null
        private set
    /**
     * Set when a clearing load starts and reset by its success or empty response; onEmpty uses it
     * to wipe rows left from the previous query.
     */
    private var needClear = false
    private var loading = false // 标记网络是否正在请求中
    /**
     * Keyword of the latest request; each response is compared with it so a late reply for an
     * older query does not overwrite the list.
     */
    private var keyword: String? = null
    /**
     * Backing list handed to the adapter through setItems and mutated in place; it is created with
     * the adapter, so it is null before the first load.
     */
    private var results: MutableList<UserListPage.AuthorInfo>? = null

    private val createdAt = System.currentTimeMillis()

    /**
     * Makes onSearchStarted run only on the first editor search action of this fragment; reset in
     * onDestroy.
     */
    private var searchStarted = false
    /**
     * Copied from the server's hasNext on each success and forced false on an empty response;
     * while false, next-page requests are refused if results already exist.
     */
    private var hasMore = true

    /**
     * 1-based page index, reset to 1 by a clearing load and incremented before each next-page
     * request.
     */
    private var page = 1
    /**
     * A page with fewer users than this is treated as the last one.
     */
    private val pageSize = 10

    /**
     * Pull-to-refresh handler: if the indicator is not yet showing, it turns it on and scrolls to
     * the top, jumping to position 3 first when the list is further down, then reloads page 1 for
     * the current input.
     */
    private fun onRefresh() {
        PictorialLog.logDebug(tagName, "mRefreshLayout onRefresh")
        if (binding?.smartRefresh?.isRefreshing() != true) {
            binding?.smartRefresh?.setRefreshing(true)
            val visible = layoutManager?.findLastVisibleItemPosition() ?: 0
            if (visible > 3) {
                binding?.searchResult?.scrollToPosition(3)
            }
            binding?.searchResult?.scrollToPosition(0)
        }
        loadResults(getInputText(), isClear = true)
    }

    // 覆盖基类方法
    override fun getLayoutId(): Int = R.layout.fragment_search_result_layout


    /**
     * Attaches the prompt overlay to contentlayout. The listener reports results only when the
     * adapter exists and the list is non-empty, and a prompt state change shows the empty view and
     * retries page 1 after 500 ms on the main thread.
     */
    override fun initData() {
        PictorialLog.logDebug(tagName, "initData")
        arguments
        val context = context

        // 调用基类的初始化遮罩提示控件方法
        initPrompt(context, binding?.contentlayout as ViewGroup, object : PromptController.PromptListener{


            override fun hasResults(): Boolean {
                return !(this@SearchResultFragment.adapter == null || results == null || results!!.size <= 0)
            }

            override fun getStreamAdapter(): BaseStreamAdapter? {
                return this@SearchResultFragment.adapter
            }


            override fun onPromptState(state: PromptState?) {
                showEmpty()
                // The input text is read when the delay expires, not when the state changed.
                Handler(Looper.getMainLooper()).postDelayed({ loadResults(getInputText(), isClear = true) }, 500)
            }
        })
        //mRefreshLayout刷新方法
        binding?.smartRefresh?.setOnRefreshListener { onRefresh() }
    }

    /**
     * Turns the search bar white only when a context exists and SearchActivity asks for the white
     * background.
     */
    override fun initView() {
        val view = context
        if (view != null && SearchActivity.useWhiteSearchBackground()) {
            binding?.searchLinearInclude?.setBackgroundColor(view.getColor(R.color.white))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        searchStarted = false
    }

    /**
     * Reacts only after an edit and never starts a search. An empty box hides the list and clear
     * button, empties results and hides the prompt, and any text shows both views again.
     */
    class SearchTextWatcher(
        private val binding: FragmentSearchResultLayoutBinding,
        private val fragment: SearchResultFragment
    ) :
        TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            if (editable.toString().isEmpty()) {

                this.binding.searchResult.setVisibility(View.INVISIBLE)
                binding.ivEditClear.setVisibility(View.INVISIBLE)
                // Cleared in place because the adapter holds this same list.
                fragment.results?.clear()
                fragment.adapter?.notifyDataSetChanged()
                fragment.hidePrompt()
            } else {
                binding.ivEditClear.visibility = View.VISIBLE
                this.binding.searchResult.visibility = View.VISIBLE
            }
        }
    }



    fun hideSearchBar() {
        binding?.searchLayout?.visibility = View.GONE
        binding?.searchLayoutLine?.visibility = View.GONE
    }

    fun hideKeyboard() {
        val view = attachedActivity?.currentFocus
        if (view != null && view.windowToken != null) {
            val manager = attachedActivity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Does nothing before the first load, since results is null until then; otherwise it empties
     * the shared list and resets the adapter's load state so paging can resume.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clearResults() {
        if (results != null) {
            results?.clear()
            adapter?.resetLoadState()
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Registers the input, clear, cancel and scroll listeners; nothing is registered if the
     * binding is null.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onPreInit() {

        binding?.let { binding ->
            binding.ivEditClear.setOnClickListener { onClearClick(binding, it) }
            binding.etInputSearch.addTextChangedListener(SearchTextWatcher(binding, this))
            binding.etInputSearch.setOnEditorActionListener { v, actionId, event ->
                onEditorAction(
                    binding,
                    v,
                    actionId,
                    event
                )
            }
            binding.cancel.setOnClickListener { onCancelClick(it) }
            binding.searchResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Paging is checked only when scrolling stops and neither a request nor a pull
                    // refresh is in progress.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !loading && !binding.smartRefresh.isRefreshing()
                    ) {
                        // Load the next page once the list is within 15 items of its end
                        val visible = layoutManager?.findLastVisibleItemPosition() ?: 0
                        // With 20 results and last visible position 5, 5 + 15 = 20 is not below
                        // 20, so the next page is requested; at position 4 it is not.
                        if (visible + 15 >= (results?.size ?: 0)) {
                            loadResults(getInputText(), isClear = false)
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }
            })
        }
    }

    /**
     * The empty text also fires SearchTextWatcher, which hides the list; the list is then cleared
     * here as well.
     */
    private fun onClearClick(binding: FragmentSearchResultLayoutBinding, view: View) {
        binding.etInputSearch.setText("")
        results?.clear()
        adapter?.notifyDataSetChanged()
    }

    /**
     * Only the IME search action triggers a load, using the trimmed text; returning false leaves
     * the event to default handling.
     */
    private fun onEditorAction(
        binding: FragmentSearchResultLayoutBinding, textView: TextView, actionId: Int,
        event: KeyEvent?
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard()
            val keyword = binding.etInputSearch.getText().toString().trim()
            if (!searchStarted) {
                searchStarted = true
                onSearchStarted()
            }
            loadResults(keyword, isClear = true)
        }
        return false
    }

    private fun onCancelClick(view: View) {}

    private fun onSearchStarted() {}

    @SuppressLint("NotifyDataSetChanged")
    fun loadResults(s1: String?, isClear: Boolean) {
        PictorialLog.logDebug(tagName, "getResult s1:%s,isClear:%s", s1, isClear)
        if (s1.isNullOrEmpty()) {
            binding?.smartRefresh?.setRefreshing(false)
        }
        PictorialLog.logDebug(tagName, "hasMore is $hasMore")
        if (!isClear && !hasMore && (results?.size ?: 0) > 0) {
            PictorialLog.logInfo(tagName, "server has no content")
            adapter?.setLoadEnd()
            return
        }
        // Adapter, layout manager and results are created together, so a non-null adapter implies
        // the other two exist.
        if (adapter == null) {
            adapter = SearchResultAdapter(context)
            layoutManager = LinearLayoutManager(context)
            results  = ArrayList()
            binding?.searchResult?.setLayoutManager(layoutManager)
            binding?.searchResult?.setAdapter(adapter)
            // Change animations are turned off so notifying existing rows does not cross-fade
            // them.
            val itemAnimator = binding?.searchResult?.itemAnimator
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        }
        // Updated before the request so only the newest call's response passes the keyword check
        // in onSuccess.
        keyword = s1
        if (isClear) {
            needClear = true
            page = 1
        } else {
            page++
        }
        val s = s1
        // The second argument tells the model whether this is a first-page request. s is fixed per
        // call, while page and keyword are fields read when a callback runs.
        SearchUserModel.searchUsers(s, page == 1, object : ResponseListener<UserListPage?> {
            override fun onSubscribe(disposable: Disposable?) {}

            public override fun onSuccess(user: UserListPage?) {
                PictorialLog.logDebug(tagName,  "SearchResultFragment onDataSuccess")
                PictorialLog.logDebug(tagName,  "key ==$keyword  s1==$s1")
                // Responses for an outdated keyword are ignored
                if (s == keyword) {
                    adapter?.keyword = s
                    if (user != null) {
                        val usersList = user.users
                        PictorialLog.logDebug(tagName, "onDataSuccess  usersList："+usersList.size+ needClear.toString())
                        loading = false
                        hasMore = user.hasNext
                        // Page 1 replaces the list content in place and redraws everything; later
                        // pages append and notify only the new range.
                        if (page == 1) {
                            var httpResult = if (results == null) 0 else results!!.size
                            needClear = false
                            if (results!= null && results!!.isNotEmpty()) {
                                results!!.clear()
                            }
                            results?.addAll(usersList)
                            adapter?.setItems(results)
                            adapter?.notifyDataSetChanged()
                        } else {
                            // With 10 existing rows and 10 new users this notifies 10 items added
                            // at position 10.
                            val httpResult = results?.size ?: 0
                            results?.addAll(usersList)
                            PictorialLog.logDebug(tagName, "onDataSuccess  more："+ usersList.size + "   ====usersList" + usersList.toString());
                            adapter?.setItems(results)
                            adapter?.notifyItemsAdded(httpResult, usersList.size)
                        }
                        // A short page marks the load end even if hasNext was true; the prompt
                        // overlay is hidden in both branches.
                        if (usersList.size < pageSize) {
                            hidePrompt()
                            adapter?.setLoadEnd()
                        } else {
                            hidePrompt()
                        }
                        binding?.smartRefresh?.setRefreshing(false)
                        PictorialLog.logDebug(tagName,  "onDataSuccess has more is $hasMore")
                    }
                }
            }

            // An empty answer ends paging. On page 1 it shows the empty prompt with the no-users
            // title and a visible second line; on later pages it only marks the adapter's load
            // end.
            public override fun onEmpty() {
                PictorialLog.logDebug(tagName, "SearchResultFragment onDataEmpty")
                loading = false
                hasMore = false
                binding?.smartRefresh?.setRefreshing(false)
                // Removes the previous query's rows when this was a clearing load, so stale
                // results do not stay beside the empty prompt.
                if (needClear) {
                    needClear = false
                    results?.clear()
                    adapter?.notifyDataSetChanged()
                }
                if (page == 1) {
                    showEmpty()
                    val promptView = promptHelper?.promptView
                    val emptyTitle = promptView?.findViewById<TextView>(R.id.empty_title)
                    val emptySecondTitle =
                        promptView?.findViewById<TextView>(R.id.empty_second_title)
                    emptySecondTitle?.visibility = View.VISIBLE
                    emptyTitle?.text = getString(R.string.search_no_users_content)
                    emptySecondTitle?.text = getString(R.string.search_try_another_search_term)
                } else {
                    adapter?.setLoadEnd()
                }
            }

            // Stops the indicator, clears loading and shows the error prompt, leaving any existing
            // rows in place.
            public override fun onNetError(e: Throwable?) {
                PictorialLog.logDebug(tagName, "SearchResultFragment onDataNetError")
                binding?.smartRefresh?.setRefreshing(false)
                loading = false
                showError()
            }

            // Handled the same way as a network error.
            public override fun onServerError(t: Throwable?) {
                PictorialLog.logDebug(tagName, "SearchResultFragment onDataServerError$t")
                showError()
                binding?.smartRefresh?.setRefreshing(false)
                loading = false
            }

            // Marks a request in flight, which blocks scroll paging until a callback clears it;
            // the empty prompt is shown only when the load is not a pull refresh.
            public override fun onStart() {
                PictorialLog.logDebug(tagName, "SearchResultFragment onDataBegin onSubscribe")
                loading = true
                if (binding?.smartRefresh?.isRefreshing() == true) {

                } else {
                    showEmpty()
                }
            }
        })
    }

    /**
     * Null whenever the binding is unavailable.
     */
    val recyclerView: RecyclerView?
        get() = binding?.searchResult

    /**
     * Returns the raw, untrimmed text, unlike the editor search path, which trims it; open so
     * subclasses can supply the text another way.
     */
    open fun getInputText(): String {
        return binding?.etInputSearch?.getText().toString()
    }
}
