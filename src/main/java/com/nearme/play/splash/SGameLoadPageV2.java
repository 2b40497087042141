/*
 * Inflates a loading layout into the parent, caches its child views, and then moves through
 * loading states as callers show, update, render a frame, report an error or hide. mLoadingStatus
 * records the phase and guards the steps. renderFrameLoading with a URL loads asynchronously
 * through Glide and applies the image only if the status is still RENDER when it arrives.
 * hideLoading removes the inflated root from the parent once and keeps the first reason. Every
 * method touches views directly, so calls must come from the UI thread, which is what
 * GameLoadPageProxy arranges by posting.
 */
package com.nearme.play.splash;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.nearme.play.api.R;
import com.nearme.play.utils.AppUtil;
import com.nearme.play.utils.SLogger;
import com.nearme.play.view.RoundCornerImageView;

import com.ixtavio.ca.ui.pictorial.utils.BlurTransformation;

public class SGameLoadPageV2 implements GameLoaderV2 {
    private static final String TAG = "SGameLoadPage";

    protected TextView mAntiText1;
    protected TextView mAntiText2;
    protected View mBrandView;
    protected Context mContext;
    protected int mHideFrom = -1;       // 隐藏原因
    protected View mLoadContent;
    protected RoundCornerImageView mLoadIcon;
    protected int mLoadingStatus;
    protected TextView mLoadTitle;
    protected View mLoadViewRoot;
    protected ViewGroup mParent;
    protected ProgressBar mProgressBar;
    protected TextView mProgressText;
    protected ImageView mRenderImage;           // 渲染图
    protected TextView mRetryView;

    /**
     * initSelf must run first, because every view field is assigned there and the other methods
     * use those fields without null checks.
     */
    public SGameLoadPageV2(ViewGroup parent) {
        mParent = parent;
        mContext = parent.getContext();

        initSelf();
        mLoadingStatus = STATUS_READY;
    }

    /**
     * Clamps progress into 0..max. With max 100, an input of -5 becomes 0 and 130 becomes 100.
     */
    public int checkProgress(int progress) {
        if (progress < 0) {
            progress = 0;
        }
        int max = getMaxProgress();
        if (progress > max) {
            progress = max;
        }
        return progress;
    }

    /**
     * initSelf looks up fixed ids, so any layout returned here must contain all of them.
     */
    public int createInflateRes() {
        return R.layout.layout_splash_game_load_single;
    }

    @Override
    public void errorLoading(int errorCode) {
        mLoadingStatus = STATUS_ERROR;
        String hint;
        switch (errorCode) {
            case 100:
                hint = mContext.getString(R.string.engine_init_fail);
                break;
            case 101:
                hint = mContext.getString(R.string.package_download_fail);
                break;
            case 102:
                hint = mContext.getString(R.string.package_install_fail);
                break;
            case 105:
                hint = mContext.getString(R.string.package_offline);
                break;
            case 104:
                hint = mContext.getString(R.string.game_unavaliable);
                break;
            case 106:
                hint = mContext.getString(R.string.xgame_splash_loading_failed_txt);
                break;
            default:
                hint = mContext.getString(R.string.game_start_fail);
                break;
        }
        mRenderImage.setVisibility(View.GONE);
        mLoadViewRoot.setVisibility(View.VISIBLE);
        mLoadContent.setVisibility(View.VISIBLE);
        mLoadTitle.setVisibility(View.GONE);
        mLoadIcon.setImageResource(R.drawable.xgame_splash_loading_error);
        mProgressText.setText(hint);
        mProgressBar.setVisibility(View.GONE);
        // For 105 the retry view is not shown here and keeps whatever visibility it had.
        if (errorCode!=105) {
            mRetryView.setVisibility(View.VISIBLE);
        }
        mAntiText2.setVisibility(View.VISIBLE);
        mAntiText1.setVisibility(View.VISIBLE);
        mBrandView.setVisibility(View.VISIBLE);

        SLogger.d(TAG, "errorLoading, reason=" + errorCode);
    }

    public int getHideFrom() {
        return mHideFrom;
    }

    public int getLoadingStatus() {
        return mLoadingStatus;
    }

    /**
     * Max and progress are stored only in the ProgressBar, so these reflect what setMaxProgress
     * and setProgress last applied.
     */
    public int getMaxProgress() {
        return mProgressBar.getMax();
    }

    public int getProgress() {
        return mProgressBar.getProgress();
    }

    @Override
    public void hideLoading(int from) {
        if (mLoadingStatus != STATUS_FINISH) {
            mHideFrom = from;
            mLoadingStatus = STATUS_FINISH;
            mParent.removeView(mLoadViewRoot);
        }
        SLogger.d(TAG, "hideLoading, from=" + from);
    }

    public void initSelf() {
        // With attachToRoot true, inflate returns the parent, so the container is looked up inside
        // the parent after attaching.
        mLoadViewRoot = LayoutInflater.from(mContext).inflate(createInflateRes(), mParent, true)
                .findViewById(R.id.clSplashContainer);
        mLoadContent = mLoadViewRoot.findViewById(R.id.clLoadingContent);
        mLoadIcon = mLoadContent.findViewById(R.id.ivSplashSignalGameIcon);
        mLoadTitle = mLoadContent.findViewById(R.id.tvSplashSignalGameName);
        mProgressBar = mLoadContent.findViewById(R.id.pbSplashGameLoading);
        mProgressText = mLoadContent.findViewById(R.id.tvSplashGameLoading);
        mRetryView = mLoadContent.findViewById(R.id.tvRetry);
        mAntiText1 = mLoadViewRoot.findViewById(R.id.tvSplashSuggest1);
        mAntiText2 = mLoadViewRoot.findViewById(R.id.tvSplashSuggest2);
        mBrandView = mLoadViewRoot.findViewById(R.id.clBrand);
        mRenderImage = mLoadViewRoot.findViewById(R.id.clRenderImg);
    }

