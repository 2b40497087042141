// Stand-in for com.heytap.heymedia.player.HeymediaPlayerFactory (player SDK, not served): players that play through android.media.MediaPlayer (there is no player service or native engine here, so the remote player is a local one too).
package com.heytap.heymedia.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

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
        return createLocalPlayer(context);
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

        AndroidMediaPlayer(Context context) {
            this.context = context;
            mediaPlayer.setOnPreparedListener(mp -> {
                prepared = true;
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
            mediaPlayer.setOnBufferingUpdateListener((mp, percent) ->
                    send(Message.Id.BufferPercentChanged, new BufferPercentChangedDataImpl(id, percent)));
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
        }

        @Override
        public void setVideoSurface(Surface surface) {
            mediaPlayer.setSurface(surface);
        }

        @Override
        public void setVideoView(SurfaceHolder surfaceHolder) {
            mediaPlayer.setDisplay(surfaceHolder);
        }

        @Override
        public void setVolume(float volume) {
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
