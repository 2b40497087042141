/*
 * Shows users grouped by category in a tabbed pager, with a search overlay and a picture browser
 * that opens in place over the list. onCreate builds the views, and loadUserTypes fetches the
 * categories, creates one FindUserFragment per category for the pager, and adds the search result
 * fragment hidden. The prompt holder shows loading, network error and empty states around that
 * request. mSlideViewer is shared by startImageBrowser, the lifecycle callbacks, the broadcast
 * receiver and the back handling, and whether it is null decides which branch they take. Pages
 * other than the selected one are paused or resumed through refreshFragments as details open, the
 * screen stops or it returns.
 */
package com.cyberia.haokan.lehualock.business.finduser.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garberex.appcompat.tablayout.COUITabLayout;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common_ui.ActivityStack;
import com.heytap.pictorial.common_ui.BaseActivity;
import com.heytap.pictorial.common_ui.LocalBroadcastHelper;
import com.heytap.pictorial.common_ui.PictorialActivityManager;
import com.heytap.pictorial.common_ui.utils.ImmersiveUtils;
import com.heytap.pictorial.common_ui.utils.UiUtils;
import com.heytap.pictorial.common_ui.view.AbstractStatusBarHolder;
import com.heytap.pictorial.common_ui.view.FragmentVisibilityListener;
import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.core.utils.GridConfig;
import com.heytap.pictorial.data.model.PictureQueue;
import com.heytap.pictorial.details._api.IDetailService;
import com.heytap.pictorial.mainapp._api.IPreviewDeepLinkService;
import com.heytap.pictorial.slidepicture._api.ISlideService;
import com.heytap.pictorial.utils.DebugLogHelper;
import com.heytap.pictorial.utils.PictorialConstants;
import com.heytap.pictorial.viewpicture._api.IBrowserControllerService;
import com.heytap.unified.comment.base.common.utils.DimenUtils;
import com.heytap.unified.comment.interaction.util.ScreenUtil2;
import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.business.finduser.adapter.FindUserPagerAdapter;
import com.cyberia.haokan.lehualock.business.finduser.fragment.FindUserFragment;
import com.cyberia.haokan.lehualock.business.finduser.fragment.UserSearchResultFragment;
import com.cyberia.haokan.lehualock.common.base.PromptLayout;
import com.cyberia.haokan.lehualock.common.base.PromptLayoutHolder;
import com.cyberia.haokan.lehualock.common.base.PromptState;

import com.garberex.appcompat.tablayout.b_2;

import app.author.StatEvent;
import app.ralraren.VersionController;
import org.greenrobot.eventbus.EventBus;
import app.user.UserTypeModel;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx2.RxSchedulerKt;

import syrotro.util.LogUtil2;

import request.RequestCallback;

import com.cyberia.haokan.event.DetailStartedEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import preview.SlideDataSource;
import preview.SlideViewer;

import schedulers.MainThreadSchedulers;

import searchevent.SearchBackEvent;
import searchevent.ShowSearchEvent;

/**
 * The title bar's deep link preview targets this same route path.
 */
@Route(path = "/app/find_user")
public class FindUserActivity extends BaseActivity implements FragmentVisibilityListener {
    private COUITabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Assigned in loadUserTypes; showSearchResult and hideSearchResult depend on it and on
     * searchResultFragment being set there first.
     */
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private UserSearchResultFragment searchResultFragment;

    /**
     * Null until the first successful type load; it is rebuilt as a new list on every success, so
     * refreshFragments returns early before then.
     */
    private List<Fragment> fragments;
    private UserTypeModel userTypeModel;
    private List<String> titles;
    private FrameLayout searchResultContainer;

    private TextView searchInput;
    private ImageView clearButton;
    private RelativeLayout searchContainer;

    /**
     * Non-null only from a successful initBrowserController in startImageBrowser until the
     * holder's bindItem clears it; back handling, the receiver and the lifecycle callbacks branch
     * on this.
     */
    private SlideViewer mSlideViewer;
    private SlideDataSource mSlideDataSource;

