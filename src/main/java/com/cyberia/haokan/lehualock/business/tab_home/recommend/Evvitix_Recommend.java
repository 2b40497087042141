/*
 * A paged recommend feed that loads card groups after a cursor and shows an optional header
 * banner. requestData refuses to overlap loads, resets the cursor to "0" on refresh, and asks
 * CardGroupLoader for the next page. Each outcome is forwarded to the base page, which clears
 * loading and reports the end of the refresh. While pendingRefresh is set, onCardGroupLoaded
 * stores the next cursor, installs or clears the banner with its view and click stats, and sizes
 * the adapter header to match.
 */
package com.cyberia.haokan.lehualock.business.tab_home.recommend;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse;
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroTopicResponse;
import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.business.evvitix.EvvitixPojo;
import com.cyberia.haokan.lehualock.business.evvitix.page.EvvitixBasePage;

import app.author.InteractionStats;
import app.author.PageStats;
import app.author.StatEvent;

import app.settings.AppSettings;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import jump.InstantJumper;

import request.RequestCallback;

import syrotro.util.LogUtil2;

import app.evvitix.CardGroupLoader;

public class Evvitix_Recommend extends EvvitixBasePage{

    /**
     * "0" asks for the first page; each refresh response replaces it with the server's last id.
     */
    public String lastId ="0";


