/*
 * Implements the HeymediaPlayer interface by forwarding each call to a player that lives in a
 * bound remote service, reached through a binder interface and addressed by an instance id. The
 * remote player is created when ServiceBindingHelper reports the service as connected. Commands go
 * through the helper's handleInvoke variants, and the helper is asked to drain pending invocations
 * once the remote player exists. Messages from the service arrive on a binder thread and are
 * reposted to receiverHandler, folded into a cached playback snapshot, then passed to local
 * receivers; status and media info are read from that snapshot. Surface setters attach to a
 * TextureView or SurfaceHolder and push surfaces to the service, and destroy tears everything down
 * on the command looper.
 */
package com.heytap.heymedia.player.remote;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.annotation.NonNull;

import com.heytap.heymedia.player.CodecMode;
import com.heytap.heymedia.player.FrameCopying;
import com.heytap.heymedia.player.FrameCopyingImpl;
import com.heytap.heymedia.player.HeymediaPlayer;
import com.heytap.heymedia.player.MediaSpec;
import com.heytap.heymedia.player.Message;
import com.heytap.heymedia.player.MessageReceiver;
import com.heytap.heymedia.player.PlaybackResult;
import com.heytap.heymedia.player.PlaybackStatus;
import com.heytap.heymedia.player.RenderScaleType;
import com.heytap.heymedia.player.RepeatMode;
import com.heytap.heymedia.player.SpeedMode;
import com.heytap.heymedia.player.impl.PlaybackResultImpl;
import com.heytap.heymedia.player.log.Logger;
import com.heytap.heymedia.player.mediainfo.MediaInfo;
import com.heytap.heymedia.player.message.MessageImpl;
import com.heytap.heymedia.player.message.PlaybackStatusChangedDataImpl;

import java.lang.reflect.Field;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Being a ServiceBindingHelper.Listener lets bind-state changes create the remote player, report
 * binder death and reset the cached state.
 */
public class RemoteHeymediaPlayerImpl implements HeymediaPlayer, ServiceBindingHelper.Listener {
    public static final String TAG = "RemoteHeymediaPlayer";
    /**
     * Static, so player ids are unique across every instance in the process: the first prepare
     * anywhere returns 0, the next 1, and so on.
     */
    private static final AtomicInteger ID_GENERATOR = new AtomicInteger(0);
    /**
     * While this is false, checkValid never throws, and each public method relies on its own
     * destroyed check, which logs and returns a default.
     */
    private static final boolean THROW_IF_ILLEGAL_CALL = false;
    /**
     * Handed to every FrameCopyingImpl built here; because it is static with one thread, all
     * player instances share a single worker thread.
     */
    private static final ExecutorService pool = Executors.newFixedThreadPool(1) ;

    private final ServiceBindingHelper bindHelper;
    private final Context appContext;
    /**
     * Copy-on-write lets dispatchMessage iterate while receivers are added or removed from other
     * threads, without a ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList<MessageReceiver> receivers = new CopyOnWriteArrayList<>();
    /**
     * The thread on which remote messages, cache swaps and End or Error notifications run; it
     * defaults to the main looper and setHandler replaces it.
     */
    private Handler receiverHandler;
    /**
     * The service calls receive on a binder thread. Exceptions are caught and logged so they are
     * not thrown back out of receive.
     */
    private final IRemoteMessageReceiver messageReceiver = new IRemoteMessageReceiver.Stub() {
        @Override
        public void receive(RemoteMessage message) throws RemoteException {
            try {
                onReceiveMessage(message);
            } catch (Exception e) {
                Logger.e(TAG, "receive message from remote error: ", e);
            }
        }
    };

    /**
     * A single listener and callback instance is reused for every view, so removeSurfaceCallbacks
     * can detach them by identity.
     */
    private final DrawSurfaceTextureListener surfaceTextureListener = new DrawSurfaceTextureListener();
    private final DrawSurfaceHoldCallback surfaceHoldCallback = new DrawSurfaceHoldCallback();
    /**
     * These view and surface fields are volatile because the frame copier's ViewHolder reads them
     * from threads other than the one that sets them.
     */
    private volatile TextureView textureView;
    private volatile SurfaceHolder surfaceHolder;
    private volatile Surface surface;

    /**
     * Set only when this class created the Surface itself from a SurfaceTexture; releaseSurface
     * releases the surface only in that case.
     */
    private boolean ownsSurface = false;
    /**
     * Guards availableTexture, holderSurfaceCreated and the surface swaps that run from view
     * callbacks and from posted runnables.
     */
    private final Object surfaceLock = new Object();
    /**
     * Posts to the command looper. Destroy sets it to null at the end of teardown, and the surface
     * callbacks skip posting once it is null.
     */
    private volatile Handler handler;
    private boolean destroyed = false;
    /**
     * True only when the constructor started its own HandlerThread, so destroy quits only that
     * looper.
     */
    private boolean ownsLooper = false;

