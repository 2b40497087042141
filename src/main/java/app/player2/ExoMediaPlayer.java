/*
 * Plays one URL at a time through an ExoPlayer SimpleExoPlayer and reports its own integer state
 * to listeners through notifyStateChanged. setUpPlayer is reached from setDataSource, or from play
 * after a stop. It releases any earlier player, builds a new one, applies the stored mute, surface
 * and audio-focus settings, and prepares either a plain SingleUriMediaSource or a source backed by
 * a shared on-disk cache. stop drops the player but keeps content, so a later play can rebuild it.
 * Playback queries return fallback values while no player exists.
 */
package app.player2;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;
import com.heytap.heytapplayer.source.SingleUriMediaSource;

import java.io.File;
import java.util.Map;

import app.player.AbstractMediaPlayer;
import concurrent.BackgroundExecutor2;
import log.Logger2;

public class ExoMediaPlayer extends AbstractMediaPlayer implements Player.EventListener, VideoListener {

	public Context appContext;
	/**
	 * Kept after stop so that play can set the same source up again.
	 */
	public PlayerContent content;
	public SurfaceHolder surfaceHolder;
	/**
	 * Null until setMuted is called; setUpPlayer sets the volume on a new player only once this
	 * holds a value.
	 */
	public Boolean muted;
	public Surface surface;
	public boolean paused;

	/**
	 * Shared by every instance and built lazily under getCache's class lock.
	 */
	public static Cache cache;

	public final boolean useCache;

	public SimpleExoPlayer player;

	public int state = 1;
	public boolean handleAudioFocus = true;

	public ExoMediaPlayer(final Context context, final boolean useCache) {
		super(context);
		appContext = context.getApplicationContext();
		this.useCache = useCache;
	}

	public static MediaSource createMediaSource2(@NonNull final Context context, @NonNull final String url) {
		final DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context,
				Util.getUserAgent(context, context.getPackageName()));

		// Falls back to the plain factory when no cache is available
		DataSource.Factory factory = dataSourceFactory;
		// Any failure while opening the cache is logged and the uncached factory is used, so a
		// source is still returned.
		try {
			final Cache cache = ExoMediaPlayer.getCache(context);
			if (cache != null) {
				factory = new CacheDataSourceFactory(cache, dataSourceFactory);
			}
		} catch (Throwable throwable) {
			Logger2.warn(TAG, "FeedWarn createMediaSource: ", throwable);
		}
		return new ExtractorMediaSource.Factory(factory)
				.createMediaSource(Uri.parse(url));
	}

	public static synchronized Cache getCache(@NonNull final Context context) {
		if (cache == null) {
			try {
				// Example: 100 * 1024 * 1024 = 104,857,600 bytes; beyond that, the least recently
				// used entries are evicted from the feed folder of the external cache directory.
				cache = new SimpleCache(
						new File(context.getExternalCacheDir(), "feed"),
						new LeastRecentlyUsedCacheEvictor(100 * 1024 * 1024));
			} catch (Throwable throwable) {
				// On failure cache stays null, and construction is tried again on the next call.
				Logger2.warn(TAG, "FeedWarn getCache: ", throwable);
			}
		}
		return cache;
	}

	private static final String TAG = "ExoMediaPlayer";

