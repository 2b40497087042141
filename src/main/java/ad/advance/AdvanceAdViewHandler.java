/*
 * Drives a NativeAdvanceAdView that may show several ads, each with its own rectangle.
 * setAdvanceAds stores the non-null ads and binds each one. With exactly one ad, the view setters
 * and interaction getters go to that ad's holder. With several ads, or none, the last touch point
 * is hit-tested against the rectangles, and lifecycle events go to every ad's detector. A 0x0
 * DetectorView child reports view events back to this handler once it is set as listener.
 */
package ad.advance;

import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.ca.core.api.view.NativeAdvanceAdView;
import com.ixtavio.ca.core.monitor.DetectorView;
import com.ixtavio.feed.api.ad.UniqueAd;
import com.ixtavio.feed.api.view.AppInfoView;
import com.ixtavio.feed.api.view.InteractionButton;
import com.ixtavio.feed.api.view.PlayerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.feed.scroll.NativeAdViewTemplate;
import adview.AdViewApi;
import app.feed4.FeedAd;
import app.feed4.InteractionImpl;
import app.zalrezo.AdPlayerController;
import app.zalrezo.InteractionView;
import log.Logger2;
import app.ad.param.AdConfigs;
import app.ad.param.AdInteractionListener;
import app.feed.util.FeedUtilities;

public class AdvanceAdViewHandler implements AdViewApi, View.OnClickListener, DetectorView.DetectorListener, AdViewBinder {

    /**
     * Owned here and mutated in place by setVisibleRect, so callers of getVisibleRect always see
     * the same instance.
     */
    public final Rect visibleRect = new Rect();

    public final DetectorView detectorView;

    public final NativeAdvanceAdView adView;
    public Paint paint;
    /**
     * Null until setAdvanceAds finds at least one non-null ad. Each method that reads it returns
     * early or does nothing while it is null.
     */
    public NativeAdvanceAdView.AdvanceAd[] adItems;

    /**
     * Last touch coordinates from recordTouch, used by onClick for hit-testing.
     */
    public float clickX;
    public float clickY;

    public AdvanceAdViewHandler(NativeAdvanceAdView adView) {
        this.adView = adView;

        detectorView = new DetectorView(adView.getContext());
        // Added as the first child with zero width and height, so it takes no layout space.
        adView.addView(detectorView, 0, 0);
    }

    /**
     * Drops null entries and returns null, not an empty array, when the input is null, empty or
     * all null. For example, [a, null, b] gives [a, b].
     */
    public static NativeAdvanceAdView.AdvanceAd[] filterValidAds(@Nullable NativeAdvanceAdView.AdvanceAd... ads) {

        List<NativeAdvanceAdView.AdvanceAd> validList = null;
        if (ads != null) {
            for (NativeAdvanceAdView.AdvanceAd advanceAd : ads) {
                if (advanceAd == null) {
                    continue;
                }

                if (validList == null) {
                    validList = new ArrayList<>();
                }

                validList.add(advanceAd);
            }
        }

        if (validList != null && !validList.isEmpty()) {
            NativeAdvanceAdView.AdvanceAd[] adList = new NativeAdvanceAdView.AdvanceAd[validList.size()];
            for (int i = 0; i < adList.length; i++) {
                adList[i] = validList.get(i);
            }
            return adList;
        }
        return null;
    }

    /**
     * Needs both the ads and the paint. Each ad with a non-empty rectangle is filled; if none
     * qualify, the whole view is filled instead.
     */
    public void drawHighlight(Canvas canvas) {
        NativeAdvanceAdView.AdvanceAd[] nativeAds = adItems;
        Paint fillPaint = paint;
        if (nativeAds == null || fillPaint == null) {
            return;
        }

        boolean hasDraw = false;
        for (NativeAdvanceAdView.AdvanceAd item : nativeAds) {
            Rect rect = item.rect;
            if (rect == null || rect.isEmpty()) {
                continue;
            }

            canvas.drawRect(item.rect, fillPaint);
            hasDraw = true;
        }

        if (!hasDraw) {
            canvas.drawRect(0, 0, adView.getWidth(), adView.getHeight(), fillPaint);
        }
    }

    @Override
    public float getClickX() {
        return clickX;
    }