    /**
     * Stays -1 until the service connects and createPlayer returns. The lambdas read this field
     * when they run rather than capturing it, so an invocation that runs after connect sends the
     * assigned id.
     */
    private volatile int currentInstanceId = -1;
    /**
     * Advanced by every prepare call; status messages and cache lookups are keyed by it.
     */
    private int currentPlayerId = -1;
    /**
     * The snapshot behind getPlaybackStatus, getMediaInfo and the fallback playback result. It is
     * replaced by reassignment, and volatile so that readers on any thread see the latest
     * reference.
     */
    private volatile RemotePlaybackInfo cachedPlaybackInfo =
            RemotePlaybackInfo.createDefault(currentInstanceId, currentPlayerId, PlaybackStatus.Idle);


    /**
     * Copies video frames from whichever view or surface is attached; its ViewHolder reads the
     * fields above.
     */
    private final FrameCopyingImpl frameExtractor;

    private String surfaceName;
    private Long surfaceNativeObjectPtr;

    /**
     * Chooses the command looper: a caller's non-main looper is reused, and otherwise (no looper,
     * or the main thread) a dedicated HandlerThread is started and marked as owned. Binding starts
     * at once, and the outcome arrives through onPlayerServiceBindStateChanged.
     */
    public RemoteHeymediaPlayerImpl(@NonNull Context context) {
        appContext = context.getApplicationContext();
        // 得到mLooper，如果没有MainLooper
        Looper looper = Looper.myLooper();
        if (looper == null || looper == Looper.getMainLooper()) {
            HandlerThread thread = new HandlerThread("HeymediaRemote");
            thread.start();
            looper = thread.getLooper();
            ownsLooper = true;
        }

        handler = new Handler(looper);
        receiverHandler = new Handler(Looper.getMainLooper());
        // The helper is given the same looper that backs the command handler.
        bindHelper = new ServiceBindingHelper(appContext, looper, this);
        bindHelper.bind();

        // The frame copier receives the shared pool and the current receiverHandler. Each getter
        // reads the live field, so a copy uses whatever view is attached at that moment, or null
        // after a detach.
        frameExtractor = new FrameCopyingImpl(pool, receiverHandler, new FrameCopyingImpl.ViewHolder() {
            @Override
            public Surface getSurface() {
                return RemoteHeymediaPlayerImpl.this.surface;
            }

            @Override
            public SurfaceHolder getSurfaceHolder() {
                return RemoteHeymediaPlayerImpl.this.surfaceHolder;
            }

            @Override
            public TextureView getTextureView() {
                return RemoteHeymediaPlayerImpl.this.textureView;
            }
        });
    }

    /**
     * Runs on the calling thread, which is receiverHandler in the shown callers. Each receiver is
     * wrapped in its own try, so one receiver that throws does not stop delivery to the rest.
     */
    private void dispatchMessage(final Message message) {
        for (MessageReceiver receiver : receivers) {
            try {
                receiver.receive(message);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.w(TAG, "MessageReceiver receive err: %s", e);


            }
        }
    }

    /**
     * Throws only when THROW_IF_ILLEGAL_CALL is set and the player has been destroyed.
     */
    private void checkValid() {
        if (THROW_IF_ILLEGAL_CALL && destroyed) {
            throw new RuntimeException("It MUST NOT be Called in DESTROYED state.");
        }
    }

    /**
     * Reads Surface's private mName field by reflection. It returns "" when the field cannot be
     * read, is null, or does not contain "SurfaceTexture", and returns the name otherwise.
     */
    private String getSurfaceName(Surface surface) {
        String mName="";
        try {
            Field field = Surface.class.getDeclaredField("mName");
            field.setAccessible(true);
            mName = (String) field.get(surface);
            if(mName == null || !mName.contains("SurfaceTexture")){
                return "";
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return mName;
    }

    /**
     * Reads Surface's private mNativeObject field by reflection and returns 0 if the field is
     * missing or cannot be read.
     */
    private long getSurfaceNativeObject(Surface surface){
        long mNativeObject=0;
        try {
            Field field = Surface.class.getDeclaredField("mNativeObject");
            field.setAccessible(true);
            mNativeObject = (Long) field.get(surface);
        }catch (Exception e){
            e.printStackTrace();
        }
        return mNativeObject;
    }

    /**
     * The list does not remove duplicates, so a receiver added twice receives each message twice.
     * The receiver is registered only locally; the single remote receiver was registered on
     * connect.
     */
    @Override
    public void addMessageReceiver(MessageReceiver receiver) {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return;
        }
        receivers.add(receiver);
    }

    /**
     * Uses currentPlayerId as it stands when this is called, not when the message is delivered.
     */
    private Message createPlayerStatusMessage(PlaybackStatus status) {
        return new MessageImpl(Message.Id.PlaybackStatusChanged,
                new PlaybackStatusChangedDataImpl(currentPlayerId, status));
    }

    /**
     * Like the other setters, this forwards through handleInvoke, and the lambda reads the
     * instance id when the helper runs it.
     */
    @Override
    public void cacheDecoder(boolean cache) {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return;
        }

        bindHelper.handleInvoke(() -> bindHelper.getNonNullRemoteService().cacheDecoder(currentInstanceId, cache),
                true);
    }

