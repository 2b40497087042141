/*
 * A FrameLayout that hosts an ad layout and hands almost all of its binding work to one
 * AdvanceAdViewHandler, which the constructor builds around this view. The AdViewBinder setters,
 * the click-position and visible-rect getters, and the touch, configuration and draw hooks all
 * forward straight to that handler. The view also caches one AdvanceAdHolder per UniqueAd, created
 * on first request and dropped whenever a new set of AdvanceAd entries is handed over. AdvanceAd
 * pairs an ad with an optional Rect and is made through its builder.
 */
package com.ixtavio.ca.core.api.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.feed.api.ad.UniqueAd;
import com.ixtavio.feed.api.view.AppInfoView;
import com.ixtavio.feed.api.view.InteractionButton;
import com.ixtavio.feed.api.view.PlayerView;

import java.util.HashMap;
import java.util.Map;

import app.ad.param.AdConfigs;
import app.ad.param.AdInteractionListener;
import app.zalrezo.AdPlayerController;
import app.zalrezo.InteractionView;

import ad.advance.AdViewBinder;
import ad.advance.AdvanceAdViewController;
import ad.advance.AdvanceAdViewHandler;

import adview.AdViewApi;

public class NativeAdvanceAdView extends FrameLayout implements AdViewApi, AdViewBinder {
    /**
     * Receives every AdViewApi and AdViewBinder call made on this view. It is final and set in the
     * three-argument constructor, which the other two constructors reach, so no forwarding method
     * needs a null check.
     */
    public final AdvanceAdViewHandler delegate;
    /**
     * Holders are keyed by UniqueAd through its equals and hashCode. Only getOrCreateAdvanceAd
     * fills this map, and setAdvanceAd(AdvanceAd...) empties it.
     */
    public final Map<UniqueAd, AdvanceAdHolder> advanceAds = new HashMap<>();

    public NativeAdvanceAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeAdvanceAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeAdvanceAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = new AdvanceAdViewHandler(this);
    }

    @NonNull
    public AdvanceAdHolder getOrCreateAdvanceAd(@NonNull UniqueAd uniqueAd) {
        AdvanceAdHolder holder = advanceAds.get(uniqueAd);
        if (holder == null) {
            holder = new AdvanceAdViewController(this, uniqueAd);
            advanceAds.put(uniqueAd, holder);
        }
        return holder;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The touch reaches the handler before normal dispatch, so click handlers of child views,
        // which run inside super.dispatchTouchEvent, run after it has been recorded.
        delegate.recordTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public float getClickX() {
        return delegate.getClickX();
    }

    @Override
    public float getClickY() {
        return delegate.getClickY();
    }

    @Override
    @Nullable
    public InteractionView getInteraction() {
        return delegate.getInteraction();
    }

    @Override
    @Nullable
    public AdPlayerController getVideoController() {
        return delegate.getVideoController();
    }

    @Override
    @NonNull
    public Rect getVisibleRect() {
        return delegate.getVisibleRect();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        delegate.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The highlight goes on top of this view's own drawing; children are drawn later by
        // dispatchDraw and paint over it.
        delegate.drawHighlight(canvas);
    }

    @Override
    public void setAdConfigs(AdConfigs adConfigs) {
        delegate.setAdConfigs(adConfigs);
    }

    @Override
    public void setAdFlagView(@Nullable TextView adFlagView) {
        delegate.setAdFlagView(adFlagView);
    }

    @Override
    public void setAdInteractionListener(AdInteractionListener listener) {
        delegate.setAdInteractionListener(listener);
    }

    public void setAdvanceAd(@Nullable UniqueAd uniqueAd) {
        // For a null ad, passing this AdvanceAd-typed variable to the varargs overload yields a
        // one-element array holding null, not an empty array.
        AdvanceAd ad = null;
        if (uniqueAd != null) {
            // The builder's rect is never set here, so the built ad carries a null Rect.
            ad = new AdvanceAd.AdvanceAdBuilder(uniqueAd)
                    .build();
        }
        setAdvanceAd(ad);
    }


    @Override
    public void setAppInfoView(@Nullable AppInfoView appInfoView) {
        delegate.setAppInfoView(appInfoView);
    }

    @Override
    public void setClickViews(@Nullable View... clickViews) {
        delegate.setClickViews(clickViews);
    }

    @Override
    public void setCloseView(@Nullable View closeView) {
        delegate.setCloseView(closeView);
    }

    public void setDebugFrameEnable(boolean enable) {
        delegate.setDrawEnabled(enable);
    }

    @Override
    public void setInteractionButton(@Nullable InteractionButton interactionButton) {
        delegate.setInteractionButton(interactionButton);
    }

    @Override
    public void setPlayerView(@Nullable PlayerView playerView) {
        delegate.setPlayerView(playerView);
    }

    @Override
    public void setSubTitleView(@Nullable TextView subTitleView) {
        delegate.setSubTitleView(subTitleView);
    }

    @Override
    public void setTitleView(@Nullable TextView titleView) {
        delegate.setTitleView(titleView);
    }

    @Override
    public void setVisibleRect(@Nullable Rect validRect) {
        delegate.setVisibleRect(validRect);
    }

    public void setAdvanceAd(@Nullable AdvanceAd... advanceAd) {
        // Clearing first discards every cached holder, so earlier holders are no longer returned
        // even for the same UniqueAd.
        advanceAds.clear();
        delegate.setAdvanceAds(advanceAd);
    }

    public abstract static class AdvanceAdHolder implements AdViewBinder {

    }

    public static class AdvanceAd {
        @NonNull
        public final UniqueAd uniqueAd;
        @Nullable
        public final Rect rect;

        /**
         * Fields are read from the builder once; later assignments to the builder's rect do not
         * change this instance, though the Rect object itself is shared.
         */
        public AdvanceAd(AdvanceAdBuilder advanceAdBuilder) {
            this.uniqueAd = AdvanceAdBuilder.getUniqueAd(advanceAdBuilder);
            this.rect = AdvanceAdBuilder.getRect(advanceAdBuilder);
        }

        @Override
        public String toString() {
            return "AdvanceAd{" +
                    "uniqueAd=" + uniqueAd +
                    ", rect=" + rect +
                    '}';
        }

        /**
         * Carries the required UniqueAd and a public mutable rect that callers assign directly
         * before build(); the static getters only read these fields.
         */
        public static final class AdvanceAdBuilder {
            @NonNull
            public final UniqueAd uniqueAd;
            @Nullable
            public Rect rect;

            public AdvanceAdBuilder(@NonNull UniqueAd uniqueAd) {
                this.uniqueAd = uniqueAd;
            }

            public static UniqueAd getUniqueAd(AdvanceAdBuilder builder) {
                return builder.uniqueAd;
            }

            public static Rect getRect(AdvanceAdBuilder builder) {
                return builder.rect;
            }

            public AdvanceAd build() {
                return new AdvanceAd(this);
            }
        }
    }
}
