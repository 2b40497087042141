/*
 * Builds the four-tab main screen from activity_main_view. attach looks up the home, wallpaper,
 * message and personal containers and their tab buttons, makes home the current container and
 * starts a timer handler. Each tab click goes through handleTabClick, which shows one container,
 * moves pause and resume from the old currentPage to the new one, updates tab selection and bar
 * icons, and stops or restarts the home and personal pages. Lifecycle, back-press, activity-result
 * and permission calls are passed on to currentPage. EventBus events drive the message red dot,
 * pending login work, cache clearing on logout, and a jump back to home when a release begins.
 */
package com.cyberia.haokan.lehualock.business.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.preference.PreferenceManager;

import com.heytap.syrotro.utils.PictorialLog;
import com.heytap.login.common.LoginHelper;
import com.heytap.login.common.AccountManager;
import com.heytap.mvvm.network.factory.WebDomains;
import com.cyberia.haokan.R;
import com.cyberia.haokan.event.LogoutEvent;
import com.cyberia.haokan.event.LoginEvent;
import com.cyberia.haokan.event.RedPointEvent;
import com.cyberia.haokan.event.ReleaseBeginEvent;
import com.cyberia.haokan.lehualock.App;
import com.cyberia.haokan.lehualock.business.release_works.ReleaseWorksActivity;
import com.cyberia.haokan.lehualock.business.release_works.upload.ReleaseUploader;
import com.cyberia.haokan.lehualock.business.tab_home.HomePage;
import com.cyberia.haokan.lehualock.business.tab_message.MessageModel;
import com.cyberia.haokan.lehualock.business.tab_message.MessagePage;
import com.cyberia.haokan.lehualock.business.tab_personal.usercentermain.PersonalCenterPage;
import com.cyberia.haokan.lehualock.business.tab_wallpaper.WallPaperPage;
import com.cyberia.haokan.lehualock.common.base.BasePage;
import com.cyberia.haokan.lehualock.common.base.BasePageContainer;
import com.cyberia.haokan.lehualock.common.base.PromptState;
import com.cyberia.haokan.lehualock.common.base.PromptLayout.PromptCallback;
import com.cyberia.haokan.lehualock.common.Logger2.AppLog;
import com.cyberia.haokan.lehualock.common.permission.PermissionRequester;
import com.cyberia.haokan.lehualock.common.stat.PririNexEvent;
import com.cyberia.haokan.lehualock.common.stat.UploadStatEvent;
import com.cyberia.haokan.lehualock.common.DisplayUtil.ClickFilter;
import com.cyberia.haokan.lehualock.common.util.DeviceHelper;
import com.cyberia.haokan.lehualock.common.DisplayUtil.RefreshHelper;
import com.cyberia.haokan.lehualock.common.DisplayUtil.StatusBarUtil;
import com.cyberia.haokan.lehualock.common.DisplayUtil.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainPage extends BasePage implements View.OnClickListener{
    private HomePage homePage;//首页
    private WallPaperPage wallpaperPage;//壁纸
    private PersonalCenterPage personalPage;//个人中心
    private MessagePage messagePage; //消息

    /**
     * The container that receives pause, resume, back-press, activity-result and permission calls;
     * it is null only before attach.
     */
    private BasePageContainer currentPage;//当前的界面
    private View tabBottomLayout;//底部tab按钮区域
    private ImageView homeTab;//首页tab按钮
    private ImageView wallpaperTab;//壁纸tab按钮
    public ImageView messageTab;//消息tab按钮
    private ImageView personTab;//个人中心tab按钮
    private View redPoint;//消息红点
    private View uploadButton;

    private MainActivity activity;
    /**
     * Message 1 fetches the red point every 1800000 ms and message 2 is a one-second idle tick.
     * Both stop rescheduling while the page is not visible.
     */
    public Handler timerHandler;//定时拉取消息红点

    public BasePageContainer messageContainer;
    private BasePageContainer personContainer;       //个人中心Container
    private BasePageContainer homeContainer;         //首页Container
    private BasePageContainer wallpaperContainer;    //壁纸Container
    /**
     * Each tab branch in handleTabClick sets this before the fast-click check, so a filtered click
     * still changes the id that MainActivity saves.
     */
    private int currentTabId;

    private static long delayMillis = 60000;

    static {
        // delayMillis becomes 60000 when WebDomains.getEnv() returns 0 and 5000 for any other
        // value, fixed once when the class loads.
        int env = WebDomains.getEnv();
        delayMillis = env == 0 ? 60000 : 5000;
        PictorialLog.d("MainPage", "env = " + env + ", delayMillis = " + delayMillis);
    }

    public MainPage(Context context) {
        this(context, null);
    }

    public MainPage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.activity_main_view, this, true);
    }


    /**
     * Counts message-2 ticks, roughly one per second while the page is visible. Once it passes 900
     * (about 15 minutes), the next tab click fetches the red point and resets it.
     */
    private long idleCounter = 0;

    /**
     * Handles every bottom-bar click by view id. The upload button reports its source and requests
     * permissions, and each tab either runs its same-tab action or switches containers. Every path
     * not cut off by a return ends with RefreshHelper.refresh and the idle check. Example: a
     * second click on home while home is current calls homePage.backToTop and returns, skipping
     * the refresh.
     */
    private void handleTabClick(int id){

        // The upload branch is not part of the else-if chain below. None of those ids match
        // iv_upload, so control falls through to the refresh step.
        if( id == R.id.iv_upload) {
            if (ClickFilter.isFastClick(id))
                return;

            UploadStatEvent event = new UploadStatEvent();
            String name;
            // The source name depends on the current tab and its sub-page. Home index 0 gives
            // "follow" and any other index "recommend"; personal index 0 gives "homepage_works"
            // and any other index "homepage_like".
            if (getCurrentTabId() == R.id.tabhome) {
                name = homePage.getCurrentIndex() == 0 ?  "follow" : "recommend";
                event.setSource(name);
            } else if (getCurrentTabId() == R.id.tabwallpaper) {
                name = "choiceness";
                event.setSource(name);
            } else if (getCurrentTabId() == R.id.tabmessage) {
                name = "message";
                event.setSource(name);
            } else if (getCurrentTabId() == R.id.tabperson) {
                name = personalPage.getCurrentIndex() == 0 ? "homepage_works" : "homepage_like";
                event.setSource(name);
            }
            event.report();

            requestUploadPermission();
        }

        if(id==R.id.tabhome){
            currentTabId = R.id.tabhome;

            if (ClickFilter.isFastClick(id))
                return;

            if(currentPage == homeContainer) {//在首页点击跳转到最上面
                homePage.backToTop();
                return;
            }else {
                homeContainer.setVisibility(VISIBLE);
                wallpaperContainer.setVisibility(GONE);
                messageContainer.setVisibility(GONE);
                personContainer.setVisibility(GONE);
                // The old container is paused and the new one resumed only while this page is
                // visible; otherwise the page's own onResume resumes the new current container
                // later.
                if (currentPage != null && pageVisible) {
                    currentPage.onPause();
                }
                currentPage = homeContainer;
                if (pageVisible) {
                    currentPage.onResume();
                }
                homeTab.setSelected(true);
                wallpaperTab.setSelected(false);
                messageTab.setSelected(false);
                personTab.setSelected(false);

                updateTabIcons(false);
                // Switching to home restarts the home pages with the restart-all flag cleared and
                // stops the personal page.
                restartHomePages();
                stopPersonalPage();
            }
        }else if(id == R.id.tabwallpaper) {
            currentTabId = R.id.tabwallpaper;

            if (ClickFilter.isFastClick(id))
                return;

            if(currentPage == wallpaperContainer){
                // Clicking the wallpaper tab again refreshes it and passes "1" to setSetting
                // instead of switching.
                wallpaperPage.onRefresh();
                wallpaperPage.setSetting("1");
                return;
            }else {
                homeContainer.setVisibility(GONE);
                wallpaperContainer.setVisibility(VISIBLE);
                messageContainer.setVisibility(GONE);
                personContainer.setVisibility(GONE);
                if (currentPage != null && pageVisible) {
                    currentPage.onPause();
                }
                currentPage = wallpaperContainer;
                if (pageVisible) {
                    currentPage.onResume();
                }
                homeTab.setSelected(false);
                wallpaperTab.setSelected(true);
                messageTab.setSelected(false);
                personTab.setSelected(false);

                //底部背景透明
                updateTabIcons(true);

                // Leaving for wallpaper calls resumeHomePages, which calls homePage.onStop with
                // the stop-all flag cleared.
                resumeHomePages();

                stopPersonalPage();

            }
        }else if(id == R.id.tabmessage){
            currentTabId = R.id.tabmessage;

            if (ClickFilter.isFastClick(id))
                return;

            // Clicking the message tab again does nothing, not even the refresh below.
            if(currentPage == messageContainer){
                return;
            }else {

                homeContainer.setVisibility(GONE);
                wallpaperContainer.setVisibility(GONE);
                messageContainer.setVisibility(VISIBLE);
                personContainer.setVisibility(GONE);
                if (currentPage != null && pageVisible) {
                    currentPage.onPause();
                }
                currentPage = messageContainer;
                if (pageVisible) {
                    currentPage.onResume();
                }
                homeTab.setSelected(false);
                wallpaperTab.setSelected(false);
                messageTab.setSelected(true);
                personTab.setSelected(false);

                updateTabIcons(false);

                resumeHomePages();
                stopPersonalPage();
            }

        }else if(id == R.id.tabperson){
            currentTabId = R.id.tabperson;

            if (ClickFilter.isFastClick(id))
                return;

            if(currentPage == personContainer){
                personalPage.scrollToTop();
                return;
            }else {
                homeContainer.setVisibility(GONE);
                wallpaperContainer.setVisibility(GONE);
                messageContainer.setVisibility(GONE);
                personContainer.setVisibility(VISIBLE);
                // onShow is called before the old and new containers swap pause and resume.
                personalPage.onShow();
                if (currentPage != null && pageVisible) {
                    currentPage.onPause();
                }
                currentPage = personContainer;
                if (pageVisible) {
                    currentPage.onResume();
                }
                homeTab.setSelected(false);
                wallpaperTab.setSelected(false);
                messageTab.setSelected(false);
                personTab.setSelected(true);

                updateTabIcons(false);

                // Only the personal branch restarts the personal page; the other three tab
                // branches stop it.
                restartPersonalPage();
                resumeHomePages();
            }

        }

        RefreshHelper.refresh();

        // Example: after 901 one-second ticks the counter exceeds 900, so this click fetches the
        // red point and sets the counter back to 0.
        if (idleCounter > 900) {
            MessageModel.fetchRedPoint();
            idleCounter = 0;
        }
    }

    /**
     * true gives the wallpaper look: a transparent bar (color 0), status bar not in light mode,
     * and the "2" icon set. false restores the default color, a light status bar unless in dark
     * mode, and the "1" icon set. The wallpaper tab's own icon is left unchanged in both cases.
     */
    private void updateTabIcons(boolean isWallpaperPage) {
        if (isWallpaperPage) {
            StatusBarUtil.setLightStatusBar(activity, false);
            tabBottomLayout.setBackgroundColor(0);
            homeTab.setImageResource(R.drawable.lh_selector_tabhome2);
            messageTab.setImageResource(R.drawable.lh_selector_tabmessage2);
            personTab.setImageResource(R.drawable.lh_selector_tabpersonal2);
        } else {
            tabBottomLayout.setBackgroundResource(R.color.defaultcolor);
            StatusBarUtil.setLightStatusBar(activity, DeviceHelper.getInstance().isDarkMode(activity) ? false : true);
            homeTab.setImageResource(R.drawable.lh_selector_tabhome1);
            messageTab.setImageResource(R.drawable.lh_selector_tabmessage1);
            personTab.setImageResource(R.drawable.lh_selector_tabpersonal1);
        }
    }

    /**
     * Called on logout. It sets contacttime to 0 and writes empty strings to the five cache keys,
     * in two separate asynchronous apply calls.
     */
    private void clearCaches() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences( activity.getApplicationContext() );
        sp.edit().putLong("contacttime", 0).apply();
        sp.edit().putString("home_cache", "").putString("person_cache", "").putString("myimg_cache", "").putString("mycollection_cache", "").putString("mywallpaper_cache", "").apply();
    }

    /**
     * Sets the stop-all flag to false, then calls homePage.onStop.
     */
    private void resumeHomePages() {
        homePage.setStopAllPages(false);
        homePage.onStop();
    }

    /**
     * Sets the restart-all flag to false, then calls homePage.onRestart.
     */
    private void restartHomePages() {
        homePage.setRestartAllPages(false);
        homePage.onRestart();
    }

    private void stopPersonalPage() {
        personalPage.onStop();
    }

    private void restartPersonalPage() {
        personalPage.onRestart();
    }

    /**
     * Locking on MainPage.class makes the check, run and clear one step for any code that locks
     * the same class. A stored runnable therefore runs once and is then dropped.
     */
    private static void runPendingLogin() {
        AppLog.d("MainPage", "****登入 onLogin App.sLoginPendingRunnable = " + App.sLoginPendingRunnable);
        synchronized (MainPage.class) {
            if (App.sLoginPendingRunnable != null) {
                App.sLoginPendingRunnable.run();
                App.sLoginPendingRunnable = null;
            }
        }
    }

    private void handleLogout() {
        clearCaches();
        AppLog.d("MainPage", "登出 onLogout");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (currentPage != null)
            currentPage.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (currentPage != null)
            currentPage.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Must be called before any click or lifecycle call, since it fills every view and page field;
     * MainActivity calls it right after setContentView. Home is selected directly rather than
     * through handleTabClick, so no container is paused or resumed here.
     */
    public void attach(MainActivity activity) {
        this.activity = activity;

        EventBus.getDefault().register(this);

        // The prompt callback never intercepts and ignores state changes.
        initStateView(this.activity, this, new PromptCallback() {
            @Override
            public boolean shouldIntercept() {
                return false;
            }

            @Override
            public void onStateChanged(PromptState state) {

            }
        });

        //底部tab按钮区域
        tabBottomLayout = findViewById(R.id.tab_bottom_ly);

        // upload
        uploadButton = findViewById(R.id.iv_upload);
        uploadButton.setOnClickListener(this);

        //初始化首页
        homeTab = (ImageView) findViewById(R.id.tabhome);//首页TAB按钮
        homeTab.setOnClickListener(this);
        homeContainer = (BasePageContainer)findViewById(R.id.homepage_container);//首页内容
        homePage = homeContainer.findViewById(R.id.homepage);
        homePage.setup(activity);
        homeContainer.setContentPage(homePage);

        //初始化壁纸控制层
        wallpaperContainer = (BasePageContainer)findViewById(R.id.wallpaper_container);
        wallpaperPage = (WallPaperPage) wallpaperContainer.findViewById(R.id.wallpaperpage);
        wallpaperPage.initPage(activity);
        wallpaperContainer.setContentPage(wallpaperPage);
        wallpaperTab = (ImageView) findViewById(R.id.tabwallpaper);//壁纸Tab按钮
        wallpaperTab.setOnClickListener(this);

        //初始化消息控制层
        messageTab = (ImageView)findViewById(R.id.tabmessage);//消息Tab
        messageTab.setOnClickListener(this);
        messageContainer = (BasePageContainer) findViewById(R.id.messageview_container);
        messagePage = messageContainer.findViewById(R.id.messageview);
        messagePage.init(activity);
        redPoint = findViewById(R.id.red_point);//消息红点

        //初始化个人中心控制层
        personContainer = (BasePageContainer)findViewById(R.id.personnalpage_container);
        personTab = (ImageView)findViewById(R.id.tabperson);//个人中心Tab按钮
        personTab.setOnClickListener(this);
        personalPage = (PersonalCenterPage) personContainer.findViewById(R.id.personnalpage);
        // The personal page is set up with the uid of the account logged in at attach time.
        personalPage.initialize(activity, AccountManager.getInstance().getUid(), false);
        personContainer.setContentPage(personalPage);

        currentTabId = R.id.tabhome;
        homeTab.setSelected(true);
        currentPage = homeContainer;

        /*设置定时拉取红点 */
        timerHandler = new MainPageHandler(new WeakReference<>(this));
        // These set only the first delays, 1800000 ms for message 1 and 1000 ms for message 2;
        // MainPageHandler sets the later ones.
        timerHandler.sendEmptyMessageDelayed(1, 1800000L);//半小时执行一次
        timerHandler.sendEmptyMessageDelayed(2, 1000);
    }


    //多个权限检查
    public void requestUploadPermission() {
        // Requests storage, camera and media-location permissions with code 201. If any is refused
        // a toast is shown; otherwise login starts, and ReleaseWorksActivity slides in from the
        // bottom on any login result.
        String[] permissionArray = new String[]{
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.CAMERA",
                "android.permission.ACCESS_MEDIA_LOCATION",
        };

        PermissionRequester.getInstance().requestPermissions(activity, permissionArray,
                201,
                201, false,
                "\u60a8\u8fd8\u6ca1\u6709\u6388\u4e88\u5b58\u50a8\u6743\u9650, \u65e0\u6cd5\u9009\u62e9\u56fe\u7247, \u8bf7\u53bb\u8bbe\u7f6e\u9875\u6388\u4e88\u76f8\u5e94\u6743\u9650\u540e\u91cd\u8bd5",
                "\u6253\u5f00\u8bbe\u7f6e",
                new PermissionRequester.PermissionCallback() {
                    @Override
                    public void onResult(String[] permissions, List<String> successPermissionList, List<String> failPermissionList) {

                        // A null or empty failure list counts as every permission granted.
                        if (failPermissionList != null && failPermissionList.size() > 0) {
                            ToastUtil.show(activity, R.string.lh_releaseworks_nopermission_toast);
                        } else {

                            // The upload action is reported only for users not yet logged in,
                            // before login starts.
                            if (!LoginHelper.isLogin()) {
                                new PririNexEvent().setAction("upload").report();
                            }

                            new LoginHelper().startLogin(activity, 3, new LoginHelper.LoginCallback() {
                                @Override
                                public void onLoginResult(boolean success) {

                                    Intent intent = new Intent(activity, ReleaseWorksActivity.class);
                                    activity.startActivity(intent);
                                    activity.overridePendingTransition(R.anim.activity_in_bottom2top, R.anim.activity_retain);
                                }

                                @Override
                                public void onLoginError(int errCode) {

                                }
                            });

                        }
                    }
                });

    }


    @Override
    public void onPause() {
        super.onPause();
        if (currentPage != null) {

            // Leaving while the message page is current fetches the red point before the container
            // is paused.
            if (currentPage == messageContainer) {
                MessageModel.fetchRedPoint();
            }

            currentPage.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (currentPage != null)
            currentPage.onResume();
    }

    /**
     * Re-arms the timer, since the handler stops rescheduling while the page is hidden.
     * hasMessages keeps a chain that is still running from being queued twice.
     */
    @Override
    public void resume() {
        super.resume();
        if (timerHandler != null) {
            if (!timerHandler.hasMessages(1)) {
                timerHandler.sendEmptyMessageDelayed(1, 1800000L);
            }
            if (!timerHandler.hasMessages(2)) {
                timerHandler.sendEmptyMessageDelayed(2, 1000);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (homeContainer != null)
            homeContainer.onDestroy();

        if (messageContainer != null)
            messageContainer.onDestroy();

        if (personContainer != null)
            personContainer.onDestroy();

        if (wallpaperContainer != null)
            wallpaperContainer.onDestroy();

        // Drops both timer chains so no queued message reaches this page after destroy.
        timerHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);

        ReleaseUploader.getInstance().clear();
    }

    public BasePage getCurrentPage() {
        return currentPage;
    }

    public int getCurrentTabId() {
        return currentTabId;
    }

    public HomePage getHomePage() {
        return homePage;
    }

    public int getHomePageCurrentIndex() {
        return homePage.getCurrentIndex();
    }

    @Override
    public void onRestart() {
        super.onRestart();

        // With wallpaper current, only the home page restarts, with restart-all set. Home current
        // clears the flag, message or personal sets it, and both also restart the wallpaper page.
        // If currentPage is none of the four containers, the method returns before the personal
        // page is reached.
        if (currentPage == wallpaperContainer) {
            homePage.setRestartAllPages(true);
            homePage.onRestart();


        } else {
            if (currentPage == homeContainer) {
                homePage.setRestartAllPages(false);
            } else if (currentPage == messageContainer || currentPage == personContainer) {
                homePage.setRestartAllPages(true);
            } else {
                return;
            }
            homePage.onRestart();
            wallpaperPage.onRestart();
        }

        personalPage.onRestart();

    }

    @Override
    public void onStop() {
        super.onStop();

        // Follows the same cases as onRestart with the stop-all flag, including the early return
        // before the personal page.
        if (currentPage == wallpaperContainer) {
            homePage.setStopAllPages(true);
            homePage.onStop();

        } else {
            if (currentPage == homeContainer) {
                homePage.setStopAllPages(false);
            } else if (currentPage == messageContainer || currentPage == personContainer) {
                homePage.setStopAllPages(true);
            } else {
                return;
            }
            homePage.onStop();
            wallpaperPage.onStop();
        }

        personalPage.onStop();
    }

    @Override
    public void onClick(View view) {
        handleTabClick(view.getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(LoginEvent userLogin) {
        App.sMainHanlder.post(() -> {
            runPendingLogin();
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(LogoutEvent userLogout) {
        App.sMainHanlder.post(() -> {
            handleLogout();
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshRedPoint(RedPointEvent redPointEvent) {

        // Any count above 0 shows the dot; 0 or less hides it.
        if(redPointEvent.getCount()> 0) {
            redPoint.setVisibility(View.VISIBLE);
        }else
            redPoint.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReleaseImg(ReleaseBeginEvent event) {
        // A release switches to home through the normal click path, unless home is already
        // current, which keeps the back-to-top action from firing.
        if (currentPage != homeContainer) {
            onClick(homeTab);
        }
    }

    public void setCurrentPage(BasePageContainer page) {
        currentPage = page;
    }

    /**
     * Goes through handleTabClick, so the fast-click filter applies and an id of 0 changes
     * nothing. Passing the current tab runs its same-tab action, such as back-to-top.
     */
    public void setCurrentTabId(int id) {
        handleTabClick(id);
    }

    @Override
    public boolean handleBackPressed() {

        // The current container gets the press first. Otherwise any non-home tab switches to home
        // and consumes the press, and only on home does the base class decide.
        if (currentPage != null && currentPage.handleBackPressed()) {
            return true;
        }

        if (currentPage != homeContainer) {//不是首页的话就跳转到首页
            onClick(homeTab);
            return true;
        }

        return super.handleBackPressed();
    }

    /*handle timer   */
    static class MainPageHandler extends Handler {
        /**
         * Held weakly so queued timer messages do not keep a destroyed page reachable.
         */
        WeakReference<MainPage> pageRef;

        public MainPageHandler(WeakReference<MainPage> ref) {
            pageRef = ref;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Because case 1 runs on into case 2, each 30-minute tick also queues an extra
                    // one-second tick and adds one to idleCounter.
                    MessageModel.fetchRedPoint();

                    if (pageRef != null && pageRef.get() != null) {
                        MainPage page = pageRef.get();
                        // Rescheduling stops once pageVisible is false; resume() starts the chain
                        // again.
                        if (page.timerHandler != null && page.pageVisible) {
                            page.timerHandler.sendEmptyMessageDelayed(1, 1800000L);
                        }
                    }
                    // 处理完消息1后继续执行消息2的逻辑
                case 2:
                    if (pageRef != null && pageRef.get() != null) {
                        MainPage page = pageRef.get();
                        if (page.timerHandler != null && page.pageVisible) {
                            page.timerHandler.sendEmptyMessageDelayed(2, 1000);
                        }
                        // The counter still advances on the tick that finds the page hidden.
                        page.idleCounter += 1;
                    }
            }
        }
    }
}
