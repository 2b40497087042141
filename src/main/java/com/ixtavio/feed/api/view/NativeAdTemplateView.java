/*
 * Abstract base for template-based native ad views. Subclasses expose their child views through
 * the abstract getters, and this class ties them to a NativeAdViewTemplate helper that every
 * constructor creates through setup. bindAd passes the ad and configs to that helper, applies the
 * visited state and theme, and registers the view with the network helper. Touches record the last
 * click position and drive onPressStateChanged, and night-mode changes are pushed to the
 * interaction button and the player view. A bit set of flags and a visible rectangle are kept as
 * plain state that other code reads and writes.
 */
package com.ixtavio.feed.api.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.ca.mediaplayer.api.view.AvpMediaPlayerView;

import java.util.List;

import ad.unique.model.FeedAdBase;
import app.ad.param.AdConfigs;
import app.ad.param.ImageLoader;
import ad.feed.BlockingTag2;
import app.feed4.AdViewHolder;
import app.feed4.FeedAd;
import app.feed4.Providers;
import app.zalrezo.AdNativeFactory;
import feedview.ViewTouchHelper;
import logging.Logger2;
import adview.AdViewApi;
import app.feed.scroll.NativeAdViewTemplate;

public abstract class NativeAdTemplateView extends TemplateNativeAdView implements AdViewApi, AdViewHolder {
    public AdNativeFactory adViewFactory;
    /**
     * The last touch position seen by dispatchTouchEvent, in this view's coordinates; an event
     * with x or y equal to 0 leaves both values unchanged.
     */
    public float clickX;
    public float clickY;
    /**
     * Bit set that this class changes only through updateFlags.
     */
    public int flags;
    public NativeAdViewTemplate templateHelper;
    /**
     * Owned by this view. setVisibleRect copies values into it and getVisibleRect returns this
     * same instance, so a caller that changes the returned Rect changes this state.
     */
    public final Rect visibleRect = new Rect();

    public static abstract class OnExposeChangedListener {
    }

    @Nullable
    public abstract TextView getAdFlagView();

    @Nullable
    public abstract View getCloseView();

    @Override
    @Nullable
    public abstract ImageView getGroupImage1();

    @Override
    @Nullable
    public abstract ImageView getGroupImage2();

    @Override
    @Nullable
    public abstract ImageView getGroupImage3();

    @Override
    @Nullable
    public abstract ImageView getImageView();

    @Override
    @Nullable
    public abstract InteractionButton getInteractionButton();

    @Override
    @Nullable
    public abstract PlayerView getPlayerView();

    @Override
    @Nullable
    public abstract TextView getSubTitleView();

    @Override
    @Nullable
    public abstract TextView getTitleView();

    /**
     * Every constructor calls setup after super, so templateHelper is non-null once construction
     * finishes.
     */
    public NativeAdTemplateView(@NonNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setup(context);
    }

    public boolean isExposable() {
        return true;
    }

    public void showBlockingDialog(@NonNull List<BlockingTag2> dislikes) {
        Logger2.debug("NativeAdTemplateView", "showBlockingDialog: " + dislikes);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean dispatchTouchEvent;
        // Example: a touch at (0, 40) is logged and skipped, keeping the previous clickX and
        // clickY, while a touch at (12, 40) is recorded.
        float x = ev.getX();
        float y = ev.getY();
        if (x == 0.0f || y == 0.0f) {
            Logger2.warn("NativeAdTemplateView", "dispatchTouchEvent: x=y=0, ev = ", ev);
        } else {
            this.clickX = x;
            this.clickY = y;
        }
        // Children get the event before the press-state callbacks run, and super's result is
        // returned unchanged.
        dispatchTouchEvent = super.dispatchTouchEvent(ev);
        int actionMasked = ev.getActionMasked();
        // 0, 1 and 3 are MotionEvent ACTION_DOWN, ACTION_UP and ACTION_CANCEL. A down sets pressed
        // unless ViewTouchHelper reports interaction blocked; up and cancel always clear it.
        if (actionMasked != 0) {
            if (actionMasked == 1 || actionMasked == 3) {
                Logger2.verbose("NativeAdTemplateView", "dispatchTouchEvent: up, ev = ", ev);
                onPressStateChanged(false);
            }
        } else {
            Logger2.verbose("NativeAdTemplateView", "dispatchTouchEvent: down, ev = ", ev);
            if (!ViewTouchHelper.isInteractionBlocked(this)) {
                onPressStateChanged(true);
            }
        }
        return dispatchTouchEvent;
    }

    /**
     * Final, so the call from the constructors cannot reach a subclass override before the
     * subclass is constructed.
     */
    public final void setup(Context context) {
        this.templateHelper = new NativeAdViewTemplate(context, this);
    }

    public AdNativeFactory getAdViewFactory() {
        return this.adViewFactory;
    }

    @Nullable
    public AppInfoView getAppInfoView() {
        return null;
    }

    @Nullable
    public TextView getAppNameView() {
        return null;
    }

    @Nullable
    public AvpMediaPlayerView getAvpPlayerView() {
        return null;
    }

    @Override
    @Nullable
    public ImageView getBrandLogo() {
        return null;
    }

    @Nullable
    public TextView getBrandView() {
        return null;
    }

    @Override
    @Nullable
    public View[] getClickViews() {
        return null;
    }

