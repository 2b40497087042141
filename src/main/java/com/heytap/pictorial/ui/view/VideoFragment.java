package com.heytap.pictorial.ui.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.heytap.pictorial.ui.media.PictureInfo;
import com.heytap.pictorial.ui.slide.SlidePagerAdapter;
import com.heytap.pictorial.videocenter.StandardVideoPlayer;
import com.heytap.pictorial.videocenter.player.VideoBridgeManager;

/**
 * The slide screen's video page, laid over the pager: it plays the picture given as "imageinfo"
 * (opened from "type", for "referer") full screen. Back hands the page back to its screen
 * (SlideCallback.removeVideoFragment), or removes it.
 */
public class VideoFragment extends Fragment {
    private StandardVideoPlayer videoPlayer;
    private int volume = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.BLACK);
        root.setClickable(true);
        videoPlayer = new StandardVideoPlayer(inflater.getContext());
        root.addView(videoPlayer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        PictureInfo info = args != null ? args.getParcelable("imageinfo") : null;
        if (info != null && videoPlayer != null) {
            videoPlayer.setUp(info.getVideoUrl(), null);
            videoPlayer.setNeedMute(VideoBridgeManager.getInstance().isMuted());
            if (volume >= 0) {
                videoPlayer.setVolume(volume);
            }
            videoPlayer.startPlay();
        }
    }

    public StandardVideoPlayer getVideoPlayer() {
        return videoPlayer;
    }

    /** The player's state (StatisticsPlayer's: 2 playing, 5 paused, ...), or 0 with no player. */
    public int getPlayState() {
        return videoPlayer != null ? videoPlayer.getCurrentState() : 0;
    }

    public void pause() {
        if (videoPlayer != null) {
            videoPlayer.pausePlaying();
        }
    }

    public void resume() {
        if (videoPlayer != null) {
            videoPlayer.resumePlaying();
        }
    }

    public void setVolume(int volumePercent) {
        volume = volumePercent;
        if (videoPlayer != null) {
            videoPlayer.setVolume(volumePercent);
        }
    }

    /** slide/ui's SlideViewActivity calls resume() as play(). */
    public void play() {
        resume();
    }

    /** slide/ui's SlideViewActivity hands on volume-key levels here (setVolume's value). */
    public void onVolumeChanged(int level) {
        setVolume(level);
    }

    /** slide/ui's SlideViewActivity: its swipe layout moved the page, so lay the page out again. */
    public void onLayoutChanged(CoordinatorLayout root, View child, View scrollView) {
        if (getView() != null) {
            getView().requestLayout();
        }
    }

    /** slide/ui's SlideViewActivity calls onBackPressed() as handleBackPressed(). */
    public void handleBackPressed() {
        onBackPressed();
    }

    /** A nested scroll over the page ended: nothing is pulled, so nothing springs back. */
    public void onStopNestedScroll(CoordinatorLayout layout, View child, View target) {
    }

    public void onBackPressed() {
        if (getActivity() instanceof SlidePagerAdapter.SlideCallback) {
            ((SlidePagerAdapter.SlideCallback) getActivity()).removeVideoFragment();
        } else if (getActivity() != null) {
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (videoPlayer != null) {
            videoPlayer.release();
            videoPlayer = null;
        }
    }
}
