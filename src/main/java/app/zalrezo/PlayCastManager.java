/*
 * Moves live ad video playback between player views through one shared instance. setSource records
 * the source view, its ad and two flags. playCast transfers playback to a target and builds a new
 * ad bound to it. castBack uses the returned CastData to move playback back. The view and ad are
 * held weakly, so a collected source makes either transfer fail.
 */
package app.zalrezo;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.unique.model.FeedAdBase;
import app.feed4.ActionInterceptor;
import app.feed4.AdClickListener;
import app.feed4.FeedAd;
import app.log.Logger2;

import com.ixtavio.ca.core.monitor.AdViewMonitor;
import com.ixtavio.ca.mediaplayer.api.view.MediaPlayerView;
import com.ixtavio.feed.api.view.PlayerView;

import java.lang.ref.WeakReference;
import java.util.List;

public class PlayCastManager {

    /**
     * Snapshot of the source player taken at the start of playCast; castBack uses it to return
     * playback to that view with its recorded state.
     */
    public static class CastData {
        @Nullable
        public final WeakReference<PlayerView> playerViewReference;
        public final boolean isStarted;
        public final boolean mute;

        public CastData(@Nullable WeakReference<PlayerView> playerViewReference, boolean isStarted, boolean mute) {
            this.playerViewReference = playerViewReference;
            this.isStarted = isStarted;
            this.mute = mute;
        }

        @Override
        public String toString() {
            return "CastData{" +
                    "playerViewReference=" + playerViewReference +
                    ", isStarted=" + isStarted +
                    ", mute=" + mute +
                    '}';
        }
    }

    /**
     * Outcome of playCast: on success feedAd is the newly built ad for the target view; on failure
     * it is the original ad, which may be null.
     */
    public static class CastResult {
        @Nullable
        public final FeedAdBase feedAd;
        public final boolean success;
        @Nullable
        public final CastData castData;

        public CastResult(@Nullable FeedAdBase feedAd, boolean success, @Nullable CastData castData) {
            this.feedAd = feedAd;
            this.success = success;
            this.castData = castData;
        }

        @Override
        public String toString() {
            return "CastResult{" +
                    "feedAd=" + feedAd +
                    ", success=" + success +
                    ", castData=" + castData +
                    '}';
        }
    }

    public static volatile PlayCastManager instance = null;

    /**
     * Uses double-checked locking; the volatile field means a thread that reads a non-null value
     * sees a fully built instance.
     */
    public static PlayCastManager getInstance() {
        if (instance == null) {
            synchronized (PlayCastManager.class) {
                if (instance == null) {
                    instance = new PlayCastManager();
                }
            }
        }
        return instance;
    }

    public WeakReference<PlayerView> sourceViewRef;
    public WeakReference<FeedAdBase> feedAdRef;
    public boolean isStarted;
    public boolean mute;

    public void setSource(PlayerView sourceView, FeedAdBase feedAd) {
        sourceViewRef = sourceView != null ? new WeakReference<>(sourceView) : null;
        feedAdRef = feedAd != null ? new WeakReference<>(feedAd) : null;
        // With no source view both flags are false, so castBack will later refuse to transfer.
        isStarted = sourceView != null ? sourceView.isActive() : false;
        mute = sourceView != null ? sourceView.isPlayable() : false;
        Logger2.info("PlayCast", "setSource: sourceView = " + sourceView + ", feedAd = " + feedAd
                + ", mIsStarted = " + isStarted + ", mMute = " + mute);
    }

    @Nullable
    public FeedAdBase getFeedAd() {
        return feedAdRef != null ? feedAdRef.get() : null;
    }

    @NonNull
    public CastResult playCast(ViewGroup adView, PlayerView targetView, boolean mute) {
        PlayerView sourceView = sourceViewRef != null ? sourceViewRef.get() : null;
        FeedAdBase originFeedAd = getFeedAd();
        Logger2.info("PlayCast", "playCast: adView = " + adView + ", targetView = " + targetView + ", mute = " + mute
                + ", sourceView = " + sourceView + ", originFeedAd = " + originFeedAd);
        // Captured before any transfer, so it holds the state recorded by setSource; it is
        // returned whether or not the cast succeeds.
        CastData castData = new CastData(sourceViewRef, isStarted, this.mute);
        // transferPlaybackTo runs last, so playback moves only after the null and type checks
        // pass, and a false result from it also counts as failure.
        if (adView != null && targetView != null && sourceView != null && (originFeedAd instanceof FeedAd)
                && sourceView.transferPlaybackTo(targetView)) {
            FeedAd originAd = (FeedAd) originFeedAd;
            // The new monitor is built from the original ad but bound to adView and targetView;
            // the new ad keeps the original's uid, child ads and sub ads.
            AdViewMonitor newMonitor = new AdViewMonitor(originAd);
            newMonitor.bindView(adView, null, targetView);
            FeedAd newAd = new FeedAd(originAd.getMaterialInfo(), newMonitor);
            newAd.setAdUid(originAd.getAdId());
            newAd.setAdList(originFeedAd.getChildAds());
            newAd.setRelatedAds(originFeedAd.getSubAds());
            // 移植可用点击拦截器
            final List<AdClickListener> listeners = originAd.getInterceptors();
            if (listeners != null && listeners.size() > 0) {
                for (AdClickListener listener : listeners) {
                    // Only ActionInterceptor instances carry over; other click listeners stay with
                    // the original ad.
                    if (listener instanceof ActionInterceptor) {
                        newAd.addInterceptor((ActionInterceptor) listener);
                    }
                }
            }
            // Applies the caller's mute flag, not the one recorded from the source view.
            targetView.setMute(mute);
            return new CastResult(newAd, true, castData);
        } else {
            Logger2.info("PlayCast", "playCast: fail");
            return new CastResult(originFeedAd, false, castData);
        }
    }

    @NonNull
    public boolean castBack(PlayerView playerView, CastData castData) {
        WeakReference<PlayerView> playerViewReference = castData != null ? castData.playerViewReference : null;
        MediaPlayerView targetView = playerViewReference != null ? playerViewReference.get() : null;
        // A null castData gives isStarted false, so the transfer below is skipped and false is
        // returned.
        boolean isStarted = castData != null ? castData.isStarted : false;
        boolean mute = castData != null ? castData.mute : false;
        Logger2.info("PlayCast", "castBack: playerView = " + playerView + ", targetView = " + targetView
                + ", isStarted = " + isStarted + ", mute = " + mute);
        // Playback moves back only if the source was started when setSource ran; the recorded mute
        // flag is then reapplied to the restored view.
        if (playerView != null && targetView != null && isStarted && playerView.transferPlaybackTo(targetView)) {
            targetView.setMute(mute);
            return true;
        } else {
            Logger2.info("PlayCast", "castBack: fail");
            return false;
        }
    }
}
