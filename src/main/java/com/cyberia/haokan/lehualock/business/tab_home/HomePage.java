/*
 * Hosts the home tab: a two-page ViewPager with the followed feed at position 0 and the
 * recommended feed at position 1, plus a strip of upload progress rows. currentPage tracks the
 * feed on screen; onPageSelected swaps it, and lifecycle, activity-result and permission calls are
 * forwarded to it. The two feed objects come in through the setters and are not created here.
 * Upload events arrive over EventBus once setup has registered this page. A begin event adds a
 * ReleaseItem row and jumps to the followed feed. Progress, fail and success events update the
 * matching row, and success also removes the row and refreshes the followed feed.
 */
package com.cyberia.haokan.lehualock.business.tab_home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.heytap.syrotro.utils.PictorialLog;
import com.cyberia.haokan.R;
import com.cyberia.haokan.event.ReleaseBeginEvent;
import com.cyberia.haokan.event.ReleaseFailEvent;
import com.cyberia.haokan.event.ReleaseProgressEvent;
import com.cyberia.haokan.event.ReleaseSuccessEvent;
import com.cyberia.haokan.lehualock.App;
import com.cyberia.haokan.lehualock.business.evvitix.page.EvvitixBasePage;
import com.cyberia.haokan.lehualock.business.finduser.activity.FindUserActivity;
import com.cyberia.haokan.lehualock.business.release_works.upload.ReleaseFileManager;
import com.cyberia.haokan.lehualock.business.release_works.upload.ReleaseUploader;
import com.cyberia.haokan.lehualock.business.tab_home.followed.evvitix.Evvitix_Follow;
import com.cyberia.haokan.lehualock.business.tab_home.recommend.Evvitix_Recommend;
import com.cyberia.haokan.lehualock.common.DisplayUtil.ClickFilter;
import com.cyberia.haokan.lehualock.common.DisplayUtil.RefreshHelper;
import com.cyberia.haokan.lehualock.common.DisplayUtil.ToastUtil;
import com.cyberia.haokan.lehualock.common.base.BaseActivity;
import com.cyberia.haokan.lehualock.common.base.BasePage;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePage extends BasePage implements View.OnClickListener, ViewPager.OnPageChangeListener  {
    private BaseActivity activity;
    private ViewPager viewPager;
    private EvvitixBasePage currentPage;

    /**
     * Null until the setters run, and every use of these two fields checks for null.
     */
    private Evvitix_Follow followFeed;
    private Evvitix_Recommend recommendFeed;

    private HomePagerAdapter pagerAdapter;

    private TextView followedTab, recommendTab;
    private LinearLayout progressLayout;

    private final int tabCount = 2;
    /**
     * Starts on position 1, the recommended feed, and currentIndex begins with the same value.
     */
    private int initPos = 1;

    private int currentIndex = initPos;

    /**
     * One row per upload in progress, in the order its begin event arrived; the row views live
     * inside progressLayout.
     */
    ArrayList<ReleaseItem> releaseItems = new ArrayList<>();

    /**
     * Set from outside. When a flag is false, onStop or onRestart reaches only the feed that is
     * not on screen.
     */
    private boolean stopAllPages, restartAllPages;

    public HomePage(Context context) {
        this(context, null);
    }

    public HomePage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomePage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.tab_homepage, this, true);
    }

    /**
     * Position 0 selects and bolds the followed tab; any other position does the same for the
     * recommended tab.
     */
    private void highlightTab(int position) {
        if(position == 0){
            followedTab.setSelected(true);
            followedTab.getPaint().setFakeBoldText(true);

            recommendTab.setSelected(false);
            recommendTab.getPaint().setFakeBoldText(false);
        }else {
            followedTab.setSelected(false);
            followedTab.getPaint().setFakeBoldText(false);

            recommendTab.setSelected(true);
            recommendTab.getPaint().setFakeBoldText(true);
        }
    }

    private void refreshFeed(){
        refreshFollowFeed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(currentPage != null) {
            currentPage.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if(currentPage != null) {
            currentPage.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Unregisters the upload, then drops its row from the list and from the strip. Once the last
     * row is gone, the strip is hidden and ReleaseFileManager clears its files.
     */
    public void removeReleaseItem(ReleaseItem item) {
        ReleaseUploader.getInstance().remove(item.releaseInfo);
        releaseItems.remove(item);
        progressLayout.removeView(item.view);
        if (releaseItems.size() == 0) {
            progressLayout.setVisibility(View.GONE);
            ReleaseFileManager.clearFiles(activity);
        }
    }

    public void setup(BaseActivity activity) {
        this.activity = activity;
        followedTab = findViewById(R.id.followed);
        recommendTab = findViewById(R.id.recommend);
        followedTab.setOnClickListener(this);
        recommendTab.setOnClickListener(this);

        progressLayout = findViewById(R.id.progress_layout);
        progressLayout.setVisibility(View.GONE);

        viewPager = findViewById(R.id.viewpager);
        viewPager.addOnPageChangeListener(this);

        pagerAdapter = new HomePagerAdapter(activity, this); 

        viewPager.setAdapter(pagerAdapter);
        findViewById(R.id.find_user).setOnClickListener(this);

        // The tab highlight and the pager are both set to initPos, so the strip matches the feed
        // shown first.
        highlightTab(initPos);

        viewPager.setCurrentItem(initPos);

        PictorialLog.d("HomePage","setup 0");

        // Registration comes last, after progressLayout and viewPager exist, because the event
        // handlers use both. EventBus throws on a second register of the same object, so setup
        // must run only once per page.
        EventBus.getDefault().register(this);
    }

    /** The home tab tapped again: the shown feed goes back to its top. */
    public void backToTop() {
        if (currentPage != null) {
            currentPage.scrollToTop();
        }
    }

    public void refreshCurrentPage() {
        if (currentPage != null) {
            currentPage.setSetting("1");
            currentPage.refreshData();
        }
    }

    public void refreshFollowFeed() {
        if (followFeed != null) {
            followFeed.refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        PictorialLog.d("HomePage","setup 2");
        PictorialLog.d("HomePage","当前的可见view ="+currentPage);
        if (currentPage != null) {
            currentPage.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (currentPage != null) {
            currentPage.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    protected int getInitPos() {
        return initPos;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // With restartAllPages set, both feeds restart; otherwise only the feed not on screen
        // does. A null currentPage equals whichever feed field is still null. For example, before
        // setEvvitix_follow runs it matches followFeed, so the recommended feed is restarted.
        if (restartAllPages) {
            if (recommendFeed != null) {
                recommendFeed.onRestart();
            }

            if (followFeed != null) {
                followFeed.onRestart();
            }
        } else if (currentPage == followFeed) {
            if (recommendFeed != null) {
                recommendFeed.onRestart();
            }
        } else if (currentPage == recommendFeed) {
            if (followFeed != null) {
                followFeed.onRestart();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Same split as onRestart, driven by stopAllPages.
        if (stopAllPages) {
            if (recommendFeed != null) {
                recommendFeed.onStop();
            }

            if (followFeed != null) {
                followFeed.onStop();
            }
        } else if (currentPage == followFeed) {
            if (recommendFeed != null) {
                recommendFeed.onStop();
            }
        } else if (currentPage == recommendFeed) {
            if (followFeed != null) {
                followFeed.onStop();
            }
        }
    }

    @Override
    public void onClick(View v) {

        // Rapid repeat taps that ClickFilter reports are dropped before any tab switch or activity
        // launch.
        if (ClickFilter.isFastClick(v)) {
            return;
        }

        int id = v.getId();
        if (id == R.id.followed) {
            // The tab is highlighted at once. The smooth scroll then reaches onPageSelected, which
            // sets currentIndex and currentPage when the page actually changes.
            highlightTab(0);
            viewPager.setCurrentItem(0, true);
        } else if (id == R.id.recommend) {
            highlightTab(1);
            viewPager.setCurrentItem(1, true);
        } else if (id == R.id.find_user) {
            Intent intent = new Intent(activity, FindUserActivity.class);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int position) {
        // The old feed is paused before currentPage changes and the new one is resumed after, so
        // this swap leaves only the shown feed resumed. Any position other than 0 maps to the
        // recommended feed.
        this.currentIndex = position;
        highlightTab(position);
        if (currentPage != null) {
            currentPage.onPause();
        }

        if (currentIndex == 0) {
            currentPage = followFeed;
        } else{
            currentPage = recommendFeed;
        }

        if (currentPage != null) {
            currentPage.onResume();
        }

        RefreshHelper.notifyPageChanged();
        PictorialLog.d("HomePage","当前的可见view ="+currentPage);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReleaseWorksBegin(ReleaseBeginEvent event) {
        // Begin events match rows by releaseInfo id, so a repeated begin for the same upload
        // reuses its row instead of adding another. The pager still jumps to the followed feed
        // either way.
        ReleaseItem item = null;
        for (ReleaseItem tempItem : releaseItems) {
            if (tempItem.releaseInfo.id == event.releaseInfo.id) {
                item = tempItem;
                break;
            }
        }
        if (item == null) {
            item = new ReleaseItem(activity, this, progressLayout, event.releaseInfo);
            progressLayout.setVisibility(View.VISIBLE);
            progressLayout.addView(item.view);
            releaseItems.add(item);
        }
        setCurrentIndex(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onReleaseWorksFail(ReleaseFailEvent event) {

        // TextUtils.isEmpty also covers null, so a missing message is replaced by the default
        // failure text before the toast.
        if (TextUtils.isEmpty(event.message)) {
            event.message = activity.getResources().getString(R.string.lh_toast_release_failed);
        }
        ToastUtil.show(activity, event.message);

        for (ReleaseItem item : releaseItems) {
            // Fail, progress and success match rows by object identity, not by id, so the event
            // must carry the same releaseInfo instance that began the upload. Every matching row
            // is updated.
            if (item.releaseInfo == event.releaseInfo) {
                item.releaseInfo.failed = true;
                item.showFailed();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReleaseWorksProgress(ReleaseProgressEvent event) {
        for (ReleaseItem item : releaseItems) {
            if (item.releaseInfo == event.releaseInfo) {
                item.updateProgress();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onReleaseWorksSuccess(ReleaseSuccessEvent event) {
        ToastUtil.show(activity, R.string.lh_release_success);

        ReleaseItem item = null;
        // The loop has no break, so every matching row shows success, and item ends up holding the
        // last match, which is the one scheduled for removal.
        for (ReleaseItem releaseItem : releaseItems) {
            if (releaseItem.releaseInfo == event.releaseInfo) {
                releaseItem.showSuccess();
                item = releaseItem;
            }
        }
        if (item != null) {
            ReleaseItem finalItem = item;
            // Removal waits 100 ms after showSuccess. The followed-feed refresh below runs 300 ms
            // after the event, whether or not a row matched.
            App.sMainHanlder.postDelayed(new Runnable() {
                @Override
                public void run() {
                    removeReleaseItem(finalItem);
                }
            }, 100);
        }
        //上传成功......
        App.sMainHanlder.postDelayed( () -> {
            //刷新页面
            refreshFeed();
        }, 300);
    }

    /**
     * Unlike the tab taps, this passes no smooth-scroll flag. When the position changes, the
     * ViewPager calls onPageSelected, which swaps currentPage.
     */
    public void setCurrentIndex(int index) {
        this.currentIndex = index;
        highlightTab(currentIndex);
        viewPager.setCurrentItem(currentIndex);
    }

    /**
     * view must not be null, because it is resumed right away.
     */
    public void setCurrentView(EvvitixBasePage view) {
        currentPage = view;
        currentPage.onResume();
    }

    public void setEvvitix_follow(Evvitix_Follow EvvitixFollow) {
        followFeed = EvvitixFollow;
    }

    public void setEvvitix_recommend(Evvitix_Recommend EvvitixRecommend) {
        recommendFeed = EvvitixRecommend;
    }

    public void setRestartAllPages(boolean restartAllPages) {
        this.restartAllPages = restartAllPages;
    }

    public void setStopAllPages(boolean stopAllPages) {
        this.stopAllPages = stopAllPages;
    }

}