//      ============================================================================================
//      Helper methods
//      ============================================================================================

	private void logDebug(@NonNull final String msg) {
		final String nMsg = msg + ", mState = " + AbstractMediaPlayer.stateName(state) +", mPlayer = " + player + ", mContent = " + content;
		Logger2.debug(TAG, nMsg);
	}

	private void logWarn(@NonNull final String msg, @NonNull final Throwable throwable) {
		final String nMsg = msg + ", mState = " + AbstractMediaPlayer.stateName(state) +", mPlayer = " + player + ", mContent = " + content;
		Logger2.warn(TAG, "FeedWarn " + nMsg, throwable);
	}

	private void cleanUpPlayer() {
		logDebug("cleanUpPlayer:");
		final SimpleExoPlayer oldPlayer = player;
		// The field is cleared before release, so calls made in the meantime see no player.
		player = null;
		if (oldPlayer != null) {
			// Listeners are removed first so that the old player sends no events into this object
			// after it is dropped.
			oldPlayer.removeListener(this);
			oldPlayer.removeVideoListener(this);
			// Release runs on a background executor, and its errors are logged rather than thrown.
			BackgroundExecutor2.getExecutor().execute(new Runnable() {
				@Override
				public void run() {
					try {
						oldPlayer.release();
					} catch (Throwable throwable) {
						Logger2.warn(TAG, "cleanUpPlayer: ", throwable);
					}
				}
			});
		}
	}

	private void setState(final int nState) {
		// Repeating the current state does not notify listeners twice.
		if (nState == state) {
			return;
		}
		logDebug("Entering state " + AbstractMediaPlayer.stateName(nState) + " from state " + AbstractMediaPlayer.stateName(state));
		state = nState;

		// State 0 is stored but not announced to listeners.
		if (state != 0) {
			notifyStateChanged(state);
		}
	}

	@Override
	public boolean stop() {
		logDebug("stop: ");
		// The player is released, and play can rebuild it because isStopped then holds.
		cleanUpPlayer();
		setState(32);
		return true;
	}

	@Override
	public void setStartPosition(long startPosition) {

	}

	public void setUpPlayer(@NonNull final String url, @Nullable final Map<String, String> headers,
	                        final boolean playWhenReady) {
		logDebug("setUp: source = " + url + ", headers = " + headers);
		paused = false;
		// The previous player is released before a new one is created, so only one is attached to
		// this object.
		cleanUpPlayer();

		final SimpleExoPlayer exoPlayer = ExoPlayerFactory.newSimpleInstance(appContext);
		if (playWhenReady) {
			exoPlayer.setPlayWhenReady(true);
		}
		// Assigned before setLooping so that the audio attributes reach this new player instead of
		// only being stored.
		player = exoPlayer;
		notifyCompleted();
		setLooping(handleAudioFocus);
		content = new PlayerContent(url, headers);
		exoPlayer.addListener(this);
		exoPlayer.addVideoListener(this);
		if (muted != null) {
			exoPlayer.setVolume(muted ? 0f : 1f);
		}
		try {
			// A Surface takes precedence over a SurfaceHolder; errors here are logged and setup
			// continues.
			if (surface != null) {
				exoPlayer.setVideoSurface(surface);
			} else if (surfaceHolder != null) {
				exoPlayer.setVideoSurfaceHolder(surfaceHolder);
			}
		} catch (Exception e) {
			logWarn("setUp", e);
		}
		// State 2 is entered before prepare, so listeners hear of it before any player event.
		setState(2);
		final MediaSource mediaSource;
		if (!useCache) {
			mediaSource = new SingleUriMediaSource(url);
		} else {
			mediaSource = createMediaSource2(appContext, url);
		}

		Logger2.debug(TAG, "setUp: mediaSource = " + mediaSource);

		player.prepare(mediaSource);
	}

	@Override
	public void setDataSource(@NonNull String source, @Nullable Map<String, String> headers) {
		setUpPlayer(source, headers, false);
	}

	public final boolean isStopped() {
		return state == 32;
	}

	@Override
	public int getMaxProgress() {
		// A fixed scale matching getBufferedPercent, which reports 0 to 100.
		return 100;
	}

	@Override
	public long getDuration() {
		SimpleExoPlayer player = this.player;
		return player != null ? player.getDuration() : -1;
	}

	@Override
	public int getState() {
		return state;
	}

	@Override
	public int getBufferedPercent() {
		SimpleExoPlayer player = this.player;
		return player != null ? player.getBufferedPercentage() : 0;
	}

	@Override
	public long getCurrentPosition() {
		SimpleExoPlayer player = this.player;
		return player != null ? player.getCurrentPosition() : -1;
	}

	@Override
	public int getVideoWidth() {
		SimpleExoPlayer player = this.player;
		if (player != null) {
			final Format videoFormat = player.getVideoFormat();
			return videoFormat != null ? videoFormat.width : 0;
		}
		return 0;
	}

	@Override
	public int getVideoHeight() {
		SimpleExoPlayer player = this.player;
		if (player != null) {
			final Format videoFormat = player.getVideoFormat();
			return videoFormat != null ? videoFormat.height : 0;
		}
		return 0;
	}

	@Override
	public void setSurface(@Nullable Surface surface) {
		this.surface = surface;
		// Clearing the holder means a later setUpPlayer attaches only this surface, or nothing
		// when it is null.
		this.surfaceHolder = null;
		final SimpleExoPlayer player = this.player;
		if (player != null) {
			player.setVideoSurface(surface);
		}
	}

	@Override
	public boolean isMuted() {
		// An unset value reads as not muted.
		return muted != null && muted;
	}

	@Override
	public void setMuted(final boolean muted) {
		this.muted = muted;
		final SimpleExoPlayer player = this.player;
		if (player != null) {
			player.setVolume(muted ? 0f : 1f);
		}
	}

	@Override
	public boolean pause() {
		logDebug("pause: ");
		final SimpleExoPlayer player = this.player;
		if (player != null) {
			// State 16 and the paused flag are set only when a player exists; the method returns
			// true either way.
			player.setPlayWhenReady(false);
			setState(16);
			paused = true;
		}
		return true;
	}

	@Override
	public boolean play() {
		logDebug("play: ");
		final SimpleExoPlayer player = this.player;
		paused = false;
		// After stop() the player is released, so it has to be set up again
		if (player == null && isStopped()) {
			// Example: after stop the player is null and state is 32, so the stored URL and
			// headers are set up again with playWhenReady true; with no stored content it returns
			// false.
			if (content != null) {
				setUpPlayer(content.source, this.content.headers, true);
				return true;
			}
			return false;
		}

		// Without a player and not stopped, nothing happens but true is still returned.
		if (player != null) {
			player.setPlayWhenReady(true);
		}
		return true;
	}

	@Override
	public boolean seekTo(final int sec) {
		final SimpleExoPlayer player = this.player;
		if (player != null) {
			// The argument is passed unchanged as the player's seek position.
			player.seekTo(sec);
		}
		return true;
	}

	@Override
	public void setLooping(boolean handleAudioFocus) {
		logDebug("setHandleAudioFocus: " + handleAudioFocus);
		this.handleAudioFocus = handleAudioFocus;
		if (player != null) {
			final AudioAttributes audioAttributes = new AudioAttributes.Builder()
					.setUsage(C.USAGE_MEDIA)
					.setContentType(C.CONTENT_TYPE_MOVIE)
					.build();
			// The flag tells ExoPlayer whether to manage audio focus itself; with no player it is
			// only stored, and setUpPlayer applies it later.
			player.setAudioAttributes(audioAttributes, this.handleAudioFocus);
		}
	}
}
