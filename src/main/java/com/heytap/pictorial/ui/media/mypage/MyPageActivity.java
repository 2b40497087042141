/*
 * Hosts the personal page: a header with the user's avatar, nickname and account id above a
 * two-page ViewPager whose page 0 is a FavoriteFragment and page 1 a FollowFragment, with the tab
 * titles kept in a parallel list. onCreate builds the binding, view models, fragments, tab
 * listener and pager in that order, then subscribes to favorite-update broadcasts and to the
 * sticky login event. User info from MyPageModel and from the login bus both go through
 * updateUserInfo, while follow, like, volume and favorite events are forwarded by fixed index to
 * the page fragment that handles them. Back presses close the topmost overlay first, and onDestroy
 * broadcasts that the page has finished.
 */
package com.heytap.pictorial.ui.media.mypage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.BidiFormatter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.heytap.login.UserInfo;
import com.heytap.mvvm.viewmodel.MediaViewModel;
import com.heytap.mvvm.viewmodel.MyPageModel;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common.VersionUtil;
import com.heytap.pictorial.common_ui.BaseActivity;
import com.heytap.pictorial.common_ui.LocalBroadcastHelper;
import com.heytap.pictorial.common_ui.utils.BroadcastUtils;
import com.heytap.pictorial.common_ui.utils.LayoutUtils;
import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.common_ui.view.FragmentVisibilityListener;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.MediaData;
import com.heytap.pictorial.core.utils.GridConfig;
import com.heytap.pictorial.details._api.IDetailService;
import com.heytap.pictorial.feature.slide.utils.ShareManager;
import com.heytap.pictorial.mainapp.R;
import com.heytap.pictorial.mainapp.databinding.MypageActivityBinding;
import com.heytap.pictorial.slidepicture._api.ISlideService;
import com.heytap.pictorial.stats.StatEventBuilder;
import com.heytap.pictorial.ui.view.PictorialTabLayout;
import com.heytap.pictorial.utils.CommentVerifyUtil;
import com.heytap.pictorial.utils.PictorialConstants;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import support.ContextUtilsKt;

/**
 * 个人主页
 */
