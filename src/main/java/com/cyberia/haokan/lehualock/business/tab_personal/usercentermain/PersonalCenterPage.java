/*
 * Shows one user's profile page: a header with avatar, name, description, auth badge and counters,
 * plus a ViewPager with two tabs. `initialize` must run first. It wires the views, registers for
 * EventBus events and calls `refreshData`. That fetches the profile through
 * `UserCenterRepository`; a result is stored in `userInfo`, which then builds the pager and binds
 * every header view. For the signed-in user's own page, failed loads fall back to the account's
 * nickname and avatar. Later EventBus events adjust the counts in `userInfo` and the matching
 * views directly without a reload, and `onDestroy` releases the bus, avatar listener and pending
 * request.
 */
package com.cyberia.haokan.lehualock.business.tab_personal.usercentermain;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.heytap.lehua.avatar.AvatarManager;
import com.heytap.lehua.user.UserGradeHolder;
import com.heytap.syrotro.utils.MsgUtils;
import com.heytap.login.common.AccountManager;
import com.heytap.login.common.LoginHelper;
import com.heytap.nearx.uikit.widget.NearButton;
import com.cyberia.haokan.R;
import com.cyberia.haokan.event.DeleteImageEvent;
import com.cyberia.haokan.event.EditUserInfoEvent;
import com.cyberia.haokan.event.FollowChangeEvent;
import com.cyberia.haokan.event.LikeChangeEvent;
import com.cyberia.haokan.event.LoginEvent;
import com.cyberia.haokan.event.LogoutEvent;
import com.cyberia.haokan.event.ReleaseSuccessEvent;
import com.cyberia.haokan.lehualock.App;
import com.cyberia.haokan.lehualock.business.finduser.activity.FindUserActivity;
import com.cyberia.haokan.lehualock.business.tab_personal.myfriends.MyFriendsActivity;
import com.cyberia.haokan.lehualock.business.tab_personal.myfriends.MyFriendsRepository;
import com.cyberia.haokan.lehualock.business.tab_personal.setting.SettingSyrotroActivity;
import com.cyberia.haokan.lehualock.business.tab_personal.userinfoedit.UserDescEditActivity;
import com.cyberia.haokan.lehualock.common.DisplayUtil.DensityUtil;
import com.cyberia.haokan.lehualock.common.DisplayUtil.JsonHelper;
import com.cyberia.haokan.lehualock.common.DisplayUtil.NumberFormatUtils;
import com.cyberia.haokan.lehualock.common.DisplayUtil.ToastUtil;
import com.cyberia.haokan.lehualock.common.base.BaseActivity;
import com.cyberia.haokan.lehualock.common.base.BasePage;
import com.cyberia.haokan.lehualock.common.base.PromptState;
import com.cyberia.haokan.lehualock.common.base.PromptLayout;
import com.cyberia.haokan.lehualock.common.base.Scrollable;
import com.cyberia.haokan.lehualock.common.config.AppConfig;
import com.cyberia.haokan.lehualock.common.customview.ViewPagerIndicaterLineView;
import com.cyberia.haokan.lehualock.common.glide.CircleCropTransformation;
import com.cyberia.haokan.lehualock.common.Logger2.AppLog;
import com.cyberia.haokan.lehualock.common.stat.PririNexEvent;
import com.heytap.pictorial.ui.about.WebViewActivity;
import com.cyberia.haokan.lehualock.webservice.ApiCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for every header view and as an avatar change listener. It is added
 * to `AvatarManager` in `refreshData` and removed again in `onDestroy`.
 */
public class PersonalCenterPage extends BasePage implements View.OnClickListener, AvatarManager.OnAvatarChangeListener {
    public final String logTag = "PersonalCenter";
    /**
     * Read only in `onResume`, where an own profile with this flag set reloads user info. It
     * starts true, and failed loads set it again. So do trips to the account center or the auth
     * page, since those may change what the header shows.
     */
    public boolean needRefresh = true;
    private BaseActivity activity;
    /**
     * Id of the profile shown. For the own page it is replaced with the account uid on login and
     * set to 0 on logout.
     */
    public long uid;
    /**
     * Fixed in `initialize` by comparing `uid` with the signed-in account. It picks the own or
     * other layout and decides which events and clicks take effect.
     */
    public boolean isSelf;
    /**
     * Latest profile data. It is null until the first load or cache fallback, and null again after
     * logout; most handlers return early while it is null.
     */
    private UserCenterRepository.UserCenterInfo userInfo;
    /**
     * When this view is visible, `handleBackPressed` hides it and consumes the back press.
     */
    public View popupView;
    /**
     * 0 until `setupPager` builds the adapter, then 2. Together with `pagerAdapter` it makes
     * `setupPager` run only once.
     */
    private int tabCount;
    /**
     * Selected tab, updated in `onPageSelected`. Position 0 is the works label and 1 the like
     * label, as `updateTabSelection` maps them.
     */
    private int currentIndex;
    /**
     * Child page that receives `onResume`, `onPause` and `onDestroy` from this page. It is set by
     * `onPageSelected` or by `setCurrentView`.
     */
    private BasePage currentPage;
    private PersonalCenterPagerAdapter pagerAdapter;
    /**
     * Handle passed to `onSubscribe` by the latest user-info request. It is disposed when a newer
     * request subscribes and in `onDestroy`.
     */
    private c.a.b.b_2 disposable;
    /**
     * Only used for other users' descriptions, where tapping the text toggles it between two lines
     * and full length.
     */
    private boolean isDescCollapsed = true;
    /**
     * Set when a follow call starts. It is cleared by its failure callbacks or by a
     * `FollowChangeEvent`. While set, the login callback on the follow button sends no further
     * request.
     */
    private boolean isFollowRequesting = false;

    /**
     * Guards `loadUserInfo` against overlapping fetches. It is set in the request's `onStart` and
     * cleared when a result callback runs.
     */
    private boolean isLoading = false;

    private View backButton;
    private View loginLayout;
    private View contentLayout;

    private TextView nameTitleMine, nameTitle;
    private ImageView settingMine, findPersonMine, findPersonOther;
    private ImageButton findPersonOtherButton;
    private NearButton followButton;
    private View titleMineLayout;
    private TextView followNumText, fansNumText, zanNumText;
    private TextView worksText, likeText;
    private ImageView avatarImage;
    private TextView nameText;
    private TextView descText;
    private TextView authenText;
    private ViewPagerIndicaterLineView indicator;
    private CollapsingToolbarLayout collapsingToolbar;
    private ViewPager viewPager;
    private AppBarLayout appBar;


