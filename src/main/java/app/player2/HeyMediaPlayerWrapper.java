/*
 * Adapts an external media engine to the app's player interface, with audio-focus handling
 * inherited from AudioFocusPlayer. setContent is the entry point. It saves the content, tears down
 * any previous engine and builds a new remote or local one: an application metadata flag decides
 * first, and the constructor argument decides otherwise. It then wires volume, surface and a
 * main-looper handler, marks the state as preparing and calls prepare. Playback state lives in the
 * int field state as bit codes (1 idle, 2 preparing, 4 prepared, 8 playing, 16 paused, 32 stopped,
 * 64 completed, 0 error), so groups of states are tested with masks. After stop, play rebuilds the
 * engine from the saved content.
 */
package app.player2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.heymedia.player.HeymediaPlayer;
import com.heytap.heymedia.player.HeymediaPlayerFactory;
import com.heytap.heymedia.player.MessageReceiver;
import com.heytap.heymedia.player.mediainfo.MediaInfo;
import com.heytap.heymedia.player.mediainfo.MediaStreamInfo;
import com.heytap.heymedia.player.mediainfo.MediaType;
import com.heytap.heymedia.player.mediainfo.VideoStreamInfo;

import app.log.Logger2;
import app.player.AbstractMediaPlayer;

import java.util.Map;

public class HeyMediaPlayerWrapper extends AudioFocusPlayer {
    public HeymediaPlayer player;
    public Surface surface;
    public SurfaceHolder surfaceHolder;
    /**
     * Starts at 1 (idle) and changes only through setState, so listeners see each transition.
     */
    public int state = 1;
    public int bufferedPercent;
    /**
     * Null until setMuted is first called; while null, a newly created engine keeps its own
     * default volume.
     */
    public Boolean muted;
    public final Context appContext;
    public String remoteConfig = null;
    /**
     * A single receiver instance is reused, so releasePlayer can detach the same object that
     * setContent attached.
     */
    public final EmptyMessageReceiver messageReceiver = new EmptyMessageReceiver();
    /**
     * Default engine choice; a valid metadata flag read by loadRemoteConfig overrides it.
     */
    public final boolean remote;

    public HeyMediaPlayerWrapper(Context context, boolean isRemote) {
        super(context);
        appContext = context.getApplicationContext();
        remote = isRemote;
    }

    public class EmptyMessageReceiver implements MessageReceiver {
    }

    /**
     * Clears the field before closing, so getters called during or after teardown see null and
     * return their fallbacks (-1 or 0). Focus is given up and the buffered percentage is reset
     * even when no engine exists. Close and destroy run on the calling thread, and any throwable
     * from them is logged and swallowed so that stop and setContent carry on.
     */
    private void releasePlayer() {
        logDebug("cleanUpPlayer:");
        final HeymediaPlayer player = this.player;
        abandonFocus();
        bufferedPercent = 0;
        this.player = null;
        if (player != null) {
            player.removeMessageReceiver(messageReceiver);
            try {
                player.close();
                player.destroy();
            } catch (Throwable e) {
                Logger2.warn("HeyMediaPlayer", "cleanUpPlayer: ", e);
            }
        }
    }

    /**
     * Calls with the current state are ignored, so repeated pause() calls notify listeners only
     * once.
     */
    private void setState(int state) {
        if (state != this.state) {
            logDebug("Entering state " + AbstractMediaPlayer.stateName( state) + " from state " + AbstractMediaPlayer.stateName(this.state));
            this.state = state;
            // 0 is the error state, which is reported separately
            if (state != 0) notifyStateChanged(state);
        }
    }

    private boolean isPlaying() {
        return state == 8;
    }

    private boolean isStopped() {
        return state == 32;
    }

    @Override
    @NonNull
    public String getLogTag() {
        return "HeyMediaPlayer";
    }

    private boolean hasRemoteConfig(){
        // Only "true" or "false" in any letter case counts. Anything else, including the empty
        // string stored when the key is absent, falls back to the constructor flag.
        return !TextUtils.isEmpty(remoteConfig) && (remoteConfig.equalsIgnoreCase("true") || remoteConfig.equalsIgnoreCase("false"));
    }

    public final void loadRemoteConfig(){
        // Null means not yet read; after the first call the field is never null again, so the
        // metadata lookup runs at most once per instance.
        if(remoteConfig == null){
            long readTime = System.currentTimeMillis();
            remoteConfig = getMetaDataString(appContext,"OPOS_CA_HEY_PLAYER_WHIT_REMOTE");
            Logger2.info("HeyMediaPlayer","readPlayWithRemoteFromConfig:" + remoteConfig + " costTime:" + (System.currentTimeMillis() - readTime));

            // An absent key is stored as an empty string, which marks the lookup as done.
            if(remoteConfig == null){
                remoteConfig = "";
            }
        }
    }

