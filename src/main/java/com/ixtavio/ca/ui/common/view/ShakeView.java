/*
 * Shows a shake prompt layer for an ad and turns a detected shake into a click on the ad template
 * view. When the handler has interact type 1, registerShakeListener configures the AppSingleton
 * detector with the handler's acceleration, angle, count and mode and adds this view as a
 * listener. onShake then marks the shake in the ad's extras, flags and performs a click on the
 * template, and vibrates. showLayer fades the layer in at most once per ad, guarded by an extras
 * flag, and after the fade posts dismissTask for the handler's layer duration. reset hides the
 * layer, unregisters the listener, clears the flags and cancels all three posted tasks; detaching
 * from the window calls reset.
 */
package com.ixtavio.ca.ui.common.view;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtavio.ca.ui.common.R;
import com.ixtavio.feed.api.view.NativeAdTemplateView;

import ad.unique.model.FeedAdBase;

import api.AdContent;

import app.ui.util.AppSingleton;

import interaction.AdRetCodeHandler;

import logging.Logger2;

import app.feed.util.ContextBase;
import app.feed.util.DownloadEventLogger;

/**
 * 通用摇一摇视图
 */
public class ShakeView extends FrameLayout implements ContextBase.AdShakeListener { // getAdView is AdShakeListener's
    /* 标题 */
    public TextView titleView;
    /* 文字 */
    public TextView subTitleView;
    /* 解锁图标 */
    public LottieAnimationView lottieIcon;
    /* 广告 */
    public FeedAdBase feedAd;
    /* 模板视图 */
    public NativeAdTemplateView adTemplateView;
    /* 摇一摇互动 */
    public AdRetCodeHandler shakeInteractive;
    /* 插值器 */
    public static final Interpolator interpolator = new PathInterpolator(0.3f, 0f, 0.1f, 1f);
    /* 已摇一摇 */
    public boolean shakeDetected;
    /* 安排展示 */
    public boolean showScheduled;
    /* 是否已被动态注册 */
    public boolean listenerRegistered;
    /* 已展示关层 */
    public final String showLayerKey = "shake_show_layer";
    /* 摇一摇 */
    public final String shakeKey = "shake";
    /* 摇一摇类型 */
    public final int shakeInteractType = 1;

    /**
     * 监听器
     */
    public interface OnShakeListener {

    }

    public ShakeView(@NonNull Context context) {
        super(context);
    }

    public ShakeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnShakeListener(OnShakeListener listener) {

    }

    @Override
    public NativeAdTemplateView getAdView() {
        // Returns adTemplateView, which this class never assigns; onShake ignores shakes while it
        // is null.
        return adTemplateView;
    }

    /**
     * 获取广告
     *
     * @return 广告
     */
    private AdContent getFeedNativeAd() {
        return feedAd != null ? feedAd.getMaterialInfo() : null;
    }

    /**
     * 获取摇一摇交互
     *
     * @return 摇一摇互动
     */
    private AdRetCodeHandler getShakeInteractive() {
        // Only interact type 1 counts; for any other type, or no handler, showLayer and
        // registerShakeListener do nothing.
        return shakeInteractive != null && shakeInteractive.getInteractType() == shakeInteractType ? shakeInteractive : null;
    }

    /**
     * 隐藏
     */
    public final void hideLayer() {
        // Hides at once without fading. The alpha left by an earlier fade-out stays until
        // showLayer sets it again.
        setVisibility(GONE);
        if (lottieIcon != null) {
            lottieIcon.cancelAnimation();
        }
    }

