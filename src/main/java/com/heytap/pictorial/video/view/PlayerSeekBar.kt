/*
 * Shows playback progress as either an interactive seek bar or a thin progress bar, plus a time
 * label, and forwards the seek bar's callbacks to registered ScrubListeners. Touches on an overlay
 * view are passed to the seek bar. Callback c marks user drags as scrubbing and cancels any
 * pending switch; b ends scrubbing, notifies listeners and posts a switch to the progress bar
 * three seconds later. While scrubbing, setPosition updates only the progress bar, so a drag is
 * not overwritten.
 */
package com.heytap.pictorial.video.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.TextView
import com.garberex.appcompat.progressbar.COUIHorizontalProgressBar
import com.garberex.appcompat.seekbar.COUIIntentSeekBar
import com.garberex.appcompat.seekbar.COUISeekBarDeprecate
import com.heytap.pictorial.common_ui.R
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.math.roundToInt

class PlayerSeekBar(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs), COUISeekBarDeprecate.i_2 {

    private val tag = "PlayerSeekBar"

    interface ScrubListener {
        fun onScrubStart(timeBar: PlayerSeekBar?, position: Long)
        fun onScrubMove(timeBar: PlayerSeekBar?, position: Long, isTouchedState: Boolean)
        fun onScrubStop(timeBar: PlayerSeekBar?, position: Long, canceled: Boolean)
    }

    /**
     * A copy-on-write set lets a listener remove itself while being notified, and adding the same
     * listener twice has no effect.
     */
    private val listeners: CopyOnWriteArraySet<ScrubListener> by lazy { CopyOnWriteArraySet() }
    /**
     * Uses the main looper, so the delayed switch to the progress bar runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val hideDelayMillis = 3000L
    /**
     * Set by user-driven progress changes and cleared only when a scrub stops. setPosition checks
     * it before moving the seek bar.
     */
    private var isScrubbing = false
    val seekBar: COUIIntentSeekBar
    val progressBar: COUIHorizontalProgressBar
    val timeText: TextView
    private val touchOverlay: FrameLayout

    private val showProgressRunnable = Runnable {
        switchToProgressBar(this)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.player_seekbar, this, true)
        seekBar = findViewById(R.id.player_seekbar)
        progressBar = findViewById(R.id.player_progressbar)
        timeText = findViewById(R.id.player_time)
        touchOverlay = findViewById(R.id.player_frameLayout)
        touchOverlay.setOnTouchListener { _, event -> forwardTouchToSeekBar(this, event) }
        seekBar.setOnSeekBarChangeListener(this)
    }

    private fun forwardTouchToSeekBar(seekBar: PlayerSeekBar, event: MotionEvent): Boolean {
        seekBar.seekBar.dispatchTouchEvent(event)
        // Returning true consumes every event, including the first down, so the overlay keeps
        // receiving the rest of the gesture and the seek bar gets all of it.
        return true
    }

    private fun switchToProgressBar(seekBar: PlayerSeekBar) {
        seekBar.seekBar.visibility = INVISIBLE
        seekBar.progressBar.visibility = VISIBLE
    }

    override fun a(seekBar: COUISeekBarDeprecate?) {
        listeners.forEach {
            // When the callback receives a null seek bar, no listener is notified.
            seekBar?.let { s -> it.onScrubStart(this, s.progress.toLong()) }
        }
    }

    fun addListener(onScrubListener: ScrubListener) {
        listeners.add(onScrubListener)
    }

    override fun b(seekBar: COUISeekBarDeprecate?) {
        isScrubbing = false
        // Brings the progress bar to where the drag ended before it can be shown.
        progressBar.progress = this.seekBar.progress
        listeners.forEach {
            // canceled is true whenever the thumb stops short of the maximum: with a duration of
            // 10000, progress 9000 gives true and 10000 gives false.
            seekBar?.let { s -> it.onScrubStop(this, s.progress.toLong(), s.progress < getDuration()) }
        }
        // Each stop posts a new switch; a later user drag removes it through
        // cancelScheduledSwitch.
        handler.postDelayed(showProgressRunnable, hideDelayMillis)
    }

    override fun c(seekBar: COUISeekBarDeprecate?, progress: Int, isFromUser: Boolean) {
        if (isFromUser) {
            isScrubbing = true
            cancelScheduledSwitch()
        }
        listeners.forEach {
            // Listeners also hear programmatic changes, with isTouchedState false.
            it.onScrubMove(this, progress.toLong(), isFromUser)
        }
    }

    fun getDuration(): Long = seekBar.max.toLong()

    fun cancelScheduledSwitch() {
        handler.removeCallbacks(showProgressRunnable)
    }

    fun showSeekBar() {
        progressBar.visibility = GONE
        // A switch already posted when a scrub stopped still runs unless cancelScheduledSwitch is
        // called.
        seekBar.visibility = VISIBLE
    }

    @SuppressLint("SetTextI18n")
    fun updateTimeText(position: Long) {
        // Both values are milliseconds rounded to whole seconds. Minutes are taken mod 60, so
        // hours are dropped: 65,400 ms shows 01:05 and 3,725,000 ms shows 02:05.
        val currentPositionInSeconds = (position / 1000.0f).roundToInt().toLong()
        val durationInSeconds = (getDuration() / 1000.0f).roundToInt().toLong()
        val currentTimeText =
            String.format("%02d:%02d", currentPositionInSeconds / 60 % 60, currentPositionInSeconds % 60)
        val totalTimeText =
            String.format("%02d:%02d", durationInSeconds / 60 % 60, durationInSeconds % 60)
        timeText.text = "$currentTimeText / $totalTimeText"
    }

    fun removeListener(onScrubListener: ScrubListener) {
        listeners.remove(onScrubListener)
    }

    fun setDuration(duration: Long) {
        // The Long is narrowed to Int. Both bars share the same maximum, so their progress values
        // compare directly.
        val max = duration.toInt()
        seekBar.max = max
        progressBar.max = max
    }

    fun setPosition(position: Long) {
        val progress = position.toInt()
        progressBar.progress = progress
        if (!isScrubbing) {
            seekBar.progress = progress
        }
    }

    fun setTimeVisible(isVisible: Boolean) {
        if (isVisible) {
            timeText.visibility = VISIBLE
        } else {
            timeText.visibility = GONE
        }
    }
}