    @Nullable
    public final String getMetaDataString(Context context, String key){
        try{
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo ai = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing key yields null. The value is turned into text with String.valueOf, so a
            // boolean metadata value of true becomes "true". Any failure is logged and also yields
            // null.
            if(ai == null || !ai.metaData.containsKey(key)){
                return null;
            }
            return String.valueOf(ai.metaData.get(key));
        }catch (Throwable e){
            Logger2.error("HeyMediaPlayer","getApplicationMetaString: ",e);
        }
        return null;
    }

    // prepared (4), paused (16) or completed (64)
    public final boolean isReadyToPlay() {
        // Example: state 16 gives 16 & 0x54 = 16, so true; state 8 (playing) gives 0, so false.
        return (state & 0x54) != 0;
    }

    // ready to play, or still idle (1) or preparing (2)
    public final boolean isPlayPending() {
        int state = this.state;
        // Example: state 2 gives 2 & 3 = 2, so true; state 32 (stopped) matches neither mask, so
        // false.
        return (state & 0x54) != 0 || (state & 3) != 0;
    }

    @Override
    public @Nullable
    Object getPlayer() {
        return player;
    }

    public HeymediaPlayer createPlayer() {

        // Example: metadata "TRUE" gives a remote engine even when remote is false, while metadata
        // "yes" is ignored and remote decides.
        loadRemoteConfig();
        if(hasRemoteConfig()){
            if(remoteConfig.equalsIgnoreCase("true")){
                return HeymediaPlayerFactory.createRemotePlayer(appContext);
            }else {
                return HeymediaPlayerFactory.createLocalPlayer(appContext);
            }
        }

        if(remote){
            return HeymediaPlayerFactory.createRemotePlayer(appContext);
        }else{
            return HeymediaPlayerFactory.createLocalPlayer(appContext);
        }
    }

    @Override
    public boolean stop() {
        logDebug("stop: ");
        // Releasing before entering 32 leaves a null engine together with state 32, which is the
        // pair play() checks before rebuilding.
        releasePlayer();
        setState(32);
        return true;
    }

    @Override
    public int getMaxProgress() {
        return 100;
    }

