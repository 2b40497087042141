/*
 * Forwards every player callback to two BasePlayerControllers, first and then second, and skips
 * either one that is null. Binding, state, loading, error, full-screen, mute, start, thumbnail,
 * reset and dismissing the mobile confirm all reach both, so each controller keeps its own view in
 * step. The mobile-data confirm is the exception: only one controller is asked to show it, while a
 * confirm up in either one counts as showing.
 */
package feedui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixtavio.ca.mediaplayer.api.view.MediaPlayerView;

import player.BasePlayerController;

/**
 * Hands every player event to two controllers, so a view's own controls and an added one (such as
 * a countdown) both follow playback. The first controller answers the mobile-data confirm.
 */
public class CombinedPlayerController extends BasePlayerController {
    public final BasePlayerController first;
    public final BasePlayerController second;

    public CombinedPlayerController(BasePlayerController first, BasePlayerController second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void bindPlayerView(MediaPlayerView playerView) {
        if (first != null) first.bindPlayerView(playerView);
        if (second != null) second.bindPlayerView(playerView);
    }

    @Override
    public void onStateChanged(int playState) {
        if (first != null) first.onStateChanged(playState);
        if (second != null) second.onStateChanged(playState);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        if (first != null) first.onLoadingChanged(isLoading);
        if (second != null) second.onLoadingChanged(isLoading);
    }

    @Override
    public void onError(int what, int extra, @Nullable Bundle extras, @Nullable Throwable throwable) {
        if (first != null) first.onError(what, extra, extras, throwable);
        if (second != null) second.onError(what, extra, extras, throwable);
    }

    @Override
    public void onFullScreenChanged(boolean isFullScreen) {
        if (first != null) first.onFullScreenChanged(isFullScreen);
        if (second != null) second.onFullScreenChanged(isFullScreen);
    }

    @Override
    public void onMuteChanged(boolean mute) {
        if (first != null) first.onMuteChanged(mute);
        if (second != null) second.onMuteChanged(mute);
    }

    @Override
    public void onStartPlay() {
        if (first != null) first.onStartPlay();
        if (second != null) second.onStartPlay();
    }

    @Override
    public void onRefreshThumbnail() {
        if (first != null) first.onRefreshThumbnail();
        if (second != null) second.onRefreshThumbnail();
    }

    @Override
    public void reset() {
        if (first != null) first.reset();
        if (second != null) second.reset();
    }

    @Override
    public boolean showMobileConfirm() {
        // The first controller shows the confirm whenever it is set. The second is asked only when
        // first is null, so with both set, a false from first is the answer even if second could
        // show one.
        return first != null ? first.showMobileConfirm() : second != null && second.showMobileConfirm();
    }

    @Override
    public boolean isMobileConfirmShowing() {
        // True when either controller has its confirm up, so a confirm shown by second while first
        // is null is still reported.
        return (first != null && first.isMobileConfirmShowing()) || (second != null && second.isMobileConfirmShowing());
    }

    @Override
    public void dismissMobileConfirm() {
        // Both are told to dismiss, since either one may hold the dialog.
        if (first != null) first.dismissMobileConfirm();
        if (second != null) second.dismissMobileConfirm();
    }
}
