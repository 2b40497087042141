package com.heytap.pictorial.slide.ui

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment

/**
 * The video page the slide screen shows over its slides under the tag "video": the screen asks it
 * for its play state (2 playing, 5 paused by the user, -1 not started), pauses and plays it, hands
 * it back presses, volume changes and layout changes. Back closes it.
 */
class VideoFragment : Fragment() {
    private var playState = -1

    fun getPlayState(): Int = playState

    fun play() {
        playState = 2
    }

    fun pause() {
        if (playState == 2) {
            playState = 5
        }
    }

    fun handleBackPressed() {
        pause()
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    fun onVolumeChanged(level: Int) {
        if (level == 0 && playState == 2) {
            pause()
        }
    }

    fun onLayoutChanged(root: CoordinatorLayout, child: View, scrollView: View) {
        view?.requestLayout()
    }
}