    /**
     * 关闭
     */
    public final void dismissLayer() {
        Logger2.log("ShakeView", "dismiss: ");
        // Fades out over 350 ms with the shared interpolator. The end action that hides the layer
        // runs only if the fade completes and is not cancelled.
        animate()
                .alpha(0f)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        hideLayer();
                    }
                })
                .setInterpolator(interpolator)
                .setDuration(350)
                .start();
    }

    public final void reset() {
        // Full teardown: the layer is hidden at once, the listener leaves the detector, the flags
        // are cleared and every posted task is removed, so nothing scheduled for an earlier ad
        // runs afterwards. The shown-layer flag in the ad's extras stays set.
        Logger2.log("ShakeView", "reset: ");
        //视图
        hideLayer();
        //动态注册的传感监听器
        unregisterShakeListener();
        //状态
        shakeDetected = false;
        showScheduled = false;
        //任务
        removeCallbacks(registerTask);
        removeCallbacks(showTask);
        removeCallbacks(dismissTask);
    }

    /**
     * 注册加速度传感器
     */
    public final void registerShakeListener() {
        AdRetCodeHandler shakeInteractive = getShakeInteractive();
        // listenerRegistered keeps this view from being added twice. The detector settings are
        // written on the instance from AppSingleton.getInstance at every registration.
        if (shakeInteractive != null && !listenerRegistered) {
            ContextBase singleton = AppSingleton.getInstance(getContext());
            singleton.setAcceleration(shakeInteractive.getShakeAcceleration());
            singleton.setAngle(shakeInteractive.getShakeAngle());
            singleton.setTimes(shakeInteractive.getShakeTimes());
            // Acceleration mode is on only when the handler's shake mode is exactly 1.
            singleton.setAccelerationMode(shakeInteractive.getShakeMode() == 1);
            singleton.addListener(this);
            listenerRegistered = true;
        }
    }

    /**
     * 注销加速度传感器
     */
    public final void unregisterShakeListener() {
        if (listenerRegistered) {
            AppSingleton.getInstance(getContext()).removeListener(this);
            // Clearing the flag lets a later registerShakeListener add the view again.
            listenerRegistered = false;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger2.log("ShakeView", "onDetachedFromWindow: ");
        // Detaching always runs a full reset, so the layer is hidden and the listener removed when
        // the view leaves the window.
        reset();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        this.lottieIcon = findViewById(R.id.ca_shake_icon);
        this.titleView = findViewById(R.id.ca_shake_title);
        this.subTitleView = findViewById(R.id.ca_shake_sub_title);
        if (lottieIcon != null) {
            // Only loads the animation; showLayer plays it and hideLayer cancels it.
            lottieIcon.setAnimation("lottie/ca_ui_common_shake.json");
        }
    }

    /**
     * 执行安排好的注册任务
     */
    public final Runnable registerTask = new Runnable() {
        @Override
        public void run() {
            // The tasks are fields so that reset can remove these same instances with
            // removeCallbacks.
            registerShakeListener();
        }
    };

    /**
     * 执行安排好的展示任务
     */
    public final Runnable showTask = new Runnable() {
        @Override
        public void run() {
            showLayer();
        }
    };

    /**
     * 执行安排好的关闭任务
     */
    public final Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            dismissLayer();
        }
    };

    /**
     * 展示
     */
    public final void showLayer() {
        AdRetCodeHandler shakeInteractive = getShakeInteractive();
        if (shakeInteractive == null) {
            return;
        }
        AdContent nativeAd = getFeedNativeAd();
        // Because reset does not clear the extras flag, the layer appears at most once per ad.
        // With no ad, the layer is never shown.
        if (nativeAd != null && !nativeAd.getExtras().getBoolean(showLayerKey, false)) {
            Logger2.log("ShakeView", "show layer");
            nativeAd.getExtras().put(showLayerKey, true);
            // Alpha is set to zero before the view becomes visible so the fade starts from
            // transparent, even after an earlier fade-out.
            setAlpha(0f);
            setVisibility(VISIBLE);
            if (lottieIcon != null) {
                lottieIcon.playAnimation();
            }
            animate()
                    .alpha(1f)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            removeCallbacks(dismissTask);
                            // The dismiss timer starts only after the 350 ms fade-in. Example:
                            // with a layer duration of 3000 ms, the fade-out begins about 3350 ms
                            // after showLayer starts.
                            postDelayed(dismissTask, shakeInteractive.getLayerDuration());
                        }
                    })
                    .setInterpolator(interpolator)
                    .setDuration(350)
                    .start();
            // Reports event 106 for this ad each time the layer is actually shown, not on the
            // repeat path below.
            DownloadEventLogger.create(getContext(), 106)
                    .setNativeAd(nativeAd)
                    .report();
        } else {
            Logger2.log("ShakeView", "show shake layer already");
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        AdContent nativeAd = getFeedNativeAd();
        //已摇一摇后失去焦点，撤销展示并关闭图层
        if (!hasWindowFocus && nativeAd != null && nativeAd.getExtras().getBoolean(shakeKey, false)) {
            Logger2.log("ShakeView", "onWindowFocusChanged: !hasWindowFocus");
            if (showScheduled) {
                //若已安排，则撤销显示任务
                removeCallbacks(showTask);
            }
            // isShown also requires the view to be attached and every ancestor to be visible.
            if (isShown()) {
                //若已展示，则关闭图层
                dismissLayer();
            }
        }
    }

    /**
     * 摇一摇
     */
    @Override
    public void onShake() {
        // Shakes are ignored unless this view's window has focus and a template view is set, so a
        // shake while another window has focus does not click the ad.
        final boolean hasWindowFocus = hasWindowFocus();
        NativeAdTemplateView adTemplateView = this.adTemplateView;
        Logger2.log("ShakeView", "onShake: hasWindowFocus = " + hasWindowFocus + ", adTemplateView = " + adTemplateView);
        if (hasWindowFocus && adTemplateView != null) {
            AdContent nativeAd = getFeedNativeAd();
            if (nativeAd != null) {
                // The shake is recorded before the click, so the extras already show it while the
                // click is handled and later when focus is lost.
                nativeAd.getExtras().put(shakeKey, true);
            }
            //标记本次点击由摇一摇触发
            adTemplateView.addFlag(1);
            //模拟点击广告视图
            adTemplateView.performClick();
            //触发摇一摇后，振动设备
            vibrate();
        }
    }

    /**
     * 振动设备
     */
    public final void vibrate() {
        // Any failure, such as a SecurityException when the vibrate permission is missing, is
        // swallowed so vibration never breaks the shake handling.
        try {
            Context context = getContext().getApplicationContext();
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                // Waveform: wait 0 ms, vibrate 100 ms, pause 100 ms, vibrate 100 ms; repeat index
                // -1 plays it once.
                long[] timings = new long[]{0, 100, 100, 100};
                // VibrationEffect exists from Android 8.0 (API 26); older releases use the
                // deprecated pattern overload with the same timings.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    VibrationEffect effect = VibrationEffect.createWaveform(timings, -1);
                    vibrator.vibrate(effect);
                } else {
                    vibrator.vibrate(timings, -1);
                }
            }
        } catch (Throwable ignored) {
        }
    }
}
