/*
 * Ad template for the pictorial feed that adds app info, click handling and lock-screen behaviour
 * on top of BaseAdView. The constructor wires the app info view, merges the countdown's player
 * controller into the player, and rounds the interaction button. bindAd stores the ad and configs,
 * registers the lock-screen interceptor for FeedAd instances, lets the base class bind, and then
 * binds app info. Changes to the visible area, and detaching as an empty rectangle, are reported
 * to QuickOpenDialogManager.
 */
package com.ixtavio.ca.ui.pictorial.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.ca.mediaplayer.api.view.MediaPlayerView;
import com.ixtavio.ca.ui.common.view.AdCountDownView;
import com.ixtavio.ca.ui.common.view.BaseAdView;
import com.ixtavio.ca.ui.pictorial.R;
import com.ixtavio.ca.ui.pictorial.utils.LockScreenActionInterceptor;

import ad.unique.model.FeedAdBase;
import app.ad.param.AdConfigs;
import app.feed.util.FeedUtilities;
import app.feed4.FeedAd;
import app.ui.util.CommonUtils2;
import app.ui.util.ViewHelper;
import feedui.CombinedPlayerController;
import feedui.TouchAwareView;
import player.BasePlayerController;

/**
 * 负责信息绑定和生命周期
 */

@SuppressLint("ViewConstructor")
public class PictorialBaseAdView extends BaseAdView implements TouchAwareView {

    /**
     * One interceptor per view, attached to each FeedAd bound in bindAd and pointed at that ad.
     */
    public final LockScreenActionInterceptor cardHelper;
    public OnClickListener clickListener;
    public FeedAdBase feedAd;
    public AdConfigs adConfigs;
    /**
     * Found once by id in the constructor and returned by getAppInfoView, so bindAppInfo and
     * isTouching use this instance; null if the layout lacks it.
     */
    public final AppInfoView appInfoView2;

    public PictorialBaseAdView(@NonNull Context context, int adStyle) {
        super(context, adStyle);
        cardHelper = new LockScreenActionInterceptor(context);

        CommonUtils2.setRoundedOutline(getInteractionButton(), CommonUtils2.dpToPxInt(12));
        AdCountDownView countDownView = findViewById(R.id.feed_countdown);
        appInfoView2 = findViewById(R.id.feed_app_info);
        if (appInfoView2 != null) {
            appInfoView2.setParentTemplateView(this);
        }

        MediaPlayerView playerView = getPlayerView();
        // An existing controller is wrapped together with the countdown's controller in a
        // CombinedPlayerController instead of being replaced; with none, the countdown's
        // controller is set alone.
        if (playerView != null && countDownView != null) {
            BasePlayerController oldPlayerController = playerView.getController();
            if (oldPlayerController != null) {
                playerView.setController(new CombinedPlayerController(oldPlayerController, countDownView.getPlayerController()));
            } else {
                playerView.setController(countDownView.getPlayerController());
            }
        }

        // Force dark exists from Android Q; turning it off keeps the system from recolouring this
        // ad.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setForceDarkAllowed(false);
        }
    }

    /**
     * Null entries and views that are not TouchAwareView are skipped; the first touching view ends
     * the scan with true.
     */
    public static boolean isAnyViewTouching(View... views) {
        if (views != null && views.length > 0) {
            for (View view : views) {
                if (view instanceof TouchAwareView && ((TouchAwareView) view).isTouching()) {
                    Log.d("PictorialBaseAdView", "isViewTouching: view = " + view);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Applies whatever clickListener holds now, so call this after setOnClickListener.
     */
    public void bindClickListeners() {
        final View[] views = getClickViews();
        if (views != null) {
            for (View view : views) {
                ViewHelper.setClickListener(view, clickListener);
            }
        }
    }

    @Nullable
    public AdConfigs getAdConfigs() {
        return adConfigs;
    }

    @Nullable
    public FeedAdBase getFeedAd() {
        return feedAd;
    }

    public View.OnClickListener getOnClickListener() {
        return clickListener;
    }

    @Override
    public boolean isTouching() {
        return isAnyViewTouching(getInteractionButton(), getAppInfoView(), getCloseView());
    }

    @Override
    public void bindAd(@NonNull FeedAdBase feedAd, @NonNull AdConfigs adConfigs) {
        // Stored first, so getFeedAd and getAdConfigs already return the new values during the
        // base bind and app info bind below.
        this.feedAd = feedAd;
        this.adConfigs = adConfigs;

        // 锁屏穿透能力
        if (feedAd instanceof FeedAd) {
            ((FeedAd) feedAd).addInterceptor(cardHelper);
            cardHelper.setAd(feedAd);
            FeedUtilities.setShowWhenLockedEnabled(feedAd.getMaterialInfo(), true);
        }

        super.bindAd(feedAd, adConfigs);

        // 绑定应用信息
        bindAppInfo(feedAd);
    }

    /**
     * 绑定点击事件
     *
     * @param l the specified listener
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Keeping the listener lets bindClickListeners and getOnClickListener hand the same
        // listener to the click views.
        clickListener = l;
        super.setOnClickListener(clickListener);
    }

    /**
     * 绑定显示区域
     */
    @Override
    public void setVisibleRect(@Nullable Rect visibleRect) {
        super.setVisibleRect(visibleRect);
        // Reports the rect the base class now holds, not the argument, for the bound ad, which may
        // still be null.
        QuickOpenDialogManager.getInstance().onVisibleRectChanged(feedAd, getVisibleRect());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        QuickOpenDialogManager.getInstance().onVisibleRectChanged(feedAd, new Rect(0, 0, 0, 0));
    }

    @Override
    public boolean loadImage(ImageView imageView, String url) {
        // A SimpleImageView loads the URL itself and reports success; other image views fall back
        // to the base loader.
        if (imageView instanceof SimpleImageView) {
            ((SimpleImageView) imageView).setImageURI(url);
            return true;
        }
        return super.loadImage(imageView, url);
    }

    /**
     * 绑定应用信息
     *
     * @param feedAd 广告数据
     */
    @Override
    public boolean bindAppInfo(@NonNull FeedAdBase feedAd) {
        final com.ixtavio.feed.api.view.AppInfoView appInfo = getAppInfoView();
        // Without an app info view nothing is bound and false is returned; otherwise the result of
        // bindAppInfoItem is passed up.
        if (appInfo == null) {
            return false;
        }
        appInfo.setParentTemplateView(this);
        return appInfo.bindAppInfoItem(feedAd);
    }

    @Override
    @Nullable
    public AppInfoView getAppInfoView() {
        return appInfoView2;
    }

}
