/*
 * Builds and styles the view for a native template ad. On the first build, getTemplateView creates
 * the template layout from posType and posStyle and wraps it in the subclass's root container. On
 * every build it hands each sub-view to the subclass through the abstract setters and applies any
 * colors and text sizes set in TemplateAdViewAttributes. The layout and root container are kept
 * across calls, so a refresh rebinds and restyles the same views instead of inflating new ones.
 * Where the background click listener is set, a click on the root pulses the call-to-action card.
 */
package com.ixtavio.overseas.ad.api.template;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.ixtavio.ad.overseas.base.utils.DisplayUtil;
import com.ixtavio.overseas.ad.api.utils.AdLogUtils;
import com.ixtavio.overseas.ad.api.utils.OvAdStyleUtil;
import com.ixtavio.overseas.ad.api.utils.OverseasAdLoaderLogger;
import com.ixtavio.overseas.ad.biz.strategy.proto.ChannelPlacement;
import com.ixtavio.overseas.ad.cmn.base.R;
import com.ixtavio.overseas.ad.cmn.base.utils.NoDoubleClickListener;
import com.ixtavio.overseas.ad.cmn.base.widget.DownloadProgressButton;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractNativeTemplateAd extends AbstractTemplateAd {
    private static final String TAG = "AbstractNativeTemplateAd";

    /**
     * Raw position type and style codes. They select the layout in TemplateViewManager and are
     * mapped to ChannelPlacement enums to decide whether the root background is clickable.
     */
    protected final int posType;
    protected final int posStyle;
    /**
     * mDownloadButton and callToActionCardView are re-read from templateAdViewImpl on each
     * successful getTemplateView call. templateAdViewImpl itself is created once and then reused.
     */
    protected DownloadProgressButton mDownloadButton;
    protected CardView callToActionCardView;
    protected ITemplateAdView templateAdViewImpl = null;
    /**
     * Set only by the two-argument buildTemplateView; the one-argument overload leaves the last
     * value in place.
     */
    protected TemplateAdViewAttributes mTemplateAdViewAttributes;

    public AbstractNativeTemplateAd(Context context, int posType, int posStyle) {
        super(context);
        this.posType = posType;
        this.posStyle = posStyle;
    }

    /**
     * Builds with no attributes. Unlike the overload below, it does not reset the context, store
     * attributes or touch needCheckScreenLock, so no custom styling is applied on this path.
     */
    @Override
    public View buildTemplateView(@NotNull Context context) {
        return getTemplateView(context, null);
    }

    @Override
    public View buildTemplateView(@NotNull Context context, @Nullable TemplateAdViewAttributes templateAdViewAttributes) {
        resetContext(context);
        this.mTemplateAdViewAttributes = templateAdViewAttributes;
        // A null attributes object leaves needCheckScreenLock at its previous value. Otherwise it
        // becomes true only for scene 4; for example, scene 2 sets it false.
        if(null != mTemplateAdViewAttributes){
            super.needCheckScreenLock = (4 == mTemplateAdViewAttributes.scene);
        }
        return getTemplateView(context, templateAdViewAttributes);
    }

    /**
     * Subclasses may return null; the template's own root view then becomes the root container
     * instead of being wrapped.
     */
    protected abstract ViewGroup generateAdViewRootContainer(Context context);

    private View getTemplateView(@NotNull Context context, @Nullable TemplateAdViewAttributes templateAdViewAttributes) {
        try {
            // Created once. If the manager returns null, both blocks below are skipped and the
            // method logs and returns null.
            if (this.templateAdViewImpl == null) {
                this.templateAdViewImpl = TemplateViewManager.generateTemplateView(context, this.posType, this.posStyle, templateAdViewAttributes);
            }
            // The root container is built only on the first pass, so repeated calls don't add the
            // template root to it again.
            if (null == this.templateAdViewRootContainer && null != this.templateAdViewImpl) {
                ViewGroup viewGroup = generateAdViewRootContainer(context);
                this.templateAdViewRootContainer = viewGroup;
                if (null == viewGroup) {
                    this.templateAdViewRootContainer = this.templateAdViewImpl.getAdRootView();
                } else {
                    // The template root fills the container's width and wraps its content height.
                    viewGroup.addView(this.templateAdViewImpl.getAdRootView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
            if (null != this.templateAdViewRootContainer && null != this.templateAdViewImpl) {
                this.callToActionCardView = this.templateAdViewImpl.getCallToActionCardView();
                this.mDownloadButton = this.templateAdViewImpl.getCallToActionView();
                setHeadlineView(this.templateAdViewImpl.getHeadlineView());
                setCallToActionView(this.mDownloadButton, templateAdViewAttributes);
                TextView adDescView = this.templateAdViewImpl.getAdDescView();
                setAdDescView(adDescView);
                setMoreBtnView(this.templateAdViewImpl.getMoreBtnView());
                TextView advertiserView = this.templateAdViewImpl.getAdvertiserView();
                setAdvertiserView(advertiserView);
                TextView adLogoView = this.templateAdViewImpl.getAdLogoView();
                setAdTextView(adLogoView);
                // The media and AdChoices containers are emptied before being handed to the
                // subclass, so each bind starts from an empty container, including on a refresh.
                if (null != this.templateAdViewImpl.getMediaView()) {
                    this.templateAdViewImpl.getMediaView().removeAllViews();
                    setMediaView(this.templateAdViewImpl.getMediaView());
                }
                if (null != this.templateAdViewImpl.getAdChoicesView()) {
                    this.templateAdViewImpl.getAdChoicesView().removeAllViews();
                    setAdChoicesView(this.templateAdViewImpl.getAdChoicesView());
                }
                ImageView closeView = this.templateAdViewImpl.getCloseView();
                setCloseView(closeView);

                // The background click listener is skipped only when the type is NATIVE and the
                // style is VERTICAL_LARGE_1 or VERTICAL_LARGE_2. For example, NATIVE with any
                // other style, or another type with VERTICAL_LARGE_1, still gets the listener.
                boolean temp1 = ChannelPlacement.PosType.fromValue(this.posType) == ChannelPlacement.PosType.NATIVE;
                ChannelPlacement.PosStyle posStyleEnum = ChannelPlacement.PosStyle.fromValue(this.posStyle);
                boolean temp2 = posStyleEnum == ChannelPlacement.PosStyle.VERTICAL_LARGE_1 || posStyleEnum == ChannelPlacement.PosStyle.VERTICAL_LARGE_2;
                if (!temp1 || !temp2) {
                    // 只有原生广告 并且 是大图样式的 不点击背景
                    this.templateAdViewRootContainer.setOnClickListener(this.animClickListener);
                }

                // Styling runs only when attributes are given. Each int field equal to
                // Integer.MAX_VALUE, and each float size equal to Float.MAX_VALUE, counts as unset
                // and leaves the view as it was, so styles applied by an earlier build stay in
                // place.
                if (null != templateAdViewAttributes) {
                    int backgroundColor = templateAdViewAttributes.backgroundColor;
                    if (backgroundColor != Integer.MAX_VALUE && this.templateAdViewRootContainer != null) {
                        // The background color goes only to a view with id ad_container that is a
                        // CardView; any other view type under that id is left unchanged.
                        View findViewById = this.templateAdViewRootContainer.findViewById(R.id.ad_container);
                        if (findViewById instanceof CardView) {
                            ((CardView) findViewById).setCardBackgroundColor(backgroundColor);
                        }
                    }

                    TextView headlineView = this.templateAdViewImpl.getHeadlineView();
                    int titleTextColor = templateAdViewAttributes.titleTextColor;
                    if (titleTextColor != Integer.MAX_VALUE && headlineView != null) {
                        headlineView.setTextColor(titleTextColor);
                    }

                    // 标题字体大小
                    int titleTextSizeUnit = templateAdViewAttributes.titleTextSizeUnit;
                    float titleTextSize = templateAdViewAttributes.titleTextSize;
                    if (titleTextSize != Float.MAX_VALUE && headlineView != null) {
                        // The unit field is passed straight to TextView.setTextSize(unit, size),
                        // so it must be a TypedValue complex unit such as sp or dp. The size is
                        // skipped when unset, even if the unit is set.
                        headlineView.setTextSize(titleTextSizeUnit, titleTextSize);
                    }
                    int adDescTextColor = templateAdViewAttributes.adDescTextColor;
                    if (adDescTextColor != Integer.MAX_VALUE && adDescView != null) {
                        adDescView.setTextColor(adDescTextColor);
                    }

                    int adDescTextSizeUnit = templateAdViewAttributes.adDescTextSizeUnit;
                    float adDescTextSize = templateAdViewAttributes.adDescTextSize;
                    if (adDescTextSize != Float.MAX_VALUE && adDescView != null) {
                        adDescView.setTextSize(adDescTextSizeUnit, adDescTextSize);
                    }

                    // 下载按钮的颜色属性
                    int buttonBackgroundColorNormal = templateAdViewAttributes.buttonBackgroundColorNormal;
                    // Each button color is applied on its own; for example, setting only
                    // buttonTextColorFinish calls setTextColorFinish and nothing else on the
                    // button.
                    if (buttonBackgroundColorNormal != Integer.MAX_VALUE && this.mDownloadButton != null) {
                        this.mDownloadButton.setBackgroundColorNormal(buttonBackgroundColorNormal);
                    }

                    int buttonBackgroundColorFinish = templateAdViewAttributes.buttonBackgroundColorFinish;
                    if (buttonBackgroundColorFinish != Integer.MAX_VALUE && this.mDownloadButton != null) {
                        this.mDownloadButton.setBackgroundColorFinish(buttonBackgroundColorFinish);
                    }

                    int buttonBackgroundColor = templateAdViewAttributes.buttonBackgroundColor;
                    if (buttonBackgroundColor != Integer.MAX_VALUE && this.mDownloadButton != null) {
                        this.mDownloadButton.setProgressBackgroundColor(buttonBackgroundColor);
                    }

                    int buttonBackgroundSecondColor = templateAdViewAttributes.buttonBackgroundSecondColor;
                    if (buttonBackgroundSecondColor != Integer.MAX_VALUE && this.mDownloadButton != null) {
                        this.mDownloadButton.setProgressBackgroundSecondColor(buttonBackgroundSecondColor);
                    }

                    int buttonTextColorNormal = templateAdViewAttributes.buttonTextColorNormal;
                    if (buttonTextColorNormal != Integer.MAX_VALUE && this.mDownloadButton != null) {
                        this.mDownloadButton.setTextColorNormal(buttonTextColorNormal);
                    }

                    int buttonTextColorFinish = templateAdViewAttributes.buttonTextColorFinish;
                    if (buttonTextColorFinish != Integer.MAX_VALUE && this.mDownloadButton != null) {
                        this.mDownloadButton.setTextColorFinish(buttonTextColorFinish);
                    }

                    // buttonTextColor maps to setTextNotCoverColor and buttonTextCoverColor maps
                    // to setTextCoverColor, so attribute names and setter names don't line up one
                    // to one.
                    int buttonTextColor = templateAdViewAttributes.buttonTextColor;
                    if (buttonTextColor != Integer.MAX_VALUE && this.mDownloadButton != null) {
                        this.mDownloadButton.setTextNotCoverColor(buttonTextColor);
                    }

                    int buttonTextCoverColor = templateAdViewAttributes.buttonTextCoverColor;
                    if (buttonTextCoverColor != Integer.MAX_VALUE && this.mDownloadButton != null) {
                        this.mDownloadButton.setTextCoverColor(buttonTextCoverColor);
                    }

                    int buttonTextSizeUnit = templateAdViewAttributes.buttonTextSizeUnit;
                    float buttonTextSize = templateAdViewAttributes.buttonTextSize;
                    if (buttonTextSize != Float.MAX_VALUE && this.mDownloadButton != null) {
                        this.mDownloadButton.setTextSize(buttonTextSizeUnit, buttonTextSize);
                    }

                    if (null != adLogoView) {
                        //adLogo背景色
                        int adLogoBgColor = templateAdViewAttributes.adLogoBgColor;
                        if (adLogoBgColor != Integer.MAX_VALUE) {
                            Paint paint = new Paint();
                            paint.setStyle(Paint.Style.FILL);
                            paint.setColor(adLogoBgColor);
                            // The corner radius is 3dp converted to pixels for this context,
                            // captured once together with the paint by the drawable below.
                            final int radius = DisplayUtil.dp2px(context, 3);
                            adLogoView.setBackground(new Drawable() {
                                @Override
                                public void draw(Canvas canvas) {
                                    // Fills the whole canvas with a rounded rectangle in the
                                    // configured color. setAlpha and setColorFilter forward to the
                                    // same paint.
                                    canvas.drawRoundRect(0, 0, canvas.getWidth(), canvas.getHeight(), radius, radius, paint);
                                }

                                @Override
                                public void setAlpha(int alpha) {
                                    paint.setAlpha(alpha);
                                }

                                @Override
                                public void setColorFilter(ColorFilter colorFilter) {
                                    paint.setColorFilter(colorFilter);
                                }

                                @Override
                                public int getOpacity() {
                                    return 0;
                                }

                            });
                        }
                        //adLogo字体颜色
                        int adLogoTextColor = templateAdViewAttributes.adLogoTextColor;
                        if (adLogoTextColor != Integer.MAX_VALUE) {
                            adLogoView.setTextColor(adLogoTextColor);
                        }
                    }
                    //dsp角标
                    if (null != advertiserView) {
                        int advertiserTextColor = templateAdViewAttributes.advertiserTextColor;
                        if (advertiserTextColor != Integer.MAX_VALUE) {
                            advertiserView.setTextColor(advertiserTextColor);
                        }
                    }
                    int closeButtonTintColor = templateAdViewAttributes.closeButtonTintColor;
                    // The tint is applied only when a BitmapDrawable is found, preferring the
                    // image source over the background. For example, a vector source with a bitmap
                    // background tints the background bitmap.
                    if (null != closeView && closeButtonTintColor != Integer.MAX_VALUE) {
                        Drawable originalDrawable = closeView.getDrawable();
                        Drawable closeDrawableBg = closeView.getBackground();
                        BitmapDrawable bitmapDrawable = null;
                        if (originalDrawable instanceof BitmapDrawable) {
                            bitmapDrawable = (BitmapDrawable) originalDrawable;
                        } else if (closeDrawableBg instanceof BitmapDrawable) {
                            bitmapDrawable = (BitmapDrawable) closeDrawableBg;
                        }
                        if (null != bitmapDrawable) {
                            Bitmap bitmap = bitmapDrawable.getBitmap();
                            // A new drawable wraps the same bitmap and is tinted and set as the
                            // background, leaving the image source drawable itself untinted.
                            BitmapDrawable newBgDrawable = new BitmapDrawable(bitmap);
                            newBgDrawable.setTint(closeButtonTintColor);
                            closeView.setBackground(newBgDrawable);
                        }
                    }
                }
                return this.templateAdViewRootContainer;
            }
        } catch (Exception e) {
            // Any exception during building or styling is logged as a warning and falls through to
            // the null return below.
            OverseasAdLoaderLogger.w(TAG, "buildTemplateView error!!! posId:" + getPosId(), e);
        }
        OverseasAdLoaderLogger.e(TAG, " getTemplateView ====>  return null!!!! posId:" + getPosId() + " posType and posStyle = " + OvAdStyleUtil.getPosTypeAndStyleName(posType, posStyle) + " templateAdViewAttributes:" + templateAdViewAttributes);
        // Null is returned when the template or root container could not be created, or when an
        // exception was thrown.
        return null;
    }

    // 设置headlineView
    protected abstract void setHeadlineView(TextView textView);

    // 设置点击按钮区域
    protected abstract void setCallToActionView(DownloadProgressButton callToActionView, TemplateAdViewAttributes templateAdViewAttributes);

    // 设置adDescView
    protected abstract void setAdDescView(TextView textView);

    /**
     * These setters, unlike the media and AdChoices ones, are called even when the template
     * returns null for that view, so implementations must accept null.
     */
    protected abstract void setMoreBtnView(TextView textView);

    //设置横幅图片的view
    protected abstract void setMediaView(ViewGroup viewGroup);

    // 设置点击关闭
    protected abstract void setCloseView(ImageView imageView);

    // 设置广告标签的 textView
    protected abstract void setAdTextView(TextView textView);

    /**
     * 设置 AdChoices 的容器
     */
    protected abstract void setAdChoicesView(ViewGroup viewGroup);

    // 设置dsp角标
    protected abstract void setAdvertiserView(TextView textView);

    /**
     * A click on the root background only animates the call-to-action card; it does not call
     * onAdClick. scaleX runs 1.0 to 0.6 to 1.0 and scaleY runs 1.0 to 0.8 to 1.0. Each has one
     * repeat and a 600 ms duration set by the AnimatorSet, so the pulse plays twice over about
     * 1200 ms. Nothing happens when the card is null.
     */
    protected View.OnClickListener animClickListener = new NoDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            AdLogUtils.d(TAG, " onClick adView");
            if (null != callToActionCardView) {
                ValueAnimator scaleXValueAnimator = ObjectAnimator.ofFloat(callToActionCardView, "scaleX", new float[]{1.0F, 0.6F, 1.0F});
                scaleXValueAnimator.setRepeatCount(1);
                ValueAnimator scaleYValueAnimator = ObjectAnimator.ofFloat(callToActionCardView, "scaleY", new float[]{1.0F, 0.8F, 1.0F});
                scaleYValueAnimator.setRepeatCount(1);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.play(scaleXValueAnimator).with(scaleYValueAnimator);
                animatorSet.setDuration(600L);
                animatorSet.start();
            }
        }
    };
}