    /**
     * First page of ten types, passed to getUserTypes; neither value is changed in this class.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    private PromptLayoutHolder mPromptLayoutHolder = new PromptLayoutHolder();
    /**
     * Set by DetailStartedEvent and consumed once in onResume to resume the pages that were
     * paused.
     */
    private boolean detailStarted = false;
    /**
     * Set by a list page while a picture it opened is being shown, so a second tap opens nothing;
     * cleared when the picture browser closes or fails to open.
     */
    public boolean imageOpening = false;
    /**
     * Limits the page-show statistic to one report per activity instance, while the duration is
     * reported on every pause.
     */
    private boolean statReported = false;

    private boolean searchShowing = false;
    private boolean receiverRegistered = false;

    private IDetailService detailService;
    private ISlideService slideService;
    private IPreviewDeepLinkService previewDeepLinkService;
    private IBrowserControllerService browserControllerService;

    private long pageStartTime;

    /**
     * Resolves the four services by route path at construction, before onCreate, so every
     * callback, including onBackPressed, can use them; pageStartTime starts here and is reset on
     * each onResume.
     */
    public FindUserActivity() {
        detailService = (IDetailService) ReadyGate.awaitInstance()
                .build("/detail/service")
                .navigation();
        slideService = (ISlideService) ReadyGate.awaitInstance()
                .build("/slideviewpicture/slide_view_picture")
                .navigation();
        previewDeepLinkService = (IPreviewDeepLinkService) ReadyGate.awaitInstance()
                .build("/mainapp/preview_deepLink")
                .navigation();
        browserControllerService = (IBrowserControllerService) ReadyGate.awaitInstance()
                .build("/viewpicture/browsercontrollerservice")
                .navigation();
        pageStartTime = System.currentTimeMillis();
    }
    /**
     * Reacts only to the finish-large-page action, and only when the sender's largeManagerHashCode
     * extra equals the slide viewer's referer, so broadcasts aimed at another large-page host are
     * ignored.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            PictorialLog.logInfo("FindUserActivity", "AcceptReceiver onReceive action = " + action);
            if (!PictorialConstants.ACTION_FINISH_LARGE_PAGE.equals(action)) {
                return;
            }

            if (mSlideViewer == null) {
                return;
            }
            String referer = mSlideViewer.getReferer();
            String largeManagerHashCode = intent.getStringExtra("largeManagerHashCode");
            // An empty referer is rejected even when the extra is also empty, so a viewer without
            // a referer is never closed by broadcast.
            if (TextUtils.isEmpty(referer) || !referer.equals(largeManagerHashCode)) {
                return;
            }
            FindUserActivity.this.handleBack();
        }
    };


    /**
     * 处理返回键事件
     */
    private void handleBack() {
        // Checked in order: an other-page detail fragment, then an open slide viewer, then a
        // visible search overlay; only when none applies does the screen itself leave.
        Fragment pictorialDetailFragment = getSupportFragmentManager().findFragmentByTag("other_page_detail_fragment");
        if (pictorialDetailFragment != null) {
            slideService.handleBackPressed(pictorialDetailFragment);
            PictorialLog.logInfo("FindUserActivity", "backpress otherPageFragment remove" );
        } else {
            searchShowing = false;
            if (mSlideViewer != null) {
                // 分列还原成2列
                GridConfig.Companion.applyColumnCount(2);
                mSlideViewer.detach();
            } else if (searchResultContainer != null && searchResultContainer.getVisibility() == View.VISIBLE) {
                hideSearchResult();
            } else {
                // Locked-screen display flags are cleared only when this is not the first
                // decoupling version and the screen was reached from mag_pic_page.
                if (!VersionController.getInstance().isFirstDecouplingVersion()) {
                    if ("mag_pic_page".equals(mReferer)) {
                        PictorialActivityManager.getInstance().clearShowWhenLockedAll();
                    }
                }
                statBackFinshActivity();
                // The close animation is applied after statBackFinshActivity, in the final branch,
                // where no detail, viewer or visible search overlay exists.
                overridePendingTransition(R.anim.activity_close_exit_up_translate,
                        R.anim.activity_close_exit_quit_translate);
            }
        }
    }

    /**
     * Reverses showSearchResult: it hides the fragment, empties its search, hides the container
     * and drops the keyboard.
     */
    private void hideSearchResult() {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.hide(searchResultFragment);
        ft.commit();
        searchResultFragment.clearSearch();
        searchResultContainer.setVisibility(View.GONE);
        hideKeyboard();
    }