    /**
     * Goes through handleInvokeClose instead of the plain handleInvoke path used by the other
     * commands.
     */
    @Override
    public void close() {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return;
        }

        bindHelper.handleInvokeClose(() -> bindHelper.getNonNullRemoteService().close(currentInstanceId));
    }

    /**
     * There is no destroyed check here; the call goes straight to the frame copier.
     */
    @Override
    public void copyFrame(FrameCopying.Callback callback) {
        frameExtractor.copyFrame(callback);
    }

    /**
     * The two ints are passed through unchanged to the frame copier's matching overload.
     */
    @Override
    public void copyFrame(int i, int i1, FrameCopying.Callback callback) {

        frameExtractor.copyFrame(i, i1, callback);
    }

    /**
     * 释放player
     */
    @Override
    public void destroy() {
        // The destroyed flag is set synchronously, so later public calls return defaults at once.
        // The real teardown is posted to the command handler, so it runs after work already queued
        // there.
        Logger.i(TAG, "destroy player " + currentInstanceId);
        // A second call returns here, so destroy runs its teardown at most once.
        if (destroyed) {
            return;
        }

        destroyed = true;
        if (handler != null) {
            // Teardown order: unregister the remote receiver so no further messages arrive,
            // destroy the remote instance, notify End, detach the views, release an owned surface,
            // unbind, and quit an owned looper.
            handler.post(() -> {
                bindHelper.handleInvoke(() -> bindHelper.getNonNullRemoteService()
                        .removeMessageReceiver(currentInstanceId, messageReceiver), false, false);

                bindHelper.handleInvoke(() -> bindHelper.getNonNullRemoteService().destroy(currentInstanceId),
                        false, false);

                // The id is captured here so the End message carries the player id in force at
                // teardown.
                final int playerId = currentPlayerId;
                final Runnable r = () -> {
                    try {
                        dispatchMessage(new MessageImpl(Message.Id.PlaybackStatusChanged,
                                new PlaybackStatusChangedDataImpl(playerId, PlaybackStatus.End)));
                        // Cleared inside the same runnable, so receivers see End as their last
                        // message.
                        receivers.clear();
                    } catch (Exception e) {
                        Logger.e(TAG, "Dispatch message error: ", e);
                    }
                };

                // deliver the End status on the receiver handler when one is set
                if (receiverHandler == null) {
                    r.run();
                } else {
                    receiverHandler.post(r);
                }

                // Detaching the listener and callback prevents view events from posting to a
                // handler that is about to be cleared.
                removeSurfaceCallbacks();
                releaseSurface();

                bindHelper.unbind();
                bindHelper.destroy();
                // quitSafely lets messages already queued on this looper finish before it stops.
                // Only a looper created by this object is quit; a caller's own looper keeps running.
                if (ownsLooper) {
                    handler.getLooper().quitSafely();
                }
                // Cleared last so surface callbacks that arrive after teardown find no handler and
                // do nothing.
                handler = null;
            });
        } else {
            Logger.w(TAG, "destroy player without looper!");
        }

    }

    @Override
    public float getBufferSpeed() {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return -1f;
        }

        // Read-only queries go through handleInvokeWithReturn, which takes the remote result and a
        // fallback; here the fallback is -1f, the same value returned after destroy.
        return bindHelper.handleInvokeWithReturn(
                () -> bindHelper.getNonNullRemoteService().getBufferSpeed(currentInstanceId), -1f);
    }

    @Override
    public float getCurrentBufferedPercent() {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return -1f;
        }

        // The destroyed path returns -1f, but the fallback passed to the helper is 0f, so callers
        // can tell the two cases apart.
        return bindHelper.handleInvokeWithReturn(
                () -> bindHelper.getNonNullRemoteService().getCurrentBufferedPercent(currentInstanceId), 0f);
    }

    @Override
    public long getCurrentBufferedTimestampUs() {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return -1L;
        }

        // Values are in microseconds, and -1 marks both the destroyed case and the fallback.
        return bindHelper.handleInvokeWithReturn(
                () -> bindHelper.getNonNullRemoteService().getCurrentBufferedTimestamp(currentInstanceId), -1L);
    }

    @Override
    public long getCurrentTimestampUs() {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return -1L;
        }

        return bindHelper.handleInvokeWithReturn(
                () -> bindHelper.getNonNullRemoteService().getCurrentTimestamp(currentInstanceId), -1L);
    }

    @Override
    public CodecMode getDecodeMode() {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return CodecMode.kUndefined;
        }

        // The service returns an ordinal, and setDecodeMode sends ordinal(), so CodecMode must
        // list its constants in the same order on both sides.
        return bindHelper.handleInvokeWithReturn(
                () -> CodecMode.values()[bindHelper.getNonNullRemoteService().getDecodeMode(currentInstanceId)],
                CodecMode.kUndefined);
    }

    @Override
    public int getFirstPlaybackBufferDurationUs() {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return -1;
        }

        // Like the other buffer-duration getters, this returns -1 in both the destroyed case and
        // the fallback.
        return bindHelper.handleInvokeWithReturn(
                () -> bindHelper.getNonNullRemoteService().getFirstPlaybackBufferDuration(currentInstanceId), -1);
    }

    @Override
    public int getMaxBufferDurationUs() {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return -1;
        }

        return bindHelper.handleInvokeWithReturn(
                () -> bindHelper.getNonNullRemoteService().getMaxBufferDuration(currentInstanceId), -1);
    }

    @Override
    public MediaInfo getMediaInfo() {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return null;
        }

        // Answered from the cached snapshot using the current ids, with no remote call.
        return cachedPlaybackInfo.getMediaInfo(currentInstanceId, currentPlayerId);
    }

    @Override
    public PlaybackResult getPlaybackResult() {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return null;
        }
        if (!bindHelper.isBound()) {
            Logger.w(TAG, "binder not connected");
            // When unbound, an empty PlaybackResultImpl is returned rather than null.
            return new PlaybackResultImpl();
        }

        // The fallback argument is evaluated before the helper runs, so the cached result is built
        // on every call, even when the remote call succeeds.
        return bindHelper.handleInvokeWithReturn(
                () -> bindHelper.getNonNullRemoteService().getPlaybackResult(currentInstanceId, currentPlayerId),
                cachedPlaybackInfo.getPlaybackResult(currentInstanceId, currentPlayerId));
    }

    /**
     * Returns End after destroy and Error while unbound; otherwise it reads the cached snapshot
     * and never calls the service.
     */
    @Override
    public PlaybackStatus getPlaybackStatus() {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return PlaybackStatus.End;
        }
        if (!bindHelper.isBound()) {
            Logger.w(TAG, "binder not connected");
            return PlaybackStatus.Error;
        }

        return cachedPlaybackInfo.getPlaybackStatus(currentInstanceId, currentPlayerId);
    }

    @Override
    public int getRebufferPlaybackBufferDurationUs() {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return -1;
        }

        return bindHelper.handleInvokeWithReturn(
                () -> bindHelper.getNonNullRemoteService().getRebufferPlaybackBufferDuration(currentInstanceId), -1);
    }

    @Override
    public RenderScaleType getRenderScaleType() {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return RenderScaleType.FILL;
        }

        // Decoded by ordinal like getDecodeMode, so the enum order must match setRenderScaleType;
        // FILL is both the destroyed value and the fallback.
        return bindHelper
                .handleInvokeWithReturn(() -> RenderScaleType
                                .values()[bindHelper.getNonNullRemoteService().getRenderScaleType(currentInstanceId)],
                        RenderScaleType.FILL);
    }

    @Override
    public RepeatMode getRepeatMode() {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return RepeatMode.kOff;
        }

        // RepeatMode is decoded from the ordinal that setRepeatMode sends.
        return bindHelper.handleInvokeWithReturn(
                () -> RepeatMode.values()[bindHelper.getNonNullRemoteService().getRepeatMode(currentInstanceId)],
                RepeatMode.kOff);
    }

    @Override
    public float getSpeed() {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return -1f;
        }

        // Returns -1f after destroy and as the fallback; a real speed lies between 0.5 and 4,
        // which setSpeed enforces.
        return bindHelper.handleInvokeWithReturn(
                () -> bindHelper.getNonNullRemoteService().getSpeed(currentInstanceId), -1f);
    }

    @Override
    public SpeedMode getSpeedMode() {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return SpeedMode.kUndefined;
        }

        // SpeedMode is decoded from the ordinal that setSpeedMode sends.
        return bindHelper.handleInvokeWithReturn(
                () -> SpeedMode.values()[bindHelper.getNonNullRemoteService().getSpeedMode(currentInstanceId)],
                SpeedMode.kUndefined);
    }

    @Override
    public float getVolume() {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return -1f;
        }
        return bindHelper.handleInvokeWithReturn(
                () -> bindHelper.getNonNullRemoteService().getVolume(currentInstanceId), -1f);
    }

    @Override
    public boolean isCacheDecoder() {
        // Returns false after destroy and as the fallback.
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return false;
        }

        return bindHelper.handleInvokeWithReturn(
                () -> bindHelper.getNonNullRemoteService().isCacheDecoder(currentInstanceId), false);
    }

    /**
     * The states the code handles are 2 (connected), 3 (binder died) and 0, which resets the
     * cache; every other value is ignored.
     */
    @Override
    public void onPlayerServiceBindStateChanged(int newState, int oldState) {
        Logger.i(TAG, "player service state change from " + oldState + " to " + newState);

        switch (newState) {
            case 2: {
                // connected
                Logger.i(TAG, "player service connected");
                // Only the connected case checks destroyed, so a service that connects after
                // destroy does not get a remote player created.
                checkValid();
                if (destroyed) {
                    Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
                    return;
                }
                IRemoteHeymediaPlayer binder = bindHelper.getNonNullRemoteService();
                try {
                    // The remote player is created first, because addMessageReceiver needs its
                    // instance id. A RemoteException is passed to the helper as a binder death.
                    currentInstanceId = binder.createPlayer();
                    binder.addMessageReceiver(currentInstanceId, messageReceiver);
                } catch (RemoteException e) {
                    bindHelper.onBinderDied();
                    Logger.e(TAG, "remote call err: ", e);
                }
                // Draining comes after the id is assigned, so the drained lambdas read the real
                // instance id; it also runs when createPlayer failed.
                bindHelper.drainAllPendingInvocations();

                break;
            }

            case 3: {
                // binder died
                final int instanceId = currentInstanceId;
                final int playerId = currentPlayerId;
                Logger.e(TAG, "instance " + instanceId + " player" + playerId + " binder died");

                final RemotePlaybackInfo oldPlaybackInfo = cachedPlaybackInfo;
                final Message message = createPlayerStatusMessage(PlaybackStatus.Error);
                final PlaybackResultImpl result = new PlaybackResultImpl();
                result.setPlayerId(currentPlayerId);
                // A fixed error code and the message "binder died" mark this locally made result,
                // so it can be told apart from results that come from the service.
                result.setErrorCode(-0x7900ffff);
                result.setErrorMessage("binder died");

                receiverHandler.post(() -> {
                    cachedPlaybackInfo = RemotePlaybackInfo
                            .createFrom(instanceId, playerId, PlaybackStatus.Error,
                                    oldPlaybackInfo.getMediaInfo(instanceId, playerId), result);
                    dispatchMessage(message);
                });
                break;
            }

            case 0: {
                // The cache is reset at once on this thread. Only a change from state 3 (binder
                // died) also posts an Idle message, whose snapshot has no media info.
                reset();

                // 如果连接被断开，则需要通知用户播放状态
                if (3 == oldState) {
                    final int instanceId = currentInstanceId;
                    final int playerId = currentPlayerId;

                    final Message message = createPlayerStatusMessage(PlaybackStatus.Idle);
                    final PlaybackResultImpl result = new PlaybackResultImpl();
                    result.setPlayerId(currentPlayerId);

                    receiverHandler.post(() -> {
                        cachedPlaybackInfo = RemotePlaybackInfo
                                .createFrom(instanceId, playerId, PlaybackStatus.Idle, null, result);
                        dispatchMessage(message);
                    });
                }

                break;
            }

            default:
                break;
        }
    }



    /**
     * Rebuilds a default Idle snapshot keyed by the current ids.
     */
    private void reset() {
        cachedPlaybackInfo = RemotePlaybackInfo.createDefault(currentInstanceId, currentPlayerId, PlaybackStatus.Idle);
    }

    /**
     * 暂停正在播放的文件
     */
    @Override
    public void pause() {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return;
        }

        // The lambda reads currentInstanceId when the helper runs it, not when pause is called.
        bindHelper.handleInvoke(() -> bindHelper.getNonNullRemoteService().pause(currentInstanceId), true);
    }

    /**
     * 播放正在播放的文件
     */
    @Override
    public void play() {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return;
        }

        // The lambda reads currentInstanceId when the helper runs it, not when play is called.
        bindHelper.handleInvoke(() -> bindHelper.getNonNullRemoteService().play(currentInstanceId), true);
    }

    @Deprecated
    @Override
    public int prepare() {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return -1;
        }

        // A new id is taken before the call is queued. The lambda captures that id, so a later
        // prepare that happens before the drain cannot change the id this call sends.
        currentPlayerId = ID_GENERATOR.getAndIncrement();
        final int playerId = currentPlayerId;
        // Sends prepare2 with a start time of 0 and no data source; it uses whatever data source
        // was set earlier.
        bindHelper.handleInvoke(
                () -> bindHelper.getNonNullRemoteService().prepare2(currentInstanceId, playerId, 0L), true);

        // The id is returned at once, before the remote prepare runs, and the caller can match it
        // against PlaybackStatusChanged messages.
        return playerId;
    }

    @Override
    public int prepare(String dataSource) {
        // Defaults: no MediaSpec and a start time of 0.
        return prepare(dataSource, null);
    }

    @Override
    public int prepare(String dataSource, long startTimeUs) {
        // Delegates with a null MediaSpec, keeping the given start time.
        return prepare(dataSource, null, startTimeUs);
    }

    @Override
    public int prepare(String dataSource, MediaSpec mediaSpec) {
        // Delegates with a start time of 0.
        return prepare(dataSource, mediaSpec, 0);
    }

    @Override
    public int prepare(String dataSource, MediaSpec mediaSpec, long startTimeUs) {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return -1;
        }

        // Example: if another instance already took ids 0 and 1, this call sets currentPlayerId to
        // 2 and returns 2.
        currentPlayerId = ID_GENERATOR.getAndIncrement();
        final int playerId = currentPlayerId;
        // MediaSpec is wrapped in a ParcelProxy to cross the binder, and null stays null.
        final ParcelProxy mediaSpecProxy = mediaSpec == null ? null : new ParcelProxy(mediaSpec);
        bindHelper.handleInvoke(() -> bindHelper.getNonNullRemoteService().prepare(currentInstanceId,
                playerId, dataSource, mediaSpecProxy, startTimeUs), true);

        // The id is returned whether or not the remote prepare later succeeds.
        return playerId;
    }

    @Override
    public void removeAllMessageReceiver() {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return;
        }

        // Clears only the local list; the remote receiver stays registered until destroy.
        receivers.clear();
    }

    @Override
    public void removeMessageReceiver(MessageReceiver receiver) {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return;
        }
        // Removes a single occurrence, so a receiver added twice still gets messages.
        receivers.remove(receiver);
    }

    @Override
    public void seekTo(long timestampUs) {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return;
        }

        // The timestamp is in microseconds, as the parameter name says, and is passed through
        // unchanged.
        bindHelper.handleInvoke(() -> bindHelper.getNonNullRemoteService().seekTo(currentInstanceId, timestampUs),
                true);
    }

    /**
     * 设置要播放的文件路径或者 URL
     *
     * @param dataSource 本地文件路径或者 URL
     */
    @Deprecated
    @Override
    public void setDataSource(String dataSource) {
        // Delegates with no MediaSpec.
        setDataSource(dataSource, null);
    }

    @Deprecated
    @Override
    public void setDataSource(String dataSource, MediaSpec mediaSpec) {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return;
        }

        // Wrapped the same way as in prepare, so MediaSpec crosses the binder as a ParcelProxy.
        final ParcelProxy mediaSpecProxy = mediaSpec == null ? null : new ParcelProxy(mediaSpec);
        bindHelper.handleInvoke(() -> bindHelper.getNonNullRemoteService()
                .setDataSource(currentInstanceId, dataSource, mediaSpecProxy), true);
    }

    @Override
    public void setDecodeMode(CodecMode codecMode) {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return;
        }

        // The enum is sent as its ordinal and decoded again by getDecodeMode.
        final CodecMode inCodecMode = codecMode;
        bindHelper.handleInvoke(() -> bindHelper.getNonNullRemoteService()
                .setDecodeMode(currentInstanceId, inCodecMode.ordinal()), true);
    }

    @Override
    public void setFirstPlaybackBufferDurationUs(int durationUs) {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return;
        }

        // Passed through unchanged to the service.
        bindHelper.handleInvoke(() -> bindHelper.getNonNullRemoteService()
                .setFirstPlaybackBufferDuration(currentInstanceId, durationUs), true);
    }

    @Override
    public void setHandler(Handler handler) {
        // A null handler restores main-thread delivery, but the frame copier keeps its previous handler.
        this.receiverHandler = handler != null ? handler : new Handler(Looper.getMainLooper());
        // Messages already posted to the old handler still run there; only later posts use the new
        // one. No destroyed check is made.
        if (handler != null) {
            frameExtractor.setExtractHandler(handler);
        }
    }

    @Override
    public void setMaxBufferDurationUs(int durationUs) {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return;
        }

        // Passed through unchanged to the service.
        bindHelper.handleInvoke(() -> bindHelper.getNonNullRemoteService()
                .setMaxBufferDuration(currentInstanceId, durationUs), true);
    }

    @Override
    public void setRebufferPlaybackBufferDurationUs(int durationUs) {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return;
        }

        // Passed through unchanged to the service.
        bindHelper.handleInvoke(() -> bindHelper.getNonNullRemoteService()
                .setRebufferPlaybackBufferDuration(currentInstanceId, durationUs), true);
    }

    /**
     * 设置播放画面的缩放类型
     *
     * @param scaleType 画面缩放类型
     */
    @Override
    public void setRenderScaleType(RenderScaleType scaleType) {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return;
        }

        final RenderScaleType inScaleType = scaleType;
        // Sent as an ordinal, mirroring getRenderScaleType.
        bindHelper.handleInvoke(() -> bindHelper.getNonNullRemoteService()
                .setRenderScaleType(currentInstanceId, inScaleType.ordinal()), true);
    }

    @Override
    public void setRepeatMode(RepeatMode repeatMode) {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return;
        }

        final RepeatMode inRepeatMode = repeatMode;
        // Sent as an ordinal, mirroring getRepeatMode.
        bindHelper.handleInvoke(() -> bindHelper.getNonNullRemoteService()
                .setRepeatMode(currentInstanceId, inRepeatMode.ordinal()), true);
    }

    @Override
    public long setSpeed(float speed) {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return -1L;
        }

        // The accepted range is 0.5 to 4, both inclusive. Example: 0.25 returns -1 with no remote
        // call, while 2.0 is forwarded and returns 0.
        if (speed < 0.5f || speed > 4f) {
            return -1L;
        }

        bindHelper.handleInvoke(() -> bindHelper.getNonNullRemoteService().setSpeed(currentInstanceId, speed), true);

        // A return of 0 means the call was handed to the helper, not that the service applied it.
        return 0L;
    }

    @Override
    public void setSpeedMode(SpeedMode speedMode) {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return;
        }

        final SpeedMode inSpeedMode = speedMode;
        // Sent as an ordinal, mirroring getSpeedMode.
        bindHelper.handleInvoke(() -> bindHelper.getNonNullRemoteService()
                .setSpeedMode(currentInstanceId, inSpeedMode.ordinal()), true);
    }


    @Override
    public void setVideoEnabled(boolean enabled) {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return;
        }

        // Passed through unchanged to the service.
        bindHelper.handleInvoke(() -> bindHelper.getNonNullRemoteService()
                .setVideoEnabled(currentInstanceId, enabled), true);
    }
    @Override
    public void setVideoSurface(Surface surface) {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return;
        }

        // Any view listener or callback is detached first, so a plain Surface replaces a
        // view-managed one. Passing the surface already in use sends nothing.
        removeSurfaceCallbacks();
        if (dealSurfaceChanged(surface)) {
            // The caller's surface is marked as not owned, so it is never released here.
            setDrawSurface(surface, false);
        }
    }

    @Override
    public void setVideoView(SurfaceView videoView) {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return;
        }

        removeSurfaceCallbacks();
        // A null view detaches the current surface and sends null to the service.
        if (videoView == null) {
            setDrawSurface(null, false);
        } else {
            // The holder overload calls removeSurfaceCallbacks again, which finds nothing to do.
            setVideoView(videoView.getHolder());
        }
    }

    @Override
    public void setVideoView(SurfaceHolder surfaceHolder) {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return;
        }

        removeSurfaceCallbacks();
        // Stored so that removeSurfaceCallbacks and the frame copier can reach the holder.
        this.surfaceHolder = surfaceHolder;
        if (surfaceHolder == null) {
            setDrawSurface(null, false);
        } else {
            // The callback covers later surfaces. If the holder already has a valid surface, it is
            // pushed now with the holder's frame size as the viewport; otherwise surfaceCreated
            // pushes it.
            surfaceHolder.addCallback(surfaceHoldCallback);
            Surface surface = surfaceHolder.getSurface();
            if (surface != null && surface.isValid()) {
                setDrawSurface(surface, false);
                Rect rect = surfaceHolder.getSurfaceFrame();
                setViewPort(rect.width(), rect.height());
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

        // Width and height are passed through in pixels. The surface setters and callbacks call
        // this after each surface change or resize.
        bindHelper.handleInvoke(() -> bindHelper.getNonNullRemoteService()
                .setViewPort(currentInstanceId, width, height), true);
    }


    @Override
    public void setVideoView(TextureView videoView) {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return;
        }

        removeSurfaceCallbacks();
        // Stored so that removeSurfaceCallbacks can detach the listener later and the frame copier
        // can read the view.
        this.textureView = videoView;
        if (videoView == null) {
            setDrawSurface(null, false);
        } else {
            // The lock keeps this path from racing with listener callbacks. If the texture is
            // already available, it is wrapped in a new Surface that this class owns and releases
            // on the next swap.
            synchronized (surfaceLock) {
                videoView.setSurfaceTextureListener(surfaceTextureListener);
                if (videoView.isAvailable()) {
                    Surface newSurface = new Surface(videoView.getSurfaceTexture());
                    setDrawSurface(newSurface, true);
                    setViewPort(videoView.getWidth(), videoView.getHeight());
                }
            }
        }
    }

    @Override
    public void setVolume(float volume) {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return;
        }

        // Passed through unchanged to the service.
        bindHelper.handleInvoke(() -> bindHelper.getNonNullRemoteService().setVolume(currentInstanceId, volume),
                true);
    }

    @Override
    public void stop() {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return;
        }

        // Both remote calls run inside one invocation, so the result is fetched only after stop
        // has returned.
        bindHelper.handleInvoke(() -> {
            // 先stop掉
            bindHelper.getNonNullRemoteService().stop(currentInstanceId);

            // refresh the cached playback result, keeping the cached status and media info
            final int instanceId = currentInstanceId;
            final int playerId = currentPlayerId;
            final RemotePlaybackResult result = bindHelper.getNonNullRemoteService()
                    .getPlaybackResult(currentInstanceId, currentPlayerId);

            // Only the result is refreshed; the cached status and media info are carried over.
            // The swap runs on receiverHandler, in order with remote status messages.
            receiverHandler.post(() -> {
                final RemotePlaybackInfo oldPlaybackInfo = cachedPlaybackInfo;
                cachedPlaybackInfo = RemotePlaybackInfo.createFrom(instanceId, playerId,
                        oldPlaybackInfo.getPlaybackStatus(instanceId, playerId),
                        oldPlaybackInfo.getMediaInfo(instanceId, playerId),
                        result);
            });
        }, true, false);
    }

    @Override
    public boolean videoEnabled() {
        checkValid();
        if (destroyed) {
            Logger.w(TAG, "It MUST NOT be Called in DESTROYED state.");
            return false;
        }

        // The fallback is true, while the destroyed path returns false.
        return bindHelper.handleInvokeWithReturn(
                () -> bindHelper.getNonNullRemoteService().videoEnabled(currentInstanceId), true);
    }


    /**
     * Releases the surface only when this class created it; a caller's surface is just dropped.
     * The reference and the flag are cleared either way.
     */
    private void releaseSurface() {
        if (surface != null) {
            if (ownsSurface) {
                try {
                    surface.release();
                } catch (Exception e) {
                    Logger.e(TAG, "release surface error: ", e);
                }
            }
            surface = null;
            ownsSurface = false;
        }
    }

    /**
     * The TextureView listener is cleared only if it is still this class's listener, so a listener
     * someone else set is left alone. Clearing the fields makes the frame copier see null views.
     */
    private void removeSurfaceCallbacks() {
        if (textureView != null) {
            if (textureView.getSurfaceTextureListener() != surfaceTextureListener) {
                Log.w(TAG, "SurfaceTextureListener already unset or replaced.");
            } else {
                textureView.setSurfaceTextureListener(null);
            }
            textureView = null;
        }
        if (surfaceHolder != null) {
            surfaceHolder.removeCallback(surfaceHoldCallback);
            surfaceHolder = null;
        }
    }

    /**
     * Compares references only, so the same Surface object passed again counts as unchanged.
     */
    private boolean dealSurfaceChanged(Surface newSurface) {
        return surface != newSurface;
    }

    /**
     * The old surface is released first, then the new one is sent (null detaches), then it is
     * recorded. The lambda captures newSurface, so a deferred invocation still sends this surface.
     */
    private void setDrawSurface(final Surface newSurface, final boolean ownsSurface) {
        releaseSurface();

        bindHelper.handleInvoke(() -> bindHelper.getNonNullRemoteService()
                .setVideoSurface(currentInstanceId, newSurface), true);

        surface = newSurface;
        this.ownsSurface = ownsSurface;

    }


    /**
     * Moves the message off the binder thread. The cache is updated before dispatch, so a receiver
     * that calls getPlaybackStatus inside receive already sees the new state.
     */
    private void onReceiveMessage(RemoteMessage message) {
        receiverHandler.post(() -> {
            try {
                updatePlaybackInfo(message);
                dispatchMessage(message);
            } catch (Exception e) {
                Logger.e(TAG, "receive message in handle error: ", e);
            }
        });
    }

    private void updatePlaybackInfo(RemoteMessage message) {
        // Builds a new snapshot from the message and the previous snapshot instead of changing the
        // old one in place.
        cachedPlaybackInfo = RemotePlaybackInfo.createFromMessage(message, cachedPlaybackInfo);
    }

    /**
     * availableTexture records the latest texture, so a posted setup that was overtaken is
     * dropped. Example: available(A) posts a setup, destroyed clears the field before the post
     * runs, and the runnable sees the mismatch and returns.
     */
    public class DrawSurfaceTextureListener implements TextureView.SurfaceTextureListener {
        private SurfaceTexture availableTexture;

        private DrawSurfaceTextureListener() {
        }

        @Override
        public void onSurfaceTextureAvailable(final SurfaceTexture surface, final int width, final int height) {
            Logger.i(TAG, "onSurfaceTextureAvailable: " + width + " x " + height);
            if (handler != null) {
                synchronized (surfaceLock) {
                    availableTexture = surface;
                }
                handler.post(() -> {
                    synchronized (surfaceLock) {
                        if (availableTexture != surface) {
                            return;
                        }
                        setDrawSurface(new Surface(surface), true);
                        setViewPort(width, height);
                    }
                });
            }
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            Logger.i(TAG, "onSurfaceTextureDestroyed");

            synchronized (surfaceLock) {
                availableTexture = null;
                setDrawSurface(null, true);
            }
            return false;
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            Logger.i(TAG, "onSurfaceTextureSizeChanged: " + width + " x " + height);

            setViewPort(width, height);
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    }

    /**
     * holderSurfaceCreated plays the same role as availableTexture: a posted surfaceCreated does
     * nothing if surfaceDestroyed ran before it.
     */
    public class DrawSurfaceHoldCallback implements SurfaceHolder.Callback {
        private boolean holderSurfaceCreated;

        private DrawSurfaceHoldCallback() {
        }

        @Override
        public void surfaceCreated(final SurfaceHolder holder) {
            if (handler != null) {
                synchronized (surfaceLock) {
                    holderSurfaceCreated = true;
                }
                handler.post(() -> {
                    synchronized (surfaceLock) {
                        if (!holderSurfaceCreated) {
                            return;
                        }
                        setDrawSurface(holder.getSurface(), false);
                    }
                });
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            setViewPort(width, height);
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            synchronized (surfaceLock) {
                holderSurfaceCreated = false;
                setDrawSurface(null, false);
            }
        }
    }
}