@Route(path = "/mine/my_page_activity")
@Deprecated
public class MyPageActivity extends BaseActivity implements FollowFragment.FollowListener,
        FavoriteFragment.MyPageHost, FragmentVisibilityListener {

    private static final String TAG = "MyPageActivity";
    public MypageActivityBinding binding;
    /**
     * Scratch slot reused by initFragments for each newly created page; after onCreate it holds
     * the last fragment created.
     */
    public Fragment tempFragment = null;
    /**
     * Page list shared with FragmentTabAdapter; index 0 is the favorites page and index 1 the
     * follow page, and every fragments.get(0) and get(1) call in this class relies on that order.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Tab titles, added in step with fragments so that titles.get(i) names fragments.get(i); the
     * count methods append numbers to these base titles.
     */
    public List<String> titles = new ArrayList<>();
    public MediaViewModel mediaViewModel;
    public MyPageModel myPageModel;
    /**
     * Filled by the companion syringe class, which looks up this same path; onBackPressed uses it
     * to close the details overlay.
     */
    @Autowired(name = "/detail/service")
    IDetailService mDetailService;
    /**
     * Also filled by the syringe class; onBackPressed asks it about the video stream and the slide
     * detail overlay.
     */
    @Autowired(name = "/slideviewpicture/slide_view_picture")
    ISlideService mSlideService;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Intentionally does not save state
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Saved fragment state is removed from both the top-level bundle and the saved-state
        // registry bundle before super.onCreate, so the fragment manager has nothing to restore
        // and the fresh instances from initFragments are the only pages.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
            Bundle savedState = savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
            if (savedState != null) {
                savedState.remove("android:support:fragments");
            }
        }
        super.onCreate(savedInstanceState);
        ReadyGate.awaitInstance().inject(this);
        hideNavigationBar(getWindow());
        handleIntentReferer();
        // The binding must exist before initViewModel, because the observers and updateUserInfo
        // write into its views, and before the tab and pager setup that use
        // binding.myPageTablayout.
        initBinding();
        initViewModel();
        // Fragments are created before setupViewPager, which hands this same list to the adapter.
        initFragments();
        setupTabListener();
        setupViewPager();
        registerFavoriteReceiver(this);
        initLoginObserver();
        Intent intent = getIntent();
        // Runs only when the intent carries KEY_SHOW_EXTEND set to true.
        if (intent.hasExtra(ShareManager.KEY_SHOW_EXTEND) && getIntent().getBooleanExtra(ShareManager.KEY_SHOW_EXTEND, false)) {
            CommentVerifyUtil commentVerifyUtil = new CommentVerifyUtil();
            commentVerifyUtil.updateCaseType(1, null);
        }

    }

    /**
     * Stores the referer extra in mReferer, which the title bar's close button checks later, and
     * fires an enter_mine stat event only when the extra is present.
     */
    public final void handleIntentReferer() {
        Intent intent = getIntent();
        if (intent != null) {
            if ((mReferer = intent.getStringExtra("referer")) != null){
                StatEventBuilder statBuilder = StatEventBuilder.create();
                statBuilder.setEventName("enter_mine");
                statBuilder.setCategory("10005");
                statBuilder.putString("referer", mReferer);
                statBuilder.fire();
            }
        }
    }

    /**
     * Static accessors that the inner listener and adapter classes use to reach the binding and
     * the title list.
     */
    public static MypageActivityBinding getBinding(MyPageActivity my) {
        return my.binding;
    }

    public static List getTitles(MyPageActivity my) {
        return my.titles;
    }

    private void setupTitleBar() {
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setOnBackClickListener(view -> {
            finishWithStat();
            return null;
        });
        // Close takes the stat path only for the topic_pic_list referer, compared ignoring case;
        // any other referer, or none, finishes by broadcast.
        titleBar.setOnCloseClickListener(view -> {
            if (mReferer != null && "topic_pic_list".equalsIgnoreCase(mReferer)) {
                finishWithStat();
            }else {
                finishWithBroadcast();
            }
            return null;
        });
    }

    private void setupTabLayout() {
        binding.myPageTablayout.setTabMode(1);
    }

    /**
     * Tabs are linked to the pager only after its adapter is set; page 0, the favorites page,
     * starts selected.
     */
    private void setupViewPager() {

        binding.viewPager.setOnPageChangeListener(new PageChangeListener());

        binding.viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments));
        binding.viewPager.setCurrentItem(0);
        binding.viewPager.setClipToPadding(false);

        binding.myPageTablayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * Colors the selected tab's text with theme_color and unselected tabs with C20; a tab whose
     * custom view is not a TextView keeps its color. Selecting a tab also invalidates the app bar
     * so it redraws.
     */
    public final void setupTabListener() {
        binding.myPageTablayout.addOnTabSelectedListener(new PictorialTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(PictorialTabLayout.Tab tab) {
                getBinding(MyPageActivity.this).myPageAppBar.invalidate();
                View view = tab.getCustomView();
                if (view != null && view instanceof TextView) {
                    ((TextView) view).setTextColor(ContextCompat.getColor(MyPageActivity.this, R.color.theme_color));
                }
            }

            @Override
            public void onTabUnselected(PictorialTabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null && view instanceof TextView) {
                    ((TextView) view).setTextColor(ContextCompat.getColor(MyPageActivity.this, R.color.C20));
                }
            }

            @Override
            public void onTabReselected(PictorialTabLayout.Tab tab) {

            }
        });
    }

    private void finishWithStat() {
        statBackFinshActivity();
    }

    public void finishWithBroadcast() {
        sendFinishBroadcast();
    }

    private void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.mypage_activity);
        setupTabLayout();
        setupTitleBar();
    }

    /**
     * Handles only ACTION_FAVORITE_UPDATE_STATE, passing the parcelable under key_favorite to the
     * favorites page; other actions, and broadcasts without that extra, are only logged.
     */
    public BroadcastReceiver favoriteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            PictorialLog.i(TAG, "AcceptReciver onReceive action = " + action);
            if (PictorialConstants.ACTION_FAVORITE_UPDATE_STATE.equals(action)) {
                BasePictorialData favoriteData = intent.getParcelableExtra("key_favorite");
                if (favoriteData != null) {
                    updateLikedFavorite(favoriteData);
                }
            }
        }
    };

    /**
     * Registered through LocalBroadcastHelper in onCreate and removed in onDestroy by
     * unregisterFavoriteReceiver.
     */
    private void registerFavoriteReceiver(Context context) {
        if (favoriteReceiver != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(PictorialConstants.ACTION_FAVORITE_UPDATE_STATE);
            LocalBroadcastHelper.getInstance().registerReceiver(favoriteReceiver, filter);
        }
    }

    /**
     * Both media LiveData are observed against this activity's lifecycle. getUserInfo starts the
     * user-info load, whose result arrives through the LiveData observer into updateUserInfo.
     */
    private void initViewModel() {
        mediaViewModel = ViewModelProviders.of(this).get(MediaViewModel.class);
        mediaViewModel.getUnFollowingMediaLiveData().observe(this, this::onUnfollowingMediaChanged);
        mediaViewModel.getFollowingMediaLiveData().observe(this, this::onFollowingMediaChanged);

        myPageModel = ViewModelProviders.of(this).get(MyPageModel.class);
        myPageModel.getUserInfoLiveData().observe(this, userInfo -> updateUserInfo(userInfo));
        myPageModel.getUserInfo();
    }

    public void onFollowingMediaChanged(MediaData mediaData) {
        // Skipped once the activity is finishing, so late LiveData values do not reach
        // BroadcastUtils.
        if (!isFinishing()) {
            BroadcastUtils.collectName(this, mediaData.getMediaId());
        }
    }

    public void onUnfollowingMediaChanged(MediaData mediaData) {
        if (!isFinishing()) {
            BroadcastUtils.collectName(this, mediaData.getMediaId());
        }
    }

    @Override
    public void updateTotalCount(int count) {
        updateLikedCount(count);
    }

    /**
     * Appends the count to the first tab's base title; for example, a count of 12 gives the title
     * followed by " 12", while zero or a negative count restores the bare title. The layout is
     * then re-requested because the tab's text width has changed.
     */
    public final void updateLikedCount(int count) {
        if (count > 0) {
            binding.myPageTablayout.getTabAt(0).setText(titles.get(0) + " " + count);
        } else {
            binding.myPageTablayout.getTabAt(0).setText(titles.get(0));
        }
        binding.myPageTablayout.requestLayout();
        binding.myPageTablayout.invalidate();
    }

    /**
     * Same as updateLikedCount, but for the follow tab at index 1; onFollowedTotalChanged calls
     * it.
     */
    public final void updateFollowCount(int count) {
        if (count > 0) {
            binding.myPageTablayout.getTabAt(1).setText(titles.get(1) + " " + count);
        } else {
            binding.myPageTablayout.getTabAt(1).setText(titles.get(1));
        }
        binding.myPageTablayout.requestLayout();
        binding.myPageTablayout.invalidate();
    }

    @Override
    public void onFollowedTotalChanged(int count) {
        updateFollowCount(count);
    }

    @Override
    public void onMediaUnfollowed(MediaData mediaData) {

    }

    @Override
    public ViewGroup getBrowserContainer() {
        return binding.flViewpagerParent;
    }

    /**
     * Sets the favorites list alpha from the first value and the follow list alpha from the
     * second; onPageScrolled computes both so that one list fades as the other appears.
     */
    public final void updateScrollProgressOfPages(float previewPageProgress, float currentPageProgress) {
        Fragment preFragment = fragments.get(0);
        if (preFragment instanceof FavoriteFragment) {
            ((FavoriteFragment) preFragment).setRecyclerAlpha(previewPageProgress);
        }

        Fragment currentFragment = fragments.get(1);
        if (currentFragment instanceof FollowFragment) {
            ((FollowFragment) currentFragment).setListAlpha(currentPageProgress);
        }
    }


    /**
     * Serves the activity's own fragments list by position and takes page titles from the
     * activity's titles list, so both lists must stay the same length.
     */
    public final class FragmentTabAdapter extends FragmentPagerAdapter {

        public ArrayList<Fragment> fragments;

        public FragmentTabAdapter(FragmentManager fm) {
            super(fm);
        }

        public FragmentTabAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            this(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) MyPageActivity.getTitles(MyPageActivity.this).get(position);
        }
    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            PictorialLog.d(TAG, "[onPageScrolled] position = " + position
                    + ", positionOffset = " + positionOffset + ", positionOffsetPixels =" + positionOffsetPixels);
            // With two pages, position 0 covers the swipe between them: at offset 0.25 favorites
            // gets alpha 0.75 and follow gets 0.25. At rest on page 1, position is 1 with offset
            // 0, which gives favorites 0 and follow 1.
            if (position == 0) {
                updateScrollProgressOfPages(1f - positionOffset, positionOffset );
            } else {
                updateScrollProgressOfPages( positionOffset,1f - positionOffset);
            }
        }

        @Override
        public void onPageSelected(final int position) {
            // Every selection refreshes the follow list, including a return to favorites; only
            // selecting page 1 fires the follow_list stat event.
            runOnUiThread(() -> {
                                        if (position == 1) {
                                            StatEventBuilder.create()
                                                    .setEventName("follow_list")
                                                    .setCategory("10001")
                                                    .fire();
                                        }
                                        refreshFollowPage();
                                    }
                    );
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Refreshes the follow page's list; the picture viewer opened from the favorite page asks for
     * it when it closes, since follow states may have changed there.
     */
    public void refreshPage() {
        refreshFollowPage();
    }

    private void refreshFollowPage() {
        // Does nothing if index 1 is not a FollowFragment.
        Fragment fragment = fragments.get(1);
        if (fragment instanceof FollowFragment) {
            ((FollowFragment) fragment).refreshAdapter();
        }
    }

    /**
     * Creates the favorites page and then the follow page, adding each title and fragment together
     * so the two lists stay aligned. If a creation yields null the activity finishes; a null first
     * page returns before the second page is built.
     */
    public final void initFragments() {
        tempFragment = Fragment.instantiate(this, FavoriteFragment.class.getName(), null);
        Resources res = this.getResources();
        if (tempFragment != null) {
            titles.add(res.getString(R.string.liked_flag));
            fragments.add(tempFragment);
        } else {
            finish();
            return;
        }
        tempFragment = Fragment.instantiate(this, FollowFragment.class.getName(), null);
        if (tempFragment != null) {
            titles.add(res.getString(R.string.follow_media));
            fragments.add(tempFragment);
        } else {
            finish();
        }
    }

    public final void initLoginObserver() {
        // observeSticky also delivers the latest pictorial_login event posted before this
        // subscription; null users are only logged.
        LiveEventBus
                .get("pictorial_login", UserInfo.class)
                .observeSticky(this, userInfo -> {
                    PictorialLog.d(TAG, "[initLoginObserve] username = " + (userInfo != null ? userInfo.getUsername() : ""));
                    if (userInfo != null) {
                        updateUserInfo(userInfo);
                    }
                });
    }

    /**
     * updateState my page user info
     */
    public final void updateUserInfo(UserInfo userInfo) {
        // The default avatar depends on VersionUtil.isNotSupported. A null userInfo changes
        // nothing.
        int avatarResId = VersionUtil.isNotSupported()
                ? R.drawable.mypage_user_default_header : R.drawable.ic_media_default_avatar;
        if (userInfo != null) {
            // User types 0 and -1, and any user without a fake uid, all get the default avatar, a
            // hidden account line and the default nickname text.
            if (userInfo.getUserType() == 0 || userInfo.getUserType() == -1) {
                binding.ivAvatar.setImageResource(avatarResId);
                binding.tvAccount.setVisibility(View.GONE);
                binding.tvNickName.setText(getResources().getString(R.string.default_my_page_text));
            } else {
                if (TextUtils.isEmpty(userInfo.getFakeUid())) {
                    binding.ivAvatar.setImageResource(avatarResId);
                    binding.tvAccount.setVisibility(View.GONE);
                    binding.tvNickName.setText(getResources().getString(R.string.default_my_page_text));
                    return;
                }
                binding.tvAccount.setVisibility(View.VISIBLE);
                // In right-to-left layouts the label is filled with an empty id, and the id goes
                // in its own view, wrapped by BidiFormatter so its characters keep their own
                // direction. Left-to-right layouts put the id inside the label and hide the
                // separate view.
                if (LayoutUtils.isRtl()) {
                    binding.tvAccountId.setVisibility(View.VISIBLE);
                    binding.tvAccount.setText(getString(R.string.account_title, ""));

                    String text = BidiFormatter.getInstance().unicodeWrap(userInfo.getFakeUid());
                    binding.tvAccountId.setText(text);
                } else {
                    binding.tvAccountId.setVisibility(View.GONE);
                    binding.tvAccount.setText(getString(R.string.account_title, userInfo.getFakeUid()));

                }
                // The avatar load and the nickname are applied only while the activity context is
                // alive; otherwise the account line is updated but the avatar and nickname keep
                // their previous values.
                if (ContextUtilsKt.isContextAlive(this)) {
                    Glide.with(this).load(userInfo.getAvatar())
                            .placeholder(R.drawable.ic_media_default_avatar)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(binding.ivAvatar);
                    binding.tvNickName.setText(userInfo.getNickname());
                }
            }
        }
    }

    @Override
    public void closeByClickX() {
        // Closing with the X resets the shared grid layout to three columns.
        GridConfig.Companion.applyColumnCount(3);
    }

    @Override
    public boolean isNeedRegisterFavor() {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posts an empty hide_more_func event with an 800 ms delay each time the page resumes.
        LiveEventBus.get("hide_more_func").postDelay("",800);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PictorialLog.d(TAG, "MyPageActivity   onDestroy ");
        // Tells listeners inside the app package that this page has finished, then drops the
        // favorite receiver and releases MyPageModel.
        Intent intent = new Intent(PictorialConstants.ACTION_MY_PAGE_FINISH)
                .setPackage(PictorialConstants.APP_PACKAGE_ID);
        LocalBroadcastHelper.getInstance().sendBroadcast(intent);
        unregisterFavoriteReceiver(this);
        myPageModel.release();
    }

    @Override
    public void bindFragment(Fragment fragment) {
        // Hands the given fragment to the favorites page to dismiss its detail view; the call is
        // ignored when index 0 is not a FavoriteFragment.
        Fragment favorFragment = fragments.get(0);
        if (favorFragment != null && favorFragment instanceof FavoriteFragment) {
            ((FavoriteFragment) favorFragment).dismissDetailFragment(fragment);
        }
    }

    public final void updateLikedFavorite(BasePictorialData bean) {
        Fragment favorFragment = fragments.get(0);
        if (favorFragment instanceof FavoriteFragment) {
            ((FavoriteFragment) favorFragment).updatePictureState(bean);
        }
    }

    public final void updateLikedMediaState(String mediaId, boolean isLiked) {
        Fragment favorFragment = fragments.get(0);
        if (favorFragment instanceof FavoriteFragment) {
            ((FavoriteFragment) favorFragment).onMediaUpdated(mediaId, isLiked);
        }
    }

    public final void updateFollowMediaState(MediaData data, boolean isFollowing) {
        Fragment followFragment = fragments.get(1);
        if (followFragment instanceof FollowFragment) {
            ((FollowFragment) followFragment).updateMediaList(data, isFollowing);
        }
    }

    @Override
    public void setSuppportPullRightOrBottom() {

    }

    public final void unregisterFavoriteReceiver(Context context) {
        if (favoriteReceiver != null) {
            LocalBroadcastHelper.getInstance().unregisterReceiver(favoriteReceiver);
        }
    }

    @Override
    public void mediaStateChanged(MediaData mediaData, boolean isLiked) {
        super.mediaStateChanged(mediaData, isLiked);
        // The same flag updates both the liked state on the favorites page and the follow state on
        // the follow page.
        updateLikedMediaState(mediaData.getMediaId(), isLiked);
        updateFollowMediaState(mediaData, isLiked);
    }

    @Override
    public void notifyVolumeChange(int volume) {
        super.notifyVolumeChange(volume);
        // Forwards the volume value to the favorites page's selectBrowserPage.
        Fragment favorFragment = fragments.get(0);
        if (favorFragment instanceof FavoriteFragment) {
            ((FavoriteFragment) favorFragment).selectBrowserPage(volume);
        }
    }

    @Override
    public void onBackPressed() {
        //Detail界面
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("pictorial_details");
        // Each press closes only the topmost layer, in this order: the pictorial_details fragment,
        // the slide service's video stream, the other_page_detail_fragment, then the favorites
        // browser. Only when none of these consumes the press does the activity finish with the
        // stat.
        if (fragment != null) {
            mDetailService.detailFragmentOnBackPressed(fragment, true);
            return;
        }

        if (mSlideService.onVideoStreamBackPressed(this)) {
            PictorialLog.i(TAG, "[onBackPressed] remove videostream");
            return;
        }

        Fragment sliceFragment = getSupportFragmentManager()
                .findFragmentByTag("other_page_detail_fragment");
        if (sliceFragment != null) {
            mSlideService.handleBackPressed(sliceFragment);
            return;
        }
        //画廊
        Fragment favorFragment = fragments.get(0);
        if (((FavoriteFragment) favorFragment).detachBrowserController()) {
            return;
        }
        statBackFinshActivity();
    }

    @Override
    public boolean isCurrentVideoViewHolder() {
        // True only while the favorites page is a FavoriteFragment that is showing its browser.
        Fragment favorFragment = fragments.get(0);
        return (favorFragment instanceof FavoriteFragment) ? ((FavoriteFragment) favorFragment).isBrowserShowing() : false;
    }

    @Override
    public void onPreload() {
            // Dismisses the favorites page's browser before a preload.
            Fragment favorFragment = fragments.get(0);
            if (favorFragment != null && favorFragment instanceof FavoriteFragment) {
                ((FavoriteFragment) favorFragment).dismissBrowser();
            }
    }

    @Override
    public String getTag() {
        // Returns the activity's own log tag.
        return TAG;
    }

    @Override
    public void onHostVisibilityChanged(boolean visible) {

    }
}
