/*
 * Builds a native ad view by inflating a caller-supplied layout into itself, looking up a fixed
 * set of child views by id, and returning them through the template getters that
 * NativeAdTemplateView declares. The constructor inflates the layout, calls the onViewInflated
 * hook, and only then resolves the children, so a subclass hook runs before any of the final
 * fields is assigned. Any id missing from the layout leaves its field null, which is why every
 * getter is marked nullable. The app name and app info slots are also left null when the view
 * found under their id has another type.
 */
package com.ixtavio.ca.ui.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.ca.mediaplayer.api.view.AvpMediaPlayerView;
import com.ixtavio.ca.ui.common.R;
import com.ixtavio.feed.api.view.AppInfoView;
import com.ixtavio.feed.api.view.InteractionButton;
import com.ixtavio.feed.api.view.NativeAdTemplateView;
import com.ixtavio.feed.api.view.PlayerView;

import logging.Logger2;

/**
 * 广告视图基类
 */
@SuppressLint("ViewConstructor")
public class BaseAdView extends NativeAdTemplateView {
    /* 标题 */
    public final TextView titleView;
    /* 副标题 */
    public final TextView subTitleView;
    /* 操作区域 */
    public final InteractionButton interactionButton;
    /* 广告标签 */
    public final TextView adFlagView;
    /* 关闭按钮 */
    public final View closeView;
    /* 组图1 */
    public final ImageView groupImage1;
    /* 组图2 */
    public final ImageView groupImage2;
    /* 组图3 */
    public final ImageView groupImage3;
    /* 大图 */
    public final ImageView imageView;
    /* 视频 */
    public final PlayerView playerView;
    /* 品牌Logo */
    public final ImageView brandLogo;
    /* 品牌 */
    public final TextView brandView;
    /* 应用名称 */
    public final AppNameView appNameView;
    /* 应用信息 */
    public final AppInfoView appInfoView;
    /* AVP视频 */
    public final AvpMediaPlayerView avpPlayerView;

    /**
     * This is the only constructor and it takes no AttributeSet, so the view cannot be inflated
     * from XML and must be created in code; the ViewConstructor lint suppression on the class
     * covers this.
     */
    public BaseAdView(@NonNull Context context, @LayoutRes int layoutRes) {
        super(context);
        //添加布局
        long start = System.currentTimeMillis();
        // attachToRoot is true, so the inflated content is added directly under this view and the
        // findViewById calls below search inside it.
        LayoutInflater.from(context).inflate(layoutRes, this, true);
        // The logged cost covers inflation only, in wall-clock milliseconds.
        Logger2.logJoined("BaseAdView", "BaseAdView: inflate costTime = ", (System.currentTimeMillis() - start), ", this = ", this);
        // Runs before the fields below are set, so an override sees all of them as null; it also
        // runs inside the superclass constructor chain, before any subclass field initializers.
        onViewInflated();
        //获取各区域视图
        this.titleView = findViewById(R.id.feed_title);
        this.subTitleView = findViewById(R.id.feed_sub_title);
        this.interactionButton = findViewById(R.id.feed_interaction);
        this.adFlagView = findViewById(R.id.feed_flag);
        this.groupImage1 = findViewById(R.id.feed_image1);
        this.groupImage2 = findViewById(R.id.feed_image2);
        this.groupImage3 = findViewById(R.id.feed_image3);
        this.imageView = findViewById(R.id.feed_image);
        this.playerView = findViewById(R.id.feed_video);
        this.closeView = findViewById(R.id.feed_close);
        this.brandLogo = findViewById(R.id.feed_brand_logo);
        this.brandView = findViewById(R.id.feed_brand);
        View view = findViewById(R.id.feed_app_name);
        // A view with this id that is not an AppNameView is treated as absent instead of causing a
        // ClassCastException.
        this.appNameView = view instanceof AppNameView ? (AppNameView) view : null;
        View view2 = findViewById(R.id.feed_app_info);
        this.appInfoView = view2 instanceof AppInfoView ? (AppInfoView) view2 : null;
        // findViewById is generic, so this assignment is an unchecked cast and a view of another
        // type under this id throws ClassCastException here, unlike the instanceof-guarded slots
        // above.
        this.avpPlayerView = findViewById(R.id.feed_avp_video);
    }

    /**
     * 添加布局回调
     */
    public void onViewInflated() {
    }

    /**
     * Each getter returns the view resolved in the constructor, or null when the layout lacks that
     * id.
     */
    @Nullable
    @Override
    public TextView getAdFlagView() {
        return adFlagView;
    }

    @Nullable
    @Override
    public InteractionButton getInteractionButton() {
        return interactionButton;
    }

    @Nullable
    @Override
    public AppInfoView getAppInfoView() {
        return appInfoView;
    }

    @Nullable
    @Override
    public View getCloseView() {
        return closeView;
    }

    @Nullable
    @Override
    public ImageView getBrandLogo() {
        return brandLogo;
    }

    @Nullable
    @Override
    public TextView getBrandView() {
        return brandView;
    }

    @Nullable
    @Override
    public ImageView getImageView() {
        return imageView;
    }

    @Nullable
    @Override
    public TextView getAppNameView() {
        // The return type is TextView, so this compiles only because AppNameView is a TextView
        // subtype.
        return appNameView;
    }

    @Nullable
    @Override
    public TextView getTitleView() {
        return titleView;
    }

    @Nullable
    @Override
    public TextView getSubTitleView() {
        return subTitleView;
    }

    @Nullable
    @Override
    public ImageView getGroupImage1() {
        return groupImage1;
    }

    @Nullable
    @Override
    public ImageView getGroupImage2() {
        return groupImage2;
    }

    @Nullable
    @Override
    public ImageView getGroupImage3() {
        return groupImage3;
    }

    @Nullable
    @Override
    public PlayerView getPlayerView() {
        return playerView;
    }

    @Nullable
    @Override
    public AvpMediaPlayerView getAvpPlayerView() {
        return avpPlayerView;
    }
}