    @Override
    public float getClickY() {
        return clickY;
    }

    /**
     * Works only when exactly one ad is set; otherwise it logs an error and returns null.
     */
    @Override
    public @Nullable InteractionView getInteraction() {
        UniqueAd singleAd = getSingleAd();
        if (singleAd != null) {
            return adView.getOrCreateAdvanceAd(singleAd).getInteraction();
        }
        Logger2.error("AdvanceAdViewHandler", "getInteraction failed, must set only one adData");
        return null;
    }

    @Override
    public @Nullable AdPlayerController getVideoController() {
        UniqueAd singleAd = getSingleAd();
        if (singleAd != null) {
            return adView.getOrCreateAdvanceAd(singleAd).getVideoController();
        }
        Logger2.error("AdvanceAdViewHandler", "getVideoController failed, must set only one adData");
        return null;
    }

    @NonNull
    @Override
    public Rect getVisibleRect() {
        return visibleRect;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        NativeAdvanceAdView.AdvanceAd[] adItems2 = adItems;
        if (adItems2 == null) {
            return;
        }

        for (NativeAdvanceAdView.AdvanceAd item : adItems2) {
            // Each holder is cast to AdvanceAdViewController, so every holder the view returns
            // must be of that type.
            AdvanceAdViewController adHolder = (AdvanceAdViewController) adView.getOrCreateAdvanceAd(item.uniqueAd);
            adHolder.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onClick(View v) {
        NativeAdvanceAdView.AdvanceAd[] adItems2 = adItems;
        if (adItems2 == null) {
            return;
        }

        // Uses the last recorded touch rather than the view, and truncates it: (120.7, 40.2) is
        // tested as (120, 40).
        float clickX = getClickX();
        float clickY = getClickY();
        logState("onClick: v = " + v + ", clickX = " + clickX + ", clickY = " + clickY);

        boolean foundClickHandler = false;
        for (NativeAdvanceAdView.AdvanceAd item : adItems2) {
            Rect rect = item.rect;
            if (rect == null) {
                continue;
            }

            // The first ad in array order whose rectangle contains the point gets the click. Ads
            // with null rectangles are skipped, and overlapping ads later in the array never
            // receive it.
            if (rect.contains((int) clickX, (int) clickY)) {
                FeedAd ad = (FeedAd) item.uniqueAd;
                ad.performClick(adView);

                foundClickHandler = true;
                break;
            }
        }

        if (!foundClickHandler) {
            logState("onClick: not found click handler");
        }
    }

    /**
     * A touch with x or y exactly 0 is ignored, so the previous coordinates stay for the next
     * onClick.
     */
    public void recordTouch(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        if (x == 0 || y == 0) {
            Logger2.debugVarargs("AdvanceAdViewHandler", "onTouchEvent: x=y=0, ev = ", ev);
            return;
        }

        clickX = x;
        clickY = y;
    }

    public final void logState(String msg) {
        Logger2.info("AdvanceAdViewHandler", msg, " mAdvanceAdView = ", adView);
    }

    /**
     * Each detector callback below wraps its arguments in a DetectorAction and sends it to every
     * ad's detector.
     */
    @Override
    public void onAttach() {
        dispatchToDetectors(new DetectorAction() {
            @Override
            public void notifyDetector(@NonNull DetectorView.DetectorListener detector) {
                detector.onAttach();
            }
        });
    }

    @Override
    public void onListenerSet() {
        dispatchToDetectors(new DetectorAction() {
            @Override
            public void notifyDetector(@NonNull DetectorView.DetectorListener detector) {
                detector.onListenerSet();
            }
        });
    }

    @Override
    public void onScrollChanged() {
        dispatchToDetectors(new DetectorAction() {
            @Override
            public void notifyDetector(@NonNull DetectorView.DetectorListener detector) {
                detector.onScrollChanged();
            }
        });
    }

    @Override
    public void onLayoutChange2(final int left, final int top, final int right, final int bottom,
                  final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        dispatchToDetectors(new DetectorAction() {
            @Override
            public void notifyDetector(@NonNull DetectorView.DetectorListener detector) {
                detector.onLayoutChange2(left, top, right, bottom,
                        oldLeft, oldTop, oldRight, oldBottom);
            }
        });
    }

    @Override
    public void onWindowFocusChanged(final boolean hasFocus) {
        dispatchToDetectors(new DetectorAction() {
            @Override
            public void notifyDetector(@NonNull DetectorView.DetectorListener detector) {
                detector.onWindowFocusChanged(hasFocus);
            }
        });
    }

    @Override
    public void onChildVisibilityChanged(@NonNull final View child, final int visibility) {
        dispatchToDetectors(new DetectorAction() {
            @Override
            public void notifyDetector(@NonNull DetectorView.DetectorListener detector) {
                detector.onChildVisibilityChanged(child, visibility);
            }
        });
    }

    @Override
    public void onListenerUnset() {
        dispatchToDetectors(new DetectorAction() {
            @Override
            public void notifyDetector(@NonNull DetectorView.DetectorListener detector) {
                detector.onListenerUnset();
            }
        });
    }

    @Override
    public void onDetach() {
        dispatchToDetectors(new DetectorAction() {
            @Override
            public void notifyDetector(@NonNull DetectorView.DetectorListener detector) {
                detector.onDetach();
            }
        });
    }

    /**
     * Does nothing when no ads are set. Each item's ad is cast to FeedAd so its own detector
     * receives the event.
     */
    public final void dispatchToDetectors(@NonNull DetectorAction action) {
        NativeAdvanceAdView.AdvanceAd[] adItems2 = adItems;
        if (adItems2 == null) {
            return;
        }

        for (NativeAdvanceAdView.AdvanceAd item : adItems2) {
            FeedAd ad = (FeedAd) item.uniqueAd;
            DetectorView.DetectorListener detector = ad.getDetector();
            action.notifyDetector(detector);
        }
    }

    /**
     * Also clears the highlight paint, so drawHighlight returns early until a paint is assigned
     * again.
     */
    public void setDrawEnabled(boolean enabled) {
        paint = null;
        adView.setWillNotDraw(!enabled);
    }

    public void setAdvanceAds(@Nullable NativeAdvanceAdView.AdvanceAd... ads) {
        // Replaces the previous ads even when the result is null, so passing only nulls clears
        // them.
        NativeAdvanceAdView.AdvanceAd[] validAds = adItems = filterValidAds(ads);
        Logger2.info("AdvanceAdViewHandler", "setAdvanceAd: ads = ", Arrays.toString(ads), ", validAds = ",
                Arrays.toString(validAds), ", mAdvanceAdView = ", adView);

        if (validAds != null) {
            for (NativeAdvanceAdView.AdvanceAd item : validAds) {
                FeedAd ad = (FeedAd) item.uniqueAd;

                // The holder's interaction is cast to InteractionImpl before it is bound to the ad
                // and view.
                InteractionImpl interaction = (InteractionImpl) adView.getOrCreateAdvanceAd(ad).getInteraction();
                try {
                    interaction.bindFeedAd(ad, adView);
                    ad.bindAdvanceView(adView, item.rect);

                    // Exposure start is marked only after both bind calls succeed for this ad.
                    ad.getMaterialInfo().getMutableInfo().getAttributes().markExposeStart();
                } catch (Throwable throwable) {
                    // A failure for one ad is reported through onBindHolderError with its message,
                    // and the loop goes on with the other ads.
                    Logger2.warn("AdvanceAdViewHandler", "FeedWarn setAdvanceAd: ", throwable);
                    String msg = FeedUtilities.getErrorMessage(throwable);
                    NativeAdViewTemplate.onBindHolderError(adView, ad, null, null, 5, msg);
                }
            }
        }

        // Unless exactly one ad is bound, clicks and detector events are routed through this handler
        if (validAds == null || validAds.length > 1) {
            adView.setOnClickListener(this);
            detectorView.setListener(this);
        }
    }

    /**
     * Returns an ad only when exactly one is set; zero or several give null. All single-ad
     * delegation below relies on this.
     */
    public final @Nullable UniqueAd getSingleAd() {
        NativeAdvanceAdView.AdvanceAd[] adItems2 = adItems;
        return adItems2 != null && adItems2.length == 1 ? adItems2[0].uniqueAd : null;
    }

    @Override
    public void setAdConfigs(AdConfigs configs) {
        UniqueAd singleAd = getSingleAd();
        if (singleAd != null) {
            adView.getOrCreateAdvanceAd(singleAd).setAdConfigs(configs);
            return;
        }
        Logger2.error("AdvanceAdViewHandler", "setAdConfigs failed, must set adData");
    }

    @Override
    public void setAdFlagView(@Nullable TextView adFlagView) {
        UniqueAd singleAd = getSingleAd();
        if (singleAd != null) {
            adView.getOrCreateAdvanceAd(singleAd).setAdFlagView(adFlagView);
            return;
        }
        Logger2.error("AdvanceAdViewHandler", "setAdFlagView failed, must set only one adData");
    }

    @Override
    public void setAdInteractionListener(AdInteractionListener adInteractionListener) {
        UniqueAd singleAd = getSingleAd();
        if (singleAd != null) {
            adView.getOrCreateAdvanceAd(singleAd).setAdInteractionListener(adInteractionListener);
            return;
        }
        Logger2.error("AdvanceAdViewHandler", "setAdInteractionListener failed, must set adData");
    }

    @Override
    public void setAppInfoView(@Nullable AppInfoView appInfoView) {
        UniqueAd singleAd = getSingleAd();
        if (singleAd != null) {
            adView.getOrCreateAdvanceAd(singleAd).setAppInfoView(appInfoView);
            return;
        }
        Logger2.error("AdvanceAdViewHandler", "setAppInfoView failed, must set only one adData");
    }

    @Override
    public void setClickViews(@Nullable View... views) {
        UniqueAd singleAd = getSingleAd();
        if (singleAd != null) {
            adView.getOrCreateAdvanceAd(singleAd).setClickViews(views);
            return;
        }
        Logger2.error("AdvanceAdViewHandler", "setClickViews failed, must set only one adData");
    }

    @Override
    public void setCloseView(@Nullable View closeView) {
        UniqueAd singleAd = getSingleAd();
        if (singleAd != null) {
            adView.getOrCreateAdvanceAd(singleAd).setCloseView(closeView);
            return;
        }
        Logger2.error("AdvanceAdViewHandler", "setCloseView failed, must set only one adData");
    }

    @Override
    public void setInteractionButton(@Nullable InteractionButton interactionButton) {
        UniqueAd singleAd = getSingleAd();
        if (singleAd != null) {
            adView.getOrCreateAdvanceAd(singleAd).setInteractionButton(interactionButton);
            return;
        }
        Logger2.error("AdvanceAdViewHandler", "setInteractionButton failed, must set only one adData");
    }

    @Override
    public void setPlayerView(@Nullable PlayerView playerView) {
        UniqueAd singleAd = getSingleAd();
        if (singleAd != null) {
            adView.getOrCreateAdvanceAd(singleAd).setPlayerView(playerView);
            return;
        }
        Logger2.error("AdvanceAdViewHandler", "setPlayerView failed, must set only one adData");
    }

    @Override
    public void setSubTitleView(@Nullable TextView subTitleView) {
        UniqueAd singleAd = getSingleAd();
        if (singleAd != null) {
            adView.getOrCreateAdvanceAd(singleAd).setSubTitleView(subTitleView);
            return;
        }
        Logger2.error("AdvanceAdViewHandler", "setSubTitleView failed, must set only one adData");
    }

    @Override
    public void setTitleView(@Nullable TextView titleView) {
        UniqueAd singleAd = getSingleAd();
        if (singleAd != null) {
            adView.getOrCreateAdvanceAd(singleAd).setTitleView(titleView);
            return;
        }
        Logger2.error("AdvanceAdViewHandler", "setTitleView failed, must set only one adData");
    }

    @Override
    public void setVisibleRect(@Nullable Rect rect) {
        logState("setVisibleRect: " + rect);
        // Rect.equals(null) is false, so a null argument still reaches the branch that empties the
        // rectangle.
        if (visibleRect.equals(rect)) {
            return;
        }

        if (rect != null) {
            visibleRect.set(rect);
        } else {
            visibleRect.setEmpty();
        }
    }

    /**
     * A callback applied to one detector, letting dispatchToDetectors send any lifecycle event to
     * each ad.
     */
    public interface DetectorAction {

        void notifyDetector(@NonNull DetectorView.DetectorListener listener);
    }
}