    @Override
    public void renderFrameLoading(Drawable drawable) {
        mLoadingStatus = STATUS_RENDER;
        mLoadContent.setVisibility(View.GONE);
        mAntiText2.setVisibility(View.GONE);
        mAntiText1.setVisibility(View.GONE);
        mBrandView.setVisibility(View.GONE);
        mRenderImage.setImageDrawable(drawable);
        mRenderImage.setVisibility(View.VISIBLE);
        SLogger.d(TAG, "renderFrameLoading drawable.");
    }

    @Override
    public void reset() {
        mHideFrom = -1;
        mLoadingStatus = STATUS_READY;
        mRenderImage.setVisibility(View.GONE);
        mLoadViewRoot.setVisibility(View.VISIBLE);
        mLoadContent.setVisibility(View.VISIBLE);
        mLoadTitle.setVisibility(View.VISIBLE);
        mLoadIcon.setImageDrawable(null);
        mLoadIcon.setBackgroundResource(R.drawable.shape_splash_game_default_bg);
        mRetryView.setVisibility(View.GONE);
        mProgressBar.setProgress(0);
        mProgressBar.setVisibility(View.VISIBLE);
        mProgressText.setText(R.string.preparing_game_activity_loading);
        mAntiText1.setVisibility(View.VISIBLE);
        mAntiText2.setVisibility(View.VISIBLE);
        mBrandView.setVisibility(View.VISIBLE);
        SLogger.d(TAG, "reset");
    }

    public void setMaxProgress(int maxProgress) {
        mProgressBar.setMax(maxProgress);
    }

    /**
     * The number shown is the clamped raw value, not scaled to max. With max 200 and progress 150
     * the text ends in 150%.
     */
    public void setProgress(int progress) {
        progress = checkProgress(progress);
        mProgressBar.setProgress(progress);
        String text = mContext.getString(R.string.preparing_game_activity_loading);
        mProgressText.setText(text + " " + progress + "%");
        SLogger.d(TAG, "setProgress " + progress);
    }

    @Override
    public void setRetry(View.OnClickListener listener) {
        mRetryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRetryView.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    /**
     * Empty title or icon leaves the current one in place. The icon string is parsed as a Uri and
     * loaded with the application context, not the view's.
     */
    public void showLoading(String title, String icon) {
        mLoadingStatus = STATUS_PROGRESS;
        if (!TextUtils.isEmpty(title)) {
            mLoadTitle.setText(title);
        }
        if (!TextUtils.isEmpty(icon)) {
            Glide.with(AppUtil.getAppContext()).load(Uri.parse(icon)).into(mLoadIcon);
        }
        SLogger.d(TAG, "showLoading, icon=" + icon);
    }

    /**
     * Unlike showLoading, this sets the title even when it is empty or null and leaves the status
     * unchanged.
     */
    public void updateLoading(String title, String icon) {
        mLoadTitle.setText(title);
        if (!TextUtils.isEmpty(icon)) {
            Glide.with(AppUtil.getAppContext()).load(Uri.parse(icon)).into(mLoadIcon);
        }

        SLogger.d(TAG, "updateLoading, icon=" + icon);
    }

    @Override
    public void renderFrameLoading(String url, boolean useBlur) {
        // Only the first call made in READY or PROGRESS proceeds. Setting RENDER before the
        // asynchronous load makes repeats return while it is pending, and after ERROR or FINISH
        // they return as well.
        if (mLoadingStatus >= STATUS_RENDER) {
            return ;
        }
        mLoadingStatus  = STATUS_RENDER;
        RequestBuilder<Drawable> requestBuilder = Glide.with(AppUtil.getAppContext()).asDrawable();
        if (useBlur) {
            requestBuilder = requestBuilder.apply(RequestOptions.bitmapTransform(new BlurTransformation(10, 2)));
        }
        requestBuilder.load(Uri.parse(url)).into(new CustomTarget<Drawable>() {

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            // On failure the status stays RENDER, so the loading content remains and later URL
            // renders are ignored.
            @Override public void onLoadFailed(@Nullable Drawable drawable) {
                SLogger.e(TAG, "onLoadFailed");
            }

            @Override
            public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                SLogger.d(TAG, "onResourceReady");
                if (mLoadingStatus != STATUS_RENDER) {
                    // The page was hidden, failed or reset while the load was pending.
                    return;
                }
                if (drawable != null) {
                    // getCurrent returns the active child for drawables that hold several states,
                    // and the drawable itself otherwise.
                    Drawable current = drawable.getCurrent();
                    if (useBlur) {
                        // The color filter is applied only to blurred images.
                        current.setColorFilter(-7829368, PorterDuff.Mode.MULTIPLY);
                    }
                    // Reuses the Drawable overload, which re-sets RENDER and swaps the loading
                    // content for the image.
                    renderFrameLoading(current);
                } else {
                    // 资源为空时按加载失败处理
                    onLoadFailed(null);
                }
            }

        });
        SLogger.d(TAG, "renderFrameLoading url=" + url);
    }

}
