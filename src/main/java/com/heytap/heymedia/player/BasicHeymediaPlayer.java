/*
 * Adapts a native player object to the player interface. Most public calls return early once
 * destroy has run and otherwise forward to the native player. Native messages come back through an
 * inner receiver, which refreshes a cached playback snapshot, notifies interceptors and passes the
 * message to registered receivers, either inline or on the handler given to setHandler. Surfaces
 * from a SurfaceHolder, SurfaceView, TextureView or plain Surface are tracked so the native side
 * draws into the latest one, and a Surface this class built itself is released when it is
 * replaced. Preparing assigns a player id, fresh statistics and a data source wrapper before the
 * native prepare; destroy sends a synthetic End message, frees the native object and detaches view
 * callbacks.
 */
package com.heytap.heymedia.player;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;

import com.heytap.heymedia.player.datasource.DataSource;
import com.heytap.heymedia.player.datasource.DataSourceCache;
import com.heytap.heymedia.player.datasource.DataSourceFactory;
import com.heytap.heymedia.player.datasource.DataSourceFallback;
import com.heytap.heymedia.player.datasource.HeytapDataSourceFactory;
import com.heytap.heymedia.player.ex.upstream.cache.Cache;
import com.heytap.heymedia.player.ex.upstream.cache.CacheSpan;
import com.heytap.heymedia.player.impl.PlaybackResultImpl;
import com.heytap.heymedia.player.interceptor.Interceptor;
import com.heytap.heymedia.player.interceptor.impl.NetStatisticsInterceptor;
import com.heytap.heymedia.player.jni.NativeDroidPlayer;
import com.heytap.heymedia.player.jni.NativeMediaInfo;
import com.heytap.heymedia.player.jni.NativeMessage;
import com.heytap.heymedia.player.jni.NativeMessageReceiver;
import com.heytap.heymedia.player.jni.NativePlaybackResult;
import com.heytap.heymedia.player.log.Logger;
import com.heytap.heymedia.player.mediainfo.MediaInfo;
import com.heytap.heymedia.player.message.MessageImpl;
import com.heytap.heymedia.player.message.PlaybackStatusChangedDataImpl;
import com.heytap.heymedia.player.wrapper.CodecModeWrapper;
import com.heytap.heymedia.player.wrapper.DataSourceFactoryWrapper;
import com.heytap.heymedia.player.wrapper.DataSourceWrapper;
import com.heytap.heymedia.player.wrapper.MediaInfoWrapper;
import com.heytap.heymedia.player.wrapper.MediaSpecWrapper;
import com.heytap.heymedia.player.wrapper.MessageReceiverWrapper;
import com.heytap.heymedia.player.wrapper.PlaybackStatusWrapper;
import com.heytap.heymedia.player.wrapper.RenderScaleTypeWrapper;
import com.heytap.heymedia.player.wrapper.SpeedModeWrapper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class BasicHeymediaPlayer implements HeymediaPlayer {

    public static final String TAG = "HeyPlayer";
    private final boolean DEBUG = false;
    private static final boolean THROW_IF_ILLEGAL_CALL = false;

    /**
     * Shared by every instance in the process. incrementAndGet runs before the value is used, so
     * the first generated id is 1, the next 2, and so on.
     */
    private static final AtomicInteger ID_GENERATOR = new AtomicInteger(0);
    /**
     * Guards native media-info and playback-result reads, and the reset of currPlayerId when an
     * End status arrives.
     */
    private final Object lockPlayer;
    /**
     * A single worker thread shared by all instances and handed to the frame copier, so frame
     * copies from every player run one after another.
     */
    private static final ExecutorService pool = Executors.newFixedThreadPool(1);
    private final DrawSurfaceTextureListener surfaceTextureListener;
    private final DrawSurfaceHoldCallback surfaceHoldCallback;
    /**
     * A copy-on-write list lets dispatchMessage iterate while receivers are added or removed on
     * other threads.
     */
    private final List<MessageReceiver> messageReceiverList;
    /**
     * Bound to the looper of the constructing thread, or to the main looper when that thread has
     * none. Surface callbacks post their work here.
     */
    private final Handler handler;
    private final FrameCopyingImpl frameExtractor;
    /**
     * Set by play and cleared by pause, stop, close and destroy. maybeRepeatPlayback checks it so
     * that a Completed status restarts playback only while the caller still wants playback.
     */
    private final AtomicBoolean wantedPlay;
    /**
     * Held whenever the tracked surface is swapped or released by the End handler, destroy, or the
     * TextureView and SurfaceHolder paths.
     */
    private final Object mSurfaceLock;

    /**
     * Created in the constructor. Its C pointer is passed to the static native calls that set the
     * draw surface and delete the player.
     */
    public final NativeDroidPlayer nativePlayer;

    /**
     * Volatile so that surface callbacks and posted runnables on other threads see destroy at
     * once.
     */
    private volatile boolean destroyed;
    private volatile SurfaceHolder surfaceHolder;
    private volatile TextureView textureView;
    /**
     * The surface currently given to the native renderer. The frame copier reads it through its
     * view holder.
     */
    private volatile Surface surface;
    /**
     * True only for a Surface this class built around a SurfaceTexture; releaseSurface calls
     * release only in that case.
     */
    private boolean ownsSurface;
    /**
     * When non-null, message handling and the End message from destroy are posted here. Otherwise
     * they run on the thread that delivered the native message or called destroy.
     */
    private Handler receiverHandler;
    /**
     * Replaced on each native message and in stop. The status, media-info and result getters read
     * from it. It is set to null in destroy.
     */
    private volatile PlaybackInfo cachedPlaybackInfo;
    /**
     * Replaced on every prepare. It holds the first-render time that playback results report for
     * the matching player id.
     */
    public volatile PlayerStatistics playerStatistics;

    /**
     * Id of the latest prepare; -1 before any prepare, after an End status and after destroy.
     */
    private int currPlayerId;
    private List<Interceptor> interceptors;
    private RepeatMode repeatMode;
    private InnerMessageReceiver innerMessageReceiver;

    /**
     * The wrapper the native player uses to build data sources. prepare(int, String, MediaSpec,
     * long) asks it for one.
     */
    public DataSourceFactoryWrapper dataSourceFactoryWrapper;
    /**
     * The factory reported to interceptors and wrapped again by setDataSource.
     */
    public DataSourceFactory dataSourceFactory = new HeytapDataSourceFactory();

    /**
     * The wrapper created by the latest prepare or setDataSource call. It is null when the factory
     * returned none, in which case clearDataSourceCache does nothing.
     */
    public DataSourceWrapper dataSourceWrapper;

    private Long surfaceNativeObjectPtr;
    private String surfaceName;

    public BasicHeymediaPlayer() {
        lockPlayer = new Object();
        surfaceTextureListener = new DrawSurfaceTextureListener();
        surfaceHoldCallback = new DrawSurfaceHoldCallback();
        ownsSurface = false;
        mSurfaceLock = new Object();
        messageReceiverList = new CopyOnWriteArrayList<>();
        destroyed = false;
        // A default Idle snapshot lets the status and media getters answer before any native
        // message has arrived.
        cachedPlaybackInfo = PlaybackInfo.createDefault(-1, PlaybackStatus.Idle);
        currPlayerId = -1;
        interceptors = new CopyOnWriteArrayList<>();
        repeatMode = RepeatMode.kOff;
        wantedPlay = new AtomicBoolean(false);
        innerMessageReceiver = new InnerMessageReceiver();

        nativePlayer = createDroidPlayer();
        // From here native messages reach the inner receiver, which reads the fields set above.
        nativePlayer.addMessageReceiver(innerMessageReceiver);

        // Looper.myLooper is null on threads without a looper, hence the main-looper fallback.
        final Looper currLooper = Looper.myLooper();
        final Looper looper = currLooper == null ? Looper.getMainLooper() : currLooper;
        handler = new Handler(looper);

        // The network statistics interceptor is added before the loops run, so it receives
        // onCreated and the first factory change.
        interceptors.add(new NetStatisticsInterceptor());
        for (Interceptor interceptor : interceptors) {
            interceptor.onCreated(this);
        }

        HeytapDataSourceFactory heytapDataSourceFactory = new HeytapDataSourceFactory();
        dataSourceFactoryWrapper = new DataSourceFactoryWrapper(heytapDataSourceFactory);
        // Releasing SWIG ownership hands the wrapper's native object to the native player, so Java
        // garbage collection does not delete it while the native side still uses it.
        dataSourceFactoryWrapper.swigReleaseOwnership();
        nativePlayer.setDataSourceFactory(dataSourceFactoryWrapper);
        for (Interceptor interceptor : interceptors) {
            interceptor.onDataSourceFactoryChanged(this, dataSourceFactory);
        }

        // The holder reads the volatile fields at call time, so a copy always targets whatever
        // surface or view is current, not the one present at construction.
        frameExtractor = new FrameCopyingImpl(pool, handler,
                new FrameCopyingImpl.ViewHolder() {
                    @Override
                    public Surface getSurface() {
                        return surface;
                    }

                    @Override
                    public SurfaceHolder getSurfaceHolder() {
                        return surfaceHolder;
                    }

                    @Override
                    public TextureView getTextureView() {
                        return textureView;
                    }
                });
    }

    /**
     * Calls fallback when the source supports it, then removes the cache entry for the source's
     * path. The Prepared handler calls this for live streams.
     */
    private void clearDataSourceCache() {
        if (null != dataSourceWrapper) {
            DataSource dataSource = dataSourceWrapper.getDataSource();
            if (dataSource instanceof DataSourceFallback) {
                ((DataSourceFallback) dataSource).fallback();
            }

            if (dataSource instanceof DataSourceCache) {
                DataSourceCache cache = (DataSourceCache) dataSource;
                cache.removeCache(dataSource.getPath());
            }
        }
    }

    /**
     * Registered with the native player in the constructor. For each native message, receive
     * converts it, shows it to interceptors, updates the snapshot and dispatches it through
     * handleMessageData, then runs the internal reactions in handleMessage.
     */
    public class InnerMessageReceiver extends NativeMessageReceiver {
        private static final String NAME = "PlayerInnerReceiver";

        private InnerMessageReceiver() {
        }

        /**
         * Native status, media info and result are read on the delivering thread before any
         * posting, so the snapshot reflects native state at the time of the message even when
         * dispatch is deferred to receiverHandler.
         */
        private void handleMessageData(final Message message) {
            PlaybackStatus status = PlaybackStatusWrapper.unwrap(nativePlayer.getPlaybackStatus());

            NativeMediaInfo nativeMediaInfo = nativePlayer.getMediaInfo();
            MediaInfo mediaInfo = null;
            if (null != nativeMediaInfo) {
                mediaInfo = new MediaInfoWrapper(nativeMediaInfo);
            }

            PlaybackResultImpl playbackResultImpl = null;
            int playerId = message.getData().getPlayerId();
            NativePlaybackResult playbackResult = nativePlayer.getPlaybackResult();
            if (playbackResult != null) {
                playbackResultImpl = PlaybackResultImpl.createFrom(playbackResult);
                PlayerStatistics instance = playerStatistics;
                if (instance == null) {
                    Logger.w(TAG, "Get playback result without preparation, player id " + playerId);
                } else if (instance.playerId == playerId) {
                    // getFirstRenderTimeMs returns -1 for an id that does not match the
                    // statistics.
                    long firstRenderTimeUs = instance.getFirstRenderTimeMs(playerId);
                    // Converts the stored microseconds to milliseconds: 1,250,000 becomes 1250.
                    // Zero and the default -1 pass through unchanged.
                    firstRenderTimeUs = firstRenderTimeUs > 0L ? firstRenderTimeUs / 1000L : firstRenderTimeUs;
                    playbackResultImpl.setFirstRenderTimeMs((int) firstRenderTimeUs);
                }
            }

            final PlaybackInfo newPlaybackInfo = PlaybackInfo.createFrom(playerId, status, mediaInfo, playbackResultImpl);
            // The snapshot is updated before receivers are called, so getters used inside a
            // receiver see the new state. The repeat check runs last, so receivers see Completed
            // before playback restarts.
            Runnable runnable = () -> {
                cachedPlaybackInfo = newPlaybackInfo;
                if (null != cachedPlaybackInfo) {
                    PlaybackResult playbackResult1 = cachedPlaybackInfo.getPlaybackResult(message.getData().getPlayerId());
                    if (null != playbackResult1) {
                        for (Interceptor interceptor : interceptors) {
                            interceptor.onPlaybackResultChanged(BasicHeymediaPlayer.this, playbackResult1);
                        }
                    }
                }
                dispatchMessage(message);
                maybeRepeatPlayback(message);
            };
            // Without a handler, everything runs inline on the native delivery thread.
            if (receiverHandler == null) {
                runnable.run();
            } else {
                receiverHandler.post(runnable);
            }
        }

        /**
         * Acts only in repeat mode kOne, on a PlaybackStatusChanged message whose status is
         * Completed, and only while wantedPlay is still set. In that case it calls play again on
         * this player.
         */
        private void maybeRepeatPlayback(Message message) {
            if (repeatMode == RepeatMode.kOne) {
                if (message.getId() == Message.Id.PlaybackStatusChanged) {
                    Message.PlaybackStatusChangedData playbackStatusChangedData = (Message.PlaybackStatusChangedData) message.getData();
                    if (playbackStatusChangedData.getPlaybackStatus() == PlaybackStatus.Completed) {
                        if (wantedPlay.get()) {
                            Logger.i(TAG, "Loop play\n");
                            BasicHeymediaPlayer.this.play();
                        } else {
                            Logger.i(TAG, "maybeRepeatPlayback: wantedPlay=false");
                        }
                    }
                }

            }
        }

        /**
         * Runs on the delivering thread right after handleMessageData, even when dispatch to
         * receivers has been posted to receiverHandler.
         */
        public void handleMessage(final Message message) {
            switch (message.getId()) {
                case PlaybackStatusChanged: {
                    PlaybackStatus playbackStatus = ((Message.PlaybackStatusChangedData) message.getData())
                            .getPlaybackStatus();
                    Logger.i(TAG, "Status: " + playbackStatus);
                    switch (playbackStatus) {
                        case Prepared: {
                            if (nativePlayer != null) {
                                synchronized (lockPlayer) {
                                    NativeMediaInfo nativeMediaInfo = getNativeMediaInfo();
                                    if (nativeMediaInfo == null) {
                                        Logger.w(TAG, "Media info is null When onPrepared");
                                    } else {
                                        // For live streams the data source cache for the path is
                                        // cleared once the media is prepared.
                                        if (nativeMediaInfo.isLiveStream()) {
                                            clearDataSourceCache();
                                        }
                                    }
                                }
                            }
                            break;
                        }
                        case End: {
                            // Releases an owned surface before the native receivers are detached,
                            // under the same lock the surface setters use.
                            synchronized (mSurfaceLock) {
                                releaseSurface();
                            }

                            synchronized (lockPlayer) {
                                int playerId = currPlayerId;
                                if (nativePlayer != null) {
                                    // Detaches every native receiver, including this one, so this
                                    // instance gets no further native messages after End.
                                    nativePlayer.removeAllMessageReceiver();
                                }
                                currPlayerId = -1;
                                Logger.d(TAG, "player " + playerId + " end \n");
                            }
                            break;
                        }
                        case Error: {
                            if (nativePlayer != null) {
                                NativePlaybackResult playbackResult = nativePlayer.getPlaybackResult();
                                if (playbackResult != null) {
                                    Logger.i(TAG, "playback error: " + playbackResult.getErrorCode());
                                    // When the native error code equals this constant, the cached
                                    // spans for the failing URL are removed from the shared
                                    // download cache.
                                    if (playbackResult.getErrorCode() == 67436564) {
                                        removeInvalidCacheData(playbackResult.getUrl());
                                    }
                                }
                            }
                            break;
                        }
                        default:
                    }
                    break;
                }
                // Only logged here; receivers still get the message through handleMessageData.
                case VideoSizeChanged: {
                    Message.VideoSizeChangedData videoSizeChangedData = (Message.VideoSizeChangedData) message.getData();
                    Logger.d(TAG, "VideoSizeChanged " + videoSizeChangedData.getWidth() +
                            " x " + videoSizeChangedData.getHeight());
                    break;
                }
                // The render time is stored only when the message's id matches the current
                // statistics, so a late message from an earlier prepare cannot overwrite the new
                // session's value.
                case FirstSampleRendered: {
                    Message.FirstSampleRenderedData data = (Message.FirstSampleRenderedData) message.getData();
                    int playerId = message.getData().getPlayerId();
                    PlayerStatistics instance = playerStatistics;
                    if (instance != null && instance.playerId == playerId) {
                        long renderTime = data.getFirstRenderTimeUs();
                        instance.setFirstRenderTimeMs(renderTime);
                    }
                    break;
                }
            }
        }

        @Override
        public void receive(NativeMessage nativeMessage) {
            try {
                Message message = MessageReceiverWrapper.transformMessage(nativeMessage);
                for (Interceptor interceptor : interceptors) {
                    interceptor.onReceiveMessage(BasicHeymediaPlayer.this, message);
                }
                handleMessageData(message);
                handleMessage(message);
            } catch (Exception e) {
                Logger.e(TAG, "receive message from native error: ", e);
            }
        }

        @Override
        public String getName() {
            return NAME;
        }
    }

    /**
     * A zero pointer from native creation yields null. The false argument is the SWIG
     * memory-ownership flag, so the Java wrapper does not free the object; destroy frees it
     * through nativeDeleteHeyPlayer.
     */
    private static NativeDroidPlayer createDroidPlayer() {
        long objPtr = nativeCreateHeyPlayer();
        return objPtr == 0L ? null : new NativeDroidPlayer(objPtr, false);
    }

    private void checkValid() {
    }

    /**
     * Receivers are called in registration order on the current thread, over a snapshot of the
     * copy-on-write list.
     */
    private void dispatchMessage(Message message) {
        for (MessageReceiver receiver : messageReceiverList) {
            receiver.receive(message);
        }
    }

    /**
     * Does nothing for a null URL or when no download cache is configured. Errors while removing
     * spans are logged, not thrown.
     */
    private void removeInvalidCacheData(String url) {
        if (url == null) {
            return;
        }
        Cache downloadCache = HeymediaPlayerConfig.getInstance().getDownloadCache();
        if (downloadCache == null) {
            return;
        }
        try {
            for (CacheSpan span : downloadCache.getCachedSpans(url)) {
                downloadCache.removeSpan(span);
            }
        } catch (Exception e) {
            Logger.e(TAG, "remove cache error: " + e);
        }
    }

    /**
     * Passing null returns message delivery to inline mode, while the frame extractor keeps
     * whichever handler it was last given.
     */
    @Override
    public void setHandler(Handler handler) {
        this.receiverHandler = handler;
        if (handler != null) {
            frameExtractor.setExtractHandler(handler);
        }
    }

    @Override
    public void addMessageReceiver(MessageReceiver messageReceiver) {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return;
        }

        // A receiver that is already registered is not added again, so each receiver gets each
        // message once.
        if (!messageReceiverList.contains(messageReceiver)) {
            messageReceiverList.add(messageReceiver);
        }
    }

    @Override
    public void cacheDecoder(boolean enable) {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return;
        }

        nativePlayer.cacheDecoder(enable);
    }

    @Override
    public void close() {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return;
        }
        // Clearing wantedPlay stops a later Completed status from restarting playback in repeat
        // mode.
        wantedPlay.set(false);
        nativePlayer.close();
    }

    @Override
    public void copyFrame(FrameCopying.Callback callback) {
        frameExtractor.copyFrame(callback);
    }

    /**
     * A second call returns at once. The id and snapshot are captured first because the fields are
     * reset below, while the End runnable may run later on receiverHandler.
     */
    @Override
    public void destroy() {
        if (destroyed) {
            return;
        }

        destroyed = true;
        wantedPlay.set(false);

        final int currPlayerId = this.currPlayerId;
        final PlaybackInfo cachedPlaybackInfo = this.cachedPlaybackInfo;
        Runnable runnable = () -> {
            try {
                // The synthetic End message reuses the last cached media info and result for the
                // captured id, so receivers get a final status even though the native player is
                // about to be deleted.
                final PlaybackStatusChangedDataImpl playbackStatusChangedData =
                        new PlaybackStatusChangedDataImpl(currPlayerId, PlaybackStatus.End,
                                cachedPlaybackInfo.getMediaInfo(currPlayerId),
                                cachedPlaybackInfo.getPlaybackResult(currPlayerId));
                MessageImpl endMessage = new MessageImpl(
                        Message.Id.PlaybackStatusChanged, playbackStatusChangedData);
                dispatchMessage(endMessage);

                for (Interceptor interceptor : interceptors) {
                    interceptor.onReceiveMessage(BasicHeymediaPlayer.this, endMessage);
                }
            } catch (Exception e) {
                Logger.e(TAG, "Dispatch message error: ", e);
            }
        };

        if (receiverHandler != null) {
            receiverHandler.post(runnable);
        } else {
            runnable.run();
        }

        // Native receivers are detached before the native object is deleted, so the inner receiver
        // gets no more callbacks.
        nativePlayer.removeAllMessageReceiver();

        // After this the native pointer is dangling; every later call must be stopped by the
        // destroyed check.
        nativeDeleteHeyPlayer(NativeDroidPlayer.getCPtr(nativePlayer));
        // View callbacks are removed so that later surface events cannot reach the deleted native
        // player.
        removeSurfaceCallbacks();
        synchronized (mSurfaceLock) {
            releaseSurface();
        }
        this.cachedPlaybackInfo = null;
        this.currPlayerId = -1;

        // Interceptors are told last, after the native object and surface are gone.
        for (Interceptor interceptor : interceptors) {
            interceptor.willDestroyed(this);
        }
    }

    /**
     * Answers from the first NetStatisticsInterceptor found, or -1 when none is registered. It has
     * no destroyed check, so it still answers after destroy.
     */
    @Override
    public float getBufferSpeed() {
        for (Interceptor interceptor : interceptors) {
            if (interceptor instanceof NetStatisticsInterceptor) {
                return ((NetStatisticsInterceptor) interceptor).getBufferSpeed();
            }
        }
        return -1f;
    }

    @Override
    public float getCurrentBufferedPercent() {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return -1f;
        }

        // The getters below return -1 or a fixed default after destroy, and otherwise read the
        // native player directly.
        return nativePlayer.getBufferedPercent();
    }

    @Override
    public long getCurrentBufferedTimestampUs() {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return -1L;
        }

        return nativePlayer.getCurrentBufferedTimestamp();
    }

    @Override
    public long getCurrentTimestampUs() {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return -1L;
        }

        return nativePlayer.getCurrentTimestamp();
    }

    public DataSourceFactory getDataSourceFactory() {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return null;
        }
        return dataSourceFactory;
    }

    /**
     * Returns kUndefined after destroy without logging.
     */
    @Override
    public CodecMode getDecodeMode() {
        checkValid();
        if (destroyed) {
            return CodecMode.kUndefined;
        }

        return CodecModeWrapper.unwrap(nativePlayer.getDecodeMode());
    }

    @Override
    public int getFirstPlaybackBufferDurationUs() {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return -1;
        }

        return nativePlayer.getFirstPlaybackBufferDuration();
    }

    @Override
    public int getMaxBufferDurationUs() {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return -1;
        }

        return nativePlayer.getMaxBufferDuration();
    }

    @Override
    public MediaInfo getMediaInfo() {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return null;
        }

        // Read from the cached snapshot for the current id, not from the native player, so the
        // value matches the last message delivered.
        return cachedPlaybackInfo.getMediaInfo(currPlayerId);
    }

    @Override
    public PlaybackResult getPlaybackResult() {
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return null;
        }

        return cachedPlaybackInfo.getPlaybackResult(currPlayerId);
    }

    /**
     * Lets a caller ask for the result of an earlier or specific player id held in the snapshot.
     */
    public PlaybackResult getPlaybackResult(int playerId) {
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return null;
        }

        return cachedPlaybackInfo.getPlaybackResult(playerId);
    }

    /**
     * Reports End after destroy. Otherwise it reports the last delivered status, which can lag
     * native state while messages are queued on receiverHandler.
     */
    @Override
    public PlaybackStatus getPlaybackStatus() {
        if (destroyed) {
            return PlaybackStatus.End;
        }

        return cachedPlaybackInfo.getPlaybackStatus(currPlayerId);
    }

    @Override
    public int getRebufferPlaybackBufferDurationUs() {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return -1;
        }

        return nativePlayer.getRebufferPlaybackBufferDuration();
    }

    @Override
    public RenderScaleType getRenderScaleType() {
        checkValid();
        if (destroyed) {
            // Reports FILL after destroy instead of querying the deleted native player.
            return RenderScaleType.FILL;
        }

        return RenderScaleTypeWrapper.unwrap(nativePlayer.getRenderScaleType());
    }

    @Override
    public float getSpeed() {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return -1f;
        }

        return nativePlayer.getSpeed();
    }

    @Override
    public SpeedMode getSpeedMode() {
        checkValid();
        if (destroyed) {
            return SpeedMode.kUndefined;
        }

        return SpeedModeWrapper.unwrap(nativePlayer.getSpeedMode());
    }

    @Override
    public float getVolume() {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return -1f;
        }

        return nativePlayer.getVolume();
    }

    @Override
    public boolean isCacheDecoder() {
        checkValid();
        if (destroyed) {
            return false;
        }

        return nativePlayer.isCacheDecoder();
    }

    @Override
    public void pause() {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return;
        }
        wantedPlay.set(false);
        nativePlayer.pause();
    }

    /**
     * Sets wantedPlay before starting, so a repeat check on a later completion restarts playback.
     */
    @Override
    public void play() {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return;
        }
        wantedPlay.set(true);

        // The status comes from the cached snapshot. Replaying after Completed or Stopped resets
        // the first-render time, so the next FirstSampleRendered sets a new value.
        PlaybackStatus playbackStatus = getPlaybackStatus();
        switch (playbackStatus) {
            case Completed:
            case Stopped: {
                playerStatistics.reset();
                break;
            }
            default:
        }

        // Interceptors are told before the native play call.
        for (Interceptor interceptor : interceptors) {
            interceptor.onCallPlay(this);
        }
        nativePlayer.play();
    }

    @Override
    @Deprecated
    public int prepare() {
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return -1;
        }
        final int playerId = nativePlayer.prepare();
        currPlayerId = playerId;
        playerStatistics = new PlayerStatistics(playerId);
        return currPlayerId;
    }

    /**
     * Passes the requested id and offset to native prepare and tracks whatever id the native
     * player returns.
     */
    public int prepare(int playerId, long offset) {
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return -1;
        }
        final int newPlayerId = nativePlayer.prepare(playerId, offset);
        currPlayerId = newPlayerId;
        playerStatistics = new PlayerStatistics(newPlayerId);
        return currPlayerId;
    }

    @Override
    public int prepare(final String path, long offset) {
        // Chain for a bare path: prepare("a") calls prepare("a", 0), then prepare("a", null, 0),
        // then prepare(-1, "a", null, 0), which generates the id.
        return prepare(path, null, offset);
    }

    @Override
    public int prepare(String path) {
        return prepare(path, 0L);
    }

    @Override
    public int prepare(String path, MediaSpec mediaSpec) {
        return prepare(-1, path, mediaSpec, 0L);
    }

    @Override
    public int prepare(String path, MediaSpec mediaSpec, long offset) {
        return prepare(-1, path, mediaSpec, offset);
    }

    /**
     * Has no destroyed check, so receivers can still be cleared after destroy.
     */
    @Override
    public void removeAllMessageReceiver() {
        checkValid();
        messageReceiverList.clear();
    }

    @Override
    public void removeMessageReceiver(MessageReceiver messageReceiver) {
        checkValid();
        messageReceiverList.remove(messageReceiver);
    }

    @Override
    public void seekTo(long seekTimeUs) {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return;
        }

        // The seek position is in microseconds and goes to the native player unchanged.
        nativePlayer.seek(seekTimeUs);
    }

    @Override
    @Deprecated
    public void setDataSource(String path) {
        setDataSource(path, null);
    }

    /**
     * Replaces both the factory and its native wrapper, hands the wrapper's ownership to native
     * code, and notifies interceptors. It affects only prepare calls made afterwards.
     */
    public void setDataSourceFactory(DataSourceFactory dataSourceFactory) {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return;
        }
        this.dataSourceFactory = dataSourceFactory;
        dataSourceFactoryWrapper = new DataSourceFactoryWrapper(dataSourceFactory);
        dataSourceFactoryWrapper.swigReleaseOwnership();
        nativePlayer.setDataSourceFactory(dataSourceFactoryWrapper);
        for (Interceptor interceptor : interceptors) {
            interceptor.onDataSourceFactoryChanged(this, dataSourceFactory);
        }
    }

    @Override
    public void setDecodeMode(CodecMode codecMode) {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return;
        }

        nativePlayer.setDecodeMode(CodecModeWrapper.wrap(codecMode));
    }

    @Override
    public void setFirstPlaybackBufferDurationUs(int durationUs) {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return;
        }

        nativePlayer.setFirstPlaybackBufferDuration(durationUs);
    }

    @Override
    public void setMaxBufferDurationUs(int durationUs) {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return;
        }

        nativePlayer.setMaxBufferDuration(durationUs);
    }

    @Override
    public void setRebufferPlaybackBufferDurationUs(int durationUs) {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return;
        }

        nativePlayer.setRebufferPlaybackBufferDuration(durationUs);

    }

    @Override
    public void setRenderScaleType(RenderScaleType renderScaleType) {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return;
        }

        nativePlayer.setRenderScaleType(RenderScaleTypeWrapper.wrap(renderScaleType));
    }

    @Override
    public long setSpeed(float speed) {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return -1L;
        }

        // Returns the native result as it stands, or -1 after destroy.
        return nativePlayer.setSpeed(speed);
    }

    @Override
    public void setSpeedMode(SpeedMode speedMode) {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return;
        }

        nativePlayer.setSpeedMode(SpeedModeWrapper.wrap(speedMode));
    }

    @Override
    public void setVideoEnabled(boolean enable) {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return;
        }
        nativePlayer.setVideoRendererEnabled(enable);
    }

    /**
     * Detaches any holder or TextureView callbacks first. A Surface identical to the current one
     * is ignored. A new one is marked not owned, so the caller stays responsible for releasing it.
     */
    @Override
    public void setVideoSurface(Surface surface) {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return;
        }

        removeSurfaceCallbacks();
        if (!dealSurfaceChanged(surface)) {
            return;
        }
        setDrawSurface(surface, false);
    }

    /**
     * Pushes the holder's surface at once only if it is already valid. Otherwise the registered
     * callback supplies it from surfaceCreated. The viewport is taken from the surface frame.
     */
    @Override
    public void setVideoView(SurfaceHolder surfaceHolder) {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return;
        }

        removeSurfaceCallbacks();
        this.surfaceHolder = surfaceHolder;
        if (surfaceHolder == null) {
            setDrawSurface(null, false);
        } else {
            // Registering before reading the surface means a surface created after this point
            // still reaches the player through the callback.
            surfaceHolder.addCallback(surfaceHoldCallback);
            final Surface surface = surfaceHolder.getSurface();
            if (surface != null && surface.isValid()) {
                setDrawSurface(surface, false);
                Rect frame = surfaceHolder.getSurfaceFrame();
                setViewPort(frame.width(), frame.height());
            }
        }
    }

    /**
     * When the TextureView is already available, its SurfaceTexture is wrapped in a new Surface
     * owned by this class, and the native video renderer is initialised. Otherwise the listener
     * does this later.
     */
    @Override
    public void setVideoView(TextureView textureView) {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return;
        }

        removeSurfaceCallbacks();
        this.textureView = textureView;
        if (textureView == null) {
            setDrawSurface(null, false);
        } else {
            synchronized (mSurfaceLock) {
                textureView.setSurfaceTextureListener(surfaceTextureListener);
                if (textureView.isAvailable()) {
                    setDrawSurface(new Surface(textureView.getSurfaceTexture()), true);
                    setViewPort(textureView.getWidth(), textureView.getHeight());
                    nativePlayer.initializeVideoRenderer();
                }
            }
        }
    }

    @Override
    public void setViewPort(int width, int height) {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return;
        }

        nativePlayer.setViewPort(width, height);
    }

    @Override
    public void setVolume(float volume) {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return;
        }

        nativePlayer.setVolume(volume);
    }

    /**
     * After the native stop, the snapshot keeps the cached status and media info but takes a fresh
     * result from the native player. Callers and interceptors get the stopped session's result
     * before any status message arrives.
     */
    @Override
    public void stop() {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return;
        }
        wantedPlay.set(false);
        nativePlayer.stop();

        final int playerId = currPlayerId;
        final PlaybackInfo playbackInfo = cachedPlaybackInfo;
        cachedPlaybackInfo = PlaybackInfo.createFrom(
                playerId, playbackInfo.getPlaybackStatus(playerId),
                playbackInfo.getMediaInfo(playerId),
                getPlaybackResultFromNative(currPlayerId));

        PlaybackResult playbackResult = cachedPlaybackInfo.getPlaybackResult(currPlayerId);
        for (Interceptor interceptor : interceptors) {
            interceptor.onPlaybackResultChanged(this, playbackResult);
        }
    }

    @Override
    public boolean videoEnabled() {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            // Reports true after destroy.
            return true;
        }

        return nativePlayer.videoRendererEnabled();
    }

    /**
     * Returns null when there is no native player, and a fresh empty result for the id when the
     * native player has none. The first-render time is copied only when the statistics belong to
     * the requested id.
     */
    private PlaybackResult getPlaybackResultFromNative(final int playerId) {
        if (nativePlayer == null) {
            return null;
        }

        synchronized (lockPlayer) {
            NativePlaybackResult nativePlaybackResult = nativePlayer.getPlaybackResult();
            if (nativePlaybackResult != null) {
                PlaybackResultImpl result = PlaybackResultImpl.createFrom(nativePlaybackResult);
                PlayerStatistics instance = playerStatistics;
                if (instance == null) {
                    Logger.w(TAG, "Get playback result without preparation, player id " + playerId);
                } else if (instance.playerId != playerId) {
                    Logger.w(TAG, "Get playback result from unmatched player id " + instance.playerId + ", wanted: " + playerId);
                } else {
                    long firstRenderTimeUs = instance.getFirstRenderTimeMs(playerId);
                    // Same microsecond-to-millisecond conversion as in handleMessageData: 40,000
                    // becomes 40, and -1 stays -1.
                    firstRenderTimeUs = firstRenderTimeUs > 0L ? firstRenderTimeUs / 1000L : firstRenderTimeUs;
                    result.setFirstRenderTimeMs((int) firstRenderTimeUs);
                }
                return result;
            } else {
                Logger.w(TAG, "Get playback result NULL from native,player id " + playerId);
                return new PlaybackResultImpl(playerId);
            }
        }
    }

    /**
     * Follows a SurfaceHolder. Creation is posted to the player's handler, while size changes and
     * destruction act on the calling thread.
     */
    public class DrawSurfaceHoldCallback implements SurfaceHolder.Callback {
        private DrawSurfaceHoldCallback() {
        }

        @Override
        public void surfaceCreated(final SurfaceHolder holder) {
            handler.post(() -> {
                // Checked inside the posted task because destroy may run between the callback and
                // the task.
                if (destroyed) {
                    return;
                }
                synchronized (mSurfaceLock) {
                    setDrawSurface(holder.getSurface(), false);
                }
            });
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            if (destroyed) {
                return;
            }
            setViewPort(width, height);
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (destroyed) {
                return;
            }
            // Detaches native drawing before the holder's surface goes away. The holder owns that
            // surface, so it is passed as not owned.
            setDrawSurface(null, false);
        }
    }

    /**
     * Follows a TextureView's SurfaceTexture. It wraps the texture in a Surface owned by this
     * class and unwraps it when the texture is destroyed.
     */
    public class DrawSurfaceTextureListener implements TextureView.SurfaceTextureListener {

        private DrawSurfaceTextureListener() {
        }

        @Override
        public void onSurfaceTextureAvailable(final SurfaceTexture surfaceTexture, final int width, final int height) {
            Logger.i("BasicHeymediaPlayer", "onSurfaceTextureAvailable: " + width + " x" + height);
            // The destroyed flag is checked before posting and again inside the lock, since
            // destroy can run while the task waits in the queue.
            if (destroyed) {
                return;
            }
            handler.post(() -> {
                synchronized (mSurfaceLock) {
                    if (destroyed) {
                        return;
                    }
                    setDrawSurface(new Surface(surfaceTexture), true);
                    setViewPort(width, height);
                }
            });
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            Logger.i("BasicHeymediaPlayer", "onSurfaceTextureSizeChanged: " + width + " x " + height);
            if (destroyed) {
                return;
            }
            setViewPort(width, height);
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            Logger.i("BasicHeymediaPlayer", "onSurfaceTextureDestroyed");
            if (destroyed) {
                return false;
            }
            // Releases the Surface built here around the texture. Returning false tells
            // TextureView not to release the SurfaceTexture itself.
            setDrawSurface(null, true);
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    }


    /**
     * A non-null SurfaceView is handled through its SurfaceHolder path.
     */
    @Override
    public void setVideoView(SurfaceView surfaceView) {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return;
        }

        removeSurfaceCallbacks();
        if (surfaceView == null) {
            setDrawSurface(null, false);
        } else {
            setVideoView(surfaceView.getHolder());
        }
    }

    /**
     * Clears the TextureView listener only if it is still this player's, so a listener installed
     * by someone else is left in place. Both view references are dropped.
     */
    private void removeSurfaceCallbacks() {
        if (surfaceHolder != null) {
            surfaceHolder.removeCallback(surfaceHoldCallback);
            surfaceHolder = null;
        }
        if (textureView != null) {
            if (textureView.getSurfaceTextureListener() == surfaceTextureListener) {
                textureView.setSurfaceTextureListener(null);
            } else {
                Log.w("HeyPlayer", "SurfaceTextureListener already unset or replaced.");
            }
            textureView = null;
        }
    }

    /**
     * A negative id is replaced with a generated one, for example 1 for the first in the process.
     * Statistics are replaced before native prepare, so an early FirstSampleRendered message
     * matches. The offset is passed on only when the factory returns a wrapper; otherwise native
     * prepare gets only the path and id.
     */
    public int prepare(int playerId, String path, MediaSpec mediaSpec, long offset) {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return -1;
        }

        if (playerId < 0) {
            playerId = ID_GENERATOR.incrementAndGet();
        }
        currPlayerId = playerId;
        playerStatistics = new PlayerStatistics(playerId);
        DataSourceWrapper dataSourceWrapper = dataSourceFactoryWrapper.create(path, new MediaSpecWrapper(mediaSpec));
        if (dataSourceWrapper != null) {
            this.dataSourceWrapper = dataSourceWrapper;
            // Ownership goes to native code because the native player keeps using the wrapper
            // after this call returns.
            dataSourceWrapper.swigReleaseOwnership();
            return nativePlayer.prepare(dataSourceWrapper, playerId, offset);
        } else {
            this.dataSourceWrapper = null;
            return nativePlayer.prepare(path, playerId);
        }
    }

    /**
     * Builds a new wrapper around dataSourceFactory on every call. Without a MediaSpec it uses the
     * path-only create, and when no wrapper results, the native player gets the raw path.
     */
    @Deprecated
    @Override
    public void setDataSource(String path, MediaSpec mediaSpec) {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return;
        }

        DataSourceFactoryWrapper dataSourceFactoryWrapper = new DataSourceFactoryWrapper(dataSourceFactory);
        DataSourceWrapper dataSourceWrapper = mediaSpec != null ?
                dataSourceFactoryWrapper.create(path, new MediaSpecWrapper(mediaSpec)) : dataSourceFactoryWrapper.create(path);
        if (dataSourceWrapper != null) {
            this.dataSourceWrapper = dataSourceWrapper;
            dataSourceWrapper.swigReleaseOwnership();
            nativePlayer.setDataSource(dataSourceWrapper);
        } else {
            this.dataSourceWrapper = null;
            nativePlayer.setDataSource(path);
        }
    }

    /**
     * An interceptor added here misses onCreated and the constructor's factory notice, but
     * receives every later callback.
     */
    public void addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
    }

    public void removeInterceptor(Interceptor interceptor) {
        interceptors.remove(interceptor);
    }

    /**
     * Compares by reference: it is false only when the exact same Surface object is already
     * current.
     */
    private boolean dealSurfaceChanged(final Surface surface) {
        return this.surface != surface;
    }

    /**
     * Releases the Surface only when this class created it, then forgets it either way. Callers
     * outside the surface setters hold mSurfaceLock.
     */
    private void releaseSurface() {
        if (surface != null) {
            if (ownsSurface) {
                surface.release();
            }
            surface = null;
            ownsSurface = false;
        }
    }

    private static native long nativeCreateHeyPlayer();

    private static native void nativeDeleteHeyPlayer(long ptr);

    private static native void nativeSetDrawSurface(long ptr, Surface surface);

    private NativeMediaInfo getNativeMediaInfo() {
        return nativePlayer.getMediaInfo();
    }

    /**
     * The previous surface is released and the native renderer is switched to the new one. A null
     * surface stops native drawing. The owns flag decides whether a later replacement releases it.
     */
    private void setDrawSurface(Surface surface, boolean owns) {
        releaseSurface();
        long ptr = NativeDroidPlayer.getCPtr(nativePlayer);
        nativeSetDrawSurface(ptr, surface);
        this.surface = surface;
        this.ownsSurface = owns;
    }

    // Reads the hidden native pointer of the surface via reflection, 0 on failure
    private long getSurfaceNativeObject(Surface surface) {
        long nativeObject;
        try {
            Field nativeObjectField = Surface.class.getDeclaredField("mNativeObject");
            nativeObjectField.setAccessible(true);
            nativeObject = (Long) nativeObjectField.get(surface);
        } catch (Exception e) {
            e.printStackTrace();
            nativeObject = 0L;
        }
        return nativeObject;
    }

    // Returns the surface name only when it belongs to a SurfaceTexture, otherwise ""
    private String getSurfaceName(Surface surface) {
        String name = "";
        try {
            Field nameField = Surface.class.getDeclaredField("mName");
            nameField.setAccessible(true);
            String actualName = (String) nameField.get(surface);
            if (actualName != null && actualName.contains("SurfaceTexture")) {
                name = actualName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return name;
    }


    @Override
    public void copyFrame(int preferWidth, int preferHeight, FrameCopying.Callback callback) {
        frameExtractor.copyFrame(preferWidth, preferHeight, callback);
    }

    @Override
    public RepeatMode getRepeatMode() {
        return repeatMode;
    }

    @Override
    public void setRepeatMode(RepeatMode repeatMode) {
        this.repeatMode = repeatMode;
    }


    /**
     * One instance per prepare, keyed by player id. The FirstSampleRendered handler stores the
     * render time in microseconds, and readers divide by 1000 when building playback results.
     */
    public static class PlayerStatistics {
        public final int playerId;
        public long firstRenderTimeMs = -1L;

        public PlayerStatistics(int playerId) {
            this.playerId = playerId;
        }

        /**
         * Returns -1 for any other id, so results built for a stale id carry no render time.
         */
        public long getFirstRenderTimeMs(int playerId) {
            if (playerId == this.playerId) {
                return firstRenderTimeMs;
            } else {
                return -1L;
            }
        }

        public void setFirstRenderTimeMs(long firstRenderTimeUs) {
            this.firstRenderTimeMs = firstRenderTimeUs;
        }

        /**
         * Called from play when replaying after Completed or Stopped, restoring the
         * not-yet-rendered value of -1.
         */
        public void reset() {
            firstRenderTimeMs = -1L;
        }
    }

}
