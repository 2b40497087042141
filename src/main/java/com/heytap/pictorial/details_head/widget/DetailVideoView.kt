/*
 * Wraps the inflated player control layout of a detail-header video. bindView looks up its buttons
 * and surface container, and the class then drives the enter and exit animations, the sound button
 * and click reporting. Animations run through a DetailViewTransformation. A request that cannot
 * run yet is stored in pendingAction or pendingPlay, and postPendingAction replays it on the main
 * thread after 100 ms unless skipPost is set; cancelPending drops these delayed replays. The
 * player, config, stat and transformation come in through setters and may be null, so every use of
 * them is null-safe.
 */
package com.heytap.pictorial.details_head.widget

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import app.animation.DetailViewTransformation
import audio.PlayerMuteManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.core.stat.SlideVideoStat
import com.heytap.pictorial.details_head.R
import com.heytap.pictorial.video.PlayConfig
import com.heytap.pictorial.video.VideoPlayer2
import com.heytap.pictorial.video.view.AudioMuteAnimView

class DetailVideoView(val context: Context) : View.OnClickListener {
    private val tag = "DetailVideoView_Player"
    var rootView: View? = null
        private set
    var fullScreenBtn: ImageView? = null
        private set
    var soundBtn: AudioMuteAnimView? = null
        private set
    var backToNormalBtn: ImageView? = null
        private set
    var startBtn: ImageView? = null
        private set
    private val handler = Handler(Looper.getMainLooper())
    var surfaceContainer: RelativeLayout? = null
        private set
    private var transformation: DetailViewTransformation? = null
    private var pendingPlay: Boolean = false
    private var pendingAction: Int = -1
    private var fullScreen: Boolean = false
    private var playerConfig: PlayConfig? = null
    private var player: VideoPlayer2? = null
    private var stat: SlideVideoStat? = null
    private var skipPost = false

    // type 1 plays the enter animation, type 0 the exit animation; unhandled types stay pending
    fun applyAction(type: Int) {
        // Values other than 0 and 1 return here and leave pendingAction untouched.
        if (type != 1 && type != 0) return
        val handled = transformation?.let {
            val anchor = player?.getControlView()
            if (type == 1) it.playEnterAnimation(anchor) else it.playExitAnimation(anchor)
        } ?: false
        // A successful animation resets the pending value to -1. A failed one, or a missing
        // transformation, stores the type for a later retry: for example, applyAction(0) with no
        // transformation leaves pendingAction at 0.
        pendingAction = if (handled) -1 else type
    }


    /**
     * A null view leaves every control reference null, so later calls on them do nothing.
     */
    fun bindView(view: View?) {
        this.rootView = view
        this.fullScreenBtn = view?.findViewById(R.id.full_screen)
        this.soundBtn = view?.findViewById(R.id.sound_btn)
        this.startBtn = view?.findViewById(R.id.start)
        this.surfaceContainer = view?.findViewById(R.id.surface_container)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Android Q and later this stops force-dark from recoloring the sound button.
            soundBtn?.isForceDarkAllowed = false
        }
        this.backToNormalBtn = view?.findViewById(R.id.back_to_normal)
        if (LayoutUtils.isRtl()) {
            // Mirrors the back arrow for right-to-left layouts.
            backToNormalBtn?.rotation = 180f
        }
        soundBtn?.setOnClickListener(this)
        fullScreenBtn?.setOnClickListener(this)
        updateSoundButton(PlayerMuteManager.isMuted())
    }

    /**
     * pendingPlay takes priority over pendingAction and is replayed as an enter animation (type
     * 1). In the other branch pendingAction is reset to -1 after the retry, so a replayed action
     * gets one attempt even if applyAction stored it again.
     */
    private fun applyPendingAction(view: DetailVideoView) {
        if (view.pendingPlay) {
            view.pendingPlay = false
            view.applyAction(1)
        } else if (view.pendingAction != -1) {
            view.applyAction(view.pendingAction)
            view.pendingAction = -1
        }
    }

    fun postPendingAction() {
        if (skipPost) return
        // Each call queues a separate runnable, so two calls within 100 ms replay twice.
        handler.postDelayed({ applyPendingAction(this) }, 100)
    }

    fun cancelPending() {
        // A null token removes every callback and message on this handler, and this class posts to
        // it only from postPendingAction.
        handler.removeCallbacksAndMessages(null)
    }

    fun getPlayerConfig(): PlayConfig? {
        return playerConfig
    }

    fun getPlayer(): VideoPlayer2? {
        return player
    }

    fun setPlayerConfig(config: PlayConfig?) {
        this.playerConfig = config
    }

    fun setFullScreen(fullScreen: Boolean) {
        this.fullScreen = fullScreen
    }

    fun setPendingPlay(value: Boolean) {
        pendingPlay = value
    }

    fun setSkipPost(notNeed: Boolean) {
        this.skipPost = notNeed
    }

    fun setPlayer(player: VideoPlayer2?) {
        this.player = player
    }

    fun setSoundButtonVisible(visible: Boolean) {
        soundBtn?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Shows the player's mute state on the sound button (the header syncs it while paused). */
    fun setMuteState(muted: Boolean) {
        soundBtn?.updateMuteState(muted)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.full_screen -> PictorialLog.logDebug(tag, "full_screen 此处未处理任何逻辑")
            R.id.sound_btn -> {
                val mute = !PlayerMuteManager.isMuted()
                player?.setProgressVisible(mute)
                // Reports the click together with the current full-screen flag.
                stat?.reportClickEvent(fullScreen)
            }
        }
    }


    fun setTransformation(transformation: DetailViewTransformation) {
        this.transformation = transformation
    }

    fun setStat(stat: SlideVideoStat?) {
        this.stat = stat
    }

    fun setStartTranslationY(value: Float) {
        startBtn?.translationY = value
    }

    fun setStartVisible(visiable: Boolean) {
        startBtn?.visibility = if (visiable) View.VISIBLE else View.GONE
    }

    fun updateSoundButton(isMuted: Boolean) {
        // With alwaysMute the button is hidden, and this method never shows it again;
        // setSoundButtonVisible can.
        if (playerConfig?.alwaysMute == true) {
            soundBtn?.visibility = View.GONE
        } else {
            soundBtn?.updateMuteState(isMuted)
        }
    }
}