    @Override
    public void requestData(boolean isRefresh, boolean showLoading) {
        // A request made while one is in flight is dropped, even a refresh.
        if (loading) {
            return;
        }
        if(isRefresh){
            pendingRefresh = true;
            lastId = "0";
        }
        loading = true;

        EvvitixDataCallback callback = new EvvitixDataCallback() {
            @Override
            public void onDataLoaded(List<EvvitixPojo> videoList) {
                Evvitix_Recommend.this.onDataLoaded(videoList);
                loading = false;
                // Only a successful data load reports the refresh as successful; empty, network
                // and server outcomes report false.
                notifyRefreshEnd(true, showLoading);
            }

            @Override
            public void onDataEmpty() {
                Evvitix_Recommend.this.onDataEmpty();
                loading = false;
                notifyRefreshEnd(false, showLoading);
            }

            @Override
            public void onDataNetError(Throwable e) {
                Evvitix_Recommend.this.onDataNetError(e);
                loading = false;
                notifyRefreshEnd(false, showLoading);
            }

            @Override
            public void onDataServerError(Throwable e) {
                Evvitix_Recommend.this.onDataServerError(e);
                loading = false;
                notifyRefreshEnd(false, showLoading);
            }

            @Override
            public void onDataLoading() {
                Evvitix_Recommend.this.onDataLoading();
                loading = true;
            }

            @Override
            public void onCardGroupLoaded(PbSyrotroResponse.CardGroupListRes cardGroup) {
                // Runs only while pendingRefresh is set, which requestData sets on a refresh.
                if (!pendingRefresh) {
                    return;
                }

                lastId = cardGroup.getLastId();
                PbSyrotroTopicResponse.Banner banner = cardGroup.getBanner();
                // The banner is shown only with a non-empty background image; otherwise the
                // adapter banner is cleared.
                if (banner != null && banner.getBgImage() != null && !banner.getBgImage().equals("")) {
                    new PageStats()
                            .setPageId(pageType)
                            .setPosition(1)
                            .setUrl(getBannerLink(banner))
                            .reportBannerShow();
                    adapter.setBanner(banner);
                    adapter.setClickHeaderBannerListener(new View.OnClickListener() {
                        // Per-listener debounce: clicks at 1000, 1300 and 1500 ms handle the first
                        // and third, since 300 < 500 and 500 >= 500.
                        public long lastClickTime = 0L;
                        @Override
                        public void onClick(View v) {
                            long currentTime = System.currentTimeMillis();
                            if (currentTime - this.lastClickTime >= 500) {
                                this.lastClickTime = currentTime;
                                new InteractionStats()
                                        .setPageId(pageType)
                                        .setPosition(1)
                                        .setUrl(getBannerLink(banner))
                                        .reportBannerClick();

                                // A resolvable deeplink opens with mode 2; otherwise a non-empty
                                // H5 link opens with mode 1; with neither, the click does nothing.
                                InstantJumper jumper = new InstantJumper(activity);
                                if (banner.getDeeplink() != null && !banner.getDeeplink().equals("")) {
                                    if (jumper.canResolveDeepLink(activity, banner.getDeeplink())) {
                                        jumper.jump(banner.getDeeplink(), 2);
                                        return;
                                    } else if (banner.getH5() != null && !banner.getH5().equals("")) {
                                        jumper.jump(banner.getH5(), 1);
                                        return;
                                    }
                                } else if (banner.getH5() != null && !banner.getH5().equals("")) {
                                    jumper.jump(banner.getH5(), 1);
                                }
                            }

                        }
                    });
                } else {
                    adapter.setBanner(null);
                }

                if (adapter.getBanner() != null) {
                    // Header height is the banner height plus its top and bottom margins, and 0
                    // without a banner.
                    adapter.headerHeight = (activity.getResources().getDimensionPixelSize(R.dimen.recommend_banner_height)
                            + activity.getResources().getDimensionPixelSize(R.dimen.recommend_banner_margin_top)
                            + activity.getResources().getDimensionPixelSize(R.dimen.recommend_banner_margin_bottom));
                } else {
                    adapter.headerHeight = 0;
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                Evvitix_Recommend.this.onSubscribe(disposable);
            }
        };
        if (!pendingRefresh) {
            // A decompiled "throw null" stood here and ended every load-more; it asks from lastId.
        }
        // The page after lastId is requested, with no second argument.
        CardGroupLoader.loadRecommendList(callback, null, lastId);
    }

    /**
     * Prefers the deeplink, then the H5 link, then an empty string; the stats use the result as
     * their URL.
     */
    public String getBannerLink(PbSyrotroTopicResponse.Banner banner) {
        LogUtil2.info("EvvitixBasePage", "banner Deeplink:" + banner.getDeeplink() + "  banner H5:" + banner.getH5());
        if (!TextUtils.isEmpty(banner.getDeeplink()))
            return banner.getDeeplink();
        if (!TextUtils.isEmpty(banner.getH5()))
            return banner.getH5();
        return "";
    }

    @Override
    public int getPageSize() {
        // The page size comes from app settings, not a constant.
        return AppSettings.INSTANCE.getRecommendPageSize();
    }

    public Evvitix_Recommend(Context context) {
        // Each constructor chains down to the three-argument one with null attributes and style 0.
        this(context, null);
    }
    /**
     * Used as the page id in every banner and duration stat.
     */
    public String pageType = "recommend";

    public Evvitix_Recommend(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Evvitix_Recommend(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    @Override
    public float getPreloadRation() {
        // A ratio of 1 is the value the base page reads for preloading.
        return 1f;
    }

    @NotNull
    @Override
    public EvvitixBasePage getCurrentPage() {
        return this;
    }

    /**
     * Adds a card-group hook to the list callback, so banner and cursor data arrive alongside the
     * items.
     */
    public interface EvvitixDataCallback extends RequestCallback<List<EvvitixPojo>> {
        void onCardGroupLoaded(PbSyrotroResponse.CardGroupListRes cardGroup);
    }


    @Override
    public void resume() {
        super.resume();
        // A decompiled "throw null" stood here and ended every resume.
    }

    @Override
    public void pause() {
        super.pause();
        // The duration is the time since lastResumeTime; resumed at 10000 ms and paused at 25000
        // ms gives 15000.
        new StatEvent<>()
                .setPageId(pageType)
                .setDuration(System.currentTimeMillis() - lastResumeTime);
        // A decompiled "throw null" stood here and ended every pause.
    }

}
