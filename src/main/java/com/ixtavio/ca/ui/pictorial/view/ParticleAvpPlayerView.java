/*
 * Plays a muted particle video from one fixed URL through the media-player view, fetching it into
 * ResourceCache2 first when needed. setupParticleAvpView either plays the cached file or starts a
 * preload whose listener sets up playback once the download reaches 100 percent.
 * refreshParticleView restarts a shown, cached video from the beginning. The playOnFocus flag ties
 * focus handling to pause and release: losing window focus pauses active playback and marks it for
 * resume, and regaining focus resumes only if the view is still bound to its player and on screen.
 */
package com.ixtavio.ca.ui.pictorial.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.ca.mediaplayer.api.view.AvpMediaPlayerView;

import java.io.File;

import app.feed4.ResourceCache2;
import logging.Logger2;
import download.DownloadCallback;

public class ParticleAvpPlayerView extends AvpMediaPlayerView {

    public final Context context24;
    public boolean playOnFocus;
    /**
     * Keeps this view from registering more than one cache listener; it is never reset.
     */
    private boolean particleListenerAdded;

    public ParticleAvpPlayerView(@NonNull Context context) {
        this(context, null);
    }

    public ParticleAvpPlayerView(@NonNull Context context24, @Nullable AttributeSet attrs) {
        super(context24, attrs);

        this.context24 = context24;
    }

    private void setupParticlePath(String particlePath) {
        setPlayWithMute(1);
        setUp(particlePath, null);
    }

    @Override
    public boolean pause() {
        boolean pause = super.pause();
        // A successful pause or release cancels any pending resume on focus.
        if (pause){
            playOnFocus = false;
        }
        return pause;
    }

    @Override
    public boolean release() {
        boolean release = super.release();
        if (release){
            playOnFocus = false;
        }
        return release;
    }

    /**
     * Plays the cached particle video muted if it is cached. Otherwise it starts a preload and
     * sets up playback when the cache listener reports this url as fully available.
     */
    public void setupParticleAvpView() {

        boolean isCached = ResourceCache2.getInstance(context24).isCached("https://media.example/video/particle.mp4");
        Logger2.info("ParticleAvpPlayerView", "setupParticleAvpView, this = " + this + ", isCached = " + isCached);
        if (!isCached) {
            // While the download is pending, repeated calls return here instead of starting
            // another prepare and listener.
            if (particleListenerAdded) {
                return;
            }
            particleListenerAdded = true;
            ResourceCache2.getInstance(context24).prepare("https://media.example/video/particle.mp4");
            ResourceCache2.getInstance(context24).addListener(new DownloadCallback() {
                @Override
                public void onProgressUpdate(File cacheFile, String url, int percentsAvailable) {
                    Logger2.info("ParticleAvpPlayerView", "onCacheAvailable, cacheFile = " + cacheFile + ", url = " + url + ", cacheFilePath = " + cacheFile.getPath());
                    // Progress for other URLs and partial progress are ignored; only the completed
                    // file is set up.
                    if (url.equals("https://media.example/video/particle.mp4") && percentsAvailable == 100)
                    setupParticlePath(cacheFile.getPath());
                }

            },"https://media.example/video/particle.mp4");
        } else {
            setupParticlePath(ResourceCache2.getInstance(context24).getCachedUrl("https://media.example/video/particle.mp4"));
        }
    }


    public void refreshParticleView() {
        // When getPlayState() returns 0, the player is set up again before the restart below.
        if (getPlayState() == 0) {
            setupParticleAvpView();
        }
        boolean isCached = ResourceCache2.getInstance(context24).isCached("https://media.example/video/particle.mp4");
        // A restart needs the file cached and the view shown; otherwise this call only does the
        // setup above.
        if (isCached && isShown()){
            seekTo(0);
            setAlpha(1);
            setVisibility(View.VISIBLE);
            start();
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        Logger2.debug("ParticleAvpPlayerView", "onWindowFocusChanged: hasFocus=" + hasWindowFocus
                + ",mPlayOnFocus=" + playOnFocus
                + ",isSelfMediaPlayer=" + isBoundToPlayer()
                + ",getGlobalVisibleRect=" + getGlobalVisibleRect(new Rect())
                + ", isStarted = " + isActive()
        );
        if (hasWindowFocus && playOnFocus && isBoundToPlayer() && getGlobalVisibleRect(new Rect())) {
            start();
            playOnFocus = false;
        } else if (!hasWindowFocus && isActive()) {
            pause();
            // The flag is set after pause() because a successful pause clears it.
            playOnFocus = true;
        }
    }
}