    public PersonalCenterPage(Context context) {
        this(context, null, 0);
    }

    public PersonalCenterPage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only inflates the layout into this page. Views are looked up in `initialize`, so every view
     * field stays null until that runs.
     */
    public PersonalCenterPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.cv_personalcenter, this, true);
    }

    /**
     * Measures text offscreen as `descText` would lay it out, so `setTvDesc` can count lines
     * before setting the text. Width is the screen width minus 24dp on each side; for example a
     * 1080px screen at density 3 gives 1080 - 72 - 72 = 936px. API 23+ uses
     * `StaticLayout.Builder`, 16 to 22 the constructor with the view's line spacing, and older
     * versions fall back to spacing 1.0 and 0.
     */
    private Layout buildLayout(TextView textView, SpannableStringBuilder spannableStringBuilder) {
        int expect = App.sScreenW - DensityUtil.dpToPx(activity, 24) - DensityUtil.dpToPx(activity, 24);
        if (Build.VERSION.SDK_INT >= 23) {
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(spannableStringBuilder, 0, spannableStringBuilder.length(), textView.getPaint(), expect);
            builder.setAlignment(Layout.Alignment.ALIGN_NORMAL);
            builder.setIncludePad(textView.getIncludeFontPadding());
            builder.setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier());
            return builder.build();
        } else if (Build.VERSION.SDK_INT >= 16) {
            return new StaticLayout(spannableStringBuilder, textView.getPaint(), expect, Layout.Alignment.ALIGN_NORMAL, textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(), textView.getIncludeFontPadding());
        } else {
            return new StaticLayout(spannableStringBuilder, textView.getPaint(), expect, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, textView.getIncludeFontPadding());
        }
    }

    /**
     * Marks the label at `position` as selected and bold and the other as plain. It is called on
     * both swipes and taps so the labels follow the pager.
     */
    private void updateTabSelection(int position) {
        worksText.setSelected(position == 0);
        worksText.getPaint().setFakeBoldText(position == 0);

        likeText.setSelected(position == 1);
        likeText.getPaint().setFakeBoldText(position == 1);
    }

    /**
     * Stores the owner and decides `isSelf`. It then finds and wires all views and applies own or
     * other visibility. Next it hooks the app bar and pager listeners, and finally starts the
     * first load. `supportBack` only matters for the own page; other profiles always show a back
     * button.
     */
    public void initialize(BaseActivity activity, long uid, boolean supportBack) {
        this.activity = activity;
        this.uid = uid;
        this.isSelf = uid == AccountManager.getInstance().getUid();

        // Paired with `unregister` in `onDestroy`. The `@Subscribe` methods below only receive
        // events after this call.
        EventBus.getDefault().register(this);

        // Every state change shows the loading view. For network, server or empty errors a retry
        // through `refreshData` is posted 300ms later. That retry only fetches while `userInfo` is
        // still null.
        initStateView(activity, this, new PromptLayout.PromptCallback() {
            private void retry() {
                refreshData();
            }

            @Override
            public void onStateChanged(PromptState state) {
                showLoading();

                // retry shortly after a failed or empty load
                if (state == PromptState.ERROR_NET || state == PromptState.ERROR_SERVER || state == PromptState.EMPTY_CONTENT) {
                    postDelayed(this::retry, 300);
                }
            }
        });


        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(this);
        contentLayout = findViewById(R.id.cl_content);
        worksText = findViewById(R.id.page1);
        likeText = findViewById(R.id.page2);
        worksText.setOnClickListener(this);
        likeText.setOnClickListener(this);
        avatarImage = findViewById(R.id.iv_portrait);
        avatarImage.setOnClickListener(this);
        nameText = findViewById(R.id.tv_name);
        nameText.setOnClickListener(this);
        nameTitle = findViewById(R.id.tv_name_title);
        descText = findViewById(R.id.tv_desc);
        descText.setOnClickListener(this);
        authenText = findViewById(R.id.tv_authen_desc);
        authenText.setOnClickListener(this);
        followButton = findViewById(R.id.tv_follow);
        followButton.setOnClickListener(this);
        titleMineLayout = findViewById(R.id.cl_title_mine);
        collapsingToolbar = findViewById(R.id.ctl_top);
        nameTitleMine = findViewById(R.id.tv_name_title_mine);
        settingMine = findViewById(R.id.iv_setting_mine);
        settingMine.setOnClickListener(this);
        findPersonOther = findViewById(R.id.iv_findperson_mine);
        findPersonOtherButton = findViewById(R.id.iv_findperson_other);
        findPersonOther.setOnClickListener(this);
        findPersonOtherButton.setOnClickListener(this);
        followNumText = findViewById(R.id.tv_follow_num);
        View followLayout = findViewById(R.id.follow);
        followLayout.setOnClickListener(this);
        fansNumText = findViewById(R.id.tv_fans_num);
        View fansLayout = findViewById(R.id.fans);
        fansLayout.setOnClickListener(this);
        zanNumText = findViewById(R.id.tv_zan_num);
        View zanLayout = findViewById(R.id.zan);
        zanLayout.setOnClickListener(this);

        // Chooses between the login prompt and the content before the own or other visibility
        // below is applied.
        updateLoginViews();
        // Own page: settings and find-person icons sit in the own title row. The follow button is
        // hidden and back appears only when `supportBack` is set.
        if (isSelf) {
            followButton.setVisibility(View.GONE);
            followButton.setVisibility(View.GONE);
            settingMine.setVisibility(View.VISIBLE);
            findPersonOther.setVisibility(View.VISIBLE);
            findPersonOtherButton.setVisibility(View.GONE);
            backButton.setVisibility(supportBack ? View.VISIBLE : View.GONE);


            // A 50dp minimum keeps the own title row visible when collapsed. Other profiles
            // collapse fully to 0.
            collapsingToolbar.setMinimumHeight(DensityUtil.dpToPx(activity, 50));
        } else {
            if (uid == AccountManager.getInstance().getUid()) {
                followButton.setVisibility(View.GONE);
            } else {
                followButton.setVisibility(View.VISIBLE);
            }

            settingMine.setVisibility(View.GONE);
            findPersonOther.setVisibility(View.GONE);
            findPersonOtherButton.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.VISIBLE);

            collapsingToolbar.setMinimumHeight(DensityUtil.dpToPx(activity, 0));

        }


        appBar = findViewById(R.id.appbar);
        // `verticalOffset` runs from 0 when expanded to -range when fully collapsed. The name
        // title shows only when range + offset is 0; with a range of 600, an offset of -600 shows
        // it and -599 hides it. On the own page the title row also switches from transparent to
        // white.
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int range = appBarLayout.getTotalScrollRange();

                AppLog.d(logTag, "onOffsetChanged verticalOffset = " + verticalOffset + "   range = " + range);


                if (range + verticalOffset == 0) {
                    if (isSelf) {
                        nameTitleMine.setVisibility(View.VISIBLE);
                        titleMineLayout.setBackgroundResource(R.color.bai);
                    } else {
                        nameTitle.setVisibility(View.VISIBLE);
                    }

                } else {

                    if (isSelf) {
                        nameTitleMine.setVisibility(View.GONE);
                        titleMineLayout.setBackgroundResource(R.color.touming);
                    } else {
                        nameTitle.setVisibility(View.GONE);
                    }


                }
            }

        });

        viewPager = findViewById(R.id.viewpager);
        // A limit of 2 keeps both tab pages attached, so `findViewWithTag` below can reach either
        // page.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pagerAdapter == null) {
                    return;
                }

                indicator.setPosition(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                if (pagerAdapter == null) {
                    return;
                }

                // Pauses the previously current child and resumes the one tagged for the new
                // index, so lifecycle calls follow the visible tab.
                currentIndex = position;
                updateTabSelection(position);

                if (currentPage != null) {
                    currentPage.onPause();
                }
                // The tag lookup only finds attached views. If the page isn't found, `currentPage`
                // becomes null and later lifecycle calls skip it.
                currentPage = viewPager.findViewWithTag(pagerAdapter.getPageTag(currentIndex));
                if (currentPage != null) {
                    currentPage.onResume();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        // Assigned after the pager listener is attached. The listener only reads it once
        // `pagerAdapter` is set, which happens later in `setupPager`.
        indicator = findViewById(R.id.vpindicater);
        // Slide length of the indicator line, 63dp converted to pixels for this screen.
        indicator.setActureSlideLength(DensityUtil.dpToPx(activity, 63));
        indicator.setCount(2);
        indicator.setPosition(0, 0);
        // Kept invisible until `setupPager` has an adapter and shows it.
        indicator.setVisibility(View.INVISIBLE);

        // Starts the first load and registers this page as avatar listener.
        refreshData();
    }

    /**
     * Other users' profiles always show content. The own page shows content only while logged in,
     * otherwise the login prompt. The `ViewStub` removes itself after `inflate`, so `findViewById`
     * returns null on later calls and the stored `loginLayout` is reused.
     */
    private void updateLoginViews() {
        if (!isSelf || LoginHelper.isLogin()) {
            if (loginLayout != null) {
                loginLayout.setVisibility(View.GONE);
            }
            contentLayout.setVisibility(View.VISIBLE);
            nameTitleMine.setVisibility(View.GONE);
            findPersonOther.setVisibility(View.VISIBLE);
        } else {
            ViewStub stub = findViewById(R.id.cv_personalcenter_login_stub);
            if (stub != null) {
                View inflated = stub.inflate();

                loginLayout = inflated.findViewById(R.id.ll_login);

                View loginText = inflated.findViewById(R.id.tv_go_login);
                loginText.setOnClickListener(this);

                findPersonMine = inflated.findViewById(R.id.iv_setting_login);
                findPersonMine.setOnClickListener(this);
            }

            // `loginLayout` was set by the stub inflation on the first logged-out call.
            loginLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
            nameTitleMine.setVisibility(View.VISIBLE);
            findPersonOther.setVisibility(View.GONE);
        }
    }

    /**
     * Failure fallback, own page only. It fills nickname and avatar from the account and keeps any
     * other fields of an earlier `userInfo`, then builds the pager and binds. Other profiles are
     * left untouched.
     */
    private void getUserInfoCache() {
        if (isSelf) {
            if (userInfo == null) {
                userInfo = new UserCenterRepository.UserCenterInfo();
            }
            userInfo.nickname = AccountManager.getInstance().getNickname();
            userInfo.avatarUrl = AccountManager.getInstance().getAvatarUrl();
            setupPager(false);
            bindUserInfo();
        }
    }

    /**
     * Creates the two-tab adapter once; later calls return while `tabCount` is 2 and an adapter
     * exists. It does nothing while `userInfo` is null. On creation it jumps to tab 0 without
     * animation and shows the indicator at position 0.
     */
    private void setupPager(boolean needNotify) {
        if (userInfo == null) {
            return;
        }
        if (2 == tabCount && pagerAdapter != null) {
            return;
        }

        tabCount = 2;
        pagerAdapter = new PersonalCenterPagerAdapter(activity, tabCount, 0, this);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0, false);
        updateTabSelection(0);

        indicator.setCount(tabCount);
        indicator.setPosition(0, 0);
        indicator.setVisibility(View.VISIBLE);
    }

    /**
     * States 1 and 2 both use grey text on a light fill, with different labels. Any other value,
     * including 0, shows the follow label in white on black.
     */
    private void setFollowState(int followState) {
        if (followState == 1) {
            followButton.setText(R.string.lh_friends_followed);
            followButton.setTextColor(activity.getResources().getColor(R.color.hei_40));
            followButton.setButtonDrawableColor(activity.getResources().getColor(R.color.color_f5f5f5));
        } else if (followState == 2) {
            followButton.setText(R.string.lh_friends_followed_all);
            followButton.setTextColor(activity.getResources().getColor(R.color.hei_40));
            followButton.setButtonDrawableColor(activity.getResources().getColor(R.color.color_f5f5f5));
        } else {
            followButton.setText(R.string.lh_friends_follow);
            followButton.setTextColor(activity.getResources().getColor(R.color.bai));
            followButton.setButtonDrawableColor(activity.getResources().getColor(R.color.hei));
        }

    }

    /**
     * Sends a follow (true) or unfollow (false) for `uid`, with the loading view shown meanwhile.
     * Each outcome restores the content and sends a stat event: result 1 on success, 0 on any
     * failure. Its page value is homepage_works when `currentIndex` is 1, else homepage_like.
     * Button state and counts change only in `onFollowChange`.
     */
    public void requestFollow(boolean newFollowState) {
        MyFriendsRepository.follow(uid, newFollowState, new ApiCallback<MyFriendsRepository.FollowResult>() {
            @Override
            public void onStart() {
                isFollowRequesting = true;
                showLoading();
            }

            @Override
            public void onSubscribe(c.a.b.b_2 disposable) {

            }

            @Override
            public void onSuccess(MyFriendsRepository.FollowResult data) {
                showContent();

                ((PririNexEvent) new PririNexEvent()
                        .setPage(currentIndex == 1 ? "homepage_works" : "homepage_like")
                        .setArea("head")
                        .setType(1)
                        .setUid(uid)
                        .setValue(newFollowState ? "1" : "0"))
                        .setResult(1)
                        .send();
            }

            @Override
            public void onNetError(Throwable e) {
                isFollowRequesting = false;

                // Network failures show the edit-error toast; server failures below use
                // `ToastUtil`'s default message.
                ToastUtil.show(activity, R.string.lh_user_edit_error_data);
                showContent();

                ((PririNexEvent) new PririNexEvent()
                        .setPage(currentIndex == 1 ? "homepage_works" : "homepage_like")
                        .setArea("head")
                        .setType(1)
                        .setUid(uid)
                        .setValue(newFollowState ? "1" : "0"))
                        .setResult(0)
                        .send();
            }

            @Override
            public void onEmpty() {
                isFollowRequesting = false;

                showContent();

                ((PririNexEvent) new PririNexEvent()
                        .setPage(currentIndex == 1 ? "homepage_works" : "homepage_like")
                        .setArea("head")
                        .setType(1)
                        .setUid(uid)
                        .setValue(newFollowState ? "1" : "0"))
                        .setResult(0)
                        .send();
            }

            @Override
            public void onServerError(Throwable e) {
                isFollowRequesting = false;
                ToastUtil.show(activity);

                showContent();

                ((PririNexEvent) new PririNexEvent()
                        .setPage(currentIndex == 1 ? "homepage_works" : "homepage_like")
                        .setArea("head")
                        .setType(1)
                        .setUid(uid)
                        .setValue(newFollowState ? "1" : "0"))
                        .setResult(0)
                        .send();
            }
        });
    }

    /**
     * Renders `desc` with an optional trailing icon. The icon is drawn by a `CenteredImageSpan`
     * over an "@" placeholder appended to the text. Own page: edit icon unless `authStatus` is 1,
     * then none. Other users: down arrow when collapsed, up arrow when expanded. Any exception
     * hides `descText` instead of leaving partial text.
     */
    private void setTvDesc(String desc) {
        try {
            Drawable icon;
            if (isSelf) {
                if (userInfo.authStatus == 1) {
                    icon = null;
                } else {
                    icon = getResources().getDrawable(R.drawable.lh_userinfo_edit);
                }
            } else {
                if (isDescCollapsed) {
                    icon = getResources().getDrawable(R.drawable.lh_userinfo_down);
                } else {
                    icon = getResources().getDrawable(R.drawable.lh_userinfo_up);
                }
            }


            // First pass measures the full text with its icon to see whether it runs past two
            // lines.
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(desc);
            if (icon != null) {
                ssb.append("@");
                icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                ImageSpan span = new CenteredImageSpan(icon);
                int start = ssb.length() - 1;
                int end = ssb.length();
                int flags = Spannable.SPAN_EXCLUSIVE_INCLUSIVE;
                ssb.setSpan(span, start, end, flags);
            }

            Layout layout = buildLayout(descText, ssb);
            // This is the end offset of the second line (index 1). Text past it would start a
            // third line. It is read before checking lineCount, so it assumes the layout has at
            // least two lines.
            // A one-line description (no second line) threw here; the offset is only used
            // when there are more than two lines.
            int lineCount = layout.getLineCount();
            int endOffset = lineCount > 1 ? layout.getLineEnd(1) : ssb.length();

            AppLog.d(logTag, "setTvDesc加上icon后，lineCount = " + lineCount + " 签名 = " + ssb.toString());

            // Past two lines, the collapsed mode cuts the text at the end of line two, adds "..."
            // and the icon, then trims until it fits. The expanded mode shows all text with the
            // icon.
            if (lineCount > 2) {
                AppLog.d(logTag, "setTvDesc 是否折叠 = " + isDescCollapsed);

                String temp = desc;
                if (isDescCollapsed) {
                    // With more than two lines the icon lies beyond line two, so `endOffset` falls
                    // inside `desc` itself. For example, if line two ends at 36 the first 36
                    // characters are kept.
                    temp = desc.substring(0, endOffset);
                    ssb.clear();
                    ssb.append(temp);
                    ssb.append("...");
                    if (icon != null) {
                        ssb.append("@");
                        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                        ImageSpan span = new CenteredImageSpan(icon);
                        int start = ssb.length() - 1;
                        int end = ssb.length();
                        int flags = Spannable.SPAN_EXCLUSIVE_INCLUSIVE;
                        ssb.setSpan(span, start, end, flags);
                    }


                    layout = buildLayout(descText, ssb);
                    AppLog.d(logTag, "setTvDesc 折叠显示的签名（带...） = " + ssb.toString());

                    // shorten the collapsed text until it fits in two lines
                    while (layout.getLineCount() > 2) {
                        // Drops two characters per pass, for example 36, 34, 32, rebuilding and
                        // measuring each time until "...", icon and text fit in two lines.
                        temp = temp.substring(0, temp.length() - 2);
                        ssb.clear();
                        ssb.append(temp);
                        ssb.append("...");
                        if (icon != null) {
                            ssb.append("@");
                            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                            ImageSpan span = new CenteredImageSpan(icon);
                            int start = ssb.length() - 1;
                            int end = ssb.length();
                            int flags = Spannable.SPAN_EXCLUSIVE_INCLUSIVE;
                            ssb.setSpan(span, start, end, flags);
                        }

                        layout = buildLayout(descText, ssb);
                        AppLog.d(logTag, "setTvDesc 折叠显示的签名（带...）（裁剪1个字符） = " + ssb.toString());

                    }

                } else {
                    temp = desc;
                    ssb.clear();
                    ssb.append(temp);
                    if (icon != null) {
                        ssb.append("@");
                        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                        ImageSpan span = new CenteredImageSpan(icon);
                        int start = ssb.length() - 1;
                        int end = ssb.length();
                        int flags = Spannable.SPAN_EXCLUSIVE_INCLUSIVE;
                        ssb.setSpan(span, start, end, flags);
                    }
                    AppLog.d(logTag, "setTvDesc 展开显示的签名 = " + ssb.toString());

                }
            } else {
                // Two lines or fewer: other users get no arrow because there is nothing to expand.
                // The own page keeps the edit icon chosen above.
                if (!isSelf) {
                    icon = null;
                }
                ssb.clear();
                ssb.append(desc);
                if (icon != null) {
                    ssb.append("@");
                    icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                    ImageSpan span = new CenteredImageSpan(icon);
                    int start = ssb.length() - 1;
                    int end = ssb.length();
                    int flags = Spannable.SPAN_EXCLUSIVE_INCLUSIVE;
                    ssb.setSpan(span, start, end, flags);
                }
            }

            descText.setText(ssb);


        } catch (Exception e) {
            e.printStackTrace();

            // On any failure the description is hidden rather than shown half built.
            descText.setVisibility(View.GONE);
        }
    }

    /**
     * `ImageSpan` that centres its drawable vertically in the line and sets the line metrics
     * around it. `setTvDesc` gives each drawable bounds starting at 0,0, which both methods rely
     * on.
     */
    private class CenteredImageSpan extends ImageSpan {
        public CenteredImageSpan(Drawable drawable) {
            super(drawable);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text,
                         int start, int end, float x, int top, int y, int bottom, Paint paint) {
            try {
                Drawable b = getDrawable();
                canvas.save();
                // Centres the drawable in the line box, using the bounds' bottom as its height.
                // For example, top 0, bottom 60 and height 40 give (60 - 0 - 40) / 2 + 0 = 10.
                int transY = (bottom - top - b.getBounds().bottom) / 2 + top;
                canvas.translate(x, transY);
                b.draw(canvas);
                canvas.restore();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getSize(Paint paint, CharSequence text,
                           int start, int end,
                           Paint.FontMetricsInt fm) {
            // Width is the right bound, which is the intrinsic width because bounds start at 0.
            try {
                Drawable d = getDrawable();
                Rect rect = d.getBounds();
                if (fm != null) {
                    Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                    int fontHeight = fmPaint.bottom - fmPaint.top;
                    int drHeight = rect.bottom - rect.top;

                    // Places the drawable's centre a quarter of the font height above the
                    // baseline. For example, font height 40 and drawable height 32 give centerY 10
                    // and half height 16. That makes top -26 and bottom 6, written into both
                    // ascent/top and descent/bottom.
                    int centerY = fontHeight / 4;
                    int halfDrHeight = drHeight / 2;
                    int top = -(halfDrHeight + centerY);
                    int bottom = halfDrHeight - centerY;

                    fm.ascent = top;
                    fm.top = fm.ascent;
                    fm.bottom = bottom;
                    fm.descent = bottom;
                }
                return rect.right;
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Fallback width in pixels when the drawable or its bounds can't be read.
            return 20;
        }
    }

    /**
     * Pushes `userInfo` into every header view. It creates an empty info when null, so after
     * logout the views show empty or default values.
     */
    private void bindUserInfo() {
        if (userInfo == null) {
            userInfo = new UserCenterRepository.UserCenterInfo();
        }

        setFollowState(userInfo.followState);

        updateUserInfoViews(userInfo.nickname, userInfo.desc, userInfo.avatarUrl);

        nameTitleMine.setText(userInfo.nickname);
        nameTitle.setText(userInfo.nickname);

        // Own page with grade 3 or more shows one of three badges. `authStatus` -1 or 2 gives the
        // go badge, 0 the in-progress badge and 1 the success badge; any other status hides it.
        // Every other case shows only the success badge, and only when `authStatus` is 1.
        if (isSelf && userInfo.grade >= 3) {
            if (userInfo.authStatus == -1 || userInfo.authStatus == 2) {
                authenText.setVisibility(View.VISIBLE);
                authenText.setText(R.string.lh_personal_auth_go);
                authenText.setBackgroundResource(R.drawable.lh_vip_bg_hei);
                authenText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lh_vip_go, 0, 0, 0);
                authenText.setTextColor(activity.getResources().getColor(R.color.bai));
            } else if (userInfo.authStatus == 0) {
                authenText.setVisibility(View.VISIBLE);
                authenText.setText(R.string.lh_personal_auth_ing);
                authenText.setBackgroundResource(R.drawable.lh_vip_bg);
                authenText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lh_vip_ing, 0, 0, 0);
                authenText.setTextColor(activity.getResources().getColor(R.color.hei));
            } else if (userInfo.authStatus == 1) {
                authenText.setVisibility(View.VISIBLE);
                authenText.setText(R.string.lh_personal_auth_success);
                authenText.setBackgroundResource(R.drawable.lh_vip_bg);
                authenText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lh_vip, 0, 0, 0);
                authenText.setTextColor(activity.getResources().getColor(R.color.hei));
            } else {
                authenText.setVisibility(View.GONE);
            }
        } else if (userInfo.authStatus == 1) {
            authenText.setVisibility(View.VISIBLE);
            authenText.setText(R.string.lh_personal_auth_success);
            authenText.setBackgroundResource(R.drawable.lh_vip_bg);
            authenText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lh_vip, 0, 0, 0);
            authenText.setTextColor(activity.getResources().getColor(R.color.hei));
        } else {
            authenText.setVisibility(View.GONE);
        }

        // Counts go through `NumberFormatUtils`, and the tab labels carry the works and like
        // counts after their titles.
        followNumText.setText(NumberFormatUtils.format(activity, userInfo.followCount));
        fansNumText.setText(NumberFormatUtils.format(activity, userInfo.fansCount));
        zanNumText.setText(NumberFormatUtils.format(activity, userInfo.zanCount));
        worksText.setText(activity.getString(R.string.lh_works) + " " + NumberFormatUtils.format(activity, userInfo.worksCount));
        likeText.setText(activity.getString(R.string.lh_like) + " " + NumberFormatUtils.format(activity, userInfo.likeCount));
    }

    /**
     * Fetches the profile for `uid` unless a fetch is already in flight. Success stores the data,
     * saves the grade for the own page, builds the pager and binds. Failures keep the own page's
     * content and fall back to the account cache. Other profiles instead show the error or empty
     * state with content hidden. Every failure sets `needRefresh` so the own page retries on the
     * next resume.
     */
    private void loadUserInfo(long uid) {
        if (isLoading) {
            return;
        }

        UserCenterRepository.fetchUserInfo(uid, new ApiCallback<UserCenterRepository.UserCenterInfo>() {
            @Override
            public void onStart() {
                isLoading = true;
            }

            @Override
            public void onSubscribe(c.a.b.b_2 d) {
                // A newer subscription disposes the older one, so only the latest request can
                // still deliver.
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
                disposable = d;
            }

            @Override
            public void onSuccess(UserCenterRepository.UserCenterInfo data) {
                isLoading = false;

                // Results that arrive after the activity is destroyed are dropped, so no views are
                // touched.
                if (activity.isDestroyed()) {
                    return;
                }
                showContent();

                contentLayout.setVisibility(View.VISIBLE);

                userInfo = data;

                if (isSelf && userInfo != null) {
                    AppConfig.INSTANCE.saveUserGrade(userInfo.grade);

                    // stored grade: -1 and 0 follow the account status, otherwise 2 for grade 4 and 1 for the rest
                    int grade = AccountManager.getInstance().getAccountInfo().getStatus();
                    // For example, account status 3 with profile grade 4 stores 2, and status 3
                    // with grade 2 stores 1.
                    if (grade == -1) {
                        grade = -1;
                    } else if (grade == 0) {
                        grade = 0;
                    } else {
                        grade = userInfo.grade == 4 ? 2 : 1;
                    }

                    // The derived value is kept in memory and in the default shared preferences
                    // under "user_grade".
                    UserGradeHolder.grade = grade;

                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                    editor.putInt("user_grade", grade);
                    editor.apply();
                }

                setupPager(false);
                bindUserInfo();
            }

            @Override
            public void onNetError(Throwable e) {
                if (activity.isDestroyed()) {
                    return;
                }
                if (isSelf) {
                    showContent();
                } else {
                    showNetworkError();
                    contentLayout.setVisibility(View.GONE);
                }
                isLoading = false;

                // Runs for both own and other profiles but only changes anything on the own page.
                getUserInfoCache();
                needRefresh = true;

            }

            @Override
            public void onEmpty() {
                if (activity.isDestroyed()) {
                    return;
                }
                if (isSelf) {
                    showContent();
                } else {
                    showEmpty();
                    contentLayout.setVisibility(View.GONE);
                }
                isLoading = false;

                getUserInfoCache();
                needRefresh = true;

            }

            @Override
            public void onServerError(Throwable e) {
                if (activity.isDestroyed()) {
                    return;
                }
                if (isSelf) {
                    showContent();
                } else {
                    showServerError();
                    contentLayout.setVisibility(View.GONE);
                }
                isLoading = false;

                getUserInfoCache();

                needRefresh = true;
            }
        });
    }

    /**
     * Avatar change callback. It reloads the avatar only when `isLoggedIn()` returns false and a
     * URL is known. The `AvatarManager` signature key is part of Glide's cache key, so a new key
     * fetches a fresh bitmap instead of the cached one.
     */
    @Override
    public void loadAvatar() {
        if (!isLoggedIn() && userInfo != null && !TextUtils.isEmpty(userInfo.avatarUrl)) {
            Glide.with(activity)
                    .asBitmap()
                    .load(userInfo.avatarUrl)
                    .error(R.drawable.lh_ic_defaultportrait)
                    .signature(new ObjectKey(AvatarManager.getSignatureKey()))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .dontAnimate()
                    .transform(new CircleCropTransformation(activity))
                    .into(new SimpleTarget() {
                        @Override
                        public void onResourceReady(Object resource, Transition transition) {
                            showBitmap((Bitmap) resource, transition);
                        }

                        private void showBitmap(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            if (bitmap != null) {
                                avatarImage.setImageBitmap(bitmap);
                            }
                        }
                    });
        }
    }

    /**
     * An own page with an empty description shows the edit hint so there is something to tap.
     * Other profiles with an empty description hide the view. An empty avatar loads the default
     * portrait; otherwise a circle-cropped bitmap loads with the same signature key as
     * `loadAvatar`.
     */
    private void updateUserInfoViews(String nickname, String desc, String avatar) {
        nameText.setText(nickname);
        nameTitle.setText(nickname);

        if (isSelf && TextUtils.isEmpty(desc)) {
            desc = activity.getString(R.string.lh_user_desc_edit_hint);
        }
        if (TextUtils.isEmpty(desc)) {
            descText.setVisibility(View.GONE);
        } else {
            descText.setVisibility(View.VISIBLE);
            setTvDesc(desc);
        }

        if (TextUtils.isEmpty(avatar)) {
            Glide.with(activity)
                    .load(R.drawable.lh_ic_defaultportrait)
                    .into(avatarImage);
        } else {
            Glide.with(activity)
                    .asBitmap()
                    .load(avatar)
                    .error(R.drawable.lh_ic_defaultportrait)
                    .signature(new ObjectKey(AvatarManager.getSignatureKey()))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .dontAnimate()
                    .transform(new CircleCropTransformation(activity))
                    .into(new SimpleTarget() {
                        @Override
                        public void onResourceReady(Object resource, Transition transition) {
                            showBitmap((Bitmap) resource, transition);
                        }

                        private void showBitmap(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            if (bitmap != null) {
                                avatarImage.setImageBitmap(bitmap);
                            }
                        }
                    });
        }
    }

    /**
     * Fetches only while `userInfo` is null, so after a success repeated calls only re-add the
     * avatar listener.
     */
    public void refreshData() {
        if (userInfo == null) {
            loadUserInfo(uid);
        }

        AvatarManager.getInstance().addListener(this);
    }

    @Override
    public boolean handleBackPressed() {
        // Consumes back while the popup is visible; otherwise returns false so the caller handles
        // it.
        if (popupView != null && popupView.getVisibility() == View.VISIBLE) {
            hidePopup();
            return true;
        }
        return false;
    }

    public void onShow() {
    }

    /**
     * Resumes the current tab and reloads the own profile when `needRefresh` is set. If a URL is
     * known, it passes that URL to `AvatarManager`.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (currentPage != null) {
            currentPage.onResume();
        }
        if (isSelf && needRefresh) {
            AppLog.d(logTag, "onResume ,刷新用户信息");
            loadUserInfo(uid);
        }

        if (userInfo != null && !TextUtils.isEmpty(userInfo.avatarUrl)) {
            AvatarManager.getInstance().updateAvatar(userInfo.avatarUrl);
        }

    }

    @Override
    public void onPause() {
        super.onPause();

        if (currentPage != null) {
            currentPage.onPause();
        }
    }

    /**
     * Releases what other methods registered: the child page, EventBus, the avatar listener and
     * any pending request, with `super.onDestroy` last.
     */
    @Override
    public void onDestroy() {
        if (currentPage != null) {
            currentPage.onDestroy();
        }


        EventBus.getDefault().unregister(this);
        AvatarManager.getInstance().removeListener(this);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        super.onDestroy();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Expands the app bar with animation and scrolls the current tab to its top when that page
     * implements `Scrollable`.
     */
    public void scrollToTop() {
        if (appBar != null) {
            appBar.setExpanded(true, true);
        }
        if (currentPage != null && currentPage instanceof Scrollable) {
            ((Scrollable) currentPage).scrollToTop();
        }
    }

    public void hidePopup() {
        if (popupView != null) {
            // The fade-out starts and the view is set to `GONE` in the same call.
            Animation anim = AnimationUtils.loadAnimation(activity, R.anim.activity_fade_out);
            popupView.startAnimation(anim);
            popupView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageVisible() {
        super.onPageVisible();

        // Forwards visibility to the tab page that is not at `currentIndex`, found by its tag;
        // index 0 maps to 1 and any other index to 0.
        if (pagerAdapter != null) {
            int anotherIndex = currentIndex == 0 ? 1 : 0;
            BasePage anotherPage = viewPager.findViewWithTag(pagerAdapter.getPageTag(anotherIndex));
            if (anotherPage != null) {
                anotherPage.onPageVisible();
            }
        }
    }

    @Override
    public void onPageInvisible() {
        super.onPageInvisible();

        if (pagerAdapter != null) {
            int anotherIndex = currentIndex == 0 ? 1 : 0;
            BasePage anotherPage = viewPager.findViewWithTag(pagerAdapter.getPageTag(anotherIndex));
            if (anotherPage != null) {
                anotherPage.onPageInvisible();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. Handlers that need profile data return early while `userInfo` is
        // null.
        int viewId = v.getId();
        if (viewId == R.id.back) {
            if (activity != null) {
                activity.onBackPressed();
            }
        } else if (viewId == R.id.tv_go_login) {
            LoginHelper login = new LoginHelper();
            login.startLogin(activity, 1, new LoginHelper.LoginCallback() {
                @Override
                public void onLoginResult(boolean success) {

                }
            });

            // Records a login stat with source "homepage" next to the login flow just started.
            new PririNexEvent()
                    .setSource("homepage")
                    .sendLogin();
        } else if (viewId == R.id.tv_follow || viewId == R.id.tv_follow_num || viewId == R.id.follow) {

            if (userInfo == null) {
                return;
            }

            // The follow button itself starts a follow request; the follow count and layout open
            // the friends list instead.
            if (viewId == R.id.tv_follow) {
                // Logged out: sends a follow stat with result 2 and a login stat with source
                // "follow" before login starts.
                if (!LoginHelper.isLogin()) {
                    ((PririNexEvent) new PririNexEvent()
                            .setPage(currentIndex == 1 ? "homepage_works" : "homepage_like")
                            .setArea("head")
                            .setType(1)
                            .setUid(uid)
                            .setValue("1"))
                            .setResult(2)
                            .send();

                    new PririNexEvent()
                            .setSource("follow")
                            .sendLogin();
                }

                // Login starts either way, and the request is sent from its callback whatever the
                // success flag. It follows when the state is neither 1 nor 2, otherwise unfollows,
                // and only when no follow request is in flight.
                LoginHelper login = new LoginHelper();
                login.startLogin(activity, 1, new LoginHelper.LoginCallback() {
                    @Override
                    public void onLoginResult(boolean success) {
                        if (!isFollowRequesting && userInfo != null) {
                            requestFollow(userInfo.followState != 1 && userInfo.followState != 2);
                        }
                    }
                });

            } else {
                // Opens the friends list on tab 0 and passes both counts along with the uid.
                Intent intent = new Intent(activity, MyFriendsActivity.class);
                intent.putExtra("uid", userInfo.uid);
                intent.putExtra("index", 0);

                intent.putExtra("followNum", userInfo.followCount);
                intent.putExtra("fansNum", userInfo.fansCount);
                activity.startActivity(intent);
            }
        } else if (viewId == R.id.tv_fans_num || viewId == R.id.fans) {
            if (userInfo == null) {
                return;
            }
            // Same screen as the follow count, opened on tab 1.
            Intent intent = new Intent(activity, MyFriendsActivity.class);
            intent.putExtra("uid", userInfo.uid);
            intent.putExtra("index", 1);

            intent.putExtra("followNum", userInfo.followCount);
            intent.putExtra("fansNum", userInfo.fansCount);
            activity.startActivity(intent);

        } else if (viewId == R.id.page1) {

            // Sets the labels right away; the pager's `onPageSelected` then sets them again when
            // the page changes.
            updateTabSelection(0);
            viewPager.setCurrentItem(0, true);
        } else if (viewId == R.id.page2) {

            updateTabSelection(1);
            viewPager.setCurrentItem(1, true);
        } else if (viewId == R.id.iv_portrait || viewId == R.id.tv_name) {
            // Only the own avatar or name opens the account center. `needRefresh` makes the next
            // resume reload any change.
            if (!isSelf) {
                return;
            }
            AccountManager.getInstance().openUserCenter(activity);

            needRefresh = true;

        } else if (viewId == R.id.tv_desc) {
            if (userInfo == null) {
                return;
            }

            // Own page opens the description editor, except when grade is 4. Other users'
            // descriptions toggle between collapsed and expanded instead.
            if (isSelf) {
                if (userInfo.grade == 4) {
                    return;
                }

                Intent i = new Intent(activity, UserDescEditActivity.class);
                i.putExtra("desc", userInfo.desc);
                activity.startActivity(i);
                activity.startActivityAnim();
            } else {
                isDescCollapsed = !isDescCollapsed;

                setTvDesc(userInfo.desc);
            }
        } else if (viewId == R.id.tv_authen_desc) {
            if (userInfo == null) {
                return;
            }

            if (!isSelf) {
                return;
            }

            // Opens `authUrl` in a web view. `needRefresh` makes the next resume fetch the new
            // auth status.
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", userInfo.authUrl);
            activity.startActivity(intent);

            needRefresh = true;
        } else if (viewId == R.id.iv_setting_login || viewId == R.id.iv_setting_mine) {

            // Both the logged-out prompt icon and the own title icon open settings.
            Intent i = new Intent(activity, SettingSyrotroActivity.class);
            activity.startActivity(i);
        } else if (viewId == R.id.iv_findperson_mine || viewId == R.id.iv_findperson_other) {

            Intent findPersonIntent = new Intent(activity, FindUserActivity.class);
            activity.startActivity(findPersonIntent);
        }
    }

    /**
     * Applies an edited description to the own page without a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EditUserInfoEvent event) {
        AppLog.d(logTag, "LhEventEditUserInfo newDesc = " + event.newDesc);
        if (isSelf && userInfo != null) {
            userInfo.desc = event.newDesc;
            updateUserInfoViews(userInfo.nickname, userInfo.desc, userInfo.avatarUrl);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReleaseImgSuccess(ReleaseSuccessEvent event) {
        AppLog.d(logTag, "LhEventReleaseWorksSuccess");

        if (isSelf && userInfo != null) {
            // Adds one to the works count on the own page only and rewrites its tab label.
            userInfo.worksCount += 1;
            worksText.setText(activity.getString(R.string.lh_works) + " " + NumberFormatUtils.format(activity, userInfo.worksCount));

            AppLog.d(logTag, "LhEventReleaseWorksSuccess " + worksText.getText().toString());

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteImage(DeleteImageEvent event) {
        AppLog.d(logTag, "LhEventDeleteItem");

        if (isSelf && userInfo != null) {
            // Clamped so repeated deletes never push the works count below 0.
            userInfo.worksCount = Math.max(userInfo.worksCount - 1, 0);
            worksText.setText(activity.getString(R.string.lh_works) + " " + NumberFormatUtils.format(activity, userInfo.worksCount));

            AppLog.d(logTag, "LhEventDeleteItem " + worksText.getText().toString());
        }

    }

    /**
     * Clears `isFollowRequesting` first, so the follow button can send again. Own page: the
     * following count moves by 1, clamped at 0, whatever the event's `userId`. Another profile:
     * only an event for this uid applies; it sets state 1 or 0, moves the fan count by 1 (clamped
     * at 0) and passes a JSON `FollowKey` to `MsgUtils`.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChange(FollowChangeEvent event) {
        AppLog.d(logTag, "LhEventFollowUserChange mBuuid = " + event.userId + ", mIsFollowAdd = " + event.isFollow);

        isFollowRequesting = false;
        boolean isFollowAdd = event.isFollow;
        if (isSelf) {
            if (isFollowAdd) {
                if (userInfo == null) {
                    return;
                }
                userInfo.followCount = userInfo.followCount + 1;
                followNumText.setText(NumberFormatUtils.format(activity, userInfo.followCount));

                AppLog.d(logTag, "LhEventFollowUserChange mAuthorinfo.followCount = " + userInfo.followCount);

            } else {
                if (userInfo == null) {
                    return;
                }
                userInfo.followCount = Math.max(userInfo.followCount - 1, 0);
                followNumText.setText(NumberFormatUtils.format(activity, userInfo.followCount));

                AppLog.d(logTag, "LhEventFollowUserChange mAuthorinfo.followCount = " + userInfo.followCount);

            }
        } else {
            long uid = event.userId;

            if (userInfo != null && this.uid == uid) {
                if (isFollowAdd) {
                    userInfo.followState = 1;
                    userInfo.fansCount = userInfo.fansCount + 1;
                } else {
                    userInfo.followState = 0;
                    userInfo.fansCount = Math.max(0, userInfo.fansCount - 1);
                }
                setFollowState(userInfo.followState);
                fansNumText.setText(NumberFormatUtils.format(activity, userInfo.fansCount));

                AppLog.d(logTag, "LhEventFollowUserChange mAuthorinfo.fansCount = " + userInfo.fansCount);

                MsgUtils instance = new MsgUtils();
                String res = JsonHelper.toJson(new UserCenterRepository.FollowKey(this.uid, userInfo.followState));
                // The bind call is skipped when serialisation gives an empty string.
                if (!TextUtils.isEmpty(res)) {
                    instance.bindMsgService(activity, res);
                }
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectChange(LikeChangeEvent event) {
        AppLog.d(logTag, "LhEventLikeChange mBuuid = " + event.buuid + ", mIsFollowAdd = " + event.isAdd + ", mGroupId = " + event.groupId);

        // Own page only: the like count moves by 1, clamped at 0, and the label is rebuilt with
        // the `lh_like_noun` title.
        if (isSelf && userInfo != null) {
            if (event.isAdd) {
                userInfo.likeCount = userInfo.likeCount + 1;
            } else {
                userInfo.likeCount = Math.max(userInfo.likeCount - 1, 0);
            }
            likeText.setText(activity.getString(R.string.lh_like_noun) + " " + NumberFormatUtils.format(activity, userInfo.likeCount));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(LoginEvent event) {
        AppLog.d(logTag, "LhEventLoginSuccess mIsSelf : " + isSelf + " , mUid : " + uid);

        // Own page only: switches to the content view, adopts the new account uid and fetches its
        // profile.
        if (isSelf) {
            updateLoginViews();

            uid = AccountManager.getInstance().getUid();

            loadUserInfo(uid);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(LogoutEvent event) {
        AppLog.d(logTag, "LhEventLogoutSuccess");

        // Own page only: shows the login prompt, clears `uid` and `userInfo`, then `bindUserInfo`
        // creates an empty info so the header shows empty values.
        if (isSelf) {
            updateLoginViews();

            uid = 0;
            userInfo = null;

            bindUserInfo();
        }
    }

    /**
     * Sets which child page receives this page's lifecycle calls until the next page selection
     * replaces it.
     */
    public void setCurrentView(BasePage page) {
        this.currentPage = page;
    }




}
