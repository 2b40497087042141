package com.heytap.pictorial.videocenter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.heytap.pictorial.R
import com.heytap.pictorial.videocenter.callback.VideoAllCallback

/**
 * Player view that keeps an optional mute button in step with the mute state; most overrides defer
 * to the base class and then re-sync the icon, so it stays correct after pause, completion, error
 * or reset.
 */
class SlideVideoPlayer : StandardVideoPlayer {
    /**
     * Stays null until setMuteBtn is called; every use goes through a null check, so without a
     * button the mute handling does nothing.
     */
    protected var mMuteImageView: AudioMuteAnimView? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Each progress tick only re-syncs the mute icon here.
     */
    override fun onProgressUpdate(progress: Int) {
        shouldRemindMobileNetwork()
    }

    override fun init(context: Context) {
        super.init(context)
    }

    override fun showPauseThumb() {
        super.showPauseThumb()
        shouldRemindMobileNetwork()
    }

    override fun hideThumbImage() {
        super.hideThumbImage()
        shouldRemindMobileNetwork()
    }

    override fun onVideoPause() {
        super.onVideoPause()
        shouldRemindMobileNetwork()
    }

    override fun onVideoComplete() {
        super.onVideoComplete()
        shouldRemindMobileNetwork()
    }

    override fun onVideoError() {
        super.onVideoError()
        shouldRemindMobileNetwork()
    }

    override fun onVideoReset() {
        super.onVideoReset()
        shouldRemindMobileNetwork()
    }

    override fun onShowControls() {
        super.onShowControls()
        // The mute button follows the controls: it is shown here and made invisible in
        // onHideControls.
        mMuteImageView?.let { setViewVisibility(it, View.VISIBLE) }
        shouldRemindMobileNetwork()
    }

    override fun onHideControls() {
        super.onHideControls()
        mMuteImageView?.let { setViewVisibility(it, View.INVISIBLE) }
    }

    override fun refreshStartButton() {
        super.refreshStartButton()
        // Showing the button and syncing happen only when a button is attached.
        mMuteImageView?.let {
            setViewVisibility(it, View.VISIBLE)
            shouldRemindMobileNetwork()
        }
    }

    // Syncs the mute icon with the mute state held by the video bridge.
    fun shouldRemindMobileNetwork() {
        if (mMuteImageView != null) {
            val muted = videoBridge.isNeedMute()
            mMuteImageView?.setMuteState(muted)
        }
    }

    fun showLoadingUi() {
        // Resets the icon before syncing so it starts from a known state.
        mMuteImageView?.resetState()
        shouldRemindMobileNetwork()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // A click on the mute button flips mNeedMute through setNeedMute, then shows the new value
        // on the icon.
        if (v.id == R.id.mute_btn) {
            setNeedMute(!mNeedMute)
            mMuteImageView?.setMuteState(mNeedMute)
            // The callback gets the origin URL and this player only when a callback is set and
            // shouldNotifyMuteChange() allows it.
            if (mVideoAllCallBack != null && shouldNotifyMuteChange()) {
                val callback: VideoAllCallback = mVideoAllCallBack!!
                callback.onMuteClick(mOriginUrl, this)
            }
        }
    }

    fun setMuteBtn(btn: AudioMuteAnimView) {
        mMuteImageView = btn
        // Registers this player as the click listener so taps reach onClick, then resets and syncs
        // the icon.
        mMuteImageView?.setOnClickListener(this)
        mMuteImageView?.resetState()
        shouldRemindMobileNetwork()
    }
}