    @Override
    public long getDuration() {
        final HeymediaPlayer player = this.player;
        if (player != null) {
            MediaInfo info = player.getMediaInfo();
            if (info != null) {
                // The engine reports microseconds, so 90,000,000 us becomes 90,000 ms; -1 means
                // unknown.
                return info.getDurationUs() / 1000L;
            }
        }
        return -1L;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public int getBufferedPercent() {
        return bufferedPercent;
    }

    @Override
    public long getCurrentPosition() {
        final HeymediaPlayer player = this.player;
        if (player != null) {
            return player.getCurrentTimestampUs() / 1000L;
        }
        return -1L;
    }

    @Override
    public int getVideoWidth() {
        final HeymediaPlayer player = this.player;
        if (player != null) {
            MediaInfo info = player.getMediaInfo();
            if (info != null) {
                // Only the first video stream is used, and only when it is a VideoStreamInfo;
                // otherwise the result is 0.
                MediaStreamInfo[] videoStreamInfo = info.getStreams(MediaType.VIDEO);
                if (videoStreamInfo.length > 0 && videoStreamInfo[0] instanceof VideoStreamInfo) {
                    return ((VideoStreamInfo)videoStreamInfo[0]).getWidth();
                }
            }
        }
        return 0;
    }

    @Override
    public int getVideoHeight() {
        final HeymediaPlayer player = this.player;
        if (player != null) {
            MediaInfo info = player.getMediaInfo();
            if (info != null) {
                MediaStreamInfo[] videoStreamInfo = info.getStreams(MediaType.VIDEO);
                if (videoStreamInfo.length > 0 && videoStreamInfo[0] instanceof VideoStreamInfo) {
                    return ((VideoStreamInfo)videoStreamInfo[0]).getHeight();
                }
            }
        }
        return 0;
    }

    @Override
    public boolean isMuted() {
        return muted != null && muted;
    }

    @Override
    public void setMuted(boolean muted) {
        // Focus changes only when the mute value actually flips during playback: muting gives
        // focus up and unmuting asks for it. In all other cases only the stored value and the
        // volume change.
        if (isMuted() != muted && isPlaying()) {
            if (muted) {
                abandonFocus();
            } else {
                requestFocus();
            }
        }
        this.muted = muted;

        final HeymediaPlayer player = this.player;
        if (player != null) {
            // Volume is either full or silent, with no levels in between.
            player.setVolume(muted ? 0f : 1f);
        }
    }

    @Override
    public boolean pause() {
        logDebug("pause: ");
        final HeymediaPlayer player = this.player;
        // Clearing resume-on-focus stops a later focus gain from restarting playback that was
        // paused here.
        setResumeOnFocus(false);
        if (player != null) {
            player.pause();
            setState(16);
        }
        return true;
    }

    @Override
    public boolean play() {
        final boolean hasAudioFocus = hasFocus();
        logDebug("play: mHasAudioFocus = " + hasAudioFocus);

        HeymediaPlayer player = this.player;
        // After stop the engine is gone, so it is rebuilt from the content saved by setContent,
        // with playOnReady true. Without saved content, play fails.
        if (player == null && isStopped()) {
            AbstractMediaPlayer.PlayerContent content = this.getContent();
            if (content != null) {
                setContent(content.source, content.headers, true);
                return true;
            } else {
                return false;
            }
        }

        // Muted playback never requests focus.
        if (!hasAudioFocus && !isMuted()) {
            requestFocus();
        }
        if (player != null && isReadyToPlay()) {
            player.play();
            logDebug("play: player.play()");
        } else if (isPlayPending()) {
            // While still idle or preparing, the request is remembered through resume-on-focus
            // instead of starting now.
            setResumeOnFocus(true);
            logDebug("play: mPlayOnReady");
        } else if (!isPlaying()) {
            // In any other state, the call fails unless playback is already running.
            return false;
        }
        return true;
    }

    @Override
    public boolean seekTo(int msec) {
        final HeymediaPlayer player = this.player;
        if (player != null) {
            // Converts milliseconds to the engine's microseconds.
            player.seekTo(msec * 1000);
        }
        return true;
    }

    @Override
    public void setStartPosition(long position) {
        final HeymediaPlayer player = this.player;
        if (player != null) {
            // Converts milliseconds to microseconds, casts to int and sends the result as the
            // maximum buffer duration.
            int maxBufferDurationUs = (int)(position * 1000L);
            logDebug("setMaxBufferDurationMillis: maxBufferDurationUs = " + maxBufferDurationUs);
            player.setMaxBufferDurationUs(maxBufferDurationUs);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        this.surface = surface;
        // A direct surface replaces any holder, so setContent attaches this surface rather than an
        // older holder.
        this.surfaceHolder = null;
        final HeymediaPlayer player = this.player;
        if (player != null) {
            player.setVideoSurface(surface);
        }
    }

    @Override
    public void setDataSource(String url, Map<String, String> headers) {
        this.setContent(url, headers, false);
    }

    @Override
    public void setContent(String uri, Map<String, String> headers, boolean playOnReady) {
        // Saving the content first is what lets play() rebuild after stop.
        super.setContent(uri, headers, playOnReady);
        logDebug("setUp: source = " + uri + ", headers = " + headers + ", playOnReady = " + playOnReady);

        // The old engine must be detached and destroyed before the field is replaced; otherwise it
        // would keep running with the receiver still attached.
        releasePlayer();

        HeymediaPlayer player = this.createPlayer();
        bufferedPercent = 0;
        this.player = player;
        notifyCompleted();

        // Focus is requested only when playback should start and sound is on.
        if (playOnReady && !isMuted()) {
            requestFocus();
        }

        player.addMessageReceiver(messageReceiver);

        // Engine callbacks are delivered on the main thread.
        player.setHandler(new Handler(Looper.getMainLooper()));

        // Only an explicit mute choice is applied; if setMuted was never called, the engine keeps
        // its default volume.
        if (muted != null) player.setVolume(muted ? 0f : 1f);

        // A failure to attach the video output is only logged, and preparation still goes ahead.
        try {
            Surface surface = this.surface;
            if (surface != null) {
                player.setVideoSurface(surface);
            } else {
                SurfaceHolder surfaceHolder = this.surfaceHolder;
                if (surfaceHolder != null) {
                    player.setVideoView(surfaceHolder);
                }
            }
        } catch (Exception e) {
            logWarn("setUp", e);
        }
        // The state becomes preparing before prepare is called on the new engine.
        setState(2);
        player.prepare(uri);
    }
}
