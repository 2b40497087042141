package com.heytap.pictorial.videocenter.bridge;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.pictorial.videocenter.player.VideoBridgeManager;

import java.io.File;

/**
 * A player's link to what lies outside it: its current session, whether the user accepted
 * playing on the mobile network, whether a network prompt may still be shown, whether the play
 * was interrupted by its screen, and the shared mute setting.
 */
public class VideoBridge {
    private PlayerSession playerSession;
    private boolean playRequestAccepted;
    private boolean canShowNetConfirm = true;
    private boolean interrupted;

    public PlayerSession getPlayerSession() {
        return playerSession;
    }

    /** Starts a new session for the given source. */
    public PlayerSession openSession(VideoDataSource dataSource) {
        playerSession = new PlayerSession(dataSource);
        return playerSession;
    }

    public void closeSession() {
        playerSession = null;
    }

    public boolean isPlayRequestAccepted() {
        return playRequestAccepted;
    }

    public void setPlayRequestAccepted(boolean accepted) {
        playRequestAccepted = accepted;
    }

    public boolean canShowNetConfirm() {
        return canShowNetConfirm;
    }

    public void setCanShowNetConfirm(boolean canShow) {
        canShowNetConfirm = canShow;
    }

    public boolean isInterrupted() {
        return interrupted;
    }

    public void setInterrupted(boolean interrupted) {
        this.interrupted = interrupted;
    }

    public boolean isNeedMute() {
        return VideoBridgeManager.getInstance().isMuted();
    }

    /**
     * Whether the url is a local file, or a copy of it lies in the cache directory under its
     * file name.
     */
    public boolean isCached(Context context, String cachePath, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (url.startsWith("file:") || url.startsWith("/")) {
            return new File(url.startsWith("file:") ? url.substring(5) : url).exists();
        }
        File dir = !TextUtils.isEmpty(cachePath) ? new File(cachePath)
                : new File(context.getCacheDir(), "video");
        String name = url.substring(url.lastIndexOf('/') + 1);
        return !TextUtils.isEmpty(name) && new File(dir, name).exists();
    }
}
