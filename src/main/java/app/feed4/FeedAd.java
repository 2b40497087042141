/*
 * Wraps a native ad as a feed unique ad, answering most material queries by delegating to that
 * native ad. A view monitor serves as the shared hub: it is the click listener, the exposure
 * detector, the interaction listener holder and the player controller. The bind methods wire views
 * to it. Interceptors live in a list that addInterceptor keeps ordered by descending priority with
 * at most one per priority, and child and related ads come together in getAllAds.
 */
package app.feed4;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.feed.FeedNativeAd;
import ad.unique.model.FeedAdBase;
import app.ad.param.AdInteractionListener;
import app.feed.util.FeedUtilities;
import app.feed2.ViewUtils2;
import app.zalrezo.AdPlayerController;
import com.ixtavio.ca.core.api.view.NativeAdvanceAdView;
import com.ixtavio.ca.core.monitor.AdViewMonitor;
import com.ixtavio.ca.core.monitor.DetectorView;
import com.ixtavio.feed.api.ad.UniqueAd;
import com.ixtavio.feed.api.view.NativeAdTemplateView;
import com.ixtavio.feed.api.view.PlayerView;
import com.heytap.pictorial.ui.media.PictureInfo;
import api.Action;
import api.AdImage;
import api.AdTrackInfo;
import api.AppInfo2;
import logging.Logger2;

import java.util.ArrayList;
import java.util.List;

/**
 * Feed ad backed by a native ad.
 */
public class FeedAd extends FeedAdBase {

    /**
     * Source for most getters; both constructors register this wrapper on its mutable info.
     */
    public final FeedNativeAd nativeAd;
    /**
     * Null until setAdUid is called; checkError reports an empty value, and getAdId returns it
     * unchanged.
     */
    public String adUid;
    public List<UniqueAd> adList;
    public List<UniqueAd> relatedAds;
    public final AdViewMonitor monitor;
    /**
     * Starts true; isVisible returns it.
     */
    public boolean visible = true;

    /**
     * Holds AdClickListener entries, but addInterceptor inserts only ActionInterceptor instances,
     * in descending priority order.
     */
    public List<AdClickListener> interceptors = new ArrayList<>();

    /**
     * Creates a monitor that is bound to this ad, after registering this wrapper on the native ad.
     */
    public FeedAd(@NonNull FeedNativeAd nativeAd) {
        this.nativeAd = nativeAd;
        nativeAd.getMutableInfo().setUniqueAd(this);
        monitor = new AdViewMonitor(this);
    }

    /**
     * Uses the supplied monitor instead of creating one, so all click, exposure and player calls
     * go to that monitor.
     */
    public FeedAd(@NonNull FeedNativeAd nativeAd, @NonNull AdViewMonitor adViewMonitor) {
        this.nativeAd = nativeAd;
        nativeAd.getMutableInfo().setUniqueAd(this);
        this.monitor = adViewMonitor;
    }

    /**
     * Gathers the holder's fixed views, then the holder itself when it is a View, then its extra
     * click views. Any slot may be null, because every accessor is nullable.
     */
    public View[] collectViews(@NonNull AdViewHolder holder) {
        return FeedUtilities.concatArrays(
            new View[][]{
                new View[]{
                    holder.getInteractionButton(), holder.getTitleView(), holder.getSubTitleView(),
                    holder.getPlayerView(), holder.getImageView(), holder.getGroupImage1(),
                    holder.getGroupImage2(), holder.getGroupImage3(), holder.getBrandLogo(),
                    holder instanceof View ? (View) holder : null
                },
                holder.getClickViews()
            }
        );
    }

    /**
     * The detector listener is the monitor's exposure listener, so exposure tracking and clicks
     * share one monitor.
     */
    @NonNull
    public DetectorView.DetectorListener getDetector() {
        return monitor.getExposureListener();
    }

    public int getBizType() {
        return 0;
    }

    public String getNativeAdId() {
        return this.nativeAd.getId();
    }

    public int getNativeAdType() {
        return this.nativeAd.getInteractionType();
    }

    /**
     * 本地执行错误原因
     */
    public String checkError() {
        // The native ad's own invalid reason takes precedence over the missing-id check; a null
        // result means neither check failed.
        String error = this.nativeAd.getInvalidReason();
        if (!TextUtils.isEmpty(error)) {
            return error;
        }

        if (TextUtils.isEmpty(adUid)) {
            return "FeedAd mAdUid is empty";
        }

        return null;
    }