    private void initTitleBar() {
        FindUserActivity activity = this;
        TitleBar titleBar = findViewById(R.id.toolbar_layout);
        titleBar
                .enableDeeplink(() -> {
                    // The preview URI carries a random value from 0 to 99 as a query parameter.
                    previewDeepLinkService.previewDeepLink(activity,
                            "pictorial://pictorial.com/app/find_user?"
                                    + "openFrom=locker"
                                    + "&random=" + new Random().nextInt(100));
                    return null;
                });
        titleBar.hideEndImageButton();
        titleBar.hideCloseButton(false);
        titleBar.setRightButtonAlpha(1.0f);
        titleBar.setRightButtonBg(R.drawable.lh_icon_search_for_find_user);
        // The search icon in the title bar opens the same overlay that tapping the search input
        // does.
        titleBar.setOnRightButtonClickListener(view -> {
            activity.showSearchResult();
            return null;
        });

        titleBar.setBackgroundResource(R.color.transparent);
        ImageView imageView = (ImageView) titleBar.getBackButton();
        Drawable backButtonDrawableId = titleBar.getBackButtonDrawable(false);
        if (imageView != null) {
            imageView.setImageDrawable(backButtonDrawableId);
        }
        UiUtils.setRippleBackground(imageView);
        // The back arrow goes through onBackPressed, so it follows the same dismissal order as the
        // hardware back key.
        titleBar.setOnBackClickListener(view -> {
            FindUserActivity.this.onBackPressed();
            return null;
        });
    }

