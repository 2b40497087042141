package player;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixtavio.ca.mediaplayer.api.view.MediaPlayerView;

/**
 * The controls of an ad's video player view (play/pause buttons, loading state, the confirm for
 * playing over mobile data). The player view tells it what happens; every callback does nothing
 * and no mobile confirm is shown unless a subclass provides one.
 */
public abstract class BasePlayerController {

    /** The player view this controller now controls. */
    public void bindPlayerView(MediaPlayerView playerView) {
    }

    public void onStateChanged(int playState) {
    }

    public void onLoadingChanged(boolean isLoading) {
    }

    public void onError(int what, int extra, @Nullable Bundle extras, @Nullable Throwable throwable) {
    }

    public void onFullScreenChanged(boolean isFullScreen) {
    }

    public void onMuteChanged(boolean mute) {
    }

    /** Playback is about to start. */
    public void onStartPlay() {
    }

    /** The player view shows its thumbnail again. */
    public void onRefreshThumbnail() {
    }

    public void reset() {
    }

    /** Asks before playing over mobile data; true while the question is showing (playback waits). */
    public boolean showMobileConfirm() {
        return false;
    }

    public boolean isMobileConfirmShowing() {
        return false;
    }

    public void dismissMobileConfirm() {
    }

    /** Whether playing pauses on a mobile network: the confirm is shown (see showMobileConfirm). */
    public boolean shouldPauseOnMobile() {
        return showMobileConfirm();
    }

    /** Whether playing resumes on wifi: the mobile confirm is showing (see isMobileConfirmShowing). */
    public boolean shouldResumeOnWifi() {
        return isMobileConfirmShowing();
    }
}
