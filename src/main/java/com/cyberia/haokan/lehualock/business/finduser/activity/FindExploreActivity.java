/*
 * Shows the find-and-explore screen: a banner, a top-three rank list and two content fragments,
 * plus a full-screen picture viewer that can be laid over it. On setup, privacyAgreeInitOnCreate
 * binds the views, starts the feed load (reported through EvvitixDataCallback) and the rank-list
 * load (through FindExploreViewModel's LiveData), and adds the fragments. Load failures pass
 * through showError, which counts them in errorCount; the prompt's retry resets that count and
 * reloads everything. While browserController is non-null, the lifecycle callbacks, back handling
 * and the finish broadcast are forwarded to it; the viewer's close callback sets it back to null.
 */
package com.cyberia.haokan.lehualock.business.finduser.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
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
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse;
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroTopicResponse;
import com.heytap.pictorial.details._api.IDetailService;
import com.heytap.pictorial.mainapp._api.IPreviewDeepLinkService;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.slidepicture._api.ISlideService;
import com.heytap.pictorial.utils.DebugLogHelper;
import com.heytap.pictorial.utils.PictorialConstants;
import com.heytap.pictorial.viewpicture._api.IBrowserControllerService;
import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.App;
import com.cyberia.haokan.lehualock.business.evvitix.EvvitixPojo;
import com.cyberia.haokan.lehualock.business.finduser.RankListPojo;
import com.cyberia.haokan.lehualock.business.finduser.banner.BannerPagerAdapter;
import com.cyberia.haokan.lehualock.business.finduser.fragment.FindExploreFragment;
import com.cyberia.haokan.lehualock.business.finduser.fragment.RecommendAtlasFragment;
import com.cyberia.haokan.lehualock.business.finduser.viewmodel.FindExploreViewModel;
import com.cyberia.haokan.lehualock.business.tab_home.recommend.Evvitix_Recommend;
import com.cyberia.haokan.lehualock.common.base.PromptLayout;
import com.cyberia.haokan.lehualock.common.base.PromptLayoutHolder;
import com.cyberia.haokan.lehualock.common.base.PromptState;

import app.author.InteractionStats;
import app.author.PageStats;
import app.author.StatEvent;
import com.cyberia.haokan.lehualock.common.glide.CircleCropTransformation;
import org.greenrobot.eventbus.EventBus;
import com.cyberia.haokan.event.DetailStartedEvent;
import app.support.JumpUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx2.RxSchedulerKt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import preview.SlideDataSource;
import preview.SlideViewer;

import v2.TransitionOptionsFactory;

import com.cyberia.haokan.lehualock.common.DisplayUtil.StatusBarUtil;
import syrotro.util.LogUtil2;

import app.evvitix.CardGroupLoader;

import app.ralraren.VersionController;

import config5.ServerConfigManager;

import schedulers.MainThreadSchedulers;

import styling.DetailViewStyler;

import network.NetworkUtils;

