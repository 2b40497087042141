/*
 * Manages a wipe layer shown over an ad: a mask view fed with a blurred image, a Lottie icon,
 * title texts and a guide view, all looked up after inflation. Wiping, blurring and auto-dismiss
 * run only when wipeInteractive reports the interact type checked in getWipeInteractive. When
 * wiping is first enabled, autoDismissTask is posted for the handler's layer duration; if no wipe
 * has finished by then, it writes a flag into the ad's extras and resets the view. reset acts only
 * when idle is false. feedAd, wipeInteractive and idle are public and are not set to a new ad,
 * handler or non-idle state anywhere in this class.
 */
package com.ixtavio.ca.ui.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtavio.ca.ui.common.R;

import ad.unique.model.FeedAdBase;

import api.AdContent;

import executor.BackgroundExecutor2;

import com.ixtavio.ca.ui.pictorial.utils.StackBlur;

import interaction.AdRetCodeHandler;

import logging.Logger2;

/**
 * 通用滑动
 */
public class BaseWipeView extends FrameLayout {
    /* 广告 */
    public FeedAdBase feedAd;
    /* 关闭是否以执行 */
    public boolean dismissPending;
    /* 擦除是否完成 */
    public boolean wipeFinished;
    /* 是否闲置 */
    public boolean idle = true;
    /* 解锁图标 */
    public LottieAnimationView lottieIcon;
    /* 标题 */
    public TextView titleView;
    /* 文字 */
    public TextView subTitleView;
    /* 解锁蒙层 */
    public WipeMaskView maskView;
    /* 伪手势 */
    public View guideView;
    /* 擦除互动 */
    public AdRetCodeHandler wipeInteractive;
    /* 已执行关层展示 */
    public final String dismissLayerKey = "wipe_already_dismiss_layer";

    public BaseWipeView(@NonNull Context context) {
        super(context);
    }

    public BaseWipeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 获取广告
     *
     * @return 广告
     */
    public FeedAdBase getFeedAd() {
        return feedAd;
    }

    /**
     * 获取广告
     *
     * @return 广告
     */
    private AdContent getFeedNativeAd() {
        // Returns null when no ad is attached, and dismissLayer then skips writing the extras
        // flag.
        return feedAd != null ? feedAd.getMaterialInfo() : null;
    }

    /**
     * 重置
     */
    public final void reset() {
        Logger2.log("WipeView", "reset: " + this);
        // Teardown runs only when the view has left the idle state, so repeated resets are no-ops.
        // It hides the view, stops the icon, restores the mask, shows the guide again and clears
        // both flags.
        if (!idle) {
            idle = true;
            setVisibility(View.GONE);
            if (lottieIcon != null) {
                lottieIcon.cancelAnimation();
            }
            if (maskView != null) {
                maskView.reset();
            }
            if (guideView != null) {
                guideView.setVisibility(View.VISIBLE);
            }
            wipeFinished = false;
            dismissPending = false;
            // Cancelling here stops a dismiss posted for an earlier showing from firing after the
            // view is reused.
            removeCallbacks(autoDismissTask);
        }
    }

    /**
     * 关层展示
     */
    public final void dismissLayer() {
        Logger2.log("WipeView", "dismissLayer: ");
        AdContent feedNativeAd = getFeedNativeAd();
        if (feedNativeAd != null) {
            // The flag is stored in the ad's extras, not in this view, so reset does not clear it.
            feedNativeAd.getExtras().put(dismissLayerKey, true);
            Logger2.log("WipeView", "set dismissLayer");
        }
        reset();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger2.log("WipeView", "onDetachedFromWindow: ");
        // Only the posted dismiss is removed here; the flags and visibility stay as they are until
        // reset.
        removeCallbacks(autoDismissTask);
    }

    public final Runnable autoDismissTask = new Runnable() {
        @Override
        public void run() {
            // dismissPending records that the layer time ran out even when the wipe already
            // finished; the layer is dismissed only if it did not.
            dismissPending = true;
            if (!wipeFinished) {
                dismissLayer();
            }
        }
    };

    /**
     * 获取擦除互动
     *
     * @return 擦除互动
     */
    public final AdRetCodeHandler getWipeInteractive() {
        // Any handler type other than 4113, or no handler, gives null, which makes setCanWipe and
        // setImageBitmap do nothing.
        return wipeInteractive != null && wipeInteractive.getInteractType() == 4113 ? wipeInteractive : null;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        this.lottieIcon = findViewById(R.id.ca_wipe_icon);
        this.titleView = findViewById(R.id.ca_wipe_title);
        this.subTitleView = findViewById(R.id.ca_wipe_sub_title);
        this.maskView = findViewById(R.id.ca_wipe_mask);
        this.guideView = findViewById(R.id.ca_wipe_guide);
        if (this.lottieIcon != null) {
            // The animation is only loaded here; reset cancels it.
            this.lottieIcon.setAnimation("lottie/ca_ui_common_wipe.json");
        }
    }

    /**
     * 是否可以擦除
     *
     * @param canWipe 是否可以擦除
     */
    private void setCanWipe(boolean canWipe) {
        Logger2.log("WipeView", "setCanWipe canWipe:" + canWipe);
        AdRetCodeHandler wipeAction = getWipeInteractive();
        if (wipeAction == null) {
            return;
        }
        //延时自动关闭视层
        if (canWipe && maskView != null && !maskView.getCanWipe()) {
            removeCallbacks(autoDismissTask);
            postDelayed(autoDismissTask, wipeAction.getLayerDuration());
        }
        if (maskView != null) {
            maskView.setCanWipe(canWipe);
        }
    }

    /**
     * 设置Bitmap
     *
     * @param imageBitmap bitmap对象
     */
    public void setImageBitmap(Bitmap imageBitmap) {
        // The bitmap is ignored unless there is a wipe interaction and a mask to receive the blur.
        if (getWipeInteractive() != null && maskView != null) {
            //获取静态图片对应的bitmap消耗时间
            BackgroundExecutor2.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    //放在异步任务中的开始时间
                    long currentTime = System.currentTimeMillis();
                    //进行图片模糊处理
                    if (imageBitmap != null && !imageBitmap.isRecycled() && maskView != null) {
                        Bitmap bitmap = blurBitmap(imageBitmap);
                        if (bitmap != null && !bitmap.isRecycled()) {
                            maskView.setBlurBitmap(bitmap);
                        }
                    }
                    //异步任务执行完成的结束时间
                    currentTime = System.currentTimeMillis() - currentTime;
                    Logger2.log("WipeView", "createBlurBitmap imageBitmap:" + imageBitmap + " costTime:" + (currentTime));
                }
            });
        }
    }

    public Bitmap blurBitmap(Bitmap imageBitmap) {
        // Calls StackBlur with the fixed arguments 25 and false; the method is public and not
        // final, so subclasses can override it to change the blur.
        return StackBlur.blur(imageBitmap, 25, false);
    }
}
