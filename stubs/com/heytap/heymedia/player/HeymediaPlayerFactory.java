// Stand-in for com.heytap.heymedia.player.HeymediaPlayerFactory (player SDK, not served): local players play through android.media.MediaPlayer (there is no native engine here); the remote player is the project's RemoteHeymediaPlayerImpl, a client of HeymediaPlayerService.
package com.heytap.heymedia.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;

import com.heytap.heymedia.player.impl.PlaybackResultImpl;
import com.heytap.heymedia.player.mediainfo.ContainerType;
import com.heytap.heymedia.player.mediainfo.MediaInfo;
import com.heytap.heymedia.player.mediainfo.MediaStream;
import com.heytap.heymedia.player.mediainfo.MediaStreamInfo;
import com.heytap.heymedia.player.mediainfo.MediaType;
import com.heytap.heymedia.player.mediainfo.VideoStreamInfoBuilder;
import com.heytap.heymedia.player.message.BaseMessageData;
import com.heytap.heymedia.player.message.BufferPercentChangedDataImpl;
import com.heytap.heymedia.player.message.MessageImpl;
import com.heytap.heymedia.player.message.PlaybackStatusChangedDataImpl;
import com.heytap.heymedia.player.message.VideoSizeChangedDataImpl;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class HeymediaPlayerFactory {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private HeymediaPlayerFactory() {
    }

    public static HeymediaPlayer createLocalPlayer(Context context) {
        return new AndroidMediaPlayer(context.getApplicationContext());
    }

    public static HeymediaPlayer createRemotePlayer(Context context) {
        return new com.heytap.heymedia.player.remote.RemoteHeymediaPlayerImpl(context);
    }

    private static final class AndroidMediaPlayer implements HeymediaPlayer {
        private final int id = NEXT_ID.getAndIncrement();
        private final Context context;
        private final MediaPlayer mediaPlayer = new MediaPlayer();
        private final CopyOnWriteArrayList<MessageReceiver> receivers = new CopyOnWriteArrayList<>();
        private Handler handler = new Handler(Looper.getMainLooper());
        private String path;
        private boolean prepared;
        private boolean playWhenPrepared;
        private volatile PlaybackStatus playbackStatus = PlaybackStatus.Idle;
        private long startPositionUs;
        private int percentBuffered;
        private int maxBufferDurationUs;
        private int firstPlaybackBufferDurationUs;
        private int rebufferPlaybackBufferDurationUs;
        private CodecMode codecMode = CodecMode.kUndefined;
        private boolean cacheDecoder;
        private RenderScaleType renderScaleType = RenderScaleType.FILL;
        private RepeatMode repeatMode = RepeatMode.kOff;
        private float speed = 1f;
        private SpeedMode speedMode = SpeedMode.kUndefined;
        private boolean videoEnabled = true;
        private float volume = 1f;
        private Surface ownSurface;

        AndroidMediaPlayer(Context context) {
            this.context = context;
            mediaPlayer.setOnPreparedListener(mp -> {
                prepared = true;
                if (startPositionUs > 0) {
                    mediaPlayer.seekTo((int) (startPositionUs / 1000L));
                }
                status(PlaybackStatus.Prepared);
                if (playWhenPrepared) {
                    play();
                }
            });
            mediaPlayer.setOnCompletionListener(mp -> status(PlaybackStatus.Completed));
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                status(PlaybackStatus.Error);
                return true;
            });
            mediaPlayer.setOnSeekCompleteListener(mp -> send(Message.Id.SeekFinished, new BaseMessageData(id)));
            mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
                percentBuffered = percent;
                send(Message.Id.BufferPercentChanged, new BufferPercentChangedDataImpl(id, percent));
            });
            mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) ->
                    send(Message.Id.VideoSizeChanged, new VideoSizeChangedDataImpl(id, width, height)));
            mediaPlayer.setOnInfoListener((mp, what, extra) -> {
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    send(Message.Id.BufferStarted, new BaseMessageData(id));
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    send(Message.Id.BufferFinished, new BaseMessageData(id));
                }
                return false;
            });
        }

        private void status(PlaybackStatus status) {
            playbackStatus = status;
            send(Message.Id.PlaybackStatusChanged, new PlaybackStatusChangedDataImpl(id, status));
        }

        private void send(Message.Id msgId, BaseMessageData data) {
            MessageImpl message = new MessageImpl(msgId, data);
            for (MessageReceiver receiver : receivers) {
                handler.post(() -> receiver.receive(message));
            }
        }

        @Override
        public void addMessageReceiver(MessageReceiver receiver) {
            receivers.addIfAbsent(receiver);
        }

        @Override
        public void removeMessageReceiver(MessageReceiver receiver) {
            receivers.remove(receiver);
        }

        @Override
        public void setHandler(Handler handler) {
            this.handler = handler != null ? handler : new Handler(Looper.getMainLooper());
        }

        @Override
        public int prepare(String dataSource) {
            try {
                path = dataSource;
                prepared = false;
                startPositionUs = 0;
                mediaPlayer.reset();
                mediaPlayer.setDataSource(context, Uri.parse(dataSource));
                status(PlaybackStatus.Preparing);
                mediaPlayer.prepareAsync();
                return 0;
            } catch (Exception e) {
                status(PlaybackStatus.Error);
                return ErrorCode.kErrorIOException;
            }
        }

        @Override
        public int prepare(String dataSource, long startTimeUs) {
            int rc = prepare(dataSource);
            startPositionUs = startTimeUs;
            return rc;
        }

        @Override
        public int prepare(String dataSource, MediaSpec mediaSpec) {
            return prepare(dataSource);
        }

        @Override
        public int prepare(String dataSource, MediaSpec mediaSpec, long startTimeUs) {
            return prepare(dataSource, startTimeUs);
        }

        /** Only remembers the source; prepare() opens it. */
        @Override
        public void setDataSource(String dataSource, MediaSpec mediaSpec) {
            path = dataSource;
        }

        @Override
        public void setDataSource(String dataSource) {
            path = dataSource;
        }

        @Override
        public int prepare() {
            return path != null ? prepare(path) : ErrorCode.kErrorIOException;
        }

        @Override
        public void removeAllMessageReceiver() {
            receivers.clear();
        }

        @Override
        public void stop() {
            playWhenPrepared = false;
            if (prepared) {
                mediaPlayer.stop();
                prepared = false;
                status(PlaybackStatus.Stopped);
            }
        }

        @Override
        public long getCurrentBufferedTimestampUs() {
            return prepared ? mediaPlayer.getDuration() * 1000L * percentBuffered / 100L : 0L;
        }

        @Override
        public float getCurrentBufferedPercent() {
            return percentBuffered;
        }

        /** MediaPlayer does not tell its download speed. */
        @Override
        public float getBufferSpeed() {
            return -1f;
        }

        @Override
        public PlaybackResult getPlaybackResult() {
            return new PlaybackResultImpl(id);
        }

        @Override
        public PlaybackStatus getPlaybackStatus() {
            return playbackStatus;
        }

        @Override
        public int getMaxBufferDurationUs() {
            return maxBufferDurationUs;
        }

        @Override
        public void setFirstPlaybackBufferDurationUs(int durationUs) {
            firstPlaybackBufferDurationUs = durationUs;
        }

        @Override
        public int getFirstPlaybackBufferDurationUs() {
            return firstPlaybackBufferDurationUs;
        }

        @Override
        public void setRebufferPlaybackBufferDurationUs(int durationUs) {
            rebufferPlaybackBufferDurationUs = durationUs;
        }

        @Override
        public int getRebufferPlaybackBufferDurationUs() {
            return rebufferPlaybackBufferDurationUs;
        }

        /** MediaPlayer picks its decoders itself; the mode is only kept. */
        @Override
        public void setDecodeMode(CodecMode codecMode) {
            this.codecMode = codecMode;
        }

        @Override
        public CodecMode getDecodeMode() {
            return codecMode;
        }

        @Override
        public void cacheDecoder(boolean enable) {
            cacheDecoder = enable;
        }

        @Override
        public boolean isCacheDecoder() {
            return cacheDecoder;
        }

        @Override
        public void setRenderScaleType(RenderScaleType renderScaleType) {
            this.renderScaleType = renderScaleType;
            mediaPlayer.setVideoScalingMode(renderScaleType == RenderScaleType.FILL
                    ? MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                    : MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
        }

        @Override
        public RenderScaleType getRenderScaleType() {
            return renderScaleType;
        }

        @Override
        public void setRepeatMode(RepeatMode repeatMode) {
            this.repeatMode = repeatMode;
            mediaPlayer.setLooping(repeatMode == RepeatMode.kOne);
        }

        @Override
        public RepeatMode getRepeatMode() {
            return repeatMode;
        }

        @Override
        public long setSpeed(float speed) {
            if (speed < 0.5f || speed > 4f) {
                return -1L;
            }
            this.speed = speed;
            if (prepared) {
                mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
            }
            return 0L;
        }

        @Override
        public float getSpeed() {
            return speed;
        }

        @Override
        public void setSpeedMode(SpeedMode speedMode) {
            this.speedMode = speedMode;
        }

        @Override
        public SpeedMode getSpeedMode() {
            return speedMode;
        }

        @Override
        public void setVideoEnabled(boolean enabled) {
            videoEnabled = enabled;
            mediaPlayer.setSurface(enabled ? ownSurface : null);
        }

        @Override
        public boolean videoEnabled() {
            return videoEnabled;
        }

        /** MediaPlayer fits the video to its surface itself. */
        @Override
        public void setViewPort(int width, int height) {
        }

        @Override
        public void setVideoView(SurfaceView surfaceView) {
            setVideoView(surfaceView != null ? surfaceView.getHolder() : null);
        }

        @Override
        public void setVideoView(TextureView textureView) {
            setVideoSurface(textureView != null && textureView.isAvailable()
                    ? new Surface(textureView.getSurfaceTexture()) : null);
        }

        @Override
        public float getVolume() {
            return volume;
        }

        @Override
        public void copyFrame(FrameCopying.Callback callback) {
            copyFrame(0, 0, callback);
        }

        /** MediaPlayer draws straight to the surface: there is no frame to copy. */
        @Override
        public void copyFrame(int preferWidth, int preferHeight, FrameCopying.Callback callback) {
            handler.post(() -> callback.onFrameCopied(null));
        }

        @Override
        public void play() {
            if (!prepared) {
                playWhenPrepared = true;
                return;
            }
            mediaPlayer.start();
            status(PlaybackStatus.Playing);
        }

        @Override
        public void pause() {
            playWhenPrepared = false;
            if (prepared && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                status(PlaybackStatus.Paused);
            }
        }

        @Override
        public void seekTo(long timestampUs) {
            if (prepared) {
                mediaPlayer.seekTo((int) (timestampUs / 1000L));
            }
        }

        @Override
        public long getCurrentTimestampUs() {
            return prepared ? mediaPlayer.getCurrentPosition() * 1000L : 0L;
        }

        @Override
        public MediaInfo getMediaInfo() {
            if (!prepared) {
                return null;
            }
            final long durationUs = mediaPlayer.getDuration() * 1000L;
            final MediaStreamInfo video = new VideoStreamInfoBuilder().durationUs(durationUs)
                    .width(mediaPlayer.getVideoWidth()).height(mediaPlayer.getVideoHeight()).build();
            final String mediaPath = path;
            return new MediaInfo() {
                @Override
                public String getPath() {
                    return mediaPath;
                }

                @Override
                public long getDurationUs() {
                    return durationUs;
                }

                @Override
                public int getBitrate() {
                    return 0;
                }

                @Override
                public ContainerType getContainerType() {
                    return ContainerType.NONE;
                }

                @Override
                public boolean isLiveStream() {
                    return durationUs <= 0;
                }

                @Override
                public MediaStream[] getStreams() {
                    return new MediaStream[0];
                }

                @Override
                public MediaStreamInfo[] getStreams(MediaType mediaType) {
                    boolean hasVideo = mediaPlayer.getVideoWidth() > 0;
                    return hasVideo && (mediaType == MediaType.VIDEO || mediaType == MediaType.NONE)
                            ? new MediaStreamInfo[]{video} : new MediaStreamInfo[0];
                }
            };
        }

        @Override
        public void setMaxBufferDurationUs(int durationUs) {
            maxBufferDurationUs = durationUs;
        }

        @Override
        public void setVideoSurface(Surface surface) {
            ownSurface = surface;
            mediaPlayer.setSurface(videoEnabled ? surface : null);
        }

        @Override
        public void setVideoView(SurfaceHolder surfaceHolder) {
            mediaPlayer.setDisplay(surfaceHolder);
        }

        @Override
        public void setVolume(float volume) {
            this.volume = volume;
            mediaPlayer.setVolume(volume, volume);
        }

        @Override
        public void close() {
            playWhenPrepared = false;
            prepared = false;
            mediaPlayer.reset();
            status(PlaybackStatus.Stopped);
        }

        @Override
        public void destroy() {
            receivers.clear();
            mediaPlayer.release();
        }
    }
}
