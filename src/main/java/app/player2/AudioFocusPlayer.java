/*
 * Adds Android audio-focus handling on top of AbstractMediaPlayer, while subclasses supply
 * getState, getPlayer, getLogTag, play and pause. A caller sets content first, because
 * requestFocus does nothing without a non-empty source, and then requests focus. The system later
 * reports changes through onAudioFocusChange, which pauses and resumes playback through the
 * subclass. The resumeOnFocus and handleAudioFocus flags are shared between callers and that
 * callback, and they decide whether regaining focus restarts playback.
 */
package app.player2;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import log.Logger2;
import app.player.AbstractMediaPlayer;

import java.util.Map;

public abstract class AudioFocusPlayer extends AbstractMediaPlayer implements AudioManager.OnAudioFocusChangeListener {

	public final AudioManager audioManager;
	/**
	 * Holds the result of the last request or focus callback; abandonFocus clears it whatever the
	 * manager does.
	 */
	public boolean hasAudioFocus;
	public boolean handleAudioFocus = true;
	public PlayerContent content;
	/**
	 * Read on AUDIOFOCUS_GAIN; focus-loss callbacks overwrite it only when playback was running.
	 */
	public boolean resumeOnFocus;

	public AudioFocusPlayer(@NonNull final Context context) {
		super(context);
		this.audioManager = (AudioManager)context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
	}

	@NonNull
	public abstract String getLogTag();

	@Nullable
	public abstract Object getPlayer();

	// 8 is the playing state
	private boolean isPlaying() {
		return getState() == 8;
	}

	public void abandonFocus() {
		logDebug("abandonAudioFocus");
		audioManager.abandonAudioFocus(this);
		hasAudioFocus = false;
	}

	/**
	 * Builds the message from the overridable getters, so the subclass's own state, player and
	 * content are logged.
	 */
	public void logDebug(@NonNull final String msg) {
		final int mState = getState();
		final Object mPlayer = getPlayer();
		final PlayerContent mContent = getContent();

		final String nMsg = msg + ", mState = " + AbstractMediaPlayer.stateName(mState) +", mPlayer = " + mPlayer + ", mContent = " + mContent;
		Logger2.debug(getLogTag(), nMsg);
	}

	public void logWarn(@NonNull final String msg, @NonNull final Throwable throwable) {
		final int mState = getState();
		final Object mPlayer = getPlayer();
		final PlayerContent mContent = getContent();

		final String nMsg = msg + ", mState = " + AbstractMediaPlayer.stateName(mState) +", mPlayer = " + mPlayer + ", mContent = " + mContent;
		Logger2.warn(getLogTag(), "FeedWarn " + nMsg, throwable);
	}

	public void setContent(@NonNull final String url, @Nullable final Map<String, String> headers, final boolean resumeOnFocus) {
		this.content = new PlayerContent(url, headers);
		this.resumeOnFocus = resumeOnFocus;
	}

	public void setResumeOnFocus(final boolean resumeOnFocus) {
		this.resumeOnFocus = resumeOnFocus;
	}

	@Nullable
	public PlayerContent getContent() {
		return content;
	}

	public boolean hasFocus() {
		return hasAudioFocus;
	}

	public boolean isResumeOnFocus() {
		return resumeOnFocus;
	}

	public void requestFocus() {
		final PlayerContent content = getContent();
		// Without content there is nothing to play, so focus is not requested and hasAudioFocus
		// keeps its old value.
		if (content == null || TextUtils.isEmpty(content.source)) {
			return;
		}

		logDebug("requestAudioFocus");

		// Request audio focus for playback
		final int result = audioManager.requestAudioFocus(this,
				// Use the music stream.
				AudioManager.STREAM_MUSIC,
				// Request permanent focus.
				AudioManager.AUDIOFOCUS_GAIN);

		// Any result other than granted leaves the flag false.
		hasAudioFocus = result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
	}

	@Override
	public void onAudioFocusChange(final int focusChange) {
		logDebug("onAudioFocusChange: " + focusChange + " mHandleAudioFocus:" + handleAudioFocus);
		// With handling off the callback is only logged, and the focus flags and playback are left
		// untouched.
		if (!handleAudioFocus) {
			return;
		}
		switch (focusChange) {
			case AudioManager.AUDIOFOCUS_GAIN:
				// resume playback
				hasAudioFocus = true;
				// Example: a transient loss while playing set resumeOnFocus to true, so this gain
				// calls play; after a permanent loss it was set to false and playback stays
				// paused.
				if (resumeOnFocus) {
					play();
				}
				break;
			case AudioManager.AUDIOFOCUS_LOSS:
				// Lost focus for an unbounded amount of time: pause playback
				// and don't resume when focus returns
				if (isPlaying()) {
					pause();
					resumeOnFocus = false;
				}
				hasAudioFocus = false;
				break;
			case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
				// Lost focus for a short time: pause playback and
				// resume once focus returns
				if (isPlaying()) {
					pause();
					resumeOnFocus = true;
				}
				hasAudioFocus = false;
				break;
			case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
				// Handled like a transient loss: pause and resume once focus returns
				if (isPlaying()) {
					pause();
					resumeOnFocus = true;
				}
				hasAudioFocus = false;
				break;
			default:
				logDebug("Unknown focus change event " + focusChange);
				break;
		}
	}

	@Override
	public void setLooping(final boolean handleAudioFocus) {
		logDebug("setHandleAudioFocus: " + handleAudioFocus);
		this.handleAudioFocus = handleAudioFocus;
	}
}
