/*
 * A user search screen: a search box, a paged result list, pull-to-refresh and a prompt helper for
 * the loading, empty and error states. A search starts from the keyboard's search action, the
 * search button, a refresh or a prompt retry. Each of these calls searchUsers, which sends one
 * paged request. Its callback replaces the list (page 1) or appends to it (later pages), or
 * switches the helper to an empty or error view. The scroll listener asks for further pages. The
 * fields page, hasMore, loading, searchContent and users carry paging state between those calls.
 * EventBus events open the keyboard and update follow buttons, and StatEvent calls report when a
 * search session starts and how long it lasts.
 */
package com.cyberia.haokan.lehualock.business.finduser.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.pictorial.group.UserInfoList;

import org.greenrobot.eventbus.EventBus;

import request.RequestCallback;

import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common.VersionUtil;
import com.heytap.pictorial.login.utils.LoginManagerDelegate;
import com.heytap.unified.comment.base.common.utils.DimenUtils;
import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.business.finduser.activity.FindUserActivity;
import com.cyberia.haokan.lehualock.business.finduser.adapter.SearchResultAdapter;

import events.FollowEvent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import app.user.SearchResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import searchevent.SearchBackEvent;
import searchevent.ShowSearchEvent;

import app.author.SearchStats;
import app.author.StatEvent;

import syrotro.util.ToastHelper;

public class UserSearchResultFragment extends BaseFindUserFragment {
    public String openFrom;
    /**
     * Keyword of the latest request. Load-more reuses it, and onDataSuccess drops replies whose
     * keyword no longer matches it.
     */
    public String searchContent;
    /**
     * Becomes false after a short page or an empty reply. While false and users is non-empty,
     * non-clearing searches stop before sending a request.
     */
    public boolean hasMore = true;
    /**
     * 1-based page number: every isClear search resets it to 1, and the scroll listener increments
     * it.
     */
    public int page = 1;
    /**
     * Results asked for per request. A reply shorter than this ends paging: asking for 10 and
     * getting 7 sets hasMore to false.
     */
    public int pageSize = 10;
    /**
     * True from onDataBegin until a callback that handles the reply, so the scroll listener does
     * not stack page requests.
     */
    public boolean loading;
    public LinearLayoutManager layoutManager;
    public EditText searchInput;
    public RecyclerView resultList;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Created together with layoutManager and users on the first searchUsers call. All three are
     * null before that, which PromptRetryListener checks.
     */
    public SearchResultAdapter adapter;
    public List<UserInfoList.UserInfo2> users;
    /**
     * Set by each isClear search. A page-1 success clears it, and so does an empty reply, which
     * also wipes the old results.
     */
    public boolean refreshPending;
    public FrameLayout contentContainer;
    public ImageView searchIcon;
    public TextView searchButton;
    public ImageView clearButton;
    public LinearLayout searchLayout;
    public ImageView divider;
    public ImageView backArrow;
    public String searchSource = "user_search"; // 默认为用户搜索
    public long searchStartTime = System.currentTimeMillis(); // 用于记录搜索会话开始时间
    public boolean searchStarted = false; // 标记当前是否处于搜索会话中
    /**
     * Read from the "isFromLocker" argument and passed to adapter.setFollowable when the adapter
     * is created.
     */
    public boolean fromLocker = false;
    /**
     * Makes sure the empty view is moved up by 76 dp only once. Its translation is set relative to
     * its current value, so repeating it would keep moving the view up. This class never resets
     * the flag.
     */
    public boolean emptyViewShifted = false;

    /**
     * 主线程Handler，用于延迟执行UI操作
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_search_result_lyout;
    }

    @Override
    public void initListeners() {
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText("") also fires the TextWatcher below, which hides the list and calls
                // recycleHelper.
                searchInput.setText("");
                if (users != null) {
                    users.clear();
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
        searchInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing alone never searches. An empty box hides the list and clear button and
                // drops the results; any text shows them again.
                if (s.toString().length() == 0) {
                    resultList.setVisibility(View.INVISIBLE);
                    clearButton.setVisibility(View.INVISIBLE);

                    if (users != null) {
                        users.clear();
                    }
                    // 同步清除适配器数据
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                    recycleHelper();
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                    resultList.setVisibility(View.VISIBLE);
                }
            }
        });
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Other actions return false so the
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    /*隐藏软键盘*/
                    hideKeyboard();
                    // 获取搜索内容
                    String searchContent = searchInput.getText().toString().trim();