@Route(path = "/app/find_explore")
public class FindExploreActivity extends BaseActivity
                                 implements View.OnClickListener, FragmentVisibilityListener  {
    public String logTag = "FindExploreActivity";
    public final String firstPageId = "1";
    public RelativeLayout searchContainer;
    /**
     * Cursor for the feed: starts at "0", is replaced by each card-group response and is passed to
     * the next loadFeedAndRank call.
     */
    public String lastId = "0";
    public FragmentManager supportFragmentManager;
    public ConstraintLayout rankListContent;
    public ViewPager bannerViewPager;
    public CircleCropTransformation roundTransform;
    public NestedScrollView contentScroll;
    public TextView nameFirstView;
    public TextView nameSecondView;
    public TextView nameThirdView;
    public ImageView portraitFirstView;
    public ImageView portraitSecondView;
    public ImageView portraitThirdView;
    public ArrayList<EvvitixPojo> evvitixList = new ArrayList<>();
    public BannerPagerAdapter bannerAdapter;
    public ArrayList<PbSyrotroTopicResponse.Banner> bannerList = new ArrayList<>();
    public FindExploreViewModel viewModel = null;
    /**
     * Failures since the last retry; showError raises it and onRetry sets it back to zero.
     */
    public int errorCount = 0;
    private boolean rankErrorObserved = false;
    /**
     * Set by the DetailStartedEvent subscriber and cleared again in onResume.
     */
    public boolean detailStarted = false;
    public long lastClickTime = 0;
    /**
     * Minimum gap in milliseconds between two handled clicks in onClick.
     */
    public long clickInterval = 500;

    public PromptLayoutHolder promptStateHelper;

    /**
     * True while the full-screen picture viewer is meant to be open; cleared by the viewer's close
     * callback and by handleBack.
     */
    public boolean zoomShowing = false;
    /**
     * Non-null only while a picture viewer is attached; many lifecycle and back-handling methods
     * check it before forwarding calls.
     */
    public SlideViewer browserController;
    public SlideDataSource resourceHolder;
    /**
     * Set once the receiver is handed to LocalBroadcastHelper, so onDestroy skips unregistering a
     * receiver that was never registered.
     */
    public boolean receiverRegistered = false;

    public IBrowserControllerService browserControllerService;
    public IDetailService detailService;
    public ISlideService slideService;
    public IPreviewDeepLinkService deepLinkService;

    public BroadcastReceiver acceptReceiver;
    public LinearLayout rankListLayout;
    /**
     * Link from the latest rank-list result; clicks on the rank list open it only when it is
     * non-empty.
     */
    public String rankListUrl;
    /**
     * Server-config value read in initViews: "0" hides the rank list, and "1" lets a loaded rank
     * list with a link be shown.
     */
    public String rankListVisibleFlag;
    /**
     * Start of the current visible period; onPause reports the time since it, and the constructor
     * and onResume reset it.
     */
    public long pageStartTime;


    public FindExploreActivity() {
        this.promptStateHelper =  new PromptLayoutHolder();
        // Each service is looked up by route path with ReadyGate when the activity object is
        // built, before onCreate runs.
        this.browserControllerService = (IBrowserControllerService) ReadyGate.awaitInstance()
                .build("/viewpicture/browsercontrollerservice").navigation();
        this.detailService = (IDetailService) ReadyGate.awaitInstance()
                .build("/detail/service").navigation();
        this.slideService = (ISlideService) ReadyGate.awaitInstance()
                .build("/slideviewpicture/slide_view_picture").navigation();
        this.deepLinkService = (IPreviewDeepLinkService) ReadyGate.awaitInstance()
                .build("/mainapp/preview_deepLink").navigation();
        this.acceptReceiver =  new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                PictorialLog.logInfo(logTag, "AcceptReceiver onReceive action = " + action);
                // Only the large-page finish action is handled; the filter in
                // registerAcceptReceiver registers no other action.
                if (PictorialConstants.ACTION_FINISH_LARGE_PAGE.equals(action)) {
                    if (browserController != null) {
                        String currentHashCode = browserController.getHashValue();
                        String largeManagerHashCode = intent.getStringExtra("largeManagerHashCode");
                        // Closes only when the broadcast names the viewer shown here: the hash
                        // sent in the intent must equal the current viewer's hash. An empty or
                        // null current hash never matches.
                        if (!TextUtils.isEmpty(currentHashCode) && currentHashCode.equals(largeManagerHashCode)) {
                            handleBack();
                        }
                    }
                }
            }
        };
        // Also reset in onResume, so the first duration reported covers the time from construction
        // to the first onPause.
        this.pageStartTime = System.currentTimeMillis();
    }

    @Override
    public void bindFragment(Fragment fragment) {
        if (this.browserController != null) {
            this.browserController.removeDetailFragment(fragment);
        }

    }
    @NonNull
    @Override
    public String getTag() {
        return "FindExploreActivity";
    }

    @Override
    public void onHostVisibilityChanged(boolean visible) {
        DebugLogHelper.INSTANCE.printLogLine();
    }

    @Override
    public void onTopVisibilityChanged(boolean visible) {
        DebugLogHelper.INSTANCE.printLogLine();
    }

    @Override
    public void onPreload() {
        if (browserController != null) {
           browserController.reloadData();
        }
    }

    @Override
    public void setSuppportPullRightOrBottom() {
        DebugLogHelper.INSTANCE.printLogLine();
    }


    /**
     * Static, so it holds the activity only through the explicit context field; each
     * loadFeedAndRank call creates a new instance.
     */
    private static class EvvitixDataCallback implements Evvitix_Recommend.EvvitixDataCallback {
        FindExploreActivity context;
        EvvitixDataCallback(FindExploreActivity ctx) {
            context = ctx;
        }

        @Override
        public void onDataNetError(@NonNull Throwable th) {
            context.showError(th.toString());
            PictorialLog.logDebug(context.logTag, "onDataNetError");
            context.promptStateHelper.showNetError();
            context.contentScroll.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onDataServerError(@NonNull Throwable th) {
            context.showError(th.toString());
            PictorialLog.logInfo(context.logTag,"onDataServerError");
        }

        @Override
        public void onDataLoading() {
            context.promptStateHelper.showLoading();
            context.contentScroll.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onDataLoaded(@NonNull List<EvvitixPojo> list) {

        }

        @Override
        public void onCardGroupLoaded(@NonNull PbSyrotroResponse.CardGroupListRes syrotroResponse) {
            context.lastId = syrotroResponse.getLastId();
            PbSyrotroTopicResponse.Banner banner = syrotroResponse.getBanner();
            if(banner!=null&&banner.hasBgImage()){
                context.bannerViewPager.setVisibility(View.VISIBLE);
                // The list is cleared first, so each retry that returns a banner replaces the
                // earlier entry in bannerList.
                context.bannerList.clear();
                context.bannerList.add(banner);
                context.bannerAdapter.setBanners(context.bannerList);
                context.bannerViewPager.setAdapter(context.bannerAdapter);
                // Reports the banner as shown at position 1 with the link chosen by getBannerLink,
                // which prefers the deeplink over the H5 link.
                new PageStats().setPageId("find").setPosition(1).setUrl(context.getBannerLink(banner)).reportBannerShow();
            }else {
                context.bannerViewPager.setVisibility(View.GONE);
            }
            context.hideLoading();
        }

        @Override
        public void onSubscribe(@NonNull Disposable d) {
            DebugLogHelper.INSTANCE.printLogLine();
        }
    }

    /**
     * Called from initViews and again from onRetry. Each call creates a new adapter and adds a new
     * rank-list observer on the same LiveData, so after a retry the rank-list observers run once
     * for each earlier call. The error observer is added only on the first call.
     */
    private void loadFeedAndRank() {
        // A new adapter is built on the same bannerList, so banners already in the list stay until
        // the next response clears it.
        this.bannerAdapter = new BannerPagerAdapter(this,this.bannerList);
        // Passes the current lastId, so a retry continues from the cursor of the last successful
        // response, not from "0".
        CardGroupLoader.loadRecommendList(new EvvitixDataCallback(this),this.evvitixList,this.lastId);
        // The result arrives through the LiveData observed below; errors arrive through
        // getRankListError.
        this.viewModel.loadRankList();
        this.viewModel.getRankList().observe(this, new Observer<RankListPojo>() {
            @Override
            public void onChanged(RankListPojo rankListPojos) {
                LogUtil2.info(logTag, "rankListPojos:" + rankListPojos.toString());
                // A rank-list result also ends the loading prompt, even if the feed has not
                // answered yet.
                hideLoading();
                if(!rankListPojos.getRankUserInforms().isEmpty()){
                    ArrayList<RankListPojo.RankUserInform> rankList = rankListPojos.getRankUserInforms();
                    // Lists of size 1 or 2 fill that many slots, and a longer list fills all three
                    // from its first entries. Slots without an entry keep their default content.
                    if(rankList.size()==1){
                        showFirstRank(rankList.get(0));
                    }else if(rankList.size()==2){
                        showFirstRank(rankList.get(0));
                        showSecondRank(rankList.get(1));
                    }else if(rankList.size()>=3){
                        showFirstRank(rankList.get(0));
                        showSecondRank(rankList.get(1));
                        showThirdRank(rankList.get(2));
                    }
                }

                rankListUrl = rankListPojos.getLinkUrl();
                // Visibility here is combined with the config flag: an empty link always hides the
                // list, and a non-empty link shows it only when the flag is "1". For example, flag
                // "1" with an empty link hides it, while flag "2" with a link leaves the
                // visibility set in initViews unchanged.
                if (rankListUrl.isEmpty()) {
                    rankListLayout.setVisibility(View.GONE);
                } else {
                    if ("1".equals(rankListVisibleFlag)) {
                        rankListLayout.setVisibility(View.VISIBLE);
                    }
                }
                LogUtil2.info(logTag, "RankListClickUrl:" + rankListUrl);
            }
        });

        if (!this.rankErrorObserved) {
            this.rankErrorObserved = true;
            // A rank-list error hides the rank list and counts toward the four-failure threshold
            // in showError.
            this.viewModel.getRankListError().observe(this, th-> {
                PictorialLog.logInfo(logTag,"getRankListError: %s",th.toString());
                this.rankListLayout.setVisibility(View.GONE);
                showError(th.toString());
            });
        }
    }
    public final void showFirstRank(RankListPojo.RankUserInform rank) {
        loadPortrait(this.portraitFirstView, rank.getPortrait());
        this.nameFirstView.setText(rank.getNickName());
    }

    public final void showSecondRank(RankListPojo.RankUserInform rank) {
        loadPortrait(this.portraitSecondView, rank.getPortrait());
        this.nameSecondView.setText(rank.getNickName());
    }

    public final void showThirdRank(RankListPojo.RankUserInform rank) {
        loadPortrait(this.portraitThirdView, rank.getPortrait());
        this.nameThirdView.setText(rank.getNickName());
    }

    /**
     * Loads the portrait with Glide into the given view, cropped by roundTransform into a circle.
     * The default portrait is shown while loading and when the load fails.
     */
    public final void loadPortrait(ImageView imageView, String url) {
        int defaultImageId = R.drawable.lh_ic_defaultportrait;
        // roundTransform is created in initViews, so this must not run before initViews.
        Glide.with(this).load(url).placeholder(defaultImageId).error(defaultImageId)
                .transform(this.roundTransform).transition(TransitionOptionsFactory.defaultOptions()).into(imageView);
    }

    private void initViews() {
        // The ViewModel and the transform are set first because loadFeedAndRank and loadPortrait,
        // reached at the end of this method, use them.
        this.viewModel = new ViewModelProvider(this).get(FindExploreViewModel.class);
        this.roundTransform =  new CircleCropTransformation(this);

        this.bannerViewPager = findViewById(R.id.vp_banner);
        this.rankListContent = findViewById(R.id.cl_rank_list_content);
        this.rankListContent.setOnClickListener(this);
        this.rankListLayout = findViewById(R.id.ll_rank_list);
        this.searchContainer = findViewById(R.id.search_container);
        this.searchContainer.setOnClickListener( this);
        findViewById(R.id.et_finding).setOnClickListener(this);
        this.portraitFirstView = findViewById(R.id.iv_portrait_first);
        this.nameFirstView = findViewById(R.id.tv_portrait_first);
        this.nameSecondView = findViewById(R.id.tv_portrait_second);
        this.nameThirdView = findViewById(R.id.tv_portrait_third);
        this.portraitSecondView = findViewById(R.id.iv_portrait_second);
        this.portraitThirdView = findViewById(R.id.iv_portrait_third);
        this.contentScroll = findViewById(R.id.sl_find_container);
        DetailViewStyler.applyTo((TextView) findViewById(R.id.tv_rank_list_title_more));
        findViewById(R.id.tv_rank_list_title_more).setOnClickListener(this);
        // An empty or missing flag leaves the rank-list layout as the layout file defines it; "0"
        // hides it, and any other value shows it until the rank-list result arrives.
        this.rankListVisibleFlag = ServerConfigManager.getInstance().getString("syrotro_app_mediaGradeEntraVisible");
        LogUtil2.info(this.logTag, "disableRankList:" + this.rankListVisibleFlag);
        if (!TextUtils.isEmpty(this.rankListVisibleFlag)) {
            if ("0".equals(this.rankListVisibleFlag)) {
                this.rankListLayout.setVisibility(View.GONE);
            } else {
                this.rankListLayout.setVisibility(View.VISIBLE);
            }
        }
        // The title bar is set up before loading starts, so the back and deeplink actions are
        // available while the content loads.
        initTitleBar();
        loadFeedAndRank();
    }


    @Override
    public void privacyAgreeInitOnCreate(Bundle savedInstanceState) {
        super.privacyAgreeInitOnCreate(savedInstanceState);
        setContentView(R.layout.lh_activity_find_explore);
        Intent intent = getIntent();
        // A deep-link launch that carries "uri_data" takes the URI from that string extra;
        // otherwise the intent's data is used.
        Uri uri = intent.getBooleanExtra("from_deep_link", false) && intent.hasExtra("uri_data") ?
                Uri.parse(intent.getStringExtra("uri_data")):intent.getData();

        StatusBarUtil.setStatusBarColor(this, R.color.lh_find_explore_bg);
        // Registration is needed for onDetailStarted to receive events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        this.promptStateHelper.initPrompt(this, (ViewGroup) findViewById(R.id.content_container), new PromptLayout.PromptCallback() {
            @Override
            public boolean isFootMode() {
                return false;
            }

            @Override
            public void onRetry(@NonNull PromptState state) {
                errorCount = 0;
                promptStateHelper.showLoading();
                loadFeedAndRank();
                FindExploreFragment findExploreFragment =
                        (FindExploreFragment) supportFragmentManager.findFragmentByTag("FindExploreFragment");
                if (findExploreFragment != null) {
                    findExploreFragment.reload();
                }
                RecommendAtlasFragment atlasFragment = (RecommendAtlasFragment)
                        supportFragmentManager.findFragmentByTag("RecommendAtlasFragment");
                if (atlasFragment!=null)
                    atlasFragment.reloadRecommendations();
            }
        });
        // Must be assigned before addFragments, which dereferences it, and before any retry looks
        // fragments up by tag.
        this.supportFragmentManager = getSupportFragmentManager();
        this.initViews();
        this.addFragments();
        this.registerAcceptReceiver();
        // Referer passed to the picture viewer on attach and checked by handleBack.
        this.mReferer = "find_user_recommend_page";
        initNavigation();
    }





    /**
     * Stops viewer playback, if a viewer is attached, and then sends the finish broadcast.
     */
    private void closeAndFinish() {
        if (browserController != null) {
            browserController.stopPlayback();
        }
        sendFinishBroadcast();
    }

    /**
     * Adds the large-page finish action to a filter and hands the filter and receiver to
     * LocalBroadcastHelper, then records the registration in receiverRegistered.
     */
    private void registerAcceptReceiver() {
        if (this.acceptReceiver != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(PictorialConstants.ACTION_FINISH_LARGE_PAGE);
            LocalBroadcastHelper.a().c(this.acceptReceiver, filter);
            receiverRegistered = true;
        }

    }

    private void unregisterAcceptReceiver() {
        if (this.acceptReceiver != null && receiverRegistered) {
            LocalBroadcastHelper.a().e(this.acceptReceiver);
        }
    }

    @SuppressLint("CheckResult")
    public void startViewPagerAndZoom(ImageView curView, PictureQueue pictureQueue, int position) {
        if (position > pictureQueue.size()) {
            PictorialLog.logInfo(logTag, "[startViewPagerAndZoom] curPosition:" + position + " > pictureQueue.size():" + pictureQueue.size() + ", return");
            return;
        }
        PictorialLog.logDebug(logTag, "[startViewPagerAndZoom] curView:" + curView + ",pictureQueue size:" + pictureQueue.size() + ",position:" + position);
        ViewGroup viewGroup = findViewById(R.id.media_viewpager_parent);
        AbstractStatusBarHolder abstractStatusBarHolder = new AbstractStatusBarHolder(this, viewGroup, this) {

            // The close button stops playback and sends the finish broadcast instead of detaching
            // the viewer here.
            public void onClickClose() {
                PictorialLog.logDebug(logTag, "[startViewPagerAndZoom] onClickClose ");
                closeAndFinish();
            }

            /** The viewer asks its host to refresh: this page's lists stay as they are. */
            @Override
            public void refresh() {
            }

            @Override
            public void bindItem(int position) {
                super.bindItem(position);
                PictorialLog.logDebug(logTag, "[startViewPagerAndZoom] onClose position:" + position);
                zoomShowing = false;
                FindExploreActivity.this.disableSwipe(true);
                browserController = null;
                resourceHolder = null;
                reportExposure();
                reportPageEnter();
            }
        };
        // The container is made visible before the viewer is created and attached into it.
        viewGroup.setVisibility(View.VISIBLE);
        // Returns null when no viewer can be created; in that case nothing is attached and the
        // container stays visible.
        this.browserController = this.browserControllerService.initBrowserController(abstractStatusBarHolder, 23);
        if (this.browserController != null) {
            // Attach the large-picture browser after a short delay, back on the main thread
            Observable.fromCallable(() -> false)
                    .subscribeOn(RxSchedulerKt.asScheduler(Dispatchers.getIO()))
                    .delay(50L, TimeUnit.MILLISECONDS)
                    .observeOn(MainThreadSchedulers.getScheduler())
                    .subscribe(isTrue -> {
                // Runs on the main-thread scheduler; the boolean from the callable is ignored and
                // only the delay matters. After attaching, the status bar switches to light mode
                // and disableSwipe gets false, the opposite of the value passed when the viewer
                // closes.
                this.browserController.attachTo(pictureQueue, position, curView, findViewById(R.id.parent), mReferer, null, 0, false, true);
                ImmersiveUtils.setStatusBarLightMode(getWindow().getDecorView(), true);
                disableSwipe(false);
            });
        }
    }

    /**
     * Clears the prompt and shows the content; called by the feed callback and by the rank-list
     * observer, whichever answers first.
     */
    public void hideLoading() {
        PictorialLog.logInfo(logTag,"disMissLoadingView");
        this.promptStateHelper.resetPrompt();
        this.contentScroll.setVisibility(View.VISIBLE);
    }

    public void showError(String error) {

        // The count is raised before it is compared, so the first three failures only log and the
        // fourth and later ones switch the prompt.
        PictorialLog.logInfo(logTag,"setErrorCount mErrorCount :%s error :%s",++errorCount,error);
        if (errorCount >= 4) {

            // The prompt type depends on connectivity at the time of the failure: no network shows
            // the network-error prompt, otherwise the server-error prompt.
            if (!NetworkUtils.isNetworkAvailable(App.sApp)) {
                this.promptStateHelper.showNetError();
            } else {
                this.promptStateHelper.showServerError();
            }
            this.contentScroll.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * Reports the banner at position 1 when the first stored banner has a background image. It
     * reports the rank list at position 2 unless the config flag is "0" or the prompt is in an
     * error state; a null flag still counts as shown.
     */
    public final void reportExposure() {
        if(!bannerList.isEmpty()&&bannerList.get(0).hasBgImage()){
            new PageStats().setPageId("find").setPosition(1).setUrl(getBannerLink(bannerList.get(0))).reportBannerShow();
        }
        if(!"0".equals(rankListVisibleFlag)&&!promptStateHelper.getPromptHelper().isErrorState()){
            new PageStats().setPageId("find").setPosition(2).setUrl(this.rankListUrl).reportBannerShow();
        }
    }

    /**
     * Picks the banner's link: a non-empty deeplink first, then a non-empty H5 link, otherwise "".
     * For example, an empty deeplink with an H5 link returns the H5 link.
     */
    public String getBannerLink(PbSyrotroTopicResponse.Banner banner) {
        LogUtil2.info(this.logTag, "banner Deeplink:" + banner.getDeeplink() + "  banner H5:" + banner.getH5());
        if (!TextUtils.isEmpty(banner.getDeeplink())) {
            return banner.getDeeplink();
        }
        if (!TextUtils.isEmpty(banner.getH5())) {
            return banner.getH5();
        }
        return "";
    }

    private void handleBack() {
        // Three outcomes: a fragment tagged "other_page_detail_fragment" is handed to the slide
        // service; otherwise an attached viewer is detached; otherwise the page itself is closed.
        Fragment otherPageFragment = getSupportFragmentManager().findFragmentByTag("other_page_detail_fragment");
        if (null != otherPageFragment) {
            slideService.handleBackPressed(otherPageFragment);
            PictorialLog.logInfo(logTag, "backpress otherPageFragment remove");
        } else {
            zoomShowing = false;
            if (browserController != null) {
                // The grid is set to two columns before the viewer is detached.
                GridConfig.Companion.applyColumnCount(2);
                browserController.detach();
            } else {
                // The show-when-locked cleanup runs only when the referer is "mag_pic_page" and
                // the version check is false; this screen sets its own referer to
                // "find_user_recommend_page" during setup.
                if (!VersionController.getInstance().isFirstDecouplingVersion() && TextUtils.equals(mReferer, "mag_pic_page")) {
                    PictorialActivityManager.getInstance().clearShowWhenLockedAll();
                }
                statBackFinshActivity();
                // Applies the close-exit animations right after statBackFinshActivity.
                overridePendingTransition(R.anim.activity_close_exit_up_translate, R.anim.activity_close_exit_quit_translate);
            }
        }
    }

    private void initTitleBar() {
        TitleBar tb = findViewById(R.id.toolbar_layout);
        // The title bar's deeplink opens this same route through the preview service, with a
        // random number from 0 to 99 appended as a query parameter.
        tb.enableDeeplink(
                () -> {
                    this.deepLinkService.previewDeepLink(this,
                            "pictorial://pictorial.com/app/find_explore?openFrom=browser&random=" + (new Random()).nextInt(100));
                    return null;
                }
        );
        tb.hideEndImageButton();
        tb.hideCloseButton(false);
        tb.setBackgroundResource(R.color.transparent);
        ImageView back = (ImageView) tb.getBackButton();
        int backIconRes = tb.getBackButtonIconRes(false);
        if (back != null) {
            back.setImageResource(backIconRes);
        }
        UiUtils.setRippleBackground(back);
        // The title-bar back button takes the same path as the system back key.
        tb.setOnBackClickListener(view-> {
            PictorialLog.logDebug(logTag, "findExplore [setOnBackClickListener] ---");
            this.onBackPressed();
            return null;
        });
    }


    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void recycleMemoryWhenCovered() {
        if (this.browserController != null) {
            this.browserController.onStop();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterAcceptReceiver();
        EventBus.getDefault().unregister(this);
        if (this.browserController != null) {
            this.browserController.detach();
        }
        if (this.resourceHolder != null) {
            this.resourceHolder.release();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDetailStarted(@NonNull DetailStartedEvent event){
        detailStarted = true;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Passes the share-view state to the viewer before the page's visible time is reported.
        if (this.browserController != null) {
            this.browserController.setShareViewShowing(this.isShareViewShowing());
        }
        (new StatEvent<>().setPageId("find").setDuration(System.currentTimeMillis() - pageStartTime)).reportDuration();

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (this.browserController != null) {
            this.browserController.onResume();
            this.browserController.enterAnimation();
            this.browserController.showCurrent();
            if(ActivityStack.getInstance().isTopActivity(this)) {
                this.browserController.resetState();
            }
        }
        reportPageEnter();
        if (detailStarted) {
            detailStarted = false;
        }

        // The timer restarts here, so the duration reported in the next onPause covers only this
        // visible period; for example, a resume at 10,000 ms and a pause at 25,000 ms report
        // 15,000 ms.
        this.pageStartTime = System.currentTimeMillis();
        reportExposure();

    }

    @Override
    public void onStop() {
        // Hides the keyboard and stops any attached viewer when the page leaves the screen.
        super.onStop();
        hideKeyboard();
        if (browserController != null) {
           this.browserController.onStop();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is handled in order: an open detail fragment tagged "pictorial_details" first, then
        // the slide service's video stream, and only then handleBack.
        Fragment otherPageDetailFragment = getSupportFragmentManager().findFragmentByTag("pictorial_details");
        if (null != otherPageDetailFragment) {
            detailService.detailFragmentOnBackPressed(otherPageDetailFragment, true);
        } else if (slideService.onVideoStreamBackPressed(this)){
            PictorialLog.logInfo(logTag, "[onBackPressed] remove videostream");
        } else {
            handleBack();
        }
    }

    @Override
    public void onClick(View view) {
        long curClickTime = System.currentTimeMillis();
        if (curClickTime - lastClickTime >= clickInterval) {
            lastClickTime = curClickTime;
            int id = view.getId();
            if (id == R.id.cl_rank_list_content || id == R.id.tv_rank_list_title_more) {
                // The rank list opens its web page only after a result has supplied a non-empty
                // link; before that, clicks on it do nothing but still reset the click timer.
                if (!TextUtils.isEmpty(this.rankListUrl)) {
                    new InteractionStats().setPageId("find").setPosition(2).setUrl(this.rankListUrl).reportBannerClick();
                    PictorialLog.logDebug(this.logTag, "jump webView. type = 1, url = " + this.rankListUrl);
                    JumpUtils.openWebPageWithContext(this.rankListUrl, this);
                }
            } else if (id == R.id.search_container || id == R.id.et_finding) {
                // Both the search container and the search field open the search screen with the
                // white theme flag set.
                ReadyGate.awaitInstance().build("/cyviRix/search_act")
                        .withBoolean("IS_WHITE_THEME", true).navigation(this);
            }
        }
    }


    /**
     * Compares the touch point with the focused view's rectangle in window coordinates and hides
     * the soft keyboard when the touch falls outside it. Flag 2 is
     * InputMethodManager.HIDE_NOT_ALWAYS. Any exception is caught and printed, so touch dispatch
     * goes on.
     */
    public void hideKeyboardOnTouch(MotionEvent ev, View view, Activity activity) {
        try {
            if (view != null || view instanceof EditText) {
                int[] loc = new int[]{0, 0};
                view.getLocationInWindow(loc);
                int left = loc[0];
                int y = loc[1];
                int right = left + view.getWidth();
                int bottom = y + view.getHeight();
                if (ev.getRawX() < (float)left || ev.getRawX() > (float)right || ev.getY() < (float)y || ev.getRawY() > (float)bottom) {
                    IBinder token = view.getWindowToken();
                    InputMethodManager inputMethodManager = (InputMethodManager)activity.getSystemService("input_method");
                    inputMethodManager.hideSoftInputFromWindow(token, 2);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the first touch of a gesture is checked, and the event is always passed on to
        // normal dispatch afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            this.hideKeyboardOnTouch(ev, this.getCurrentFocus(), this);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void hideKeyboard() {
        // Does nothing when no view has focus or the focused view has no window token.
        if (this.getCurrentFocus() != null && this.getCurrentFocus().getWindowToken() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager)this.getSystemService("input_method");
            inputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 2);
        }
    }

    public final void addFragments() {
        // Fragments are looked up by tag first, so a fragment manager that already holds them gets
        // no second copies. The same tags are used by onRetry to find them.
        FragmentTransaction fragmentTransaction = this.supportFragmentManager.beginTransaction();
        FindExploreFragment findExploreFragment = (FindExploreFragment)this.supportFragmentManager.findFragmentByTag("FindExploreFragment");
        if (findExploreFragment == null) {
            fragmentTransaction.add(R.id.fragment_find_user_container, findExploreFragment = new FindExploreFragment(),
                    "FindExploreFragment");
        }

        fragmentTransaction.show(findExploreFragment);
        RecommendAtlasFragment atlasFragment = (RecommendAtlasFragment)supportFragmentManager.findFragmentByTag("RecommendAtlasFragment");
        if (atlasFragment == null) {
            fragmentTransaction.add(R.id.fragment_atlas_container, atlasFragment = new RecommendAtlasFragment(),
                    "RecommendAtlasFragment");
        }
        fragmentTransaction.show(atlasFragment);
        // Both fragments are added if missing, shown and committed in a single transaction.
        fragmentTransaction.commit();
    }

    public void reportPageEnter() {
        // Reports a page-show event for the "find" page; called from onResume and again when the
        // viewer closes.
        new StatEvent<>().setPageId("find").reportPageShow();
    }



}