    private void loadUserTypes() {
        userTypeModel = new UserTypeModel();
        // The callback drives the prompt layout: loading while pending, the network error view on
        // network failure, the empty view on data failure, and the tabs on success.
        userTypeModel.getUserTypes(pageIndex, pageSize, new RequestCallback<UserTypeModel.UserTypeResult>() {
            @Override
            public void onDataSuccess(UserTypeModel.UserTypeResult result) {
                LogUtil2.info("test", " onDataSucess userTypeRes：" + result.types.size());
                mPromptLayoutHolder.resetPrompt();
                titles = new ArrayList<>();
                fragments = new ArrayList<>();
                // Each category becomes a title and a FindUserFragment whose arguments carry its
                // typeId and isFromLocker=true; titles and fragments stay index-aligned for the
                // pager adapter.
                for (int i = 0; i < result.types.size(); i++) {
                    UserTypeModel.UserTypeResult.TypeItem typeItem = result.types.get(i);
                    titles.add(typeItem.typeName);
                    Fragment fragment = new FindUserFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("typeId", typeItem.typeId);
                    bundle.putBoolean("isFromLocker", true);
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                    LogUtil2.info("test", "userType.typeName：" + typeItem.typeName + "userType.typeId：" + typeItem.typeId);
                }
                setupTabs();
            }

            @Override
            public void onNetError(Throwable e) {
                mPromptLayoutHolder.showNetError();
                mPromptLayoutHolder.getPromptHelper()
                        .setErrorImageSize(getResources().getDimensionPixelSize(R.dimen.lottie_animation_view_width),
                                getResources().getDimensionPixelSize(R.dimen.lottie_animation_view_height));
                // Lifts the network error view 56dp above its current position after resizing its
                // image to the animation view dimensions.
                mPromptLayoutHolder.getPromptHelper()
                        .getNetErrorView()
                        .setTranslationY(mPromptLayoutHolder.getPromptHelper()
                                .getNetErrorView()
                                .getTranslationY() - DimenUtils.dp2px(BaseApplication.getApplication().getApplicationContext()
                                , 56f));
            }

            @Override
            public void onDataFailed(Throwable e) {
                mPromptLayoutHolder.showEmpty();
            }

            @Override
            public void onLoading() {
                mPromptLayoutHolder.showLoading();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                DebugLogHelper.INSTANCE.printLogLine();
            }
        });

        // The search result fragment is added and hidden in one transaction, so it already exists
        // when showSearchResult first shows it.
        searchResultFragment = new UserSearchResultFragment();
        Bundle searchBundle = new Bundle();
        searchBundle.putBoolean("isFromLocker", true);
        searchResultFragment.setArguments(searchBundle);
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.search_result_container, searchResultFragment);
        fragmentTransaction.hide(searchResultFragment);
        fragmentTransaction.commit();
    }

    private void setupTabs() {
        FindUserPagerAdapter pagerAdapter = new FindUserPagerAdapter(getSupportFragmentManager(), titles);
        pagerAdapter.setFragments(fragments);
        viewPager.setAdapter(pagerAdapter);
        // Keeps at most two pages alive on each side of the current one: five categories give 2,
        // one category gives 1.
        viewPager.setOffscreenPageLimit(Math.min(2, fragments.size()));
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_d9000000));
        tabLayout.i0(getResources().getColor(R.color.hei_55)
                , getResources().getColor(R.color.color_d9000000));

        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new COUITabLayout.c_2() {
            @Override
            public void a(b_2 tab) {

            }

            @Override
            public void b(b_2 tab) {

            }

            // Only this tab callback acts; it moves the pager to the tab's position, while the
            // other two are empty.
            @Override
            public void c(b_2 tab) {
                int position = tab.getPosition();
                viewPager.setCurrentItem(position);
            }
        });
        // Opens on the first category after setupWithViewPager.
        viewPager.setCurrentItem(0);
    }

    private void bindSearchListeners() {
        FindUserActivity activity = this;
        clearButton.setOnClickListener(view -> {
            // Only empties the text; it does not close the overlay.
            searchInput.setText("");
        });
        // Tapping the input opens the search overlay rather than editing on this screen.
        searchInput.setOnClickListener(view -> activity.showSearchResult());
    }

    private void initViews() {
        searchInput = findViewById(R.id.et_find_user);
        clearButton = findViewById(R.id.iv_edit_clear);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.viewpager);
        tabLayout.setTabGravity(0);
        tabLayout.setTabMode(0);

        searchContainer = findViewById(R.id.search_container);
        searchResultContainer = findViewById(R.id.search_result_container);
        // Setting a click listener, even a null one, makes the view clickable, so taps on the
        // overlay are consumed rather than reaching the list beneath.
        searchResultContainer.setOnClickListener(null);

        // 搜索结果整体布局增加上边距
        int statusBarHeight = ScreenUtil2.getStatusBarHeight(this);
        // Top padding equal to the status bar height keeps the results below the status bar.
        searchResultContainer.setPadding(0, statusBarHeight, 0, 0);

        // Starts the type request and the search fragment setup before the listeners and title bar
        // are bound.
        loadUserTypes();
        bindSearchListeners();
        initTitleBar();
    }

    private void closeSlideAndFinish() {
        // Playback is stopped before sendFinishBroadcast is called.
        mSlideViewer.stopPlayback();
        sendFinishBroadcast();
    }

    private void registerSearchReceiver() {
        if (receiver != null) {
            IntentFilter filter = new IntentFilter();

            //关闭大图详情的广播
            filter.addAction(PictorialConstants.ACTION_FINISH_LARGE_PAGE);
            // Registered on the local broadcast helper, so only in-process senders reach the
            // receiver.
            LocalBroadcastHelper.getInstance().registerReceiver(receiver, filter);
            receiverRegistered = true;
        }
    }

    private void showSearchResult() {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.show(searchResultFragment);
        ft.commit();
        searchResultFragment.finishSearch();
        searchResultContainer.setVisibility(View.VISIBLE);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        EventBus.getDefault().post(new ShowSearchEvent());
    }

    private void unregisterSearchReceiver() {
        // Skips the call when registration never happened.
        if (receiver == null || !receiverRegistered) {
            return;
        }
        LocalBroadcastHelper.getInstance().unregisterReceiver(receiver);
    }

    /**
     * 点击外部隐藏键盘
     */
    public void hideKeyboardOnTouchOutside(MotionEvent event, View view, Activity activity) {
        try {
            if (view != null && view instanceof EditText) {
                //得到View在当前窗口中的位置
                int[] location = {0, 0};
                view.getLocationInWindow(location);

                int left = location[0], top = location[1], right = left + view.getWidth(),
                        bootom = top + view.getHeight();

                if (event.getRawX() < left || event.getRawX() > right || event.getRawY() < top || event.getRawY() > bootom) {
                    //得到输入法管理器
                    IBinder token = view.getWindowToken();
                    InputMethodManager inputMgr = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMgr.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*** 隐藏键盘
     *
     */
    public void hideKeyboard() {
        // Does nothing unless some view has focus and is attached to a window.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(
                    getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    /**
     * Hands the fragment to the slide viewer for removal; nothing happens while no viewer is open.
     */
    @Override
    public void bindFragment(Fragment fragment) {
        if (mSlideViewer != null) {
            mSlideViewer.removeDetailFragment(fragment);
        }
    }

    /**
     * Pauses (scrolling true) or resumes (false) the adapters of every page except the selected
     * one. With four pages and page 1 selected, pages 0, 2 and 3 are affected. Pages that are not
     * FindUserFragment are skipped.
     */
    public final void refreshFragments(boolean scrolling) {
        int curSelectPageIndex = viewPager.getCurrentItem();
        if (fragments == null) {
            return;
        }
        int size = fragments.size();
        for (int i = 0; i < size; i++) {
            Fragment fragment = fragments.get(i);
            if (i == curSelectPageIndex) {
                continue;
            }
            if (fragment instanceof FindUserFragment) {
                if (scrolling) {
                    ((FindUserFragment) fragment).pauseAdapter();
                } else {
                    ((FindUserFragment) fragment).resumeAdapter();
                }
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Acts only on ACTION_DOWN, and the event is passed on to the normal dispatch in every
        // case.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            View v = getCurrentFocus();
            hideKeyboardOnTouchOutside(ev, v, this);
        }
        return super.dispatchTouchEvent(ev);
    }

    @SuppressLint("CheckResult")
    public void startImageBrowser(ImageView target, PictureQueue pictureQueue, int curPosition) {
        if (curPosition > pictureQueue.size()) {
            PictorialLog.logInfo("FindUserActivity", "[startViewPagerAndZoom] curPosition:"
                    + curPosition
                    + " > pictureQueue.size():"
                    + pictureQueue.size() + ", return");
            imageOpening = false;
            return;
        }

        ViewGroup browser = findViewById(R.id.browser_container);
        AbstractStatusBarHolder holder =
                new AbstractStatusBarHolder(this, browser, this) {
            public void onFinish() {
                FindUserActivity.this.closeSlideAndFinish();
            }

            /** The viewer asks its host to refresh: the list pages are brought back (resumed). */
            @Override
            public void refresh() {
                // The viewer's refresh resumes the off-screen list pages.
                FindUserActivity.this.refreshFragments(false);
            }

            @Override
            public void bindItem(int position) {
                super.bindItem(position);
                // After the base bind, the activity drops its viewer and data source references
                // and clears imageOpening, so back handling and lifecycle callbacks stop routing
                // to the closed viewer.
                FindUserActivity.this.searchShowing = false;
                FindUserActivity.this.disableSwipe(true);
                FindUserActivity.this.mSlideViewer = null;
                FindUserActivity.this.mSlideDataSource = null;
                FindUserActivity.this.imageOpening = false;
            }
        };
        browser.setVisibility(View.VISIBLE);
        // A null controller means no browser could be created, and the method returns with the
        // flag cleared.
        mSlideViewer = browserControllerService.initBrowserController(holder, 24);
        if (mSlideViewer == null) {
            imageOpening = false;
            return;
        }

        FindUserActivity activity = this;
        // The Single only serves as a 50 ms delay; its FALSE value is ignored, and attaching then
        // happens on the main thread.
        Single.fromCallable(() -> Boolean.FALSE)
                .subscribeOn(RxSchedulerKt.asScheduler(Dispatchers.getIO()))
                .delay(50L, TimeUnit.MILLISECONDS)
                .observeOn(MainThreadSchedulers.getScheduler())
                .subscribe(result -> {
                    // Attaches with the activity's current mReferer, which the finish broadcast's
                    // extra is later compared against.
                    mSlideViewer.attachTo(pictureQueue, curPosition, target,
                            activity.findViewById(R.id.find_user_container),
                            activity.mReferer, null, 0,
                            false, true);
                    ImmersiveUtils.setStatusBarLightMode(activity.getWindow().getDecorView(), true);
                    disableSwipe(false);
                });
    }

    @Override
    public void onHostVisibilityChanged(boolean visible) {
        DebugLogHelper.INSTANCE.printLogLine();
    }

    @NonNull
    @Override
    public String getTag() {
        return "FindUserActivity";
    }

    @Subscribe
    public void hideResultContainer(SearchBackEvent event) {
        if (event != null) {
            hideSearchResult();
        }
    }

    @Override
    public boolean isNeedRecycleGraphicMemory() {
        return true;
    }

    @Override
    public void onPreload() {
        // Preload and cover callbacks are forwarded only while a slide viewer is open.
        if (mSlideViewer != null) {
            mSlideViewer.reloadData();
        }
    }

    @Override
    public void recycleMemoryWhenCovered() {
        if (mSlideViewer != null) {
            mSlideViewer.onStop();
        }
    }

    @Override
    public void setSuppportPullRightOrBottom() {
        DebugLogHelper.INSTANCE.printLogLine();
    }

    @Override
    public void onBackPressed() {
        // Back is offered first to an open details fragment, then to the video stream, which
        // returns true when it consumed the press, and only then to handleBack.
        Fragment currentFragment = getSupportFragmentManager().findFragmentByTag("pictorial_details");

        if (currentFragment != null) {
            detailService.detailFragmentOnBackPressed(currentFragment, true);
        } else {
            if (slideService.onVideoStreamBackPressed(this)) {
                PictorialLog.logInfo("FindUserActivity", "[onBackPressed] remove videostream");
            } else {
                handleBack();
            }
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lh_activity_find_user);
        // Registered before the views are built, so SearchBackEvent and DetailStartedEvent
        // subscriptions are active from the start.
        EventBus.getDefault().register(this);

        Intent intent = getIntent();
        if (intent.getBooleanExtra("from_deep_link", false) && intent.hasExtra("uri_data")) {
            Uri.parse(intent.getStringExtra("uri_data"));
        } else {
            intent.getData();
        }

        initViews();
        // Retry shows the loading state and repeats the whole type request.
        mPromptLayoutHolder.initPrompt(this,
                (ViewGroup) findViewById(R.id.user_list_container),
                new PromptLayout.PromptCallback() {
                    public boolean interceptRetry() {
                        return false;
                    }

                    @Override
                    public void onRetry(PromptState promptState) {
                        mPromptLayoutHolder.showLoading();
                        loadUserTypes();
                    }
                });

        ActivityStack.getInstance().registerActivity(FindUserActivity.class, 2);

        registerSearchReceiver();

        // Default referer, later passed to the slide viewer in startImageBrowser.
        mReferer = "more_find_user_recommend_page"; /* 默认referer */
        initNavigation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PictorialLog.logInfo("FindUserActivity", "[onDestroy] ---");
        // Teardown releases the receiver, the fragment list, the type request and the EventBus
        // registration, then any viewer and data source that are still held.
        unregisterSearchReceiver();
        if (fragments != null) {
            fragments.clear();
        }
        if (userTypeModel != null) {
            userTypeModel.dispose();
        }
        EventBus.getDefault().unregister(this);

        if (mSlideViewer != null) {
            mSlideViewer.detach();
        }

        if (mSlideDataSource != null) {
            mSlideDataSource.release();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDetailStarted(DetailStartedEvent tabEvent) {
        detailStarted = true;
        refreshFragments(true);
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mSlideViewer != null) {
            mSlideViewer.setShareViewShowing(isShareViewShowing());
        }

        // Reports the time since the last resume, or since construction before the first one:
        // resumed at 10000 ms and paused at 25000 ms reports 15000.
        new StatEvent<>().setPageId("find_users")
                .setDuration(System.currentTimeMillis() - pageStartTime)
                .reportDuration();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Coming back from stopped resumes the pages that onStop paused.
        refreshFragments(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // An open viewer is resumed, animated in and shown again; its state is reset only when
        // this activity is registered in the activity stack.
        if (mSlideViewer != null) {
            mSlideViewer.onResume();
            mSlideViewer.enterAnimation();
            mSlideViewer.showCurrent();
            if (ActivityStack.getInstance().isRegistered(this)) {
                mSlideViewer.resetState();
            }
        }
        if (detailStarted) {
            detailStarted = false;
            refreshFragments(false);
        }
        // Restarts the duration clock that onPause reports against.
        pageStartTime = System.currentTimeMillis();
        if(!statReported){
            statReported = true;
            new StatEvent<>().setPageId("find_users")
                    .setDplFrom("locker")
                    .setReferer("referer_find_user")
                    .reportPageShow();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        //切换到后台, 收起键盘
        hideKeyboard();
        if (mSlideViewer != null) {
            mSlideViewer.onStop();
        }
        refreshFragments(true);
    }
}