                    // 记录搜索开始（首次搜索或重新开始搜索）
                    if (!searchStarted) {
                        searchStarted = true;
                        reportSearchStart();
                    }
                    // The keyword is trimmed here, unlike the refresh and retry paths, which use
                    // getSearchText untrimmed.
                    searchUsers(searchContent, true);
                    return true;
                }
                return false;
            }
        });
        // Does the same as the keyboard search action, including the one-time session-start
        // report.
        searchButton.setOnClickListener(v -> {
            // 隐藏软键盘
            hideKeyboard();

            // 获取搜索内容
            String searchContent = searchInput.getText().toString().trim();

            // 记录搜索开始（首次搜索或重新开始搜索）
            if (!searchStarted) {
                searchStarted = true;
                reportSearchStart();
            }
            searchUsers(searchContent, true);
        });


        /*上拉加载更多*/
        resultList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Loads the next page once scrolling stops within 15 rows of the end, unless a
                // request or a pull-to-refresh is already running. users must already exist here;
                // it is created only by the first searchUsers call. The next page is asked for the
                // keyword last searched, not the text now in the box.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (!loading && !refreshLayout.isRefreshing() && layoutManager.findLastVisibleItemPosition() + 15 >= users.size())) {
                    // Example: with 20 users loaded and the last visible row at position 6, 6 + 15
                    // = 21 ≥ 20, so page 2 is requested.
                    page++;
                    searchUsers(searchContent, false);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    /**
     * 页面销毁时结束搜索会话
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the session flag so that a later search reports a new session start.
        searchStarted = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops the pending 500 ms keyboard runnable from showKeyboard. Retry posts go to
        // App.sMainHanlder, so they are not cancelled here.
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Runs on a ShowSearchEvent and opens the keyboard through showKeyboard.
     */
    @Subscribe
    public void showSoftKeyBoard(ShowSearchEvent event) {
        //打开软键盘输入搜索内容
        showKeyboard();
    }


    @Override
    public void initView() {
        searchInput = rootView.findViewById(R.id.et_input_search);
        backArrow = rootView.findViewById(R.id.search_back_arrow);
        searchLayout = rootView.findViewById(R.id.search_layout);
        divider = rootView.findViewById(R.id.iv_button_divider);
        searchIcon = rootView.findViewById(R.id.search_icon);
        clearButton = rootView.findViewById(R.id.iv_edit_clear);
        searchButton = rootView.findViewById(R.id.do_search);
        // The theme comes from FindUserActivity.mIsDarkMode. With no activity, the else branch's
        // resources are used.
        FindUserActivity activity = (FindUserActivity) getActivity();
        if (activity != null && activity.mIsDarkMode) {
            //夜间模式
            backArrow.setImageResource(R.drawable.search_arrow_back);
            searchIcon.setImageResource(R.drawable.find_search_icon_night);
            divider.setImageResource(R.drawable.button_divider);
            searchLayout.setBackgroundResource(R.drawable.find_search_container_background_night);
        } else {
            backArrow.setImageResource(R.drawable.search_arrow_back_night);
            searchIcon.setImageResource(R.drawable.find_search_icon);
            divider.setImageResource(R.drawable.button_divider_night);
            searchLayout.setBackgroundResource(R.drawable.find_search_container_background);
        }

        // Back hides the keyboard first, then posts SearchBackEvent for another component to
        // handle.
        backArrow.setOnClickListener(v -> {
            hideKeyboard();
            EventBus.getDefault().post(new SearchBackEvent());
        });
        resultList = rootView.findViewById(R.id.search_result);
        refreshLayout = rootView.findViewById(R.id.smart_refresh);
        contentContainer = rootView.findViewById(R.id.contentlayout);
    }

    /**
     * 初始化
     */
    @Override
    public void initData() {
        PictorialLog.logDebug("Search_Result_Fragment", "initData");

        // Arguments are optional. Without them, openFrom stays null and fromLocker stays false.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            openFrom = arguments.getString("openFrom");
            fromLocker = arguments.getBoolean("isFromLocker", false);
        }

        // The prompt helper is placed in the content container. The request callbacks below drive
        // it through resumeHelper, recycleHelper, pauseHelper, startHelper and destroyHelper.
        initHelper(getContext(), (ViewGroup) rootView.findViewById(R.id.contentlayout), new PromptRetryListener(this));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                PictorialLog.logDebug("Search_Result_Fragment", "mRefreshLayout onRefresh");
                // A swipe gesture in SwipeRefreshLayout already sets the refreshing state before
                // calling onRefresh. So this block runs only for other callers: it turns on the
                // spinner and jumps to the top, via row 3 when the list is scrolled further down.
                if (!refreshLayout.isRefreshing()) {
                    //设置刷新状态
                    refreshLayout.setRefreshing(true);
                    if (layoutManager.findLastVisibleItemPosition() > 3) {
                        resultList.scrollToPosition(3);
                    }
                    resultList.scrollToPosition(0);
                }

                // Every refresh reloads page 1 for the raw box text.
                searchUsers(getSearchText(), true);
            }
        });
    }

    /**
     * Returns the box text without trimming.
     */
    public String getSearchText() {
        return searchInput.getText().toString();
    }

    /*搜索结果*/
    public void searchUsers(String searchContent, boolean isClear) {
        PictorialLog.logDebug("Search_Result_Fragment", "getResult searchContent:%s,isClear:%s", searchContent, isClear);
        // An empty keyword only stops the spinner. The request below is still sent.
        if (TextUtils.isEmpty(searchContent)) {
            refreshLayout.setRefreshing(false);
        }

        // Load-more stop: when not clearing, with no more pages and results shown, only the
        // no-more footer is set and no request is sent.
        if (!isClear && !hasMore && users.size() > 0) {
            PictorialLog.logInfo("SearchAtlasResultFragment", "server has no content");

            adapter.setNoMore();
            return;
        }

        // Runs once per fragment. The adapter's follow flag and source are fixed here, so later
        // changes to fromLocker or searchSource do not reach it.
        if (adapter == null) {
            adapter = new SearchResultAdapter(getContext());
            adapter.setFollowable(fromLocker);
            adapter.setSource(searchSource);
            layoutManager = new LinearLayoutManager(getContext());
            users = new ArrayList<>();
            resultList.setLayoutManager(layoutManager);
            resultList.setAdapter(adapter);
        }

        // Stored before the request so that the success callback can recognise replies for an
        // older keyword.
        this.searchContent = searchContent;

        // A fresh search restarts at page 1. For the default source it also reports a
        // search-result stat with type "user" and the keyword.
        if (isClear) {
            //标记更新
            refreshPending = true;
            page = 1;
            // 使用统一的source值报告搜索事件
            if (searchSource == "user_search") {
                new SearchStats()
                        .setPageId(searchSource)
                        .reportSearchResult("user", searchContent);
            }
        }

        String key = "";
        // The logged-in user's buuid is sent as a string together with page and pageSize.
        long buuid = LoginManagerDelegate.getInstance().getBuuid();
        SearchResultModel.searchUsers(searchContent, "" + buuid, page, pageSize, new RequestCallback<UserInfoList>() {
            @Override
            public void onDataBegin() {
                Log.d("test", "SearchResultFragment onDataBegin onSubscribe");
                // resumeHelper is skipped during pull-to-refresh, where the swipe spinner already
                // shows progress.
                loading = true;
                if (!refreshLayout.isRefreshing()) {
                    resumeHelper();
                }
            }

            @Override
            public void onDataSuccess(UserInfoList mUserInfoLists) {
                Log.d("test", "SearchResultFragment onDataSucess");
                Log.d("test", "key ==" + UserSearchResultFragment.this.searchContent + "  searchContent==" + searchContent);

                // A reply for an older keyword, or a null body, is ignored entirely. loading and
                // the spinner are left for the newer request's callbacks to reset.
                if (searchContent.equals(UserSearchResultFragment.this.searchContent) && mUserInfoLists != null) {

                    List<UserInfoList.UserInfo2> usersList = mUserInfoLists.users;
                    Log.d("test", "onDataSucess  usersList：" + usersList.size() + refreshPending);
                    loading = false;
                    // hasMore is set back to true on every matching reply; a short page or
                    // onDataEmpty sets it to false.
                    hasMore = true;

                    // Page 1 replaces the whole list. Later pages append and notify only the
                    // inserted range. Example: with 10 users shown and 10 more arriving, the
                    // adapter gets notifyItemRangeInserted(10, 10).
                    if (page == 1) {
                        /*第一次加载*/
                        refreshPending = false;
                        int usersSize = users.size();

                        if (users.size() > 0) {
                            users.clear();
                        }

                        users.addAll(usersList);
                        adapter.setUsers(users);
                        adapter.notifyDataSetChanged();

                    } else {

                        /*加载更多*/
                        int originsize = users.size();
                        users.addAll(usersList);
                        Log.d("test", "onDataSucess  more：" + usersList.size() + "   ====usersList" + usersList.toString());
                        adapter.setUsers(users);
                        adapter.notifyItemRangeInserted(originsize, usersList.size());
                    }

                    // Example with pageSize 10: 4 results set hasMore to false and show the
                    // no-more footer, while 10 results keep paging open. The helper is recycled in
                    // both cases.
                    if (usersList.size() < pageSize) {
                        /*小于页规模时说明没有更多数据了*/
                        hasMore = false;
                        recycleHelper();
                        if (adapter != null) {
                            adapter.setNoMore();
                        }
                    } else {
                        recycleHelper();
                    }
                    refreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onDataEmpty() {
                Log.d("Search_Result_Fragment", "SearchResultFragment onDataEmpty");
                // An empty reply always ends paging. After a fresh search it also clears the
                // previous results from the list.
                loading = false;
                hasMore = false;
                refreshLayout.setRefreshing(false);
                if (refreshPending) {
                    refreshPending = false;
                    users.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }

                // On page 1 the helper's empty search view is shown with "no results" texts. On a
                // later page, only the no-more footer is set.
                if (page == 1) {
                    //展示缺省页
                    destroyHelper();

                    View emptyView = helper.getEmptySearchView();

                    TextView emptyTitle = emptyView.findViewById(R.id.empty_title);
                    TextView emptySecondTitle = emptyView.findViewById(R.id.empty_second_title);

                    // 仅首次显示时上移空视图
                    if (!isEmptyViewShifted(UserSearchResultFragment.this)) {
                        PictorialLog.logDebug(simpleName, "第一次设置 translationY，当前值: " + emptyView.getTranslationY());
                        emptyView.setTranslationY(emptyView.getTranslationY() - DimenUtils.dp2px(BaseApplication.getApplication().getApplicationContext(), 76F));
                        setEmptyViewShifted(UserSearchResultFragment.this, true);
                        PictorialLog.logDebug(simpleName, "设置后 translationY: " + emptyView.getTranslationY());
                    } else {
                        PictorialLog.logDebug(simpleName, "已设置过 translationY，跳过设置，当前值: " + emptyView.getTranslationY());
                    }

                    // 显示空状态提示文本
                    emptySecondTitle.setVisibility(View.VISIBLE);

                    emptyTitle.setText(getString(R.string.lh_no_search_content));
                    emptySecondTitle.setText(getString(R.string.lh_try_another_search_term));
                    emptySecondTitle.setTextColor(getResources().getColor(R.color.search_result_empty_title));

                } else {
                    if (adapter != null) {
                        adapter.setNoMore();
                    }
                }
            }

            @Override
            public void onDataNetError(Throwable e) {
                Log.d("Search_Result_Fragment", "SearchResultFragment onDataNetError");

                // The page number is not changed on a network error.
                loading = false;

                refreshLayout.setRefreshing(false);
                // After pauseHelper, the helper's net-error view is sized to the lottie animation
                // dimensions and moved up 50 dp, and a network-error toast is shown.
                pauseHelper();

                // 设置缺省页样式
                helper.setErrorImageSize(getResources().getDimensionPixelSize(R.dimen.lottie_animation_view_width), getResources().getDimensionPixelSize(R.dimen.lottie_animation_view_height));
                helper.getNetErrorView().setTranslationY(helper.getNetErrorView().getTranslationY() - DimenUtils.dp2px(BaseApplication.getApplication().getApplicationContext(), 50F));

                ToastHelper.showNetError(getContext());
            }

            @Override
            public void onDataServerError(Throwable e) {
                Log.d("test", "SearchResultFragment onDataServerError" + e.toString());
                // A server error restarts the helper, stops the spinner and loading state, and
                // shows a data-error toast. page and hasMore are left as they were.
                startHelper();

                refreshLayout.setRefreshing(false);
                loading = false;
                ToastHelper.showResourceMessage(getContext(), R.string.lh_user_edit_error_data);
            }

            @Override
            public void onSubscribe(Disposable d) {
                Log.d("test", "SearchResultFragment onSubscribe");
            }
        }, key);
    }

    /**
     * 隐藏应用键盘
     */
    public void hideKeyboard() {
        // Without a window token (view not attached), nothing is hidden.
        if (searchInput != null && searchInput.getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
        }
    }


    /**
     * 清除搜索内容并上报搜索时长
     */
    public void clearSearch() {
        // Clearing the text also clears the results through the TextWatcher. The duration is
        // measured from searchStartTime: a start at 1000 ms and a clear at 6000 ms report 5000 ms.
        // With no search started yet, it is measured from when the fragment was created.
        if (searchInput != null) {
            searchInput.setText("");
        }
        new StatEvent<>()
                .setPageId(searchSource)
                .setDuration(System.currentTimeMillis() - searchStartTime)
                .reportDuration();
    }

    /**
     * 记录搜索会话开始时间并上报
     */
    private void reportSearchStart() {
        // Restarts the session clock that clearSearch measures against, then reports a page-show
        // stat.
        searchStartTime = System.currentTimeMillis();
        new StatEvent<>()
                .setPageId(searchSource)
                .reportPageShow();
        searchStarted = true;
    }

    /**
     * 结束当前搜索会话
     */
    public void finishSearch() {
        // Only resets the flag. It reports no duration, unlike clearSearch.
        searchStarted = false;
    }

    /**
     * 聚焦搜索输入框并将光标移到末尾
     */
    public final void focusSearchInput() {
        searchInput.setFocusable(true);
        searchInput.setFocusableInTouchMode(true);
        searchInput.requestFocus();
        // Puts the cursor after the last character of the current text.
        searchInput.setSelection(searchInput.getText().toString().length());
    }

    /**
     * 显示软键盘
     */
    public void showKeyboard() {
        // On Android 9 and below, a 500 ms delayed runnable lets the window show over the lock
        // screen, focuses the box and forces the soft keyboard open. On newer versions the box is
        // only focused. onPause cancels the runnable if it has not run yet.
        if (VersionUtil.isAtMostAndroid9()) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The fragment may have lost its activity or window during the 500 ms delay.
                    if (getActivity() == null || getActivity().getWindow() == null) {
                        return;
                    }
                    getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
                    focusSearchInputDelayed(UserSearchResultFragment.this);
                    try {
                        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Any failure to show the keyboard is only logged.
                        inputMethodManager.showSoftInput(getSearchInput(UserSearchResultFragment.this), InputMethodManager.SHOW_FORCED);
                    } catch (Exception e) {
                        PictorialLog.logVerbose(simpleName, "[showSoftKey] error:" + e.getMessage());
                    }
                }
            }, 500);
        } else {
            focusSearchInput();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeFollowState(FollowEvent event) {
        // Runs on the main thread. Before the first search there is no adapter, so the event is
        // ignored.
        if (event != null) {
            boolean followed = event.followed;
            if (adapter != null) {
                adapter.updateFollowState(event.userId, followed);
            }
        }
    }

    /**
     * These static accessors read or write the fragment's fields directly. PromptRetryListener
     * uses getAdapter and getUsers.
     */
    public static boolean isSearchStarted(UserSearchResultFragment userSearchResultFragment) {
        return userSearchResultFragment.searchStarted;
    }

    public static void setSearchStarted(UserSearchResultFragment userSearchResultFragment, boolean b) {
        userSearchResultFragment.searchStarted = b;
    }

    public static void reportSearchStart(UserSearchResultFragment userSearchResultFragment) {
        userSearchResultFragment.reportSearchStart();
    }

    public static String getSearchContent(UserSearchResultFragment userSearchResultFragment) {
        return userSearchResultFragment.searchContent;
    }

    public static SearchResultAdapter getAdapter(UserSearchResultFragment userSearchResultFragment) {
        return userSearchResultFragment.adapter;
    }

    public static List getUsers(UserSearchResultFragment userSearchResultFragment) {
        return userSearchResultFragment.users;
    }

    public static EditText getSearchInput(UserSearchResultFragment userSearchResultFragment) {
        return userSearchResultFragment.searchInput;
    }

    public static boolean isEmptyViewShifted(UserSearchResultFragment userSearchResultFragment) {
        return userSearchResultFragment.emptyViewShifted;
    }

    public static void setEmptyViewShifted(UserSearchResultFragment userSearchResultFragment, boolean b) {
        userSearchResultFragment.emptyViewShifted = b;
    }

    public static ImageView getClearButton(UserSearchResultFragment userSearchResultFragment) {
        return userSearchResultFragment.clearButton;
    }

    public static LinearLayoutManager getLayoutManager(UserSearchResultFragment userSearchResultFragment) {
        return userSearchResultFragment.layoutManager;
    }

    public static SwipeRefreshLayout getRefreshLayout(UserSearchResultFragment userSearchResultFragment) {
        return userSearchResultFragment.refreshLayout;
    }

    public static int getPageSize(UserSearchResultFragment userSearchResultFragment) {
        return userSearchResultFragment.pageSize;
    }

    public static int getPage(UserSearchResultFragment userSearchResultFragment) {
        return userSearchResultFragment.page;
    }

    public static void setPage(UserSearchResultFragment userSearchResultFragment, int page) {
        userSearchResultFragment.page = page;
    }

    /**
     * Focuses immediately; the delay comes from the caller's postDelayed in showKeyboard.
     */
    public static void focusSearchInputDelayed(UserSearchResultFragment userSearchResultFragment) {
        userSearchResultFragment.focusSearchInput();
    }
}