    @Override
    @NonNull
    public FeedNativeAd getMaterialInfo() {
        return nativeAd;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return monitor;
    }

    /**
     * Child ads, when present, stand in for this ad; otherwise this ad comes first. Related ads
     * are then appended. For example, children [a, b] with related [c] give [a, b, c], while no
     * children and no related ads give [this].
     */
    @NonNull
    public List<UniqueAd> getAllAds() {
        List<UniqueAd> ads = new ArrayList<>();
        List<UniqueAd> childAds = getChildAds();
        if (childAds != null && !childAds.isEmpty()) {
            ads.addAll(childAds);
        } else {
            ads.add(this);
        }
        List<UniqueAd> subAds = getSubAds();
        if (subAds != null && !subAds.isEmpty()) {
            ads.addAll(subAds);
        }
        return ads;
    }

    @Nullable
    public AdPlayerController.PlayerListener getAdInfo() {
        return null;
    }

    public boolean isClickEnabled() {
        // This SDK's track info has no click switch: an ad whose interaction type is set takes clicks.
        return nativeAd.getInteractionType() != 0;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isPlayable() {
        // Playable when the ad carries a video (its video material).
        return nativeAd.getVideoInfo() != null;
    }

    public boolean isDirectDownload() {
        // Interaction type 3 is the app download ad (as AppInfoView's download item test reads it).
        return nativeAd.getInteractionType() == 3;
    }

    /**
     * Passes the code and message on to the monitor as an external close.
     */
    public void reportError(int errorCode, String errorMsg) {
        monitor.onExternalClose(errorCode, errorMsg);
    }

    public void performClick(@NonNull View view) {
        Logger2.debug("FeedAdImpl", "performClick: " + view);
        monitor.onClick(view);
    }

    /**
     * Skips entries that are not ActionInterceptor instances, and removes only the first match. It
     * returns right after removing, so the for-each loop does not go on over a list it has just
     * changed.
     */
    public synchronized boolean removeInterceptor(int priority) {
        for (AdClickListener it : interceptors) {
            if (it instanceof ActionInterceptor
                && ((ActionInterceptor) it).getPriority() == priority) {
                interceptors.remove(it);
                return true;
            }
        }

        return false;
    }
    @Override
    @NonNull
    public Action getAdSource() {
        return nativeAd.getAction();
    }

    @Override
    @NonNull
    public String getAdId() {
        return this.adUid;
    }

    @Nullable
    @Override
    public AppInfo2 getMaterial() {
        return nativeAd.getAppInfo();
    }

    @Override
    public AdTrackInfo getTemplate() {
        return this.nativeAd.getTrackInfo();
    }

    @Override
    @Nullable
    public List<UniqueAd> getChildAds() {
        return adList;
    }

    @Override
    public String getDescription() {
        return this.nativeAd.getDescription();
    }

    @Override
    public int getAdType() {
        return this.nativeAd.getAdType();
    }
    @Override
    @Nullable
    public PictureInfo getPictureInfo() {
        return this.nativeAd.getPictureInfo();
    }

    @Override
    @Nullable
    public List<AdImage> getEventUrls() {
        return this.nativeAd.getImages();
    }

    @Override
    public String getTitle() {
        return this.nativeAd.getTitle();
    }

    /**
     * Read from the native ad's action target URL, not from a field of this class.
     */
    @Override
    public String getLandingUrl() {
        return nativeAd.getAction().getTargetUrl();
    }

    @Override
    @Nullable
    public List<UniqueAd> getSubAds() {
        return this.relatedAds;
    }

    @Override
    public String getIconUrl() {
        return this.nativeAd.getIconUrl();
    }

    @Override
    public String getButtonText() {
        return this.nativeAd.getButtonText();
    }

    @Override
    @Nullable
    public AdImage getVideoInfo() {
        return this.nativeAd.getVideoInfo();
    }
    @NonNull
    @Override
    public String toString() {
        return "FeedAd{"
            + "adUid='"
            + getAdId()
            + '\''
            + ", nativeAd="
            + nativeAd.describe()
            + '}';
    }
    /**
     * Validity comes entirely from the native ad's track info.
     */
    @Override
    public boolean isValid() {
        return nativeAd.getTrackInfo().isValid();
    }
    @Override
    public boolean isClosable() {
        // Only the four listed ad types count as closable.
        int adType = getAdType();
        return adType == 16
            || adType == 17
            || adType == 15
            || adType == 1015;
    }

    @Override
    public boolean isOfflineAvailable() {
        // Only the five listed ad types qualify; types 15 and 17 are in this set and also in the
        // closable set.
        int adType = getAdType();
        return adType == 4
            || adType == 17
            || adType == 15
            || adType == 8
            || adType == 65;
    }

    @Nullable
    @Override
    public AdInteractionListener getExtInfo() {
        return monitor.getListener();
    }

    @Override
    @Nullable
    public AdPlayerController getActionInfo() {
        return monitor.getViewController();
    }


    /**
     * Replaces any interceptor with the same priority, then inserts the new one after every
     * interceptor whose priority is greater than or equal to it. For example, with priorities [30,
     * 20, 10], adding 20 first removes the old 20, which leaves [30, 10]; the loop counts 30,
     * stops at 10 and inserts at index 1, giving [30, 20, 10] again. Any exception is logged and
     * reported as false.
     */
    public synchronized boolean addInterceptor(@Nullable ActionInterceptor newInterceptor) {
        if (newInterceptor == null) {
            return false;
        }
        try {
            // 避免优先级重复
            int priority = newInterceptor.getPriority();
            // The removal runs before size is read, so the scan below sees the list without the
            // old entry. removeInterceptor needs the same lock, which this thread already holds.
            boolean isRemove = removeInterceptor(priority);

            int insertIndex = 0;
            int size = interceptors.size();
            for (int i = 0; i < size; i++) {
                ActionInterceptor interceptor = (ActionInterceptor) interceptors.get(i);
                if (priority <= interceptor.getPriority()) {
                    insertIndex++;
                    continue;
                }
                break;
            }

            // The loop can advance insertIndex at most size times, so the index passed to add
            // stays within the list.
            int addIndex = Math.min(insertIndex, size);
            interceptors.add(addIndex, newInterceptor);

            Logger2.info(
                "FeedAdImpl",
                "addActionInterceptor," + "isRemove=" + isRemove + ",addIndex=" + addIndex
            );
            return true;
        } catch (Throwable e) {
            Logger2.error("FeedAdImpl", "addActionInterceptor,error!", e);
        }
        return false;
    }

    public void setInteractionListener(AdInteractionListener listener) {
        monitor.setListener(listener);
    }

    public String getAdUid() {
        return adUid;
    }

    public void setAdUid(String adUid) {
        this.adUid = adUid;
    }

    public void setAdList(List<UniqueAd> adList) {
        this.adList = adList;
    }

    public void setVideoListener(InteractionImpl listener) {
        monitor.setAdListener(listener);
    }

    public void setRelatedAds(List<UniqueAd> relatedAds) {
        this.relatedAds = relatedAds;
    }

    public void setPlayerView(@Nullable PlayerView playerView) {
        monitor.bindPlayer(playerView);
    }

    /**
     * Only the advance view itself gets the listener, and it is clickable only while a listener
     * exists. The effective rectangle goes to the monitor, and no player view is passed.
     */
    public void bindAdvanceView(@NonNull NativeAdvanceAdView adView, @Nullable Rect effectiveRect) {
        final View.OnClickListener listener = getClickListener();
        ViewUtils2.setClickListenerSafely(adView, listener);
        ViewUtils2.setClickableSafely(adView, listener != null);
        monitor.bindView(adView, effectiveRect, null);
    }

    /**
     * Every collected view, the template included, gets the same listener and clickable state. The
     * monitor is then bound with the template's player view and without an effective rectangle.
     */
    public void bindTemplateView(@NonNull NativeAdTemplateView templateView) {
        final View.OnClickListener listener = getClickListener();

        final View[] views = collectViews(templateView);
        for (View view : views) {
            ViewUtils2.setClickListenerSafely(view, listener);
            ViewUtils2.setClickableSafely(view, listener != null);
        }
        monitor.bindView(templateView, null, templateView.getPlayerView());
    }

    /**
     * Hands out the same list that addInterceptor and removeInterceptor change, not a copy.
     */
    @Nullable
    public synchronized List<AdClickListener> getInterceptors() {
        return interceptors;
    }

    /** The ad's native material, under the name the ad cache reads. */
    public FeedNativeAd getNativeAd() {
        return getMaterialInfo();
    }

    /** The ads that come with this one, under the name the ad cache reads. */
    public List<UniqueAd> getRelatedAds() {
        return getSubAds();
    }

    /** Whether the ad downloads directly, under the name the interaction reads. */
    public boolean isDirectDownloadEnable() {
        return isDirectDownload();
    }
}