    @Override
    public float getClickX() {
        return this.clickX;
    }

    @Override
    public float getClickY() {
        return this.clickY;
    }

    @Nullable
    public ImageLoader.ImageLoaderOptions getThumbnailOptions(ImageView image) {
        return null;
    }

    @Override
    @NonNull
    public Rect getVisibleRect() {
        return this.visibleRect;
    }

    @Override
    public void notifyModeChanged() {
        // A night mode of 1 maps to true for both children and any other value to false. Either
        // getter may return null, so each child is optional, and the base class handles the change
        // last.
        int nightMode = getNightMode();
        Logger2.debug("NativeAdTemplateView", "performModeChanged: nightMode = " + nightMode);
        InteractionButton interactionButton = getInteractionButton();
        Logger2.debug("NativeAdTemplateView", "performModeChanged: interactionButton = " + interactionButton);
        if (interactionButton != null) {
            interactionButton.onModeChanged(nightMode == 1);
        }
        PlayerView playerView = getPlayerView();
        if (playerView != null) {
            playerView.onModeChanged(nightMode == 1);
        }
        super.notifyModeChanged();
    }

    /**
     * addFlag sets every bit of flag and removeFlag clears them; both go through updateFlags.
     */
    public void addFlag(int flag) {
        updateFlags(flag, flag);
    }

    /**
     * The ad must be a FeedAd for the helper's cast. Every bind registers this view with the
     * network helper again, and the boolean from bindAppInfo is not used.
     */
    public void bindAd(@NonNull FeedAdBase ad, @NonNull AdConfigs configs) {
        this.templateHelper.bindData((FeedAd) ad, configs);
        setVisited(ad.getMaterialInfo().getMutableInfo().isVisited());
        updateTheme();
        Providers.getInstance(getContext()).getNetworkHelper().register(this);
        bindAppInfo(ad);
    }

    /**
     * The helper receives getAppInfoView(), which is null unless a subclass overrides it; the ad
     * argument is not passed on.
     */
    public boolean bindAppInfo(@NonNull FeedAdBase ad) {
        return this.templateHelper.bindAppInfo(getAppInfoView());
    }

    /**
     * True only when all bits of flag are set, so hasFlag(0) is always true. Example: with flags
     * 0b0011, hasFlag(0b0010) is true and hasFlag(0b0110) is false.
     */
    public boolean hasFlag(int flag) {
        return (this.flags & flag) == flag;
    }

    /**
     * Always returns true; the helper does the actual binding.
     */
    public boolean loadImage(ImageView image, String url) {
        this.templateHelper.bindImage(image, url);
        return true;
    }

    public void onEvent(int eventType, String extra) {
        this.templateHelper.onClose(eventType, extra);
    }

    public void onExposeChanged(boolean expose) {
        Logger2.info("NativeAdTemplateView", "onExposeChanged: expose = " + expose);
    }

    public void onAdEvent(int eventType, @Nullable BlockingTag2 tag) {
        this.templateHelper.onFeedback(eventType, tag);
    }

    public void onPressStateChanged(boolean pressed) {
        Logger2.debug("NativeAdTemplateView", "onPressStateChanged: pressed = " + pressed);
    }

    public void removeFlag(int flag) {
        updateFlags(0, flag);
    }

    public void setAdViewFactory(AdNativeFactory factory) {
        this.adViewFactory = factory;
    }

    public void setOnExposeChangedListener(OnExposeChangedListener listener) {
    }

    @Override
    public void setVisibleRect(@Nullable Rect rect) {
        Logger2.debug("NativeAdTemplateView", "setVisibleRect: " + rect);
        // Rect.equals(null) is false, so a null argument always goes through, empties the rect and
        // releases the helper even when the rect was already empty.
        if (this.visibleRect.equals(rect)) {
            return;
        }
        if (rect != null) {
            this.visibleRect.set(rect);
        } else {
            this.visibleRect.setEmpty();
        }
        // The helper is released on every real change of the visible area.
        this.templateHelper.release();
    }

    public void onConversionFail() {
        Logger2.debug("NativeAdTemplateView", "onConversionFail: ");
    }

    /**
     * Bits inside mask take their value from includeFlag, and bits outside it keep theirs.
     * Example: with flags 0b0101, addFlag(0b0010) gives 0b0111, and removeFlag(0b0100) then gives
     * 0b0011.
     */
    public final void updateFlags(int includeFlag, int mask) {
        this.flags = (includeFlag & mask) | (this.flags & (~mask));
    }

    public NativeAdTemplateView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        setup(context);
    }

    public NativeAdTemplateView(@NonNull Context context) {
        super(context);
        setup(context);
    }

    /** The ad was clicked: the pressed state is released (see onPressStateChanged). */
    public void notifyClicked() {
        onPressStateChanged(false);
    }

    /** Whether the interaction flag is set (see hasFlag). */
    public boolean isInteractionTriggered(int flag) {
        return hasFlag(flag);
    }

    /** Clears the interaction flag (see removeFlag). */
    public void clearInteraction(int flag) {
        removeFlag(flag);
    }

    /** The click was handled: the ad is marked visited (see markVisited). */
    public void onClickHandled() {
        markVisited();
    }

    /** Launching the app failed (see onConversionFail). */
    public void onLaunchAppFailed() {
        onConversionFail();
    }
}
